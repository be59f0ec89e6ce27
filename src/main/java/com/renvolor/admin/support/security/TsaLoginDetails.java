/*
 * Holds the signed-in user's record, the authorities granted to them and the menus they may see,
 * as a serializable bean that Jackson can write to and rebuild from JSON.
 */
package com.renvolor.admin.support.security;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.renvolor.persistence.domain.Menu;
import com.renvolor.persistence.domain.User;

import java.io.Serializable;
import java.util.Collection;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.security.core.GrantedAuthority;

/**
 * 로그인 사용자 정보 (세션에 JSON 으로 저장)
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TsaLoginDetails implements Serializable {

	private User loginInfo;

	private Collection<? extends GrantedAuthority> authorities;

	private Collection<Menu> loginMenuList;

	/**
	 * Leaves loginMenuList null until its setter is called.
	 */
	public TsaLoginDetails(User loginInfo, Collection<? extends GrantedAuthority> authorities) {
		this.loginInfo = loginInfo;
		this.authorities = authorities;
	}

	/**
	 * Jackson writes this as a login property, and ignoreUnknown lets that property be skipped
	 * when the JSON is read back, since it has no setter.
	 */
	public boolean isLogin() {
		return loginInfo != null;
	}
}
