/*
 * Declares an empty type with no fields or methods.
 */
package com.veldevio.android.framework.module.type.entity;

public class TypeCategoryChildEntity {
}
