/*
 * Checks the menu and common-code screens of the system area against the seeded data. The checks
 * cover the menu form's options, menu and code lists narrowed by parent or group, bulk and single
 * saves, and deletion through the service. Each test starts signed in as admin. An empty bulk save
 * is expected to answer with the FAIL_1001 message.
 */
package com.renvolor.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.renvolor.admin.biz.service.TsaSystemService;
import com.renvolor.persistence.domain.CommonCode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class MenuCommonCodeTest extends AdminHttpTestSupport {

    @Autowired private TsaSystemService systemService;

    @BeforeEach
    void signIn() throws Exception {
        signInAsAdmin();
    }

    private int occurrences(String text, String part) {
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of matches; e.g. "xAyA" split on "A" gives x, y and an empty piece, so three
        // pieces and two matches. part is a regex, so it must not hold unescaped special
        // characters.
        return text.split(part, -1).length - 1;
    }

    @Test
    void menuFormListsTopMenusAllMenusAndRoles() throws Exception {
        String page = get("/system/menu/form").body();
        // By the test's name, a top menu appears in both the top-menu and all-menu options and a
        // child menu only in the latter; 1000 is offered as a role.
        assertEquals(2, occurrences(page, "value=\"M100\""));
        assertEquals(1, occurrences(page, "value=\"M110\""));
        assertTrue(page.contains("value=\"1000\""));
    }

    @Test
    void menuListIsNarrowedByParentAndCarriesRoles() throws Exception {
        JsonNode children = json(get("/system/menu/list?pmenuId=M100"));
        // M100 has three child menus in the seed data, and the unfiltered list holds six menus;
        // roleCds joins the role codes with commas.
        assertEquals(3, children.size());
        assertEquals("0000,1000", json(get("/system/menu/list?pmenuId=M200")).get(0).get("roleCds").asText());
        assertEquals(6, json(get("/system/menu/list")).size());
    }

    @Test
    void menuListSaveInsertsAndUpdates() throws Exception {
        // M300 is new and M110 already exists, so one post covers both the insert and the update;
        // the total rises from six to seven, and M110 takes the new name.
        json(postJson("/system/menu/list/save", "[{\"menuId\":\"M300\",\"menuNm\":\"주문관리\",\"dispOrd\":7,\"menuLvl\":1},"
                + "{\"menuId\":\"M110\",\"menuNm\":\"운영자\",\"menuUrl\":\"/system/user/form\",\"pmenuId\":\"M100\",\"dispOrd\":2,\"menuLvl\":2}]"));
        assertEquals(7, json(get("/system/menu/list")).size());
        assertEquals("운영자", jdbc.queryForObject("SELECT menu_nm FROM tb_menu WHERE menu_id = 'M110'", String.class));
        // An empty array is refused with FAIL_1001 rather than saved as nothing.
        assertTrue(postJson("/system/menu/list/save", "[]").body().contains(message.getMessage("FAIL_1001")));
    }

    @Test
    void menuSaveWithRolesGivesTheMenuToTheirOperators() throws Exception {
        // Creates an operator with role 1000, so that a menu given to role 1000 can be checked on
        // that operator's sign-in.
        json(postJson("/system/user/save", "{\"mode\":\"N\",\"userId\":\"op1\",\"userNm\":\"운영자1\",\"passwd\":\"op1pass\","
                + "\"roleCd\":\"1000\",\"useYn\":\"Y\",\"roleChangeYn\":\"Y\"}"));
        json(postJson("/system/menu/save", "{\"menuId\":\"M140\",\"menuNm\":\"주문조회\",\"menuUrl\":\"/order/form\","
                + "\"pmenuId\":\"M100\",\"dispOrd\":5,\"menuLvl\":2,\"roleCds\":\"0000,1000\"}"));
        // The new menu comes fourth under M100, after its three seeded children.
        assertEquals("0000,1000", json(get("/system/menu/list?pmenuId=M100")).get(3).get("roleCds").asText());

        // Saving again with an empty roleCds still leaves two role rows, so an empty value does
        // not clear the menu's roles.
        json(postJson("/system/menu/save", "{\"menuId\":\"M140\",\"menuNm\":\"주문목록\",\"menuUrl\":\"/order/form\","
                + "\"pmenuId\":\"M100\",\"dispOrd\":5,\"menuLvl\":2,\"roleCds\":\"\"}"));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM tb_menu_role WHERE menu_id = 'M140'", Integer.class));

        // Drops the admin session; op1's dashboard must then link to the new menu's URL.
        newBrowser();
        assertTrue(signIn("op1", "op1pass").body().contains("href=\"/order/form\""));
    }

    @Test
    void commonCodeFormAndListByGroup() throws Exception {
        assertEquals(200, get("/system/commoncode/form").statusCode());
        // G001 holds three codes, and the unfiltered list returns all fifteen seeded codes.
        assertEquals(3, json(get("/system/commoncode/list?cdGb=G001")).size());
        assertEquals(15, json(get("/system/commoncode/list")).size());
    }

    @Test
    void commonCodeListSaveKeepsAngleBracketsInNames() throws Exception {
        // G050 has no seeded codes, so its row is inserted, while G001 2000 is updated; A>B checks
        // that > in a name is stored and returned as typed, not escaped.
        json(postJson("/system/commoncode/list/save", "[{\"cdGb\":\"G050\",\"cd\":\"10\",\"cdNm\":\"A>B\"},"
                + "{\"cdGb\":\"G001\",\"cd\":\"2000\",\"cdNm\":\"입점사\",\"cdDesc\":\"0000\",\"useYn\":\"Y\"}]"));
        JsonNode g050 = json(get("/system/commoncode/list?cdGb=G050"));
        assertEquals("A>B", g050.get(0).get("cdNm").asText());
        // The updated G001 code is the third in its group.
        assertEquals("입점사", json(get("/system/commoncode/list?cdGb=G001")).get(2).get("cdNm").asText());
        assertTrue(postJson("/system/commoncode/list/save", "[]").body().contains(message.getMessage("FAIL_1001")));
    }

    @Test
    void commonCodeSaveInsertsThenUpdates() throws Exception {
        json(postJson("/system/commoncode/save", "{\"cdGb\":\"G050\",\"cd\":\"10\",\"cdNm\":\"신규\"}"));
        // The same group and code again updates the first row rather than adding one, so G050
        // holds a single code with the new name and use flag.
        json(postJson("/system/commoncode/save", "{\"cdGb\":\"G050\",\"cd\":\"10\",\"cdNm\":\"수정\",\"useYn\":\"N\"}"));
        JsonNode g050 = json(get("/system/commoncode/list?cdGb=G050"));
        assertEquals(1, g050.size());
        assertEquals("수정", g050.get(0).get("cdNm").asText());
        assertEquals("N", g050.get(0).get("useYn").asText());
    }

    @Test
    void deletedCommonCodeIsGoneFromTheList() throws Exception {
        CommonCode code = new CommonCode();
        code.setCdGb("G001");
        code.setCd("2000");
        // Deletes through the service directly, not over HTTP; the G001 list must then shrink from
        // three codes to two and no longer contain 2000.
        systemService.deleteCommonCode(code);
        JsonNode roles = json(get("/system/commoncode/list?cdGb=G001"));
        assertEquals(2, roles.size());
        assertFalse(roles.toString().contains("\"2000\""));
    }
}
