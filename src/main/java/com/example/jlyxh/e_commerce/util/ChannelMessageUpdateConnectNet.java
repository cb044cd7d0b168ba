/*
 * 网点（渠道）更新上传 —— POST（application/x-www-form-urlencoded，UTF-8）到 HttpApi.SERVER_URL
 * （HOST + "AndroidInterface/UploadPictures.asmx"，与录入同一地址；wdbh 不为空即为更新），同步返回服务器回复的
 * 正文（调用方按 ErrorInfoEntity {ok, ErrorMessage} 解析，ok 为 "true" 算成功）。
 * 表单字段（名称即 testUpload 的参数名，顺序同参数；含义同 ChannelMessageAddConnectNet）：
 *   wdbh        渠道编号
 *   jxsbm       经销商编码
 *   fzywxm      负责业务姓名
 *   ywygbm      业务员员工编码
 *   xtmc        系统名称
 *   wdmc        网点名称
 *   wdwz        网点位置（所选项的文字）
 *   wdlx        网点类型（所选项的文字）
 *   yymj        营业面积（所选项的文字）
 *   wddz        网点地址
 *   wdlxr       联系人
 *   lxfs        联系方式
 *   jyzt        营业状态（0 正常 / 1 其它）
 *   bpzt        本品状态（0 在售 / 1 其它）
 *   ghly        供货来源（所选项的文字）
 *   sfzm        是否专卖（1 是 / 0 否）
 *   jdrq        进店日期
 *   yjxs        月均销售
 *   bz          备注
 *   lrr         录入人（用户名）
 *   cpbm        产品编码（为 ""）
 *   wddzzpName  网点店招照片文件名（照片未换、仍是服务器上的照片时为 ""）
 *   wddzzp      网点店招照片内容（Base64；参数 wddzzpDir + wddzzpName 指的本地文件，文件名为 "" 时为 ""）
 *   bpclzpName  本品陈列照片文件名（同上）
 *   bpclzp      本品陈列照片内容（Base64，同上）
 *   htclzpName  火腿陈列区照片文件名（同上）
 *   htclzp      火腿陈列区照片内容（Base64，同上）
 *   sfdb        品相分销是否达标（1 / 0）
 *   qtclzpJson  新拍的其它陈列照片：JSON 数组 [{"filename": 文件名, "fileimage": Base64 内容}, ...]；
 *               没有其它照片时为 ""，全是服务器上已有的照片时为 "[]"
 *   sfxdzcl     是否新打造陈列店（1 / 0）
 *   sfxtfyj     是否新投放硬件（1 / 0）
 *   sfxpxbqmd   是否新品项补强门店（1 / 0）
 *   sfshmd      是否三好门店（1 / 0）
 * 照片目录参数（wddzzpDir、bpclzpDir、htclzpDir）不作为字段发送，只用来读出照片。
 * 服务器不可达或回复非 200 时，返回 {"ok":"false","ErrorMessage":"访问异常..."}。
 */
package com.example.jlyxh.e_commerce.util;

import okhttp3.FormBody;

/**
 * 网点更新上传（同步，须在子线程调用）
 */
public class ChannelMessageUpdateConnectNet {

    /**
     * Builds the update request by passing every field to the static helpers of
     * ChannelMessageAddConnectNet, so field encoding, photo reading and the network call are the
     * same as for adding a channel. Whatever post returns is handed back unchanged. The three
     * directory parameters are used only to locate photo files and never become fields themselves.
     */
    public String testUpload(String wdbh, String jxsbm, String fzywxm, String ywygbm, String xtmc, String wdmc,
                             String wdwz, String wdlx, String yymj, String wddz, String wdlxr, String lxfs,
                             String jyzt, String bpzt, String ghly, String sfzm, String jdrq, String yjxs,
                             String bz, String lrr, String cpbm, String wddzzpName, String wddzzpDir,
                             String bpclzpName, String bpclzpDir, String htclzpName, String htclzpDir,
                             String sfdb, String qtclzpJson, String sfxdzcl, String sfxtfyj, String sfxpxbqmd,
                             String sfshmd) {
        // FormBody.Builder keeps fields in the order they are added, so the order of the lines
        // below is the order the server receives. Adding, removing or moving a line changes the
        // request body.
        FormBody.Builder form = new FormBody.Builder();
        // Every field goes through the same add helper, so however it treats null or special
        // characters applies to all fields alike.
        ChannelMessageAddConnectNet.add(form, "wdbh", wdbh);
        ChannelMessageAddConnectNet.add(form, "jxsbm", jxsbm);
        ChannelMessageAddConnectNet.add(form, "fzywxm", fzywxm);
        ChannelMessageAddConnectNet.add(form, "ywygbm", ywygbm);
        ChannelMessageAddConnectNet.add(form, "xtmc", xtmc);
        ChannelMessageAddConnectNet.add(form, "wdmc", wdmc);
        ChannelMessageAddConnectNet.add(form, "wdwz", wdwz);
        ChannelMessageAddConnectNet.add(form, "wdlx", wdlx);
        ChannelMessageAddConnectNet.add(form, "yymj", yymj);
        ChannelMessageAddConnectNet.add(form, "wddz", wddz);
        ChannelMessageAddConnectNet.add(form, "wdlxr", wdlxr);
        ChannelMessageAddConnectNet.add(form, "lxfs", lxfs);
        ChannelMessageAddConnectNet.add(form, "jyzt", jyzt);
        ChannelMessageAddConnectNet.add(form, "bpzt", bpzt);
        ChannelMessageAddConnectNet.add(form, "ghly", ghly);
        ChannelMessageAddConnectNet.add(form, "sfzm", sfzm);
        ChannelMessageAddConnectNet.add(form, "jdrq", jdrq);
        ChannelMessageAddConnectNet.add(form, "yjxs", yjxs);
        ChannelMessageAddConnectNet.add(form, "bz", bz);
        ChannelMessageAddConnectNet.add(form, "lrr", lrr);
        ChannelMessageAddConnectNet.add(form, "cpbm", cpbm);
        ChannelMessageAddConnectNet.add(form, "wddzzpName", wddzzpName);
        // Each fixed photo is sent as a name field followed by a content field. The same name is
        // passed to readImage, so the content field follows the name field's empty-name rule. If a
        // photo field is renamed, its directory and name pair must stay together.
        ChannelMessageAddConnectNet.add(form, "wddzzp", ChannelMessageAddConnectNet.readImage(wddzzpDir, wddzzpName));
        ChannelMessageAddConnectNet.add(form, "bpclzpName", bpclzpName);
        // This is the same name-then-content pattern as above, using the bpcl directory and name
        // pair.
        ChannelMessageAddConnectNet.add(form, "bpclzp", ChannelMessageAddConnectNet.readImage(bpclzpDir, bpclzpName));
        ChannelMessageAddConnectNet.add(form, "htclzpName", htclzpName);
        // This is the same pattern for the htcl photo. Its directory and name must refer to the
        // same file, or readImage reads the wrong photo or none.
        ChannelMessageAddConnectNet.add(form, "htclzp", ChannelMessageAddConnectNet.readImage(htclzpDir, htclzpName));
        ChannelMessageAddConnectNet.add(form, "sfdb", sfdb);
        // Unlike the three fixed photos, no file is read here. The JSON text is sent as given, so
        // the caller must already have embedded the Base64 contents.
        ChannelMessageAddConnectNet.add(form, "qtclzpJson", qtclzpJson);
        ChannelMessageAddConnectNet.add(form, "sfxdzcl", sfxdzcl);
        ChannelMessageAddConnectNet.add(form, "sfxtfyj", sfxtfyj);
        ChannelMessageAddConnectNet.add(form, "sfxpxbqmd", sfxpxbqmd);
        ChannelMessageAddConnectNet.add(form, "sfshmd", sfshmd);
        // build() fixes the body. The call runs on the current thread and blocks until post
        // returns, and checking the ok field is left to the caller.
        return ChannelMessageAddConnectNet.post(form.build());
    }
}
