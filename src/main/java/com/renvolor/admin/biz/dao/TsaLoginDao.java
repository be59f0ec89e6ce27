/*
 * Declares login persistence: user lookup by ID, recording and counting failures, last-login
 * update, history insert and menu loading by user number.
 */
package com.renvolor.admin.biz.dao;

import com.renvolor.core.support.annotation.ShopDs;
import com.renvolor.persistence.domain.Menu;
import com.renvolor.persistence.domain.User;

import java.util.Collection;

@ShopDs
public interface TsaLoginDao {

	User getUserById(String userId);

	void createLoginFail(User user);

	int getLoginFailCount(User user);

	void updateLastLoginDate(Integer userNo);

	void createLoginHistory(User user);

	Collection<Menu> getLoginMenuList(Integer userNo);
	
}
