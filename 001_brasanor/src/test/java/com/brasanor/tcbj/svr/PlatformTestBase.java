package com.brasanor.tcbj.svr;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The running program for tests: one context on a free port against the local MariaDB.
 */
@SpringBootTest(classes = PlatformApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"stubs.centers.dir=${java.io.tmpdir}/tcbj-test-centers", "stubs.oss.dir=${java.io.tmpdir}/tcbj-test-oss",
                "stubs.external.dir=${java.io.tmpdir}/tcbj-test-external",
                "payment.file-root-path=${java.io.tmpdir}/tcbj-test-payment-files",
                "cup.ftp.url=file:${java.io.tmpdir}/tcbj-test-cup-ftp"})
public abstract class PlatformTestBase {

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @Value("${stubs.centers.dir}")
    private String centersDir;

    @Value("${stubs.external.dir}")
    private String externalDir;

    /**
     * The port is chosen before the start (not left to the server) so that the settings built on
     * server.port, the external sites' URLs among them, reach this program.
     */
    @DynamicPropertySource
    static void freePort(DynamicPropertyRegistry registry) throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            int port = socket.getLocalPort();
            registry.add("server.port", () -> port);
        }
    }

    /** Puts the answer that the platform centers' stand-in gives to interface.method (and drops answers left in turn). */
    protected void answer(String interfaceName, String method, Object body) throws IOException {
        answers(interfaceName, method);
        String text = body instanceof String ? (String) body : JSON.toJSONString(body);
        Files.write(Paths.get(centersDir, interfaceName + "." + method + ".json"), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Puts the answers that the centers' stand-in gives to interface.method's next calls, one a call
     * in turn (pages of a paged query, say); after them the call gets answer(...)'s, else an empty one.
     */
    protected void answers(String interfaceName, String method, Object... bodies) throws IOException {
        Path dir = Files.createDirectories(Paths.get(centersDir));
        String prefix = interfaceName + "." + method + ".";
        try (java.util.stream.Stream<Path> files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String name = f.getFileName().toString();
                if (name.startsWith(prefix) && name.substring(prefix.length()).matches("\\d+\\.json")) {
                    Files.delete(f);
                }
            }
        }
        for (int i = 0; i < bodies.length; i++) {
            String text = bodies[i] instanceof String ? (String) bodies[i] : JSON.toJSONString(bodies[i]);
            Files.write(dir.resolve(prefix + (i + 1) + ".json"), text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The arguments of the calls the program made to interface.method of a center (a JSON array a call, in order). */
    protected List<String> centerCalls(String interfaceName, String method) throws IOException {
        Path file = Paths.get(centersDir, interfaceName + "." + method + ".received");
        return Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8) : new ArrayList<>();
    }

    /** The arguments of the last call to interface.method whose arguments hold every text, waiting for it as {@link #eventually} does. */
    protected JSONArray centerCall(String interfaceName, String method, String... texts) throws InterruptedException {
        JSONArray[] found = new JSONArray[1];
        eventually(() -> {
            try {
                found[0] = centerCalls(interfaceName, method).stream().filter(c -> Arrays.stream(texts).allMatch(c::contains))
                        .reduce((a, b) -> b).map(JSON::parseArray).orElse(null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            if (found[0] == null) {
                throw new AssertionError(interfaceName + "." + method + " not called with " + Arrays.toString(texts));
            }
        });
        return found[0];
    }

    /** The bytes of a file the program stored in the object storage stand-in, by the URL it gave. */
    protected byte[] stored(String url) {
        return rest.getForObject(url.substring(url.indexOf("/stubs/oss/")), byte[].class);
    }

    /** Puts the answer that the external sites' stand-in gives at /stubs/external/path, and forgets what it got there. */
    protected void site(String path, Object body) throws IOException {
        Path file = Paths.get(externalDir, path + ".json");
        Files.createDirectories(file.getParent());
        String text = body instanceof String ? (String) body : JSON.toJSONString(body);
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        Files.deleteIfExists(Paths.get(externalDir, path + ".received"));
    }

    /** What the external sites' stand-in got at /stubs/external/path since its answer was put, one line a call. */
    protected List<String> siteReceived(String path) throws IOException {
        Path file = Paths.get(externalDir, path + ".received");
        return Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8) : new ArrayList<>();
    }

    /**
     * Calls the program over HTTP with a JSON body (or none) and returns the JSON it answers;
     * {name} placeholders in the url take the uriVariables in order (a JSON filter goes there).
     */
    protected JSONObject call(HttpMethod method, String url, Object body, Object... uriVariables) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<String> entity = new HttpEntity<>(body == null ? null : JSON.toJSONString(body), headers);
        String text = rest.exchange(url, method, entity, String.class, uriVariables).getBody();
        return text == null ? null : JSON.parseObject(text);
    }

    /** Runs a scheduled task by its bean name through the scheduler stand-in. */
    protected JSONObject runTask(String beanName) {
        return call(HttpMethod.POST, "/stubs/scheduler/" + beanName, null);
    }

    /** Runs a scheduled task by its bean name with the given task content. */
    protected JSONObject runTask(String beanName, String content) {
        JSONObject taskMsg = new JSONObject();
        taskMsg.put("content", content);
        return call(HttpMethod.POST, "/stubs/scheduler/" + beanName, taskMsg);
    }

    /** A fresh id (or code part) for rows and names a test puts in MariaDB. */
    protected static long newId() {
        return IDS.incrementAndGet();
    }

    /** Puts a row with a fresh id and dr 0 in MariaDB and returns the id; values come as column, value pairs. */
    protected long insert(String table, Object... columnsAndValues) {
        long id = newId();
        StringBuilder columns = new StringBuilder("id, dr");
        StringBuilder marks = new StringBuilder("?, 0");
        Object[] values = new Object[columnsAndValues.length / 2 + 1];
        values[0] = id;
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            columns.append(", `").append(columnsAndValues[i]).append('`');
            marks.append(", ?");
            values[i / 2 + 1] = columnsAndValues[i + 1];
        }
        jdbc.update("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
        return id;
    }

    /** Answers the current user's organisation (what the REST layer asks the customer center for). */
    protected void asOrg(long orgId) throws IOException {
        answer("ICustomerExtQueryApi", "queryCurrentUserOrgId", "{\"resultCode\":\"0\",\"data\":" + orgId + "}");
    }

    /** Repeats the check until it passes or ten seconds have gone, for work the program does on another thread. */
    protected static void eventually(Runnable check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                check.run();
                return;
            } catch (AssertionError e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /** A request object read from JSON, %s marks taking the args in order (String.format). */
    protected static <T> T dto(Class<T> type, String json, Object... args) {
        return JSON.parseObject(String.format(json, args), type);
    }
}
