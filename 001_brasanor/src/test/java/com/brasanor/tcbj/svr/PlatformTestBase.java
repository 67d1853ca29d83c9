package com.brasanor.tcbj.svr;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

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

    /** Calls the program over HTTP with a JSON body (or none) and returns the JSON it answers. */
    protected JSONObject call(HttpMethod method, String url, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<String> entity = new HttpEntity<>(body == null ? null : JSON.toJSONString(body), headers);
        String text = rest.exchange(url, method, entity, String.class).getBody();
        return text == null ? null : JSON.parseObject(text);
    }

    /** Runs a scheduled task by its bean name through the scheduler stand-in. */
    protected JSONObject runTask(String beanName) {
        return call(HttpMethod.POST, "/stubs/scheduler/" + beanName, null);
    }
}
