/*
 * Exercises LoginActivity's password and code tabs against the API. Successful logins save the
 * session and finish the activity. Input checks and wrong credentials toast and keep the user
 * logged out. The area-code picker feeds its result back, and network failures toast and close the
 * latest dialog.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortatia.migrate.mvp.ui.GetCountryCodeActivity;
import com.dortatia.migrate.mvp.ui.LoginActivity;
import com.dortatia.migrate.mvp.ui.MainActivity;
import com.dortatia.migrate.mvp.ui.fragment.LoginByVerificationCodeFragment;
import com.dortatia.migrate.stub.ApiStandIn;
import com.dortatia.migrate.utils.UserSessionUtil;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * Resets toasts first so that an identical earlier toast cannot satisfy the wait, then clicks
     * and waits for exactly this text.
     */
    private static void toastOn(View view, String text) {
        ShadowToast.reset();
        view.performClick();
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Switches to the code tab and returns the view of the LoginByVerificationCodeFragment found
     * among the activity's fragments.
     */
    private static View codePage(LoginActivity activity) {
        clickText(activity, "验证码登录");
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginByVerificationCodeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no code page");
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginSavesSessionHidesMainEntryAndFinishes() {
        // The main screen's login entry is created before logging in, so the test can check that
        // it hides afterwards.
        View entry = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_login);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(texts(activity).containsAll(Arrays.asList("密码登录", "验证码登录", "+86", "登录")));
        type(activity.getWindow().getDecorView(), R.id.phone_num, "13800000000");
        type(activity.getWindow().getDecorView(), R.id.et_pwd, "123456");
        toastOn(activity.findViewById(R.id.tv_login), "登录成功");
        // No request recorded by ApiStandIn may contain the word password in any part.
        assertTrue(ApiStandIn.requests().stream().noneMatch(request -> request.contains("password")));
        assertTrue(UserSessionUtil.isLogin());
        assertEquals("13800000000", UserSessionUtil.getMobile());
        assertEquals(View.GONE, entry.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeLoginWithPickedAreaCodeCountsDownAndSavesSession() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = codePage(activity);
        TextView area = page.findViewById(R.id.tv_area_code);
        assertEquals("+86", area.getText().toString());
        area.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GetCountryCodeActivity.class.getName(), pick.intent.getComponent().getClassName());
        // A picker result with code 2020 and code_num 852 must show as +852, with the plus added
        // by the login page.
        shadowOf(activity).receiveResult(pick.intent, 2020, new Intent().putExtra("code_num", "852"));
        assertEquals("+852", area.getText().toString());

        type(page, R.id.et_phone, "13900000000");
        TextView getCode = page.findViewById(R.id.tv_get_code);
        toastOn(getCode, "验证码已发送");
        // After the send toast, the button turns into a countdown and is not clickable meanwhile.
        waitFor(() -> getCode.getText().toString().endsWith("秒后重新获取"));
        assertFalse(getCode.isClickable());
        // lastCode returns the code that ApiStandIn issued for this phone, so the login uses a
        // valid one.
        type(page, R.id.et_code, ApiStandIn.lastCode("13900000000"));
        toastOn(activity.findViewById(R.id.tv_login), "登录成功");
        assertTrue(UserSessionUtil.isLogin());
        assertEquals("13900000000", UserSessionUtil.getMobile());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAndWrongCredentialsToastAndStayLoggedOut() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View login = activity.findViewById(R.id.tv_login);
        // Validation order on the password tab: the phone is checked first, then the password,
        // then a wrong password is rejected by the server.
        toastOn(login, "请输入手机号码");
        type(activity.getWindow().getDecorView(), R.id.phone_num, "13800000000");
        toastOn(login, "请输入密码");
        type(activity.getWindow().getDecorView(), R.id.et_pwd, "654321");
        toastOn(login, "手机号或密码错误");

        View page = codePage(activity);
        // On the code tab, both get-code and login check the phone first; login then checks the
        // code, and a wrong code is rejected by the server.
        toastOn(page.findViewById(R.id.tv_get_code), "请输入手机号码");
        toastOn(login, "请输入手机号码");
        type(page, R.id.et_phone, "13800000000");
        toastOn(login, "请输入验证码");
        type(page, R.id.et_code, "000000");
        toastOn(login, "验证码错误");
        assertFalse(UserSessionUtil.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void networkFailureOnEitherLoginToastsAndClosesTheDialog() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View login = activity.findViewById(R.id.tv_login);
        // Stopping ApiStandIn before typing makes both login requests fail at the network level.
        ApiStandIn.stop();
        type(activity.getWindow().getDecorView(), R.id.phone_num, "13800000000");
        type(activity.getWindow().getDecorView(), R.id.et_pwd, "123456");
        toastOn(login, "网络错误");
        // The dialog shown during the request must be dismissed on failure, not left open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        View page = codePage(activity);
        type(page, R.id.et_phone, "13900000000");
        type(page, R.id.et_code, "000000");
        toastOn(login, "网络错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(UserSessionUtil.isLogin());
    }
}
