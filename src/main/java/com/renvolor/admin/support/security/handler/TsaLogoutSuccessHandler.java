/*
 * On logout, clears the Tsa session and sends the browser to the site root.
 */
package com.renvolor.admin.support.security.handler;

import com.renvolor.admin.support.security.session.TsaSession;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.SimpleUrlLogoutSuccessHandler;
import org.springframework.stereotype.Component;

/**
 *  Security의 Logout 후 Page로 이동
 */
@Component
public class TsaLogoutSuccessHandler extends SimpleUrlLogoutSuccessHandler {

    private static final Logger log = LoggerFactory.getLogger(TsaLogoutSuccessHandler.class);

    /**
     * Overrides without calling super, so any target URL set on SimpleUrlLogoutSuccessHandler is
     * ignored and the redirect always goes to "/".
     */
    @Override
    public void onLogoutSuccess(
            HttpServletRequest request,
            HttpServletResponse response,
            Authentication authentication)
                    throws IOException, ServletException {

        // Session 초기화
        TsaSession.invalidate(request);

        response.sendRedirect("/");
    }

}
