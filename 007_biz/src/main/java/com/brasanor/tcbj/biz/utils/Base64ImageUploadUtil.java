/*
 * Turns a data-URI base64 image into an object in object storage and returns the URL endpoint +
 * "/" + object name. processPictures is the entry point, and an existing picture URL takes
 * priority. Otherwise uploadSingleImage checks the format with the regex, decodes the payload,
 * enforces a 10 MB cap and uploads under a random name. The storage client and the bucket,
 * endpoint and dir properties are looked up from the Spring context on first upload and kept in
 * static fields. Every failure is logged and returns null instead of throwing.
 */
package com.brasanor.tcbj.biz.utils;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.util.SpringBeanUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base64图片上传OSS工具类
 *
 */
public class Base64ImageUploadUtil {

    private static final Logger log = LoggerFactory.getLogger(Base64ImageUploadUtil.class);

    // 最大图片大小：10MB
    private static final long MAX_IMAGE_SIZE = 10 * 1024 * 1024;

    // 正则表达式：匹配Data URI格式的base64图片
    private static final Pattern DATA_URI_PATTERN = Pattern.compile("^data:image/(png|jpeg|jpg|gif|bmp|webp);base64,(.+)$", Pattern.CASE_INSENSITIVE);

    /**
     * Filled by init() and then reused by every later upload in the process.
     */
    private static IObjectStorageService objectStorageService;
    private static String bucketName;
    private static String endpoint;
    private static String dir;

    /**
     * A field is loaded only while it is null. A property missing from the environment stays null
     * and is looked up again on the next call, except dir, which falls back to "". Since dir is
     * joined directly to the file name, a configured dir needs its own trailing slash.
     */
    private static void init() {
        if (objectStorageService == null) {
            objectStorageService = SpringBeanUtil.getBean(IObjectStorageService.class);
        }
        if (bucketName == null) {
            bucketName = SpringBeanUtil.getApplicationContext().getEnvironment().getProperty("huieryun.ossregistryvo.bucketName");
        }
        if (endpoint == null) {
            endpoint = SpringBeanUtil.getApplicationContext().getEnvironment().getProperty("huieryun.ossregistryvo.endpoint");
        }
        if (dir == null) {
            dir = SpringBeanUtil.getApplicationContext().getEnvironment().getProperty("huieryun.ossregistryvo.dir");
            // 如果dir为null，设置为空字符串，避免NPE
            if (dir == null) {
                dir = "";
            }
        }
    }

    /**
     * 检查字符串是否为 Base64 图片格式
     * 
     * @param data 待检查的字符串
     * @return 是否为 Base64 图片格式
     */
    public static boolean isValidBase64Image(String data) {
        // Uses the same pattern that uploadSingleImage applies. A true result means that format
        // step will pass, but decoding or the size limit can still reject the data.
        if (StrUtil.isBlank(data)) {
            return false;
        }
        
        String trimmed = data.trim();
        Matcher matcher = DATA_URI_PATTERN.matcher(trimmed);
        return matcher.matches();
    }

    /**
     * 上传单个Base64图片到OSS
     *
     * @param base64Data Base64编码的图片数据（支持Data URI格式）
     * @return OSS访问URL，失败返回null
     */
    public static String uploadSingleImage(String base64Data) {
        if (StrUtil.isBlank(base64Data)) {
            return null;
        }

        String trimmed = base64Data.trim();
        // matches() requires the whole trimmed string to fit. For example,
        // "data:image/PNG;base64,iVBOR..." passes because the match ignores case, while a bare
        // base64 body without the prefix fails. Group 1 is the image subtype and group 2 the
        // payload.
        Matcher matcher = DATA_URI_PATTERN.matcher(trimmed);

        // 检查是否为有效的Data URI格式
        if (!matcher.matches()) {
            // Only the first 50 characters are logged, which keeps large payloads out of the log.
            log.warn("Base64图片格式不合法，跳过上传: {}...", StrUtil.sub(trimmed, 0, 50));
            return null;
        }

        String imageType = matcher.group(1);
        String base64Body = matcher.group(2);

        // 解码Base64
        byte[] imageBytes;
        try {
            imageBytes = Base64.decode(base64Body);
        } catch (Exception e) {
            log.error("Base64解码失败，跳过上传", e);
            return null;
        }

        // 检查大小
        if (imageBytes.length > MAX_IMAGE_SIZE) {
            log.warn("Base64图片超过大小限制({}MB)，跳过上传，实际大小: {}KB", MAX_IMAGE_SIZE / 1024 / 1024, imageBytes.length / 1024);
            return null;
        }

        try {
            // init() runs inside the try block, so a missing bean or context is logged and yields
            // null instead of an exception.
            init();
            // 生成文件名
            String suffix = imageType.toLowerCase();
            // The subtype is lowercased, and jpeg becomes jpg, so "JPEG" gives ".jpg". With dir
            // "img/", the name looks like "img/" plus 32 hex characters (the UUID without dashes)
            // plus ".png".
            if ("jpeg".equals(suffix)) {
                suffix = "jpg";
            }
            String objectName = dir + UUID.randomUUID().toString().replace("-", "") + "." + suffix;

            // 上传到OSS
            try (InputStream inputStream = new ByteArrayInputStream(imageBytes)) {
                objectStorageService.put(bucketName, objectName, inputStream);
            }
            String url = endpoint + "/" + objectName;
            log.info("Base64图片上传OSS成功, url: {}", url);
            return url;
        } catch (Exception e) {
            log.error("Base64图片上传OSS失败", e);
        }

        return null;
    }

    /**
     * 处理订单项的图片字段
     * 规则：
     * 1. 如果picture_url有值，直接返回picture_url，不处理picture
     * 2. 如果picture_url没值，且picture是Data URI格式的base64，则上传到OSS并返回访问URL
     * 3. 其他情况返回null
     * 
     * @param pictureUrl picture_url字段值
     * @param pictureData picture字段值
     * @return 处理后的picture_url值，无法处理时返回null
     */
    public static String processPictures(String pictureUrl, String pictureData) {
        // 如果picture_url有值，直接返回，不处理
        if (StrUtil.isNotBlank(pictureUrl)) {
            // A non-blank URL is returned unchanged even when pictureData also holds an image, so
            // no upload happens.
            log.info("picture_url已有值，跳过base64上传: {}", pictureUrl);
            return pictureUrl;
        }

        // 如果picture为空，返回null
        if (StrUtil.isBlank(pictureData)) {
            // Blank or null data returns null without logging; otherwise the trimmed data goes to
            // the upload.
            return null;
        }

        // 尝试上传picture
        return uploadSingleImage(pictureData.trim());
    }
}
