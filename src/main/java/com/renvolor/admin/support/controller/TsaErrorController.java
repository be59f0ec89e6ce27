/*
 * Renders the error/500 view for error forwards, filling "status" and "message" from servlet error
 * request attributes. A 404 status code gets a no-mapping message naming the URI. Every other
 * case, including a missing status code, reports INTERNAL_SERVER_ERROR. noSession uses the same
 * view with UNAUTHORIZED.
 */
package com.renvolor.admin.support.controller;

import com.gagaframework.web.rest.server.GagaResponseStatus;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/error")
public class TsaErrorController extends TsaBaseController {

    private static final Logger log = LoggerFactory.getLogger(TsaErrorController.class);


    @RequestMapping("/500")
    public ModelAndView error(HttpServletRequest request) throws HttpRequestMethodNotSupportedException {

        ModelAndView mav = new ModelAndView("error/500");

        // status_code 가 없는 경우는 디폴트로 INTERNAL_SERVER_ERROR
        Object status = request.getAttribute("javax.servlet.error.status_code");

        if(status != null) {

            // Parsing through toString accepts either an Integer or a String attribute. A
            // non-numeric value would throw NumberFormatException.
            Integer statusCode = Integer.valueOf(status.toString());

            log.debug("statusCode: {}", statusCode);

            // Only 404 gets its own message. Any other code, for example 403, falls through to the
            // 500 branch below.
            if(statusCode == GagaResponseStatus.NOT_FOUND.getCode()) { //페이지를 찾지 못하는 경우

                mav.addObject("status", GagaResponseStatus.NOT_FOUND.getCode());
                // For a request to /foo this yields "No mapping found for HTTP request with URI
                // [/foo]". A missing attribute appears as "null" inside the brackets.
                mav.addObject("message", new StringBuilder("No mapping found for HTTP request with URI [").append(request.getAttribute("javax.servlet.forward.request_uri")).append("]").toString());

                return mav;
            }
        }

        mav.addObject("status", GagaResponseStatus.INTERNAL_SERVER_ERROR.getCode());
        // String.valueOf turns a missing error message into the text "null" instead of failing.
        mav.addObject("message", String.valueOf(request.getAttribute("javax.servlet.error.message")));

        return mav;
    }

    @RequestMapping("/noSession")
    public ModelAndView noSession(HttpServletRequest request) throws HttpRequestMethodNotSupportedException {
        // Uses the same view as real server errors, so only the status value tells a lost session
        // apart.
        ModelAndView mav = new ModelAndView("error/500");
        mav.addObject("status", GagaResponseStatus.UNAUTHORIZED.getCode());
        mav.addObject("message", String.valueOf(request.getAttribute("javax.servlet.error.message")));

        return mav;
    }
}
