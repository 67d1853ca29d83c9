package com.brasanor.tcbj.svr;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicLong;

import com.alibaba.fastjson.JSON;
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

/**
 * The running program for tests: one context on a random port against the local MariaDB.
 */
@SpringBootTest(classes = PlatformApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"stubs.centers.dir=${java.io.tmpdir}/tcbj-test-centers", "stubs.oss.dir=${java.io.tmpdir}/tcbj-test-oss"})
public abstract class PlatformTestBase {

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @Value("${stubs.centers.dir}")
    private String centersDir;

    /** Puts the answer that the platform centers' stand-in gives to interface.method. */
    protected void answer(String interfaceName, String method, Object body) throws IOException {
        Path dir = Paths.get(centersDir);
        Files.createDirectories(dir);
        String text = body instanceof String ? (String) body : JSON.toJSONString(body);
        Files.write(dir.resolve(interfaceName + "." + method + ".json"), text.getBytes(StandardCharsets.UTF_8));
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
