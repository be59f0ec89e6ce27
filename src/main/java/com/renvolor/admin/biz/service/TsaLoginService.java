/*
 * Wraps TsaLoginDao for the login flow. Where the DAO records or counts events, it builds a User
 * carrying the user number and the client IP taken from TsaSession. The three writes (failure
 * recording, last-login update and history insert) run under transactions of shopTxnManager. The
 * user, failure-count and menu lookups run without one.
 */
package com.renvolor.admin.biz.service;

import com.renvolor.admin.biz.dao.TsaLoginDao;
import com.renvolor.admin.support.security.session.TsaSession;
import com.renvolor.persistence.domain.Menu;
import com.renvolor.persistence.domain.User;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TsaLoginService {

	private static final Logger log = LoggerFactory.getLogger(TsaLoginService.class);
	
	@Autowired private TsaLoginDao loginDao;

	@Autowired private Environment env;
	
	public User getUserById(String userId){
		return loginDao.getUserById(userId);
	}
	
	@Transactional("shopTxnManager")
	public void createLoginFail(Integer userNo, String loginFailYn){
		User user = new User();
		user.setUserNo(userNo);
		user.setIpAddr(TsaSession.getIpAddress());
		// loginFailYn is stored exactly as passed, so the caller decides whether this entry marks
		// a failure.
		user.setLoginFailYn(loginFailYn);
		loginDao.createLoginFail(user);
	}
	
	/**
	 * Builds the same user number plus IP pair that createLoginFail stores, so the count lines up
	 * with the recorded entries.
	 */
	public int getLoginFailCount(Integer userNo){
		User user = new User();
		user.setUserNo(userNo);
		user.setIpAddr(TsaSession.getIpAddress());
		return loginDao.getLoginFailCount(user);
	}
	
	@Transactional("shopTxnManager")
	public void updateLastLoginDate(Integer userNo){
		loginDao.updateLastLoginDate(userNo);
	}
	
	@Transactional("shopTxnManager")
	public void createLoginHistory(Integer userNo){
		User user = new User();
		user.setUserNo(userNo);
		user.setIpAddr(TsaSession.getIpAddress());
		loginDao.createLoginHistory(user);
	}

	public Collection<Menu> getLoginMenuList(Integer userNo) {
		return loginDao.getLoginMenuList(userNo);
	}
}
