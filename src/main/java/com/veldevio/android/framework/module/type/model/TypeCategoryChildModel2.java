/*
 * Adds nothing to BaseModel2, which is typed here with the plain BaseView2.
 */
package com.veldevio.android.framework.module.type.model;

import com.veldevio.android.framework.base.BaseModel2;
import com.veldevio.android.framework.base.BaseView2;

public class TypeCategoryChildModel2 extends BaseModel2<BaseView2> {
}
