/*
 * Declares an empty public CameraActivity class with no fields or methods.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

public class CameraActivity {}
