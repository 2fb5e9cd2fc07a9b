/*
 * Drives the menu details screen from a MenuDetailsViewModel. It shows the selected menu name,
 * switches between a normal mode and a manage mode, and wires the back and manage click commands.
 * Dirty bits are 0x1 for tv_select_menu, 0x2 for isManageType, 0x4 for a new model and 0x8 for a
 * full rebind. executeBindings uses three masks to recompute only what changed: 0xd for the text,
 * 0xe for visibility and 0xc for click commands. The two observables are re-registered on every
 * pass that reads them, so swapping models moves the listeners.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;

public class ActivityMenuDetailsBindingImpl extends ActivityMenuDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the LinearLayout root. Slots 1 to 5 are views found by binding tag: the back
        // image, two manage texts, the rllBottom bar and the title text. This table fills slots 6
        // to 10.
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.recyc_menu_detail, 8);
        sViewsWithIds.put(R.id.tv_remove, 9);
        sViewsWithIds.put(R.id.tv_move, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityMenuDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root, five tagged views and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMenuDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes tv_select_menu and slot 1 observes isManageType.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rllBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks (0xd, 0xe and 0xc), so a full invalidate
                // recomputes text, visibility and click commands.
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
        if (BR.menuDetailsViewModel == variableId) {
            setMenuDetailsViewModel((com.peldevik.billoffare.viewModel.MenuDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuDetailsViewModel(@Nullable com.peldevik.billoffare.viewModel.MenuDetailsViewModel MenuDetailsViewModel) {
        this.mMenuDetailsViewModel = MenuDetailsViewModel;
        synchronized(this) {
            // 0x4 also lies inside all three masks, so a new model refreshes every bound property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuDetailsViewModelTvSelectMenu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMenuDetailsViewModelIsManageType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuDetailsViewModelTvSelectMenu(androidx.databinding.ObservableField<java.lang.String> MenuDetailsViewModelTvSelectMenu, int fieldId) {
        // Only the whole-value change (fieldId 0) marks the text dirty. Returning true asks the
        // parent class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuDetailsViewModelIsManageType(androidx.databinding.ObservableBoolean MenuDetailsViewModelIsManageType, int fieldId) {
        // Sets 0x2, which is inside only the 0xe mask, so a mode toggle redoes visibility and
        // leaves the text and commands alone.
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
        com.peldevik.billoffare.viewModel.MenuDetailsViewModel menuDetailsViewModel = mMenuDetailsViewModel;
        java.lang.String menuDetailsViewModelTvSelectMenuGet = null;
        int menuDetailsViewModelIsManageTypeBottomViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> menuDetailsViewModelTvSelectMenu = null;
        int menuDetailsViewModelIsManageTypeChangeView = 0;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> menuDetailsViewModelManageClickAndroidViewReact = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> menuDetailsViewModelBackClickAndroidViewReact = null;
        androidx.databinding.ObservableBoolean menuDetailsViewModelIsManageType = null;
        boolean menuDetailsViewModelIsManageTypeGet = false;

        // The snapshot and reset happen under the lock, so changes that arrive during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1 | 0x4 | 0x8: the title is recomputed when its observable changes, the model
        // changes or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (menuDetailsViewModel != null) {
                    // read menuDetailsViewModel.tv_select_menu
                    menuDetailsViewModelTvSelectMenu = menuDetailsViewModel.tv_select_menu;
                }
                // Passing null when the model or field is absent unregisters slot 0. The title is
                // then set to null.
                updateRegistration(0, menuDetailsViewModelTvSelectMenu);


                if (menuDetailsViewModelTvSelectMenu != null) {
                    // read menuDetailsViewModel.tv_select_menu.get()
                    menuDetailsViewModelTvSelectMenuGet = menuDetailsViewModelTvSelectMenu.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8. A change to tv_select_menu alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (menuDetailsViewModel != null) {
                    // read menuDetailsViewModel.isManageType
                    menuDetailsViewModelIsManageType = menuDetailsViewModel.isManageType;
                }
                updateRegistration(1, menuDetailsViewModelIsManageType);

                if (menuDetailsViewModelIsManageType != null) {
                    // read menuDetailsViewModel.isManageType.get()
                    menuDetailsViewModelIsManageTypeGet = menuDetailsViewModelIsManageType.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (menuDetailsViewModelIsManageTypeGet) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                    // read menuDetailsViewModel.isManageType.get() ? View.GONE : View.VISIBLE
                    menuDetailsViewModelIsManageTypeChangeView = ((menuDetailsViewModelIsManageTypeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read menuDetailsViewModel.isManageType.get() ? 0 : 8
                    menuDetailsViewModelIsManageTypeBottomViewVisibleViewGone = ((menuDetailsViewModelIsManageTypeGet) ? (0) : (8));
        }
        // 0xc is 0x4 | 0x8. The commands are fields read directly from the model, not observables,
        // so only a new model or a full invalidate re-reads them.
        if ((dirtyFlags & 0xcL) != 0) {



                if (menuDetailsViewModel != null) {
                    // read menuDetailsViewModel.manageClick
                    menuDetailsViewModelManageClickAndroidViewReact = menuDetailsViewModel.manageClick;
                    // read menuDetailsViewModel.backClick
                    menuDetailsViewModelBackClickAndroidViewReact = menuDetailsViewModel.backClick;
                }
        }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The back image gets backClick, while both manage texts get the same manageClick
            // command, so either one visible in a mode triggers the same action.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, menuDetailsViewModelBackClickAndroidViewReact, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, menuDetailsViewModelManageClickAndroidViewReact, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, menuDetailsViewModelManageClickAndroidViewReact, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(menuDetailsViewModelIsManageTypeChangeView);
            this.mboundView2.setVisibility(menuDetailsViewModelIsManageTypeBottomViewVisibleViewGone);
            this.mboundView3.setVisibility(menuDetailsViewModelIsManageTypeChangeView);
            this.rllBottom.setVisibility(menuDetailsViewModelIsManageTypeBottomViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Goes through TextViewBindingAdapter.setText rather than calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, menuDetailsViewModelTvSelectMenuGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
