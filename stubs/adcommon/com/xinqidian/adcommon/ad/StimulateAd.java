// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
// The rewarded-video ad stand-in, a plain one with no ad network: a dialog that says it is an ad
// placeholder, with a close button; closing it counts as the ad watched.
package com.xinqidian.adcommon.ad;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class StimulateAd {

    /**
     * Shows the placeholder ad; its close button (the positive button) runs onWatched.
     */
    public static void show(Context context, final Runnable onWatched) {
        new AlertDialog.Builder(context)
                .setTitle("广告")
                .setMessage("广告占位：这里本应播放一段激励视频广告。")
                .setCancelable(false)
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onWatched.run();
                    }
                })
                .show();
    }
}
