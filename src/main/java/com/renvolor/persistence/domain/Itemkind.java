package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper=false makes equals and hashCode compare only the seven fields declared here. Two
 * instances that differ only in fields inherited from TsaBaseDomain are therefore equal and hash
 * alike.
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class Itemkind extends TsaBaseDomain{
	private String supplyCompCd;
	private String itemkindCd;
	private String itemkindNm;
	private String itemkindEnm;
	private String erpItemkindCd;
	private String niClsfCd;
	private String useYn;
	/**
	 * @return the supplyCompCd
	 */
	public String getSupplyCompCd() {
		return supplyCompCd;
	}
	/**
	 * @return the itemkindCd
	 */
	public String getItemkindCd() {
		return itemkindCd;
	}
	/**
	 * @return the itemkindNm
	 */
	public String getItemkindNm() {
		return itemkindNm;
	}
	/**
	 * @return the itemkindEnm
	 */
	public String getItemkindEnm() {
		return itemkindEnm;
	}
	/**
	 * @return the erpItemkindCd
	 */
	public String getErpItemkindCd() {
		return erpItemkindCd;
	}
	/**
	 * @return the niClsfCd
	 */
	public String getNiClsfCd() {
		return niClsfCd;
	}
	/**
	 * @return the useYn
	 */
	public String getUseYn() {
		return useYn;
	}
	/**
	 * @param supplyCompCd the supplyCompCd to set
	 */
	public void setSupplyCompCd(String supplyCompCd) {
		this.supplyCompCd = supplyCompCd;
	}
	/**
	 * @param itemkindCd the itemkindCd to set
	 */
	public void setItemkindCd(String itemkindCd) {
		this.itemkindCd = itemkindCd;
	}
	/**
	 * @param itemkindNm the itemkindNm to set
	 */
	public void setItemkindNm(String itemkindNm) {
		this.itemkindNm = itemkindNm;
	}
	/**
	 * @param itemkindEnm the itemkindEnm to set
	 */
	public void setItemkindEnm(String itemkindEnm) {
		this.itemkindEnm = itemkindEnm;
	}
	/**
	 * @param erpItemkindCd the erpItemkindCd to set
	 */
	public void setErpItemkindCd(String erpItemkindCd) {
		this.erpItemkindCd = erpItemkindCd;
	}
	/**
	 * @param niClsfCd the niClsfCd to set
	 */
	public void setNiClsfCd(String niClsfCd) {
		this.niClsfCd = niClsfCd;
	}
	/**
	 * @param useYn the useYn to set
	 */
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// This replaces the Lombok toString and prints none of the inherited fields. It goes
		// through the getters, so a subclass that overrides one changes this output.
		return "Itemkind(supplyCompCd=" + this.getSupplyCompCd() + ", itemkindCd=" + this.getItemkindCd() + ", itemkindNm=" + this.getItemkindNm() + ", itemkindEnm=" + this.getItemkindEnm() + ", erpItemkindCd=" + this.getErpItemkindCd() + ", niClsfCd=" + this.getNiClsfCd() + ", useYn=" + this.getUseYn() + ")";
	}	
	 	
}
