package com.veldevio.android.framework.module.home.entity;

/**
 * Hot goods reply: the same rows as the featured goods, so ListHotGoodsEntity.DataBean is
 * ListEliteGoodsEntity.DataBean.
 */
public class ListHotGoodsEntity extends ListEliteGoodsEntity {
}
