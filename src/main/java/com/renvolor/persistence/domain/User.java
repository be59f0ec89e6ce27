package com.renvolor.persistence.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only the fields declared here, so users that differ only in inherited
 * base fields compare equal. Unknown JSON properties are dropped instead of failing
 * deserialization.
 */
@Data
@JsonSerialize
@EqualsAndHashCode(callSuper=false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class User extends TsaBaseDomain{
	
	private Integer userNo;				//사용자번호
	private String userId;				//사용자아이디
	private String userNm;				//사용자이름
	private String passwd;				//비밀번호
	private String roleCd;				//역할
	private String roleNm;				//역할명
	private String roleRefVal; 			//역할참조값
	private String supplyCompCd;		//공급사코드
	private String supplyCompNm;		//공급사명
	private String vendorId;			//Vendor ID
	private String vendorNm;			//Vendor명
	private String afLinkCd;			//제휴사코드
	private String afLinkNm;			//제휴사명
	private String afChannel;			//제휴채널그룹코드
	private String afChannelNm;			//제휴채널그룹명
	private String email;				//이메일
	private String cellPhnno;			//핸드폰번호
	private int pntAssignAmt;			//포인트부여금액
	private String ipAddr;				//IP주소
	private String ipChkYn;				//IP체크여부
	private String loginLdt;			//최종로그인일시
	private String passwdChgDt;			//비밀번호변경일시
	private String useYn;				//사용여부
	/**
	 * Primitive counters read as 0 when unset and are never null, unlike userNo.
	 */
	private int loginFailCnt;			//로그인실패건수	
	private String loginFailYn;			//로그인실패여부
	
	// 조회용 변수
	private String searchGb;
	private String searchTxt;
	private String callBackFun;
	private String roleChangeYn;
	
}
