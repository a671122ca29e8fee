/*
 * Declares the three roles of the request path. ModelImpl implements Model and reports through
 * MyCallBack, and PressenterImpl turns each MyCallBack into calls on the attached IView. Results
 * are typed as Object, so each IView has to check for the class it asked for.
 */
package com.veldevio.android.base.netWork;

import android.content.Context;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface LoginContract {

    /**
     * Screen side: gets the parsed reply or the failure message, on the main thread.
     */
    interface IView {
        void requesta(Object o);

        void fail(String s);
    }

    interface Model {
        /**
         * clazz is the class the text reply is parsed into, and map holds the form fields sent
         * with the request.
         */
        void sendMessage(Context context, String url, Map<String, String> map, Class clazz, MyCallBack myCallBack);

        void requestDataGet(Context context, String url, Class clazz, MyCallBack myCallBack);

        /**
         * The only request without a class, because its result is a Bitmap.
         */
        void getImage(Context context, String url, MyCallBack myCallBack);

        void requestPut(Context context, String url, Map<String, String> map, Class clazz, MyCallBack myCallBack);

        void requestDelete(Context context, String url, Map<String, String> map, Class clazz, MyCallBack myCallBack);

        void imagePost(Context context, String url, Map<String, String> messageOption, Class tClass, MyCallBack myCallBack);

        void getoneCategory(Context context, String url, Map<String, String> map, Class clazz, MyCallBack myCallBack);

        void uploadPost(Context context, String url, Map<String, RequestBody> keys, List<MultipartBody.Part> fileList, Class clazz, MyCallBack myCallBack);
    }

    interface MyCallBack {
        void CallBack(Object o);

        void fail(String s);
    }
}
