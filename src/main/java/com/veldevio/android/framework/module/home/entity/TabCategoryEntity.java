/*
 * Declares an empty type that holds no data.
 */
package com.veldevio.android.framework.module.home.entity;

public class TabCategoryEntity {
}
