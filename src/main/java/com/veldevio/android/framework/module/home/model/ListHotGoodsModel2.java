/*
 * Requests the hot goods list for a category and passes the returned list to ListHotGoodsView2,
 * following the same pattern as the elite goods model with its own endpoint and entity.
 */
package com.veldevio.android.framework.module.home.model;

import com.veldevio.android.framework.base.BaseModel2;
import com.veldevio.android.framework.module.home.entity.ListHotGoodsEntity;
import com.veldevio.android.framework.module.home.view.ListHotGoodsView2;
import com.veldevio.android.framework.network.OnSuccessAndFaultListener;
import com.veldevio.android.framework.network.OnSuccessAndFaultSub;

import java.util.List;

public class ListHotGoodsModel2 extends BaseModel2<ListHotGoodsView2> {
    public ListHotGoodsModel2() {
    }

    public void getListHotGoods(int cateid) {
        // The list reaches the view exactly as the subscriber delivers it; onFault leaves the view
        // untouched.
        requestData(observable().getListHotGoods(cateid), new OnSuccessAndFaultSub<List<ListHotGoodsEntity>>(new OnSuccessAndFaultListener<List<ListHotGoodsEntity>>() {
            @Override
            public void onSuccess(List<ListHotGoodsEntity> result) {
                mView.getListHotGoods(result);
            }

            @Override
            public void onFault(String msg) {
            }
        }));
    }
}
