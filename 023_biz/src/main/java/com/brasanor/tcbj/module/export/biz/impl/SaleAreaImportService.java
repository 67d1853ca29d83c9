/*
 * Imports a spreadsheet of sales-area rows and saves them, for each requested seller, to the
 * customer-area service in the background. saleAreaImport checks the request and downloads the
 * file through getInputStream, which accepts only hosts listed in importFileServers. It then
 * parses the file with EasyPoi, loads the sellers, and for each seller creates an import log and
 * starts an asynchronous doImportSyn over that seller's own copies of the rows. doImportSyn runs
 * checkData to flag invalid rows, saves each remaining row's area names in one call, and closes
 * the log as succeeded, partly succeeded or failed. Tenant and instance ids are read once before
 * the tasks start and are passed in as arguments.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogStatusEnum;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.SaleAreaImportDto;
import com.brasanor.tcbj.module.export.biz.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.module.export.dao.eo.ImportLogEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.api.util.BeanPropertyNullUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.ICustomerAreaExtApi;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SaleAreaImportService {
    public final Logger logger = LoggerFactory.getLogger(SaleAreaImportService.class);
    /**
     * Allowed origins, each written as protocol, "://" and authority (host plus any port), with no
     * path or trailing slash, because getInputStream compares them to the URL by exact string
     * match.
     */
    @Value("${import.file-servers}")
    private List<String> importFileServers;
    @Resource
    private IContext context;
    @Resource
    private ImportLogService importLogService;

    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Autowired
    private IObjectStorageService objectStorageService;

    @Autowired
    private ICustomerAreaExtApi customerAreaExtApi;

    @Autowired
    private ICustomerAreaQueryApi customerAreaQueryApi;

    /**
     * Uses the request's tenant id, or 1 when the service context has none.
     */
    Long getTenantId() {
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        if (Objects.isNull(tenantId)) {
            tenantId = 1L;
        }
        return tenantId;
    }

    /**
     * Uses the request's instance id, or a fixed constant when the service context has none.
     */
    Long getInstanceId() {
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (Objects.isNull(instanceId)) {
            instanceId = 1254039287584232622L;
        }
        return instanceId;
    }

    /**
     * Throws BizException on the calling thread for a blank URL, an empty seller list, a download
     * or parse failure, or when no sellers are found. Otherwise it returns as soon as the tasks
     * are scheduled, without waiting for them. N sellers give N logs and N tasks, and each log's
     * total is the full row count.
     */
    public void saleAreaImport(ImportReqDto importReqDto) {
        logger.info("批量导入商家销售区域:{}", JSON.toJSONString(importReqDto));
        String fileUrl = importReqDto.getFileUrl();
        List<Long> sellerIdList = importReqDto.getSellerIdList();
        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");
        AssertUtil.assertNotEmpty(sellerIdList, "导入的商家为空");

        ExcelImportResult<SaleAreaImportDto> objectExcelImportResult;
        List<SaleAreaImportDto> importDtos = Lists.newArrayList();
        // The stream is closed after parsing. Any exception here, including the host check's
        // BizException, is rethrown as a new BizException carrying the original message.
        try (InputStream is = getInputStream(fileUrl)) {

            objectExcelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1, SaleAreaImportDto.class);
            importDtos = objectExcelImportResult.getList();
            importDtos = BeanPropertyNullUtil.getAllFieldNullList(importDtos);

        } catch (Exception e) {
            throw new BizException("导入收退款单解析失败：" + e.getMessage());
        }

        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setIdList(sellerIdList);
        // Ids with no matching seller are just absent from the result, so the import goes ahead
        // for the sellers that were found. It fails only when none were found.
        List<SellerRespDto> sellerDtoList = RestResponseHelper.extractData(sellerQueryApi.queryListOnPost(sellerQueryReqDto));
        if (CollectionUtils.isEmpty(sellerDtoList)) {
            throw new BizException("导入收退款单解析失败:商家信息不存在");
        }
        // Read here, on the request thread, so that every seller's task gets the same ids.
        Long requestTenantId = getTenantId();
        Long requestInstanceId = getInstanceId();
        logger.info("导入的数据==>{}", JSONObject.toJSONString(importDtos));
        for (SellerRespDto sellerRespDto : sellerDtoList) {
            //记录导入日志
            ImportLogEo initLog = ImportLogEo.newInstance();
            initLog.setImportFileUrl(importReqDto.getFileUrl());
            String fileName = importReqDto.getFileName();
            // Without a supplied name, the log uses the text after "cube//" in the URL, so a URL
            // ending in cube//area.xlsx gives area.xlsx. substringAfter gives an empty name when
            // the marker is missing.
            if (StringUtils.isEmpty(importReqDto.getFileName())) {
                fileName = StringUtils.substringAfter(importReqDto.getFileUrl(), "cube//");
            }
            initLog.setFileName(fileName);
            initLog.setImportType(ImportLogTypeEnum.SALE_AREA.getCode());
            initLog.setTotalNum(importDtos.size());
            initLog.setOrganizationId(sellerRespDto.getOrganizationId());
            initLog.setSellerId(sellerRespDto.getId());
            initLog.setInstanceId(requestInstanceId);
            initLog.setTenantId(requestTenantId);
            // The returned log id is the only link the async task has for reporting the outcome.
            Long importLogId = importLogService.init(initLog);
            // Each seller gets its own shallow copies because doImportSyn writes errorReason onto
            // the rows. With one shared list, a row that failed for one seller would be skipped or
            // reported as failed for the next.
            List<SaleAreaImportDto> finalImportDtos = importDtos.stream().map(this::copyDto).collect(Collectors.toList());
            // runAsync without an executor runs on the common ForkJoinPool. An exception that
            // escapes doImportSyn marks the log failed, with no export URL and every row counted
            // as failed.
            CompletableFuture.runAsync(() -> {
                try {
                    logger.info("异步导入商家销售区域开始,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
                    doImportSyn(requestTenantId, requestInstanceId, finalImportDtos, importLogId, sellerRespDto.getId(), sellerRespDto.getOrganizationId());
                    logger.info("异步导入商家销售区域结束,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
                } catch (Exception e) {
                    importLogService.fail(importLogId, e.getMessage(), "", finalImportDtos.size());
                    e.printStackTrace();
                    logger.info("异步导入商家销售区域开始,日志id[{}],异常信息{}", importLogId, e.getMessage());
                }
            });
        }

    }

    private SaleAreaImportDto copyDto(SaleAreaImportDto source) {
        SaleAreaImportDto target = new SaleAreaImportDto();
        BeanUtils.copyProperties(source, target);
        return target;
    }

    private InputStream getInputStream(String fileUrl) throws IOException {
        URL url = new URL(fileUrl);
        if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
            throw new BizException("导入的文件不在文件服务器上：" + fileUrl);
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();

    }

    /**
     * Runs off the request thread for one seller. It validates the rows, saves each valid row,
     * then writes the final status, counts and, if any row failed, an exported result file to the
     * import log.
     */
    private void doImportSyn(Long requestTenantId, Long requestInstanceId, List<SaleAreaImportDto> importDtos, Long importLogId, Long sellerId, Long orgId) {
        //1.校验数据
        checkData(importDtos);
        // Rows that passed validation. Only their count is used, in the log line below.
        List<SaleAreaImportDto> successList = importDtos.stream().filter(dto -> StringUtils.isEmpty(dto.getErrorReason())).collect(Collectors.toList());
        logger.info("筛选成功的数据:{}", successList.size());

        // Levels 1 to 3 are always sent, and levels 4 and 5 only when filled. All names of a row
        // go in one list, ordered from level 1 upward, with the same organization, seller, tenant
        // and instance.
        for (SaleAreaImportDto dto : importDtos) {
            if (StringUtils.isNotEmpty(dto.getErrorReason())) {
                continue;
            }

            List<CustomerAreaExtReqDto> areaExtReqDtos = Lists.newArrayList();
            CustomerAreaExtReqDto addArea1 = new CustomerAreaExtReqDto();
            addArea1.setName(dto.getLevelAreaName1());
            addArea1.setOrgInfoId(orgId);
            addArea1.setSellerId(sellerId);
            addArea1.setInstanceId(requestInstanceId);
            addArea1.setTenantId(requestTenantId);
            areaExtReqDtos.add(addArea1);

            CustomerAreaExtReqDto addArea2 = new CustomerAreaExtReqDto();
            addArea2.setName(dto.getLevelAreaName2());
            addArea2.setOrgInfoId(orgId);
            addArea2.setSellerId(sellerId);
            addArea2.setInstanceId(requestInstanceId);
            addArea2.setTenantId(requestTenantId);
            areaExtReqDtos.add(addArea2);

            CustomerAreaExtReqDto addArea3 = new CustomerAreaExtReqDto();
            addArea3.setName(dto.getLevelAreaName3());
            addArea3.setOrgInfoId(orgId);
            addArea3.setSellerId(sellerId);
            addArea3.setInstanceId(requestInstanceId);
            addArea3.setTenantId(requestTenantId);
            areaExtReqDtos.add(addArea3);

            if (StringUtils.isNotEmpty(dto.getLevelAreaName4())) {
                CustomerAreaExtReqDto addArea4 = new CustomerAreaExtReqDto();
                addArea4.setName(dto.getLevelAreaName4());
                addArea4.setOrgInfoId(orgId);
                addArea4.setSellerId(sellerId);
                addArea4.setInstanceId(requestInstanceId);
                addArea4.setTenantId(requestTenantId);
                areaExtReqDtos.add(addArea4);
            }

            if (StringUtils.isNotEmpty(dto.getLevelAreaName5())) {
                CustomerAreaExtReqDto addArea5 = new CustomerAreaExtReqDto();
                addArea5.setName(dto.getLevelAreaName5());
                addArea5.setOrgInfoId(orgId);
                addArea5.setSellerId(sellerId);
                addArea5.setInstanceId(requestInstanceId);
                addArea5.setTenantId(requestTenantId);
                areaExtReqDtos.add(addArea5);
            }

            logger.info("异步导入商家销售区域新增,日志id[{}]={}", importLogId, JSON.toJSON(areaExtReqDtos));

            // A failed save marks only this row and the loop moves on, so one bad row does not
            // stop the rest.
            try {
                RestResponseHelper.extractData(customerAreaExtApi.saveOrUpdateSaleArea(areaExtReqDtos));
            } catch (Exception e) {
                logger.info("更新商家销售区域失败:{}", e.getMessage());
                dto.setErrorReason("更新商家销售区域失败:" + e.getMessage());
            }
        }

        // Counts both validation failures and save failures, since both leave an errorReason on
        // the row.
        List<SaleAreaImportDto> errorList = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason())).collect(Collectors.toList());
        int errorSize = errorList.size();
        int totalSize = importDtos.size();
        // When every row succeeded, the log records the whole row count as successful, with no
        // reason and no export file.
        if (errorSize == 0) {
            importLogService.success(importLogId, ImportLogStatusEnum.SUCCEED,
                    totalSize, "", "", 0);
        } else {
            String title = "导入商家销售区域返回结果";
            // The millisecond timestamp keeps result files from repeated imports from sharing a
            // name.
            String fileName = title + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmssSSS");
            String exportUrl = "";
            String failReason = "";
            try {
                Thread.sleep(2000);
                // Exports every row, not just the failures, so the file shows each row next to its
                // reason. If the export fails, the URL stays empty and the export error becomes
                // the fail reason.
                exportUrl = EasyPoiExportUtil.getExportUrl(
                        importDtos, SaleAreaImportDto.class, null, fileName, "xlsx");
            } catch (Exception e) {
                e.printStackTrace();
                logger.info("导出异常：{}", e);
                failReason = "导出异常：" + e.getMessage();
                logger.info(failReason);
            }
            // For example, 10 rows with 3 errors give PART_SUCCESS with 7 successful and 3 failed,
            // while 10 errors out of 10 mark the whole log as failed.
            if (errorSize < totalSize) {
                importLogService.success(importLogId, ImportLogStatusEnum.PART_SUCCESS,
                        totalSize - errorSize, failReason, exportUrl, errorSize);
            } else {
                importLogService.fail(importLogId, failReason, exportUrl, errorSize);
            }
        }
    }

    /**
     * Marks each row that breaks the rules with all of its problems joined into one reason. Levels
     * 1 to 3 are required and levels 4 and 5 are optional. Names must be distinct within a row,
     * but duplicates across rows are not checked. For example, names A, B, A give level 3 a
     * duplicate error. An empty level 1 is never added to the map, so level 2 is not compared
     * against it.
     */
    private void checkData(List<SaleAreaImportDto> importDtos) {
        for (SaleAreaImportDto importDto : importDtos) {
            // Used only as a set of the names already seen in this row. The stored value is never
            // read.
            Map<String, Integer> distinctMap = new HashMap<>(5);
            StringBuffer errorMsg = new StringBuffer();
            if (StringUtils.isEmpty(importDto.getLevelAreaName1())) {
                errorMsg.append("一级区域名称为空;");
            } else {
                distinctMap.put(importDto.getLevelAreaName1(), 1);
            }

            if (StringUtils.isEmpty(importDto.getLevelAreaName2())) {
                errorMsg.append("二级区域名称为空;");
            } else if (distinctMap.containsKey(importDto.getLevelAreaName2())) {
                errorMsg.append("区域名称重复;");
            } else {
                distinctMap.put(importDto.getLevelAreaName2(), 1);
            }

            if (StringUtils.isEmpty(importDto.getLevelAreaName3())) {
                errorMsg.append("三级区域名称为空;");
            } else if (distinctMap.containsKey(importDto.getLevelAreaName3())) {
                errorMsg.append("区域名称重复;");
            } else {
                distinctMap.put(importDto.getLevelAreaName3(), 1);
            }

            if (StringUtils.isNotEmpty(importDto.getLevelAreaName4())) {
                if (distinctMap.containsKey(importDto.getLevelAreaName4())) {
                    errorMsg.append("区域名称重复;");
                } else {
                    distinctMap.put(importDto.getLevelAreaName4(), 1);
                }
            }

            if (StringUtils.isNotEmpty(importDto.getLevelAreaName5())) {
                if (distinctMap.containsKey(importDto.getLevelAreaName5())) {
                    errorMsg.append("区域名称重复;");
                } else {
                    distinctMap.put(importDto.getLevelAreaName5(), 1);
                }
            }

            // Rows with no problems are left unchanged, so doImportSyn treats them as valid.
            if (StringUtils.isNotEmpty(errorMsg)) {
                importDto.setErrorReason(errorMsg.toString());
            }
        }
    }
}
