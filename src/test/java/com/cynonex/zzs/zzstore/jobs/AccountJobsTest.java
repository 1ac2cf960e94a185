package com.cynonex.zzs.zzstore.jobs;

import android.content.Intent;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountJobsTest extends AppTest {

    /** 1.1 Log in with a registered phone and password: token and store info saved, MainActivity opens. */
    @Test
    public void logInWithPassword() {
        String phone = createAccount(PASSWORD);
        Intent next = logIn(phone, PASSWORD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, SPUtil.getParam(RuntimeEnvironment.getApplication(), "is_login", false));
        assertTrue(((String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "")).contains("access_token"));
    }

    /** 1.1 checks: a malformed phone is refused; a wrong password shows the server's error and clears the field. */
    @Test
    public void logInRefusals() {
        String phone = createAccount(PASSWORD);
        LoginActivity login = start(LoginActivity.class);
        type(login, "etAccount", "12345");
        type(login, "etPassword", PASSWORD);
        click(login, "btnShape");
        assertTrue(toastShown("请输入正确的手机号码"));
        type(login, "etAccount", phone);
        type(login, "etPassword", "wrong1234");
        click(login, "btnShape");
        assertTrue(lastToast(), toastShown("帐号或密码错误"));
        assertEquals("", text(login, "etPassword"));
    }
}
