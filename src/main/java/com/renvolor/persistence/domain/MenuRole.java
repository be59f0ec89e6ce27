/*
 * Links a role to a menu; Lombok equals and hashCode compare only these four fields.
 */
package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class MenuRole extends TsaBaseDomain {

	private String roleCd;
	private String roleNm;
	private String menuId;
	private String useRole;
}
