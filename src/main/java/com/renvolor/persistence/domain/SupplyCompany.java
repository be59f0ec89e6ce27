package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;

@Data
public class SupplyCompany extends TsaBaseDomain {
    private String supplyCompCd;            // 공급사 코드
    private String supplyCompNm;            // 공급사 명
    private String bizGb;                   // 업체 구분
    private String bizNo;                   // 사업자 번호
    private String bizKind;                 // 업종
    private String bizType;                 // 업태
    private String ownerNm;                 // 대표자명
    private String bizZipcode;              // 사업장 우편번호
    private String bizBaseAddr;             // 사업장 주소
    private String bizDtlAddr;              // 사업장 상세주소
    private String mainTelno;              // 대표전화번호
    private String mainFaxno;              // 대표팩스번호
    private String homepageUrl;             // 홈페이지URL
    private String selfYn;                  // 자체운영여부
    private String distributionGb;          // 유통구분
    private String supplyStat;              // 공급처상태
    /**
     * minOrdAmt, delvFee and sellFeeRate are primitives, so an unset value reads as 0 and cannot
     * be told apart from an explicit zero.
     */
    private int minOrdAmt;                  // 최소주문금액
    private int delvFee;                    // 기본배송비
    private float sellFeeRate;              // 판매수수료율
    private String settleDay;               // 지불일
    private String bankCd;                  // 은행코드
    private String accountNo;               // 계좌번호
    private String depositorNm;             // 예금주
    private String remarks;                 // 비고
    private String useYn;                   // 사용여부
    private String searchGb;
    private String searchTxt;

}
