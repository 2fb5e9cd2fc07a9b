/*
 * Holds a single observable flag, isEmptyShow, which starts true; there are no commands.
 */
package com.peldevik.billoffare.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.peldevik.billoffare.base.MyBaseViewModel;

public class SecondViewModel extends MyBaseViewModel {
    public ObservableBoolean isEmptyShow = new ObservableBoolean(true);

    public SecondViewModel(@NonNull Application application) {
        super(application);
    }
}
