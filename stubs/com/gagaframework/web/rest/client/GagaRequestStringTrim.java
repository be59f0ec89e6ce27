package com.gagaframework.web.rest.client;

import org.springframework.beans.propertyeditors.StringTrimmerEditor;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.InitBinder;

/**
 * Stand-in for the gagaframework request string trimmer (the framework itself can't be had):
 * trims the request strings bound to controller arguments.
 */
@ControllerAdvice
public class GagaRequestStringTrim {

    @InitBinder
    public void initBinder(WebDataBinder binder) {
        binder.registerCustomEditor(String.class, new StringTrimmerEditor(false));
    }
}
