/*
 * Holds one user change-history record, pairing the user number with the kind and content of the
 * change and the role before and after it.
 */
package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserHst extends TsaBaseDomain{
	
	private Integer chgHstSq;			//변경이력번호
	private Integer userNo;				//사용자번호
	private String chgGb;				//변경구분
	private String chgContent;			//변경내용
	private String orgRoleCd;			//변경전역할
	private String roleCd;				//변경후역할
	
}
