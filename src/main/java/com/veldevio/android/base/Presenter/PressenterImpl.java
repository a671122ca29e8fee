package com.veldevio.android.base.Presenter;

import android.content.Context;

import com.veldevio.android.base.Model.ModelImpl;
import com.veldevio.android.base.netWork.LoginContract;

import java.util.Map;

/**
 * Sends every request through ModelImpl and hands the result to the attached view. The
 * callbacks already arrive on the main thread (RetrofitManager posts them there).
 */
public class PressenterImpl {
    private final LoginContract.Model model = new ModelImpl();
    private LoginContract.IView view;

    public void attachView(LoginContract.IView view) {
        this.view = view;
    }

    public void sendMessage(Context context, String url, Map<String, String> map, Class clazz) {
        model.sendMessage(context, url, map, clazz, callBack());
    }

    public void getoneCategory(Context context, String url, Map<String, String> map, Class clazz) {
        model.getoneCategory(context, url, map, clazz, callBack());
    }

    private LoginContract.MyCallBack callBack() {
        return new LoginContract.MyCallBack() {
            @Override
            public void CallBack(Object o) {
                view.requesta(o);
            }

            @Override
            public void fail(String s) {
                view.fail(s);
            }
        };
    }
}
