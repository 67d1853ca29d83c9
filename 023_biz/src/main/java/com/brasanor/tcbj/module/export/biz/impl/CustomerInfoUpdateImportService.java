/*
 * Imports two kinds of spreadsheet, customer edits and customer-item authorizations, after
 * fetching each file from an allowed file server. Each public entry point parses the file on the
 * calling thread, creates an import-log entry, and then hands the rows to
 * CompletableFuture.runAsync, so the caller returns before any row is applied. For customer edits,
 * checkData writes an errorReason onto each bad row and fills derived fields. doImportSyn then
 * skips the marked rows and calls updateCustomer for the rest, which can also update whole-case
 * ordering and discounts. For item authorization, validateImportData marks bad rows and
 * doCustomerItemAuthImport groups valid rows by customer, merges them into any existing
 * authorization rule and applies per-item auth and stock flags. Rows are changed in place, and the
 * errorReason on each row decides whether it is skipped, counted as failed or exported in the
 * error file.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogStatusEnum;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.CustomerInfoUpdateImportDto;
import com.brasanor.tcbj.module.export.biz.dto.response.CustomerItemAuthImportDto;
import com.brasanor.tcbj.module.export.biz.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.module.export.dao.eo.ImportLogEo;
import com.brasanor.yundt.cube.bundle.org.center.user.api.constant.SubjectTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerStatusReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerStatusQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerQueryV3Api;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeRegionQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IProhibiteSaleItemApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.api.util.BeanPropertyNullUtil;
import com.brasanor.yundt.module.bitem.biz.service.IAuthItemRuleService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.ICustomerExtService;
import com.google.common.collect.Lists;
import com.yx.demo.center.data.query.IAreaExtQueryApi;
import com.yx.tcbj.center.api.IItemAuthExpandApi;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.api.dto.request.ItemAuthBatchReqDto;
import com.yx.tcbj.center.api.dto.request.ItemShopQueryReqDto;
import com.yx.tcbj.center.api.query.IItemAuthExpandQueryApi;
import com.yx.tcbj.center.api.query.IItemCenterQueryApi;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;
import com.yx.tcbj.center.price.api.IPrBaseDiscountApi;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountAddEditReqDto;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountBrandReqDto;
import com.yx.tcbj.center.price.api.dto.response.PrBaseDiscountRespDto;
import com.yx.tcbj.center.price.api.query.IPrBaseDiscountQueryApi;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.similarity.JaroWinklerSimilarity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * <p>客户修改导入服务</p>
 */
@Service
public class CustomerInfoUpdateImportService {
    public final Logger logger = LoggerFactory.getLogger(CustomerInfoUpdateImportService.class);
    /**
     * Allowed file-server origins, bound from the import.file-servers property. getInputStream
     * compares each entry verbatim against the URL's protocol, "://" and authority, so an entry
     * must match that form exactly, with the port written out whenever the URL carries one.
     */
    @Value("${import.file-servers}")
    private List<String> importFileServers;
    @Resource
    private IContext context;
    /**
     * 导入日志服务
     */
    @Resource
    private ImportLogService importLogService;
    /**
     * 卖家查询API
     */
    @Resource
    private ISellerQueryApi sellerQueryApi;
    /**
     * 业务员区域查询API
     */
    @Resource
    private IEmployeeRegionQueryApi employeeRegionQueryApi;
    /**
     * 客户查询API V3
     */
    @Resource
    private ICustomerQueryV3Api customerQueryV3Api;
    /**
     * 客户扩展API
     */
    @Resource
    private ICustomerExtApi customerExtApi;
    @Resource
    private ICustomerExtService customerExtService;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;

    /**
     * Read only by getHeaderOrgId, and the public entry points call that before any asynchronous
     * work starts, so the header is read while the original request is still on the calling
     * thread.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Supplies the fallback organization id when the request carries no organization header; both
     * entry points consult it in the same way.
     */
    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;

    /**
     * Used by updateCustomer for the second-stage company lookup by credit code and for the
     * credit-code, organization-name and legal-name verification call.
     */
    @Resource
    private CustomerAddImportService customerAddImportService;
    @Resource
    private IAreaExtQueryApi areaExtQueryApi;
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    /**
     * 店铺扩展查询API
     */
    @Resource
    private IShopExtQueryApi shopExtQueryApi;

    /**
     * 商品中心查询API
     */
    @Resource
    private IItemCenterQueryApi itemCenterQueryApi;
    /**
     * Writes customer authorization rules, adding a new rule or modifying an existing one by id,
     * in doCustomerItemAuthImport.
     */
    @Resource
    private IAuthItemRuleApi authItemRuleApi;
    /**
     * Reads the customer's current authorization rule, so doCustomerItemAuthImport can choose
     * between adding and modifying and can merge the items already authorized.
     */
    @Resource
    private IAuthItemRuleService authItemRuleService;
    /**
     * Checks whether brand names exist and looks up brand ids; parseBrandDiscounts calls it twice
     * for each brand entry.
     */
    @Resource
    private ItemBrandAuthApi itemBrandAuthApi;
    /** 
     * 基础折扣服务API
     */
    @Resource
    private IPrBaseDiscountApi prBaseDiscountApi;
    /**
     * Reads a customer's current base discount, so updateCustomerDiscounts can carry over
     * whichever part the sheet does not change.
     */
    @Resource
    private IPrBaseDiscountQueryApi prBaseDiscountQueryApi;
    /**
     * Looks up store records by social credit code; this is the first source updateCustomer tries
     * for company information.
     */
    @Resource
    private IStoreQueryApi storeQueryApi;

    /**
     * Queried by status name and record status, both for the active-status list in checkData and
     * for the enabled and disabled status ids in updateCustomer.
     */
    @Resource
    private ICustomerStatusQueryApi customerStatusQueryApi;
    @Resource
    private IItemAuthExpandQueryApi itemAuthExpandQueryApi;
    /**
     * Provides the customer-name match-rate check and the batch whole-case-purchase update.
     */
    @Resource
    private ICustomerExtThreeApi customerExtThreeApi;

    /**
     * 组织查询扩展API
     */
    @Resource
    private IOrganizationQueryExtApi iOrganizationQueryExtApi;

    @Resource
    private IOrganizationQueryApi iOrganizationQueryApi;
    /**
     * 禁售商品API
     */
    @Resource
    private IProhibiteSaleItemApi prohibiteSaleItemApi;

    /**
     * Sets the authorized or unauthorized status of SKUs for a customer in processItemAuthExpand.
     */
    @Resource
    private IItemAuthExpandApi itemAuthExpandApi; 

    /**
     * 客户名称匹配率阈值
     */
    private static final double NAME_MATCHING_RATE_THRESHOLD = 0.6;

    /**
     * 字符串相似度计算工具类
     */
    private static class ObjectSimilarityUtil {
        /**
         * One shared instance that computeSimilarity reuses on every call instead of building a
         * new one.
         */
        private static final JaroWinklerSimilarity SIMILARITY = new JaroWinklerSimilarity();
        
        /**
         * 计算两个字符串的相似度
         * @param str1 第一个字符串
         * @param str2 第二个字符串
         * @return 相似度得分 (0.0-1.0)
         */
        public static double computeSimilarity(String str1, String str2) {
            // A null or empty string on either side scores 0.0 here, so it is never passed to
            // apply, which rejects null arguments.
            if (StringUtils.isEmpty(str1) || StringUtils.isEmpty(str2)) {
                return 0.0;
            }
            // The Jaro-Winkler score runs from 0.0 to 1.0; identical strings score 1.0 and strings
            // with no matching characters score 0.0.
            return SIMILARITY.apply(str1, str2);
        }
    }

    // 租户ID
    Long getTenantId(){
        // Taken from the service context of the current thread; the async workers receive this
        // value as a parameter rather than reading it again.
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        // Falls back to tenant 1 when the context holds no tenant id, so the log entry and the
        // update requests always carry a non-null tenant.
        if (Objects.isNull(tenantId)) {
            tenantId = 1L;
        }
        return tenantId;    
    }

    // 实例ID
    Long getInstanceId(){
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (Objects.isNull(instanceId)) {
            // Falls back to a fixed instance id when the request context supplies none.
            instanceId =1254039287584232622L  ;  
        }
        return instanceId;
    }

    /**
     * 获取请求头组织ID
     * @return 组织ID
     */
    public String getHeaderOrgId() {
        // Returns null when the header is missing; both entry points then fall back to the
        // configured organization id.
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }
    /**
     * <p>客户修改导入</p>
     *
     * @param importReqDto 导入请求DTO
     * @return void
     */
    public void customerInfoUpdateImport(ImportReqDto importReqDto) {
        // Logs the whole request, including the file URL and the selected merchant ids, before
        // anything is checked.
        logger.info("客商管理导入客户修改:{}", JSON.toJSONString(importReqDto));

        // The file URL is required; a blank URL stops the import here, before any file access or
        // log entry.
        String fileUrl = importReqDto.getFileUrl();
        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");

        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");

          // 获取请求头组织ID并进行非空校验
          String b2bOrgIdStr = this.getHeaderOrgId();
          // An empty header falls back to the configured organization id, and that fallback may
          // itself be blank.
          if (StringUtils.isEmpty(b2bOrgIdStr)){
          // 尝试获取nacos默认配置的组织id
          b2bOrgIdStr = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", b2bOrgIdStr);
          }
          // After the fallback the organization id must still be non-blank, otherwise the import
          // stops before the file is read.
          AssertUtil.assertNotBlank(b2bOrgIdStr,"请求头[yes-req-cus-b2b-organizationId]值为空");
          // Long.valueOf throws NumberFormatException on a non-numeric header value, which also
          // ends the call before any log entry exists.
          final Long b2bOrgId = Long.valueOf(b2bOrgIdStr);

        List<CustomerInfoUpdateImportDto> importDtos = Lists.newArrayList();
        // try-with-resources closes the download stream whether or not parsing succeeds.
        try (InputStream is = this.getInputStream(fileUrl)) {
            ExcelImportResult<CustomerInfoUpdateImportDto> objectExcelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1, CustomerInfoUpdateImportDto.class);
            importDtos = objectExcelImportResult.getList();
            importDtos = BeanPropertyNullUtil.getAllFieldNullList(importDtos);
        } catch (Exception e) {
            // Any download or parse failure, including the origin check in getInputStream, is
            // rethrown as a BizException to the caller; no import log exists yet, so nothing is
            // recorded.
            throw new BizException("导入客户修改解析失败：" + e.getMessage());
        }

        Long requestTenantId = this.getTenantId();
        Long requestInstanceId = this.getInstanceId();
        logger.info("导入的数据==>{}", JSONObject.toJSONString(importDtos));
        // The log entry is created on the calling thread, so its id exists before the asynchronous
        // work starts and can be marked failed from inside it.
        ImportLogEo initLog = ImportLogEo.newInstance();
        initLog.setImportFileUrl(importReqDto.getFileUrl());
        String fileName = importReqDto.getFileName();
        // Without a file name the log uses the text after "cube//" in the URL;
        // StringUtils.substringAfter returns an empty string when that marker is absent.
        if (StringUtils.isEmpty(importReqDto.getFileName())) {
            fileName = StringUtils.substringAfter(importReqDto.getFileUrl(), "cube//");
        }
        initLog.setFileName(fileName);
        initLog.setImportType(ImportLogTypeEnum.CUSTOMER.getCode());
        // The total counts every parsed row, including rows that checkData rejects later.
        initLog.setTotalNum(importDtos.size());
        initLog.setOrganizationId(b2bOrgId);
        initLog.setInstanceId(requestInstanceId);
        initLog.setTenantId(requestTenantId);
        // init returns the id that the async task later passes to success or fail.
        Long importLogId = importLogService.init(initLog);

        // The attachments, user id, request attributes and access token are captured on the
        // calling thread because the async task runs on another thread; RequestContextHolder in
        // particular is bound to the thread that handles the request.
        Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        String userId = ServiceContext.getContext().getAttachment("yes.req.userId");
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        List<CustomerInfoUpdateImportDto> finalImportDtos = importDtos;
        String accessToken = ServiceContext.getContext().getAttachment("Access-Token");
        // runAsync without an executor runs on ForkJoinPool.commonPool(). The returned future is
        // not kept, so the outcome is visible only through the import log.
        CompletableFuture.runAsync(() -> {
            // Reinstalls the captured request attributes and attachments on the worker thread
            // before any remote call is made.
            RequestContextHolder.setRequestAttributes(attributes);
            attachments.forEach((k, v) -> ServiceContext.getContext().setAttachment(k, v));
            ServiceContext.getContext().setAttachment("yes.req.userId", userId);
            ServiceContext.getContext().setAttachment("Access-Token", accessToken);
            // 不输出令牌明文
            logger.info("AccessToken={}", accessToken == null ? null : "******");
            try {
                logger.info("异步导入客户修改开始,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
                // sellerId is passed as null, so checkData stores null as every row's seller. The
                // request's orgIds limit which merchants' customers may be edited.
                doImportSyn(requestTenantId, requestInstanceId, finalImportDtos, importLogId, null, b2bOrgId, importReqDto.getOrgIds());
                logger.info("异步导入客户修改结束,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
            } catch (Exception e1) {
                // Reached only when doImportSyn itself throws, for example from checkData; the
                // whole log is then failed with every row counted as an error and no error file.
                importLogService.fail(importLogId, e1.getMessage(), "", finalImportDtos.size());
                e1.printStackTrace();
                logger.info("异步导入客户修改日志id[{}],异常信息{}", importLogId, e1.getMessage());
            }
        });
    }

    /**
     * Opens the spreadsheet over HTTP; callers close the returned stream.
     */
    private InputStream getInputStream(String fileUrl) throws IOException {
        URL url = new URL(fileUrl);
        if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
            throw new BizException("导入的文件不在文件服务器上：" + fileUrl);
        }
        // The cast assumes the allowed protocol yields an HttpURLConnection; the body is read from
        // getInputStream with default timeouts.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();
    }

    /**
     * Runs the customer-edit import on the worker thread in this order: checkData marks and
     * enriches the rows, customer types are resolved once in bulk, each clean row is applied
     * through updateCustomer, and the log is closed with counts and an error file. Failures of
     * single rows are caught per row; only an exception from the validation or type-lookup stage
     * escapes to the caller.
     */
    private void doImportSyn(Long requestTenantId, Long requestInstanceId, List<CustomerInfoUpdateImportDto> importDtos,
                            Long importLogId, Long sellerId, Long orgId,List<Long> orgIds) {
        // 数据校验
        this.checkData(importDtos, sellerId, orgId, requestTenantId, requestInstanceId,orgIds);
        // 筛选成功的数据
        List<CustomerInfoUpdateImportDto> successList = importDtos.stream()
                .filter(dto -> StringUtils.isEmpty(dto.getErrorReason())).collect(Collectors.toList());
        // successList is used only to collect type names for the bulk lookup; the update loop
        // below checks errorReason on each row again.
        logger.info("筛选成功的数据:{}", successList.size());

        // 获取客户类型信息
        Map<String, CustomerTypeRespDto> customerTypeInfoMap = new HashMap<>();
        // Customer types are looked up once for all clean rows rather than once per row;
        // updateCustomer reads them from this map.
        if (CollectionUtils.isNotEmpty(successList)) {
            // Duplicate type names are not removed before the lookup, so the request can repeat a
            // name.
            List<String> customerTypeList = successList.stream()
                    .filter(dto -> StringUtils.isNotEmpty(dto.getCustomerTypeName()))
                    .map(CustomerInfoUpdateImportDto::getCustomerTypeName)
                    .collect(Collectors.toList());

            if (CollectionUtils.isNotEmpty(customerTypeList)) {
                List<CustomerTypeRespDto> customerTypeDtos = RestResponseHelper.extractData(
                    customerQueryV3Api.getCustomerTypeByNames(customerTypeList));
                if (CollectionUtils.isNotEmpty(customerTypeDtos)) {
                    // When two types share a name the first one returned is kept. If the lookup
                    // returns nothing the map stays empty, and any row that names a type then
                    // fails in updateCustomer.
                    customerTypeInfoMap = customerTypeDtos.stream()
                            .collect(Collectors.toMap(CustomerTypeRespDto::getName, Function.identity(), (k1, k2) -> k1));
                }
            }
        }

        // Only the error-file export can add text here; per-row messages stay on the rows
        // themselves.
        String failReason = "";
        // 更新客户
        for (CustomerInfoUpdateImportDto importDto : importDtos) {
            // Rows that checkData rejected are not sent to updateCustomer, but they still count
            // toward the error total below.
            if (StringUtils.isNotEmpty(importDto.getErrorReason())) {
                continue;
            }
            // Each row is applied on its own; an exception in one row becomes that row's
            // errorReason and the loop moves on to the next row.
            try {
                this.updateCustomer(importDto, orgId, requestTenantId, requestInstanceId, customerTypeInfoMap);
            } catch (Exception | Error e) {
                e.printStackTrace();
                logger.info("客户修改失败:{}", e.getMessage());
                // The throwable's message becomes the row's errorReason, which is how the row is
                // counted as failed and shown in the exported file.
                importDto.setErrorReason(e.getMessage());
            }
        }

        // Counts rejected rows from both validation and the update step, since both record
        // failures the same way.
        List<CustomerInfoUpdateImportDto> errorList = importDtos.stream()
                .filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason())).collect(Collectors.toList());
        int errorSize = errorList.size();
        int totalSize = importDtos.size();
        logger.info("更新导入客户修改失败数:{},总数:{}", errorSize, totalSize);

        // With no failed rows the log is closed as SUCCEED with every row counted as a success and
        // no error file.
        if (errorSize == 0) {
            importLogService.success(importLogId, ImportLogStatusEnum.SUCCEED, totalSize, "","", 0);
        } else {
            String title = "导入客户修改返回结果";
            // The timestamp pattern includes milliseconds, so two error files produced in the same
            // second still get different names.
            String fileName = title + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmssSSS");
            String exportUrl = "";
            try {
                // Waits two seconds before exporting the result file.
                Thread.sleep(2000);
                // The exported file holds every row, including the successful ones, each with its
                // errorReason column, so users can see which lines failed.
                exportUrl = EasyPoiExportUtil.getExportUrl(importDtos, CustomerInfoUpdateImportDto.class, null, fileName, "xls");
            } catch (Exception e) {
                e.printStackTrace();
                failReason += "导出异常：" + e.getMessage();
                logger.info(failReason);
            }
            
            // For example 10 rows with 3 failures are logged as PART_SUCCESS with 7 successes and
            // 3 errors, while 10 failures out of 10 are logged through fail.
            if (errorSize < totalSize) {
                importLogService.success(importLogId, ImportLogStatusEnum.PART_SUCCESS, totalSize - errorSize, 
                        failReason, exportUrl, errorSize);
            } else {
                // The full-failure path still passes along the error-file URL, which stays empty
                // if the export failed.
                importLogService.fail(importLogId, failReason, exportUrl, errorSize);
            }
        }

    }

    /**
     * 数据校验
     *
     * @param importDtos     导入数据列表
     * @param sellerId       卖家ID
     * @param orgId          组织ID
     * @param requestTenantId 请求租户ID
     * @param requestInstanceId 请求实例ID
     * @param orgIds         所选商家ID列表
     */
    private void checkData(List<CustomerInfoUpdateImportDto> importDtos, Long sellerId, Long orgId,
                           Long requestTenantId, Long requestInstanceId,List<Long> orgIds) {
        // 查询所有有效的客户状态
        List<CustomerStatusRespDto> allCustomerStatuses = null;
        // Loads every active customer status; a failure here is only logged, and validation
        // carries on without the list.
        try {
            CustomerStatusReqDto statusQuery = new CustomerStatusReqDto();
            statusQuery.setRecordStatus(1); // 只查有效的状态
            
            allCustomerStatuses = RestResponseHelper.extractData(customerStatusQueryApi.queryByList(JSON.toJSONString(statusQuery)));
            logger.info("获取到有效的客户状态列表, 数量: {}", 
                    CollectionUtils.isNotEmpty(allCustomerStatuses) ? allCustomerStatuses.size() : 0);
        } catch (Exception e) {
            logger.error("获取客户状态列表异常: {}", e.getMessage(), e);
        }
        
        // 查询组织区域信息
        Map<String, List<CustomerAreaRespDto>> organizationAreaMap = new HashMap<>();
        // Loads every area of the importing organization once, so the per-row region checks below
        // can run against memory instead of calling the service for each row.
        try {
            CustomerAreaListExtReqDto customerAreaQuery = new CustomerAreaListExtReqDto();
            customerAreaQuery.setOrgInfoId(orgId);
            
            List<CustomerAreaRespDto> allAreas = RestResponseHelper.extractData(
                employeeRegionQueryApi.queryCustomerAreaByNames(customerAreaQuery));

            // The list is stored under "all" and, by level, under "level1" and "level2"; the row
            // loop below reads only the "all" entry.
            if (CollectionUtils.isNotEmpty(allAreas)) {
                // 存储原始区域数据，用于后续精确匹配
                organizationAreaMap.put("all", allAreas);
                
                // 对区域按级别分类，用于日志记录
                Map<Integer, List<CustomerAreaRespDto>> levelAreaMap = allAreas.stream()
                    .collect(Collectors.groupingBy(CustomerAreaRespDto::getLevel));

                // 按级别分类存储
                if (levelAreaMap.containsKey(1)) {
                    organizationAreaMap.put("level1", levelAreaMap.get(1));
                }
                if (levelAreaMap.containsKey(2)) {
                    organizationAreaMap.put("level2", levelAreaMap.get(2));
                }
                
                logger.info("获取到组织区域信息，一级区域数量：{}，二级区域数量：{}", 
                    levelAreaMap.getOrDefault(1, Collections.emptyList()).size(),
                    levelAreaMap.getOrDefault(2, Collections.emptyList()).size());
            } else {
                logger.warn("未查询到组织[{}]下的区域信息", orgId);
            }
        } catch (Exception e) {
            logger.error("查询组织区域信息异常: {}", e.getMessage(), e);
        }

        // 验证客户修改导入数据
        for (CustomerInfoUpdateImportDto importDto : importDtos) {
            // Each row collects its problems in its own buffer. preProcessImportData runs first,
            // so the checks below see trimmed values with full-width separators already replaced.
            StringBuffer errorMsg = new StringBuffer();

            // 预处理数据，确保格式正确
            this.preProcessImportData(importDto);

            // 1. 验证客户编码
            if (StringUtils.isEmpty(importDto.getCode())) {
                errorMsg.append("客户编码为空;");
            } else {
                // One remote lookup per row by customer code, so a sheet of N rows makes N calls
                // here and N more in updateCustomer.
                CustomerExtReqDto reqDto = new CustomerExtReqDto();
                reqDto.setCodes(Lists.newArrayList(importDto.getCode()));
                List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(
                    customerQueryApi.queryCustomerInfoByOrg(reqDto));
                // 根据客户编码查询客户信息
                if (CollectionUtils.isEmpty(customerRespDtoList)) {
                    errorMsg.append("客户编码不存在;");
                } else {
                    // Only the first match is used when the code returns more than one customer.
                    CustomerRespDto existingCustomer = customerRespDtoList.get(0);
                    // 判断当前客户编码对应商家在所选商家列表中是否存在
                    if (CollectionUtils.isNotEmpty(orgIds) && !orgIds.contains(existingCustomer.getMerchantId())) {
                        // An empty or missing orgIds list means no merchant restriction; otherwise
                        // the customer's merchant id must be in it.
                        errorMsg.append("客户编码对应商家未选中;");
                    }

                    // 校验销售区和大区修改与区域修改的关联逻辑
                    boolean hasRegionUpdate = StringUtils.isNotEmpty(importDto.getRegionName());
                    // The sales-area and large-area columns may only be filled together with the
                    // region column; either one alone marks the row invalid.
                    boolean hasSalesAreaUpdate = StringUtils.isNotEmpty(importDto.getSalesArea());
                    boolean hasLargeAreaUpdate = StringUtils.isNotEmpty(importDto.getLargeArea());
                    
                    // 验证区域与销售区和大区的关联性
                    if ((hasSalesAreaUpdate || hasLargeAreaUpdate) && !hasRegionUpdate) {
                        // Appended alongside any other problems; the row is still checked further,
                        // so its errorReason can list several issues.
                        errorMsg.append("销售区和大区只能与区域一起修改，不能单独导入;");
                    }

                    // 2. 验证区域
                    if (hasRegionUpdate) {
                        // String.split drops trailing empty pieces and distinct keeps the order of
                        // first occurrence, so "A;B;A;" becomes [A, B]. An inner empty piece, as
                        // in "A;;B", stays as an empty name and fails the existence check below.
                        String[] areaNameArr = importDto.getRegionName().split(";");
                        List<String> areaNameList = Arrays.stream(areaNameArr)
                                .distinct() // 自动去重
                                .collect(Collectors.toList());
                        // The de-duplicated names are stored on the row; updateCustomer later
                        // checks these names again against the customer's own merchant.
                        importDto.setRegionNameList(areaNameList);
                        
                        // 从预先查询的区域数据中验证
                        List<CustomerAreaRespDto> allAreas = organizationAreaMap.getOrDefault("all", Collections.emptyList());
                        // If the organization's areas could not be loaded, every row that names a
                        // region fails here.
                        if (CollectionUtils.isEmpty(allAreas)) {
                            errorMsg.append("未找到组织区域信息，无法验证区域;");
                        } else {
                            // 验证区域名称是否都存在
                            Set<String> existingAreaNames = allAreas.stream()
                                .map(CustomerAreaRespDto::getName)
                                .collect(Collectors.toSet());
                            // Names are compared exactly, so a space left after a semicolon, as in
                            // "A; B", produces the name " B", which does not match "B".
                            List<String> invalidAreas = areaNameList.stream()
                                .filter(areaName -> !existingAreaNames.contains(areaName))
                                .collect(Collectors.toList());
                            // All unknown names are reported together, joined with "、", and no
                            // codes are set for the row.
                            if (CollectionUtils.isNotEmpty(invalidAreas)) {
                                errorMsg.append("以下区域名称不存在：").append(String.join("、", invalidAreas)).append(";");
                            } else {
                                // 转换区域名称为编码
                                Map<String, String> areaNameToCodeMap = allAreas.stream()
                                    .collect(Collectors.toMap(CustomerAreaRespDto::getName, 
                                                             CustomerAreaRespDto::getCode, 
                                                             (k1, k2) -> k1));
                                // The codes keep the order of the imported names; when two areas
                                // share a name, the first one in the loaded list supplies the
                                // code.
                                List<String> areaCodeList = areaNameList.stream()
                                    .map(areaNameToCodeMap::get)
                                    .collect(Collectors.toList());
                                // A non-empty code list is what updateCustomer treats as a region
                                // update.
                                importDto.setRegionCodeList(areaCodeList);
                                
                                // 统计一级和二级区域数量
                                Map<String, Integer> areaLevelMap = allAreas.stream()
                                    .collect(Collectors.toMap(CustomerAreaRespDto::getName, 
                                                             CustomerAreaRespDto::getLevel, 
                                                             (k1, k2) -> k1));
                                
                                // 如果销售区或大区为空，则根据导入的区域自动设置
                                if (!hasSalesAreaUpdate || !hasLargeAreaUpdate) {
                                    // Sales area and large area are filled only when at least one
                                    // of them is missing, and only the missing one is written. A
                                    // failure inside this block is logged and leaves the fields as
                                    // they were.
                                    try {
                                        // 获取导入的区域中的所有区域详情
                                        List<CustomerAreaRespDto> selectedAreas = allAreas.stream()
                                            .filter(area -> areaNameList.contains(area.getName()))
                                            .collect(Collectors.toList());
                                        
                                        // 按级别分组
                                        Map<Integer, List<CustomerAreaRespDto>> levelToAreasMap = selectedAreas.stream()
                                            .collect(Collectors.groupingBy(CustomerAreaRespDto::getLevel));
                                        
                                        // 如果有二级区域，查询其上级区域
                                        if (levelToAreasMap.containsKey(2)) {
                                            // 获取二级区域的父区域编码
                                            Set<String> parentCodes = levelToAreasMap.get(2).stream()
                                                .map(CustomerAreaRespDto::getParentCode)
                                                .filter(StringUtils::isNotEmpty)
                                                .collect(Collectors.toSet());
                                            
                                            // Parent codes are taken from the selected level-2
                                            // areas only; when all of them share one parent there
                                            // is a single code, and only the sales area can be
                                            // filled.
                                            if (!parentCodes.isEmpty()) {
                                                // 查询父区域的详细信息
                                                List<CustomerAreaRespDto> parentAreas = RestResponseHelper.extractData(
                                                    employeeRegionQueryApi.queryCustomerAreaByCodes(new ArrayList<>(parentCodes)));
                                                
                                                // The parents are sorted by ascending level: the
                                                // first becomes the sales area and the second the
                                                // large area. For example parents P1 at level 1 and
                                                // P2 at level 2 give sales area P1 and large area
                                                // P2.
                                                if (CollectionUtils.isNotEmpty(parentAreas)) {
                                                    // 按级别排序
                                                    parentAreas.sort(Comparator.comparing(CustomerAreaRespDto::getLevel));
                                                    
                                                    // 设置销售区为排序后的第一个上级区域
                                                    if (!hasSalesAreaUpdate && !parentAreas.isEmpty()) {
                                                        // Skipped when the sales-area column was filled, so
                                                        // imported values always win over derived ones.
                                                        importDto.setSalesArea(parentAreas.get(0).getName());
                                                        logger.info("根据二级区域自动设置销售区: {}", parentAreas.get(0).getName());
                                                    }
                                                    
                                                    // 设置大区为排序后的第二个上级区域
                                                    if (!hasLargeAreaUpdate && parentAreas.size() > 1) {
                                                        // Needs at least two parent areas; with one parent
                                                        // the large area stays empty.
                                                        importDto.setLargeArea(parentAreas.get(1).getName());
                                                        logger.info("根据二级区域自动设置大区: {}", parentAreas.get(1).getName());
                                                    }
                                                }
                                            }
                                        } else if (levelToAreasMap.containsKey(1)) {
                                            // 只有一级区域时，直接使用这些区域设置销售区和大区
                                            List<CustomerAreaRespDto> level1Areas = levelToAreasMap.get(1);
                                            
                                            // 设置销售区为第一个一级区域
                                            if (!hasSalesAreaUpdate && !level1Areas.isEmpty()) {
                                                // When only level-1 areas are selected, the first
                                                // two in the organization's loaded order, not in the
                                                // sheet's order, fill sales area and large area. Any
                                                // level-1 areas mixed in with level-2 ones are
                                                // ignored by the branch above.
                                                importDto.setSalesArea(level1Areas.get(0).getName());
                                                logger.info("根据一级区域自动设置销售区: {}", level1Areas.get(0).getName());
                                            }
                                            
                                            // 设置大区为第二个一级区域
                                            if (!hasLargeAreaUpdate && level1Areas.size() > 1) {
                                                // A single level-1 area fills only the sales area.
                                                importDto.setLargeArea(level1Areas.get(1).getName());
                                                logger.info("根据一级区域自动设置大区: {}", level1Areas.get(1).getName());
                                            }
                                        }
                                    } catch (Exception e) {
                                        // A lookup failure here is logged only; the row is not
                                        // marked invalid because of it.
                                        logger.warn("自动设置销售区和大区异常: {}", e.getMessage(), e);
                                    }
                                }
                                
                                // 记录区域信息
                                long level1Count = areaNameList.stream()
                                    .filter(name -> areaLevelMap.getOrDefault(name, 0) == 1)
                                    .count();
                                // Names missing from the level map default to level 0 and so are
                                // counted in neither total; these counts are used only for the log
                                // line.
                                long level2Count = areaNameList.stream()
                                    .filter(name -> areaLevelMap.getOrDefault(name, 0) == 2)
                                    .count();
                                logger.info("客户[{}]区域验证通过，一级区域数量：{}，二级区域数量：{}", 
                                    importDto.getCode(), level1Count, level2Count);
                            }
                        }
                    }
                }
            }
            

            

            

            // 3. 验证标准扣率
            if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate())) {
                // convertToDiscount returns null on a bad number instead of throwing, so the null
                // check below is the path that normally catches bad input.
                try {
                    BigDecimal standardDiscount = convertToDiscount(importDto.getStandardDiscountRate());
                    // A value such as "35%" or "35" becomes 35 and is stored on the row; "abc"
                    // adds a format error.
                    if (standardDiscount == null) {
                        errorMsg.append("标准扣率格式错误;");
                    } else {
                        importDto.setStandardDiscountValue(standardDiscount);
                    }
                } catch (NumberFormatException e) {
                    errorMsg.append("标准扣率格式错误;");
                }
            }

            // 4. 验证客户区域不能存在相同区域记录
            if (StringUtils.isNotEmpty(importDto.getRegionName())) {
                // Duplicates were already removed when the region was checked above, so repeated
                // names here only produce a warning and never reject the row.
                String[] areaNameArr = importDto.getRegionName().split(";");
                List<String> uniqueAreaNames = Arrays.stream(areaNameArr)
                    .distinct()
                    .collect(Collectors.toList());
                
                // For example "A;B;A" has three pieces and two unique names, so the warning is
                // logged.
                if (uniqueAreaNames.size() < areaNameArr.length) {
                    logger.warn("客户区域存在重复记录，已自动处理: {}", importDto.getRegionName());
                }
            }

            // 5. 验证多品牌扣率
            if (StringUtils.isNotEmpty(importDto.getMultiBrandDiscount())) {
                // Entries are comma-separated "brand:rate" pairs with full-width commas accepted.
                // The first malformed entry adds one message and stops checking that row. Brand
                // names are not checked here; unknown brands are dropped later in
                // parseBrandDiscounts without marking the row.
                String[] brandDiscounts = importDto.getMultiBrandDiscount().replace("，", ",").split(",");
                for (String brandDiscount : brandDiscounts) {
                    // An entry without a colon, such as "BrandA 60", fails the format check.
                    if (!brandDiscount.contains(":")) {
                        errorMsg.append("多品牌格式错误，应为【“品牌名称:扣率,”，如健力多:60,健安适:60】");
                        break;
                    } else {
                        String[] parts = brandDiscount.split(":");
                        // "a:b:c" splits into three parts and "a:" into one, since split drops
                        // trailing empty strings, so both fail the format check.
                        if (parts.length != 2) {
                            errorMsg.append("多品牌格式错误，应为【“品牌名称:扣率,”，如健力多:60,健安适:60】");
                            break;
                        } else {
                            try {
                                // The rate after the colon is trimmed and accepts an optional
                                // trailing percent sign, as in the standard discount rate.
                                BigDecimal discountRate = convertToDiscount(parts[1].trim());
                                if (discountRate == null) {
                                    errorMsg.append("多品牌扣率格式错误，应为【“品牌名称:扣率,”，如健力多:60,健安适:60】");
                                    break;
                                }
                            } catch (NumberFormatException e) {
                                errorMsg.append("多品牌扣率必须为数字;");
                                break;
                            }
                        }
                    }
                }
            }

            // 6. 验证客户生效时间和失效时间
            if (Objects.nonNull(importDto.getCustomerEffectiveTime()) && 
                Objects.nonNull(importDto.getCustomerExpirationTime())) {
                // Date.before is strict, so equal effective and expiration times pass this check.
                if (importDto.getCustomerExpirationTime().before(importDto.getCustomerEffectiveTime())) {
                    errorMsg.append("客户失效时间必须晚于客户生效时间;");
                }
            }

            // 7. 验证发货方式
            if (StringUtils.isNotEmpty(importDto.getDeliveryMethod())) {
                // Accepts the two named shipping methods or any integer string, as mapped by
                // getDeliverMethodByName.
                Integer deliverMethod = this.getDeliverMethodByName(importDto.getDeliveryMethod());
                if (deliverMethod == null) {
                    errorMsg.append("发货方式格式错误，应为商家发货或厂家发货;");
                } else {
                    importDto.setDeliverMethod(deliverMethod);
                }
            }

            // 8. 验证最小起订量
            if (StringUtils.isNotEmpty(importDto.getMinOrderQuantity())) {
                // "是" is stored as 1. Any other text keeps the integer parsed in
                // preProcessImportData, so "3" stays 3, while a value that did not parse, such as
                // "否", becomes 0.
                int minOrderQuantity = StringUtils.equals(importDto.getMinOrderQuantity(), "是") ? 1
                        : Optional.ofNullable(importDto.getMinOrderQuantityValue()).orElse(0);
                importDto.setMinOrderQuantityValue(minOrderQuantity);
            }

            // 存储错误信息
            if (StringUtils.isNotEmpty(errorMsg)) {
                // The row's errorReason is set only when problems were found, so a clean row keeps
                // its errorReason empty and passes the filters in doImportSyn.
                importDto.setErrorReason(errorMsg.toString());
            }

            // 设置其他信息
            importDto.setSellerId(sellerId);
            // The seller, organization and instance ids are set on every row, valid or not.
            importDto.setOrgId(orgId);
            importDto.setInstanceId(requestInstanceId);
        }
    }

    /**
     * 预处理导入数据，确保格式正确
     *
     * @param importDto 导入DTO
     */
    private void preProcessImportData(CustomerInfoUpdateImportDto importDto) {
        // 1. 预处理发货方式
        if (StringUtils.isNotEmpty(importDto.getDeliveryMethod())) {
            // An unknown shipping method is left unset here; checkData repeats the mapping and
            // reports the error.
            Integer deliverMethod = this.getDeliverMethodByName(importDto.getDeliveryMethod());
            if (deliverMethod != null) {
                importDto.setDeliverMethod(deliverMethod);
            }
        }

        // 2. 预处理最小起订量
        if (StringUtils.isNotEmpty(importDto.getMinOrderQuantity())) {
            try {
                // Only plain integers parse here; text such as "是" is logged and left for
                // checkData to interpret.
                Integer minOrderQuantity = Integer.parseInt(importDto.getMinOrderQuantity().trim());
                importDto.setMinOrderQuantityValue(minOrderQuantity);
            } catch (NumberFormatException e) {
                logger.warn("整箱起订[{}]格式错误", importDto.getMinOrderQuantity());
            }
        }

        // 3. 预处理标准扣率
        if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate())) {
            try {
                // Stores the parsed discount early; checkData parses it again and reports a format
                // error if this returned null.
                BigDecimal standardDiscount = convertToDiscount(importDto.getStandardDiscountRate());
                if (standardDiscount != null) {
                    importDto.setStandardDiscountValue(standardDiscount);
                }
            } catch (Exception e) {
                logger.warn("标准扣率[{}]格式错误", importDto.getStandardDiscountRate());
            }
        }

        // 4. 处理多品牌扣率中的逗号替换
        if (StringUtils.isNotEmpty(importDto.getMultiBrandDiscount())) {
            // Full-width commas are normalized once here, so the text stored on the row and later
            // saved in the extension always uses ASCII commas.
            importDto.setMultiBrandDiscount(importDto.getMultiBrandDiscount().replace("，", ","));
        }

        // 5. 处理区域名称格式
        if (StringUtils.isNotEmpty(importDto.getRegionName())) {
            // 处理中文分号
            importDto.setRegionName(importDto.getRegionName().replace("；", ";"));
            // 处理空格
            importDto.setRegionName(importDto.getRegionName().trim());
        }

        // 6. 处理销售区和大区字段
        if (StringUtils.isNotEmpty(importDto.getSalesArea())) {
            // 处理空格
            importDto.setSalesArea(importDto.getSalesArea().trim());
        }
        
        // Only the outer spaces are trimmed; spaces inside the sales-area or large-area value are
        // kept.
        if (StringUtils.isNotEmpty(importDto.getLargeArea())) {
            // 处理空格
            importDto.setLargeArea(importDto.getLargeArea().trim());
        }
    }

    /**
     * 更新客户
     *
     * @param importDto           导入DTO
     * @param orgId               组织ID
     * @param requestTenantId     请求租户ID
     * @param requestInstanceId   请求实例ID
     * @param customerTypeInfoMap 客户类型信息
     */
    private void updateCustomer(CustomerInfoUpdateImportDto importDto, Long orgId, Long requestTenantId, Long requestInstanceId,
                               Map<String, CustomerTypeRespDto> customerTypeInfoMap) {
        // 根据客户编码查询客户信息
        CustomerExtReqDto customerQuery = new CustomerExtReqDto();
        // The customer is fetched again by code because checkData kept only derived values, not
        // the customer record itself.
        customerQuery.setCodes(Lists.newArrayList(importDto.getCode()));
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(
            customerQueryApi.queryCustomerInfoByOrg(customerQuery));
        // The customer may have disappeared since validation; this throws, and doImportSyn records
        // the message on the row.
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            throw new BizException("客户编码不存在;");
        }

        // As in checkData, only the first match is used.
        CustomerRespDto customerRespDto = customerRespDtos.get(0);

        // 销售区和大区只能与区域一起修改
        boolean hasRegionUpdate = CollectionUtils.isNotEmpty(importDto.getRegionCodeList());
        // A region update now means a non-empty code list, which checkData sets only when every
        // imported region name was valid.
        boolean hasSalesAreaUpdate = StringUtils.isNotEmpty(importDto.getSalesArea());
        boolean hasLargeAreaUpdate = StringUtils.isNotEmpty(importDto.getLargeArea());
        // Sales area or large area filled by checkData's auto-fill always comes with a region, so
        // this throws only for values imported without one.
        if ((hasSalesAreaUpdate || hasLargeAreaUpdate) && !hasRegionUpdate) {
            throw new BizException("销售区和大区只能与区域一起修改，不能单独导入;");
        }
        // 以客户所属商家作为组织ID
        orgId = customerRespDto.getMerchantId();

        // 客户类型
        CustomerTypeRespDto customerTypeRespDto = null;
        // The row keeps the request's organization id up to this point; after the assignment
        // before this line, every area, company, whole-case and discount call for the row uses the
        // customer's own merchant id.
        if (StringUtils.isNotEmpty(importDto.getCustomerTypeName())) {
            // Any type name not in the bulk map, including when the map is empty because the
            // lookup failed, fails the row.
            if (customerTypeInfoMap.isEmpty() || !customerTypeInfoMap.containsKey(importDto.getCustomerTypeName())) {
                throw new BizException("客户类型数据错误;");
            }
            customerTypeRespDto = customerTypeInfoMap.get(importDto.getCustomerTypeName());
        }

        // 区域校验及区域编码转换
        if (CollectionUtils.isNotEmpty(importDto.getRegionNameList())) {
            // Region names are checked again, this time scoped to the customer's own merchant
            // rather than the importing organization.
            CustomerAreaListExtReqDto customerAreaQuery = new CustomerAreaListExtReqDto();
            customerAreaQuery.setNameList(importDto.getRegionNameList());
            customerAreaQuery.setOrgInfoId(orgId);
            List<CustomerAreaRespDto> areaList = RestResponseHelper.extractData(
                employeeRegionQueryApi.queryCustomerAreaByNames(customerAreaQuery));
            // The service returning no areas at all fails the row before any change is written.
            if (CollectionUtils.isEmpty(areaList)) {
                throw new BizException("客户区域数据错误;");
            }
            // Each imported name must come back from the service; missing names are joined with
            // "、" in the error message.
            List<String> foundAreaNames = areaList.stream()
                .map(CustomerAreaRespDto::getName)
                .collect(Collectors.toList());
            List<String> missingAreas = importDto.getRegionNameList().stream()
                .filter(areaName -> !foundAreaNames.contains(areaName))
                .collect(Collectors.toList());
            // Any missing name fails the row, so a partial region update is never applied.
            if (!missingAreas.isEmpty()) {
                throw new BizException("以下区域名称不存在：" + String.join("、", missingAreas));
            }
            // 只保留客户所属商家下的区域
            areaList = areaList.stream()
                .filter(dto -> dto.getOrgInfoId() != null && dto.getOrgInfoId().equals(customerRespDto.getMerchantId()))
                .collect(Collectors.toList());
            // Areas belonging to other merchants are dropped; if none is left, the row fails.
            if (CollectionUtils.isEmpty(areaList)) {
                throw new BizException("客户区域组织数据错误;");
            }
            // Grouping runs on the merchant-filtered list, so the auto-fill below uses only the
            // customer's own areas.
            Map<Integer, List<CustomerAreaRespDto>> levelAreaMap = areaList.stream()
                .collect(Collectors.groupingBy(CustomerAreaRespDto::getLevel));

            // 销售区或大区为空时，根据区域自动设置
            if ((StringUtils.isEmpty(importDto.getSalesArea()) || StringUtils.isEmpty(importDto.getLargeArea()))
                    && CollectionUtils.isNotEmpty(importDto.getRegionNameList())) {
                // checkData may already have filled these fields; this pass fills only what is
                // still empty, using the merchant-scoped areas.
                try {
                    // Level-2 areas take precedence: their parents are fetched and sorted by
                    // level, the first filling the sales area and the second the large area, the
                    // same rule as in checkData.
                    if (levelAreaMap.containsKey(2)) {
                        // Empty parent codes are skipped, and the Set removes repeats, so shared
                        // parents are fetched once.
                        Set<String> parentCodes = levelAreaMap.get(2).stream()
                            .filter(area -> StringUtils.isNotEmpty(area.getParentCode()))
                            .map(CustomerAreaRespDto::getParentCode)
                            .collect(Collectors.toSet());
                        if (!parentCodes.isEmpty()) {
                            List<CustomerAreaRespDto> parentAreas = RestResponseHelper.extractData(
                                employeeRegionQueryApi.queryCustomerAreaByCodes(new ArrayList<>(parentCodes)));
                            if (CollectionUtils.isNotEmpty(parentAreas)) {
                                // Sorting by level decides which parent fills the sales area and
                                // which fills the large area.
                                parentAreas.sort(Comparator.comparing(CustomerAreaRespDto::getLevel));
                                if (StringUtils.isEmpty(importDto.getSalesArea()) && parentAreas.size() > 0) {
                                    importDto.setSalesArea(parentAreas.get(0).getName());
                                    logger.info("更新客户时根据二级区域自动设置销售区: {}", parentAreas.get(0).getName());
                                }
                                if (StringUtils.isEmpty(importDto.getLargeArea()) && parentAreas.size() > 1) {
                                    importDto.setLargeArea(parentAreas.get(1).getName());
                                    logger.info("更新客户时根据二级区域自动设置大区: {}", parentAreas.get(1).getName());
                                }
                            }
                        }
                    } else if (levelAreaMap.containsKey(1)) {
                        // Only level-1 areas: the first two in service order fill the sales area
                        // and the large area.
                        List<CustomerAreaRespDto> level1Areas = levelAreaMap.get(1);
                        if (StringUtils.isEmpty(importDto.getSalesArea()) && level1Areas.size() > 0) {
                            importDto.setSalesArea(level1Areas.get(0).getName());
                            logger.info("更新客户时根据一级区域自动设置销售区: {}", level1Areas.get(0).getName());
                        }
                        if (StringUtils.isEmpty(importDto.getLargeArea()) && level1Areas.size() > 1) {
                            importDto.setLargeArea(level1Areas.get(1).getName());
                            logger.info("更新客户时根据一级区域自动设置大区: {}", level1Areas.get(1).getName());
                        }
                    }
                } catch (Exception e) {
                    // A failed lookup is logged and the row continues with whatever area values it
                    // already has.
                    logger.warn("更新客户时自动设置销售区和大区异常: {}", e.getMessage(), e);
                }
            }

            logger.info("客户[{}]区域验证通过，一级区域数量：{}，二级区域数量：{}",
                importDto.getCode(),
                levelAreaMap.getOrDefault(1, Collections.emptyList()).size(),
                levelAreaMap.getOrDefault(2, Collections.emptyList()).size());
            // The region codes come from the merchant-filtered service result, replacing the codes
            // checkData derived from the organization-wide list.
            List<String> areaCodeList = areaList.stream()
                .map(CustomerAreaRespDto::getCode)
                .collect(Collectors.toList());
            // The order of the codes follows the service's response, not the order of the names in
            // the sheet.
            importDto.setRegionCodeList(areaCodeList);
        }

        // 根据社会统一信用代码查询公司信息
        CompanyInfoDto companyInfoDto = null;
        // The company lookup tries three sources in turn: the store records by credit code, then
        // the company lookup in customerAddImportService, then the customer service's own company
        // query. Any exception along the way fails the row with a prefixed message.
        if (StringUtils.isNotEmpty(importDto.getCreditCode())) {
            try {
                logger.info("查询社会统一信用码CreditCode={},orgId={},requestTenantId={},requestInstanceId={}",
                    importDto.getCreditCode(), orgId, requestTenantId, requestInstanceId);
                List<String> creditCodes = Lists.newArrayList(importDto.getCreditCode());
                // Only the first store returned is used when several share the credit code.
                List<StoreRespDto> storeRespDtos = RestResponseHelper.extractData(storeQueryApi.querySocialCreditNums(creditCodes));
                // With no store record, the second source is tried, and if that returns nothing or
                // throws, the third.
                if (CollectionUtils.isEmpty(storeRespDtos)) {
                    logger.info("通过社会统一信用代码查询不到公司信息，尝试通过企业名称查询:{}", importDto.getCreditCode());
                    try {
                        // A returned object whose fields are all null is treated as not found.
                        StoreRespDto storeRespDto = customerAddImportService.queryCompanyByCreditCode(importDto.getCreditCode());
                        // Province, city and district codes are copied only together with a
                        // non-empty name, so a code is never set without its name.
                        if (storeRespDto != null && !BeanPropertyNullUtil.isAllFieldNull(storeRespDto)) {
                            logger.info("通过天眼查查询到公司信息: {}", JSON.toJSONString(storeRespDto));
                            companyInfoDto = new CompanyInfoDto();
                            companyInfoDto.setOrgName(storeRespDto.getStoreName());
                            companyInfoDto.setCreditCode(storeRespDto.getSocialCreditNum());
                            companyInfoDto.setLegalName(storeRespDto.getLegalPersonName());
                            if (StringUtils.isNotEmpty(storeRespDto.getProvince())) {
                                companyInfoDto.setProvince(storeRespDto.getProvince());
                                companyInfoDto.setProvinceCode(storeRespDto.getProvinceCode());
                            }
                            if (StringUtils.isNotEmpty(storeRespDto.getCity())) {
                                companyInfoDto.setCity(storeRespDto.getCity());
                                companyInfoDto.setCityCode(storeRespDto.getCityCode());
                            }
                            if (StringUtils.isNotEmpty(storeRespDto.getDistrict())) {
                                companyInfoDto.setDistrict(storeRespDto.getDistrict());
                                companyInfoDto.setDistrictCode(storeRespDto.getDistrictCode());
                            }
                            if (StringUtils.isNotEmpty(storeRespDto.getStoreAddr())) {
                                companyInfoDto.setAddress(storeRespDto.getStoreAddr());
                            }
                        } else {
                            // The customer service's own company query is the last source; its
                            // result may still be null.
                            logger.info("天眼查未查询到公司信息，尝试通过原有方式查询");
                            // The merchant id, tenant and instance are passed along with the
                            // credit code; the last argument is null.
                            companyInfoDto = RestResponseHelper.extractData(customerQueryV3Api.queryCompanyInfoByCreditCode(
                                importDto.getCreditCode(), orgId, requestTenantId, requestInstanceId, null));
                        }
                    } catch (Exception e) {
                        logger.error("通过天眼查查询公司信息异常: {}", e.getMessage(), e);
                        companyInfoDto = RestResponseHelper.extractData(customerQueryV3Api.queryCompanyInfoByCreditCode(
                            importDto.getCreditCode(), orgId, requestTenantId, requestInstanceId, null));
                    }
                } else {
                    // A store record found by credit code is mapped field by field in the same way
                    // as in the second-stage lookup.
                    StoreRespDto storeRespDto = storeRespDtos.get(0);
                    companyInfoDto = new CompanyInfoDto();
                    companyInfoDto.setOrgName(storeRespDto.getStoreName());
                    companyInfoDto.setCreditCode(storeRespDto.getSocialCreditNum());
                    companyInfoDto.setLegalName(storeRespDto.getLegalPersonName());
                    if (StringUtils.isNotEmpty(storeRespDto.getProvince())) {
                        companyInfoDto.setProvince(storeRespDto.getProvince());
                        companyInfoDto.setProvinceCode(storeRespDto.getProvinceCode());
                    }
                    if (StringUtils.isNotEmpty(storeRespDto.getCity())) {
                        companyInfoDto.setCity(storeRespDto.getCity());
                        companyInfoDto.setCityCode(storeRespDto.getCityCode());
                    }
                    if (StringUtils.isNotEmpty(storeRespDto.getDistrict())) {
                        companyInfoDto.setDistrict(storeRespDto.getDistrict());
                        companyInfoDto.setDistrictCode(storeRespDto.getDistrictCode());
                    }
                    if (StringUtils.isNotEmpty(storeRespDto.getStoreAddr())) {
                        companyInfoDto.setAddress(storeRespDto.getStoreAddr());
                    }
                    logger.info("通过社会统一信用代码查询到公司信息:{}", JSON.toJSONString(storeRespDto));
                }
                logger.info("查询社会统一信用码公司信息:{}", JSON.toJSONString(companyInfoDto));
            } catch (Exception e) {
                // The cause's message is kept after the prefix, so the row's errorReason shows why
                // the lookup failed.
                throw new BizException("社会统一信用码公司信息:" + e.getMessage());
            }
        }

        // 创建DTO对象时，使用CubeBeanUtils自动复制属性，避免逐个设置
        CustomerReqDto updateCustomerDto = new CustomerReqDto();
        // These four properties are excluded from the bulk copy because each is rebuilt below from
        // the stored record or the sheet.
        String[] excludedProperties = {"companyInfoDto", "regionCodeList", "regionNameList", "salesmanIds"};
        // Seeds the update request from the stored customer, so fields the sheet leaves empty are
        // sent back unchanged.
        CubeBeanUtils.copyProperties(updateCustomerDto, customerRespDto, excludedProperties);
        // 设置必要的其他属性
        updateCustomerDto.setId(customerRespDto.getId());
        updateCustomerDto.setMerchantId(customerRespDto.getMerchantId());
        updateCustomerDto.setInstanceId(requestInstanceId);
        updateCustomerDto.setTenantId(requestTenantId); // 设置租户ID
        updateCustomerDto.setOrgId(customerRespDto.getOrgInfoId());
        
        // 设置区域编码
        updateCustomerDto.setRegionCodeList(
            Optional.ofNullable(importDto.getRegionCodeList())
                .filter(CollectionUtils::isNotEmpty)
                .orElse(customerRespDto.getRegionCodeList())
        );
        
        // 设置扩展字段，确保正确保存销售区和大区
        Map<String, Object> extendFields = new HashMap<>();
        
        // 设置销售区和大区
        if (StringUtils.isNotEmpty(importDto.getSalesArea())) {
            // The extension JSON holds only the keys collected here. For example a sales area
            // "East" and whole-case "是" give {"salesArea":"East","minOrderQuantity":"是"}.
            extendFields.put("salesArea", importDto.getSalesArea());
        }
        if (StringUtils.isNotEmpty(importDto.getLargeArea())) {
            extendFields.put("largeArea", importDto.getLargeArea());
        }
        
        // 设置发货方式
        if (importDto.getDeliverMethod() != null) {
            // 先尝试使用deliverMethod字段
            updateCustomerDto.setDeliverMethod(importDto.getDeliverMethod());
            // The code parsed during validation takes precedence over parsing the raw text again.
            logger.info("设置客户发货方式: {}", importDto.getDeliverMethod());
        } else if (StringUtils.isNotEmpty(importDto.getDeliveryMethod())) {
            // 如果deliverMethod为空，则尝试从字符串中解析
            Integer deliverMethod = this.getDeliverMethodByName(importDto.getDeliveryMethod());
            if (deliverMethod != null) {
                updateCustomerDto.setDeliverMethod(deliverMethod);
                logger.info("从字符串解析设置客户发货方式: {}", deliverMethod);
            }
        }
        
        // 设置最小起订量
        if (StringUtils.isNotEmpty(importDto.getMinOrderQuantity())) {
            // The raw sheet text is stored, such as "是" or "3", not the numeric value derived from
            // it.
            extendFields.put("minOrderQuantity", importDto.getMinOrderQuantity());
        }
        
        // 设置标准扣率
        if (importDto.getStandardDiscountValue() != null) {
            // The parsed BigDecimal is stored as text, so "35%" is saved as "35".
            extendFields.put("standardDiscountRate", importDto.getStandardDiscountValue().toString());
        } else if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate())) {
            extendFields.put("standardDiscountRate", importDto.getStandardDiscountRate());
        }
        
        // 设置多品牌扣率
        if (StringUtils.isNotEmpty(importDto.getMultiBrandDiscount())) {
            extendFields.put("multiBrandDiscount", importDto.getMultiBrandDiscount());
        }
        
        // 将扩展字段设置到DTO中
        if (!extendFields.isEmpty()) {
            // setExtension is called only when at least one key was collected; otherwise the
            // request keeps whatever the bulk copy placed in the extension.
            String extendFieldsJson = JSON.toJSONString(extendFields);
            // The new JSON replaces the extension string as a whole; only the keys collected above
            // are in it.
            updateCustomerDto.setExtension(extendFieldsJson);
        }

        // 关键字段特殊处理
        // 区域名称
        String regionNames = customerRespDto.getRegionNames();
        // The stored names are kept as the default, since regionNameList was excluded from the
        // copy; imported names override them further down.
        if (StringUtils.isNotEmpty(regionNames)) {
            // The stored names are comma-separated; Arrays.asList returns a fixed-size list backed
            // by the array.
            String[] regionNameArr = regionNames.split(",");
            List<String> regionNameList = Arrays.asList(regionNameArr);
            updateCustomerDto.setRegionNameList(regionNameList);
        }

        // 业务员ID列表
        if (StringUtils.isNotEmpty(customerRespDto.getSalesmanIds())) {
            // Stored salesman ids are comma-separated; a non-numeric id throws
            // NumberFormatException, which fails the row.
            String[] salesmanIdArr = customerRespDto.getSalesmanIds().split(",");
            List<String> salesmanIdList = Arrays.asList(salesmanIdArr);
            // Converted to Long because the request takes numeric ids while the stored record
            // keeps them as text.
            List<Long> salesmanIds = salesmanIdList.stream()
                .map(Long::valueOf)
                .collect(Collectors.toList());
            updateCustomerDto.setSalesmanIds(salesmanIds);
        }

        /** 客户名称变更校验 */
        if ((StringUtils.isNotEmpty(importDto.getName()) && !customerRespDto.getName().equals(importDto.getName()))) {
            // A rename is checked only when the sheet gives a different non-empty name; the same
            // name or an empty cell skips all rename checks.
            logger.info("检测到客户名称变更，原名称: [{}]，新名称: [{}]", customerRespDto.getName(), importDto.getName());
            // A rename needs three things in order: a stored credit code and company name, a
            // passing name match-rate check, and no other customer of the same merchant already
            // holding the new name.
            try {
                // 1. 获取客户详细信息以获取社会信用代码
                RestResponse<CustomerExtDetailRespDto> customerRestResp = customerExtQueryApi.queryById(customerRespDto.getId());
                // The detail record is loaded because the company info used for the check, with
                // its credit code and organization name, comes from the detail view rather than
                // from the customer list.
                CustomerExtDetailRespDto customerExtDetailRespDto = RestResponseHelper.extractData(customerRestResp);
                // The stored company info, not the values imported in this row, is used to check
                // the new name.
                CompanyInfoDto detailRespDtoCompanyInfoDto = customerExtDetailRespDto.getCompanyInfoDto();

                // 2. 校验验证所需信息是否完整
                if (!StringUtils.isNotEmpty(customerRespDto.getName()) || 
                    !Objects.nonNull(detailRespDtoCompanyInfoDto) || 
                    !StringUtils.isNotEmpty(detailRespDtoCompanyInfoDto.getCreditCode())) {

                    // Without a stored name, company info or credit code, the rename is refused
                    // rather than applied unchecked.
                    logger.warn("客户缺少必要的验证信息，无法验证名称变更 - 客户ID: {}, 社会信用代码: {}", 
                        customerRespDto.getId(), detailRespDtoCompanyInfoDto != null ? detailRespDtoCompanyInfoDto.getCreditCode() : "null");
                    throw new BizException("缺少必要的客户信息，无法验证名称变更");
                }

                // Logs the stored credit code and organization name that the new name is checked
                // against.
                logger.info("客户名称变更验证信息 - 客户ID: [{}], 编码: [{}], 社会信用代码: [{}], 企业组织名称: [{}]", 
                    customerRespDto.getId(), importDto.getCode(), detailRespDtoCompanyInfoDto.getCreditCode(), detailRespDtoCompanyInfoDto.getOrgName());

                // 3. 验证新名称与社会信用代码、企业组织名称的匹配度
                this.validateCustomerNameMatching(
                    detailRespDtoCompanyInfoDto.getCreditCode(),
                    importDto.getName(),
                    detailRespDtoCompanyInfoDto.getOrgName()
                );

                // Reached only after validateCustomerNameMatching returned without throwing.
                logger.info("客户[{}]名称变更验证通过，允许从[{}]更改为[{}]", 
                    importDto.getCode(), customerRespDto.getName(), importDto.getName());
                // Searches the same merchant for customers whose name equals the new name.
                CustomerSearchExtReqDto reqDto = new CustomerSearchExtReqDto();
                reqDto.setName(importDto.getName());
                reqDto.setMerchantId(customerRespDto.getMerchantId());
                // The channel and type filters use the fixed values shown.
                reqDto.setChannel(2);
                reqDto.setType(3);
                List<CustomerRespDto> sameNameCustomerList = RestResponseHelper.extractData(
                    customerQueryV3Api.queryCustomerByExtDtoList(reqDto)
                );
                // Any existing customer with that name refuses the rename.
                AssertUtil.isTrue(CollectionUtils.isEmpty(sameNameCustomerList), "修改客户名称已存在");
            } catch (BizException e) {
                // Business errors keep their own message; other exceptions are wrapped below with
                // a prefix.
                throw e;  // 直接向上传递业务异常
            } catch (Exception e) {
                logger.error("验证客户名称变更时发生异常: {}", e.getMessage(), e);
                // Wraps unexpected failures so the row's errorReason gets a readable message.
                throw new BizException("验证客户名称变更时发生异常: " + e.getMessage());
            }
            
            // The new name is set only after every check above has passed.
            updateCustomerDto.setName(importDto.getName());
        }

        // 外部编码
        if (StringUtils.isNotEmpty(importDto.getEasCode())) {
            // The external code is overwritten only by a non-empty cell; blank cells keep the
            // stored value from the bulk copy.
            updateCustomerDto.setEasCode(importDto.getEasCode());
        }



        // 区域
        if (CollectionUtils.isNotEmpty(importDto.getRegionCodeList())) {
            // The merchant-scoped codes from the region check replace the default chosen above.
            updateCustomerDto.setRegionCodeList(importDto.getRegionCodeList());
        }
        // The imported names replace the stored comma-split names.
        if (CollectionUtils.isNotEmpty(importDto.getRegionNameList())) {
            updateCustomerDto.setRegionNameList(importDto.getRegionNameList());
        }

        // 客户类型
        if (Objects.nonNull(customerTypeRespDto)) {
            // A type is set only when the sheet named one and it was found in the bulk map.
            updateCustomerDto.setCustomerTypeId(customerTypeRespDto.getId());
        }

        // 客户地址
        if (StringUtils.isNotEmpty(importDto.getAddress())) {
            // The sheet's address takes precedence; the company address is used later only when
            // this leaves the address empty.
            updateCustomerDto.setAddress(importDto.getAddress());
        }



        // 处理客户生效时间
        if (Objects.nonNull(importDto.getCustomerEffectiveTime())) {
            // The effective time fills both the start-time and start-date fields of the request.
            updateCustomerDto.setEffectiveStartTime(importDto.getCustomerEffectiveTime());
            updateCustomerDto.setStartDate(importDto.getCustomerEffectiveTime());
        }

        // 处理客户失效时间
        if (Objects.nonNull(importDto.getCustomerExpirationTime())) {
            // The expiration time fills both the end-time and end-date fields.
            updateCustomerDto.setEffectiveEndTime(importDto.getCustomerExpirationTime());
            updateCustomerDto.setEndDate(importDto.getCustomerExpirationTime());
        }

        // 通过接口查询启用和禁用的状态id
        Long enabledStatusId = null;
        // Both ids stay null if the lookup fails or finds nothing.
        Long disabledStatusId = null;

        // A failed status lookup is logged only; the update itself still goes ahead.
        try {
            // 查询启用状态
            CustomerStatusReqDto enabledStatusReqDto = new CustomerStatusReqDto();
            // Statuses are matched by the enum's display name and record status 1.
            enabledStatusReqDto.setName(CustomerStatusEnum.ENABLED.getName());
            enabledStatusReqDto.setRecordStatus(1); // 只查询有效的状态
            List<CustomerStatusRespDto> enabledList = RestResponseHelper.extractData(
                customerStatusQueryApi.queryByList(JSON.toJSONString(enabledStatusReqDto)));
            if (enabledList != null && !enabledList.isEmpty()) {
                enabledStatusId = enabledList.get(0).getId();
            }

            // 查询禁用状态
            CustomerStatusReqDto disabledStatusReqDto = new CustomerStatusReqDto();
            disabledStatusReqDto.setName(CustomerStatusEnum.DISABLED.getName());
            disabledStatusReqDto.setRecordStatus(1); // 只查询有效的状态
            List<CustomerStatusRespDto> disabledList = RestResponseHelper.extractData(
                customerStatusQueryApi.queryByList(JSON.toJSONString(disabledStatusReqDto)));
            if (disabledList != null && !disabledList.isEmpty()) {
                disabledStatusId = disabledList.get(0).getId();
            }
        } catch (Exception e) {
            logger.info("查询客户启用/禁用状态异常:{}", e.getMessage());
        }

        // 根据生效时间和失效时间设置客户状态
        Date now = new Date();
        // The status is derived from the imported dates only, never from the stored ones.
        Long statusId;

        // 取得生效时间和失效时间
        Date effectiveTime = importDto.getCustomerEffectiveTime();
        // Either date may be absent; a null date is ignored by the test below.
        Date expirationTime = importDto.getCustomerExpirationTime();



        // 检查是否有效：在生效时间和失效时间之间，或者只有生效时间或失效时间的有效日期
        if ((effectiveTime != null && effectiveTime.after(now)) || // 有生效时间且尚未生效
                (expirationTime != null && !expirationTime.after(now))) { // 有失效时间且已失效
            // Disabled when the effective time is still in the future or the expiration time is
            // now or earlier, since !after includes equality. For example an expiration equal to
            // now disables the customer.
            statusId = disabledStatusId; // 禁用状态
        } else {
            statusId = enabledStatusId; // 启用状态
        }

        // 设置状态ID
        if (effectiveTime != null || expirationTime != null) {
            // The status is written only when the sheet gave at least one date; otherwise the
            // status from the bulk copy stays.
            updateCustomerDto.setStatusId(statusId);
        }

        // 处理社会统一信用代码
        CompanyInfoDto newCompanyInfo = new CompanyInfoDto();
        // 从数据库获取的原有companyInfoDto，包含了原来存储的关键信息
        CompanyInfoDto oldCompanyInfoDto = customerRespDto.getCompanyInfoDto();
        // 如果原数据存在，先复制其属性，保留原有信息
        if (oldCompanyInfoDto != null) {
            // The stored company fields form the base, so fields not imported are kept.
            CubeBeanUtils.copyProperties(newCompanyInfo, oldCompanyInfoDto);
        }
        // 如果查询到了新的公司信息，则覆盖
        if (Objects.nonNull(companyInfoDto)) {
            // Fields from a fresh lookup are copied over the stored values.
            CubeBeanUtils.copyProperties(newCompanyInfo, companyInfoDto);
        }

        // 主体类型
        if (StringUtils.isNotEmpty(importDto.getSubjectType())) {
            // An unrecognized subject-type name becomes "" and is still written.
            newCompanyInfo.setSubjectType(this.toSubjectType(importDto.getSubjectType()));
        }
        // 社会统一信用代码
        if (StringUtils.isNotEmpty(importDto.getCreditCode())) {
            // The imported credit code is set after the lookup values are copied, so it wins over
            // the code the lookup returned.
            newCompanyInfo.setCreditCode(importDto.getCreditCode());
        }

        // 营业执照类型
        if (StringUtils.isNotEmpty(importDto.getBusinessLicenseType())) {
            // Unrecognized licence-type names become 0.
            newCompanyInfo.setBusinessLicenseType(this.toBusinessLicenseType(importDto.getBusinessLicenseType()));
        }

        // 营业期限类型
        if (StringUtils.isNotEmpty(importDto.getBusinessTermType())) {
            // Unrecognized term-type names become "0".
            newCompanyInfo.setBusinessTermType(this.toBusinessTermType(importDto.getBusinessTermType()));
        }

        // 期限开始时间
        if (StringUtils.isNotEmpty(importDto.getTermBeginTime())) {

            // 如果是日期字符串
            Date termBeginTime = DateUtil.parseDate(importDto.getTermBeginTime(), "EEE MMM dd HH:mm:ss zzz yyyy");
            // The term times are parsed with the Date.toString pattern, so the cell is expected to
            // hold text in that form.
            newCompanyInfo.setTermBeginTime(termBeginTime);
        }

        // 期限结束时间
        if (StringUtils.isNotEmpty(importDto.getTermEndTime())) {

            // 如果是日期字符串
            Date termEndTime = DateUtil.parseDate(importDto.getTermEndTime(), "EEE MMM dd HH:mm:ss zzz yyyy");
            newCompanyInfo.setTermEndTime(termEndTime);
        }

        // 机构地址
        if (StringUtils.isNotEmpty(importDto.getOrgAddress())) {
            // The organization address goes into the company info, separate from the customer
            // address set above.
            newCompanyInfo.setAddress(importDto.getOrgAddress());
        }

        // 设置公司信息
        updateCustomerDto.setCompanyInfoDto(newCompanyInfo);

        // 校验社会统一信用代码和组织名称以及法人名称是否匹配
        if (StringUtils.isNotEmpty(importDto.getCreditCode()) && StringUtils.isNotEmpty(newCompanyInfo.getOrgName()) && StringUtils.isNotEmpty(newCompanyInfo.getLegalName())) {
            // Runs only when a credit code was imported and both an organization name and a
            // legal-person name are known.
            CompanyVerifyRespDto companyVerifyRespDto = customerAddImportService.queryStoreVerify(newCompanyInfo.getCreditCode(), newCompanyInfo.getOrgName(), newCompanyInfo.getLegalName());
            // Any result other than 1 fails the row with the remark the verification returned.
            if (1 != companyVerifyRespDto.getResult()) {
                throw new BizException(companyVerifyRespDto.getRemark());
            }
        }


        // 客户地址转换和补全
        if (companyInfoDto != null) {
            // 使用查询到的公司地址信息
            updateCustomerDto.setProvince(companyInfoDto.getProvince());
            // Province, city, county and their codes are all replaced by the looked-up values
            // whenever a lookup succeeded.
            updateCustomerDto.setProvinceCode(companyInfoDto.getProvinceCode());
            updateCustomerDto.setCity(companyInfoDto.getCity());
            updateCustomerDto.setCityCode(companyInfoDto.getCityCode());
            updateCustomerDto.setCounty(companyInfoDto.getDistrict());
            updateCustomerDto.setCountyCode(companyInfoDto.getDistrictCode());
            // 如果客户地址为空，使用公司地址
            if (StringUtils.isEmpty(updateCustomerDto.getAddress())&& StringUtils.isNotEmpty(companyInfoDto.getAddress())) {
                // The company address fills the customer address only when neither the sheet nor
                // the stored record supplied one.
                updateCustomerDto.setAddress(companyInfoDto.getAddress());
            }
        }

        // The tenant and instance ids are placed on the service context before the update and the
        // calls that follow it.
        ServiceContext.getContext().setAttachment("yes.req.tenantId", requestTenantId.toString());
        ServiceContext.getContext().setAttachment("yes.req.instanceId", requestInstanceId.toString());

        // 检查社会信用代码是否变更
        if (StringUtils.isNotEmpty(importDto.getCreditCode())) {
            // Comparing with the stored code means an unchanged code skips the extra check, while
            // a first-time code (stored null) is always checked.
            if (StringUtils.isNotEmpty(importDto.getCreditCode()) && 
                !importDto.getCreditCode().equals(oldCompanyInfoDto != null ? oldCompanyInfoDto.getCreditCode() : null)) {
                logger.info("检测到社会信用代码变更，进行验证 - 客户: [{}], 旧代码: [{}], 新代码: [{}]", 
                    customerRespDto.getName(), 
                    oldCompanyInfoDto != null ? oldCompanyInfoDto.getCreditCode() : "null",
                    importDto.getCreditCode());

                
                try {
                    // Holds the credit code and the two names that checkCreditByCustomerCode
                    // compares.
                    CheckCreditByCustomerCodeReqDto checkDto = new CheckCreditByCustomerCodeReqDto();
                    checkDto.setCreditCode(importDto.getCreditCode());
                    // The organization name from a fresh lookup is preferred; otherwise the merged
                    // company info supplies it.
                    checkDto.setOrgName(companyInfoDto != null && StringUtils.isNotEmpty(companyInfoDto.getOrgName()) ?
                                      companyInfoDto.getOrgName() : newCompanyInfo.getOrgName());
                    // The imported name is used if present, so a rename is checked together with
                    // the new credit code.
                    checkDto.setCusName(importDto.getName() != null ? importDto.getName() : customerRespDto.getName());
                    
                    // Any failure here, including a rejected match rate, fails the row before
                    // customerExtApi.update is called.
                    this.checkCreditByCustomerCode(checkDto);
                    logger.info("社会信用代码验证通过: {}", importDto.getCreditCode());
                } catch (Exception e) {
                    logger.error("社会信用代码验证失败: {}", e.getMessage(), e);
                    throw new BizException("社会信用代码验证失败: " + e.getMessage());
                }
            }
            
            // 确保设置新的社会信用代码
            newCompanyInfo.setCreditCode(importDto.getCreditCode());
        }

        // The request is logged in full before the update.
        logger.info("修改客户请求信息:{}", JSON.toJSONString(updateCustomerDto));
        // The customer update is sent before whole-case ordering and discounts, so a failure in
        // those later steps fails the row after the customer record has already been updated.
        RestResponseHelper.extractData(customerExtApi.update(updateCustomerDto));
        logger.info("客户基本信息更新成功, ID: {}, 编码: {}", customerRespDto.getId(), importDto.getCode());
        
        // 设置最小起订量
        if (StringUtils.isNotEmpty(importDto.getMinOrderQuantity())) {
            try {
                // Whole-case ordering is updated through a separate batch call, with a single
                // customer code.
                CustomerBatchUpReqDto batchUpReqDto = new CustomerBatchUpReqDto();
                batchUpReqDto.setCustomerCodes(Lists.newArrayList(importDto.getCode()));
                // orgId here is the customer's merchant id, assigned after the first lookup in
                // this method.
                batchUpReqDto.setBelongMerchantId(orgId);
                
                // 优先使用已转换好的整数值
                Integer ifWholeCasePurchase = null;
                // Any positive value means whole-case on. "是" was stored as 1 by checkData, so it
                // gives 1, "3" gives 1, and "0" or text that did not parse gives 0.
                if (importDto.getMinOrderQuantityValue() != null) {
                    // Maps the stored integer to the 1/0 flag that the batch call takes.
                    ifWholeCasePurchase = importDto.getMinOrderQuantityValue() > 0 ? 1 : 0;
                } else {
                    // 备选方案：如果minOrderQuantityValue为空，尝试直接解析字符串
                    try {
                        // Fallback parse of the raw text, used only when no integer was stored on
                        // the row.
                        int minOrderQty = Integer.parseInt(importDto.getMinOrderQuantity().trim());
                        ifWholeCasePurchase = minOrderQty > 0 ? 1 : 0;
                    } catch (NumberFormatException e) {
                        // 记录错误但不抛出异常
                        logger.error("解析整箱起订值失败: {}", e.getMessage());
                        
                        // 如果字符串是"是"或"否"，尝试再次转换
                        String value = importDto.getMinOrderQuantity().trim();
                        // Accepts yes-style and no-style words; anything else leaves the value
                        // null, and the call is skipped with a warning.
                        if ("是".equals(value) || "1".equals(value) || "true".equalsIgnoreCase(value) || "yes".equalsIgnoreCase(value)) {
                            ifWholeCasePurchase = 1;
                        } else if ("否".equals(value) || "0".equals(value) || "false".equalsIgnoreCase(value) || "no".equalsIgnoreCase(value)) {
                            ifWholeCasePurchase = 0;
                        }
                    }
                }
                
                // A null value skips the batch call without failing the row.
                if (ifWholeCasePurchase != null) {
                    batchUpReqDto.setIfWholeCasePurchase(ifWholeCasePurchase);
                    
                    logger.info("调用批量设置整箱起订API，客户编码: {}, 整箱起订值: {}", importDto.getCode(), ifWholeCasePurchase);
                    // 调用批量设置客户整箱起订API
                    RestResponseHelper.extractData(customerExtThreeApi.batchUpCusIfWholePurchase(batchUpReqDto));
                    logger.info("设置整箱起订成功");
                } else {
                    logger.warn("无法识别整箱起订值: {}, 跳过设置", importDto.getMinOrderQuantity());
                }
            } catch (Exception e) {
                logger.error("设置整箱起订失败: {}", e.getMessage(), e);
                // Any failure in the whole-case update fails the row, even though the customer
                // update above has already been sent.
                throw new BizException("设置整箱起订失败: " + e.getMessage());
            }
        }
        
        // 设置标准扣率和多品牌扣率
        if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate()) || StringUtils.isNotEmpty(importDto.getMultiBrandDiscount())) {
            // Discounts are updated only when the sheet gave a standard rate or a brand list, and
            // after the customer update.
            this.updateCustomerDiscounts(customerRespDto.getId(), importDto, orgId, requestTenantId, requestInstanceId);
        }
        
    }

    /**
     * 根据发货方式名称转换为发货方式值
     *
     * @param deliveryMethodName 发货方式名称
     * @return 发货方式值
     */
    private Integer getDeliverMethodByName(String deliveryMethodName) {
        // Null or empty input returns null, which callers treat as no shipping method given.
        if (StringUtils.isEmpty(deliveryMethodName)) {
            return null;
        }

        // "商家发货" maps to 1 and "厂家发货" to 2, after trimming.
        if ("商家发货".equals(deliveryMethodName.trim())) {
            return 1;
        } else if ("厂家发货".equals(deliveryMethodName.trim())) {
            return 2;
        } else {
            try {
                // Any other integer text is passed through unchanged, so " 5 " becomes 5 with no
                // range check.
                return Integer.parseInt(deliveryMethodName.trim());
            } catch (NumberFormatException e) {
                logger.warn("无法识别的发货方式: {}", deliveryMethodName);
                return null;
            }
        }
    }

    /**
     * 更新客户的基础折扣信息（标准扣率和多品牌扣率）
     *
     * @param customerId 客户ID
     * @param importDto 导入DTO
     * @param orgId 组织ID
     * @param requestTenantId 请求租户ID
     * @param requestInstanceId 请求实例ID
     */
    private void updateCustomerDiscounts(Long customerId, CustomerInfoUpdateImportDto importDto, 
                                        Long orgId, Long requestTenantId, Long requestInstanceId) {
        // Reads the customer's current discount, builds one add-or-edit request that keeps
        // whichever part the sheet leaves empty, and sends it through updateOrInsert.
        try {
            logger.info("开始更新客户标准扣率和多品牌扣率, 客户ID: {}", customerId);
            
            // 1. 查询客户现有基础折扣信息
            PrBaseDiscountRespDto baseDiscountRespDto = RestResponseHelper.extractData(
                prBaseDiscountQueryApi.queryByCustomerId(customerId));

            // 2. 构建请求参数
            PrBaseDiscountAddEditReqDto discountAddEditReqDto = new PrBaseDiscountAddEditReqDto();
            // The request is keyed by customer id, with name and code taken from the row.
            discountAddEditReqDto.setCustomerId(customerId);
            // The row's name is used, which is null when the sheet left the name empty.
            discountAddEditReqDto.setCustomerName(importDto.getName());
            discountAddEditReqDto.setCustomerCode(importDto.getCode());
            // The merchant id fills both the merchant and organization-info fields.
            discountAddEditReqDto.setMerchantId(orgId);
            discountAddEditReqDto.setOrgInfoId(orgId);
            discountAddEditReqDto.setTenantId(requestTenantId);
            discountAddEditReqDto.setInstanceId(requestInstanceId);
            
            // 3. 设置标准扣率
            if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate())) {
                try {
                    BigDecimal standardDiscount = convertToDiscount(importDto.getStandardDiscountRate());
                    // A bad standard rate returns quietly without calling the price service, and
                    // the row is not marked failed because of it.
                    if (standardDiscount == null) {
                        logger.error("标准扣率[{}]转换失败", importDto.getStandardDiscountRate());
                        // Because this returns early, a valid brand list on the same row is not
                        // saved either.
                        return;
                    }
                    discountAddEditReqDto.setStandardDiscount(standardDiscount);
                    importDto.setStandardDiscountValue(standardDiscount);
                    logger.info("标准扣率[{}]转换为: {}", importDto.getStandardDiscountRate(), standardDiscount);
                } catch (NumberFormatException e) {
                    logger.error("标准扣率[{}]格式错误", importDto.getStandardDiscountRate());
                    return;
                }
            } else if (baseDiscountRespDto != null) {
                // Without an imported rate, the existing standard discount is kept so the update
                // does not clear it.
                discountAddEditReqDto.setStandardDiscount(baseDiscountRespDto.getStandardDiscount());
            }

            // 4. 设置多品牌扣率
            if (StringUtils.isNotEmpty(importDto.getMultiBrandDiscount())) {
                // Unknown brands and bad entries are dropped inside parseBrandDiscounts.
                List<PrBaseDiscountBrandReqDto> brandDiscounts = this.parseBrandDiscounts(importDto.getMultiBrandDiscount());
                // If every entry was dropped, no brand list is set, and the existing list is not
                // carried over in that case.
                if (!brandDiscounts.isEmpty()) {
                    discountAddEditReqDto.setBrandDiscountList(brandDiscounts);
                }
            } else if (baseDiscountRespDto != null) {
                // Without imported brands, the existing brand list is sent back unchanged.
                discountAddEditReqDto.setBrandDiscountList(baseDiscountRespDto.getBrandDiscountList());
            }

            // 5. 调用API进行更新
            logger.info("更新客户标准扣率和多品牌扣率, 参数: {}", JSON.toJSONString(discountAddEditReqDto));
            // One request is sent for the one customer.
            RestResponseHelper.extractData(prBaseDiscountApi.updateOrInsert(
                Lists.newArrayList(discountAddEditReqDto)));
                
            logger.info("客户[{}]标准扣率和多品牌扣率更新成功", importDto.getName());
        } catch (Exception e) {
            logger.error("更新客户标准扣率和多品牌扣率异常: {}", e.getMessage(), e);
            // Wraps every failure so that doImportSyn records it on the row.
            throw new BizException("更新客户标准扣率和多品牌扣率异常: " + e.getMessage());
        }
    }

    /**
     * 解析多品牌扣率字符串
     * 格式：品牌名称:扣率,品牌名称:扣率
     * 例如：健力多:10%,健视佳:20%,Life-space:33%
     *
     * @param multiBrandDiscountStr 多品牌扣率字符串
     * @return 品牌扣率DTO列表
     */
    private List<PrBaseDiscountBrandReqDto> parseBrandDiscounts(String multiBrandDiscountStr) {
        // Returns only the entries whose rate parses and whose brand exists and has an id; every
        // other entry is skipped without an error on the row.
        List<PrBaseDiscountBrandReqDto> result = new ArrayList<>();
        // Empty input returns an empty list, so callers need no null check.
        if (StringUtils.isEmpty(multiBrandDiscountStr)) {
            return result;
        }

        try {
            // 替换中文逗号为英文逗号
            String formattedStr = multiBrandDiscountStr.replace("，", ",");
            
            // 分割多个品牌扣率
            String[] brandDiscounts = formattedStr.split(",");
            
            // For example "A:10%,B:20%" gives two entries, A at 10 and B at 20, when both brands
            // exist.
            for (String brandDiscount : brandDiscounts) {
                // 分割品牌名称和扣率
                String[] parts = brandDiscount.split(":");
                // Entries without exactly one colon are skipped.
                if (parts.length != 2) {
                    continue;
                }
                
                // 获取品牌名称
                String brandName = parts[0].trim();
                
                // 获取扣率
                String discountRateStr = parts[1].trim();

                try {
                    // The percent sign is stripped and the number kept as written, so "10%"
                    // becomes 10, not 0.10.
                    BigDecimal discountRate = convertToDiscount(discountRateStr);
                    if (discountRate == null) {
                        logger.error("品牌[{}]扣率[{}]转换失败", brandName, discountRateStr);
                        continue;
                    }

                    // 创建品牌扣率DTO
                    PrBaseDiscountBrandReqDto brandDiscountDto = new PrBaseDiscountBrandReqDto();
                    brandDiscountDto.setBrandName(brandName);
                    brandDiscountDto.setBrandDiscount(discountRate);
                    
                    // 验证品牌是否存在并获取品牌ID
                    try {
                        List<String> brandNameList = new ArrayList<>();
                        brandNameList.add(brandName);
                        // The service returns the names it does not know, so an empty result means
                        // the brand exists.
                        List<String> nonExistingBrands = RestResponseHelper.extractData(
                            itemBrandAuthApi.checkBrandsExist(brandNameList));
                        
                        // 品牌存在时获取品牌ID
                        if (CollectionUtils.isEmpty(nonExistingBrands)) {
                            // The id lookup runs only for brands that passed the existence check.
                            Long brandId = this.getBrandIdByName(brandName);
                            if (brandId != null) {
                                brandDiscountDto.setBrandId(brandId);
                                result.add(brandDiscountDto);
                                logger.info("品牌[{}]扣率[{}]转换为: {}", brandName, discountRateStr, discountRate);
                            }
                        } else {
                            logger.warn("品牌[{}]不存在，忽略该品牌扣率", brandName);
                        }
                    } catch (Exception e) {
                        // A failed check or id lookup drops just this brand and the loop carries
                        // on.
                        logger.error("获取品牌[{}]ID异常: {}", brandName, e.getMessage());
                    }
                } catch (NumberFormatException e) {
                    logger.error("品牌[{}]扣率[{}]格式错误: {}", brandName, discountRateStr, e.getMessage());
                }
            }
        } catch (Exception e) {
            logger.error("解析多品牌扣率异常: {}", e.getMessage());
        }
        
        // The list keeps the order of the entries that survived.
        return result;
    }

    /**
     * 根据品牌名称查询品牌ID
     *
     * @param brandName 品牌名称
     * @return 品牌ID，如果查询失败则返回null
     */
    private Long getBrandIdByName(String brandName) {
        // Returns the id of the first brand returned for the name, or null when there is none or
        // the call throws.
        try {
            List<BrandRespDto> brands = RestResponseHelper.extractData(
                itemBrandAuthApi.queryBrandsByName(brandName));
                
            if (CollectionUtils.isNotEmpty(brands)) {
                // When several brands share the name, the first one returned wins.
                return brands.get(0).getId();
            }
            return null;
        } catch (Exception e) {
            logger.error("u6839u636eu540du79f0u67e5u8be2u54c1u724cIDu5f02u5e38: {}", e.getMessage());
            return null;
        }
    }

    /**
     * 取得Subject类型
     */
    private String toSubjectType(String name) {
        // Compares the cell with each enum's display name and returns that enum's type code.
        if (SubjectTypeEnum.COMPANY.getName().equals(name)) {
            return SubjectTypeEnum.COMPANY.getType();
        }

        if (SubjectTypeEnum.INDIVIDUAL.getName().equals(name)) {
            return SubjectTypeEnum.INDIVIDUAL.getType();
        }

        if (SubjectTypeEnum.ZOOID.getName().equals(name)) {
            return SubjectTypeEnum.ZOOID.getType();
        }

        // Unrecognized names return "", which updateCustomer still writes into the company info.
        return "";
    }

    /**
     * 取得营业执照类型
     */
    private Integer toBusinessLicenseType(String name) {
        // Two licence-type names are recognized, mapping to 1 and 2.
        if ("多证合一营业执照".equals(name)) {
            return 1;
        }

        if ("普通营业执照".equals(name)) {
            return 2;
        }

        // Any other name, including null, maps to 0.
        return 0;
    }

    /**
     * 取得营业期限类型
     */
    private String toBusinessTermType(String name) {
        // "短期有效" maps to "1" and "长期有效" to "2".
        if ("短期有效".equals(name)) {
            return "1";
        }

        if ("长期有效".equals(name)) {
            return "2";
        }

        // Any other name, including null, maps to "0".
        return "0";
    }

    /**
     * <p>商品授权导入</p>
     *
     * @param importReqDto 导入请求DTO
     * @return void
     */
    public void customerItemAuthImport(ImportReqDto importReqDto) {
        logger.info("商品授权导入：{}", JSON.toJSONString(importReqDto));
        // Only the file URL is checked here; the import-log file name falls back to the URL text
        // as in the customer-edit import.
        AssertUtil.assertNotBlank(importReqDto.getFileUrl(), "导入的文件路径为空");
        
        // 获取请求头组织ID并进行非空校验
        String b2bOrgIdStr = this.getHeaderOrgId();
        // The organization id comes from the header first and the configured value second, and it
        // is parsed before any download.
        if (StringUtils.isEmpty(b2bOrgIdStr)) {
            // 尝试获取nacos默认配置的组织id
            b2bOrgIdStr = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", b2bOrgIdStr);
        }
        AssertUtil.assertNotBlank(b2bOrgIdStr, "请求头[yes-req-cus-b2b-organizationId]值为空");
        // A non-numeric organization id throws here, before the file is read.
        final Long b2bOrgId = Long.valueOf(b2bOrgIdStr);
        

        // Read on the calling thread and captured as final locals for the async task.
        final Long requestTenantId = getTenantId();
        final Long requestInstanceId = getInstanceId();
        
        // 解析Excel数据
        List<CustomerItemAuthImportDto> importDtoList = new ArrayList<>();
        // getInputStream checks the file's origin against importFileServers before downloading.
        try (InputStream is = this.getInputStream(importReqDto.getFileUrl())) {
            ExcelImportResult<CustomerItemAuthImportDto> objectExcelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1, CustomerItemAuthImportDto.class);
            importDtoList = objectExcelImportResult.getList();
            importDtoList = BeanPropertyNullUtil.getAllFieldNullList(importDtoList);
            logger.info("商品授权导入数据原始数量：{}", importDtoList.size());
        } catch (Exception e) {
            logger.error("导入商品授权解析失败：{}", e.getMessage(), e);
            throw new BizException("导入商品授权解析失败：" + e.getMessage());
        }
        
        // 验证数据是否为空
        if (CollectionUtils.isEmpty(importDtoList)) {
            logger.warn("导入商品授权数据为空");
            // An empty sheet is refused before any import log is created.
            throw new BizException("导入商品授权数据为空");
        }
        
        // 检查是否有重复记录
        Map<String, Long> duplicateCounts = importDtoList.stream()
                .collect(Collectors.groupingBy(
                        dto -> dto.getCustomerCode() + ":" + dto.getItemCode(),
                        Collectors.counting()))
                .entrySet().stream()
                .filter(entry -> entry.getValue() > 1)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
                
        // Duplicates are only logged here; validateImportData marks them on the rows.
        if (!duplicateCounts.isEmpty()) {
            logger.warn("检测到导入数据中存在重复记录: {}", JSON.toJSONString(duplicateCounts));
            // 不直接抛出异常，重复记录在数据校验时标记
        }
        
        // 检查客户编码和商品编码是否都有值
        long emptyCustomerCodeCount = importDtoList.stream()
                .filter(dto -> StringUtils.isEmpty(dto.getCustomerCode()))
                .count();
                
        // Missing codes are only counted and logged here; validateImportData marks them.
        long emptyItemCodeCount = importDtoList.stream()
                .filter(dto -> StringUtils.isEmpty(dto.getItemCode()))
                .count();
                
        // The warning is informational; the rows are rejected during validation.
        if (emptyCustomerCodeCount > 0 || emptyItemCodeCount > 0) {
            logger.warn("导入数据中存在空的客户编码数量[{}]或商品编码数量[{}]", emptyCustomerCodeCount, emptyItemCodeCount);
        }
        
        // Validation runs next on the calling thread, before the log entry, so its results are on
        // the rows when the worker starts.
        logger.info("商品授权导入数据：{}", JSONObject.toJSONString(importDtoList));
        
        // 数据校验
        this.validateImportData(importDtoList);
        
        // 初始化导入日志
        ImportLogEo initLog = ImportLogEo.newInstance();
        // The log entry is filled in the same way as in the customer-edit import, apart from its
        // type.
        initLog.setImportFileUrl(importReqDto.getFileUrl());
        String fileName = importReqDto.getFileName();
        if (StringUtils.isEmpty(importReqDto.getFileName())) {
            fileName = StringUtils.substringAfter(importReqDto.getFileUrl(), "cube//");
        }
        initLog.setFileName(fileName);
        // Recorded under the item-authorization import type.
        initLog.setImportType(ImportLogTypeEnum.ITEM_AUTHORIZE.getCode());
        initLog.setTotalNum(importDtoList.size());
        initLog.setOrganizationId(b2bOrgId);
        initLog.setInstanceId(requestInstanceId);
        initLog.setTenantId(requestTenantId);
        // The id returned here is what the async task later passes to success or fail.
        Long importLogId = importLogService.init(initLog);
        
        // 异步处理导入
        final List<CustomerItemAuthImportDto> finalImportDtos = importDtoList;
        // The worker applies the rows and closes the log entry; an exception that escapes fails
        // the whole log.
        CompletableFuture.runAsync(() -> {
            try {
                logger.info("商品授权导入开始,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
                // Returns every row that failed, whether in validation or while being applied.
                List<CustomerItemAuthImportDto> errorList = this.doCustomerItemAuthImport(finalImportDtos, b2bOrgId, requestTenantId, requestInstanceId);
                logger.info("商品授权导入结束,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
                
                // 处理导入结果
                if (CollectionUtils.isEmpty(errorList)) {
                    // 全部成功
                    logger.info("商品授权导入全部成功，记录数: {}", finalImportDtos.size());
                    importLogService.success(importLogId, ImportLogStatusEnum.SUCCEED, finalImportDtos.size(), "", "", 0);
                } else {
                    // 存在失败记录
                    int errorCount = errorList.size();
                    // Rows in the error list are assumed to be distinct rows of finalImportDtos.
                    int successCount = finalImportDtos.size() - errorCount;
                    
                    // 导入部分成功
                    if (successCount > 0) {
                        logger.info("商品授权导入部分成功，成功数: {}, 失败数: {}", successCount, errorCount);
                    } else {
                        // 全部失败
                        logger.warn("商品授权导入全部失败，失败数: {}", errorCount);
                    }
                    
                    // 生成错误文件
                    String exportUrl = "";
                    try {
                        String title = "商品授权导入异常结果";
                        String errorFileName = title + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmssSSS");
                        // Only the failed rows are exported, under a title, unlike the
                        // customer-edit import, which exports every row.
                        exportUrl = EasyPoiExportUtil.getExportUrl(errorList, CustomerItemAuthImportDto.class, title, errorFileName, "xls");
                        logger.info("生成异常结果文件成功: {}", exportUrl);
                    } catch (Exception e) {
                        logger.error("商品授权导入异常结果生成异常：{}", e.getMessage(), e);
                    }
                    
                    // Any success makes the import a partial success; otherwise it is a full
                    // failure.
                    if (successCount > 0) {
                        // 部分成功
                        String failReason = "导入处理时发生错误，详见错误文件";
                        importLogService.success(importLogId, ImportLogStatusEnum.PART_SUCCESS, 
                                successCount, failReason, exportUrl, errorCount);
                    } else {
                        // 全部失败
                        importLogService.fail(importLogId, "导入处理全部失败，详见错误文件", exportUrl, errorCount);
                    }
                }
            } catch (Exception e) {
                logger.error("商品授权导入异常：{}", e.getMessage(), e);
                // An unexpected exception fails every row, with no error file.
                importLogService.fail(importLogId, e.getMessage(), "", finalImportDtos.size());
            }
        });
        
        // Logged on the calling thread right after the task is submitted; the import has not
        // finished at this point.
        logger.info("商品授权导入任务已提交处理，共{}条记录", importDtoList.size());
    }

    /**
     * 验证导入数据
     *
     * @param importDtoList 导入数据列表
     */
    private void validateImportData(List<CustomerItemAuthImportDto> importDtoList) {
        // Rows are only marked, never removed; an empty list just returns.
        if (CollectionUtils.isEmpty(importDtoList)) {
            logger.warn("验证导入数据为空");
            return;
        }
        
        logger.info("开始验证导入数据，记录数: {}", importDtoList.size());
        
        // 提取所有唯一的客户编码和商品编码组合
        Map<String, Integer> uniqueKeyCountMap = new HashMap<>();
        // First pass: counts each "customerCode:itemCode" pair among rows that have both codes.
        for (CustomerItemAuthImportDto dto : importDtoList) {
            // 跳过缺少关键数据的记录
            if (StringUtils.isNotEmpty(dto.getCustomerCode()) && StringUtils.isNotEmpty(dto.getItemCode())) {
                // The key joins the two codes with a colon, so codes that themselves contain
                // colons can collide.
                String uniqueKey = dto.getCustomerCode() + ":" + dto.getItemCode();
                uniqueKeyCountMap.put(uniqueKey, uniqueKeyCountMap.getOrDefault(uniqueKey, 0) + 1);
            }
        }
        
        // Second pass: gathers every problem for a row into one message.
        for (CustomerItemAuthImportDto dto : importDtoList) {
            StringBuilder errorMsg = new StringBuilder();
            
            // 1. 验证客户编码不能为空
            if (StringUtils.isEmpty(dto.getCustomerCode())) {
                errorMsg.append("客户编码不能为空;");
            }
            
            // 2. 验证商品编码不能为空
            if (StringUtils.isEmpty(dto.getItemCode())) {
                errorMsg.append("商品编码不能为空;");
            }
            
            // 3. 验证是否商品授权不能为空
            if (StringUtils.isEmpty(dto.getIsItemAuth())) {
                errorMsg.append("是否商品授权不能为空;");
            } else {
                // 验证是否商品授权值是否合法
                String isItemAuth = dto.getIsItemAuth().trim();
                // Only exactly "是" or "否" after trimming are accepted.
                if (!("是".equals(isItemAuth) || "否".equals(isItemAuth))) {
                    errorMsg.append("是否商品授权只能填写'是'或'否';");
                }
            }
            
            // 4. 验证是否开启库存不能为空
            if (StringUtils.isEmpty(dto.getIsEnableStock())) {
                errorMsg.append("是否开启库存不能为空;");
            } else {
                // 验证是否开启库存值是否合法
                String isEnableStock = dto.getIsEnableStock().trim();
                if (!("是".equals(isEnableStock) || "否".equals(isEnableStock))) {
                    errorMsg.append("是否开启库存只能填写'是'或'否';");
                }
            }
            
            // 5. 验证客户编码与商品编码的组合是否重复
            if (StringUtils.isNotEmpty(dto.getCustomerCode()) && StringUtils.isNotEmpty(dto.getItemCode())) {
                // The duplicate check uses the same key as the counting pass.
                String uniqueKey = dto.getCustomerCode() + ":" + dto.getItemCode();
                int count = uniqueKeyCountMap.getOrDefault(uniqueKey, 0);
                // Each duplicate seen lowers the count, so only the last occurrence stays valid.
                // For a pair that appears three times, the first two rows are marked and the third
                // passes.
                if (count > 1) {
                    errorMsg.append("客户编码与商品编码组合重复;");
                    // 计数递减，重复组合中的最后一条记录不标记为错误
                    uniqueKeyCountMap.put(uniqueKey, count - 1);
                }
            }
            
            // 设置错误信息
            if (errorMsg.length() > 0) {
                // Rows without problems keep an empty errorReason and go on to
                // doCustomerItemAuthImport.
                dto.setErrorReason(errorMsg.toString());
            }
        }
        
        // 统计验证结果
        long errorRecords = importDtoList.stream().filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason())).count();
        logger.info("导入数据验证完成: 总记录数[{}], 有效记录数[{}], 错误记录数[{}]", 
                importDtoList.size(), importDtoList.size() - errorRecords, errorRecords);
    }

    /**
     * 执行商品授权导入处理
     *
     * @param importDtoList 导入数据列表
     * @param orgId 组织ID
     * @param tenantId 租户ID
     * @param instanceId 实例ID
     * @return 错误数据列表
     */
    private List<CustomerItemAuthImportDto> doCustomerItemAuthImport(List<CustomerItemAuthImportDto> importDtoList, Long orgId, Long 
        tenantId, Long instanceId) {
        // Logs all rows and the organization id before processing.
        logger.info("商品授权导入doCustomerItemAuthImport：{}", JSON.toJSONString(importDtoList));
        logger.info("orgId：{}", orgId);
        // Collects every failed row across all stages; the counters below are used only for
        // logging.
        List<CustomerItemAuthImportDto> errorList = Lists.newArrayList();
        int totalCount = importDtoList.size();
        int errorCount = 0;
        int successCount = 0;
        
        // 1. 提取所有客户编码和商品编码
        List<String> customerCodeList = importDtoList.stream()
                .filter(dto -> StringUtils.isEmpty(dto.getErrorReason()))
                .map(CustomerItemAuthImportDto::getCustomerCode)
                .distinct()
                .collect(Collectors.toList());
                
        // Only codes from rows that passed validation are collected, each code once.
        List<String> itemCodeList = importDtoList.stream()
                .filter(dto -> StringUtils.isEmpty(dto.getErrorReason()))
                .map(CustomerItemAuthImportDto::getItemCode)
                .distinct()
                .collect(Collectors.toList());
        
        // When no valid rows are left, the rows already marked invalid are returned without any
        // remote calls.
        if (CollectionUtils.isEmpty(customerCodeList) || CollectionUtils.isEmpty(itemCodeList)) {
            logger.info("没有有效的客户编码或商品编码，跳过授权处理");
            // The already-marked rows are the whole result in this case.
            return importDtoList.stream()
                    .filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason()))
                    .collect(Collectors.toList());
        }
        
        // 2. 查询有效的客户信息
        Map<String, CustomerRespDto> customerMap = new HashMap<>();
        // Looks customers up in bulk, scoped by the organization, tenant and instance.
        try {
            // 构建新的请求方式查询客户信息
            CustomerExtReqDto customerReqDto = new CustomerExtReqDto();
            customerReqDto.setCodes(customerCodeList);
            customerReqDto.setTenantId(tenantId);
            customerReqDto.setInstanceId(instanceId);
            customerReqDto.setOrgId(orgId);
            
            // Only customers the service returns for this organization count as found.
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerInfoByOrg(customerReqDto));
            
            if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                customerMap = customerRespDtos.stream()
                        .collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
            logger.info("查询到有效客户数量: {}", customerMap.size());
        } catch (Exception e) {
            // A failed lookup leaves the map empty, so every row is then marked "customer not
            // found".
            logger.error("查询客户信息异常: {}", e.getMessage(), e);
        }
        
        // 3. 查询有效的商品信息（按组织店铺的允购范围筛选）
        Map<String, ItemDetailBaseInfoRespDto> itemMap = new HashMap<>();
        // Items are looked up in bulk, limited to what the organization's shop is allowed to sell.
        try {
            // 调用允购商品查询方法
            itemMap = this.queryAllowSaleItems(itemCodeList, orgId);
            logger.info("查询到有效商品数量: {}", itemMap.size());
        } catch (Exception e) {
            logger.error("查询商品信息异常: {}", e.getMessage(), e);
        }
        
        // 缓存，同一客户或商品在多条记录中复用校验结果
        Map<String, Boolean> customerExists = new HashMap<>();
        // The three caches avoid repeated checks when one customer or item appears on several
        // rows.
        Map<String, Boolean> itemExists = new HashMap<>();
        Map<String, Boolean> itemInAllowSale = new HashMap<>();
        
        // 4. 验证导入数据并设置错误信息
        for (CustomerItemAuthImportDto dto : importDtoList) {
            // 如果已经有错误信息，直接加入错误列表
            if (StringUtils.isNotEmpty(dto.getErrorReason())) {
                // Rows rejected during validation go straight into the error list.
                errorList.add(dto);
                errorCount++;
                continue;
            }
            
            StringBuilder errorMsg = new StringBuilder();
            
            // 验证客户是否存在
            if (!customerExists.containsKey(dto.getCustomerCode())) {
                // The result is cached, so the lookup below always finds a value for this code.
                boolean exists = customerMap.containsKey(dto.getCustomerCode());
                customerExists.put(dto.getCustomerCode(), exists);
            }
            
            // The cached value is read for every row with this customer code.
            if (!customerExists.get(dto.getCustomerCode())) {
                errorMsg.append("客户信息不存在或不属于当前组织;");
            }
            
            // 验证商品是否在允购范围内
            if (!itemInAllowSale.containsKey(dto.getItemCode())) {
                // Whether the item is in the allowed-sale map decides the message below.
                boolean inAllowSale = itemMap.containsKey(dto.getItemCode());
                itemInAllowSale.put(dto.getItemCode(), inAllowSale);
                
                // 如果商品不在允购范围内，检查商品是否存在
                if (!inAllowSale && !itemExists.containsKey(dto.getItemCode())) {
                    // The remote existence check runs once per item code, and only for items
                    // outside the allowed-sale map.
                    boolean exists = this.checkItemExists(dto.getItemCode(), orgId);
                    itemExists.put(dto.getItemCode(), exists);
                }
            }
            
            // An item outside the allowed range gets "not in sales range" if it exists at all, and
            // "item not found" otherwise.
            if (!itemInAllowSale.get(dto.getItemCode())) {
                // 商品不在允购范围内，检查商品是否存在
                if (itemExists.containsKey(dto.getItemCode()) && itemExists.get(dto.getItemCode())) {
                    errorMsg.append("商品不在销售范围内;");
                } else {
                    errorMsg.append("商品信息不存在;");
                }
            }
            
            // Allowed items must also have at least one SKU.
            if (itemInAllowSale.get(dto.getItemCode())) {
                ItemDetailBaseInfoRespDto item = itemMap.get(dto.getItemCode());
                // An empty SKU list marks the row, since authorization works per SKU.
                if (CollectionUtils.isEmpty(item.getItemSkuList())) {
                    errorMsg.append("商品没有SKU信息;");
                }
            }
            
            // 如果有错误信息，设置并添加到错误列表
            if (errorMsg.length() > 0) {
                dto.setErrorReason(errorMsg.toString());
                errorList.add(dto);
                errorCount++;
            }
        }
        
        // 5. 批量授权处理
        // 按客户编码分组，方便批量处理
        Map<String, List<CustomerItemAuthImportDto>> validRecordsByCustomer = importDtoList.stream()
                .filter(dto -> StringUtils.isEmpty(dto.getErrorReason()))
                .collect(Collectors.groupingBy(CustomerItemAuthImportDto::getCustomerCode));
        
        // Groups valid rows by customer code, and each group is handled on its own, so one
        // customer's failure does not affect the others.
        logger.info("有效客户组数: {}, 开始处理授权", validRecordsByCustomer.size());
        
        // The HashMap gives no fixed order in which customers are processed.
        for (Map.Entry<String, List<CustomerItemAuthImportDto>> entry : validRecordsByCustomer.entrySet()) {
            String customerCode = entry.getKey();
            List<CustomerItemAuthImportDto> dtoList = entry.getValue();
            
            try {
                // 二次检查客户是否存在
                CustomerRespDto customer = customerMap.get(customerCode);
                // The row checks above already required the customer to exist, so this branch
                // applies only if the map changed in between.
                if (customer == null) {
                    logger.warn("客户信息不存在（二次检查）: {}", customerCode);
                    for (CustomerItemAuthImportDto dto : dtoList) {
                        dto.setErrorReason("客户信息不存在或不属于当前组织;");
                        errorList.add(dto);
                        errorCount++;
                    }
                    continue;
                }
                
                logger.info("开始处理客户[{}]的授权，商品数量: {}", customerCode, dtoList.size());
                
                // 构建授权请求
                List<CustomerAuthItemReqDto> authItemReqDtoList = new ArrayList<>();
                // Rows set aside in this group are tracked so that later failure handling does not
                // mark them a second time.
                List<CustomerItemAuthImportDto> skippedItems = new ArrayList<>();
                
                // 遍历客户下的每个商品
                for (CustomerItemAuthImportDto itemAuthImportDto : dtoList) {
                    // Looks the item up in the allowed-sale map again, as the row checks did.
                    ItemDetailBaseInfoRespDto item = itemMap.get(itemAuthImportDto.getItemCode());
                    
                    // 二次检查商品是否存在
                    if (item == null) {
                        logger.warn("商品信息不存在（二次检查）: {}", itemAuthImportDto.getItemCode());
                        itemAuthImportDto.setErrorReason("商品信息不存在或不在销售范围内;");
                        skippedItems.add(itemAuthImportDto);
                        continue;
                    }
                    
                    // 检查商品是否有SKU信息
                    if (CollectionUtils.isEmpty(item.getItemSkuList())) {
                        // An item without SKUs is set aside here, matching the row check above.
                        logger.warn("商品[{}]没有SKU信息", itemAuthImportDto.getItemCode());
                        itemAuthImportDto.setErrorReason("商品没有SKU信息;");
                        skippedItems.add(itemAuthImportDto);
                        continue;
                    }
                    
                    // 为每个SKU创建授权记录
                    item.getItemSkuList().forEach(r -> {
                        // One authorization entry is built for each SKU, so an item with three
                        // SKUs adds three entries.
                        CustomerAuthItemReqDto authItemReqDto = new CustomerAuthItemReqDto();
                        authItemReqDto.setItemId(item.getId()); // 商品ID
                        authItemReqDto.setItemCode(item.getCode()); // 商品编码
                        authItemReqDto.setItemName(item.getName()); // 商品名称
                        authItemReqDto.setSkuId(r.getId()); // skuId
                        authItemReqDto.setSkuCode(r.getCode()); // skuCode
                        authItemReqDtoList.add(authItemReqDto);
                    });
                }
                
                // 将跳过的商品加入错误列表
                errorList.addAll(skippedItems);
                // Rows set aside are counted as failures.
                errorCount += skippedItems.size();
                
                // 跳过没有有效授权商品的客户
                if (CollectionUtils.isEmpty(authItemReqDtoList)) {
                    // No authorizable SKUs means no rule call for this customer.
                    logger.warn("客户[{}]没有有效的商品授权记录", customerCode);
                    // 将剩余的非跳过但无效的商品加入错误列表
                    for (CustomerItemAuthImportDto dto : dtoList) {
                        if (!skippedItems.contains(dto)) {
                            dto.setErrorReason("没有有效的商品授权记录;");
                            errorList.add(dto);
                            errorCount++;
                        }
                    }
                    continue;
                }
                
                // 获取客户现有授权信息
                AuthItemRuleRespDto alreadyAuthItemRule = null;
                // The existing rule decides between add and modify; if the lookup fails, every
                // unmarked row of the group is marked and the group is skipped.
                try {
                    alreadyAuthItemRule = RestResponseHelper.extractData(
                            authItemRuleService.queryByCustomerId(customer.getId()));
                } catch (Exception e) {
                    logger.error("查询客户[{}]现有授权信息异常: {}", customerCode, e.getMessage(), e);
                    // 将所有记录标记为错误
                    for (CustomerItemAuthImportDto dto : dtoList) {
                        if (!skippedItems.contains(dto)) {
                            dto.setErrorReason("查询现有授权信息异常: " + e.getMessage() + ";");
                            errorList.add(dto);
                            errorCount++;
                        }
                    }
                    continue;
                }
                
                // 构建授权请求对象
                AuthItemRuleReqDto authItemRuleReqDto = new AuthItemRuleReqDto();
                // This list holds the new entries first; existing entries may be appended below.
                authItemRuleReqDto.setCustomerAuthItemReqDtos(authItemReqDtoList);
                authItemRuleReqDto.setAuthType(2); // 授权部分商品
                authItemRuleReqDto.setCustomerCode(customer.getCode()); // 客户编码
                authItemRuleReqDto.setCustomerId(customer.getId()); // 客户ID
                authItemRuleReqDto.setCustomerName(customer.getName()); // 客户名称
                authItemRuleReqDto.setOrganizationId(orgId); // 设置组织ID
                
                // The rule write and the flag updates share one failure handler, which marks the
                // group's unmarked rows.
                try {
                    // 调用授权API
                    if (alreadyAuthItemRule != null && alreadyAuthItemRule.getId() != null) {
                        // An existing rule is modified through its id rather than added again.
                        authItemRuleReqDto.setId(alreadyAuthItemRule.getId());
                        
                        // 如果已有部分商品授权，则合并现有授权商品和新导入的商品
                        if (alreadyAuthItemRule.getAuthType() == 2 && 
                                CollectionUtils.isNotEmpty(alreadyAuthItemRule.getCustomerAuthItemRespDtos())) {
                            // 获取当前导入的商品编码列表
                            List<String> importedItemCodes = authItemReqDtoList.stream()
                                    .map(CustomerAuthItemReqDto::getItemCode)
                                    .distinct()
                                    .collect(Collectors.toList());
                            
                            // 过滤出现有授权商品中不在当前导入列表中的商品
                            List<CustomerAuthItemRespDto> existingItems = alreadyAuthItemRule.getCustomerAuthItemRespDtos().stream()
                                    .filter(item -> !importedItemCodes.contains(item.getItemCode()))
                                    .collect(Collectors.toList());
                            
                            // Merging keeps existing entries for items not in this import and adds
                            // the new ones. For example an existing rule for A and B plus an
                            // import of B and C sends B and C with their SKUs from this import,
                            // plus A. If the existing rule's type is not 2, only the imported
                            // items are sent.
                            logger.info("客户[{}]已有授权商品数量[{}], 本次新增商品数量[{}]", 
                                    customer.getCode(), existingItems.size(), importedItemCodes.size());
                            
                            // 添加现有商品到授权请求
                            if (CollectionUtils.isNotEmpty(existingItems)) {
                                // Existing entries are appended after the new ones.
                                for (CustomerAuthItemRespDto existingItem : existingItems) {
                                    // Hutool creates a new request object and copies the
                                    // properties with matching names from the existing entry.
                                    CustomerAuthItemReqDto authItemReqDto = BeanUtil.copyProperties(existingItem, CustomerAuthItemReqDto.class);
                                    authItemRuleReqDto.getCustomerAuthItemReqDtos().add(authItemReqDto);
                                }
                            }
                        }
                        
                        logger.info("更新授权：客户[{}], 商品总数量[{}]", customer.getCode(), authItemRuleReqDto.getCustomerAuthItemReqDtos().size());
                        // The modify call sends the merged list.
                        RestResponseHelper.extractData(authItemRuleApi.modifyAuthItemRule(authItemRuleReqDto));
                        logger.info("客户[{}]更新授权成功", customer.getCode());
                    } else {
                        logger.info("新增授权：客户[{}], 商品数量[{}]", customer.getCode(), authItemReqDtoList.size());
                        // A customer without a rule gets a new one containing only the imported
                        // SKUs.
                        RestResponseHelper.extractData(authItemRuleApi.addAuthItemRule(authItemRuleReqDto));
                        logger.info("客户[{}]新增授权成功", customer.getCode());
                    }
                    
                    // 调用授权和库存设置处理逻辑
                    try {
                        // Runs after the rule write; a failure here fails the group's rows, though
                        // the rule change has already been sent.
                        processItemAuthAndStockSettings(dtoList, customer, itemMap, orgId);
                        logger.info("客户[{}]授权和库存设置处理成功", customer.getCode());
                    } catch (Exception e) {
                        logger.error("处理客户[{}]授权和库存设置异常：{}", customerCode, e.getMessage(), e);
                        throw e; // 向上抛出异常，将该客户记录标记为失败
                    }

                    // 记录成功导入条数
                    int validItemCount = dtoList.size() - skippedItems.size();
                    // Successes count the group's rows that were not set aside.
                    successCount += validItemCount;
                    
                } catch (Exception e) {
                    // 授权失败，记录错误信息
                    logger.error("处理客户[{}]授权异常：{}", customerCode, e.getMessage(), e);
                    // Only rows without an errorReason are marked, so rows already set aside keep
                    // their own message.
                    for (CustomerItemAuthImportDto dto : dtoList) {
                        if (!skippedItems.contains(dto) && StringUtils.isEmpty(dto.getErrorReason())) {
                            dto.setErrorReason("授权操作异常：" + e.getMessage() + ";");
                            errorList.add(dto);
                            errorCount++;
                        }
                    }
                }
            } catch (Exception e) {
                // Catches failures outside the inner handler and marks every row of the group.
                logger.error("处理客户[{}]授权过程异常：{}", customerCode, e.getMessage(), e);
                // 整个客户组失败，将所有记录标记为错误
                for (CustomerItemAuthImportDto dto : dtoList) {
                    dto.setErrorReason("授权处理异常：" + e.getMessage() + ";");
                    errorList.add(dto);
                    errorCount++;
                }
            }
        }
        
        logger.info("商品授权导入完成, 总记录数[{}], 成功数[{}], 失败数[{}]", totalCount, successCount, errorCount);
        // Returns every failed row.
        return errorList;
    }

    /**
     * 查询允购商品信息
     *
     * @param itemCodeList 商品编码列表
     * @param orgId 组织ID
     * @return 允购商品信息Map，key为商品编码，value为商品信息
     */
    private Map<String, ItemDetailBaseInfoRespDto> queryAllowSaleItems(List<String> itemCodeList, Long orgId) {
        // Maps item code to item details; the map stays empty on any failure.
        Map<String, ItemDetailBaseInfoRespDto> map = new HashMap<>();
        
        // An empty code list returns the empty map without calling any service.
        if (CollectionUtils.isEmpty(itemCodeList)) {
            logger.warn("查询允购商品传入的商品编码列表为空");
            return map;
        }
        
        logger.info("开始查询允购商品，商品编码数量: {}", itemCodeList.size());
        
        try {
            // 查询组织下的店铺信息
            List<ShopBaseDto> shopBaseDtoList = RestResponseHelper.extractData(
                    shopExtQueryApi.queryShopListBySellerOrgId(orgId));
                    
            // An organization without shops yields an empty map, so every item is then reported as
            // outside the range or missing.
            if (CollectionUtils.isEmpty(shopBaseDtoList)) {
                logger.warn("组织[{}]下未找到任何店铺，无法查询允购商品", orgId);
                return map;
            }
            
            // Only the first shop of the organization is queried.
            Long shopId = shopBaseDtoList.get(0).getId();
            logger.info("查询组织[{}]下的店铺成功，店铺ID: {}, 店铺名称: {}", 
                    orgId, shopId, shopBaseDtoList.get(0).getName());
                    
            // 按照商品编码进行批量分批查询，每批最多100个
            int batchSize = 100;
            // Lists.partition splits the codes into consecutive sublists of at most 100, so 250
            // codes become batches of 100, 100 and 50.
            List<List<String>> batchedItemCodes = Lists.partition(itemCodeList, batchSize);
            
            logger.info("商品编码数量[{}]，分为[{}]批次查询", itemCodeList.size(), batchedItemCodes.size());
            
            // Batches are queried one after another, not in parallel.
            for (int i = 0; i < batchedItemCodes.size(); i++) {
                List<String> batchItemCodes = batchedItemCodes.get(i);
                logger.info("开始查询第[{}]批商品，商品编码数量: {}", i + 1, batchItemCodes.size());
                
                ItemShopQueryReqDto itemShopQueryReqDto = new ItemShopQueryReqDto();
                itemShopQueryReqDto.setItemCodes(batchItemCodes);
                itemShopQueryReqDto.setShopId(shopId); // 使用查询到的shopId
                // The target type is set to 2.
                itemShopQueryReqDto.setTargetType(2); // 允购正向关联
                
                // A failed batch is logged and skipped, so its items are missing from the map and
                // their rows are rejected.
                try {
                    List<ItemDetailBaseInfoRespDto> itemInfoList = RestResponseHelper.extractData(
                            itemCenterQueryApi.queryShopItemList(itemShopQueryReqDto));
                    
                    if (CollectionUtils.isNotEmpty(itemInfoList)) {
                        // 添加到结果映射中
                        Map<String, ItemDetailBaseInfoRespDto> batchMap = itemInfoList.stream()
                                .collect(Collectors.toMap(ItemDetailBaseInfoRespDto::getCode, 
                                        Function.identity(), (k1, k2) -> k1));
                        
                        // When two items share a code, the first one in the batch wins.
                        map.putAll(batchMap);
                        
                        // 检查哪些商品编码在本批次中未查询到
                        List<String> notFoundCodes = batchItemCodes.stream()
                                .filter(code -> !batchMap.containsKey(code))
                                .collect(Collectors.toList());
                        
                        // At most ten missing codes are shown, followed by the total count.
                        if (!notFoundCodes.isEmpty()) {
                            logger.warn("第[{}]批中[{}]个商品编码不在允购范围内: {}", 
                                    i + 1, notFoundCodes.size(), 
                                    notFoundCodes.size() <= 10 ? notFoundCodes : 
                                        notFoundCodes.subList(0, 10) + "等" + notFoundCodes.size() + "个");
                        }
                        
                        logger.info("第[{}]批查询成功，找到[{}]个允购商品", i + 1, batchMap.size());
                    } else {
                        logger.warn("第[{}]批查询未找到任何允购商品", i + 1);
                    }
                } catch (Exception e) {
                    // A failure in one batch does not stop the batches after it.
                    logger.error("查询第[{}]批允购商品异常: {}", i + 1, e.getMessage(), e);
                    // 不中断流程，继续查询下一批
                }
            }
            
            logger.info("允购商品查询完成，共找到[{}]个允购商品", map.size());
        } catch (Exception e) {
            logger.error("查询允购商品异常: {}", e.getMessage(), e);
        }
        
        return map;
    }

    /**
     * 检查商品是否存在（无论是否在允购范围内）
     * 
     * @param itemCode 商品编码
     * @param orgId 组织ID
     * @return 商品是否存在
     */
    private boolean checkItemExists(String itemCode, Long orgId) {
        // An empty code counts as nonexistent without any call.
        if (StringUtils.isEmpty(itemCode)) {
            logger.warn("检查商品是否存在时传入的商品编码为空");
            return false;
        }
        
        // Queries the shop for each item code; the shop is looked up again on every call, not
        // cached.
        try {
            // 查询店铺信息，获取shopId
            List<ShopBaseDto> shopBaseDtoList = RestResponseHelper.extractData(
                    shopExtQueryApi.queryShopListBySellerOrgId(orgId));
                    
            if (CollectionUtils.isEmpty(shopBaseDtoList)) {
                logger.warn("组织[{}]下未找到店铺，无法检查商品是否存在", orgId);
                return false;
            }
            
            // As in queryAllowSaleItems, only the first shop is used.
            Long shopId = shopBaseDtoList.get(0).getId();
            logger.info("查询到店铺ID: {}, 开始检查商品[{}]是否存在", shopId, itemCode);
            
            // 调用商品查询接口，但不设置targetType=2（允购正向关联）
            ItemShopQueryReqDto itemShopQueryReqDto = new ItemShopQueryReqDto();
            // The query has no target type, so the allowed-sale filter is not applied.
            itemShopQueryReqDto.setItemCodes(Lists.newArrayList(itemCode));
            itemShopQueryReqDto.setShopId(shopId);
            // 不设置targetType，使用默认值
            
            List<ItemDetailBaseInfoRespDto> itemInfoList = RestResponseHelper.extractData(
                    itemCenterQueryApi.queryShopItemList(itemShopQueryReqDto));
            
            // Any item returned for the code counts as existing.
            boolean exists = CollectionUtils.isNotEmpty(itemInfoList);
            if (exists) {
                logger.info("商品[{}]存在，但不在允购范围内", itemCode);
            } else {
                logger.warn("商品[{}]不存在", itemCode);
            }
            
            return exists;
        } catch (Exception e) {
            logger.error("检查商品[{}]是否存在时发生异常: {}", itemCode, e.getMessage(), e);
            // A failure counts as nonexistent, so the row gets "item not found".
            return false;
        }
    }

    /**
     * 测试客户修改导入功能
     * 用于测试标准扣率和多品牌扣率的转换
     */
    public void testCustomerInfoUpdateImport() {
        // 创建测试数据
        CustomerInfoUpdateImportDto testDto = new CustomerInfoUpdateImportDto();
        // Fills a sample row and only logs what the discount parsers make of it; no customer is
        // updated, although parseBrandDiscounts still calls the brand service.
        testDto.setCode("YD00001"); // 客户编码
        testDto.setName("示例大药房"); // 客户名称
        testDto.setSalesArea("销售中心"); // 销售区
        testDto.setLargeArea("华南区"); // 大区
        testDto.setRegionName("广西一区"); // 区域名称
        testDto.setCustomerTypeName("单体药店"); // 客户类型
        testDto.setEasCode("EAS00000001"); // EAS编码
        testDto.setCustomerEffectiveTime(this.parseDate("2025/4/17")); // 客户生效时间
        testDto.setCustomerExpirationTime(this.parseDate("2026/4/17")); // 客户失效时间
        testDto.setSubjectType("企业"); // 主体类型
        testDto.setCreditCode("91000000MA0000000X"); // 社会统一信用代码
        testDto.setBusinessLicenseType("多证合一营业执照"); // 营业执照类型
        testDto.setBusinessTermType("长期有效"); // 营业期限类型
        testDto.setOrgAddress("示例路1号示例楼"); // 机构地址
        testDto.setStandardDiscountRate("50.55"); // 标准扣率
        testDto.setMultiBrandDiscount("健力多:10%，健视佳:20%，Life-space:33%"); // 多品牌扣率
        
        // 测试标准扣率转换
        try {
            // "50.55" has no percent sign and is converted as written, to 50.55.
            BigDecimal standardDiscount = convertToDiscount(testDto.getStandardDiscountRate());
            logger.info("标准扣率转换测试: {}% -> {}", testDto.getStandardDiscountRate(), standardDiscount);
        } catch (Exception e) {
            logger.error("标准扣率转换测试失败: {}", e.getMessage());
        }
        
        // 测试多品牌扣率转换
        try {
            // The sample uses full-width commas, which parseBrandDiscounts converts before
            // splitting.
            List<PrBaseDiscountBrandReqDto> brandDiscounts = this.parseBrandDiscounts(testDto.getMultiBrandDiscount());
            logger.info("多品牌扣率转换测试:");
            for (PrBaseDiscountBrandReqDto dto : brandDiscounts) {
                logger.info("品牌: {}, 扣率: {}", dto.getBrandName(), dto.getBrandDiscount());
            }
        } catch (Exception e) {
            logger.error("多品牌扣率转换测试失败: {}", e.getMessage());
        }
        
        logger.info("测试客户修改导入功能完成");
    }
    
    /**
     * 解析日期字符串
     * 
     * @param dateStr 日期字符串
     * @return 日期对象
     */
    private Date parseDate(String dateStr) {
        // Null or empty input returns null without trying any pattern.
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        }
        
        // 使用多格式解析日期
        Date date = this.parseMultiFormatDate(dateStr);
        // A failed parse is logged and returns null rather than throwing.
        if (date == null) {
            logger.warn("解析日期失败: {}", dateStr);
        }
        return date;
    }
    
    /**
     * 扣率字符串转换为数值，去除百分号但保留原始数值
     * 
     * @param discountStr 扣率字符串
     * @return 转换后的扣率，格式错误时返回null
     */
    private BigDecimal convertToDiscount(String discountStr) {
        // Null or empty input returns null, and callers treat null as a format error.
        if (StringUtils.isEmpty(discountStr)) {
            return null;
        }

        // 去除空格
        String standardDiscountStr = discountStr.trim();

        // No range is enforced, so "150" gives 150 and "-5" gives -5.
        try {

            // 保留原始数值，不进行除以100的转换
            if (standardDiscountStr.endsWith("%")) {
                // 假设百分比字符串为35%，直接取出35部分
                standardDiscountStr = standardDiscountStr.substring(0, standardDiscountStr.length() - 1);
                // "35%" becomes 35, not 0.35; a bare "%" leaves an empty string, which throws and
                // returns null below.
                return new BigDecimal(standardDiscountStr);
            }
            // 直接转换为数字，保留原始值
            return new BigDecimal(standardDiscountStr);
        } catch (NumberFormatException e) {
            // A bad number returns null rather than throwing, so callers mostly see null, not
            // NumberFormatException.
            logger.error("扣率格式转换异常: {}", e.getMessage());
            return null;
        }
    }

    /**
     * 验证客户名称与社会信用代码和组织名称的匹配度
     * 
     * @param creditCode 社会信用代码
     * @param cusName 客户名称
     * @param orgName 企业组织名称
     */
    private void validateCustomerNameMatching(String creditCode, String cusName, String orgName) {
        // 必要参数验证
        if (StringUtils.isEmpty(creditCode) || StringUtils.isEmpty(orgName) || StringUtils.isEmpty(cusName)) {
            // All three values are required; a missing one fails before any remote call.
            logger.warn("验证客户名称匹配度参数不完整: creditCode={}, cusName={}, orgName={}", 
                creditCode, cusName, orgName);
            throw new BizException("验证客户名称匹配度参数不完整，请确保社会信用代码、客户名称和企业组织名称都已填写");
        }

        // The outer catch passes BizException through unchanged and wraps anything else.
        try {
            // 使用customerExtThreeApi的computeCustomerNameRate方法验证客户名称匹配度
            try {
                // Builds the match-rate request from the stored organization name, the new
                // customer name and the credit code.
                ComputeCustomerNameRateReqDto reqDto = ComputeCustomerNameRateReqDto.builder()
                    .orgName(orgName)
                    .cusName(cusName)
                    .creditCode(creditCode)
                    .build();

                logger.info("调用API验证客户名称匹配度: {}", JSON.toJSONString(reqDto));

                // checkOrThrow raises an exception on a failed response, which the catch below
                // rethrows with a prefix.
                RestResponseHelper.checkOrThrow(customerExtThreeApi.computeCustomerNameRate(reqDto));
                logger.info("客户名称匹配度API验证通过");
                // 如果没有异常，直接返回（匹配度验证通过）
                return;
            } catch (Exception e) {
                // Every exception from the call, including a BizException, is rethrown as a new
                // BizException with the prefix.
                logger.error("调用API验证客户名称匹配度失败: {}", e.getMessage(), e);

                // 直接抛出异常
                throw new BizException("验证客户名称匹配度出现异常: " + e.getMessage());
            }
        } catch (BizException e) {
            // Business errors from the inner block pass through unchanged.
            throw e;
        } catch (Exception e) {
            logger.error("验证客户名称匹配度异常: {}", e.getMessage(), e);
            throw new BizException("验证客户名称匹配度出现异常: " + e.getMessage());
        }
    }

    /**
     * 解析多种格式的日期字符串
     * 支持的格式包括：
     * - yyyy-MM-dd
     * - yyyy/MM/dd
     * - dd/MM/yyyy
     * - MM/dd/yyyy
     * - yyyy年MM月dd日
     * - EEE MMM dd HH:mm:ss zzz yyyy
     * - yyyy.MM.dd
     * 
     * @param dateStr 日期字符串
     * @return 日期对象，如果解析失败则返回null
     */
    private Date parseMultiFormatDate(String dateStr) {
        // Null or empty input returns null.
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        }
        
        // 按顺序依次尝试各格式
        String[] dateFormats = {
            "yyyy-MM-dd",            // 标准格式
            "yyyy/MM/dd",            // 斜杆分隔
            "dd/MM/yyyy",            // 欧洲格式 (日/月/年)
            "MM/dd/yyyy",            // 美国格式 (月/日/年)
            "yyyy年MM月dd日",         // 中文格式
            "EEE MMM dd HH:mm:ss zzz yyyy", // Date.toString格式
            "yyyy.MM.dd"             // 点分隔
        };
        
        // Patterns are tried in the order listed, so a slash date whose first two numbers are both
        // 12 or less is read as day/month before month/day is tried.
        for (String format : dateFormats) {
            try {
                // A new SimpleDateFormat is made for each attempt, since that class keeps parsing
                // state and is not thread-safe.
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                // 设置为非宽容模式，确保严格解析
                sdf.setLenient(false);
                // Non-lenient parsing rejects out-of-range fields such as month 13.
                // DateFormat.parse(String) ignores text after a match, so a date followed by a
                // time still matches "yyyy-MM-dd".
                return sdf.parse(dateStr.trim()); // 成功解析日期，直接返回
            } catch (ParseException e) {
                // 继续尝试下一个格式
            }
        }
        
        logger.warn("无法解析日期字符串: {}", dateStr);
        return null;
    }

    /**
     * 检查社会信用代码校验请求DTO
     */
    private static class CheckCreditByCustomerCodeReqDto {
        /**
         * Built only in updateCustomer, to carry a new credit code and the names to check it
         * against.
         */
        private String creditCode;
        private String cusName;
        private String orgName;

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getCusName() {
            return cusName;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }

    /**
     * 根据客户编码检查社会信用代码
     * 
     * @param dto 检查社会信用代码请求DTO
     */
    private void checkCreditByCustomerCode(CheckCreditByCustomerCodeReqDto dto) {
        // A null request is refused before any check.
        if (dto == null) {
            logger.error("检查信用代码参数为空");
            throw new BizException("检查信用代码参数为空");
        }
        
        logger.info("开始校验社会信用代码 - 信用代码:[{}], 客户名称:[{}], 企业名称:[{}]", 
                dto.getCreditCode(), dto.getCusName(), dto.getOrgName());
        
        // 1. 验证社会信用代码是否有值
        if (StringUtils.isEmpty(dto.getCreditCode())) {
            // The credit code is required.
            logger.error("社会信用代码为空");
            throw new BizException("社会信用代码不能为空");
        }
        
        // 2. 如果社会信用代码有值，验证客户名称或公司名称不为空
        if (StringUtils.isEmpty(dto.getCusName()) && StringUtils.isEmpty(dto.getOrgName())) {
            // At least one name is required; either one alone is enough.
            logger.error("客户名称和企业名称均为空");
            throw new BizException("客户名称和企业名称不能同时为空");
        }
        
        // 3. 调用客户名称匹配率校验
        try {
            // Only the non-empty names are set on the match-rate request.
            ComputeCustomerNameRateReqDto reqDto = new ComputeCustomerNameRateReqDto();
            reqDto.setCreditCode(dto.getCreditCode());
            
            // The customer name is set only when present; the organization name follows the same
            // rule.
            if (StringUtils.isNotEmpty(dto.getCusName())) {
                reqDto.setCusName(dto.getCusName());
            }
            
            if (StringUtils.isNotEmpty(dto.getOrgName())) {
                reqDto.setOrgName(dto.getOrgName());
            }
            
            // 调用匹配率接口
            RestResponseHelper.checkOrThrow(customerExtThreeApi.computeCustomerNameRate(reqDto));
            
            logger.info("客户名称匹配率验证通过: {}", JSONObject.toJSONString(reqDto));
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            logger.error("计算客户名称匹配率异常: {}", e.getMessage(), e);
            throw new BizException("验证客户名称匹配率异常: " + e.getMessage());
        }
    }

    /**
     * 处理客户授权和库存设置
     *
     * @param dtoList 导入数据列表
     * @param customer 客户信息
     * @param itemMap 商品信息映射
     * @param orgId 组织ID
     */
    private void processItemAuthAndStockSettings(List<CustomerItemAuthImportDto> dtoList, 
            CustomerRespDto customer, 
            Map<String, ItemDetailBaseInfoRespDto> itemMap, 
            Long orgId) {
        // Auth flags and stock flags are applied separately, each grouped by its raw cell value.
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        
        logger.info("开始处理客户[{}]的授权和库存设置，记录数量: {}", customer.getCode(), dtoList.size());
        
        // 1. 按照是否商品授权分组
        Map<String, List<CustomerItemAuthImportDto>> authSettings = new HashMap<>();
        // 2. 按照是否开启库存分组
        Map<String, List<CustomerItemAuthImportDto>> stockSettings = new HashMap<>();
        
        // Rows already marked with an error are skipped.
        for (CustomerItemAuthImportDto dto : dtoList) {
            // 跳过有错误的记录
            if (StringUtils.isNotEmpty(dto.getErrorReason())) {
                continue;
            }
            
            // 按是否商品授权分组
            if (StringUtils.isNotEmpty(dto.getIsItemAuth())) {
                // The groups are keyed by the cell text as stored on the row, not the trimmed
                // text.
                authSettings.computeIfAbsent(dto.getIsItemAuth(), k -> new ArrayList<>()).add(dto);
            }
            
            // 按是否开启库存分组
            if (StringUtils.isNotEmpty(dto.getIsEnableStock())) {
                // Stock flags are grouped the same way.
                stockSettings.computeIfAbsent(dto.getIsEnableStock(), k -> new ArrayList<>()).add(dto);
            }
        }
        
        // 2. 处理商品授权设置
        this.processItemAuthSettings(authSettings, customer, itemMap, orgId);
        
        // 3. 处理库存设置
        this.processStockSettings(stockSettings, customer, itemMap, orgId);
    }
    
    /**
     * 处理商品授权设置
     *
     * @param authSettings 授权设置分组
     * @param customer 客户信息
     * @param itemMap 商品信息映射
     * @param orgId 组织ID
     */
    private void processItemAuthSettings(Map<String, List<CustomerItemAuthImportDto>> authSettings,
            CustomerRespDto customer,
            Map<String, ItemDetailBaseInfoRespDto> itemMap,
            Long orgId) {
        // An empty map makes no call.
        if (authSettings.isEmpty()) {
            return;
        }
        
        logger.info("开始处理客户[{}]的商品授权设置", customer.getCode());
        
        // 处理授权设置
        for (Map.Entry<String, List<CustomerItemAuthImportDto>> entry : authSettings.entrySet()) {
            // Only the keys "是" and "否" lead to a call; any other key is skipped.
            String authValue = entry.getKey();
            List<CustomerItemAuthImportDto> items = entry.getValue();
            
            // A failure is logged and rethrown, which stops the remaining groups for this
            // customer.
            try {
                // 根据是否商品授权值决定授权状态
                if ("是".equals(authValue)) {
                    // 设置为授权
                    this.processItemAuthExpand(items, customer, itemMap, orgId, true);
                    logger.info("客户[{}]设置[{}]个商品为授权状态", customer.getCode(), items.size());
                } else if ("否".equals(authValue)) {
                    // 设置为非授权
                    this.processItemAuthExpand(items, customer, itemMap, orgId, false);
                    logger.info("客户[{}]设置[{}]个商品为非授权状态", customer.getCode(), items.size());
                }
            } catch (Exception e) {
                logger.error("处理客户[{}]授权设置[{}]异常：{}", customer.getCode(), authValue, e.getMessage(), e);
                // The exception goes up to doCustomerItemAuthImport, which marks the customer's
                // rows.
                throw e; // 向上抛出异常，让上层方法处理
            }
        }
    }
    
    /**
     * 处理库存设置
     *
     * @param stockSettings 库存设置分组
     * @param customer 客户信息
     * @param itemMap 商品信息映射
     * @param orgId 组织ID
     */
    private void processStockSettings(Map<String, List<CustomerItemAuthImportDto>> stockSettings,
            CustomerRespDto customer,
            Map<String, ItemDetailBaseInfoRespDto> itemMap,
            Long orgId) {
        // An empty map makes no call.
        if (stockSettings.isEmpty()) {
            return;
        }
        
        logger.info("开始处理客户[{}]的库存设置", customer.getCode());
        
        // 处理库存设置
        for (Map.Entry<String, List<CustomerItemAuthImportDto>> entry : stockSettings.entrySet()) {
            String stockValue = entry.getKey();
            List<CustomerItemAuthImportDto> items = entry.getValue();
            
            // "是" passes true, giving optType 1 in processProhibiteSaleItems; "否" passes false,
            // giving 0.
            try {
                // 根据是否开启库存值决定禁售操作类型
                if ("是".equals(stockValue)) {
                    // 开启库存
                    this.processProhibiteSaleItems(items, customer, itemMap, orgId, true);
                    logger.info("客户[{}]启用[{}]个商品的库存", customer.getCode(), items.size());
                } else if ("否".equals(stockValue)) {
                    // 不开启库存
                    this.processProhibiteSaleItems(items, customer, itemMap, orgId, false);
                    logger.info("客户[{}]禁用[{}]个商品的库存", customer.getCode(), items.size());
                }
            } catch (Exception e) {
                logger.error("处理客户[{}]库存设置[{}]异常：{}", customer.getCode(), stockValue, e.getMessage(), e);
                // As with auth flags, the exception goes up and the remaining groups are not
                // processed.
                throw e; // 向上抛出异常，让上层方法处理
            }
        }
    }
    
    /**
     * 处理商品授权扩展
     *
     * @param items 导入的授权数据项列表
     * @param customer 客户信息
     * @param itemMap 商品信息映射
     * @param orgId 组织ID
     * @param isAuth true=授权，false=非授权
     */
    private void processItemAuthExpand(List<CustomerItemAuthImportDto> items,
            CustomerRespDto customer,
            Map<String, ItemDetailBaseInfoRespDto> itemMap,
            Long orgId,
            boolean isAuth) {
        // Empty input makes no call.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        
        // The rows given here passed the allowed-sale and SKU checks, so each item is in itemMap
        // with at least one SKU.
        try {
            // 准备批量授权请求
            ItemAuthBatchReqDto itemAuthBatchReqDto = new ItemAuthBatchReqDto();
            // One request covers one customer and the first SKU of each item.
            itemAuthBatchReqDto.setTargetIdList(Lists.newArrayList(customer.getId()));
            
            // 收集每个商品第一个SKU的ID
            List<Long> skuIds = items.stream()
                    .map(CustomerItemAuthImportDto::getItemCode)
                    .map(itemMap::get)
                    .map(ItemDetailBaseInfoRespDto::getItemSkuList)
                    .map(r -> r.get(0).getId())
                    .distinct()
                    .collect(Collectors.toList());

            // The SKU ids are de-duplicated, so repeated items send one id.
            itemAuthBatchReqDto.setBusinessIdList(skuIds);
            // 设置授权状态：1=授权，0=非授权
            itemAuthBatchReqDto.setStatus(isAuth ? 1 : 0);
            
            // 调用API进行授权或取消授权
            RestResponseHelper.extractData(itemAuthExpandApi.btachCustomerItemAuth(itemAuthBatchReqDto));
            
            logger.info("客户[{}]商品授权扩展处理成功，商品数量: {}, 授权状态: {}", 
                    customer.getCode(), skuIds.size(), isAuth ? "授权" : "不授权");
        } catch (Exception e) {
            logger.error("处理客户[{}]商品授权扩展异常：{}", customer.getCode(), e.getMessage(), e);
            // The exception goes up unchanged.
            throw e; // 向上抛出异常，让上层方法处理
        }
    }
    
    /**
     * 处理禁售商品
     * 
     * @param items 导入的授权数据项列表
     * @param customer 客户信息
     * @param itemMap 商品信息映射
     * @param orgId 组织ID
     * @param isProhibite 是否禁售，true时操作类型为1，false时为0
     */
    private void processProhibiteSaleItems(List<CustomerItemAuthImportDto> items,
            CustomerRespDto customer,
            Map<String, ItemDetailBaseInfoRespDto> itemMap,
            Long orgId,
            boolean isProhibite) {
        // Empty input makes no call.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        
        try {
            // 准备批量禁售请求
            BatchOptProhibiteSaleItemReqDto batchReqDto = new BatchOptProhibiteSaleItemReqDto();
            // One request covers all the items of this group for this customer.
            batchReqDto.setCustomerId(customer.getId());

            // 设置操作类型：1=禁售，0=不禁售
            batchReqDto.setOptType(isProhibite ? 1 : 0);
            
            // 设置需要操作的商品列表
            List<ProhibiteSaleItemReqDto> prohibiteItems = new ArrayList<>();
            
            // 收集商品信息
            for (CustomerItemAuthImportDto item : items) {
                ItemDetailBaseInfoRespDto itemInfo = itemMap.get(item.getItemCode());
                // Items missing from the map are skipped rather than failing the request.
                if (itemInfo != null) {
                    ProhibiteSaleItemReqDto prohibiteItem = new ProhibiteSaleItemReqDto();

                    prohibiteItem.setItemId(itemInfo.getId());
                    // Only the item's first SKU is included in the request.
                    prohibiteItem.setSkuId(itemInfo.getItemSkuList().get(0).getId());
                    prohibiteItem.setCustomerId(customer.getId());
                    prohibiteItems.add(prohibiteItem);
                }
            }
            
            // 设置商品列表到请求中
            batchReqDto.setProhibiteSaleItemReqDtos(prohibiteItems);
            
            // 调用API进行禁售/启售操作
            RestResponseHelper.extractData(prohibiteSaleItemApi.batchOptProhibiteSaleItem(batchReqDto));
            
            logger.info("客户[{}]禁售商品处理成功，商品数量: {}, 禁售状态: {}", 
                    customer.getCode(), prohibiteItems.size(), isProhibite ? "禁售" : "不禁售");
        } catch (Exception e) {
            logger.error("处理客户[{}]禁售商品异常：{}", customer.getCode(), e.getMessage(), e);
            // The exception goes up to the caller unchanged.
            throw e; // 向上抛出异常，让上层方法处理
        }
    }
}
