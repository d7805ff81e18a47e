/*
 * Stand-in for the app's own server, which cannot be had: a small JDK HTTP server on 127.0.0.1
 * answering the app's requests from in-memory state and the plain data file beside it
 * (app-data.json). Every request is signed as the app signs it (SignUtils) and checked here.
 * Run: java appserver.AppServer [port]   (default 18866, the app's api_base_url)
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.BiFunction;

/**
 * Each route parses the body as JSON, then under the server's lock checks its sign, the MD5 hex of
 * the other fields sorted by key as k=v joined by &, and hands the handler the user mapped to the
 * token header; any RuntimeException gives code 400, and every answer is sent as HTTP 200 with
 * code and msg. Login keeps one user per deviceId and replaces its token each call. An order
 * starts at status 0, notifyPaid sets 1 and the owner's isVip 2, refund moves 1 to 2, and history
 * lists orders above 0.
 */
public class AppServer {
    public static final int DEFAULT_PORT = 18866;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, JsonObject> usersByDevice = new HashMap<>();
    private final Map<String, List<JsonObject>> ordersByUser = new HashMap<>();
    private final Map<String, String> orderOwner = new HashMap<>();
    private int nextUserId = 10001;
    private int nextOrderNo = 1;

    public AppServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("appserver.data", "stubs/server/appserver/app-data.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("api/user/login", (req, user) -> ok(login(req.get("deviceId").getAsString())));
        route("api/user/info", (req, user) -> user == null ? fail(401, "登录已失效") : ok(user));
        route("api/banner/list", (req, user) -> ok(data.getAsJsonObject("banners").get(req.get("type").getAsString())));
        route("api/home/scan", (req, user) -> ok(data.get("homeScan")));
        route("api/cs/list", (req, user) -> ok(data.get("csList")));
        route("api/user/answer", (req, user) -> ok(data.get("userAnswers")));
        route("api/vip/combo", (req, user) -> ok(data.get("combos")));
        route("api/pay/order", this::createOrder);
        route("api/landmark/identify", (req, user) -> ok(identify(req.get("imgCode").getAsString())));
        route("api/pay/history", this::payHistory);
        route("api/pay/refund", this::refund);
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.start();
        System.out.println("app server on 127.0.0.1:" + server.port());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * What the payment provider tells the server once an order is paid: the order becomes
     * refundable (status 1) and its owner a VIP.
     */
    public synchronized void notifyPaid(String orderNo) {
        JsonObject user = usersByToken.get(orderOwner.get(orderNo));
        for (JsonObject order : ordersByUser.get(user.get("id").getAsString())) {
            if (order.get("orderNo").getAsString().equals(orderNo)) order.addProperty("status", 1);
        }
        user.addProperty("isVip", 2);
    }

    /**
     * Teaches the server a landmark: an image (as the app sends it, base64) and its name.
     */
    public synchronized void addLandmark(String imgCode, String name) {
        data.getAsJsonObject("landmarks").addProperty(md5(imgCode), name);
    }

    public synchronized List<JsonObject> orders(String userId) {
        return ordersByUser.getOrDefault(userId, new ArrayList<>());
    }

    private void route(String path, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        http.createContext("/" + path, exchange -> {
            JsonObject answer;
            try {
                JsonObject req = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (this) {
                    if (!signed(req)) {
                        answer = fail(400, "签名错误");
                    } else {
                        answer = handler.apply(req, usersByToken.get(exchange.getRequestHeaders().getFirst("token")));
                    }
                }
            } catch (RuntimeException e) {
                answer = fail(400, "请求有误");
            }
            send(exchange, answer);
        });
    }

    private boolean signed(JsonObject req) {
        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getKey().equals("sign")) fields.put(e.getKey(), e.getValue().getAsString());
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return req.has("sign") && md5(sb.toString()).equals(req.get("sign").getAsString());
    }

    private JsonObject login(String deviceId) {
        JsonObject user = usersByDevice.get(deviceId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(nextUserId++));
            user.addProperty("isVip", 1);
            user.addProperty("isBandPhone", 1);
            user.addProperty("vipEndTime", 0);
            user.addProperty("mobile", "");
            user.addProperty("memberStay", 0);
            user.addProperty("probationStay", 0);
            usersByDevice.put(deviceId, user);
        } else {
            usersByToken.remove(user.get("token").getAsString());
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        usersByToken.put(token, user);
        return user;
    }

    private JsonObject createOrder(JsonObject req, JsonObject user) {
        if (user == null) return fail(401, "登录已失效");
        JsonObject combo = null;
        for (JsonElement c : data.getAsJsonArray("combos")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(req.get("product_id").getAsString())) combo = c.getAsJsonObject();
        }
        if (combo == null) return fail(404, "套餐不存在");
        String orderNo = String.format("NO%08d", nextOrderNo++);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("name", combo.get("name").getAsString());
        order.addProperty("amount", combo.get("amount").getAsDouble());
        order.addProperty("paySite", req.has("paySite") ? req.get("paySite").getAsString() : "");
        order.addProperty("status", 0);
        ordersByUser.computeIfAbsent(user.get("id").getAsString(), k -> new ArrayList<>()).add(order);
        orderOwner.put(orderNo, user.get("token").getAsString());
        JsonArray entries = new JsonArray();
        for (JsonElement appId : data.getAsJsonArray("payAppIds")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("res", "out_trade_no=" + orderNo + "&total_amount=" + combo.get("amount").getAsString() + "&app_id=" + appId.getAsString());
            entry.addProperty("appId", appId.getAsString());
            entries.add(entry);
        }
        return ok(entries);
    }

    private JsonObject identify(String imgCode) {
        JsonElement name = data.getAsJsonObject("landmarks").get(md5(imgCode));
        if (name == null) return null;
        JsonObject result = new JsonObject();
        result.addProperty("landmark", name.getAsString());
        return result;
    }

    private JsonObject payHistory(JsonObject req, JsonObject user) {
        if (user == null) return fail(401, "登录已失效");
        JsonObject history = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject order : orders(user.get("id").getAsString())) {
            if (order.get("status").getAsInt() > 0) list.add(order);
        }
        history.add("data", list);
        history.add("channelText", data.get("channelText"));
        history.add("reasonList", data.get("reasonList"));
        return ok(history);
    }

    private JsonObject refund(JsonObject req, JsonObject user) {
        if (user == null) return fail(401, "登录已失效");
        for (JsonObject order : orders(user.get("id").getAsString())) {
            if (order.get("orderNo").getAsString().equals(req.get("orderNo").getAsString()) && order.get("status").getAsInt() == 1) {
                order.addProperty("status", 2);
                order.addProperty("refundReason", req.get("reason").getAsString());
                order.addProperty("refundName", req.get("name").getAsString());
                order.addProperty("refundPhone", req.get("phone").getAsString());
                return ok(null);
            }
        }
        return fail(400, "订单不可退款");
    }

    private JsonObject ok(JsonElement payload) {
        JsonObject answer = fail(200, "success");
        answer.add("data", payload);
        return answer;
    }

    private JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
