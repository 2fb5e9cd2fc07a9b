/*
 * Keeps the edit-menu screen in step with an EditMenuViewModel. setEditMenuViewModel, or a change
 * in its tv_title or tv_menu_name observable, sets bits in mDirtyFlags and requests a rebind;
 * executeBindings reads only what those bits select and pushes it to the views. The name field is
 * two-way: typing runs editMenuNameandroidTextAttrChanged, which writes into tv_menu_name, and
 * that change sets bit 0x2 and rebinds the field with text it already shows. updateRegistration
 * runs on every read, so replacing the view model or its fields moves observation to the new
 * objects. mDirtyFlags is read and written only under the lock on this.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.BR;

/**
 * Dirty bits: 0x1 means tv_title changed, 0x2 tv_menu_name, 0x4 the view model was replaced, and
 * 0x8 a full invalidate.
 */
public class ActivityEditMenuBindingImpl extends ActivityEditMenuBinding {

    /**
     * The layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view this binding keeps carries a binding tag, so none is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root layout, kept only so its marker tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back image; it receives backClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows tv_title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives confirmClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Two-way half of edit_menu_name: each text change is written back to
     * editMenuViewModel.tv_menu_name.
     */
    private androidx.databinding.InverseBindingListener editMenuNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the field's current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMenuName);
            // The view model is read when the text changes, so the listener follows whichever one
            // was set last; with none set, the typed text is dropped.
            com.peldevik.billoffare.viewModel.EditMenuViewModel editMenuViewModel = mEditMenuViewModel;
            if (editMenuViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> editMenuViewModelTvMenuName = editMenuViewModel.tv_menu_name;
                // A view model whose tv_menu_name is null also drops the text.
                if (editMenuViewModelTvMenuName != null) {
                    editMenuViewModelTvMenuName.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityEditMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the back image, the title, the confirm text and the name field, all
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields. Slot 0 observes tv_title and slot 1 observes tv_menu_name.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            );
        // Each kept view drops the marker tag mapBindings used to find it.
        this.editMenuName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding as the root's tag.
        setRootTag(root);
        // Requests the first full pass; the views stay unbound until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask, so the first pass binds everything and attaches
                // the text watcher.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Any other id is reported back as not set, so the caller can tell the variable was
        // ignored.
        if (BR.editMenuViewModel == variableId) {
            setEditMenuViewModel((com.peldevik.billoffare.viewModel.EditMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditMenuViewModel(@Nullable com.peldevik.billoffare.viewModel.EditMenuViewModel EditMenuViewModel) {
        // Only the flags are guarded by the lock; the field itself is written outside it.
        this.mEditMenuViewModel = EditMenuViewModel;
        synchronized(this) {
            // Bit 0x4 alone matches masks 0xd, 0xe and 0xc, so a new view model rebinds the title,
            // the name and both click commands.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners of this binding that the view model changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeEditMenuViewModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditMenuViewModelTvMenuName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditMenuViewModelTvTitle(androidx.databinding.ObservableField<java.lang.String> EditMenuViewModelTvTitle, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditMenuViewModelTvMenuName(androidx.databinding.ObservableField<java.lang.String> EditMenuViewModelTvMenuName, int fieldId) {
        // Same rule as for tv_title, but it sets bit 0x2 so that only the name field is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.peldevik.billoffare.viewModel.EditMenuViewModel editMenuViewModel = mEditMenuViewModel;
        androidx.databinding.ObservableField<java.lang.String> editMenuViewModelTvTitle = null;
        java.lang.String editMenuViewModelTvTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> editMenuViewModelTvMenuName = null;
        java.lang.String editMenuViewModelTvMenuNameGet = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> editMenuViewModelBackClickAndroidViewReact = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> editMenuViewModelConfirmClickAndroidViewReact = null;

        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf holds all four bits, so any pending change reads from the view model.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers tv_title, view model and invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (editMenuViewModel != null) {
                        // read editMenuViewModel.tv_title
                        editMenuViewModelTvTitle = editMenuViewModel.tv_title;
                    }
                    // Registers slot 0 even with null, which drops observation of the previous
                    // title field; with no view model the title stays null.
                    updateRegistration(0, editMenuViewModelTvTitle);

                    if (editMenuViewModelTvTitle != null) {
                        // read editMenuViewModel.tv_title.get()
                        editMenuViewModelTvTitleGet = editMenuViewModelTvTitle.get();
                    }
            }
            // 0xe covers tv_menu_name, view model and invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (editMenuViewModel != null) {
                        // read editMenuViewModel.tv_menu_name
                        editMenuViewModelTvMenuName = editMenuViewModel.tv_menu_name;
                    }
                    // Slot 1 moves to the current tv_menu_name the same way, so a later set on the
                    // old field no longer rebinds.
                    updateRegistration(1, editMenuViewModelTvMenuName);

                    if (editMenuViewModelTvMenuName != null) {
                        // read editMenuViewModel.tv_menu_name.get()
                        editMenuViewModelTvMenuNameGet = editMenuViewModelTvMenuName.get();
                    }
            }
            // Click commands are re-read only on a new view model or full invalidate (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no view model, both commands stay null and are passed on as null.
                    if (editMenuViewModel != null) {
                        // read editMenuViewModel.backClick
                        editMenuViewModelBackClickAndroidViewReact = editMenuViewModel.backClick;
                        // read editMenuViewModel.confirmClick
                        editMenuViewModelConfirmClickAndroidViewReact = editMenuViewModel.confirmClick;
                    }
            }
        }
        // Click commands are rebound only on bit 0x4 or 0x8, so a title or name change alone
        // leaves them in place.
        if ((dirtyFlags & 0xcL) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, editMenuViewModelBackClickAndroidViewReact, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, editMenuViewModelConfirmClickAndroidViewReact, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: when only tv_title changed, flags are 0x1, so this block and its read block
            // run while the name, click and watcher blocks are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editMenuViewModelTvTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText skips text equal to what the field already shows, so typing is not undone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMenuName, editMenuViewModelTvMenuNameGet);
        }
        // Only a full invalidate attaches the watcher; a new view model needs none, because the
        // listener looks up mEditMenuViewModel each time it runs.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null callbacks leave the inverse listener as the watcher's only action.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMenuName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMenuNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
