/*
 * Gives screen code typed access to the back image and four text views of activity_vip, so their
 * clicks and text are set directly on these fields; nothing here is bound from data. The
 * superclass constructor runs first, then each view is stored once.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_vip. It has no variables; each view field is assigned once in the
 * constructor.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvPayDiamond;
    @NonNull
    public final android.widget.TextView tvPayGold;
    @NonNull
    public final android.widget.TextView tvPayPlatinum;
    @NonNull
    public final android.widget.TextView tvPayState;

    /**
     * Views arrive in alphabetical order of the field names: tvPayDiamond comes second although
     * the subclass maps it to slot 4.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvPayDiamond
        , android.widget.TextView tvPayGold
        , android.widget.TextView tvPayPlatinum
        , android.widget.TextView tvPayState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvPayDiamond = tvPayDiamond;
        this.tvPayGold = tvPayGold;
        this.tvPayPlatinum = tvPayPlatinum;
        this.tvPayState = tvPayState;
    }
}
