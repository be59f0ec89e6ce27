/*
 * Declares list lookup and save operations for supply companies, each taking a SupplyCompany as
 * input.
 */
package com.renvolor.admin.biz.dao;

import com.renvolor.core.support.annotation.ShopDs;
import com.renvolor.persistence.domain.SupplyCompany;

import java.util.Collection;

@ShopDs
public interface TsaBusinessDao {

	Collection<SupplyCompany> getSupplyCompanyList(SupplyCompany supplyComp);

	void saveSupplyCompany(SupplyCompany supplyComp);
}
