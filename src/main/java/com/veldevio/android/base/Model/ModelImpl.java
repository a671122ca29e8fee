/*
 * Implements the contract's Model by handing each request to the shared RetrofitManager instance
 * and turning its listener callbacks into MyCallBack calls. Text replies are parsed with a new
 * Gson into the requested class and passed to CallBack. Image replies go to CallBack as the Bitmap
 * itself, and each onFail message goes to fail unchanged. No state is kept between calls, so the
 * methods can run in any order, and every result arrives later through the callback rather than as
 * a return value.
 */
package com.veldevio.android.base.Model;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.base.netWork.RetrofitManager;
import com.veldevio.android.entity.GetOneCategory;
import com.veldevio.android.entity.WacherBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModelImpl implements LoginContract.Model {


    /**
     * POST whose text response is parsed into clazz. WacherBean responses are parsed from their
     * first "{"; every other class is parsed from the unchanged body.
     */
    @Override
    public void sendMessage(Context context, String url, Map<String, String> map, Class clazz, LoginContract.MyCallBack myCallBack) {
        // HttpListener has two onSuccess overloads, one for text and one for Bitmap; a text
        // request like this one acts only on the String form, so the Bitmap handler is left empty.
        RetrofitManager.getInstance().post(url, map, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(Bitmap data) {

            }

            @Override
            public void onSuccess(String data) {
                Log.e("yp>>>>>>>>>>>>>data:",data);
                // The check compares Class objects by identity, so a subclass of WacherBean takes
                // this whole-body branch. Example for the else branch: a body of ok{"a":1} gives
                // indexOf 2, and substring(2) yields {"a":1}. A body with no brace gives -1,
                // Math.max lifts it to 0, and the whole body is parsed.
                if (clazz != WacherBean.class){
                    // Uses the whole body, so any text before the first brace is kept.
                    myCallBack.CallBack(new Gson().fromJson(data, clazz));
                }else {
                    // WacherBean is parsed from the first "{" of the response on, nested objects
                    // and spaces included.
                    String newData = data.substring(Math.max(data.indexOf("{"), 0));
                    myCallBack.CallBack(new Gson().fromJson(newData, clazz));
                }
            }

            @Override
            public void onFail(String data) {
                // The failure text is passed on without any parsing.
                myCallBack.fail(data);
            }
        });
    }

    @Override
    public void requestDataGet(Context context, String url, Class clazz, LoginContract.MyCallBack myCallBack) {
        // This follows the same text-to-object path as sendMessage but without the WacherBean
        // case, so the whole body is parsed. A body that is not valid JSON for clazz makes Gson
        // throw JsonSyntaxException inside this listener instead of reaching fail.
        RetrofitManager.getInstance().get(url, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(Bitmap data) {

            }

            @Override
            public void onSuccess(String data) {
                myCallBack.CallBack(new Gson().fromJson(data, clazz));
            }

            @Override
            public void onFail(String data) {
                myCallBack.fail(data);
            }
        });
    }

    @Override
    public void getImage(Context context, String url, LoginContract.MyCallBack myCallBack) {
        // This is the only request here that uses the Bitmap overload; the image goes straight to
        // CallBack, and the String overload is left empty.
        RetrofitManager.getInstance().getImage(url, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(Bitmap data) {
                myCallBack.CallBack(data);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(String data) {
                myCallBack.fail(data);
            }
        });
    }

    @Override
    public void requestPut(Context context, String url, Map<String, String> map, Class clazz, LoginContract.MyCallBack myCallBack) {
        // PUT with the form map; the reply is parsed into clazz as in requestDataGet.
        RetrofitManager.getInstance().put(url, map, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(Bitmap data) {

            }

            @Override
            public void onSuccess(String data) {
                myCallBack.CallBack(new Gson().fromJson(data, clazz));
            }

            @Override
            public void onFail(String data) {
                myCallBack.fail(data);
            }
        });
    }

    @Override
    public void requestDelete(Context context, String url, Map<String, String> map, Class clazz, LoginContract.MyCallBack myCallBack) {
        // DELETE with the same map-and-parse handling as requestPut.
        RetrofitManager.getInstance().delete(url, map, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(Bitmap data) {

            }

            @Override
            public void onSuccess(String data) {
                myCallBack.CallBack(new Gson().fromJson(data, clazz));
            }

            @Override
            public void onFail(String data) {
                myCallBack.fail(data);
            }
        });
    }

    @Override
    public void imagePost(Context context, String url, Map<String, String> messageOption, Class tClass, LoginContract.MyCallBack myCallBack) {
        // The reply is parsed into tClass.
        RetrofitManager.getInstance().imagePost(url, messageOption, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(Bitmap data) {

            }

            @Override
            public void onSuccess(String data) {
                myCallBack.CallBack(new Gson().fromJson(data, tClass));
            }


            @Override
            public void onFail(String data) {
                myCallBack.fail(data);
            }
        });
    }

    @Override
    public void getoneCategory(Context context, String url, Map<String, String> map, Class clazz, LoginContract.MyCallBack myCallBack) {
        // This uses the same post call as sendMessage, but the reply is parsed into
        // GetOneCategory, not into the clazz argument.
        RetrofitManager.getInstance().post(url, map, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(Bitmap data) {

            }

            @Override
            public void onSuccess(String data) {
                myCallBack.CallBack(new Gson().fromJson(data, GetOneCategory.class));
            }


            @Override
            public void onFail(String data) {
                myCallBack.fail(data);
            }
        });
    }

    @Override
    public void uploadPost(Context context, String url, Map<String, RequestBody> keys, List<MultipartBody.Part> fileList, Class clazz, LoginContract.MyCallBack myCallBack) {
        // In this multipart upload, keys holds the text parts as RequestBody values and fileList
        // holds the file parts; both are forwarded to RetrofitManager as given.
        RetrofitManager.getInstance().uploadPost(url, keys, fileList, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(Bitmap data) {

            }

            @Override
            public void onSuccess(String data) {
                myCallBack.CallBack(new Gson().fromJson(data, clazz));
            }

            @Override
            public void onFail(String data) {
                myCallBack.fail(data);
            }

        });
    }
}
