// Stand-in for the XRecyclerView library: a RecyclerView that asks its listener for the next page
// when it is scrolled to its last item, and for a refresh on refresh() or a pull down at the top.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No refresh header or load-more footer view is ever added here, unlike the library, which wraps
 * the adapter to show them; refresh and loading only set flags and call the listener.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean pullRefreshEnabled = true;
    private boolean loadingData;
    private boolean refreshing;
    private float downY;
    private boolean downAtTop;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // (0, 0) comes from a layout, not from a scroll: a short first page asks for no more.
                if (dx != 0 || dy != 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingData = false;
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            refreshing = true;
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingData = false;
    }

    private void checkLoadMore() {
        if (loadingListener == null || !loadingMoreEnabled || loadingData || refreshing) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int count = manager.getItemCount();
        if (count > 0 && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= count - 1) {
            loadingData = true;
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downAtTop = !canScrollVertically(-1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downAtTop && !canScrollVertically(-1)
                && ev.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
            refresh();
        }
        return super.dispatchTouchEvent(ev);
    }
}
