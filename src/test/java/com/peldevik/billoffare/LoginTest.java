/*
 * Drives sign-in and sign-out across two screens. The main screen is started through
 * MainActivityTest.start and its name row and logout view are fetched once. They are then
 * rechecked after each step, so the test expects them to update in place. The sign-in page is
 * built from the intent the name row starts, first with a whitespace-only password and then with a
 * real one. Each time, the shared login flag, the displayed name and the logout visibility are
 * checked.
 */
package com.peldevik.billoffare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.peldevik.billoffare.ui.activity.LoginActivity;
import com.peldevik.billoffare.ui.activity.MainActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in from the mine tab and signing out from the drawer.
 */
public class LoginTest extends AppTest {

    /** Opens the sign-in page the way the app starts it, fills it in and taps the sign-in button. */
    private static LoginActivity signIn(Intent intent, String phone, String password) {
        // setup() takes the page through create, start and resume, so its fields exist before they
        // are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        // Runs what the tap posted to the main looper (toast, finish) before the caller asserts.
        ShadowLooper.idleMainLooper();
        return login;
    }

    @Test
    public void signInShowsTheMobileAndSignOutBringsBackThePrompt() {
        // Started the same way as in MainActivityTest, so both tests see the same starting screen.
        MainActivity main = MainActivityTest.start();
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        TextView userName = main.findViewById(R.id.tv_user_name);
        View logout = main.findViewById(R.id.tv_login_out);
        // While signed out, the name row shows the sign-in prompt and doubles as the way into the
        // sign-in page.
        assertEquals("注册/登录", userName.getText().toString());
        userName.performClick();
        // getNextStartedActivity removes the intent from the queue; the same intent is then reused
        // for both attempts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        // A blank field is refused and the page stays.
        LoginActivity blank = signIn(intent, "13800000000", " ");
        // The password is a single space, so the test expects whitespace-only input to count as
        // blank.
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isFinishing());
        assertFalse(SharedPreferencesUtil.isLogin());
        assertEquals("注册/登录", userName.getText().toString());
        assertEquals(View.GONE, logout.getVisibility());

        // A fresh sign-in page built from the same intent, this time with a non-blank password.
        LoginActivity login = signIn(intent, "13800000000", "pw");
        assertTrue(login.isFinishing());
        assertTrue(SharedPreferencesUtil.isLogin());
        // After sign-in, the name row shows the phone number that was entered.
        assertEquals("13800000000", userName.getText().toString());
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        // Lets the sign-out's posted updates reach the main screen before it is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(SharedPreferencesUtil.isLogin());
        assertEquals("注册/登录", userName.getText().toString());
        assertEquals(View.GONE, logout.getVisibility());
    }
}
