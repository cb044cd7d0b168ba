/*
 * Serves HTTP on a loopback port, backed by one in-memory H2 connection with auto-commit off.
 * handle routes each exchange by method and path, and dispatch merges query, form and multipart
 * fields into one parameter map. It then decodes the operation's Base64 fields, writes the files
 * and their UPLOADS rows, runs the chosen Operation, and commits or rolls back its database work
 * as a whole. dispatch, reset and close are synchronized on the instance, so requests and rebuilds
 * never interleave on the shared connection. Operations are loaded once, before the connection
 * exists, and the constructor waits until a daemon thread has returned from server.start. Replies
 * keep insertion order, and underscore keys are dropped at every depth before Gson writes them
 * with nulls kept.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.h2.tools.RunScript;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 公司服务器（AndroidInterface/TerminalInterface.ashx）的替身，只用于测试和启动器：
 * JDK 自带的 com.sun.net.httpserver 监听 127.0.0.1，数据放在 H2 内存库里。
 * Java 部分只做通用的事（解析请求、按 lx 分派、执行语句、写 JSON），每个操作的含义都在 SQL 里。
 *
 * <h3>HTTP</h3>
 * <ul>
 * <li>POST/GET /AndroidInterface/TerminalInterface.ashx（以及 /，更新检查的 URL 就是根地址）：
 *     查询串、form-urlencoded 和 multipart/form-data 的字段合在一起（同名时正文优先），按字段 lx 分派。
 *     multipart 中带 filename 的部分是文件，其余是字段；名字为空的空部分忽略。</li>
 * <li>POST/GET /AndroidInterface/&lt;名字&gt;（TerminalInterface.ashx 以外的处理程序，如 UploadPictures.asmx）：
 *     字段的读法相同，但不看 lx，总是执行名为 &lt;名字&gt; 的操作（-- @op UploadPictures.asmx）。</li>
 * <li>文件存到临时目录，每个文件在表 UPLOADS 记一行（ID, PCH 本次请求的批次号, LX, YHM 请求字段 yhm,
 *     SSID/LB 所属单据与类别——由操作自己填（以 Base64 字段带来的文件 LB 先记为该字段名）,
 *     YWJM 原文件名, WJM 存储名, URL, SCSJ）；
 *     URL 是 &lt;baseUrl&gt;files/&lt;存储名&gt;，GET /files/&lt;存储名&gt; 取回文件。UPLOADS 由 schema.sql 建。</li>
 * <li>未知的 lx 回复 {"ok":"false","ErrorMessage":"未知操作 lx=&lt;n&gt;"}。所有回复：200，
 *     Content-Type application/json; charset=utf-8。</li>
 * </ul>
 *
 * <h3>数据</h3>
 * 类路径 server/schema.sql 与 server/seed.sql 建库（{@link #reset()} 每次重建）；
 * server/ops/index.txt 每行一个文件名（# 开头是注释），列出 server/ops/ 下要加载的操作文件。
 *
 * <h3>操作条目语法（ops/*.sql）</h3>
 * 指令是以 "-- @" 开头的一行（"--" 与 "@" 之间至多一个空格；缩进更多的 "--    @x" 只是注释）。
 * 语句以行末的 ; 结束，可以跨行。
 * <pre>
 * -- @op &lt;lx&gt; [说明]            开始一个条目，到下一个 @op 为止
 * -- @errorkey &lt;键&gt;            检查失败时提示放在哪个键下（默认 ErrorMessage，有的实体读 Message）
 * -- @base64 &lt;字段&gt; [&lt;名字段&gt;]  请求字段的值是 Base64 编码的文件（文件名取自字段 &lt;名字段&gt;，缺省为字段名；
 *                               值为空则没有文件），执行前与 multipart 文件一样存下并登记，UPLOADS.LB = &lt;字段&gt;
 * -- @base64-list &lt;字段&gt; &lt;名键&gt; &lt;内容键&gt;
 *                               请求字段的值是 JSON 数组 [{&lt;名键&gt;: 文件名, &lt;内容键&gt;: Base64}, …]（空串则没有），
 *                               每个元素同上存为一个文件，UPLOADS.LB = &lt;字段&gt;
 * -- @check &lt;提示&gt;             下一条查询必须查到行，否则回复 {"ok":"false", 错误键: 提示}
 * -- @check-none &lt;提示&gt;        下一条查询必须查不到行，否则同上
 * -- @rows &lt;键&gt;                下一条查询的所有行成为回复里该键下的 JSON 数组（可能是 []）
 * -- @object &lt;键&gt;              下一条查询的第一行成为回复里该键下的 JSON 对象（没有行则是 {}）；@nest 可以挂到它下面
 * -- @nest &lt;子键&gt; IN &lt;父路径&gt; ON &lt;列&gt;
 *                               下一条查询的行按列 &lt;列&gt; 分组，挂到父数组（父路径如 MenuRolesData，
 *                               或 A.B 表示 A 每行的 B）中该列相等的每一行的 &lt;子键&gt; 下（无子行则 []）
 * -- @one                       下一条查询第一行的各列放到回复顶层（没有行则不放），同时成为后面语句的参数
 * -- @let                       下一条查询第一行的各列只成为后面语句的参数（如新生成的编号；没有行则为 NULL）
 * -- @set &lt;键&gt; &lt;值&gt;            回复顶层放一个固定字符串，如 -- @set Message 修改成功
 * （没有指令的语句）           照样执行：INSERT/UPDATE/DELETE 等
 * </pre>
 * <ul>
 * <li>一个条目的所有语句按顺序在同一个事务里执行；检查失败或出错则整体回滚。出错（SQL 写错等）
 *     回复 ok "false"，提示 "服务器错误：…"，并在标准错误打印。</li>
 * <li>参数 :name 取同名请求字段（区分大小写），总是以 JDBC 参数绑定，从不拼进 SQL。字段的值一律按
 *     字符串绑定，H2 在需要数字的地方自己转换（LIMIT :pageSize OFFSET (:page - 1) * :pageSize 可用）；
 *     不把像整数的文本绑成数字，因为 '1001' 这样的编码与 'PSS001' 之类的列比较时 H2 会转换整列而报错。
 *     请求里没有的字段绑定为 NULL（发来的空串仍是 ''）。@one/@let 的列按数据库返回的列名
 *     （未加引号时为大写）成为参数，保持原类型。</li>
 * <li>服务器给每个操作的参数：base_url（如 http://127.0.0.1:port/）；upload_batch（本次上传的 PCH，
 *     没有文件时为 NULL）、file_count（文本）、file_urls（各文件 URL 以 | 连接）、file_url_1..n、file_name_1..n（原文件名）。
 *     操作可用 UPDATE UPLOADS SET SSID = …, LB = … WHERE PCH = :upload_batch 登记所属与类别，或把 URL 抄进自己的表。</li>
 * <li>回复：{"ok":"true", 各步产生的键按顺序}。列名就是 JSON 键，请给别名加双引号保留大小写（"YHM"）。
 *     列类型决定 JSON 类型：整数类型和 DECIMAL/NUMERIC/DOUBLE/REAL → 数字，BOOLEAN → true/false，
 *     其余（字符串、日期……）→ 字符串；NULL → null。以 _ 开头的列（如关联列 "_MKBM"）不写进 JSON。</li>
 * </ul>
 */
public class StubServer implements AutoCloseable {

    private static final String HANDLER = "/AndroidInterface/TerminalInterface.ashx";
    private static final String HANDLER_DIR = "/AndroidInterface/";
    private static final String FILES = "/files/";
    private static StubServer shared;

    private final HttpServer server;
    private final Connection conn;
    private final File fileDir;
    private final Map<String, Operation> operations = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /**
     * 整个 JVM 共用的一个实例，第一次调用时在任意空闲端口启动，并把系统属性 app.host 和
     * app.update.url 设为它的 baseUrl()。测试在每个测试前调用 reset()。
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            shared = new StubServer(0);
            System.setProperty("app.host", shared.baseUrl());
            System.setProperty("app.update.url", shared.baseUrl());
        }
        return shared;
    }

    /** 在 127.0.0.1:port 启动（0 = 任意空闲端口），并建好数据库。 */
    public StubServer(int port) {
        try {
            loadOperations();
            // 直接用 H2 的驱动：Robolectric 的沙箱类加载器里 DriverManager 可能认不出它。
            conn = new org.h2.Driver().connect("jdbc:h2:mem:", new Properties());
            conn.setAutoCommit(false);
            fileDir = Files.createTempDirectory("stubserver-files").toFile();
            reset();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", this::handle);
            // 由守护线程启动，HTTP 分派线程继承守护属性，不会让 JVM 等它。
            Thread starter = new Thread(server::start, "stubserver-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException | SQLException | InterruptedException e) {
            throw new IllegalStateException("StubServer 启动失败: " + e.getMessage(), e);
        }
    }

    /** 如 "http://127.0.0.1:12345/"。 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** 删掉所有表和上传的文件，再从 schema.sql 和 seed.sql 重建。 */
    public synchronized void reset() {
        try (Statement st = conn.createStatement()) {
            st.execute("DROP ALL OBJECTS");
            runScript("server/schema.sql");
            runScript("server/seed.sql");
            conn.commit();
        } catch (SQLException | IOException e) {
            throw new IllegalStateException("StubServer 重建数据库失败: " + e.getMessage(), e);
        }
        File[] stored = fileDir.listFiles();
        if (stored != null) {
            for (File f : stored) {
                f.delete();
            }
        }
    }

    @Override
    public synchronized void close() {
        server.stop(0);
        try {
            conn.close();
        } catch (SQLException ignored) {
            // 内存库随连接关闭而消失
        }
        File[] stored = fileDir.listFiles();
        if (stored != null) {
            for (File f : stored) {
                f.delete();
            }
        }
        fileDir.delete();
    }

    // ---------------------------------------------------------------- 启动时读取

    private static InputStream resource(String path) throws IOException {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IOException("类路径上没有 " + path);
        }
        return in;
    }

    private void runScript(String path) throws IOException, SQLException {
        try (Reader reader = new InputStreamReader(resource(path), StandardCharsets.UTF_8)) {
            RunScript.execute(conn, reader);
        } catch (SQLException e) {
            throw new SQLException(path + ": " + e.getMessage(), e.getSQLState(), e);
        }
    }

    private void loadOperations() throws IOException {
        String index;
        try (InputStream in = resource("server/ops/index.txt")) {
            index = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String line : index.split("\n")) {
            String name = line.trim();
            if (name.isEmpty() || name.startsWith("#")) {
                continue;
            }
            try (InputStream in = resource("server/ops/" + name)) {
                Operation.load(name, in, operations);
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("POST")) {
                send(ex, 405, "text/plain; charset=utf-8", "405".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(HANDLER) || path.equals("/")) {
                byte[] reply = gson.toJson(dispatch(ex, null)).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json; charset=utf-8", reply);
            } else if (path.startsWith(HANDLER_DIR) && path.length() > HANDLER_DIR.length()
                    && path.indexOf('/', HANDLER_DIR.length()) < 0) {
                // 其它处理程序：操作名就是处理程序的文件名
                byte[] reply = gson.toJson(dispatch(ex, path.substring(HANDLER_DIR.length()))).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json; charset=utf-8", reply);
            } else if (path.startsWith(FILES) && method.equals("GET")) {
                sendFile(ex, path.substring(FILES.length()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "404".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        File file = new File(fileDir, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !file.isFile()) {
            send(ex, 404, "text/plain; charset=utf-8", "404".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    /** 一个上传的文件。 */
    private static final class Upload {
        final String name;
        final byte[] data;
        final String field; // Base64 字段名（记入 UPLOADS.LB），multipart 文件为 null

        Upload(String name, byte[] data, String field) {
            this.name = name;
            this.data = data;
            this.field = field;
        }
    }

    /** handlerOp 不为 null 时执行该操作，否则按字段 lx 分派。 */
    private synchronized Map<String, Object> dispatch(HttpExchange ex, String handlerOp) throws IOException {
        Map<String, Object> params = new HashMap<>();
        List<Upload> uploads = new ArrayList<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(contentType), params, uploads);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }

        String lx = handlerOp != null ? handlerOp : params.get("lx") == null ? "" : params.get("lx").toString();
        Operation op = operations.get(lx);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (op == null) {
            reply.put("ok", "false");
            reply.put("ErrorMessage", "未知操作 lx=" + lx);
            return reply;
        }
        try {
            decodeBase64(op, params, uploads);
        } catch (RuntimeException e) {
            reply.put("ok", "false");
            reply.put(op.errorKey(), "服务器错误：文件内容无法解码 " + e.getMessage());
            return reply;
        }
        try {
            params.put("base_url", baseUrl());
            storeUploads(lx, uploads, params);
            Map<String, Object> result = op.run(conn, params);
            conn.commit();
            reply.put("ok", "true");
            reply.putAll(result);
            return visible(reply);
        } catch (Operation.Refused refused) {
            rollback();
            reply.put("ok", "false");
            reply.put(op.errorKey(), refused.getMessage());
            return reply;
        } catch (SQLException e) {
            rollback();
            System.err.println("StubServer lx=" + lx + " " + params + ": " + e.getMessage());
            e.printStackTrace();
            reply.put("ok", "false");
            reply.put(op.errorKey(), "服务器错误：" + e.getMessage());
            return reply;
        }
    }

    private void rollback() {
        try {
            conn.rollback();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 去掉以 _ 开头的键（各层）。 */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> visible(Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            if (e.getKey().startsWith("_")) {
                continue;
            }
            Object value = e.getValue();
            if (value instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<Object>) value) {
                    list.add(item instanceof Map ? visible((Map<String, Object>) item) : item);
                }
                value = list;
            } else if (value instanceof Map) {
                value = visible((Map<String, Object>) value);
            }
            out.put(e.getKey(), value);
        }
        return out;
    }

    /** 操作声明的 Base64 字段（@base64 / @base64-list）解码成文件，排在 multipart 文件之后。 */
    private static void decodeBase64(Operation op, Map<String, Object> params, List<Upload> uploads) {
        java.util.Base64.Decoder decoder = java.util.Base64.getMimeDecoder();
        for (Operation.Base64Field f : op.base64Fields()) {
            Object value = params.get(f.field);
            String text = value == null ? "" : value.toString().trim();
            if (text.isEmpty()) {
                continue;
            }
            if (!f.list) {
                Object name = f.nameField == null ? null : params.get(f.nameField);
                String fileName = name == null || name.toString().isEmpty() ? f.field : name.toString();
                uploads.add(new Upload(new File(fileName.replace('\\', '/')).getName(), decoder.decode(text), f.field));
                continue;
            }
            for (com.google.gson.JsonElement e : new com.google.gson.JsonParser().parse(text).getAsJsonArray()) {
                com.google.gson.JsonObject item = e.getAsJsonObject();
                String fileName = item.has(f.nameKey) ? item.get(f.nameKey).getAsString() : "";
                String data = item.has(f.dataKey) ? item.get(f.dataKey).getAsString() : "";
                if (data.isEmpty()) {
                    continue;
                }
                if (fileName.isEmpty()) {
                    fileName = f.field;
                }
                uploads.add(new Upload(new File(fileName.replace('\\', '/')).getName(), decoder.decode(data), f.field));
            }
        }
    }

    /** 文件写进临时目录并记入 UPLOADS（与操作同一事务），URL 等作为参数交给操作。 */
    private void storeUploads(String lx, List<Upload> uploads, Map<String, Object> params) throws SQLException, IOException {
        params.put("file_count", String.valueOf(uploads.size()));
        params.put("upload_batch", null);
        if (uploads.isEmpty()) {
            params.put("file_urls", "");
            return;
        }
        long batch;
        try (Statement st = conn.createStatement();
             ResultSet rs = st.executeQuery("SELECT COALESCE(MAX(PCH), 0) + 1 FROM UPLOADS")) {
            rs.next();
            batch = rs.getLong(1);
        }
        params.put("upload_batch", batch);
        StringBuilder urls = new StringBuilder();
        int n = 0;
        for (Upload upload : uploads) {
            n++;
            String stored = batch + "_" + n + "_" + upload.name.replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(new File(fileDir, stored).toPath(), upload.data);
            String url = baseUrl() + "files/" + URLEncoder.encode(stored, "UTF-8");
            Object yhm = params.get("yhm");
            try (PreparedStatement st = conn.prepareStatement(
                    "INSERT INTO UPLOADS (PCH, LX, YHM, YWJM, WJM, URL, LB) VALUES (?, ?, ?, ?, ?, ?, ?)")) {
                st.setLong(1, batch);
                st.setString(2, lx);
                st.setString(3, yhm == null ? null : yhm.toString());
                st.setString(4, upload.name);
                st.setString(5, stored);
                st.setString(6, url);
                st.setString(7, upload.field);
                st.executeUpdate();
            }
            params.put("file_url_" + n, url);
            params.put("file_name_" + n, upload.name);
            urls.append(n > 1 ? "|" : "").append(url);
        }
        params.put("file_urls", urls.toString());
    }

    // ---------------------------------------------------------------- 请求解析

    private static void parseForm(String text, Map<String, Object> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) throws IOException {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() >= 2) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        throw new IOException("multipart 请求没有 boundary");
    }

    /** 解析 multipart/form-data：带 filename 的部分进 uploads，其余（名字非空的）进字段。 */
    private static void parseMultipart(byte[] body, String boundary, Map<String, Object> fields, List<Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // 结束分隔符
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int dataStart = headerEnd + 4;
            if (headerEnd < 0 || headerEnd > end) {
                headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                dataStart = headerEnd + 2;
            }
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                String name = null;
                String filename = null;
                for (String header : headers.split("\r?\n")) {
                    if (header.toLowerCase().startsWith("content-disposition:")) {
                        name = attribute(header, "name");
                        filename = attribute(header, "filename");
                    }
                }
                byte[] data = java.util.Arrays.copyOfRange(body, Math.min(dataStart, end), end);
                if (filename != null && !filename.isEmpty()) {
                    uploads.add(new Upload(new File(filename.replace('\\', '/')).getName(), data, null));
                } else if (name != null && !name.isEmpty()) {
                    fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** Content-Disposition 中 name="..." 或 filename="..." 的值。 */
    private static String attribute(String header, String attr) {
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, attr + "=", 0, attr.length() + 1)) {
                String v = p.substring(attr.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
