package com.renvolor.core.biz.dao;

import com.renvolor.core.support.annotation.ShopDs;
import com.renvolor.persistence.domain.Envset;

import java.util.Collection;

import org.springframework.stereotype.Repository;

/**
 * 정책 관리 Dao class
 */
@ShopDs
@Repository
public interface TscPolicyDao {

    /**
     * 환경설정 단일 조회
     */
    public Envset getEnvset(Envset envset);

    /**
     * 환경설정값 추가
     */
    public void createEnvset(Envset envset);

    /**
     * 환경설정값 multi 조회
     */
    public Collection<Envset> getEnvsetList(Envset envset);

}
