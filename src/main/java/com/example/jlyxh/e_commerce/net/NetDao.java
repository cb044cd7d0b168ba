/*
 * Builds the request for each server operation the app calls and hands it to HttpApi. Most methods
 * fill a fresh HashMap of string fields, put an "lx" code beside the caller's values, and pass the
 * map with the ICallBack to HttpApi.requestNet. Every method returns void, so results reach the
 * caller only through the callback. Methods with attachments also build a second map of OkHttp
 * RequestBody parts, keyed so that each part carries its file name, and send both maps through
 * HttpApi.uploadFile. Several methods read the current account from SharedData instead of taking
 * it as a parameter, and getDownFile alone skips the maps and passes a URL to
 * HttpApi.downloadFile.
 */
package com.example.jlyxh.e_commerce.net;

import android.util.Log;

import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.SharedData;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every member is static and the class declares no fields, so calls need no instance and share
 * nothing except what SharedData and HttpApi hold; each call's map is built fresh and dropped once
 * it is passed on.
 */
public class NetDao {

    /*
     * 登录
     * name 用户名
     * pwd 密码
     * */
    public static void loginUser(String name, String pwd, ICallBack iCallBack) {
        // The password goes into the map unchanged under "mm", the same key submitPWD uses; any
        // encoding or transport protection is applied, if at all, inside HttpApi.requestNet, not
        // here.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "1");
        map.put("yhm", name);
        map.put("mm", pwd);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 修改密码
     * name 用户名
     * oldPwd 旧密码
     * newPwd 新密码
     * */
    public static void updatePwd(String name, String oldPwd, String newPwd, ICallBack iCallBack) {
        // Unlike loginUser and submitPWD, which use "mm", the passwords here use the camel-case
        // keys "oldPassword" and "newPassword"; renaming a key changes the field the server
        // receives, so the spellings cannot be unified freely.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "57");
        map.put("yhm", name);
        map.put("oldPassword", oldPwd);
        map.put("newPassword", newPwd);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取产品类型
     * */
    public static void getProductType(ICallBack iCallBack) {
        // The map holds nothing but "lx", so no caller input and no account value reach this
        // request.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "58");
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 系统参数提交
     * userName 用户名
     * cplxbm 产品类型编码
     * cplxmc 产品类型名称
     * beginDate 开始时间
     * endDate 结束时间
     * */
    public static void submitSystemParam(String userName, String cplxbm, String cplxmc, String beginDate, String endDate,
                                         ICallBack iCallBack) {
        // The dates are copied as strings with no parsing or range check, so a beginDate later
        // than endDate, or a malformed date, is sent exactly as the caller formatted it.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "62");
        map.put("yhm", userName);
        map.put("cplxbm", cplxbm);
        map.put("cplxmc", cplxmc);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取大区
     * name:用户名
     * */
    public static void getDaQu(String name, ICallBack iCallBack) {
        // Shares "lx" 40 with getDaQuTlp; the two maps differ only by the extra "syb" entry that
        // getDaQuTlp adds, so a field added here does not reach that method.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "40");
        map.put("yhm", name);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取大区(推老品)
     * name:用户名
     * */
    public static void getDaQuTlp(String name, ICallBack iCallBack) {
        // Adds the fixed "syb" value "tlp" to the getDaQu fields; keep the remaining entries in
        // step with getDaQu, because both requests go out under the same "lx".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "40");
        map.put("yhm", name);
        map.put("syb", "tlp");
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取区域中心
     * name:用户名
     * bh:大区编号
     * */
    public static void getQuYu(String name, String bh, ICallBack iCallBack) {
        // The generic parameter bh is stored under "dqbm", the same key getYJlrList uses for its
        // own dqbm filter.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "41");
        map.put("yhm", name);
        map.put("dqbm", bh);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取经销商列表
     * name:用户名
     * bh:区域中心编号
     * */
    public static void getJXS(String name, String bh, ICallBack iCallBack) {
        // Here bh is stored under "bscbm", the key that getFhBsc, getPSS, getZdPrice, getYJlrList
        // and submitTsDd also fill.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "42");
        map.put("yhm", name);
        map.put("bscbm", bh);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取经销商信息
     * name:用户名
     * jxsbm：经销商编码
     * search:搜索条件
     * pagenumber：页码
     * */
    public static void getCustomerFile(String name, String jxsbm, String search, String pagenumber, ICallBack iCallBack) {
        // The page goes under the lowercase key "pagenumber"; getYuEInfo and several other list
        // calls use "pageNumber" instead, and map keys are case sensitive, so the spelling must be
        // copied per method rather than shared.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "59");
        map.put("yhm", name);
        map.put("jxsbm", jxsbm);
        map.put("search", search);
        map.put("pagenumber", pagenumber);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取系统参数购买列表
     * beginDate:开始时间
     * endDate:结束时间
     * pageNumber：页码
     * */
    public static void getSystemParamList(String beginDate, String endDate, String pageNumber, ICallBack iCallBack) {
        // No user field is added, unlike submitSystemParam, which sends "yhm"; the map narrows the
        // list only by the date range and the page string.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "61");
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("pagenumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取客户基本信息
     * jxsbm：经销商编码
     * type:状态类型
     * search:搜索内容
     * sfzj:是否在集合
     * */
    public static void getKeHuInfo(String jxsbm, String type, String search, String sfzj, ICallBack iCallBack) {
        // The four strings are copied as given; a null search is stored as null, because HashMap
        // accepts null values and nothing here substitutes a default.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "64");
        map.put("jxsbm", jxsbm);
        map.put("type", type);
        map.put("search", search);
        map.put("sfzj", sfzj);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取定金余额分页信息
     * yhm:用户名
     * jxsbm：经销商编码
     * khbm:客户编码
     * search:搜索内容
     * pageNumber：页码
     * */
    public static void getYuEInfo(String yhm, String jxsbm, String khbm, String search,
                                  String pageNumber, ICallBack iCallBack) {
        // Uses the camel-case key "pageNumber", while getCustomerFile, getBranchesList and
        // getTWPSelectListInfo use "pagenumber"; a page value put under the wrong spelling arrives
        // as a different field.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "67");
        map.put("yhm", yhm);
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取折扣余额信息
    * jxsbm：经销商编码
    * khbm:客户编码
    * fcdm:分尘代码
    * */
    public static void getZheKouYuEInfo(String jxsbm, String khbm, String fcdm, ICallBack iCallBack) {
        // Takes no user name and no page, so the jxsbm, khbm and fcdm codes are the whole query;
        // getDiscountRateInfo and getPayDataList start from the same three keys.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "68");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取用户权限
     * userName：用户名
     * */
    public static void getUserPermission(String userName, ICallBack iCallBack) {
        // The user name is passed in explicitly under "yhm", unlike the methods further down that
        // read SharedData.getUserAccount() themselves.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "44");
        map.put("yhm", userName);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 用户权限登记
     * moduleName：模块名
     * userName：用户名
     * */
    public static void getUsercolltions(String moduleName, String userName, ICallBack iCallBack) {
        // This map uses "lx" 0 and capitalized keys unlike the rest; AppName and AppScenarios are
        // fixed constants and Message is the empty string, so only moduleName and userName change
        // between calls.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "0");
        map.put("AppName", "电子商务");
        map.put("ModuleName", moduleName);
        map.put("UserName", userName);
        map.put("AppScenarios", "安卓");
        map.put("Message", "");
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 定金编制申请分页列表
     * yhm:用户名
     * beginDate:开始时间
     * endDate:结束时间
     * type:刷新类型
     * search:搜索内容
     * pageNumber:页码
     * */
    public static void getDepositInfo(String yhm, String beginDate, String endDate, String type,
                                      String search, String pageNumber, ICallBack iCallBack) {
        // All six filters are strings, so a first page is passed as "1" and no arithmetic or
        // validation happens here; the page key is the camel-case "pageNumber".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "69");
        map.put("yhm", yhm);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("type", type);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取联系类型(定金申请)
    * type:状态类型
    * */
    public static void getLXInfo(String type, ICallBack iCallBack) {
        // A single-filter lookup by "type"; getDataLX sends the same key under "lx" 55 instead of
        // 63.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "63");
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 定金编制申请提交
     * projectId:项目编号
     * jxsbm:经销商编码
     * khbm:客户编码
     * fcdm:分尘代码
     * depositAmount：定金金额
     * depositDate：存款时间
     * depositDescribe：存款描述
     * depositBank：存款银行
     * repaymentAmount：还款金额
     * userName：用户名
     * items:附件信息
     * */
    public static void submitShenQing(String projectId, String jxsbm, String khbm, String fcdm,
                                      String depositAmount, String depositDate, String depositDescribe,
                                      String depositBank, String repaymentAmount, String userName,
                                      List<String> items, ICallBack iCallBack) {
        // Text fields go into this first map; attachment parts go into a second map, and both are
        // handed to HttpApi.uploadFile rather than requestNet.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "71");
        map.put("xmid", projectId);
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        map.put("ckje", depositAmount);
        map.put("sjckrq", depositDate);
        map.put("cksm", depositDescribe);
        map.put("ckyh", depositBank);
        map.put("hkje", repaymentAmount);
        map.put("yhm", userName);
        Map<String, RequestBody> map2 = new HashMap<>();
        // With no attachments one part keyed by the empty string with a zero-length body is added,
        // so the part map given to uploadFile is not empty; a null items list throws
        // NullPointerException at size().
        if (items.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        for (int i = 0; i < items.size(); i++) {
            // Each path becomes a File whose contents OkHttp reads when the request body is
            // written, not at this point, so a path that does not exist is not detected in this
            // method.
            File myFile = new File(items.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            // The key closes the quoted part name and appends a filename attribute, so a header
            // built as name="<key>" reads name="file"; filename="<name>". Because parts are keyed
            // by file name, two paths ending in the same name, such as a/1.jpg and b/1.jpg, leave
            // only the later part.
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            // Only the file name is logged, under the tag "file_name", not the full path.
            Log.d("file_name", "submitShenQing: " + myFile.getName());
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
    * 获取定金附件信息
    * projectId:项目编号
    * */
    public static void getDepositEnclosure(String projectId, ICallBack iCallBack) {
        // Keyed by "xmid", the key submitShenQing fills from its projectId argument.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "70");
        map.put("xmid", projectId);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 附件下载
     * fileUrl:附件地址
     * */
    public static void getDownFile(String fileUrl, DownCallBack downCallBack) {
        // Builds no map and sets no "lx"; fileUrl goes straight to HttpApi.downloadFile, and the
        // outcome is reported through a DownCallBack rather than an ICallBack.
        HttpApi.downloadFile(fileUrl, downCallBack);
    }


    /*
    * 删除定金图片
    * photoId:照片ID
    * */
    public static void deleteFile(String photoId, ICallBack iCallBack) {
        // Only the photo id under "zpid" is sent; deleteNetPhoto(String, ICallBack),
        // deleteTWPPhoto, deletePhotos and deleteXyPhotos use the same key under other "lx" codes.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "72");
        map.put("zpid", photoId);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取折扣登记分页信息
    * jxsbm:经销商编码
    * khbm:客户编码
    * fcdm:分尘代码
    * type:刷新类型
    * search:搜索内容
    * pageNumber:页码
    * */
    public static void getDiscountRateInfo(String jxsbm, String khbm, String fcdm, String type,
                                           String search, String pageNumber, ICallBack iCallBack) {
        // Extends the jxsbm, khbm and fcdm keys of getZheKouYuEInfo with type, search and a
        // camel-case "pageNumber" page.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "65");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        map.put("type", type);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 保存折扣登记
    * jxsbm:经销商编码
    * khbm:客户编码
    * fcdm:粉尘代码
    * type:插入或更新
    * zkbl:折扣比例
    * sfqyrq:是否启用日期
    * qjzkbl:全局折扣比例
    * beginDate：开始时间
    * endDate:结束时间
    * */
    public static void submitDiscountRate(String jxsbm, String khbm, String fcdm, String type,
                                          String zkbl, String sfqyrq, String qjzkbl,
                                          String beginDate, String endDate, ICallBack iCallBack) {
        // All nine values, the ratios zkbl and qjzkbl included, travel as strings; no number
        // parsing or range check happens here, so a value such as "0.9" or "abc" reaches HttpApi
        // unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "66");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        map.put("type", type);
        map.put("zkbl", zkbl);
        map.put("sfqyrq", sfqyrq);
        map.put("qjzkbl", qjzkbl);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 客户档案提交
     * jxsbm:经销商编码
     * khbm:客户编码
     * sfyxbh:是否允许编辑
     * yjfplx:一级发票类型
     * fpcplx:发票产品类型
     * ejfplx:二级发票类型
     * */
    public static void submitKeHuDangAn(String jxsbm, String khbm, String sfyxbh, String
            yjfplx, String fpcplx, String ejfplx, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "60");
        // The user key is filled from SharedData.getUserAccount() when the map is built, not from
        // a parameter, so the request carries whatever account SharedData holds at that moment,
        // null included.
        map.put("yhm", SharedData.getUserAccount());
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("sfyxbh", sfyxbh);
        map.put("yjfplx", yjfplx);
        map.put("fpcplx", fpcplx);
        map.put("ejfplx", ejfplx);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取到款登记查询列表
     * jxsbm:经销商编码
     * khbm:客户编码
     * fcdm:分尘代码
     * beginDate：开始时间
     * endDate:结束时间
     * ddbhs:订单编号
     * */
    public static void getPayDataList(String jxsbm, String khbm, String fcdm, String
            beginDate, String endDate, String ddbhs, ICallBack iCallBack) {
        // ddbhs is passed as one string, with no joining or splitting here, so any list of order
        // numbers must already be formatted by the caller.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "82");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("ddbhs", ddbhs);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 根据到款ID 获取拆分项
     * jxsbm:经销商编码
     * khbm:客户编码
     * fcdm:分尘代码
     * beginDate：开始时间
     * endDate:结束时间
     * isfpkh:是否代客户开票
     * ddxxs:订单项ids
     * yhm：用户名
     * */
    public static void getPaySplitList(String jxsbm, String khbm, String fcdm,
                                       String beginDate, String endDate, String isfpkh,
                                       String fpzje, String ddxxs, String yhm,
                                       ICallBack iCallBack) {
        // fpzje is sent between isfpkh and ddxxs; since all nine values are Strings, swapping two
        // arguments at a call site still compiles and quietly sends values under the wrong keys.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "83");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("isfpkh", isfpkh);
        map.put("fpzje", fpzje);
        map.put("ddxxs", ddxxs);
        map.put("yhm", yhm);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 提交到款查询
     * jxsbm:经销商编码
     * khbm:客户编码
     * fcdm:分尘代码
     * beginDate：开始时间
     * endDate:结束时间
     * ddbhs:订单编号
     * isfpkh:是否代客户开票
     * yhm:用户名
     * */
    public static void submitPayList(String jxsbm, String khbm, String fcdm,
                                     String beginDate, String endDate, String isfpkh,
                                     String ddbhs, String yhm, ICallBack iCallBack) {
        // Sends the fields of getPaySplitList minus fpzje, with ddbhs instead of ddxxs; isfpkh
        // comes before ddbhs in this signature, whereas getPayDataList ends with ddbhs, so
        // argument order differs between the two.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "84");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("isfpkh", isfpkh);
        map.put("ddbhs", ddbhs);
        map.put("yhm", yhm);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取核算部门
     * userName:用户名
     * */
    public static void getHeSuanBuMen(String userName, ICallBack iCallBack) {
        // Passes the user name explicitly under "yhm"; the "hsbm" value used by getJXSProduct,
        // submitChuKuInfo and submitKuCunTiaoZhen is a separate argument to those calls, not
        // derived here.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "74");
        map.put("yhm", userName);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取出入库产品信息
     * hsbm:核算部门
     * search:搜索内容
     * */
    public static void getJXSProduct(String hsbm, String search, ICallBack iCallBack) {
        // Filters by "hsbm" and search only; no dealer code or user is included in this request.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "79");
        map.put("hsbm", hsbm);
        map.put("search", search);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 出库信息提交
    * jxsbm:经销商编码
    * bz:备注
    * hsbm:核算部门
    * yhm:用户名
    * cpmxJson:产品信息
    * */
    public static void submitChuKuInfo(String jxsbm, String bz, String hsbm,
                                       String yhm, String cpmxJson, ICallBack iCallBack) {
        // cpmxJson is serialized by the caller; it is stored as one string field without parsing,
        // so malformed JSON is sent as is and any error comes back through the callback.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "80");
        map.put("jxsbm", jxsbm);
        map.put("bz", bz);
        map.put("hsbm", hsbm);
        map.put("yhm", yhm);
        map.put("cpmxJson", cpmxJson);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 入库信息提交
    * jxsbm:经销商编码
    * bz:备注
    * hsbm:核算部门
    * yhm:用户名
    * cpmxJson:产品信息
    * */
    public static void submitKuCunTiaoZhen(String jxsbm, String bz, String hsbm,
                                           String yhm, String cpmxJson, ICallBack iCallBack) {
        // Builds exactly the keys of submitChuKuInfo and differs only in "lx" (81 against 80); a
        // field added to one method is not picked up by the other.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "81");
        map.put("jxsbm", jxsbm);
        map.put("bz", bz);
        map.put("hsbm", hsbm);
        map.put("yhm", yhm);
        map.put("cpmxJson", cpmxJson);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 入库单列表
    * jxsbm:经销商编码
    * beginDate:开始时间
    * endDate:结束时间
    * search:搜索内容
    * pageNumber:页码
    * */
    public static void getRuKuDanList(String jxsbm, String beginDate, String endDate, String search, String pageNumber, ICallBack iCallBack) {
        // Same key set as getKuCunBianDong (jxsbm, both dates, search and "pageNumber"); only "lx"
        // 75 against 77 separates the two requests.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "75");
        map.put("jxsbm", jxsbm);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 入库单产品清单
    * xmid:项目id
    * */
    public static void getRuKuDanProducte(String xmid, ICallBack iCallBack) {
        // One id under "xmid", the key getDepositEnclosure and deleteOrderProduct also send.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "76");
        map.put("xmid", xmid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 库存变动列表
     *  jxsbm:经销商编码
     *  beginDate:开始时间
     *  endDate:结束时间
     *  search:搜索内容
     *  pageNumber:页码
     * */
    public static void getKuCunBianDong(String jxsbm, String beginDate, String endDate, String search, String pageNumber, ICallBack iCallBack) {
        // Field for field the same as getRuKuDanList, under "lx" 77.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "77");
        map.put("jxsbm", jxsbm);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 当前库存查询
     *  jxsbm:经销商编码
     *  search:搜索内容
     *  pageNumber:页码
     * */
    public static void getDQKuCun(String jxsbm, String search, String pageNumber, ICallBack iCallBack) {
        // Has no date range, unlike the two list calls above; the page string goes under
        // "pageNumber".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "78");
        map.put("jxsbm", jxsbm);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 产品树
     *  userName:用户名
     *  type:刷新类型
     *  productType:产品类型
     * */
    public static void getProductTree(String userName, String type, String productType, ICallBack iCallBack) {
        // productType is stored under the key "cplx", the key requestCPInfo, getCpInfo, getZdPrice
        // and getBasicProducts also fill.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "93");
        map.put("yhm", userName);
        map.put("type", type);
        map.put("cplx", productType);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取定量信息
     *  yhm:用户名
     *  sfzj:是否在集
     * */
    public static void getParamAndPermission(String yhm, String sfzj, ICallBack iCallBack) {
        // Sends only "yhm" and "sfzj"; sfzj is also sent by getKeHuInfo, getBasicProducts,
        // getOneProductTree and addOrderInfo.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "85");
        map.put("yhm", yhm);
        map.put("sfzj", sfzj);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取合同列表信息
     *  jxsbm:经销商编码
     *  khbm:客户编码
     * */
    public static void getHeTongInfo(String jxsbm, String khbm, ICallBack iCallBack) {
        // Two-key lookup on the dealer and customer codes, with no user or page field.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "88");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取 自提、 发至地址列表信息
     *  jxsbm:经销商编码
     *  khbm:客户编码
     *  fcdm:客户代码
     *  type:地址类型
     * */
    public static void getyfjsAddress(String jxsbm, String khbm, String fcdm, String type, ICallBack iCallBack) {
        // Each of the four arguments is copied under a key of its own name, so the request carries
        // no value this method adds besides "lx".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "87");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取基础产品
     *  jxsbm:经销商编码
     *  khbm:客户编码
     *  type:地址类型
     *  productType:产品类型
     *  deliveryType:发货类型
     *  contractNo:合同编号
     *  fcdm:客户分尘代码
     *  fhfs:发货方式
     *  fhbsc:发货部三级
     *  search:搜索内容
     *  scfcdm:生产分尘代码
     *  sfzj:是否在集
     * */
    public static void getBasicProducts(String sfzj, String yhm, String jxsbm, String khbm,
                                        String type, String productType, String deliveryType, String contractNo, String fcdm, String fhfs,
                                        String fhbsc, String search, String scfcdm, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "94");
        // Several parameters change name on the way in: productType becomes "cplx", deliveryType
        // "fhlx", contractNo "htbh" and scfcdm "scfc"; sfzj is first in the signature though
        // listed last above, so call sites must follow the signature.
        map.put("yhm", yhm);
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("type", type);
        map.put("cplx", productType);
        map.put("fhlx", deliveryType);
        map.put("htbh", contractNo);
        map.put("fcdm", fcdm);
        map.put("scfc", scfcdm);
        map.put("fhfs", fhfs);
        map.put("fhbsc", fhbsc);
        map.put("search", search);
        map.put("sfzj", sfzj);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取促销产品Id
     *  jxsbm:经销商编码
     *  khbm:客户编码
     *  cxid:促销id
     *  fhlx:发货类型
     *  htbh:合同编号
     *  fcdm：分尘代码
     *  sfxsfhfs:是存在发货方式
     *  fhfs:发货方式
     *  fhbsc:发货部三级
     * */
    public static void getCxProductsList(String jxsbm, String khbm, String cxid, String fhlx, String htbh,
                                         String fcdm, String sfxsfhfs, String fhfs, String fhbsc, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "95");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        // The promotion id goes under "Cxid" with a capital C, unlike the lowercase keys around
        // it; keys are case sensitive, so "cxid" would be a different field.
        map.put("Cxid", cxid);
        map.put("fhlx", fhlx);
        map.put("htbh", htbh);
        map.put("fcdm", fcdm);
        map.put("sfxsfhfs", sfxsfhfs);
        map.put("fhfs", fhfs);
        map.put("fhbsc", fhbsc);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取发展业务信息
    *  jxsbm:经销商编码
    * */
    public static void getFzYwInfo(String jxsbm, ICallBack iCallBack) {
        // Single-key query on the dealer code.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "46");
        map.put("jxsbm", jxsbm);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 判断渠道名
    *  wdbh:渠道编号
    *  jxsbm:经销商编码
    *  wdmc:渠道名称
    * */
    public static void checkChannelName(String wdbh, String jxsbm, String wdmc, ICallBack iCallBack) {
        // The channel number, dealer code and candidate name go out together; the verdict comes
        // back only through the callback, nothing is decided locally.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "33");
        map.put("wdbh", wdbh);
        map.put("jxsbm", jxsbm);
        map.put("wdmc", wdmc);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取跟进分支
    *  jxsbm:经销商编码
    *  pageNumber：页码
    *  search:搜索内容
    *  sybfl:使用部分类
    * */
    public static void getBranchesList(String jxsbm, String pageNumber, String search, String sybfl, ICallBack iCallBack) {
        // The page goes under lowercase "pagenumber", matching getCustomerFile and
        // getTWPSelectListInfo rather than the "pageNumber" form.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "43");
        map.put("jxsbm", jxsbm);
        map.put("pagenumber", pageNumber);
        map.put("search", search);
        map.put("sybfl", sybfl);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 删除网络证照片
    *  wdbh:渠道编号
    *  type:证照类型
    * */
    public static void deleteNetPhoto(String wdbh, String type, ICallBack iCallBack) {
        // Overloaded with deleteNetPhoto(String, ICallBack): two strings pick this version,
        // sending "lx" 38 with wdbh and type, while one string picks the other, sending "lx" 54
        // with zpid, so a call with the wrong number of strings silently targets the other
        // operation.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "38");
        map.put("wdbh", wdbh);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取渠道其他照片
     *  wdbh:渠道编号
     *  sybfl:使用部分类
     * */
    public static void getQiTaPhotoList(String wdbh, String sybfl, ICallBack iCallBack) {
        // sybfl is passed through from the caller here, whereas submitTlpWd and updateTlpWd fix it
        // to "TLP".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "53");
        map.put("wdbh", wdbh);
        map.put("sybfl", sybfl);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 删除其他证所有照
     *  zpid:照片id
     * */
    public static void deleteNetPhoto(String zpid, ICallBack iCallBack) {
        // The one-string overload; the compiler tells it apart from the two-string deleteNetPhoto
        // only by argument count.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "54");
        map.put("zpid", zpid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取订单查询列表
     *  userName:用户名
     *  jxsbm:经销商编码
     *  type:刷新类型
     *  search:搜索内容
     *  pagesize:每页条数
     *  pagenumber:页码
     *  beginDate:开始时间
     *  endDate:结束时间
     * */
    public static void getOrderQueryList(String userName, String jxsbm, String type, String search, String pagesize,
                                         String pagenumber, String beginDate, String endDate, ICallBack iCallBack) {
        // Sends both "pagesize" and "pagenumber"; querySpecialPrice is the other method that sends
        // a page size, pairing it with "pagenu" instead.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "49");
        map.put("yhm", userName);
        map.put("jxsbm", jxsbm);
        map.put("type", type);
        map.put("search", search);
        map.put("pagesize", pagesize);
        map.put("pagenumber", pagenumber);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取订单编辑中产品信息
    *  ddbh:订单编号
    * */
    public static void getChanpinMX(String ddbh, ICallBack iCallBack) {
        // Looks up by order number alone; the same "ddbh" key drives saveChanpinMX, deleteOrder
        // and deleteOrderProduct.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "98");
        map.put("ddbh", ddbh);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 提交产品修改信息
     *  mxid:数据id
     *  fhzl:发货重量
     *  ddbh:订单编号
     *  czy:操作员
     * */
    public static void saveChanpinMX(String mxid, String fhzl, String ddbh, String czy, ICallBack iCallBack) {
        // Uses "lx" 168; fhzl is copied as the caller's string with no unit or number check, and
        // the operator czy is passed explicitly instead of being read from SharedData.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "168");
        map.put("mxid", mxid);
        map.put("fhzl", fhzl);
        map.put("ddbh", ddbh);
        map.put("czy", czy);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 订单提交
     *  shfsfgszf:是否供商支付
     *  sfzj:是否在集
     *  jxsbm:经销商编码
     *  khbm:客户编码
     *  lxff:联系方式
     *  fhlx:发货类型
     *  jylx:交易类型
     *  fcdm:分尘代码
     *  yqdhrq：要求到货日期
     *  dhdd:到货地点
     *  bz:备注
     *  fplx:发票类型
     *  nsrqc:纳税人全称
     *  yfsfgszf:预付是否产品供商支付
     *  hwlx:货物类型
     *  yfjsdd:预付金收打地点
     *  htbh:合同编号
     *  sftqtj:是否为统计
     *  sfxsfhfs:是否选择发送方式
     *  fhfs:发货方式
     *  fhbsc:发货部三级
     *  tpcxid:TP促销费
     *  orderItemsJson:订单项
     *  yhm:用户名
     * */
    public static void addOrderInfo(String shfsfgszf, String sfzj, String jxsbm, String khbm, String lxff, String fhlx,
                                    String jylx, String fcdm, String yqdhrq, String dhdd, String bz, String fplx,
                                    String nsrqc, String yfsfgszf, String hwlx, String yfjsdd,
                                    String htbh, String sftqtj, String sfxsfhfs,
                                    String fhfs, String fhbsc, String tpcxid, String orderItemsJson, String yhm, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        // Twenty-four string fields plus "lx" go into one map; insertion order is irrelevant since
        // HashMap keeps no guaranteed order, but argument order matters, because every parameter
        // is a String and a swap at a call site compiles without error.
        map.put("lx", "96");
        map.put("jxsbm", jxsbm);
        map.put("khbm", khbm);
        map.put("lxff", lxff);
        map.put("fhlx", fhlx);
        map.put("jylx", jylx);
        map.put("fcdm", fcdm);
        map.put("yqdhrq", yqdhrq);
        map.put("dhdd", dhdd);
        map.put("bz", bz);
        map.put("fplx", fplx);
        map.put("nsrqc", nsrqc);
        map.put("yfsfgszf", yfsfgszf);
        map.put("hwlx", hwlx);
        map.put("yfjsdd", yfjsdd);
        map.put("htbh", htbh);
        map.put("sftqtj", sftqtj);
        map.put("sfxsfhfs", sfxsfhfs);
        map.put("fhfs", fhfs);
        map.put("fhbsc", fhbsc);
        map.put("tpcxid", tpcxid);
        // orderItemsJson is serialized by the caller and stored here as one opaque string.
        map.put("orderItemsJson", orderItemsJson);
        map.put("yhm", yhm);
        map.put("sfzj", sfzj);
        map.put("shfsfgszf", shfsfgszf);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取订单修改列表
    *  yhm:用户名
    *  beginDate:开始时间
    *  endDate:结束时间
    *  search:搜索内容
    *  pageNumber:页码
    * */
    public static void getOrderModifyList(String yhm, String beginDate, String endDate, String search,
                                          String pageNumber, ICallBack iCallBack) {
        // Date range, search and "pageNumber" page, with the user supplied by the caller under
        // "yhm".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "97");
        map.put("yhm", yhm);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 删除订单
     * ddbh:订单编号
     * yhm:用户名
     * */
    public static void deleteOrder(String ddbh, String yhm, ICallBack iCallBack) {
        // Sends the caller's user name with the order number, unlike deleteOrderProduct, which
        // sends no user field.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "99");
        map.put("ddbh", ddbh);
        map.put("yhm", yhm);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 删除订单中的某条产品
     * xmid:项目id
     * ddbh:订单编号
     * */
    public static void deleteOrderProduct(String xmid, String ddbh, ICallBack iCallBack) {
        // The line is identified by "xmid" together with its order number "ddbh".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "100");
        map.put("xmid", xmid);
        map.put("ddbh", ddbh);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取联系方式分类
    * type:刷新类型
    * */
    public static void getDataLX(String type, ICallBack iCallBack) {
        // Shares the single "type" key with getLXInfo but goes out under "lx" 55.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "55");
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取柠副参数
     * zgxt:是否走柠副价以及范围控制
     * */
    public static void getPssInfo(String zgxt, ICallBack iCallBack) {
        // Only the zgxt flag is sent, under "lx" 115.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "115");
        map.put("zgxt", zgxt);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取价格信息
    * type:刷新类型
    * cplx:产品类型
    * jglx:价格类型
    * search:客户ID
    * */
    public static void getCpInfo(String type, String cplx, String jglx,
                                 String search, ICallBack iCallBack) {
        // The search argument is copied unchanged under the generic "search" key, alongside the
        // type, cplx and jglx filters.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "116");
        map.put("type", type);
        map.put("cplx", cplx);
        map.put("jglx", jglx);
        map.put("search", search);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取定价信息
    * type:刷新类型
    * cplx:产品类型
    * fhfc:发货分尘
    * bscbm:部三级
    * pssbm:PSS编码
    * cpbm:产品编号
    * jglx:价格类型
    * */
    public static void getZdPrice(String type, String cplx, String fhfc, String bscbm,
                                  String pssbm, String cpbm, String jglx,
                                  ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "113");
        map.put("type", type);
        map.put("cplx", cplx);
        // search is forced to the empty string here whatever the caller wants, while fhfc, bscbm,
        // pssbm, cpbm and jglx come from the parameters.
        map.put("search", "");
        map.put("fhfc", fhfc);
        map.put("bscbm", bscbm);
        map.put("pssbm", pssbm);
        map.put("cpbm", cpbm);
        map.put("jglx", jglx);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取审批人
    *  search:搜索
    * */
    public static void getReceiver(String search, ICallBack iCallBack) {
        // Only the search text is sent; no account or page field.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "117");
        map.put("search", search);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    *  特价申请保存
    *   lclx:流程类型
    *   jglx:价格类型
    *   sfythfc:是否一体化分尘
    *   htbh:合同编号
    *   kssj:开始时间
    *   jssj:结束时间
    *   yjxsl:预计销售量
    *   bz:备注
    *   sqr:申请人
    *   tjcpItemsJson:特价商品项json
    *   tjkhItemsJson:特价客户项json
    *   jsz:结算组
    *   cxlx:促销类型
    *   dhdd:到货地点
    *   ddbz:订单备注
    *   items:附件
    * */
    public static void submitSpeciaPrice(String lclx, String jglx, String sfythfc,
                                         String htbh, String kssj, String jssj, String yjxsl,
                                         String bz, String sqr, String tjcpItemsJson,
                                         String tjkhItemsJson, String jsz, String cxlx,
                                         String dhdd, String ddbz, List<String> items, ICallBack iCallBack) {
        // Uses the two-map upload path of submitShenQing: fifteen text fields plus "lx" in this
        // map, attachment parts in the second, both passed to HttpApi.uploadFile.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "107");
        map.put("lclx", lclx);
        map.put("jglx", jglx);
        map.put("sfythfc", sfythfc);
        map.put("htbh", htbh);
        map.put("kssj", kssj);
        map.put("jssj", jssj);
        map.put("yjxsl", yjxsl);
        map.put("bz", bz);
        map.put("sqr", sqr);
        map.put("tjcpItemsJson", tjcpItemsJson);
        map.put("tjkhItemsJson", tjkhItemsJson);
        map.put("jsz", jsz);
        map.put("cxlx", cxlx);
        map.put("dhdd", dhdd);
        map.put("ddbz", ddbz);
        Map<String, RequestBody> map2 = new HashMap<>();
        // An empty items list yields the single empty-keyed placeholder part; three paths yield up
        // to three parts, fewer if two share a file name, because the part map is keyed by name.
        if (items.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        for (int i = 0; i < items.size(); i++) {
            File myFile = new File(items.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
    *  获取特价申请状态信息
    *   jsz:结算组
    *   cxlx:促销类型
    *   type:刷新类型
    * */
    public static void getSpeciaPriceState(String jsz, String cxlx, String type, ICallBack iCallBack) {
        // Three filters copied as given under "lx" 109.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "109");
        map.put("jsz", jsz);
        map.put("cxlx", cxlx);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    *  获取特价申请详情
    *   jsid:结算ID
    * */
    public static void getSpeciaPriceDetails(String jsid, ICallBack iCallBack) {
        // One id under "jsid"; submitBatchSigning and getSpeciaPriceProduct use the same key.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "110");
        map.put("jsid", jsid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 特价申请关联客户信息
    * */
    public static void getSpeciaPriceCustomer(String tjsqid, ICallBack iCallBack) {
        // tjsqid is the only field; getSpeciaPriceProduct pairs it with jsid.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "111");
        map.put("tjsqid", tjsqid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     *  获取特价产品列表
     *   tjsqid申请ID
     *   jsid:结算ID
     * */
    public static void getSpeciaPriceProduct(String tjsqid, String jsid, ICallBack iCallBack) {
        // Sends both ids, tjsqid and jsid, under "lx" 112.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "112");
        map.put("tjsqid", tjsqid);
        map.put("jsid", jsid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     *  审批特价申请
     *   tjsqid:申请ID
     *   czlx:操作类型
     *   dqjd:当前阶段
     *   jsz:结算组
     *   shyj:审核意见
     *   jsid:结算ID
     *   items:附件
     * */
    public static void approvalSpecialPrice(String tjsqid, String czlx, String dqjd, String jsz, String shyj, String jsid, List<String> items, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "108");
        map.put("tjsqid", tjsqid);
        map.put("czlx", czlx);
        map.put("dqjd", dqjd);
        map.put("jsz", jsz);
        map.put("shyj", shyj);
        map.put("jsid", jsid);
        // The "dlr" field is filled from SharedData.getUserAccount() rather than a parameter, so
        // the request names whichever account is stored when this runs.
        map.put("dlr", SharedData.getUserAccount());
        Map<String, RequestBody> map2 = new HashMap<>();
        // Attachments follow the placeholder-then-loop pattern of submitShenQing: empty list gives
        // one empty-keyed part, otherwise one part per distinct file name.
        if (items.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        for (int i = 0; i < items.size(); i++) {
            File myFile = new File(items.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
     *  特价申请批量签收
     *   jsid:结算ID
     * */
    public static void submitBatchSigning(String jsid, ICallBack iCallBack) {
        // A single jsid string is sent as given; nothing here splits or joins several ids.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "114");
        map.put("jsid", jsid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    *   特价申请查询
    *   kssj:开始时间
    *   jssj:结束时间
    *   jsz:结算组
    *   pagenu:每条数量
    *   pagesize:条数
    *   type:刷新类型
    * */
    public static void querySpecialPrice(String kssj, String jssj, String jsz, String pagenu, String pagesize, String type, ICallBack iCallBack) {
        // Paging uses the keys "pagenu" and "pagesize" rather than the "pageNumber" or
        // "pagenumber" forms elsewhere; the caller's strings are copied unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "118");
        map.put("kssj", kssj);
        map.put("jssj", jssj);
        map.put("jsz", jsz);
        map.put("pagenu", pagenu);
        map.put("pagesize", pagesize);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    *   重新提交特价申请
    *   lclx:流程类型
    *   jglx:价格类型
    *   tjsqid:申请ID
    *   sfythfc:是否一体化分尘
    *   htbh:合同编号
    *   kssj:开始时间
    *   jssj:结束时间
    *   yjxsl:预计销售量
    *   bz:备注
    *   sqr:申请人
    *   tjcpItemsJson:特价产品项Json
    *   tjkhItemsJson:特价客户项Json
    *   jsz:结算组
    *   cxlx:促销类型
    *   dhdd:到货地点
    *   ddbz:订单备注
    *   items:附件
    * */
    public static void resubmissionSpeciaPrice(String lclx, String jglx, String tjsqid, String sfythfc,
                                               String htbh, String kssj, String jssj, String yjxsl,
                                               String bz, String sqr, String tjcpItemsJson,
                                               String tjkhItemsJson, String jsz, String cxlx,
                                               String dhdd, String ddbz, List<String> items, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        // Same fields as submitSpeciaPrice plus "tjsqid", under "lx" 119 instead of 107; tjsqid is
        // the third parameter, shifting every later argument, and the two field lists must be kept
        // in step by hand since neither method calls the other.
        map.put("lx", "119");
        map.put("lclx", lclx);
        map.put("jglx", jglx);
        map.put("tjsqid", tjsqid);
        map.put("sfythfc", sfythfc);
        map.put("htbh", htbh);
        map.put("kssj", kssj);
        map.put("jssj", jssj);
        map.put("yjxsl", yjxsl);
        map.put("bz", bz);
        map.put("sqr", sqr);
        map.put("tjcpItemsJson", tjcpItemsJson);
        map.put("tjkhItemsJson", tjkhItemsJson);
        map.put("jsz", jsz);
        map.put("cxlx", cxlx);
        map.put("dhdd", dhdd);
        map.put("ddbz", ddbz);
        Map<String, RequestBody> map2 = new HashMap<>();
        // Placeholder part for an empty list, exactly as in submitSpeciaPrice.
        if (items.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        for (int i = 0; i < items.size(); i++) {
            File myFile = new File(items.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
     * 特价申请作废
     *  tjsqid:申请ID
     * */
    public static void invalid(String tjsqid, ICallBack iCallBack) {
        // Sends only the application id under "lx" 120.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "120");
        map.put("tjsqid", tjsqid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取三级
    * bscbm:部三级编码
    * */
    public static void getFhBsc(String bscbm, ICallBack iCallBack) {
        // One "bscbm" code, with no user field.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "121");
        map.put("bscbm", bscbm);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取各种状态数量
     * */
    public static void getAgencyNum(ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "122");
        // The account from SharedData is sent under "jsz", the key the special-price calls
        // otherwise fill from a parameter.
        map.put("jsz", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取附件列表
    * tjsqid:申请ID
    * */
    public static void getFuJianList(String tjsqid, ICallBack iCallBack) {
        // Lists attachments by "tjsqid"; deleteFuJian removes one by "fjid".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "123");
        map.put("tjsqid", tjsqid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 删除附件
    * fjid:附件ID
    * */
    public static void deleteFuJian(String fjid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "124");
        map.put("fjid", fjid);
        // The deleting account goes under "scr", taken from SharedData at call time.
        map.put("scr", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取对账单信息
    * bmbm:部门编码
    * yf:月份
    * type:刷新类型
    * */
    public static void selecteDuiZhang(String bmbm, String yf, String type, ICallBack iCallBack) {
        // yf and the other two values are passed in whatever format the caller used.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "131");
        map.put("bmbm", bmbm);
        map.put("yf", yf);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 提交对账单图片
    * dzdbh:对账单编号
    * userName：用户名
    * path:图片路径
    * zpid:照片id
    * */
    public static void submitDuiZhang(String dzdbh, String userName, String path, String zpid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "132");
        map.put("dzdbh", dzdbh);
        // The user key is the camel-case "userName", shared with getNetPhotos, not the "yhm" used
        // by most methods.
        map.put("userName", userName);
        map.put("zpid", zpid);
        Map<String, RequestBody> map2 = new HashMap<>();
        // Uploads exactly one file and has no empty-attachment branch: path must be non-null,
        // since new File(null) throws NullPointerException, and the file is read only when OkHttp
        // writes the request.
        File myFile = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
        // Same filename-in-key form as submitShenQing, so the single part's header carries the
        // file's name.
        map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
    * 获取对账单图片
    * dzdbh:对账单编号
    * userName:用户名
    * */
    public static void getNetPhotos(String dzdbh, String userName, ICallBack iCallBack) {
        // Uses "userName", like submitDuiZhang, with the statement number "dzdbh".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "135");
        map.put("dzdbh", dzdbh);
        map.put("userName", userName);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * htbh:合同编号
    * fcdm:分尘代码
    * fhfs:发货方式
    * fhbsc:发货3三级
    * */
    public static void getHtBdData(String htbh, String fcdm, String fhfs, String fhbsc, ICallBack iCallBack) {
        // Four keys copied straight from the parameters under "lx" 136.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "136");
        map.put("htbh", htbh);
        map.put("fcdm", fcdm);
        map.put("fhfs", fhfs);
        map.put("fhbsc", fhbsc);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取适应部三级
     * userName:用户名
     * */
    public static void getSSBSC(String userName, ICallBack iCallBack) {
        // The user name is an explicit parameter here, sent under "yhm".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "154");
        map.put("yhm", userName);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取下属PSS
    * bscbm:部三级编码
    * */
    public static void getPSS(String bscbm, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "155");
        map.put("bscbm", bscbm);
        // bscbm comes from the caller and "yhm" from SharedData, so the request depends on both
        // the argument and the stored account.
        map.put("yhm", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取省市
     * type:刷新类型
     * sjxzbm:上级行政编码
     * */
    public static void getArea(String sjxzbm, String type, ICallBack iCallBack) {
        // The parameter order is sjxzbm then type, the reverse of the order listed in the comment
        // above, so calls must follow the signature.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "156");
        map.put("sjxzbm", sjxzbm);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 提交TWP
    * */
    public static void sbumitTWP(Map<String, String> map2, Map<String, RequestBody> map, ICallBack iCallBack) {
        // Builds neither map: "lx" is written into the caller's map2, replacing any "lx" already
        // there, so the caller's map is changed in place. map2 goes to uploadFile as the text
        // fields and map as the parts, and no empty-key placeholder is added, so an empty part map
        // is passed on as is.
        map2.put("lx", "165");
        HttpApi.uploadFile(map2, map, iCallBack);
    }

    /*
    * 获取产品列表
    * jxsbm:经销商编码
    * cplx:产品类型
    * */
    public static void requestCPInfo(String jxsbm, String cplx, ICallBack iCallBack) {
        // Two filters, dealer code and "cplx", under "lx" 32.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "32");
        map.put("jxsbm", jxsbm);
        map.put("cplx", cplx);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取TwP未提交信息
    * type:刷新类型
    * */
    public static void getTWPUnusualInfoList(String type, ICallBack iCallBack) {
        // Builds the same map as getTWPSelectInfoList and getTWPShenHeInfoList: "lx" 157, the
        // SharedData account and type; only the caller's type value can make the three requests
        // differ.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "157");
        map.put("yhm", SharedData.getUserAccount());
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取TwP产品信息
    * shid:渠道ID
    * type:刷新类型
    * */
    public static void getTWPCP(String shid, String type, ICallBack iCallBack) {
        // Keyed by "shid"; getTWPCP2 sends "qdid" under "lx" 163 instead.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "158");
        map.put("shid", shid);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取TwP信息
     * yhm:用户名
     * qdid:渠道ID
     * */
    public static void getTWPPhoto(String qdid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "159");
        // The account comes from SharedData, not a parameter, even though the comment above lists
        // yhm.
        map.put("yhm", SharedData.getUserAccount());
        map.put("qdid", qdid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 删除Twp图片
     * zpid:照片ID
     * */
    public static void deleteTWPPhoto(String zpid, ICallBack iCallBack) {
        // Deletes by "zpid" alone under "lx" 160.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "160");
        map.put("zpid", zpid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取代办信息
    * type:刷新类型
    * */
    public static void getTWPSelectInfoList(String type, ICallBack iCallBack) {
        // Produces the identical request to getTWPUnusualInfoList for the same type.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "157");
        map.put("yhm", SharedData.getUserAccount());
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取未审核列表数据
     * jxsbm:经销商编码
     * pagenumber:页码
     * search:搜索内容
     * */
    public static void getTWPSelectListInfo(String jxsbm, String pagenumber, String search, ICallBack iCallBack) {
        // The page goes under lowercase "pagenumber"; no account field is sent.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "164");
        map.put("jxsbm", jxsbm);
        map.put("pagenumber", pagenumber);
        map.put("search", search);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取待审或未审核
    * qdid:渠道ID
    * type:刷新类型
    * */
    public static void getTWPCP2(String qdid, String type, ICallBack iCallBack) {
        // Sends "qdid" and type under "lx" 163.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "163");
        map.put("qdid", qdid);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取同意潜在渠道
    * */
    public static void getTWPUpdataInfoList(ICallBack iCallBack) {
        // Takes only the callback; the single filter is the account read from SharedData.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "162");
        map.put("yhm", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取未审核/待办
     * yhm:用户名
     * type:刷新类型
     * */
    public static void getTWPShenHeInfoList(String type, ICallBack iCallBack) {
        // A third method building the "lx" 157 map; the account comes from SharedData even though
        // the comment above lists yhm.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "157");
        map.put("yhm", SharedData.getUserAccount());
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * TWP审核
     * shid:渠道审核ID
     * yjsp:审核意见
     * type:刷新类型
     * */
    public static void submitTWPShenHe(String shid, String yjsp, String type, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "161");
        map.put("shid", shid);
        map.put("yhm", SharedData.getUserAccount());
        // The yjsp parameter is stored under "shyj", the key approvalSpecialPrice and tlpWdSH use
        // for their shyj arguments.
        map.put("shyj", yjsp);
        map.put("type", type);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取产品树
    * userName:用户名
    * fcdm:分尘代码
    * sfzj:是否在集
    * */
    public static void getOneProductTree(String userName, String fcdm, String sfzj, ICallBack iCallBack) {
        // User, fcdm and sfzj under "lx" 89, unlike getProductTree, which sends type and cplx
        // under "lx" 93.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "89");
        map.put("yhm", userName);
        map.put("fcdm", fcdm);
        map.put("sfzj", sfzj);
        HttpApi.requestNet(map, iCallBack);
    }
    /*
        * 获取总监会信息
        * */
    public static void getZjhInfo(ICallBack iCallBack) {
        // The map holds only "lx", so no caller input or account reaches the request.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "182");
        HttpApi.requestNet(map, iCallBack);
    }

    /*
        * 总监会数据提交
        * yhm:用户名
        * */
    public static void submitZjhInfo(String yhm, ICallBack iCallBack) {
        // The user name is passed explicitly under "yhm".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "183");
        map.put("yhm", yhm);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取未达标渠道
    * jxsbm:经销商编码
    * search:搜索内容
    * */
    public static void getWddaList(String jxsbm, String search, ICallBack iCallBack) {
        // Dealer code plus search under "lx" 184.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "184");
        map.put("jxsbm", jxsbm);
        map.put("search", search);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取预检项
    * */
    public static void getYjxmList(ICallBack iCallBack) {
        // Only "lx"; no filter at all.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "185");
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 预检数据录入提交
     * mxid:明细id
     * jxsbm:经销商编码
     * wdbh:渠道编号
     * yjbm:预检编码
     * yjgg:预检规格
     * yjsl:预检数量
     * yjtfsj:预检提示时间
     * bz:备之
     * sfzf:是否供商支付
     * zfyy:支付原因
     * czr:操作人
     * items:附件
     * */
    public static void submitWdyjlr(String mxid, String jxsbm, String wdbh, String yjbm, String yjgg,
                                    String yjsl, String yjtfsj, String bz, String sfzf,
                                    String zfyy, String czr, List<String> items, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "186");
        map.put("mxid", mxid);
        map.put("jxsbm", jxsbm);
        map.put("wdbh", wdbh);
        map.put("yjbm", yjbm);
        map.put("yjgg", yjgg);
        map.put("yjsl", yjsl);
        map.put("yjtfsj", yjtfsj);
        map.put("bz", bz);
        map.put("sfzf", sfzf);
        map.put("zfyy", zfyy);
        // czr is passed explicitly here, whereas getYJlrList and getYjlrDetail read it from
        // SharedData.
        map.put("czr", czr);
        Map<String, RequestBody> map2 = new HashMap<>();
        // Empty items give one empty-keyed placeholder part; otherwise each path becomes one part
        // keyed by its file name, as in submitShenQing.
        if (items.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        for (int i = 0; i < items.size(); i++) {
            File myFile = new File(items.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }


    /*
     * 查询预检录入
     * ksrq:开始时间
     * jsrq:结束时间
     * dqbm:大区编码
     * bscbm:部三级编码
     * jxsbm:经销商编码
     * wdbh:渠道ID
     * search:搜索内容
     * cxsjlx:刷新类型
     * zt:状态
     * */
    public static void getYJlrList(String ksrq, String jsrq, String dqbm, String bscbm, String jxsbm,
                                   String wdbh, String search, String cxsjlx, String zt, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "187");
        map.put("ksrq", ksrq);
        map.put("jsrq", jsrq);
        map.put("dqbm", dqbm);
        map.put("bscbm", bscbm);
        map.put("jxsbm", jxsbm);
        map.put("wdbh", wdbh);
        map.put("search", search);
        map.put("cxsjlx", cxsjlx);
        map.put("zt", zt);
        // Nine caller filters plus "czr" from SharedData; all are copied unchanged, nulls
        // included.
        map.put("czr", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 获取预检录入明细
     * id:ID
     * czr:操作人
     * */
    public static void getYjlrDetail(String id, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "188");
        map.put("id", id);
        // The id is sent with the stored account as "czr".
        map.put("czr", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取城市列表
    * */
    public static void getCSList(ICallBack iCallBack) {
        // Only "lx"; returns the whole list with no filter.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "189");
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取经销商列表
    * yhm:用户名
    * */
    public static void getJxsList(ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "190");
        // The account comes from SharedData even though the comment above lists yhm as if it were
        // a parameter.
        map.put("yhm", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取渠道信息
    * jxsbm:经销商编码
    * */
    public static void getWdInfoList(String jxsbm, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "191");
        map.put("yhm", SharedData.getUserAccount());
        map.put("jxsbm", jxsbm);
        // search is fixed to the empty string, so this call cannot narrow results by text.
        map.put("search", "");
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取城市费用明细
    * fyid:费用ID
    * */
    public static void getCtFyMx(String fyid, ICallBack iCallBack) {
        // Lookup by "fyid" alone; getCtFyPhotos uses the same key under "lx" 193.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "192");
        map.put("fyid", fyid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
        * 获取城田等照片
        * fyid:费用ID
        * */
    public static void getCtFyPhotos(String fyid, ICallBack iCallBack) {
        // Same single "fyid" key as getCtFyMx, under a different "lx".
        Map<String, String> map = new HashMap<>();
        map.put("lx", "193");
        map.put("fyid", fyid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 删除照片
    *  fyid:费用ID
    *  zpid:照片ID
    * */
    public static void deletePhotos(String fyid, String zpid, ICallBack iCallBack) {
        // Needs both fyid and zpid, unlike the zpid-only deletes elsewhere in this class.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "194");
        map.put("fyid", fyid);
        map.put("zpid", zpid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 城田费用修改提交
    * fyid:费用ID
    * czlx:操作类型(保存或删除)
    * sjjddps:实际结点点数
    * sjclgg:实际车辆规格
    * items:附件
    * */
    public static void submitCtfy(String fyid, String czlx, String sjjddps, String sjclgg, List<FuJianInfoEntity> items, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "195");
        map.put("fyid", fyid);
        map.put("czlx", czlx);
        map.put("sjjddps", sjjddps);
        map.put("sjclgg", sjclgg);
        // The account is added from SharedData under "yhm"; attachments arrive as FuJianInfoEntity
        // objects rather than path strings.
        map.put("yhm", SharedData.getUserAccount());
        Map<String, RequestBody> map2 = new HashMap<>();
        // The bound is items.size()-1, so the last element is never examined: with four entries
        // only indexes 0 to 2 are checked, and with an empty or one-element list the loop body
        // never runs.
        for (int i = 0; i < items.size()-1; i++) {
            // Entries whose address contains "http" anywhere or equals the empty string are
            // skipped; only the rest are read as local file paths. A null address throws
            // NullPointerException at contains.
            if (!items.get(i).getAddress().contains("http") && !items.get(i).getAddress().equals("")) {
                File myFile = new File(items.get(i).getAddress());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
                map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
                Log.d("file_name", "fujian: " + myFile.getName());
            }
        }
        // The placeholder is added after the loop, so it also covers lists whose entries were all
        // skipped, e.g. two entries where index 0 contains "http".
        if (map2.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }


    /*
    * 获取城田费用Id
    * jxsbm:经销商编码
    * search:搜索内容
    * pageNumber:页码
    * */
    public static void getCtFyList(String jxsbm, String search, String pageNumber, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "196");
        // The account comes from SharedData; the page goes under "pageNumber".
        map.put("yhm", SharedData.getUserAccount());
        map.put("jxsbm", jxsbm);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取城田费用异常Id
    *  search:搜索内容
    * */
    public static void getUnusualCtFyList(String search, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "197");
        // Search plus the SharedData account under "lx" 197.
        map.put("yhm", SharedData.getUserAccount());
        map.put("search", search);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取陈列点数据列表
    * type:刷新类型
    * jxsbm:经销商编码
    * search:搜索
    * pageNumber:每页数量
    * */
    public static void getChenLieDianDataList(String type, String jxsbm, String search, String pageNumber, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "198");
        map.put("type", type);
        // Adds the SharedData account between the caller's type, dealer, search and "pageNumber"
        // values.
        map.put("yhm", SharedData.getUserAccount());
        map.put("jxsbm", jxsbm);
        map.put("search", search);
        map.put("pageNumber", pageNumber);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取其他以及形业照片
    * wdbh:渠道编号
    * */
    public static void getQtAndXyPhoto(String wdbh, ICallBack iCallBack) {
        // One "wdbh" key under "lx" 199.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "199");
        map.put("wdbh", wdbh);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 程田审核及作废
    * clsqid:程田申请ID
    * type:通过或拒绝刷新
    * xyqdfy:形业签订费用
    * xykssj:形业开始时间
    * xyjssj:形业结束时间
    * shyj:审核意见
    * */
    public static void submitShAndZf(String clsqid, String type, String xyqdfy, String xykssj, String xyjssj, String shyj, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "200");
        map.put("clsqid", clsqid);
        map.put("type", type);
        map.put("xyqdfy", xyqdfy);
        map.put("xykssj", xykssj);
        map.put("xyjssj", xyjssj);
        map.put("shyj", shyj);
        // The reviewing account is taken from SharedData rather than a parameter; all other
        // values, dates included, are copied as given.
        map.put("yhm", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 删除形业图片
    * zpid:照片图片id
    * */
    public static void deleteXyPhotos(String zpid, ICallBack iCallBack) {
        // Deletes by "zpid" under "lx" 201.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "201");
        map.put("zpid", zpid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 渠道形业费用提交
     * wdbh:渠道编号
     * xyqdfy:形业签订费用
     * xykssj:形业开始时间
     * xyjssj:形业结束时间
     * items:附件
     * */
    public static void submitWdClXy(String wdbh, String xyqdfy, String xykssj, String xyjssj, List<FuJianInfoEntity> items, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "202");
        map.put("wdbh", wdbh);
        map.put("xyqdfy", xyqdfy);
        map.put("xykssj", xykssj);
        map.put("xyjssj", xyjssj);
        // Same attachment handling as submitCtfy, with the account from SharedData under "yhm".
        map.put("yhm", SharedData.getUserAccount());
        Map<String, RequestBody> map2 = new HashMap<>();
        // As in submitCtfy, the last element of items is never examined and entries containing
        // "http" or empty are skipped.
        for (int i = 0; i < items.size()-1; i++) {
            if (!items.get(i).getAddress().contains("http") && !items.get(i).getAddress().equals("")) {
                File myFile = new File(items.get(i).getAddress());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
                map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
                Log.d("file_name", "fujian: " + myFile.getName());
            }
        }
        // Placeholder added when no local file survived the filter, not only when the list was
        // empty.
        if (map2.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }


    /*
    * 获取用户信息
    * userName:用户名
    * */
    public static void getYhInfo(String userName, ICallBack iCallBack) {
        // User name passed explicitly under "yhm", "lx" 203.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "203");
        map.put("yhm", userName);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 设置密码
    * userName:用户名
    * zt:状态
    * pwd:设置密码
    * */
    public static void submitPWD(String userName, String zt, String pwd, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        // The new password goes under "mm", the same key loginUser uses for login, together with
        // the state value zt.
        map.put("lx", "204");
        map.put("yhm", userName);
        map.put("zt", zt);
        map.put("mm", pwd);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取进店信息
    * */
    public static void getJpBaseInfo(ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "205");
        // Only the SharedData account is sent.
        map.put("yhm", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取进店信息
    * khbm:客户编码
    * */
    public static void getJpInfo(String khbm, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "206");
        // One "khbm" key under "lx" 206.
        map.put("khbm", khbm);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 进店提交
    * bdid:经销商编码
    * khbj:客户标记
    * khbm:客户编码
    * khmc:客户名称
    * */
    public static void submitJj(String bdid, String khbj, String khbm,
                                String khmc, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "207");
        map.put("bdid", bdid);
        map.put("khbj", khbj);
        // The account comes from SharedData and sits beside the four caller values.
        map.put("yhm", SharedData.getUserAccount());
        map.put("khbm", khbm);
        map.put("khmc", khmc);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取指标信息
    * ksrq:开始日期
    * jsrq:结束日期
    * */
    public static void getZbInfo(String ksrq, String jsrq, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "208");
        // The stored account plus the caller's start and end dates, copied without parsing.
        map.put("yhm", SharedData.getUserAccount());
        map.put("ksrq", ksrq);
        map.put("jsrq", jsrq);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取退款申请列表
    * search:搜索内容
    * */
    public static void getTuiKuanSqList(String search, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "209");
        // The stored account and search text under "lx" 209.
        map.put("yhm", SharedData.getUserAccount());
        map.put("search", search);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取收款方信息
    * cslsh:城市流水号
    * lsh:客户流水号
    * pssbm:PSS编码
    * khbm:客户编码
    * skxxlx:收款信息类型
    * */
    public static void getSkfInfo(String cslsh, String lsh, String pssbm, String khbm,
                                  String skxxlx, ICallBack iCallBack) {
        // Five caller values copied under keys of the same names, with no account field.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "215");
        map.put("cslsh", cslsh);
        map.put("lsh", lsh);
        map.put("pssbm", pssbm);
        map.put("khbm", khbm);
        map.put("skxxlx", skxxlx);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 验证收款方信息
    * skhm:收款户名
    * skzh:收款账号
    * pssbm:PSS编码
    * khbm:客户编码
    * skxxlx:收款信息类型
    * khxz:开户行所在地总行
    * yhklb:银行卡类别
    * */
    public static void getCheckSkfInfo(String skhm, String skzh, String pssbm, String khbm,
                                       String skxxlx, String khxz, String yhklb, ICallBack iCallBack) {
        // Seven values go to the server under "lx" 216; nothing here checks the account number or
        // bank fields before sending.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "216");
        map.put("skhm", skhm);
        map.put("skzh", skzh);
        map.put("pssbm", pssbm);
        map.put("khbm", khbm);
        map.put("skxxlx", skxxlx);
        map.put("khxz", khxz);
        map.put("yhklb", yhklb);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 提交退款申请
    * datainfo:资料信息
    * */
    public static void submitTJSQ(String datainfo, List<File> list, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        // datainfo is one pre-built string; attachments come as File objects, so no path
        // conversion is done.
        map.put("lx", "210");
        map.put("datainfo", datainfo);
        Map<String, RequestBody> map2 = new HashMap<>();
        // Each File becomes one part keyed by its name; a null element throws NullPointerException
        // at getName, and the placeholder is added only afterwards when no part was made.
        for (int i = 0; i < list.size(); i++) {
            File myFile = list.get(i);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        if (map2.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
    * 提交断丝关联单据
    * dszmsqid:断丝申请ID
    * lsh:客户流水号
    * pssbm:PSS编码
    * khbm:客户编码
    * ykhmc:原客户名称
    * je:金额
    * yhm:用户名
    * */
    public static void subDSZM(String dszmsqid, String lsh, String pssbm, String khbm,
                               String ykhmc, String je, File myFile, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "212");
        map.put("dszmsqid", dszmsqid);
        map.put("lsh", lsh);
        map.put("pssbm", pssbm);
        map.put("khbm", khbm);
        map.put("ykhmc", ykhmc);
        map.put("je", je);
        // The account comes from SharedData; all other values are copied as given.
        map.put("yhm", SharedData.getUserAccount());
        Map<String, RequestBody> map2 = new HashMap<>();
        // A null myFile gives the empty-keyed placeholder part; otherwise exactly one part is
        // built from the file.
        if (myFile == null) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        } else {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }


    /*
    * 获取断丝列表
    * cxlx:刷新类型
    * search:搜索内容
    * */
    public static void getDiuShiList(String cxlx, String search, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "213");
        // SharedData account, search and cxlx under "lx" 213.
        map.put("yhm", SharedData.getUserAccount());
        map.put("search", search);
        map.put("cxlx", cxlx);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取断丝附件信息
    * sqid:申请id
    * */
    public static void getDiuShiFj(String sqid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "218");
        // Lookup by "sqid" alone.
        map.put("sqid", sqid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 断丝申请及作废
    * dszmsqid:断丝申请ID
    * cwshyj:出纳审核意见
    * type:刷新类型
    * filePath:图片
    * */
    public static void shenHeDiuShiZM(String dszmsqid, String cwshyj, String type, String filePath, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "214");
        map.put("dszmsqid", dszmsqid);
        map.put("cwshyj", cwshyj);
        map.put("type", type);
        map.put("yhm", SharedData.getUserAccount());
        Map<String, RequestBody> map2 = new HashMap<>();
        // When AppUtil.isStringEmpty reports filePath empty, the placeholder part is sent;
        // otherwise the one file at filePath becomes the only part.
        if (AppUtil.isStringEmpty(filePath)) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        } else {
            File myFile = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
    * 删除断丝附件信息
    * fjid:附件ID
    * */
    public static void deleteDiuShiFj(String fjid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "221");
        // Deletes by "fjid" under "lx" 221; deleteTuiKuanFj uses the same key under "lx" 220.
        map.put("fjid", fjid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 删除退款附件信息
    * fjid:附件ID
    * */
    public static void deleteTuiKuanFj(String fjid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "220");
        // Same key as deleteDiuShiFj, different "lx".
        map.put("fjid", fjid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取退款列表
    * cxlx:刷新类型
    * search:搜索内容
    * */
    public static void getTuiKuanList(String cxlx, String search, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "211");
        // SharedData account, search and cxlx under "lx" 211.
        map.put("yhm", SharedData.getUserAccount());
        map.put("search", search);
        map.put("cxlx", cxlx);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取退款附件清单
    * tkid:退款id
    * */
    public static void getTuiKuanFj(String tkid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "217");
        // Lookup by "tkid" alone.
        map.put("tkid", tkid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取待办数量
    * */
    public static void getDaiBanNum(ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "222");
        // Only the SharedData account is sent.
        map.put("yhm", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 获取经办人姓名
    *  ygbm:用户名
    * */
    public static void getJBRName(String ygbm, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "223");
        // The caller's ygbm is sent unchanged under "lx" 223.
        map.put("ygbm", ygbm);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取经销商信息
    * */
    public static void getJXSInfoList(ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "31");
        // Only the SharedData account is sent, under "lx" 31.
        map.put("yhm", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     *  推老品提交
     *   wdbh:渠道编号
     *   shid:渠道审核ID
     *   jxsbm:经销商编码
     *   dalx:档案类型
     *   wdqd:渠道区分
     *   fzywxm:发展业务姓名
     *   ywygbm:业务员工编码
     *   xtmc:系统名称
     *   wdmc:渠道名称
     *   wdwz:渠道位置
     *   wdlx:渠道类型
     *   yymj:营业面积
     *   wddz:渠道地址
     *   wdlxr:渠道联系人
     *   lxfs:连系方式
     *   jyzt:营业状态
     *   bpzt:包品状态
     *   ghly:固化来源
     *   sfzm:是否执照
     *   jdrq:建店日期
     *   yjxs:预计销售
     *   bz:备注
     *   dzFileName:电子文件名
     *   dzImage:电子图
     *   htFileName:合同文件名
     *   htImage:合同图
     *   bpFileName:包品文件名
     *   bpImage:包品图
     *   pxfxsfdb:培训费是否达标
     *   qtclzpJson:其他处理照片Json信息
     *   sfxdzcld:是否需断注处理
     *   sfxtfyj:是否提飞预检
     *   sfxpxbq:是否需品鉴标牌标签
     *   sfshmd:是否上SHMD
     *   sfsqcld:是否申请处理单
     *   xyqdfy形业签订费用
     *   xykssj:形业开始时间
     *   xyjssj:形业结束时间
     *   wdhdjl:渠道活动记录
     *   tfyjsl:提飞预检数量
     *   jdpxs：进店培训师
     *   photoInfos:照片
     * */
    public static void submitTlpWd(String wdbh, String shid, String jxsbm, String dalx, String wdqd,
                                   String fzywxm, String ywygbm, String xtmc, String wdmc, String wdwz,
                                   String wdlx, String yymj, String wddz, String wdlxr, String lxfs,
                                   String jyzt, String bpzt, String ghly, String sfzm, String jdrq,
                                   String yjxs, String bz, String cpbm, String dzfilename, String dzimage,
                                   String htfilename, String htimage, String bpfilename, String bpimage, String pxfxsfdb,
                                   String qtclzpJson, String sfxdzcld, String sfxtfyj, String sfxpxbq,
                                   String sfshmd, String sfsqcld, String xyqdfy, String xykssj, String xyjssj,
                                   List<PhotoInfo> photoInfos, String wdhdjl, String tfyjsl, String jdpxs,
                                   ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        // Forty-two caller strings plus "lx", the SharedData account and the fixed "sybfl" value
        // go into this map; with this many String parameters, an argument swapped at a call site
        // compiles and is sent under the wrong key.
        map.put("lx", "137");
        map.put("wdbh", wdbh);
        map.put("shid", shid);
        map.put("jxsbm", jxsbm);
        map.put("dalx", dalx);
        map.put("wdqd", wdqd);
        map.put("fzywxm", fzywxm);
        map.put("ywygbm", ywygbm);
        map.put("xtmc", xtmc);
        map.put("wdmc", wdmc);
        map.put("wdwz", wdwz);
        map.put("wdlx", wdlx);
        map.put("yymj", yymj);
        map.put("wddz", wddz);
        map.put("wdlxr", wdlxr);
        map.put("lxfs", lxfs);
        map.put("jyzt", jyzt);
        map.put("bpzt", bpzt);
        map.put("ghly", ghly);
        map.put("sfzm", sfzm);
        map.put("jdrq", jdrq);
        map.put("yjxs", yjxs);
        map.put("bz", bz);
        map.put("yhm", SharedData.getUserAccount());
        map.put("cpbm", cpbm);
        map.put("tfyjsl", tfyjsl);
        map.put("jdpxs", jdpxs);
        // sybfl is fixed to "TLP" here and in updateTlpWd, while other channel calls take it as a
        // parameter.
        map.put("sybfl", "TLP");
        map.put("dzfilename", dzfilename);
        map.put("htfilename", htfilename);
        map.put("bpfilename", bpfilename);
        map.put("pxfxsfdb", pxfxsfdb);
        map.put("sfxdzcld", sfxdzcld);
        map.put("sfxtfyj", sfxtfyj);
        map.put("sfxpxbq", sfxpxbq);
        map.put("sfshmd", sfshmd);
        map.put("sfsqcld", sfsqcld);
        map.put("xyqdfy", xyqdfy);
        map.put("xykssj", xykssj);
        map.put("xyjssj", xyjssj);
        map.put("wdhdjl", wdhdjl);
        map.put("qtclzpJson", qtclzpJson);
        // dzimage, htimage and bpimage travel as text fields, separate from the file parts built
        // from photoInfos.
        map.put("dzimage", dzimage);
        map.put("htimage", htimage);
        map.put("bpimage", bpimage);
        Map<String, RequestBody> map2 = new HashMap<>();
        for (int i = 0; i < photoInfos.size(); i++) {
            // Every entry is uploaded with no "http" filter, unlike updateTlpWd; a null photo path
            // throws NullPointerException in the File constructor.
            File myFile = new File(photoInfos.get(i).getPhotoPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        // The placeholder is added only when photoInfos produced no parts.
        if (map2.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
    * 获取推老品渠道异常列表
    * type:刷新类型
    * sybfl:使用部分类
    * */
    public static void getTlpWdYcList(String type, String sybfl, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "34");
        // Stored account, type and sybfl under "lx" 34.
        map.put("yhm", SharedData.getUserAccount());
        map.put("type", type);
        map.put("sybfl", sybfl);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取推老品渠道维护列表
    * sybfl:使用部分类
    * */
    public static void getTlpWdWhList(String sybfl, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "36");
        // sybfl and the SharedData account under "lx" 36.
        map.put("sybfl", sybfl);
        map.put("yhm", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }


    /*
     * 推老品渠道修改提交
     *   wdbh: 渠道编号
     *   jxsbm: 经销商编码
     *   dalx: 档案类型
     *   wdqd: 渠道区分
     *   fzywxm: 发展业务姓名
     *   ywygbm: 业务员工编码
     *   xtmc: 系统名称
     *   wdmc: 渠道名称
     *   wdwz: 渠道位置
     *   wdlx: 渠道类型
     *   yymj: 营业面积
     *   wddz: 渠道地址
     *   wdlxr: 渠道联系人
     *   lxfs: 连系方式
     *   jyzt: 营业状态
     *   bpzt: 包品状态
     *   ghly: 固化来源
     *   sfzm: 是否执照
     *   jdrq: 建店日期
     *   yjxs: 预计销售
     *   bz: 备注
     *   dzfilename: 电子文件名
     *   dzimage: 电子照片
     *   htfilename: 合同文件名
     *   htimage: 合同照片
     *   bpfilename: 包品文件名
     *   bpimage: 包品照片
     *   pxfxsfdb: 培训费是否达标
     *   sfxdzcld: 是否需断注处理
     *   sfxpxbq：是否需品鉴标牌标签
     *   qtclzpJson: 其他处理照片Json
     *   sfxtfyj：是否上推飞预检
     *   sfshmd：是否上SHMD
     *   sfsqcld：是否申请处理单
     *   xyqdfy：形业签订费用
     *   xykssj：形业开始时间
     *   xyjssj：形业结束时间
     *   tfyjsl：提飞预检数量
     *   wdhdjl：渠道活动记录
     *   photoInfos:图片
     * */
    public static void updateTlpWd(String wdbh, String jxsbm, String dalx, String wdqd, String fzywxm,
                                   String ywygbm, String xtmc, String wdmc, String wdwz, String wdlx,
                                   String yymj, String wddz, String wdlxr, String lxfs, String jyzt,
                                   String bpzt, String ghly, String sfzm, String jdrq, String yjxs,
                                   String bz, String cpbm, String dzfilename, String dzimage,
                                   String htfilename, String htimage, String bpfilename, String bpimage, String pxfxsfdb,
                                   String qtclzpJson, String sfxdzcld, String sfxtfyj, String sfxpxbq,
                                   String sfshmd, String sfsqcld, String xyqdfy, String xykssj, String xyjssj,
                                   List<PhotoInfo> photoInfos, String wdhdjl, String tfyjsl, String jdpxs,
                                   ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        // Same fields as submitTlpWd without "shid", under "lx" 138 instead of 137; the two field
        // lists are separate and must be edited together.
        map.put("lx", "138");
        map.put("wdbh", wdbh);
        map.put("jxsbm", jxsbm);
        map.put("dalx", dalx);
        map.put("wdqd", wdqd);
        map.put("fzywxm", fzywxm);
        map.put("ywygbm", ywygbm);
        map.put("xtmc", xtmc);
        map.put("wdmc", wdmc);
        map.put("wdwz", wdwz);
        map.put("wdlx", wdlx);
        map.put("yymj", yymj);
        map.put("wddz", wddz);
        map.put("wdlxr", wdlxr);
        map.put("lxfs", lxfs);
        map.put("jyzt", jyzt);
        map.put("bpzt", bpzt);
        map.put("ghly", ghly);
        map.put("sfzm", sfzm);
        map.put("jdrq", jdrq);
        map.put("yjxs", yjxs);
        map.put("bz", bz);
        map.put("yhm", SharedData.getUserAccount());
        map.put("cpbm", cpbm);
        map.put("tfyjsl", tfyjsl);
        map.put("jdpxs", jdpxs);
        map.put("sybfl", "TLP");
        map.put("dzfilename", dzfilename);
        map.put("htfilename", htfilename);
        map.put("bpfilename", bpfilename);
        map.put("pxfxsfdb", pxfxsfdb);
        map.put("sfxdzcld", sfxdzcld);
        map.put("sfxtfyj", sfxtfyj);
        map.put("sfxpxbq", sfxpxbq);
        map.put("sfshmd", sfshmd);
        map.put("sfsqcld", sfsqcld);
        map.put("xyqdfy", xyqdfy);
        map.put("xykssj", xykssj);
        map.put("xyjssj", xyjssj);
        map.put("wdhdjl", wdhdjl);
        map.put("qtclzpJson", qtclzpJson);
        map.put("dzimage", dzimage);
        map.put("htimage", htimage);
        map.put("bpimage", bpimage);
        Map<String, RequestBody> map2 = new HashMap<>();
        for (int i = 0; i < photoInfos.size(); i++) {
            // Photos whose path contains "http" are skipped; the others are uploaded as local
            // files. If all are skipped, the placeholder below is sent.
            if (!photoInfos.get(i).getPhotoPath().contains("http")) {
                File myFile = new File(photoInfos.get(i).getPhotoPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
                map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
                Log.d("file_name", "fujian: " + myFile.getName());
            }
        }
        if (map2.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
    * 推老品渠道审核
    * sybfl:使用部分类
    * */
    public static void tlpWdSH(String shid, String type, String shyj, String sybfl, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "39");
        map.put("shid", shid);
        map.put("shyj", shyj);
        // The reviewer under "shr" is read from SharedData; shid, type, shyj and sybfl come from
        // the caller.
        map.put("shr", SharedData.getUserAccount());
        map.put("type", type);
        map.put("sybfl", sybfl);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取客户列表
     * pssbm:PSS编码
     * */
    public static void getKhList(String pssbm, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "224");
        // One "pssbm" key under "lx" 224.
        map.put("pssbm", pssbm);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取产品列表
    * type:刷新类型
    * cplb:产品类别
    * search:搜索内容
    * */
    public static void getCpList(String type, String cplb, String search, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        // Three filters copied as given under "lx" 225.
        map.put("lx", "225");
        map.put("type", type);
        map.put("cplb", cplb);
        map.put("search", search);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 提交投诉订单
    * id:投诉id(0)
    * jhmk:计划模块
    * bscbm:部三级
    * pssbm:PSS编码
    * khbm:客户编码
    * fcdm:分尘代码
    * cpbm:产品编码
    * cpmc:产品名称
    * ggxh:规格型号
    * jggg:价格规格
    * jgsl:价格数量
    * jgbz:价格备注
    * jgqx:价格期限
    * bz:备注
    * items:照片照片
    * */
    public static void submitTsDd(String id, String jhmk, String bscbm, String pssbm, String khbm,
                                  String fcdm, String cpbm, String cpmc, String ggxh, String jggg,
                                  String jgsl, String jgbz, String jgqx, String bz, List<String> items, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "226");
        map.put("yhm", SharedData.getUserAccount());
        map.put("jhmk", jhmk);
        map.put("bscbm", bscbm);
        // id is copied as the caller gives it; the account comes from SharedData.
        map.put("id", id);
        map.put("pssbm", pssbm);
        map.put("khbm", khbm);
        map.put("fcdm", fcdm);
        map.put("cpbm", cpbm);
        map.put("cpmc", cpmc);
        map.put("ggxh", ggxh);
        map.put("jggg", jggg);
        map.put("jgsl", jgsl);
        map.put("jgbz", jgbz);
        map.put("jgqx", jgqx);
        map.put("bz", bz);
        Map<String, RequestBody> map2 = new HashMap<>();
        // Empty items give the placeholder part, otherwise one part per distinct file name, as in
        // submitShenQing.
        if (items.size() == 0) {
            map2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        for (int i = 0; i < items.size(); i++) {
            File myFile = new File(items.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
            map2.put("file\"; filename=\"" + myFile.getName(), requestFile);
            Log.d("file_name", "fujian: " + myFile.getName());
        }
        HttpApi.uploadFile(map, map2, iCallBack);
    }

    /*
    * 获取投诉跟进列表
    * ksrq:开始时间
    * jsrq:结束时间
    * spbz:审批标志
    * search:搜索内容
    * */
    public static void getTsJhList(String ksrq, String jsrq, String spbz, String search, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "227");
        // The stored account plus four caller filters, dates copied without parsing.
        map.put("yhm", SharedData.getUserAccount());
        map.put("search", search);
        map.put("spbz", spbz);
        map.put("ksrq", ksrq);
        map.put("jsrq", jsrq);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取投诉停机信息
    * jhid:投诉id
    * */
    public static void getTsRkJl(String jhid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "228");
        // Lookup by "jhid" alone; getTsJhFj uses the same key under "lx" 229.
        map.put("jhid", jhid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 获取投诉跟进附件信息
     * jhid:投诉id
     * */
    public static void getTsJhFj(String jhid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "229");
        // Same "jhid" key as getTsRkJl, different "lx".
        map.put("jhid", jhid);
        HttpApi.requestNet(map, iCallBack);
    }


    /*
    * 投诉审批
    * jhid:投诉ID
    * spyj:审批意见
    * czlx:操作类型
    * spbz:审批标志
    * */
    public static void submitTsJhSp(String jhid, String spyj, String czlx, String spbz, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "230");
        map.put("jhid", jhid);
        map.put("spyj", spyj);
        // The approving account comes from SharedData; the other four values are copied as given.
        map.put("yhm", SharedData.getUserAccount());
        map.put("czlx", czlx);
        map.put("spbz", spbz);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 投诉明细附件删除
    * fjid:附件ID
    * */
    public static void deleteTsJhFj(String fjid, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "231");
        // Deletes by "fjid" under "lx" 231.
        map.put("fjid", fjid);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 获取计划模块
    * */
    public static void getJhMkList(ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "232");
        // Only "lx"; no filter.
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 根据工单判断产品是否启用
    * fcdm:分尘代码
    * cpbm:产品代码
    * */
    public static void checkProductState(String fcdm, String cpbm, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        // Two codes, fcdm and cpbm, under "lx" 233.
        map.put("lx", "233");
        map.put("fcdm", fcdm);
        map.put("cpbm", cpbm);
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 共享流程
    * sqdh:申请单号
    * */
    public static void sharingLC(String sqdh, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "234");
        map.put("sqdh", sqdh);
        // The acting account "czr" comes from SharedData; cancelSharing builds the same fields
        // under "lx" 235.
        map.put("czr", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

    /*
    * 取消共享
    * sqdh:申请单编号
    * czr:用户
    * */
    public static void cancelSharing(String sqdh, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "235");
        map.put("sqdh", sqdh);
        // Same fields as sharingLC, differing only in "lx".
        map.put("czr", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

    /*
     * 错误上报
     * info:错误信息
     * czr:用户
     * */
    public static void submitError(String info, ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("lx", "236");
        // The info text is sent as given, with the stored account as "czr"; how failures of this
        // call are reported depends on the callback the caller supplies.
        map.put("info", info);
        map.put("czr", SharedData.getUserAccount());
        HttpApi.requestNet(map, iCallBack);
    }

}
