-- 쇼핑몰 관리자 스키마 (MariaDB)
DROP TABLE IF EXISTS tb_user_login_fail;
DROP TABLE IF EXISTS tb_user_login_hst;
DROP TABLE IF EXISTS tb_user_hst;
DROP TABLE IF EXISTS tb_user_menu;
DROP TABLE IF EXISTS tb_menu_role;
DROP TABLE IF EXISTS tb_menu;
DROP TABLE IF EXISTS tb_user;
DROP TABLE IF EXISTS tb_common_code;
DROP TABLE IF EXISTS tb_supply_company;
DROP TABLE IF EXISTS tb_envset;

-- 운영자
CREATE TABLE tb_user (
    user_no         INT AUTO_INCREMENT PRIMARY KEY,
    user_id         VARCHAR(50)  NOT NULL,
    user_nm         VARCHAR(100),
    passwd          VARCHAR(100) NOT NULL,
    role_cd         VARCHAR(10),
    supply_comp_cd  VARCHAR(20),
    vendor_id       VARCHAR(20),
    email           VARCHAR(100),
    cell_phnno      VARCHAR(20),
    login_ldt       DATETIME,
    passwd_chg_dt   DATETIME,
    use_yn          CHAR(1) NOT NULL DEFAULT 'Y',
    reg_no          INT,
    reg_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    upd_no          INT,
    upd_dt          DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 운영자 로그인 실패 (운영자, 접속 IP 별 연속 실패 건수)
CREATE TABLE tb_user_login_fail (
    user_no         INT NOT NULL,
    ip_addr         VARCHAR(50) NOT NULL,
    login_fail_cnt  INT NOT NULL DEFAULT 0,
    upd_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (user_no, ip_addr)
);

-- 운영자 로그인 이력
CREATE TABLE tb_user_login_hst (
    login_hst_sq    INT AUTO_INCREMENT PRIMARY KEY,
    user_no         INT NOT NULL,
    ip_addr         VARCHAR(50),
    login_dt        DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 운영자 정보 변경 이력
CREATE TABLE tb_user_hst (
    chg_hst_sq      INT AUTO_INCREMENT PRIMARY KEY,
    user_no         INT NOT NULL,
    chg_gb          VARCHAR(10) NOT NULL,
    chg_content     VARCHAR(1000),
    org_role_cd     VARCHAR(10),
    role_cd         VARCHAR(10),
    reg_no          INT,
    reg_dt          DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 메뉴
CREATE TABLE tb_menu (
    menu_id         VARCHAR(20) PRIMARY KEY,
    menu_nm         VARCHAR(100) NOT NULL,
    menu_gb         VARCHAR(10),
    menu_desc       VARCHAR(500),
    menu_url        VARCHAR(200),
    disp_ord        INT NOT NULL DEFAULT 0,
    use_yn          CHAR(1) NOT NULL DEFAULT 'Y',
    pmenu_id        VARCHAR(20),
    menu_lvl        INT NOT NULL DEFAULT 1,
    reg_no          INT,
    reg_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    upd_no          INT,
    upd_dt          DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 메뉴 역할
CREATE TABLE tb_menu_role (
    role_cd         VARCHAR(10) NOT NULL,
    menu_id         VARCHAR(20) NOT NULL,
    reg_no          INT,
    reg_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    upd_no          INT,
    upd_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (role_cd, menu_id)
);

-- 운영자 메뉴 권한
CREATE TABLE tb_user_menu (
    user_no         INT NOT NULL,
    menu_id         VARCHAR(20) NOT NULL,
    use_yn          CHAR(1) NOT NULL DEFAULT 'Y',
    reg_no          INT,
    reg_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    upd_no          INT,
    upd_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (user_no, menu_id)
);

-- 공통코드
CREATE TABLE tb_common_code (
    cd_gb           VARCHAR(10) NOT NULL,
    cd              VARCHAR(20) NOT NULL,
    cd_nm           VARCHAR(200) NOT NULL,
    cd_desc         VARCHAR(500),
    use_yn          CHAR(1) NOT NULL DEFAULT 'Y',
    reg_no          INT,
    reg_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    upd_no          INT,
    upd_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (cd_gb, cd)
);

-- 공급사
CREATE TABLE tb_supply_company (
    supply_comp_cd  VARCHAR(20) PRIMARY KEY,
    supply_comp_nm  VARCHAR(100) NOT NULL,
    biz_gb          VARCHAR(10),
    biz_no          VARCHAR(20),
    biz_kind        VARCHAR(100),
    biz_type        VARCHAR(100),
    owner_nm        VARCHAR(50),
    biz_zipcode     VARCHAR(10),
    biz_base_addr   VARCHAR(200),
    biz_dtl_addr    VARCHAR(200),
    main_telno      VARCHAR(20),
    main_faxno      VARCHAR(20),
    homepage_url    VARCHAR(200),
    self_yn         CHAR(1) NOT NULL DEFAULT 'N',
    distribution_gb VARCHAR(10),
    supply_stat     VARCHAR(10),
    min_ord_amt     INT NOT NULL DEFAULT 0,
    delv_fee        INT NOT NULL DEFAULT 0,
    sell_fee_rate   FLOAT NOT NULL DEFAULT 0,
    settle_day      VARCHAR(10),
    bank_cd         VARCHAR(10),
    account_no      VARCHAR(50),
    depositor_nm    VARCHAR(50),
    remarks         VARCHAR(1000),
    use_yn          CHAR(1) NOT NULL DEFAULT 'Y',
    reg_no          INT,
    reg_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    upd_no          INT,
    upd_dt          DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 환경설정
CREATE TABLE tb_envset (
    envset_sq       INT AUTO_INCREMENT PRIMARY KEY,
    site_cd         VARCHAR(10) NOT NULL,
    envset_type     VARCHAR(10) NOT NULL,
    col_desc        VARCHAR(500),
    str_set_val1 VARCHAR(200), str_set_val2 VARCHAR(200), str_set_val3 VARCHAR(200), str_set_val4 VARCHAR(200),
    str_set_val5 VARCHAR(200), str_set_val6 VARCHAR(200), str_set_val7 VARCHAR(200), str_set_val8 VARCHAR(200),
    num_set_val1 INT NOT NULL DEFAULT 0, num_set_val2 INT NOT NULL DEFAULT 0, num_set_val3 INT NOT NULL DEFAULT 0, num_set_val4 INT NOT NULL DEFAULT 0,
    num_set_val5 INT NOT NULL DEFAULT 0, num_set_val6 INT NOT NULL DEFAULT 0, num_set_val7 INT NOT NULL DEFAULT 0, num_set_val8 INT NOT NULL DEFAULT 0,
    str_set_nm1 VARCHAR(100), str_set_nm2 VARCHAR(100), str_set_nm3 VARCHAR(100), str_set_nm4 VARCHAR(100),
    reg_no          INT,
    reg_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    upd_no          INT,
    upd_dt          DATETIME DEFAULT CURRENT_TIMESTAMP,
    UNIQUE KEY uk_envset (site_cd, envset_type)
);
