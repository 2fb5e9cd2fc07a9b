// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
package com.xinqidian.adcommon.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import com.xinqidian.adcommon.binding.command.BindingCommand;

/**
 * Binding adapters the generated bindings call.
 */
public class ViewAdapter {

    private static final long CLICK_INTERVAL = 1000;

    /**
     * A click on the view executes the command; a null command removes the listener. With
     * isThrottleFirst, clicks within a second of the last executed one are dropped.
     */
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                clickCommand.execute();
            }
        });
    }
}
