// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
// The billing stand-in, a plain one with no payment service: every payment answers unpaid, and
// no one is ever marked VIP by it.
package com.xinqidian.adcommon.pay;

public class PayUtil {

    /**
     * Asks to pay for a VIP level; the answer is always paid = false.
     */
    public static void pay(int level, PayListener listener) {
        listener.onPayResult(false);
    }

    public interface PayListener {
        void onPayResult(boolean paid);
    }
}
