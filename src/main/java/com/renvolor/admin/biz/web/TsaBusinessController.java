/*
 * Serves the supply company screens: a GET renders the form view with code lists from the renderer
 * service, and two JSON POST endpoints search and save SupplyCompany records through the business
 * service. Before the save path hands the record to the service, it stamps the session user's
 * number onto it, and it answers with a localized success message.
 */
package com.renvolor.admin.biz.web;

import com.gagaframework.web.rest.server.GagaResponse;
import com.renvolor.admin.biz.service.TsaBusinessService;
import com.renvolor.admin.biz.service.TsaRendererService;
import com.renvolor.admin.support.controller.TsaBaseController;
import com.renvolor.admin.support.security.session.TsaSession;
import com.renvolor.core.support.message.TscMessageByLocale;
import com.renvolor.persistence.domain.SupplyCompany;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/business")
public class TsaBusinessController extends TsaBaseController {

    private static final Logger log = LoggerFactory.getLogger(TsaBusinessController.class);

    @Autowired private TscMessageByLocale message;
    @Autowired private TsaBusinessService businessService;
    @Autowired private TsaRendererService rendererService;

    /**
     * Builds the form view with three common-code lists, each fetched by its group code and stored
     * under the model key the view reads.
     */
    @GetMapping("/supply/company/form")
    public ModelAndView supplyCompanyForm() {
        ModelAndView mav = new ModelAndView();
        mav.addObject("supplyStatList", rendererService.getCommonCodeList("G010"));
        mav.addObject("distributionGbList", rendererService.getCommonCodeList("G065"));
        mav.addObject("bankList", rendererService.getCommonCodeList("G940"));
        mav.setViewName("business/SupplyCompanyForm");
        return mav;
    }

    @PostMapping("/supply/company/list")
    public @ResponseBody Collection<SupplyCompany> getCompanyList(@RequestBody SupplyCompany supplyComp) {
        return businessService.getSupplyCompanyList(supplyComp);
    }

    @PostMapping("/supply/company/save")
    public @ResponseBody GagaResponse saveSupplyInfo(@RequestBody SupplyCompany supplyComp) {
        // The current session user's number goes into both the registering and the updating user
        // fields, so either one the service writes is filled; this needs a logged-in session.
        supplyComp.setRegNo(TsaSession.getInfo().getUserNo());
        supplyComp.setUpdNo(TsaSession.getInfo().getUserNo());
        log.info("supplyComp: {}", supplyComp);
        businessService.saveSupplyCompany(supplyComp);
        return super.ok(message.getMessage("SUCC_0001"));
    }
}
