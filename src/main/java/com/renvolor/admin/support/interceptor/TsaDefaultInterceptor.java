/*
 * An MVC interceptor that lets a request reach its handler only when TsaSession reports a login.
 * An unauthenticated AJAX call, marked by the "AJAX" header, gets status 901 and stops there. Any
 * other unauthenticated request throws TscNoSessionException carrying the LOGN_0003 message, so
 * whatever handles that exception decides the response.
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
public class TsaDefaultInterceptor extends HandlerInterceptorAdapter {

	private static final Logger log = LoggerFactory.getLogger(TsaDefaultInterceptor.class);

	@Autowired
	private TscMessageByLocale message;
	
	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		
		log.info("request.isSecure(): [{}]", request.isSecure());
		log.info("request.getServerName(): [{}]", request.getServerName());
		log.info("request.getRequestURI(): [{}]", request.getRequestURI());
		log.info("request.getRequestURL(): [{}]", request.getRequestURL());
		log.info("request.getQueryString(): [{}]", request.getQueryString());
		
		boolean isLogin = TsaSession.isLogin();
		log.info("isLogin: [{}]", isLogin);
		
		if(!isLogin) {

			// parseBoolean ignores case and returns false for a missing header, so only a value of
			// "true" in any case counts as AJAX.
			boolean isAjaxCall = Boolean.parseBoolean(request.getHeader("AJAX"));
			log.info("isAjaxCall: {}", isAjaxCall);
			
			if(isAjaxCall) {
				
				// AJAX 요청의 세션 만료는 901 상태로 응답
				response.setStatus(901);
				
				// Returning false skips the handler and writes no body, so the caller sees only
				// the 901 status.
				return false;
			}else {
				
				// Non-AJAX requests fail by exception rather than by a status code, leaving the
				// response to exception handling.
				throw new TscNoSessionException(message.getMessage("LOGN_0003"));
			}
		}
		
		return super.preHandle(request, response, handler);
	}

	@Override
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
	}
}
