-- 替身服务器的初始数据（H2 语法）。StubServer.reset() 在 schema.sql 之后执行。
-- 账号（密码都是 12345678）：
--   zhangwei  张伟  销售部 XSB，OA 用户，大区经理，全部功能
--   lina      李娜  业务员 YWY，非 OA 用户，全部功能
--   pss001    刘洋  配送商 PSS（长春市鑫源商贸有限公司 JXS001），客户类型 kh
--   bsc001    王强  办事处 BSC（长春办事处 BSC0101）
--   wangfang  王芳  业务员，登录后必须修改密码（SFTZMMXG = '1'）
--   zhaolei   赵磊  业务员，已禁用

INSERT INTO BM (BMBM, BMMC) VALUES
    ('XSB', '销售部'),
    ('SCB', '市场部'),
    ('BSC0101', '长春办事处'),
    ('BSC0102', '哈尔滨办事处'),
    ('BSC0201', '北京办事处'),
    ('BSC0202', '天津办事处');

INSERT INTO DQ (DQBM, DQMC, PX) VALUES
    ('DQ01', '东北大区', 1),
    ('DQ02', '华北大区', 2);

INSERT INTO BSC (BSCBM, BSCMC, DQBM, PX) VALUES
    ('BSC0101', '长春办事处', 'DQ01', 1),
    ('BSC0102', '哈尔滨办事处', 'DQ01', 2),
    ('BSC0201', '北京办事处', 'DQ02', 3),
    ('BSC0202', '天津办事处', 'DQ02', 4);

INSERT INTO JXS (JXSBM, JXSMC, BSCBM, JXSDZ, LXR, LXDH) VALUES
    ('JXS001', '长春市鑫源商贸有限公司', 'BSC0101', '吉林省长春市朝阳区西安大路1001号', '刘洋', '13904310001'),
    ('JXS002', '吉林市福瑞食品经销部', 'BSC0101', '吉林省吉林市船营区解放大路88号', '孙丽', '13904320002'),
    ('JXS003', '哈尔滨市佳禾食品有限公司', 'BSC0102', '黑龙江省哈尔滨市南岗区红旗大街216号', '周涛', '13904510003'),
    ('JXS004', '北京顺通达商贸有限公司', 'BSC0201', '北京市丰台区南四环西路128号', '吴敏', '13901010004'),
    ('JXS005', '天津市津达食品配送中心', 'BSC0202', '天津市河西区友谊路35号', '郑凯', '13902020005');

INSERT INTO YH (YHM, MM, XSM, YHZ, BMBM, PSSBM, KHLX, SFDQJL, SFTZMMXG, MMTXCS, JTLX, RYFL, SFOA, ZT) VALUES
    ('zhangwei', '12345678', '张伟', 'XSB', 'XSB', '', 'cw', '1', '0', 0, '01', '01', TRUE, '正常'),
    ('lina', '12345678', '李娜', 'YWY', 'BSC0101', '', 'cw', '0', '0', 0, '01', '02', FALSE, '正常'),
    ('pss001', '12345678', '刘洋', 'PSS', '', 'JXS001', 'kh', '0', '0', 0, '02', '03', FALSE, '正常'),
    ('bsc001', '12345678', '王强', 'BSC', 'BSC0101', '', 'cw', '0', '0', 0, '01', '02', FALSE, '正常'),
    ('wangfang', '12345678', '王芳', 'YWY', 'BSC0201', '', 'cw', '0', '1', 3, '01', '02', FALSE, '正常'),
    ('zhaolei', '12345678', '赵磊', 'YWY', 'BSC0102', '', 'cw', '0', '0', 0, '01', '02', FALSE, '禁用');

-- 功能模块：每个分组（SJMKBM 为空）下是首页图块的标题（ApplicationList.getIcon 的全部标题）
-- 订单管理
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('01', '订单管理', NULL, 1),
    ('0101', '订单录入', '01', 1),
    ('0102', '追加计划', '01', 2),
    ('0103', '订单修改', '01', 3),
    ('0104', '订单查询', '01', 4),
    ('0105', '做计划', '01', 5),
    ('0106', '生成计划', '01', 6),
    ('0107', '鲜品做计划时间', '01', 7);

-- 特殊计划
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('02', '特殊计划', NULL, 2),
    ('0201', '特殊计划申请', '02', 1),
    ('0202', '特殊计划查询', '02', 2),
    ('0203', '市场提交计划', '02', 3),
    ('0204', '计划专员承接', '02', 4),
    ('0205', '生产车间确认', '02', 5),
    ('0206', '销售部审批', '02', 6);

-- 特价申请
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('03', '特价申请', NULL, 3),
    ('0301', '产品特价', '03', 1),
    ('0302', '特价流程申请', '03', 2),
    ('0303', '特价流程重新提交', '03', 3),
    ('0304', '特价流程审批', '03', 4),
    ('0305', '特价流程阅知', '03', 5),
    ('0306', '特价流程查询', '03', 6);

-- 价格管理
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('04', '价格管理', NULL, 4),
    ('0401', '折扣比率(鲜)', '04', 1),
    ('0402', '折扣比率(调)', '04', 2),
    ('0403', '存款申请', '04', 3),
    ('0404', '客户档案', '04', 4),
    ('0405', '系统参数', '04', 5),
    ('0406', '账户余额', '04', 6),
    ('0407', '订单支付', '04', 7);

-- 网点管理
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('05', '网点管理', NULL, 5),
    ('0501', '网点录入', '05', 1),
    ('0502', '网点查询', '05', 2),
    ('0503', '网点硬件录入', '05', 3),
    ('0504', '网点硬件查询', '05', 4);

-- 库存管理
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('06', '库存管理', NULL, 6),
    ('0601', '手工出库', '06', 1),
    ('0602', '库存调整', '06', 2),
    ('0603', '入库单查询', '06', 3),
    ('0604', '库存变动', '06', 4),
    ('0605', '当前库存', '06', 5),
    ('0606', '客户对账', '06', 6);

-- 调味品
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('07', '调味品', NULL, 7),
    ('0701', '调味品渠道录入', '07', 1),
    ('0702', '调味品渠道异常', '07', 2),
    ('0703', '调味品渠道维护', '07', 3),
    ('0704', '调味品渠道审核', '07', 4),
    ('0705', '调味品渠道查询', '07', 5),
    ('0706', '调味品审批查询', '07', 6),
    ('0707', '调味品草稿箱', '07', 7);

-- 调理品
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('08', '调理品', NULL, 8),
    ('0801', '调理品网点录入', '08', 1),
    ('0802', '调理品网点异常', '08', 2),
    ('0803', '调理品网点维护', '08', 3),
    ('0804', '调理品网点查询', '08', 4),
    ('0805', '调理品网点审核', '08', 5);

-- 陈列店管理
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('09', '陈列店管理', NULL, 9),
    ('0901', '陈列店异常', '09', 1),
    ('0902', '陈列店审核', '09', 2),
    ('0903', '陈列店查询', '09', 3),
    ('0904', '协议临期门店', '09', 4);

-- 费用管理
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('10', '费用管理', NULL, 10),
    ('1001', '费用验收', '10', 1),
    ('1002', '费用查询', '10', 2),
    ('1003', '异常报单', '10', 3);

-- 保证金退款申请
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('11', '保证金退款申请', NULL, 11),
    ('1101', '退款申请', '11', 1),
    ('1102', '退款申请待办', '11', 2),
    ('1103', '退款申请已办', '11', 3),
    ('1104', '丢失证明申请待办', '11', 4),
    ('1105', '丢失证明已办', '11', 5),
    ('1106', '丢失证明审核', '11', 6);

-- 竞销管理
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('12', '竞销管理', NULL, 12),
    ('1201', '客户竞销', '12', 1),
    ('1202', '中标查询', '12', 2);

-- 系统管理
INSERT INTO MK (MKBM, MKMC, SJMKBM, PX) VALUES
    ('13', '系统管理', NULL, 13),
    ('1301', '用户管理', '13', 1);

-- 权限：张伟、李娜有全部功能
INSERT INTO YHQX (YHM, MKBM) SELECT 'zhangwei', MKBM FROM MK WHERE SJMKBM IS NOT NULL;
INSERT INTO YHQX (YHM, MKBM) SELECT 'lina', MKBM FROM MK WHERE SJMKBM IS NOT NULL;
-- 配送商：订单、库存、调理品网点查询、退款申请
INSERT INTO YHQX (YHM, MKBM) SELECT 'pss001', MKBM FROM MK WHERE MKMC IN (
    '订单录入', '追加计划', '订单修改', '订单查询', '手工出库', '库存调整', '入库单查询', '库存变动', '当前库存',
    '客户对账', '调理品网点查询', '退款申请');
-- 办事处：网点、调味品/调理品审核与查询、陈列店、费用、特价申请
INSERT INTO YHQX (YHM, MKBM) SELECT 'bsc001', MKBM FROM MK WHERE MKMC IN (
    '网点录入', '网点查询', '网点硬件录入', '网点硬件查询', '调味品渠道审核', '调味品渠道查询', '调味品审批查询',
    '调理品网点审核', '调理品网点查询', '陈列店异常', '陈列店审核', '陈列店查询', '协议临期门店', '费用验收', '费用查询',
    '异常报单', '特价流程申请', '特价流程重新提交', '特价流程查询', '客户档案', '账户余额');
INSERT INTO YHQX (YHM, MKBM) SELECT 'wangfang', MKBM FROM MK WHERE MKMC IN (
    '订单录入', '订单查询', '调味品渠道录入', '调味品渠道查询', '调味品草稿箱');
INSERT INTO YHQX (YHM, MKBM) SELECT 'zhaolei', MKBM FROM MK WHERE MKMC IN ('订单查询', '网点查询');

-- 安卓版本：最新的 ID 14 等于应用的 versionCode，所以“没有新版本”
INSERT INTO BB (ID, BBH, DZ, SFQZGX, BZ) VALUES
    (13, '1.3', 'files/e_commerce_1.3.apk', FALSE, '1.修复订单查询的日期筛选'),
    (14, '1.4', 'files/e_commerce_1.4.apk', FALSE, '1.新增调理品网点审核' || CHAR(10) || '2.优化首页待办数量显示');

-- 特价申请与接收（首页“特价申请”分组的待办数量）
INSERT INTO TJSQ (TJSQID, SQR, SQSJ, ZT) VALUES
    (1, 'zhangwei', TIMESTAMP '2024-05-06 09:30:00', '待提交'),
    (2, 'lina', TIMESTAMP '2024-05-07 10:15:00', '审批中'),
    (3, 'bsc001', TIMESTAMP '2024-05-08 14:20:00', '审批中'),
    (4, 'lina', TIMESTAMP '2024-05-02 08:45:00', '已审批');
ALTER TABLE TJSQ ALTER COLUMN TJSQID RESTART WITH 5;
INSERT INTO TJJS (JSID, TJSQID, JSZ, JSLX, CLZT) VALUES
    (1, 2, 'zhangwei', '审批', '未处理'),
    (2, 3, 'zhangwei', '审批', '未处理'),
    (3, 4, 'zhangwei', '阅知', '未处理'),
    (4, 4, 'lina', '阅知', '已处理'),
    (5, 3, 'lina', '审批', '未处理');
ALTER TABLE TJJS ALTER COLUMN JSID RESTART WITH 6;

-- 保证金退款申请与丢失证明（首页“保证金退款申请”分组的待办数量）
INSERT INTO TKSQ (TKID, SQR, DBR, ZT, JE) VALUES
    (1, 'pss001', 'zhangwei', '待办', 5000.00),
    (2, 'lina', 'zhangwei', '待办', 3200.00),
    (3, 'zhangwei', 'zhangwei', '待申请', 1800.00),
    (4, 'pss001', 'lina', '已办', 2600.00);
ALTER TABLE TKSQ ALTER COLUMN TKID RESTART WITH 5;
INSERT INTO DSZM (ZMID, SQR, DBR, ZT) VALUES
    (1, 'pss001', 'zhangwei', '待办'),
    (2, 'lina', 'zhangwei', '待审核'),
    (3, 'pss001', 'lina', '已办');
ALTER TABLE DSZM ALTER COLUMN ZMID RESTART WITH 4;
