/*
 * Checks that TscSession stores a string in the session of the request bound to the current thread
 * and reads it back. It also checks that a name never set answers an empty string.
 */
package com.renvolor.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renvolor.core.support.session.TscSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class TscSessionTest {

    @AfterEach
    void unbind() {
        // Unbinding after each test keeps the mock request from leaking into later tests on the
        // same thread.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void storedStringComesBackAndAbsentOneIsEmpty() {
        // Binds a mock request to the thread, since outside an HTTP call there is no real one for
        // TscSession to use.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
        TscSession.setAttribute("shopCd", "10");
        assertEquals("10", TscSession.getAttribute("shopCd"));
        assertEquals("", TscSession.getAttribute("absent"));
    }
}
