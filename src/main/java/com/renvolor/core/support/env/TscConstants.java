package com.renvolor.core.support.env;

/**
 * MAPPER_LOCATION_PATH points at a mybatis folder under DOMAIN_PACKAGE, written as a classpath
 * path, so renaming that package means changing both values.
 */
public class TscConstants {

    /*****************************
     * 서버 관련 Constants
     *****************************/

    /**
     * 기본 패키지
     */
    public static final String BASE_PACKAGE = "com.renvolor";

    /**
     * 데이터베이스 도메인 패키지
     */
    public static final String DOMAIN_PACKAGE = "com.renvolor.persistence";

    /**
     * Mapper Location Path
     */
    public static final String MAPPER_LOCATION_PATH = "classpath:com/renvolor/persistence/mybatis";

    /*****************************
     * 클라이언트 관련 Constants
     *****************************/

    /**
     * Excel Export - Footer 타이틀 명
     */
    public static final String EXCEL_FOOTER_TITLE = "Copyright(c) 2020 Example Shop, All rights reserved.";

    /**
     * 콜센터 전화번호
     */
    public static final String CALLCENTER_TEL_NO = "0000-0000";

    /**
     * 대표 이메일
     */
    public static final String REP_EMAIL = "help@shop.example";

    /**
     * 홈페이지 주소
     */
    public static final String FRONT_URL = "www.shop.example";
}
