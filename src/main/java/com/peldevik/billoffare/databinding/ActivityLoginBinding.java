/*
 * Gives screen code typed access to the login layout's phone and password fields, back image and
 * three text views, so input is read and clicks are wired directly on these fields. The superclass
 * constructor runs first with the root and local field count, then each view is stored once.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_login. It has no variables; each view field is assigned once in the
 * constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editPassword;
    @NonNull
    public final android.widget.EditText editPhone;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvLogin;

    /**
     * Views arrive in alphabetical order of the field names, so a subclass must pass its mapped
     * views in that order and not in layout order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editPassword
        , android.widget.EditText editPhone
        , android.widget.ImageView ivBack
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tvLogin
    ) {
        // Runs before the fields are set, so nothing in the superclass constructor can read them.
        super(_bindingComponent, _root, _localFieldCount);
        this.editPassword = editPassword;
        this.editPhone = editPhone;
        this.ivBack = ivBack;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvLogin = tvLogin;
    }
}
