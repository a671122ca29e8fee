/*
 * Turns the shared confirm button into a logout button. A tap removes the stored uid and userType
 * and then starts the login screen.
 */
package com.veldevio.android.view.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veldevio.android.R;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.utils.SpUtils;
import com.veldevio.android.view.main.LoginActivity2New;

/**
 * 设置: 退出登录 forgets the stored user and opens the login screen as the only screen left.
 */
public class SettingActivity2New extends MineActivity {

    @Override
    protected void initView() {
        super.initView();
        title("设置");
        TextView logout = findViewById(R.id.sure);
        logout.setText("退出登录");
        logout.setVisibility(View.VISIBLE);
        logout.setOnClickListener(v -> {
            SpUtils.remove(this, "uid");
            SpUtils.remove(this, "userType");
            // NEW_TASK together with CLEAR_TASK drops every screen of the task before login
            // starts, so Back cannot return to a screen of the user who just logged out.
            startActivity(new Intent(this, LoginActivity2New.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }
}
