/*
 * Requests the elite goods list for a category and passes the returned list to
 * ListEliteGoodsView2; only the success path has any effect.
 */
package com.veldevio.android.framework.module.home.model;

import com.veldevio.android.framework.base.BaseModel2;
import com.veldevio.android.framework.module.home.entity.ListEliteGoodsEntity;
import com.veldevio.android.framework.module.home.view.ListEliteGoodsView2;
import com.veldevio.android.framework.network.OnSuccessAndFaultListener;
import com.veldevio.android.framework.network.OnSuccessAndFaultSub;

import java.util.List;

public class ListEliteGoodsModel2 extends BaseModel2<ListEliteGoodsView2> {

    public ListEliteGoodsModel2() {

    }

    public void getListEliteGoods(int cateGoryid) {
        // The category id goes straight to the endpoint call, and the listener forwards the list
        // to mView unchanged, so a failed load produces no view callback.
        requestData(observable().getListEliteGoods(cateGoryid), new OnSuccessAndFaultSub<List<ListEliteGoodsEntity>>(new OnSuccessAndFaultListener<List<ListEliteGoodsEntity>>() {
            @Override
            public void onSuccess(List<ListEliteGoodsEntity> result) {
                mView.getListEliteGoods(result);
            }

            @Override
            public void onFault(String msg) {
            }
        }));
    }
}
