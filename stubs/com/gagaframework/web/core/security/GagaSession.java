package com.gagaframework.web.core.security;

import java.util.Collections;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Stand-in for the gagaframework session helpers (the framework itself can't be had):
 * static access to the current request and its session. The login details live under the
 * session attribute "session".
 */
public class GagaSession {

    public static final String SESSION_NAME = "session";

    public static HttpServletRequest getHttpServletRequest() {
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }

    public static String getIpAddress() {
        return getHttpServletRequest().getRemoteAddr();
    }

    /**
     * Answers a new session with the given inactive interval in seconds: the current one emptied
     * and under a new id. (Invalidating it would not do under Spring Session: once Spring Security
     * has changed the id at sign-in, the stored session comes back in the same request.)
     */
    public static HttpSession getNewSess(HttpServletRequest request, int maxInactiveInterval) {
        HttpSession session = request.getSession(true);
        Collections.list(session.getAttributeNames()).forEach(session::removeAttribute);
        request.changeSessionId();
        session.setMaxInactiveInterval(maxInactiveInterval);
        return session;
    }

    public static void setAttribute(HttpServletRequest request, Object value) {
        request.getSession(true).setAttribute(SESSION_NAME, value);
    }

    public static void invalidate(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        if (session != null) {
            session.invalidate();
        }
    }
}
