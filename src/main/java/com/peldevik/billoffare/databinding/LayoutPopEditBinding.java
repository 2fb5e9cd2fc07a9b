/*
 * Holds the three text views of layout_pop_edit, each filled once by the concrete binding. The
 * layout declares no variables, so no click handler is bound here.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_pop_edit, the edit / delete / cancel popup.
 */
public abstract class LayoutPopEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEdit;

    /**
     * Arguments are in alphabetical field order: cancel, delete, edit.
     */
    protected LayoutPopEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }
}
