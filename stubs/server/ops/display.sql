-- 替身服务器的操作：陈列店（审核、查询、异常、协议临期）与传统渠道费用（验收、查询、异常报单）。
-- 表在 schema.sql / seed.sql 的 display 段；条目语法见 login.sql 开头和 stubserver.StubServer 顶部注释。
-- 这些界面的实体读 "Message"，所以检查失败的提示都放在 Message 下。
-- 审核分两级：销售部用户（YHZ = 'XSB'）做科室审核，其余用户做区域审核；用户只看到自己可见经销商（视图 YHJXS）的门店。
-- 分页：pageNumber 从 0 起，每页 10 行。


-- @op 198 陈列店列表（NetDao.getChenLieDianDataList: type, yhm, jxsbm, search, pageNumber → ChenLieDianListEntity.Data）
-- type 1 待我审核（区域或科室一级，不含作废）；2 查询：经销商 jxsbm 已通过的陈列店（含作废，SQSFZF 为 是）；
-- 3 异常：已通过、未作废而协议费用、起止时间或协议照片有缺；4 协议临期：经销商 jxsbm 下协议 30 天内到期或已过期。
-- search 按门店名称、网点编号模糊匹配。一页也没有时回复列表认得的提示（翻页时它把页码退回）。
-- @errorkey Message
-- @let
SELECT CASE WHEN Y.YHZ = 'XSB' THEN '待科室审核' ELSE '待区域审核' END AS DSZT FROM YH Y WHERE Y.YHM = :yhm;
-- @check 没有陈列店申请数据
SELECT 1 FROM (
    SELECT V.CLSQID FROM CL_SQXX V
    WHERE ((:type = '1' AND V.ZT = :DSZT AND V.SQSFZF = '否' AND V.JXSBM IN (SELECT JXSBM FROM YHJXS WHERE YHM = :yhm))
        OR (:type = '2' AND V.ZT = '已通过' AND V.JXSBM = :jxsbm)
        OR (:type = '3' AND V.YC AND V.JXSBM IN (SELECT JXSBM FROM YHJXS WHERE YHM = :yhm))
        OR (:type = '4' AND V.LQ AND V.JXSBM = :jxsbm))
      AND (COALESCE(:search, '') = '' OR V.MDMC LIKE '%' || :search || '%' OR V.WDBH LIKE '%' || :search || '%')
    ORDER BY V.CLSQID
    LIMIT 10 OFFSET CAST(:pageNumber AS INT) * 10
) P;
-- @rows Data
SELECT CAST(V.CLSQID AS VARCHAR) AS "CLSQID", V.JXSBM AS "JXSBM", V.JXSMC AS "JXSMC", V.WDBH AS "WDBH", V.MDMC AS "MDMC",
       V.MDQDLX AS "MDQDLX", V.MDDZ AS "MDDZ", V.MDLX AS "MDLX", V.JYMJ AS "JYMJ", V.LXR AS "LXR", V.LXDH AS "LXDH",
       V.JYZT AS "JYZT", V.BPZT AS "BPZT", V.XYQDFY AS "XYQDFY", V.XYKSSJ AS "XYKSSJ", V.XYJSSJ AS "XYJSSJ",
       V.QYSHYJ AS "QYSHYJ", V.QYSHR AS "QYSHR", V.QYSHSJ AS "QYSHSJ", V.KSSHYJ AS "KSSHYJ", V.KSSHR AS "KSSHR",
       V.KSSHSJ AS "KSSHSJ", V.SQSFZF AS "SQSFZF", V.ZFYY AS "ZFYY", V.ZFR AS "ZFR", V.ZFSJ AS "ZFSJ",
       CASE V.JYCSZPDZ WHEN '' THEN '' ELSE :base_url || V.JYCSZPDZ END AS "JYCSZPDZ",
       CASE V.CPCLZPDZ WHEN '' THEN '' ELSE :base_url || V.CPCLZPDZ END AS "CPCLZPDZ",
       CASE V.CLZTZPDZ WHEN '' THEN '' ELSE :base_url || V.CLZTZPDZ END AS "CLZTZPDZ",
       V.SQXYQDFY AS "SQXYQDFY"
FROM CL_SQXX V
WHERE ((:type = '1' AND V.ZT = :DSZT AND V.SQSFZF = '否' AND V.JXSBM IN (SELECT JXSBM FROM YHJXS WHERE YHM = :yhm))
    OR (:type = '2' AND V.ZT = '已通过' AND V.JXSBM = :jxsbm)
    OR (:type = '3' AND V.YC AND V.JXSBM IN (SELECT JXSBM FROM YHJXS WHERE YHM = :yhm))
    OR (:type = '4' AND V.LQ AND V.JXSBM = :jxsbm))
  AND (COALESCE(:search, '') = '' OR V.MDMC LIKE '%' || :search || '%' OR V.WDBH LIKE '%' || :search || '%')
ORDER BY V.CLSQID
LIMIT 10 OFFSET CAST(:pageNumber AS INT) * 10;


-- @op 199 门店的其它陈列照片与协议照片（NetDao.getQtAndXyPhoto: wdbh → QtAndXyPhotoEntity.QTCLData, CLXYData[{ZPID, ZPDZ}]）
-- @rows QTCLData
SELECT CAST(Z.ZPID AS VARCHAR) AS "ZPID", :base_url || Z.ZPDZ AS "ZPDZ"
FROM CL_ZP Z WHERE Z.WDBH = :wdbh AND Z.LB = 'QT' ORDER BY Z.ZPID;
-- @rows CLXYData
SELECT CAST(Z.ZPID AS VARCHAR) AS "ZPID", :base_url || Z.ZPDZ AS "ZPDZ"
FROM CL_ZP Z WHERE Z.WDBH = :wdbh AND Z.LB = 'XY' ORDER BY Z.ZPID;


-- @op 200 陈列店审核与作废（NetDao.submitShAndZf: clsqid, type 1 通过 / 2 否决 / 3 作废, xyqdfy, xykssj, xyjssj, shyj, yhm
--        → TipEntity）
-- 通过、否决只能由本级审核人对待本级审核的申请做：区域审核通过后待科室审核，科室审核通过后成为陈列店；否决即结束。
-- 作废只对已通过、未作废的陈列店。界面发来的协议费用与起止时间是它显示的原值，不改动。
-- @errorkey Message
-- @let
SELECT CASE WHEN Y.YHZ = 'XSB' THEN '待科室审核' ELSE '待区域审核' END AS DSZT, Y.XSM AS SHR FROM YH Y WHERE Y.YHM = :yhm;
-- @check 该申请已被处理，请返回列表刷新
SELECT 1 FROM CL_SQ S
WHERE S.CLSQID = :clsqid AND S.SQSFZF = '否'
  AND ((:type IN ('1', '2') AND S.ZT = :DSZT) OR (:type = '3' AND S.ZT = '已通过'));
UPDATE CL_SQ SET KSSHR = :SHR, KSSHSJ = LOCALTIMESTAMP, KSSHYJ = :shyj,
       ZT = CASE WHEN :type = '1' THEN '已通过' ELSE '已否决' END
WHERE CLSQID = :clsqid AND :type IN ('1', '2') AND ZT = '待科室审核';
UPDATE CL_SQ SET QYSHR = :SHR, QYSHSJ = LOCALTIMESTAMP, QYSHYJ = :shyj,
       ZT = CASE WHEN :type = '1' THEN '待科室审核' ELSE '已否决' END
WHERE CLSQID = :clsqid AND :type IN ('1', '2') AND ZT = '待区域审核';
UPDATE CL_SQ SET SQSFZF = '是', ZFYY = :shyj, ZFR = :SHR, ZFSJ = LOCALTIMESTAMP
WHERE CLSQID = :clsqid AND :type = '3';
-- @set Message 操作成功


-- @op 201 删除陈列协议照片（NetDao.deleteXyPhotos: zpid → TipEntity）
-- @errorkey Message
-- @check 照片不存在或已删除
SELECT 1 FROM CL_ZP WHERE CAST(ZPID AS VARCHAR) = :zpid AND LB = 'XY';
DELETE FROM CL_ZP WHERE CAST(ZPID AS VARCHAR) = :zpid AND LB = 'XY';
-- @set Message 删除成功


-- @op 202 保存陈列协议（NetDao.submitWdClXy，multipart: wdbh, xyqdfy, xykssj, xyjssj（yyyy-MM-dd）, yhm + 新拍的协议照片
--        → TipEntity）
-- 改门店有效陈列店（已通过、未作废）的协议费用与起止时间，新照片记为协议照片；保存后门店至少要有一张协议照片。
-- @errorkey Message
-- @check 没有找到该门店有效的陈列店
SELECT 1 FROM CL_SQ WHERE WDBH = :wdbh AND ZT = '已通过' AND SQSFZF = '否';
-- @check 协议结束时间不能早于开始时间
SELECT 1 FROM DUAL WHERE CAST(:xyjssj AS DATE) >= CAST(:xykssj AS DATE);
UPDATE CL_SQ SET XYQDFY = :xyqdfy, XYKSSJ = CAST(:xykssj AS DATE), XYJSSJ = CAST(:xyjssj AS DATE)
WHERE WDBH = :wdbh AND ZT = '已通过' AND SQSFZF = '否';
INSERT INTO CL_ZP (WDBH, LB, ZPDZ, SCR)
SELECT :wdbh, 'XY', 'files/' || U.WJM, COALESCE(:yhm, '') FROM UPLOADS U WHERE U.PCH = :upload_batch ORDER BY U.ID;
UPDATE UPLOADS SET SSID = :wdbh, LB = '陈列协议' WHERE PCH = :upload_batch;
-- @check 请上传协议照片
SELECT 1 FROM CL_ZP WHERE WDBH = :wdbh AND LB = 'XY';
-- @set Message 保存成功


-- @op 190 经销商（NetDao.getJxsList: yhm → JxsListEntity.Data[{JXSBM, JXSMC, JXSDZ}]）
-- @errorkey Message
-- @check 没有可选的经销商
SELECT 1 FROM YHJXS WHERE YHM = :yhm;
-- @rows Data
SELECT J.JXSBM AS "JXSBM", J.JXSMC AS "JXSMC", J.JXSDZ AS "JXSDZ"
FROM JXS J
WHERE J.JXSBM IN (SELECT JXSBM FROM YHJXS WHERE YHM = :yhm)
ORDER BY J.JXSBM;


-- @op 191 待验收的网点（NetDao.getWdInfoList: yhm, jxsbm, search → DysWdInfoBean.Data[{FYID, WDBH, MDMC, MDDZ}]）
-- 经销商 jxsbm 下当前步骤为待验收的费用，每条费用一个网点。
-- @errorkey Message
-- @check 该经销商没有待验收的网点
SELECT 1 FROM FY_CT F JOIN CL_MD M ON M.WDBH = F.WDBH
WHERE M.JXSBM = :jxsbm AND F.DQBZ = '待验收'
  AND (COALESCE(:search, '') = '' OR M.MDMC LIKE '%' || :search || '%' OR M.WDBH LIKE '%' || :search || '%');
-- @rows Data
SELECT CAST(F.FYID AS VARCHAR) AS "FYID", M.WDBH AS "WDBH", M.MDMC AS "MDMC", M.MDDZ AS "MDDZ"
FROM FY_CT F JOIN CL_MD M ON M.WDBH = F.WDBH
WHERE M.JXSBM = :jxsbm AND F.DQBZ = '待验收'
  AND (COALESCE(:search, '') = '' OR M.MDMC LIKE '%' || :search || '%' OR M.WDBH LIKE '%' || :search || '%')
ORDER BY F.FYID;


-- @op 192 费用明细（NetDao.getCtFyMx: fyid → CtMxDetailEntity.Data[{FYID, YSJDDPS, SJJDDPS, CLSL, YSCLGG, SJCLGG, SPYJ}]）
-- @errorkey Message
-- @check 没有该费用的明细
SELECT 1 FROM FY_CT WHERE CAST(FYID AS VARCHAR) = :fyid;
-- @rows Data
SELECT CAST(F.FYID AS VARCHAR) AS "FYID", F.YSJDDPS AS "YSJDDPS", F.SJJDDPS AS "SJJDDPS", F.CLSL AS "CLSL",
       F.YSCLGG AS "YSCLGG", F.SJCLGG AS "SJCLGG", F.SPYJ AS "SPYJ"
FROM FY_CT F
WHERE CAST(F.FYID AS VARCHAR) = :fyid;


-- @op 193 费用的见证照片（NetDao.getCtFyPhotos: fyid → CtfyPhotosEntity.Data[{ZPID, FYID, ZPXH, ZPDZ}]，没有照片时为 []）
-- @rows Data
SELECT CAST(Z.ZPID AS VARCHAR) AS "ZPID", CAST(Z.FYID AS VARCHAR) AS "FYID", CAST(Z.ZPXH AS VARCHAR) AS "ZPXH",
       :base_url || Z.ZPDZ AS "ZPDZ"
FROM FY_ZP Z
WHERE CAST(Z.FYID AS VARCHAR) = :fyid
ORDER BY Z.ZPXH;


-- @op 194 删除见证照片（NetDao.deletePhotos: fyid, zpid → TipEntity）
-- 只有还能修改的费用（待验收、不合格）可以删照片。
-- @errorkey Message
-- @check 照片不存在或已删除
SELECT 1 FROM FY_ZP WHERE CAST(ZPID AS VARCHAR) = :zpid AND CAST(FYID AS VARCHAR) = :fyid;
-- @check 费用已提交审核，不能删除照片
SELECT 1 FROM FY_CT WHERE CAST(FYID AS VARCHAR) = :fyid AND DQBZ IN ('待验收', '不合格');
DELETE FROM FY_ZP WHERE CAST(ZPID AS VARCHAR) = :zpid AND CAST(FYID AS VARCHAR) = :fyid;
-- @set Message 删除成功


-- @op 195 保存或提交验收（NetDao.submitCtfy，multipart: fyid, czlx 0 保存 / 1 提交, sjjddps, sjclgg, yhm + 新拍的见证照片
--        → TipEntity）
-- 待验收、不合格的费用可改：记下实际进店单品数、实际陈列规格和新照片；提交时至少要有一张见证照片，
-- 提交后当前步骤为待区域审核（离开验收列表和异常报单）。
-- @errorkey Message
-- @check 费用已提交审核，不能修改
SELECT 1 FROM FY_CT WHERE CAST(FYID AS VARCHAR) = :fyid AND DQBZ IN ('待验收', '不合格');
UPDATE FY_CT SET SJJDDPS = :sjjddps, SJCLGG = :sjclgg, YSR = COALESCE(:yhm, ''), YSSJ = LOCALTIMESTAMP
WHERE CAST(FYID AS VARCHAR) = :fyid;
INSERT INTO FY_ZP (FYID, ZPXH, ZPDZ, SCR)
SELECT F.FYID,
       (SELECT COALESCE(MAX(Z.ZPXH), 0) FROM FY_ZP Z WHERE Z.FYID = F.FYID) + ROW_NUMBER() OVER (ORDER BY U.ID),
       'files/' || U.WJM, COALESCE(:yhm, '')
FROM UPLOADS U
JOIN FY_CT F ON CAST(F.FYID AS VARCHAR) = :fyid
WHERE U.PCH = :upload_batch;
UPDATE UPLOADS SET SSID = :fyid, LB = '费用见证照片' WHERE PCH = :upload_batch;
-- @check 请上传见证照片
SELECT 1 FROM DUAL WHERE :czlx <> '1' OR EXISTS (SELECT 1 FROM FY_ZP WHERE CAST(FYID AS VARCHAR) = :fyid);
UPDATE FY_CT SET DQBZ = '待区域审核' WHERE CAST(FYID AS VARCHAR) = :fyid AND :czlx = '1';
-- @one
SELECT CASE WHEN :czlx = '1' THEN '提交成功' ELSE '保存成功' END AS "Message";


-- @op 196 费用查询（NetDao.getCtFyList: yhm, jxsbm, search, pageNumber → CtFyInfoEntity.Data）
-- 经销商 jxsbm 下的全部传统渠道费用，search 按门店名称、网点编号、费用编码模糊匹配。
-- @errorkey Message
-- @check 没有传统渠道费用数据
SELECT 1 FROM (
    SELECT F.FYID FROM FY_CT F JOIN CL_MD M ON M.WDBH = F.WDBH
    WHERE M.JXSBM = :jxsbm
      AND (COALESCE(:search, '') = '' OR M.MDMC LIKE '%' || :search || '%' OR M.WDBH LIKE '%' || :search || '%'
           OR F.FYBM LIKE '%' || :search || '%')
    ORDER BY F.FYID
    LIMIT 10 OFFSET CAST(:pageNumber AS INT) * 10
) P;
-- @rows Data
SELECT CAST(F.FYID AS VARCHAR) AS "FYID", J.JXSMC AS "JXSMC", M.WDBH AS "WDBH", M.MDMC AS "MDMC", M.MDDZ AS "MDDZ",
       F.DQBZ AS "DQBZ", F.WDMBXSE AS "WDMBXSE", F.YSJDDPS AS "YSJDDPS", F.SJJDDPS AS "SJJDDPS", F.CLSL AS "CLSL",
       F.SJCLSL AS "SJCLSL", F.YSCLGG AS "YSCLGG", F.SJCLGG AS "SJCLGG", F.CLZFY AS "CLZFY", F.SJCLFY AS "SJCLFY",
       F.GSCDFY AS "GSCDFY", F.SJGSFY AS "SJGSFY", F.FYQZSJ AS "FYQZSJ", F.FYHGQK AS "FYHGQK", F.BZ AS "BZ",
       F.YWSHYJ AS "YWSHYJ", F.QYSHYJ AS "QYSHYJ", F.KSSHYJ AS "KSSHYJ", F.FYBM AS "FYBM"
FROM FY_CT F
JOIN CL_MD M ON M.WDBH = F.WDBH
JOIN JXS J ON J.JXSBM = M.JXSBM
WHERE M.JXSBM = :jxsbm
  AND (COALESCE(:search, '') = '' OR M.MDMC LIKE '%' || :search || '%' OR M.WDBH LIKE '%' || :search || '%'
       OR F.FYBM LIKE '%' || :search || '%')
ORDER BY F.FYID
LIMIT 10 OFFSET CAST(:pageNumber AS INT) * 10;


-- @op 197 传统渠道不合格网点（NetDao.getUnusualCtFyList: yhm, search → CtfyUnusualListEntity.Data）
-- 用户可见经销商下审核不合格的费用；没有时回复界面认得的提示（它据此清空列表）。
-- @errorkey Message
-- @check 没有传统渠道不合格网点数据
SELECT 1 FROM FY_CT F JOIN CL_MD M ON M.WDBH = F.WDBH
WHERE F.DQBZ = '不合格' AND M.JXSBM IN (SELECT JXSBM FROM YHJXS WHERE YHM = :yhm)
  AND (COALESCE(:search, '') = '' OR M.MDMC LIKE '%' || :search || '%' OR M.WDBH LIKE '%' || :search || '%');
-- @rows Data
SELECT CAST(F.FYID AS VARCHAR) AS "FYID", M.WDBH AS "WDBH", M.MDMC AS "MDMC", M.MDDZ AS "MDDZ",
       F.YSJDDPS AS "YSJDDPS", F.SJJDDPS AS "SJJDDPS", F.YSCLGG AS "YSCLGG", F.SJCLGG AS "SJCLGG", F.FYBM AS "FYBM",
       F.SPYJ AS "SPYJ", F.SPR AS "SPR", COALESCE(FORMATDATETIME(F.SPSJ, 'yyyy-MM-dd'), '') AS "SPSJ"
FROM FY_CT F
JOIN CL_MD M ON M.WDBH = F.WDBH
WHERE F.DQBZ = '不合格' AND M.JXSBM IN (SELECT JXSBM FROM YHJXS WHERE YHM = :yhm)
  AND (COALESCE(:search, '') = '' OR M.MDMC LIKE '%' || :search || '%' OR M.WDBH LIKE '%' || :search || '%')
ORDER BY F.SPSJ DESC, F.FYID;
