/*
 * Resolves a layout resource id and its inflated root view to the matching binding class for the
 * data-binding runtime, and turns binding variable ids back into their names. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 19. The switch then
 * picks the case for that number, and the root's tag is compared with the expected string before
 * the binding is built. An id with no entry yields null, while a known id whose root carries the
 * wrong tag throws. Both lookup tables are filled once in static blocks and only read afterwards.
 */
package com.peldevik.billoffare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevik.billoffare.databinding.ActivityAllMenuBindingImpl;
import com.peldevik.billoffare.databinding.ActivityBillClassifyDetailsBindingImpl;
import com.peldevik.billoffare.databinding.ActivityBillDetailsBindingImpl;
import com.peldevik.billoffare.databinding.ActivityBillDetailsByidBindingImpl;
import com.peldevik.billoffare.databinding.ActivityClassifyDetailsBindingImpl;
import com.peldevik.billoffare.databinding.ActivityEditMenuBindingImpl;
import com.peldevik.billoffare.databinding.ActivityLoginBindingImpl;
import com.peldevik.billoffare.databinding.ActivityMainBindingImpl;
import com.peldevik.billoffare.databinding.ActivityMenuDetailsBindingImpl;
import com.peldevik.billoffare.databinding.ActivitySearchBindingImpl;
import com.peldevik.billoffare.databinding.ActivityVipBindingImpl;
import com.peldevik.billoffare.databinding.FragmentFirstBindingImpl;
import com.peldevik.billoffare.databinding.FragmentMyBindingImpl;
import com.peldevik.billoffare.databinding.FragmentSecondBindingImpl;
import com.peldevik.billoffare.databinding.LayoutEmptyDataBindingImpl;
import com.peldevik.billoffare.databinding.LayoutEmptySecondListBindingImpl;
import com.peldevik.billoffare.databinding.LayoutPopEditBindingImpl;
import com.peldevik.billoffare.databinding.LayoutPopMenuBindingImpl;
import com.peldevik.billoffare.databinding.LayoutToastCustomViewBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class, as the annotation processor's
 * generated mapper would. A layout is bound only when its root carries the tag
 * "layout/{layout name}_0", the processed form of a data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers for the switch in getDataBinder. They start at 1 because SparseIntArray.get
     * returns 0 for a missing key, and that 0 has to mean "unknown layout".
     */
    private static final int LAYOUT_ACTIVITYALLMENU = 1;
    private static final int LAYOUT_ACTIVITYBILLCLASSIFYDETAILS = 2;
    private static final int LAYOUT_ACTIVITYBILLDETAILS = 3;
    private static final int LAYOUT_ACTIVITYBILLDETAILSBYID = 4;
    private static final int LAYOUT_ACTIVITYCLASSIFYDETAILS = 5;
    private static final int LAYOUT_ACTIVITYEDITMENU = 6;
    private static final int LAYOUT_ACTIVITYLOGIN = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYMENUDETAILS = 9;
    private static final int LAYOUT_ACTIVITYSEARCH = 10;
    private static final int LAYOUT_ACTIVITYVIP = 11;
    private static final int LAYOUT_FRAGMENTFIRST = 12;
    private static final int LAYOUT_FRAGMENTMY = 13;
    private static final int LAYOUT_FRAGMENTSECOND = 14;
    private static final int LAYOUT_LAYOUTEMPTYDATA = 15;
    private static final int LAYOUT_LAYOUTEMPTYSECONDLIST = 16;
    private static final int LAYOUT_LAYOUTPOPEDIT = 17;
    private static final int LAYOUT_LAYOUTPOPMENU = 18;
    private static final int LAYOUT_LAYOUTTOASTCUSTOMVIEW = 19;

    /**
     * R.layout ids are looked up rather than switched on, so the mapping does not depend on them
     * being compile-time constants.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);
    static {
        // Each of the 19 layouts gets one entry, keyed by its R.layout id. A layout added here
        // also needs a constant above and a case in getDataBinder; otherwise its number reaches no
        // case and the call ends in the tag exception.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_menu, LAYOUT_ACTIVITYALLMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_classify_details, LAYOUT_ACTIVITYBILLCLASSIFYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, LAYOUT_ACTIVITYBILLDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details_byid, LAYOUT_ACTIVITYBILLDETAILSBYID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_details, LAYOUT_ACTIVITYCLASSIFYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_menu, LAYOUT_ACTIVITYEDITMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_details, LAYOUT_ACTIVITYMENUDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_second_list, LAYOUT_LAYOUTEMPTYSECONDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_edit, LAYOUT_LAYOUTPOPEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_menu, LAYOUT_LAYOUTPOPMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_custom_view, LAYOUT_LAYOUTTOASTCUSTOMVIEW);
    }

    /**
     * Names of the BR ids, read only by convertBrIdToString. The ids are 0, 3, 5, 6, 7, 8 and 9,
     * so 1, 2, 4 and any other id have no entry and come back as null.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>(7);
    static {
        // Keys come from BR's constants, so renumbering a BR id moves its name with it; two
        // constants with the same value would leave only the name put last, as SparseArray.put
        // replaces.
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.editMenuViewModel, "editMenuViewModel");
        BR_NAMES.put(BR.mainViewModel, "mainViewModel");
        BR_NAMES.put(BR.menuDetailsViewModel, "menuDetailsViewModel");
        BR_NAMES.put(BR.myViewModel, "myViewModel");
        BR_NAMES.put(BR.searchViewModel, "searchViewModel");
        BR_NAMES.put(BR.secondViewModel, "secondViewModel");
    }

    /**
     * Builds the binding for one inflated root view. For example, R.layout.activity_search looks
     * up to 10, the LAYOUT_ACTIVITYSEARCH case compares the tag with "layout/activity_search_0",
     * and on a match a new ActivitySearchBindingImpl is returned, a fresh object on every call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Missing keys come back as 0 from SparseIntArray, so the check below also catches ids of
        // layouts that are not in the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            // Not a binding layout of this app.
            return null;
        }
        // The tag is read once and compared with String.equals on the literal, so a null tag or a
        // tag of another type simply fails the match.
        final Object tag = view.getTag();
        // Each case either returns a binding or breaks out to the exception; none falls into the
        // next case.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYALLMENU:
                if ("layout/activity_all_menu_0".equals(tag)) {
                    // ActivityAllMenuBindingImpl clears this root tag in its constructor, so
                    // asking again for the same view finds a null tag and throws below.
                    return new ActivityAllMenuBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYBILLCLASSIFYDETAILS:
                if ("layout/activity_bill_classify_details_0".equals(tag)) {
                    return new ActivityBillClassifyDetailsBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYBILLDETAILS:
                if ("layout/activity_bill_details_0".equals(tag)) {
                    return new ActivityBillDetailsBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYBILLDETAILSBYID:
                if ("layout/activity_bill_details_byid_0".equals(tag)) {
                    return new ActivityBillDetailsByidBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYCLASSIFYDETAILS:
                if ("layout/activity_classify_details_0".equals(tag)) {
                    return new ActivityClassifyDetailsBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYEDITMENU:
                if ("layout/activity_edit_menu_0".equals(tag)) {
                    return new ActivityEditMenuBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYLOGIN:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYMENUDETAILS:
                if ("layout/activity_menu_details_0".equals(tag)) {
                    return new ActivityMenuDetailsBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYSEARCH:
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                break;
            case LAYOUT_ACTIVITYVIP:
                if ("layout/activity_vip_0".equals(tag)) {
                    return new ActivityVipBindingImpl(component, view);
                }
                break;
            case LAYOUT_FRAGMENTFIRST:
                if ("layout/fragment_first_0".equals(tag)) {
                    return new FragmentFirstBindingImpl(component, view);
                }
                break;
            case LAYOUT_FRAGMENTMY:
                if ("layout/fragment_my_0".equals(tag)) {
                    return new FragmentMyBindingImpl(component, view);
                }
                break;
            case LAYOUT_FRAGMENTSECOND:
                if ("layout/fragment_second_0".equals(tag)) {
                    return new FragmentSecondBindingImpl(component, view);
                }
                break;
            case LAYOUT_LAYOUTEMPTYDATA:
                if ("layout/layout_empty_data_0".equals(tag)) {
                    return new LayoutEmptyDataBindingImpl(component, view);
                }
                break;
            case LAYOUT_LAYOUTEMPTYSECONDLIST:
                if ("layout/layout_empty_second_list_0".equals(tag)) {
                    return new LayoutEmptySecondListBindingImpl(component, view);
                }
                break;
            case LAYOUT_LAYOUTPOPEDIT:
                if ("layout/layout_pop_edit_0".equals(tag)) {
                    return new LayoutPopEditBindingImpl(component, view);
                }
                break;
            case LAYOUT_LAYOUTPOPMENU:
                if ("layout/layout_pop_menu_0".equals(tag)) {
                    return new LayoutPopMenuBindingImpl(component, view);
                }
                break;
            case LAYOUT_LAYOUTTOASTCUSTOMVIEW:
                if ("layout/layout_toast_custom_view_0".equals(tag)) {
                    return new LayoutToastCustomViewBindingImpl(component, view);
                }
                break;
        }
        // Reached only for a known layout whose root tag did not match, for example a view from
        // activity_main without "layout/activity_main_0". The message names the layout by its
        // resource entry name and shows the tag received, printed as "null" when there is none.
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this app has a <merge> root, the only case bound from several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only DataBindingUtil.bind(View) on a view not yet bound asks for this, and the app never
        // calls it; 0 means "not a binding layout".
        return 0;
    }

    /**
     * Turns a BR id back into its field name through BR_NAMES; an unlisted id, such as 4, gives
     * null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
