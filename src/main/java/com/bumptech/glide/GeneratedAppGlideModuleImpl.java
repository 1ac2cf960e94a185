package com.bumptech.glide;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated module for the app (its annotation processor does not run here), so that
 * Glide.with hands out the app's GlideRequests, as GlideApp expects.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
