/*
 * Wraps one shared OkHttpClient in a lazily created singleton and turns GET, form, multipart, PUT
 * and DELETE calls into asynchronous requests. Each public request method builds the full URL with
 * url() and a body with form() or a MultipartBody, then hands the Request to send(). send()
 * enqueues it and forwards the outcome to the HttpListener through a Handler bound to the main
 * looper.
 */
package com.veldevio.android.base.netWork;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.veldevio.android.framework.base.URLConstant;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP calls for the presenter layer. Each path is joined to URLConstant.BASE_URL when the call is
 * made; every listener method runs on the main thread.
 */
public class RetrofitManager {
    /**
     * Created by the first getInstance() call and kept afterwards; the synchronized getter stops
     * two threads from each creating one.
     */
    private static RetrofitManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A successful getImage() reaches onSuccess(Bitmap), other successful calls reach
     * onSuccess(String) with the raw body text, and HTTP errors, I/O failures and undecodable
     * images reach onFail.
     */
    public interface HttpListener {
        void onSuccess(String data);

        void onSuccess(Bitmap data);

        void onFail(String data);
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public void post(String url, Map<String, String> map, HttpListener listener) {
        send(new Request.Builder().url(url(url)).post(form(map)).build(), listener, false);
    }

    public void get(String url, HttpListener listener) {
        send(new Request.Builder().url(url(url)).get().build(), listener, false);
    }

    public void getImage(String url, HttpListener listener) {
        send(new Request.Builder().url(url(url)).get().build(), listener, true);
    }

    public void put(String url, Map<String, String> map, HttpListener listener) {
        send(new Request.Builder().url(url(url)).put(form(map)).build(), listener, false);
    }

    public void delete(String url, Map<String, String> map, HttpListener listener) {
        send(new Request.Builder().url(url(url)).delete(form(map)).build(), listener, false);
    }

    /**
     * Sends the map as multipart form fields.
     */
    public void imagePost(String url, Map<String, String> map, HttpListener listener) {
        // OkHttp's MultipartBody.Builder.build() throws IllegalStateException when no part was
        // added, so an empty map or one with only null values fails here on the caller's thread
        // before anything is sent.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (e.getValue() != null) {
                body.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(url(url)).post(body.build()).build(), listener, false);
    }

    /**
     * Fields from keys are added first with a null file name, then every part of fileList, each in
     * iteration order; with both empty, build() throws IllegalStateException.
     */
    public void uploadPost(String url, Map<String, RequestBody> keys, List<MultipartBody.Part> fileList, HttpListener listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, RequestBody> e : keys.entrySet()) {
            body.addFormDataPart(e.getKey(), null, e.getValue());
        }
        for (MultipartBody.Part part : fileList) {
            body.addPart(part);
        }
        send(new Request.Builder().url(url(url)).post(body.build()).build(), listener, false);
    }

    /**
     * Leaves exactly one slash between base and path: a base ending in "/" plus "/login" gives
     * base + "login", a base without "/" plus "login" gives base + "/login", and any other mix is
     * concatenated. A null path throws NullPointerException at startsWith.
     */
    private static String url(String path) {
        String base = URLConstant.BASE_URL;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * Form body of the map; entries with a null value are left out.
     */
    private static FormBody form(Map<String, String> map) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (e.getValue() != null) {
                body.add(e.getKey(), e.getValue());
            }
        }
        return body.build();
    }

    /**
     * enqueue returns at once and the callbacks run on an OkHttp background thread, so results are
     * read there and only finished values are posted to the main thread.
     */
    private void send(Request request, HttpListener listener, boolean image) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached on connection failures, timeouts and cancellation; the text is a fixed
                // prefix plus the exception's message, which may be null.
                handler.post(() -> listener.onFail("网络异常：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        int code = response.code();
                        // The code and the body text or bitmap are copied into locals because the
                        // posted lambda runs later, after the finally block has closed the
                        // response.
                        handler.post(() -> listener.onFail("服务器错误：" + code));
                    } else if (image) {
                        // decodeStream returns null instead of throwing when the bytes are not an
                        // image.
                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        if (bitmap == null) {
                            handler.post(() -> listener.onFail("图片解析失败"));
                        } else {
                            handler.post(() -> listener.onSuccess(bitmap));
                        }
                    } else {
                        String data = response.body().string();
                        handler.post(() -> listener.onSuccess(data));
                    }
                } catch (IOException e) {
                    // Catches I/O errors raised while reading the body, such as a connection
                    // dropped mid-stream.
                    handler.post(() -> listener.onFail("网络异常：" + e.getMessage()));
                } finally {
                    // Releases the connection back to the client on every path.
                    response.close();
                }
            }
        });
    }
}
