package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 공통코드 Entity (공급사, 메뉴 목록도 같은 형태로 조회)
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CommonCode extends TsaBaseDomain {

	private String cdGb;		// 코드구분
	private String cd;			// 코드
	private String cdNm;		// 코드명
	private String cdDesc;		// 코드설명
	private String useYn;		// 사용여부
	private String[] exceptCds;	// 제외 코드
}
