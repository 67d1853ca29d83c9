/*
 * Static helpers for the import and export flow. They open uploaded workbooks in either Excel
 * format and parse a sheet into beans with easypoi. They also render a list of sheets into an .xls
 * workbook encoded as Base64, and turn an upload into a single-line Base64 string. Small helpers
 * check sizes, match file extensions, split file names and produce a compact timestamp used in
 * stored file names.
 */
package com.brasanor.tcbj.module.export.biz.utils;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.file.FileNameUtil;
import cn.hutool.http.HttpException;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.module.export.biz.vo.ExcelSheetVo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import jodd.util.StringUtil;

import org.apache.commons.codec.binary.Base64;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * @desc: Excel文件处理工具类
 */
public class ExcelFileUtil {

    private static final Logger logger = LoggerFactory.getLogger(ExcelFileUtil.class);

    /**
     * 校验文件大小
     *
     * @param size
     *            指定大小
     * @param unit
     *            单位：B、K、M、G
     * @return
     */
    public static boolean checkFileSize(Long len, int size, String unit) {
        // A unit outside B, K, M and G leaves fileSize at 0, so the check passes for any length.
        double fileSize = 0;
        if ("B".equals(unit.toUpperCase())) {
            fileSize = (double) len;
        } else if ("K".equals(unit.toUpperCase())) {
            fileSize = (double) len / 1024;
        } else if ("M".equals(unit.toUpperCase())) {
            // For example, 3,145,728 bytes with unit "M" gives 3.0, which fails a limit of 2.
            fileSize = (double) len / (1024 * 1024);
        } else if ("G".equals(unit.toUpperCase())) {
            // 1024*1024*1024 is 1,073,741,824, which still fits in an int before the division.
            fileSize = (double) len / (1024 * 1024 * 1024);
        }
        // A size equal to the limit passes: exactly 2 MB against size 2 returns true.
        if (fileSize > size) {
            return false;
        }
        return true;
    }

    /**
     * Tries the .xls (HSSF) format first and falls back to .xlsx (XSSF) on any exception. If the
     * XSSF parse also fails, its exception reaches the caller.
     */
    public static Workbook getWorkBook(InputStream is) throws IOException {
        // 先缓存流内容，以便解析失败后重新读取
        byte[] data = IOUtils.toByteArray(is);
        Workbook hssfWorkbook = null;
        try {
            hssfWorkbook = new HSSFWorkbook(new ByteArrayInputStream(data));
        } catch (Exception ex) {
            // 当excel是2007时,上面代码会报错
            hssfWorkbook = new XSSFWorkbook(new ByteArrayInputStream(data));
        }
        return hssfWorkbook;
    }

    /**
     * 根据上传文件获取workbook
     * 
     * @param file
     * @return
     * @throws IOException
     */
    public static Workbook getWorkBook(MultipartFile file) throws IOException {
        InputStream is = file.getInputStream();
        Workbook hssfWorkbook = null;
        try {
            // The first attempt consumes the upload's stream, which is why the fallback asks the
            // file for a new one.
            hssfWorkbook = new HSSFWorkbook(is);
        } catch (Exception ex) {
            // 当excel是2007时,上面代码会报错
            is = file.getInputStream();
            // XSSF reads a fresh stream obtained just above, so it starts from byte zero.
            hssfWorkbook = new XSSFWorkbook(is);
        }
        return hssfWorkbook;
    }

    /**
     * 导入数据
     * 
     * @param inputStream
     *            文件流
     * @param sheetIndex
     *            表索引0开始
     * @param titleRows
     *            标题行数
     * @param headerRows
     *            表头行数
     * @param pojoClass
     *            类
     * @return
     */
    public static <T> List<T> importExcel(InputStream inputStream, int sheetIndex, Integer titleRows, Integer headerRows, Class<T> pojoClass) {
        // Sheet index, title rows and header rows pass straight into easypoi. Title rows are the
        // rows skipped above the header, and header rows are the rows used for column names.
        ImportParams params = new ImportParams();
        params.setStartSheetIndex(sheetIndex);
        params.setTitleRows(titleRows);
        params.setHeadRows(headerRows);
        List<T> list = null;
        try {
            list = ExcelImportUtil.importExcel(inputStream, pojoClass, params);
        } catch (NoSuchElementException e) {
            logger.error("模板不为空", e);
            throw new BizException("模板不能为空");
        } catch (Exception e) {
            logger.error("读取excel文件出错", e);
            throw new BizException("读取excel文件出错");
        }
        return list;
    }

    public static String byte2Base64(byte[] bytes) {
        // Commons-codec encodes without line breaks, and base64Str2Byte reverses the encoding.
        return Base64.encodeBase64String(bytes);
    }

    public static byte[] base64Str2Byte(String base64) {
        return Base64.decodeBase64(base64);
    }

    public static boolean isExcel2003(String filePath) {
        // The match is case-insensitive and needs at least one character before the dot: "a.XLS"
        // matches, ".xls" and "a.xlsx" do not.
        return filePath.matches("^.+\\.(?i)(xls)$");
    }

    public static boolean isExcel2007(String filePath) {
        return filePath.matches("^.+\\.(?i)(xlsx)$");
    }

    /**
     * 生成 Excel 文件数据的 base64
     * 
     * @param sheetVos
     * @param clazz
     * @return
     */
    public static String buildFileBase64(List<ExcelSheetVo> sheetVos, Class<?> clazz) {
        // A null or empty list returns null without building a workbook.
        if (CollectionUtil.isEmpty(sheetVos)) {
            return null;
        }
        Workbook workBook = null;
        ByteArrayOutputStream outputStream = null;
        try {
            // 创建sheet参数
            List<Map<String, Object>> sheetsList = new ArrayList<>();
            for (int i = 0; i < sheetVos.size(); i++) {
                // Sheet names default to a one-based "Sheet1", "Sheet2" and so on when the VO
                // gives none.
                int sheetIndex = i + 1;
                ExcelSheetVo excelSheetVo = sheetVos.get(i);
                ExportParams exportParams = new ExportParams();
                exportParams.setSheetName(StringUtil.isBlank(excelSheetVo.getSheetName()) ? "Sheet" + sheetIndex : excelSheetVo.getSheetName());
                if (StringUtil.isNotBlank(excelSheetVo.getSheetTitle())) {
                    exportParams.setTitle(excelSheetVo.getSheetTitle());
                }
                // Each sheet becomes a map with keys "title", "entity" and "data", the form the
                // multi-sheet export call takes. Every sheet uses the same entity class for its
                // columns.
                Map<String, Object> exportMap = new HashMap<>();
                exportMap.put("title", exportParams);
                exportMap.put("entity", clazz);
                exportMap.put("data", excelSheetVo.getSheetObject());
                sheetsList.add(exportMap);
            }
            // HSSF produces the binary .xls format, whatever extension a caller later gives the
            // file.
            workBook = ExcelExportUtil.exportExcel(sheetsList, ExcelType.HSSF);
            outputStream = new ByteArrayOutputStream();
            workBook.write(outputStream);
            outputStream.flush();
            byte[] byteArray = outputStream.toByteArray();
            return byte2Base64(byteArray);
        } catch (Exception e) {
            logger.error("创建导出Excel文件失败", e);
            return null;
        } finally {
            if (Objects.nonNull(outputStream)) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    logger.error("关闭ByteArrayOutputStream失败", e);
                }
            }
            if (Objects.nonNull(workBook)) {
                try {
                    workBook.close();
                } catch (IOException e) {
                    logger.error("关闭Workbook失败", e);
                }
            }
        }
    }

    /**
     * 文件转化为 base64 字符串
     *
     * @param mFiles
     * @return
     */
    public static String multipartFile2Base64(MultipartFile mFiles) {
        File file = null;
        FileInputStream inputStream = null;
        String encoded = null;
        try {
            // The upload is copied to a temp file and read back into a single buffer sized from
            // the file length.
            file = File.createTempFile("tmp", null);
            mFiles.transferTo(file);
            // The temp file is removed when this method returns, or at the latest when the JVM exits.
            file.deleteOnExit();
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            // A single read call fills the buffer.
            inputStream.read(buffer);
            inputStream.close();
            // The MIME encoder inserts a line break every 76 characters, and the replaceAll below
            // strips those breaks to leave one unbroken line.
            java.util.Base64.Encoder base64Encoder = java.util.Base64.getMimeEncoder();
            String base64 = base64Encoder.encodeToString(buffer);
            encoded = base64.replaceAll("[\\s*\t\n\r]", "");
        } catch (HttpException e) {
            logger.error("HttpException错误", e);
            throw new BizException("HttpException错误");
        } catch (IOException e) {
            logger.error("IOException错误", e);
            throw new BizException("IOException错误");
        } finally {
            if (Objects.nonNull(inputStream)) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.error("关闭InputStream错误", e);
                    throw new BizException("关闭InputStream错误");
                }
            }
            if (Objects.nonNull(file)) {
                // The temp file is deleted here on both success and failure.
                file.delete();
            }
        }
        return encoded;
    }

    public static String now() {
        // The format is yyyyMMddHHmmss, 14 digits with no separators, used to make stored file
        // names unique per second.
        return DateUtil.format(new DateTime(), DatePattern.PURE_DATETIME_FORMAT);
    }

    public static String filePrefix(String fileName) {
        // Gives the name without its extension, for example "report" from "report.xls".
        return FileNameUtil.getPrefix(fileName);
    }

    public static String fileSuffix(String fileName) {
        // Gives the extension without the dot, for example "xls" from "report.xls".
        return FileNameUtil.getSuffix(fileName);
    }
}
