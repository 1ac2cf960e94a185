/*
 * Static entry points that forward to Glide's own static methods, so callers get request managers
 * typed as GlideRequests and option chains without casting themselves.
 */
package com.cynonex.zzs.zzstore.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static access to Glide methods, with request managers returned as {@link GlideRequests}.
 */
public final class GlideApp {

  /**
   * Private constructor keeps the class static-only.
   */
  private GlideApp() {}

  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  /**
   * Every with overload casts Glide's RequestManager to GlideRequests. The cast holds only when
   * Glide is configured to create GlideRequests; any other manager type would throw
   * ClassCastException here.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(android.support.v4.app.Fragment host) {
    return (GlideRequests) Glide.with(host);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(FragmentActivity host) {
    return (GlideRequests) Glide.with(host);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
