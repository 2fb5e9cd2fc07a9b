/*
 * Gives screen code typed access to the back image, title text and RecyclerView of
 * activity_classify_details, so none of them is found by id at run time. The subclass passes the
 * views in, and the superclass constructor runs before any field is stored.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_classify_details. It has no variables; each view field is assigned
 * once in the constructor.
 */
public abstract class ActivityClassifyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycClassifyDetails;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive in alphabetical order of the field names, not array order: the subclass passes
     * the RecyclerView from slot 3 second.
     */
    protected ActivityClassifyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView recycClassifyDetails
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recycClassifyDetails = recycClassifyDetails;
        this.tvTitle = tvTitle;
    }
}
