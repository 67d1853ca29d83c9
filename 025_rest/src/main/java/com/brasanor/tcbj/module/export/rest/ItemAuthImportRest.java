/*
 * Validates a request to import item authorizations from an Excel file held at a URL, then hands
 * it to ItemAuthImportService. The checks run in a fixed order: the URL is present, it has an
 * Excel extension, it points at one of the configured file servers, and its reported size passes
 * the 10M check. Only after all of these pass does the method read the organization id header and
 * call the service. Every rejection is raised as BizException. On success the caller gets a fixed
 * message that points to the import list, not the outcome of the import.
 */
package com.brasanor.tcbj.module.export.rest;

import cn.hutool.core.io.FileUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.request.ImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ItemAuthImportService;
import com.brasanor.tcbj.module.export.biz.utils.ExcelFileUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jodd.util.StringUtil;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导入组件：批量商品授权服务")
@RestController
@RequestMapping("/v1/import/itemAuth")
public class ItemAuthImportRest {

    private final Logger logger = LoggerFactory.getLogger(ItemAuthImportRest.class);

    /**
     * Allowed file-server origins, each matched against the URL's protocol plus "://" plus its
     * authority; a URL whose origin is not listed is rejected.
     */
    @Value("${import.file-servers}")
    private List<String> importFileServers;

    @Resource
    private HttpServletRequest request;

    @Resource
    private ItemAuthImportService itemAuthImportService;


    /**
     * 商品批量授权Excel导入服务
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/asyncItemAuthImport")
    @ApiOperation(value = "商品批量授权Excel导入", notes = "商品批量授权Excel导入")
    RestResponse<String> asyncItemAuthImport(@RequestBody ImportReqDto reqDto){
        String importFileUrl = reqDto.getFileUrl();
        if (StringUtil.isBlank(importFileUrl)) {
            throw new BizException("请上传要导入的excel文件");
        }
        if (!ExcelFileUtil.isExcel2003(importFileUrl) && !ExcelFileUtil.isExcel2007(importFileUrl)) {
            throw new BizException("请上传excel类型的文件");
        }

        // Only the first seller id is used; with a null or empty list sellerId stays null and is
        // passed to the service that way.
        Long sellerId = null;
        if(CollectionUtils.isNotEmpty(reqDto.getSellerIdList())){
            sellerId = reqDto.getSellerIdList().get(0);
        }

        //获取文件大小
        int fileLength =0;
        try {
            URL url = new URL(importFileUrl);
            // The origin is rebuilt from protocol and authority (host with any port), so a URL on
            // a listed host but with another scheme or port fails this check.
            if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
                throw new BizException("导入的文件不在文件服务器上：" + importFileUrl);
            }
            URLConnection urlcon = url.openConnection();
            // Opening the connection to read the length header is the only network use here;
            // getContentLength returns -1 when the server reports no length.
            fileLength = urlcon.getContentLength();
            if (urlcon instanceof HttpURLConnection) {
                ((HttpURLConnection) urlcon).disconnect();
            }
            logger.info("文件大小：{}",fileLength);
        } catch (IOException e) {
            // A malformed URL also ends up here, since MalformedURLException is an IOException.
            throw new BizException("通过网络获取上传的OSS文件出错");
        }
        // The int length is widened to long and checked with limit 10 and unit "M"; a false result
        // rejects the import.
        boolean checkFileSize = ExcelFileUtil.checkFileSize(Long.parseLong(fileLength+""), 10, "M");
        if(!checkFileSize){
            throw new BizException("导入的文件大小不能大于10M");
        }

        try {
            String fileName = FileUtil.getName(importFileUrl);
            logger.info("导入的文件名：{}",fileName);
            /**
             * 获取请求头的组织ID
             */
            String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
            logger.info("获取请求头组织ID：{}",organizationId);
            if(StringUtil.isBlank(organizationId)){
                throw new BizException("请求头缺失[yes-req-cus-b2b-organizationId]");
            }
            itemAuthImportService.asyncItemAuthImport(importFileUrl, fileName, organizationId, sellerId);
        } catch (Exception e) {
            logger.info("商品批量授权Excel导入失败{}",e.getMessage());
            throw new BizException(e.getMessage());
        }
        return new RestResponse("操作完成，上传结果请从导入列表查看");
    }

}
