/*
 * Gives the edit-menu screen its name EditText and a slot for the EditMenuViewModel that
 * BaseActivity binds under the editMenuViewModel id; a concrete subclass fills both.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.viewModel.EditMenuViewModel;

/**
 * Base binding for activity_edit_menu. The view field is fixed at construction, and the subclass
 * implements setEditMenuViewModel.
 */
public abstract class ActivityEditMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editMenuName;
    @Bindable
    protected EditMenuViewModel mEditMenuViewModel;

    protected ActivityEditMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editMenuName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editMenuName = editMenuName;
    }

    /**
     * The parameter is marked Nullable, so an implementation must accept a null model.
     */
    public abstract void setEditMenuViewModel(@Nullable EditMenuViewModel editMenuViewModel);
}
