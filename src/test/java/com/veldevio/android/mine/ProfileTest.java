/*
 * Tests the profile-related screens: the user's info page, logging out from settings, and a shop
 * withdrawal detail started directly by intent.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.veldevio.android.R;
import com.veldevio.android.utils.SpUtils;
import com.veldevio.android.view.main.LoginActivity2New;
import com.veldevio.android.view.main.MainActivity2New;
import com.veldevio.android.view.mine.MyinfoActivity2New;
import com.veldevio.android.view.mine.SettingActivity2New;
import com.veldevio.android.view.mine.myshop.CashdetailActivity2New;

import org.junit.Test;

public class ProfileTest extends MinePageTestCase {

    @Test
    public void seeMyInfo() {
        MyinfoActivity2New info = open(R.id.myInfo, MyinfoActivity2New.class);
        waitForText(info, "小明");
        assertEquals(View.VISIBLE, info.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void logOutOpensLogin() {
        SettingActivity2New settings = open(R.id.settings, SettingActivity2New.class);
        click(find(settings, "退出登录"));
        LoginActivity2New login = next(settings, LoginActivity2New.class);
        // FLAG_ACTIVITY_CLEAR_TASK makes login start a fresh task, so back cannot return to the
        // logged-in screens.
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logging out must clear both stored values, uid and userType.
        assertNull(SpUtils.getString(login, "uid"));
        assertNull(SpUtils.getString(login, "userType"));
    }

    @Test
    public void withdrawalDetail() {
        MainActivity2New main = login();
        // The detail screen is started with shop and cash ids. The waits then expect its amount,
        // time and status.
        main.startActivity(new Intent(main, CashdetailActivity2New.class).putExtra("shop_id", "1").putExtra("cash_id", "2"));
        CashdetailActivity2New detail = next(main, CashdetailActivity2New.class);
        waitForText(detail, "￥1200.00");
        waitForText(detail, "2024-05-08 14:30:00");
        waitForText(detail, "已到账");
    }
}
