/*
 * Keeps the logout text's visibility and click command in step with a MainViewModel. Setting the
 * model, a change in its isLogin ObservableBoolean, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then snapshots the bits and recomputes only
 * the view properties whose inputs changed. The bits are 0x1 for isLogin, 0x2 for a new model and
 * 0x4 for a full rebind. Mask 0x7 drives visibility, and mask 0x6 drives the click command.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the DrawerLayout root and slot 1 is tv_login_out. Both are found through their
        // binding tags rather than this table, so the id-mapped views start at slot 2.
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.rll_contact, 5);
        sViewsWithIds.put(R.id.iv_contact_right, 6);
        sViewsWithIds.put(R.id.rll_feedback, 7);
        sViewsWithIds.put(R.id.rll_privacy, 8);
        sViewsWithIds.put(R.id.rll_user, 9);
        sViewsWithIds.put(R.id.rll_system, 10);
        sViewsWithIds.put(R.id.rll_comment, 11);
        sViewsWithIds.put(R.id.rll_add_usenum, 12);
        sViewsWithIds.put(R.id.tv_use_num, 13);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the model's isLogin observable.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The library uses these tags to locate bound views while mapping. Clearing them after
        // mapping leaves the views' tags free.
        this.drawerlayout.setTag(null);
        this.tvLoginOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6. A full invalidate therefore recomputes
                // visibility and rebinds the click command.
                mDirtyFlags = 0x4L;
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
        // Any other id is left untouched and reports false.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.peldevik.billoffare.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.peldevik.billoffare.viewModel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x2 is also inside both masks, so replacing the model refreshes everything that
            // reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers isLogin under, so only that
        // observable is routed here.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsLogin(androidx.databinding.ObservableBoolean MainViewModelIsLogin, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports, sets 0x1. Returning
        // true lets the parent class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mainViewModelIsLoginViewGONEViewVISIBLE = 0;
        com.peldevik.billoffare.viewModel.MainViewModel mainViewModel = mMainViewModel;
        androidx.databinding.ObservableBoolean mainViewModelIsLogin = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> mainViewModelLoginOutCLickAndroidViewReact = null;
        boolean mainViewModelIsLoginGet = false;

        // The flags are copied and zeroed under the lock. A change that arrives while bindings run
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                    if (mainViewModel != null) {
                        // read mainViewModel.isLogin
                        mainViewModelIsLogin = mainViewModel.isLogin;
                    }
                    // Re-points observer slot 0 at the current model's isLogin. When there is no
                    // model this passes null, so the old observable stops driving rebinds.
                    updateRegistration(0, mainViewModelIsLogin);


                    if (mainViewModelIsLogin != null) {
                        // read mainViewModel.isLogin.get()
                        mainViewModelIsLoginGet = mainViewModelIsLogin.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(mainViewModelIsLoginGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read mainViewModel.isLogin.get() ? View.GONE : View.VISIBLE
                    mainViewModelIsLoginViewGONEViewVISIBLE = ((mainViewModelIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // A change to isLogin alone sets only 0x1, and 0x1 & 0x6 is 0. Toggling login
                // therefore leaves the click command alone; it is re-read only for a new model or
                // a full invalidate.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (mainViewModel != null) {
                            // read mainViewModel.loginOutCLick
                            mainViewModelLoginOutCLickAndroidViewReact = mainViewModel.loginOutCLick;
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvLoginOut.setVisibility(mainViewModelIsLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the model's loginOutCLick command to the shared click adapter. When no model
            // is set, the command passed is null.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginOut, mainViewModelLoginOutCLickAndroidViewReact, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
