/*
 * Reads the account and password from the form and posts them with the constant token to the login
 * path through a presenter that has this activity attached as its view; the reply is handled in
 * requesta and a failure in fail. On code 1 the user's id and type are saved before the main
 * screen starts and this screen closes. Any other code shows the server's message and leaves the
 * form as it was, so the user can try again.
 */
package com.veldevio.android.view.main;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.veldevio.android.R;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.LoginBean;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: the server checks account and password; the answered uid and userType are stored and the
 * main screen opens.
 */
public class LoginActivity2New extends BaseActiity2New implements LoginContract.IView {
    private EditText account;
    private EditText password;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        account = findViewById(R.id.account);
        password = findViewById(R.id.password);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        findViewById(R.id.login).setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            // The account is trimmed, but the password is sent exactly as typed, so spaces in it
            // count.
            map.put("account", account.getText().toString().trim());
            map.put("password", password.getText().toString());
            pressenter.sendMessage(this, "/appapi/users/login", map, LoginBean.class);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object o) {
        // The cast holds because the request named LoginBean.class as the type of its reply.
        LoginBean bean = (LoginBean) o;
        if (bean.getCode() != 1) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values are stored before the main screen is started, so they are already in place
        // when it opens.
        SpUtils.putString(this, "uid", bean.getData().getUid());
        SpUtils.putString(this, "userType", bean.getData().getUserType());
        startActivity(new Intent(this, MainActivity2New.class));
        // Closing the login screen means Back on the main screen does not return to it.
        finish();
    }

    @Override
    public void fail(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
