package com.brasanor.tcbj.module.export.biz.utils;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import java.io.InputStream;
import java.util.Collection;

/**
 * The export module's Excel helper: writes rows to a file in the object storage and reads the rows
 * of an uploaded file, through the framework's EasyPoi helper.
 */
public final class EasyPoiExportUtil {

    private EasyPoiExportUtil() {
    }

    /** Writes the rows of the annotated class as fileName.suffix ("xls" or "xlsx"); returns the file's URL. */
    public static String getExportUrl(Collection<?> rows, Class<?> type, String title, String fileName, String suffix) {
        return com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil.getExportUrl(rows, type, title, fileName, suffix);
    }

    /** Reads the rows of the first sheet below titleRows title rows and headRows header rows. */
    public static <T> ExcelImportResult<T> importExcel(InputStream in, int titleRows, int headRows, Class<T> type) {
        return com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil.importExcel(in, titleRows, headRows, type);
    }
}
