/*
 * Tests the supply company screens and the point policy getters. The screen checks cover the
 * form's code labels and saving a company, then reading it back through the filtered list and the
 * user form. The policy checks cover the values read for the site given by TsaConstants.SITE_CD.
 */
package com.renvolor.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.renvolor.admin.support.env.TsaConstants;
import com.renvolor.core.biz.service.TscPolicyService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SupplyCompanyPolicyTest extends AdminHttpTestSupport {

    @Autowired private TscPolicyService policyService;

    @Test
    void supplyCompanyFormListsItsCodes() throws Exception {
        signInAsAdmin();
        String page = get("/business/supply/company/form").body();
        assertTrue(page.contains("거래중") && page.contains("위탁") && page.contains("국민은행"));
    }

    @Test
    void supplyCompanyListIsFilteredAndSavedCompaniesShowEverywhere() throws Exception {
        signInAsAdmin();
        // The admin, user 1, saves S002, so reg_no holds 1; a partial business number is enough
        // for the bizNo search to find it, and delvFee comes back as saved.
        json(postJson("/business/supply/company/save", "{\"supplyCompCd\":\"S002\",\"supplyCompNm\":\"입점업체\",\"bizNo\":\"123-45-67890\","
                + "\"selfYn\":\"N\",\"supplyStat\":\"20\",\"useYn\":\"Y\",\"delvFee\":3000}"));
        JsonNode saved = json(postJson("/business/supply/company/list", "{\"searchGb\":\"bizNo\",\"searchTxt\":\"123-45\"}"));
        assertEquals(1, saved.size());
        assertEquals(3000, saved.get(0).get("delvFee").asInt());
        assertEquals(1, jdbc.queryForObject("SELECT reg_no FROM tb_supply_company WHERE supply_comp_cd = 'S002'", Integer.class));
        // The new company also shows among the user form's options.
        assertTrue(get("/system/user/form").body().contains("입점업체"));

        // Two companies in all, one of them self-run and in use; none named with 입점 has status 10
        // while S002 is still at 20.
        assertEquals(2, json(postJson("/business/supply/company/list", "{}")).size());
        assertEquals(1, json(postJson("/business/supply/company/list", "{\"selfYn\":\"Y\",\"useYn\":\"Y\"}")).size());
        assertEquals(0, json(postJson("/business/supply/company/list", "{\"searchGb\":\"supplyCompNm\",\"searchTxt\":\"입점\",\"supplyStat\":\"10\"}")).size());

        // Saving the same code again updates S002 and moves it to status 10, so the search that
        // found nothing above now finds it with its new name.
        json(postJson("/business/supply/company/save", "{\"supplyCompCd\":\"S002\",\"supplyCompNm\":\"입점업체2\",\"supplyStat\":\"10\"}"));
        assertEquals("입점업체2", json(postJson("/business/supply/company/list", "{\"searchGb\":\"supplyCompNm\",\"searchTxt\":\"입점\",\"supplyStat\":\"10\"}"))
                .get(0).get("supplyCompNm").asText());
    }

    @Test
    void pointPolicyGettersReadTheSitesRows() {
        String site = TsaConstants.SITE_CD;
        // The site's rows give 1 to 8 for the eight goods point getters in the order called, and
        // 100 to 400 for the four review getters.
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8), List.of(
                policyService.getSelfGoodsPcPoint10(site), policyService.getSelfGoodsMobilePoint10(site),
                policyService.getSelfGoodsPcPoint20(site), policyService.getSelfGoodsMobilePoint20(site),
                policyService.getEntrGoodsPcPoint10(site), policyService.getEntrGoodsMobilePoint10(site),
                policyService.getEntrGoodsPcPoint20(site), policyService.getEntrGoodsMobilePoint20(site)));
        assertEquals(List.of(100, 200, 300, 400), List.of(
                policyService.getTextReviewPoint(site), policyService.getPhotoReviewPoint(site),
                policyService.getFirstTextReviewPoint(site), policyService.getFirstPhotoReviewPoint(site)));
    }
}
