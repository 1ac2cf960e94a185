package com.cynonex.zzs.zzstore;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import standin.server.StandInServer;

/**
 * Runs the app's tests under Robolectric against one stand-in server, started on a free loopback port
 * before the app is created; the setting zzstore.server points every request of the app at it.
 * The server's classes stay outside Robolectric's sandbox, so a test reaches the same instance.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public static final StandInServer SERVER = StandInServer.start(0);

    static {
        System.setProperty("zzstore.server", SERVER.url());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.")
                .doNotAcquireClass(AppTestRunner.class.getName())
                .build();
    }
}
