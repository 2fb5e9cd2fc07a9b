package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.viewModel.SecondViewModel;

/**
 * Base binding for fragment_second: the class tabs and the list of the chosen class. The view
 * model is set as a variable; no view reads it.
 */
public abstract class FragmentSecondBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycTab;
    @Bindable
    protected SecondViewModel mSecondViewModel;

    protected FragmentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycList
        , androidx.recyclerview.widget.RecyclerView recycTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycList = recycList;
        this.recycTab = recycTab;
    }

    public abstract void setSecondViewModel(@Nullable SecondViewModel secondViewModel);
}
