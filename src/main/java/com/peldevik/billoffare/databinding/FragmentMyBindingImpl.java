/*
 * Binds fragment_my to a MyViewModel. Four text views get click commands taken from the model, and
 * the model's isLogin flag is observed so the user-name command can change without a new model.
 * setMyViewModel and changes to isLogin each set a dirty bit and request a rebind. executeBindings
 * then snapshots and clears the bits under the lock, reads the model, moves the isLogin listener
 * and reapplies only the commands whose bits were set. Views without a binding expression are only
 * looked up and handed to the base class.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;

/**
 * Dirty bits: 0x1 means isLogin changed, 0x2 means the view model was replaced, and 0x4 means a
 * full invalidate.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for views reached only by id; they fill slots 5 to 9 of the 10-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 (iv_menu, tv_user_name, tv_vip, tv_add_menu) are found by their binding
        // tags.
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.iv_vip_level, 6);
        sViewsWithIds.put(R.id.tv_vip_name, 7);
        sViewsWithIds.put(R.id.tv_vip_time, 8);
        sViewsWithIds.put(R.id.recyc_collect_menu, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root, 1 to 4 are tagged views that take commands, and 5 to 9 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field. Slot 0 observes myViewModel.isLogin.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 2 is held by the base class as tvUserName, so its tag is cleared through that field
        // rather than through a private one.
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass applies every command even before a view model is set;
        // until one is set, all of them are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits counts, so a changed isLogin alone keeps a pass pending.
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
        if (BR.myViewModel == variableId) {
            setMyViewModel((com.peldevik.billoffare.viewModel.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyViewModel(@Nullable com.peldevik.billoffare.viewModel.MyViewModel MyViewModel) {
        this.mMyViewModel = MyViewModel;
        // Bit 0x2 makes the next pass rebind all four commands and move the isLogin listener to
        // the new model. Passing null unregisters the listener and nulls every command.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Schedules the pass rather than running it, so several setter calls before the next frame
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, through updateRegistration in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyViewModelIsLogin(androidx.databinding.ObservableBoolean MyViewModelIsLogin, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so a change of isLogin lands here.
        // Returning true makes the base class schedule a rebind with bit 0x1 set.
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
        // The model is read once into a local, so the whole pass uses the same instance even if
        // the setter runs meanwhile.
        com.peldevik.billoffare.viewModel.MyViewModel myViewModel = mMyViewModel;
        androidx.databinding.ObservableBoolean myViewModelIsLogin = null;
        boolean myViewModelIsLoginGet = false;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> tvUserNameClick = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> myViewModelVipCLick = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> myViewModelOpenDrawerLayoutClick = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> myViewModelAddMenuClick = null;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits recomputes the command that depends on isLogin. Example: if only
        // isLogin changed, the bits are 0x1; that passes this test but not the 0x6 tests, so only
        // tv_user_name is rebound.
        if ((dirtyFlags & 0x7L) != 0) {

                if (myViewModel != null) {
                    // read myViewModel.isLogin
                    myViewModelIsLogin = myViewModel.isLogin;
                }
                // Moves the slot 0 listener to the current isLogin, so set() on it rebinds.
                updateRegistration(0, myViewModelIsLogin);

                // With no model or no isLogin, the flag stays false and tvUserNameClick stays
                // null.
                if (myViewModelIsLogin != null) {
                    // read myViewModel.isLogin.get()
                    myViewModelIsLoginGet = myViewModelIsLogin.get();
                }
                // isLogin holds "not signed in": only then does tv_user_name open the sign-in
                // screen. Signed in, it gets a null command and a tap does nothing.
                if (myViewModelIsLoginGet && myViewModel != null) {
                    // read myViewModel.loginOnCLick
                    tvUserNameClick = myViewModel.loginOnCLick;
                }

            // The other three commands depend only on the model instance, so they are read only
            // when the model was replaced (0x2) or on a full invalidate (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (myViewModel != null) {
                        // read myViewModel.vipCLick, openDrawerLayoutClick and addMenuClick
                        myViewModelVipCLick = myViewModel.vipCLick;
                        myViewModelOpenDrawerLayoutClick = myViewModel.openDrawerLayoutClick;
                        myViewModelAddMenuClick = myViewModel.addMenuClick;
                    }
            }
        }
        // Example: after setMyViewModel the bits are 0x2, so this block applies the three model
        // commands and the next block applies the user-name one. A null model passes null commands
        // here.
        if ((dirtyFlags & 0x6L) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, myViewModelOpenDrawerLayoutClick, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, myViewModelVipCLick, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, myViewModelAddMenuClick, false);
        }
        // Applied on every pass that has any bit set, because tvUserNameClick depends on both the
        // model and isLogin.
        if ((dirtyFlags & 0x7L) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserName, tvUserNameClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
