/*
 * Declares four lookups that each return CommonCode collections: supply companies, common codes,
 * top menus for a menu ID, and the full menu list.
 */
package com.renvolor.admin.biz.dao;

import com.renvolor.core.support.annotation.ShopDs;
import com.renvolor.persistence.domain.CommonCode;
import com.renvolor.persistence.domain.SupplyCompany;

import java.util.Collection;

@ShopDs
public interface TsaRendererDao {

	Collection<CommonCode> getSupplyCompanyList(SupplyCompany supplyCompany);

	Collection<CommonCode> getCommonCodeList(CommonCode commoncode);

	Collection<CommonCode> getTopMenuList(String menuId);

	Collection<CommonCode> getAllMenuList();
}
