package com.renvolor.persistence.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.Data;

@Data
public class Envset implements Serializable{
	private Integer envsetSq;
	private String siteCd;
	private String envsetType;
	private String colDesc;
	private String strSetVal1,strSetVal2,strSetVal3,strSetVal4;
	private String strSetVal5,strSetVal6,strSetVal7,strSetVal8;
	/**
	 * These are primitive int, so they are never null. An unset slot reads and serializes as 0 and
	 * cannot be told apart from a stored zero, unlike the boxed Integer fields such as envsetSq
	 * and regNo.
	 */
	private int numSetVal1,numSetVal2,numSetVal3,numSetVal4;
	private int numSetVal5,numSetVal6,numSetVal7,numSetVal8;
	private String strSetNm1,strSetNm2,strSetNm3,strSetNm4;
	/**
	 * NON_EMPTY leaves these four audit fields out of JSON output when null, and the two String
	 * ones also when empty. Clients must treat a missing key as no value. Fields without the
	 * annotation follow the mapper's default inclusion.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private Integer regNo;
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private String regDt;
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private Integer updNo;
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private String updDt;
	
	/**
	 * mode carries no JSON annotation, so it is serialized like the value fields. It also takes
	 * part in the generated equals and hashCode, so two otherwise identical rows with different
	 * modes are unequal.
	 */
	private String mode;
	/**
	 * @return the envsetSq
	 */
	public Integer getEnvsetSq() {
		return envsetSq;
	}

	
	/**
	 * @return the siteCd
	 */
	public String getSiteCd() {
		return siteCd;
	}




	/**
	 * @return the envsetType
	 */
	public String getEnvsetType() {
		return envsetType;
	}




	/**
	 * @return the colDesc
	 */
	public String getColDesc() {
		return colDesc;
	}




	/**
	 * @return the strSetVal1
	 */
	public String getStrSetVal1() {
		return strSetVal1;
	}




	/**
	 * @return the strSetVal2
	 */
	public String getStrSetVal2() {
		return strSetVal2;
	}




	/**
	 * @return the strSetVal3
	 */
	public String getStrSetVal3() {
		return strSetVal3;
	}




	/**
	 * @return the strSetVal4
	 */
	public String getStrSetVal4() {
		return strSetVal4;
	}




	/**
	 * @return the strSetVal5
	 */
	public String getStrSetVal5() {
		return strSetVal5;
	}




	/**
	 * @return the strSetVal6
	 */
	public String getStrSetVal6() {
		return strSetVal6;
	}




	/**
	 * @return the strSetVal7
	 */
	public String getStrSetVal7() {
		return strSetVal7;
	}




	/**
	 * @return the strSetVal8
	 */
	public String getStrSetVal8() {
		return strSetVal8;
	}




	/**
	 * @return the numSetVal1
	 */
	public int getNumSetVal1() {
		return numSetVal1;
	}




	/**
	 * @return the numSetVal2
	 */
	public int getNumSetVal2() {
		return numSetVal2;
	}




	/**
	 * @return the numSetVal3
	 */
	public int getNumSetVal3() {
		return numSetVal3;
	}




	/**
	 * @return the numSetVal4
	 */
	public int getNumSetVal4() {
		return numSetVal4;
	}




	/**
	 * @return the numSetVal5
	 */
	public int getNumSetVal5() {
		return numSetVal5;
	}




	/**
	 * @return the numSetVal6
	 */
	public int getNumSetVal6() {
		return numSetVal6;
	}




	/**
	 * @return the numSetVal7
	 */
	public int getNumSetVal7() {
		return numSetVal7;
	}




	/**
	 * @return the numSetVal8
	 */
	public int getNumSetVal8() {
		return numSetVal8;
	}




	/**
	 * @return the strSetNm1
	 */
	public String getStrSetNm1() {
		return strSetNm1;
	}




	/**
	 * @return the strSetNm2
	 */
	public String getStrSetNm2() {
		return strSetNm2;
	}




	/**
	 * @return the strSetNm3
	 */
	public String getStrSetNm3() {
		return strSetNm3;
	}




	/**
	 * @return the strSetNm4
	 */
	public String getStrSetNm4() {
		return strSetNm4;
	}




	/**
	 * @return the regNo
	 */
	public Integer getRegNo() {
		return regNo;
	}




	/**
	 * @return the regDt
	 */
	public String getRegDt() {
		return regDt;
	}




	/**
	 * @return the updNo
	 */
	public Integer getUpdNo() {
		return updNo;
	}




	/**
	 * @return the updDt
	 */
	public String getUpdDt() {
		return updDt;
	}




	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}




	/**
	 * @param envsetSq the envsetSq to set
	 */
	public void setEnvsetSq(Integer envsetSq) {
		this.envsetSq = envsetSq;
	}




	/**
	 * @param siteCd the siteCd to set
	 */
	public void setSiteCd(String siteCd) {
		this.siteCd = siteCd;
	}




	/**
	 * @param envsetType the envsetType to set
	 */
	public void setEnvsetType(String envsetType) {
		this.envsetType = envsetType;
	}




	/**
	 * @param colDesc the colDesc to set
	 */
	public void setColDesc(String colDesc) {
		this.colDesc = colDesc;
	}




	/**
	 * @param strSetVal1 the strSetVal1 to set
	 */
	public void setStrSetVal1(String strSetVal1) {
		this.strSetVal1 = strSetVal1;
	}




	/**
	 * @param strSetVal2 the strSetVal2 to set
	 */
	public void setStrSetVal2(String strSetVal2) {
		this.strSetVal2 = strSetVal2;
	}




	/**
	 * @param strSetVal3 the strSetVal3 to set
	 */
	public void setStrSetVal3(String strSetVal3) {
		this.strSetVal3 = strSetVal3;
	}




	/**
	 * @param strSetVal4 the strSetVal4 to set
	 */
	public void setStrSetVal4(String strSetVal4) {
		this.strSetVal4 = strSetVal4;
	}




	/**
	 * @param strSetVal5 the strSetVal5 to set
	 */
	public void setStrSetVal5(String strSetVal5) {
		this.strSetVal5 = strSetVal5;
	}




	/**
	 * @param strSetVal6 the strSetVal6 to set
	 */
	public void setStrSetVal6(String strSetVal6) {
		this.strSetVal6 = strSetVal6;
	}




	/**
	 * @param strSetVal7 the strSetVal7 to set
	 */
	public void setStrSetVal7(String strSetVal7) {
		this.strSetVal7 = strSetVal7;
	}




	/**
	 * @param strSetVal8 the strSetVal8 to set
	 */
	public void setStrSetVal8(String strSetVal8) {
		this.strSetVal8 = strSetVal8;
	}




	/**
	 * @param numSetVal1 the numSetVal1 to set
	 */
	public void setNumSetVal1(int numSetVal1) {
		this.numSetVal1 = numSetVal1;
	}




	/**
	 * @param numSetVal2 the numSetVal2 to set
	 */
	public void setNumSetVal2(int numSetVal2) {
		this.numSetVal2 = numSetVal2;
	}




	/**
	 * @param numSetVal3 the numSetVal3 to set
	 */
	public void setNumSetVal3(int numSetVal3) {
		this.numSetVal3 = numSetVal3;
	}




	/**
	 * @param numSetVal4 the numSetVal4 to set
	 */
	public void setNumSetVal4(int numSetVal4) {
		this.numSetVal4 = numSetVal4;
	}




	/**
	 * @param numSetVal5 the numSetVal5 to set
	 */
	public void setNumSetVal5(int numSetVal5) {
		this.numSetVal5 = numSetVal5;
	}




	/**
	 * @param numSetVal6 the numSetVal6 to set
	 */
	public void setNumSetVal6(int numSetVal6) {
		this.numSetVal6 = numSetVal6;
	}




	/**
	 * @param numSetVal7 the numSetVal7 to set
	 */
	public void setNumSetVal7(int numSetVal7) {
		this.numSetVal7 = numSetVal7;
	}




	/**
	 * @param numSetVal8 the numSetVal8 to set
	 */
	public void setNumSetVal8(int numSetVal8) {
		this.numSetVal8 = numSetVal8;
	}




	/**
	 * @param strSetNm1 the strSetNm1 to set
	 */
	public void setStrSetNm1(String strSetNm1) {
		this.strSetNm1 = strSetNm1;
	}




	/**
	 * @param strSetNm2 the strSetNm2 to set
	 */
	public void setStrSetNm2(String strSetNm2) {
		this.strSetNm2 = strSetNm2;
	}




	/**
	 * @param strSetNm3 the strSetNm3 to set
	 */
	public void setStrSetNm3(String strSetNm3) {
		this.strSetNm3 = strSetNm3;
	}




	/**
	 * @param strSetNm4 the strSetNm4 to set
	 */
	public void setStrSetNm4(String strSetNm4) {
		this.strSetNm4 = strSetNm4;
	}




	/**
	 * @param regNo the regNo to set
	 */
	public void setRegNo(Integer regNo) {
		this.regNo = regNo;
	}




	/**
	 * @param regDt the regDt to set
	 */
	public void setRegDt(String regDt) {
		this.regDt = regDt;
	}




	/**
	 * @param updNo the updNo to set
	 */
	public void setUpdNo(Integer updNo) {
		this.updNo = updNo;
	}




	/**
	 * @param updDt the updDt to set
	 */
	public void setUpdDt(String updDt) {
		this.updDt = updDt;
	}




	/**
	 * @param mode the mode to set
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}




	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// This replaces the Lombok toString, so a new field appears here only if it is added by
		// hand. It reads the fields directly, not through the getters. Unset numeric slots print
		// as 0; unset object fields print as null.
		return "Envset(envsetSq=" + envsetSq + ", siteCd=" + siteCd + ", envsetType=" + envsetType + ", colDesc="
				+ colDesc + ", strSetVal1=" + strSetVal1 + ", strSetVal2=" + strSetVal2 + ", strSetVal3=" + strSetVal3
				+ ", strSetVal4=" + strSetVal4 + ", strSetVal5=" + strSetVal5 + ", strSetVal6=" + strSetVal6
				+ ", strSetVal7=" + strSetVal7 + ", strSetVal8=" + strSetVal8 + ", numSetVal1=" + numSetVal1
				+ ", numSetVal2=" + numSetVal2 + ", numSetVal3=" + numSetVal3 + ", numSetVal4=" + numSetVal4
				+ ", numSetVal5=" + numSetVal5 + ", numSetVal6=" + numSetVal6 + ", numSetVal7=" + numSetVal7
				+ ", numSetVal8=" + numSetVal8 + ", strSetNm1=" + strSetNm1 + ", strSetNm2=" + strSetNm2 + ", strSetNm3="
				+ strSetNm3 + ", strSetNm4=" + strSetNm4 + ", regNo=" + regNo + ", regDt=" + regDt + ", updNo=" + updNo
				+ ", updDt=" + updDt + ", mode=" + mode + ")";
	}	

}
