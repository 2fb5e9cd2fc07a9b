// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
package com.xinqidian.adcommon.binding.command;

/**
 * The action a BindingCommand runs.
 */
public interface BindingAction {
    void call();
}
