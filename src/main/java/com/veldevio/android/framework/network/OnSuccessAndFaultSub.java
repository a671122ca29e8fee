/*
 * Adapts an RxJava observer to the listener, passing each result and each error on.
 */
package com.veldevio.android.framework.network;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands each result, or the error message, to the listener.
 */
public class OnSuccessAndFaultSub<T> extends DisposableObserver<T> {
    private final OnSuccessAndFaultListener<T> listener;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(T t) {
        listener.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // A throwable with no message falls back to its toString, so onFault receives the class
        // name rather than null.
        listener.onFault(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    /**
     * Completion is ignored; only onNext and onError reach the listener.
     */
    @Override
    public void onComplete() {
    }
}
