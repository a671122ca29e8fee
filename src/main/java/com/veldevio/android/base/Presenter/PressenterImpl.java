package com.veldevio.android.base.Presenter;

import android.content.Context;

import com.veldevio.android.base.Model.ModelINewmpl;
import com.veldevio.android.base.netWork.LoginContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends every request through ModelINewmpl and hands the result to the attached view. The
 * callbacks already arrive on the main thread (RetrofitManager posts them there).
 */
public class PressenterImpl {
    private final LoginContract.Model model = new ModelINewmpl();
    private LoginContract.IView view;

    public void attachView(LoginContract.IView view) {
        this.view = view;
    }

    public void sendMessage(Context context, String url, Map<String, String> map, Class clazz) {
        model.sendMessage(context, url, map, clazz, callBack());
    }

    public void requestDataGet(Context context, String url, Class clazz) {
        model.requestDataGet(context, url, clazz, callBack());
    }

    public void getImage(Context context, String url) {
        model.getImage(context, url, callBack());
    }

    public void requestPut(Context context, String url, Map<String, String> map, Class clazz) {
        model.requestPut(context, url, map, clazz, callBack());
    }

    public void requestDelete(Context context, String url, Map<String, String> map, Class clazz) {
        model.requestDelete(context, url, map, clazz, callBack());
    }

    public void imagePost(Context context, String url, Map<String, String> map, Class clazz) {
        model.imagePost(context, url, map, clazz, callBack());
    }

    public void getoneCategory(Context context, String url, Map<String, String> map, Class clazz) {
        model.getoneCategory(context, url, map, clazz, callBack());
    }

    public void uploadPost(Context context, String url, Map<String, RequestBody> keys, List<MultipartBody.Part> fileList, Class clazz) {
        model.uploadPost(context, url, keys, fileList, clazz, callBack());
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
