/*
 * Callback contract through which the details model hands the fetched goods entity to its screen.
 */
package com.veldevio.android.framework.module.commodity.view;

import com.veldevio.android.framework.base.BaseView2;
import com.veldevio.android.framework.module.commodity.entity.OneGoodsEntity;

public interface CommodityDetailsView2 extends BaseView2 {

    void getCommodityDetails(OneGoodsEntity oneGoodsEntity);
}
