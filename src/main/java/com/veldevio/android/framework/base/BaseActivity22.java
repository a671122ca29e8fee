package com.veldevio.android.framework.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the content view, creates the model (which may be null) and gives it this activity as its
 * view, then calls initView, initData and initListener.
 */
public abstract class BaseActivity22<M extends BaseModel2<?>> extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayoutId());
        M model = initModel();
        if (model != null) {
            model.attachView(this);
        }
        initView();
        initData();
        initListener();
    }

    protected abstract int intiLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract M initModel();
}
