/*
 * Backs the system administration screens for users, per-user menus, menus and common codes. GET
 * endpoints build views whose models come from the renderer and system services, several of them
 * scoped by the supply company and role in the current session. POST endpoints take JSON, pass it
 * to the system service and answer with a localized success message. New and changed passwords are
 * encoded here with the injected encoder before the service sees them.
 */
package com.renvolor.admin.biz.web;

import com.gagaframework.web.core.security.GagaPasswordEncoder;
import com.gagaframework.web.rest.server.GagaResponse;
import com.renvolor.admin.biz.service.TsaRendererService;
import com.renvolor.admin.biz.service.TsaSystemService;
import com.renvolor.admin.support.controller.TsaBaseController;
import com.renvolor.admin.support.security.session.TsaSession;
import com.renvolor.core.support.message.TscMessageByLocale;
import com.renvolor.persistence.domain.CommonCode;
import com.renvolor.persistence.domain.Menu;
import com.renvolor.persistence.domain.User;
import com.renvolor.persistence.domain.UserMenu;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/system")
public class TsaSystemController extends TsaBaseController {

    private static final Logger log = LoggerFactory.getLogger(TsaSystemController.class);

    @Autowired private TscMessageByLocale message;
    @Autowired private Environment env;
    @Autowired private TsaSystemService systemService;
    @Autowired private TsaRendererService rendererService;
    @Autowired private GagaPasswordEncoder passwordEncoder;

    @Value("${upload.default.target.path}")
    private String uploadTargetPath;

    @GetMapping("/user/form")
    public ModelAndView userForm() {
        ModelAndView mav = new ModelAndView();
        // The supply company list is limited by the session user's own supply company code.
        mav.addObject("supplyCompList", rendererService.getSupplyCompanyList(TsaSession.getInfo().getSupplyCompCd()));
        mav.addObject("roleList", rendererService.getCommonCodeList("G001"));
        mav.setViewName("system/UserForm");
        return mav;
    }

    @PostMapping("/user/list")
    public @ResponseBody Collection<User> getUserList(@RequestBody User user) {
        return systemService.getUserList(user);
    }

    @GetMapping("/user/list/form")
    public ModelAndView userListForm(User user) {
        ModelAndView mav = new ModelAndView();
        mav.addObject("userList", systemService.getUserList(user));
        mav.addObject("params", user);
        mav.setViewName("system/UserListForm");
        return mav;
    }

    @PostMapping("/user/list/delete")
    public @ResponseBody GagaResponse deleteUserList(@RequestBody Collection<User> userList) {
        // The whole list goes to the service in one call, and the reply carries the same fixed
        // message whatever the list held.
        systemService.deleteUserList(userList);
        return super.ok(message.getMessage("SUCC_0003"));
    }

    @GetMapping("/user/info/form")
    public ModelAndView getUser(@RequestParam("mode") String mode, @RequestParam(value = "userNo", required = false) Integer userNo) {
        ModelAndView mav = new ModelAndView();

        // The session role decides which role list is offered: any role code other than "0000"
        // gets the lookup with the extra "Y" and "0000" arguments, and "0000" gets the
        // available-code list for the group.
        if (!TsaSession.getInfo().getRoleCd().equals("0000")) {
            mav.addObject("roleList", rendererService.getCommonCodeList("G001", "Y", "0000"));
        } else {
            mav.addObject("roleList", rendererService.getAvailCommonCodeList("G001"));
        }

        mav.addObject("supplyCompList", rendererService.getSupplyCompanyList(TsaSession.getInfo().getSupplyCompCd()));
        // Vendor codes are looked up with the session's supply company code as the third argument,
        // the same scoping as the supply company list above.
        mav.addObject("vendorList", rendererService.getCommonCodeList("G003", "Y", TsaSession.getInfo().getSupplyCompCd()));

        // Mode "U" loads the existing user by number, and any other mode gets an empty User, so
        // userNo is needed only in "U" mode; either way the view receives a userInfo object and
        // the mode.
        if (mode.equals("U")) {
            mav.addObject("userInfo", systemService.getUser(userNo));
        } else {
            mav.addObject("userInfo", new User());
        }

        mav.addObject("mode", mode);
        mav.setViewName("system/UserDetailForm");
        return mav;
    }

    @GetMapping("/user/id/{userId}")
    public @ResponseBody int getUserIdCount(@PathVariable("userId") String userId) {
        return systemService.getUserIdCount(userId);
    }

    @PostMapping("/user/save")
    public @ResponseBody GagaResponse saveUser(@RequestBody User user) {
        // Only mode "N" has its password encoded here; in every other mode the password field
        // reaches the service as sent.
        if (user.getMode().equals("N")) {
            user.setPasswd(passwordEncoder.encode(user.getPasswd()));
        }

        systemService.saveUser(user);
        return super.ok(message.getMessage("SUCC_0001"));
    }

    @PostMapping("/user/password/change")
    public @ResponseBody GagaResponse sendUserTemporaryPassword(@RequestBody User user) {
        // The plain password from the body is encoded before the service stores it, and the
        // updater number comes from the session, not from the request.
        user.setPasswd(passwordEncoder.encode(user.getPasswd()));
        user.setUpdNo(TsaSession.getInfo().getUserNo());
        log.debug("user: {}", user);
        systemService.updateUserPassword(user);
        return super.ok(message.getMessage("SUCC_0009"));
    }

    @GetMapping("/user/menu/{userNo}")
    public ModelAndView getAdminUserMenu(@PathVariable("userNo") Integer userNo) {
        ModelAndView mav = new ModelAndView();
        // userNo comes from the path, and the view receives that user's menu list.
        mav.addObject("userMenuList", systemService.getUserMenuList(userNo));
        mav.setViewName("system/UserMenuForm");
        return mav;
    }

    @PostMapping("/user/menu/list/save")
    public @ResponseBody GagaResponse saveUserMenuList(@RequestBody Collection<UserMenu> menuList) {
        systemService.saveUserMenuList(menuList);
        return super.ok(message.getMessage("SUCC_0001"));
    }

    @GetMapping("/menu/form")
    public ModelAndView menuListForm() {
        ModelAndView mav = new ModelAndView();
        // The menu screen gets the top-level menus, every menu and the role codes in one model.
        mav.addObject("topMenuList", rendererService.getTopMenuList(""));
        mav.addObject("allMenuList", rendererService.getAllMenuList());
        mav.addObject("roleList", rendererService.getCommonCodeList("G001"));
        mav.setViewName("system/MenuForm");
        return mav;
    }

    @GetMapping("/menu/list")
    public @ResponseBody Collection<Menu> getMenuList(@RequestParam(value = "pmenuId", required = false) String pmenuId) {
        return systemService.getMenuList(pmenuId);
    }

    @PostMapping("/menu/list/save")
    public @ResponseBody GagaResponse saveMenuList(@RequestBody Collection<Menu> menuList) {
        // Bulk and single saves, for menus here and for common codes below, all return the same
        // success message.
        systemService.saveMenuList(menuList);
        return super.ok(message.getMessage("SUCC_0001"));
    }

    @PostMapping("/menu/save")
    public @ResponseBody GagaResponse saveMenu(@RequestBody Menu menu) {
        systemService.saveMenu(menu);
        return super.ok(message.getMessage("SUCC_0001"));
    }

    @GetMapping("/commoncode/form")
    public ModelAndView commoncodeListForm() {
        ModelAndView mav = new ModelAndView();
        mav.setViewName("system/CommoncodeForm");
        return mav;
    }

    @GetMapping("/commoncode/list")
    public @ResponseBody Collection<CommonCode> getCommonCodeList(@RequestParam(value = "cdGb", required = false) String cdGb) {
        // The optional cdGb is wrapped in a CommonCode so the service takes one criteria object;
        // when the parameter is absent, the field is null.
        CommonCode commoncode = new CommonCode();
        commoncode.setCdGb(cdGb);
        return systemService.getCommonCodeList(commoncode);
    }

    @PostMapping("/commoncode/list/save")
    public @ResponseBody GagaResponse saveCommonCodeList(@RequestBody Collection<CommonCode> commonCodeList) {
        systemService.saveCommonCodeList(commonCodeList);
        return super.ok(message.getMessage("SUCC_0001"));
    }

    @PostMapping("/commoncode/save")
    public @ResponseBody GagaResponse saveCommonCode(@RequestBody CommonCode commonCode) {
        systemService.saveCommonCode(commonCode);
        return super.ok(message.getMessage("SUCC_0001"));
    }
}
