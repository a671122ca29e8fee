package com.veldevio.android.entity;

/**
 * Pay parameters; no member is read yet.
 */
public class WacherBean {
}
