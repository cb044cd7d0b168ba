-- 替身服务器的操作：调理品网点（录入、异常重新提交、审核、维护）。表和视图 TLPWD / TLPSH / TLPWDXX 在 schema.sql、
-- seed.sql 的 tlp 段；网点本身是 outlets 段的 WD（SYBFL 'TLP'），照片在 WD 和 WDZP（YJ 硬件 / XY 协议）。
-- 名称检查 33、查询列表 43、其它照片 53、删照片 38 / 54 在 ops/outlets.sql。条目语法见 login.sql 开头。
--
-- 审核流程：ZT 1 区域待审批 → 2 销售部待审批 → 3 审批合格；否决 → 0 待提交。区域一级由能看到该经销商的
-- 非销售部用户审，销售部一级由销售部（YHZ 'XSB'）用户审；待提交的网点回到录入人的“异常”列表。


-- @op 31 经销商（NetDao.getJXSInfoList: yhm → JxsInfoListEntity.distributorData[{JXSBM, JXSMC, JXSDZ}]）
-- 用户可见的经销商（视图 YHJXS）。
-- @check 没有可选的经销商
SELECT 1 FROM YHJXS V WHERE V.YHM = :yhm;
-- @rows distributorData
SELECT J.JXSBM AS "JXSBM", J.JXSMC AS "JXSMC", J.JXSDZ AS "JXSDZ"
FROM JXS J
WHERE J.JXSBM IN (SELECT V.JXSBM FROM YHJXS V WHERE V.YHM = :yhm)
ORDER BY J.JXSBM;


-- @op 34 调理品网点审核 / 异常列表（NetDao.getTlpWdYcList: yhm, type, sybfl → TlpWdYcListEntity.storeData）
-- type "1" 审核：轮到该用户这一级审批的网点（销售部用户：销售部待审批；其他用户：可见经销商的区域待审批）。
-- type "0" 异常：该用户录入、被否决待提交的网点。没有时是空数组（列表随之清空）。
-- @rows storeData
SELECT V.*,
       CASE V."_WDDZZPDZ" WHEN '' THEN '' ELSE :base_url || V."_WDDZZPDZ" END AS "WDDZZPDZ",
       CASE V."_BPCLZPDZ" WHEN '' THEN '' ELSE :base_url || V."_BPCLZPDZ" END AS "BPCLZPDZ",
       CASE V."_HTCLZPDZ" WHEN '' THEN '' ELSE :base_url || V."_HTCLZPDZ" END AS "HTCLZPDZ"
FROM TLPWDXX V
WHERE V."_SYBFL" = :sybfl AND V."SFZF" = '0'
  AND ((:type = '1' AND V."JXSBM" IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :yhm)
                    AND V."ZT" = CASE WHEN EXISTS (SELECT 1 FROM YH U WHERE U.YHM = :yhm AND U.YHZ = 'XSB')
                                      THEN '2' ELSE '1' END)
    OR (:type = '0' AND V."ZT" = '0' AND V."LRR" = :yhm))
ORDER BY V."_LRSJ" DESC, V."WDBH";


-- @op 36 调理品网点维护列表（NetDao.getTlpWdWhList: sybfl, yhm → TlpWdYcListEntity.storeData）
-- 用户可见经销商下审批合格的网点。
-- @rows storeData
SELECT V.*,
       CASE V."_WDDZZPDZ" WHEN '' THEN '' ELSE :base_url || V."_WDDZZPDZ" END AS "WDDZZPDZ",
       CASE V."_BPCLZPDZ" WHEN '' THEN '' ELSE :base_url || V."_BPCLZPDZ" END AS "BPCLZPDZ",
       CASE V."_HTCLZPDZ" WHEN '' THEN '' ELSE :base_url || V."_HTCLZPDZ" END AS "HTCLZPDZ"
FROM TLPWDXX V
WHERE V."_SYBFL" = :sybfl AND V."SFZF" = '0' AND V."ZT" = '3'
  AND V."JXSBM" IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :yhm)
ORDER BY V."_LRSJ" DESC, V."WDBH";


-- @op 39 调理品网点审核（NetDao.tlpWdSH: shid, shyj, shr, type "2" 通过 / "0" 否决, sybfl → ErrorInfoEntity）
-- 区域通过 → 销售部待审批（新的一条待审记录）；销售部通过 → 审批合格；否决 → 待提交。
-- @check 审核记录不存在或已审核
SELECT 1 FROM TLPSH S JOIN TLPWD T ON T.SHID = S.SHID WHERE CAST(S.SHID AS VARCHAR) = :shid AND S.JG = '';
-- @check 审核类型错误
SELECT 1 WHERE :type IN ('0', '2');
-- @check 请填写否决意见
SELECT 1 WHERE :type = '2' OR TRIM(COALESCE(:shyj, '')) <> '';
-- @check 没有审核该网点的权限
SELECT 1 FROM TLPSH S JOIN WD W ON W.WDBH = S.WDBH JOIN YH U ON U.YHM = :shr
WHERE CAST(S.SHID AS VARCHAR) = :shid
  AND ((S.JB = '1' AND U.YHZ <> 'XSB' AND W.JXSBM IN (SELECT Y.JXSBM FROM YHJXS Y WHERE Y.YHM = :shr))
    OR (S.JB = '2' AND U.YHZ = 'XSB'));
-- @let
SELECT S.SHID AS SH, S.WDBH AS BH, S.LC AS LC, S.JB AS JB FROM TLPSH S WHERE CAST(S.SHID AS VARCHAR) = :shid;
UPDATE TLPSH SET JG = :type, SHRYHM = :shr, SHR = (SELECT XSM FROM YH WHERE YHM = :shr), SHSJ = LOCALTIMESTAMP,
                 SHYJ = COALESCE(:shyj, '')
WHERE SHID = :SH;
INSERT INTO TLPSH (WDBH, LC, JB) SELECT :BH, :LC, '2' WHERE :type = '2' AND :JB = '1';
UPDATE TLPWD SET ZT = CASE WHEN :type = '0' THEN '0' WHEN :JB = '1' THEN '2' ELSE '3' END,
                 SHID = (SELECT MAX(S.SHID) FROM TLPSH S WHERE S.WDBH = :BH)
WHERE WDBH = :BH;


-- @op 137 调理品网点录入 / 异常后重新提交（NetDao.submitTlpWd，multipart → ErrorInfoEntity）
-- wdbh 为空是录入；否则是被否决（待提交）的网点重新提交，shid 是否决它的审核记录。两者都进入区域待审批。
-- 三张固定照片是 Base64 字段：dzimage 店招、bpimage 本品陈列、htimage 陈列区整体（文件名在 …filename；
-- 没换的照片发空串）；硬件照片是 JSON 数组 qtclzpJson [{filename, fileimage}]；协议照片是文件部分。
-- 其余字段：jxsbm, dalx, wdqd（30–34）, fzywxm, ywygbm, xtmc, wdmc, wdwz, wdlx, yymj, wddz, wdlxr, lxfs, jyzt, bpzt,
-- ghly, sfzm, jdrq, yjxs, bz, cpbm, pxfxsfdb, sfxdzcld, sfxtfyj, sfxpxbq, sfshmd, sfsqcld, xyqdfy, xykssj, xyjssj,
-- tfyjsl, jdpxs, yhm, sybfl "TLP"。
-- @base64 dzimage dzfilename
-- @base64 bpimage bpfilename
-- @base64 htimage htfilename
-- @base64-list qtclzpJson filename fileimage
-- @check 该网点不是待提交状态
SELECT 1 WHERE COALESCE(:wdbh, '') = ''
    OR EXISTS (SELECT 1 FROM TLPWD T WHERE T.WDBH = :wdbh AND T.ZT = '0' AND CAST(T.SHID AS VARCHAR) = :shid);
-- @check 请选择经销商
SELECT 1 FROM JXS WHERE JXSBM = :jxsbm;
-- @check 网点名称不能为空
SELECT 1 WHERE TRIM(COALESCE(:wdmc, '')) <> '';
-- @check-none 网点已录入
SELECT 1 FROM WD WHERE JXSBM = :jxsbm AND WDMC = :wdmc AND WDBH <> COALESCE(:wdbh, '') AND SFZF = '0';
-- @check 请拍摄店招、本品陈列和陈列区整体照片
SELECT 1 FROM (SELECT 1) X LEFT JOIN WD W ON W.WDBH = :wdbh
WHERE (W.WDDZZPDZ <> '' OR EXISTS (SELECT 1 FROM UPLOADS U WHERE U.PCH = :upload_batch AND U.LB = 'dzimage'))
  AND (W.BPCLZPDZ <> '' OR EXISTS (SELECT 1 FROM UPLOADS U WHERE U.PCH = :upload_batch AND U.LB = 'bpimage'))
  AND (W.HTCLZPDZ <> '' OR EXISTS (SELECT 1 FROM UPLOADS U WHERE U.PCH = :upload_batch AND U.LB = 'htimage'));
-- @let
SELECT CASE WHEN COALESCE(:wdbh, '') = '' THEN 'WD' || LPAD(CAST(NEXT VALUE FOR WD_SEQ AS VARCHAR), 6, '0')
            ELSE :wdbh END AS BH;
INSERT INTO WD (WDBH, SYBFL, JXSBM, DALX, WDQD, FZYWXM, YWYGBM, XTMC, WDMC, WDWZ, WDLX, YYMJ, WDDZ, WDLXR, LXFS,
                JYZT, BPZT, GHLY, SFZM, PXFXSFDB, SFXDZCLD, SFXTFYJ, SFXPXBQ, SFSHMD, BPYJXS, JDRQ, BZ, CPBM, LRR)
SELECT :BH, 'TLP', :jxsbm, :dalx, :wdqd, :fzywxm, :ywygbm, :xtmc, :wdmc, :wdwz, :wdlx, :yymj, :wddz, :wdlxr, :lxfs,
       :jyzt, :bpzt, :ghly, :sfzm, :pxfxsfdb, :sfxdzcld, :sfxtfyj, :sfxpxbq, :sfshmd, :yjxs, CAST(:jdrq AS DATE),
       COALESCE(:bz, ''), COALESCE(:cpbm, ''), :yhm
WHERE COALESCE(:wdbh, '') = '';
INSERT INTO TLPWD (WDBH, ZT, TJCS, YJSL, JDPXS, SFSQCLD, XYQDFY, XYKSSJ, XYJSSJ)
SELECT :BH, '1', 1, :tfyjsl, :jdpxs, COALESCE(:sfsqcld, '0'), COALESCE(:xyqdfy, ''), COALESCE(:xykssj, ''),
       COALESCE(:xyjssj, '')
WHERE COALESCE(:wdbh, '') = '';
UPDATE WD SET JXSBM = :jxsbm, DALX = :dalx, WDQD = :wdqd, FZYWXM = :fzywxm, YWYGBM = :ywygbm, XTMC = :xtmc,
              WDMC = :wdmc, WDWZ = :wdwz, WDLX = :wdlx, YYMJ = :yymj, WDDZ = :wddz, WDLXR = :wdlxr, LXFS = :lxfs,
              JYZT = :jyzt, BPZT = :bpzt, GHLY = :ghly, SFZM = :sfzm, PXFXSFDB = :pxfxsfdb, SFXDZCLD = :sfxdzcld,
              SFXTFYJ = :sfxtfyj, SFXPXBQ = :sfxpxbq, SFSHMD = :sfshmd, BPYJXS = :yjxs, JDRQ = CAST(:jdrq AS DATE),
              BZ = COALESCE(:bz, ''), LRSJ = LOCALTIMESTAMP
WHERE WDBH = :wdbh;
UPDATE TLPWD SET ZT = '1', TJCS = TJCS + 1, YJSL = :tfyjsl, JDPXS = :jdpxs, SFSQCLD = COALESCE(:sfsqcld, '0'),
                 XYQDFY = COALESCE(:xyqdfy, ''), XYKSSJ = COALESCE(:xykssj, ''), XYJSSJ = COALESCE(:xyjssj, '')
WHERE WDBH = :wdbh;
INSERT INTO TLPSH (WDBH, LC, JB) SELECT T.WDBH, T.TJCS, '1' FROM TLPWD T WHERE T.WDBH = :BH;
UPDATE TLPWD SET SHID = (SELECT MAX(S.SHID) FROM TLPSH S WHERE S.WDBH = :BH) WHERE WDBH = :BH;
UPDATE WD SET
    WDDZZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'dzimage'), WDDZZPDZ),
    BPCLZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'bpimage'), BPCLZPDZ),
    HTCLZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'htimage'), HTCLZPDZ)
WHERE WDBH = :BH;
INSERT INTO WDZP (WDBH, LB, ZPDZ)
SELECT :BH, CASE WHEN LB = 'qtclzpJson' THEN 'YJ' ELSE 'XY' END, 'files/' || WJM
FROM UPLOADS WHERE PCH = :upload_batch AND (LB = 'qtclzpJson' OR LB IS NULL) ORDER BY ID;
UPDATE UPLOADS SET SSID = :BH, LB = COALESCE(LB, 'xy') WHERE PCH = :upload_batch;


-- @op 138 调理品网点维护（NetDao.updateTlpWd，multipart，字段同 137 但没有 shid → ErrorInfoEntity）
-- 只改审批合格的网点，仍是审批合格。没换的固定照片发空串；新照片追加（删照片走 lx 38 / 54）。
-- @base64 dzimage dzfilename
-- @base64 bpimage bpfilename
-- @base64 htimage htfilename
-- @base64-list qtclzpJson filename fileimage
-- @check 网点不存在或未审批合格
SELECT 1 FROM TLPWD WHERE WDBH = :wdbh AND ZT = '3';
-- @check 请选择经销商
SELECT 1 FROM JXS WHERE JXSBM = :jxsbm;
-- @check 网点名称不能为空
SELECT 1 WHERE TRIM(COALESCE(:wdmc, '')) <> '';
-- @check-none 网点已录入
SELECT 1 FROM WD WHERE JXSBM = :jxsbm AND WDMC = :wdmc AND WDBH <> :wdbh AND SFZF = '0';
-- @check 请拍摄店招、本品陈列和陈列区整体照片
SELECT 1 FROM WD W WHERE W.WDBH = :wdbh
  AND (W.WDDZZPDZ <> '' OR EXISTS (SELECT 1 FROM UPLOADS U WHERE U.PCH = :upload_batch AND U.LB = 'dzimage'))
  AND (W.BPCLZPDZ <> '' OR EXISTS (SELECT 1 FROM UPLOADS U WHERE U.PCH = :upload_batch AND U.LB = 'bpimage'))
  AND (W.HTCLZPDZ <> '' OR EXISTS (SELECT 1 FROM UPLOADS U WHERE U.PCH = :upload_batch AND U.LB = 'htimage'));
UPDATE WD SET JXSBM = :jxsbm, DALX = :dalx, WDQD = :wdqd, FZYWXM = :fzywxm, YWYGBM = :ywygbm, XTMC = :xtmc,
              WDMC = :wdmc, WDWZ = :wdwz, WDLX = :wdlx, YYMJ = :yymj, WDDZ = :wddz, WDLXR = :wdlxr, LXFS = :lxfs,
              JYZT = :jyzt, BPZT = :bpzt, GHLY = :ghly, SFZM = :sfzm, PXFXSFDB = :pxfxsfdb, SFXDZCLD = :sfxdzcld,
              SFXTFYJ = :sfxtfyj, SFXPXBQ = :sfxpxbq, SFSHMD = :sfshmd, BPYJXS = :yjxs, JDRQ = CAST(:jdrq AS DATE),
              BZ = COALESCE(:bz, ''),
              WDDZZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'dzimage'), WDDZZPDZ),
              BPCLZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'bpimage'), BPCLZPDZ),
              HTCLZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'htimage'), HTCLZPDZ)
WHERE WDBH = :wdbh;
UPDATE TLPWD SET YJSL = :tfyjsl, JDPXS = :jdpxs, SFSQCLD = COALESCE(:sfsqcld, '0'), XYQDFY = COALESCE(:xyqdfy, ''),
                 XYKSSJ = COALESCE(:xykssj, ''), XYJSSJ = COALESCE(:xyjssj, '')
WHERE WDBH = :wdbh;
INSERT INTO WDZP (WDBH, LB, ZPDZ)
SELECT :wdbh, CASE WHEN LB = 'qtclzpJson' THEN 'YJ' ELSE 'XY' END, 'files/' || WJM
FROM UPLOADS WHERE PCH = :upload_batch AND (LB = 'qtclzpJson' OR LB IS NULL) ORDER BY ID;
UPDATE UPLOADS SET SSID = :wdbh, LB = COALESCE(LB, 'xy') WHERE PCH = :upload_batch;
