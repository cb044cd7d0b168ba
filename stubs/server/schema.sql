-- 替身服务器（stubs/server）的表结构，H2 语法。StubServer.reset() 每次先删光再执行本文件和 seed.sql。
-- 每个业务一张表，表名和列名用拼音缩写，尽量与 JSON 键相同。各区域往后追加自己的表。

-- 上传的文件：StubServer 收到文件时写一行（PCH, LX, YHM, YWJM, WJM, URL）；
-- SSID（所属单据）和 LB（类别）由操作自己按 PCH 填写。
CREATE TABLE UPLOADS (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    PCH INT NOT NULL,                      -- 批次：同一请求的文件同一个批次号
    LX VARCHAR(10),                        -- 上传时的操作码
    YHM VARCHAR(50),                       -- 请求字段 yhm（上传者，可能为空）
    SSID VARCHAR(50),                      -- 所属单据编号
    LB VARCHAR(50),                        -- 类别
    YWJM VARCHAR(200),                     -- 原文件名
    WJM VARCHAR(200),                      -- 存储名
    URL VARCHAR(500),                      -- 取回地址 <baseUrl>files/<WJM>
    SCSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

-- 部门（公司内部：销售部、各办事处……）
CREATE TABLE BM (
    BMBM VARCHAR(20) PRIMARY KEY,
    BMMC VARCHAR(100) NOT NULL
);

-- 大区
CREATE TABLE DQ (
    DQBM VARCHAR(20) PRIMARY KEY,
    DQMC VARCHAR(50) NOT NULL,
    PX INT DEFAULT 0 NOT NULL
);

-- 办事处
CREATE TABLE BSC (
    BSCBM VARCHAR(20) PRIMARY KEY,
    BSCMC VARCHAR(50) NOT NULL,
    DQBM VARCHAR(20) NOT NULL REFERENCES DQ (DQBM),
    PX INT DEFAULT 0 NOT NULL
);

-- 经销商（配送商）
CREATE TABLE JXS (
    JXSBM VARCHAR(20) PRIMARY KEY,
    JXSMC VARCHAR(100) NOT NULL,
    BSCBM VARCHAR(20) NOT NULL REFERENCES BSC (BSCBM),
    JXSDZ VARCHAR(200) DEFAULT '' NOT NULL,   -- 地址
    LXR VARCHAR(50) DEFAULT '' NOT NULL,      -- 联系人
    LXDH VARCHAR(50) DEFAULT '' NOT NULL      -- 联系电话
);

-- 用户
CREATE TABLE YH (
    YHM VARCHAR(50) PRIMARY KEY,              -- 账号
    MM VARCHAR(50) NOT NULL,                  -- 密码
    XSM VARCHAR(50) NOT NULL,                 -- 显示名
    YHZ VARCHAR(20) NOT NULL,                 -- 用户组：XSB 销售部 / YWY 业务员 / BSC 办事处 / PSS 配送商
    BMBM VARCHAR(20) DEFAULT '' NOT NULL,     -- 部门（核算部门）编码，BM 或 BSC 的编码
    PSSBM VARCHAR(20) DEFAULT '' NOT NULL,    -- 配送商编码（配送商用户）
    KHLX VARCHAR(10) DEFAULT 'cw' NOT NULL,   -- 客户类型：cw / kh
    SFDQJL VARCHAR(1) DEFAULT '0' NOT NULL,   -- 是否大区经理
    SFTZMMXG VARCHAR(1) DEFAULT '0' NOT NULL, -- 登录后是否必须修改密码
    MMTXCS INT DEFAULT 0 NOT NULL,            -- 密码提醒次数
    JTLX VARCHAR(10) DEFAULT '' NOT NULL,     -- 集团类型
    RYFL VARCHAR(10) DEFAULT '' NOT NULL,     -- 人员分类
    SFOA BOOLEAN DEFAULT FALSE NOT NULL,      -- 是否 OA 用户
    ZT VARCHAR(10) DEFAULT '正常' NOT NULL     -- 状态：正常 / 禁用
);

-- 功能模块：SJMKBM 为空的是分组，其余是分组下的功能（标题即首页图块名）
CREATE TABLE MK (
    MKBM VARCHAR(20) PRIMARY KEY,
    MKMC VARCHAR(50) NOT NULL,
    SJMKBM VARCHAR(20) REFERENCES MK (MKBM),
    PX INT DEFAULT 0 NOT NULL
);

-- 用户权限：用户可用的功能
CREATE TABLE YHQX (
    YHM VARCHAR(50) NOT NULL REFERENCES YH (YHM),
    MKBM VARCHAR(20) NOT NULL REFERENCES MK (MKBM),
    PRIMARY KEY (YHM, MKBM)
);

-- 使用日志（首页每次点图块记一条）
CREATE TABLE SYRZ (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    YYMC VARCHAR(50),                         -- 应用名称 AppName
    MKMC VARCHAR(50),                         -- 模块名称 ModuleName
    YHM VARCHAR(50),                          -- 用户 UserName
    SYCJ VARCHAR(50),                         -- 使用场景 AppScenarios
    XX VARCHAR(500),                          -- 消息 Message
    SJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

-- 安卓版本：ID 是 versionCode，DZ 是相对服务器根地址的安装包路径
CREATE TABLE BB (
    ID INT PRIMARY KEY,
    BBH VARCHAR(20) NOT NULL,                 -- 版本号 versionName
    DZ VARCHAR(200) NOT NULL,
    SFQZGX BOOLEAN DEFAULT FALSE NOT NULL,    -- 是否强制更新
    BZ VARCHAR(500) DEFAULT '' NOT NULL       -- 更新说明
);

-- ==== core ====
-- 公共数据（核心数据开发者维护）：客户、产品、产品类别树、分厂、数据类型、参数类型、行政区，
-- 以及按用户可见的办事处/经销商视图。公共选择操作在 ops/common.sql。各区域只读这些表，
-- 需要更多行时在自己的 seed 段里 INSERT，需要更多列时在自己的 schema 段里 ALTER TABLE … ADD COLUMN。

-- 大区所属事业部（getDaQuTlp 发 syb=tlp 时只列出经营该事业部的大区）：xp 鲜品/冻品, twp 调味品, tlp 调理品
CREATE TABLE DQSYB (
    DQBM VARCHAR(20) NOT NULL REFERENCES DQ (DQBM),
    SYB VARCHAR(10) NOT NULL,
    PRIMARY KEY (DQBM, SYB)
);

-- 用户可见的办事处：配送商用户 → 其经销商所属办事处；部门是办事处的用户 → 该办事处；其余（销售部等）→ 全部
CREATE VIEW YHBSC AS
SELECT Y.YHM, B.BSCBM
FROM YH Y
JOIN BSC B ON (Y.PSSBM <> '' AND B.BSCBM IN (SELECT J.BSCBM FROM JXS J WHERE J.JXSBM = Y.PSSBM))
           OR (Y.PSSBM = '' AND B.BSCBM = Y.BMBM)
           OR (Y.PSSBM = '' AND NOT EXISTS (SELECT 1 FROM BSC X WHERE X.BSCBM = Y.BMBM));

-- 用户可见的经销商：配送商用户 → 自己；其余 → 可见办事处下的全部经销商
CREATE VIEW YHJXS AS
SELECT Y.YHM, J.JXSBM
FROM YH Y
JOIN JXS J ON (Y.PSSBM <> '' AND J.JXSBM = Y.PSSBM)
           OR (Y.PSSBM = '' AND J.BSCBM IN (SELECT V.BSCBM FROM YHBSC V WHERE V.YHM = Y.YHM));

-- 客户（经销商下的门店/终端客户）
CREATE TABLE KH (
    KHBM VARCHAR(20) PRIMARY KEY,
    KHMC VARCHAR(100) NOT NULL,
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),  -- 所属经销商（JSON 里常叫 BMBM）
    MDBH VARCHAR(20) DEFAULT '' NOT NULL,     -- 门店编号
    MDMC VARCHAR(100) DEFAULT '' NOT NULL,    -- 门店名称
    LXR VARCHAR(50) DEFAULT '' NOT NULL,      -- 联系人
    DH VARCHAR(50) DEFAULT '' NOT NULL,       -- 电话
    XXDZ VARCHAR(200) DEFAULT '' NOT NULL,    -- 详细地址（订单的到货地点）
    FPLX VARCHAR(10) DEFAULT '' NOT NULL,     -- 发票类型编码：01 增值税专用发票 / 02 增值税普通发票 / 03 不开发票
    FPLXMC VARCHAR(50) DEFAULT '' NOT NULL,   -- 发票类型名称
    NSRQC VARCHAR(100) DEFAULT '' NOT NULL,   -- 纳税人全称
    SWDJH VARCHAR(50) DEFAULT '' NOT NULL,    -- 税务登记号
    SFFL VARCHAR(2) DEFAULT '否' NOT NULL,    -- 是否返利：是 / 否（列表直接显示）
    SFFP VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否返票：1 / 0
    SFZJ VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否可追加计划：1 / 0（getKeHuInfo sfzj=1 只列出 1）
    SFHTKH VARCHAR(1) DEFAULT '0' NOT NULL,   -- 是否合同客户：1 / 0
    SFXZXGDH VARCHAR(1) DEFAULT '0' NOT NULL, -- 是否限制修改电话和地址：1 / 0
    JDSJ DATE,                                -- 建档时间
    ZT VARCHAR(10) DEFAULT '正常' NOT NULL    -- 正常 / 停用（停用的不出现在选择列表里）
);

-- 产品类别树：SJLBBM = '0' 的是一级大类（其 LBBM 同时是产品类型 CPLX），JB 是层级（1 起）
CREATE TABLE CPLB (
    LBBM VARCHAR(20) PRIMARY KEY,
    LBMC VARCHAR(50) NOT NULL,
    SJLBBM VARCHAR(20) NOT NULL,              -- 上级类别编码，一级大类为 '0'
    CPLX VARCHAR(10) NOT NULL,                -- 产品类型 = 所属一级大类编码
    JB INT NOT NULL,
    PX INT DEFAULT 0 NOT NULL
);

-- 产品
CREATE TABLE CP (
    CPBM VARCHAR(20) PRIMARY KEY,             -- 不能全是数字（全数字的编码在订单里表示促销包）
    CPMC VARCHAR(100) NOT NULL,
    GGXH VARCHAR(50) DEFAULT '' NOT NULL,     -- 规格型号
    CPLB VARCHAR(20) NOT NULL REFERENCES CPLB (LBBM),  -- 所属（末级）类别
    CPLX VARCHAR(10) NOT NULL,                -- 产品类型（一级大类编码）
    JLDW VARCHAR(10) NOT NULL,                -- 计量单位编码：01 箱（按件计价），KG 千克
    JLDWMC VARCHAR(10) NOT NULL,              -- 计量单位名称
    DHBS DECIMAL(10, 2) DEFAULT 1 NOT NULL,   -- 订货倍数
    DWZL DECIMAL(10, 3) DEFAULT 0 NOT NULL,   -- 单位重量（千克）
    PZZL DECIMAL(10, 3) DEFAULT 0 NOT NULL,   -- 皮重（千克）
    JG DECIMAL(12, 2) NOT NULL,               -- 基础单价（元/计量单位）
    ZDJG DECIMAL(12, 2) NOT NULL,             -- 最低价格
    LSDJ DECIMAL(12, 2) DEFAULT 0 NOT NULL,   -- 零售单价
    SL DECIMAL(5, 2) DEFAULT 0.09 NOT NULL,   -- 税率
    BZQ INT DEFAULT 0 NOT NULL,               -- 保质期（天）
    SFXSBZQ VARCHAR(1) DEFAULT '0' NOT NULL,  -- 订货时是否选择保质期：1 / 0
    HSBM VARCHAR(20) DEFAULT '' NOT NULL,     -- 核算编码
    LCCPLX VARCHAR(10) DEFAULT '' NOT NULL,   -- 流程产品类型
    PX INT DEFAULT 0 NOT NULL,
    ZT VARCHAR(10) DEFAULT '正常' NOT NULL    -- 正常 / 停产（停产的不出现在选择列表里）
);

-- 分厂（getLXInfo type 0 分厂、type 1 可存款分厂；订单的发货/生产分厂、库存、价格都用 FCDM）
CREATE TABLE FC (
    FCDM VARCHAR(10) PRIMARY KEY,
    FCMC VARCHAR(50) NOT NULL,
    SFCK VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否受理存款：1 / 0
    PX INT DEFAULT 0 NOT NULL
);

-- 数据类型（getDataLX，lx 55）：LX 是类型码（如 058 特价类型），BM 是 LX 加三位序号
CREATE TABLE SJLX (
    LX VARCHAR(10) NOT NULL,
    BM VARCHAR(20) NOT NULL,
    MC VARCHAR(50) NOT NULL,
    PX INT DEFAULT 0 NOT NULL,
    PRIMARY KEY (LX, BM)
);

-- 参数类型（getLXInfo，lx 63，分厂以外的类型）：2 银行、6 系统名称
CREATE TABLE CSLX (
    LX VARCHAR(10) NOT NULL,
    DM VARCHAR(20) NOT NULL,
    MC VARCHAR(50) NOT NULL,
    PX INT DEFAULT 0 NOT NULL,
    PRIMARY KEY (LX, DM)
);

-- 行政区：JB 1 省 / 2 地级市 / 3 县区 / 4 乡镇街道；省的 SJXZQBM 为 '0'
CREATE TABLE XZQ (
    XZQBM VARCHAR(20) PRIMARY KEY,
    XZQMC VARCHAR(50) NOT NULL,
    SJXZQBM VARCHAR(20) NOT NULL,
    JB VARCHAR(1) NOT NULL,
    PX INT DEFAULT 0 NOT NULL
);

-- ==== special ====
-- 特价流程（ops/special.sql）：申请 TJ_SQ 及其适用范围 TJ_KH、产品 TJ_CP、附件 TJ_FJ；流程的每一步是 TJ_JS 的一行
-- （发给某人审批、退回申请人重新提交、发给申请人阅知），首页待办数量、审批/阅知/重新提交列表、已办查询都从 TJ_JS 来。

-- 流程类型（申请界面每个页签一种，lclx 发编码）
CREATE TABLE TJ_LCLX (
    LCLX VARCHAR(10) PRIMARY KEY,
    LCLXMC VARCHAR(20) NOT NULL,
    PX INT DEFAULT 0 NOT NULL
);

-- 可选的接收人（通讯录）：用户及其职务
CREATE TABLE TJ_JSR (
    YHM VARCHAR(50) PRIMARY KEY REFERENCES YH (YHM),
    ZWMC VARCHAR(50) NOT NULL,                -- 职务名称
    PX INT DEFAULT 0 NOT NULL
);

-- 直供系统（数据类型 027）下的配送商
CREATE TABLE TJ_ZGPSS (
    ZGXT VARCHAR(20) NOT NULL,                -- SJLX.BM（LX 027）
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    PRIMARY KEY (ZGXT, JXSBM)
);

-- 区域指导价：办事处 × 产品；没有的组合不能申请特价
CREATE TABLE TJ_QYJG (
    BSCBM VARCHAR(20) NOT NULL REFERENCES BSC (BSCBM),
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    ZDJG DECIMAL(12, 2) NOT NULL,             -- 指导价格
    SFXSZDJ VARCHAR(1) DEFAULT '1' NOT NULL,  -- 是否向申请人显示指导价：1 / 0
    PRIMARY KEY (BSCBM, CPBM)
);

-- 产品的特价参数
CREATE TABLE TJ_CPCS (
    CPBM VARCHAR(20) PRIMARY KEY REFERENCES CP (CPBM),
    SQBL VARCHAR(20) DEFAULT '' NOT NULL      -- 申请比例（特价量占日常销量的上限）
);

-- 特价申请
CREATE TABLE TJ_SQ (
    TJSQID INT AUTO_INCREMENT PRIMARY KEY,
    LCLX VARCHAR(10) NOT NULL REFERENCES TJ_LCLX (LCLX),
    JGLX VARCHAR(20) NOT NULL,                -- 价格类型 SJLX.BM（LX 058）
    CXLX VARCHAR(20) DEFAULT '' NOT NULL,     -- 促销类型 SJLX.BM（LX 060，鲜品特价）
    SFYTHFC BOOLEAN DEFAULT FALSE NOT NULL,   -- 是否一体化分厂
    HTBH VARCHAR(50) DEFAULT '' NOT NULL,     -- 合同编号
    KSSJ VARCHAR(20) NOT NULL,                -- 开始时间 yyyy-MM-dd HH:00:00
    JSSJ VARCHAR(20) NOT NULL,                -- 结束时间
    YJXSL VARCHAR(20) DEFAULT '' NOT NULL,    -- 预计销售量
    BZ VARCHAR(500) DEFAULT '' NOT NULL,      -- 备注
    DHDD VARCHAR(200) DEFAULT '' NOT NULL,    -- 订货地点（冻品合同价）
    DDBZ VARCHAR(500) DEFAULT '' NOT NULL,    -- 订单备注（冻品合同价）
    SQR VARCHAR(50) NOT NULL REFERENCES YH (YHM),
    SQSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    JSZ VARCHAR(50) NOT NULL,                 -- 提交时选的接收人（第一级审批人）
    ZT VARCHAR(10) NOT NULL,                  -- 审批中 / 已否决（退回申请人）/ 已审批 / 已作废
    FXZT VARCHAR(1) DEFAULT '0' NOT NULL      -- 是否已分享：1 / 0
);

-- 申请的适用范围：每行一个办事处（PSSBM、KHBM 为空）、一个配送商（KHBM 为空）或一个客户，照申请时发来的保存
CREATE TABLE TJ_KH (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    TJSQID INT NOT NULL REFERENCES TJ_SQ (TJSQID),
    BSCBM VARCHAR(200) DEFAULT '' NOT NULL,
    BSCMC VARCHAR(500) DEFAULT '' NOT NULL,
    PSSBM VARCHAR(200) DEFAULT '' NOT NULL,
    PSSMC VARCHAR(500) DEFAULT '' NOT NULL,
    KHBM VARCHAR(20) DEFAULT '' NOT NULL,
    KHMC VARCHAR(100) DEFAULT '' NOT NULL
);

-- 申请的产品（数值照发来的文本保存）
CREATE TABLE TJ_CP (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    TJSQID INT NOT NULL REFERENCES TJ_SQ (TJSQID),
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    CPMC VARCHAR(200) DEFAULT '' NOT NULL,
    JLDW VARCHAR(10) DEFAULT '' NOT NULL,
    JLDWMC VARCHAR(10) DEFAULT '' NOT NULL,
    CPLX VARCHAR(10) DEFAULT '' NOT NULL,
    FHFS VARCHAR(1) DEFAULT '' NOT NULL,      -- 发货方式：0 分厂发货 / 1 办事处发货
    SCFC VARCHAR(10) DEFAULT '' NOT NULL,     -- 生产分厂 FC.FCDM
    FHFC VARCHAR(10) DEFAULT '' NOT NULL,     -- 发货分厂 FC.FCDM
    FHBSC VARCHAR(20) DEFAULT '' NOT NULL,    -- 发货办事处 BSC.BSCBM
    FCCBKYFDJ VARCHAR(20) DEFAULT '' NOT NULL,-- 分厂至储备库运费单价
    YFDJ VARCHAR(20) DEFAULT '' NOT NULL,     -- 运费单价
    ZDJG VARCHAR(20) DEFAULT '' NOT NULL,     -- 指导价格
    SQJG VARCHAR(20) NOT NULL,                -- 申请价格
    SQSL VARCHAR(20) NOT NULL,                -- 申请数量
    SQLSJ VARCHAR(20) DEFAULT '' NOT NULL,    -- 申请后零售价
    ZJPGS VARCHAR(100) DEFAULT '' NOT NULL,   -- 主竞品公司
    ZJPLSJ VARCHAR(20) DEFAULT '' NOT NULL,   -- 主竞品（零售）价格
    TJQRJXL VARCHAR(20) DEFAULT '' NOT NULL,  -- 特价前日均销量
    YGRJXL VARCHAR(20) DEFAULT '' NOT NULL,   -- 预估日均销量
    ZJJHL VARCHAR(20) DEFAULT '' NOT NULL,    -- 追加计划量
    TJZCJE VARCHAR(20) DEFAULT '' NOT NULL,   -- 特价总成交金额
    YFSFGSZF VARCHAR(1) DEFAULT '' NOT NULL,  -- 运费是否公司支付：1 / 0
    SFZXCXZC VARCHAR(1) DEFAULT '' NOT NULL,  -- 是否执行促销政策：1 / 0
    CXFYL VARCHAR(20) DEFAULT '' NOT NULL,    -- 促销费用率
    BZQ VARCHAR(20) DEFAULT '' NOT NULL,      -- 保质期
    SFJGJH VARCHAR(10) DEFAULT '' NOT NULL    -- 是否加工计划
);

-- 流程的每一步：发给 JSZ 处理。JSLX 0 审批（FJBZ 0，DQJD 为审批级别 1 大区经理 / 2 销售部 / 3 销售部负责人 /
-- 4 事业部负责人）或退回申请人重新提交（FJBZ 1，DQJD 0）；JSLX 2 阅知（审批完成后发给申请人）。
-- CLZT 0 未处理 / 1 已审批 / 2 已重新提交 / 3 已阅知 / 4 已否决 / 5 已作废
CREATE TABLE TJ_JS (
    JSID INT AUTO_INCREMENT PRIMARY KEY,
    TJSQID INT NOT NULL REFERENCES TJ_SQ (TJSQID),
    JSZ VARCHAR(50) NOT NULL REFERENCES YH (YHM),
    JSLX VARCHAR(1) NOT NULL,
    FJBZ VARCHAR(1) DEFAULT '0' NOT NULL,
    DQJD VARCHAR(1) NOT NULL,
    FSR VARCHAR(50) NOT NULL,                 -- 发送人
    FSSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    CLZT VARCHAR(1) DEFAULT '0' NOT NULL,
    CLSJ TIMESTAMP,                           -- 处理时间
    CLYJ VARCHAR(500) DEFAULT '' NOT NULL     -- 处理意见（审批意见 / 否决意见）
);

-- 申请的附件：WJM 是替身服务器存储的文件名（地址 = baseUrl + files/ + WJM）
CREATE TABLE TJ_FJ (
    FJID INT AUTO_INCREMENT PRIMARY KEY,
    TJSQID INT NOT NULL REFERENCES TJ_SQ (TJSQID),
    FJMC VARCHAR(200) NOT NULL,
    WJM VARCHAR(200) NOT NULL,
    SCR VARCHAR(50) NOT NULL,                 -- 上传人
    SCSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- 分享记录：分享、撤回分享、分享失败上报
CREATE TABLE TJ_FXJL (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    SQDH VARCHAR(500) DEFAULT '' NOT NULL,    -- 申请编号，逗号分隔
    CZ VARCHAR(10) NOT NULL,                  -- 分享 / 撤回 / 失败
    NR VARCHAR(1000) DEFAULT '' NOT NULL,     -- 失败时上报的内容（分享链接）
    CZR VARCHAR(50) NOT NULL,
    CZSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- 审批记录（详情界面的各级审批人、否决人）：已审批或否决的审批步骤；BL 表示属于本轮（最近一次重新提交之后）
CREATE VIEW TJ_SPJL AS
SELECT A.TJSQID, A.JSID, A.DQJD, A.CLZT, Y.XSM AS XM, FORMATDATETIME(A.CLSJ, 'yyyy-MM-dd HH:mm:ss') AS SJ, A.CLYJ AS YJ,
       A.JSID > COALESCE((SELECT MAX(R.JSID) FROM TJ_JS R WHERE R.TJSQID = A.TJSQID AND R.FJBZ = '1' AND R.CLZT = '2'), 0) AS BL
FROM TJ_JS A
JOIN YH Y ON Y.YHM = A.JSZ
WHERE A.JSLX = '0' AND A.FJBZ = '0' AND A.CLZT IN ('1', '4');

-- ==== outlets ====
-- 网点档案、网点照片、网点硬件投放、冻品竞销（ops/outlets.sql）。照片地址存相对服务器根地址的路径
-- （'files/<存储名>'，空串表示没有照片），查询时前面接上 :base_url。

-- UploadPictures.asmx 的操作名（19 个字符）要记进 UPLOADS.LX
ALTER TABLE UPLOADS ALTER COLUMN LX VARCHAR(50);

-- 网点档案：SYBFL '' 为网点（网点录入/查询），'TLP' 为调理品网点（调理品区域）
CREATE SEQUENCE WD_SEQ START WITH 1001;
CREATE TABLE WD (
    WDBH VARCHAR(20) PRIMARY KEY,             -- 网点编号 WD + 6 位序号
    SYBFL VARCHAR(10) DEFAULT '' NOT NULL,    -- 使用部分类
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    DALX VARCHAR(10) NOT NULL,                -- 档案类型：026001 新开 / 026002 补录
    WDQD VARCHAR(2) NOT NULL,                 -- 网点渠道：10 现代渠道 / 20 传统渠道
    FZYWXM VARCHAR(50) DEFAULT '' NOT NULL,   -- 负责业务
    YWYGBM VARCHAR(20) DEFAULT '' NOT NULL,   -- 业务员员工编码
    XTMC VARCHAR(50) DEFAULT '' NOT NULL,     -- 系统名称
    WDMC VARCHAR(100) NOT NULL,               -- 网点名称
    WDWZ VARCHAR(20) DEFAULT '' NOT NULL,     -- 网点位置（文字）：城区店 / 乡镇店 / 村屯店
    WDLX VARCHAR(20) DEFAULT '' NOT NULL,     -- 网点类型（文字）
    YYMJ VARCHAR(20) DEFAULT '' NOT NULL,     -- 营业面积（文字）
    WDDZ VARCHAR(200) DEFAULT '' NOT NULL,    -- 网点地址
    WDLXR VARCHAR(50) DEFAULT '' NOT NULL,    -- 联系人
    LXFS VARCHAR(50) DEFAULT '' NOT NULL,     -- 联系方式
    JYZT VARCHAR(1) DEFAULT '0' NOT NULL,     -- 营业状态：0 正常 / 1 停业
    BPZT VARCHAR(1) DEFAULT '0' NOT NULL,     -- 本品状态：0 在售 / 1 停售
    GHLY VARCHAR(20) DEFAULT '' NOT NULL,     -- 供货来源（文字）
    SFZM VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否专卖：1 / 0（下同）
    PXFXSFDB VARCHAR(1) DEFAULT '0' NOT NULL, -- 品相分销是否达标
    SFXDZCLD VARCHAR(1) DEFAULT '0' NOT NULL, -- 是否新打造陈列店
    SFXTFYJ VARCHAR(1) DEFAULT '0' NOT NULL,  -- 是否新投放硬件
    SFXPXBQ VARCHAR(1) DEFAULT '0' NOT NULL,  -- 是否新品项补强门店
    SFSHMD VARCHAR(1) DEFAULT '0' NOT NULL,   -- 是否三好门店
    BPYJXS VARCHAR(20) DEFAULT '' NOT NULL,   -- 本品月均销售
    JDRQ DATE NOT NULL,                       -- 进店日期
    BZ VARCHAR(500) DEFAULT '' NOT NULL,
    CPBM VARCHAR(20) DEFAULT '' NOT NULL,
    WDDZZPDZ VARCHAR(300) DEFAULT '' NOT NULL, -- 网点店招照片
    BPCLZPDZ VARCHAR(300) DEFAULT '' NOT NULL, -- 本品陈列照片
    HTCLZPDZ VARCHAR(300) DEFAULT '' NOT NULL, -- 火腿陈列区照片
    SFZF VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否作废
    LRR VARCHAR(50) NOT NULL,                 -- 录入人
    LRSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL
);

-- 网点的其它照片：LB QT 其它陈列（网点）；调理品网点用 YJ 硬件、XY 协议
CREATE TABLE WDZP (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    WDBH VARCHAR(20) NOT NULL REFERENCES WD (WDBH),
    LB VARCHAR(10) NOT NULL,
    ZPDZ VARCHAR(300) NOT NULL,
    SCSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL
);

-- 硬件项目
CREATE TABLE YJXM (
    YJBM VARCHAR(20) PRIMARY KEY,
    YJMC VARCHAR(50) NOT NULL,
    PX INT DEFAULT 0 NOT NULL
);

-- 网点硬件投放
CREATE TABLE WDYJ (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    LSH VARCHAR(20) NOT NULL,                 -- 流水号 YJ + 年月日 + 4 位序号
    WDBH VARCHAR(20) NOT NULL REFERENCES WD (WDBH),
    YJBM VARCHAR(20) NOT NULL REFERENCES YJXM (YJBM),
    YJGG VARCHAR(50) DEFAULT '' NOT NULL,     -- 硬件规格
    YJSL VARCHAR(10) NOT NULL,                -- 投放数量
    YJTFSJ DATE NOT NULL,                     -- 投放时间
    BZ VARCHAR(500) DEFAULT '' NOT NULL,
    ZT VARCHAR(1) DEFAULT '0' NOT NULL,       -- 0 正常 / 1 作废
    ZFYY VARCHAR(100) DEFAULT '' NOT NULL,    -- 作废原因
    WDDZZPDZ VARCHAR(300) DEFAULT '' NOT NULL, -- 网点店招照片
    YJZPDZA VARCHAR(300) DEFAULT '' NOT NULL,  -- 硬件照片 A / B
    YJZPDZB VARCHAR(300) DEFAULT '' NOT NULL,
    TFXYZPA VARCHAR(300) DEFAULT '' NOT NULL,  -- 投放协议照片 A / B
    TFXYZPB VARCHAR(300) DEFAULT '' NOT NULL,
    LRR VARCHAR(50) NOT NULL,
    LRSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL
);

-- 冻品竞销：活动（一场竞拍的起止时间）、竞拍产品（批次）、标段、客户报价、客户保证金。
-- 竞拍客户是经销商（KHBM = JXSBM），配送商用户以其经销商身份竞拍。
CREATE TABLE JPHD (
    HDID INT PRIMARY KEY,
    KSSJ TIMESTAMP NOT NULL,
    JSSJ TIMESTAMP NOT NULL,
    DW VARCHAR(10) DEFAULT '元/吨' NOT NULL   -- 报价单位
);
CREATE TABLE JPCP (
    CPMXID INT PRIMARY KEY,
    HDID INT NOT NULL REFERENCES JPHD (HDID),
    CPMC VARCHAR(100) NOT NULL,
    GGXH VARCHAR(50) DEFAULT '' NOT NULL,
    CCDW VARCHAR(50) DEFAULT '' NOT NULL,     -- 存储单位（冷库）
    SCFC VARCHAR(50) DEFAULT '' NOT NULL,     -- 生产分厂
    SCSJ DATE NOT NULL,                       -- 生产时间
    SL DECIMAL(10, 2) NOT NULL,               -- 总数量（吨）
    QPJ DECIMAL(12, 2) NOT NULL,              -- 起拍价（元/吨）
    CPMS VARCHAR(200) DEFAULT '' NOT NULL,    -- 产品描述
    PX INT DEFAULT 0 NOT NULL
);
CREATE TABLE JPBD (
    BDID INT PRIMARY KEY,
    CPMXID INT NOT NULL REFERENCES JPCP (CPMXID),
    BDMC VARCHAR(20) NOT NULL,
    SL DECIMAL(10, 2) NOT NULL                -- 吨
);
CREATE TABLE JPBJ (
    BDID INT NOT NULL REFERENCES JPBD (BDID),
    KHBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    KHMC VARCHAR(100) NOT NULL,
    KHBJ DECIMAL(12, 2) NOT NULL,             -- 客户报价（元/吨），同一客户只留最新一次
    YHM VARCHAR(50) NOT NULL,
    BJSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL,
    PRIMARY KEY (BDID, KHBM)
);
CREATE TABLE JPBZJ (
    KHBM VARCHAR(20) PRIMARY KEY REFERENCES JXS (JXSBM),
    JE DECIMAL(12, 2) NOT NULL,               -- 已缴保证金
    JNSJ DATE NOT NULL
);

-- ==== stock ====
-- 库存管理（ops/stock.sql）：配送商的入库单、手工出库单、库存调整单都是 KC_DJ 的一行，明细在 KC_DJMX；
-- 当前库存和库存变动都由未作废单据的明细（视图 KC_LS）汇总而来，所以出库、调整提交后马上体现在两处。

-- 核算部门（lx 74 列出；产品 CP.HSBM 是其编码，lx 79 按它列出可出库、调整的产品）
CREATE TABLE KC_HSBM (
    HSBM VARCHAR(20) PRIMARY KEY,
    HSBMMC VARCHAR(50) NOT NULL,
    PX INT DEFAULT 0 NOT NULL
);

-- 配送商所在省、市（库存变动、当前库存显示 SHENG、SHI），编码取自行政区 XZQ
CREATE TABLE KC_JXSSS (
    JXSBM VARCHAR(20) PRIMARY KEY REFERENCES JXS (JXSBM),
    SHENG VARCHAR(20) NOT NULL REFERENCES XZQ (XZQBM),
    SHI VARCHAR(20) NOT NULL REFERENCES XZQ (XZQBM)
);

-- 库存单据：DJLX 入库 / 出库 / 调整；LXMC 是显示的类型名（订单入库、调拨入库、退货入库、手工出库、库存调整）
CREATE TABLE KC_DJ (
    ID INT PRIMARY KEY,
    LSH VARCHAR(30) NOT NULL UNIQUE,          -- 流水号：RK/CK/TZ + 日期 + 4 位单据号
    DJLX VARCHAR(10) NOT NULL,
    LXMC VARCHAR(20) NOT NULL,
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    HSBM VARCHAR(20) DEFAULT '' NOT NULL,     -- 核算部门（出库、调整时选择）
    BZ VARCHAR(200) DEFAULT '' NOT NULL,      -- 备注
    CZY VARCHAR(50) NOT NULL,                 -- 操作员账号
    CZRQ TIMESTAMP NOT NULL,                  -- 操作日期
    SFZF VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否作废：1 / 0（作废的单据不计入库存）
    ZFRQ TIMESTAMP                            -- 作废日期
);

-- 单据明细：SL 是整数数量（入库、出库为正数；调整为带符号的调整量），JE = SL × 产品基础单价
CREATE TABLE KC_DJMX (
    DJID INT NOT NULL REFERENCES KC_DJ (ID),
    XH INT NOT NULL,
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    SL INT NOT NULL,
    JE DECIMAL(14, 2) NOT NULL,
    PRIMARY KEY (DJID, XH)
);

-- 库存流水：未作废单据的每行明细，带符号（出库为负）
CREATE VIEW KC_LS AS
SELECT D.ID AS DJID, D.DJLX, D.JXSBM, D.CZRQ, M.CPBM,
       CASE WHEN D.DJLX = '出库' THEN -M.SL ELSE M.SL END AS SL,
       CASE WHEN D.DJLX = '出库' THEN -M.JE ELSE M.JE END AS JE
FROM KC_DJ D
JOIN KC_DJMX M ON M.DJID = D.ID
WHERE D.SFZF = '0';

-- 出库、调整提交时拆开 cpmxJson 的暂存（同一事务里写入、用完即删）
CREATE TABLE KC_MXZC (
    XH INT NOT NULL,
    CPBM VARCHAR(20),
    SL VARCHAR(20)
);

-- ==== orders ====
-- 订单与特殊计划（ops/orders.sql）。
-- 订单：下单选项 DD_XX、发货分厂 DD_FHFC、发货办事处 DD_FHBSC、按用户的下单权限 DD_CS、分厂可订的产品大类 DD_FCLB、
-- 合同 DD_HT 及其绑定的生产分厂 DD_HTFC / 发货办事处 DD_HTBSC、运费结算地 DD_JSD、促销组 DD_CX / DD_CXMX、订单 DD 与明细 DD_MX。
-- 特殊计划：计划模块 TSJH_MK、计划 TSJH（SPBZ 是计划当前所在的审批环节）、附件 TSJH_FJ、入库记录 TSJH_RK、
-- 生产反馈 TSJH_FK、库存 TSJH_KC、在某分厂停用（不能申请特殊计划）的产品 TSJH_TY。

-- 下单的选项：LX 为 FHLX 发货类型 / JYLX 交运类型 / HWLX 货物类型 / FHFS 发货方式
CREATE TABLE DD_XX (
    LX VARCHAR(10) NOT NULL,
    DM VARCHAR(10) NOT NULL,
    MC VARCHAR(50) NOT NULL,
    PX INT DEFAULT 0 NOT NULL,
    PRIMARY KEY (LX, DM)
);

-- 可发货的分厂
CREATE TABLE DD_FHFC (
    FCDM VARCHAR(10) PRIMARY KEY REFERENCES FC (FCDM),
    YGFHTS VARCHAR(10) DEFAULT '' NOT NULL,    -- 预估发货天数
    PX INT DEFAULT 0 NOT NULL
);

-- 可发货的办事处（有仓库的办事处）
CREATE TABLE DD_FHBSC (
    BSCBM VARCHAR(20) PRIMARY KEY REFERENCES BSC (BSCBM),
    PX INT DEFAULT 0 NOT NULL
);

-- 下单权限，按用户和 SFZJ（0 订单录入 / 1 追加计划）；YHM '*' 是没有单独设置的用户用的默认值
CREATE TABLE DD_CS (
    YHM VARCHAR(50) NOT NULL,
    SFZJ VARCHAR(1) NOT NULL,
    YFSFGSZF VARCHAR(1) DEFAULT '0' NOT NULL,  -- 是否选择运费/送货费是否公司支付：1 / 0
    SFSSHWLX VARCHAR(1) DEFAULT '0' NOT NULL,  -- 沈阳、山东分厂发货时是否选择货物类型和运费结算地：1 / 0
    SFXSFHFS VARCHAR(1) DEFAULT '0' NOT NULL,  -- 是否选择发货方式（分厂发货 / 办事处发货）：1 / 0
    SFXZBH VARCHAR(1) DEFAULT '0' NOT NULL,    -- 是否限制报货（限制期间不能添加产品和提交）：1 / 0
    XZSBXXTS VARCHAR(200) DEFAULT '' NOT NULL, -- 报货提示（界面上滚动显示）
    PRIMARY KEY (YHM, SFZJ)
);

-- 分厂可订的产品大类；SFZJ 1 的大类也可以追加计划
CREATE TABLE DD_FCLB (
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    LBBM VARCHAR(20) NOT NULL REFERENCES CPLB (LBBM),
    SFZJ VARCHAR(1) DEFAULT '1' NOT NULL,
    PRIMARY KEY (FCDM, LBBM)
);

-- 合同（合同客户 KH.SFHTKH = '1' 下单时选合同编号）
CREATE TABLE DD_HT (
    HTBH VARCHAR(30) PRIMARY KEY,
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    KSRQ DATE NOT NULL,                        -- 开始日期
    JSRQ DATE NOT NULL,                        -- 结束日期
    JZFHRQ DATE NOT NULL,                      -- 截止发货日期
    ZCFAMC VARCHAR(100) DEFAULT '' NOT NULL    -- 政策方案名称
);

-- 合同的生产分厂：发货分厂 FHFC 下，FHBSC 为空串的是分厂发货时的生产分厂，非空的是从该办事处发货时的生产分厂
CREATE TABLE DD_HTFC (
    HTBH VARCHAR(30) NOT NULL REFERENCES DD_HT (HTBH),
    FHFC VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    FHBSC VARCHAR(20) DEFAULT '' NOT NULL,
    SCFC VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    PRIMARY KEY (HTBH, FHFC, FHBSC, SCFC)
);

-- 合同可用的发货办事处（按发货分厂）
CREATE TABLE DD_HTBSC (
    HTBH VARCHAR(30) NOT NULL REFERENCES DD_HT (HTBH),
    FHFC VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    BSCBM VARCHAR(20) NOT NULL REFERENCES BSC (BSCBM),
    PRIMARY KEY (HTBH, FHFC, BSCBM)
);

-- 运费结算地：按分厂和货物类型；JXSBM 为空串的对所有经销商可用
CREATE TABLE DD_JSD (
    DHDBM VARCHAR(20) PRIMARY KEY,
    DHDMC VARCHAR(100) NOT NULL,
    JTDZ VARCHAR(200) DEFAULT '' NOT NULL,     -- 具体地址（选中后填到“到货地点”，空串不填）
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    HWLX VARCHAR(10) NOT NULL,                 -- DD_XX 的 HWLX
    JXSBM VARCHAR(20) DEFAULT '' NOT NULL,
    PX INT DEFAULT 0 NOT NULL
);

-- 促销组（促销包）：CXID 是全数字的编码，在产品类别 CPLB 下与产品一起列出（SFCXCP 1）；
-- CXLX 2 组合促销 / 3 买赠促销（选中后整组产品进购物车）；JG 是促销包的价格
CREATE TABLE DD_CX (
    CXID VARCHAR(20) PRIMARY KEY,
    CXMC VARCHAR(100) NOT NULL,
    GGXH VARCHAR(50) DEFAULT '' NOT NULL,
    CPLB VARCHAR(20) NOT NULL REFERENCES CPLB (LBBM),
    CPLX VARCHAR(10) NOT NULL,
    CXLX VARCHAR(1) NOT NULL,
    CXXLZS VARCHAR(10) DEFAULT '0' NOT NULL,   -- 促销限量组数（0 不限）
    JG DECIMAL(12, 2) NOT NULL,
    ZT VARCHAR(10) DEFAULT '正常' NOT NULL
);

-- 促销组的产品与促销价；TJID 是促销价的编号（订单明细的 TjId）
CREATE TABLE DD_CXMX (
    CXID VARCHAR(20) NOT NULL REFERENCES DD_CX (CXID),
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    DJ DECIMAL(12, 2) NOT NULL,
    TJID VARCHAR(20) NOT NULL,
    ZCPDZSM VARCHAR(100) DEFAULT '' NOT NULL,  -- 赠品搭赠说明
    PX INT DEFAULT 0 NOT NULL,
    PRIMARY KEY (CXID, CPBM)
);

-- 订单编号的流水号
CREATE SEQUENCE DD_SEQ START WITH 101;

-- 订单：DDZT 0 计划未审核 / 1 已做计划等待审核 / 2 已生成计划等待发运 / 3 已执行发货；0、1 可以修改，0 可以删除
CREATE TABLE DD (
    DDBH VARCHAR(20) PRIMARY KEY,
    SFZJ VARCHAR(1) DEFAULT '0' NOT NULL,      -- 0 订单录入 / 1 追加计划
    XDR VARCHAR(50) NOT NULL,                  -- 下单人账号
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    LXFS VARCHAR(50) DEFAULT '' NOT NULL,      -- 联系方式（收货人电话）
    FHLX VARCHAR(10) DEFAULT '' NOT NULL,
    JYLX VARCHAR(10) DEFAULT '' NOT NULL,
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),   -- 发货分厂
    YQDHRQ VARCHAR(20) DEFAULT '' NOT NULL,    -- 要求到货日期
    DHDD VARCHAR(200) DEFAULT '' NOT NULL,     -- 到货地点
    BZ VARCHAR(500) DEFAULT '' NOT NULL,
    FPLX VARCHAR(10) DEFAULT '' NOT NULL,
    NSRQC VARCHAR(100) DEFAULT '' NOT NULL,
    YFSFGSZF VARCHAR(1) DEFAULT '' NOT NULL,   -- 运费是否公司支付
    SHFSFGSZF VARCHAR(1) DEFAULT '' NOT NULL,  -- 送货费是否公司支付
    HWLX VARCHAR(10) DEFAULT '' NOT NULL,
    YFJSDD VARCHAR(20) DEFAULT '' NOT NULL,    -- 运费结算地
    HTBH VARCHAR(30) DEFAULT '' NOT NULL,
    SFTQTJ VARCHAR(1) DEFAULT '' NOT NULL,     -- 是否提前执行特价
    SFXSFHFS VARCHAR(1) DEFAULT '' NOT NULL,
    FHFS VARCHAR(10) DEFAULT '' NOT NULL,
    FHBSC VARCHAR(20) DEFAULT '' NOT NULL,
    TPCXID VARCHAR(20) DEFAULT '' NOT NULL,    -- 促销组订单的促销组编码
    DDCPLX VARCHAR(10) DEFAULT '' NOT NULL,    -- 订单产品类型（17 冻品称重：发货重量可改）
    DDZT VARCHAR(1) DEFAULT '0' NOT NULL,
    SFZF VARCHAR(1) DEFAULT '0' NOT NULL,      -- 是否支付
    XDRQ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    CJRQ VARCHAR(20) DEFAULT '' NOT NULL,      -- 生成计划日期
    FHRQ VARCHAR(20) DEFAULT '' NOT NULL,      -- 发货日期
    QSRQ VARCHAR(20) DEFAULT '' NOT NULL,      -- 签收日期
    WLGSMC VARCHAR(100) DEFAULT '' NOT NULL,   -- 物流公司
    SJDH VARCHAR(50) DEFAULT '' NOT NULL,      -- 司机电话
    CH VARCHAR(20) DEFAULT '' NOT NULL         -- 车号
);

-- 订单明细（数量、价格照提交的文本换成数字保存）
CREATE TABLE DD_MX (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    DDBH VARCHAR(20) NOT NULL REFERENCES DD (DDBH),
    CPBM VARCHAR(20) NOT NULL,
    CPMC VARCHAR(100) NOT NULL,
    GGXH VARCHAR(50) DEFAULT '' NOT NULL,
    JLDW VARCHAR(10) DEFAULT '' NOT NULL,
    JLDWMC VARCHAR(10) DEFAULT '' NOT NULL,
    CPLX VARCHAR(10) DEFAULT '' NOT NULL,
    HSBM VARCHAR(20) DEFAULT '' NOT NULL,
    DHBS VARCHAR(20) DEFAULT '' NOT NULL,
    PZZL VARCHAR(20) DEFAULT '' NOT NULL,
    SL DECIMAL(12, 3) NOT NULL,                -- 订货数量
    DJ DECIMAL(12, 2) NOT NULL,                -- 单价
    DJLX VARCHAR(10) DEFAULT '0' NOT NULL,     -- 单价类型：0 基础价 / 1 促销价 / 2 特价
    TJID VARCHAR(20) DEFAULT '' NOT NULL,      -- 特价/促销价编号
    LSDJ VARCHAR(20) DEFAULT '' NOT NULL,
    SHUILV VARCHAR(20) DEFAULT '' NOT NULL,
    LCCPLX VARCHAR(10) DEFAULT '' NOT NULL,
    CPCPLX VARCHAR(10) DEFAULT '' NOT NULL,
    ZDJG VARCHAR(20) DEFAULT '' NOT NULL,      -- 最低价格（指导价）
    YJDJ VARCHAR(20) DEFAULT '' NOT NULL,
    SCDW VARCHAR(50) DEFAULT '' NOT NULL,      -- 生产单位
    BZQ VARCHAR(20) DEFAULT '' NOT NULL,       -- 保质期
    SFJGJH VARCHAR(10) DEFAULT '' NOT NULL,    -- 是否加工计划
    FHSL DECIMAL(12, 3) DEFAULT 0 NOT NULL,    -- 发货数量
    FHZL DECIMAL(12, 3) DEFAULT 0 NOT NULL,    -- 发货重量
    SPFHZL DECIMAL(12, 3) DEFAULT 0 NOT NULL,  -- 审批发货重量
    ZPSL DECIMAL(12, 3) DEFAULT 0 NOT NULL,    -- 赠品数量
    ZPZL DECIMAL(12, 3) DEFAULT 0 NOT NULL,    -- 赠品重量
    XGR VARCHAR(50) DEFAULT '' NOT NULL,       -- 最后修改发货重量的人
    XGSJ TIMESTAMP
);

-- 特殊计划的计划模块
CREATE TABLE TSJH_MK (
    BM VARCHAR(10) PRIMARY KEY,
    MC VARCHAR(50) NOT NULL,
    PX INT DEFAULT 0 NOT NULL
);

-- 特殊计划（冻品加工计划）。SPBZ 是当前环节：121001 市场提交（被计划专员退回，待重新提交）/ 121002 计划专员承接 /
-- 121003 生产车间确认 / 121004 销售部审批 / 121005 已审批。每个环节通过或否决时把意见写进本环节的意见列：
-- 计划专员 JHCJYJ、生产车间 CJQRYJ、销售部 XSBSPYJ；否决退回上一环节。
CREATE TABLE TSJH (
    JHID INT AUTO_INCREMENT PRIMARY KEY,
    JHMK VARCHAR(10) NOT NULL REFERENCES TSJH_MK (BM),
    BSCBM VARCHAR(20) NOT NULL REFERENCES BSC (BSCBM),
    PSSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),   -- 加工分厂
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    CPMC VARCHAR(100) NOT NULL,
    GGXH VARCHAR(50) DEFAULT '' NOT NULL,
    JGGG VARCHAR(100) NOT NULL,                -- 加工规格
    JGSL VARCHAR(20) NOT NULL,                 -- 加工数量
    JGBZ VARCHAR(200) NOT NULL,                -- 加工标准
    JGQX DATE NOT NULL,                        -- 加工期限
    BZ VARCHAR(500) DEFAULT '' NOT NULL,
    SQR VARCHAR(50) NOT NULL,                  -- 申请人账号
    SQSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    SPBZ VARCHAR(10) DEFAULT '121002' NOT NULL,
    JHCJYJ VARCHAR(500) DEFAULT '' NOT NULL,   -- 计划专员承接意见
    CJQRYJ VARCHAR(500) DEFAULT '' NOT NULL,   -- 生产车间确认意见
    XSBSPYJ VARCHAR(500) DEFAULT '' NOT NULL   -- 销售部审批意见
);

-- 特殊计划的附件：FJDZ 是取回地址
CREATE TABLE TSJH_FJ (
    FJID INT AUTO_INCREMENT PRIMARY KEY,
    JHID INT NOT NULL REFERENCES TSJH (JHID),
    FJMC VARCHAR(200) NOT NULL,
    FJDZ VARCHAR(500) NOT NULL,
    FJDX VARCHAR(20) DEFAULT '' NOT NULL       -- 文件大小
);

-- 特殊计划的入库记录（加工完成后入产品库）
CREATE TABLE TSJH_RK (
    RKID INT AUTO_INCREMENT PRIMARY KEY,
    JHID INT NOT NULL REFERENCES TSJH (JHID),
    RKSJ TIMESTAMP NOT NULL,
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    CPKBM VARCHAR(20) NOT NULL,                -- 产品库编码
    CPKMC VARCHAR(50) NOT NULL,
    RKSL VARCHAR(20) NOT NULL
);

-- 特殊计划的生产反馈
CREATE TABLE TSJH_FK (
    FKID INT AUTO_INCREMENT PRIMARY KEY,
    JHID INT NOT NULL REFERENCES TSJH (JHID),
    FKSJ TIMESTAMP NOT NULL,
    FKR VARCHAR(50) NOT NULL,
    FKNR VARCHAR(500) NOT NULL
);

-- 特殊计划产品的库存情况（按分厂、产品库）
CREATE TABLE TSJH_KC (
    JHID INT NOT NULL REFERENCES TSJH (JHID),
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    CPKMC VARCHAR(50) NOT NULL,
    ZL VARCHAR(20) NOT NULL,                   -- 重量（吨）
    PRIMARY KEY (JHID, FCDM, CPKMC)
);

-- 在某加工分厂停用、不能申请特殊计划的产品
CREATE TABLE TSJH_TY (
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    PRIMARY KEY (FCDM, CPBM)
);

-- 订单列表（lx 97 订单修改、lx 49 订单查询）的一行：JSON 键加引号；_ 开头的列只用来筛选和排序
CREATE VIEW DD_V AS
SELECT D.DDBH AS "DDBH", Q.DQMC AS "DQMC", B.BSCMC AS "BSCMC", J.JXSMC AS "JXSMC", K.MDMC AS "MDMC",
       FORMATDATETIME(D.XDRQ, 'yyyy-MM-dd HH:mm') AS "XDRQ", D.CJRQ AS "CJRQ", D.FHRQ AS "FHRQ", D.QSRQ AS "QSRQ",
       CASE D.SFZJ WHEN '1' THEN '追加计划' ELSE '正常订单' END AS "DDLX",
       CASE D.DDZT WHEN '0' THEN '计划未审核' WHEN '1' THEN '已做计划等待审核' WHEN '2' THEN '已生成计划等待发运'
                   ELSE '已执行发货' END AS "DDZTMC",
       D.DDZT AS "DDZT", CASE D.SFZF WHEN '1' THEN '已支付' ELSE '未支付' END AS "SFZFMC", K.KHMC AS "JSKH",
       '否' AS "SFBH", '否' AS "SFYSKMC", '经销商' AS "QDLXMC",
       CASE D.DDZT WHEN '3' THEN '已执行' ELSE '未执行' END AS "ZXZTMC",
       COALESCE(X.MC, '') AS "YSFSMC", D.CH AS "CH", D.WLGSMC AS "WLGSMC", D.SJDH AS "SJDH", F.FCMC AS "FHDW",
       K.LXR AS "SHR", K.KHMC AS "KHMC", D.LXFS AS "SHRDH", D.DHDD AS "DHDZ", D.DDCPLX AS "DDCPLX",
       D.JXSBM AS "_JXSBM", J.BSCBM AS "_BSCBM", D.XDRQ AS "_XDSJ"
FROM DD D
JOIN KH K ON K.KHBM = D.KHBM
JOIN JXS J ON J.JXSBM = D.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN DQ Q ON Q.DQBM = B.DQBM
JOIN FC F ON F.FCDM = D.FCDM
LEFT JOIN DD_XX X ON X.LX = 'JYLX' AND X.DM = D.JYLX;

-- 提交订单（lx 96）时暂存明细 JSON 的工作表，同一个操作里读完即清空（H2 的递归查询里用参数不可靠，所以先落表）
CREATE TABLE DD_MXJSON (
    DDBH VARCHAR(20) NOT NULL,
    J CLOB NOT NULL
);

-- ==== display ====
-- 陈列店与传统渠道费用（ops/display.sql）。CL_MD 是经销商下参加陈列、费用政策的门店（网点编号 WDBH）；
-- 陈列店申请 CL_SQ 经区域审核（办事处等用户）、科室审核（销售部用户）两级，通过后成为陈列店，可作废；
-- 门店照片 CL_ZP 按门店记（QT 其它陈列照片、XY 陈列协议照片）。传统渠道费用 FY_CT 是门店的一条费用政策：
-- 业务人员验收（填实际值、拍见证照片 FY_ZP）后提交审核，审核不合格的回到异常报单重新提交。
-- 照片地址存相对服务器根地址的路径（'files/<存储名>'，空串为没有照片），回复时接上 :base_url。

-- 门店
CREATE TABLE CL_MD (
    WDBH VARCHAR(20) PRIMARY KEY,             -- 网点编号
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    MDMC VARCHAR(100) NOT NULL,               -- 门店名称
    MDDZ VARCHAR(200) DEFAULT '' NOT NULL,    -- 门店地址
    MDQDLX VARCHAR(20) DEFAULT '' NOT NULL,   -- 门店渠道类型（文字）：传统渠道 / 现代渠道
    MDLX VARCHAR(20) DEFAULT '' NOT NULL,     -- 门店类型（文字）：超市 / 生鲜店 / 农贸市场 / 便利店
    JYMJ VARCHAR(20) DEFAULT '' NOT NULL,     -- 经营面积（文字）
    LXR VARCHAR(50) DEFAULT '' NOT NULL,      -- 联系人
    LXDH VARCHAR(50) DEFAULT '' NOT NULL,     -- 联系电话
    JYZT VARCHAR(10) DEFAULT '正常营业' NOT NULL, -- 经营状态
    BPZT VARCHAR(10) DEFAULT '在售' NOT NULL   -- 本品状态
);

-- 陈列店申请：ZT 待区域审核 / 待科室审核 / 已通过 / 已否决；SQSFZF 是 / 否（已通过的陈列店作废后为 是）
CREATE TABLE CL_SQ (
    CLSQID INT AUTO_INCREMENT PRIMARY KEY,
    WDBH VARCHAR(20) NOT NULL REFERENCES CL_MD (WDBH),
    SQXYQDFY VARCHAR(20) DEFAULT '' NOT NULL, -- 申请的协议签订费用（元）
    XYQDFY VARCHAR(20) DEFAULT '' NOT NULL,   -- 协议签订费用（元），空串为还没有协议
    XYKSSJ DATE,                              -- 协议开始时间
    XYJSSJ DATE,                              -- 协议结束时间
    JYCSZPDZ VARCHAR(300) DEFAULT '' NOT NULL, -- 经营场所照片
    CPCLZPDZ VARCHAR(300) DEFAULT '' NOT NULL, -- 产品陈列照片
    CLZTZPDZ VARCHAR(300) DEFAULT '' NOT NULL, -- 陈列整体照片
    SQR VARCHAR(50) NOT NULL REFERENCES YH (YHM),
    SQSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL,
    ZT VARCHAR(10) NOT NULL,
    QYSHR VARCHAR(50) DEFAULT '' NOT NULL,    -- 区域审核人（显示名）、时间、意见
    QYSHSJ TIMESTAMP,
    QYSHYJ VARCHAR(100) DEFAULT '' NOT NULL,
    KSSHR VARCHAR(50) DEFAULT '' NOT NULL,    -- 科室审核人、时间、意见
    KSSHSJ TIMESTAMP,
    KSSHYJ VARCHAR(100) DEFAULT '' NOT NULL,
    SQSFZF VARCHAR(2) DEFAULT '否' NOT NULL,  -- 申请是否作废
    ZFYY VARCHAR(100) DEFAULT '' NOT NULL,    -- 作废原因、作废人、时间
    ZFR VARCHAR(50) DEFAULT '' NOT NULL,
    ZFSJ TIMESTAMP
);

-- 门店照片：LB QT 其它陈列 / XY 陈列协议
CREATE TABLE CL_ZP (
    ZPID INT AUTO_INCREMENT PRIMARY KEY,
    WDBH VARCHAR(20) NOT NULL REFERENCES CL_MD (WDBH),
    LB VARCHAR(10) NOT NULL,
    ZPDZ VARCHAR(300) NOT NULL,
    SCR VARCHAR(50) DEFAULT '' NOT NULL,
    SCSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL
);

-- 申请连同门店、经销商，按列表的 JSON 键给出（日期为文本，没有时为空串）；
-- YC 异常：已通过、未作废，但协议费用、起止时间或协议照片有缺；LQ 协议临期：协议 30 天内到期或已过期
CREATE VIEW CL_SQXX AS
SELECT S.CLSQID, S.ZT, S.SQSFZF, M.JXSBM, J.JXSMC, M.WDBH, M.MDMC, M.MDQDLX, M.MDDZ, M.MDLX, M.JYMJ, M.LXR, M.LXDH,
       M.JYZT, M.BPZT, S.XYQDFY, S.SQXYQDFY,
       COALESCE(FORMATDATETIME(S.XYKSSJ, 'yyyy-MM-dd'), '') AS XYKSSJ,
       COALESCE(FORMATDATETIME(S.XYJSSJ, 'yyyy-MM-dd'), '') AS XYJSSJ,
       S.QYSHYJ, S.QYSHR, COALESCE(FORMATDATETIME(S.QYSHSJ, 'yyyy-MM-dd HH:mm'), '') AS QYSHSJ,
       S.KSSHYJ, S.KSSHR, COALESCE(FORMATDATETIME(S.KSSHSJ, 'yyyy-MM-dd HH:mm'), '') AS KSSHSJ,
       S.ZFYY, S.ZFR, COALESCE(FORMATDATETIME(S.ZFSJ, 'yyyy-MM-dd HH:mm'), '') AS ZFSJ,
       S.JYCSZPDZ, S.CPCLZPDZ, S.CLZTZPDZ,
       S.ZT = '已通过' AND S.SQSFZF = '否'
           AND (S.XYQDFY = '' OR S.XYKSSJ IS NULL OR S.XYJSSJ IS NULL
                OR NOT EXISTS (SELECT 1 FROM CL_ZP Z WHERE Z.WDBH = S.WDBH AND Z.LB = 'XY')) AS YC,
       S.ZT = '已通过' AND S.SQSFZF = '否' AND S.XYJSSJ <= DATEADD(DAY, 30, CURRENT_DATE) AS LQ
FROM CL_SQ S
JOIN CL_MD M ON M.WDBH = S.WDBH
JOIN JXS J ON J.JXSBM = M.JXSBM;

-- 传统渠道费用：DQBZ 当前步骤 待验收 / 待区域审核 / 待科室审核 / 已完成 / 不合格；
-- 验收可保存（仍待验收）或提交（待区域审核）；不合格的在异常报单里改好后重新提交。数值照文字保存。
CREATE TABLE FY_CT (
    FYID INT AUTO_INCREMENT PRIMARY KEY,
    FYBM VARCHAR(20) NOT NULL UNIQUE,         -- 费用编码
    WDBH VARCHAR(20) NOT NULL REFERENCES CL_MD (WDBH),
    WDMBXSE VARCHAR(20) DEFAULT '' NOT NULL,  -- 门店目标销售额（元）
    YSJDDPS VARCHAR(10) DEFAULT '' NOT NULL,  -- 应上进店单品数
    SJJDDPS VARCHAR(10) DEFAULT '' NOT NULL,  -- 实际进店单品数
    CLSL VARCHAR(10) DEFAULT '' NOT NULL,     -- 陈列数量
    SJCLSL VARCHAR(10) DEFAULT '' NOT NULL,   -- 实际陈列数量
    YSCLGG VARCHAR(50) DEFAULT '' NOT NULL,   -- 应上陈列规格
    SJCLGG VARCHAR(50) DEFAULT '' NOT NULL,   -- 实际陈列规格
    CLZFY VARCHAR(20) DEFAULT '' NOT NULL,    -- 陈列总费用（元）
    SJCLFY VARCHAR(20) DEFAULT '' NOT NULL,   -- 实际陈列费用
    GSCDFY VARCHAR(20) DEFAULT '' NOT NULL,   -- 公司承担费用
    SJGSFY VARCHAR(20) DEFAULT '' NOT NULL,   -- 实际公司承担费用
    FYQZSJ VARCHAR(30) DEFAULT '' NOT NULL,   -- 费用起止时间（文字）
    BZ VARCHAR(200) DEFAULT '' NOT NULL,      -- 备注
    DQBZ VARCHAR(10) NOT NULL,
    FYHGQK VARCHAR(10) DEFAULT '' NOT NULL,   -- 费用合格情况：合格 / 不合格
    YWSHYJ VARCHAR(200) DEFAULT '' NOT NULL,  -- 业务审核意见
    QYSHYJ VARCHAR(200) DEFAULT '' NOT NULL,  -- 区域审核意见
    KSSHYJ VARCHAR(200) DEFAULT '' NOT NULL,  -- 科室审核意见
    SPYJ VARCHAR(200) DEFAULT '' NOT NULL,    -- 最近一次审批意见、审批人（显示名）、时间
    SPR VARCHAR(50) DEFAULT '' NOT NULL,
    SPSJ TIMESTAMP,
    YSR VARCHAR(50) DEFAULT '' NOT NULL,      -- 最近一次保存或提交验收的账号、时间
    YSSJ TIMESTAMP
);

-- 费用的见证照片，ZPXH 是该费用下的照片序号
CREATE TABLE FY_ZP (
    ZPID INT AUTO_INCREMENT PRIMARY KEY,
    FYID INT NOT NULL REFERENCES FY_CT (FYID),
    ZPXH INT NOT NULL,
    ZPDZ VARCHAR(300) NOT NULL,
    SCR VARCHAR(50) DEFAULT '' NOT NULL,
    SCSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL
);

-- ==== price ====
-- 价格与账户（ops/price.sql）：折扣兑现比例、存款申请（附件在 UPLOADS，LB '存款申请'，SSID 为申请编号）、
-- 系统参数（限制申报产品）、客户档案的补充信息、客户账户余额与折扣余额、待支付订单、对账单（照片在 UPLOADS，
-- LB '对账单'，SSID 为对账单编号）、鲜品做计划的执行记录。

-- 折扣兑现比例：一行对一个办事处（BMBM 为空 = 办事处下全部配送商）或一个配送商（KHBM 为空 = 全部客户）在一个分厂
CREATE TABLE JG_ZKBL (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    BSCBM VARCHAR(20) NOT NULL REFERENCES BSC (BSCBM),
    BMBM VARCHAR(20) DEFAULT '' NOT NULL,     -- 配送商（经销商）编码，空 = 全部配送商
    KHBM VARCHAR(20) DEFAULT '' NOT NULL,     -- 客户编码，空 = 全部客户
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    LX VARCHAR(2) NOT NULL,                   -- 01 鲜品（鲜猪） / 10 调理品
    ZKBL DECIMAL(8, 2) NOT NULL,              -- 折扣比率（%）
    THBL DECIMAL(8, 2) DEFAULT 0 NOT NULL,    -- 退货比率（%）
    SFQYRQ VARCHAR(1) DEFAULT '0' NOT NULL,   -- 是否启用期间折扣：1 / 0
    QJZKBL DECIMAL(8, 2),                     -- 期间折扣比率（%）
    ZKKSRQ DATE,                              -- 期间开始日期
    ZKJSRQ DATE,                              -- 期间结束日期
    XGR VARCHAR(50) DEFAULT '' NOT NULL,
    XGSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    UNIQUE (BSCBM, BMBM, KHBM, FCDM, LX)
);

-- 客户存款申请：ZT 0 已否决（可修改后重新提交）/ 1 待确认 / 2 已确认
CREATE TABLE JG_CKSQ (
    ID INT PRIMARY KEY,
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),   -- 存款分厂
    JE DECIMAL(12, 2) NOT NULL,               -- 存款金额
    HKJE DECIMAL(12, 2) NOT NULL,             -- 还款金额
    SJCKRQ TIMESTAMP NOT NULL,                -- 实际存款日期
    JYYH VARCHAR(20) NOT NULL,                -- 交易银行（参数类型 2 的编码）
    SQSM VARCHAR(500) DEFAULT '' NOT NULL,    -- 申请说明
    ZT VARCHAR(1) DEFAULT '1' NOT NULL,
    QRYJ VARCHAR(500) DEFAULT '' NOT NULL,    -- 确认（否决）意见
    SQR VARCHAR(50) NOT NULL,                 -- 申请人账号
    SQRQ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- 系统参数：在开始、结束时间之间限制申报的产品类型（编码、名称都以逗号连接）
CREATE TABLE JG_XTCS (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    CPLXBM VARCHAR(200) NOT NULL,
    CPLXMC VARCHAR(500) NOT NULL,
    KSSJ TIMESTAMP NOT NULL,
    JSSJ TIMESTAMP NOT NULL,
    LRR VARCHAR(50) NOT NULL,                 -- 录入人
    LRSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL   -- 录入时间（列表按它筛选）
);

-- 客户档案的补充信息（客户本身在 core 的 KH；一级发票类型就是 KH.FPLX）
CREATE TABLE JG_KHDA (
    KHBM VARCHAR(20) PRIMARY KEY REFERENCES KH (KHBM),
    KHXZ VARCHAR(10) DEFAULT '' NOT NULL,     -- 客户性质编码
    KHXZMC VARCHAR(50) DEFAULT '' NOT NULL,   -- 客户性质
    MDXJFL VARCHAR(20) DEFAULT '' NOT NULL,   -- 门店星级分类
    KALX VARCHAR(20) DEFAULT '' NOT NULL,     -- KA 类型
    QDLX VARCHAR(10) DEFAULT '' NOT NULL,     -- 渠道类型编码
    QDLXMC VARCHAR(50) DEFAULT '' NOT NULL,   -- 渠道类型
    HZMS VARCHAR(50) DEFAULT '' NOT NULL,     -- 合作模式
    MDJYLX VARCHAR(50) DEFAULT '' NOT NULL,   -- 门店经营类型
    KHXT VARCHAR(50) DEFAULT '' NOT NULL,     -- 客户系统
    LSXZ VARCHAR(50) DEFAULT '' NOT NULL,     -- 隶属性质
    HSBMMC VARCHAR(50) DEFAULT '' NOT NULL,   -- 核算部门
    KYSJ DATE,                                -- 开业时间
    ZFRQ DATE,                                -- 作废日期
    ZYSJ DATE,                                -- 转营时间
    SFCD VARCHAR(2) DEFAULT '否' NOT NULL,    -- 是否撤店
    XSQDLXMC VARCHAR(50) DEFAULT '' NOT NULL, -- 销售渠道类型
    XSBL VARCHAR(20) DEFAULT '' NOT NULL,     -- 销售比例
    XSBLTP VARCHAR(20) DEFAULT '' NOT NULL,   -- 调理品销售比例
    SFDZH VARCHAR(1) DEFAULT '0' NOT NULL,    -- 是否电子化
    SFBH VARCHAR(1) DEFAULT '1' NOT NULL,     -- 是否允许报货：1 / 0
    EJCPLX VARCHAR(10) DEFAULT '' NOT NULL,   -- 二级发票的产品类型（CPLB 一级大类）
    EJCPFPLX VARCHAR(1) DEFAULT '' NOT NULL   -- 二级发票类型：1 增值税专用发票 / 2 增值税普通发票
);

-- 客户账户余额（按客户和分厂）
CREATE TABLE JG_KHYE (
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    JE DECIMAL(12, 2) DEFAULT 0 NOT NULL,     -- 存款金额
    WFHJE DECIMAL(12, 2) DEFAULT 0 NOT NULL,  -- 未发货金额
    ZZK DECIMAL(12, 2) DEFAULT 0 NOT NULL,    -- 已兑换折扣
    JTZDZK DECIMAL(12, 2) DEFAULT 0 NOT NULL, -- 计提折扣
    DJK DECIMAL(12, 2) DEFAULT 0 NOT NULL,    -- 冻结款
    DZK DECIMAL(12, 2) DEFAULT 0 NOT NULL,    -- 待兑现折扣
    YE DECIMAL(12, 2) DEFAULT 0 NOT NULL,     -- 账户余额
    KYYE DECIMAL(12, 2) DEFAULT 0 NOT NULL,   -- 可用余额（支付订单从这里扣）
    FWF DECIMAL(12, 2) DEFAULT 0 NOT NULL,    -- 服务费
    PRIMARY KEY (KHBM, FCDM)
);

-- 客户折扣余额（按客户、分厂和产品类型）
CREATE TABLE JG_KHZK (
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),
    CPLX VARCHAR(10) NOT NULL,                -- 产品类型（CPLB 一级大类编码）
    THJ DECIMAL(12, 2) DEFAULT 0 NOT NULL,    -- 退货折扣
    ZKJ DECIMAL(12, 2) DEFAULT 0 NOT NULL,    -- 销售折扣
    PRIMARY KEY (KHBM, FCDM, CPLX)
);

-- 待支付订单：ZFZT 0 未支付 / 1 已支付
CREATE TABLE JG_ZFDD (
    DDBH VARCHAR(20) PRIMARY KEY,
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    FCDM VARCHAR(10) NOT NULL REFERENCES FC (FCDM),   -- 发货分厂
    DDRQ DATE NOT NULL,                       -- 订单日期
    SL DECIMAL(12, 3) NOT NULL,               -- 数量
    JE DECIMAL(12, 2) NOT NULL,               -- 金额
    ZFZT VARCHAR(1) DEFAULT '0' NOT NULL,
    ZFR VARCHAR(50) DEFAULT '' NOT NULL,      -- 支付人
    ZFSJ TIMESTAMP
);

-- 对账单（按配送商和月份）
CREATE TABLE JG_DZD (
    DZDBH VARCHAR(30) PRIMARY KEY,
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    YF VARCHAR(7) NOT NULL,                   -- 月份 yyyy-MM
    KHFLMC VARCHAR(50) DEFAULT '' NOT NULL,   -- 客户分类
    QKZE DECIMAL(12, 2) DEFAULT 0 NOT NULL,   -- 欠款总额
    CKZE DECIMAL(12, 2) DEFAULT 0 NOT NULL,   -- 存款总额
    SCJZRQ DATE,                              -- 上次截止日期
    HDJZRQ DATE,                              -- 核对截止日期
    SFFQ VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否已发起（发给配送商）：1 / 0
    FQR VARCHAR(50) DEFAULT '' NOT NULL,
    FQSJ TIMESTAMP,
    SFDY VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否已打印：1 / 0
    DYR VARCHAR(50) DEFAULT '' NOT NULL,
    DYSJ TIMESTAMP,
    SFHS VARCHAR(1) DEFAULT '0' NOT NULL,     -- 是否已回收（上传了签字的对账单照片）：1 / 0
    HSR VARCHAR(50) DEFAULT '' NOT NULL,
    HSSJ TIMESTAMP,
    HSSM VARCHAR(200) DEFAULT '' NOT NULL     -- 回收说明
);

-- 鲜品做计划的执行记录：XX 执行中 / 成功 / 失败；有“执行中”的记录时不能再做计划
CREATE TABLE JG_ZJH (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    BZMC VARCHAR(50) NOT NULL,                -- 步骤名称
    XX VARCHAR(20) NOT NULL,                  -- 执行结果
    YXSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,   -- 运行时间
    ZXR VARCHAR(50) DEFAULT '' NOT NULL       -- 发起人
);

-- ==== refund ====
-- 保证金退款申请与丢失证明（ops/refund.sql）。附件地址存相对服务器根地址的路径（'files/<存储名>'），查询时接上 :base_url。
-- 代码的名称在 SJLX：070 退款类型、071 退款申请状态、072 银行卡类别、116 申请类型、117 收款信息类型、118 丢失证明状态。

-- 员工档案：退款经办人（8 位员工编码）
CREATE TABLE TK_YG (
    YGBM VARCHAR(8) PRIMARY KEY,
    XM VARCHAR(50) NOT NULL,
    BMBM VARCHAR(20) DEFAULT '' NOT NULL
);

-- 银行账户：收款方校验（lx 216）按账号核对户名与银行卡类别，并给出开户行
CREATE TABLE TK_YHZH (
    SKZH VARCHAR(30) PRIMARY KEY,             -- 账号
    SKHM VARCHAR(100) NOT NULL,               -- 户名
    YHKLB VARCHAR(10) NOT NULL,               -- 银行卡类别：072001 农行 / 072002 非农行
    KHHH VARCHAR(20) NOT NULL,                -- 开户行行号
    KHHM VARCHAR(100) NOT NULL                -- 开户行名称
);

-- 客户的市场返利账号（获取方式 117002）
CREATE TABLE TK_FLZH (
    KHBM VARCHAR(20) PRIMARY KEY REFERENCES KH (KHBM),
    SKZH VARCHAR(30) NOT NULL REFERENCES TK_YHZH (SKZH)
);

-- 待退的保证金（退款申请列表 lx 209）：还没有退款申请（TK_SQ）的才列出
CREATE TABLE TK_BZJ (
    TKID VARCHAR(20) PRIMARY KEY,             -- 退款ID
    LSH VARCHAR(30) NOT NULL UNIQUE,          -- 保证金流水号
    CSLSH VARCHAR(30) NOT NULL,               -- 城市流水号：2010 开头的要退保附件（押金收据或银行回执单，收据丢失时为丢失证明）
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),  -- 配送商（JSON 里叫 BMBM / PSSBM）
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    YKHMC VARCHAR(100) NOT NULL,              -- 原客户名称
    JE DECIMAL(12, 2) NOT NULL,               -- 保证金金额
    SFCZTKJL VARCHAR(1) DEFAULT '0' NOT NULL, -- 是否存在退款记录：1 时退款类型取自记录，申请类型为 116001
    SFCZGZL VARCHAR(1) DEFAULT '0' NOT NULL,  -- 是否存在工作流
    TKLX VARCHAR(10) DEFAULT '' NOT NULL,     -- 退款记录的退款类型（SJLX 070）
    TKSQLX VARCHAR(10) DEFAULT '' NOT NULL,   -- 退款记录的申请类型（SJLX 116）
    FWID VARCHAR(20) DEFAULT '' NOT NULL,     -- 服务单ID
    KHXZ VARCHAR(10) DEFAULT '' NOT NULL,     -- 客户性质：01 个人 / 02 企业
    YHKZH VARCHAR(30) NOT NULL REFERENCES TK_YHZH (SKZH)  -- 原汇款账号（获取方式 117001）
);

-- 退款申请：每笔保证金一份（TKID）；财务退回后由申请人修改、重新提交
CREATE TABLE TK_SQ (
    TKID VARCHAR(20) PRIMARY KEY REFERENCES TK_BZJ (TKID),
    KCBZJJE VARCHAR(20) NOT NULL,             -- 保证金扣除金额（照发来的文本）
    MDBH VARCHAR(20) DEFAULT '' NOT NULL,     -- 门店编号
    TKYGBM VARCHAR(8) NOT NULL REFERENCES TK_YG (YGBM),  -- 经办人员工编码
    TKSQR VARCHAR(50) NOT NULL REFERENCES YH (YHM),      -- 申请人
    DSZMSQID VARCHAR(20) DEFAULT '' NOT NULL, -- 丢失证明申请ID（收据丢失时，DS_SQ.SQID）
    TKLX VARCHAR(10) NOT NULL,                -- 退款类型（SJLX 070）
    TKSQLX VARCHAR(10) DEFAULT '' NOT NULL,   -- 申请类型（SJLX 116）
    SKXXLX VARCHAR(10) NOT NULL,              -- 收款信息类型（SJLX 117）
    YHKLB VARCHAR(10) NOT NULL,               -- 银行卡类别（SJLX 072）
    SKRZH VARCHAR(30) NOT NULL,               -- 收款账号
    SKRHM VARCHAR(100) NOT NULL,              -- 收款户名
    KHHH VARCHAR(20) DEFAULT '' NOT NULL,     -- 开户行号
    KHHM VARCHAR(100) DEFAULT '' NOT NULL,    -- 开户行名称
    SFYZ VARCHAR(1) DEFAULT '1' NOT NULL,     -- 收款户名与客户是否一致：1 / 0
    ZT VARCHAR(10) NOT NULL,                  -- 071007 待财务审核 / 071008 财务退回 / 071009 财务审核通过
    SQSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    CWSHR VARCHAR(50) DEFAULT '' NOT NULL,    -- 财务审核人
    CWSHSJ VARCHAR(20) DEFAULT '' NOT NULL,   -- 财务审核时间
    CWSHZLYJ VARCHAR(500) DEFAULT '' NOT NULL,-- 资料意见
    CWSHFKYJ VARCHAR(500) DEFAULT '' NOT NULL -- 反馈意见
);

-- 退款申请的附件：FJLX 2 纸质撤店流程表 / 3 OA审批 / 4 保证金押金收据 / 13 银行回执单 / 5 银行卡 / 6 身份证正面 /
-- 7 身份证反面 / 8 营业执照 / 9 户名不一致的证明材料（上传的文件名以 "类型+" 开头）
CREATE TABLE TK_FJ (
    FJID INT AUTO_INCREMENT PRIMARY KEY,
    TKID VARCHAR(20) NOT NULL REFERENCES TK_BZJ (TKID),
    FJLX VARCHAR(2) NOT NULL,
    FJMC VARCHAR(200) NOT NULL,               -- 原文件名
    FJDZ VARCHAR(300) NOT NULL,               -- 'files/<存储名>'
    SCSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- 财务审核人员：审核丢失证明
CREATE TABLE TK_CWRY (
    YHM VARCHAR(50) PRIMARY KEY REFERENCES YH (YHM)
);

-- 丢失证明申请（保证金收据丢失）：118002 待审核（财务）→ 118003 审核通过，或 118001 已退回（申请人补传证明后再提交）
CREATE TABLE DS_SQ (
    SQID INT AUTO_INCREMENT PRIMARY KEY,
    LSH VARCHAR(30) NOT NULL REFERENCES TK_BZJ (LSH),   -- 保证金流水号（JSON 里叫 BZJLSH）
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    KHBM VARCHAR(20) NOT NULL REFERENCES KH (KHBM),
    YKHMC VARCHAR(100) DEFAULT '' NOT NULL,
    JE DECIMAL(12, 2) NOT NULL,
    SQR VARCHAR(50) NOT NULL REFERENCES YH (YHM),
    SQSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    ZT VARCHAR(10) NOT NULL,
    CWSHYHM VARCHAR(50) DEFAULT '' NOT NULL,  -- 审核人账号
    CWSHR VARCHAR(50) DEFAULT '' NOT NULL,    -- 审核人姓名
    CWSHSJ VARCHAR(20) DEFAULT '' NOT NULL,
    CWSHYJ VARCHAR(500) DEFAULT '' NOT NULL
);

-- 丢失证明的附件：FJLX 11 证明材料 / 12 审核附件
CREATE TABLE DS_FJ (
    FJID INT AUTO_INCREMENT PRIMARY KEY,
    SQID INT NOT NULL REFERENCES DS_SQ (SQID),
    FJLX VARCHAR(2) NOT NULL,
    FJMC VARCHAR(200) NOT NULL,
    FJDZ VARCHAR(300) NOT NULL,
    SCSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- ==== twp ====
-- 调味品渠道档案（ops/twp.sql）：录入、审核、异常、维护、查询。照片地址存相对服务器根地址的路径
-- （'files/<存储名>'），回复时前面接上 :base_url。日期回复成 yyyy-MM-dd（界面截前 10 位）。

-- 代码表：QDLB 渠道类别、MDLB 门店类别、GHFS 供货方式、HZZT 合作状态、JYZT 经营状态、BPZT 本品状态、
-- SF 是/否（界面的下拉框按这些文字与代码互换）
CREATE TABLE TWP_DM (
    LX VARCHAR(10) NOT NULL,
    DM VARCHAR(10) NOT NULL,
    MC VARCHAR(20) NOT NULL,
    PRIMARY KEY (LX, DM)
);

-- 配送商的调味品目录（requestCPInfo，lx 32）：CPLX 08 挂牌产品 / 09 售卖产品。一个产品在同一配送商下只属一类，
-- 所以提交时 cpbms 里的编码按目录分回挂牌、售卖
CREATE TABLE TWP_JXSCP (
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    CPLX VARCHAR(2) NOT NULL,
    PX INT DEFAULT 0 NOT NULL,
    PRIMARY KEY (JXSBM, CPBM)
);

-- 渠道档案。DAZT 档案状态：0 待审核 / 1 审核否决（异常）/ 2 审核通过（可维护、可查询）。
-- CLDAZT 陈列单状态：066001 审批中 / 066002 已通过 / 066003 未申请 / 066004 已否决（后两种可改协议费用和日期）
CREATE SEQUENCE TWP_QD_SEQ START WITH 101;
CREATE TABLE TWP_QD (
    QDID VARCHAR(20) PRIMARY KEY,             -- TWQD + 6 位序号
    QDLB VARCHAR(2) NOT NULL,                 -- 渠道类别：04 现代渠道 / 05 传统渠道
    MDLB VARCHAR(2) DEFAULT '' NOT NULL,      -- 门店类别：01 KA … 08 自有渠道
    JXSBM VARCHAR(20) NOT NULL REFERENCES JXS (JXSBM),  -- 配送商（JSON 里叫 BMBM）
    XZQBM VARCHAR(20) NOT NULL REFERENCES XZQ (XZQBM),  -- 乡镇（街道）；省、市、县区由行政区表向上取
    GSMC VARCHAR(100) NOT NULL,               -- 门店名称
    GSBM VARCHAR(20) DEFAULT '' NOT NULL,     -- 门店编码（审核通过时给出）
    DZMC VARCHAR(100) DEFAULT '' NOT NULL,    -- 店招名称
    XXDZ VARCHAR(200) DEFAULT '' NOT NULL,    -- 详细地址
    LXR VARCHAR(50) DEFAULT '' NOT NULL,
    LXDH VARCHAR(50) DEFAULT '' NOT NULL,
    ZXCPLBBM VARCHAR(200) DEFAULT '' NOT NULL, -- 主销产品类别编码（SJLX 110），以 | 连接
    JYMJ VARCHAR(20) DEFAULT '' NOT NULL,     -- 经营面积
    CLPX VARCHAR(20) DEFAULT '' NOT NULL,     -- 陈列品项
    CLSL VARCHAR(20) DEFAULT '' NOT NULL,     -- 陈列数量
    YWRYSL VARCHAR(20) DEFAULT '' NOT NULL,   -- 业务人员数量
    PSCL VARCHAR(20) DEFAULT '' NOT NULL,     -- 配送车辆
    GHFS VARCHAR(2) DEFAULT '' NOT NULL,      -- 供货方式
    GHS VARCHAR(100) DEFAULT '' NOT NULL,     -- 供货商
    SJDCSJ DATE NOT NULL,                     -- 实际达成时间
    HZZT VARCHAR(1) DEFAULT '1' NOT NULL,     -- 合作状态
    JYZT VARCHAR(1) DEFAULT '0' NOT NULL,     -- 经营状态
    BPZT VARCHAR(1) DEFAULT '0' NOT NULL,     -- 本品状态
    SFZM VARCHAR(1) DEFAULT '1' NOT NULL,     -- 是否专卖：1 / 0（下同）
    JDRQ DATE NOT NULL,                       -- 进店日期
    BPYJXS VARCHAR(20) DEFAULT '' NOT NULL,   -- 本品月均销售
    FXSFDB VARCHAR(1) DEFAULT '' NOT NULL,    -- 品项分销是否达标
    XDZCLD VARCHAR(1) DEFAULT '' NOT NULL,    -- 是否打造陈列店
    XYQDFY VARCHAR(20) DEFAULT '' NOT NULL,   -- 协议签订费用
    XYKSSJ DATE,                              -- 协议开始时间
    XYJSSJ DATE,                              -- 协议结束时间
    XTFYJ VARCHAR(1) DEFAULT '' NOT NULL,     -- 是否新投放硬件
    XPXBQ VARCHAR(1) DEFAULT '' NOT NULL,     -- 是否新品项补强门店
    SHMD VARCHAR(1) DEFAULT '1' NOT NULL,     -- 是否三好门店
    BZ VARCHAR(500) DEFAULT '' NOT NULL,
    SFZFMC VARCHAR(10) DEFAULT '' NOT NULL,   -- 状态（表单上的文字，如 正常）
    DAZT VARCHAR(1) DEFAULT '0' NOT NULL,
    CLDAZT VARCHAR(10) DEFAULT '066003' NOT NULL,
    LRR VARCHAR(50) NOT NULL REFERENCES YH (YHM), -- 录入人
    LRSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL,
    GXSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL -- 最后更新
);

-- 每次提交审核一行：SHZT 0 待审核 / 1 否决 / 2 通过。否决后重新提交再加一行
CREATE TABLE TWP_SH (
    SHID INT AUTO_INCREMENT PRIMARY KEY,
    QDID VARCHAR(20) NOT NULL REFERENCES TWP_QD (QDID),
    TJR VARCHAR(50) NOT NULL REFERENCES YH (YHM),
    TJSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL,
    SHR VARCHAR(50) DEFAULT '' NOT NULL,      -- 审核人账号
    SHSJ TIMESTAMP,
    SHYJ VARCHAR(200) DEFAULT '' NOT NULL,
    SHZT VARCHAR(1) DEFAULT '0' NOT NULL
);

-- 提交审核时带的产品（getTWPCP，lx 158）；审核通过后成为档案的产品（TWP_QDCP，getTWPCP2，lx 163）
CREATE TABLE TWP_SHCP (
    SHID INT NOT NULL REFERENCES TWP_SH (SHID),
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    CPLX VARCHAR(2) NOT NULL,
    PRIMARY KEY (SHID, CPBM)
);
CREATE TABLE TWP_QDCP (
    QDID VARCHAR(20) NOT NULL REFERENCES TWP_QD (QDID),
    CPBM VARCHAR(20) NOT NULL REFERENCES CP (CPBM),
    CPLX VARCHAR(2) NOT NULL,
    PRIMARY KEY (QDID, CPBM)
);

-- 档案照片：LB 是类别，也是上传文件名的前缀（TWYYZZ_ 营业执照、TWJYMD_ 经营场所、TWCPCL_ 产品陈列、
-- TWCLZT_ 陈列整体、TWQTCL_ 其它陈列、TWCLXY_ 陈列协议）
CREATE TABLE TWP_ZP (
    ZPID INT AUTO_INCREMENT PRIMARY KEY,
    QDID VARCHAR(20) NOT NULL REFERENCES TWP_QD (QDID),
    LB VARCHAR(10) NOT NULL,
    ZPDZ VARCHAR(300) NOT NULL,
    SCSJ TIMESTAMP DEFAULT LOCALTIMESTAMP NOT NULL
);

-- 档案的回复字段（JSON 键即列名；以 _ 开头的列不写进 JSON）：代码换成文字、行政区向上取省市县
CREATE VIEW TWP_QDV AS
SELECT Q.QDID AS "QDID", Q.QDLB AS "QDLB", COALESCE(D1.MC, '') AS "QDLBMC", Q.MDLB AS "MDLB",
       COALESCE(D2.MC, '') AS "MDLBMC", B.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC", J.JXSBM AS "BMBM", J.JXSMC AS "BMMC",
       SF.XZQBM AS "SFBM", SF.XZQMC AS "SFMC", DJ.XZQBM AS "DJBM", DJ.XZQMC AS "DJMC",
       XQ.XZQBM AS "XQBM", XQ.XZQMC AS "XQMC", XZ.XZQBM AS "XZBM", XZ.XZQMC AS "XZMC",
       Q.GSMC AS "GSMC", Q.GSBM AS "GSBM", Q.DZMC AS "DZMC", Q.XXDZ AS "XXDZ", Q.LXR AS "LXR", Q.LXDH AS "LXDH",
       COALESCE((SELECT LISTAGG(S.MC, '|') WITHIN GROUP (ORDER BY S.PX, S.BM) FROM SJLX S
                 WHERE S.LX = '110' AND LOCATE('|' || S.BM || '|', '|' || Q.ZXCPLBBM || '|') > 0), '') AS "ZXCPLB",
       Q.ZXCPLBBM AS "ZXCPLBBM", Q.JYMJ AS "JYMJ", Q.CLPX AS "CLPX", Q.CLSL AS "CLSL", Q.YWRYSL AS "YWRYSL",
       Q.PSCL AS "PSCL", Q.GHFS AS "GHFS", COALESCE(D3.MC, '') AS "GHFSMC", Q.GHS AS "GHS",
       FORMATDATETIME(Q.SJDCSJ, 'yyyy-MM-dd') AS "SJDCSJ", Q.HZZT AS "HZZT", COALESCE(D4.MC, '') AS "HZZTMC",
       COALESCE(D5.MC, '') AS "JYZT", COALESCE(D6.MC, '') AS "BPZT",
       CASE Q.SFZM WHEN '1' THEN '是' WHEN '0' THEN '否' ELSE '' END AS "SFZM",
       FORMATDATETIME(Q.JDRQ, 'yyyy-MM-dd') AS "JDRQ", Q.BPYJXS AS "BPYJXS",
       CASE Q.FXSFDB WHEN '1' THEN '是' WHEN '0' THEN '否' ELSE '' END AS "FXSFDB",
       CASE Q.XDZCLD WHEN '1' THEN '是' WHEN '0' THEN '否' ELSE '' END AS "XDZCLD",
       Q.XYQDFY AS "XYQDFY", COALESCE(FORMATDATETIME(Q.XYKSSJ, 'yyyy-MM-dd'), '') AS "XYKSSJ",
       COALESCE(FORMATDATETIME(Q.XYJSSJ, 'yyyy-MM-dd'), '') AS "XYJSSJ",
       CASE Q.XTFYJ WHEN '1' THEN '是' WHEN '0' THEN '否' ELSE '' END AS "XTFYJ",
       CASE Q.XPXBQ WHEN '1' THEN '是' WHEN '0' THEN '否' ELSE '' END AS "XPXBQ",
       CASE Q.SHMD WHEN '1' THEN '是' WHEN '0' THEN '否' ELSE '' END AS "SHMD",
       Q.BZ AS "BZ", Q.SFZFMC AS "SFZFMC", Q.CLDAZT AS "CLDAZT",
       Q.DAZT AS "_DAZT", Q.LRR AS "_LRR", Q.GXSJ AS "_GXSJ"
FROM TWP_QD Q
JOIN JXS J ON J.JXSBM = Q.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN XZQ XZ ON XZ.XZQBM = Q.XZQBM
JOIN XZQ XQ ON XQ.XZQBM = XZ.SJXZQBM
JOIN XZQ DJ ON DJ.XZQBM = XQ.SJXZQBM
JOIN XZQ SF ON SF.XZQBM = DJ.SJXZQBM
LEFT JOIN TWP_DM D1 ON D1.LX = 'QDLB' AND D1.DM = Q.QDLB
LEFT JOIN TWP_DM D2 ON D2.LX = 'MDLB' AND D2.DM = Q.MDLB
LEFT JOIN TWP_DM D3 ON D3.LX = 'GHFS' AND D3.DM = Q.GHFS
LEFT JOIN TWP_DM D4 ON D4.LX = 'HZZT' AND D4.DM = Q.HZZT
LEFT JOIN TWP_DM D5 ON D5.LX = 'JYZT' AND D5.DM = Q.JYZT
LEFT JOIN TWP_DM D6 ON D6.LX = 'BPZT' AND D6.DM = Q.BPZT;

-- 待处理的审核记录（getTWPUnusualInfoList / getTWPShenHeInfoList，lx 157）：
-- LX 0 异常——提交人自己的、最近一次被否决且还没重新提交的；LX 1 待审核——审核人可见办事处下的
CREATE VIEW TWP_DBV AS
SELECT S.TJR AS YHM, '0' AS LX, S.SHID
FROM TWP_SH S
JOIN TWP_QD Q ON Q.QDID = S.QDID
WHERE S.SHZT = '1' AND Q.DAZT = '1' AND S.SHID = (SELECT MAX(X.SHID) FROM TWP_SH X WHERE X.QDID = S.QDID)
UNION ALL
SELECT V.YHM, '1', S.SHID
FROM TWP_SH S
JOIN TWP_QD Q ON Q.QDID = S.QDID
JOIN JXS J ON J.JXSBM = Q.JXSBM
JOIN YHBSC V ON V.BSCBM = J.BSCBM
WHERE S.SHZT = '0';

-- ==== tlp ====
-- 调理品网点（ops/tlp.sql）。网点本身是 outlets 段的 WD 行（SYBFL 'TLP'），固定照片在 WD，硬件照片和协议照片在
-- WDZP（LB 'YJ' / 'XY'）；这里是调理品网点多出的资料和审核记录。
-- 审核：录入（或异常后重新提交）→ ZT 1 区域待审批（能看到该经销商的非销售部用户审）→ 通过 → ZT 2 销售部待审批
-- （销售部 YHZ 'XSB' 的用户审）→ 通过 → ZT 3 审批合格（维护、查询）；任何一级否决 → ZT 0 待提交（录入人的“异常”）。
CREATE TABLE TLPWD (
    WDBH VARCHAR(20) PRIMARY KEY REFERENCES WD (WDBH),
    ZT VARCHAR(1) NOT NULL,                   -- 0 待提交 / 1 区域待审批 / 2 销售部待审批 / 3 审批合格
    TJCS INT DEFAULT 1 NOT NULL,              -- 第几次提交（审核记录的轮次）
    SHID INT,                                 -- 当前审核记录：待审的、否决的或最后通过的一条
    YJSL VARCHAR(10) DEFAULT '0' NOT NULL,    -- 投放硬件数量
    JDPXS VARCHAR(10) DEFAULT '' NOT NULL,    -- 进店品项数
    SFSQCLD VARCHAR(1) DEFAULT '0' NOT NULL,  -- 是否申请陈列店
    XYQDFY VARCHAR(20) DEFAULT '' NOT NULL,   -- 协议签订费用
    XYKSSJ VARCHAR(10) DEFAULT '' NOT NULL,   -- 协议开始时间 yyyy-MM-dd
    XYJSSJ VARCHAR(10) DEFAULT '' NOT NULL    -- 协议结束时间
);

-- 审核记录：每次提交一轮（LC），每轮先有一条区域（JB 1）待审记录，通过后再有一条销售部（JB 2）待审记录
CREATE TABLE TLPSH (
    SHID INT AUTO_INCREMENT PRIMARY KEY,
    WDBH VARCHAR(20) NOT NULL REFERENCES WD (WDBH),
    LC INT NOT NULL,
    JB VARCHAR(1) NOT NULL,                   -- 1 区域 / 2 销售部
    JG VARCHAR(1) DEFAULT '' NOT NULL,        -- '' 待审 / 2 通过 / 0 否决
    SHRYHM VARCHAR(50),                       -- 审核人账号
    SHR VARCHAR(50),                          -- 审核人姓名
    SHSJ TIMESTAMP,
    SHYJ VARCHAR(100) DEFAULT '' NOT NULL
);

-- 调理品网点的列表行（TlpWdYcListEntity.StoreDataBean 的键；日期为 "/Date(毫秒+0800)/"）。
-- 待提交的网点 SHR/SHSJ/SHYJ 是否决它的那条审核；其余是本轮的区域审核，DQSHR/DQSHSJ/DQSHYJ 是本轮的销售部审核。
-- 照片是相对路径（以 _ 开头的列不写进 JSON），操作里接上 :base_url。
CREATE VIEW TLPWDXX AS
SELECT W.WDBH AS "WDBH", W.JXSBM AS "JXSBM", J.JXSMC AS "JXSMC", W.DALX AS "DALX",
       CASE W.DALX WHEN '026001' THEN '新开' ELSE '补录' END AS "DALXMC",
       W.WDQD AS "WDQD",
       CASE W.WDQD WHEN '30' THEN '商超' WHEN '31' THEN '餐饮' WHEN '32' THEN '流通' WHEN '33' THEN '特渠'
                   WHEN '34' THEN '线上' ELSE '' END AS "WDQDMC",
       W.FZYWXM AS "FZYWXM", W.YWYGBM AS "YWYGBM", W.XTMC AS "XTMC", W.WDMC AS "WDMC", W.WDWZ AS "WDWZ",
       W.WDLX AS "WDLX", W.YYMJ AS "YYMJ", W.WDDZ AS "WDDZ", W.WDLXR AS "WDLXR", W.LXFS AS "LXFS",
       W.JYZT AS "JYZT", CASE W.JYZT WHEN '0' THEN '正常' ELSE '停业' END AS "JYZTMC",
       W.BPZT AS "BPZT", CASE W.BPZT WHEN '0' THEN '在售' ELSE '停售' END AS "BPZTMC",
       W.GHLY AS "GHLY",
       W.SFZM AS "SFZM", CASE W.SFZM WHEN '1' THEN '是' ELSE '否' END AS "SFZMMC",
       W.PXFXSFDB AS "PXFXSFDB", CASE W.PXFXSFDB WHEN '1' THEN '是' ELSE '否' END AS "PXFXSFDBMC",
       W.SFXDZCLD AS "SFXDZCLD", CASE W.SFXDZCLD WHEN '1' THEN '是' ELSE '否' END AS "SFXDZCLDMC",
       W.SFXTFYJ AS "SFXTFYJ", CASE W.SFXTFYJ WHEN '1' THEN '是' ELSE '否' END AS "SFXTFYJMC",
       W.SFXPXBQ AS "SFXPXBQ", CASE W.SFXPXBQ WHEN '1' THEN '是' ELSE '否' END AS "SFXPXBQMC",
       W.SFSHMD AS "SFSHMD", CASE W.SFSHMD WHEN '1' THEN '是' ELSE '否' END AS "SFSHMDMC",
       W.BPYJXS AS "BPYJXS",
       '/Date(' || CAST(EXTRACT(EPOCH FROM CAST(W.JDRQ AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) || '+0800)/' AS "JDRQ",
       W.SFZF AS "SFZF", W.LRR AS "LRR",
       '/Date(' || CAST(EXTRACT(EPOCH FROM CAST(W.LRSJ AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) || '+0800)/' AS "LRSJ",
       W.BZ AS "BZ", T.ZT AS "ZT", CAST(T.SHID AS VARCHAR) AS "SHID",
       CASE WHEN T.ZT = '0' THEN R.SHR ELSE Q.SHR END AS "SHR",
       '/Date(' || CAST(EXTRACT(EPOCH FROM CAST(CASE WHEN T.ZT = '0' THEN R.SHSJ ELSE Q.SHSJ END
                                          AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) || '+0800)/' AS "SHSJ",
       CASE WHEN T.ZT = '0' THEN R.SHYJ ELSE Q.SHYJ END AS "SHYJ",
       CASE WHEN T.ZT = '0' THEN NULL ELSE X.SHR END AS "DQSHR",
       '/Date(' || CAST(EXTRACT(EPOCH FROM CAST(CASE WHEN T.ZT = '0' THEN NULL ELSE X.SHSJ END
                                          AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) || '+0800)/' AS "DQSHSJ",
       CASE WHEN T.ZT = '0' THEN NULL ELSE X.SHYJ END AS "DQSHYJ",
       T.XYQDFY AS "XYQDFY", T.XYKSSJ AS "XYKSSJ", T.XYJSSJ AS "XYJSSJ", T.YJSL AS "YJSL", T.JDPXS AS "JDPXS",
       W.WDDZZPDZ AS "_WDDZZPDZ", W.BPCLZPDZ AS "_BPCLZPDZ", W.HTCLZPDZ AS "_HTCLZPDZ",
       W.SYBFL AS "_SYBFL", W.LRSJ AS "_LRSJ"
FROM WD W
JOIN TLPWD T ON T.WDBH = W.WDBH
JOIN JXS J ON J.JXSBM = W.JXSBM
LEFT JOIN TLPSH R ON R.SHID = T.SHID
LEFT JOIN TLPSH Q ON Q.WDBH = T.WDBH AND Q.LC = T.TJCS AND Q.JB = '1' AND Q.JG <> ''
LEFT JOIN TLPSH X ON X.WDBH = T.WDBH AND X.LC = T.TJCS AND X.JB = '2' AND X.JG <> '';
