package com.veldevio.android.base;

import androidx.fragment.app.Fragment;

/**
 * Calls lazyLoad whenever the fragment becomes visible to the user while it is resumed: on
 * resume, when shown again after hide, or when its pager page gets the user-visible hint.
 */
public abstract class LazyLoadFragment extends Fragment {

    protected abstract int setContentView();

    protected abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            lazyLoad();
        }
    }
}
