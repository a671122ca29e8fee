/*
 * An empty interface with no methods. A class that implements it gains no behavior.
 */
package com.veldevio.android.framework.base;

public interface BaseView2 {


}
