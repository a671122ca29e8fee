/*
 * Gives models one shared Retrofit ApiService and a way to run its calls: observable returns the
 * service for the current base URL, requestData subscribes on the IO scheduler and delivers
 * results on the main thread, and attachView stores the view that subclasses call back on. The
 * service, its address and the OkHttp client are static, so every model shares them.
 */
package com.veldevio.android.framework.base;

import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.framework.network.ApiService;
import com.veldevio.android.framework.network.OnSuccessAndFaultSub;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseModel2<V extends BaseView2> {
    /**
     * Adds the app token to every form request of the service.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        // Only form-encoded bodies are rebuilt; requests without a body or with another body type
        // pass unchanged. Fields are copied with addEncoded so that their encoding is not applied
        // twice, and token goes last, so a form that already has a token field ends up with two.
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                body.addEncoded(form.encodedName(i), form.encodedValue(i));
            }
            body.add("token", Constant.TOKEN);
            // newBuilder keeps the original URL and headers; only the body is swapped, under the
            // same method.
            request = request.newBuilder().method(request.method(), body.build()).build();
        }
        return chain.proceed(request);
    }).build();
    private static ApiService service;
    private static String serviceUrl;

    protected V mView;

    /**
     * Takes v as the view only where it is a BaseView2; the subclass's V is the view interface
     * that the activity or fragment implements.
     */
    @SuppressWarnings("unchecked")
    public void attachView(Object v) {
        if (v instanceof BaseView2) {
            // Any other object leaves mView as it was, null on a new model, so a subclass calling
            // mView must allow for null; V is erased, so any BaseView2 passes here and a wrong one
            // fails only when a V method is called.
            mView = (V) v;
        }
    }

    /**
     * The service for URLConstant.BASE_URL, built again when that address has changed.
     */
    protected ApiService observable() {
        // A missing trailing slash is added because Retrofit rejects a base URL that does not end
        // in one, so a base given without it still works.
        String base = URLConstant.BASE_URL.endsWith("/") ? URLConstant.BASE_URL : URLConstant.BASE_URL + "/";
        // Locking on the class makes the check and the rebuild one step across threads; a changed
        // address replaces the shared service for every model.
        synchronized (BaseModel2.class) {
            if (service == null || !base.equals(serviceUrl)) {
                service = new Retrofit.Builder()
                        .baseUrl(base)
                        .client(CLIENT)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
                serviceUrl = base;
            }
            return service;
        }
    }

    protected <T> void requestData(Observable<T> observable, OnSuccessAndFaultSub<T> subscriber) {
        // Subscribing starts the request at once; the subscriber's callbacks run on the main
        // thread, so they may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
