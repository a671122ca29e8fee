/*
 * A base fragment that splits setup across two lifecycle callbacks: inflation plus initView in
 * onCreateView, then initData in onViewCreated. Both run again whenever the fragment's view is
 * recreated, for example when it returns from the back stack.
 */
package com.veldevio.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * onCreateView inflates getLayout() and calls initView (subclasses may replace it); initData runs
 * each time the view has been created.
 */
public abstract class BaseFragmentNew extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // Runs before this method returns the view, so the fragment's getView() is still null
        // while initView runs.
        initView();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int getLayout();
}
