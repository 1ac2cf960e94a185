/*
 * Factory for the refresh-token subject: each get() calls providePublishSubjectRefreshToken, which
 * creates a fresh PublishSubject, so two get() calls return separate subjects and a token pushed
 * into one is not seen by subscribers of the other. Sharing needs one result kept and handed
 * around.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.model.RefreshToken;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

public final class AppServiceModule_ProvidePublishSubjectRefreshTokenFactory
    implements Factory<PublishSubject<RefreshToken>> {
  private final AppServiceModule module;

  public AppServiceModule_ProvidePublishSubjectRefreshTokenFactory(
      AppServiceModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<RefreshToken> get() {
    PublishSubject<RefreshToken> subject = module.providePublishSubjectRefreshToken();
    // Only a module override that returns null can reach this; the shown method returns PublishSubject.create().
    if (subject == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return subject;
  }

  public static Factory<PublishSubject<RefreshToken>> create(
      AppServiceModule module) {
    return new AppServiceModule_ProvidePublishSubjectRefreshTokenFactory(
        module);
  }
}
