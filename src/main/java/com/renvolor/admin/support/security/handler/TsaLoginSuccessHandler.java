/*
 * Runs after Spring Security accepts a login: it reads the user number from the authentication
 * details, handles any recorded login failures, loads the user's menus, records the last login
 * date and login history, stores the details in a new session, then redirects to the site root.
 */
package com.renvolor.admin.support.security.handler;

import com.renvolor.admin.biz.service.TsaLoginService;
import com.renvolor.admin.support.security.TsaLoginDetails;
import com.renvolor.admin.support.security.session.TsaSession;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.stereotype.Component;

/**
 * Security Login 처리 후 이벤트 핸들러
 */
@Component
public class TsaLoginSuccessHandler implements AuthenticationSuccessHandler {

    private static final Logger log = LoggerFactory.getLogger(TsaLoginSuccessHandler.class);

    @Autowired
    private TsaLoginService     loginService;

    /**
     * 로그인 성공시
     */
    @Override
    public void onAuthenticationSuccess(
            HttpServletRequest request,
            HttpServletResponse response,
            Authentication authentication
            ) throws IOException, ServletException {

        // The details must be a TsaLoginDetails set by the authentication step; any other type
        // throws ClassCastException here.
        TsaLoginDetails  loginDetails = (TsaLoginDetails)authentication.getDetails();
        Integer         userNo = loginDetails.getLoginInfo().getUserNo();


        // 1. 비밀번호가 틀린 후 로그인 성공 시 CNT 초기화
        log.info("userNo: {}", userNo);
        // A fail record with flag "N" is written only when the stored count is above zero, so a
        // login with no earlier failures writes nothing here.
        int failCnt = loginService.getLoginFailCount(userNo);
        if (failCnt > 0) {
            loginService.createLoginFail(userNo, "N");
        }


        // 2. 메뉴 조회
        loginDetails.setLoginMenuList( loginService.getLoginMenuList(userNo) );


        // 3. 최근 로그인 업데이트
        loginService.updateLastLoginDate(userNo);


        // 4. 로그인 정보 저장
        loginService.createLoginHistory(userNo);


        // 5. 사용자 세션 처리
        createSession(request, loginDetails);    /* 사용자 세션 저장처리 */

        // Each successful login ends on "/", whatever page first asked for the login.
        response.sendRedirect("/");
    }

    /**
     * Called last so the details stored in the session already hold the menu list set above.
     */
    private void createSession(HttpServletRequest request, TsaLoginDetails loginDetails) {
        // Session 만들기
        TsaSession.getNewSess(request, -1);
        TsaSession.setAttribute(request, loginDetails);
    }

}
