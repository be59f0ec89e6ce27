-- 기본 데이터 (슈퍼관리자 admin / admin1234)
INSERT INTO tb_user (user_no, user_id, user_nm, passwd, role_cd, use_yn, reg_no, upd_no)
VALUES (1, 'admin', '관리자', '$2a$10$kAaivQzHjJvwkmDbzZhBROPCDMKd8dGPD4zyA4RsEPouS4CoOqeU6', '0000', 'Y', 1, 1);

INSERT INTO tb_common_code (cd_gb, cd, cd_nm, cd_desc) VALUES
('G001', '0000', '슈퍼관리자', NULL),
('G001', '1000', '운영자', '0000'),
('G001', '2000', '공급사', '0000'),
('G003', 'V001', '기본 벤더', 'S001'),
('G049', 'G049_10', '운영자 등록', NULL),
('G049', 'G049_11', '운영자 삭제', NULL),
('G049', 'G049_12', '운영자 복원', NULL),
('G049', 'G049_20', '권한 변경', NULL),
('G049', 'G049_30', '비밀번호 변경', NULL),
('G010', '10', '거래중', NULL),
('G010', '20', '거래중지', NULL),
('G065', '10', '직매입', NULL),
('G065', '20', '위탁', NULL),
('G940', '004', '국민은행', NULL),
('G940', '088', '신한은행', NULL);

INSERT INTO tb_supply_company (supply_comp_cd, supply_comp_nm, biz_no, self_yn, supply_stat, distribution_gb, use_yn, reg_no, upd_no)
VALUES ('S001', '자사몰', '000-00-00000', 'Y', '10', '10', 'Y', 1, 1);

INSERT INTO tb_menu (menu_id, menu_nm, menu_gb, menu_url, disp_ord, pmenu_id, menu_lvl) VALUES
('M100', '시스템관리', 'M', NULL, 1, NULL, 1),
('M110', '운영자관리', 'P', '/system/user/form', 2, 'M100', 2),
('M120', '메뉴관리', 'P', '/system/menu/form', 3, 'M100', 2),
('M130', '공통코드관리', 'P', '/system/commoncode/form', 4, 'M100', 2),
('M200', '업체관리', 'M', NULL, 5, NULL, 1),
('M210', '공급사관리', 'P', '/business/supply/company/form', 6, 'M200', 2);

INSERT INTO tb_menu_role (role_cd, menu_id)
SELECT '0000', menu_id FROM tb_menu;
INSERT INTO tb_menu_role (role_cd, menu_id) VALUES ('1000', 'M100'), ('1000', 'M210');

INSERT INTO tb_user_menu (user_no, menu_id, use_yn)
SELECT 1, menu_id, 'Y' FROM tb_menu_role WHERE role_cd = '0000';

INSERT INTO tb_envset (site_cd, envset_type, col_desc,
    num_set_val1, num_set_val2, num_set_val3, num_set_val4, num_set_val5, num_set_val6, num_set_val7, num_set_val8) VALUES
('10', 'P11', '포인트 적립비율 (자체 PC/Mobile 1차, 2차, 입점 PC/Mobile 1차, 2차)', 1, 2, 3, 4, 5, 6, 7, 8),
('10', 'P12', '구매후기 적립금 (글, 사진, 첫 글, 첫 사진)', 100, 200, 300, 400, 0, 0, 0, 0);
