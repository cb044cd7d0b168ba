/*
 * 网点（渠道）录入上传 —— POST（application/x-www-form-urlencoded，UTF-8）到 HttpApi.SERVER_URL
 * （HOST + "AndroidInterface/UploadPictures.asmx"），同步返回服务器回复的正文（调用方按
 * ErrorInfoEntity {ok, ErrorMessage} 解析，ok 为 "true" 算成功）。
 * 表单字段（名称即 testUpload 的参数名，顺序同参数）：
 *   wdbh        渠道编号（录入时为 ""）
 *   wdid        （录入时为 ""）
 *   jxsbm       经销商编码
 *   dalx        档案类型（026001 新开 / 026002 补录）
 *   wdqd        网点渠道（10 现代渠道 / 20 其它）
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
 *   wddzzpName  网点店招照片文件名
 *   wddzzp      网点店招照片内容（Base64；参数 wddzzpDir + wddzzpName 指的本地文件，文件名为 "" 时为 ""）
 *   bpclzpName  本品陈列照片文件名
 *   bpclzp      本品陈列照片内容（Base64，同上）
 *   htclzpName  火腿陈列区照片文件名
 *   htclzp      火腿陈列区照片内容（Base64，同上）
 *   sfdb        品相分销是否达标（1 / 0）
 *   qtclzpJson  其它陈列照片：JSON 数组 [{"filename": 文件名, "fileimage": Base64 内容}, ...]，没有时为 ""
 *   sfxdzcl     是否新打造陈列店（1 / 0）
 *   sfxtfyj     是否新投放硬件（1 / 0）
 *   sfxpxbqmd   是否新品项补强门店（1 / 0）
 *   sfshmd      是否三好门店（1 / 0）
 * 照片目录参数（wddzzpDir、bpclzpDir、htclzpDir）不作为字段发送，只用来读出照片。
 * 服务器不可达或回复非 200 时，返回 {"ok":"false","ErrorMessage":"访问异常..."}。
 */
package com.example.jlyxh.e_commerce.util;

import android.util.Base64;
import android.util.Log;

import com.example.jlyxh.e_commerce.net.HttpApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网点录入上传（同步，须在子线程调用）
 */
public class ChannelMessageAddConnectNet {

    private static final String TAG = "ChannelMessageConnect";

    /**
     * Builds the form in a fixed order and posts it, blocking the calling thread until a reply or
     * a timeout. Each Base64 photo field comes right after its file-name field. The three *Dir
     * arguments are never sent; they only locate the photo files. The caller always gets a string
     * to parse: either the server's text or a JSON error built here.
     */
    public String testUpload(String wdbh, String wdid, String jxsbm, String dalx, String wdqd, String fzywxm,
                             String ywygbm, String xtmc, String wdmc, String wdwz, String wdlx, String yymj,
                             String wddz, String wdlxr, String lxfs, String jyzt, String bpzt, String ghly,
                             String sfzm, String jdrq, String yjxs, String bz, String lrr, String cpbm,
                             String wddzzpName, String wddzzpDir, String bpclzpName, String bpclzpDir,
                             String htclzpName, String htclzpDir, String sfdb, String qtclzpJson, String sfxdzcl,
                             String sfxtfyj, String sfxpxbqmd, String sfshmd) {
        FormBody.Builder form = new FormBody.Builder();
        add(form, "wdbh", wdbh);
        add(form, "wdid", wdid);
        add(form, "jxsbm", jxsbm);
        add(form, "dalx", dalx);
        add(form, "wdqd", wdqd);
        add(form, "fzywxm", fzywxm);
        add(form, "ywygbm", ywygbm);
        add(form, "xtmc", xtmc);
        add(form, "wdmc", wdmc);
        add(form, "wdwz", wdwz);
        add(form, "wdlx", wdlx);
        add(form, "yymj", yymj);
        add(form, "wddz", wddz);
        add(form, "wdlxr", wdlxr);
        add(form, "lxfs", lxfs);
        add(form, "jyzt", jyzt);
        add(form, "bpzt", bpzt);
        add(form, "ghly", ghly);
        add(form, "sfzm", sfzm);
        add(form, "jdrq", jdrq);
        add(form, "yjxs", yjxs);
        add(form, "bz", bz);
        add(form, "lrr", lrr);
        add(form, "cpbm", cpbm);
        add(form, "wddzzpName", wddzzpName);
        // Photos are read inline while the form is built, so a missing or unreadable file sends an
        // empty field rather than stopping the upload.
        add(form, "wddzzp", readImage(wddzzpDir, wddzzpName));
        add(form, "bpclzpName", bpclzpName);
        add(form, "bpclzp", readImage(bpclzpDir, bpclzpName));
        add(form, "htclzpName", htclzpName);
        add(form, "htclzp", readImage(htclzpDir, htclzpName));
        add(form, "sfdb", sfdb);
        add(form, "qtclzpJson", qtclzpJson);
        add(form, "sfxdzcl", sfxdzcl);
        add(form, "sfxtfyj", sfxtfyj);
        add(form, "sfxpxbqmd", sfxpxbqmd);
        add(form, "sfshmd", sfshmd);
        return post(form.build());
    }

    /**
     * 加一个表单字段（null 按 "" 发送）
     */
    static void add(FormBody.Builder form, String name, String value) {
        // Mapping null to "" keeps every field present in the body with an empty value.
        form.add(name, value == null ? "" : value);
    }

    /**
     * 读出 dir + name 的照片，转为 Base64；文件名为空或读不出时为 ""
     */
    static String readImage(String dir, String name) {
        // An empty name means no photo was taken, so no file is opened.
        if (name == null || name.length() == 0) {
            return "";
        }
        // Directory and name are joined with no separator, so dir must end with "/":
        // "/sdcard/pics/" + "a.jpg" gives "/sdcard/pics/a.jpg". A null dir leaves the name as a
        // relative path.
        File file = new File((dir == null ? "" : dir) + name);
        InputStream input = null;
        try {
            input = new FileInputStream(file);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1, so the whole photo sits in memory
            // before it is encoded.
            while ((n = input.read(buffer)) >= 0) {
                output.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 text on one line. Form encoding then escapes '+', '/' and
            // '=' so the server receives them intact.
            return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // A missing file throws FileNotFoundException, which is an IOException, so it also
            // ends here and returns "".
            Log.e(TAG, "照片读取失败: " + file, e);
            return "";
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 同步 POST 到 HttpApi.SERVER_URL，返回回复正文
     */
    static String post(FormBody body) {
        // A new client is built for every call. A connect, read or write timeout surfaces as an
        // IOException and becomes an error reply below.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(HttpApi.SERVER_URL)
                .post(body)
                .build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            // The body is read before the status is checked so that the server's error text can be
            // logged.
            String text = response.body() != null ? response.body().string() : "";
            // isSuccessful accepts any 2xx code. Any other code, for example 500, returns
            // {"ok":"false","ErrorMessage":"访问异常 HTTP 500"}, and the server text is only logged.
            if (!response.isSuccessful()) {
                Log.e(TAG, "HTTP " + response.code() + ": " + text);
                return errorReply("访问异常 HTTP " + response.code());
            }
            return text;
        } catch (IOException e) {
            Log.e(TAG, "upload failed", e);
            return errorReply("访问异常" + e.getMessage());
        } finally {
            // Closing in finally releases the connection on every path, including when reading the
            // body throws.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * 调用方能解析的失败回复 {"ok":"false","ErrorMessage":message}
     */
    static String errorReply(String message) {
        // Building the reply with JSONObject escapes the message, so quotes or backslashes in an
        // exception message still leave valid JSON for the caller's ErrorInfoEntity parsing.
        JSONObject json = new JSONObject();
        try {
            json.put("ok", "false");
            json.put("ErrorMessage", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
