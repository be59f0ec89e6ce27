/*
 * Gives controllers an ok helper that wraps a message in a GagaResponse with the OK status.
 */
package com.renvolor.core.support.controller;

import com.gagaframework.web.rest.server.GagaResponse;
import com.gagaframework.web.rest.server.GagaResponseStatus;

/**
 * 공통 Controller
 */
public class TscBaseController {

    /**
     * 처리 성공 응답
     */
    protected GagaResponse ok(String message) {
        return new GagaResponse(GagaResponseStatus.OK, message);
    }
}
