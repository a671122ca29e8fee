/*
 * Starts stubserver.ShopServer in a child JVM with the test's own class path and points
 * URLConstant.BASE_URL at it. It then builds whatever activity the manifest marks as MAIN/LAUNCHER
 * and runs the main looper for about two seconds. Only after that does it print the visible texts
 * and draw the window to a PNG at the configured screen size. The server process is destroyed and
 * awaited in the finally block, also when a step in between throws.
 */
package com.veldevio.android.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.veldevio.android.R;
import com.veldevio.android.framework.base.URLConstant;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README, `mvn -q -Pstart test`): runs the server replacement as its own process on the port of
 * the app's settings, opens the launcher screen of the manifest, prints its texts and saves target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowLauncher {

    @Test
    public void show() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int port = URI.create(app.getString(R.string.base_url)).getPort();
        // Under Surefire, java.class.path can be a single manifest jar, so the full test class
        // path is taken from surefire.test.class.path when that is set.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        // Standard error is merged into standard output and both go to target/server.log, so the
        // child never blocks on an unread pipe.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
                "stubserver.ShopServer", String.valueOf(port)).redirectErrorStream(true)
                .redirectOutput(new File("target/server.log")).start();
        try {
            waitFor(server, port);
            System.out.println("Server: stubserver.ShopServer on port " + port + " (log target/server.log)");
            // Set before the launcher is built, so the requests made while it starts go to the
            // local server.
            URLConstant.BASE_URL = "http://127.0.0.1:" + port + "/";
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // Robolectric's package manager answers from the app's manifest, so no activity class
            // is named in this test.
            ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // 20 rounds of 100 ms give about two seconds; each idle runs whatever replies have
            // posted to the main looper by then.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Launcher " + type.getName() + " shows:");
            printTexts(root);
            // At w360dp-h640dp and xhdpi (2x), this gives 720 by 1280 pixels, so the decor view is
            // laid out to fill the whole bitmap.
            int w = app.getResources().getDisplayMetrics().widthPixels;
            int h = app.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/launcher.png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png);
        } finally {
            server.destroy();
            // Waiting after destroy() makes sure the child has ended, and its port is free, before
            // the test returns.
            server.waitFor();
        }
    }

    private static void waitFor(Process server, int port) throws Exception {
        // Up to 300 tries at 100 ms, about 30 s. A child that has already ended fails at once
        // instead of waiting out the time, and a connect that succeeds closes its socket right
        // away.
        for (int i = 0; i < 300; i++) {
            if (!server.isAlive()) throw new IllegalStateException("server ended, port " + port + " in use?");
            try (Socket s = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("server did not answer on port " + port);
    }

    private static void printTexts(View v) {
        // A view that is not VISIBLE stops the walk for its whole subtree, so texts inside hidden
        // containers are never printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty text falls back to the hint, and a view with neither is skipped.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) System.out.println("  " + v.getClass().getSimpleName() + ": " + s);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
