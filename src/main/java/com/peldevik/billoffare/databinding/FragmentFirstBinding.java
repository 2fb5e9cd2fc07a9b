/*
 * Holds typed references to four views of fragment_first: a banner, a search row and two recycler
 * views. The concrete binding looks them up once and passes them to the constructor, so callers
 * read these fields instead of searching the view tree. No variables are declared.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_first: the search bar, the banner and the two home lists.
 */
public abstract class FragmentFirstBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycHotClassify;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycHotDish;

    /**
     * Each field is final and set once here, so a binding stays tied to the views it was built
     * with.
     */
    protected FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout llSearch
        , androidx.recyclerview.widget.RecyclerView recycHotClassify
        , androidx.recyclerview.widget.RecyclerView recycHotDish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llSearch = llSearch;
        this.recycHotClassify = recycHotClassify;
        this.recycHotDish = recycHotDish;
    }
}
