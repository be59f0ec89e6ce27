package com.gagaframework.web.rest.server;

/**
 * Stand-in for the gagaframework response status (the framework itself can't be had):
 * the statuses this project uses, each with its HTTP code.
 */
public enum GagaResponseStatus {

    OK(200),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500);

    private final int code;

    GagaResponseStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
