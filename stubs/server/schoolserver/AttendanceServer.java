// Stand-in for the school's attendance server, which can't be had: a small working replacement.
// It answers every /Attendance/<Name> the app calls, exactly as the app spells it, from an in-memory
// H2 database that schema.sql creates and seed.sql fills.
package schoolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public final class AttendanceServer {
    /** One servlet of the app. */
    interface Endpoint {
        Reply call(Req r) throws SQLException;
    }

    private static final String PREFIX = "/Attendance/";
    private final HttpServer http;
    private final Db db;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    private AttendanceServer(int port) throws IOException, SQLException {
        db = new Db();
        new PeopleEndpoints(db).register(endpoints);
        new AttendanceEndpoints(db).register(endpoints);
        new NoticeEndpoints(db).register(endpoints);
        new ImageEndpoints(db).register(endpoints);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext(PREFIX, this::handle);
    }

    /** Starts a server with a fresh database on 127.0.0.1; port 0 picks any free port. */
    public static AttendanceServer start(int port) {
        try {
            AttendanceServer s = new AttendanceServer(port);
            s.http.start();
            return s;
        } catch (IOException | SQLException e) {
            throw new IllegalStateException("cannot start the attendance server", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops the server and drops its database. */
    public void stop() {
        http.stop(0);
        try {
            db.close();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AttendanceServer s = start(port);
        System.out.println("Attendance stand-in server on http://127.0.0.1:" + s.port() + PREFIX);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Reply reply;
        try {
            Req req = new Req();
            req.addEncoded(ex.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                try (InputStream in = ex.getRequestBody()) {
                    req.addEncoded(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            Endpoint e = endpoints.get(ex.getRequestURI().getPath().substring(PREFIX.length()));
            if (e == null) {
                status = 404;
                reply = Reply.fail("unknown");
            } else {
                reply = e.call(req);
            }
        } catch (SQLException | RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail("error");
        }
        byte[] body = reply.toJson().getBytes(StandardCharsets.US_ASCII);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
