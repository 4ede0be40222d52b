// Stand-in for the school's attendance server, which can't be had: a small working replacement.
package schoolserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.h2.tools.RunScript;

/** One fresh in-memory H2 database; every value travels as a JDBC parameter. */
final class Db implements AutoCloseable {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private final Connection conn;

    Db() throws SQLException {
        String url = "jdbc:h2:mem:school" + COUNTER.incrementAndGet() + "_" + System.nanoTime() + ";DB_CLOSE_DELAY=-1";
        conn = DriverManager.getConnection(url, "sa", "");
        try {
            runScript("schema.sql");
            runScript("seed.sql");
        } catch (SQLException e) {
            conn.close();
            throw e;
        }
    }

    /** Runs a script that lies beside this class on the classpath. */
    private void runScript(String name) throws SQLException {
        try (InputStream in = Db.class.getResourceAsStream(name)) {
            if (in == null) throw new SQLException("missing resource schoolserver/" + name);
            RunScript.execute(conn, new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new SQLException(e);
        }
    }

    private void exec(String sql) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.execute();
        }
    }

    private PreparedStatement prepare(String sql, Object... args) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof byte[] b) ps.setBytes(i + 1, b);
            else ps.setObject(i + 1, args[i]);
        }
        return ps;
    }

    synchronized int update(String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(sql, args)) {
            return ps.executeUpdate();
        }
    }

    synchronized List<Row> rows(String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(sql, args); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<Row> out = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> m = new HashMap<>();
                for (int c = 1; c <= md.getColumnCount(); c++) {
                    m.put(md.getColumnLabel(c).toUpperCase(), rs.getObject(c) instanceof java.sql.Blob
                            ? rs.getBytes(c) : rs.getObject(c));
                }
                out.add(new Row(m));
            }
            return out;
        }
    }

    /** First row, or null. */
    Row one(String sql, Object... args) throws SQLException {
        List<Row> r = rows(sql, args);
        return r.isEmpty() ? null : r.get(0);
    }

    /** Runs work as one transaction. */
    synchronized <T> T tx(SqlWork<T> work) throws SQLException {
        conn.setAutoCommit(false);
        try {
            T t = work.run();
            conn.commit();
            return t;
        } catch (SQLException | RuntimeException e) {
            conn.rollback();
            throw e;
        } finally {
            conn.setAutoCommit(true);
        }
    }

    interface SqlWork<T> {
        T run() throws SQLException;
    }

    /** Drops the in-memory database. */
    @Override
    public synchronized void close() throws SQLException {
        try {
            exec("SHUTDOWN");
        } finally {
            conn.close();
        }
    }

    /** One result row; column names are matched case-insensitively. */
    static final class Row {
        private final Map<String, Object> m;

        Row(Map<String, Object> m) {
            this.m = m;
        }

        String s(String col) {
            Object v = m.get(col.toUpperCase());
            return v == null ? "" : v.toString();
        }

        int i(String col) {
            Object v = m.get(col.toUpperCase());
            return v == null ? 0 : ((Number) v).intValue();
        }

        byte[] bytes(String col) {
            return (byte[]) m.get(col.toUpperCase());
        }
    }
}
