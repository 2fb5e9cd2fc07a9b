/*
 * Declares typed fields for six views of fragment_my, plus the bindable view model slot that
 * setMyViewModel fills. The concrete binding supplies the views from its slot array and implements
 * the setter, which stores the model and schedules a rebind. As a result, the click commands on
 * the views follow whichever model was set last.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.viewModel.MyViewModel;

/**
 * Base binding for fragment_my: the user line, the VIP badge and the collected menus.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivVipLevel;
    @NonNull
    public final android.widget.LinearLayout llVip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycCollectMenu;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvVipName;
    @NonNull
    public final android.widget.TextView tvVipTime;
    /**
     * Read once per pass by the concrete binding's executeBindings; when it is null, every click
     * command bound there is null.
     */
    @Bindable
    protected MyViewModel mMyViewModel;

    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivVipLevel
        , android.widget.LinearLayout llVip
        , androidx.recyclerview.widget.RecyclerView recycCollectMenu
        , android.widget.TextView tvUserName
        , android.widget.TextView tvVipName
        , android.widget.TextView tvVipTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVipLevel = ivVipLevel;
        this.llVip = llVip;
        this.recycCollectMenu = recycCollectMenu;
        this.tvUserName = tvUserName;
        this.tvVipName = tvVipName;
        this.tvVipTime = tvVipTime;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind; a bare field
     * write would not update the views.
     */
    public abstract void setMyViewModel(@Nullable MyViewModel myViewModel);
}
