-- 替身服务器的操作：库存管理（手工出库、库存调整、入库单查询、库存变动、当前库存）。
-- 表见 schema.sql 的 stock 段：单据 KC_DJ / KC_DJMX，库存流水视图 KC_LS（未作废单据的带符号明细）。
-- 大区、办事处、配送商的选择用 ops/common.sql 的 40、41、42。
-- 条目语法见 ops/login.sql 开头或 stubserver.StubServer 顶部的注释。
-- 列表操作的 jxsbm 是界面选的配送商编码，没选配送商时是办事处编码：两种都按它筛选。
-- 分页：pageNumber 从 1 开始，每页 10 行；没有行时回复界面认得的“未查询到……”提示（ok "false"）。


-- @op 74 核算部门（NetDao.getHeSuanBuMen: yhm → HeSuanBuMenInfoEntity.checkDepartmentData[{BMBM, BMMC}]）
-- @check 未查询到核算部门数据！
SELECT 1 FROM KC_HSBM;
-- @rows checkDepartmentData
SELECT H.HSBM AS "BMBM", H.HSBMMC AS "BMMC"
FROM KC_HSBM H
ORDER BY H.PX, H.HSBM;


-- @op 79 核算部门的产品（NetDao.getJXSProduct: hsbm, search → JxsProducteInfoEntity.inventoryProductData[{CPBM, CPMC, GGXH}]）
-- 产品的 HSBM 是所属核算部门；停产的不列出；search 按名称、编码、规格模糊匹配。
-- @check 请先选择核算部门
SELECT 1 FROM KC_HSBM WHERE HSBM = :hsbm;
-- @check 未查询到该核算部门的产品数据！
SELECT 1 FROM CP C
WHERE C.HSBM = :hsbm AND C.ZT = '正常'
  AND (COALESCE(:search, '') = '' OR C.CPMC LIKE '%' || :search || '%' OR C.CPBM LIKE '%' || :search || '%'
       OR C.GGXH LIKE '%' || :search || '%');
-- @rows inventoryProductData
SELECT C.CPBM AS "CPBM", C.CPMC AS "CPMC", C.GGXH AS "GGXH"
FROM CP C
WHERE C.HSBM = :hsbm AND C.ZT = '正常'
  AND (COALESCE(:search, '') = '' OR C.CPMC LIKE '%' || :search || '%' OR C.CPBM LIKE '%' || :search || '%'
       OR C.GGXH LIKE '%' || :search || '%')
ORDER BY C.PX, C.CPBM;


-- @op 80 手工出库（NetDao.submitChuKuInfo: jxsbm, bz, hsbm, yhm, cpmxJson = [{"CPBM", "SL"}] → SuccessInfoEntity.Message）
-- 数量是正整数；同一产品的几行合计不能超过配送商的当前库存；金额 = 数量 × 产品基础单价。
DELETE FROM KC_MXZC;
INSERT INTO KC_MXZC (XH, CPBM, SL)
SELECT CAST(R.X AS INT),
       REGEXP_SUBSTR(:cpmxJson, '"CPBM"\s*:\s*"([^"]*)"', 1, CAST(R.X AS INT), NULL, 1),
       REGEXP_SUBSTR(:cpmxJson, '"SL"\s*:\s*"([^"]*)"', 1, CAST(R.X AS INT), NULL, 1)
FROM SYSTEM_RANGE(1, 200) R
WHERE REGEXP_SUBSTR(:cpmxJson, '"CPBM"\s*:\s*"([^"]*)"', 1, CAST(R.X AS INT), NULL, 1) IS NOT NULL;
-- @check 请先选择配送商
SELECT 1 FROM JXS WHERE JXSBM = :jxsbm;
-- @check 请先选择核算部门
SELECT 1 FROM KC_HSBM WHERE HSBM = :hsbm;
-- @check 请添加出库详情
SELECT 1 FROM KC_MXZC;
-- @check-none 出库数量必须是大于0的整数
SELECT 1 FROM KC_MXZC WHERE NOT REGEXP_LIKE(COALESCE(SL, ''), '^0*[1-9][0-9]{0,8}$');
-- @check-none 出库产品不属于所选核算部门
SELECT 1 FROM KC_MXZC T
WHERE NOT EXISTS (SELECT 1 FROM CP C WHERE C.CPBM = T.CPBM AND C.HSBM = :hsbm);
-- @check-none 出库数量超过配送商当前库存
SELECT 1
FROM (SELECT CPBM, SUM(CAST(SL AS INT)) AS SL FROM KC_MXZC GROUP BY CPBM) T
WHERE T.SL > COALESCE((SELECT SUM(L.SL) FROM KC_LS L WHERE L.JXSBM = :jxsbm AND L.CPBM = T.CPBM), 0);
-- @let
SELECT COALESCE(MAX(ID), 0) + 1 AS "DJID" FROM KC_DJ;
INSERT INTO KC_DJ (ID, LSH, DJLX, LXMC, JXSBM, HSBM, BZ, CZY, CZRQ)
VALUES (:DJID, 'CK' || FORMATDATETIME(LOCALTIMESTAMP, 'yyyyMMdd') || LPAD(CAST(:DJID AS VARCHAR), 4, '0'),
        '出库', '手工出库', :jxsbm, :hsbm, COALESCE(:bz, ''), :yhm, LOCALTIMESTAMP);
INSERT INTO KC_DJMX (DJID, XH, CPBM, SL, JE)
SELECT :DJID, T.XH, T.CPBM, CAST(T.SL AS INT), CAST(T.SL AS INT) * C.JG
FROM KC_MXZC T
JOIN CP C ON C.CPBM = T.CPBM;
DELETE FROM KC_MXZC;
-- @set Message 出库成功


-- @op 81 库存调整（NetDao.submitKuCunTiaoZhen: jxsbm, bz, hsbm, yhm, cpmxJson = [{"CPBM", "SL"}] → SuccessInfoEntity.Message）
-- 数量是带符号的调整量（盘盈为正、盘亏为负，不能为 0）；调整后的库存不能小于 0。
DELETE FROM KC_MXZC;
INSERT INTO KC_MXZC (XH, CPBM, SL)
SELECT CAST(R.X AS INT),
       REGEXP_SUBSTR(:cpmxJson, '"CPBM"\s*:\s*"([^"]*)"', 1, CAST(R.X AS INT), NULL, 1),
       REGEXP_SUBSTR(:cpmxJson, '"SL"\s*:\s*"([^"]*)"', 1, CAST(R.X AS INT), NULL, 1)
FROM SYSTEM_RANGE(1, 200) R
WHERE REGEXP_SUBSTR(:cpmxJson, '"CPBM"\s*:\s*"([^"]*)"', 1, CAST(R.X AS INT), NULL, 1) IS NOT NULL;
-- @check 请先选择配送商
SELECT 1 FROM JXS WHERE JXSBM = :jxsbm;
-- @check 请先选择核算部门
SELECT 1 FROM KC_HSBM WHERE HSBM = :hsbm;
-- @check 请添加调整详情
SELECT 1 FROM KC_MXZC;
-- @check-none 调整数量必须是不为0的整数
SELECT 1 FROM KC_MXZC WHERE NOT REGEXP_LIKE(COALESCE(SL, ''), '^-?0*[1-9][0-9]{0,8}$');
-- @check-none 调整产品不属于所选核算部门
SELECT 1 FROM KC_MXZC T
WHERE NOT EXISTS (SELECT 1 FROM CP C WHERE C.CPBM = T.CPBM AND C.HSBM = :hsbm);
-- @check-none 调整后库存不能小于0
SELECT 1
FROM (SELECT CPBM, SUM(CAST(SL AS INT)) AS SL FROM KC_MXZC GROUP BY CPBM) T
WHERE T.SL + COALESCE((SELECT SUM(L.SL) FROM KC_LS L WHERE L.JXSBM = :jxsbm AND L.CPBM = T.CPBM), 0) < 0;
-- @let
SELECT COALESCE(MAX(ID), 0) + 1 AS "DJID" FROM KC_DJ;
INSERT INTO KC_DJ (ID, LSH, DJLX, LXMC, JXSBM, HSBM, BZ, CZY, CZRQ)
VALUES (:DJID, 'TZ' || FORMATDATETIME(LOCALTIMESTAMP, 'yyyyMMdd') || LPAD(CAST(:DJID AS VARCHAR), 4, '0'),
        '调整', '库存调整', :jxsbm, :hsbm, COALESCE(:bz, ''), :yhm, LOCALTIMESTAMP);
INSERT INTO KC_DJMX (DJID, XH, CPBM, SL, JE)
SELECT :DJID, T.XH, T.CPBM, CAST(T.SL AS INT), CAST(T.SL AS INT) * C.JG
FROM KC_MXZC T
JOIN CP C ON C.CPBM = T.CPBM;
DELETE FROM KC_MXZC;
-- @set Message 调整成功


-- @op 75 入库单列表（NetDao.getRuKuDanList: jxsbm, beginDate, endDate, search, pageNumber
--        → RuKuDanInfoEntity.inventoryEntryData[{ID, LSH, DQBM, DQMC, BSCBM, BSCMC, PSSBM, PSSMC, CZY, CZRQ, ZFRQ, SFZF, LXMC}]）
-- 操作日期在 beginDate 到 endDate（yyyy-MM-dd，含两端）之间的未作废入库单，新的在前；
-- search 按流水号、配送商名称、入库类型模糊匹配。
-- @check 未查询到配送商入库单数据！
SELECT 1
FROM KC_DJ D
JOIN JXS J ON J.JXSBM = D.JXSBM
WHERE D.DJLX = '入库' AND D.SFZF = '0'
  AND (D.JXSBM = :jxsbm OR J.BSCBM = :jxsbm)
  AND CAST(D.CZRQ AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:search, '') = '' OR D.LSH LIKE '%' || :search || '%' OR J.JXSMC LIKE '%' || :search || '%'
       OR D.LXMC LIKE '%' || :search || '%')
ORDER BY D.CZRQ DESC, D.ID DESC
LIMIT 10 OFFSET (CAST(:pageNumber AS INT) - 1) * 10;
-- @rows inventoryEntryData
SELECT CAST(D.ID AS VARCHAR) AS "ID", D.LSH AS "LSH", Q.DQBM AS "DQBM", Q.DQMC AS "DQMC",
       B.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC", J.JXSBM AS "PSSBM", J.JXSMC AS "PSSMC",
       COALESCE(Y.XSM, D.CZY) AS "CZY", FORMATDATETIME(D.CZRQ, 'yyyy-MM-dd HH:mm:ss') AS "CZRQ",
       COALESCE(FORMATDATETIME(D.ZFRQ, 'yyyy-MM-dd HH:mm:ss'), '') AS "ZFRQ", D.SFZF AS "SFZF", D.LXMC AS "LXMC"
FROM KC_DJ D
JOIN JXS J ON J.JXSBM = D.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN DQ Q ON Q.DQBM = B.DQBM
LEFT JOIN YH Y ON Y.YHM = D.CZY
WHERE D.DJLX = '入库' AND D.SFZF = '0'
  AND (D.JXSBM = :jxsbm OR J.BSCBM = :jxsbm)
  AND CAST(D.CZRQ AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:search, '') = '' OR D.LSH LIKE '%' || :search || '%' OR J.JXSMC LIKE '%' || :search || '%'
       OR D.LXMC LIKE '%' || :search || '%')
ORDER BY D.CZRQ DESC, D.ID DESC
LIMIT 10 OFFSET (CAST(:pageNumber AS INT) - 1) * 10;


-- @op 76 入库单的产品（NetDao.getRuKuDanProducte: xmid = 入库单 ID → RuKuProducteEntity.inventoryEntryDetailData[{CPMC, GGXH, SL, JLDWMC}]）
-- @check 未查询到入库单产品数据！
SELECT 1 FROM KC_DJMX M JOIN KC_DJ D ON D.ID = M.DJID WHERE CAST(D.ID AS VARCHAR) = :xmid AND D.DJLX = '入库';
-- @rows inventoryEntryDetailData
SELECT C.CPMC AS "CPMC", C.GGXH AS "GGXH", CAST(M.SL AS VARCHAR) AS "SL", C.JLDWMC AS "JLDWMC"
FROM KC_DJMX M
JOIN KC_DJ D ON D.ID = M.DJID
JOIN CP C ON C.CPBM = M.CPBM
WHERE CAST(D.ID AS VARCHAR) = :xmid AND D.DJLX = '入库'
ORDER BY M.XH;


-- @op 77 库存变动（NetDao.getKuCunBianDong: jxsbm, beginDate, endDate, search, pageNumber
--        → KuCunBianDongInfoEntity.inventoryChangeData[{DQMC, BSCMC, PSSBM, PSSMC, SHENG, SHI, CPBM, CPMC, GGXH, JLDWMC,
--          SQKC, SQJE, RKSL, RKJE, CKSL, CKJE, TZSL, TZJE, BQKC, BQJE}]）
-- 每个配送商的每种产品一行：上期 = beginDate 之前的结存，本期入库、出库、调整 = 期间内的发生额，本期 = endDate 当天结束时的结存。
-- 只列出上期有结存或期间内有变动的产品；search 按产品名称、编码、规格模糊匹配。
-- @check 未查询到配送商库存变动信息数据！
SELECT 1
FROM KC_LS L
JOIN JXS J ON J.JXSBM = L.JXSBM
JOIN CP C ON C.CPBM = L.CPBM
WHERE (L.JXSBM = :jxsbm OR J.BSCBM = :jxsbm)
  AND L.CZRQ < DATEADD(DAY, 1, CAST(:endDate AS DATE))
  AND (COALESCE(:search, '') = '' OR C.CPMC LIKE '%' || :search || '%' OR C.CPBM LIKE '%' || :search || '%'
       OR C.GGXH LIKE '%' || :search || '%')
GROUP BY L.JXSBM, L.CPBM
HAVING SUM(CASE WHEN L.CZRQ < CAST(:beginDate AS DATE) THEN L.SL ELSE 0 END) <> 0
    OR COUNT(CASE WHEN L.CZRQ >= CAST(:beginDate AS DATE) THEN 1 END) > 0
ORDER BY L.JXSBM, L.CPBM
LIMIT 10 OFFSET (CAST(:pageNumber AS INT) - 1) * 10;
-- @rows inventoryChangeData
SELECT Q.DQMC AS "DQMC", B.BSCMC AS "BSCMC", J.JXSBM AS "PSSBM", J.JXSMC AS "PSSMC",
       COALESCE(SH.XZQMC, '') AS "SHENG", COALESCE(SI.XZQMC, '') AS "SHI",
       C.CPBM AS "CPBM", C.CPMC AS "CPMC", C.GGXH AS "GGXH", C.JLDWMC AS "JLDWMC",
       CAST(T.SQKC AS VARCHAR) AS "SQKC", CAST(T.SQJE AS VARCHAR) AS "SQJE",
       CAST(T.RKSL AS VARCHAR) AS "RKSL", CAST(T.RKJE AS VARCHAR) AS "RKJE",
       CAST(T.CKSL AS VARCHAR) AS "CKSL", CAST(T.CKJE AS VARCHAR) AS "CKJE",
       CAST(T.TZSL AS VARCHAR) AS "TZSL", CAST(T.TZJE AS VARCHAR) AS "TZJE",
       CAST(T.BQKC AS VARCHAR) AS "BQKC", CAST(T.BQJE AS VARCHAR) AS "BQJE"
FROM (SELECT L.JXSBM, L.CPBM,
             SUM(CASE WHEN L.CZRQ < CAST(:beginDate AS DATE) THEN L.SL ELSE 0 END) AS SQKC,
             CAST(SUM(CASE WHEN L.CZRQ < CAST(:beginDate AS DATE) THEN L.JE ELSE 0 END)
                  AS DECIMAL(14, 2)) AS SQJE,
             SUM(CASE WHEN L.CZRQ >= CAST(:beginDate AS DATE) AND L.DJLX = '入库' THEN L.SL ELSE 0 END) AS RKSL,
             CAST(SUM(CASE WHEN L.CZRQ >= CAST(:beginDate AS DATE) AND L.DJLX = '入库' THEN L.JE ELSE 0 END)
                  AS DECIMAL(14, 2)) AS RKJE,
             -SUM(CASE WHEN L.CZRQ >= CAST(:beginDate AS DATE) AND L.DJLX = '出库' THEN L.SL ELSE 0 END) AS CKSL,
             CAST(-SUM(CASE WHEN L.CZRQ >= CAST(:beginDate AS DATE) AND L.DJLX = '出库' THEN L.JE ELSE 0 END)
                  AS DECIMAL(14, 2)) AS CKJE,
             SUM(CASE WHEN L.CZRQ >= CAST(:beginDate AS DATE) AND L.DJLX = '调整' THEN L.SL ELSE 0 END) AS TZSL,
             CAST(SUM(CASE WHEN L.CZRQ >= CAST(:beginDate AS DATE) AND L.DJLX = '调整' THEN L.JE ELSE 0 END)
                  AS DECIMAL(14, 2)) AS TZJE,
             SUM(L.SL) AS BQKC,
             CAST(SUM(L.JE) AS DECIMAL(14, 2)) AS BQJE,
             COUNT(CASE WHEN L.CZRQ >= CAST(:beginDate AS DATE) THEN 1 END) AS BDCS
      FROM KC_LS L
      JOIN JXS J ON J.JXSBM = L.JXSBM
      WHERE (L.JXSBM = :jxsbm OR J.BSCBM = :jxsbm)
        AND L.CZRQ < DATEADD(DAY, 1, CAST(:endDate AS DATE))
      GROUP BY L.JXSBM, L.CPBM) T
JOIN JXS J ON J.JXSBM = T.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN DQ Q ON Q.DQBM = B.DQBM
JOIN CP C ON C.CPBM = T.CPBM
LEFT JOIN KC_JXSSS S ON S.JXSBM = J.JXSBM
LEFT JOIN XZQ SH ON SH.XZQBM = S.SHENG
LEFT JOIN XZQ SI ON SI.XZQBM = S.SHI
WHERE (T.SQKC <> 0 OR T.BDCS > 0)
  AND (COALESCE(:search, '') = '' OR C.CPMC LIKE '%' || :search || '%' OR C.CPBM LIKE '%' || :search || '%'
       OR C.GGXH LIKE '%' || :search || '%')
ORDER BY T.JXSBM, T.CPBM
LIMIT 10 OFFSET (CAST(:pageNumber AS INT) - 1) * 10;


-- @op 78 当前库存（NetDao.getDQKuCun: jxsbm, search, pageNumber
--        → DQKunCunEntity.inventoryData[{CPBM, CPMC, GGXH, BSCMC, PSSMC, SHENG, SHI, DQMC, SL, JLDWMC, JE}]）
-- 每个配送商的每种产品的结存（不为 0 的）；search 按产品名称、编码、规格模糊匹配。
-- @check 未查询到配送商当前库存信息数据！
SELECT 1
FROM KC_LS L
JOIN JXS J ON J.JXSBM = L.JXSBM
JOIN CP C ON C.CPBM = L.CPBM
WHERE (L.JXSBM = :jxsbm OR J.BSCBM = :jxsbm)
  AND (COALESCE(:search, '') = '' OR C.CPMC LIKE '%' || :search || '%' OR C.CPBM LIKE '%' || :search || '%'
       OR C.GGXH LIKE '%' || :search || '%')
GROUP BY L.JXSBM, L.CPBM
HAVING SUM(L.SL) <> 0
ORDER BY L.JXSBM, L.CPBM
LIMIT 10 OFFSET (CAST(:pageNumber AS INT) - 1) * 10;
-- @rows inventoryData
SELECT C.CPBM AS "CPBM", C.CPMC AS "CPMC", C.GGXH AS "GGXH", B.BSCMC AS "BSCMC", J.JXSMC AS "PSSMC",
       COALESCE(SH.XZQMC, '') AS "SHENG", COALESCE(SI.XZQMC, '') AS "SHI", Q.DQMC AS "DQMC",
       CAST(T.SL AS VARCHAR) AS "SL", C.JLDWMC AS "JLDWMC", CAST(T.JE AS VARCHAR) AS "JE"
FROM (SELECT L.JXSBM, L.CPBM, SUM(L.SL) AS SL, CAST(SUM(L.JE) AS DECIMAL(14, 2)) AS JE
      FROM KC_LS L
      JOIN JXS J ON J.JXSBM = L.JXSBM
      WHERE L.JXSBM = :jxsbm OR J.BSCBM = :jxsbm
      GROUP BY L.JXSBM, L.CPBM) T
JOIN JXS J ON J.JXSBM = T.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN DQ Q ON Q.DQBM = B.DQBM
JOIN CP C ON C.CPBM = T.CPBM
LEFT JOIN KC_JXSSS S ON S.JXSBM = J.JXSBM
LEFT JOIN XZQ SH ON SH.XZQBM = S.SHENG
LEFT JOIN XZQ SI ON SI.XZQBM = S.SHI
WHERE T.SL <> 0
  AND (COALESCE(:search, '') = '' OR C.CPMC LIKE '%' || :search || '%' OR C.CPBM LIKE '%' || :search || '%'
       OR C.GGXH LIKE '%' || :search || '%')
ORDER BY T.JXSBM, T.CPBM
LIMIT 10 OFFSET (CAST(:pageNumber AS INT) - 1) * 10;
