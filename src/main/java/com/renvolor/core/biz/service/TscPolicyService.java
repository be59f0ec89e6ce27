package com.renvolor.core.biz.service;

import com.renvolor.core.biz.dao.TscPolicyDao;
import com.renvolor.persistence.domain.Envset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 정책 관리 Service class
 */
@Service
public class TscPolicyService {

    private static final Logger log = LoggerFactory.getLogger(TscPolicyService.class);

    @Autowired
    private TscPolicyDao policyDao;


    /**
     * 환경설정 조회
     */
    public Envset getEnvset(String siteCd, String envsetType) {
        // The lookup key is site code plus envset type; one Envset row carries several numeric
        // values.
        Envset params = new Envset();
        params.setSiteCd(siteCd);
        params.setEnvsetType(envsetType);

        // The getters below dereference this result directly, so they need a row to exist for the
        // given site and type.
        Envset envset = policyDao.getEnvset(params);

        return envset;
    }

    // --------------------------------------------
    // 자체상품
    // --------------------------------------------
    //  - 자체상품(P11) PC/모바일 1/2차 포인트 적립

    /**
     * 적립금 적립비율 - 자체상품 PC | 1차 포인트
     */
    public int getSelfGoodsPcPoint10(String siteCd) {
        // All eight P11 getters read the same row: values 1 to 4 are own goods as PC first, Mobile
        // first, PC second, Mobile second, and values 5 to 8 are partner goods in the same order.
        // Each call queries the row again.
        Envset envset = this.getEnvset(siteCd, "P11");
        return envset.getNumSetVal1();
    }

    /**
     * 적립금 적립비율 - 자체상품 Mobile | 1차 포인트
     */
    public int getSelfGoodsMobilePoint10(String siteCd) {
        Envset envset = this.getEnvset(siteCd, "P11");
        return envset.getNumSetVal2();
    }

    /**
     * 적립금 적립비율 - 자체상품 PC | 2차 포인트
     */
    public int getSelfGoodsPcPoint20(String siteCd) {
        Envset envset = this.getEnvset(siteCd, "P11");
        return envset.getNumSetVal3();
    }

    /**
     * 적립금 적립비율 - 자체상품 Mobile | 2차 포인트
     */
    public int getSelfGoodsMobilePoint20(String siteCd) {
        Envset envset = this.getEnvset(siteCd, "P11");
        return envset.getNumSetVal4();
    }


    // --------------------------------------------
    // 입점상품
    // --------------------------------------------
    //  - 입점상품(P11) PC/모바일 1/2차 포인트 적립

    /**
     * 적립금 적립비율 - 입점상품 PC | 1차 포인트
     */
    public int getEntrGoodsPcPoint10(String siteCd) {
        Envset envset = this.getEnvset(siteCd, "P11");
        return envset.getNumSetVal5();
    }

    /**
     * 적립금 적립비율 - 입점상품 Mobile | 1차 포인트
     */
    public int getEntrGoodsMobilePoint10(String siteCd) {
        Envset envset = this.getEnvset(siteCd, "P11");
        return envset.getNumSetVal6();
    }

    /**
     * 적립금 적립비율 - 입점상품 PC | 2차 포인트
     */
    public int getEntrGoodsPcPoint20(String siteCd) {
        Envset envset = this.getEnvset(siteCd, "P11");
        return envset.getNumSetVal7();
    }

    /**
     * 적립금 적립비율 - 입점상품 Mobile | 2차 포인트
     */
    public int getEntrGoodsMobilePoint20(String siteCd) {
        Envset envset = this.getEnvset(siteCd, "P11");
        return envset.getNumSetVal8();
    }

    /**
     * 적립금 : 구매후기 적립
     * @param siteCd
     * @return
     */
    public int getTextReviewPoint(String siteCd) {
        // The P12 row holds review rewards: value 1 text review, 2 photo review, 3 first text
        // review, 4 first photo review.
        Envset envset = getEnvset(siteCd, "P12");
        return envset.getNumSetVal1();
    }

    /**
     * 적립금 : 구매후기(사진) 적립
     * @param siteCd
     * @return
     */
    public int getPhotoReviewPoint(String siteCd) {
        Envset envset = getEnvset(siteCd, "P12");
        return envset.getNumSetVal2();
    }

    /**
     * 적립금 : 첫 구매후기(글만) 적립
     * @param siteCd
     * @return
     */
    public int getFirstTextReviewPoint(String siteCd) {
        Envset envset = getEnvset(siteCd, "P12");
        return envset.getNumSetVal3();
    }

    /**
     * 적립금 : 첫 구매후기(사진) 적립
     * @param siteCd
     * @return
     */
    public int getFirstPhotoReviewPoint(String siteCd) {
        Envset envset = getEnvset(siteCd, "P12");
        return envset.getNumSetVal4();
    }
}
