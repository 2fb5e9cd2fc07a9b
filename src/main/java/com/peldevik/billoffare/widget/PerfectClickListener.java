/*
 * Filters repeated clicks for each listener instance before handing them to onNoDoubleClick.
 */
package com.peldevik.billoffare.widget;

import android.view.View;

import java.util.Calendar;

/**
 * 防抖动：同一View在1秒钟之内的重复点击只响应第一次
 *
 */
public abstract class PerfectClickListener implements View.OnClickListener {
    /**
     * 单次触发的间隔时间
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * 上次触发的时间
     */
    private long lastClickTime = 0;
    /**
     * 记录上一次的View id
     */
    private int id = -1;

    /**
     * 抽象方法  触发事件
     *
     * @param v view
     */
    protected abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {

        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        // Only the last clicked view's id is kept. A click on a different view always passes and
        // resets the timer, so alternating between two views is never filtered.
        if (id != viewId) {

            id = viewId;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            return;
        }
        //两次点击的时间间隔是否大于规定的时长
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // The gap must be greater than 1000 ms: clicks at 0, 800 and 1200 ms fire at 0 and
            // 1200. A filtered click does not move lastClickTime.
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
}
