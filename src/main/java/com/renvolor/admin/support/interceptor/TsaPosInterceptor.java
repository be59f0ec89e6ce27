/*
 * Admits a request only when TsaSession reports a store login. Otherwise it throws
 * TscNoSessionException with the LOGN_0003 message. Unlike TsaDefaultInterceptor it has no AJAX
 * branch, so AJAX callers also get the exception rather than a 901 status.
 */
package com.renvolor.admin.support.interceptor;

import com.renvolor.admin.support.security.session.TsaSession;
import com.renvolor.core.support.exception.TscNoSessionException;
import com.renvolor.core.support.message.TscMessageByLocale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Component
public class TsaPosInterceptor extends HandlerInterceptorAdapter {

	private static final Logger log = LoggerFactory.getLogger(TsaPosInterceptor.class);

	@Autowired
	private TscMessageByLocale message;
	
	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		
		boolean isStoreLogin = TsaSession.isStoreLogin();
		log.info("isStoreLogin: [{}]", isStoreLogin);
		
		if(!isStoreLogin) {
			// Only the store login flag is checked here, not the ordinary login state.
			throw new TscNoSessionException(message.getMessage("LOGN_0003"));
		}
		
		return super.preHandle(request, response, handler);
	}

	@Override
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
	}
}
