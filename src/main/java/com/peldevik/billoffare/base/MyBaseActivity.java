/*
 * Adds no members to BaseActivity; it only carries the binding and view-model type parameters
 * through.
 */
package com.peldevik.billoffare.base;

import androidx.databinding.ViewDataBinding;

import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

public abstract class MyBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
}
