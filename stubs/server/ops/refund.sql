-- 替身服务器的操作：保证金退款申请（列表、经办人、收款方、提交、待办与已办、附件）与丢失证明（提交、列表、附件、审核）。
-- 表在 schema.sql / seed.sql 的 refund 段；条目语法见 login.sql 开头和 stubserver.StubServer 顶部注释。
-- 这些界面的实体读小写的 "message"，所以检查失败的提示都放在 message 下。
-- 附件类型取自上传文件名的前缀（"2+xxx.jpg" 是类型 2），地址存 'files/<存储名>'，查询时接上 :base_url。
-- 退款申请状态：071007 待财务审核 / 071008 财务退回（申请人的待办）/ 071009 财务审核通过；财务审核不在本应用里做。
-- 丢失证明状态：118002 待审核（TK_CWRY 里的财务人员的待办）/ 118001 已退回（申请人的待办）/ 118003 审核通过。
-- 首页待办数量（lx 222）在 login.sql，也数这些表。


-- @op 209 待申请退款的保证金（NetDao.getTuiKuanSqList: yhm, search → BaoZhengJinSQListEntity.data）
-- 用户可见经销商（视图 YHJXS）下还没有退款申请的保证金；search 按门店、客户名称、城市流水号模糊匹配（界面发空串，在本地筛选）。
-- BMBM/BMMC 是配送商，LSH 保证金流水号，TKLX/TKLXMC/TKSQLX 是已有退款记录（SFCZTKJL = 1）的退款类型与申请类型。
-- @errorkey message
-- @rows data
SELECT B.KHBM AS "KHBM", K.KHMC AS "KHMC", K.MDMC AS "MDMC", B.CSLSH AS "CSLSH", B.JXSBM AS "BMBM", J.JXSMC AS "BMMC",
       CAST(B.JE AS VARCHAR) AS "JE", COALESCE(T.MC, '') AS "TKLXMC", B.TKID AS "TKID", B.FWID AS "FWID",
       B.SFCZTKJL AS "SFCZTKJL", B.SFCZGZL AS "SFCZGZL", B.TKLX AS "TKLX", B.TKSQLX AS "TKSQLX", B.LSH AS "LSH",
       B.YKHMC AS "YKHMC", B.KHXZ AS "KHXZ"
FROM TK_BZJ B
JOIN KH K ON K.KHBM = B.KHBM
JOIN JXS J ON J.JXSBM = B.JXSBM
LEFT JOIN SJLX T ON T.LX = '070' AND T.BM = B.TKLX
WHERE B.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND NOT EXISTS (SELECT 1 FROM TK_SQ S WHERE S.TKID = B.TKID)
  AND (COALESCE(:search, '') = '' OR K.MDMC LIKE '%' || :search || '%' OR K.KHMC LIKE '%' || :search || '%'
       OR B.CSLSH LIKE '%' || :search || '%')
ORDER BY B.TKID;


-- @op 223 经办人姓名（NetDao.getJBRName: ygbm 8 位员工编码 → JbrEntity.data[{XM}]）
-- @errorkey message
-- @check 经办人编码不存在
SELECT 1 FROM TK_YG WHERE YGBM = :ygbm;
-- @rows data
SELECT G.XM AS "XM" FROM TK_YG G WHERE G.YGBM = :ygbm;


-- @op 215 收款方信息（NetDao.getSkfInfo: cslsh, lsh, pssbm, khbm, skxxlx → SkfInfoEntity.data）
-- skxxlx 117001 原汇款账号（保证金的汇款账号）、117002 市场返利账号（客户的返利账号）；手工录入（117003）不取。
-- FKLX 付款类型：农行账号 1（行内转账），其余 0（跨行，要开户行号）。
-- @errorkey message
-- @check 获取方式不正确
SELECT 1 WHERE :skxxlx IN ('117001', '117002');
-- @check 未查询到该保证金的原汇款账号
SELECT 1 FROM TK_BZJ B WHERE B.LSH = :lsh AND B.KHBM = :khbm AND B.JXSBM = :pssbm;
-- @check 该客户没有市场返利账号
SELECT 1 WHERE :skxxlx <> '117002' OR EXISTS (SELECT 1 FROM TK_FLZH F WHERE F.KHBM = :khbm);
-- @rows data
SELECT Z.SKHM AS "SKHM", Z.SKZH AS "SKZH", CASE Z.YHKLB WHEN '072001' THEN '1' ELSE '0' END AS "FKLX",
       Z.KHHH AS "KHHH", Z.KHHM AS "KHHM", CAST(:skxxlx AS VARCHAR) AS "SKXXLX", '0' AS "SFXYXJSKDA", '' AS "MSG",
       B.KHXZ AS "KHXZ", Z.YHKLB AS "YHKLB"
FROM TK_BZJ B
JOIN TK_YHZH Z ON Z.SKZH = CASE WHEN :skxxlx = '117001' THEN B.YHKZH
                                ELSE (SELECT F.SKZH FROM TK_FLZH F WHERE F.KHBM = B.KHBM) END
WHERE B.LSH = :lsh AND B.KHBM = :khbm AND B.JXSBM = :pssbm;


-- @op 216 校验收款方（NetDao.getCheckSkfInfo: skhm, skzh, pssbm, khbm, skxxlx, khxz, yhklb → SkfInfoEntity.data）
-- 按账号核对户名和银行卡类别，给出付款类型（同 215）与开户行。
-- @errorkey message
-- @check 收款账号不存在，请核对
SELECT 1 FROM TK_YHZH WHERE SKZH = :skzh;
-- @check 收款户名与收款账号的开户名不一致
SELECT 1 FROM TK_YHZH WHERE SKZH = :skzh AND SKHM = :skhm;
-- @check 银行卡类别与收款账号不符
SELECT 1 FROM TK_YHZH WHERE SKZH = :skzh AND YHKLB = :yhklb;
-- @rows data
SELECT Z.SKHM AS "SKHM", Z.SKZH AS "SKZH", CASE Z.YHKLB WHEN '072001' THEN '1' ELSE '0' END AS "FKLX",
       Z.KHHH AS "KHHH", Z.KHHM AS "KHHM", CAST(:skxxlx AS VARCHAR) AS "SKXXLX", '0' AS "SFXYXJSKDA", '' AS "MSG",
       CAST(COALESCE(:khxz, '') AS VARCHAR) AS "KHXZ", Z.YHKLB AS "YHKLB"
FROM TK_YHZH Z
WHERE Z.SKZH = :skzh;


-- @op 210 提交退款申请（NetDao.submitTJSQ: datainfo = UploaDataJson 的 JSON + 附件文件 → TipEntiy）
-- 新申请（该保证金还没有申请）或财务退回后由申请人重新提交（TKID 相同，只带新拍的照片）。H2 没有 JSON 取值函数，
-- 用正则取各键的字符串值。城市流水号 2010 开头的要有押金收据（4）或银行回执单（13），或丢失证明。
-- @errorkey message
-- @let
SELECT REPLACE(REGEXP_SUBSTR(:datainfo, '"TKID":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_TKID",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"LSH":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_LSH",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"KHBM":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_KHBM",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"KCBZJJE":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_KCBZJJE",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"MDBH":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_MDBH",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"TKSQR":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_TKSQR",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"TKYGBM":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_TKYGBM",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"DSZMSQID":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_DSZMSQID",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"TKLX":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_TKLX",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"TKSQLX":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_TKSQLX",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"SKXXLX":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_SKXXLX",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"YHKLB":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_YHKLB",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"SKRZH":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_SKRZH",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"SKRHM":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_SKRHM",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"KHHH":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_KHHH",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"KHHM":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_KHHM",
       REPLACE(REGEXP_SUBSTR(:datainfo, '"SFYZ":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), '\"', '"') AS "J_SFYZ";
-- @check 退款资料不完整
SELECT 1 FROM TK_BZJ B WHERE B.TKID = :J_TKID AND B.LSH = :J_LSH AND B.KHBM = :J_KHBM;
-- @check 该保证金已提交退款申请
SELECT 1 WHERE NOT EXISTS (SELECT 1 FROM TK_SQ S WHERE S.TKID = :J_TKID AND S.ZT <> '071008');
-- @check 只有申请人可以重新提交
SELECT 1 WHERE NOT EXISTS (SELECT 1 FROM TK_SQ S WHERE S.TKID = :J_TKID AND S.TKSQR <> :J_TKSQR);
-- @check 经办人员工编码不存在
SELECT 1 FROM TK_YG WHERE YGBM = :J_TKYGBM;
-- @check 退款类型不正确
SELECT 1 FROM SJLX WHERE LX = '070' AND BM = :J_TKLX;
-- @check 请填写收款账号和收款户名
SELECT 1 WHERE COALESCE(:J_SKRZH, '') <> '' AND COALESCE(:J_SKRHM, '') <> '' AND COALESCE(:J_SKXXLX, '') <> '';
-- @check 丢失证明不存在
SELECT 1 WHERE COALESCE(:J_DSZMSQID, '') = '' OR EXISTS (SELECT 1 FROM DS_SQ D WHERE CAST(D.SQID AS VARCHAR) = :J_DSZMSQID);
-- @check-none 附件类型不正确
SELECT 1 FROM UPLOADS U
WHERE U.PCH = :upload_batch
  AND COALESCE(REGEXP_SUBSTR(U.YWJM, '^([0-9]+)\+', 1, 1, '', 1), '') NOT IN ('2', '3', '4', '5', '6', '7', '8', '9', '13');
UPDATE TK_SQ
SET KCBZJJE = COALESCE(:J_KCBZJJE, ''), MDBH = COALESCE(:J_MDBH, ''), TKYGBM = :J_TKYGBM, DSZMSQID = COALESCE(:J_DSZMSQID, ''),
    TKLX = :J_TKLX, TKSQLX = COALESCE(:J_TKSQLX, ''), SKXXLX = :J_SKXXLX, YHKLB = COALESCE(:J_YHKLB, ''),
    SKRZH = :J_SKRZH, SKRHM = :J_SKRHM, KHHH = COALESCE(:J_KHHH, ''), KHHM = COALESCE(:J_KHHM, ''),
    SFYZ = COALESCE(:J_SFYZ, '1'), ZT = '071007', SQSJ = CURRENT_TIMESTAMP
WHERE TKID = :J_TKID;
INSERT INTO TK_SQ (TKID, KCBZJJE, MDBH, TKYGBM, TKSQR, DSZMSQID, TKLX, TKSQLX, SKXXLX, YHKLB, SKRZH, SKRHM, KHHH, KHHM,
                   SFYZ, ZT)
SELECT :J_TKID, COALESCE(:J_KCBZJJE, ''), COALESCE(:J_MDBH, ''), :J_TKYGBM, :J_TKSQR, COALESCE(:J_DSZMSQID, ''), :J_TKLX,
       COALESCE(:J_TKSQLX, ''), :J_SKXXLX, COALESCE(:J_YHKLB, ''), :J_SKRZH, :J_SKRHM, COALESCE(:J_KHHH, ''),
       COALESCE(:J_KHHM, ''), COALESCE(:J_SFYZ, '1'), '071007'
WHERE NOT EXISTS (SELECT 1 FROM TK_SQ S WHERE S.TKID = :J_TKID);
INSERT INTO TK_FJ (TKID, FJLX, FJMC, FJDZ)
SELECT :J_TKID, REGEXP_SUBSTR(U.YWJM, '^([0-9]+)\+', 1, 1, '', 1), U.YWJM, 'files/' || U.WJM
FROM UPLOADS U WHERE U.PCH = :upload_batch ORDER BY U.ID;
UPDATE UPLOADS SET SSID = :J_TKID, LB = REGEXP_SUBSTR(YWJM, '^([0-9]+)\+', 1, 1, '', 1) WHERE PCH = :upload_batch;
-- @check 请上传保证金押金收据或银行回执单照片，或提交丢失证明
SELECT 1 FROM TK_BZJ B
WHERE B.TKID = :J_TKID
  AND (B.CSLSH NOT LIKE '2010%' OR COALESCE(:J_DSZMSQID, '') <> ''
       OR EXISTS (SELECT 1 FROM TK_FJ F WHERE F.TKID = B.TKID AND F.FJLX IN ('4', '13')));
-- @set message 提交成功


-- @op 211 退款申请待办与已办（NetDao.getTuiKuanList: yhm, search, cxlx → TuiKuanInfoEntity.data）
-- cxlx 0 待办：自己的、财务退回的申请；1 已办：自己提交的其余申请。DSZMID 没有丢失证明时为 "0"，
-- KCBZJE 是保证金扣除金额，SFYZ 照提交时的 "1" / "0"。
-- @errorkey message
-- @rows data
SELECT B.JXSBM AS "BMBM", J.JXSMC AS "BMMC", B.CSLSH AS "CSLSH", S.CWSHFKYJ AS "CWSHFKYJ", S.CWSHR AS "CWSHR",
       S.CWSHSJ AS "CWSHSJ", S.CWSHZLYJ AS "CWSHZLYJ", CASE S.DSZMSQID WHEN '' THEN '0' ELSE S.DSZMSQID END AS "DSZMID",
       CAST(B.JE AS VARCHAR) AS "JE", S.KCBZJJE AS "KCBZJE", B.KHBM AS "KHBM", S.KHHH AS "KHHH", S.KHHM AS "KHHM",
       K.KHMC AS "KHMC", B.KHXZ AS "KHXZ", B.LSH AS "LSH", S.MDBH AS "MDBH", K.MDMC AS "MDMC", B.SFCZGZL AS "SFCZGZL",
       B.SFCZTKJL AS "SFCZTKJL", S.SFYZ AS "SFYZ", S.SKRHM AS "SKRHM", S.SKRZH AS "SKRZH", S.SKXXLX AS "SKXXLX",
       B.TKID AS "TKID", S.TKLX AS "TKLX", COALESCE(T.MC, '') AS "TKLXMC", S.TKSQLX AS "TKSQLX", S.TKYGBM AS "TKYGBM",
       S.YHKLB AS "YHKLB", B.YKHMC AS "YKHMC", S.ZT AS "ZT", COALESCE(Z.MC, '') AS "ZTMC"
FROM TK_SQ S
JOIN TK_BZJ B ON B.TKID = S.TKID
JOIN KH K ON K.KHBM = B.KHBM
JOIN JXS J ON J.JXSBM = B.JXSBM
LEFT JOIN SJLX T ON T.LX = '070' AND T.BM = S.TKLX
LEFT JOIN SJLX Z ON Z.LX = '071' AND Z.BM = S.ZT
WHERE S.TKSQR = :yhm
  AND ((:cxlx = '0' AND S.ZT = '071008') OR (:cxlx = '1' AND S.ZT <> '071008'))
  AND (COALESCE(:search, '') = '' OR K.MDMC LIKE '%' || :search || '%' OR K.KHMC LIKE '%' || :search || '%'
       OR B.CSLSH LIKE '%' || :search || '%')
ORDER BY S.SQSJ DESC;


-- @op 217 退款申请的附件（NetDao.getTuiKuanFj: tkid → TuiKuanFuJianEntity.data[{FJID, FJLX, FJDZ}]）
-- @errorkey message
-- @rows data
SELECT CAST(F.FJID AS VARCHAR) AS "FJID", F.FJLX AS "FJLX", :base_url || F.FJDZ AS "FJDZ"
FROM TK_FJ F
WHERE F.TKID = :tkid
ORDER BY F.FJID;


-- @op 220 删除退款申请的附件（NetDao.deleteTuiKuanFj: fjid → TipEntiy）：只能删财务退回的申请的附件
-- @errorkey message
-- @check 附件不存在
SELECT 1 FROM TK_FJ WHERE CAST(FJID AS VARCHAR) = :fjid;
-- @check 只能删除财务退回的申请的附件
SELECT 1 FROM TK_FJ F JOIN TK_SQ S ON S.TKID = F.TKID WHERE CAST(F.FJID AS VARCHAR) = :fjid AND S.ZT = '071008';
DELETE FROM TK_FJ WHERE CAST(FJID AS VARCHAR) = :fjid;
-- @set message 删除成功


-- @op 212 提交丢失证明（NetDao.subDSZM: dszmsqid, lsh, pssbm, khbm, ykhmc, je, yhm + 证明照片 → DiuShiZhengMingSQEntity.data[{DSZMSQID}]）
-- dszmsqid 为空：为保证金 lsh 新建丢失证明（退款申请第二步收据丢失时），待财务审核；
-- 不为空：申请人补传已退回的丢失证明（带新照片时替换原证明材料，照片已在服务器上时不带文件），再待审核。
-- @errorkey message
-- @check 未找到该保证金记录
SELECT 1 FROM TK_BZJ WHERE LSH = :lsh AND KHBM = :khbm AND JXSBM = :pssbm;
-- @check 该丢失证明不是退回状态，不能提交
SELECT 1 WHERE COALESCE(:dszmsqid, '') = ''
            OR EXISTS (SELECT 1 FROM DS_SQ D WHERE CAST(D.SQID AS VARCHAR) = :dszmsqid AND D.SQR = :yhm AND D.ZT = '118001');
INSERT INTO DS_SQ (LSH, JXSBM, KHBM, YKHMC, JE, SQR, ZT)
SELECT B.LSH, B.JXSBM, B.KHBM, B.YKHMC, B.JE, :yhm, '118002'
FROM TK_BZJ B
WHERE B.LSH = :lsh AND COALESCE(:dszmsqid, '') = '';
-- @let
SELECT CASE WHEN COALESCE(:dszmsqid, '') = '' THEN (SELECT CAST(MAX(D.SQID) AS VARCHAR) FROM DS_SQ D)
            ELSE CAST(:dszmsqid AS VARCHAR) END AS "SQ";
DELETE FROM DS_FJ
WHERE CAST(SQID AS VARCHAR) = :SQ AND FJLX = '11' AND EXISTS (SELECT 1 FROM UPLOADS U WHERE U.PCH = :upload_batch);
INSERT INTO DS_FJ (SQID, FJLX, FJMC, FJDZ)
SELECT CAST(:SQ AS INT), '11', U.YWJM, 'files/' || U.WJM FROM UPLOADS U WHERE U.PCH = :upload_batch ORDER BY U.ID;
UPDATE UPLOADS SET SSID = :SQ, LB = '11' WHERE PCH = :upload_batch;
-- @check 证明照片必须上传
SELECT 1 FROM DS_FJ WHERE CAST(SQID AS VARCHAR) = :SQ AND FJLX = '11';
UPDATE DS_SQ SET ZT = '118002', SQSJ = CURRENT_TIMESTAMP WHERE CAST(SQID AS VARCHAR) = :SQ;
-- @rows data
SELECT CAST(:SQ AS VARCHAR) AS "DSZMSQID";
-- @set message 提交成功


-- @op 213 丢失证明列表（NetDao.getDiuShiList: yhm, search, cxlx → DiuShiZMListEntity.data）
-- cxlx 0 待办：自己已退回的（申请待办），财务人员另有全部待审核的（审核；两块图块发的都是 0）；
-- 1 已办：自己提交的其余的，和自己审核过、不在待审核的。search 按保证金流水号、客户、门店模糊匹配。
-- @errorkey message
-- @rows data
SELECT CAST(D.SQID AS VARCHAR) AS "SQID", J.JXSMC AS "BMMC", D.LSH AS "BZJLSH", D.JXSBM AS "PSSBM", D.KHBM AS "KHBM",
       K.KHMC AS "KHMC", K.MDMC AS "MDMC", D.YKHMC AS "YKHMC", CAST(D.JE AS VARCHAR) AS "JE", Y.XSM AS "SQR",
       FORMATDATETIME(D.SQSJ, 'yyyy-MM-dd HH:mm:ss') AS "SQSJ", D.ZT AS "ZT", COALESCE(Z.MC, '') AS "ZTMC",
       D.CWSHR AS "CWSHR", D.CWSHSJ AS "CWSHSJ", D.CWSHYJ AS "CWSHYJ"
FROM DS_SQ D
JOIN JXS J ON J.JXSBM = D.JXSBM
JOIN KH K ON K.KHBM = D.KHBM
JOIN YH Y ON Y.YHM = D.SQR
LEFT JOIN SJLX Z ON Z.LX = '118' AND Z.BM = D.ZT
WHERE ((:cxlx = '0' AND ((D.ZT = '118001' AND D.SQR = :yhm)
                         OR (D.ZT = '118002' AND EXISTS (SELECT 1 FROM TK_CWRY C WHERE C.YHM = :yhm))))
    OR (:cxlx = '1' AND ((D.SQR = :yhm AND D.ZT <> '118001') OR (D.CWSHYHM = :yhm AND D.ZT <> '118002'))))
  AND (COALESCE(:search, '') = '' OR D.LSH LIKE '%' || :search || '%' OR K.KHMC LIKE '%' || :search || '%'
       OR K.MDMC LIKE '%' || :search || '%')
ORDER BY D.SQSJ DESC;


-- @op 218 丢失证明的附件（NetDao.getDiuShiFj: sqid → DiuShiFuJianEntity.data）：FJLX 11 证明材料、12 审核附件
-- @errorkey message
-- @rows data
SELECT CAST(F.FJID AS VARCHAR) AS "FJID", F.FJMC AS "FJMC", :base_url || F.FJDZ AS "FJDZ", '' AS "FJDX",
       F.SQID AS "SQID", F.FJLX AS "FJLX", CASE F.FJLX WHEN '11' THEN '证明材料' ELSE '审核附件' END AS "FJLXMC"
FROM DS_FJ F
WHERE CAST(F.SQID AS VARCHAR) = :sqid
ORDER BY F.FJID;


-- @op 221 删除丢失证明的证明材料（NetDao.deleteDiuShiFj: fjid → TipEntiy）：只能删已退回的
-- @errorkey message
-- @check 附件不存在
SELECT 1 FROM DS_FJ WHERE CAST(FJID AS VARCHAR) = :fjid;
-- @check 只能删除已退回的丢失证明的证明材料
SELECT 1 FROM DS_FJ F JOIN DS_SQ D ON D.SQID = F.SQID
WHERE CAST(F.FJID AS VARCHAR) = :fjid AND F.FJLX = '11' AND D.ZT = '118001';
DELETE FROM DS_FJ WHERE CAST(FJID AS VARCHAR) = :fjid;
-- @set message 删除成功


-- @op 214 审核丢失证明（NetDao.shenHeDiuShiZM: dszmsqid, cwshyj, type 1 通过 / 0 否决, yhm + 审核附件 → TipEntiy）
-- 财务人员审核待审核的丢失证明；否决要意见，退回申请人。带附件时替换原审核附件。
-- @errorkey message
-- @check 没有丢失证明的审核权限
SELECT 1 FROM TK_CWRY WHERE YHM = :yhm;
-- @check 该丢失证明不在待审核状态
SELECT 1 FROM DS_SQ WHERE CAST(SQID AS VARCHAR) = :dszmsqid AND ZT = '118002';
-- @check 审核结果不正确
SELECT 1 WHERE :type IN ('1', '0');
-- @check 否决意见不能为空
SELECT 1 WHERE :type = '1' OR TRIM(COALESCE(:cwshyj, '')) <> '';
UPDATE DS_SQ
SET ZT = CASE WHEN :type = '1' THEN '118003' ELSE '118001' END, CWSHYHM = :yhm,
    CWSHR = (SELECT Y.XSM FROM YH Y WHERE Y.YHM = :yhm), CWSHSJ = FORMATDATETIME(CURRENT_TIMESTAMP, 'yyyy-MM-dd HH:mm:ss'),
    CWSHYJ = COALESCE(:cwshyj, '')
WHERE CAST(SQID AS VARCHAR) = :dszmsqid;
DELETE FROM DS_FJ
WHERE CAST(SQID AS VARCHAR) = :dszmsqid AND FJLX = '12' AND EXISTS (SELECT 1 FROM UPLOADS U WHERE U.PCH = :upload_batch);
INSERT INTO DS_FJ (SQID, FJLX, FJMC, FJDZ)
SELECT CAST(:dszmsqid AS INT), '12', U.YWJM, 'files/' || U.WJM FROM UPLOADS U WHERE U.PCH = :upload_batch ORDER BY U.ID;
UPDATE UPLOADS SET SSID = :dszmsqid, LB = '12' WHERE PCH = :upload_batch;
-- @one
SELECT CASE WHEN :type = '1' THEN '审核通过' ELSE '已否决' END AS "message";
