/*
 * Fetches the goods for one category through BaseModel2's requestData. A successful
 * CategoryTypeGoodsEntity goes to the attached HomeCategoryTypeView2, and a failure message is
 * shown as a toast.
 */
package com.veldevio.android.framework.module.home.model;

import com.veldevio.android.framework.base.BaseModel2;
import com.veldevio.android.framework.module.home.entity.CategoryTypeGoodsEntity;
import com.veldevio.android.framework.module.home.view.HomeCategoryTypeView2;
import com.veldevio.android.framework.network.OnSuccessAndFaultListener;
import com.veldevio.android.framework.network.OnSuccessAndFaultSub;
import com.veldevio.android.framework.utils.ToastUtil;

public class HomeCategoryTypeModel2 extends BaseModel2<HomeCategoryTypeView2> {
    public HomeCategoryTypeModel2() {
    }

    public void getCategoryTypeGoods(int categoryId) {
        // The observable for this categoryId is paired with a subscriber whose listener sends the
        // result to exactly one of the two callbacks below.
        requestData(observable().getCategoryTypeGoods(categoryId), new OnSuccessAndFaultSub<CategoryTypeGoodsEntity>(new OnSuccessAndFaultListener<CategoryTypeGoodsEntity>() {
            @Override
            public void onSuccess(CategoryTypeGoodsEntity result) {
                mView.onCategoryGoodsListSuccess(result);
            }

            @Override
            public void onFault(String msg) {
                ToastUtil.show(msg);
            }
        }));
    }

}
