/*
 * Stand-in for the maker's framework: object storage in a local folder. An object lives at
 * <stubs.oss.dir>/<bucket>/<objectName>; its URL is <stubs.oss.url-base>/<bucket>/<objectName>,
 * served by OssStubController. A URL is read back by its path, else by its file name. Settings: stubs.oss.dir (default ${java.io.tmpdir}/stubs-oss),
 * stubs.oss.url-base (default http://localhost:${server.port:8080}/stubs/oss).
 */
package com.brasanor.huieryun.oss.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.brasanor.huieryun.oss.api.IObjectStorageService;

@Service
public class LocalObjectStorageService implements IObjectStorageService {

    private final Path root;
    private final String urlBase;

    public LocalObjectStorageService(@Value("${stubs.oss.dir:${java.io.tmpdir}/stubs-oss}") String dir,
                                     @Value("${stubs.oss.url-base:http://localhost:${server.port:8080}/stubs/oss}") String urlBase) {
        this.root = Paths.get(dir).toAbsolutePath().normalize();
        this.urlBase = urlBase.endsWith("/") ? urlBase.substring(0, urlBase.length() - 1) : urlBase;
    }

    /** The file of bucket/objectName, kept inside the storage folder. */
    public Path file(String bucket, String objectName) {
        Path p = root.resolve(bucket == null || bucket.isEmpty() ? "default" : bucket).resolve(objectName).normalize();
        if (!p.startsWith(root)) {
            throw new IllegalArgumentException("object outside storage: " + objectName);
        }
        return p;
    }

    @Override
    public String put(String bucket, String objectName, InputStream in) {
        Path target = file(bucket, objectName);
        try {
            Files.createDirectories(target.getParent());
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot store " + objectName, e);
        }
        return urlBase + "/" + root.relativize(target).toString().replace('\\', '/');
    }

    @Override
    public OutputStream get(String url) {
        Path p = locate(url);
        if (p == null) {
            throw new IllegalArgumentException("no stored object for " + url);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Files.copy(p, out);
            return out;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + url, e);
        }
    }

    /** The stored file a URL names: the path after the URL base, else the path under the folder, else by file name; null if none. */
    public Path locate(String url) {
        String path = url.startsWith(urlBase) ? url.substring(urlBase.length()) : url.replaceFirst("^[a-zA-Z]+://[^/]*", "");
        path = path.replaceFirst("^/+", "");
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        Path direct = root.resolve(path).normalize();
        if (direct.startsWith(root) && Files.isRegularFile(direct)) {
            return direct;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(f -> Files.isRegularFile(f) && f.getFileName().toString().equals(name)).findFirst().orElse(null);
        } catch (IOException e) {
            return null;
        }
    }
}
