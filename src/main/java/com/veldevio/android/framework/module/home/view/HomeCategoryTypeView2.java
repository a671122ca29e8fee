/*
 * Callback contract through which HomeCategoryTypeModel2 delivers a successful category goods
 * result to its view.
 */
package com.veldevio.android.framework.module.home.view;

import com.veldevio.android.framework.base.BaseView2;
import com.veldevio.android.framework.module.home.entity.CategoryTypeGoodsEntity;

public interface HomeCategoryTypeView2 extends BaseView2 {
    void onCategoryGoodsListSuccess(CategoryTypeGoodsEntity categoryTypeGoodsEntity);
}
