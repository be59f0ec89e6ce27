/*
 * Unchecked exception built on GagaRuntimeException; its three constructors only pass a message, a
 * cause, or both to the parent.
 */
package com.renvolor.core.support.exception;

import com.gagaframework.web.core.exception.GagaRuntimeException;

public class TscNoSessionException extends GagaRuntimeException {
    public TscNoSessionException(String message) {
        super(message);
    }

    public TscNoSessionException(String message, Throwable cause) {
        super(message, cause);
    }

    public TscNoSessionException(Throwable cause) {
        super(cause);
    }
}
