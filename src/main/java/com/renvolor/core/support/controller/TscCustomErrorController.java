/*
 * Implements Spring Boot's ErrorController and reports "/error" as the error path.
 */
package com.renvolor.core.support.controller;

import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.stereotype.Controller;

/**
 * 사용자의 Error 출력 커스터마이징 Controller 페이지
 */
@Controller
public class TscCustomErrorController implements ErrorController {

    @Override
    public String getErrorPath() {
        // Spring Boot sends unhandled errors to this path.
        return "/error";
    }

}
