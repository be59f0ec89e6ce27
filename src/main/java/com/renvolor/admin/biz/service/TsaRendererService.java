/*
 * Provides CommonCode lists built from supply companies, common codes and menus. The overloads
 * fill a filter object from their arguments and leave every other field unset. They then funnel
 * into the two methods taking a SupplyCompany or a CommonCode, which call TsaRendererDao. The menu
 * lookups call the DAO directly.
 */
package com.renvolor.admin.biz.service;

import com.renvolor.admin.biz.dao.TsaRendererDao;
import com.renvolor.persistence.domain.CommonCode;
import com.renvolor.persistence.domain.SupplyCompany;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsaRendererService {

	private static final Logger log = LoggerFactory.getLogger(TsaRendererService.class);

	@Autowired private TsaRendererDao rendererDao;

	public Collection<CommonCode> getSupplyCompanyList(SupplyCompany supplyCompany) {
		return rendererDao.getSupplyCompanyList(supplyCompany);
	}
	/**
	 * An empty SupplyCompany sets no filter values, so what comes back depends on how the DAO
	 * query treats unset criteria.
	 */
	public Collection<CommonCode> getSupplyCompanyList() {
		return getSupplyCompanyList(new SupplyCompany());
	}
	
	public Collection<CommonCode> getSupplyCompanyList(String supplyCompCd) {
		SupplyCompany supplyCompany = new SupplyCompany();
		supplyCompany.setSupplyCompCd(supplyCompCd);
		return getSupplyCompanyList(supplyCompany);
	}

	public Collection<CommonCode> getSupplyCompanyList(String supplyCompCd, String selfYn) {
		SupplyCompany supplyCompany = new SupplyCompany();
		supplyCompany.setSupplyCompCd(supplyCompCd);
		supplyCompany.setSelfYn(selfYn);
		return getSupplyCompanyList(supplyCompany);
	}

	/**
	 * Fixes selfYn to "Y" and leaves the company code unset. This is the same as calling the
	 * two-argument overload with a null code and "Y".
	 */
	public Collection<CommonCode> getSelfSupplyCompanyList() {
		SupplyCompany supplyCompany = new SupplyCompany();
		supplyCompany.setSelfYn("Y");
		return getSupplyCompanyList(supplyCompany);
	}

	public Collection<CommonCode> getCommonCodeList(CommonCode commoncode) {
		return rendererDao.getCommonCodeList(commoncode);
	}
	public Collection<CommonCode> getCommonCodeList(String cdGb) {
		CommonCode commoncode = new CommonCode();
		commoncode.setCdGb(cdGb);
		return getCommonCodeList(commoncode);
	}

	public Collection<CommonCode> getCommonCodeList(String cdGb, String useYn) {
		CommonCode commoncode = new CommonCode();
		commoncode.setCdGb(cdGb);
		commoncode.setUseYn(useYn);
		return getCommonCodeList(commoncode);
	}
	
	/**
	 * Shorthand for getCommonCodeList(cdGb, "Y"): sets the group and a useYn of "Y", leaving
	 * cdDesc and exceptCds unset.
	 */
	public Collection<CommonCode> getAvailCommonCodeList(String cdGb) {
		return getCommonCodeList(cdGb, "Y");
	}

	public Collection<CommonCode> getCommonCodeList(String cdGb, String useYn, String cdDesc) {
		CommonCode commoncode = new CommonCode();
		commoncode.setCdGb(cdGb);
		commoncode.setUseYn(useYn);
		commoncode.setCdDesc(cdDesc);
		return getCommonCodeList(commoncode);
	}

	/**
	 * Adds codes to exclude on top of the group and use flag; the exclusion itself is applied by
	 * the DAO query.
	 */
	public Collection<CommonCode> getCommonCodeList(String cdGb, String useYn, String[] exceptCds) {
		CommonCode commoncode = new CommonCode();
		commoncode.setCdGb(cdGb);
		commoncode.setUseYn(useYn);
		commoncode.setExceptCds(exceptCds);
		return getCommonCodeList(commoncode);
	}

	public Collection<CommonCode> getTopMenuList(String menuId) {
		return rendererDao.getTopMenuList(menuId);
	}
	
	public Collection<CommonCode> getAllMenuList() {
		return rendererDao.getAllMenuList();
	}

}
