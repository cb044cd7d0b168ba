/*
 * load splits an ops file into entries, each opened by a "-- @op" line. @errorkey and
 * @base64/@base64-list set entry-wide options, @set adds a step without SQL, and every other
 * directive is held until the next statement, which closes at the line where its last character
 * outside quotes and comments is ';'. bindNames swaps each :name for ? and records the names in
 * order. run executes the steps in sequence and binds them from params by name; @one and @let add
 * first-row columns to params for later steps, and @nest reads what earlier steps put in the
 * reply.
 */
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 替身服务器（StubServer）的一个操作：ops/*.sql 里一个 "-- @op" 条目，解析后按顺序执行。
 * 条目语法见 StubServer 顶部的注释；这里不含任何具体操作的逻辑。
 */
final class Operation {

    /** 一行指令："-- @name 参数"（"--" 与 "@" 之间最多一个空格）。 */
    private static final Pattern DIRECTIVE = Pattern.compile("^--\\s?@([A-Za-z0-9-]+)\\s*(.*)$");
    private static final Pattern NEST = Pattern.compile("^(\\S+)\\s+IN\\s+(\\S+)\\s+ON\\s+(\\S+)$", Pattern.CASE_INSENSITIVE);

    private enum Kind { EXEC, CHECK, CHECK_NONE, ROWS, OBJECT, NEST, ONE, LET, SET }

    /** 条目中的一步：一条语句（SET 没有语句）及其指令。 */
    private static final class Step {
        Kind kind = Kind.EXEC;
        String arg;           // CHECK/CHECK_NONE: 提示；ROWS: 键；NEST: 子键；SET: 键
        String parentPath;    // NEST: 父数组路径，如 MenuRolesData 或 A.B
        String linkColumn;    // NEST: 父行与子行共有的关联列
        String value;         // SET: 值
        String sql;           // 把 :name 换成 ? 之后的语句
        List<String> params;  // 语句里 :name 的顺序
        String source;        // 文件名:行号，报错用
    }

    /** 检查未通过：回复 ok false。 */
    static final class Refused extends Exception {
        private static final long serialVersionUID = 1L;

        Refused(String message) {
            super(message);
        }
    }

    /** 请求里以 Base64 文本带来的文件（@base64 / @base64-list）。 */
    static final class Base64Field {
        String field;         // 请求字段
        String nameField;     // @base64: 存文件名的字段（没有则用字段名）
        String nameKey;       // @base64-list: 数组元素里文件名的键
        String dataKey;       // @base64-list: 数组元素里 Base64 内容的键
        boolean list;
    }

    final String lx;
    private String errorKey = "ErrorMessage";
    private final List<Step> steps = new ArrayList<>();
    private final List<Base64Field> base64Fields = new ArrayList<>();

    private Operation(String lx) {
        this.lx = lx;
    }

    String errorKey() {
        return errorKey;
    }

    List<Base64Field> base64Fields() {
        return base64Fields;
    }

    // ---------------------------------------------------------------- 解析

    /** 读一个 ops 文件，把其中的条目按 lx 放进 into（重复的 lx 报错）。 */
    static void load(String fileName, InputStream in, Map<String, Operation> into) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        Operation current = null;
        Step pending = null;
        StringBuilder sql = new StringBuilder();
        int sqlLine = 0;
        int lineNo = 0;
        String line;
        while ((line = reader.readLine()) != null) {
            lineNo++;
            String trimmed = line.trim();
            String where = fileName + ":" + lineNo;
            Matcher m = DIRECTIVE.matcher(trimmed);
            if (m.matches()) {
                if (sql.length() > 0) {
                    throw new IOException(fileName + ":" + sqlLine + ": 语句没有以 ; 结束");
                }
                String name = m.group(1).toLowerCase();
                String arg = m.group(2).trim();
                if (name.equals("op")) {
                    if (pending != null) {
                        throw new IOException(where + ": 指令 @" + pending.kind + " 后面缺少语句");
                    }
                    String code = arg.split("\\s+")[0];
                    if (code.isEmpty()) {
                        throw new IOException(where + ": @op 缺少 lx");
                    }
                    if (into.containsKey(code)) {
                        throw new IOException(where + ": lx=" + code + " 重复定义");
                    }
                    current = new Operation(code);
                    into.put(code, current);
                    continue;
                }
                if (current == null) {
                    throw new IOException(where + ": @" + name + " 出现在第一个 @op 之前");
                }
                if (pending != null) {
                    throw new IOException(where + ": 指令 @" + pending.kind + " 后面缺少语句");
                }
                Step step = new Step();
                step.source = where;
                switch (name) {
                    case "errorkey":
                        requireArg(where, name, arg);
                        current.errorKey = arg;
                        continue;
                    case "base64":
                    case "base64-list": {
                        String[] a = arg.isEmpty() ? new String[0] : arg.split("\\s+");
                        Base64Field f = new Base64Field();
                        f.list = name.equals("base64-list");
                        if (f.list ? a.length != 3 : a.length < 1 || a.length > 2) {
                            throw new IOException(where + (f.list ? ": @base64-list 的写法是 @base64-list <字段> <文件名键> <内容键>"
                                    : ": @base64 的写法是 @base64 <字段> [<文件名字段>]"));
                        }
                        f.field = a[0];
                        if (f.list) {
                            f.nameKey = a[1];
                            f.dataKey = a[2];
                        } else {
                            f.nameField = a.length > 1 ? a[1] : null;
                        }
                        current.base64Fields.add(f);
                        continue;
                    }
                    case "set": {
                        String[] kv = arg.split("\\s+", 2);
                        requireArg(where, name, kv[0]);
                        step.kind = Kind.SET;
                        step.arg = kv[0];
                        step.value = kv.length > 1 ? kv[1] : "";
                        current.steps.add(step);
                        continue;
                    }
                    case "check":
                        requireArg(where, name, arg);
                        step.kind = Kind.CHECK;
                        step.arg = arg;
                        break;
                    case "check-none":
                        requireArg(where, name, arg);
                        step.kind = Kind.CHECK_NONE;
                        step.arg = arg;
                        break;
                    case "rows":
                        requireArg(where, name, arg);
                        step.kind = Kind.ROWS;
                        step.arg = arg;
                        break;
                    case "object":
                        requireArg(where, name, arg);
                        step.kind = Kind.OBJECT;
                        step.arg = arg;
                        break;
                    case "nest": {
                        Matcher n = NEST.matcher(arg);
                        if (!n.matches()) {
                            throw new IOException(where + ": @nest 的写法是 @nest <子键> IN <父数组路径> ON <关联列>");
                        }
                        step.kind = Kind.NEST;
                        step.arg = n.group(1);
                        step.parentPath = n.group(2);
                        step.linkColumn = n.group(3);
                        break;
                    }
                    case "one":
                        step.kind = Kind.ONE;
                        break;
                    case "let":
                        step.kind = Kind.LET;
                        break;
                    default:
                        throw new IOException(where + ": 未知指令 @" + name);
                }
                pending = step;
                continue;
            }
            if (sql.length() == 0 && (trimmed.isEmpty() || trimmed.startsWith("--"))) {
                continue; // 语句之间的空行和注释
            }
            if (current == null) {
                throw new IOException(where + ": 第一个 @op 之前只能有注释");
            }
            if (sql.length() == 0) {
                sqlLine = lineNo;
            }
            sql.append(line).append('\n');
            if (endsWithSemicolon(sql)) {
                Step step = pending != null ? pending : new Step();
                if (step.source == null) {
                    step.source = fileName + ":" + sqlLine;
                }
                String text = sql.toString().trim();
                step.params = new ArrayList<>();
                step.sql = bindNames(text.substring(0, text.length() - 1), step.params);
                current.steps.add(step);
                pending = null;
                sql.setLength(0);
            }
        }
        if (sql.length() > 0) {
            throw new IOException(fileName + ":" + sqlLine + ": 语句没有以 ; 结束");
        }
        if (pending != null) {
            throw new IOException(fileName + ": 文件末尾的指令后面缺少语句");
        }
    }

    private static void requireArg(String where, String name, String arg) throws IOException {
        if (arg.isEmpty()) {
            throw new IOException(where + ": @" + name + " 缺少参数");
        }
    }

    /** 语句（去掉字符串、带引号的名字和注释之后）的最后一个字符是不是 ;。 */
    private static boolean endsWithSemicolon(CharSequence s) {
        char last = 0;
        int i = 0;
        int n = s.length();
        while (i < n) {
            char c = s.charAt(i);
            if (c == '\'' || c == '"') {
                int end = i + 1;
                while (end < n && s.charAt(end) != c) {
                    end++;
                }
                if (end >= n) {
                    return false; // 字符串还没结束
                }
                last = c;
                i = end + 1;
            } else if (c == '-' && i + 1 < n && s.charAt(i + 1) == '-') {
                while (i < n && s.charAt(i) != '\n') {
                    i++;
                }
            } else if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*') {
                int end = s.toString().indexOf("*/", i + 2);
                if (end < 0) {
                    return false;
                }
                i = end + 2;
            } else {
                if (!Character.isWhitespace(c)) {
                    last = c;
                }
                i++;
            }
        }
        return last == ';';
    }

    /** 把 :name 换成 ?，名字按出现顺序放进 names；字符串、带引号的名字、注释和 :: 不动。 */
    private static String bindNames(String sql, List<String> names) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        int n = sql.length();
        while (i < n) {
            char c = sql.charAt(i);
            if (c == '\'' || c == '"') {
                int end = sql.indexOf(c, i + 1);
                end = end < 0 ? n : end + 1;
                out.append(sql, i, end);
                i = end;
            } else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-') {
                int end = sql.indexOf('\n', i);
                end = end < 0 ? n : end;
                out.append(sql, i, end);
                i = end;
            } else if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*') {
                int end = sql.indexOf("*/", i + 2);
                end = end < 0 ? n : end + 2;
                out.append(sql, i, end);
                i = end;
            } else if (c == ':' && i + 1 < n && sql.charAt(i + 1) == ':') {
                out.append("::");
                i += 2;
            } else if (c == ':' && i + 1 < n && Character.isJavaIdentifierStart(sql.charAt(i + 1))) {
                int end = i + 1;
                while (end < n && Character.isJavaIdentifierPart(sql.charAt(end))) {
                    end++;
                }
                names.add(sql.substring(i + 1, end));
                out.append('?');
                i = end;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- 执行

    /**
     * 在 conn 的当前事务里按顺序执行各步（提交或回滚由调用者做），返回回复的各个键（"ok" 除外）。
     * params: 请求字段（String）以及服务器给的参数；@one/@let 的列会加进去。
     */
    Map<String, Object> run(Connection conn, Map<String, Object> params) throws SQLException, Refused {
        Map<String, Object> reply = new LinkedHashMap<>();
        for (Step step : steps) {
            if (step.kind == Kind.SET) {
                reply.put(step.arg, step.value);
                continue;
            }
            try (PreparedStatement st = conn.prepareStatement(step.sql)) {
                for (int i = 0; i < step.params.size(); i++) {
                    Object value = params.get(step.params.get(i));
                    if (value == null) {
                        st.setNull(i + 1, Types.VARCHAR);
                    } else {
                        st.setObject(i + 1, value);
                    }
                }
                boolean isQuery = st.execute();
                if (step.kind == Kind.EXEC) {
                    continue;
                }
                if (!isQuery) {
                    throw new SQLException(step.source + ": 这条指令需要一个查询语句");
                }
                try (ResultSet rs = st.getResultSet()) {
                    List<Map<String, Object>> rows = readRows(rs);
                    switch (step.kind) {
                        case CHECK:
                            if (rows.isEmpty()) {
                                throw new Refused(step.arg);
                            }
                            break;
                        case CHECK_NONE:
                            if (!rows.isEmpty()) {
                                throw new Refused(step.arg);
                            }
                            break;
                        case ROWS:
                            reply.put(step.arg, rows);
                            break;
                        case OBJECT:
                            reply.put(step.arg, rows.isEmpty() ? new LinkedHashMap<String, Object>() : rows.get(0));
                            break;
                        case NEST:
                            nest(reply, step, rows);
                            break;
                        case ONE:
                        case LET:
                            Map<String, Object> row = rows.isEmpty() ? null : rows.get(0);
                            for (String column : columnLabels(rs)) {
                                Object value = row == null ? null : row.get(column);
                                params.put(column, value);
                                if (step.kind == Kind.ONE && row != null) {
                                    reply.put(column, value);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (SQLException e) {
                throw new SQLException(step.source + ": " + e.getMessage(), e.getSQLState(), e);
            }
        }
        return reply;
    }

    private static List<String> columnLabels(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        List<String> labels = new ArrayList<>();
        for (int c = 1; c <= md.getColumnCount(); c++) {
            labels.add(md.getColumnLabel(c));
        }
        return labels;
    }

    /** 每行按列名保存，值的 Java 类型决定 JSON 类型（见 StubServer 的说明）。 */
    private static List<Map<String, Object>> readRows(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int count = md.getColumnCount();
        List<Map<String, Object>> rows = new ArrayList<>();
        while (rs.next()) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (int c = 1; c <= count; c++) {
                Object value;
                switch (md.getColumnType(c)) {
                    case Types.TINYINT:
                    case Types.SMALLINT:
                    case Types.INTEGER:
                    case Types.BIGINT:
                        value = rs.getLong(c);
                        break;
                    case Types.DECIMAL:
                    case Types.NUMERIC:
                    case Types.REAL:
                    case Types.FLOAT:
                    case Types.DOUBLE:
                        value = rs.getBigDecimal(c);
                        break;
                    case Types.BOOLEAN:
                    case Types.BIT:
                        value = rs.getBoolean(c);
                        break;
                    default:
                        value = rs.getString(c);
                        break;
                }
                row.put(md.getColumnLabel(c), rs.wasNull() ? null : value);
            }
            rows.add(row);
        }
        return rows;
    }

    /** 子查询的行按关联列分组，挂到父数组每一行的 step.arg 键下（没有子行的父行得到空数组）。 */
    @SuppressWarnings("unchecked")
    private static void nest(Map<String, Object> reply, Step step, List<Map<String, Object>> children) throws SQLException {
        List<Map<String, Object>> parents = new ArrayList<>();
        parents.add(reply);
        for (String key : step.parentPath.split("\\.")) {
            List<Map<String, Object>> next = new ArrayList<>();
            for (Map<String, Object> parent : parents) {
                Object list = parent.get(key);
                if (list instanceof Map) {
                    next.add((Map<String, Object>) list);
                    continue;
                }
                if (!(list instanceof List)) {
                    throw new SQLException(step.source + ": @nest 找不到父数组 " + step.parentPath);
                }
                next.addAll((List<Map<String, Object>>) list);
            }
            parents = next;
        }
        Map<String, List<Map<String, Object>>> byLink = new HashMap<>();
        for (Map<String, Object> child : children) {
            byLink.computeIfAbsent(String.valueOf(find(child, step.linkColumn)), k -> new ArrayList<>()).add(child);
        }
        for (Map<String, Object> parent : parents) {
            List<Map<String, Object>> mine = byLink.get(String.valueOf(find(parent, step.linkColumn)));
            parent.put(step.arg, mine != null ? mine : new ArrayList<>());
        }
    }

    /** 按列名取值，不分大小写（未加引号的列名在 H2 里是大写）。 */
    private static Object find(Map<String, Object> row, String column) {
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getKey().equalsIgnoreCase(column)) {
                return e.getValue();
            }
        }
        return null;
    }
}
