/*
 * View contract for the home screen, receiving the list of tab categories once they are loaded.
 */
package com.veldevio.android.framework.module.home.view;

import com.veldevio.android.framework.base.BaseView2;
import com.veldevio.android.framework.module.home.entity.TabCategoryEntity;

import java.util.List;

public interface HomeView2 extends BaseView2 {
    //首页tab分类
    void getCategorySuccess(List<TabCategoryEntity> list);

}
