-- 替身服务器的操作：特价流程（申请、审批、重新提交/废除、阅知签收、已办查询与分享，以及申请界面用到的
-- 指导价、直供配送商、特价产品、接收人、发货办事处、附件）。表在 schema.sql / seed.sql 的 special 段。
-- 条目语法见 login.sql 开头和 stubserver.StubServer 顶部注释。
--
-- 流程：申请（107）发给接收人 jsz 第 1 级审批；审批人（108）提交时选了接收人就发给他做下一级审批，没选就审批完成、
-- 发给申请人阅知；否决则退回申请人，申请人重新提交（119，从第 1 级重新开始）或废除（120）。每一步是 TJ_JS 的一行。
--
-- 申请的产品和适用范围以 JSON 数组的文本发来（tjcpItemsJson、tjkhItemsJson，每个元素是只含字符串值的对象）。
-- H2 没有 JSON 取值函数，所以用正则拆：REGEXP_SUBSTR(:json, '\{[^{}]*\}', 1, X) 取第 X 个对象（X 来自 SYSTEM_RANGE），
-- REGEXP_SUBSTR(O, '"键":"(…)"', 1, 1, '', 1) 取键的值，再还原 JSON 的 \/ 和 \" 转义。


-- @op 107 特价申请提交（NetDao.submitSpeciaPrice，multipart: lclx, jglx, sfythfc, htbh, kssj, jssj, yjxsl, bz, sqr,
--        tjcpItemsJson, tjkhItemsJson, jsz, cxlx, dhdd, ddbz + 附件 → SuccessInfoEntity.Message）
-- @check 请选择接收人
SELECT 1 FROM TJ_JSR R JOIN YH Y ON Y.YHM = R.YHM WHERE R.YHM = :jsz AND Y.ZT = '正常';
-- @check 申请人不存在
SELECT 1 FROM YH WHERE YHM = :sqr;
-- @check 流程类型不正确
SELECT 1 FROM TJ_LCLX WHERE LCLX = :lclx;
-- @check 价格类型不正确
SELECT 1 FROM SJLX WHERE LX = '058' AND BM = :jglx;
-- @check 请添加特价产品
SELECT 1 WHERE LOCATE('"cpbm"', COALESCE(:tjcpItemsJson, '')) > 0;
INSERT INTO TJ_SQ (LCLX, JGLX, CXLX, SFYTHFC, HTBH, KSSJ, JSSJ, YJXSL, BZ, DHDD, DDBZ, SQR, JSZ, ZT)
VALUES (:lclx, :jglx, COALESCE(:cxlx, ''), COALESCE(:sfythfc, '0') = '1', COALESCE(:htbh, ''), :kssj, :jssj,
        COALESCE(:yjxsl, ''), COALESCE(:bz, ''), COALESCE(:dhdd, ''), COALESCE(:ddbz, ''), :sqr, :jsz, '审批中');
-- @let
SELECT MAX(TJSQID) AS "NEWID" FROM TJ_SQ;
INSERT INTO TJ_KH (TJSQID, BSCBM, BSCMC, PSSBM, PSSMC, KHBM, KHMC)
SELECT :NEWID,
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"bscbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"bscmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"pssbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"pssmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"khbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"khmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"')
FROM (SELECT X, REGEXP_SUBSTR(:tjkhItemsJson, '\{[^{}]*\}', 1, X) AS O FROM SYSTEM_RANGE(1, 500)) T
WHERE T.O IS NOT NULL
ORDER BY T.X;
INSERT INTO TJ_CP (TJSQID, CPBM, CPMC, JLDW, JLDWMC, CPLX, FHFS, SCFC, FHFC, FHBSC, FCCBKYFDJ, YFDJ, ZDJG, SQJG, SQSL, SQLSJ, ZJPGS, ZJPLSJ, TJQRJXL, YGRJXL, ZJJHL, TJZCJE, YFSFGSZF, SFZXCXZC, CXFYL, BZQ, SFJGJH)
SELECT :NEWID,
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"cpbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"cpmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"jldwbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"jldwmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"cplx":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"fhfs":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"scfc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"fhfc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"fhbsc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"fccbkyfdj":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"yfdj":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"zdjg":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"sqjg":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"sqsl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"sqlsj":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"zjpgs":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"zjplsj":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"tjqrjxl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"ygrjxl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"zjjhl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"tjzcje":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"yfsfgszf":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"sfzxcxzc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"cxfyl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"Bzq":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"SfJgJh":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"')
FROM (SELECT X, REGEXP_SUBSTR(:tjcpItemsJson, '\{[^{}]*\}', 1, X) AS O FROM SYSTEM_RANGE(1, 500)) T
WHERE T.O IS NOT NULL
ORDER BY T.X;
INSERT INTO TJ_FJ (TJSQID, FJMC, WJM, SCR)
SELECT :NEWID, U.YWJM, U.WJM, :sqr FROM UPLOADS U WHERE U.PCH = :upload_batch ORDER BY U.ID;
UPDATE UPLOADS SET SSID = CAST(:NEWID AS VARCHAR), LB = '特价申请附件' WHERE PCH = :upload_batch;
INSERT INTO TJ_JS (TJSQID, JSZ, JSLX, FJBZ, DQJD, FSR) VALUES (:NEWID, :jsz, '0', '0', '1', :sqr);
-- @set Message 提交成功


-- @op 109 待办的特价申请（NetDao.getSpeciaPriceState: jsz, cxlx, type → SpecialPriceProcessInfoEntity.selectSpecialList
--        [{TJSQID, JSID, DQJD, LCLXMC, JGLXMC, SQRXM, SQSJ, DQMC}]）
-- 发给 jsz 未处理的步骤：cxlx 是步骤类型（0 审批、2 阅知），type 是否退回（审批列表 0、重新提交列表 1）。
-- 没有时回复列表认得的提示（列表据此清空）。DQMC 是申请范围内办事处所在的大区。
-- @check 未查询到特价申请数据！
SELECT 1 FROM TJ_JS J WHERE J.JSZ = :jsz AND J.JSLX = :cxlx AND J.FJBZ = :type AND J.CLZT = '0';
-- @rows selectSpecialList
SELECT CAST(S.TJSQID AS VARCHAR) AS "TJSQID", CAST(J.JSID AS VARCHAR) AS "JSID", J.DQJD AS "DQJD",
       L.LCLXMC AS "LCLXMC", COALESCE(X.MC, '') AS "JGLXMC", Y.XSM AS "SQRXM",
       FORMATDATETIME(S.SQSJ, 'yyyy-MM-dd HH:mm:ss') AS "SQSJ",
       COALESCE((SELECT MIN(D.DQMC) FROM TJ_KH K JOIN BSC B ON B.BSCBM = K.BSCBM JOIN DQ D ON D.DQBM = B.DQBM
                 WHERE K.TJSQID = S.TJSQID), '') AS "DQMC"
FROM TJ_JS J
JOIN TJ_SQ S ON S.TJSQID = J.TJSQID
JOIN TJ_LCLX L ON L.LCLX = S.LCLX
JOIN YH Y ON Y.YHM = S.SQR
LEFT JOIN SJLX X ON X.LX = '058' AND X.BM = S.JGLX
WHERE J.JSZ = :jsz AND J.JSLX = :cxlx AND J.FJBZ = :type AND J.CLZT = '0'
ORDER BY J.FSSJ DESC, J.JSID DESC;


-- @op 110 特价申请详情（NetDao.getSpeciaPriceDetails: jsid → SpecialPriceEssentialEntity.selectSpecialDetail[{SQR, SQRXM,
--        SQSJ, LCLX, JGLX, JGLXMC, CXLX, CXLXMC, KSSJ, JSSJ, BZ, SFYTHFC, HTBH, YJXSL, DHDD, DDBZ, JSZ, JSZXM, FJRXM, FJYJ,
--        DQJL/XSB/XSBFZR/SSBFZR × {XM, SJ, YJ}}]）
-- jsid 是任一步骤；JSZ/JSZXM 是申请时选的接收人；FJRXM/FJYJ 是最近一次否决；各级审批人取本轮（视图 TJ_SPJL）。
-- @check 未查询到特价申请数据！
SELECT 1 FROM TJ_JS WHERE JSID = :jsid;
-- @rows selectSpecialDetail
SELECT S.SQR AS "SQR", Y.XSM AS "SQRXM", FORMATDATETIME(S.SQSJ, 'yyyy-MM-dd HH:mm:ss') AS "SQSJ",
       S.LCLX AS "LCLX", S.JGLX AS "JGLX", COALESCE(X.MC, '') AS "JGLXMC", S.CXLX AS "CXLX", COALESCE(C.MC, '') AS "CXLXMC",
       S.KSSJ AS "KSSJ", S.JSSJ AS "JSSJ", S.BZ AS "BZ", S.SFYTHFC AS "SFYTHFC", S.HTBH AS "HTBH", S.YJXSL AS "YJXSL",
       S.DHDD AS "DHDD", S.DDBZ AS "DDBZ", S.JSZ AS "JSZ", COALESCE(R.XSM, '') AS "JSZXM",
       COALESCE((SELECT F.XM FROM TJ_SPJL F WHERE F.TJSQID = S.TJSQID AND F.CLZT = '4' ORDER BY F.JSID DESC LIMIT 1), '') AS "FJRXM",
       COALESCE((SELECT F.YJ FROM TJ_SPJL F WHERE F.TJSQID = S.TJSQID AND F.CLZT = '4' ORDER BY F.JSID DESC LIMIT 1), '') AS "FJYJ",
       COALESCE(P1.XM, '') AS "DQJLXM", COALESCE(P1.SJ, '') AS "DQJLSJ", COALESCE(P1.YJ, '') AS "DQJLYJ",
       COALESCE(P2.XM, '') AS "XSBXM", COALESCE(P2.SJ, '') AS "XSBSJ", COALESCE(P2.YJ, '') AS "XSBYJ",
       COALESCE(P3.XM, '') AS "XSBFZRXM", COALESCE(P3.SJ, '') AS "XSBFZRSJ", COALESCE(P3.YJ, '') AS "XSBFZRYJ",
       COALESCE(P4.XM, '') AS "SSBFZRXM", COALESCE(P4.SJ, '') AS "SSBFZRSJ", COALESCE(P4.YJ, '') AS "SSBFZRYJ"
FROM TJ_JS J
JOIN TJ_SQ S ON S.TJSQID = J.TJSQID
JOIN YH Y ON Y.YHM = S.SQR
LEFT JOIN YH R ON R.YHM = S.JSZ
LEFT JOIN SJLX X ON X.LX = '058' AND X.BM = S.JGLX
LEFT JOIN SJLX C ON C.LX = '060' AND C.BM = S.CXLX
LEFT JOIN TJ_SPJL P1 ON P1.TJSQID = S.TJSQID AND P1.DQJD = '1' AND P1.BL = TRUE
LEFT JOIN TJ_SPJL P2 ON P2.TJSQID = S.TJSQID AND P2.DQJD = '2' AND P2.BL = TRUE
LEFT JOIN TJ_SPJL P3 ON P3.TJSQID = S.TJSQID AND P3.DQJD = '3' AND P3.BL = TRUE
LEFT JOIN TJ_SPJL P4 ON P4.TJSQID = S.TJSQID AND P4.DQJD = '4' AND P4.BL = TRUE
WHERE J.JSID = :jsid;


-- @op 111 特价申请的适用范围（NetDao.getSpeciaPriceCustomer: tjsqid → SpecialPriceCustomerEntity.selectSpecialBsc[{BSCBM,
--        BSCMC}], selectSpecialPss[{PSSBM, PSSMC}], selectSpecialKh[{KHBM, KHMC}]；没有配送商/客户行即“全部”）
-- @rows selectSpecialBsc
SELECT K.BSCBM AS "BSCBM", MIN(K.BSCMC) AS "BSCMC", MIN(K.ID) AS "_ID"
FROM TJ_KH K WHERE K.TJSQID = :tjsqid GROUP BY K.BSCBM ORDER BY "_ID";
-- @rows selectSpecialPss
SELECT K.PSSBM AS "PSSBM", MIN(K.PSSMC) AS "PSSMC", MIN(K.ID) AS "_ID"
FROM TJ_KH K WHERE K.TJSQID = :tjsqid AND K.PSSBM <> '' GROUP BY K.PSSBM ORDER BY "_ID";
-- @rows selectSpecialKh
SELECT K.KHBM AS "KHBM", K.KHMC AS "KHMC"
FROM TJ_KH K WHERE K.TJSQID = :tjsqid AND K.KHBM <> '' ORDER BY K.ID;


-- @op 112 特价申请的产品（NetDao.getSpeciaPriceProduct: tjsqid, jsid → SpecialPriceProductDetailEntity.selectSpecialProductDetail）
-- 名称、规格、单位、类别、订货倍数、单位重量取产品档案；其余照申请保存的文本；空的指导价回 "0"。
-- PZZL 回单位重量 DWZL（不是皮重）：计量单位不是 "01" 时，界面按 申请数量 × 价差 × PZZL 算特价总成交金额。
-- @rows selectSpecialProductDetail
SELECT C.CPBM AS "CPBM", P.CPMC AS "CPMC", P.GGXH AS "GGXH", P.CPLX AS "CPLX", L.LBMC AS "CPLXMC", P.CPLB AS "CPLB",
       P.JLDW AS "JLDW", P.JLDWMC AS "JLDWMC", TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(P.DHBS AS VARCHAR))) AS "DHBS", TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(P.DWZL AS VARCHAR))) AS "PZZL",
       COALESCE(B.SQBL, '') AS "SQBL", C.SQJG AS "SQJG", C.SQSL AS "SQSL",
       CASE WHEN C.ZDJG = '' THEN '0' ELSE C.ZDJG END AS "ZDJG", C.TJZCJE AS "TJZCJE", C.CXFYL AS "CXFYL",
       C.ZJPGS AS "ZJPGS", C.ZJPLSJ AS "ZJPLSJ", C.SQLSJ AS "SQLSJ", C.TJQRJXL AS "TJQRJXL", C.YGRJXL AS "YGRJXL",
       C.ZJJHL AS "ZJJHL", C.YFSFGSZF = '1' AS "YFSFGSZF", C.SFZXCXZC = '1' AS "SFZXCXZC", C.FHFS AS "FHFS",
       C.SCFC AS "SCFC", COALESCE(F1.FCMC, '') AS "SCFCMC", C.FHFC AS "FHFC", COALESCE(F2.FCMC, '') AS "FHFCMC",
       C.FHBSC AS "FHBSC", COALESCE(O.BSCMC, '') AS "FHBSCMC", C.FCCBKYFDJ AS "FCCBKYFDJ", C.YFDJ AS "YFDJ",
       COALESCE((SELECT MAX(Q.SFXSZDJ) FROM TJ_QYJG Q
                 WHERE Q.CPBM = C.CPBM AND Q.BSCBM IN (SELECT K.BSCBM FROM TJ_KH K WHERE K.TJSQID = C.TJSQID)), '0') AS "SFXSZDJ",
       C.BZQ AS "BZQ", C.SFJGJH AS "SFJGJH"
FROM TJ_CP C
JOIN CP P ON P.CPBM = C.CPBM
LEFT JOIN CPLB L ON L.LBBM = P.CPLX
LEFT JOIN TJ_CPCS B ON B.CPBM = C.CPBM
LEFT JOIN FC F1 ON F1.FCDM = C.SCFC
LEFT JOIN FC F2 ON F2.FCDM = C.FHFC
LEFT JOIN BSC O ON O.BSCBM = C.FHBSC
WHERE C.TJSQID = :tjsqid
ORDER BY C.ID;


-- @op 108 审批特价申请（NetDao.approvalSpecialPrice，multipart: tjsqid, czlx, dqjd, jsz, shyj, jsid, dlr + 附件
--        → SuccessInfoEntity.Message）
-- czlx 1 提交：选了接收人 jsz 就发给他做下一级审批，没选就审批完成并发给申请人阅知；czlx 2 否决（须填意见）：退回申请人。
-- @check 该流程已处理或不是发给您的
SELECT 1 FROM TJ_JS WHERE JSID = :jsid AND TJSQID = :tjsqid AND JSZ = :dlr AND JSLX = '0' AND FJBZ = '0' AND CLZT = '0';
-- @check 操作类型不正确
SELECT 1 WHERE :czlx IN ('1', '2');
-- @check 请填写否决意见
SELECT 1 WHERE :czlx = '1' OR TRIM(COALESCE(:shyj, '')) <> '';
-- @check 接收人不存在
SELECT 1 WHERE :czlx = '2' OR COALESCE(:jsz, '') = ''
            OR EXISTS (SELECT 1 FROM TJ_JSR R JOIN YH Y ON Y.YHM = R.YHM WHERE R.YHM = :jsz AND Y.ZT = '正常');
-- @check-none 已是最后一级审批，不需要选择接收人
SELECT 1 FROM TJ_JS WHERE JSID = :jsid AND DQJD = '4' AND :czlx = '1' AND COALESCE(:jsz, '') <> '';
UPDATE TJ_JS SET CLZT = CASE WHEN :czlx = '1' THEN '1' ELSE '4' END, CLSJ = CURRENT_TIMESTAMP, CLYJ = COALESCE(:shyj, '')
WHERE JSID = :jsid;
INSERT INTO TJ_JS (TJSQID, JSZ, JSLX, FJBZ, DQJD, FSR)
SELECT J.TJSQID, :jsz, '0', '0', CAST(CAST(J.DQJD AS INT) + 1 AS VARCHAR), :dlr
FROM TJ_JS J WHERE J.JSID = :jsid AND :czlx = '1' AND COALESCE(:jsz, '') <> '';
INSERT INTO TJ_JS (TJSQID, JSZ, JSLX, FJBZ, DQJD, FSR)
SELECT S.TJSQID, S.SQR, '2', '0', '0', :dlr
FROM TJ_SQ S WHERE S.TJSQID = :tjsqid AND :czlx = '1' AND COALESCE(:jsz, '') = '';
INSERT INTO TJ_JS (TJSQID, JSZ, JSLX, FJBZ, DQJD, FSR)
SELECT S.TJSQID, S.SQR, '0', '1', '0', :dlr
FROM TJ_SQ S WHERE S.TJSQID = :tjsqid AND :czlx = '2';
UPDATE TJ_SQ SET ZT = CASE WHEN :czlx = '2' THEN '已否决' WHEN COALESCE(:jsz, '') = '' THEN '已审批' ELSE ZT END
WHERE TJSQID = :tjsqid;
INSERT INTO TJ_FJ (TJSQID, FJMC, WJM, SCR)
SELECT :tjsqid, U.YWJM, U.WJM, :dlr FROM UPLOADS U WHERE U.PCH = :upload_batch ORDER BY U.ID;
UPDATE UPLOADS SET SSID = :tjsqid, LB = '特价申请附件' WHERE PCH = :upload_batch;
-- @one
SELECT CASE WHEN :czlx = '1' THEN '审批成功' ELSE '已否决，退回申请人' END AS "Message";


-- @op 114 签收（NetDao.submitBatchSigning: jsid 一个或多个，逗号分隔 → SuccessInfoEntity.Message）
-- @check 没有待签收的流程
SELECT 1 FROM TJ_JS WHERE ',' || :jsid || ',' LIKE '%,' || CAST(JSID AS VARCHAR) || ',%' AND JSLX = '2' AND CLZT = '0';
UPDATE TJ_JS SET CLZT = '3', CLSJ = CURRENT_TIMESTAMP
WHERE ',' || :jsid || ',' LIKE '%,' || CAST(JSID AS VARCHAR) || ',%' AND JSLX = '2' AND CLZT = '0';
-- @set Message 签收成功


-- @op 113 指导价（NetDao.getZdPrice: type, cplx, search, fhfc, bscbm, pssbm, cpbm, jglx
--        → ZhiDaoPriceEntity.selectTjProductPriceData[{CPBM, CPMC, JLDW, JLDWMC, DHBS, CPLX, LXMC, ZDJG, SFXSZDJ}]）
-- 申请范围的办事处（bscbm 逗号分隔；直供系统时为空，取配送商 pssbm 所在的办事处）里该产品的区域价，取最高的一个。
-- @check 该产品未设置区域价格，不能申请特价。
SELECT 1 FROM TJ_QYJG Q
WHERE Q.CPBM = :cpbm
  AND (',' || COALESCE(:bscbm, '') || ',' LIKE '%,' || Q.BSCBM || ',%'
       OR (COALESCE(:bscbm, '') = '' AND EXISTS (SELECT 1 FROM JXS J WHERE J.BSCBM = Q.BSCBM
                                                 AND ',' || COALESCE(:pssbm, '') || ',' LIKE '%,' || J.JXSBM || ',%')));
-- @rows selectTjProductPriceData
SELECT P.CPBM AS "CPBM", P.CPMC AS "CPMC", P.JLDW AS "JLDW", P.JLDWMC AS "JLDWMC", TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(P.DHBS AS VARCHAR))) AS "DHBS",
       P.CPLX AS "CPLX", L.LBMC AS "LXMC", CAST(Q.ZDJG AS VARCHAR) AS "ZDJG", Q.SFXSZDJ AS "SFXSZDJ"
FROM TJ_QYJG Q
JOIN CP P ON P.CPBM = Q.CPBM
LEFT JOIN CPLB L ON L.LBBM = P.CPLX
WHERE Q.CPBM = :cpbm
  AND (',' || COALESCE(:bscbm, '') || ',' LIKE '%,' || Q.BSCBM || ',%'
       OR (COALESCE(:bscbm, '') = '' AND EXISTS (SELECT 1 FROM JXS J WHERE J.BSCBM = Q.BSCBM
                                                 AND ',' || COALESCE(:pssbm, '') || ',' LIKE '%,' || J.JXSBM || ',%')))
ORDER BY Q.ZDJG DESC
LIMIT 1;


-- @op 115 直供系统的配送商（NetDao.getPssInfo: zgxt → ZGPSSEntity.selectDirectDealer[{BMBM, BMMC}]）
-- @check 该直供系统下没有配送商
SELECT 1 FROM TJ_ZGPSS WHERE ZGXT = :zgxt;
-- @rows selectDirectDealer
SELECT J.JXSBM AS "BMBM", J.JXSMC AS "BMMC"
FROM TJ_ZGPSS Z JOIN JXS J ON J.JXSBM = Z.JXSBM
WHERE Z.ZGXT = :zgxt
ORDER BY J.JXSBM;


-- @op 116 特价产品（NetDao.getCpInfo: type = 类别编码（含下级；空串为全部）, cplx, jglx, search
--        → SpeciaPriceProductEntity.selectTjProductData[{CPBM, CPMC, GGXH, DHBS, SQBL, CPLX, CPLB, JLDW, JLDWMC, PZZL, LCCPLX}]）
-- PZZL 回单位重量 DWZL（不是皮重）：计量单位不是 "01" 时，产品界面按 申请数量 × 价差 × PZZL 算特价总成交金额。
-- @rows selectTjProductData
WITH RECURSIVE T (LBBM) AS (
    SELECT LBBM FROM CPLB WHERE LBBM = :type
    UNION ALL
    SELECT C.LBBM FROM CPLB C JOIN T ON C.SJLBBM = T.LBBM
)
SELECT P.CPBM AS "CPBM", P.CPMC AS "CPMC", P.GGXH AS "GGXH", TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(P.DHBS AS VARCHAR))) AS "DHBS", COALESCE(B.SQBL, '') AS "SQBL",
       P.CPLX AS "CPLX", P.CPLB AS "CPLB", P.JLDW AS "JLDW", P.JLDWMC AS "JLDWMC", TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(P.DWZL AS VARCHAR))) AS "PZZL",
       P.LCCPLX AS "LCCPLX"
FROM CP P
LEFT JOIN TJ_CPCS B ON B.CPBM = P.CPBM
WHERE P.ZT = '正常'
  AND (COALESCE(:type, '') = '' OR P.CPLB IN (SELECT LBBM FROM T))
  AND (COALESCE(:cplx, '') = '' OR P.CPLX = :cplx)
  AND (COALESCE(:search, '') = '' OR P.CPMC LIKE '%' || :search || '%' OR P.CPBM LIKE '%' || :search || '%'
       OR P.GGXH LIKE '%' || :search || '%')
ORDER BY P.PX, P.CPBM;


-- @op 117 接收人通讯录（NetDao.getReceiver: search → ReceiverInfoEntity.selectSpecialPriceReciver[{YGBM, XM, BMMC, ZWMC,
--        C_BMBM}]）YGBM 是账号，search 按姓名或账号模糊匹配。
-- @rows selectSpecialPriceReciver
SELECT Y.YHM AS "YGBM", Y.XSM AS "XM", COALESCE(B.BMMC, '') AS "BMMC", R.ZWMC AS "ZWMC", Y.BMBM AS "C_BMBM"
FROM TJ_JSR R
JOIN YH Y ON Y.YHM = R.YHM
LEFT JOIN BM B ON B.BMBM = Y.BMBM
WHERE Y.ZT = '正常'
  AND (COALESCE(:search, '') = '' OR Y.XSM LIKE '%' || :search || '%' OR Y.YHM LIKE '%' || :search || '%')
ORDER BY R.PX, Y.YHM;


-- @op 118 已办查询（NetDao.querySpecialPrice: kssj, jssj（yyyy-M-d）, jsz, pagenu, pagesize, type
--        → SpecialPriceQueryListEntity.selectDoneSpecialList[{TJSQID, JSID, LCLXMC, JGLXMC, SQRXM, SQSJ, FXZT}]）
-- jsz 在日期内（按处理时间）处理过的步骤；type 1 已审批、3 已阅知、4 已否决，空串为全部。没有时回复列表认得的提示。
-- @check 未查询到已办事宜！
SELECT 1 FROM TJ_JS J
WHERE J.JSZ = :jsz AND J.CLZT <> '0' AND (COALESCE(:type, '') = '' OR J.CLZT = :type)
  AND J.CLSJ >= PARSEDATETIME(:kssj, 'yyyy-M-d') AND J.CLSJ < DATEADD(DAY, 1, PARSEDATETIME(:jssj, 'yyyy-M-d'))
ORDER BY J.CLSJ DESC, J.JSID DESC
LIMIT :pagesize OFFSET (:pagenu - 1) * :pagesize;
-- @rows selectDoneSpecialList
SELECT CAST(S.TJSQID AS VARCHAR) AS "TJSQID", CAST(J.JSID AS VARCHAR) AS "JSID", L.LCLXMC AS "LCLXMC",
       COALESCE(X.MC, '') AS "JGLXMC", Y.XSM AS "SQRXM", FORMATDATETIME(S.SQSJ, 'yyyy-MM-dd HH:mm:ss') AS "SQSJ",
       S.FXZT AS "FXZT"
FROM TJ_JS J
JOIN TJ_SQ S ON S.TJSQID = J.TJSQID
JOIN TJ_LCLX L ON L.LCLX = S.LCLX
JOIN YH Y ON Y.YHM = S.SQR
LEFT JOIN SJLX X ON X.LX = '058' AND X.BM = S.JGLX
WHERE J.JSZ = :jsz AND J.CLZT <> '0' AND (COALESCE(:type, '') = '' OR J.CLZT = :type)
  AND J.CLSJ >= PARSEDATETIME(:kssj, 'yyyy-M-d') AND J.CLSJ < DATEADD(DAY, 1, PARSEDATETIME(:jssj, 'yyyy-M-d'))
ORDER BY J.CLSJ DESC, J.JSID DESC
LIMIT :pagesize OFFSET (:pagenu - 1) * :pagesize;


-- @op 119 重新提交（NetDao.resubmissionSpeciaPrice：107 的字段加 tjsqid → SuccessInfoEntity.Message）
-- 只有退回给申请人 sqr、还没处理的申请可以重新提交；范围、产品整体替换，新附件追加，从第 1 级重新审批。
-- @check 该申请不是待重新提交的状态
SELECT 1 FROM TJ_JS WHERE TJSQID = :tjsqid AND JSZ = :sqr AND JSLX = '0' AND FJBZ = '1' AND CLZT = '0';
-- @check 请选择接收人
SELECT 1 FROM TJ_JSR R JOIN YH Y ON Y.YHM = R.YHM WHERE R.YHM = :jsz AND Y.ZT = '正常';
-- @check 流程类型不正确
SELECT 1 FROM TJ_LCLX WHERE LCLX = :lclx;
-- @check 价格类型不正确
SELECT 1 FROM SJLX WHERE LX = '058' AND BM = :jglx;
-- @check 请添加特价产品
SELECT 1 WHERE LOCATE('"cpbm"', COALESCE(:tjcpItemsJson, '')) > 0;
-- @let
SELECT TJSQID AS "NEWID" FROM TJ_SQ WHERE TJSQID = :tjsqid;
UPDATE TJ_SQ SET LCLX = :lclx, JGLX = :jglx, CXLX = COALESCE(:cxlx, ''), SFYTHFC = COALESCE(:sfythfc, '0') = '1',
       HTBH = COALESCE(:htbh, ''), KSSJ = :kssj, JSSJ = :jssj, YJXSL = COALESCE(:yjxsl, ''), BZ = COALESCE(:bz, ''),
       DHDD = COALESCE(:dhdd, ''), DDBZ = COALESCE(:ddbz, ''), JSZ = :jsz, ZT = '审批中'
WHERE TJSQID = :NEWID;
DELETE FROM TJ_KH WHERE TJSQID = :NEWID;
INSERT INTO TJ_KH (TJSQID, BSCBM, BSCMC, PSSBM, PSSMC, KHBM, KHMC)
SELECT :NEWID,
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"bscbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"bscmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"pssbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"pssmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"khbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"khmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"')
FROM (SELECT X, REGEXP_SUBSTR(:tjkhItemsJson, '\{[^{}]*\}', 1, X) AS O FROM SYSTEM_RANGE(1, 500)) T
WHERE T.O IS NOT NULL
ORDER BY T.X;
DELETE FROM TJ_CP WHERE TJSQID = :NEWID;
INSERT INTO TJ_CP (TJSQID, CPBM, CPMC, JLDW, JLDWMC, CPLX, FHFS, SCFC, FHFC, FHBSC, FCCBKYFDJ, YFDJ, ZDJG, SQJG, SQSL, SQLSJ, ZJPGS, ZJPLSJ, TJQRJXL, YGRJXL, ZJJHL, TJZCJE, YFSFGSZF, SFZXCXZC, CXFYL, BZQ, SFJGJH)
SELECT :NEWID,
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"cpbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"cpmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"jldwbm":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"jldwmc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"cplx":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"fhfs":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"scfc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"fhfc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"fhbsc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"fccbkyfdj":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"yfdj":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"zdjg":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"sqjg":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"sqsl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"sqlsj":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"zjpgs":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"zjplsj":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"tjqrjxl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"ygrjxl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"zjjhl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"tjzcje":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"yfsfgszf":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"sfzxcxzc":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"cxfyl":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"Bzq":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"'),
       REPLACE(REPLACE(COALESCE(REGEXP_SUBSTR(O, '"SfJgJh":"((?:[^"\\]|\\.)*)"', 1, 1, '', 1), ''), '\/', '/'), '\"', '"')
FROM (SELECT X, REGEXP_SUBSTR(:tjcpItemsJson, '\{[^{}]*\}', 1, X) AS O FROM SYSTEM_RANGE(1, 500)) T
WHERE T.O IS NOT NULL
ORDER BY T.X;
INSERT INTO TJ_FJ (TJSQID, FJMC, WJM, SCR)
SELECT :NEWID, U.YWJM, U.WJM, :sqr FROM UPLOADS U WHERE U.PCH = :upload_batch ORDER BY U.ID;
UPDATE UPLOADS SET SSID = CAST(:NEWID AS VARCHAR), LB = '特价申请附件' WHERE PCH = :upload_batch;
UPDATE TJ_JS SET CLZT = '2', CLSJ = CURRENT_TIMESTAMP WHERE TJSQID = :NEWID AND FJBZ = '1' AND CLZT = '0';
INSERT INTO TJ_JS (TJSQID, JSZ, JSLX, FJBZ, DQJD, FSR) VALUES (:NEWID, :jsz, '0', '0', '1', :sqr);
-- @set Message 重新提交成功


-- @op 120 废除（NetDao.invalid: tjsqid → SuccessInfoEntity.Message）：只有被否决、待重新提交的申请可以废除。
-- @check 只有被否决的申请可以废除
SELECT 1 FROM TJ_JS WHERE TJSQID = :tjsqid AND JSLX = '0' AND FJBZ = '1' AND CLZT = '0';
UPDATE TJ_JS SET CLZT = '5', CLSJ = CURRENT_TIMESTAMP WHERE TJSQID = :tjsqid AND JSLX = '0' AND FJBZ = '1' AND CLZT = '0';
UPDATE TJ_SQ SET ZT = '已作废' WHERE TJSQID = :tjsqid;
-- @set Message 废除成功


-- @op 121 发货办事处（NetDao.getFhBsc: bscbm 逗号分隔 → FhBscEntity.selectFhBscList[{BMBM, BMMC}]）
-- 与申请范围的办事处同一大区的办事处；没有办事处（直供系统）时列出全部。
-- @rows selectFhBscList
SELECT B.BSCBM AS "BMBM", B.BSCMC AS "BMMC"
FROM BSC B
WHERE COALESCE(:bscbm, '') = ''
   OR B.DQBM IN (SELECT X.DQBM FROM BSC X WHERE ',' || :bscbm || ',' LIKE '%,' || X.BSCBM || ',%')
ORDER BY B.PX, B.BSCBM;


-- @op 123 申请的附件（NetDao.getFuJianList: tjsqid → FuJianNetInfoEntity.specialpricetFilesData[{FJID, FJMC, FJDZ, FJDX,
--        TJSQID}]）FJDZ 是文件的下载地址。没有附件时回复界面认得的提示（不显示）。
-- @check 未查询到特价申请附件数据！
SELECT 1 FROM TJ_FJ WHERE TJSQID = :tjsqid;
-- @rows specialpricetFilesData
SELECT CAST(F.FJID AS VARCHAR) AS "FJID", F.FJMC AS "FJMC", :base_url || 'files/' || F.WJM AS "FJDZ", '' AS "FJDX",
       CAST(F.TJSQID AS VARCHAR) AS "TJSQID"
FROM TJ_FJ F
WHERE F.TJSQID = :tjsqid
ORDER BY F.FJID;


-- @op 124 删除附件（NetDao.deleteFuJian: fjid, scr）：只有申请人自己、且申请待重新提交时可以删除。
-- @check 只能删除自己待重新提交的申请的附件
SELECT 1 FROM TJ_FJ F JOIN TJ_SQ S ON S.TJSQID = F.TJSQID
WHERE F.FJID = :fjid AND S.SQR = :scr
  AND EXISTS (SELECT 1 FROM TJ_JS J WHERE J.TJSQID = S.TJSQID AND J.FJBZ = '1' AND J.CLZT = '0');
DELETE FROM TJ_FJ WHERE FJID = :fjid;


-- @op 234 分享已审批的流程（NetDao.sharingLC: sqdh 申请编号逗号分隔, czr → ShareLcEntity{title, desc, link, imgurl}）
-- @check 只能分享已审批的流程
SELECT 1 FROM TJ_SQ WHERE ',' || :sqdh || ',' LIKE '%,' || CAST(TJSQID AS VARCHAR) || ',%' AND ZT = '已审批';
UPDATE TJ_SQ SET FXZT = '1' WHERE ',' || :sqdh || ',' LIKE '%,' || CAST(TJSQID AS VARCHAR) || ',%' AND ZT = '已审批';
INSERT INTO TJ_FXJL (SQDH, CZ, CZR) VALUES (:sqdh, '分享', :czr);
-- @one
SELECT '特价流程审批结果' AS "title",
       '共 ' || CAST(COUNT(*) AS VARCHAR) || ' 个特价流程已审批：' || LISTAGG(CAST(TJSQID AS VARCHAR), '、') WITHIN GROUP (ORDER BY TJSQID) AS "desc",
       :base_url || 'AndroidInterface/TjShare.aspx?sqdh=' || :sqdh AS "link",
       :base_url || 'files/tjsq_share.png' AS "imgurl"
FROM TJ_SQ WHERE ',' || :sqdh || ',' LIKE '%,' || CAST(TJSQID AS VARCHAR) || ',%' AND ZT = '已审批';


-- @op 235 撤回分享（NetDao.cancelSharing: sqdh, czr → 只看 ok）
-- @check 流程未分享
SELECT 1 FROM TJ_SQ WHERE ',' || :sqdh || ',' LIKE '%,' || CAST(TJSQID AS VARCHAR) || ',%' AND FXZT = '1';
UPDATE TJ_SQ SET FXZT = '0' WHERE ',' || :sqdh || ',' LIKE '%,' || CAST(TJSQID AS VARCHAR) || ',%';
INSERT INTO TJ_FXJL (SQDH, CZ, CZR) VALUES (:sqdh, '撤回', :czr);


-- @op 236 分享失败上报（NetDao.submitError: info 分享链接, czr → 回复不解析）
INSERT INTO TJ_FXJL (CZ, NR, CZR) VALUES ('失败', COALESCE(:info, ''), COALESCE(:czr, ''));
