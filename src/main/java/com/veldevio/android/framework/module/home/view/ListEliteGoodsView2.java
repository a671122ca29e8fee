/*
 * Callback contract that ListEliteGoodsModel2 uses to hand the loaded elite goods list to its
 * view.
 */
package com.veldevio.android.framework.module.home.view;

import com.veldevio.android.framework.base.BaseView2;
import com.veldevio.android.framework.module.home.entity.ListEliteGoodsEntity;

import java.util.List;

public interface ListEliteGoodsView2 extends BaseView2 {
    void getListEliteGoods(List<ListEliteGoodsEntity> list);

}
