/*
 * Static helpers that read login state from the current HTTP session through Spring's
 * RequestContextHolder. The admin user details sit under the session attribute "session" and the
 * store POS info under "sessionPosInfo". Each method needs a request bound to the current thread,
 * because currentRequestAttributes throws IllegalStateException otherwise.
 */
package com.renvolor.admin.support.security.session;

import com.renvolor.admin.support.security.TsaLoginDetails;
import com.renvolor.core.support.session.TscSession;
import com.renvolor.persistence.domain.Menu;
import com.renvolor.persistence.domain.Pos;
import com.renvolor.persistence.domain.User;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Tsa 세션 처리 Class
 */
public class TsaSession extends TscSession {
    private static final Logger log = LoggerFactory.getLogger(TsaSession.class);

    /**
     * Tsa 로그인 사용자 정보 획득
     */
    public static User getInfo() {
        // A missing attribute yields null, which getInfo passes on as null rather than throwing.
        TsaLoginDetails loginDetails = (TsaLoginDetails)RequestContextHolder.currentRequestAttributes().getAttribute("session", RequestAttributes.SCOPE_SESSION);
        if(loginDetails == null) return null;

        return loginDetails.getLoginInfo();
    }

    /**
     * Tsa 로그인 여부
     */
    public static boolean isLogin() {
        // With no details in the session the user counts as logged out, and the flag on the
        // details is not checked.
        TsaLoginDetails loginDetails = (TsaLoginDetails)RequestContextHolder.currentRequestAttributes().getAttribute("session", RequestAttributes.SCOPE_SESSION);
        if(loginDetails == null) return false;

        return loginDetails.isLogin();
    }

    /** 로그인 메뉴 조회 */
    public static Collection<Menu> getLoginMenuList(){
        // Returns null, not an empty collection, when no one is logged in.
        TsaLoginDetails loginDetails = (TsaLoginDetails)RequestContextHolder.currentRequestAttributes().getAttribute("session", RequestAttributes.SCOPE_SESSION);
        if(loginDetails == null) return null;

        return loginDetails.getLoginMenuList();
    }

    /** Store POS 로그인 정보 조회 **/
    public static Pos getPosInfo() {
        // Returns null when no POS info is in the session.
        return (Pos) RequestContextHolder.currentRequestAttributes().getAttribute("sessionPosInfo", RequestAttributes.SCOPE_SESSION);
    }

    /** Store POS 로그인여부 **/
    public static boolean isStoreLogin() {
        Pos posInfo = (Pos) RequestContextHolder.currentRequestAttributes().getAttribute("sessionPosInfo", RequestAttributes.SCOPE_SESSION);

        // Store login depends only on whether POS info is present in the session, not on any of
        // its contents.
        if(posInfo == null)
            return false;

        return true;
    }

}
