/*
 * A base activity that fixes the setup order for its subclasses. Because setContentView runs
 * first, findViewById calls in initView find the inflated layout. initData comes last, once views
 * exist, and all three run again on every onCreate, including after recreation.
 */
package com.veldevio.android.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the content view, then calls initView and initData.
 */
public abstract class BaseActiity2New extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initView();
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();
}
