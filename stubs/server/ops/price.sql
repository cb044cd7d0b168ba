-- 替身服务器的操作：价格与账户——折扣兑现比例、存款申请、系统参数、客户档案、账户余额、订单支付、客户对账、
-- 鲜品做计划。表在 schema.sql / seed.sql 的 price 段；办事处、配送商、客户、分厂、银行的选择用 ops/common.sql 的
-- 40/41/42/63/64。条目语法见 login.sql 开头和 stubserver.StubServer 顶部注释。
-- 分页的列表每页 10 条；没有（或翻过了最后一页）时回复界面认得的“未查询到……”提示。


-- @op 65 折扣兑现比例列表（NetDao.getDiscountRateInfo: jxsbm, khbm, fcdm, type 01 鲜品 / 10 调理品, search, pageNumber
--        → DiscountRateInfoEntity.discountRatioData[{BSCBM, BSCMC, BMBM, BMMC, KHBM, KHMC, FCDM, FCMC, CPLX, LXMC, THBL,
--          ZKBL, SFQYRQ, SFQYRQMC, QJZKBL, ZKKSRQ, ZKJSRQ}]）
-- jxsbm/khbm/fcdm 为空串时不按它筛选；search 按客户、配送商、办事处名称模糊匹配；最近修改的在前。
-- 办事处一级的比率 BMMC 是“全部配送商”，配送商一级的 KHMC 是“全部客户”（编码为空串）。
-- @check 未查询到折扣兑现比例数据！
SELECT 1
FROM JG_ZKBL Z
JOIN BSC B ON B.BSCBM = Z.BSCBM
LEFT JOIN JXS J ON J.JXSBM = Z.BMBM
LEFT JOIN KH K ON K.KHBM = Z.KHBM
WHERE Z.LX = :type
  AND (COALESCE(:jxsbm, '') = '' OR Z.BMBM = :jxsbm OR Z.BSCBM = :jxsbm)
  AND (COALESCE(:khbm, '') = '' OR Z.KHBM = :khbm)
  AND (COALESCE(:fcdm, '') = '' OR Z.FCDM = :fcdm)
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%' OR J.JXSMC LIKE '%' || :search || '%'
       OR B.BSCMC LIKE '%' || :search || '%')
LIMIT 1 OFFSET (:pageNumber - 1) * 10;
-- @rows discountRatioData
SELECT Z.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC", Z.BMBM AS "BMBM", COALESCE(J.JXSMC, '全部配送商') AS "BMMC",
       Z.KHBM AS "KHBM", COALESCE(K.KHMC, '全部客户') AS "KHMC", Z.FCDM AS "FCDM", F.FCMC AS "FCMC",
       Z.LX AS "CPLX", CASE Z.LX WHEN '01' THEN '鲜猪' ELSE '调理品' END AS "LXMC",
       CAST(Z.THBL AS VARCHAR) AS "THBL", CAST(Z.ZKBL AS VARCHAR) AS "ZKBL", Z.SFQYRQ AS "SFQYRQ",
       CASE Z.SFQYRQ WHEN '1' THEN '启用' ELSE '未启用' END AS "SFQYRQMC",
       COALESCE(CAST(Z.QJZKBL AS VARCHAR), '') AS "QJZKBL",
       COALESCE(FORMATDATETIME(Z.ZKKSRQ, 'yyyy-MM-dd'), '') AS "ZKKSRQ",
       COALESCE(FORMATDATETIME(Z.ZKJSRQ, 'yyyy-MM-dd'), '') AS "ZKJSRQ"
FROM JG_ZKBL Z
JOIN BSC B ON B.BSCBM = Z.BSCBM
JOIN FC F ON F.FCDM = Z.FCDM
LEFT JOIN JXS J ON J.JXSBM = Z.BMBM
LEFT JOIN KH K ON K.KHBM = Z.KHBM
WHERE Z.LX = :type
  AND (COALESCE(:jxsbm, '') = '' OR Z.BMBM = :jxsbm OR Z.BSCBM = :jxsbm)
  AND (COALESCE(:khbm, '') = '' OR Z.KHBM = :khbm)
  AND (COALESCE(:fcdm, '') = '' OR Z.FCDM = :fcdm)
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%' OR J.JXSMC LIKE '%' || :search || '%'
       OR B.BSCMC LIKE '%' || :search || '%')
ORDER BY Z.XGSJ DESC, Z.ID DESC
LIMIT 10 OFFSET (:pageNumber - 1) * 10;


-- @op 66 提交折扣兑现比例（NetDao.submitDiscountRate: jxsbm = 配送商编码或（没选配送商时）办事处编码, khbm（空 = 全部客户）,
--        fcdm, type 01 / 10, zkbl, sfqyrq 1 / 0（鲜品发空串）, qjzkbl, beginDate, endDate（yyyy-MM-dd）→ SuccessInfoEntity.Message）
-- 同一办事处/配送商/客户/分厂/类型已有比率时改它（编辑界面发回原来的编码），否则新增。比率以百分数计，0–100。
-- @let
SELECT COALESCE((SELECT J.BSCBM FROM JXS J WHERE J.JXSBM = :jxsbm),
                (SELECT B.BSCBM FROM BSC B WHERE B.BSCBM = :jxsbm)) AS "ZK_BSCBM",
       COALESCE((SELECT J.JXSBM FROM JXS J WHERE J.JXSBM = :jxsbm), '') AS "ZK_BMBM";
-- @check 请选择办事处
SELECT 1 WHERE :ZK_BSCBM IS NOT NULL;
-- @check 请选择分厂
SELECT 1 FROM FC WHERE FCDM = :fcdm;
-- @check 折扣类型不正确
SELECT 1 WHERE :type IN ('01', '10');
-- @check 所选客户不属于所选配送商
SELECT 1 WHERE COALESCE(:khbm, '') = ''
            OR EXISTS (SELECT 1 FROM KH K WHERE K.KHBM = :khbm AND K.JXSBM = :ZK_BMBM);
-- @check 折扣比率必须是0到100之间的数字
SELECT 1 WHERE CASE WHEN REGEXP_LIKE(:zkbl, '^[0-9]+(\.[0-9]+)?$') THEN CAST(:zkbl AS DECIMAL(12, 4)) <= 100 ELSE FALSE END;
-- @check 期间折扣比率必须是0到100之间的数字
SELECT 1 WHERE CASE WHEN COALESCE(:sfqyrq, '') <> '1' THEN TRUE
                    WHEN REGEXP_LIKE(:qjzkbl, '^[0-9]+(\.[0-9]+)?$') THEN CAST(:qjzkbl AS DECIMAL(12, 4)) <= 100
                    ELSE FALSE END;
-- @check 请选择折扣开始日期和结束日期
SELECT 1 WHERE CASE WHEN COALESCE(:sfqyrq, '') <> '1' THEN TRUE
                    ELSE REGEXP_LIKE(:beginDate, '^[0-9]{4}-[0-9]{1,2}-[0-9]{1,2}$')
                         AND REGEXP_LIKE(:endDate, '^[0-9]{4}-[0-9]{1,2}-[0-9]{1,2}$') END;
-- @check 折扣结束日期不能早于开始日期
SELECT 1 WHERE CASE WHEN COALESCE(:sfqyrq, '') <> '1' THEN TRUE
                    ELSE CAST(:endDate AS DATE) >= CAST(:beginDate AS DATE) END;
MERGE INTO JG_ZKBL (BSCBM, BMBM, KHBM, FCDM, LX, ZKBL, SFQYRQ, QJZKBL, ZKKSRQ, ZKJSRQ, XGSJ)
KEY (BSCBM, BMBM, KHBM, FCDM, LX)
VALUES (:ZK_BSCBM, :ZK_BMBM, COALESCE(:khbm, ''), :fcdm, :type, CAST(:zkbl AS DECIMAL(8, 2)),
        CASE WHEN :sfqyrq = '1' THEN '1' ELSE '0' END,
        CASE WHEN :sfqyrq = '1' THEN CAST(:qjzkbl AS DECIMAL(8, 2)) END,
        CASE WHEN :sfqyrq = '1' THEN CAST(:beginDate AS DATE) END,
        CASE WHEN :sfqyrq = '1' THEN CAST(:endDate AS DATE) END,
        CURRENT_TIMESTAMP);
-- @set Message 提交成功


-- @op 69 存款申请列表（NetDao.getDepositInfo: yhm, beginDate, endDate（yyyy-M-d）, type 空串全部 / 0 已否决 / 1 待确认 / 2 已确认,
--        search, pageNumber → DepositInfoEntity.customerDepositData[{ID, BSCBM, BSCMC, BMBM, BMMC, JSKH, KHMC, FCID, FCMC, JE,
--          SQSM, ZT, ZTMC, SJCKRQ, HKJE, JYYH, YHMC, SQR, SQRQ, QRYJ, DCLSL}]）
-- 用户可见配送商（视图 YHJXS）的申请，申请日期在范围内，最新的在前；DCLSL 是其中待确认的条数。
-- @check 未查询到客户存款申请记录数据！
SELECT 1
FROM JG_CKSQ C
JOIN KH K ON K.KHBM = C.KHBM
WHERE C.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND CAST(C.SQRQ AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:type, '') = '' OR C.ZT = :type)
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%')
LIMIT 1 OFFSET (:pageNumber - 1) * 10;
-- @rows customerDepositData
SELECT CAST(C.ID AS VARCHAR) AS "ID", J.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC", C.JXSBM AS "BMBM", J.JXSMC AS "BMMC",
       C.KHBM AS "JSKH", K.KHMC AS "KHMC", C.FCDM AS "FCID", F.FCMC AS "FCMC", CAST(C.JE AS VARCHAR) AS "JE",
       C.SQSM AS "SQSM", C.ZT AS "ZT",
       CASE C.ZT WHEN '0' THEN '已否决' WHEN '1' THEN '待确认' ELSE '已确认' END AS "ZTMC",
       FORMATDATETIME(C.SJCKRQ, 'yyyy-MM-dd HH:mm:ss') AS "SJCKRQ", CAST(C.HKJE AS VARCHAR) AS "HKJE",
       C.JYYH AS "JYYH", COALESCE(Y.MC, '') AS "YHMC", C.SQR AS "SQR", FORMATDATETIME(C.SQRQ, 'yyyy-MM-dd') AS "SQRQ",
       C.QRYJ AS "QRYJ",
       CAST((SELECT COUNT(*) FROM JG_CKSQ D
             WHERE D.ZT = '1' AND D.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)) AS VARCHAR) AS "DCLSL"
FROM JG_CKSQ C
JOIN JXS J ON J.JXSBM = C.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN KH K ON K.KHBM = C.KHBM
JOIN FC F ON F.FCDM = C.FCDM
LEFT JOIN CSLX Y ON Y.LX = '2' AND Y.DM = C.JYYH
WHERE C.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND CAST(C.SQRQ AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:type, '') = '' OR C.ZT = :type)
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%')
ORDER BY C.SQRQ DESC, C.ID DESC
LIMIT 10 OFFSET (:pageNumber - 1) * 10;


-- @op 70 存款申请的附件（NetDao.getDepositEnclosure: xmid → EnclosureInfoEntity.customerDepositFilesData[{ID, FJMC, FJDZ, FJDX, SQID}]）
-- 附件是 lx 71 上传、登记在 UPLOADS（LB 存款申请，SSID 申请编号）的文件；FJDZ 是取回地址。
-- @check 存款申请不存在
SELECT 1 FROM JG_CKSQ WHERE CAST(ID AS VARCHAR) = :xmid;
-- @rows customerDepositFilesData
SELECT CAST(U.ID AS VARCHAR) AS "ID", U.YWJM AS "FJMC", COALESCE(U.URL, :base_url || 'files/' || U.WJM) AS "FJDZ",
       '' AS "FJDX", U.SSID AS "SQID"
FROM UPLOADS U
WHERE U.LB = '存款申请' AND U.SSID = :xmid
ORDER BY U.ID;


-- @op 71 提交存款申请（NetDao.submitShenQing，multipart: xmid（空串新增，否则是要重新提交的申请编号）, jxsbm, khbm, fcdm,
--        ckje, sjckrq（yyyy-MM-dd HH:mm:ss）, cksm, ckyh, hkje, yhm + 附件 → SuccessInfoEntity.Message）
-- 新申请和重新提交的申请都是“待确认”；只有已否决的申请能重新提交。附件登记到申请下。
-- @let
SELECT CASE WHEN COALESCE(:xmid, '') = '' THEN (SELECT COALESCE(MAX(ID), 0) + 1 FROM JG_CKSQ)
            ELSE (SELECT ID FROM JG_CKSQ WHERE CAST(ID AS VARCHAR) = :xmid) END AS "CK_ID";
-- @check 存款申请不存在
SELECT 1 WHERE COALESCE(:xmid, '') = '' OR :CK_ID IS NOT NULL;
-- @check 只有已否决的存款申请可以修改
SELECT 1 WHERE COALESCE(:xmid, '') = '' OR EXISTS (SELECT 1 FROM JG_CKSQ WHERE ID = :CK_ID AND ZT = '0');
-- @check 请选择配送商
SELECT 1 FROM JXS WHERE JXSBM = :jxsbm;
-- @check 请选择客户
SELECT 1 FROM KH WHERE KHBM = :khbm AND JXSBM = :jxsbm;
-- @check 请选择受理存款的分厂
SELECT 1 FROM FC WHERE FCDM = :fcdm AND SFCK = '1';
-- @check 请选择银行
SELECT 1 FROM CSLX WHERE LX = '2' AND DM = :ckyh;
-- @check 存款金额必须大于0
SELECT 1 WHERE CASE WHEN REGEXP_LIKE(:ckje, '^[0-9]+(\.[0-9]{1,2})?$') THEN CAST(:ckje AS DECIMAL(14, 2)) > 0 ELSE FALSE END;
-- @check 还款金额必须是不超过两位小数的数字
SELECT 1 WHERE REGEXP_LIKE(:hkje, '^[0-9]+(\.[0-9]{1,2})?$');
-- @check 存款日期格式不正确
SELECT 1 WHERE REGEXP_LIKE(:sjckrq, '^[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}$');
INSERT INTO JG_CKSQ (ID, JXSBM, KHBM, FCDM, JE, HKJE, SJCKRQ, JYYH, SQSM, ZT, SQR)
SELECT :CK_ID, :jxsbm, :khbm, :fcdm, CAST(:ckje AS DECIMAL(12, 2)), CAST(:hkje AS DECIMAL(12, 2)),
       CAST(:sjckrq AS TIMESTAMP), :ckyh, COALESCE(:cksm, ''), '1', :yhm
WHERE COALESCE(:xmid, '') = '';
UPDATE JG_CKSQ
SET JXSBM = :jxsbm, KHBM = :khbm, FCDM = :fcdm, JE = CAST(:ckje AS DECIMAL(12, 2)), HKJE = CAST(:hkje AS DECIMAL(12, 2)),
    SJCKRQ = CAST(:sjckrq AS TIMESTAMP), JYYH = :ckyh, SQSM = COALESCE(:cksm, ''), ZT = '1', QRYJ = '',
    SQRQ = CURRENT_TIMESTAMP
WHERE ID = :CK_ID AND COALESCE(:xmid, '') <> '';
UPDATE UPLOADS SET SSID = CAST(:CK_ID AS VARCHAR), LB = '存款申请' WHERE PCH = :upload_batch;
-- @set Message 提交成功


-- @op 72 删除存款申请的附件（NetDao.deleteFile: zpid = 附件 ID → 只看 ok / ErrorMessage）
-- 只有已否决（可修改）的申请能删附件。
-- @check 附件不存在
SELECT 1 FROM UPLOADS WHERE CAST(ID AS VARCHAR) = :zpid AND LB = '存款申请';
-- @check 只有已否决的存款申请可以删除附件
SELECT 1
FROM UPLOADS U
JOIN JG_CKSQ C ON CAST(C.ID AS VARCHAR) = U.SSID
WHERE CAST(U.ID AS VARCHAR) = :zpid AND U.LB = '存款申请' AND C.ZT = '0';
DELETE FROM UPLOADS WHERE CAST(ID AS VARCHAR) = :zpid AND LB = '存款申请';


-- @op 58 产品类型（NetDao.getProductType → ProductTypeEntity.productTypeData[{LXBM, LXMC}]）：产品类别树的一级大类
-- @rows productTypeData
SELECT L.LBBM AS "LXBM", L.LBMC AS "LXMC"
FROM CPLB L
WHERE L.SJLBBM = '0'
ORDER BY L.PX, L.LBBM;


-- @op 61 系统参数列表（NetDao.getSystemParamList: beginDate, endDate（yyyy-M-d）, pagenumber
--        → SystemParamEntity.parameterData[{XZSBCPLXMC, XZSBKSSJ, XZSBJSSJ}]）
-- 录入日期在范围内的限制申报设置，最新的在前。
-- @check 未查询到系统参数数据！
SELECT 1 FROM JG_XTCS X
WHERE CAST(X.LRSJ AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
LIMIT 1 OFFSET (:pagenumber - 1) * 10;
-- @rows parameterData
SELECT X.CPLXMC AS "XZSBCPLXMC", FORMATDATETIME(X.KSSJ, 'yyyy-MM-dd HH:mm:ss') AS "XZSBKSSJ",
       FORMATDATETIME(X.JSSJ, 'yyyy-MM-dd HH:mm:ss') AS "XZSBJSSJ"
FROM JG_XTCS X
WHERE CAST(X.LRSJ AS DATE) BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
ORDER BY X.LRSJ DESC, X.ID DESC
LIMIT 10 OFFSET (:pagenumber - 1) * 10;


-- @op 62 提交系统参数（NetDao.submitSystemParam: yhm, cplxbm "a,b", cplxmc "x,y", beginDate, endDate（yyyy-MM-dd HH:00:00）
--        → 只看 ok / ErrorMessage）
-- @check 请选择限制产品
SELECT 1 WHERE COALESCE(:cplxbm, '') <> '';
-- @check 请选择开始时间和结束时间
SELECT 1 WHERE REGEXP_LIKE(:beginDate, '^[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}$')
           AND REGEXP_LIKE(:endDate, '^[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}$');
-- @check 结束时间不能早于开始时间
SELECT 1 WHERE CAST(:endDate AS TIMESTAMP) >= CAST(:beginDate AS TIMESTAMP);
INSERT INTO JG_XTCS (CPLXBM, CPLXMC, KSSJ, JSSJ, LRR)
VALUES (:cplxbm, COALESCE(:cplxmc, ''), CAST(:beginDate AS TIMESTAMP), CAST(:endDate AS TIMESTAMP), :yhm);


-- @op 59 客户档案列表（NetDao.getCustomerFile: yhm, jxsbm（空串不筛选）, search, pagenumber → KeHuDangAnEntity.customerData）
-- 用户可见配送商（视图 YHJXS）下的客户（含停用的），search 按客户名称、编码、门店名称模糊匹配。客户在 core 的 KH，
-- 补充信息在 JG_KHDA；一级发票类型 YJFPLX 0 不开发票 / 1 增值税专用发票 / 2 增值税普通发票 对应 KH.FPLX 03 / 01 / 02。
-- @check 未查询到客户档案数据！
SELECT 1
FROM KH K
WHERE K.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND (COALESCE(:jxsbm, '') = '' OR K.JXSBM = :jxsbm)
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%' OR K.KHBM LIKE '%' || :search || '%'
       OR K.MDMC LIKE '%' || :search || '%')
LIMIT 1 OFFSET (:pagenumber - 1) * 10;
-- @rows customerData
SELECT K.KHBM AS "ID", K.JXSBM AS "BMBM", J.JXSMC AS "BMMC", K.KHBM AS "KHBM", K.KHMC AS "KHMC", K.MDBH AS "MDBH",
       K.MDMC AS "MDMC", K.XXDZ AS "XXDZ", K.DH AS "DH", K.LXR AS "LXR",
       CASE K.ZT WHEN '正常' THEN '1' ELSE '0' END AS "ZT", K.ZT AS "ZTMC", K.SFFL AS "SFFL",
       COALESCE(D.HSBMMC, '') AS "HSBMMC", K.SFZJ AS "SFZJ", COALESCE(FORMATDATETIME(K.JDSJ, 'yyyy-MM-dd'), '') AS "JDSJ",
       COALESCE(FORMATDATETIME(D.ZFRQ, 'yyyy-MM-dd'), '') AS "ZFRQ", COALESCE(D.MDXJFL, '') AS "MDXJFL",
       COALESCE(FORMATDATETIME(D.KYSJ, 'yyyy-MM-dd'), '') AS "KYSJ", COALESCE(D.XSBL, '') AS "XSBL",
       COALESCE(D.MDJYLX, '') AS "mdlxmc", COALESCE(D.QDLX, '') AS "QDLX", J.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC",
       COALESCE(D.LSXZ, '') AS "LSXZ", COALESCE(D.KHXT, '') AS "KHXT", COALESCE(D.MDJYLX, '') AS "MDJYLX",
       K.SFFP AS "SFFP", K.NSRQC AS "NSR", K.SWDJH AS "SWDJH", COALESCE(FORMATDATETIME(D.ZYSJ, 'yyyy-MM-dd'), '') AS "ZYSJ",
       CASE COALESCE(D.SFBH, '1') WHEN '1' THEN '是' ELSE '否' END AS "SFBHMC",
       COALESCE(D.XSQDLXMC, '') AS "XSQDLXMC", COALESCE(D.QDLXMC, '') AS "QDLXMC", COALESCE(D.SFDZH, '0') AS "SFDZH",
       COALESCE(D.KHXZ, '') AS "KHXZ", COALESCE(D.KHXZMC, '') AS "KHXZMC", COALESCE(D.SFCD, '否') AS "SFCD",
       COALESCE(D.XSBLTP, '') AS "XSBLTP", COALESCE(D.KALX, '') AS "KALX", COALESCE(D.HZMS, '') AS "HZMS",
       CASE K.FPLX WHEN '01' THEN '1' WHEN '02' THEN '2' ELSE '0' END AS "YJFPLX",
       CASE K.FPLX WHEN '01' THEN '增值税专用发票' WHEN '02' THEN '增值税普通发票' ELSE '不开发票' END AS "YJFPLXMC",
       COALESCE(D.EJCPFPLX, '') AS "EJCPFPLX",
       CASE WHEN COALESCE(D.EJCPFPLX, '') = '' THEN ''
            ELSE COALESCE(L.LBMC, '') || '：' || CASE D.EJCPFPLX WHEN '1' THEN '增值税专用发票' ELSE '增值税普通发票' END
       END AS "EJCPFPLXMC"
FROM KH K
JOIN JXS J ON J.JXSBM = K.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
LEFT JOIN JG_KHDA D ON D.KHBM = K.KHBM
LEFT JOIN CPLB L ON L.LBBM = D.EJCPLX
WHERE K.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND (COALESCE(:jxsbm, '') = '' OR K.JXSBM = :jxsbm)
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%' OR K.KHBM LIKE '%' || :search || '%'
       OR K.MDMC LIKE '%' || :search || '%')
ORDER BY K.KHBM
LIMIT 10 OFFSET (:pagenumber - 1) * 10;


-- @op 60 保存客户档案（NetDao.submitKeHuDangAn: yhm, jxsbm, khbm, sfyxbh 0 / 1, yjfplx 0 / 1 / 2, fpcplx 产品类型（空串 = 不改
--        二级发票）, ejfplx 1 / 2 → SuccessInfoEntity.Message）
-- 是否允许报货、二级发票记在 JG_KHDA；一级发票类型改客户的发票类型 KH.FPLX。
-- @check 客户不存在
SELECT 1 FROM KH WHERE KHBM = :khbm AND JXSBM = :jxsbm;
-- @check 请选择是否允许报货
SELECT 1 WHERE :sfyxbh IN ('0', '1');
-- @check 请选择一级发票类型
SELECT 1 WHERE :yjfplx IN ('0', '1', '2');
-- @check 产品类型不存在
SELECT 1 WHERE COALESCE(:fpcplx, '') = '' OR EXISTS (SELECT 1 FROM CPLB WHERE LBBM = :fpcplx AND SJLBBM = '0');
-- @check 请选择二级发票类型
SELECT 1 WHERE COALESCE(:fpcplx, '') = '' OR :ejfplx IN ('1', '2');
MERGE INTO JG_KHDA (KHBM) KEY (KHBM) VALUES (:khbm);
UPDATE JG_KHDA
SET SFBH = :sfyxbh,
    EJCPLX = CASE WHEN COALESCE(:fpcplx, '') = '' THEN EJCPLX ELSE :fpcplx END,
    EJCPFPLX = CASE WHEN COALESCE(:fpcplx, '') = '' THEN EJCPFPLX ELSE :ejfplx END
WHERE KHBM = :khbm;
UPDATE KH
SET FPLX = CASE :yjfplx WHEN '1' THEN '01' WHEN '2' THEN '02' ELSE '03' END,
    FPLXMC = CASE :yjfplx WHEN '1' THEN '增值税专用发票' WHEN '2' THEN '增值税普通发票' ELSE '不开发票' END
WHERE KHBM = :khbm;
-- @set Message 保存成功


-- @op 67 客户账户余额列表（NetDao.getYuEInfo: yhm, jxsbm, khbm（空串 = 全部客户）, search, pageNumber
--        → YuEInfoEntity.customerBalanceData[{BSCBM, BSCMC, BMBM, BMMC, KHBM, KHMC, FCDM, FCMC, JE, WFHJE, ZZK, JTZDZK, DJK,
--          YE, KYYE, DZK}]）
-- @check 未查询到客户账户余额数据！
SELECT 1
FROM JG_KHYE Y
JOIN KH K ON K.KHBM = Y.KHBM
WHERE K.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND (COALESCE(:jxsbm, '') = '' OR K.JXSBM = :jxsbm)
  AND (COALESCE(:khbm, '') = '' OR Y.KHBM = :khbm)
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%')
LIMIT 1 OFFSET (:pageNumber - 1) * 10;
-- @rows customerBalanceData
SELECT J.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC", K.JXSBM AS "BMBM", J.JXSMC AS "BMMC", Y.KHBM AS "KHBM", K.KHMC AS "KHMC",
       Y.FCDM AS "FCDM", F.FCMC AS "FCMC", CAST(Y.JE AS VARCHAR) AS "JE", CAST(Y.WFHJE AS VARCHAR) AS "WFHJE",
       CAST(Y.ZZK AS VARCHAR) AS "ZZK", CAST(Y.JTZDZK AS VARCHAR) AS "JTZDZK", CAST(Y.DJK AS VARCHAR) AS "DJK",
       CAST(Y.YE AS VARCHAR) AS "YE", CAST(Y.KYYE AS VARCHAR) AS "KYYE", CAST(Y.DZK AS VARCHAR) AS "DZK"
FROM JG_KHYE Y
JOIN KH K ON K.KHBM = Y.KHBM
JOIN JXS J ON J.JXSBM = K.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN FC F ON F.FCDM = Y.FCDM
WHERE K.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
  AND (COALESCE(:jxsbm, '') = '' OR K.JXSBM = :jxsbm)
  AND (COALESCE(:khbm, '') = '' OR Y.KHBM = :khbm)
  AND (COALESCE(:search, '') = '' OR K.KHMC LIKE '%' || :search || '%')
ORDER BY Y.KHBM, Y.FCDM
LIMIT 10 OFFSET (:pageNumber - 1) * 10;


-- @op 68 客户的折扣余额（NetDao.getZheKouYuEInfo: jxsbm, khbm, fcdm → YuEZheKouInfoEntity.customerDiscountData[{BMBM, BSCBM,
--        BSCMC, BMMC, KHBM, KHMC, FCMC, CPLX（产品类型名称）, THJ, ZKJ}]）
-- @rows customerDiscountData
SELECT K.JXSBM AS "BMBM", J.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC", J.JXSMC AS "BMMC", Z.KHBM AS "KHBM", K.KHMC AS "KHMC",
       F.FCMC AS "FCMC", L.LBMC AS "CPLX", CAST(Z.THJ AS VARCHAR) AS "THJ", CAST(Z.ZKJ AS VARCHAR) AS "ZKJ"
FROM JG_KHZK Z
JOIN KH K ON K.KHBM = Z.KHBM
JOIN JXS J ON J.JXSBM = K.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN FC F ON F.FCDM = Z.FCDM
JOIN CPLB L ON L.LBBM = Z.CPLX
WHERE K.JXSBM = :jxsbm AND Z.KHBM = :khbm AND Z.FCDM = :fcdm
ORDER BY L.PX, L.LBBM;


-- @op 82 待支付订单（NetDao.getPayDataList: jxsbm, khbm（空串 = 全部客户）, fcdm, beginDate, endDate（yyyy-MM-dd）,
--        ddbhs（"DDBH|DDBH"，空串不筛选）→ BalancePayInfoEntity.toPayOrderData[{DDBH, SL, JE, FCDM, MDMC, SFFP, FCMC,
--          Deposit, Discount, Balance, ServiceFee, Isoption}]）
-- 配送商（及客户）在发货分厂未支付、订单日期在范围内的订单；Deposit/Discount/Balance/ServiceFee 是这些客户在该分厂
-- 账户的存款金额、待兑现折扣、可用余额、服务费合计，每行相同。Isoption "0" 未勾选。
-- @check 未查询到待支付订单数据！
SELECT 1
FROM JG_ZFDD Z
JOIN KH K ON K.KHBM = Z.KHBM
WHERE Z.ZFZT = '0' AND K.JXSBM = :jxsbm AND Z.FCDM = :fcdm
  AND (COALESCE(:khbm, '') = '' OR Z.KHBM = :khbm)
  AND Z.DDRQ BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:ddbhs, '') = '' OR POSITION('|' || Z.DDBH || '|' IN '|' || :ddbhs || '|') > 0);
-- @rows toPayOrderData
SELECT Z.DDBH AS "DDBH", Z.SL AS "SL", Z.JE AS "JE", Z.FCDM AS "FCDM", K.MDMC AS "MDMC", K.SFFP AS "SFFP",
       F.FCMC AS "FCMC", A.CKJE AS "Deposit", A.ZKJE AS "Discount", A.KYYE AS "Balance", A.FWF AS "ServiceFee",
       '0' AS "Isoption"
FROM JG_ZFDD Z
JOIN KH K ON K.KHBM = Z.KHBM
JOIN FC F ON F.FCDM = Z.FCDM
CROSS JOIN (SELECT CAST(CAST(COALESCE(SUM(Y.JE), 0) AS DECIMAL(14, 2)) AS VARCHAR) AS CKJE,
                   CAST(CAST(COALESCE(SUM(Y.DZK), 0) AS DECIMAL(14, 2)) AS VARCHAR) AS ZKJE,
                   CAST(CAST(COALESCE(SUM(Y.KYYE), 0) AS DECIMAL(14, 2)) AS VARCHAR) AS KYYE,
                   CAST(CAST(COALESCE(SUM(Y.FWF), 0) AS DECIMAL(14, 2)) AS VARCHAR) AS FWF
            FROM JG_KHYE Y
            JOIN KH X ON X.KHBM = Y.KHBM
            WHERE X.JXSBM = :jxsbm AND Y.FCDM = :fcdm AND (COALESCE(:khbm, '') = '' OR Y.KHBM = :khbm)) A
WHERE Z.ZFZT = '0' AND K.JXSBM = :jxsbm AND Z.FCDM = :fcdm
  AND (COALESCE(:khbm, '') = '' OR Z.KHBM = :khbm)
  AND Z.DDRQ BETWEEN CAST(:beginDate AS DATE) AND CAST(:endDate AS DATE)
  AND (COALESCE(:ddbhs, '') = '' OR POSITION('|' || Z.DDBH || '|' IN '|' || :ddbhs || '|') > 0)
ORDER BY Z.DDRQ, Z.DDBH;


-- @op 83 按发票金额拆分匹配订单（NetDao.getPaySplitList: jxsbm, khbm, fcdm, beginDate, endDate, isfpkh, fpzje 发票金额,
--        ddxxs "DDBH,JE|DDBH,JE", yhm → BalancePayInfoEntity.toPayOrderData，同 lx 82）
-- 在 ddxxs 列出的订单里按订单日期、编号依次累计金额，累计不超过发票金额的订单勾选（Isoption "1"）。
-- @check 该客户不按发票拆分订单
SELECT 1 WHERE :isfpkh = '1';
-- @check 发票金额必须大于0
SELECT 1 WHERE CASE WHEN REGEXP_LIKE(:fpzje, '^[0-9]+(\.[0-9]+)?$') THEN CAST(:fpzje AS DECIMAL(14, 2)) > 0 ELSE FALSE END;
-- @check 未查询到待支付订单数据！
SELECT 1
FROM JG_ZFDD Z
WHERE Z.ZFZT = '0' AND POSITION('|' || Z.DDBH || ',' IN '|' || :ddxxs) > 0;
-- @rows toPayOrderData
SELECT Z.DDBH AS "DDBH", Z.SL AS "SL", Z.JE AS "JE", Z.FCDM AS "FCDM", K.MDMC AS "MDMC", K.SFFP AS "SFFP",
       F.FCMC AS "FCMC", A.CKJE AS "Deposit", A.ZKJE AS "Discount", A.KYYE AS "Balance", A.FWF AS "ServiceFee",
       CASE WHEN SUM(Z.JE) OVER (ORDER BY Z.DDRQ, Z.DDBH) <= CAST(:fpzje AS DECIMAL(14, 2)) THEN '1' ELSE '0' END AS "Isoption"
FROM JG_ZFDD Z
JOIN KH K ON K.KHBM = Z.KHBM
JOIN FC F ON F.FCDM = Z.FCDM
CROSS JOIN (SELECT CAST(CAST(COALESCE(SUM(Y.JE), 0) AS DECIMAL(14, 2)) AS VARCHAR) AS CKJE,
                   CAST(CAST(COALESCE(SUM(Y.DZK), 0) AS DECIMAL(14, 2)) AS VARCHAR) AS ZKJE,
                   CAST(CAST(COALESCE(SUM(Y.KYYE), 0) AS DECIMAL(14, 2)) AS VARCHAR) AS KYYE,
                   CAST(CAST(COALESCE(SUM(Y.FWF), 0) AS DECIMAL(14, 2)) AS VARCHAR) AS FWF
            FROM JG_KHYE Y
            JOIN KH X ON X.KHBM = Y.KHBM
            WHERE X.JXSBM = :jxsbm AND Y.FCDM = :fcdm AND (COALESCE(:khbm, '') = '' OR Y.KHBM = :khbm)) A
WHERE Z.ZFZT = '0' AND POSITION('|' || Z.DDBH || ',' IN '|' || :ddxxs) > 0
ORDER BY Z.DDRQ, Z.DDBH;


-- @op 84 支付订单（NetDao.submitPayList: jxsbm, khbm, fcdm, beginDate, endDate, isfpkh, ddbhs "DDBH|DDBH", yhm
--        → SuccessInfoEntity.Message）
-- 勾选的订单记为已支付，金额从各客户在该分厂账户的余额和可用余额里扣除；任一客户可用余额不够时整体不支付。
-- @check 请选择支付订单
SELECT 1 WHERE COALESCE(:ddbhs, '') <> '';
-- @check-none 所选订单不属于所选配送商
SELECT 1
FROM JG_ZFDD Z
JOIN KH K ON K.KHBM = Z.KHBM
WHERE POSITION('|' || Z.DDBH || '|' IN '|' || :ddbhs || '|') > 0 AND K.JXSBM <> :jxsbm;
-- @check-none 所选订单已支付
SELECT 1 FROM JG_ZFDD Z WHERE POSITION('|' || Z.DDBH || '|' IN '|' || :ddbhs || '|') > 0 AND Z.ZFZT <> '0';
-- @check-none 客户可用余额不足，不能支付
SELECT 1
FROM (SELECT Z.KHBM, Z.FCDM, SUM(Z.JE) AS JE
      FROM JG_ZFDD Z
      WHERE POSITION('|' || Z.DDBH || '|' IN '|' || :ddbhs || '|') > 0
      GROUP BY Z.KHBM, Z.FCDM) T
LEFT JOIN JG_KHYE Y ON Y.KHBM = T.KHBM AND Y.FCDM = T.FCDM
WHERE COALESCE(Y.KYYE, 0) < T.JE;
UPDATE JG_KHYE Y
SET YE = YE - (SELECT SUM(Z.JE) FROM JG_ZFDD Z
               WHERE Z.KHBM = Y.KHBM AND Z.FCDM = Y.FCDM AND POSITION('|' || Z.DDBH || '|' IN '|' || :ddbhs || '|') > 0),
    KYYE = KYYE - (SELECT SUM(Z.JE) FROM JG_ZFDD Z
                   WHERE Z.KHBM = Y.KHBM AND Z.FCDM = Y.FCDM AND POSITION('|' || Z.DDBH || '|' IN '|' || :ddbhs || '|') > 0)
WHERE EXISTS (SELECT 1 FROM JG_ZFDD Z
              WHERE Z.KHBM = Y.KHBM AND Z.FCDM = Y.FCDM AND POSITION('|' || Z.DDBH || '|' IN '|' || :ddbhs || '|') > 0);
UPDATE JG_ZFDD
SET ZFZT = '1', ZFR = :yhm, ZFSJ = CURRENT_TIMESTAMP
WHERE POSITION('|' || DDBH || '|' IN '|' || :ddbhs || '|') > 0;
-- @set Message 支付成功


-- @op 131 对账单（NetDao.selecteDuiZhang: bmbm 配送商编码, yf（yyyy-MM）, type cw 财务 / kh 配送商
--        → DuiZhangDanEntity.modernData[{DZDBH, BSCBM, BSCMC, KHMC, KHFLMC, YF, HSSM, HSR, HSSJ, SFHS, DYR, DYSJ, SFDY, FQR, FQSJ,
--          SFFQ, HDJZRQ, QKZE, SCJZRQ, CKZE, PSSMC}]）
-- 配送商（kh）只看已发起的对账单。是否类的列是“是”/“否”，日期是 yyyy-MM-dd。
-- @check 未查询到对账单数据！
SELECT 1 FROM JG_DZD D WHERE D.JXSBM = :bmbm AND D.YF = :yf AND (COALESCE(:type, '') <> 'kh' OR D.SFFQ = '1');
-- @rows modernData
SELECT D.DZDBH AS "DZDBH", J.BSCBM AS "BSCBM", B.BSCMC AS "BSCMC", J.JXSMC AS "KHMC", D.KHFLMC AS "KHFLMC", D.YF AS "YF",
       D.HSSM AS "HSSM", D.HSR AS "HSR", COALESCE(FORMATDATETIME(D.HSSJ, 'yyyy-MM-dd HH:mm:ss'), '') AS "HSSJ",
       CASE D.SFHS WHEN '1' THEN '是' ELSE '否' END AS "SFHS", D.DYR AS "DYR",
       COALESCE(FORMATDATETIME(D.DYSJ, 'yyyy-MM-dd'), '') AS "DYSJ", CASE D.SFDY WHEN '1' THEN '是' ELSE '否' END AS "SFDY",
       D.FQR AS "FQR", COALESCE(FORMATDATETIME(D.FQSJ, 'yyyy-MM-dd HH:mm:ss'), '') AS "FQSJ",
       CASE D.SFFQ WHEN '1' THEN '是' ELSE '否' END AS "SFFQ",
       COALESCE(FORMATDATETIME(D.HDJZRQ, 'yyyy-MM-dd'), '') AS "HDJZRQ", CAST(D.QKZE AS VARCHAR) AS "QKZE",
       COALESCE(FORMATDATETIME(D.SCJZRQ, 'yyyy-MM-dd'), '') AS "SCJZRQ", CAST(D.CKZE AS VARCHAR) AS "CKZE",
       J.JXSMC AS "PSSMC"
FROM JG_DZD D
JOIN JXS J ON J.JXSBM = D.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
WHERE D.JXSBM = :bmbm AND D.YF = :yf AND (COALESCE(:type, '') <> 'kh' OR D.SFFQ = '1')
ORDER BY D.DZDBH;


-- @op 135 对账单照片（NetDao.getNetPhotos: dzdbh, userName → CustomerNetPhotosEntity.dzdPictureData[{ID, ZPDZ}]，最新的在前）
-- 照片是 lx 132 上传、登记在 UPLOADS（LB 对账单，SSID 对账单编号）的文件；没有照片时是空数组（界面不看 ok）。
-- @rows dzdPictureData
SELECT CAST(U.ID AS VARCHAR) AS "ID", COALESCE(U.URL, :base_url || 'files/' || U.WJM) AS "ZPDZ"
FROM UPLOADS U
WHERE U.LB = '对账单' AND U.SSID = :dzdbh
ORDER BY U.ID DESC;


-- @op 132 上传签字的对账单照片（NetDao.submitDuiZhang，multipart: dzdbh, userName, zpid 被替换的照片 ID（没有时空串）+ 一张照片
--        → 只看 ok / ErrorMessage）
-- 照片登记到对账单下，替换掉原来那张；对账单记为已回收。
-- @check 对账单不存在
SELECT 1 FROM JG_DZD WHERE DZDBH = :dzdbh;
-- @check 请拍摄照片
SELECT 1 WHERE :file_count <> '0';
DELETE FROM UPLOADS WHERE LB = '对账单' AND SSID = :dzdbh AND CAST(ID AS VARCHAR) = :zpid;
UPDATE UPLOADS SET SSID = :dzdbh, LB = '对账单' WHERE PCH = :upload_batch;
UPDATE JG_DZD SET SFHS = '1', HSR = :userName, HSSJ = CURRENT_TIMESTAMP WHERE DZDBH = :dzdbh;


-- @op 182 鲜品做计划的状态与历史（NetDao.getZjhInfo → XpzjhEntity{jobstate 1 正在做计划 / 0, history[{message, step_name,
--        run_time}]}，最新的在前）
-- 替身里做计划按一分钟跑完：开始超过一分钟的“执行中”记录在查看时记为成功。
UPDATE JG_ZJH SET XX = '成功' WHERE XX = '执行中' AND YXSJ < DATEADD(MINUTE, -1, CURRENT_TIMESTAMP);
-- @one
SELECT CASE WHEN EXISTS (SELECT 1 FROM JG_ZJH WHERE XX = '执行中') THEN 1 ELSE 0 END AS "jobstate";
-- @rows history
SELECT Z.XX AS "message", Z.BZMC AS "step_name", FORMATDATETIME(Z.YXSJ, 'yyyy-MM-dd HH:mm:ss') AS "run_time"
FROM JG_ZJH Z
ORDER BY Z.YXSJ DESC, Z.ID DESC
LIMIT 20;


-- @op 183 开始做鲜品计划（NetDao.submitZjhInfo: yhm → 只看 ok / ErrorMessage）
-- @check 用户不存在
SELECT 1 FROM YH WHERE YHM = :yhm;
-- @check-none 正在做计划中，请稍后再试
SELECT 1 FROM JG_ZJH WHERE XX = '执行中';
INSERT INTO JG_ZJH (BZMC, XX, ZXR) VALUES ('汇总鲜品订单', '执行中', :yhm);
