/*
 * Stand-in for the app's backend: the REST API at Constant.BASE_URL (http://api.example:8888/app/, every
 * RetrofitService endpoint) and the web pages its WebViews open on api.example, news.example and
 * carservice.example (GetNewsView, GetLawInfo, ServiceAgr). It is NOT the real backend, only a small
 * in-memory replacement for running the app here: records are seeded from a data file and changed by what
 * the app sends; nothing is written back.
 *
 * Settings: -Dserver.host (default 127.0.0.1), -Dserver.port (default 8888), -Dserver.data (default stubs/server/data.json, relative to the
 * working directory); the placeholder images are served from the "img" folder beside the data file.
 * Alone: java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar stubs/server/StandInServer.java
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer implements HttpHandler {

    private static final int PAGE_SIZE = 10;
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final int port;
    private final File imgDir;
    private final Random random = new Random();

    // Records, seeded from the data file
    private final List<JsonObject> users = new ArrayList<JsonObject>();
    private final List<JsonObject> banners = new ArrayList<JsonObject>();
    private final List<JsonObject> cars = new ArrayList<JsonObject>();
    private final List<Integer> viewed = new ArrayList<Integer>();
    private final List<JsonObject> news = new ArrayList<JsonObject>();
    private final List<JsonObject> laws = new ArrayList<JsonObject>();
    private final List<JsonObject> loanProducts = new ArrayList<JsonObject>();
    private final List<JsonObject> insuranceCompanys = new ArrayList<JsonObject>();
    private final List<JsonObject> messages = new ArrayList<JsonObject>();
    private final Map<String, String> pages = new HashMap<String, String>();
    private final List<JsonObject> wantBuys = new ArrayList<JsonObject>();
    // Records made only by requests
    private final Map<String, Integer> tokens = new HashMap<String, Integer>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Map<String, Upload> files = new LinkedHashMap<String, Upload>();
    private final List<JsonObject> links = new ArrayList<JsonObject>();
    private final Map<String, List<JsonObject>> stored = new HashMap<String, List<JsonObject>>();
    private int nextFileId = 1;

    private static class Upload {
        String field;
        String name;
        String contentType;
        byte[] bytes;
    }

    /** What one request carries: query and form fields, and the file parts. */
    private static class Request {
        final Map<String, String> params = new LinkedHashMap<String, String>();
        final List<Upload> parts = new ArrayList<Upload>();

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }
    }

    /** Thrown by a handler to refuse a request with a status and a message. */
    private static class Refusal extends Exception {
        final String status;

        Refusal(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("server.port", "8888"));
        File data = new File(System.getProperty("server.data", "stubs/server/data.json"));
        StandInServer handler = new StandInServer(port, data);
        String host = System.getProperty("server.host", "127.0.0.1");
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("StandInServer (backend stand-in) on " + host + ":" + port + ", data " + data.getAbsolutePath());
    }

    StandInServer(int port, File data) throws IOException {
        this.port = port;
        this.imgDir = new File(data.getAbsoluteFile().getParentFile(), "img");
        String text = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
        JsonObject seed = new JsonParser().parse(text).getAsJsonObject();
        addAll(users, seed, "users");
        addAll(banners, seed, "banners");
        addAll(cars, seed, "cars");
        addAll(news, seed, "news");
        addAll(laws, seed, "laws");
        addAll(loanProducts, seed, "loanProducts");
        addAll(insuranceCompanys, seed, "insuranceCompanys");
        addAll(messages, seed, "messages");
        addAll(wantBuys, seed, "wantBuys");
        if (seed.has("viewed")) {
            for (JsonElement e : seed.getAsJsonArray("viewed")) {
                viewed.add(e.getAsInt());
            }
        }
        if (seed.has("pages")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
                pages.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    private static void addAll(List<JsonObject> into, JsonObject seed, String key) {
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                into.add(e.getAsJsonObject());
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String log;
        try {
            Request request = readRequest(exchange);
            log = exchange.getRequestMethod() + " " + path + " " + request.params;
            for (Upload upload : request.parts) {
                log += " " + upload.field + "=" + upload.name + "(" + upload.bytes.length + " bytes)";
            }
            synchronized (this) {
                log += " -> " + answer(exchange, path, request);
            }
        } catch (RuntimeException | IOException e) {
            log = exchange.getRequestMethod() + " " + path + " -> error " + e;
            send(exchange, 500, "text/plain; charset=utf-8", "error".getBytes(StandardCharsets.UTF_8));
        }
        System.out.println(log);
    }

    /** Answers one request and says in a few words what was answered (for the log line). */
    private String answer(HttpExchange exchange, String path, Request request) throws IOException {
        if (path.startsWith("/img/")) {
            String name = path.substring("/img/".length());
            File file = new File(imgDir, name);
            if (!name.matches("[A-Za-z0-9_.-]+") || !file.isFile()) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return "404";
            }
            send(exchange, 200, contentType(name, null), Files.readAllBytes(file.toPath()));
            return "200 image";
        }
        if (path.startsWith("/file/")) {
            Upload upload = files.get(path.substring("/file/".length()));
            if (upload == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return "404";
            }
            send(exchange, 200, contentType(upload.name, upload.contentType), upload.bytes);
            return "200 file";
        }
        String name = path.startsWith("/app/") ? path.substring("/app/".length()) : path;
        if (name.equals("GetNewsView") || name.equals("GetLawInfo") || name.equals("ServiceAgr")) {
            String html = page(name, request);
            int code = html == null ? 404 : 200;
            if (html == null) {
                html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>页面不存在</p></body></html>";
            }
            send(exchange, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return code + " page";
        }
        JsonObject envelope = new JsonObject();
        try {
            JsonElement data = endpoint(name, request);
            if (data == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return "404";
            }
            envelope.addProperty("status", "0");
            envelope.addProperty("message", "成功");
            envelope.add("data", data);
        } catch (Refusal refusal) {
            envelope.addProperty("status", refusal.status);
            envelope.addProperty("message", refusal.getMessage());
            envelope.add("data", null);
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        return envelope.get("status").getAsString()
                + (envelope.get("status").getAsString().equals("0") ? "" : " " + envelope.get("message").getAsString());
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String contentType(String name, String given) {
        String lower = name == null ? "" : name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        return given == null || given.startsWith("multipart/") ? "application/octet-stream" : given;
    }

    // ---------------------------------------------------------------- request parsing

    private static Request readRequest(HttpExchange exchange) throws IOException {
        Request request = new Request();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return request;
        }
        if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1), request);
            }
        }
        return request;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) throws UnsupportedEncodingException {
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
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart body at its boundary; parts with a filename are files, the others fields. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
                int contentStart = headersEnd + headerEnd.length;
                int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                String name = headerValue(headers, "name");
                String filename = headerValue(headers, "filename");
                if (filename != null) {
                    Upload upload = new Upload();
                    upload.field = name;
                    upload.name = filename;
                    Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                    upload.contentType = type.find() ? type.group(1).trim() : null;
                    upload.bytes = content;
                    request.parts.add(upload);
                } else if (name != null) {
                    request.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- pages

    private String page(String name, Request request) {
        if (name.equals("ServiceAgr")) {
            return pages.get(request.get("type"));
        }
        JsonObject record = byId(name.equals("GetNewsView") ? news : laws, request.get("id"));
        return record == null ? null : str(record, "page");
    }

    // ---------------------------------------------------------------- endpoints

    /** Answers the data of an endpoint, or null when there is no such endpoint. */
    private JsonElement endpoint(String name, Request r) throws Refusal {
        switch (name) {
            case "SendCode":
                return sendCode(r);
            case "SignUp":
                return signUp(r);
            case "SignOut":
                userOf(r);
                tokens.remove(r.get("token"));
                return new JsonObject();
            case "SaveMobileChange":
                return saveMobileChange(r);
            case "HomeBase":
                return homeBase();
            case "GetCarList":
                return carList(r);
            case "GetCarInfo":
                return carInfo(r);
            case "GetNewsList":
                return listOf(news, "id", "title", "content", "addTime");
            case "GetLawList":
                return lawList(r);
            case "GetLoanProductList":
                return listOf(loanProducts, "title", "des", "tags");
            case "GetSafeList":
                return listOf(insuranceCompanys, "name", "city", "des");
            case "GetMessageList":
                userOf(r);
                return listOf(messages, "type", "addTime", "content");
            case "AddWantBuy":
                return addWantBuy(r);
            case "GetWantBuyList":
                return wantBuyList(wantBuys, r.get("page"));
            case "GetMyWantBuyList":
                return myWantBuyList(r);
            case "GetWantBuyInfo":
                return wantBuyInfo(r);
            case "DelWantBuy":
                return delWantBuy(r);
            case "UploadFile":
                return uploadFile(r);
            case "UploadFiles":
                return uploadFiles(r);
            case "SaveLinkInfo":
                return saveLinkInfo(r);
            case "SaveCarInfo":
                return saveCarInfo(r);
            case "GetMyCarList":
                return myCarList(r);
            case "ChangeCollect":
                return changeCollect(r);
            case "GetColloctList":
                return collectList(r);
            case "SaveLoan":
                userOf(r);
                require(r, "name", "请填写姓名", "mobile", "请填写手机号", "carPrice", "请填写车辆价格",
                        "loanPrice", "请填写贷款金额", "card", "请填写身份证号");
                requireFiles(r, "cardA", "cardB", "payId", "socId");
                return store("loans", r, "name", "mobile", "carPrice", "loanPrice", "card", "cardA", "cardB", "payId", "socId");
            case "AddBuySafe":
                userOf(r);
                require(r, "city", "请选择地区", "up", "请选择车辆状态", "name", "请填写联系人", "mobile", "请填写手机号");
                return store("buySafes", r, "city", "up", "plateNum", "name", "mobile");
            case "SaveCarEval":
                userOf(r);
                require(r, "mobile", "请输入联系人手机号", "addr", "请选择买车地区", "model", "请填写车型",
                        "year", "请选择车辆年份", "mileage", "请填写行驶里程", "brand", "请选择车辆品牌");
                return store("evals", r, "mobile", "addr", "model", "year", "mileage", "brand");
            case "SaveSuggest":
                userOf(r);
                require(r, "content", "请输入反馈内容");
                return store("suggests", r, "content");
            case "SaveKeep":
                userOf(r);
                require(r, "cyc", "请选择提醒周期", "alert", "请选择提醒时间", "alertContent", "请填写提醒事件",
                        "isAlert", "请选择是否提醒");
                return store("keeps", r, "cyc", "alert", "alertContent", "isAlert");
            case "SaveCity":
                require(r, "city", "请选择城市");
                return store("cities", r, "city");
            default:
                return null;
        }
    }

    // -- account

    private JsonElement sendCode(Request r) throws Refusal {
        String mobile = r.get("mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            throw refuse("请输入正确的手机号");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, code);
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        return data;
    }

    private JsonElement signUp(Request r) throws Refusal {
        String type = r.get("type");
        String mobile = r.get("mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            throw refuse("请输入正确的手机号");
        }
        if (!type.equals("0") && !type.equals("1")) {
            throw refuse("登录类型不正确");
        }
        checkCode(mobile, r);
        JsonObject user = userByMobile(mobile);
        if (type.equals("1")) {
            if (user != null) {
                throw refuse("该手机号已注册，请直接登录");
            }
            user = new JsonObject();
            user.addProperty("id", nextId(users));
            user.addProperty("mobile", mobile);
            user.addProperty("nickname", "用户" + mobile.substring(7));
            user.addProperty("avatar", imgUrl("avatar.png"));
            user.add("collects", new JsonArray());
            users.add(user);
        } else if (user == null) {
            throw refuse("该手机号尚未注册，请先注册");
        }
        codes.remove(mobile);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("nickname", str(user, "nickname"));
        userInfo.addProperty("avatar", str(user, "avatar"));
        userInfo.addProperty("mobile", mobile);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("userInfo", userInfo);
        return data;
    }

    /** Refuses unless the request carries the code last sent to that mobile. */
    private void checkCode(String mobile, Request r) throws Refusal {
        String code = codes.get(mobile);
        if (code == null || !code.equals(r.get("code"))) {
            throw refuse("验证码错误，请重新获取");
        }
    }

    private JsonElement saveMobileChange(Request r) throws Refusal {
        JsonObject user = userOf(r);
        String mobile = r.get("mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            throw refuse("请输入正确的手机号");
        }
        JsonObject owner = userByMobile(mobile);
        if (owner != null && owner != user) {
            throw refuse("该手机号已被其他账号使用");
        }
        checkCode(mobile, r);
        codes.remove(mobile);
        user.addProperty("mobile", mobile);
        return new JsonObject();
    }

    // -- cars

    private JsonElement homeBase() {
        JsonObject data = new JsonObject();
        data.add("banners", listOf(banners, "img").get("list"));
        JsonArray goodCars = new JsonArray();
        for (JsonObject car : publicCars()) {
            if (car.has("good") && car.get("good").getAsBoolean()) {
                goodCars.add(carItem(car));
            }
        }
        data.add("goodCars", goodCars);
        List<JsonObject> newest = publicCars();
        sortCars(newest, "2", false);
        JsonArray newCars = new JsonArray();
        for (int i = 0; i < newest.size() && i < 6; i++) {
            newCars.add(carItem(newest.get(i)));
        }
        data.add("newCars", newCars);
        JsonArray looked = new JsonArray();
        for (int id : viewed) {
            JsonObject car = byId(cars, String.valueOf(id));
            if (car != null && looked.size() < 6) {
                JsonObject item = new JsonObject();
                copy(car, item, "id", "title", "year", "mileage", "price");
                item.addProperty("img", carImg(car));
                looked.add(item);
            }
        }
        data.add("currentLookCars", looked);
        data.add("newsList", listOf(news, "id", "title", "content", "addTime").get("list"));
        return data;
    }

    private JsonElement carList(Request r) {
        String keyword = r.get("keyword");
        double[] band = priceBand(keyword);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject car : publicCars()) {
            boolean match = keyword.isEmpty()
                    || str(car, "title").contains(keyword) || str(car, "brand").contains(keyword)
                    || str(car, "model").contains(keyword) || str(car, "city").contains(keyword);
            if (!match && band != null) {
                double price = number(str(car, "price"));
                match = price >= band[0] && price < band[1];
            }
            if (match) {
                found.add(car);
            }
        }
        sortCars(found, r.get("sortType"), !r.get("sortMode").equals("0"));
        JsonArray list = new JsonArray();
        for (JsonObject car : pageOf(found, r.get("page"))) {
            list.add(carItem(car));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The price band (in 万, from inclusive, to exclusive) a keyword names: "5万以下", "5-10万", "35万以上". */
    private static double[] priceBand(String keyword) {
        Matcher m = Pattern.compile("^(\\d+(?:\\.\\d+)?)-(\\d+(?:\\.\\d+)?)万$").matcher(keyword);
        if (m.matches()) {
            return new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))};
        }
        m = Pattern.compile("^(\\d+(?:\\.\\d+)?)万以下$").matcher(keyword);
        if (m.matches()) {
            return new double[]{0, Double.parseDouble(m.group(1))};
        }
        m = Pattern.compile("^(\\d+(?:\\.\\d+)?)万以上$").matcher(keyword);
        if (m.matches()) {
            return new double[]{Double.parseDouble(m.group(1)), Double.MAX_VALUE};
        }
        return null;
    }

    private static void sortCars(List<JsonObject> list, final String sortType, boolean ascending) {
        Comparator<JsonObject> byId = new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt());
            }
        };
        Comparator<JsonObject> order;
        if (sortType.equals("1")) {
            order = new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(number(str(a, "price")), number(str(b, "price")));
                }
            };
        } else if (sortType.equals("2")) {
            order = new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return str(a, "time").compareTo(str(b, "time"));
                }
            };
        } else {
            order = byId;
        }
        Collections.sort(list, ascending ? order : Collections.reverseOrder(order));
    }

    private JsonElement carInfo(Request r) throws Refusal {
        JsonObject car = byId(cars, r.get("id"));
        if (car == null) {
            throw refuse("车辆不存在");
        }
        Integer id = car.get("id").getAsInt();
        viewed.remove(id);
        viewed.add(0, id);
        JsonObject info = new JsonObject();
        copy(car, info, "id", "title", "price", "first", "des", "brand", "mover", "mileage", "let", "engine", "oil");
        // The app counts any non-empty isRun as running
        info.addProperty("isRun", str(car, "isRun").equals("1") ? "1" : "");
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("lsg", imgList(car.getAsJsonArray("lsg")));
        data.add("banners", imgList(car.getAsJsonArray("banners")));
        JsonObject link = new JsonObject();
        link.addProperty("mobile", str(car, "mobile"));
        data.add("link", link);
        return data;
    }

    private JsonElement uploadFile(Request r) throws Refusal {
        userOf(r);
        Upload upload = partNamed(r, "file");
        if (upload == null) {
            throw refuse("没有收到文件");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", keep(upload));
        return data;
    }

    private JsonElement uploadFiles(Request r) throws Refusal {
        userOf(r);
        StringBuilder ids = new StringBuilder();
        for (Upload upload : r.parts) {
            if ("files".equals(upload.field)) {
                ids.append(ids.length() == 0 ? "" : ",").append(keep(upload));
            }
        }
        if (ids.length() == 0) {
            throw refuse("没有收到文件");
        }
        JsonObject data = new JsonObject();
        data.addProperty("ids", ids.toString());
        return data;
    }

    private JsonElement saveLinkInfo(Request r) throws Refusal {
        JsonObject user = userOf(r);
        require(r, "name", "请填写姓名", "mobile", "请填写手机号", "addr", "请选择所在地区", "point", "请填写看车地点",
                "card", "请填写身份证号");
        requireFiles(r, "cardA", "cardB");
        JsonObject link = new JsonObject();
        link.addProperty("id", nextId(links));
        link.add("userId", user.get("id"));
        for (String key : new String[]{"name", "mobile", "addr", "point", "card", "cardA", "cardB"}) {
            link.addProperty(key, r.get(key));
        }
        links.add(link);
        JsonObject data = new JsonObject();
        data.add("id", link.get("id"));
        return data;
    }

    private JsonElement saveCarInfo(Request r) throws Refusal {
        JsonObject user = userOf(r);
        require(r, "title", "请输入标题", "price", "请输入车辆价格", "brand", "请输入车辆品牌", "model", "请输入车型",
                "year", "请选择车辆年份", "mileage", "请输入表显里程", "linkId", "缺少联系人信息");
        JsonObject link = byId(links, r.get("linkId"));
        if (link == null || link.get("userId").getAsInt() != user.get("id").getAsInt()) {
            throw refuse("联系人信息不存在");
        }
        JsonArray carImgs = fileUrls(r.get("carImgIds"));
        JsonArray lgs = fileUrls(r.get("lgsIds"));
        JsonObject car = new JsonObject();
        car.addProperty("id", nextId(cars));
        car.add("userId", user.get("id"));
        for (String key : new String[]{"title", "brand", "model", "year", "mileage", "price", "let", "mover", "engine",
                "oil", "power", "transfer", "isStock", "isRun", "des"}) {
            car.addProperty(key, r.get(key));
        }
        car.addProperty("city", str(link, "addr"));
        double price = number(r.get("price"));
        car.addProperty("first", price > 0 ? new BigDecimal(price * 0.3)
                .setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() : "");
        car.addProperty("status", "0");
        car.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        car.add("banners", carImgs);
        car.add("lsg", lgs);
        car.addProperty("mobile", str(link, "mobile"));
        car.add("linkId", link.get("id"));
        cars.add(car);
        return new JsonObject();
    }

    private JsonElement myCarList(Request r) throws Refusal {
        JsonObject user = userOf(r);
        JsonArray list = new JsonArray();
        for (JsonObject car : cars) {
            if (car.get("userId").getAsInt() == user.get("id").getAsInt() && str(car, "status").equals(r.get("status"))) {
                list.add(carItem(car));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private JsonElement changeCollect(Request r) throws Refusal {
        JsonObject user = userOf(r);
        JsonObject car = byId(cars, r.get("carId"));
        if (car == null) {
            throw refuse("车辆不存在");
        }
        JsonArray collects = user.getAsJsonArray("collects");
        JsonElement id = car.get("id");
        if (r.get("mold").equals("1")) {
            if (!collects.contains(id)) {
                collects.add(id);
            }
        } else if (r.get("mold").equals("2")) {
            collects.remove(id);
        } else {
            throw refuse("收藏操作类型不正确");
        }
        return new JsonObject();
    }

    private JsonElement collectList(Request r) throws Refusal {
        JsonObject user = userOf(r);
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("collects")) {
            JsonObject car = byId(cars, id.getAsString());
            if (car != null) {
                JsonObject item = new JsonObject();
                item.add("carId", car.get("id"));
                copy(car, item, "title", "year", "mileage", "price");
                item.addProperty("img", carImg(car));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    // -- want to buy

    private JsonElement addWantBuy(Request r) throws Refusal {
        JsonObject user = userOf(r);
        require(r, "title", "请填写求购标题", "year", "请选择车辆年份", "point", "请选择期望地点", "name", "请填写买主姓名",
                "mobile", "请填写买主电话", "des", "请填写描述信息");
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId(wantBuys));
        post.add("userId", user.get("id"));
        post.addProperty("title", r.get("title"));
        post.addProperty("year", r.get("year"));
        post.addProperty("addr", r.get("point"));
        post.addProperty("name", r.get("name"));
        post.addProperty("mobile", r.get("mobile"));
        post.addProperty("des", r.get("des"));
        post.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        wantBuys.add(post);
        return new JsonObject();
    }

    /** Posts newest first, one page of them (all when page is null). */
    private JsonElement wantBuyList(List<JsonObject> posts, String page) {
        List<JsonObject> sorted = new ArrayList<JsonObject>(posts);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byTime = str(b, "addTime").compareTo(str(a, "addTime"));
                return byTime != 0 ? byTime : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt());
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject post : page == null ? sorted : pageOf(sorted, page)) {
            JsonObject item = new JsonObject();
            copy(post, item, "id", "title", "addr");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private JsonElement myWantBuyList(Request r) throws Refusal {
        JsonObject user = userOf(r);
        List<JsonObject> own = new ArrayList<JsonObject>();
        for (JsonObject post : wantBuys) {
            if (post.get("userId").getAsInt() == user.get("id").getAsInt()) {
                own.add(post);
            }
        }
        return wantBuyList(own, null);
    }

    private JsonElement wantBuyInfo(Request r) throws Refusal {
        userOf(r);
        JsonObject post = byId(wantBuys, r.get("id"));
        if (post == null) {
            throw refuse("求购信息不存在");
        }
        JsonObject info = new JsonObject();
        copy(post, info, "id", "title", "year", "addr", "name", "mobile", "des", "addTime");
        JsonObject data = new JsonObject();
        data.add("info", info);
        return data;
    }

    private JsonElement delWantBuy(Request r) throws Refusal {
        JsonObject user = userOf(r);
        JsonObject post = byId(wantBuys, r.get("id"));
        if (post == null) {
            throw refuse("求购信息不存在");
        }
        if (post.get("userId").getAsInt() != user.get("id").getAsInt()) {
            throw refuse("只能删除自己发布的求购信息");
        }
        wantBuys.remove(post);
        return new JsonObject();
    }

    // -- other lists

    private JsonElement lawList(Request r) {
        String keyword = r.get("keyword");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject law : laws) {
            if (str(law, "title").contains(keyword) || str(law, "des").contains(keyword)) {
                found.add(law);
            }
        }
        return listOf(found, "id", "title", "des", "img");
    }

    // ---------------------------------------------------------------- helpers

    private static Refusal refuse(String message) {
        return new Refusal("1", message);
    }

    /** The user of the request's token; "104" when the token is unknown. */
    private JsonObject userOf(Request r) throws Refusal {
        Integer id = tokens.get(r.get("token"));
        JsonObject user = id == null ? null : byId(users, String.valueOf(id));
        if (user == null) {
            throw new Refusal("104", "登录已失效，请重新登录");
        }
        return user;
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject user : users) {
            if (str(user, "mobile").equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** Pairs of field and message: refuses with the message of the first empty field. */
    private static void require(Request r, String... fieldsAndMessages) throws Refusal {
        for (int i = 0; i < fieldsAndMessages.length; i += 2) {
            if (r.get(fieldsAndMessages[i]).isEmpty()) {
                throw refuse(fieldsAndMessages[i + 1]);
            }
        }
    }

    private void requireFiles(Request r, String... fields) throws Refusal {
        for (String field : fields) {
            if (!files.containsKey(r.get(field))) {
                throw refuse("文件不存在，请重新上传（" + field + "）");
            }
        }
    }

    /** Keeps what a save-only endpoint got, with its user when it has a token. */
    private JsonElement store(String kind, Request r, String... fields) throws Refusal {
        List<JsonObject> records = stored.get(kind);
        if (records == null) {
            records = new ArrayList<JsonObject>();
            stored.put(kind, records);
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId(records));
        if (r.params.containsKey("token")) {
            record.add("userId", userOf(r).get("id"));
        }
        for (String field : fields) {
            record.addProperty(field, r.get(field));
        }
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        records.add(record);
        return new JsonObject();
    }

    private String keep(Upload upload) {
        String id = String.valueOf(nextFileId++);
        files.put(id, upload);
        return id;
    }

    private static Upload partNamed(Request r, String name) {
        for (Upload upload : r.parts) {
            if (name.equals(upload.field)) {
                return upload;
            }
        }
        return null;
    }

    /** URLs of comma separated file ids; refuses an id that was never uploaded. */
    private JsonArray fileUrls(String ids) throws Refusal {
        JsonArray urls = new JsonArray();
        for (String id : ids.split(",")) {
            id = id.trim();
            if (id.isEmpty()) {
                continue;
            }
            if (!files.containsKey(id)) {
                throw refuse("文件不存在，请重新上传（" + id + "）");
            }
            urls.add("http://api.example:" + port + "/file/" + id);
        }
        return urls;
    }

    private String imgUrl(String name) {
        return "http://api.example:" + port + "/img/" + name;
    }

    private List<JsonObject> publicCars() {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject car : cars) {
            if (str(car, "status").equals("1")) {
                list.add(car);
            }
        }
        return list;
    }

    /** A car as CarBean: id, title, year, mileage, city, price, img. */
    private JsonObject carItem(JsonObject car) {
        JsonObject item = new JsonObject();
        copy(car, item, "id", "title", "year", "mileage", "city", "price");
        item.addProperty("img", carImg(car));
        return item;
    }

    /** The car's first picture, else its first recent photo, else the grey placeholder. */
    private String carImg(JsonObject car) {
        for (String key : new String[]{"banners", "lsg"}) {
            JsonArray images = car.getAsJsonArray(key);
            if (images != null && images.size() > 0) {
                return images.get(0).getAsString();
            }
        }
        return imgUrl("car0.png");
    }

    private static JsonArray imgList(JsonArray urls) {
        JsonArray list = new JsonArray();
        if (urls != null) {
            for (JsonElement url : urls) {
                JsonObject item = new JsonObject();
                item.add("img", url);
                list.add(item);
            }
        }
        return list;
    }

    /** {"list":[...]} with the given keys of each record. */
    private static JsonObject listOf(List<JsonObject> records, String... keys) {
        JsonArray list = new JsonArray();
        for (JsonObject record : records) {
            JsonObject item = new JsonObject();
            copy(record, item, keys);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static <T> List<T> pageOf(List<T> all, String page) {
        int n = 0;
        if (page.matches("\\d+")) {
            n = Integer.parseInt(page);
        }
        int from = Math.min(all.size(), n * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            JsonElement value = from.get(key);
            to.add(key, value == null || value.isJsonNull() ? new JsonPrimitive("") : value);
        }
    }

    private static JsonObject byId(List<JsonObject> records, String id) {
        for (JsonObject record : records) {
            if (record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static int nextId(List<JsonObject> records) {
        int max = 0;
        for (JsonObject record : records) {
            max = Math.max(max, record.get("id").getAsInt());
        }
        return max + 1;
    }

    private static String str(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The leading number of a text such as "18.5万", or 0. */
    private static double number(String text) {
        Matcher m = NUMBER.matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }
}
