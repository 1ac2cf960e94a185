package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.model.RefreshToken;

import e.a.a_2;

import f.a.j.b_2;

/**
 * Holds no instance: each get() calls providePublishSubjectRefreshToken again.
 */
public final class AppServiceModule_ProvidePublishSubjectRefreshTokenFactory
    implements a_2<b_2<RefreshToken>> {
  private final AppServiceModule module;

  public AppServiceModule_ProvidePublishSubjectRefreshTokenFactory(
      AppServiceModule module) {
    this.module = module;
  }

  @Override
  public b_2<RefreshToken> get() {
    b_2<RefreshToken> subject = module.providePublishSubjectRefreshToken();
    // Only a module override that returns null can reach this; the shown method returns b_2.b().
    if (subject == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return subject;
  }

  public static a_2<b_2<RefreshToken>> create(
      AppServiceModule module) {
    return new AppServiceModule_ProvidePublishSubjectRefreshTokenFactory(
        module);
  }
}
