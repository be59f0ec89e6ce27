/*
 * Holds one menu access record (user, menu, request URL, params); Lombok equals and hashCode skip
 * TsaBaseDomain fields.
 */
package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class MenuAccessHst extends TsaBaseDomain {

	private Integer menuAccessSq;
	private String  userNo;
	private String  menuId;
	private String  reqUrl;
	private String  params;
}
