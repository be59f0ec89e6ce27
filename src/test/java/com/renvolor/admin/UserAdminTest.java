/*
 * Tests operator management over HTTP. Before each test a second supply company, S002, is added
 * and admin signs in; createOperator posts NEW_OPERATOR and returns the new user_no. The checks
 * cover the roles and companies offered to each role and the CSRF requirement. They also cover
 * list filters, the id check, the change-history codes in tb_user_hst, deactivation, password
 * change, per-user menu rights and temporary passwords. Several tests open a new browser and sign
 * in as op1 to see what the saved data gives that operator.
 */
package com.renvolor.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.renvolor.admin.biz.service.TsaSystemService;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class UserAdminTest extends AdminHttpTestSupport {

    /**
     * Makes op1 an operator with role 1000 in company S002, in use, with roleChangeYn Y.
     */
    private static final String NEW_OPERATOR = "{\"mode\":\"N\",\"userId\":\"op1\",\"userNm\":\"운영자1\",\"passwd\":\"op1pass\","
            + "\"roleCd\":\"1000\",\"supplyCompCd\":\"S002\",\"useYn\":\"Y\",\"roleChangeYn\":\"Y\"}";

    @Autowired private TsaSystemService systemService;

    @BeforeEach
    void signInWithASecondSupplyCompany() throws Exception {
        // S002 has to exist before NEW_OPERATOR can name it.
        jdbc.update("INSERT INTO tb_supply_company (supply_comp_cd, supply_comp_nm) VALUES ('S002', '입점업체')");
        signInAsAdmin();
    }

    private int createOperator() throws Exception {
        // A successful save answers JSON whose code is 200; the new number is then read back from
        // the table by id.
        assertEquals(200, json(postJson("/system/user/save", NEW_OPERATOR)).get("code").asInt());
        return jdbc.queryForObject("SELECT user_no FROM tb_user WHERE user_id = 'op1'", Integer.class);
    }

    private List<String> history(int userNo) {
        // Ordered by chg_hst_sq, so the codes read in the order they were recorded.
        return jdbc.queryForList("SELECT chg_gb FROM tb_user_hst WHERE user_no = ? ORDER BY chg_hst_sq", String.class, userNo);
    }

    @Test
    void userFormListsRolesAndOnlyTheOperatorsOwnSupplyCompany() throws Exception {
        String page = get("/system/user/form").body();
        // admin sees every company, but op1 of S002 sees only its own company.
        assertTrue(page.contains("슈퍼관리자") && page.contains("자사몰") && page.contains("입점업체"));

        createOperator();
        newBrowser();
        signIn("op1", "op1pass");
        page = get("/system/user/form").body();
        assertTrue(page.contains("입점업체"));
        assertFalse(page.contains("자사몰"));
    }

    @Test
    void aPostWithoutThePagesCsrfTokenSavesNothing() throws Exception {
        // Drops the token the page gave, so the post goes without X-CSRF-TOKEN; it must be refused
        // and add no user row.
        csrf = null;
        assertTrue(postJson("/system/user/save", NEW_OPERATOR).statusCode() != 200);
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM tb_user WHERE user_id = 'op1'", Integer.class));
    }

    @Test
    void operatorListIsFilteredBySearchColumnAndCodes() throws Exception {
        createOperator();
        // "op" matches op1 but not admin; with no filter both users come back, and the 운영자 name
        // search under role 0000 finds no one.
        JsonNode list = json(postJson("/system/user/list", "{\"searchGb\":\"userId\",\"searchTxt\":\"op\"}"));
        assertEquals(1, list.size());
        assertEquals("op1", list.get(0).get("userId").asText());
        assertEquals(2, json(postJson("/system/user/list", "{}")).size());
        assertEquals(0, json(postJson("/system/user/list", "{\"searchGb\":\"userNm\",\"searchTxt\":\"운영자\",\"roleCd\":\"0000\"}")).size());
        assertEquals(1, json(postJson("/system/user/list", "{\"supplyCompCd\":\"S002\",\"useYn\":\"Y\"}")).size());

        // The HTML list form takes the same filters as query parameters; this name search shows
        // admin and not op1.
        String page = get("/system/user/list/form?searchGb=userNm&searchTxt=%EA%B4%80%EB%A6%AC").body();
        assertTrue(page.contains(">admin<"));
        assertFalse(page.contains(">op1<"));
    }

    @Test
    void detailFormOffersRolesByTheSignedInRole() throws Exception {
        // Signed in with admin's role, the form offers 0000, 1000 and V001.
        String page = get("/system/user/info/form?mode=U&userNo=1").body();
        assertTrue(page.contains("value=\"admin\""));
        assertTrue(page.contains("value=\"0000\"") && page.contains("value=\"1000\"") && page.contains("value=\"V001\""));
        assertEquals(200, get("/system/user/info/form?mode=N").statusCode());

        createOperator();
        newBrowser();
        signIn("op1", "op1pass");
        // Signed in as op1 with role 1000, the form offers 1000 and 2000 but neither 0000 nor
        // V001.
        page = get("/system/user/info/form?mode=N").body();
        assertFalse(page.contains("value=\"0000\""));
        assertTrue(page.contains("value=\"1000\"") && page.contains("value=\"2000\""));
        assertFalse(page.contains("value=\"V001\""));
    }

    @Test
    void idCountTellsWhetherAnIdIsTaken() throws Exception {
        // The id check answers, as plain text, how many users hold the id: 1 for admin, 0 for
        // free.
        assertEquals("1", get("/system/user/id/admin").body());
        assertEquals("0", get("/system/user/id/free").body());
    }

    @Test
    void newOperatorGetsItsRoleMenusAndHistory() throws Exception {
        int userNo = createOperator();
        // Creating a user records a single G049_10 row.
        assertEquals(List.of("G049_10"), history(userNo));

        newBrowser();
        String dashboard = signIn("op1", "op1pass").body();
        // op1's menus follow role 1000: its dashboard links to the supply company form but not to
        // the user form.
        assertTrue(dashboard.contains("/business/supply/company/form"));
        assertFalse(dashboard.contains("/system/user/form"));
    }

    @Test
    void updateKeepsThePasswordAndRecordsUseAndRoleChanges() throws Exception {
        int userNo = createOperator();
        String update = "{\"mode\":\"U\",\"userNo\":" + userNo + ",\"userNm\":\"운영자2\",\"roleCd\":\"2000\",\"useYn\":\"%s\",\"roleChangeYn\":\"%s\"}";
        // Changing the role from 1000 to 2000 with use Y adds G049_12 and G049_20, the latter
        // holding the old and new role, and leaves op1 with no user menu rows. No password is
        // sent, and op1 still signs in with op1pass later.
        json(postJson("/system/user/save", String.format(update, "Y", "Y")));
        assertEquals(List.of("G049_10", "G049_12", "G049_20"), history(userNo));
        assertEquals("1000,2000", jdbc.queryForObject("SELECT CONCAT(org_role_cd, ',', role_cd) FROM tb_user_hst WHERE chg_gb = 'G049_20'", String.class));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM tb_user_menu WHERE user_no = ?", Integer.class, userNo));

        // Turning use off with no role change adds only G049_11, for four rows in all.
        json(postJson("/system/user/save", String.format(update, "N", "N")));
        assertEquals("G049_11", history(userNo).get(3));
        assertEquals(4, history(userNo).size());

        // use_yn is set back directly so that op1 can sign in and show the new name.
        jdbc.update("UPDATE tb_user SET use_yn = 'Y' WHERE user_no = ?", userNo);
        newBrowser();
        assertTrue(signIn("op1", "op1pass").body().contains("운영자2"));
    }

    @Test
    void deletedOperatorsCanNoLongerSignIn() throws Exception {
        int userNo = createOperator();
        // Deleting sets use_yn to N instead of removing the row and records G049_11; op1 is then
        // refused with the unknown-id message.
        json(postJson("/system/user/list/delete", "[{\"userNo\":" + userNo + "}]"));
        assertEquals("N", jdbc.queryForObject("SELECT use_yn FROM tb_user WHERE user_no = ?", String.class, userNo));
        assertEquals("G049_11", history(userNo).get(1));

        assertTrue(postJson("/system/user/list/delete", "[]").body().contains(message.getMessage("FAIL_1001")));

        newBrowser();
        assertTrue(signIn("op1", "op1pass").body().contains(message.getMessage("LOGN_0001")));
    }

    @Test
    void changedPasswordReplacesTheOldOne() throws Exception {
        // The change answers SUCC_0009, records G049_30 and sets passwd_chg_dt; afterwards only
        // the new password signs admin in.
        assertEquals(message.getMessage("SUCC_0009"),
                json(postJson("/system/user/password/change", "{\"userNo\":1,\"passwd\":\"changed1\"}")).get("message").asText());
        assertEquals(List.of("G049_30"), history(1));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM tb_user WHERE user_no = 1 AND passwd_chg_dt IS NOT NULL", Integer.class));

        newBrowser();
        assertTrue(signIn("admin", "admin1234").body().contains(message.getMessage("LOGN_0002")));
        assertTrue(signIn("admin", "changed1").body().contains("/logout"));
    }

    @Test
    void savedMenuRightsAreExactlyTheNextSignInsMenus() throws Exception {
        String page = get("/system/user/menu/1").body();
        assertTrue(page.contains("M110") && page.contains("M210"));

        // After this save, rights not marked Y are off, M210 included; the next sign-in shows the
        // user form link but neither the menu form nor the supply company form link.
        json(postJson("/system/user/menu/list/save",
                "[{\"userNo\":1,\"menuId\":\"M110\",\"useYn\":\"Y\"},{\"userNo\":1,\"menuId\":\"M120\",\"useYn\":\"N\"}]"));
        assertTrue(postJson("/system/user/menu/list/save", "[]").body().contains(message.getMessage("FAIL_1001")));
        assertTrue(get("/system/user/menu/1").body().contains("<td>M210</td><td>공급사관리</td><td>N</td>"));

        newBrowser();
        String dashboard = signIn("admin", "admin1234").body();
        assertTrue(dashboard.contains("/system/user/form"));
        assertFalse(dashboard.contains("/system/menu/form"));
        assertFalse(dashboard.contains("/business/supply/company/form"));
    }

    @Test
    void temporaryPasswordHasTheAskedLength() {
        // Two calls asking for length 10 must each give 10 characters and differ from each other.
        String first = systemService.getTemporaryPassword(10);
        assertEquals(10, first.length());
        assertFalse(first.equals(systemService.getTemporaryPassword(10)));
    }
}
