package com.gagaframework.web.core.security;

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

    /** Drops the current session, if any, and opens a new one with the given inactive interval in seconds. */
    public static HttpSession getNewSess(HttpServletRequest request, int maxInactiveInterval) {
        invalidate(request);
        HttpSession session = request.getSession(true);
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
