/*
 * Binding for activity_bill_details_byid, built the same way as ActivityBillDetailsBindingImpl,
 * with the same eleven slots and the same id numbers. mapBindings fills the array, and the private
 * constructor casts each slot and passes it to the base class. The rest of the constructor clears
 * the root tag, attaches the binding and marks it dirty; executeBindings only clears that mark.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.R;

/**
 * Binding for activity_bill_details_byid. It has no variables or observed fields, so a rebind only
 * clears the dirty flags.
 */
public class ActivityBillDetailsByidBindingImpl extends ActivityBillDetailsByidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.iv_mulu is put at 8, so bindings[8] becomes ivMulu; slot 0 stays reserved for the
        // root, which is why the numbers start at 1.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_bill_name, 3);
        sViewsWithIds.put(R.id.tv_shicai, 4);
        sViewsWithIds.put(R.id.recyc_ingredient, 5);
        sViewsWithIds.put(R.id.recyc_step, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_mulu, 8);
        sViewsWithIds.put(R.id.tv_collect, 9);
        sViewsWithIds.put(R.id.recyc_mulu, 10);
    }

    public ActivityBillDetailsByidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailsByidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The root tag is cleared only after mapBindings has used it. DataBinderMapperImpl would
        // now reject this root, since its tag no longer matches
        // "layout/activity_bill_details_byid_0".
        this.drawerlayout.setTag(null);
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
        // synchronized guards mDirtyFlags against a concurrent invalidateAll or executeBindings.
        // The answer is only a snapshot once the lock is released.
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
