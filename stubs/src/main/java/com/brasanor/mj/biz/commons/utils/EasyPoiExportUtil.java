/*
 * Stand-in for the maker's framework: Excel export to the object storage (by EasyPoi) and Excel
 * import. An exported file is stored in the bucket of OssRegistryVo; its URL is returned. The
 * rows are copied first (EasyPoi empties the collection it writes).
 */
package com.brasanor.mj.biz.commons.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Workbook;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
import cn.afterturn.easypoi.excel.entity.params.ExcelExportEntity;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.util.SpringBeanUtil;

public final class EasyPoiExportUtil {

    private EasyPoiExportUtil() {
    }

    /** Exports the rows (annotated class) as fileName.suffix ("xls" or "xlsx") with an optional title; returns its URL. */
    public static String getExportUrl(Collection<?> rows, Class<?> type, String title, String fileName, String suffix) {
        ExcelType excelType = "xlsx".equalsIgnoreCase(suffix) ? ExcelType.XSSF : ExcelType.HSSF;
        Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(title, fileName, excelType), type, new ArrayList<>(rows));
        return store(workbook, fileName + "." + suffix);
    }

    /** Exports map rows with the given columns as fileName (its extension included); returns its URL. */
    public static String exportByMap(String fileName, ExportParams params, List<ExcelExportEntity> columns,
                                     Collection<? extends Map<?, ?>> rows) {
        Workbook workbook = ExcelExportUtil.exportExcel(params, columns, new ArrayList<>(rows));
        return store(workbook, fileName);
    }

    /** Reads the rows of the first sheet after titleRows title rows and headRows header rows. */
    public static <T> ExcelImportResult<T> importExcel(InputStream in, int titleRows, int headRows, Class<T> type) {
        ImportParams params = new ImportParams();
        params.setTitleRows(titleRows);
        params.setHeadRows(headRows);
        try {
            return ExcelImportUtil.importExcelMore(in, type, params);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read the Excel file: " + e.getMessage(), e);
        }
    }

    private static String store(Workbook workbook, String fileName) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            workbook.write(out);
            OssRegistryVo registry = SpringBeanUtil.getBean(OssRegistryVo.class);
            String name = UUID.randomUUID().toString().replace("-", "") + "/" + fileName;
            return SpringBeanUtil.getBean(IObjectStorageService.class)
                    .put(registry.getBucketName(), name, new ByteArrayInputStream(out.toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot write the Excel file", e);
        }
    }
}
