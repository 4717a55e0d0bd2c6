package cn.com.pridenia.evaluation.signin;

import static org.junit.Assert.assertTrue;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;

/** The person's first steps: start the app, agree to the privacy notice, log in. */
final class Start {

    static AppHost toLogin() {
        AppHost host = new AppHost();
        host.launch();
        host.run(3000);
        host.click("confirm");
        assertTrue(host.runUntil(LoginActivity.class));
        return host;
    }

    static void logIn(AppHost host, String account, String password) {
        host.type("account", account);
        host.type("pwd", password);
        host.click("checkbox_policy");
        host.click("login");
    }
}
