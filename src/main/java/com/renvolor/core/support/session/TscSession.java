/*
 * Static helpers that store and read String attributes in the HTTP session of the current request,
 * which comes from the inherited getHttpServletRequest.
 */
package com.renvolor.core.support.session;

import com.gagaframework.web.core.security.GagaSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TscSession extends GagaSession {
    private static final Logger log = LoggerFactory.getLogger(TscSession.class);

    public static void setAttribute(String name, String value) {
        HttpServletRequest request = getHttpServletRequest();
        // getSession(true) creates a session when none exists yet, so the value is stored even on
        // a first request.
        request.getSession(true).setAttribute(name, value);
    }

    public static String getAttribute(String name) {
        HttpServletRequest request = getHttpServletRequest();
        HttpSession session = request.getSession(true);
        if(session != null && session.getAttribute(name) != null) {
            return (String) session.getAttribute(name);
        } else {
            // A missing attribute yields an empty string rather than null, so callers cannot tell
            // an absent value from a stored empty one.
            return "";
        }
    }
}
