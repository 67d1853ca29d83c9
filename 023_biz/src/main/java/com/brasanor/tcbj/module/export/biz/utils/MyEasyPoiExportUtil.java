package com.brasanor.tcbj.module.export.biz.utils;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.util.SpringBeanUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Excel export for large data: a workbook built here or by the caller is written to the object
 * storage, a large one through a temporary file instead of memory.
 */
public final class MyEasyPoiExportUtil {

    private static final Logger logger = LoggerFactory.getLogger(MyEasyPoiExportUtil.class);

    private MyEasyPoiExportUtil() {
    }

    /** Writes the rows of the annotated class as fileName.suffix ("xls" or "xlsx"); returns the file's URL. */
    public static <T> String getExportUrl(List<T> rows, Class<T> type, String title, String fileName, String suffix) {
        ExcelType excelType = "xls".equalsIgnoreCase(suffix) ? ExcelType.HSSF : ExcelType.XSSF;
        Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(title, fileName, excelType), type, new ArrayList<>(rows));
        try {
            return getFileUrl(title, commonInit(), workbook, null, fileName + "." + suffix);
        } finally {
            if (workbook instanceof SXSSFWorkbook) {
                ((SXSSFWorkbook) workbook).dispose();
            }
        }
    }

    /** The base address of the stored files. */
    public static String commonInit() {
        return SpringBeanUtil.getBean(OssRegistryVo.class).getEndpoint();
    }

    /** Stores a workbook of many rows as fileName through a temporary file; returns the file's URL. */
    public static String getBigFileUrl(String title, String downloadUrl, Workbook workbook, String fileName) {
        File temp = null;
        try {
            temp = File.createTempFile("export", ".tmp");
            try (OutputStream out = new FileOutputStream(temp)) {
                workbook.write(out);
            }
            try (InputStream in = Files.newInputStream(temp.toPath())) {
                return store(title, downloadUrl, null, fileName, in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot write the Excel file " + fileName, e);
        } finally {
            if (workbook instanceof SXSSFWorkbook) {
                ((SXSSFWorkbook) workbook).dispose();
            }
            if (temp != null && !temp.delete()) {
                temp.deleteOnExit();
            }
        }
    }

    /** Stores the workbook as fileName in bucketName (the configured bucket when null); returns the file's URL. */
    public static String getFileUrl(String title, String downloadUrl, Workbook workbook, String bucketName, String fileName) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            workbook.write(out);
            return store(title, downloadUrl, bucketName, fileName, new ByteArrayInputStream(out.toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot write the Excel file " + fileName, e);
        }
    }

    private static String store(String title, String downloadUrl, String bucketName, String fileName, InputStream in) {
        String bucket = bucketName != null ? bucketName : SpringBeanUtil.getBean(OssRegistryVo.class).getBucketName();
        String url = SpringBeanUtil.getBean(IObjectStorageService.class).put(bucket, fileName, in);
        logger.info("导出文件[{}]已上传,存储地址:{},下载链接:{}", title == null ? fileName : title, downloadUrl, url);
        return url;
    }
}
