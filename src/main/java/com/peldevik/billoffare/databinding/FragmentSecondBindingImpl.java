/*
 * Looks up the root and the two recycler views of fragment_second through mapBindings, and keeps
 * the SecondViewModel variable for callers of the binding. setVariable routes the secondViewModel
 * id to the setter, which only writes the field. Because nothing is observed and no dirty bit is
 * set for the variable, the one bit from invalidateAll is all a pass ever clears.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;

/**
 * The view model is stored, but no view reads it, so setting it schedules nothing and a rebind
 * only clears the dirty flags.
 */
public class FragmentSecondBindingImpl extends FragmentSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id; the count of 3 passed to mapBindings covers the root
     * plus these two.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, found by its "layout/fragment_second_0" tag.
        sViewsWithIds.put(R.id.recyc_tab, 1);
        sViewsWithIds.put(R.id.recyc_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The tab list is slot 1 but the second view argument;
        // swapping these casts would swap the public fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root once its slot is filled.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass.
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
            // True from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left untouched and reports false.
        if (BR.secondViewModel == variableId) {
            setSecondViewModel((com.peldevik.billoffare.viewModel.SecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondViewModel(@Nullable com.peldevik.billoffare.viewModel.SecondViewModel SecondViewModel) {
        // Writes only the field: no bit is set, no rebind is requested and, unlike setMyViewModel,
        // no property change notice is sent.
        this.mSecondViewModel = SecondViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so any field change reports false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bit left by invalidateAll; there is no view work to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
