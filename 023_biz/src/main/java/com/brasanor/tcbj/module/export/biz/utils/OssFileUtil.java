/*
 * Moves files between this module and object storage. The upload methods decode Base64 content and
 * put it into the configured bucket under a timestamped name. They return a URL built from the
 * endpoint, "/cube/" and that name. The download side fetches an imported file fully into memory
 * and parses one sheet into ItemAuthExcelVo rows. Another method reports a stored file's size in
 * bytes. Both upload paths share executeUpload, and both download paths rely on the storage get
 * call returning a ByteArrayOutputStream.
 */
package com.brasanor.tcbj.module.export.biz.utils;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.tcbj.module.export.biz.BizExceptionCode;
import com.brasanor.tcbj.module.export.biz.dto.request.UploadFileReqDto;
import com.brasanor.tcbj.module.export.biz.vo.ExcelSheetVo;
import com.brasanor.tcbj.module.export.biz.vo.customer.ItemAuthExcelVo;
import com.brasanor.yundt.cube.center.user.api.util.BeanPropertyNullUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.xml.bind.DatatypeConverter;

import jodd.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @desc OSS 文件相关操作
 */
@Component
public class OssFileUtil {

    private static final Logger logger = LoggerFactory.getLogger(OssFileUtil.class);

    /**
     * The sheet type keys "0" and "1" also serve, through parseInt, as the zero-based sheet index
     * to read.
     */
    public static final String CUSTOMER_SHEET = "0";

    public static final String ITEM_SHEET = "1";


    @Resource
    private IObjectStorageService objectStorageService;

    @Resource
    private OssRegistryVo ossRegistryVo;

    /**
     * 执行上传文件
     *
     * @param reqDto
     */
    public String executeUpload(UploadFileReqDto reqDto) {
        long startTime1 = System.currentTimeMillis();
        // Decodes standard Base64 such as the single-line output of ExcelFileUtil back into the
        // file bytes.
        byte[] bytes = DatatypeConverter.parseBase64Binary(reqDto.getFileData());
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        logger.info("文件：{}开始上传到oss服务器...", ossRegistryVo.getEndpoint() + "/cube/" + reqDto.getFileName());
        try {
            // The file name becomes the object key in the configured bucket.
            objectStorageService.put(ossRegistryVo.getBucketName(), reqDto.getFileName(), inputStream);
        } catch (Exception e) {
            logger.error("文件上传oss出现异常：", e);
            // Any storage failure becomes the item-authorization upload error code.
            throw new BizException(BizExceptionCode.ITEMAUTH_UPLOAD_OSS_ERROR.getCode(), BizExceptionCode.ITEMAUTH_UPLOAD_OSS_ERROR.getMsg());
        } finally {
            try {
                long startTime2 = System.currentTimeMillis();
                // The logged time runs from the start of decoding and is logged on both success
                // and failure.
                logger.info("文件进行整理完毕,花费[{}]豪秒", (startTime2 - startTime1));
                inputStream.close();
            } catch (Exception e) {
                logger.error("关闭流出现异常");
            }
        }
        // The URL is assembled from configuration rather than returned by the storage service, so
        // it follows the same endpoint + "/cube/" + name pattern as the earlier log line.
        String downloadUrl = ossRegistryVo.getEndpoint() + "/cube/" + reqDto.getFileName();
        logger.info("文件上传到oss服务器完毕,下载链接：{},上传文件入参：{}", downloadUrl, JSON.toJSONString(reqDto));
        return downloadUrl;
    }

    /**
     * 构建 OSS 文件访问链接
     *
     * @param base64
     * @param fileName
     * @return
     */
    public String buildOssFileUrl(String base64, String fileName) {
        String ossFileUrl = null;
        // A blank Base64 string skips the upload, and the method returns null.
        if (StringUtil.isNotBlank(base64)) {
            UploadFileReqDto uploadFileReqDto = new UploadFileReqDto();
            uploadFileReqDto.setFileData(base64);
            // For example, "report.xls" is stored as "report_" followed by a 14-digit timestamp
            // and ".xls".
            uploadFileReqDto.setFileName(ExcelFileUtil.filePrefix(fileName) + "_" + ExcelFileUtil.now() + "." + ExcelFileUtil.fileSuffix(fileName));
            ossFileUrl = executeUpload(uploadFileReqDto);
        }
        return ossFileUrl;
    }

    /**
     * 构建 OSS 文件访问链接
     * @param objectList
     * @param createTime
     * @param fileName
     * @return
     */
    public String buildOssFileUrl(List<ExcelSheetVo> objectList, Date createTime, String fileName, Class<?> clazz) {
        // 上传文件到 OSS
        String ossFileUrl = null;
        // The timestamp in the name comes from createTime when given, otherwise from the current
        // time.
        String now = Objects.isNull(createTime) ?
                DateUtil.format(new DateTime(), DatePattern.PURE_DATETIME_FORMAT) :
                DateUtil.format(createTime, DatePattern.PURE_DATETIME_FORMAT);
        // A null result, from an empty list or a failed build, skips the upload and returns null.
        String base64 = ExcelFileUtil.buildFileBase64(objectList, clazz);
        if (StringUtil.isNotBlank(base64)) {
            UploadFileReqDto uploadFileReqDto = new UploadFileReqDto();
            uploadFileReqDto.setFileData(base64);
            // The suffix of fileName is dropped and replaced by the fixed ".xlsx" extension.
            uploadFileReqDto.setFileName(ExcelFileUtil.filePrefix(fileName) + "_" + now + ".xlsx");
            ossFileUrl = executeUpload(uploadFileReqDto);
        }
        logger.info("上传校验失败的文件到OSS，文件链接：{}", ossFileUrl);
        return ossFileUrl;
    }

    /**
     * 不同 Sheet 读取文件转成对应实体存入map
     * @param map
     * @param importFileUrl
     * @param sheetType
     */
    public void buildSheetMap(Map<String, List<ItemAuthExcelVo>> map,
                              String importFileUrl,
                              String sheetType) {
        // Any sheetType other than "0" is treated as the item sheet "1".
        String sheetTypeKey = CUSTOMER_SHEET.equals(sheetType) ? CUSTOMER_SHEET : ITEM_SHEET;
        String msgType = CUSTOMER_SHEET.equals(sheetType) ? "客户" : "商品";
        int sheetIndex = CUSTOMER_SHEET.equals(sheetType) ? Integer.parseInt(CUSTOMER_SHEET) : Integer.parseInt(ITEM_SHEET);

        // The whole object is downloaded into memory, and its bytes are re-read as an input
        // stream.
        OutputStream outputStream =  objectStorageService.get(importFileUrl);
        ByteArrayOutputStream baos = (ByteArrayOutputStream) outputStream;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
        try {
            // Zero title rows and one header row mean the sheet's first row holds the column
            // names.
            List<ItemAuthExcelVo> vos = ExcelFileUtil.importExcel(inputStream, sheetIndex, 0, 1, ItemAuthExcelVo.class);
            vos = BeanPropertyNullUtil.getAllFieldNullList(vos);
            // An existing list under the same key is replaced.
            map.put(sheetTypeKey, vos);
            logger.info("导入的" + msgType + "sheet数据：{}", JSON.toJSONString(vos));
        } catch (Exception e) {
            logger.error("读取上传的文件出错", e);
            // BizExceptions from importExcel are also caught here and replaced by this message.
            throw new BizException("读取上传的文件出错");
        } finally {
            if (Objects.nonNull(inputStream)) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.error("关闭" + msgType + "sheet数据流失败", e);
                    throw new BizException("关闭" + msgType + "sheet数据流失败");
                }
            }
            if (Objects.nonNull(baos)) {
                try {
                    baos.close();
                } catch (IOException e) {
                    logger.error("关闭" + msgType + "sheet数据流ByteArrayOutputStream失败", e);
                    throw new BizException("关闭" + msgType + "sheet数据流ByteArrayOutputStream失败");
                }
            }
        }
        inputStream = null;
        baos = null;
        outputStream = null;
    }

    /**
     * 获取文件byte大小
     * @param importFileUrl
     * @return
     */
    public int fileAvailable(String importFileUrl) {
        int available = 0;
        OutputStream outputStream = null;
        ByteArrayOutputStream baos = null;
        ByteArrayInputStream inputStream = null;
        try {
            // The size is measured by downloading the whole object.
            outputStream =  objectStorageService.get(importFileUrl);
            baos = (ByteArrayOutputStream) outputStream;
            inputStream = new ByteArrayInputStream(baos.toByteArray());
            // For a ByteArrayInputStream that has not been read, available() equals the total byte
            // count.
            available = inputStream.available();
        } catch (Exception e) {
            // Any failure in fetching, casting or reading becomes the same BizException.
            throw new BizException("获取文件大小出错");
        } finally {
            try {
                if (Objects.nonNull(inputStream)) {
                    inputStream.close();
                }
            } catch (IOException e) {
                throw new BizException("获取文件大小出错");
            }
            try {
                if (Objects.nonNull(baos)) {
                    baos.close();
                }
            } catch (IOException e) {
                throw new BizException("获取文件大小出错");
            }
            try {
                if (Objects.nonNull(outputStream)) {
                    outputStream.close();
                }
            } catch (IOException e) {
                throw new BizException("获取文件大小出错");
            }
        }
        return available;
    }

}
