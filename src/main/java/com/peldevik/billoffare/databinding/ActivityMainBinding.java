/*
 * Declares the typed view handles and the MainViewModel variable for the activity_main layout. The
 * static inflate and bind methods all route to the data binding library with
 * R.layout.activity_main, and the library returns the concrete subclass. The two-argument and
 * four-argument overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take an explicit component.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.R;
import com.peldevik.billoffare.viewModel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, from the slot the
     * subclass picked out of the mapped view array.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerlayout;
    @NonNull
    public final android.widget.ImageView ivContactRight;
    @NonNull
    public final android.widget.RelativeLayout rllAddUsenum;
    @NonNull
    public final android.widget.RelativeLayout rllComment;
    @NonNull
    public final android.widget.RelativeLayout rllContact;
    @NonNull
    public final android.widget.RelativeLayout rllFeedback;
    @NonNull
    public final android.widget.RelativeLayout rllPrivacy;
    @NonNull
    public final android.widget.RelativeLayout rllSystem;
    @NonNull
    public final android.widget.RelativeLayout rllUser;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView tvLoginOut;
    @NonNull
    public final android.widget.TextView tvUseNum;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Stays null until a subclass's setMainViewModel stores a value. The getter returns whatever
     * was last stored, including null.
     */
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * _localFieldCount tells the parent class how many observable slots to reserve for
     * updateRegistration. The subclass passes the number of observables its expressions read.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerlayout
        , android.widget.ImageView ivContactRight
        , android.widget.RelativeLayout rllAddUsenum
        , android.widget.RelativeLayout rllComment
        , android.widget.RelativeLayout rllContact
        , android.widget.RelativeLayout rllFeedback
        , android.widget.RelativeLayout rllPrivacy
        , android.widget.RelativeLayout rllSystem
        , android.widget.RelativeLayout rllUser
        , com.google.android.material.tabs.TabLayout tablayout
        , android.widget.TextView tvLoginOut
        , android.widget.TextView tvUseNum
        , android.view.View viewLine
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerlayout = drawerlayout;
        this.ivContactRight = ivContactRight;
        this.rllAddUsenum = rllAddUsenum;
        this.rllComment = rllComment;
        this.rllContact = rllContact;
        this.rllFeedback = rllFeedback;
        this.rllPrivacy = rllPrivacy;
        this.rllSystem = rllSystem;
        this.rllUser = rllUser;
        this.tablayout = tablayout;
        this.tvLoginOut = tvLoginOut;
        this.tvUseNum = tvUseNum;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views update on
     * the next frame rather than immediately.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast only holds if the library maps R.layout.activity_main to an ActivityMainBinding
     * subclass. If it maps the layout to another type, the cast throws.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    /**
     * Expects a view already inflated from activity_main. The library reads the layout's tags on
     * that view to build the binding.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
