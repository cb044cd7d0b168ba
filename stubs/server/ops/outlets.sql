-- 替身服务器的操作：网点（录入、查询、更新、照片）、网点硬件投放、冻品竞销。表在 schema.sql / seed.sql 的
-- outlets 段。条目语法见 login.sql 开头和 stubserver.StubServer 顶部注释。
--
-- 照片地址在表里存相对根地址的路径（'files/<存储名>'，空串为没有照片），回复里接上 :base_url。
-- 网点的 33、43、53、54 也给调理品网点（sybfl = "TLP"）用：同一张表 WD，按 SYBFL 区分。
-- 日期回复成 "/Date(毫秒+0800)/"，界面的 dateToString / AppUtil.getFormatDate 认这种写法。


-- @op UploadPictures.asmx 网点录入与更新（不经 NetDao：util.ChannelMessageAddConnectNet /
--        ChannelMessageUpdateConnectNet 把表单 POST 到 HttpApi.SERVER_URL → ErrorInfoEntity {ok, ErrorMessage}）
-- wdbh 为空是录入（另有 dalx、wdqd），否则是更新（档案类型和渠道不改）。三张固定照片各是一个 Base64 字段
-- （文件名在 …Name 字段；更新时没换的照片不发），其它陈列照片是 JSON 数组 qtclzpJson [{filename, fileimage}]，
-- 一律追加为新照片（删照片走 lx 38 / 54）。
-- @base64 wddzzp wddzzpName
-- @base64 bpclzp bpclzpName
-- @base64 htclzp htclzpName
-- @base64-list qtclzpJson filename fileimage
-- @check 网点不存在
SELECT 1 WHERE COALESCE(:wdbh, '') = '' OR EXISTS (SELECT 1 FROM WD WHERE WDBH = :wdbh AND SFZF = '0');
-- @check 请选择经销商
SELECT 1 FROM JXS WHERE JXSBM = :jxsbm;
-- @check 网点名称不能为空
SELECT 1 WHERE COALESCE(:wdmc, '') <> '';
-- @check-none 网点已录入
SELECT 1 FROM WD WHERE JXSBM = :jxsbm AND WDMC = :wdmc AND WDBH <> COALESCE(:wdbh, '') AND SFZF = '0';
-- @check 请拍摄照片
SELECT 1 WHERE COALESCE(:wdbh, '') <> ''
    OR (SELECT COUNT(*) FROM UPLOADS WHERE PCH = :upload_batch AND LB IN ('wddzzp', 'bpclzp', 'htclzp')) = 3;
-- @let
SELECT CASE WHEN COALESCE(:wdbh, '') = '' THEN 'WD' || LPAD(CAST(NEXT VALUE FOR WD_SEQ AS VARCHAR), 6, '0')
            ELSE :wdbh END AS BH;
INSERT INTO WD (WDBH, SYBFL, JXSBM, DALX, WDQD, FZYWXM, YWYGBM, XTMC, WDMC, WDWZ, WDLX, YYMJ, WDDZ, WDLXR, LXFS,
                JYZT, BPZT, GHLY, SFZM, PXFXSFDB, SFXDZCLD, SFXTFYJ, SFXPXBQ, SFSHMD, BPYJXS, JDRQ, BZ, CPBM, LRR)
SELECT :BH, '', :jxsbm, :dalx, :wdqd, :fzywxm, :ywygbm, :xtmc, :wdmc, :wdwz, :wdlx, :yymj, :wddz, :wdlxr, :lxfs,
       :jyzt, :bpzt, :ghly, :sfzm, :sfdb, :sfxdzcl, :sfxtfyj, :sfxpxbqmd, :sfshmd, :yjxs, CAST(:jdrq AS DATE),
       COALESCE(:bz, ''), COALESCE(:cpbm, ''), :lrr
WHERE COALESCE(:wdbh, '') = '';
UPDATE WD SET FZYWXM = :fzywxm, YWYGBM = :ywygbm, XTMC = :xtmc, WDMC = :wdmc, WDWZ = :wdwz, WDLX = :wdlx,
              YYMJ = :yymj, WDDZ = :wddz, WDLXR = :wdlxr, LXFS = :lxfs, JYZT = :jyzt, BPZT = :bpzt, GHLY = :ghly,
              SFZM = :sfzm, PXFXSFDB = :sfdb, SFXDZCLD = :sfxdzcl, SFXTFYJ = :sfxtfyj, SFXPXBQ = :sfxpxbqmd,
              SFSHMD = :sfshmd, BPYJXS = :yjxs, JDRQ = CAST(:jdrq AS DATE), BZ = COALESCE(:bz, ''), LRR = :lrr,
              LRSJ = LOCALTIMESTAMP
WHERE WDBH = :wdbh;
UPDATE WD SET
    WDDZZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'wddzzp'), WDDZZPDZ),
    BPCLZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'bpclzp'), BPCLZPDZ),
    HTCLZPDZ = COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'htclzp'), HTCLZPDZ)
WHERE WDBH = :BH;
INSERT INTO WDZP (WDBH, LB, ZPDZ)
SELECT :BH, 'QT', 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND LB = 'qtclzpJson' ORDER BY ID;
UPDATE UPLOADS SET SSID = :BH WHERE PCH = :upload_batch;


-- @op 33 网点名称是否已录入（NetDao.checkChannelName: wdbh 本网点（录入时为空）, jxsbm, wdmc
--        → SuccessInfoEntity.Message "1" 已录入 / "0" 没有）
-- @one
SELECT CASE WHEN EXISTS (SELECT 1 FROM WD W WHERE W.JXSBM = :jxsbm AND W.WDMC = :wdmc
                                              AND W.WDBH <> COALESCE(:wdbh, '') AND W.SFZF = '0')
            THEN '1' ELSE '0' END AS "Message";


-- @op 43 网点档案列表（NetDao.getBranchesList: jxsbm, pagenumber 从 1 起每页 10 条, search 网点名称, sybfl
--        → BranchesInfoEntity / TlpWdYcListEntity.storeData）
-- 没有（或翻过了最后一页）时回复 "没有网点档案数据"，列表界面认这句话。
-- 调理品网点（sybfl "TLP"，TlpWdListActivity）只列审批合格的，并带上 tlp 段视图 TLPWDXX 的渠道名、审核和调理品字段。
-- @check 没有网点档案数据
SELECT 1 FROM WD W
LEFT JOIN TLPWD T ON T.WDBH = W.WDBH
WHERE W.JXSBM = :jxsbm AND W.SYBFL = COALESCE(:sybfl, '') AND W.SFZF = '0'
  AND (W.SYBFL <> 'TLP' OR T.ZT = '3')
  AND (COALESCE(:search, '') = '' OR W.WDMC LIKE '%' || :search || '%')
ORDER BY W.LRSJ DESC, W.WDBH
LIMIT 10 OFFSET (CAST(:pagenumber AS INT) - 1) * 10;
-- @rows storeData
SELECT W.WDBH AS "WDBH", W.JXSBM AS "JXSBM", J.JXSMC AS "JXSMC", W.DALX AS "DALX",
       CASE W.DALX WHEN '026001' THEN '新开' ELSE '补录' END AS "DALXMC",
       W.WDQD AS "WDQD", COALESCE(T."WDQDMC", CASE W.WDQD WHEN '10' THEN '现代渠道' ELSE '传统渠道' END) AS "WDQDMC",
       W.FZYWXM AS "FZYWXM", W.YWYGBM AS "YWYGBM", W.XTMC AS "XTMC", W.WDMC AS "WDMC", W.WDWZ AS "WDWZ",
       W.WDLX AS "WDLX", W.YYMJ AS "YYMJ", W.WDDZ AS "WDDZ", W.WDLXR AS "WDLXR", W.LXFS AS "LXFS",
       W.JYZT AS "JYZT", CASE W.JYZT WHEN '0' THEN '正常' ELSE '停业' END AS "JYZTMC",
       W.BPZT AS "BPZT", CASE W.BPZT WHEN '0' THEN '在售' ELSE '停售' END AS "BPZTMC",
       W.GHLY AS "GHLY",
       W.SFZM = '1' AS "SFZM", CASE W.SFZM WHEN '1' THEN '是' ELSE '否' END AS "SFZMMC",
       W.PXFXSFDB = '1' AS "PXFXSFDB", CASE W.PXFXSFDB WHEN '1' THEN '是' ELSE '否' END AS "PXFXSFDBMC",
       W.SFXDZCLD = '1' AS "SFXDZCLD", CASE W.SFXDZCLD WHEN '1' THEN '是' ELSE '否' END AS "SFXDZCLDMC",
       W.SFXTFYJ = '1' AS "SFXTFYJ", CASE W.SFXTFYJ WHEN '1' THEN '是' ELSE '否' END AS "SFXTFYJMC",
       W.SFXPXBQ = '1' AS "SFXPXBQ", CASE W.SFXPXBQ WHEN '1' THEN '是' ELSE '否' END AS "SFXPXBQMC",
       W.SFSHMD = '1' AS "SFSHMD", CASE W.SFSHMD WHEN '1' THEN '是' ELSE '否' END AS "SFSHMDMC",
       W.BPYJXS AS "BPYJXS",
       '/Date(' || CAST(EXTRACT(EPOCH FROM CAST(W.JDRQ AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) || '+0800)/' AS "JDRQ",
       W.SFZF AS "SFZF", W.LRR AS "LRR",
       '/Date(' || CAST(EXTRACT(EPOCH FROM CAST(W.LRSJ AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) || '+0800)/' AS "LRSJ",
       W.BZ AS "BZ",
       CASE W.WDDZZPDZ WHEN '' THEN '' ELSE :base_url || W.WDDZZPDZ END AS "WDDZZPDZ",
       CASE W.BPCLZPDZ WHEN '' THEN '' ELSE :base_url || W.BPCLZPDZ END AS "BPCLZPDZ",
       CASE W.HTCLZPDZ WHEN '' THEN '' ELSE :base_url || W.HTCLZPDZ END AS "HTCLZPDZ",
       T."ZT" AS "ZT", T."SHID" AS "SHID", T."SHR" AS "SHR", T."SHSJ" AS "SHSJ", T."SHYJ" AS "SHYJ",
       T."DQSHR" AS "DQSHR", T."DQSHSJ" AS "DQSHSJ", T."DQSHYJ" AS "DQSHYJ", T."XYQDFY" AS "XYQDFY",
       T."XYKSSJ" AS "XYKSSJ", T."XYJSSJ" AS "XYJSSJ", T."YJSL" AS "YJSL", T."JDPXS" AS "JDPXS"
FROM WD W
JOIN JXS J ON J.JXSBM = W.JXSBM
LEFT JOIN TLPWDXX T ON T."WDBH" = W.WDBH
WHERE W.JXSBM = :jxsbm AND W.SYBFL = COALESCE(:sybfl, '') AND W.SFZF = '0'
  AND (W.SYBFL <> 'TLP' OR T."ZT" = '3')
  AND (COALESCE(:search, '') = '' OR W.WDMC LIKE '%' || :search || '%')
ORDER BY W.LRSJ DESC, W.WDBH
LIMIT 10 OFFSET (CAST(:pagenumber AS INT) - 1) * 10;


-- @op 38 删除网点的固定照片（NetDao.deleteNetPhoto: wdbh, type 0 店招 / 1 火腿陈列区 / 2 本品陈列 → ErrorInfoEntity）
-- @check 网点不存在
SELECT 1 FROM WD WHERE WDBH = :wdbh;
-- @check 照片类型错误
SELECT 1 WHERE :type IN ('0', '1', '2');
UPDATE WD SET WDDZZPDZ = CASE WHEN :type = '0' THEN '' ELSE WDDZZPDZ END,
              HTCLZPDZ = CASE WHEN :type = '1' THEN '' ELSE HTCLZPDZ END,
              BPCLZPDZ = CASE WHEN :type = '2' THEN '' ELSE BPCLZPDZ END
WHERE WDBH = :wdbh;


-- @op 53 网点的其它照片（NetDao.getQiTaPhotoList: wdbh, sybfl → QiTaPhotoInfoEntity.message[{ID, ZPDZ}]；
--        调理品（sybfl "TLP"）→ QiTaChenLieEntity.message 硬件照片, Product 协议照片）
-- @rows message
SELECT CAST(Z.ID AS VARCHAR) AS "ID", :base_url || Z.ZPDZ AS "ZPDZ"
FROM WDZP Z
WHERE Z.WDBH = :wdbh AND Z.LB = CASE WHEN COALESCE(:sybfl, '') = 'TLP' THEN 'YJ' ELSE 'QT' END
ORDER BY Z.ID;
-- @rows Product
SELECT CAST(Z.ID AS VARCHAR) AS "ID", :base_url || Z.ZPDZ AS "ZPDZ"
FROM WDZP Z
WHERE Z.WDBH = :wdbh AND Z.LB = 'XY' AND COALESCE(:sybfl, '') = 'TLP'
ORDER BY Z.ID;


-- @op 54 删除网点的一张其它照片（NetDao.deleteNetPhoto: zpid → ErrorInfoEntity）
-- @check 照片不存在
SELECT 1 FROM WDZP WHERE CAST(ID AS VARCHAR) = :zpid;
DELETE FROM WDZP WHERE CAST(ID AS VARCHAR) = :zpid;


-- @op 184 经销商的网点（NetDao.getWddaList: jxsbm, search → WddaInfoEntity.Data[{WDBH, MDMC}]；没有时 ok "false"）
-- @check 无网点信息
SELECT 1 FROM WD W WHERE W.JXSBM = :jxsbm AND W.SYBFL = '' AND W.SFZF = '0'
  AND (COALESCE(:search, '') = '' OR W.WDMC LIKE '%' || :search || '%');
-- @rows Data
SELECT W.WDBH AS "WDBH", W.WDMC AS "MDMC"
FROM WD W
WHERE W.JXSBM = :jxsbm AND W.SYBFL = '' AND W.SFZF = '0'
  AND (COALESCE(:search, '') = '' OR W.WDMC LIKE '%' || :search || '%')
ORDER BY W.WDBH;


-- @op 185 硬件项目（NetDao.getYjxmList → YingJianInfoEntity.Data[{YJBM, YJMC}]）
-- @check 无硬件信息
SELECT 1 FROM YJXM;
-- @rows Data
SELECT Y.YJBM AS "YJBM", Y.YJMC AS "YJMC" FROM YJXM Y ORDER BY Y.PX, Y.YJBM;


-- @op 186 网点硬件录入、更新、作废（NetDao.submitWdyjlr，multipart：mxid, jxsbm, wdbh, yjbm, yjgg, yjsl, yjtfsj, bz,
--        sfzf, zfyy, czr + 照片文件 → ErrorInfoEntity）
-- mxid 为空是录入：照片按文件名前缀分组（wddzzp_ 店招 1 张、yjzp_ 硬件 ≤2 张、tfxy_ 投放协议 ≤2 张）。
-- mxid 不为空：sfzf "0" 只改投放数量，"1" 作废并记下原因 zfyy；已作废的不能再改。
-- @check 投放数量必须是正整数
SELECT 1 WHERE REGEXP_LIKE(COALESCE(:yjsl, ''), '^[1-9][0-9]{0,5}$');
-- @check 网点不存在
SELECT 1 WHERE COALESCE(:mxid, '') <> '' OR EXISTS (SELECT 1 FROM WD WHERE WDBH = :wdbh AND JXSBM = :jxsbm AND SFZF = '0');
-- @check 请选择硬件名称
SELECT 1 WHERE COALESCE(:mxid, '') <> '' OR EXISTS (SELECT 1 FROM YJXM WHERE YJBM = :yjbm);
-- @check 请选择网点店招照片
SELECT 1 WHERE COALESCE(:mxid, '') <> ''
    OR EXISTS (SELECT 1 FROM UPLOADS WHERE PCH = :upload_batch AND YWJM LIKE 'wddzzp\_%');
-- @check 请选择硬件照片
SELECT 1 WHERE COALESCE(:mxid, '') <> ''
    OR EXISTS (SELECT 1 FROM UPLOADS WHERE PCH = :upload_batch AND YWJM LIKE 'yjzp\_%');
-- @check 硬件记录不存在或已作废
SELECT 1 WHERE COALESCE(:mxid, '') = '' OR EXISTS (SELECT 1 FROM WDYJ WHERE CAST(ID AS VARCHAR) = :mxid AND ZT = '0');
-- @check 请填写作废原因
SELECT 1 WHERE COALESCE(:sfzf, '') <> '1' OR COALESCE(:zfyy, '') <> '';
INSERT INTO WDYJ (LSH, WDBH, YJBM, YJGG, YJSL, YJTFSJ, BZ, ZT, LRR, WDDZZPDZ, YJZPDZA, YJZPDZB, TFXYZPA, TFXYZPB)
SELECT 'YJ' || FORMATDATETIME(LOCALTIMESTAMP, 'yyyyMMdd')
           || LPAD(CAST((SELECT COUNT(*) + 1 FROM WDYJ WHERE CAST(LRSJ AS DATE) = CURRENT_DATE) AS VARCHAR), 4, '0'),
       :wdbh, :yjbm, COALESCE(:yjgg, ''), :yjsl, CAST(:yjtfsj AS DATE), COALESCE(:bz, ''), '0', :czr,
       COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND YWJM LIKE 'wddzzp\_%' ORDER BY ID LIMIT 1), ''),
       COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND YWJM LIKE 'yjzp\_%' ORDER BY ID LIMIT 1), ''),
       COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND YWJM LIKE 'yjzp\_%' ORDER BY ID LIMIT 1 OFFSET 1), ''),
       COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND YWJM LIKE 'tfxy\_%' ORDER BY ID LIMIT 1), ''),
       COALESCE((SELECT 'files/' || WJM FROM UPLOADS WHERE PCH = :upload_batch AND YWJM LIKE 'tfxy\_%' ORDER BY ID LIMIT 1 OFFSET 1), '')
WHERE COALESCE(:mxid, '') = '';
UPDATE WDYJ SET YJSL = :yjsl WHERE CAST(ID AS VARCHAR) = :mxid AND COALESCE(:sfzf, '') <> '1';
UPDATE WDYJ SET ZT = '1', ZFYY = :zfyy WHERE CAST(ID AS VARCHAR) = :mxid AND :sfzf = '1';
UPDATE UPLOADS SET SSID = (SELECT CAST(MAX(ID) AS VARCHAR) FROM WDYJ), LB = 'wdyj' WHERE PCH = :upload_batch;


-- @op 187 硬件投放列表（NetDao.getYJlrList: ksrq, jsrq, dqbm, bscbm, jxsbm, wdbh, search 硬件或网点名称,
--        cxsjlx 1 按投放时间 / 2 按录入时间, zt -1 全部 / 0 正常 / 1 作废, czr → YingJianListEntity.Data）
-- @rows Data
SELECT CAST(Y.ID AS VARCHAR) AS "ID", Y.LSH AS "LSH", D.DQMC AS "DQMC", B.BSCMC AS "BSCMC", W.JXSBM AS "JXSBM",
       J.JXSMC AS "JXSMC", W.WDBH AS "WDBH", W.WDMC AS "WDMC", W.WDLX AS "WDLX", W.YYMJ AS "YYMJ", W.WDDZ AS "WDDZ",
       X.YJMC AS "YJMC", Y.YJGG AS "YJGG", Y.YJSL AS "YJSL", FORMATDATETIME(Y.YJTFSJ, 'yyyy-MM-dd') AS "YJTFSJ",
       Y.BZ AS "BZ", CASE Y.ZT WHEN '0' THEN '正常' ELSE '作废' END AS "ZTMC", Y.LRR AS "LRR",
       '/Date(' || CAST(EXTRACT(EPOCH FROM CAST(Y.LRSJ AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) || '+0800)/' AS "LRSJ"
FROM WDYJ Y
JOIN WD W ON W.WDBH = Y.WDBH
JOIN JXS J ON J.JXSBM = W.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN DQ D ON D.DQBM = B.DQBM
JOIN YJXM X ON X.YJBM = Y.YJBM
WHERE (COALESCE(:dqbm, '') = '' OR D.DQBM = :dqbm)
  AND (COALESCE(:bscbm, '') = '' OR B.BSCBM = :bscbm)
  AND (COALESCE(:jxsbm, '') = '' OR W.JXSBM = :jxsbm)
  AND (COALESCE(:wdbh, '') = '' OR W.WDBH = :wdbh)
  AND (COALESCE(:zt, '-1') = '-1' OR Y.ZT = :zt)
  AND (CASE WHEN :cxsjlx = '1' THEN Y.YJTFSJ ELSE CAST(Y.LRSJ AS DATE) END
       BETWEEN CAST(:ksrq AS DATE) AND CAST(:jsrq AS DATE))
  AND (COALESCE(:search, '') = '' OR X.YJMC LIKE '%' || :search || '%' OR W.WDMC LIKE '%' || :search || '%')
ORDER BY Y.LRSJ DESC, Y.ID DESC;


-- @op 188 硬件投放详情（NetDao.getYjlrDetail: id, czr → YingJianDetailEntity.Data[0]；没有照片的为空串）
-- @check 硬件记录不存在
SELECT 1 FROM WDYJ WHERE CAST(ID AS VARCHAR) = :id;
-- @rows Data
SELECT CAST(Y.ID AS VARCHAR) AS "ID", CASE Y.ZT WHEN '0' THEN '正常' ELSE '作废' END AS "ZTMC", Y.ZFYY AS "ZFYY",
       D.DQMC AS "DQMC", B.BSCMC AS "BSCMC", J.JXSMC AS "JXSMC", W.WDMC AS "WDMC", W.WDLX AS "WDLX",
       W.YYMJ AS "YYMJ", W.WDDZ AS "WDDZ", X.YJMC AS "YJMC", Y.YJGG AS "YJGG", Y.YJSL AS "YJSL",
       FORMATDATETIME(Y.YJTFSJ, 'yyyy-MM-dd') AS "YJTFSJ", Y.BZ AS "BZ", Y.LRR AS "LRR",
       '/Date(' || CAST(EXTRACT(EPOCH FROM CAST(Y.LRSJ AS TIMESTAMP WITH TIME ZONE)) * 1000 AS BIGINT) || '+0800)/' AS "LRSJ",
       CASE Y.WDDZZPDZ WHEN '' THEN '' ELSE :base_url || Y.WDDZZPDZ END AS "WDDZZPDZ",
       CASE Y.YJZPDZA WHEN '' THEN '' ELSE :base_url || Y.YJZPDZA END AS "YJZPDZA",
       CASE Y.YJZPDZB WHEN '' THEN '' ELSE :base_url || Y.YJZPDZB END AS "YJZPDZB",
       CASE Y.TFXYZPA WHEN '' THEN '' ELSE :base_url || Y.TFXYZPA END AS "TFXYZPA",
       CASE Y.TFXYZPB WHEN '' THEN '' ELSE :base_url || Y.TFXYZPB END AS "TFXYZPB"
FROM WDYJ Y
JOIN WD W ON W.WDBH = Y.WDBH
JOIN JXS J ON J.JXSBM = W.JXSBM
JOIN BSC B ON B.BSCBM = J.BSCBM
JOIN DQ D ON D.DQBM = B.DQBM
JOIN YJXM X ON X.YJBM = Y.YJBM
WHERE CAST(Y.ID AS VARCHAR) = :id;


-- @op 205 竞销客户信息（NetDao.getJpBaseInfo: yhm → JpBaseInfoEntity {Message, Data[{KSSJ, JSSJ, KHBM, KHMC, DW}]}）
-- 客户是用户的经销商；没缴保证金回复 "未查询到客户缴纳的保证金"。KSSJ/JSSJ/DW 是正在进行或下一场竞拍的（没有则为空）。
-- @errorkey Message
-- @check 未查询到客户缴纳的保证金
SELECT 1 FROM YH Y JOIN JPBZJ Z ON Z.KHBM = Y.PSSBM WHERE Y.YHM = :yhm AND Z.JE > 0;
-- @rows Data
SELECT FORMATDATETIME(H.KSSJ, 'yyyy-MM-dd HH:mm:ss') AS "KSSJ", FORMATDATETIME(H.JSSJ, 'yyyy-MM-dd HH:mm:ss') AS "JSSJ",
       J.JXSBM AS "KHBM", J.JXSMC AS "KHMC", COALESCE(H.DW, '') AS "DW"
FROM YH Y
JOIN JXS J ON J.JXSBM = Y.PSSBM
LEFT JOIN JPHD H ON H.HDID = (SELECT H2.HDID FROM JPHD H2 WHERE H2.JSSJ > LOCALTIMESTAMP ORDER BY H2.KSSJ LIMIT 1)
WHERE Y.YHM = :yhm;
-- @set Message 查询成功


-- @op 206 正在竞拍的产品（NetDao.getJpInfo: khbm → JpMxDetailEntity {Message, Data[{CPMXID, CPMC, GGXH, CCDW, SCFC,
--        SCSJ, SL, QPJ, CPMS, TP 剩余时间, bdinfo[{BDID, BDMC, SL, DQBJ 最高价, KHBJ 该客户的报价, 没报过为 "0.00"}]}]}）
-- 没有正在进行的竞拍时回复 "暂时没有竞拍产品"，竞拍界面据此结束。
-- @errorkey Message
-- @check 暂时没有竞拍产品
SELECT 1 FROM JPCP C JOIN JPHD H ON H.HDID = C.HDID WHERE LOCALTIMESTAMP BETWEEN H.KSSJ AND H.JSSJ;
-- @rows Data
SELECT CAST(C.CPMXID AS VARCHAR) AS "CPMXID", C.CPMC AS "CPMC", C.GGXH AS "GGXH", C.CCDW AS "CCDW", C.SCFC AS "SCFC",
       FORMATDATETIME(C.SCSJ, 'yyyy-MM-dd') AS "SCSJ", CAST(C.SL AS VARCHAR) AS "SL", CAST(C.QPJ AS VARCHAR) AS "QPJ",
       C.CPMS AS "CPMS",
       '剩余 ' || LPAD(CAST(T.S / 3600 AS VARCHAR), 2, '0') || ':' || LPAD(CAST(MOD(T.S, 3600) / 60 AS VARCHAR), 2, '0')
           || ':' || LPAD(CAST(MOD(T.S, 60) AS VARCHAR), 2, '0') AS "TP"
FROM JPCP C
JOIN JPHD H ON H.HDID = C.HDID
JOIN (SELECT HDID, DATEDIFF('SECOND', LOCALTIMESTAMP, JSSJ) AS S FROM JPHD) T ON T.HDID = H.HDID
WHERE LOCALTIMESTAMP BETWEEN H.KSSJ AND H.JSSJ
ORDER BY H.JSSJ, C.PX, C.CPMXID;
-- @nest bdinfo IN Data ON CPMXID
SELECT CAST(D.CPMXID AS VARCHAR) AS "CPMXID", CAST(D.BDID AS VARCHAR) AS "BDID", D.BDMC AS "BDMC",
       CAST(D.SL AS VARCHAR) AS "SL",
       CAST(COALESCE((SELECT MAX(P.KHBJ) FROM JPBJ P WHERE P.BDID = D.BDID), CAST(0 AS DECIMAL(12, 2))) AS VARCHAR) AS "DQBJ",
       CAST(COALESCE((SELECT P.KHBJ FROM JPBJ P WHERE P.BDID = D.BDID AND P.KHBM = :khbm), CAST(0 AS DECIMAL(12, 2))) AS VARCHAR) AS "KHBJ"
FROM JPBD D
ORDER BY D.BDID;
-- @set Message 查询成功


-- @op 207 竞拍报价（NetDao.submitJj: bdid, khbj, yhm, khbm, khmc → TipEntity {ok, Message}）
-- 报价不低于起拍价并高于该标段当前最高价；同一客户在一个标段只留最新的报价。
-- @errorkey Message
-- @check 竞拍已结束
SELECT 1 FROM JPBD D JOIN JPCP C ON C.CPMXID = D.CPMXID JOIN JPHD H ON H.HDID = C.HDID
WHERE CAST(D.BDID AS VARCHAR) = :bdid AND LOCALTIMESTAMP BETWEEN H.KSSJ AND H.JSSJ;
-- @check 未查询到客户缴纳的保证金
SELECT 1 FROM YH Y JOIN JPBZJ Z ON Z.KHBM = Y.PSSBM WHERE Y.YHM = :yhm AND Y.PSSBM = :khbm AND Z.JE > 0;
-- @check 请填写正确的报价
SELECT 1 WHERE REGEXP_LIKE(COALESCE(:khbj, ''), '^[0-9]{1,10}(\.[0-9]{1,2})?$');
-- @check 报价不能低于起拍价
SELECT 1 FROM JPBD D JOIN JPCP C ON C.CPMXID = D.CPMXID
WHERE CAST(D.BDID AS VARCHAR) = :bdid AND CAST(:khbj AS DECIMAL(12, 2)) >= C.QPJ;
-- @check 报价必须高于当前最高价
SELECT 1 WHERE CAST(:khbj AS DECIMAL(12, 2))
    > COALESCE((SELECT MAX(P.KHBJ) FROM JPBJ P WHERE CAST(P.BDID AS VARCHAR) = :bdid), CAST(0 AS DECIMAL(12, 2)));
MERGE INTO JPBJ (BDID, KHBM, KHMC, KHBJ, YHM, BJSJ) KEY (BDID, KHBM)
SELECT D.BDID, :khbm, :khmc, CAST(:khbj AS DECIMAL(12, 2)), :yhm, LOCALTIMESTAMP
FROM JPBD D WHERE CAST(D.BDID AS VARCHAR) = :bdid;
-- @set Message 报价成功


-- @op 208 中标查询（NetDao.getZbInfo: yhm, ksrq, jsrq（如 2024-6-30，月日可不补零）→ JpMxDetailEntity.Data，
--        同 206，bdinfo 只有该客户中标的标段，KHBJ 是中标价；TP 是竞拍结束时间）
-- 竞拍结束日期在 ksrq…jsrq 之间、该客户报价最高（同价先报者）的标段。
-- @errorkey Message
-- @check 未查询到中标信息
SELECT 1 FROM JPBJ P
JOIN JPBD D ON D.BDID = P.BDID JOIN JPCP C ON C.CPMXID = D.CPMXID JOIN JPHD H ON H.HDID = C.HDID
WHERE P.KHBM = (SELECT PSSBM FROM YH WHERE YHM = :yhm) AND H.JSSJ < LOCALTIMESTAMP
  AND CAST(H.JSSJ AS DATE) BETWEEN CAST(:ksrq AS DATE) AND CAST(:jsrq AS DATE)
  AND NOT EXISTS (SELECT 1 FROM JPBJ Q WHERE Q.BDID = P.BDID AND Q.KHBM <> P.KHBM
                  AND (Q.KHBJ > P.KHBJ OR (Q.KHBJ = P.KHBJ AND Q.BJSJ < P.BJSJ)));
-- @rows Data
SELECT CAST(C.CPMXID AS VARCHAR) AS "CPMXID", C.CPMC AS "CPMC", C.GGXH AS "GGXH", C.CCDW AS "CCDW", C.SCFC AS "SCFC",
       FORMATDATETIME(C.SCSJ, 'yyyy-MM-dd') AS "SCSJ", CAST(C.SL AS VARCHAR) AS "SL", CAST(C.QPJ AS VARCHAR) AS "QPJ",
       C.CPMS AS "CPMS", FORMATDATETIME(H.JSSJ, 'yyyy-MM-dd HH:mm') || ' 结束' AS "TP"
FROM JPCP C
JOIN JPHD H ON H.HDID = C.HDID
WHERE H.JSSJ < LOCALTIMESTAMP
  AND CAST(H.JSSJ AS DATE) BETWEEN CAST(:ksrq AS DATE) AND CAST(:jsrq AS DATE)
  AND EXISTS (SELECT 1 FROM JPBD D JOIN JPBJ P ON P.BDID = D.BDID
              WHERE D.CPMXID = C.CPMXID AND P.KHBM = (SELECT PSSBM FROM YH WHERE YHM = :yhm)
                AND NOT EXISTS (SELECT 1 FROM JPBJ Q WHERE Q.BDID = P.BDID AND Q.KHBM <> P.KHBM
                                AND (Q.KHBJ > P.KHBJ OR (Q.KHBJ = P.KHBJ AND Q.BJSJ < P.BJSJ))))
ORDER BY H.JSSJ DESC, C.PX, C.CPMXID;
-- @nest bdinfo IN Data ON CPMXID
SELECT CAST(D.CPMXID AS VARCHAR) AS "CPMXID", CAST(D.BDID AS VARCHAR) AS "BDID", D.BDMC AS "BDMC",
       CAST(D.SL AS VARCHAR) AS "SL", CAST(P.KHBJ AS VARCHAR) AS "DQBJ", CAST(P.KHBJ AS VARCHAR) AS "KHBJ"
FROM JPBD D
JOIN JPBJ P ON P.BDID = D.BDID
WHERE P.KHBM = (SELECT PSSBM FROM YH WHERE YHM = :yhm)
  AND NOT EXISTS (SELECT 1 FROM JPBJ Q WHERE Q.BDID = P.BDID AND Q.KHBM <> P.KHBM
                  AND (Q.KHBJ > P.KHBJ OR (Q.KHBJ = P.KHBJ AND Q.BJSJ < P.BJSJ)))
ORDER BY D.BDID;
-- @set Message 查询成功
