/*
 * Drives the login screen under Robolectric and checks both outcomes. A right password, through
 * the shared login helper, reaches the main activity with uid and userType saved as "1" and the
 * home tab shown. A wrong password keeps the login activity open with an error toast, starts no
 * activity and saves no uid.
 */
package com.veldevio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.veldevio.android.utils.SpUtils;
import com.veldevio.android.view.main.LoginActivity2New;
import com.veldevio.android.view.main.MainActivity2New;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

    @Test
    public void rightPasswordOpensTabsAndStoresUid() {
        MainActivity2New main = login();
        assertEquals("1", SpUtils.getString(main, "uid"));
        assertEquals("1", SpUtils.getString(main, "userType"));
        waitForText(main, "首页");
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() {
        LoginActivity2New login = Robolectric.buildActivity(LoginActivity2New.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("000000");
        click(login.findViewById(R.id.login));
        // The error toast follows the login reply, so it is awaited before its text is read.
        waitFor(() -> ShadowToast.getLatestToast() != null, "toast");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SpUtils.getString(login, "uid"));
    }
}
