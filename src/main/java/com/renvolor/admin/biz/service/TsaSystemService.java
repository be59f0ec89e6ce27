/*
 * Runs operator, per-user menu right, menu and common code administration over TsaSystemDao.
 * Writes stamp the session user number from TsaSession as registrant or updater. Operator changes
 * also add a UserHst row whose chgGb code marks the kind of change. Batch saves reject a null or
 * empty list with an IllegalStateException carrying the FAIL_1001 message. All writes but the
 * password update run under a shopTxnManager transaction, so a runtime failure partway through
 * rolls back earlier rows of that call.
 */
package com.renvolor.admin.biz.service;

import com.renvolor.admin.biz.dao.TsaSystemDao;
import com.renvolor.admin.support.security.session.TsaSession;
import com.renvolor.core.support.message.TscMessageByLocale;
import com.renvolor.persistence.domain.CommonCode;
import com.renvolor.persistence.domain.Menu;
import com.renvolor.persistence.domain.MenuRole;
import com.renvolor.persistence.domain.User;
import com.renvolor.persistence.domain.UserHst;
import com.renvolor.persistence.domain.UserMenu;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TsaSystemService {

	private static final Logger log = LoggerFactory.getLogger(TsaSystemService.class);

	@Autowired private TscMessageByLocale message;

	@Autowired private TsaSystemDao systemDao;
	
	
	// 운영자 목록 조회
	public Collection<User> getUserList(User user) {
		return systemDao.getUserList(user);
	}
	 
	// 운영자 삭제
	@Transactional("shopTxnManager")
	public void deleteUserList(Collection<User> userList) {
		// Checked before any row is touched, so the exception leaves nothing written.
		if(userList == null || userList.isEmpty()) throw new IllegalStateException(message.getMessage("FAIL_1001"));

		for(User user : userList){
			// 운영자 사용 여부 처리
			user.setUpdNo(TsaSession.getInfo().getUserNo());
			// The caller is recorded as updater before deleteUser, and the deletion history row
			// follows in the same transaction.
			systemDao.deleteUser(user);
			
			/*********************************************************************************************/
			/* 운영자 정보 변경 이력 등록													  			 */
			/*********************************************************************************************/
			deleteUserAccount(user);
		}
	}

	// 운영자 조회
	public User getUser(Integer userNo) {
		return systemDao.getUser(userNo);
	}

	// 아이디 중복 체크
	public int getUserIdCount(String userId) {
		return systemDao.getUserIdCount(userId);
	}

	// 운영자 저장
	@Transactional("shopTxnManager")
	public void saveUser(User user) {
		// Both registrant and updater are set to the caller, so the same object serves a new or an
		// existing operator.
		user.setRegNo(TsaSession.getInfo().getUserNo());
		user.setUpdNo(TsaSession.getInfo().getUserNo());

		// 변경전 역할
		String orgRoleCd = user.getUserNo() == null ? null : systemDao.getUser(user.getUserNo()).getRoleCd();

		// 운영자 저장
		systemDao.saveUser(user);
		
		// 운영자 고유번호
		log.info("userNo: {}", user.getUserNo());
		
		// The old role was read before saveUser; a null user number means a new operator and
		// leaves orgRoleCd null. mode, useYn and roleChangeYn must be non-null. Example: mode "U",
		// useYn "N", roleChangeYn "Y" writes deletion history, rebuilds menu rights, then writes
		// role change history.
		if(user.getMode().equals("N")){
			/*********************************************************************************************/
			/* 운영자 정보 변경 이력 등록													  			 */
			/*********************************************************************************************/
			createUserAccount(user);
			
		}else if(user.getMode().equals("U")){
			// An update with useYn "N" is logged as deletion; any other value is logged as
			// restoration, even when the account was already active.
			if(user.getUseYn().equals("N")){
				/*********************************************************************************************/
				/* 운영자 정보 변경 이력 등록													  			 */
				/*********************************************************************************************/
				deleteUserAccount(user);
				
			}else{
				/*********************************************************************************************/
				/* 운영자 정보 변경 이력 등록													  			 */
				/*********************************************************************************************/
				restoreUserAccount(user);
			}
		}
		
		/*********************************************************************************************/
		/* 운영자 메뉴 기본 권한 변경													  			 */
		/*********************************************************************************************/
		if(user.getRoleChangeYn().equals("Y")){
			// All of the operator's menu rights are deleted before createUserAllMenu inserts rows.
			// Reversing the order would remove the new rows.
			systemDao.deleteUserAllMenu(user.getUserNo());
			systemDao.createUserAllMenu(user);
			
			// Role change history is written only for updates; a new operator gets just the
			// creation record even with roleChangeYn "Y".
			if(user.getMode().equals("U")){
				/*********************************************************************************************/
				/* 운영자 정보 변경 이력 등록													  			 */
				/*********************************************************************************************/
				createUserRoleChange(user, orgRoleCd);
				
			}
		}
	}
	
	// 운영자 정보 등록 이력
	private void createUserAccount(User user){
		// The history helpers differ only in the chgGb code and, for role changes, the old and new
		// role codes. Each records the session user as registrant.
		UserHst userHst = new UserHst();
		userHst.setUserNo(user.getUserNo());
		userHst.setChgGb("G049_10");
		userHst.setRegNo(TsaSession.getInfo().getUserNo());
		systemDao.createUserInfoChangeHistory(userHst);
	}

	// 운영자 정보 삭제 이력
	private void deleteUserAccount(User user){
		UserHst userHst = new UserHst();
		userHst.setUserNo(user.getUserNo());
		userHst.setChgGb("G049_11");
		userHst.setRegNo(TsaSession.getInfo().getUserNo());
		systemDao.createUserInfoChangeHistory(userHst);
	}

	// 운영자 정보 복원 이력
	private void restoreUserAccount(User user){
		UserHst userHst = new UserHst();
		userHst.setUserNo(user.getUserNo());
		userHst.setChgGb("G049_12");
		userHst.setRegNo(TsaSession.getInfo().getUserNo());
		systemDao.createUserInfoChangeHistory(userHst);
	}
	
	// 운영자 권한 변경 등록
	private void createUserRoleChange(User user, String orgRoleCd){
		UserHst userHst = new UserHst();
		userHst.setUserNo(user.getUserNo());
		// orgRoleCd comes from the lookup saveUser made before saving, so it holds the previous
		// role while getRoleCd gives the new one.
		userHst.setChgGb("G049_20");
		userHst.setOrgRoleCd(orgRoleCd);
		userHst.setRoleCd(user.getRoleCd());
		userHst.setRegNo(TsaSession.getInfo().getUserNo());
		systemDao.createUserInfoChangeHistory(userHst);
	}
	
	// 임시 비밀번호 생성
	public String getTemporaryPassword(int length) {
		return systemDao.getTemporaryPassword(length);
	}
	
	// 운영자 비밀번호 변경
	public void updateUserPassword(User user) {
		// 운영자 비밀번호 변경
		systemDao.updateUserPassword(user);
		
		/*********************************************************************************************/
		/* 운영자 정보 변경 이력 등록													  			 */
		/*********************************************************************************************/
		UserHst userHst = new UserHst();
		// The history row records only the change code and who made it; the password value is not
		// put into UserHst.
		userHst.setUserNo(user.getUserNo());
		userHst.setChgGb("G049_30");
		userHst.setRegNo(TsaSession.getInfo().getUserNo());
		systemDao.createUserInfoChangeHistory(userHst);
	}

	// 운영자 메뉴 권한 목록 조회
	public Collection<UserMenu> getUserMenuList(Integer userNo) {
		return systemDao.getUserMenuList(userNo);
	}

	// 운영자 메뉴 권한 저장
	@Transactional("shopTxnManager")
	public void saveUserMenuList(Collection<UserMenu> userMenuList) {
		if(userMenuList == null || userMenuList.isEmpty()) throw new IllegalStateException(message.getMessage("FAIL_1001"));

		// cnt makes the delete run once, on the first element, using that element's user number.
		// Example: three rows for user 7 delete user 7's rights once, then insert one row per
		// element. Rows for another user in the same list are inserted without a prior delete.
		int cnt = 0;
		for(UserMenu adminMenu : userMenuList){
			// 운영자 권한 메뉴 삭제
			if(cnt++ == 0) systemDao.deleteUserAllMenu(adminMenu.getUserNo());
			adminMenu.setRegNo(TsaSession.getInfo().getUserNo());
			adminMenu.setUpdNo(TsaSession.getInfo().getUserNo());
			// 운영자 권한 메뉴 저장
			systemDao.createUserMenu(adminMenu);
		}
	}


	// 메뉴 목록 조회
	public Collection<Menu> getMenuList(String pmenuId){
		// Only pmenuId is set, so the list is filtered by parent menu ID alone.
		Menu menu = new Menu();
		menu.setPmenuId(pmenuId);
		return systemDao.getMenuList(menu);
	}
	
	// 메뉴 목록 저장
	@Transactional("shopTxnManager")
	public void saveMenuList(Collection<Menu> menuList) {
		if(menuList == null || menuList.isEmpty()) throw new IllegalStateException(message.getMessage("FAIL_1001"));
		
		for(Menu menu : menuList){
			menu.setRegNo(TsaSession.getInfo().getUserNo());
			menu.setUpdNo(TsaSession.getInfo().getUserNo());
			systemDao.saveMenu(menu);
		}
	}
	
	// 메뉴 저장
	@Transactional("shopTxnManager")
	public void saveMenu(Menu menu) {
		menu.setRegNo(TsaSession.getInfo().getUserNo());
		menu.setUpdNo(TsaSession.getInfo().getUserNo());
		systemDao.saveMenu(menu);

		// Role links are rebuilt only when roleCds has non-whitespace text; a blank value keeps
		// the existing links.
		if(StringUtils.isNotBlank(menu.getRoleCds())){
			// 먼저 해당 메뉴 아이디로 역할이 존재하면 모두 삭제하고 다시 임력한다.
			systemDao.deleteMenuRole(menu.getMenuId());
			// Split without trimming: "A, B" yields "A" and " B", and an empty piece inside ",,"
			// is saved as a role too.
			String[] roleCds = menu.getRoleCds().split(",");
			for(String roleCd : roleCds){
				// For each role code, the link is inserted first. Then deleteAllUserMenu and
				// createAllUserMenu run with the same MenuRole, in that order so the recreated
				// rows survive.
				MenuRole menuRoleAuth = new MenuRole();
				menuRoleAuth.setRoleCd(roleCd);
				menuRoleAuth.setMenuId(menu.getMenuId());
				menuRoleAuth.setRegNo(TsaSession.getInfo().getUserNo());
				menuRoleAuth.setUpdNo(TsaSession.getInfo().getUserNo());

				// 역할 저장
				systemDao.createMenuRole(menuRoleAuth);

				// 해당 역할의 운영자 메뉴 권한 삭제
				systemDao.deleteAllUserMenu(menuRoleAuth);

				// 해당 역할의 운영자 메뉴 권한 추가
				systemDao.createAllUserMenu(menuRoleAuth);
			}
		}
	}

	// 공통코드 목록 조회
	public Collection<CommonCode> getCommonCodeList() {
		return getCommonCodeList(new CommonCode());
	}
	
	// 공통코드 목록 조회
	public Collection<CommonCode> getCommonCodeList(CommonCode commoncode) {
		return systemDao.getCommonCodeList(commoncode);
	}

	/**
	 * Codes are saved one by one; an exception on any row rolls back those already saved in this
	 * call.
	 */
	@Transactional("shopTxnManager")
	public void saveCommonCodeList(Collection<CommonCode> dataList) {
		if(dataList == null || dataList.isEmpty()) throw new IllegalStateException(message.getMessage("FAIL_1001"));
		
		for(CommonCode commoncode : dataList){
			commoncode.setRegNo(TsaSession.getInfo().getUserNo());
			commoncode.setUpdNo(TsaSession.getInfo().getUserNo());
			// Turns escaped "&gt;" back into ">" before saving; other entities are left as they
			// are. cdNm must be non-null.
			commoncode.setCdNm(commoncode.getCdNm().replace("&gt;", ">"));
			systemDao.saveCommonCode(commoncode);
		}
	}

	@Transactional("shopTxnManager")
	public void saveCommonCode(CommonCode commoncode){
		commoncode.setRegNo(TsaSession.getInfo().getUserNo());
		commoncode.setUpdNo(TsaSession.getInfo().getUserNo());
		// Same unescaping as saveCommonCodeList: only "&gt;" becomes ">", and a null cdNm throws a
		// NullPointerException.
		commoncode.setCdNm(commoncode.getCdNm().replace("&gt;", ">"));
		systemDao.saveCommonCode(commoncode);
	}

	@Transactional("shopTxnManager")
	public void deleteCommonCode(CommonCode commoncode){
		// Passed through without setting an updater, unlike the saves in this class.
		systemDao.deleteCommonCode(commoncode);
	}
}
