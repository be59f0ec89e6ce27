package com.renvolor.persistence.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;

/**
 * Supplier 정보
 *
 * @see TsaBaseDomain
 */
@Data
@JsonSerialize
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pos extends TsaBaseDomain {

    /** 납품업체코드 */
    private String supplyCompCd;             //납품업체코드
    /** 판매수수료율 */
    private double sellFeeRate;             //판매수수료율
    /** 주문번호 */
    private Long ordNo;                     //주문번호
    /** 주문상세번호 */
    private Long ordDtlNo;                  //주문상세번호
    /** 주문자명 */
    private String orderNm;                 //주문자명
    /**[10:주문접수|11:대기마감|20:배송대기|30:배송(송장)|40:완료|91:주문취소|92:반품신청|94:반품처리중|96:반품승인|98:반품완료|90:배송보류]*/
    private String ordDtlStat;              //주문상태
    /** 수신자명 */
    private String recipNm;                 //수신자명
    /** 수신자 휴대전화 */
    private String recipPhnno;              //수신자 휴대전화
    /** 수취자 전화번호 */
    private String recipTelno;              //수취자 전화번호
    /** 수취자주소_우편번호 */
    private String recipPostNo;             //수취자주소_우편번호
    /** 수취자주소_기본 */
    private String recipBaseAddr;           //수취자주소_기본
    /** 수취자주소_상세 */
    private String recipDtlAddr;            //수취자주소_상세
    /** 배송메모 */
    private String delvMemo;                //배송메모
    /** 상품코드 */
    private String goodsCd;                 //상품코드
    /** 상품명 */
    private String goodsNm;                 //상품명
    /** 품번(상품번호) */
    private String goodsNum;                //품번(상품번호)
    /** 색상 */
    private String colorCd;                 //색상
    /** 사이즈 */
    private String sizeCd;                  //사이즈
    /** 주문수량 */
    private String ordQty;                  //주문수량
    /** 주문일자 */
    private String ordDt;                   //주문일자
    /** 이미지url */
    private String imgPath1;                //이미지url
    /** 이미지타입 */
    private String imgType;                 //이미지타입
    /** 배송지역 */
    private String delvArGb;                //배송지역
    /** 배송지역(Y) 주문유입시부터 현재까지 건수(Y) */
    private String delvArGbY;               //배송지역(Y) 주문유입시부터 현재까지 건수(Y)
    /** 배송지역(N) 주문유입시부터 현재까지 건수(N) */
    private String delvArGbN;               //배송지역(N) 주문유입시부터 현재까지 건수(N)
    /** 송장번호 */
    private String invoiceNo;               //송장번호
    /** 발동일시 */
    private String occurDt;                 //발동일시
    /** 배송시작일 */
    private String delvStdt;                //배송시작일
    /** 배송구분 */
    private String usacGbNm;                //배송구분
    /** 배송장소 */
    private String delvLocCd;               //배송장소
    /** 배송장소명 */
    private String delvLocNm;               //배송장소명
    /**[A:정상, U:도서산간]*/
    private String delvLocClsf;             //배송장소 구분
    /** 배송비 */
    private Double delvFeeRate;             //배송비
    /** 실금액 */
    private int realAmt;            //실금액
    /** 배송비 총 */
    private int delvFeeAmt;         //배송비 총
    /** 예약여부 */
    private String rsrvtGb;                 //예약여부
    /** 배송예정일 */
    private String schdlCldt;               //배송예정일
    /** 수취자주소 */
    private String recipAddr;               //수취자주소
    /** 합포장_수량 */
    private String boxQty;                  //합포장_수량
    /** 합포장_타입 */
    private String boxType;                 //합포장_타입
    /** 상품금액 */
    private String fee;                     //상품금액
    /** 배송메모2 */
    private String delvMemo2;               //배송메모2
    /** 배송일자 */
    private String delvAssignDt;            //배송일자
    /** 주문접수기간_시작날짜 */
    private String ordStDate;               //주문접수기간_시작날짜
    /** 주문접수기간_마감날짜 */
    private String ordEdDate;               //주문접수기간_마감날짜
    /** 발동일자_시작날짜 */
    private String usacStDate;              //발동일자_시작날짜
    /** 발동일자_마감날짜 */
    private String usacEdDate;              //발동일자_마감날짜
    /** 출고대기마감기간_시작날짜 */
    private String waitOrdStDate;           //출고대기마감기간_시작날짜
    /** 출고대기마감기간_마감날짜 */
    private String waitOrdEdDate;           //출고대기마감기간_마감날짜
    /** 배송일자_시작날짜 */
    private String deliveryStDate;          //배송일자_시작날짜
    /** 배송일자_마감날짜 */
    private String deliveryEdDate;          //배송일자_마감날짜
    /** 주문상세번호들 */
    private String ordDtlNos;               //주문상세번호들
    /** 주문상세번호들 */
    private String[] ordDtlNoArr;           //주문상세번호들
    /**상품type 1 일반상품, 2 특수상품 */
    private String goodsType;
    /** 택배사코드 */
    private String shipCompCd;
    private String rejectReason;
    /**
     * This is a String like delvArGbY and delvArGbN, so Jackson stores the incoming value as text
     * and does no numeric check here. A missing key leaves it null. Because unknown properties are
     * ignored, a misspelled key is silently dropped and also leaves this field null.
     */
    private String delvArGbCnl;             //배송지역-CNL

}
