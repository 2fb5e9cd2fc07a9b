/*
 * Holds the toast layout's two views, its background image and its text, so the code that shows
 * the toast can set them without searching the view tree. The generated subclass fills both fields
 * from the views it maps.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_toast_custom_view, the custom toast shown after a move.
 */
public abstract class LayoutToastCustomViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivToastBg;
    @NonNull
    public final android.widget.TextView tvToast;

    protected LayoutToastCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivToastBg
        , android.widget.TextView tvToast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToastBg = ivToastBg;
        this.tvToast = tvToast;
    }
}
