/*
 * Adds no behavior to BaseViewModel; its constructor only passes the Application on to it.
 */
package com.peldevik.billoffare.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xinqidian.adcommon.base.BaseViewModel;

public class MyBaseViewModel extends BaseViewModel {

    public MyBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
