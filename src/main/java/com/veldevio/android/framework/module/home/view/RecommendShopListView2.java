/*
 * View contract that receives a loaded list of RecommendShopListEntity items as a single callback.
 */
package com.veldevio.android.framework.module.home.view;

import com.veldevio.android.framework.base.BaseView2;
import com.veldevio.android.framework.module.home.entity.RecommendShopListEntity;

import java.util.List;

public interface RecommendShopListView2 extends BaseView2{
    void getReCommendShopList(List<RecommendShopListEntity> list);
}
