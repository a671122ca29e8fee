/*
 * Callback contract that ListHotGoodsModel2 uses to hand the loaded hot goods list to its view.
 */
package com.veldevio.android.framework.module.home.view;

import com.veldevio.android.framework.base.BaseView2;
import com.veldevio.android.framework.module.home.entity.ListHotGoodsEntity;

import java.util.List;

public interface ListHotGoodsView2 extends BaseView2 {
    void getListHotGoods(List<ListHotGoodsEntity> list);

}
