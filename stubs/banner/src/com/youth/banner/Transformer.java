// Stand-in for the banner library's page animations: page transformers for Banner.setBannerAnimation.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class Transformer {

    /** The leaving page fades and shrinks behind while the next one slides over it. */
    public static final ViewPager.PageTransformer DepthPage = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            if (position <= -1 || position >= 1) {
                page.setAlpha(0f);
            } else if (position <= 0) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                float scale = 0.75f + 0.25f * (1 - position);
                page.setAlpha(1 - position);
                page.setTranslationX(page.getWidth() * -position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    };

    private Transformer() {
    }
}
