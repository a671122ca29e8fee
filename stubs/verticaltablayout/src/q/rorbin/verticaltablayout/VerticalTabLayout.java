// Stand-in for the VerticalTabLayout library: a vertical scrollable list of tabs, built from a
// TabAdapter, that follows and drives a ViewPager.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import q.rorbin.verticaltablayout.adapter.TabAdapter;

/**
 * The attributes reach only ScrollView, and this stub draws no selection indicator, unlike the
 * library, which draws an indicator beside the selected tab and styles it from XML attributes.
 */
public class VerticalTabLayout extends ScrollView {
    private static final int TEXT_SELECTED = 0xFFE4393C;
    private static final int TEXT_NORMAL = 0xFF333333;
    private static final int BG_NORMAL = 0xFFF5F5F5;

    private final LinearLayout tabStrip;
    private TabAdapter tabAdapter;
    private ViewPager viewPager;
    private int selected;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setTabSelected(position);
        }
    };

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabAdapter = adapter;
        tabStrip.removeAllViews();
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            // Each tab shows only its title text; the adapter's icon and badge are never read
            // here, while the library shows them on each tab.
            tab.setText(adapter.getTitle(i).getContent());
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                    if (viewPager != null && viewPager.getAdapter() != null
                            && position < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        setTabSelected(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            setTabSelected(pager.getCurrentItem());
        }
    }

    private void setTabSelected(int position) {
        selected = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            boolean on = i == position;
            tab.setSelected(on);
            tab.setTextColor(on ? TEXT_SELECTED : TEXT_NORMAL);
            int background = tabAdapter.getBackground(i);
            if (background != 0) {
                tab.setBackgroundResource(background);
            } else {
                tab.setBackgroundColor(on ? Color.WHITE : BG_NORMAL);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                View tab = tabStrip.getChildAt(selected);
                if (tab != null) {
                    smoothScrollTo(0, Math.max(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2));
                }
            }
        });
    }
}
