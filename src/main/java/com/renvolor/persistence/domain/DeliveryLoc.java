/*
 * Holds one delivery location record: codes, names, assignment order and grade, rates, and
 * delivery and return addresses, with Lombok generating accessors.
 */
package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing use only these fields, not the inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class DeliveryLoc extends TsaBaseDomain {
	private String delvLocCd;
	private String delvLocNm;
	private String supplyCompCd;
	private String supplyCompNm;
	private String delvLocClsf;
	private String delvLocClsfNm;
	/**
	 * Boxed, so it can be null; the primitive rates below default to 0 when unset.
	 */
	private Integer delvAssignOrd;
	private String delvAssignGrade;
	private float stockApplRate;
	private float delvFeeRate;
	private String delvLocZipcode;
	private String delvLocBaseAddr;
	private String delvLocDtlAddr;
	private String rtnLocZipcode;
	private String rtnLocBaseAddr;
	private String rtnLocDtlAddr;
	private String invoicePrintType;
	private String useYn;
}
