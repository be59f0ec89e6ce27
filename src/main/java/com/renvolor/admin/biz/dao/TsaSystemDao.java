/*
 * Declares the persistence operations for system administration: operator accounts and passwords,
 * per-user menu rights, menus and their role links, common codes, and history rows for operator
 * changes and menu access. TsaSystemService combines these calls, for example running each delete
 * of user menu rows right before the matching create.
 */
package com.renvolor.admin.biz.dao;

import com.renvolor.core.support.annotation.ShopDs;
import com.renvolor.persistence.domain.CommonCode;
import com.renvolor.persistence.domain.Menu;
import com.renvolor.persistence.domain.MenuAccessHst;
import com.renvolor.persistence.domain.MenuRole;
import com.renvolor.persistence.domain.User;
import com.renvolor.persistence.domain.UserHst;
import com.renvolor.persistence.domain.UserMenu;

import java.util.Collection;

@ShopDs
public interface TsaSystemDao {

	Collection<User> getUserList(User user);

	User getUser(Integer userNo);

	void deleteUser(User user);

	int getUserIdCount(String userId);

	void saveUser(User user);

	String getTemporaryPassword(int length);

	void updateUserPassword(User user);
	
	Collection<UserMenu> getUserMenuList(Integer userNo);

	void createUserInfoChangeHistory(UserHst userHst);

	Collection<Menu> getMenuList(Menu menu);

	void saveMenu(Menu menu);

	void deleteMenuRole(String menuId);

	void createMenuRole(MenuRole menuRoleAuth);

	/**
	 * Takes a MenuRole rather than a user number; TsaSystemService calls it after createMenuRole
	 * and before createAllUserMenu with the same object.
	 */
	void deleteAllUserMenu(MenuRole menuRoleAuth);

	void createAllUserMenu(MenuRole menuRoleAuth);

	void deleteUserAllMenu(Integer userNo);

	void createUserAllMenu(User user);

	void deleteAdminUserMenu(UserMenu adminMenu);

	void createUserMenu(UserMenu adminMenu);

	Collection<CommonCode> getCommonCodeList(CommonCode commoncode);

	void createMenuAccessHistory(MenuAccessHst menuHistory);

	void saveCommonCode(CommonCode commoncode);

	void deleteCommonCode(CommonCode commoncode);
}
