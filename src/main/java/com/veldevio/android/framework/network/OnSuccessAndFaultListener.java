/*
 * A callback pair: the parsed result on success, or a text message on failure.
 */
package com.veldevio.android.framework.network;

public interface OnSuccessAndFaultListener<T> {
    void onSuccess(T result);

    void onFault(String msg);
}
