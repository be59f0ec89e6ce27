/*
 * Picks the landing view for "/" and "/index": a logged-in session goes to the dashboard, and
 * anyone else gets the sign-in page, with the last login failure message when the error flag is
 * set.
 */
package com.renvolor.admin.biz.web;

import com.renvolor.admin.support.controller.TsaBaseController;
import com.renvolor.admin.support.security.session.TsaSession;

import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class TsaIndexController extends TsaBaseController {

    private static final Logger log = LoggerFactory.getLogger(TsaIndexController.class);

    @GetMapping(value = {"/", "/index"})
    public ModelAndView index(@RequestParam(value = "error", required = false) boolean isError, HttpSession session) {
        ModelAndView mav = new ModelAndView();
        if (TsaSession.isLogin()) {
            mav.setViewName("dashboard");
            return mav;
        }
        log.info("isError: {}", isError);
        if (isError) {
            // Spring Security keeps the last authentication exception in the session under this
            // key; it may be absent, hence the null check.
            Exception e = (Exception)session.getAttribute("SPRING_SECURITY_LAST_EXCEPTION");
            if (e != null) {
                log.info("e.getMessage(): {}", e.getMessage());
                mav.addObject("error", e.getMessage());
            }
        }
        mav.setViewName("signin");
        return mav;
    }
}
