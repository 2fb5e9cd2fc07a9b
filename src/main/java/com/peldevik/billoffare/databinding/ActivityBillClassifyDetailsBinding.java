/*
 * Declares the thirteen views of activity_bill_classify_details as final public fields, so screens
 * reach them without findViewById. ActivityBillClassifyDetailsBindingImpl finds the views and
 * passes them in through the protected constructor, which stores each one under the field of the
 * same name.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_bill_classify_details. It has no variables; each view field is
 * assigned once in the constructor.
 */
public abstract class ActivityBillClassifyDetailsBinding extends ViewDataBinding {
    /**
     * The Impl passes the layout's root view here, slot 0 of its bindings array, not one of the
     * id-mapped views.
     */
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBack2;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycBillclassifydetails;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycTuijian;
    @NonNull
    public final android.widget.RelativeLayout rllTop;
    @NonNull
    public final android.widget.RelativeLayout rllTop2;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvClassify;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTuijian;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks, and the Impl passes 0. The view arguments follow the field order, which is
     * alphabetical and not the layout order, so a caller must match them by name.
     */
    protected ActivityBillClassifyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameRoot
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBack2
        , android.widget.ImageView ivBg
        , androidx.recyclerview.widget.RecyclerView recycBillclassifydetails
        , androidx.recyclerview.widget.RecyclerView recycTuijian
        , android.widget.RelativeLayout rllTop
        , android.widget.RelativeLayout rllTop2
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tvClassify
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTuijian
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivBg = ivBg;
        this.recycBillclassifydetails = recycBillclassifydetails;
        this.recycTuijian = recycTuijian;
        this.rllTop = rllTop;
        this.rllTop2 = rllTop2;
        this.scrollView = scrollView;
        this.tvClassify = tvClassify;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvTuijian = tvTuijian;
    }
}
