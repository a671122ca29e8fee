package com.veldevio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.framework.base.URLConstant;
import com.veldevio.android.view.main.LoginActivity2New;
import com.veldevio.android.view.main.MainActivity2New;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each test runs against its own server replacement (fresh seed state) and starts from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected ShopServer server;
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void startServer() {
        server = ShopServer.start(0);
        URLConstant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        URLConstant.IMGE_URL = URLConstant.BASE_URL;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in as user 1 on the launcher screen and returns the main screen that it opens. */
    protected MainActivity2New login() {
        LoginActivity2New login = Robolectric.buildActivity(LoginActivity2New.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        click(login.findViewById(R.id.login));
        return next(login, MainActivity2New.class);
    }

    /** Opens the 我的 tab of the main screen and waits for the user's nickname. */
    protected static MainActivity2New mine(MainActivity2New main) {
        click(main.findViewById(R.id.tab_mine));
        waitForText(main, "小明");
        return main;
    }

    /** Starts the activity that {@code from} asked for last, after checking that it is of the given class. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, type.getSimpleName())
                ? shadowOf(from).getNextStartedActivity() : null;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to a screen that next() started (the one above it closed): it pauses and resumes. */
    protected void resume(Activity activity) {
        controllers.get(activity).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user comes back to a screen that next() started and leaves it at once: it restarts, resumes and is
     * destroyed before the replies to what it asked for on the way are handled; then they arrive.
     */
    protected void comeBackAndLeave(Activity activity) {
        controllers.get(activity).pause().stop().restart().start().resume().pause().stop().destroy();
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end, "replies");
    }

    /** The system makes a screen that next() started again, as on a rotation; returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = (ActivityController<T>) controllers.remove(activity).recreate();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * With the server down, loading a list (by load) says why it failed; once the server is back, scrolling
     * the list to its end loads again, which a spinner left running would block, until loaded holds.
     */
    protected void failThenLoad(RecyclerView list, Runnable load, BooleanSupplier loaded, String what) {
        ShadowToast.reset();
        server.stop();
        load.run();
        failureToast();
        startServer();
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
        waitFor(loaded, what);
    }

    /** With the server down, the next page of list fails; once it is back, the list gets to count rows. */
    protected void nextPageAfterFailure(RecyclerView list, int count) {
        failThenLoad(list, () -> list.scrollBy(0, 100000), () -> list.getAdapter().getItemCount() == count, count + " rows");
    }

    /** The server's reply, as text, to a request of the given fields (name, value, ...) to path: to look at its state. */
    protected String ask(String path, String... kv) {
        StringBuilder body = new StringBuilder("token=" + Constant.TOKEN);
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], UTF_8));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(URLConstant.BASE_URL + path.substring(1)).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(body.toString().getBytes(UTF_8));
            return new String(c.getInputStream().readAllBytes(), UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the activity that {@code from} started for a result, with {@code from} as its caller. */
    protected <T extends Activity> T nextForResult(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null, type.getSimpleName());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        shadowOf(controller.get()).setCallingActivity(from.getComponentName());
        return controller.setup().get();
    }

    /** Hands the result that {@code child} set back to {@code from}, which started it for that result. */
    protected static void returnResult(Activity from, Activity child) {
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), or fails after 10 s. */
    protected static boolean waitFor(BooleanSupplier condition, String what) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("waited in vain for " + what);
        return false;
    }

    /** Waits until the latest toast says that the network failed. */
    protected static void failureToast() {
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络异常"), "failure toast");
    }

    /** Waits until the latest toast says exactly this. */
    protected static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), "toast " + text);
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly {@code text}, or null. */
    protected static View byText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    /** Waits until a shown view has exactly this text, and returns it. */
    protected static View waitForText(Activity activity, String text) {
        View[] v = new View[1];
        waitFor(() -> (v[0] = byText(activity.getWindow().getDecorView(), text)) != null, "text " + text);
        return v[0];
    }
}
