/*
 * Gives typed access to the recycler view and the add text view of layout_pop_menu, both set once
 * by the concrete binding; no variables are declared.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_pop_menu, the popup listing the menus to collect into.
 */
public abstract class LayoutPopMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycMenu;
    @NonNull
    public final android.widget.TextView tvAddMenu;

    /**
     * recycMenu comes first by name, though it is slot 2 in the layout.
     */
    protected LayoutPopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycMenu
        , android.widget.TextView tvAddMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycMenu = recycMenu;
        this.tvAddMenu = tvAddMenu;
    }
}
