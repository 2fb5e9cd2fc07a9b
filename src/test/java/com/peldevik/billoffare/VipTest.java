/*
 * Covers two screens. VipActivity is reached from the mine tab's VIP entry and built from the
 * intent that entry starts. Each of its three level names must appear exactly once under the
 * content root. Tapping each of the three pay buttons must leave the state text and the latest
 * toast reading 支付未完成 while the VIP flag stays off. AllMenuActivity only has to set a single
 * data-bound view of its own layout as its content.
 */
package com.peldevik.billoffare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.peldevik.billoffare.databinding.ActivityAllMenuBinding;
import com.peldevik.billoffare.ui.activity.AllMenuActivity;
import com.peldevik.billoffare.ui.activity.MainActivity;
import com.peldevik.billoffare.ui.activity.VipActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The VIP page refuses payment, and AllMenuActivity opens its layout.
 */
public class VipTest extends AppTest {

    @Test
    public void vipPageShowsThreeLevelsAndPaymentStaysUnpaid() {
        MainActivity main = MainActivityTest.start();
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_vip).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());

        VipActivity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        ViewGroup root = vip.findViewById(android.R.id.content);
        for (String level : new String[]{"黄金会员", "白金会员", "钻石会员"}) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, level, View.FIND_VIEWS_WITH_TEXT);
            // The level is passed as the message, so a failure names the level whose text is
            // missing or repeated.
            assertEquals(level, 1, found.size());
        }
        for (int pay : new int[]{R.id.tv_pay_gold, R.id.tv_pay_platinum, R.id.tv_pay_diamond}) {
            // The toast record and the state text are cleared before each tap, so the checks below
            // reflect only that button and not the previous one.
            ShadowToast.reset();
            ((TextView) vip.findViewById(R.id.tv_pay_state)).setText("");
            vip.findViewById(pay).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("支付未完成", ((TextView) vip.findViewById(R.id.tv_pay_state)).getText().toString());
            assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
            // None of the three payment paths may turn the VIP flag on.
            assertFalse(SharedPreferencesUtil.isVip());
        }
    }

    @Test
    public void allMenuActivityOpensItsLayout() {
        AllMenuActivity activity = Robolectric.buildActivity(AllMenuActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // The single content child must carry the binding generated for this activity's layout.
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof ActivityAllMenuBinding);
    }
}
