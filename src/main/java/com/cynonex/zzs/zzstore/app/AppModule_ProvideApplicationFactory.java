/*
 * Wraps an AppModule so that each get() returns the Application it holds, throwing
 * NullPointerException instead of returning null; create() is a static form of the constructor.
 */
package com.cynonex.zzs.zzstore.app;

import android.app.Application;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
        private final AppModule module;

        public AppModule_ProvideApplicationFactory(AppModule module) {
                this.module = module;
        }

        @Override
        public Application get() {
                Application application = module.provideApplication();
                // AppModule keeps whatever its constructor received, so a null passed there
                // surfaces only here, at the first get().
                if (application == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return application;
        }

        public static Factory<Application> create(AppModule module) {
                return new AppModule_ProvideApplicationFactory(module);
        }
}
