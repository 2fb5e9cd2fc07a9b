/*
 * Binding for activity_bill_classify_details that locates its views once and then never updates
 * them. mapBindings walks the root and fills a 13-slot array: slot 0 holds the root, and slots 1
 * to 12 hold the views whose ids are listed in sViewsWithIds. The private constructor casts each
 * slot to its view type and hands it to the base class. After that, invalidateAll and
 * executeBindings only move the dirty mask between 1 and 0.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.R;

/**
 * Binding for activity_bill_classify_details. It has no variables or observed fields, so a rebind only
 * clears the dirty flags.
 */
public class ActivityBillClassifyDetailsBindingImpl extends ActivityBillClassifyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id's number is its slot in the bindings array: R.id.iv_back is put at 4, so
        // bindings[4] becomes ivBack. Adding a view means a new number here, a larger count in
        // mapBindings and a new cast below.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rll_top, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_classify, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_tuijian, 7);
        sViewsWithIds.put(R.id.recyc_tuijian, 8);
        sViewsWithIds.put(R.id.recyc_billclassifydetails, 9);
        sViewsWithIds.put(R.id.rll_top2, 10);
        sViewsWithIds.put(R.id.iv_back2, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }

    public ActivityBillClassifyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBillClassifyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The root's layout tag has already been read by mapBindings and by the mapper, so it is
        // cleared before setRootTag attaches this binding to the root.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the screen's id 0 is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
