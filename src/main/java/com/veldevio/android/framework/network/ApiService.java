/*
 * Declares four form-encoded POST calls for goods data, each answering with an RxJava Observable
 * of its parsed reply type.
 */
package com.veldevio.android.framework.network;

import com.veldevio.android.framework.module.commodity.entity.OneGoodsEntity;
import com.veldevio.android.framework.module.home.entity.CategoryTypeGoodsEntity;
import com.veldevio.android.framework.module.home.entity.ListEliteGoodsEntity;
import com.veldevio.android.framework.module.home.entity.ListHotGoodsEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Service returned by BaseModel2.observable(); paths are relative to URLConstant.BASE_URL and the
 * token is added by BaseModel2's client.
 */
public interface ApiService {

    /**
     * Sends the goods id as goodsId and the shop id as shop_id.
     */
    @FormUrlEncoded
    @POST("appapi/goods/one_goods")
    Observable<OneGoodsEntity> getOneGoods(@Field("goodsId") int id, @Field("shop_id") int shop_id);

    /**
     * Sends the category id under the cate_id field.
     */
    @FormUrlEncoded
    @POST("appapi/goods/get_goods_by_catId")
    Observable<CategoryTypeGoodsEntity> getCategoryTypeGoods(@Field("cate_id") int categoryId);

    /**
     * Both list calls send the category as cate_id and expect a JSON array of reply objects rather
     * than a single object.
     */
    @FormUrlEncoded
    @POST("appapi/goods/list_elite_goods")
    Observable<List<ListEliteGoodsEntity>> getListEliteGoods(@Field("cate_id") int cateGoryid);

    @FormUrlEncoded
    @POST("appapi/goods/list_hot_goods")
    Observable<List<ListHotGoodsEntity>> getListHotGoods(@Field("cate_id") int cateid);
}
