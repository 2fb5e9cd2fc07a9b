package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_all_menu, whose layout is a root only: no variables and no view
 * fields.
 */
public abstract class ActivityAllMenuBinding extends ViewDataBinding {
    protected ActivityAllMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
