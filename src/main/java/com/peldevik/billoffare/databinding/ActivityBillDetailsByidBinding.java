/*
 * Declares the eleven views of activity_bill_details_byid as final public fields, with the same
 * names and types as ActivityBillDetailsBinding, although the two classes share no supertype but
 * ViewDataBinding. ActivityBillDetailsByidBindingImpl finds the views and passes them through the
 * protected constructor.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_bill_details_byid. It has no variables; each view field is assigned
 * once in the constructor.
 */
public abstract class ActivityBillDetailsByidBinding extends ViewDataBinding {
    /**
     * Receives the layout root, slot 0 of the Impl's bindings array.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerlayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivMulu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycIngredient;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycMulu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycStep;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvBillName;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvShicai;

    /**
     * Each argument is stored unchanged. _localFieldCount goes to ViewDataBinding, and the Impl
     * passes 0 because the layout observes no fields.
     */
    protected ActivityBillDetailsByidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerlayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivMulu
        , androidx.recyclerview.widget.RecyclerView recycIngredient
        , androidx.recyclerview.widget.RecyclerView recycMulu
        , androidx.recyclerview.widget.RecyclerView recycStep
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tvBillName
        , android.widget.TextView tvCollect
        , android.widget.TextView tvShicai
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerlayout = drawerlayout;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivMulu = ivMulu;
        this.recycIngredient = recycIngredient;
        this.recycMulu = recycMulu;
        this.recycStep = recycStep;
        this.scrollView = scrollView;
        this.tvBillName = tvBillName;
        this.tvCollect = tvCollect;
        this.tvShicai = tvShicai;
    }
}
