/*
 * Stand-in for the recipe web API and the hot-dish mock server that ApiUrl names
 * (com.peldevik.billoffare.http.ApiUrl), which cannot be reached here. Every reply is computed from
 * recipes.json beside this file: the class tree, recipes by class, a recipe by id, a keyword search
 * and the recipes marked hot. Queries in the URL (?appkey=...) are ignored.
 */
package recipeserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipeServer {

    private final HttpServer server;
    private final JsonArray classes;
    private final List<JsonObject> recipes = new ArrayList<>();
    private final Gson gson = new Gson();

    private RecipeServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = RecipeServer.class.getResourceAsStream("recipes.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        classes = data.getAsJsonArray("classes");
        for (JsonElement element : data.getAsJsonArray("recipes")) {
            recipes.add(element.getAsJsonObject());
        }
        // Binds the loopback address only, so only programs on the same machine can reach it,
        // unlike the public web API it stands in for, which is reached over the Internet.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static RecipeServer start(int port) {
        try {
            RecipeServer recipeServer = new RecipeServer(port);
            recipeServer.server.start();
            return recipeServer;
        } catch (IOException e) {
            throw new IllegalStateException("recipe server could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            JsonElement result;
            if (method.equals("GET") && path.equals("/recipe/class")) {
                result = classes;
            } else if (method.equals("POST") && path.equals("/recipe/byclass")) {
                Map<String, String> form = readForm(exchange);
                int classid = Integer.parseInt(form.get("classid"));
                List<JsonObject> matches = new ArrayList<>();
                for (JsonObject recipe : recipes) {
                    if (recipe.get("classid").getAsInt() == classid) {
                        matches.add(recipe);
                    }
                }
                result = page(matches, form);
            } else if (method.equals("POST") && path.equals("/recipe/detail")) {
                int id = Integer.parseInt(readForm(exchange).get("id"));
                result = null;
                for (JsonObject recipe : recipes) {
                    if (recipe.get("id").getAsInt() == id) {
                        result = withoutHot(recipe);
                        break;
                    }
                }
                if (result == null) {
                    reply(exchange, 205, "没有信息", null);
                    return;
                }
            } else if (method.equals("POST") && path.equals("/recipe/search")) {
                Map<String, String> form = readForm(exchange);
                String keyword = form.get("keyword");
                List<JsonObject> matches = new ArrayList<>();
                for (JsonObject recipe : recipes) {
                    if (recipe.get("name").getAsString().contains(keyword)) {
                        matches.add(recipe);
                    }
                }
                result = page(matches, form);
            } else if (method.equals("GET") && path.startsWith("/mock/") && path.endsWith("/hotDishData")) {
                JsonArray list = new JsonArray();
                for (JsonObject recipe : recipes) {
                    if (recipe.has("hot") && recipe.get("hot").getAsBoolean()) {
                        list.add(withoutHot(recipe));
                    }
                }
                JsonObject hot = new JsonObject();
                hot.add("list", list);
                result = hot;
            } else {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            reply(exchange, 0, "ok", result);
        } catch (RuntimeException e) {
            // A missing or malformed form field.
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * {total, num, list}: the matches from start, at most num of them; total counts all matches.
     */
    private JsonObject page(List<JsonObject> matches, Map<String, String> form) {
        int start = Integer.parseInt(form.get("start"));
        int num = Integer.parseInt(form.get("num"));
        JsonArray list = new JsonArray();
        for (int i = Math.max(start, 0); i < matches.size() && list.size() < num; i++) {
            list.add(withoutHot(matches.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", matches.size());
        page.addProperty("num", list.size());
        page.add("list", list);
        return page;
    }

    private JsonObject withoutHot(JsonObject recipe) {
        JsonObject copy = recipe.deepCopy();
        copy.remove("hot");
        return copy;
    }

    private Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void reply(HttpExchange exchange, int status, String msg, JsonElement result) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        if (result != null) {
            reply.add("result", result);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
