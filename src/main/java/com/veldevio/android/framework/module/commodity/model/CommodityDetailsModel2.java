/*
 * Fetches the details of one goods item by goods id and shop id. It passes the request built by
 * observable() to the inherited requestData with a success-and-fault subscriber. A successful
 * entity goes to the attached view's getCommodityDetails. A failure is only logged.
 */
package com.veldevio.android.framework.module.commodity.model;

import android.util.Log;

import com.veldevio.android.framework.base.BaseModel2;
import com.veldevio.android.framework.module.commodity.entity.OneGoodsEntity;
import com.veldevio.android.framework.module.commodity.view.CommodityDetailsView2;
import com.veldevio.android.framework.network.OnSuccessAndFaultListener;
import com.veldevio.android.framework.network.OnSuccessAndFaultSub;

public class CommodityDetailsModel2 extends BaseModel2<CommodityDetailsView2> {

    public void getCommodityDetail(int id, int shop_id){
        requestData(observable().getOneGoods(id,shop_id), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<OneGoodsEntity>() {
            @Override
            public void onSuccess(OneGoodsEntity result) {
                mView.getCommodityDetails(result);
            }

            @Override
            public void onFault(String errorMsg) {
                // The view gets no callback on failure, so the screen is not told that the request
                // failed.
                Log.d("TAG", "onFault: "+errorMsg);
            }
        }));
    }
}
