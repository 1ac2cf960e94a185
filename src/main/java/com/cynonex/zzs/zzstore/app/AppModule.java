/*
 * Holds the Application passed to the constructor and returns it unchanged from
 * provideApplication.
 */
package com.cynonex.zzs.zzstore.app;

import android.app.Application;

public class AppModule {

    private Application application;

    public AppModule(Application application){
        this.application = application;
    }

    public Application provideApplication(){
        return application;
    }
}
