/*
 * Adds the logged-in user and that user's menu list to the model of each controller this advice
 * covers, reading both from TsaSession, so views can use "sessionInfo" and "loginMenuList" without
 * each handler adding them.
 */
package com.renvolor.admin.support.controller;

import com.renvolor.admin.support.security.session.TsaSession;
import com.renvolor.core.support.controller.TscBaseController;
import com.renvolor.persistence.domain.Menu;
import com.renvolor.persistence.domain.User;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ModelAttribute;

@ControllerAdvice
public class TsaBaseController extends TscBaseController {

	private static final Logger log = LoggerFactory.getLogger(TsaBaseController.class);
	
	/**
	 * Both attributes are read from TsaSession again on each request, so they reflect the session
	 * at that moment.
	 */
	@ModelAttribute("sessionInfo")
    public User getSession() {
        return TsaSession.getInfo();
    }
	
	@ModelAttribute("loginMenuList")
    public Collection<Menu> getLoginMenuList(){
    	return TsaSession.getLoginMenuList();
    }
	
}
