-- 替身服务器的操作：调味品渠道档案（录入、草稿上传、异常重提、维护、审核、查询、照片、产品）。
-- 表在 schema.sql / seed.sql 的 twp 段；档案的回复字段由视图 TWP_QDV 给出。条目语法见 login.sql 开头和
-- stubserver.StubServer 顶部注释。
--
-- 流程：录入（165 type 0，QDID 为空）建档案并提交审核（TWP_SH 一行，带所选产品）→ 审核（161）通过则档案可维护、
-- 可查询，产品成为档案的产品；否决则进异常（157 type 0），改好后重提（165 type 0，带 QDID）再审核。
-- 维护（165 type 1）直接改已通过的档案。照片按文件名前缀（TWJYMD_ 等）归类。


-- @op 32 配送商的挂牌或售卖产品（NetDao.requestCPInfo: jxsbm, cplx 08 挂牌 / 09 售卖
--        → TWPCPInfoEntity.productData[{CPBM, CPMC, GGXH}]）
-- @check 该配送商没有可选的产品
SELECT 1 FROM TWP_JXSCP J JOIN CP P ON P.CPBM = J.CPBM
WHERE J.JXSBM = :jxsbm AND J.CPLX = :cplx AND P.ZT = '正常';
-- @rows productData
SELECT P.CPBM AS "CPBM", P.CPMC AS "CPMC", P.GGXH AS "GGXH"
FROM TWP_JXSCP J
JOIN CP P ON P.CPBM = J.CPBM
WHERE J.JXSBM = :jxsbm AND J.CPLX = :cplx AND P.ZT = '正常'
ORDER BY J.PX, P.CPBM;


-- @op 165 提交渠道档案（NetDao.sbumitTWP，multipart: QDID（空串为新建）, type 0 提交审核 / 1 维护已通过的档案,
--        sfsqcld 1 申请陈列单, QDLB, jxsbm, xzqbm = 乡镇编码, mdmc, dzmc, mdlb, xxdz, lxr, lxdh, zxcplbs（| 连接）,
--        jymj, clpx, clsl, ywrysl, pscl, ghfs, ghs, sjdcsj, hzzt, jyzt, bpzt, sfzm, jdrq, yjxs, fxsfdb, sfxdzcld,
--        xyqdfy, xykssj, xyjssj（yyyy-MM-dd，可空）, sfxtfyj, sfxpxbq, sfshmd, cpbms（| 连接）, bz, zt, yhm, context
--        + 新拍的照片，文件名前缀是类别 → ErrorInfoEntity）
-- 带 QDID 的 type 0 只给被否决的档案（异常重提），type 1 只给审核通过的档案。
-- @check 请先选择配送商
SELECT 1 FROM JXS WHERE JXSBM = :jxsbm;
-- @check 请先选择乡镇（街道）
SELECT 1 FROM XZQ WHERE XZQBM = :xzqbm AND JB = '4';
-- @check 请先填写门店名称
SELECT 1 WHERE TRIM(COALESCE(:mdmc, '')) <> '';
-- @check 渠道类别不正确
SELECT 1 FROM TWP_DM WHERE LX = 'QDLB' AND DM = :QDLB;
-- @check 该档案当前不能修改
SELECT 1 WHERE (:type = '0' AND COALESCE(:QDID, '') = '')
    OR (:type = '0' AND EXISTS (SELECT 1 FROM TWP_QD WHERE QDID = :QDID AND DAZT = '1'))
    OR (:type = '1' AND EXISTS (SELECT 1 FROM TWP_QD WHERE QDID = :QDID AND DAZT = '2'));
-- @check-none 该门店已有渠道档案，请勿重复录入
SELECT 1 FROM TWP_QD WHERE JXSBM = :jxsbm AND GSMC = TRIM(:mdmc) AND QDID <> COALESCE(:QDID, '');
-- @check 陈列单提交需填写协议签订费用和协议起止时间
SELECT 1 WHERE COALESCE(:sfsqcld, '0') <> '1'
    OR (COALESCE(:xyqdfy, '') <> '' AND COALESCE(:xykssj, '') <> '' AND COALESCE(:xyjssj, '') <> '');
-- @let
SELECT CASE WHEN COALESCE(:QDID, '') = '' THEN 'TWQD' || LPAD(CAST(NEXT VALUE FOR TWP_QD_SEQ AS VARCHAR), 6, '0')
            ELSE :QDID END AS QD;
INSERT INTO TWP_QD (QDID, QDLB, MDLB, JXSBM, XZQBM, GSMC, DZMC, XXDZ, LXR, LXDH, ZXCPLBBM, JYMJ, CLPX, CLSL, YWRYSL,
                    PSCL, GHFS, GHS, SJDCSJ, HZZT, JYZT, BPZT, SFZM, JDRQ, BPYJXS, FXSFDB, XDZCLD, XYQDFY, XYKSSJ,
                    XYJSSJ, XTFYJ, XPXBQ, SHMD, BZ, SFZFMC, DAZT, CLDAZT, LRR)
SELECT :QD, :QDLB, COALESCE(:mdlb, ''), :jxsbm, :xzqbm, TRIM(:mdmc), COALESCE(:dzmc, ''), COALESCE(:xxdz, ''),
       COALESCE(:lxr, ''), COALESCE(:lxdh, ''), COALESCE(:zxcplbs, ''), COALESCE(:jymj, ''), COALESCE(:clpx, ''),
       COALESCE(:clsl, ''), COALESCE(:ywrysl, ''), COALESCE(:pscl, ''), COALESCE(:ghfs, ''), COALESCE(:ghs, ''),
       COALESCE(CAST(NULLIF(:sjdcsj, '') AS DATE), CURRENT_DATE), COALESCE(:hzzt, '1'), COALESCE(:jyzt, '0'),
       COALESCE(:bpzt, '0'), COALESCE(:sfzm, '1'), CAST(:jdrq AS DATE), COALESCE(:yjxs, ''), COALESCE(:fxsfdb, ''),
       COALESCE(:sfxdzcld, ''), COALESCE(:xyqdfy, ''), CAST(NULLIF(:xykssj, '') AS DATE),
       CAST(NULLIF(:xyjssj, '') AS DATE), COALESCE(:sfxtfyj, ''), COALESCE(:sfxpxbq, ''), COALESCE(:sfshmd, '1'),
       COALESCE(:bz, ''), COALESCE(:zt, ''), '0', CASE WHEN :sfsqcld = '1' THEN '066001' ELSE '066003' END, :yhm
WHERE COALESCE(:QDID, '') = '';
UPDATE TWP_QD SET QDLB = :QDLB, MDLB = COALESCE(:mdlb, ''), JXSBM = :jxsbm, XZQBM = :xzqbm, GSMC = TRIM(:mdmc),
                  DZMC = COALESCE(:dzmc, ''), XXDZ = COALESCE(:xxdz, ''), LXR = COALESCE(:lxr, ''),
                  LXDH = COALESCE(:lxdh, ''), ZXCPLBBM = COALESCE(:zxcplbs, ''), JYMJ = COALESCE(:jymj, ''),
                  CLPX = COALESCE(:clpx, ''), CLSL = COALESCE(:clsl, ''), YWRYSL = COALESCE(:ywrysl, ''),
                  PSCL = COALESCE(:pscl, ''), GHFS = COALESCE(:ghfs, ''), GHS = COALESCE(:ghs, ''),
                  SJDCSJ = COALESCE(CAST(NULLIF(:sjdcsj, '') AS DATE), SJDCSJ), HZZT = COALESCE(:hzzt, HZZT),
                  JYZT = COALESCE(:jyzt, JYZT), BPZT = COALESCE(:bpzt, BPZT), SFZM = COALESCE(:sfzm, SFZM),
                  JDRQ = CAST(:jdrq AS DATE), BPYJXS = COALESCE(:yjxs, ''), FXSFDB = COALESCE(:fxsfdb, ''),
                  XDZCLD = COALESCE(:sfxdzcld, ''), XYQDFY = COALESCE(:xyqdfy, ''),
                  XYKSSJ = CAST(NULLIF(:xykssj, '') AS DATE), XYJSSJ = CAST(NULLIF(:xyjssj, '') AS DATE),
                  XTFYJ = COALESCE(:sfxtfyj, ''), XPXBQ = COALESCE(:sfxpxbq, ''), SHMD = COALESCE(:sfshmd, SHMD),
                  BZ = COALESCE(:bz, ''), SFZFMC = COALESCE(:zt, SFZFMC),
                  DAZT = CASE WHEN :type = '0' THEN '0' ELSE DAZT END,
                  CLDAZT = CASE WHEN :sfsqcld = '1' THEN '066001' ELSE CLDAZT END,
                  GXSJ = LOCALTIMESTAMP
WHERE QDID = :QD AND COALESCE(:QDID, '') <> '';
-- 提交审核：一条待审核记录，带所选产品（按配送商的目录分成挂牌 08 / 售卖 09）
INSERT INTO TWP_SH (QDID, TJR, SHZT) SELECT :QD, :yhm, '0' WHERE :type = '0';
-- @let
SELECT MAX(SHID) AS SH FROM TWP_SH WHERE QDID = :QD;
INSERT INTO TWP_SHCP (SHID, CPBM, CPLX)
SELECT :SH, J.CPBM, J.CPLX FROM TWP_JXSCP J
WHERE :type = '0' AND J.JXSBM = :jxsbm AND LOCATE('|' || J.CPBM || '|', '|' || :cpbms || '|') > 0;
-- 维护：产品直接成为档案的产品
DELETE FROM TWP_QDCP WHERE QDID = :QD AND :type = '1';
INSERT INTO TWP_QDCP (QDID, CPBM, CPLX)
SELECT :QD, J.CPBM, J.CPLX FROM TWP_JXSCP J
WHERE :type = '1' AND J.JXSBM = :jxsbm AND LOCATE('|' || J.CPBM || '|', '|' || :cpbms || '|') > 0;
-- 照片：类别取文件名前 6 位；单张的类别（营业执照、经营场所、产品陈列、陈列整体）新照片替换旧的
DELETE FROM TWP_ZP
WHERE QDID = :QD AND LB IN ('TWYYZZ', 'TWJYMD', 'TWCPCL', 'TWCLZT')
  AND LB IN (SELECT LEFT(U.YWJM, 6) FROM UPLOADS U WHERE U.PCH = :upload_batch);
INSERT INTO TWP_ZP (QDID, LB, ZPDZ)
SELECT :QD, LEFT(U.YWJM, 6), 'files/' || U.WJM FROM UPLOADS U
WHERE U.PCH = :upload_batch AND LEFT(U.YWJM, 6) IN ('TWYYZZ', 'TWJYMD', 'TWCPCL', 'TWCLZT', 'TWQTCL', 'TWCLXY')
ORDER BY U.ID;
UPDATE UPLOADS SET SSID = :QD, LB = LEFT(YWJM, 6) WHERE PCH = :upload_batch;
-- @check 请先拍摄经营场所照片
SELECT 1 FROM TWP_ZP WHERE QDID = :QD AND LB = 'TWJYMD';
-- @check 请先拍摄产品陈列照片
SELECT 1 FROM TWP_ZP WHERE QDID = :QD AND LB = 'TWCPCL';
-- @check 请先拍摄陈列协议照片
SELECT 1 FROM TWP_ZP WHERE QDID = :QD AND LB = 'TWCLXY';


-- @op 157 待处理的档案（NetDao.getTWPUnusualInfoList / getTWPShenHeInfoList: yhm, type 0 异常（自己被否决的）/
--        1 待审核（可见办事处下的）→ TWPDAUnusualInfoEntity.spicesStoreData：档案字段 + SHID, TJR, TJSJ, SHR（姓名）,
--        SHSJ, SHYJ, SHZT）
-- @check 没有异常的渠道档案
SELECT 1 WHERE :type <> '0' OR EXISTS (SELECT 1 FROM TWP_DBV WHERE YHM = :yhm AND LX = '0');
-- @check 没有待审核的渠道档案
SELECT 1 WHERE :type <> '1' OR EXISTS (SELECT 1 FROM TWP_DBV WHERE YHM = :yhm AND LX = '1');
-- @rows spicesStoreData
SELECT V.*, CAST(S.SHID AS VARCHAR) AS "SHID", COALESCE(T.XSM, S.TJR) AS "TJR",
       FORMATDATETIME(S.TJSJ, 'yyyy-MM-dd HH:mm:ss') AS "TJSJ", COALESCE(R.XSM, S.SHR) AS "SHR",
       COALESCE(FORMATDATETIME(S.SHSJ, 'yyyy-MM-dd HH:mm:ss'), '') AS "SHSJ", S.SHYJ AS "SHYJ", S.SHZT AS "SHZT"
FROM TWP_DBV D
JOIN TWP_SH S ON S.SHID = D.SHID
JOIN TWP_QDV V ON V.QDID = S.QDID
LEFT JOIN YH T ON T.YHM = S.TJR
LEFT JOIN YH R ON R.YHM = S.SHR
WHERE D.YHM = :yhm AND D.LX = :type
ORDER BY S.SHID DESC;


-- @op 158 提交审核时带的产品（NetDao.getTWPCP: shid, type 08 挂牌 / 09 售卖
--        → TWPCPUnGeneratedEntity.storeProductUnGeneratedData[{CPBM, CPMC, GGXH}]）
-- @rows storeProductUnGeneratedData
SELECT P.CPBM AS "CPBM", P.CPMC AS "CPMC", P.GGXH AS "GGXH"
FROM TWP_SHCP C
JOIN CP P ON P.CPBM = C.CPBM
WHERE C.SHID = :shid AND C.CPLX = :type
ORDER BY P.PX, P.CPBM;


-- @op 163 档案的产品（NetDao.getTWPCP2: qdid, type 08 挂牌 / 09 售卖 → TWPCPYiShenHeEntity.spicesStoreProductData）
-- @rows spicesStoreProductData
SELECT P.CPBM AS "CPBM", P.CPMC AS "CPMC", P.GGXH AS "GGXH"
FROM TWP_QDCP C
JOIN CP P ON P.CPBM = C.CPBM
WHERE C.QDID = :qdid AND C.CPLX = :type
ORDER BY P.PX, P.CPBM;


-- @op 159 档案的照片（NetDao.getTWPPhoto: yhm, qdid → TWPPhotoEntity{TWYYZZ, TWJYMD, TWCPCL, TWCLZT, TWQTCL, TWCLXY:
--        [{ZPID, ZPDZ}]}，每类按上传先后）
-- @rows TWYYZZ
SELECT CAST(ZPID AS VARCHAR) AS "ZPID", :base_url || ZPDZ AS "ZPDZ" FROM TWP_ZP WHERE QDID = :qdid AND LB = 'TWYYZZ' ORDER BY ZPID;
-- @rows TWJYMD
SELECT CAST(ZPID AS VARCHAR) AS "ZPID", :base_url || ZPDZ AS "ZPDZ" FROM TWP_ZP WHERE QDID = :qdid AND LB = 'TWJYMD' ORDER BY ZPID;
-- @rows TWCPCL
SELECT CAST(ZPID AS VARCHAR) AS "ZPID", :base_url || ZPDZ AS "ZPDZ" FROM TWP_ZP WHERE QDID = :qdid AND LB = 'TWCPCL' ORDER BY ZPID;
-- @rows TWCLZT
SELECT CAST(ZPID AS VARCHAR) AS "ZPID", :base_url || ZPDZ AS "ZPDZ" FROM TWP_ZP WHERE QDID = :qdid AND LB = 'TWCLZT' ORDER BY ZPID;
-- @rows TWQTCL
SELECT CAST(ZPID AS VARCHAR) AS "ZPID", :base_url || ZPDZ AS "ZPDZ" FROM TWP_ZP WHERE QDID = :qdid AND LB = 'TWQTCL' ORDER BY ZPID;
-- @rows TWCLXY
SELECT CAST(ZPID AS VARCHAR) AS "ZPID", :base_url || ZPDZ AS "ZPDZ" FROM TWP_ZP WHERE QDID = :qdid AND LB = 'TWCLXY' ORDER BY ZPID;


-- @op 160 删除档案的一张照片（NetDao.deleteTWPPhoto: zpid → ErrorInfoEntity）
-- @check 照片不存在或已删除
SELECT 1 FROM TWP_ZP WHERE ZPID = :zpid;
DELETE FROM TWP_ZP WHERE ZPID = :zpid;


-- @op 161 审核（NetDao.submitTWPShenHe: shid, yhm, shyj, type 2 通过 / 0 否决 → ErrorInfoEntity）
-- 通过：档案可维护、可查询，给出门店编码，提交时带的产品成为档案的产品。否决：档案进提交人的异常列表。
-- @check 审核类型不正确
SELECT 1 WHERE :type IN ('0', '2');
-- @check 该档案已审核
SELECT 1 FROM TWP_SH WHERE SHID = :shid AND SHZT = '0';
-- @check 无权审核该档案
SELECT 1 FROM TWP_DBV WHERE YHM = :yhm AND LX = '1' AND SHID = :shid;
-- @check 请填写否决意见
SELECT 1 WHERE :type = '2' OR TRIM(COALESCE(:shyj, '')) <> '';
UPDATE TWP_SH SET SHZT = CASE WHEN :type = '2' THEN '2' ELSE '1' END, SHR = :yhm, SHSJ = LOCALTIMESTAMP,
                  SHYJ = COALESCE(:shyj, '')
WHERE SHID = :shid;
-- @let
SELECT QDID AS QD FROM TWP_SH WHERE SHID = :shid;
UPDATE TWP_QD SET DAZT = CASE WHEN :type = '2' THEN '2' ELSE '1' END,
                  GSBM = CASE WHEN :type = '2' AND GSBM = '' THEN 'MD' || SUBSTRING(QDID, 5) ELSE GSBM END,
                  GXSJ = LOCALTIMESTAMP
WHERE QDID = :QD;
DELETE FROM TWP_QDCP WHERE QDID = :QD AND :type = '2';
INSERT INTO TWP_QDCP (QDID, CPBM, CPLX) SELECT :QD, CPBM, CPLX FROM TWP_SHCP WHERE SHID = :shid AND :type = '2';


-- @op 162 可维护的档案（NetDao.getTWPUpdataInfoList: yhm → TWPDAUpdataListEntity.spicesStoreData：用户可见经销商下
--        审核通过的档案，最近更新的在前）
-- @check 没有可维护的渠道档案
SELECT 1 FROM TWP_QD Q WHERE Q.DAZT = '2' AND Q.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm);
-- @rows spicesStoreData
SELECT V.*
FROM TWP_QDV V
WHERE V."_DAZT" = '2' AND V."BMBM" IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :yhm)
ORDER BY V."_GXSJ" DESC, V."QDID";


-- @op 164 经销商的渠道档案（NetDao.getTWPSelectListInfo: jxsbm, pagenumber 从 1 起每页 10 条, search 门店名称
--        → TWPDASelectListEntity.distributorSpicesStoreData；这一页没有时回复界面认得的“没有渠道档案数据”）
-- @check 没有渠道档案数据
SELECT 1 FROM TWP_QD Q
WHERE Q.DAZT = '2' AND Q.JXSBM = :jxsbm AND (COALESCE(:search, '') = '' OR Q.GSMC LIKE '%' || :search || '%')
ORDER BY Q.GXSJ DESC, Q.QDID
LIMIT 10 OFFSET (:pagenumber - 1) * 10;
-- @rows distributorSpicesStoreData
SELECT V.*
FROM TWP_QDV V
WHERE V."_DAZT" = '2' AND V."BMBM" = :jxsbm AND (COALESCE(:search, '') = '' OR V."GSMC" LIKE '%' || :search || '%')
ORDER BY V."_GXSJ" DESC, V."QDID"
LIMIT 10 OFFSET (:pagenumber - 1) * 10;
