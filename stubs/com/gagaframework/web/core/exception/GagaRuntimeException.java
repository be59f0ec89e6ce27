package com.gagaframework.web.core.exception;

/**
 * Stand-in for the gagaframework runtime exception (the framework itself can't be had):
 * a plain RuntimeException with the constructors this project calls.
 */
public class GagaRuntimeException extends RuntimeException {

    public GagaRuntimeException(String message) {
        super(message);
    }

    public GagaRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public GagaRuntimeException(Throwable cause) {
        super(cause);
    }
}
