/*
 * Declares the typed view handles and the MenuDetailsViewModel variable for the
 * activity_menu_details layout. All the static inflate and bind overloads resolve that layout
 * through the data binding library and cast the result to this type. The subclass supplies the
 * variable setter and the rebind logic.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.R;
import com.peldevik.billoffare.viewModel.MenuDetailsViewModel;

public abstract class ActivityMenuDetailsBinding extends ViewDataBinding {
    /**
     * Views are final and each is assigned once in the constructor from the subclass's slot array.
     * Views that take expressions but carry no id stay private to the subclass.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycMenuDetail;
    @NonNull
    public final android.widget.RelativeLayout rllBottom;
    @NonNull
    public final android.widget.TextView tvMove;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvRemove;
    /**
     * Stays null until setMenuDetailsViewModel runs. The getter exposes the last value stored.
     */
    @Bindable
    protected MenuDetailsViewModel mMenuDetailsViewModel;

    protected ActivityMenuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycMenuDetail
        , android.widget.RelativeLayout rllBottom
        , android.widget.TextView tvMove
        , android.widget.TextView tvName
        , android.widget.TextView tvNum
        , android.widget.TextView tvRemove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycMenuDetail = recycMenuDetail;
        this.rllBottom = rllBottom;
        this.tvMove = tvMove;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRemove = tvRemove;
    }

    /**
     * Implementations store the model, set its dirty bit and request a rebind. The view changes
     * appear on the next rebind pass.
     */
    public abstract void setMenuDetailsViewModel(@Nullable MenuDetailsViewModel menuDetailsViewModel);

    @Nullable
    public MenuDetailsViewModel getMenuDetailsViewModel() {
        return mMenuDetailsViewModel;
    }

    @NonNull
    public static ActivityMenuDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMenuDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library mapping R.layout.activity_menu_details to an
        // ActivityMenuDetailsBinding subclass.
        return (ActivityMenuDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMenuDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMenuDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMenuDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu_details, null, false, component);
    }
    /**
     * The view passed in must be the root inflated from activity_menu_details, since the library
     * reads its tags to build the binding.
     */
    @NonNull
    public static ActivityMenuDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMenuDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMenuDetailsBinding)bind(component, view, R.layout.activity_menu_details);
    }
}
