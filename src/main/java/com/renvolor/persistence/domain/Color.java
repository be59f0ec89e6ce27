/*
 * Holds one color record as a Lombok bean; equality and hash codes compare only these fields, not
 * those inherited from TsaBaseDomain.
 */
package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 색상 Entity
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Color extends TsaBaseDomain {
	private String supplyCompCd;
	private String colorCd;
	private String colorEnm;
	private String colorKnm;
	private String colorFile;
	private String colorGrpNm;
	private String colorGrpFile;
	private String useYn;
}
