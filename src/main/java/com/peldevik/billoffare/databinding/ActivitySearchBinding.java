/*
 * Declares the typed view handles and the SearchViewModel variable for the activity_search layout.
 * The constructor stores the six views a subclass extracts from the inflated tree. The static
 * inflate and bind methods resolve R.layout.activity_search through the data binding library,
 * either with DataBindingUtil's default component or with an explicit one, and cast the result to
 * this type.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.R;
import com.peldevik.billoffare.viewModel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * All six handles are final and assigned once in the constructor. They hold the layout's
     * search field, back and search icons, cancel text, and the two lists for hot searches and
     * results.
     */
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycHotSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycSearchResult;
    @NonNull
    public final android.widget.TextView tvCancel;
    /**
     * Remains null until the subclass's setSearchViewModel stores a model. The getter returns that
     * last value, possibly null.
     */
    @Bindable
    protected SearchViewModel mSearchViewModel;

    /**
     * _localFieldCount reserves the parent class's observer slots for whatever observables the
     * subclass's expressions read.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editSearch
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivSearch
        , androidx.recyclerview.widget.RecyclerView recycHotSearch
        , androidx.recyclerview.widget.RecyclerView recycSearchResult
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recycHotSearch = recycHotSearch;
        this.recycSearchResult = recycSearchResult;
        this.tvCancel = tvCancel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views catch up
     * on the next rebind pass.
     */
    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

    @Nullable
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the library maps R.layout.activity_search to an
        // ActivitySearchBinding subclass.
        return (ActivitySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    /**
     * Use on a view already inflated from activity_search. The library builds the binding from
     * that view's layout tags.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
