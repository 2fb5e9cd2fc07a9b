/*
 * Gives typed access to eight views of layout_empty_second_list, four text views and four recycler
 * views, each field filled once by the concrete binding from its slot array. No variables are
 * declared, so content reaches these views only through code that uses the fields.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_empty_second_list: four preset recipe groups, each a header and a list.
 */
public abstract class LayoutEmptySecondListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ivBaobao;
    @NonNull
    public final android.widget.TextView ivBuxue;
    @NonNull
    public final android.widget.TextView ivGeng;
    @NonNull
    public final android.widget.TextView ivMeibai;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycEmptyBaby;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycEmptyBuxue;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycEmptyGeng;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycEmptyMeibai;

    /**
     * Parameters come in field order, which is alphabetical by name and not the slot order of the
     * layout; the caller must cast each slot to the matching parameter.
     */
    protected LayoutEmptySecondListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivBaobao
        , android.widget.TextView ivBuxue
        , android.widget.TextView ivGeng
        , android.widget.TextView ivMeibai
        , androidx.recyclerview.widget.RecyclerView recycEmptyBaby
        , androidx.recyclerview.widget.RecyclerView recycEmptyBuxue
        , androidx.recyclerview.widget.RecyclerView recycEmptyGeng
        , androidx.recyclerview.widget.RecyclerView recycEmptyMeibai
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBaobao = ivBaobao;
        this.ivBuxue = ivBuxue;
        this.ivGeng = ivGeng;
        this.ivMeibai = ivMeibai;
        this.recycEmptyBaby = recycEmptyBaby;
        this.recycEmptyBuxue = recycEmptyBuxue;
        this.recycEmptyGeng = recycEmptyGeng;
        this.recycEmptyMeibai = recycEmptyMeibai;
    }
}
