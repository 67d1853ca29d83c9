/*
 * Copies externally hosted files into the configured object storage bucket and records the mapping
 * from original URL to stored URL. loadFile deduplicates the input URLs and looks up earlier
 * translations by the MD5 of each URL. Only URLs without a non-blank stored translation are
 * uploaded through getTranslationUrl, and the new mappings are batch-inserted after all URLs are
 * processed. getTranslationUrl streams the remote file through getInputStream and
 * getHttpURLConnection, and returns a fixed error marker instead of throwing when the download or
 * upload fails.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.tcbj.app.open.biz.service.IFileTranslationService;
import com.brasanor.tcbj.app.open.dao.das.FileTranslationDas;
import com.brasanor.tcbj.app.open.dao.eo.FileTranslationEo;
import com.brasanor.util.MD5Util;
import com.google.common.collect.Maps;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FileTranslationServiceImpl implements IFileTranslationService {

    @Resource
    private FileTranslationDas fileTranslationDas;
    @Resource
    private IObjectStorageService objectStorageService;
    @Value("${huieryun.ossregistryvo.internalFileHost}")
    private String internalFileHost;

    @Value("${huieryun.ossregistryvo.bucketName}")
    private String bucket;

    private static final String TRANSLATION_ERROR = "url转换异常";

    @Override
    public Map<String, String> loadFile(List<String> url) {
        List<FileTranslationEo> saves = new ArrayList<>(10);
        Map<String, String> translationUrls = Optional.ofNullable(url).filter(CollectionUtils::isNotEmpty)
                .map(List::stream)
                .map(strings -> strings.distinct()
                        .collect(Collectors.toMap(k -> k, MD5Util::getMd5ByString, (o, o1) -> o)))
                .map(map -> {
                    Map<String, String> collect = fileTranslationDas.filter()
                            .in("md5", map.values())
                            .list()
                            .stream()
                            .collect(Collectors.toMap(FileTranslationEo::getOrgiUrl, FileTranslationEo::getTranslationUrl, (o, o1) -> o));
                    return map.keySet().stream().collect(Collectors.toMap(k -> k, k -> Optional.ofNullable(collect.get(k))
                                            .filter(StringUtils::isNotBlank)
                            .orElseGet(() -> {
                                String put = getTranslationUrl(k);
                                FileTranslationEo fileTranslationEo = new FileTranslationEo();
                                fileTranslationEo.setOrgiUrl(k);
                                fileTranslationEo.setTranslationUrl(put);
                                fileTranslationEo.setMd5(map.get(k));
                                // A failed upload still returns TRANSLATION_ERROR as its value but
                                // is not saved, so the next call tries it again.
                                if (!TRANSLATION_ERROR.equals(put)) {
                                    saves.add(fileTranslationEo);
                                }
                                return put;
                            })));
                })
                .orElse(Maps.newHashMap());
        // saves is filled inside the stream above and is inserted only after the whole map has
        // been built, and only when it is non-empty.
        Optional.of(saves).filter(CollectionUtils::isNotEmpty)
                .ifPresent(fileTranslationDas::insertBatch);
        return translationUrls;
    }

    /**
     * Blank URLs and URLs already containing internalFileHost come back unchanged, and loadFile
     * still saves them as their own translation. Otherwise the object key is the text after the
     * last "/", e.g. ".../docs/a.pdf" is stored as "a.pdf", so different URLs with the same file
     * name use the same key. Any exception becomes TRANSLATION_ERROR.
     */
    private String getTranslationUrl(String k) {
        if (StringUtils.isBlank(k)||k.contains(internalFileHost)) {
            return k;
        }
        String put;
        try {
            put = objectStorageService.put(bucket, k.substring(k.lastIndexOf("/") + 1), getInputStream(k));
        } catch (Exception e) {
            e.printStackTrace();
            put = TRANSLATION_ERROR;
        }
        return put;
    }

    /**
     * FileNotFoundException, which HttpURLConnection raises on a not-found response, becomes the
     * "文件不存在" BizException; any other I/O error becomes the IO BizException.
     */
    public static InputStream getInputStream(String url) {
        try {
            HttpURLConnection httpURLConnection = getHttpURLConnection(url);
            return httpURLConnection.getInputStream();
        } catch (FileNotFoundException e) {
            throw new BizException("文件不存在");
        } catch (IOException e) {
            throw new BizException("读取文件IO异常");
        }
    }

    /**
     * Opens a GET connection with 30000 ms connect and read timeouts and connects at once. Any
     * IOException, including a malformed URL, becomes BizException.
     */
    public static HttpURLConnection getHttpURLConnection(String url) {
        HttpURLConnection http = null;
        try {
            URL realUrl = new URL(url);
            http = (HttpURLConnection) realUrl.openConnection();
            // 默认是GET
            http.setRequestMethod("GET");
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.setDoOutput(true);
            http.setDoInput(true);
            http.setConnectTimeout(30000);
            http.setReadTimeout(30000);
            // 连接
            http.connect();
            return http;
        } catch (IOException e) {
            throw new BizException("读取文件IO异常");
        }
    }

}
