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

-- 特价申请（最小字段，价格区域扩充）
CREATE TABLE TJSQ (
    TJSQID INT AUTO_INCREMENT PRIMARY KEY,
    SQR VARCHAR(50) NOT NULL,                 -- 申请人账号
    SQSJ TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    ZT VARCHAR(10) NOT NULL                   -- 待提交（被否决待重新提交）/ 审批中 / 已审批 / 已作废
);

-- 特价申请的接收（待审批、待阅知）
CREATE TABLE TJJS (
    JSID INT AUTO_INCREMENT PRIMARY KEY,
    TJSQID INT NOT NULL REFERENCES TJSQ (TJSQID),
    JSZ VARCHAR(50) NOT NULL,                 -- 接收者账号
    JSLX VARCHAR(10) NOT NULL,                -- 审批 / 阅知
    CLZT VARCHAR(10) DEFAULT '未处理' NOT NULL -- 未处理 / 已处理
);

-- 保证金退款申请（最小字段，退款区域扩充）
CREATE TABLE TKSQ (
    TKID INT AUTO_INCREMENT PRIMARY KEY,
    SQR VARCHAR(50) NOT NULL,                 -- 申请人账号
    DBR VARCHAR(50),                          -- 当前待办人账号
    ZT VARCHAR(10) NOT NULL,                  -- 待申请 / 待办 / 已办
    JE DECIMAL(12, 2) DEFAULT 0 NOT NULL      -- 退款金额
);

-- 丢失证明（最小字段，退款区域扩充）
CREATE TABLE DSZM (
    ZMID INT AUTO_INCREMENT PRIMARY KEY,
    SQR VARCHAR(50) NOT NULL,
    DBR VARCHAR(50),                          -- 当前待办人账号
    ZT VARCHAR(10) NOT NULL                   -- 待办 / 待审核 / 已办
);
