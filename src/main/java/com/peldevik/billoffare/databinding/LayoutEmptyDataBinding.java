/*
 * Exposes the single text view of layout_empty_data, set once by the concrete binding from slot 1
 * of its lookup array; the layout declares no variables.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_empty_data, the empty view of a list.
 */
public abstract class LayoutEmptyDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvEmpty;

    protected LayoutEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }
}
