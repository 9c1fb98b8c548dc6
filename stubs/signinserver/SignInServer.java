// Stand-in for the app's sign-in server: the login and registration endpoints behind
// QJ.serverAddress (the maker's server, which no registry serves). It runs on this machine,
// keeps the registered users (phone number, salted SHA-256 of the password) in a local JSON file
// and answers RQZ_10_DengLuFragment's requests, and WangLaiSaveService's push after publishing:
//   POST /api/register/  {"Username": phone, "Password": pw, ...}  Code "1" registered, "103" taken
//   POST /api/login/     {"Username": phone, "Password": pw, ...}  Code "1" logged in,
//                                                                   "101" no account, "102" wrong password
//   GET  /api/user/?phone=...                                      Code "1" has an account, "101" none
//                                                                   (QJ.getUser: adding a contact, linking a partner)
//   GET  /pushChouBanShi/?id=...&rnd=...                          Code "1": the published event to push to
//                                                                   the followers is recorded (getPushed);
//                                                                   reaching their phones is the push service's work
// Answers are BaseResultModel JSON (Code, Msg, PhoneNumber).
// Run on its own: java signinserver.SignInServer <port> <users.json>
package signinserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SignInServer {

    private final HttpServer server;
    private final File usersFile;
    private final ObjectMapper mapper = new ObjectMapper();
    /** phone -> {"salt": hex, "hash": hex} */
    private final Map<String, Map<String, String>> users;
    /** The ids of the events pushed, in order. */
    private final List<String> pushed = Collections.synchronizedList(new ArrayList<String>());

    private SignInServer(int port, File usersFile) throws IOException {
        this.usersFile = usersFile;
        this.users = load(usersFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/register/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, true);
            }
        });
        server.createContext("/api/login/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, false);
            }
        });
        server.createContext("/api/user/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                String phone = null;
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    if (pair.startsWith("phone=")) {
                        phone = pair.substring("phone=".length());
                    }
                }
                send(exchange, user(phone));
            }
        });
        server.createContext("/pushChouBanShi/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                Map<String, Object> result = new LinkedHashMap<>();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    if (pair.startsWith("id=")) {
                        pushed.add(pair.substring("id=".length()));
                        System.out.println("push of event " + pair.substring("id=".length()));
                        result.put("Code", "1");
                    }
                }
                if (result.isEmpty()) {
                    result.put("Code", "100");
                    result.put("Msg", "请求无效");
                }
                send(exchange, result);
            }
        });
    }

    /** Starts on the loopback address; port 0 picks a free port. */
    public static SignInServer start(int port, File usersFile) throws IOException {
        SignInServer signInServer = new SignInServer(port, usersFile);
        signInServer.server.start();
        return signInServer;
    }

    /** The base address to give QJ.serverAddress. */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<String> getPushed() {
        return pushed;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, boolean register) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            Map<?, ?> request = mapper.readValue(readAll(exchange.getRequestBody()), Map.class);
            String phone = (String) request.get("Username");
            String password = (String) request.get("Password");
            if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
                result.put("Code", "100");
                result.put("Msg", "请输入手机号和密码");
            } else if (register) {
                result.putAll(register(phone, password));
            } else {
                result.putAll(login(phone, password));
            }
        } catch (IOException | RuntimeException e) {
            result.put("Code", "100");
            result.put("Msg", "请求无效");
        }
        send(exchange, result);
    }

    private void send(HttpExchange exchange, Map<String, Object> result) throws IOException {
        byte[] body = mapper.writeValueAsBytes(result);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private synchronized Map<String, Object> register(String phone, String password) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        if (users.containsKey(phone)) {
            result.put("Code", "103");
            result.put("Msg", "该手机号已注册");
            return result;
        }
        byte[] saltBytes = new byte[16];
        new SecureRandom().nextBytes(saltBytes);
        String salt = hex(saltBytes);
        Map<String, String> user = new HashMap<>();
        user.put("salt", salt);
        user.put("hash", hash(salt, password));
        users.put(phone, user);
        mapper.writeValue(usersFile, users);
        result.put("Code", "1");
        result.put("Msg", "注册成功");
        result.put("PhoneNumber", phone);
        return result;
    }

    private synchronized Map<String, Object> login(String phone, String password) {
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, String> user = users.get(phone);
        if (user == null) {
            result.put("Code", "101");
            result.put("Msg", "该手机号未注册");
        } else if (!MessageDigest.isEqual(hash(user.get("salt"), password).getBytes(StandardCharsets.US_ASCII),
                user.get("hash").getBytes(StandardCharsets.US_ASCII))) {
            result.put("Code", "102");
            result.put("Msg", "密码错误");
        } else {
            result.put("Code", "1");
            result.put("Msg", "登录成功");
            result.put("PhoneNumber", phone);
        }
        return result;
    }

    private synchronized Map<String, Object> user(String phone) {
        Map<String, Object> result = new LinkedHashMap<>();
        if (phone != null && users.containsKey(phone)) {
            result.put("Code", "1");
            result.put("Msg", "该手机号已注册");
            result.put("PhoneNumber", phone);
        } else {
            result.put("Code", "101");
            result.put("Msg", "该手机号未注册");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Map<String, String>> load(File file) throws IOException {
        if (file.isFile() && file.length() > 0) {
            return mapper.readValue(file, HashMap.class);
        }
        return new HashMap<>();
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9058;
        File file = new File(args.length > 1 ? args[1] : "signin-users.json");
        SignInServer signInServer = start(port, file);
        System.out.println("sign-in server at " + signInServer.getAddress() + ", users in " + file.getAbsolutePath());
    }
}
