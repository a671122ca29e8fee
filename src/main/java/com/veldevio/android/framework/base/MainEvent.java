/*
 * A class with no members; an instance carries no data beyond its type.
 */
package com.veldevio.android.framework.base;

public class MainEvent {

}
