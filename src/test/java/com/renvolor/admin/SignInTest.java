/*
 * Exercises sign-in over HTTP. It covers the start-page form and a successful sign-in with its
 * menus and login records. It also covers the refusal messages for an unknown id, a wrong password
 * and a locked account, and the reset of the failure count. The last checks are sign-out and what
 * an anonymous or AJAX request gets for a protected page.
 */
package com.renvolor.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class SignInTest extends AdminHttpTestSupport {

    @Test
    void startPageIsTheSignInForm() throws Exception {
        HttpResponse<String> page = get("/");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("action=\"/login\""));
    }

    @Test
    void signInShowsTheOperatorsMenusAndRecordsTheLogin() throws Exception {
        get("/");
        // Kept so that it can be compared with the token read after sign-in.
        String signInPageToken = csrf;
        HttpResponse<String> dashboard = signIn("admin", "admin1234");
        assertNotEquals(signInPageToken, csrf); // a new session: nothing of the anonymous one is kept
        assertTrue(dashboard.body().contains("관리자"));
        assertTrue(dashboard.body().contains("href=\"/system/user/form\""));
        assertTrue(dashboard.body().contains("href=\"/business/supply/company/form\""));
        // Sign-in records one history row for user 1 from the loopback address and sets the
        // last-login column.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM tb_user_login_hst WHERE user_no = 1 AND ip_addr = '127.0.0.1'", Integer.class));
        assertNotNull(jdbc.queryForObject("SELECT login_ldt FROM tb_user WHERE user_no = 1", String.class));
        assertEquals(200, get("/system/user/form").statusCode());
    }

    @Test
    void unknownIdAndWrongPasswordAreRefusedWithTheirMessages() throws Exception {
        // An unknown id gets LOGN_0001, and a known id with the wrong password gets LOGN_0002 on a
        // page that shows the sign-in form again.
        assertTrue(signIn("nobody", "admin1234").body().contains(message.getMessage("LOGN_0001")));
        HttpResponse<String> page = signIn("admin", "wrong");
        assertTrue(page.body().contains(message.getMessage("LOGN_0002")));
        assertTrue(page.body().contains("action=\"/login\""));
    }

    @Test
    void fiveWrongPasswordsLockTheOperator() throws Exception {
        // After five failures even the right password is answered with LOGN_0005.
        for (int i = 0; i < 5; i++) signIn("admin", "wrong");
        assertTrue(signIn("admin", "admin1234").body().contains(message.getMessage("LOGN_0005")));
        // failures that raced past the check leave a count above five: still locked
        jdbc.update("UPDATE tb_user_login_fail SET login_fail_cnt = 6 WHERE user_no = 1");
        assertTrue(signIn("admin", "admin1234").body().contains(message.getMessage("LOGN_0005")));
    }

    @Test
    void aSuccessBelowFiveFailuresResetsTheCount() throws Exception {
        // Four failures stay below the limit, and a success resets the stored count to 0. Four
        // more failures in a new session therefore still let the right password in, which the
        // logout link on the page shows.
        for (int i = 0; i < 4; i++) signIn("admin", "wrong");
        signInAsAdmin();
        assertEquals(0, jdbc.queryForObject("SELECT login_fail_cnt FROM tb_user_login_fail WHERE user_no = 1", Integer.class));
        newBrowser();
        for (int i = 0; i < 4; i++) signIn("admin", "wrong");
        assertTrue(signIn("admin", "admin1234").body().contains("/logout"));
    }

    @Test
    void signOutLeadsToTheSignInPageAndClosesTheSession() throws Exception {
        signInAsAdmin();
        HttpResponse<String> logout = get("/logout");
        // Logout redirects; afterwards the start page is the sign-in form again, and a protected
        // page answers with LOGN_0003.
        assertEquals(302, logout.statusCode());
        assertTrue(get("/").body().contains("action=\"/login\""));
        assertTrue(get("/system/user/form").body().contains(message.getMessage("LOGN_0003")));
    }

    @Test
    void adminPagesNeedASignIn() throws Exception {
        HttpResponse<String> page = get("/system/user/form");
        // An anonymous page request gets a page with 401 and LOGN_0003, while the same request
        // flagged with the AJAX header gets status 901 instead.
        assertTrue(page.body().contains("401"));
        assertTrue(page.body().contains(message.getMessage("LOGN_0003")));
        assertEquals(901, get("/system/user/form", "AJAX", "true").statusCode());
        // /pos/order/list is refused to an anonymous user in the same way.
        assertTrue(get("/pos/order/list").body().contains(message.getMessage("LOGN_0003")));

        signInAsAdmin();
        // Once signed in, an unknown path shows the 404 page with Spring's no-mapping text and not
        // the sign-in message, so a missing page is not taken for a missing session.
        page = get("/no/such/page");
        assertTrue(page.body().contains("404"));
        assertTrue(page.body().contains("No mapping found for HTTP request with URI [/no/such/page]"));
        assertFalse(page.body().contains(message.getMessage("LOGN_0003")));
    }
}
