package com.peldevik.billoffare;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // utilcodex (and the adcommon stand-in's preferences and toasts) read the app through Utils.
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
