// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
package com.xinqidian.adcommon.app;

public class Contants {
    /**
     * Preference key of the uses a free user has left (an Integer).
     */
    public static final String SHOW_STIMULATE_NUMBER_STRING = "showStimulateNumber";
}
