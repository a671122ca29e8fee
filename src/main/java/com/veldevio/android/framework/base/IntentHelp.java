/*
 * A class with no fields or methods, so an instance holds no state.
 */
package com.veldevio.android.framework.base;

public class IntentHelp {

}
