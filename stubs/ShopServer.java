// 商城服务器的替身(stand-in), 不是真正的服务器, 数据固定。单独运行: java stubs/ShopServer.java 8080
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.UUID;

public class ShopServer {
    static final String[] ACCOUNT = {"13800000001", "123456"};
    static final String[][] PRODUCTS = {{"1", "玉兔月饼"}, {"2", "玉兔灯笼"}, {"3", "桂花茶"}};
    static final String[][] HELPS = {{"如何下单?", "小明", "2018-06-01", "选好商品后点击购买。"}, {"多久发货?", "小红", "2018-06-02", "付款后48小时内发货。"}};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", ShopServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    static String param(HttpExchange ex, String name) throws IOException {
        for (String kv : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
            if (kv.startsWith(name + "=")) return URLDecoder.decode(kv.substring(name.length() + 1), "UTF-8");
        }
        return "";
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), body = null, list = "";
        if (path.endsWith("/api/login")) {
            body = !ACCOUNT[0].equals(param(ex, "mobile")) || !ACCOUNT[1].equals(param(ex, "psw")) ? "{\"code\":1,\"msg\":\"手机号或密码错误\"}"
                    : "{\"code\":0,\"data\":{\"ssid\":\"" + UUID.randomUUID() + "\",\"account\":{\"mobile\":\"" + ACCOUNT[0] + "\"}}}";
        } else if (path.endsWith("/api/search")) {
            for (String[] p : PRODUCTS) {
                if (p[1].contains(param(ex, "keyword"))) list += ",{\"id\":\"" + p[0] + "\",\"name\":\"" + p[1] + "\"}";
            }
            body = "{\"code\":0,\"data\":[" + list.replaceFirst(",", "") + "]}";
        } else if (path.endsWith("/api/help")) {
            for (String[] h : HELPS) {
                list += String.format(",{\"QuestionTitle\":\"%s\",\"UserName\":\"%s\",\"AnswerData\":\"%s\",\"Answer\":\"%s\"}", (Object[]) h);
            }
            body = "{\"code\":0,\"data\":[" + list.substring(1) + "]}";
        }
        byte[] bytes = String.valueOf(body).getBytes("UTF-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
