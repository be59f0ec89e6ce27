/*
 * Exposes supply company listing and saving by passing each call straight to TsaBusinessDao,
 * adding no logic of its own.
 */
package com.renvolor.admin.biz.service;

import com.renvolor.admin.biz.dao.TsaBusinessDao;
import com.renvolor.core.support.message.TscMessageByLocale;
import com.renvolor.persistence.domain.SupplyCompany;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsaBusinessService {

	private static final Logger log = LoggerFactory.getLogger(TsaBusinessService.class);

	@Autowired private TscMessageByLocale message;

	@Autowired private TsaBusinessDao businessDao;

	// 공급사 목록 조회
	public Collection<SupplyCompany> getSupplyCompanyList(SupplyCompany supplyComp) {
		// The SupplyCompany acts as the filter object; whatever fields the caller set reach the
		// DAO unchanged.
		return businessDao.getSupplyCompanyList(supplyComp);
	}

	// 공급사 저장
	public void saveSupplyCompany(SupplyCompany supplyComp) {
		businessDao.saveSupplyCompany(supplyComp);
	}
}
