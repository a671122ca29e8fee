/*
 * Adds a five-star rating to the order form. The stars row is shown, and a tap on a star lights it
 * together with every star before it. The chosen count is sent as star, along with the form's
 * text, to add_evaluate.
 */
package com.veldevio.android.view.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldevio.android.R;

import java.util.Map;

/**
 * 评价 of the goods of the order of the bean extra: 1 to 5 stars and a text.
 */
public class ShowevaluateActivity extends OrderFormActivity {
    /**
     * Child i of this layout is star i + 1; light and initData both expect exactly five children.
     */
    private LinearLayout stars;
    /**
     * Ranges from 1 to 5 and holds 5 until a star is tapped.
     */
    private int star;

    @Override
    protected void initData() {
        form("评价", "请输入评价内容");
        stars = findViewById(R.id.stars);
        stars.setVisibility(View.VISIBLE);
        for (int i = 0; i < 5; i++) {
            // Each listener keeps its own copy of the count; i itself changes and could not be
            // captured by the lambda.
            int n = i + 1;
            stars.getChildAt(i).setOnClickListener(v -> light(n));
        }
        // Starting at five means a form sent without any tap rates the order 5.
        light(5);
    }

    private void light(int n) {
        star = n;
        // For example, n = 3 gives children 0, 1 and 2 the lit star and children 3 and 4 the unlit
        // one.
        for (int i = 0; i < 5; i++) {
            ((ImageView) stars.getChildAt(i)).setImageResource(i < n ? R.mipmap.ping_star : R.mipmap.ping_starn);
        }
    }

    @Override
    protected String path() {
        return "/appapi/order/add_evaluate";
    }

    @Override
    protected void put(Map<String, String> map) {
        map.put("star", star + "");
    }
}
