/*
 * Process-wide entry point: on start it stores itself and the application context in static
 * fields, builds the Dagger AppComponent from three modules, and starts JPush. The static getters
 * hand these out to code without a context and return null until onCreate has run. It also owns
 * the AppManager used by logout.
 */
package com.cynonex.zzs.zzstore.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import cn.jpush.android.api.JPushInterface;

public class AppApplication extends Application {

    private static AppApplication instance;
    private static Context context;
    private static AppComponent appComponent;

    private final AppManager appManager = new AppManager();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // When the zzstore.server property is set, image uploads go to the same server as the API
        // calls.
        if (ApiServiceModule.server() != null) {
            Urls.IMAGE_UPLOAD_URL = ApiServiceModule.server();
        }
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiServiceModule(new ApiServiceModule())
                .appServiceModule(new AppServiceModule(this))
                .build();
        JPushInterface.init(this);
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public AppManager getAppManager() {
        return appManager;
    }

    /**
     * 退出登录：清除登录信息并回到登录页
     */
    public void logout(Context context) {
        SPUtil.setParam(context, Constant.IS_LOGIN, false);
        SPUtil.setParam(context, "token_info", "");
        SPUtil.setParam(context, Constant.STORE_INFO, "");
        // Tracked activities are finished first; NEW_TASK with CLEAR_TASK then starts
        // LoginActivity in a fresh task, which also lets a non-Activity context start it.
        appManager.finishAllActivity();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
