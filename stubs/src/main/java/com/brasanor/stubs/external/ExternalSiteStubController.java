/*
 * Stand-in for the external sites the services call over HTTP (marketing cloud, WMS, SAP, EAS,
 * banks, WeChat, ...): their URL settings point here for runs and tests. A call to
 * /stubs/external/<path> is answered with the file <stubs.external.dir>/<path>.json (404 when there
 * is none), and what it got is kept: the body, or the query string, is appended as a line to
 * <stubs.external.dir>/<path>.received.
 */
package com.brasanor.stubs.external;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ExternalSiteStubController {

    private static final String PREFIX = "/stubs/external/";

    @Value("${stubs.external.dir:${java.io.tmpdir}/stubs-external}")
    private String dir;

    @RequestMapping(PREFIX + "**")
    public synchronized ResponseEntity<String> answer(HttpServletRequest request) throws IOException {
        String path = request.getRequestURI().substring(request.getRequestURI().indexOf(PREFIX) + PREFIX.length());
        if (path.contains("..")) {
            return ResponseEntity.badRequest().build();
        }
        String got = StreamUtils.copyToString(request.getInputStream(), StandardCharsets.UTF_8);
        if (got.isEmpty() && request.getQueryString() != null) {
            got = request.getQueryString();
        }
        Path received = Paths.get(dir, path + ".received");
        Files.createDirectories(received.getParent());
        Files.write(received, (got.replace("\n", " ") + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        Path answer = Paths.get(dir, path + ".json");
        if (!Files.exists(answer)) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON)
                .body(new String(Files.readAllBytes(answer), StandardCharsets.UTF_8));
    }
}
