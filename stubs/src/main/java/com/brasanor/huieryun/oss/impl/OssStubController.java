/* Stand-in for the maker's framework: serves stored objects: GET /stubs/oss/{path} (bucket/objectName, else by file name). */
package com.brasanor.huieryun.oss.impl;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.file.Path;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class OssStubController {

    private static final String PREFIX = "/stubs/oss/";

    private final LocalObjectStorageService storage;

    public OssStubController(LocalObjectStorageService storage) {
        this.storage = storage;
    }

    @GetMapping(PREFIX + "**")
    public ResponseEntity<Resource> get(HttpServletRequest request) throws UnsupportedEncodingException {
        String uri = request.getRequestURI();
        String path = URLDecoder.decode(uri.substring(uri.indexOf(PREFIX) + PREFIX.length()), "UTF-8");
        Path file = storage.locate(path);
        if (file == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_OCTET_STREAM).body(new FileSystemResource(file));
    }
}
