/*
 * Holds observable state for the search screen: two visibility flags that both start true, and the
 * search text, which starts null.
 */
package com.peldevik.billoffare.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.peldevik.billoffare.base.MyBaseViewModel;

public class SearchViewModel extends MyBaseViewModel {

    public ObservableBoolean isBackShow = new ObservableBoolean(true);
    public ObservableBoolean isHotSearchShow = new ObservableBoolean(true);
    public ObservableField<String> tv_search = new ObservableField<>();


    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
