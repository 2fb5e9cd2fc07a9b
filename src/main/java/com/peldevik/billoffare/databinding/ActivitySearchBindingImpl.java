/*
 * Drives the search screen from a SearchViewModel. Two ObservableBoolean flags decide which view
 * of each pair is visible, tv_search is bound two-way to the edit field, and backClick is wired to
 * the back image. setSearchViewModel, or a change in any of the three registered observables, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock on this, reads only the values they select, then applies them to the views. Typing flows
 * back through editSearchandroidTextAttrChanged into tv_search, which marks bit 0x4 and rebinds
 * the field with text it already holds.
 */
package com.peldevik.billoffare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;

/**
 * Dirty bits: 0x1 means isBackShow changed, 0x2 isHotSearchShow, 0x4 tv_search, 0x8 the view
 * model was replaced, and 0x10 a full invalidate.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * The layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id into slots 6 and 7; neither is bound to data
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 5 (root, ivBack, editSearch, tvCancel, the hot-search part, recycSearchResult)
        // are found by their binding tags.
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.recyc_hot_search, 7);
    }
    /**
     * Root layout, kept only so its marker tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Hot-search container; its visibility follows isHotSearchShow, opposite to recycSearchResult.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Two-way half of edit_search: each text change is written back to searchViewModel.tv_search.
     */
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the field's current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // The view model is read when the text changes; with none set, or with a null
            // tv_search, the typed text is dropped.
            com.peldevik.billoffare.viewModel.SearchViewModel searchViewModel = mSearchViewModel;
            if (searchViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> searchViewModelTvSearch = searchViewModel.tv_search;
                if (searchViewModelTvSearch != null) {
                    // ObservableField.set ignores an equal value, so the rebind this causes does
                    // not loop back here.
                    searchViewModelTvSearch.set(callbackArg_0);
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: six views found by binding tag plus the two mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Views go to the base class by position, not slot number: bindings[6] is the third argument
     * and bindings[5] the fifth.
     */
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields. Slot 0 observes isBackShow, slot 1 isHotSearchShow and slot 2 tv_search.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views drop their marker tag; the two found by id are not touched.
        this.editSearch.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recycSearchResult.setTag(null);
        this.tvCancel.setTag(null);
        // Stores this binding as the root's tag before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask, so the first pass binds everything and attaches
                // the text watcher.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so the caller can tell the variable was ignored.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.peldevik.billoffare.viewModel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(@Nullable com.peldevik.billoffare.viewModel.SearchViewModel SearchViewModel) {
        // Only the flags are guarded by the lock; the field itself is written outside it.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x8 alone matches masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rebinds
            // both visibilities, the search text and the back click.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners of this binding that the view model changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelIsBackShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSearchViewModelIsHotSearchShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSearchViewModelTvSearch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelIsBackShow(androidx.databinding.ObservableBoolean SearchViewModelIsBackShow, int fieldId) {
        // ObservableBoolean.set reports fieldId 0 when the value changes; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelIsHotSearchShow(androidx.databinding.ObservableBoolean SearchViewModelIsHotSearchShow, int fieldId) {
        // Sets bit 0x2, which selects only the hot-search visibility pair.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelTvSearch(androidx.databinding.ObservableField<java.lang.String> SearchViewModelTvSearch, int fieldId) {
        // Sets bit 0x4, which selects only the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.peldevik.billoffare.viewModel.SearchViewModel searchViewModel = mSearchViewModel;
        androidx.databinding.ObservableBoolean searchViewModelIsBackShow = null;
        boolean searchViewModelIsBackShowGet = false;
        int searchViewModelIsBackShowViewVISIBLEViewGONE = 0;
        int searchViewModelIsBackShowViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean searchViewModelIsHotSearchShow = null;
        boolean searchViewModelIsHotSearchShowGet = false;
        int searchViewModelIsHotSearchShowViewVISIBLEViewGONE = 0;
        int searchViewModelIsHotSearchShowViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelTvSearch = null;
        java.lang.String searchViewModelTvSearchGet = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> searchViewModelBackClickAndroidViewReact = null;

        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f holds all five bits, so any pending change reads from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers isBackShow, view model and invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.isBackShow
                        searchViewModelIsBackShow = searchViewModel.isBackShow;
                    }
                    // Registers slot 0 even with null, which drops observation of the previous
                    // flag.
                    updateRegistration(0, searchViewModelIsBackShow);

                    if (searchViewModelIsBackShow != null) {
                        // read searchViewModel.isBackShow.get()
                        searchViewModelIsBackShowGet = searchViewModelIsBackShow.get();
                    }
                    // iv_back shows while isBackShow holds, tv_cancel while it does not. A null
                    // view model reads as false.
                    searchViewModelIsBackShowViewVISIBLEViewGONE = ((searchViewModelIsBackShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    searchViewModelIsBackShowViewGONEViewVISIBLE = ((searchViewModelIsBackShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a covers isHotSearchShow, view model and invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.isHotSearchShow
                        searchViewModelIsHotSearchShow = searchViewModel.isHotSearchShow;
                    }
                    // Slot 1 moves to the current isHotSearchShow the same way.
                    updateRegistration(1, searchViewModelIsHotSearchShow);

                    if (searchViewModelIsHotSearchShow != null) {
                        // read searchViewModel.isHotSearchShow.get()
                        searchViewModelIsHotSearchShowGet = searchViewModelIsHotSearchShow.get();
                    }
                    // The hot-search part shows while isHotSearchShow holds, the results while it
                    // does not.
                    searchViewModelIsHotSearchShowViewVISIBLEViewGONE = ((searchViewModelIsHotSearchShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    searchViewModelIsHotSearchShowViewGONEViewVISIBLE = ((searchViewModelIsHotSearchShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c covers tv_search, view model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.tv_search
                        searchViewModelTvSearch = searchViewModel.tv_search;
                    }
                    // Slot 2 moves to the current tv_search, so a set on an old field no longer
                    // rebinds.
                    updateRegistration(2, searchViewModelTvSearch);

                    if (searchViewModelTvSearch != null) {
                        // read searchViewModel.tv_search.get()
                        searchViewModelTvSearchGet = searchViewModelTvSearch.get();
                    }
            }
            // The click command is re-read only on a new view model or full invalidate (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model, the command stays null and is passed on as null.
                    if (searchViewModel != null) {
                        // read searchViewModel.backClick
                        searchViewModelBackClickAndroidViewReact = searchViewModel.backClick;
                    }
            }
        }
        // Example: when only isBackShow changed, flags are 0x1, so this block runs and the click,
        // text, watcher and hot-search blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivBack.setVisibility(searchViewModelIsBackShowViewVISIBLEViewGONE);
            this.tvCancel.setVisibility(searchViewModelIsBackShowViewGONEViewVISIBLE);
        }
        // Only ivBack gets a command here; tvCancel gets only visibility.
        if ((dirtyFlags & 0x18L) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, searchViewModelBackClickAndroidViewReact, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setText skips text equal to what the field already shows, so typing is not undone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, searchViewModelTvSearchGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached once; it outlives view model changes because the listener
            // reads mSearchViewModel when called.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        // Flags of 0x2 from an isHotSearchShow change reach only this block and its read block.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both values come from one boolean, so the container and the results list are set to
            // opposite visibilities.
            this.mboundView4.setVisibility(searchViewModelIsHotSearchShowViewVISIBLEViewGONE);
            this.recycSearchResult.setVisibility(searchViewModelIsHotSearchShowViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
