package com.gagaframework.web.rest.server;

/**
 * Stand-in for the gagaframework REST response (the framework itself can't be had):
 * the status code and message a save answers with, written as JSON.
 */
public class GagaResponse {

    private final int code;

    private final String message;

    public GagaResponse(GagaResponseStatus status, String message) {
        this.code = status.getCode();
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
