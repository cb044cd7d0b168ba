-- 替身服务器的操作：登录、首页、密码与用户管理、首页待办数量。
-- 每个 ops 文件都要列进 ops/index.txt（每行一个文件名）。
--
-- 条目语法（详见 stubserver.StubServer 顶部注释）。指令是以 "-- @" 开头的一行，作用于下一条语句；
-- 语句以行末的 ; 结束。下面的说明缩进了，所以只是注释：
--    @op <lx> [说明]             开始一个条目（到下一个 @op 为止）
--    @errorkey <键>              检查失败的提示放在哪个键下，默认 ErrorMessage（有的实体读 Message）
--    @check <提示>               下一条查询必须查到行，否则回复 {"ok":"false", 错误键: 提示}
--    @check-none <提示>          下一条查询必须查不到行
--    @rows <键>                  下一条查询的行 → 回复中该键下的数组
--    @nest <子键> IN <父路径> ON <列>   下一条查询的行按 <列> 挂到父数组各行的 <子键> 下
--    @one                        下一条查询第一行的列 → 回复顶层（没有行则不放），也成为后面语句的参数
--    @let                        下一条查询第一行的列只成为后面语句的参数（没有行则为 NULL）
--    @set <键> <值>              回复顶层的固定字符串
--    （没有指令的语句照样执行，如 INSERT/UPDATE/DELETE）
-- 参数 :name 取同名请求字段（区分大小写），按字符串绑定；请求里没有的字段是 NULL。
-- 服务器另给 :base_url、:upload_batch、:file_count、:file_urls、:file_url_1..n、:file_name_1..n。
-- 列别名加双引号，保留实体的字段名；整数/DECIMAL 列 → 数字，BOOLEAN → true/false，其余 → 字符串，
-- NULL → null；以 _ 开头的列不写进 JSON（可作 @nest 的关联列）。
-- 一个条目在一个事务里执行；成功时回复 "ok":"true"。


-- @op 1 登录（NetDao.loginUser: yhm, mm → LoginEntity.userInfo）
-- @check 用户名或密码错误
SELECT 1 FROM YH WHERE YHM = :yhm AND MM = :mm;
-- @check 该账号已被禁用，请联系管理员
SELECT 1 FROM YH WHERE YHM = :yhm AND ZT <> '禁用';
-- @rows userInfo
SELECT Y.SFDQJL AS "SFDQJL", Y.PSSBM AS "PSSBM", Y.KHLX AS "KHLX", Y.YHM AS "YHM", Y.XSM AS "XSM",
       Y.MM AS "MM", Y.RYFL AS "RYFL", Y.YHZ AS "YHZ", Y.SFTZMMXG AS "SFTZMMXG", Y.MMTXCS AS "MMTXCS",
       Y.JTLX AS "JTLX", Y.BMBM AS "YHHSBM", Y.SFOA AS "IsOAUser"
FROM YH Y
WHERE Y.YHM = :yhm;


-- @op 44 用户权限（NetDao.getUserPermission: yhm → UserPermissionEntity.menuRolesData[{MKMC, ChildNodes[{MKMC}]}]）
-- 只列出用户有功能的分组，分组和功能都按 PX 排序。没有任何功能的用户得到 ok "false"（首页只提示，不显示图块）。
-- @check 该用户没有分配功能权限，请联系管理员
SELECT 1 FROM YHQX WHERE YHM = :yhm;
-- @rows menuRolesData
SELECT G.MKBM AS "_MKBM", G.MKMC AS "MKMC"
FROM MK G
WHERE G.SJMKBM IS NULL
  AND EXISTS (SELECT 1 FROM YHQX Q JOIN MK C ON C.MKBM = Q.MKBM WHERE Q.YHM = :yhm AND C.SJMKBM = G.MKBM)
ORDER BY G.PX;
-- @nest ChildNodes IN menuRolesData ON _MKBM
SELECT C.SJMKBM AS "_MKBM", C.MKMC AS "MKMC"
FROM YHQX Q
JOIN MK C ON C.MKBM = Q.MKBM
WHERE Q.YHM = :yhm
ORDER BY C.PX;


-- @op 0 使用登记（NetDao.getUsercolltions: AppName, ModuleName, UserName, AppScenarios, Message；回复只记日志）
INSERT INTO SYRZ (YYMC, MKMC, YHM, SYCJ, XX)
VALUES (:AppName, :ModuleName, :UserName, :AppScenarios, :Message);


-- @op 22 版本检查（ApplicationList.updateAPP，GET ?lx=22 → APPVersionEntity.androidVersion[{ID, BBH, DZ, SFQZGX, BZ}]）
-- 只给最新的一个版本；DZ 是安装包的完整地址。
-- @rows androidVersion
SELECT ID AS "ID", BBH AS "BBH", :base_url || DZ AS "DZ", SFQZGX AS "SFQZGX", BZ AS "BZ"
FROM BB
ORDER BY ID DESC
LIMIT 1;


-- @op 57 修改密码（NetDao.updatePwd: yhm, oldPassword, newPassword → SuccessInfoEntity.Message）
-- @check 用户不存在
SELECT 1 FROM YH WHERE YHM = :yhm;
-- @check 原密码错误
SELECT 1 FROM YH WHERE YHM = :yhm AND MM = :oldPassword;
UPDATE YH SET MM = :newPassword, SFTZMMXG = '0' WHERE YHM = :yhm;
-- @set Message 修改成功


-- @op 203 查询用户信息（NetDao.getYhInfo: yhm → ChongSheMMEntity.Data[{BMMC, YHMS, ZT}]，失败读 Message）
-- @errorkey Message
-- @check 用户不存在
SELECT 1 FROM YH WHERE YHM = :yhm;
-- @rows Data
SELECT COALESCE(B.BMMC, J.JXSMC, '') AS "BMMC", Y.XSM AS "YHMS", Y.ZT AS "ZT"
FROM YH Y
LEFT JOIN BM B ON B.BMBM = Y.BMBM
LEFT JOIN JXS J ON J.JXSBM = Y.PSSBM
WHERE Y.YHM = :yhm;
-- @set Message 查询成功


-- @op 204 设置用户状态和密码（NetDao.submitPWD: yhm, zt 为“正常”或“禁用”, mm → TipEntity.Message）
-- @errorkey Message
-- @check 用户不存在
SELECT 1 FROM YH WHERE YHM = :yhm;
-- @check 用户状态只能是正常或禁用
SELECT 1 WHERE :zt IN ('正常', '禁用');
UPDATE YH SET ZT = :zt, MM = :mm WHERE YHM = :yhm;
-- @set Message 修改成功


-- @op 122 特价申请待办数量（NetDao.getAgencyNum: jsz → AgencyNumEntity.selectUnDoCount[{DTJSL, DSPSL, DQSSL}]）
-- 从特价流程的步骤表 TJ_JS（schema.sql 的 special 段）数发给 jsz、还没处理的步骤：
-- DTJSL 待重新提交（否决退回）、DSPSL 待审批、DQSSL 待签收（阅知）
-- @rows selectUnDoCount
SELECT (SELECT COUNT(*) FROM TJ_JS WHERE JSZ = :jsz AND JSLX = '0' AND FJBZ = '1' AND CLZT = '0') AS "DTJSL",
       (SELECT COUNT(*) FROM TJ_JS WHERE JSZ = :jsz AND JSLX = '0' AND FJBZ = '0' AND CLZT = '0') AS "DSPSL",
       (SELECT COUNT(*) FROM TJ_JS WHERE JSZ = :jsz AND JSLX = '2' AND CLZT = '0') AS "DQSSL";


-- @op 222 保证金退款待办数量（NetDao.getDaiBanNum: yhm → TKSQDBNum.data[{TKSQDBSL, DSZMDBSL, TKSQSL, DSZMDSHSL}]）
-- 数退款区域的表（schema.sql 的 refund 段，操作在 refund.sql）：TKSQDBSL 财务退回的退款申请（退款申请待办）、
-- DSZMDBSL 已退回的丢失证明（丢失证明申请待办）、TKSQSL 可见经销商下还没有申请的保证金（退款申请）、
-- DSZMDSHSL 财务人员的待审核丢失证明（丢失证明审核）
-- @rows data
SELECT (SELECT COUNT(*) FROM TK_SQ S WHERE S.TKSQR = :yhm AND S.ZT = '071008') AS "TKSQDBSL",
       (SELECT COUNT(*) FROM DS_SQ D WHERE D.SQR = :yhm AND D.ZT = '118001') AS "DSZMDBSL",
       (SELECT COUNT(*) FROM TK_BZJ B
        WHERE B.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
          AND NOT EXISTS (SELECT 1 FROM TK_SQ S WHERE S.TKID = B.TKID)) AS "TKSQSL",
       (SELECT COUNT(*) FROM DS_SQ D
        WHERE D.ZT = '118002' AND EXISTS (SELECT 1 FROM TK_CWRY C WHERE C.YHM = :yhm)) AS "DSZMDSHSL";
