/*
 * Keeps the context from onAttach and the inflated root, so subclasses can look up views with the
 * typed findViewById. The model is attached before initView, so subclass setup code can already
 * use it. BaseModel2.attachView keeps the fragment only when it implements BaseView2.
 */
package com.veldevio.android.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId(); once the view exists it creates the model (which may be null), gives it
 * this fragment as its view, then calls initView, initData and initListener.
 */
public abstract class BaseFragment22<M extends BaseModel2<?>> extends Fragment {
    protected Context context;
    private View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Nothing here clears context, so it stays set after the fragment detaches.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        M model = initModel();
        if (model != null) {
            model.attachView(this);
        }
        initView(view);
        initData();
        initListener();
    }

    protected <T extends View> T findViewById(int id) {
        // Searches only inside the root from onCreateView, so it works from initView on; the
        // generic return spares callers a cast, and a wrong type fails with ClassCastException
        // where the result is assigned.
        return rootView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract M initModel();
}
