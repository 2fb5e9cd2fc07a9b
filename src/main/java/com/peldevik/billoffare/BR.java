package com.peldevik.billoffare;

/**
 * Binding variable ids, written by hand because the app is built without the data-binding
 * annotation processor. The screens return them from initVariableId, and the bindings' setVariable
 * matches them.
 */
public class BR {
    public static final int _all = 0;
    public static final int editMenuViewModel = 3;
    public static final int mainViewModel = 5;
    public static final int menuDetailsViewModel = 6;
    public static final int myViewModel = 7;
    public static final int searchViewModel = 8;
    public static final int secondViewModel = 9;
}
