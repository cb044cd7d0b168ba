-- 替身服务器的操作：订单录入/追加计划、订单修改、订单查询、特殊计划（申请、查询、市场提交、三级审批）。
-- 表在 schema.sql / seed.sql 的 orders 段；客户、产品、类别、分厂等公共表和公共选择操作（40/41/42/63/64/93/94/225）
-- 在 core 段和 common.sql。条目语法见 login.sql 开头和 stubserver.StubServer 顶部注释。
--
-- 订单的可见范围：用户可见的经销商（视图 YHJXS）的订单。日期参数是界面拼的 "yyyy-M-d"（不补零），用 CAST(... AS DATE) 读。
-- 特殊计划的可见范围：用户可见的办事处（视图 YHBSC）的计划。


-- ---------------------------------------------------------------- 订单录入 / 追加计划

-- @op 85 下单参数与权限（NetDao.getParamAndPermission: yhm, sfzj → ParamAndPermissionEntity.orderParameterData{
--        DeliveryType[{DM, MC}], ShipType[{JYLX, JYLXMC}], DeliveryFactory[{FCDM, FCMC, YGFHTS}], GoodsType[{BM, MC}],
--        DeliveryWay[{DM, MC}], DeliveryOffice[{FHBSCBM, FHBSCMC}], UserPermissions[{YFSFGSZF, SFSSHWLX, XZSBXXTS, SFXSFHFS, SFXZBH}]}）
-- UserPermissions 是用户自己的设置（DD_CS），没有则用默认行 '*'；sfzj 0 订单录入 / 1 追加计划。
-- @object orderParameterData
SELECT 1 AS "_K";
-- @nest DeliveryType IN orderParameterData ON _K
SELECT 1 AS "_K", X.DM AS "DM", X.MC AS "MC" FROM DD_XX X WHERE X.LX = 'FHLX' ORDER BY X.PX;
-- @nest ShipType IN orderParameterData ON _K
SELECT 1 AS "_K", X.DM AS "JYLX", X.MC AS "JYLXMC" FROM DD_XX X WHERE X.LX = 'JYLX' ORDER BY X.PX;
-- @nest DeliveryFactory IN orderParameterData ON _K
SELECT 1 AS "_K", F.FCDM AS "FCDM", F.FCMC AS "FCMC", H.YGFHTS AS "YGFHTS" FROM DD_FHFC H JOIN FC F ON F.FCDM = H.FCDM ORDER BY H.PX;
-- @nest GoodsType IN orderParameterData ON _K
SELECT 1 AS "_K", X.DM AS "BM", X.MC AS "MC" FROM DD_XX X WHERE X.LX = 'HWLX' ORDER BY X.PX;
-- @nest DeliveryWay IN orderParameterData ON _K
SELECT 1 AS "_K", X.DM AS "DM", X.MC AS "MC" FROM DD_XX X WHERE X.LX = 'FHFS' ORDER BY X.PX;
-- @nest DeliveryOffice IN orderParameterData ON _K
SELECT 1 AS "_K", B.BSCBM AS "FHBSCBM", B.BSCMC AS "FHBSCMC" FROM DD_FHBSC H JOIN BSC B ON B.BSCBM = H.BSCBM ORDER BY H.PX;
-- @nest UserPermissions IN orderParameterData ON _K
SELECT 1 AS "_K", C.YFSFGSZF AS "YFSFGSZF", C.SFSSHWLX AS "SFSSHWLX", C.XZSBXXTS AS "XZSBXXTS", C.SFXSFHFS AS "SFXSFHFS",
       C.SFXZBH AS "SFXZBH"
FROM DD_CS C WHERE C.SFZJ = :sfzj AND C.YHM IN (:yhm, '*') ORDER BY CASE WHEN C.YHM = '*' THEN 1 ELSE 0 END LIMIT 1;


-- @op 88 客户的合同（NetDao.getHeTongInfo: jxsbm, khbm → HeTongInfoEntity.contractPriceData[{HTBH, KSRQ, JSRQ, JZFHRQ, ZCFAMC}]）
-- 只列出今天在有效期内的合同。
-- @check 该客户没有有效的合同
SELECT 1 FROM DD_HT H
WHERE H.JXSBM = :jxsbm AND H.KHBM = :khbm AND CURRENT_DATE BETWEEN H.KSRQ AND H.JSRQ;
-- @rows contractPriceData
SELECT H.HTBH AS "HTBH", FORMATDATETIME(H.KSRQ, 'yyyy-MM-dd') AS "KSRQ", FORMATDATETIME(H.JSRQ, 'yyyy-MM-dd') AS "JSRQ",
       FORMATDATETIME(H.JZFHRQ, 'yyyy-MM-dd') AS "JZFHRQ", H.ZCFAMC AS "ZCFAMC"
FROM DD_HT H
WHERE H.JXSBM = :jxsbm AND H.KHBM = :khbm AND CURRENT_DATE BETWEEN H.KSRQ AND H.JSRQ
ORDER BY H.KSRQ, H.HTBH;


-- @op 136 合同绑定的发货办事处或生产分厂（NetDao.getHtBdData: htbh, fcdm = 发货分厂, fhfs, fhbsc
--        → HtBdDataEntity.HtBscORScfcData{SCFC[{FCDM, FCMC}], FHBSC[{BMBM, BMMC}]}）
-- fhfs "2" 且 fhbsc 为空：FHBSC 是合同在该发货分厂下可用的发货办事处（SCFC 为空）；否则 SCFC 是生产分厂（fhfs "2" 时是从
-- 办事处 fhbsc 发货的生产分厂，其余是分厂发货的生产分厂），FHBSC 为空。
-- @object HtBscORScfcData
SELECT 1 AS "_K";
-- @nest SCFC IN HtBscORScfcData ON _K
SELECT 1 AS "_K", F.FCDM AS "FCDM", F.FCMC AS "FCMC"
FROM DD_HTFC H JOIN FC F ON F.FCDM = H.SCFC
WHERE H.HTBH = :htbh AND H.FHFC = :fcdm AND NOT (:fhfs = '2' AND COALESCE(:fhbsc, '') = '')
  AND H.FHBSC = CASE WHEN :fhfs = '2' THEN :fhbsc ELSE '' END
ORDER BY F.PX;
-- @nest FHBSC IN HtBscORScfcData ON _K
SELECT 1 AS "_K", B.BSCBM AS "BMBM", B.BSCMC AS "BMMC"
FROM DD_HTBSC H JOIN BSC B ON B.BSCBM = H.BSCBM
WHERE H.HTBH = :htbh AND H.FHFC = :fcdm AND :fhfs = '2' AND COALESCE(:fhbsc, '') = ''
ORDER BY B.PX;


-- @op 87 运费结算地（NetDao.getyfjsAddress: jxsbm, khbm, fcdm = 发货分厂, type = 货物类型
--        → JieSuanDiEntity.arrivalPlaceData[{DHDBM, DHDMC, JTDZ}]）
-- @check 该分厂没有此货物类型的运费结算地
SELECT 1 FROM DD_JSD D
WHERE D.FCDM = :fcdm AND D.HWLX = :type AND (D.JXSBM = '' OR D.JXSBM = :jxsbm);
-- @rows arrivalPlaceData
SELECT D.DHDBM AS "DHDBM", D.DHDMC AS "DHDMC", D.JTDZ AS "JTDZ"
FROM DD_JSD D
WHERE D.FCDM = :fcdm AND D.HWLX = :type AND (D.JXSBM = '' OR D.JXSBM = :jxsbm)
ORDER BY D.PX;


-- @op 89 分厂可订的产品大类（NetDao.getOneProductTree: yhm, fcdm = 发货分厂, sfzj → OneProductTreeEntity.userProductTypeData[{LBBM, LBMC, CPLX}]）
-- 追加计划（sfzj "1"）只列出可追加的大类。
-- @check 该分厂没有可订的产品类别
SELECT 1 FROM DD_FCLB D
WHERE D.FCDM = :fcdm AND (COALESCE(:sfzj, '') <> '1' OR D.SFZJ = '1');
-- @rows userProductTypeData
SELECT L.LBBM AS "LBBM", L.LBMC AS "LBMC", L.CPLX AS "CPLX"
FROM DD_FCLB D
JOIN CPLB L ON L.LBBM = D.LBBM
WHERE D.FCDM = :fcdm AND (COALESCE(:sfzj, '') <> '1' OR D.SFZJ = '1')
ORDER BY L.PX, L.LBBM;


-- @op 95 促销组的产品（NetDao.getCxProductsList: jxsbm, khbm, Cxid = 促销组编码, fhlx, htbh, fcdm, sfxsfhfs, fhfs, fhbsc
--        → CXProductListEntity.promotionProductData）
-- CPJG 是 "促销价|1|促销价编号"（单价类型 1 促销价）；FPLX/FPLXMC/MDMC 是这一行开票的发票类型和纳税人名称，取自客户 khbm
-- （订单录入把它们填进“发票类型”“纳税人”，所以 MDMC 给纳税人全称）。
-- @check 促销组不存在或已停止
SELECT 1 FROM DD_CX C WHERE C.CXID = :Cxid AND C.ZT = '正常';
-- @rows promotionProductData
SELECT P.CPBM AS "CPBM", P.CPMC AS "CPMC", P.GGXH AS "GGXH", P.JLDW AS "JLDW", P.JLDWMC AS "JLDWMC", P.HSBM AS "HSBM",
       CAST(P.DHBS AS VARCHAR) AS "DHBS", CAST(P.PZZL AS VARCHAR) AS "PZZL",
       CAST(M.DJ AS VARCHAR) || '|1|' || M.TJID AS "CPJG", CAST(P.SL AS VARCHAR) AS "ShuiLv", P.CPLX AS "CPLX",
       P.LCCPLX AS "LCCPLX", P.CPLX AS "CPCPLX", CAST(M.DJ AS VARCHAR) AS "DJ", CAST(P.LSDJ AS VARCHAR) AS "LSDJ",
       M.TJID AS "TJID", M.ZCPDZSM AS "ZCPDZSM", COALESCE(K.FPLX, '') AS "FPLX", COALESCE(K.FPLXMC, '') AS "FPLXMC",
       COALESCE(K.NSRQC, '') AS "MDMC", CAST(P.ZDJG AS VARCHAR) AS "ZDJG", CAST(M.DJ AS VARCHAR) AS "YJDJ"
FROM DD_CXMX M
JOIN CP P ON P.CPBM = M.CPBM
LEFT JOIN KH K ON K.KHBM = :khbm
WHERE M.CXID = :Cxid
ORDER BY M.PX;


-- @op 96 提交订单（NetDao.addOrderInfo: jxsbm, khbm, lxff = 联系方式, fhlx, jylx, fcdm, yqdhrq, dhdd, bz, fplx, nsrqc,
--        yfsfgszf, hwlx, yfjsdd, htbh, sftqtj, sfxsfhfs, fhfs, fhbsc, tpcxid, orderItemsJson, yhm, sfzj, shfsfgszf
--        → SuccessInfoEntity.Message）
-- orderItemsJson 是 [{CpBm, CpMc, GgXh, JlDwBm, JlDwMc, CpLx, HsBm, DhBs, PzZl, Sl, Dj, DjLx, TjId, LsDj, ShuiLv, LcCpLx,
-- CpCpLx, ZdJg, YjDj, ScDw, Bzq, SfJgJh}]，值都是字符串（org.json 把 / 写成 \/）；先放进工作表 DD_MXJSON 再逐个对象拆开。订单编号 DD + 日期 + 流水号；
-- 订单产品类型取第一行的 CpLx。
-- @check 客户不存在或已停用
SELECT 1 FROM KH K WHERE K.KHBM = :khbm AND K.JXSBM = :jxsbm AND K.ZT = '正常';
-- @check-none 限制报货期间，不允许提交订单
SELECT 1 FROM (
    SELECT C.SFXZBH FROM DD_CS C WHERE C.SFZJ = :sfzj AND C.YHM IN (:yhm, '*')
    ORDER BY CASE WHEN C.YHM = '*' THEN 1 ELSE 0 END LIMIT 1
) X WHERE X.SFXZBH = '1';
-- @check 请添加订单产品
SELECT 1 WHERE REGEXP_SUBSTR(:orderItemsJson, '\{[^{}]*\}') IS NOT NULL;
-- @check 到货日期不能早于今天
SELECT 1 WHERE CAST(:yqdhrq AS DATE) >= CURRENT_DATE;
-- @let
SELECT 'DD' || FORMATDATETIME(CURRENT_TIMESTAMP, 'yyyyMMdd') || LPAD(CAST(NEXT VALUE FOR DD_SEQ AS VARCHAR), 4, '0') AS "DDBH";
INSERT INTO DD (DDBH, SFZJ, XDR, JXSBM, KHBM, LXFS, FHLX, JYLX, FCDM, YQDHRQ, DHDD, BZ, FPLX, NSRQC, YFSFGSZF, SHFSFGSZF,
                HWLX, YFJSDD, HTBH, SFTQTJ, SFXSFHFS, FHFS, FHBSC, TPCXID, DDCPLX)
VALUES (:DDBH, COALESCE(:sfzj, '0'), :yhm, :jxsbm, :khbm, COALESCE(:lxff, ''), COALESCE(:fhlx, ''), COALESCE(:jylx, ''), :fcdm,
        :yqdhrq, COALESCE(:dhdd, ''), COALESCE(:bz, ''), COALESCE(:fplx, ''), COALESCE(:nsrqc, ''), COALESCE(:yfsfgszf, ''),
        COALESCE(:shfsfgszf, ''), COALESCE(:hwlx, ''), COALESCE(:yfjsdd, ''), COALESCE(:htbh, ''), COALESCE(:sftqtj, ''),
        COALESCE(:sfxsfhfs, ''), COALESCE(:fhfs, ''), COALESCE(:fhbsc, ''), COALESCE(:tpcxid, ''),
        COALESCE(REGEXP_SUBSTR(:orderItemsJson, '"CpLx":"([^"]*)"', 1, 1, NULL, 1), ''));
DELETE FROM DD_MXJSON;
INSERT INTO DD_MXJSON (DDBH, J) VALUES (:DDBH, :orderItemsJson);
INSERT INTO DD_MX (DDBH, CPBM, CPMC, GGXH, JLDW, JLDWMC, CPLX, HSBM, DHBS, PZZL, SL, DJ, DJLX, TJID, LSDJ, SHUILV, LCCPLX,
                   CPCPLX, ZDJG, YJDJ, SCDW, BZQ, SFJGJH)
WITH RECURSIVE O (I, J) AS (
    SELECT 1, REGEXP_SUBSTR(X.J, '\{[^{}]*\}', 1, 1) FROM DD_MXJSON X
    UNION ALL
    SELECT O.I + 1, REGEXP_SUBSTR(X.J, '\{[^{}]*\}', 1, O.I + 1) FROM O, DD_MXJSON X WHERE O.J IS NOT NULL
), F (I, K, V) AS (
    SELECT O.I, K.K,
           REPLACE(REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O.J, '"' || K.K || '":"((?:[^"\\]|\\.)*)"', 1, 1, NULL, 1), ''),
                                   '\/', '/'), '\"', '"'), '\\', '\')
    FROM O
    CROSS JOIN (VALUES 'CpBm', 'CpMc', 'GgXh', 'JlDwBm', 'JlDwMc', 'CpLx', 'HsBm', 'DhBs', 'PzZl', 'Sl', 'Dj', 'DjLx',
                       'TjId', 'LsDj', 'ShuiLv', 'LcCpLx', 'CpCpLx', 'ZdJg', 'YjDj', 'ScDw', 'Bzq', 'SfJgJh') K (K)
    WHERE O.J IS NOT NULL
)
SELECT (SELECT X.DDBH FROM DD_MXJSON X),
       MAX(CASE WHEN K = 'CpBm' THEN V END), MAX(CASE WHEN K = 'CpMc' THEN V END), MAX(CASE WHEN K = 'GgXh' THEN V END),
       MAX(CASE WHEN K = 'JlDwBm' THEN V END), MAX(CASE WHEN K = 'JlDwMc' THEN V END), MAX(CASE WHEN K = 'CpLx' THEN V END),
       MAX(CASE WHEN K = 'HsBm' THEN V END), MAX(CASE WHEN K = 'DhBs' THEN V END), MAX(CASE WHEN K = 'PzZl' THEN V END),
       CAST(MAX(CASE WHEN K = 'Sl' THEN V END) AS DECIMAL(12, 3)), CAST(MAX(CASE WHEN K = 'Dj' THEN V END) AS DECIMAL(12, 2)),
       MAX(CASE WHEN K = 'DjLx' THEN V END), MAX(CASE WHEN K = 'TjId' THEN V END), MAX(CASE WHEN K = 'LsDj' THEN V END),
       MAX(CASE WHEN K = 'ShuiLv' THEN V END), MAX(CASE WHEN K = 'LcCpLx' THEN V END), MAX(CASE WHEN K = 'CpCpLx' THEN V END),
       MAX(CASE WHEN K = 'ZdJg' THEN V END), MAX(CASE WHEN K = 'YjDj' THEN V END), MAX(CASE WHEN K = 'ScDw' THEN V END),
       MAX(CASE WHEN K = 'Bzq' THEN V END), MAX(CASE WHEN K = 'SfJgJh' THEN V END)
FROM F
GROUP BY I
ORDER BY I;
DELETE FROM DD_MXJSON;
-- @one
SELECT '订单提交成功，订单号：' || :DDBH AS "Message";


-- ---------------------------------------------------------------- 订单修改

-- @op 97 可修改的订单（NetDao.getOrderModifyList: yhm, beginDate, endDate, search = 网点名称/订单号, pageNumber 从 1 起，每页 10 条
--        → OrderModifyEntity.allowModifyOrderData）
-- 计划未审核、已做计划等待审核的订单，按下单时间倒序；Count 是符合条件的订单总数。没有（或翻过了最后一页）时回复
-- OrderModifyListActivity 认得的提示。
-- @check 未查询到允许修改的订单数据！
SELECT 1 FROM DD_V V
WHERE V."_JXSBM" IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :yhm)
  AND V.DDZT IN ('0', '1')
  AND CAST(V."_XDSJ" AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:search, '') = '' OR V.MDMC LIKE '%' || :search || '%' OR V.DDBH LIKE '%' || :search || '%'
       OR V.KHMC LIKE '%' || :search || '%')
ORDER BY V."_XDSJ" DESC
LIMIT 10 OFFSET (CAST(:pageNumber AS INT) - 1) * 10;
-- @rows allowModifyOrderData
SELECT V.*, CAST(COUNT(*) OVER () AS VARCHAR) AS "Count"
FROM DD_V V
WHERE V."_JXSBM" IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :yhm)
  AND V.DDZT IN ('0', '1')
  AND CAST(V."_XDSJ" AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:search, '') = '' OR V.MDMC LIKE '%' || :search || '%' OR V.DDBH LIKE '%' || :search || '%'
       OR V.KHMC LIKE '%' || :search || '%')
ORDER BY V."_XDSJ" DESC
LIMIT 10 OFFSET (CAST(:pageNumber AS INT) - 1) * 10;


-- @op 98 订单产品明细（NetDao.getChanpinMX: ddbh → OrderStateCPMXEntity.orderProductItemData）
-- 数量、金额、重量都是数字文本；ZFHSL 是发货数量加赠品数量，ZL 是订货重量（数量 × 单位重量），JE 是数量 × 单价。
-- @check 未查询到订单产品明细
SELECT 1 FROM DD_MX M WHERE M.DDBH = :ddbh;
-- @rows orderProductItemData
SELECT CAST(M.ID AS VARCHAR) AS "ID", M.CPBM AS "CPBM", M.CPMC AS "CPMC", M.GGXH AS "GGXH", M.CPLX AS "CPLX",
       M.JLDWMC AS "JLDWMC", CAST(CAST(M.SL AS DECIMAL(12, 2)) AS VARCHAR) AS "SL",
       CAST(CAST(M.FHSL AS DECIMAL(12, 2)) AS VARCHAR) AS "FHSL", CAST(CAST(M.FHZL AS DECIMAL(12, 2)) AS VARCHAR) AS "FHZL",
       CAST(CAST(M.ZPSL AS DECIMAL(12, 2)) AS VARCHAR) AS "ZPSL", CAST(CAST(M.ZPZL AS DECIMAL(12, 2)) AS VARCHAR) AS "ZPZL",
       CAST(CAST(M.FHSL + M.ZPSL AS DECIMAL(12, 2)) AS VARCHAR) AS "ZFHSL", CAST(M.DJ AS VARCHAR) AS "DJ",
       CAST(CAST(M.SL * M.DJ AS DECIMAL(14, 2)) AS VARCHAR) AS "JE", CAST(CAST(M.SPFHZL AS DECIMAL(12, 2)) AS VARCHAR) AS "SPFHZL",
       M.DHBS AS "DHBS", CAST(CAST(M.SL * COALESCE(P.DWZL, 1) AS DECIMAL(12, 2)) AS VARCHAR) AS "ZL", M.PZZL AS "PZZL",
       M.TJID AS "CXID", CASE M.DJLX WHEN '1' THEN '促销价' WHEN '2' THEN '特价' ELSE '基础价' END AS "DJLXMC",
       M.ZDJG AS "INDJ", M.LSDJ AS "LSDJ"
FROM DD_MX M
LEFT JOIN CP P ON P.CPBM = M.CPBM
WHERE M.DDBH = :ddbh
ORDER BY M.ID;


-- @op 99 删除订单（NetDao.deleteOrder: ddbh, yhm → SuccessInfoEntity.Message）
-- 只有计划未审核、且用户看得到的订单可以删除。
-- @check 订单不存在
SELECT 1 FROM DD D
WHERE D.DDBH = :ddbh AND D.JXSBM IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :yhm);
-- @check 订单已做计划，不允许删除
SELECT 1 FROM DD D WHERE D.DDBH = :ddbh AND D.DDZT = '0';
DELETE FROM DD_MX WHERE DDBH = :ddbh;
DELETE FROM DD WHERE DDBH = :ddbh;
-- @set Message 订单已删除！


-- @op 100 删除订单的一个产品（NetDao.deleteOrderProduct: xmid = 明细 ID, ddbh → SuccessInfoEntity.Message）
-- 删掉最后一个产品时整张订单一起删除，提示不同（OrderModifyActivity 据此关闭界面）。
-- @check 订单产品明细不存在
SELECT 1 FROM DD_MX M WHERE M.ID = :xmid AND M.DDBH = :ddbh;
-- @check 订单已做计划，不允许删除产品
SELECT 1 FROM DD D WHERE D.DDBH = :ddbh AND D.DDZT = '0';
DELETE FROM DD_MX WHERE ID = :xmid AND DDBH = :ddbh;
-- @one
SELECT CASE WHEN EXISTS (SELECT 1 FROM DD_MX M WHERE M.DDBH = :ddbh) THEN '订单产品明细已删除！'
            ELSE '订单产品已全部删除，订单已删除！' END AS "Message";
DELETE FROM DD WHERE DDBH = :ddbh AND NOT EXISTS (SELECT 1 FROM DD_MX M WHERE M.DDBH = :ddbh);


-- @op 168 修改发货重量（NetDao.saveChanpinMX: mxid, fhzl, ddbh, czy = 操作员 → ok / ErrorMessage）
-- 只有冻品称重（订单产品类型 17）且还能修改的订单可以改。
-- @check 订单产品明细不存在
SELECT 1 FROM DD_MX M WHERE M.ID = :mxid AND M.DDBH = :ddbh;
-- @check 只有冻品称重订单可以修改发货重量
SELECT 1 FROM DD D WHERE D.DDBH = :ddbh AND D.DDCPLX = '17' AND D.DDZT IN ('0', '1');
-- @check 发货重量必须是大于0的数字
SELECT 1 WHERE CASE WHEN REGEXP_LIKE(:fhzl, '^[0-9]+(\.[0-9]+)?$') THEN CAST(:fhzl AS DECIMAL(12, 3)) > 0 ELSE FALSE END;
UPDATE DD_MX SET FHZL = CAST(:fhzl AS DECIMAL(12, 3)), XGR = :czy, XGSJ = CURRENT_TIMESTAMP
WHERE ID = :mxid AND DDBH = :ddbh;


-- ---------------------------------------------------------------- 订单查询

-- @op 49 订单查询（NetDao.getOrderQueryList: yhm, jxsbm = 经销商编码或（没选经销商时）办事处编码, type = 订单状态
--        （空串全部、0 计划未审核、1 已做计划、2 已生成计划、3 已执行计划）, search, pagesize, pagenumber 从 0 起, beginDate, endDate
--        → OrderTrackingEntity.orderStateData）
-- @check 没有数据
SELECT 1 FROM DD_V V
WHERE V."_JXSBM" IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :yhm)
  AND (V."_JXSBM" = :jxsbm OR V."_BSCBM" = :jxsbm)
  AND (COALESCE(:type, '') = '' OR V.DDZT = :type)
  AND CAST(V."_XDSJ" AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:search, '') = '' OR V.MDMC LIKE '%' || :search || '%' OR V.DDBH LIKE '%' || :search || '%'
       OR V.KHMC LIKE '%' || :search || '%')
ORDER BY V."_XDSJ" DESC
LIMIT :pagesize OFFSET CAST(:pagenumber AS INT) * CAST(:pagesize AS INT);
-- @rows orderStateData
SELECT V.*, CAST(COUNT(*) OVER () AS VARCHAR) AS "Count"
FROM DD_V V
WHERE V."_JXSBM" IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :yhm)
  AND (V."_JXSBM" = :jxsbm OR V."_BSCBM" = :jxsbm)
  AND (COALESCE(:type, '') = '' OR V.DDZT = :type)
  AND CAST(V."_XDSJ" AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:search, '') = '' OR V.MDMC LIKE '%' || :search || '%' OR V.DDBH LIKE '%' || :search || '%'
       OR V.KHMC LIKE '%' || :search || '%')
ORDER BY V."_XDSJ" DESC
LIMIT :pagesize OFFSET CAST(:pagenumber AS INT) * CAST(:pagesize AS INT);


-- ---------------------------------------------------------------- 特殊计划

-- @op 232 计划模块（NetDao.getJhMkList → JhMkEntity.data[{BM, MC}]）
-- @rows data
SELECT M.BM AS "BM", M.MC AS "MC" FROM TSJH_MK M ORDER BY M.PX, M.BM;


-- @op 224 配送商的客户（NetDao.getKhList: pssbm → TsJhKhEntity.customerData[{KHBM, KHMC}]）
-- @check 该配送商下没有客户
SELECT 1 FROM KH K WHERE K.JXSBM = :pssbm AND K.ZT = '正常';
-- @rows customerData
SELECT K.KHBM AS "KHBM", K.KHMC AS "KHMC" FROM KH K WHERE K.JXSBM = :pssbm AND K.ZT = '正常' ORDER BY K.KHBM;


-- @op 233 产品在加工分厂是否可用（NetDao.checkProductState: fcdm, cpbm → TipEntiy ok / message）
-- @errorkey message
-- @check-none 该产品在所选加工分厂已停用，不能申请特殊计划
SELECT 1 FROM TSJH_TY T WHERE T.FCDM = :fcdm AND T.CPBM = :cpbm;


-- @op 226 提交特殊计划（NetDao.submitTsDd，multipart: yhm, jhmk, bscbm, id, pssbm, khbm, fcdm, cpbm, cpmc, ggxh, jggg, jgsl,
--        jgbz, jgqx = yyyy-MM-dd, bz + 附件 → TipEntiy ok / message）
-- id 为空是新申请（进入计划专员承接 121002）；id 是退回市场（121001）的计划时更新它并重新提交到 121002。附件追加到计划上。
-- @errorkey message
-- @check 请选择计划模块
SELECT 1 FROM TSJH_MK M WHERE M.BM = :jhmk;
-- @check 客户不属于所选配送商
SELECT 1 FROM KH K JOIN JXS J ON J.JXSBM = K.JXSBM WHERE K.KHBM = :khbm AND K.JXSBM = :pssbm AND J.BSCBM = :bscbm;
-- @check 加工数量必须是大于0的数字
SELECT 1 WHERE CASE WHEN REGEXP_LIKE(:jgsl, '^[0-9]+(\.[0-9]+)?$') THEN CAST(:jgsl AS DECIMAL(12, 3)) > 0 ELSE FALSE END;
-- @check-none 该产品在所选加工分厂已停用，不能申请特殊计划
SELECT 1 FROM TSJH_TY T WHERE T.FCDM = :fcdm AND T.CPBM = :cpbm;
-- @check 该计划不在市场提交环节，不能重新提交
SELECT 1 WHERE COALESCE(:id, '') = ''
   OR EXISTS (SELECT 1 FROM TSJH T WHERE CAST(T.JHID AS VARCHAR) = :id AND T.SPBZ = '121001');
-- @let
SELECT CASE WHEN COALESCE(:id, '') = '' THEN (SELECT COALESCE(MAX(T.JHID), 0) + 1 FROM TSJH T)
            ELSE CAST(:id AS INT) END AS "JH";
INSERT INTO TSJH (JHID, JHMK, BSCBM, PSSBM, KHBM, FCDM, CPBM, CPMC, GGXH, JGGG, JGSL, JGBZ, JGQX, BZ, SQR, SPBZ)
SELECT :JH, :jhmk, :bscbm, :pssbm, :khbm, :fcdm, :cpbm, :cpmc, COALESCE(:ggxh, ''), :jggg, :jgsl, :jgbz,
       CAST(:jgqx AS DATE), COALESCE(:bz, ''), :yhm, '121002'
WHERE COALESCE(:id, '') = '';
UPDATE TSJH SET JHMK = :jhmk, BSCBM = :bscbm, PSSBM = :pssbm, KHBM = :khbm, FCDM = :fcdm, CPBM = :cpbm, CPMC = :cpmc,
                GGXH = COALESCE(:ggxh, ''), JGGG = :jggg, JGSL = :jgsl, JGBZ = :jgbz, JGQX = CAST(:jgqx AS DATE),
                BZ = COALESCE(:bz, ''), SPBZ = '121002'
WHERE JHID = :JH AND COALESCE(:id, '') <> '';
INSERT INTO TSJH_FJ (JHID, FJMC, FJDZ)
SELECT :JH, U.YWJM, 'files/' || U.WJM FROM UPLOADS U WHERE U.PCH = :upload_batch ORDER BY U.ID;
UPDATE UPLOADS SET SSID = CAST(:JH AS VARCHAR), LB = 'TSJH' WHERE PCH = :upload_batch;
-- @set message 数据提交成功


-- @op 227 特殊计划列表（NetDao.getTsJhList: yhm, search, spbz = 环节（空串全部）, ksrq, jsrq = 申请日期范围（空串不限）
--        → TipEntiy ok / message，TsJhListEntity.tsjhData）
-- search 按产品、客户、配送商名称模糊匹配。JGQX 写成 "/Date(毫秒+0800)/"（AppUtil.getFormatDate 读它）。
-- @errorkey message
-- @rows tsjhData
SELECT CAST(T.JHID AS VARCHAR) AS "JHID", T.JHMK AS "JHMK", M.MC AS "JHMKMC", T.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC",
       T.PSSBM AS "PSSBM", J.JXSMC AS "PSSMC", T.KHBM AS "KHBM", K.KHMC AS "KHMC", T.FCDM AS "FCDM", F.FCMC AS "FCMC",
       T.CPBM AS "CPBM", T.CPMC AS "CPMC", T.GGXH AS "GGXH", T.JGGG AS "JGGG", T.JGSL AS "JGSL", T.JGBZ AS "JGBZ",
       '/Date(' || CAST(CAST(EXTRACT(EPOCH FROM CAST(T.JGQX AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) AS VARCHAR)
           || '+0800)/' AS "JGQX",
       T.BZ AS "BZ",
       CASE T.SPBZ WHEN '121001' THEN '退回市场' WHEN '121002' THEN '待计划专员承接' WHEN '121003' THEN '待生产车间确认'
                   WHEN '121004' THEN '待销售部审批' ELSE '审批完成' END AS "ZTMC",
       T.JHCJYJ AS "JHCJYJ", T.CJQRYJ AS "CJQRYJ", T.XSBSPYJ AS "XSBSPYJ"
FROM TSJH T
JOIN TSJH_MK M ON M.BM = T.JHMK
JOIN BSC B ON B.BSCBM = T.BSCBM
JOIN JXS J ON J.JXSBM = T.PSSBM
JOIN KH K ON K.KHBM = T.KHBM
JOIN FC F ON F.FCDM = T.FCDM
WHERE T.BSCBM IN (SELECT V.BSCBM FROM YHBSC V WHERE V.YHM = :yhm)
  AND (COALESCE(:spbz, '') = '' OR T.SPBZ = :spbz)
  AND (NULLIF(:ksrq, '') IS NULL OR CAST(T.SQSJ AS DATE) >= CAST(NULLIF(:ksrq, '') AS DATE))
  AND (NULLIF(:jsrq, '') IS NULL OR CAST(T.SQSJ AS DATE) <= CAST(NULLIF(:jsrq, '') AS DATE))
  AND (COALESCE(:search, '') = '' OR T.CPMC LIKE '%' || :search || '%' OR K.KHMC LIKE '%' || :search || '%'
       OR J.JXSMC LIKE '%' || :search || '%')
ORDER BY T.SQSJ DESC;


-- @op 228 特殊计划的入库、反馈与库存（NetDao.getTsRkJl: jhid → TipEntiy ok / message，TsJhJlEntity.rkData, fkData, kcData）
-- @errorkey message
-- @check 计划不存在
SELECT 1 FROM TSJH T WHERE T.JHID = :jhid;
-- @rows rkData
SELECT FORMATDATETIME(R.RKSJ, 'yyyy-MM-dd HH:mm:ss') AS "RKSJ", R.FCDM AS "FCDM", R.CPKBM AS "CPKBM", R.CPKMC AS "CPKMC",
       T.CPBM AS "CPBM", T.CPMC AS "CPMC", T.GGXH AS "GGXH", R.RKSL AS "RKSL", T.PSSBM AS "PSSBM", T.KHBM AS "KHBM",
       CAST(T.JHID AS VARCHAR) AS "JHID", CAST(R.RKID AS VARCHAR) AS "XGID", J.JXSMC AS "PSSMC", K.KHMC AS "KHMC",
       F.FCMC AS "FCMC", CAST(R.RKID AS VARCHAR) AS "RKID"
FROM TSJH_RK R
JOIN TSJH T ON T.JHID = R.JHID
JOIN JXS J ON J.JXSBM = T.PSSBM
JOIN KH K ON K.KHBM = T.KHBM
JOIN FC F ON F.FCDM = R.FCDM
WHERE R.JHID = :jhid
ORDER BY R.RKSJ;
-- @rows fkData
SELECT CAST(K.FKID AS VARCHAR) AS "FKID", CAST(K.JHID AS VARCHAR) AS "JHID",
       FORMATDATETIME(K.FKSJ, 'yyyy-MM-dd HH:mm:ss') AS "FKSJ", K.FKR AS "FKR", K.FKNR AS "FKNR"
FROM TSJH_FK K
WHERE K.JHID = :jhid
ORDER BY K.FKSJ;
-- @rows kcData
SELECT F.FCMC AS "FCMC", C.CPKMC AS "CPKMC", C.ZL AS "ZL"
FROM TSJH_KC C
JOIN FC F ON F.FCDM = C.FCDM
WHERE C.JHID = :jhid
ORDER BY F.PX, C.CPKMC;


-- @op 229 特殊计划的附件（NetDao.getTsJhFj: jhid → TsJhFJEntity.specialFilesData[{FJID, FJMC, FJDZ, FJDX, XGID}]）
-- FJDZ 是完整的取回地址。没有附件时 ok false（界面隐藏附件栏）。
-- @check 没有附件
SELECT 1 FROM TSJH_FJ F WHERE F.JHID = :jhid;
-- @rows specialFilesData
SELECT CAST(F.FJID AS VARCHAR) AS "FJID", F.FJMC AS "FJMC", :base_url || F.FJDZ AS "FJDZ", F.FJDX AS "FJDX",
       CAST(F.JHID AS VARCHAR) AS "XGID"
FROM TSJH_FJ F
WHERE F.JHID = :jhid
ORDER BY F.FJID;


-- @op 230 特殊计划审批（NetDao.submitTsJhSp: jhid, spyj = 意见, yhm, czlx = sh 通过 / fh 否决, spbz = 审批环节 → TipEntiy ok / message）
-- 意见写进本环节的意见列；通过进入下一环节，否决退回上一环节（计划专员否决退回市场 121001）。
-- @errorkey message
-- @check 审批环节不正确
SELECT 1 WHERE :spbz IN ('121002', '121003', '121004') AND :czlx IN ('sh', 'fh');
-- @check 该计划已不在本审批环节
SELECT 1 FROM TSJH T WHERE T.JHID = :jhid AND T.SPBZ = :spbz;
-- @check-none 否决时必须填写意见
SELECT 1 WHERE :czlx = 'fh' AND TRIM(COALESCE(:spyj, '')) = '';
UPDATE TSJH SET JHCJYJ = CASE WHEN :spbz = '121002' THEN COALESCE(:spyj, '') ELSE JHCJYJ END,
                CJQRYJ = CASE WHEN :spbz = '121003' THEN COALESCE(:spyj, '') ELSE CJQRYJ END,
                XSBSPYJ = CASE WHEN :spbz = '121004' THEN COALESCE(:spyj, '') ELSE XSBSPYJ END,
                SPBZ = CAST(CAST(:spbz AS INT) + CASE WHEN :czlx = 'sh' THEN 1 ELSE -1 END AS VARCHAR)
WHERE JHID = :jhid;
-- @set message 提交成功


-- @op 231 删除特殊计划的附件（NetDao.deleteTsJhFj: fjid → TipEntiy ok / message）
-- 只有退回市场（待重新提交）的计划可以删附件。
-- @errorkey message
-- @check 附件不存在
SELECT 1 FROM TSJH_FJ F WHERE F.FJID = :fjid;
-- @check 计划已提交审批，不能删除附件
SELECT 1 FROM TSJH_FJ F JOIN TSJH T ON T.JHID = F.JHID WHERE F.FJID = :fjid AND T.SPBZ = '121001';
DELETE FROM TSJH_FJ WHERE FJID = :fjid;
-- @set message 附件已删除
