package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 브랜드 Entity
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Brand extends TsaBaseDomain {

	private String brandGb; // 구분
	private String brandCd; // 브랜드
	private String brandEnm; // 브랜드영문명
	private String brandKnm; // 브랜드명
	private String brandGrpNm; // 브랜드전시명
	/**
	 * Primitive int, so an unset amount reads as 0 and cannot be told apart from a real zero.
	 */
	private int minOrdAmt; // 최소주문금액
	private int delvFee; // 배송비
	private String delvLocCd; // 발송지코드
	private String delvLocNm; // 발송지명
	private float sellFeeRate; // 판매수수료
	private String brandImg; // 브랜드이미지
	/**
	 * The point rates are primitive floats and default to 0 when unset.
	 */
	private float pntPrate10; // 상시_개인 포인트 적립 일반
	private float pntMrate10; // 상시_개인 포인트 적립 멤버십
	private float pntPrate20; // 상시_사업자 포인트 적립 일반
	private float pntMrate20; // 상시_사업자 포인트 적립 멤버십
	private float dispOrd; // DISPLAY ORDER

}
