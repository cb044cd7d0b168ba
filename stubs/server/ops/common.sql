-- 替身服务器的操作：各区域共用的选择列表（大区/办事处/经销商/客户、数据类型、参数类型、产品类别树与产品、
-- 行政区）。表在 schema.sql / seed.sql 的 core 段。条目语法见 login.sql 开头和 stubserver.StubServer 顶部注释。
--
-- 按用户的范围：视图 YHBSC / YHJXS 给出用户 yhm 可见的办事处和经销商（配送商用户只见自己；
-- 部门是办事处的用户只见本办事处；销售部等见全部）。办事处、经销商、大区编码为空串或没发时不按它筛选
-- （办事处用户和配送商用户的界面跳过大区，发的就是空串）。


-- @op 40 大区（NetDao.getDaQu: yhm；getDaQuTlp 另发 syb=tlp → DaQuInfoEntity.bigRegionData[{DQBM, DQMC}]）
-- 只列出用户可见办事处所在的大区；发了 syb 时只列出经营该事业部的大区（DQSYB）。
-- @rows bigRegionData
SELECT D.DQBM AS "DQBM", D.DQMC AS "DQMC"
FROM DQ D
WHERE EXISTS (SELECT 1 FROM YHBSC V JOIN BSC B ON B.BSCBM = V.BSCBM WHERE V.YHM = :yhm AND B.DQBM = D.DQBM)
  AND (COALESCE(:syb, '') = '' OR EXISTS (SELECT 1 FROM DQSYB S WHERE S.DQBM = D.DQBM AND S.SYB = LOWER(:syb)))
ORDER BY D.PX, D.DQBM;


-- @op 41 办事处（NetDao.getQuYu: yhm, dqbm → BscInfoEntity.agencyOfficeData[{DQBM, DQMC, BSCBM, BSCMC}]）
-- @rows agencyOfficeData
SELECT D.DQBM AS "DQBM", D.DQMC AS "DQMC", B.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC"
FROM BSC B
JOIN DQ D ON D.DQBM = B.DQBM
WHERE B.BSCBM IN (SELECT V.BSCBM FROM YHBSC V WHERE V.YHM = :yhm)
  AND (COALESCE(:dqbm, '') = '' OR B.DQBM = :dqbm)
ORDER BY D.PX, B.PX, B.BSCBM;


-- @op 42 经销商（NetDao.getJXS: yhm, bscbm → JxsInfoEntity.officeDistributorData[{DQBM, DQMC, BSCBM, BSCMC, JXSBM, JXSMC}]）
-- 配送商用户发空的 bscbm，取回的第一个就是自己的经销商（DingDanLuRuRepaintActivity）。
-- @rows officeDistributorData
SELECT D.DQBM AS "DQBM", D.DQMC AS "DQMC", B.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC",
       J.JXSBM AS "JXSBM", J.JXSMC AS "JXSMC"
FROM JXS J
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN DQ D ON D.DQBM = B.DQBM
WHERE J.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND (COALESCE(:bscbm, '') = '' OR J.BSCBM = :bscbm)
ORDER BY J.JXSBM;


-- @op 64 客户（NetDao.getKeHuInfo: jxsbm, type, search, sfzj → KeHuInfoEntity / KeHuMingChengEntity.selectCustomerData）
-- 经销商 jxsbm 下状态正常的客户；search 按客户名称、编码、门店名称模糊匹配；sfzj = "1"（追加计划）只列出可追加的客户。
-- type 是调用界面的用途（0 折扣、1 余额、2 存款、3 支付、4 客户列表、5 特价），各用途列出同样的客户。
-- 没有客户时回复 KeHuListActivity 认得的提示。BMBM 是客户所属经销商。
-- @check 未查询到客户档案数据！
SELECT 1 FROM KH K
WHERE K.JXSBM = :jxsbm AND K.ZT = '正常'
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%' OR K.KHBM LIKE '%' || :search || '%'
       OR K.MDMC LIKE '%' || :search || '%')
  AND (COALESCE(:sfzj, '') <> '1' OR K.SFZJ = '1');
-- @rows selectCustomerData
SELECT K.JXSBM AS "BMBM", K.KHBM AS "KHBM", K.KHMC AS "KHMC", K.FPLX AS "FPLX", K.FPLXMC AS "FPLXMC",
       K.NSRQC AS "NSRQC", K.MDMC AS "MDMC", K.DH AS "DH", K.XXDZ AS "XXDZ", K.SFFL AS "SFFL",
       K.SFHTKH AS "SFHTKH", K.SFXZXGDH AS "SFXZXGDH", K.SFFP AS "SFFP"
FROM KH K
WHERE K.JXSBM = :jxsbm AND K.ZT = '正常'
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%' OR K.KHBM LIKE '%' || :search || '%'
       OR K.MDMC LIKE '%' || :search || '%')
  AND (COALESCE(:sfzj, '') <> '1' OR K.SFZJ = '1')
ORDER BY K.KHBM;


-- @op 63 参数类型（NetDao.getLXInfo: type → LXInfoEntity.parameterData[{DM, MC}]）
-- type 0 分厂、1 受理存款的分厂（表 FC）；2 银行、6 系统名称（表 CSLX）。
-- @rows parameterData
SELECT F.FCDM AS "DM", F.FCMC AS "MC", F.PX AS "_PX"
FROM FC F
WHERE :type = '0' OR (:type = '1' AND F.SFCK = '1')
UNION ALL
SELECT C.DM, C.MC, C.PX
FROM CSLX C
WHERE C.LX = :type
ORDER BY "_PX", "DM";


-- @op 55 数据类型（NetDao.getDataLX: type → DataLxEntity.enumData[{BM, MC}]）
-- type 027 直供系统、058 特价类型、060 促销类型、110 主销产品类别（表 SJLX）。
-- @rows enumData
SELECT S.BM AS "BM", S.MC AS "MC"
FROM SJLX S
WHERE S.LX = :type
ORDER BY S.PX, S.BM;


-- @op 93 产品类别树（NetDao.getProductTree: yhm, type = 上级类别编码（"0" 为一级大类）, cplx 产品类型（空串不筛选）
--        → ProductTreeEntity.productTypeListTreeData[{ID, PARENTID, LBBM, LBMC, CPLX, ChildCount, DEPTH}]）
-- ChildCount 是下级类别数；为 0 的是末级类别，界面再用 94/116/225 取它的产品。
-- @rows productTypeListTreeData
SELECT L.LBBM AS "ID", L.SJLBBM AS "PARENTID", L.LBBM AS "LBBM", L.LBMC AS "LBMC", L.CPLX AS "CPLX",
       (SELECT COUNT(*) FROM CPLB C WHERE C.SJLBBM = L.LBBM) AS "ChildCount",
       CAST(L.JB AS VARCHAR) AS "DEPTH"
FROM CPLB L
WHERE L.SJLBBM = :type
  AND (COALESCE(:cplx, '') = '' OR L.CPLX = :cplx)
ORDER BY L.PX, L.LBBM;


-- @op 94 类别下的产品（NetDao.getBasicProducts: yhm, jxsbm, khbm, type = 类别编码, cplx, fhlx, htbh, fcdm, scfc,
--        fhfs, fhbsc, search → BasicProductEntity.selectProductData）
-- 类别 type 及其全部下级类别中正常的产品，search 按名称、编码、规格模糊匹配。CPJG 是 "单价|单价类型|特价ID"
-- （基础价：单价类型 0、特价ID 0）。发票类型与纳税人名称（MDMC，订单录入把它填进“纳税人”，与 95 相同）取自客户 khbm。
-- 普通产品：不是促销产品，可改单价，显示零售单价和税率。
-- 产品之后是这些类别的正常促销组（orders 段的 DD_CX）：CPBM 是促销组编码 CXID（全是数字，订单界面据此认出促销包），
-- SFCXCP "1"，CXLX/CXXLZS 取自促销组；选中 CXLX 2/3 的促销组时订单录入用 95 取它的产品。
-- @rows selectProductData
WITH RECURSIVE T (LBBM) AS (
    SELECT LBBM FROM CPLB WHERE LBBM = :type OR SJLBBM = :type
    UNION ALL
    SELECT C.LBBM FROM CPLB C JOIN T ON C.SJLBBM = T.LBBM
)
SELECT P.SFXSBZQ AS "SFXSBZQ", P.CPBM AS "CPBM", P.CPMC AS "CPMC", P.GGXH AS "GGXH", P.JLDW AS "JLDW",
       P.JLDWMC AS "JLDWMC", P.HSBM AS "HSBM", CAST(P.DHBS AS VARCHAR) AS "DHBS", CAST(P.PZZL AS VARCHAR) AS "PZZL",
       CAST(P.JG AS VARCHAR) || '|0|0' AS "CPJG", CAST(P.SL AS VARCHAR) AS "ShuiLv", P.CPLX AS "CPLX",
       P.LCCPLX AS "LCCPLX", P.CPLX AS "CPCPLX", CAST(P.JG AS VARCHAR) AS "DJ", CAST(P.LSDJ AS VARCHAR) AS "LSDJ",
       CAST(P.PX AS VARCHAR) AS "XH", '0' AS "SFCXCP", '0' AS "CXXLZS", '0' AS "CXLX", '1' AS "SFXSLSDJ",
       '1' AS "SFXSSL", '1' AS "SFYXXGDJ", COALESCE(K.FPLX, '') AS "FPLX", COALESCE(K.FPLXMC, '') AS "FPLXMC",
       COALESCE(K.NSRQC, '') AS "MDMC", CAST(P.ZDJG AS VARCHAR) AS "ZDJG", CAST(P.JG AS VARCHAR) AS "YJDJ",
       '-1.00' AS "DZXXL", 0 AS "_K", P.PX AS "_PX"
FROM CP P
LEFT JOIN KH K ON K.KHBM = :khbm
WHERE P.CPLB IN (SELECT LBBM FROM T)
  AND P.ZT = '正常'
  AND (COALESCE(:cplx, '') = '' OR P.CPLX = :cplx)
  AND (COALESCE(:search, '') = '' OR P.CPMC LIKE '%' || :search || '%' OR P.CPBM LIKE '%' || :search || '%'
       OR P.GGXH LIKE '%' || :search || '%')
UNION ALL
SELECT '0', X.CXID, X.CXMC, X.GGXH, '', '组', '', '1', '0',
       CAST(X.JG AS VARCHAR) || '|1|' || X.CXID, '0', X.CPLX,
       X.CPLX, X.CPLX, CAST(X.JG AS VARCHAR), '0',
       '0', '1', X.CXXLZS, X.CXLX, '0',
       '0', '0', COALESCE(K.FPLX, ''), COALESCE(K.FPLXMC, ''),
       COALESCE(K.NSRQC, ''), CAST(X.JG AS VARCHAR), CAST(X.JG AS VARCHAR),
       '-1.00', 1, 0
FROM DD_CX X
LEFT JOIN KH K ON K.KHBM = :khbm
WHERE X.CPLB IN (SELECT LBBM FROM T)
  AND X.ZT = '正常'
  AND (COALESCE(:cplx, '') = '' OR X.CPLX = :cplx)
  AND (COALESCE(:search, '') = '' OR X.CXMC LIKE '%' || :search || '%' OR X.CXID LIKE '%' || :search || '%'
       OR X.GGXH LIKE '%' || :search || '%')
ORDER BY "_K", "_PX", "CPBM";


-- @op 225 产品列表（NetDao.getCpList: type = 产品类型（空串不筛选）, cplb = 类别编码（含下级；空串为全部）, search
--        → TsJhBaseChanPinEntity.selectProductData[{CPBM, CPMC, GGXH, JLDW, JLDWMC, DHBS, CPLX, LXMC, CPLB, LCCPLX, DWZL, PZZL}]）
-- @rows selectProductData
WITH RECURSIVE T (LBBM) AS (
    SELECT LBBM FROM CPLB WHERE LBBM = :cplb OR SJLBBM = :cplb
    UNION ALL
    SELECT C.LBBM FROM CPLB C JOIN T ON C.SJLBBM = T.LBBM
)
SELECT P.CPBM AS "CPBM", P.CPMC AS "CPMC", P.GGXH AS "GGXH", P.JLDW AS "JLDW", P.JLDWMC AS "JLDWMC",
       CAST(P.DHBS AS VARCHAR) AS "DHBS", P.CPLX AS "CPLX", X.LBMC AS "LXMC", P.CPLB AS "CPLB",
       P.LCCPLX AS "LCCPLX", CAST(P.DWZL AS VARCHAR) AS "DWZL", CAST(P.PZZL AS VARCHAR) AS "PZZL"
FROM CP P
JOIN CPLB X ON X.LBBM = P.CPLX
WHERE P.ZT = '正常'
  AND (COALESCE(:cplb, '') = '' OR P.CPLB IN (SELECT LBBM FROM T))
  AND (COALESCE(:type, '') = '' OR P.CPLX = :type)
  AND (COALESCE(:search, '') = '' OR P.CPMC LIKE '%' || :search || '%' OR P.CPBM LIKE '%' || :search || '%'
       OR P.GGXH LIKE '%' || :search || '%')
ORDER BY P.PX, P.CPBM;


-- @op 154 所属办事处（NetDao.getSSBSC: yhm → TWPBscInfoEntity.agencyOfficeData[{BSCBM, BSCMC}]）
-- @rows agencyOfficeData
SELECT B.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC"
FROM BSC B
WHERE B.BSCBM IN (SELECT V.BSCBM FROM YHBSC V WHERE V.YHM = :yhm)
ORDER BY B.PX, B.BSCBM;


-- @op 155 办事处下的配送商与省份（NetDao.getPSS: bscbm, yhm → TWPPSSInfoEntity.distributorData[{JXSBM, JXSMC}],
--        provincesrData[{XZQBM, XZQMC}]：全部省级行政区，调味品表单的省份选择用）
-- @rows distributorData
SELECT J.JXSBM AS "JXSBM", J.JXSMC AS "JXSMC"
FROM JXS J
WHERE J.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND (COALESCE(:bscbm, '') = '' OR J.BSCBM = :bscbm)
ORDER BY J.JXSBM;
-- @rows provincesrData
SELECT X.XZQBM AS "XZQBM", X.XZQMC AS "XZQMC"
FROM XZQ X
WHERE X.JB = '1'
ORDER BY X.PX, X.XZQBM;


-- @op 156 下级行政区（NetDao.getArea: sjxzbm 上级编码, type 级别 "2" 地级市 / "3" 县区 / "4" 乡镇
--        → TWPAreaInfoEntity.administrativeAreaData[{XZQBM, XZQMC}]）
-- @rows administrativeAreaData
SELECT X.XZQBM AS "XZQBM", X.XZQMC AS "XZQMC"
FROM XZQ X
WHERE X.SJXZQBM = :sjxzbm AND X.JB = :type
ORDER BY X.PX, X.XZQBM;


-- @op 189 订单产品的参数选项（NetDao.getCSList → CsListEntity.DPStoreParameter{SCDW[{ScDw}], BZQ[{Bzq}], SFJGJH[{SfJgJh}]}）
-- @object DPStoreParameter
SELECT 1 AS "_K";
-- @nest SCDW IN DPStoreParameter ON _K
SELECT 1 AS "_K", F.FCMC AS "ScDw" FROM FC F ORDER BY F.PX, F.FCDM;
-- @nest BZQ IN DPStoreParameter ON _K
SELECT 1 AS "_K", S.MC AS "Bzq" FROM SJLX S WHERE S.LX = 'BZQ' ORDER BY S.PX;
-- @nest SFJGJH IN DPStoreParameter ON _K
SELECT 1 AS "_K", S.MC AS "SfJgJh" FROM SJLX S WHERE S.LX = 'SFJGJH' ORDER BY S.PX;
