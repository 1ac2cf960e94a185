/*
 * Extends Glide's RequestOptions so every chained setter returns GlideOptions instead of the base
 * type, letting calls chain without casts. Most static factories start a fresh options object and
 * apply one setting. Six of them instead build a shared instance on first use and keep it in a
 * static field. Those shared instances are made with autoClone, so chaining a further setting on
 * one yields a modified copy rather than changing the value seen by every later caller. Each
 * override calls the base method and casts the result back, which holds because the base returns
 * this object or a clone of it.
 */
package com.cynonex.zzs.zzstore.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose chained calls return {@code GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Shared instances, each left null until its factory method is first called and then returned
   * unchanged for every later call.
   */
  private static GlideOptions centerCropTransform2;
  private static GlideOptions circleCropTransform3;
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions noAnimation5;
  private static GlideOptions noTransformation4;

  /**
   * Returns a new object on every call, so the transformation set here never leaks into other
   * callers' options.
   */
  public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
    return new GlideOptions().transform(transformation);
  }

  /**
   * The first call builds and stores the instance, and later calls return that same object;
   * autoClone keeps a caller's further chaining from altering it.
   */
  public static GlideOptions centerCropTransform() {
    if (centerCropTransform2 == null) {
      centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }

  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideTransform1;
  }

  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }

  /**
   * Unlike the cached transform factories, this and the factories below create a fresh object per
   * call, because their result depends on the argument.
   */
  public static GlideOptions decodeTypeOf(Class<?> clazz) {
    return new GlideOptions().decode(clazz);
  }

  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  public static GlideOptions encodeQualityOf(int value) {
    return new GlideOptions().encodeQuality(value);
  }

  public static GlideOptions errorOf(Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  public static GlideOptions errorOf(int resourceId) {
    return new GlideOptions().error(resourceId);
  }

  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }

  public static GlideOptions formatOf(DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  public static GlideOptions frameOf(long value) {
    return new GlideOptions().frame(value);
  }

  public static GlideOptions noAnimation() {
    if (noAnimation5 == null) {
      noAnimation5 = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimation5;
  }

  public static GlideOptions noTransformation() {
    if (noTransformation4 == null) {
      noTransformation4 = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformation4;
  }

  public static <T> GlideOptions option(Option<T> option, T value) {
    return new GlideOptions().set(option, value);
  }

  /**
   * Uses one value for both dimensions, so overrideOf(200) asks for a 200 by 200 target, like
   * overrideOf(200, 200).
   */
  public static GlideOptions overrideOf(int value) {
    return new GlideOptions().override(value);
  }

  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  public static GlideOptions placeholderOf(Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  public static GlideOptions placeholderOf(int resourceId) {
    return new GlideOptions().placeholder(resourceId);
  }

  public static GlideOptions priorityOf(Priority priority) {
    return new GlideOptions().priority(priority);
  }

  public static GlideOptions signatureOf(Key signature) {
    return new GlideOptions().signature(signature);
  }

  public static GlideOptions sizeMultiplierOf(float value) {
    return new GlideOptions().sizeMultiplier(value);
  }

  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  public static GlideOptions timeoutOf(int value) {
    return new GlideOptions().timeout(value);
  }

  /**
   * Merges the given options into this one; the result is cast back because the base returns this
   * object or, when autoClone is set, a clone of it.
   */
  @Override
  public final GlideOptions apply(RequestOptions options) {
    return (GlideOptions) super.apply(options);
  }

  /**
   * After this, a setter called on the object works on a copy instead of changing the original,
   * which is what lets the static cached instances be shared.
   */
  @Override
  public final GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @Override
  public final GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public final GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public final GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  /**
   * The cast is valid because the base clone copies through Object.clone, which keeps the runtime
   * class GlideOptions.
   */
  @Override
  public final GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public final GlideOptions decode(Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @Override
  public final GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  public final GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public final GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  public final GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  public final GlideOptions downsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  public final GlideOptions encodeFormat(Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  public final GlideOptions encodeQuality(int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @Override
  public final GlideOptions error(Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  public final GlideOptions error(int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @Override
  public final GlideOptions fallback(Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  public final GlideOptions fallback(int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @Override
  public final GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public final GlideOptions format(DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  public final GlideOptions frame(long value) {
    return (GlideOptions) super.frame(value);
  }

  /**
   * Returns this directly because locking changes the object in place. Once locked without
   * autoClone, Glide rejects further setters on this object with IllegalStateException, so take a
   * clone before changing it.
   */
  @Override
  public final GlideOptions lock() {
    super.lock();
    return this;
  }

  @Override
  public final GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  /**
   * The optional variants apply their transformation only to resource types it supports and leave
   * other types untransformed instead of failing the load.
   */
  @Override
  public final GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public final GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public final GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  public final GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public final GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  public final <T> GlideOptions optionalTransform(Class<T> resourceClass,
      Transformation<T> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  public final GlideOptions override(int value) {
    return (GlideOptions) super.override(value);
  }

  @Override
  public final GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public final GlideOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  public final GlideOptions placeholder(int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @Override
  public final GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public final <T> GlideOptions set(Option<T> option, T value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public final GlideOptions signature(Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @Override
  public final GlideOptions sizeMultiplier(float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  public final GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public final GlideOptions theme(Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  public final GlideOptions timeout(int value) {
    return (GlideOptions) super.timeout(value);
  }

  @Override
  public final GlideOptions transform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  /**
   * SafeVarargs is allowed here only because the method is final, and it removes the generic
   * varargs warning at call sites.
   */
  @SafeVarargs
  @Override
  public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  /**
   * Binds the transformation to the given resource class, so it applies only to resources decoded
   * as that type.
   */
  @Override
  public final <T> GlideOptions transform(Class<T> resourceClass, Transformation<T> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @Override
  public final GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  /**
   * Like the other overrides, delegates to the base setter and restores the GlideOptions type so
   * the chain can continue.
   */
  @Override
  public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }
}
