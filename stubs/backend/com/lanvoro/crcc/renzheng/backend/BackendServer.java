// Stand-in for the certification body's REST server, which the app's core/Interfacea.java talks to
// and which can't be had here. It answers every Interfacea path on 127.0.0.1 with
// {"code":..,"message":..,"data":..}, computing each answer from the data file (system property
// "crcc.backend.data", default stubs/backend/data.json); approvals, password changes and feedback
// change the data held in memory until reset() or a restart.
package com.lanvoro.crcc.renzheng.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private interface Route {
        JsonElement answer(Req q);
    }

    /** An answer with a code other than 200, e.g. 400 + message (the app toasts the message). */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query and form parameters, the "token" header, and the message to answer. */
    private static class Req {
        final Map<String, String> p = new HashMap<>();
        String token;
        String base;
        String message = "操作成功";

        String s(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            String v = s(key);
            if (v == null) throw new Fail(400, "缺少参数" + key);
            return v;
        }

        int i(String key, int def) {
            String v = s(key);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数" + key + "无效");
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> user id
    private JsonObject db;

    private BackendServer(int port) throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        routes();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    /** Reloads the data file, dropping every change made through the API. */
    public synchronized void reset() {
        load();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Backend stand-in: http://127.0.0.1:" + b.server.getAddress().getPort() + "/");
    }

    private void load() {
        String file = System.getProperty("crcc.backend.data", "stubs/backend/data.json");
        try {
            db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend data " + Paths.get(file).toAbsolutePath(), e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] file = null;
        JsonObject env = new JsonObject();
        try {
            Req q = new Req();
            q.token = ex.getRequestHeaders().getFirst("token");
            q.base = "http://" + ex.getRequestHeaders().getFirst("Host");
            params(q.p, ex.getRequestURI().getRawQuery());
            params(q.p, new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            if (path.startsWith("sys/office/")) {
                q.p.put("id", path.substring("sys/office/".length()));
                path = "sys/office/{id}";
            }
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            JsonObject f = path.startsWith("files/") ? obj(db.getAsJsonObject("files").get(path.substring(6))) : null;
            if (f != null && "GET".equals(ex.getRequestMethod())) { // downloads (new app version, images)
                type = str(f, "type");
                file = f.has("base64") ? Base64.getDecoder().decode(str(f, "base64")) : str(f, "text").getBytes(StandardCharsets.UTF_8);
            } else if (route == null) {
                status = 404;
                env.addProperty("code", 404);
                env.addProperty("message", "Not Found: " + ex.getRequestMethod() + " /" + path);
            } else {
                JsonElement data = route.answer(q);
                env.addProperty("code", 200);
                env.addProperty("message", q.message);
                env.add("data", data);
            }
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            env.addProperty("code", 500);
            env.addProperty("message", e.toString());
        }
        byte[] body = file != null ? file : GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void params(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                throw new Fail(400, "参数无法解析");
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- routes (core/Interfacea.java)

    private void routes() {
        routes.put("POST login", this::login);
        routes.put("GET sys/office/{id}", q -> {
            me(q);
            return get("offices", "id", q.need("id")).deepCopy();
        });
        routes.put("GET qy/inc/info/getQyIncInfoById", q -> get("companies", "id", q.need("id")).deepCopy());
        routes.put("GET xm/attorney/getAttorneyForm", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : rows("letters", "taskid", q.need("acttaskid"))) {
                if (q.s("projectid") == null || q.s("projectid").equals(str(l, "projectId"))) rows.add(l.deepCopy());
            }
            return page(rows, q);
        });
        routes.put("GET xm/cert/info/findByUserId", q -> page(owned(q, "certificates", q.s("contents")), q));
        routes.put("GET inc/mfrs/info/findInfoByUserId", q -> page(owned(q, "manufacturers", q.s("contents")), q));
        routes.put("GET qy/declare/info/findInfoByUserId", q -> page(owned(q, "products", q.s("contents")), q));
        routes.put("GET qy/declare/info/findByUserId", q -> page(owned(q, "declarations", q.s("searchContext")), q));
        routes.put("GET qy/declare/info/findProductInfoById", q -> withInc(get("products", "id", q.need("id")).deepCopy()));
        routes.put("GET qy/declare/info/findCountByUserId", q -> {
            JsonObject user = who(q, "userId"), n = new JsonObject();
            for (String t : new String[]{"certificates", "products", "manufacturers", "declarations"}) {
                n.addProperty(t, mine(user, t).size());
            }
            return n;
        });
        routes.put("GET xm/cert/info/findListByInfo", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : rows("results", "taskid", q.need("acttaskid"))) a.add(withInc(r.deepCopy()));
            return a;
        });
        routes.put("POST xm/charge/info/priceApproval", q -> {
            JsonObject charge = get("charges", "taskid", q.need("acttaskid"));
            if (!str(get("declarations", "id", str(get("tasks", "taskid", q.need("acttaskid")), "infoId")), "projectId").equals(q.s("projectId"))) throw new Fail(400, "项目不符");
            decide(q);
            record(charge, q, "totalmoney");
            return JsonNull.INSTANCE;
        });
        routes.put("POST xm/cert/info/authenticationResultApproval", q -> {
            List<JsonObject> results = rows("results", "taskid", q.need("acttaskid"));
            List<String> chosen = Arrays.asList(q.need("busDatas").split(","));
            decide(q);
            for (JsonObject r : results) {
                if (chosen.contains(str(r, "busDatas"))) {
                    record(r, q).addProperty("flowstatus", "1".equals(q.s("isok")) ? 2 : 3);
                }
            }
            return JsonNull.INSTANCE;
        });
        routes.put("POST xm/attorney/letterOfAttorneyApproval", q -> {
            JsonObject letter = get("letters", "id", q.need("id"));
            if (!q.need("acttaskid").equals(str(letter, "taskid"))) throw new Fail(400, "委托书不属于该任务");
            decide(q);
            record(letter, q);
            return JsonNull.INSTANCE;
        });
        routes.put("POST xm/prodcert/approval/prodcertCertificateApproval", q -> {
            JsonObject item = get("prodcerts", "taskid", q.need("acttaskid"));
            decide(q);
            record(item, q);
            return JsonNull.INSTANCE;
        });
        routes.put("GET bus/historydetails/findHistoryByUserIdDealt", q -> {
            JsonObject user = who(q, "userId");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject t : tasks(user, false)) {
                if (!groups.containsKey(str(t, "taskname"))) groups.put(str(t, "taskname"), new JsonArray());
                groups.get(str(t, "taskname")).add(taskView(t));
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("taskNameGroup", g.getKey());
                o.add("modelList", g.getValue());
                a.add(o);
            }
            return a;
        });
        routes.put("GET bus/historydetails/approvalList", q -> page(views(tasks(me(q), false), null), q));
        routes.put("GET bus/historydetails/historicList", q -> page(views(tasks(me(q), true), q.s("contents")), q));
        routes.put("GET bus/historydetails/findHistoryByUserId", q -> page(views(tasks(who(q, "userId"), true), null), q));
        routes.put("GET bus/historydetails/histoicFlowByTask", q -> {
            get("declarations", "id", q.need("infoId"));
            List<JsonObject> flow = rows("tasks", "infoId", q.need("infoId"));
            flow.sort((a, b) -> str(a, "handleStartTime").compareTo(str(b, "handleStartTime")));
            JsonObject o = new JsonObject();
            o.add("listYb", arr(views(flow, null)));
            return o;
        });
        routes.put("GET qy/inc/info/getIncInfo", q -> {
            JsonObject inc = get("companies", "id", q.need("id")).deepCopy();
            inc.addProperty("page", q.i("page", 1));
            inc.addProperty("size", q.i("size", 10));
            inc.add("xmCertInfoModelList", page(copies(rows("certificates", "incId", str(inc, "id"))), q).get("list"));
            return inc;
        });
        routes.put("GET qy/inc/info/getinclistview", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : rows("companies", null, null)) {
                if (q.s("incName") == null || str(c, "incName").contains(q.s("incName"))) rows.add(c.deepCopy());
            }
            return page(rows, q);
        });
        routes.put("GET qy/declare/info/qydecalerinfostep", q -> {
            JsonObject d = get("declarations", "id", q.need("infoId"));
            JsonArray steps = db.getAsJsonArray("steps");
            int step = d.get("step").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("myValue", step);
            o.addProperty("myDesc", steps.get(step - 1).getAsString());
            o.addProperty("number", steps.size());
            JsonArray a = new JsonArray();
            a.add(o);
            return a;
        });
        routes.put("GET qy/declare/info/getRules", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : rows("rules", "pId", q.s("pId") == null ? "0" : q.s("pId"))) {
                if (q.s("name") != null && !str(r, "name").contains(q.s("name"))) continue;
                JsonObject o = rule(r);
                JsonArray children = new JsonArray();
                for (JsonObject c : rows("rules", "pId", str(r, "id"))) children.add(rule(c));
                o.add("rulerTwoBeans", children);
                a.add(o);
            }
            return a;
        });
        routes.put("GET notice/information/findAllList", q -> page(copies(rows("notices", null, null)), q));
        routes.put("GET notice/information/findInfoById", q -> {
            List<JsonObject> all = rows("notices", null, null);
            JsonObject n = get("notices", "id", q.need("id")).deepCopy();
            n.addProperty("sort", all.size() - all.indexOf(get("notices", "id", q.need("id"))));
            n.addProperty("maxSort", all.size());
            if (n.has("image")) n.addProperty("image", url(q, str(n, "image")));
            return n;
        });
        routes.put("GET ry/cert/info/getRcInfoByUserId", q -> page(copies(rows("personalCerts", "userId", str(who(q, "userId"), "id"))), q));
        routes.put("GET oa/notify/getUnreadNum", q -> {
            int n = 0;
            for (JsonObject m : rows("notifies", "userId", str(me(q), "id"))) {
                if (!m.get("read").getAsBoolean()) n++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("unreadNum", String.valueOf(n));
            return o;
        });
        routes.put("GET sys/user/findUserById", q -> {
            JsonObject user = who(q, "id"), o = new JsonObject();
            for (String k : new String[]{"id", "name", "userType", "isOpenRememb", "isOpenConsult", "myDesk"}) o.add(k, user.get(k));
            o.addProperty("companyName", companyName(user));
            JsonObject office = find("offices", "id", str(user, "officeId"));
            o.addProperty("officeName", office == null ? null : str(office, "name"));
            return o;
        });
        routes.put("POST sys/user/updatePassword", q -> {
            JsonObject user = who(q, "uId");
            if (!str(user, "password").equals(q.s("oldPassword"))) throw new Fail(400, "原密码错误");
            user.addProperty("password", q.need("newPassword"));
            q.message = "密码修改成功";
            return JsonNull.INSTANCE;
        });
        routes.put("GET sys/feedback/findAllListInfo", q -> {
            List<JsonObject> rows = copies(rows("feedback", null, null));
            for (JsonObject f : rows) {
                for (JsonElement img : f.getAsJsonArray("fileUploadInfoList")) {
                    img.getAsJsonObject().addProperty("filePath", url(q, str(img.getAsJsonObject(), "filePath")));
                }
            }
            return page(rows, q);
        });
        routes.put("POST sys/feedback", q -> {
            JsonObject user = me(q), f = new JsonObject();
            f.addProperty("userId", str(user, "id"));
            f.addProperty("incName", companyName(user));
            f.addProperty("content", q.need("content"));
            f.addProperty("createTimeStr", now());
            f.add("fileUploadInfoList", new JsonArray());
            JsonArray all = new JsonArray(); // newest first
            all.add(f);
            all.addAll(db.getAsJsonArray("feedback"));
            db.add("feedback", all);
            return JsonNull.INSTANCE;
        });
        routes.put("GET xm/charge/info/findList", q -> {
            JsonObject charge = get("charges", "taskid", q.need("taskid"));
            JsonObject task = get("tasks", "taskid", q.need("taskid"));
            JsonObject d = get("declarations", "id", str(task, "infoId")), m = new JsonObject(), o = new JsonObject();
            m.addProperty("incId", str(d, "incId"));
            m.addProperty("incName", str(get("companies", "id", str(d, "incId")), "incName"));
            m.addProperty("projectNumber", str(d, "projectNumber"));
            m.addProperty("declareTypeStr", str(d, "declareTypeString"));
            m.addProperty("declareNumber", str(d, "declareNumber"));
            double test = 0, other = 0;
            for (JsonElement c : charge.getAsJsonArray("xmChargeInfoList")) {
                double money = Double.parseDouble(str(c.getAsJsonObject(), "totalMoney"));
                if (str(c.getAsJsonObject(), "chargeName").contains("检验")) test += money;
                else other += money;
            }
            o.add("xmProjectInfoModel", m);
            o.addProperty("projectId", str(d, "projectId"));
            o.addProperty("testSumCharge", money(test + other));
            o.addProperty("testDouble", money(test));
            o.addProperty("chargeDouble", money(other));
            o.add("xmChargeInfoList", charge.get("xmChargeInfoList").deepCopy());
            return o;
        });
        routes.put("GET xm/prodcert/approval/getXmProdcertApprovaInfo", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject item : rows("prodcerts", "taskid", q.need("acttaskid"))) {
                JsonObject d = get("declarations", "id", str(get("tasks", "taskid", str(item, "taskid")), "infoId")), o = new JsonObject();
                o.addProperty("incname", str(get("companies", "id", str(d, "incId")), "incName"));
                o.addProperty("projectno", str(d, "projectNumber"));
                o.add("prolist", arr(products(str(item, "productids"))));
                a.add(o);
            }
            return a;
        });
        routes.put("GET xm/attorney/getProductInfo", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : products(q.need("productids"))) {
                JsonObject o = new JsonObject();
                o.addProperty("prof_file_name", str(p, "profFileName"));
                o.addProperty("versionsno", str(p, "versionsno"));
                o.addProperty("unit_name", str(p, "unitName"));
                o.addProperty("model_name", str(p, "modelName"));
                o.addProperty("stand", str(p, "standardCode") + " " + str(p, "standardName"));
                o.addProperty("checktype", str(p, "checktype"));
                o.addProperty("testinfo", str(p, "testinfo"));
                o.addProperty("priceinfo", str(p, "priceinfo"));
                double sum = 0;
                for (String price : str(p, "priceinfo").split(",")) sum += Double.parseDouble(price);
                o.addProperty("price", money(sum));
                a.add(o);
            }
            return a;
        });
        routes.put("GET app/version/getRunVersionByType", q -> {
            JsonObject v = get("versions", "type", q.need("type")).deepCopy();
            v.addProperty("downloadUrl", url(q, str(v, "downloadUrl")));
            return v;
        });
        routes.put("GET homestorage/deanLeaderDeskGetAll", q -> {
            JsonObject desk = db.getAsJsonObject("desk"), o = new JsonObject();
            o.add("tj", desk.getAsJsonArray("tj").get(0).deepCopy());
            JsonArray depts = desk.getAsJsonArray("departments");
            for (int k = 0; k < depts.size(); k++) o.add("department" + (k + 1), dept(depts.get(k).getAsJsonObject(), 0));
            return o;
        });
        routes.put("GET homestorage/deanLeaderDesktopDBYBQuery", q -> {
            for (JsonElement d : db.getAsJsonObject("desk").getAsJsonArray("departments")) {
                if (str(d.getAsJsonObject(), "deptName").equals(q.need("deptName"))) return dept(d.getAsJsonObject(), flag(q));
            }
            throw new Fail(400, "部门不存在");
        });
        routes.put("GET homestorage/deanLeaderDesktopQyCount", q -> db.getAsJsonObject("desk").getAsJsonArray("tj").get(flag(q)).deepCopy());
    }

    private JsonElement login(Req q) {
        JsonObject user = find("users", "username", q.s("username"));
        if (user == null || !str(user, "password").equals(q.s("password"))) throw new Fail(400, "用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "userType", "isOpenRememb", "isOpenConsult"}) o.add(k, user.get(k));
        o.addProperty("token", token);
        q.message = "登录成功";
        return o;
    }

    /** Moves the pending task acttaskid of the caller into the done list with the decision. */
    private void decide(Req q) {
        JsonObject user = me(q), task = find("tasks", "taskid", q.need("acttaskid"));
        String isok = q.need("isok");
        if (task == null || !"0".equals(str(task, "status"))) throw new Fail(400, "任务不存在或已办理");
        if (!str(user, "id").equals(str(task, "userId"))) throw new Fail(400, "无权办理该任务");
        if (!str(task, "processMark").equals(q.s("processDefinitionId"))) throw new Fail(400, "流程不符");
        task.addProperty("status", "1".equals(isok) ? "1" : "2");
        task.addProperty("handleEndTime", now());
        task.addProperty("opinion", q.s("commpentval"));
        q.message = "SUCCESS";
    }

    /** Keeps the decision on the approved row (charge list, result, letter, production item). */
    private static JsonObject record(JsonObject row, Req q, String... extra) {
        row.addProperty("isok", q.s("isok"));
        row.addProperty("commpentval", q.s("commpentval"));
        for (String k : extra) row.addProperty(k, q.s(k));
        return row;
    }

    // ---------------------------------------------------------------- data helpers

    private JsonObject me(Req q) {
        String id = q.token == null ? null : tokens.get(q.token);
        JsonObject user = find("users", "id", id);
        if (user == null) throw new Fail(401, "登录已失效，请重新登录");
        return user;
    }

    /** The user named by the parameter key, or else the caller (token). */
    private JsonObject who(Req q, String key) {
        return q.s(key) == null ? me(q) : get("users", "id", q.s(key));
    }

    /** Rows of the caller's company (every row for centre staff), filtered by the search text. */
    private List<JsonObject> owned(Req q, String table, String text) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : mine(me(q), table)) {
            if (matches(r, text)) rows.add(r.deepCopy());
        }
        return rows;
    }

    private List<JsonObject> mine(JsonObject user, String table) {
        return rows(table, "incId", str(user, "companyId"));
    }

    /** Pending (status "0") or done tasks of the user, done ones newest first. */
    private List<JsonObject> tasks(JsonObject user, boolean done) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : rows("tasks", "userId", str(user, "id"))) {
            if ("0".equals(str(t, "status")) != done) rows.add(t);
        }
        if (done) rows.sort((a, b) -> str(b, "handleEndTime").compareTo(str(a, "handleEndTime")));
        return rows;
    }

    /** A task with its declaration's numbers and names, its company and the handler's name. */
    private JsonObject taskView(JsonObject task) {
        JsonObject d = get("declarations", "id", str(task, "infoId")), o = new JsonObject();
        for (String k : new String[]{"projectId", "projectNumber", "appliedNumber", "declareInfoNumber", "profFileNames", "unitNames", "incId"}) {
            o.add(k, d.get(k));
        }
        o.addProperty("incName", str(get("companies", "id", str(d, "incId")), "incName"));
        for (Map.Entry<String, JsonElement> e : task.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        o.addProperty("todoName", str(get("users", "id", str(task, "userId")), "name"));
        return o;
    }

    private List<JsonObject> views(List<JsonObject> tasks, String text) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tasks) {
            JsonObject v = taskView(t);
            if (matches(v, text)) rows.add(v);
        }
        return rows;
    }

    private List<JsonObject> products(String ids) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids.split(",")) rows.add(get("products", "id", id.trim()).deepCopy());
        return rows;
    }

    private JsonObject withInc(JsonObject row) {
        JsonObject inc = find("companies", "id", str(row, "incId"));
        if (inc != null && !row.has("incName")) row.addProperty("incName", str(inc, "incName"));
        return row;
    }

    private String companyName(JsonObject user) {
        JsonObject inc = find("companies", "id", str(user, "companyId"));
        return inc == null ? str(user, "companyName") : str(inc, "incName");
    }

    private static JsonObject rule(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(r, "id"));
        o.addProperty("name", str(r, "name"));
        return o;
    }

    private static JsonObject dept(JsonObject d, int flag) {
        JsonObject o = d.getAsJsonArray("counts").get(flag).getAsJsonObject().deepCopy();
        o.addProperty("deptName", str(d, "deptName"));
        o.add("personcount", d.get("personcount"));
        return o;
    }

    private int flag(Req q) {
        int flag = q.i("queryFlag", 0);
        if (flag < 0 || flag >= db.getAsJsonObject("desk").getAsJsonArray("tj").size()) throw new Fail(400, "queryFlag无效");
        return flag;
    }

    /** Rows of a table whose key equals value (all rows when value is null). */
    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (value == null || value.equals(str(e.getAsJsonObject(), key))) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        List<JsonObject> rows = rows(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject get(String table, String key, String value) {
        JsonObject row = find(table, key, value);
        if (row == null) throw new Fail(400, "未找到数据：" + key + "=" + value);
        return row;
    }

    private static List<JsonObject> copies(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(r.deepCopy());
        return out;
    }

    /** Substring match of the search text on the row's text fields; no text matches everything. */
    private static boolean matches(JsonObject row, String text) {
        if (text == null) return true;
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()
                    && e.getValue().getAsString().contains(text)) return true;
        }
        return false;
    }

    /** One page (1-based) of rows in the PageHelper shape the list beans read. */
    private static JsonObject page(List<JsonObject> rows, Req q) {
        int page = Math.max(1, q.i("page", 1)), size = q.i("size", 10), total = rows.size();
        if (size < 1) size = Math.max(1, total);
        int pages = (total + size - 1) / size, from = Math.min(total, (page - 1) * size);
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("pages", pages);
        o.addProperty("pageNum", page);
        o.addProperty("pageSize", size);
        o.addProperty("isFirstPage", page == 1);
        o.addProperty("isLastPage", page >= pages);
        List<JsonObject> slice = rows.subList(from, Math.min(total, from + size));
        o.addProperty("size", slice.size());
        o.add("list", arr(slice));
        return o;
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(JsonElement e) {
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    private static String url(Req q, String path) {
        return path != null && path.startsWith("/") ? q.base + path : path;
    }

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
