/*
 * Adds nothing to BaseModel2; it only sets that model's type parameter to RecommendShopListView2.
 */
package com.veldevio.android.framework.module.home.model;

import com.veldevio.android.framework.base.BaseModel2;
import com.veldevio.android.framework.module.home.view.RecommendShopListView2;

public class RecommendShopListModel2 extends BaseModel2<RecommendShopListView2> {
}
