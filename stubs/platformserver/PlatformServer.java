/*
 * Stand-in for the SDK's platform server, a sign-in and billing service that can't be had here: a
 * small HTTP server on the loopback address of the app's com_server_url. It checks login tokens
 * (checkToken), answers balance queries (checkBalance) and deducts orders (requestCost) with JSON
 * {code, message, data}. Billing answers unpaid: the balance is 0 coins and qyPy "0" unless a
 * test's own call set them.
 */
package platformserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PlatformServer {

    /** 1 yuan (100 fen) is 100 coins */
    private static final int COINS_PER_YUAN = 100;

    private final HttpServer server;
    private int balance;
    private String qyPy = "0";
    private int orders;

    public PlatformServer(String url) throws IOException {
        URI uri = URI.create(url);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setBalance(int coins) {
        balance = coins;
    }

    public synchronized int getBalance() {
        return balance;
    }

    public synchronized void setQyPy(String flag) {
        qyPy = flag;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject reply;
        if (path.endsWith("/checkToken")) {
            reply = checkToken(form.get("args"));
        } else if (path.endsWith("/checkBalance")) {
            reply = checkBalance(form);
        } else {
            reply = requestCost(form);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private JsonObject checkToken(String args) {
        JsonObject login;
        try {
            login = JsonParser.parseString(args).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(1005, "bad args", null);
        }
        // Any non-empty openid and openkey, or userid and Sign, pass here; unlike a real sign-in
        // service, no token is matched to an account.
        if ((filled(login, "openid") && filled(login, "openkey")) || (filled(login, "userid") && filled(login, "Sign"))) {
            JsonObject data = new JsonObject();
            data.addProperty("args", args);
            return reply(15, "ok", data);
        }
        return reply(1005, "token invalid", null);
    }

    private JsonObject checkBalance(Map<String, String> form) {
        JsonObject data = new JsonObject();
        // Any non-empty accessToken counts as logged in, here and in requestCost; its value is
        // never verified.
        if (!filled(form.get("accessToken"))) {
            data.addProperty("ret", "1018");
            return reply(15, "login check failed", data);
        }
        data.addProperty("ret", "0");
        data.addProperty("balance", String.valueOf(balance));
        data.addProperty("orderId", newOrderId());
        data.addProperty("qyPy", qyPy);
        return reply(15, "ok", data);
    }

    private JsonObject requestCost(Map<String, String> form) {
        JsonObject data = new JsonObject();
        String orderId = filled(form.get("orderId")) ? form.get("orderId") : newOrderId();
        data.addProperty("orderId", orderId);
        if (!filled(form.get("accessToken"))) {
            data.addProperty("ret", "1018");
            return reply(15, "login check failed", data);
        }
        int cost = Integer.parseInt(form.get("money")) * COINS_PER_YUAN / 100;
        if (balance >= cost) {
            balance -= cost;
            data.addProperty("ret", "0");
        } else {
            data.addProperty("ret", "1004");
        }
        data.addProperty("balance", String.valueOf(balance));
        return reply(15, "ok", data);
    }

    private String newOrderId() {
        return "YYB" + System.currentTimeMillis() + "_" + (++orders);
    }

    private static boolean filled(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() && filled(json.get(key).getAsString());
    }

    /** Api sends a missing value as the text "null" */
    private static boolean filled(String value) {
        return value != null && !value.isEmpty() && !value.equals("null");
    }

    private static JsonObject reply(int code, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }
}
