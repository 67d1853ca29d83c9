/*
 * Reads a customer spreadsheet from an allowed file server and creates customers from its rows in
 * a background task, recording progress and outcome in an import log. customerInfoAddImport runs
 * one import for the organization taken from the request header or configuration, while
 * customerAddImport starts an independent run per seller, each on its own copy of the rows.
 * doImportSyn drives every run: checkData marks invalid rows, addCustomer creates each remaining
 * customer with company data, address, item authorization, offline account and discounts, and
 * flagged rows are exported to a result file. A row's error reason is the shared state deciding
 * whether it is skipped, counted as failed and reported.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.openapi.api.dto.request.company.CompanyVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultInfoDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.tcbj.center.openapi.api.query.ICompanyQueryApi;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogStatusEnum;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.CheckCreditByCustomerCodeReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.CustomerAddImportDto;
import com.brasanor.tcbj.module.export.biz.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.module.export.dao.eo.ImportLogEo;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.bundle.org.center.user.api.constant.SubjectTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.IsCustomerEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.IsDealEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreAreaLevelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreDataOriginEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.IAddressApi;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerStatusReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IAddressQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerStatusQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerQueryV3Api;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeRegionQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreAreaQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.user.api.IEmployeeExpandApi;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.api.util.BeanPropertyNullUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.ICustomerExtService;
import com.brasanor.yundt.module.customer.biz.constant.TianyanchaProvinceEnum;
import com.brasanor.yundt.module.customer.biz.service.IStoreService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.demo.center.data.query.IAreaExtQueryApi;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;
import com.yx.tcbj.center.price.api.IPrBaseDiscountApi;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountAddEditReqDto;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountBrandReqDto;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceAccountApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceAccountEnum;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 客户新增导入
 *
 */
@Service
public class CustomerAddImportService {

    public final Logger logger = LoggerFactory.getLogger(CustomerAddImportService.class);

    /**
     * Allowed origins for import files; getInputStream compares each against the file URL's
     * protocol, "://" and authority, and rejects a URL whose origin is not listed before any
     * connection is opened.
     */
    @Value("${import.file-servers}")
    private List<String> importFileServers;

    @Resource
    private IContext context;
    @Resource
    private ImportLogService importLogService;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private IEmployeeExpandApi employeeExpandApi;
    @Resource
    private IEmployeeRegionQueryApi employeeRegionQueryApi;
    @Resource
    private ICustomerQueryV3Api customerQueryV3Api;
    @Resource
    private ICustomerExtApi customerExtApi;
    @Resource
    private IAddressApi addressApi;
    @Resource
    private IAddressQueryApi addressQueryApi;
    @Resource
    private ICompanyQueryApi companyQueryApi;
    /**
     * Read only in getHeaderOrgId, which customerInfoAddImport calls on the calling request thread
     * before the work moves to a background task.
     */
    @Resource
    private HttpServletRequest request;
    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;
    @Resource
    private IStoreQueryApi storeQueryApi;
    /**
     * Holds company verification results written and read by queryStoreVerify, so identical
     * verification inputs in later rows or imports skip the remote verification call.
     */
    @Resource
    private ICacheService cacheService;
    /**
     * Prefix of the verification cache key; the credit code, organization name and legal person
     * name are appended with no separator, so code "A", name "B" and legal person "C" give the key
     * "COMPANY_CASH_KEYABC".
     */
    private static final String COMPANY_CASH_KEY = "COMPANY_CASH_KEY";
    @Resource
    private IAreaExtQueryApi areaExtQueryApi;
    @Resource
    private ICustomerStatusQueryApi customerStatusQueryApi;
    @Resource
    private IOfflineBalanceAccountApi offlineBalanceAccountApi;
    @Resource
    private IStoreService storeService;
    @Resource
    private IPrBaseDiscountApi prBaseDiscountApi;
    @Resource
    private IAuthItemRuleApi authItemRuleApi;
    @Resource
    private ItemBrandAuthApi itemBrandAuthApi;
    @Resource
    private ICustomerExtThreeApi customerExtThreeApi;
    @Resource
    private ICustomerExtService customerExtService;
    @Resource
    private IStoreAreaQueryApi storeAreaQueryApi;

    /**
     * Tenant of the current service context, falling back to 1 when the context has none, so the
     * import log, the created customer and every downstream request always carry a non-null tenant
     * id.
     */
    Long getTenantId() {
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        if (Objects.isNull(tenantId)) {
            tenantId = 1L;
        }
        return tenantId;
    }

    /**
     * Same fallback rule as getTenantId, with a fixed instance id written in the code used
     * whenever the service context carries no instance id.
     */
    Long getInstanceId() {
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (Objects.isNull(instanceId)) {
            instanceId = 1254039287584232622L;
        }
        return instanceId;
    }

    /**
     * 从请求头获取组织ID
     */
    public String getHeaderOrgId() {
        // Returns the organization id header of the live request, or null when the header is
        // absent; customerInfoAddImport treats null or empty as a cue to fall back to the
        // configured organization.
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * 客户列表导入客户新增
     */
    public void customerInfoAddImport(ImportReqDto importReqDto) {
        // Entry point for the customer-list import; validation of the URL, organization and file
        // happens synchronously so the caller sees those errors, while customer creation runs in
        // the background.
        logger.info("客户列表导入客户新增:{}", JSON.toJSONString(importReqDto));
        String fileUrl = importReqDto.getFileUrl();
        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");
        // 先从请求头获取，为空则从nacos获取
        String b2bOrgIdStr = getHeaderOrgId();
        if (StringUtils.isEmpty(b2bOrgIdStr)) {
            b2bOrgIdStr = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", b2bOrgIdStr);
        }
        // After the fallback the id must be non-blank; Long.valueOf then throws
        // NumberFormatException for non-numeric text, which ends the call before any import log
        // exists.
        AssertUtil.assertNotBlank(b2bOrgIdStr, "请求头[yes-req-cus-b2b-organizationId]值为空");
        Long b2bOrgId = Long.valueOf(b2bOrgIdStr);

        List<CustomerAddImportDto> importDtos = Lists.newArrayList();
        // Download and parse run on the caller's thread, so an unlisted server, unreachable URL or
        // unreadable sheet reaches the caller as a BizException carrying the cause's message;
        // try-with-resources closes the downloaded stream on both paths.
        try (InputStream inputStream = getInputStream(fileUrl)) {
            ExcelImportResult<CustomerAddImportDto> listExcelImportResult = EasyPoiExportUtil.importExcel(inputStream, 0, 1, CustomerAddImportDto.class);
            importDtos = listExcelImportResult.getList();
            // Keeps a row only when its fastjson form is longer than two characters; fastjson
            // omits null fields by default, so a row with every field null serializes to "{}" and
            // is dropped, keeping blank sheet lines out of the total.
            importDtos = BeanPropertyNullUtil.getAllFieldNullList(importDtos).stream()
                    .filter(r -> JSONObject.toJSONString(r).length() > 2)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            throw new BizException("客户列表导入客户新增解析失败：" + e.getMessage());
        }
        // Tenant and instance are captured here on the request thread because the background task
        // reads them from these variables, not from its own context.
        Long requestTenantId = getTenantId();
        Long requestInstanceId = getInstanceId();

        logger.info("导入的数据==>{}", JSONObject.toJSONString(importDtos));
        ImportLogEo importLogEo = ImportLogEo.newInstance();
        importLogEo.setImportFileUrl(importReqDto.getFileUrl());
        String fileName = importReqDto.getFileName();
        // Without a supplied file name the log uses the URL text after "cube//";
        // StringUtils.substringAfter returns an empty string when that marker is absent, so the
        // log then gets an empty name.
        if (StringUtils.isEmpty(importReqDto.getFileName())) {
            fileName = StringUtils.substringAfter(importReqDto.getFileUrl(), "cube//");
        }
        importLogEo.setFileName(fileName);
        importLogEo.setImportType(ImportLogTypeEnum.CUSTOMER.getCode());
        // The total counts every parsed row, including rows checkData later rejects, so the
        // success and failure counts written at the end add up to this figure.
        importLogEo.setTotalNum(importDtos.size());
        importLogEo.setOrganizationId(b2bOrgId);
        importLogEo.setInstanceId(requestInstanceId);
        importLogEo.setTenantId(requestTenantId);
        // The log record is created before the background work starts so its id can be passed in
        // and updated with success, partial success or failure when the run finishes.
        Long importLogId = importLogService.init(importLogEo);

        context.userId();
        // The token and organization attachments are read now, while the request thread's service
        // context is populated, and replayed into the worker thread below.
        String accessToken = ServiceContext.getContext().getAttachment("Access-Token");
        String organizationid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");

        Map<String, String> contexts = ServiceContext.getContext().getAttachments();
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        // Effectively final alias needed for capture by the lambda, because importDtos is
        // reassigned inside the try block above.
        List<CustomerAddImportDto> finalImportDtos = importDtos;
        // runAsync without an executor runs on the common ForkJoinPool, so this method returns as
        // soon as the task is queued and the outcome is visible only through the import log.
        CompletableFuture.runAsync(() -> {
            try {
                // The worker thread has its own thread-bound state, so request attributes and
                // every service context attachment are copied in before any remote call; the token
                // and organization attachments are set again explicitly after the bulk copy.
                RequestContextHolder.setRequestAttributes(requestAttributes);
                contexts.forEach((k, v) -> ServiceContext.getContext().setAttachment(k, v));
                ServiceContext.getContext().setAttachment("Access-Token", accessToken);
                ServiceContext.getContext().setAttachment("yes.req.cus.b2b.organizationid", organizationid);
                logger.info("异步导入客户新增开始,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
                // A null seller id is passed, so checkData stamps every row with no seller and
                // with the organization resolved above, and that organization becomes the merchant
                // of each created customer.
                doImportSyn(requestTenantId, requestInstanceId, finalImportDtos, importLogId, null, b2bOrgId);
                logger.info("异步导入客户新增结束,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
            } catch (Exception e) {
                // Any exception escaping doImportSyn, for example from checkData, marks the whole
                // log as failed with the full row count as failures and no result file.
                importLogService.fail(importLogId, e.getMessage(), "", finalImportDtos.size());
                e.printStackTrace();
                logger.info("异步导入客户新增日志id[{}],异常信息{}", importLogId, e.getMessage());
            }
        });
    }

    /**
     * 批量导入客户新增
     */
    public void customerAddImport(ImportReqDto importReqDto) {
        // Entry point for importing one file for several sellers; unlike customerInfoAddImport it
        // does not drop blank rows, and it requires at least one seller id as well as a file URL.
        logger.info("批量导入客户新增:{}", JSON.toJSONString(importReqDto));
        String fileUrl = importReqDto.getFileUrl();
        List<Long> sellerIdList = importReqDto.getSellerIdList();
        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");
        AssertUtil.assertNotEmpty(sellerIdList, "导入的商家为空");
        List<CustomerAddImportDto> importDtos = Lists.newArrayList();
        try (InputStream inputStream = getInputStream(fileUrl)) {
            ExcelImportResult<CustomerAddImportDto> listExcelImportResult = EasyPoiExportUtil.importExcel(inputStream, 0, 1, CustomerAddImportDto.class);
            importDtos = listExcelImportResult.getList();
            importDtos = BeanPropertyNullUtil.getAllFieldNullList(importDtos);
        } catch (Exception e) {
            throw new BizException("导入客户新增解析失败：" + e.getMessage());
        }

        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setIdList(sellerIdList);
        // All sellers are resolved in one call; the import stops before any log is written when
        // none exist, while ids that match no seller are simply absent from the loop below.
        List<SellerRespDto> sellerDtoList = (List<SellerRespDto>) RestResponseHelper.extractData(sellerQueryApi.queryListOnPost(sellerQueryReqDto));
        if (CollectionUtils.isEmpty(sellerDtoList)) {
            throw new BizException("导入客户新增解析失败:商家信息不存在");
        }

        Long requestTenantId = getTenantId();
        Long requestInstanceId = getInstanceId();

        String accessToken = ServiceContext.getContext().getAttachment("Access-Token");
        // Each seller gets its own import log, organization and background task, so the same file
        // is imported once per seller and each run succeeds, partly succeeds or fails on its own.
        for (SellerRespDto seller : sellerDtoList) {
            ImportLogEo importLogEo = ImportLogEo.newInstance();
            importLogEo.setImportFileUrl(importReqDto.getFileUrl());
            String fileName = importReqDto.getFileName();
            if (StringUtils.isEmpty(importReqDto.getFileName())) {
                fileName = StringUtils.substringAfter(importReqDto.getFileUrl(), "cube//");
            }
            importLogEo.setFileName(fileName);
            importLogEo.setImportType(ImportLogTypeEnum.CUSTOMER.getCode());
            importLogEo.setTotalNum(importDtos.size());
            importLogEo.setOrganizationId(seller.getOrganizationId());
            importLogEo.setSellerId(seller.getId());
            importLogEo.setInstanceId(requestInstanceId);
            importLogEo.setTenantId(requestTenantId);
            Long importLogId = importLogService.init(importLogEo);

            // Attachments and request attributes are read on the request thread for every seller,
            // before that seller's task is queued.
            Map<String, String> contexts = ServiceContext.getContext().getAttachments();
            List<CustomerAddImportDto> finalImportDtos = Lists.newArrayList();
            RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
            // Rows are copied into a fresh list per seller, and copied again inside the task,
            // because doImportSyn writes error reasons, effective times and ids into the row
            // objects it receives and runs of different sellers must not see each other's changes.
            CubeBeanUtils.copyCollection(finalImportDtos, importDtos, CustomerAddImportDto.class);
            CompletableFuture.runAsync(() -> {
                // The context is restored before the worker touches any remote service; the
                // organization attachment is not replayed here, since each run passes the seller's
                // organization id explicitly instead.
                contexts.forEach((k, v) -> ServiceContext.getContext().setAttachment(k, v));
                ServiceContext.getContext().setAttachment("Access-Token", accessToken);
                RequestContextHolder.setRequestAttributes(requestAttributes);
                try {
                    List<CustomerAddImportDto> dtos = Lists.newArrayList();
                    CubeBeanUtils.copyCollection(dtos, finalImportDtos, CustomerAddImportDto.class);
                    logger.info("异步导入客户新增开始,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
                    // The seller's id and organization flow into checkData, which stamps them on
                    // every row, and into addCustomer, where the organization becomes the merchant
                    // of the created customer and the scope of every area lookup.
                    doImportSyn(requestTenantId, requestInstanceId, dtos, importLogId, seller.getId(), seller.getOrganizationId());
                    logger.info("异步导入客户新增结束,日志id[{}],时间[{}]", importLogId, System.currentTimeMillis());
                } catch (Exception e) {
                    // A failure here records this seller's row count as failures with no result
                    // file; other sellers' runs are unaffected.
                    importLogService.fail(importLogId, e.getMessage(), "", finalImportDtos.size());
                    e.printStackTrace();
                    logger.info("异步导入客户新增日志id[{}],异常信息{}", importLogId, e.getMessage());
                }
            });
        }
    }

    /**
     * 获取文件输入流
     */
    private InputStream getInputStream(String fileUrl) throws IOException {
        // new URL throws MalformedURLException for text that is not a URL; both entry points wrap
        // it in a BizException.
        URL url = new URL(fileUrl);
        if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
            throw new BizException("导入的文件不在文件服务器上：" + fileUrl);
        }
        // The cast assumes an HTTP or HTTPS URL; getInputStream sends the request and throws
        // IOException on an error status, which the caller turns into a BizException.
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        return httpURLConnection.getInputStream();
    }

    /**
     * 执行导入操作
     */
    private void doImportSyn(Long requestTenantId, Long requestInstanceId, List<CustomerAddImportDto> importDtos, Long importLogId, Long sellerId, Long organizationId) {
        // 设置默认生效时间
        importDtos.forEach(r -> {
            // Rows without an effective time start now, so the status decision and the date checks
            // in checkData and addCustomer always compare against a non-null start time.
            if (Objects.isNull(r.getEffectiveTime())) {
                r.setEffectiveTime(new Date());
            }
        });

        // 数据验证
        checkData(importDtos, sellerId, organizationId, requestTenantId, requestInstanceId);

        // 检查所有记录中区域是否有重复
        int duplicateCount = 0;
        // This pass only counts and logs rows that name a region more than once, such as
        // "R1;R2;R1" with three entries but two distinct ones; checkData has already given such
        // rows an error reason, so addCustomer does not reach them.
        for (CustomerAddImportDto importDto : importDtos) {
            if (StringUtils.isNotEmpty(importDto.getRegionName())) {
                String[] regionArray = importDto.getRegionName().split(";");
                List<String> uniqueRegions = Arrays.stream(regionArray).distinct().collect(Collectors.toList());
                if (uniqueRegions.size() < regionArray.length) {
                    duplicateCount++;
                }
            }
        }
        if (duplicateCount > 0) {
            logger.info("导入数据中存在{}条记录含有重复区域，将自动去重处理", duplicateCount);
        }

        // 检查所有记录的多品牌格式错误
        int invalidBrandFormatCount = 0;
        // Brand check for rows still without an error reason: each comma-separated entry must
        // split on the colon into exactly two parts with a value BigDecimal accepts, so
        // "A:0.85,B:0.9" passes while "A:0.85,B", "A:0.8:1" or "A:x" flag the row.
        for (CustomerAddImportDto importDto : importDtos) {
            if (StringUtils.isNotEmpty(importDto.getBrandDiscount()) && StringUtils.isEmpty(importDto.getErrorReason())) {
                String[] brandDiscounts = importDto.getBrandDiscount().split(",");
                boolean hasInvalidFormat = false;
                for (String brandDiscount : brandDiscounts) {
                    if (!brandDiscount.contains(":")) {
                        hasInvalidFormat = true;
                        break;
                    }
                    String[] parts = brandDiscount.split(":");
                    if (parts.length != 2) {
                        hasInvalidFormat = true;
                        break;
                    }
                    try {
                        // The parsed value is discarded; constructing it only proves the rate text
                        // is numeric, and the real parsing happens later in parseBrandDiscounts.
                        new BigDecimal(parts[1]);
                    } catch (NumberFormatException e) {
                        hasInvalidFormat = true;
                        break;
                    }
                }
                if (hasInvalidFormat) {
                    invalidBrandFormatCount++;
                    if (StringUtils.isEmpty(importDto.getErrorReason())) {
                        importDto.setErrorReason("多品牌格式错误，应为品牌名称:扣率");
                    } else {
                        importDto.setErrorReason(importDto.getErrorReason() + "多品牌格式错误，应为品牌名称:扣率");
                    }
                }
            }
        }
        if (invalidBrandFormatCount > 0) {
            logger.info("导入数据中存在{}条记录的多品牌格式错误", invalidBrandFormatCount);
        }

        // 筛选成功的数据
        List<CustomerAddImportDto> successList = importDtos.stream().filter(r -> StringUtils.isEmpty(r.getErrorReason())).collect(Collectors.toList());
        logger.info("筛选成功的数据:{}", successList.size());

        // 查询客户类型信息
        Map<String, CustomerTypeRespDto> customerTypeRespDtoMap = new HashMap<>();
        // Customer types are fetched once for all surviving rows by name, and only those of type 2
        // are kept, keyed by name with the first winning on duplicate names; a row whose type name
        // is absent from the map is rejected in addCustomer with a customer type error.
        if (CollectionUtils.isNotEmpty(successList)) {
            List<String> customerTypeNameList = successList.stream().map(CustomerAddImportDto::getCustomerTypeName).collect(Collectors.toList());
            List<CustomerTypeRespDto> customerTypeRespDtoList = (List<CustomerTypeRespDto>) RestResponseHelper.extractData(customerQueryV3Api.getCustomerTypeByNames(customerTypeNameList));
            if (CollectionUtils.isNotEmpty(customerTypeRespDtoList)) {
                customerTypeRespDtoList = customerTypeRespDtoList.stream().filter(r -> Objects.equals(r.getType(), 2)).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(customerTypeRespDtoList)) {
                    customerTypeRespDtoMap = customerTypeRespDtoList.stream().collect(Collectors.toMap(CustomerTypeRespDto::getName, Function.identity(), (n1, n2) -> n1));
                }
            }
        }

        // 新增客户
        String errorMessage = "";
        // Rows are processed in file order; a failure of one row, whether returned as text or
        // thrown, becomes that row's error reason and does not stop the rest, while customers
        // already created stay created.
        for (CustomerAddImportDto importDto : importDtos) {
            if (StringUtils.isNotEmpty(importDto.getErrorReason())) {
                continue;
            }
            try {
                String errorReason = addCustomer(importDto, organizationId, requestTenantId, requestInstanceId, customerTypeRespDtoMap);
                if (StringUtils.isNotEmpty(errorReason)) {
                    logger.info("新增客户失败记录日志111:{}", errorReason);
                    importDto.setErrorReason(errorReason);
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.info("新增客户失败:{}", e.getMessage());
                importDto.setErrorReason(e.getMessage());
            }
        }

        // The error list now holds validation failures from checkData and the brand check as well
        // as failures from addCustomer.
        List<CustomerAddImportDto> errorList = importDtos.stream().filter(r -> StringUtils.isNotEmpty(r.getErrorReason())).collect(Collectors.toList());
        int errorListSize = errorList.size();
        int importDtosSize = importDtos.size();
        logger.info("更新导入客户新增失败数:{},总数:{}", errorListSize, importDtosSize);

        // 处理导入结果
        if (errorListSize == 0) {
            // With no errors the log is closed as succeeded, every row counted as a success and no
            // result file produced.
            importLogService.success(importLogId, ImportLogStatusEnum.SUCCEED, importDtosSize, "", "", 0);
        } else {
            String url = "";
            try {
                String title = "导入客户新增返回结果";
                // The export name is the title plus a millisecond timestamp in the pattern
                // yyyyMMddHHmmssSSS, keeping repeated runs apart; the exported sheet holds every
                // row, successful ones with an empty error reason, not just the failures.
                String name = title + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmssSSS");
                logger.info("导出list:{}", importDtos.size());
                url = EasyPoiExportUtil.getExportUrl(importDtos, CustomerAddImportDto.class, title, name, "xls");
            } catch (Exception e) {
                e.printStackTrace();
                // An export failure does not stop the log update; its message is stored in the log
                // and the file url stays empty.
                errorMessage += "导出异常：" + e.getMessage();
                logger.info(errorMessage);
            }
            // Mixed outcome: for 10 rows with 3 errors the log is marked partial success with 7
            // successes and 3 failures; when all 10 rows fail it is marked failed with the result
            // file attached.
            if (errorListSize < importDtosSize) {
                importLogService.success(importLogId, ImportLogStatusEnum.PART_SUCCESS, importDtosSize - errorListSize, errorMessage, url, errorListSize);
            } else {
                importLogService.fail(importLogId, errorMessage, url, errorListSize);
            }
        }
    }

    /**
     * 数据验证
     */
    private void checkData(List<CustomerAddImportDto> importDtos, Long sellerId, Long organizationId, Long requestTenantId, Long requestInstanceId) {
        // Validates every row before any customer is created; area names for the whole file are
        // resolved in one remote call, then each row collects its problems into one message stored
        // as its error reason.
        logger.info("开始进行客户新增数据验证，记录数: {}", importDtos.size());
        
        // 一次性获取所有可用的客户状态
        List<CustomerStatusRespDto> customerStatusRespDtos = null;
        // The active status list is fetched once into customerStatusNames; a failed query is
        // logged and leaves the set empty instead of rejecting rows.
        try {
            CustomerStatusReqDto statusReq = new CustomerStatusReqDto();
            statusReq.setRecordStatus(1); // 只查询有效的客户状态
            customerStatusRespDtos = (List<CustomerStatusRespDto>) RestResponseHelper.extractData(customerStatusQueryApi.queryByList(JSON.toJSONString(statusReq)));
            logger.info("获取到有效的客户状态列表, 数量: {}", CollectionUtils.isNotEmpty(customerStatusRespDtos) ? customerStatusRespDtos.size() : 0);
        } catch (Exception e) {
            logger.error("获取客户状态列表异常: {}", e.getMessage(), e);
            // 异常时不阻断执行
        }
        
        // 客户状态名称集合
        Set<String> customerStatusNames = new HashSet<>();
        if (CollectionUtils.isNotEmpty(customerStatusRespDtos)) {
            customerStatusNames = customerStatusRespDtos.stream()
                    .map(CustomerStatusRespDto::getName)
                    .collect(Collectors.toSet());
        }
        
        // 一次性查询所有相关区域信息
        Set<String> allAreaNames = new HashSet<>();
        // 收集所有需要查询的区域名称
        for (CustomerAddImportDto importDto : importDtos) {
            // Sales areas, large areas and each semicolon-separated region name from all rows are
            // gathered into one set, so the area query below runs once per import rather than once
            // per row.
            if (StringUtils.isNotEmpty(importDto.getSalesArea())) {
                allAreaNames.add(importDto.getSalesArea());
            }
            if (StringUtils.isNotEmpty(importDto.getLargeArea())) {
                allAreaNames.add(importDto.getLargeArea());
            }
            if (StringUtils.isNotEmpty(importDto.getRegionName())) {
                String[] regionArray = importDto.getRegionName().split(";");
                allAreaNames.addAll(Arrays.asList(regionArray));
            }
        }
        
        // 查询所有区域信息
        Map<String, CustomerAreaRespDto> areaInfoMap = new HashMap<>();
        // One query resolves all names for the organization; results belonging to other
        // organizations are filtered out and, when two areas share a name, the first returned is
        // kept. A failed query leaves the map empty, so every filled area field then fails as not
        // existing.
        if (!allAreaNames.isEmpty()) {
            try {
                CustomerAreaListExtReqDto areaReq = new CustomerAreaListExtReqDto();
                areaReq.setNameList(new ArrayList<>(allAreaNames));
                areaReq.setOrgInfoId(organizationId);
                List<CustomerAreaRespDto> areaRespDtos = (List<CustomerAreaRespDto>) RestResponseHelper.extractData(employeeRegionQueryApi.queryCustomerAreaByNames(areaReq));
                if (CollectionUtils.isNotEmpty(areaRespDtos)) {
                    areaRespDtos = areaRespDtos.stream().filter(r -> r.getOrgInfoId() != null && r.getOrgInfoId().equals(organizationId)).collect(Collectors.toList());
                    areaInfoMap = areaRespDtos.stream().collect(Collectors.toMap(CustomerAreaRespDto::getName, Function.identity(), (n1, n2) -> n1));
                    logger.info("查询到有效的区域信息, 数量: {}", areaInfoMap.size());
                }
            } catch (Exception e) {
                logger.error("查询区域信息异常: {}", e.getMessage(), e);
                // 异常时不阻断执行
            }
        }
        
        // 逐条验证记录，收集所有错误
        for (CustomerAddImportDto importDto : importDtos) {
            // Each row collects every problem into one message, each ending with a semicolon, so
            // the exported file shows all issues at once; a non-empty message becomes the error
            // reason and keeps the row out of creation.
            StringBuilder errorMessage = new StringBuilder();
            
            // 验证客户名称
            if (StringUtils.isEmpty(importDto.getName())) {
                errorMessage.append("客户名称为空;");
            }
            
            // 验证销售区
            if (StringUtils.isEmpty(importDto.getSalesArea())) {
                errorMessage.append("销售区为空;");
            } else if (!areaInfoMap.containsKey(importDto.getSalesArea())) {
                errorMessage.append("销售区不存在;");
            }
            
            // 验证大区
            if (StringUtils.isEmpty(importDto.getLargeArea())) {
                errorMessage.append("大区为空;");
            } else if (!areaInfoMap.containsKey(importDto.getLargeArea())) {
                errorMessage.append("大区不存在;");
            }
            
            // 验证大区与销售区的关系
            if (StringUtils.isNotEmpty(importDto.getSalesArea()) && StringUtils.isNotEmpty(importDto.getLargeArea())
                    && areaInfoMap.containsKey(importDto.getSalesArea()) && areaInfoMap.containsKey(importDto.getLargeArea())) {
                // Hierarchy rule: the large area's parent code must equal the sales area's code,
                // so a sales area with code S1 only accepts large areas whose parentCode is S1.
                CustomerAreaRespDto salesAreaInfo = areaInfoMap.get(importDto.getSalesArea());
                CustomerAreaRespDto largeAreaInfo = areaInfoMap.get(importDto.getLargeArea());
                if (!largeAreaInfo.getParentCode().equals(salesAreaInfo.getCode())) {
                    errorMessage.append("大区不属于所选销售区;");
                }
            }
            
            // 验证客户区域
            if (StringUtils.isEmpty(importDto.getRegionName())) {
                errorMessage.append("区域为空;");
            } else {
                // 检查区域是否有重复记录
                String[] regionArray = importDto.getRegionName().split(";");
                // Duplicates are found on the raw split, so "R1;R1" counts as repeated while "R1;
                // R1" does not because of the space; a repeat adds an error that keeps the row out
                // of creation, while the checks below still run on the distinct names.
                List<String> uniqueRegions = Arrays.stream(regionArray).distinct().collect(Collectors.toList());
                if (uniqueRegions.size() < regionArray.length) {
                    logger.warn("客户[{}]区域存在重复记录: {}", importDto.getName(), importDto.getRegionName());
                    errorMessage.append("客户区域存在重复值，已自动处理;");
                }
                
                boolean allRegionsValid = true;
                // Every distinct region must be known for the organization, and each unknown one
                // is named in the message, so the checks of region parents below run only when all
                // of them resolved.
                for (String regionName : uniqueRegions) {
                    if (!areaInfoMap.containsKey(regionName)) {
                        allRegionsValid = false;
                        errorMessage.append("区域[").append(regionName).append("]不存在;");
                    }
                }
                
                // 验证区域与大区的关系
                if (allRegionsValid && StringUtils.isNotEmpty(importDto.getLargeArea()) && areaInfoMap.containsKey(importDto.getLargeArea())) {
                    // Each region's parentCode must equal the large area's code, giving the chain
                    // sales area, large area, region that addCustomer checks again at creation
                    // time.
                    CustomerAreaRespDto largeAreaInfo = areaInfoMap.get(importDto.getLargeArea());
                    for (String regionName : uniqueRegions) {
                        CustomerAreaRespDto regionInfo = areaInfoMap.get(regionName);
                        if (!regionInfo.getParentCode().equals(largeAreaInfo.getCode())) {
                            errorMessage.append("区域[").append(regionName).append("]不属于所选大区;");
                        }
                    }
                }
            }
            
            // 验证标准扣率
            if (Objects.isNull(importDto.getStandardDiscountRate())) {
                errorMessage.append("标准扣率为空;");
            }
            
            // 验证地址类型
            if (StringUtils.isEmpty(importDto.getAreaType())) {
                errorMessage.append("地址类型为空;");
            } else if (!"收货地址".equals(importDto.getAreaType()) && !"收票地址".equals(importDto.getAreaType())) {
                // Only the two exact labels are accepted; addCustomer later maps the label to an
                // address type code through the AddressTypeEnum descriptions.
                errorMessage.append("地区类型填写格式错误，应为收货地址或收票地址;");
            }
            
            // 验证多品牌格式
            if (StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
                // Checks only the entry shape here, each comma-separated entry needing one colon
                // and two parts, and stops at the first bad entry; numeric rates are checked
                // afterwards in doImportSyn.
                String[] brandDiscounts = importDto.getBrandDiscount().split(",");
                for (String brandDiscount : brandDiscounts) {
                    if (!brandDiscount.contains(":")) {
                        errorMessage.append("多品牌格式错误，应为品牌名称:扣率;");
                        break;
                    }
                    String[] parts = brandDiscount.split(":");
                    if (parts.length != 2) {
                        errorMessage.append("多品牌格式错误，应为品牌名称:扣率;");
                        break;
                    }
                    try {
                        importDto.setBrandDiscount(importDto.getBrandDiscount());
                    } catch (NumberFormatException e) {
                        errorMessage.append("多品牌扣率必须为数字;");
                        break;
                    }
                }
            }
            
            // 验证客户类型
            if (StringUtils.isEmpty(importDto.getCustomerTypeName())) {
                errorMessage.append("客户类型为空;");
            }
            
            // 验证主体类型
            if (StringUtils.isEmpty(importDto.getSubjectType())) {
                errorMessage.append("主体类型为空;");
            } else {
                // toSubjectType returns an empty string for any label other than the three
                // SubjectTypeEnum names, which this check reports as an invalid subject type.
                String subjectType = toSubjectType(importDto.getSubjectType());
                if (StringUtils.isEmpty(subjectType)) {
                    errorMessage.append("主体类型错误;");
                }
            }
            
            // 验证统一社会信用代码
            if (StringUtils.isEmpty(importDto.getCreditCode())) {
                errorMessage.append("统一社会信用代码为空;");
            }
            
            // 验证执照类型
            if (StringUtils.isEmpty(importDto.getBusinessLicenseType())) {
                errorMessage.append("执照类型为空;");
            } else if (toBusinessLicenseType(importDto.getBusinessLicenseType()) == 0) {
                // toBusinessLicenseType returns 0 for any label other than its two accepted texts,
                // so 0 marks an invalid license type.
                errorMessage.append("执照类型错误;");
            }
            
            // 验证营业期限类型
            if (StringUtils.isEmpty(importDto.getBusinessTermType())) {
                errorMessage.append("营业期限类型为空;");
            } else {
                // The term label maps to "1" for short term, "2" for long term and "0" otherwise;
                // only short-term rows must also supply begin and end times.
                String businessTermType = toBusinessTermType(importDto.getBusinessTermType());
                if (businessTermType.equals("0")) {
                    errorMessage.append("营业期限类型错误;");
                } else if (businessTermType.equals("1")) {
                    // 如果是短期有效，起止时间不能为空
                    if (StringUtils.isEmpty(importDto.getTermBeginTime())) {
                        errorMessage.append("营业期限起为空;");
                    }
                    if (StringUtils.isEmpty(importDto.getTermEndTime())) {
                        errorMessage.append("营业期限止为空;");
                    }
                }
            }
            
            // 验证收货地址
            if (StringUtils.isEmpty(importDto.getReceiverName())) {
                errorMessage.append("收货人为空;");
            }
            if (StringUtils.isEmpty(importDto.getReceiverPhone())) {
                errorMessage.append("收货人手机号码为空;");
            }
            if (StringUtils.isEmpty(importDto.getReceiverProvince())) {
                errorMessage.append("收货省份为空;");
            }
            if (StringUtils.isEmpty(importDto.getReceiverCity())) {
                errorMessage.append("收货城市为空;");
            }
            if (StringUtils.isEmpty(importDto.getReceiverDistrict())) {
                errorMessage.append("收货地区为空;");
            }
            if (StringUtils.isEmpty(importDto.getReceiverAddress())) {
                errorMessage.append("收货详细地址为空;");
            }
            // 验证生效时间默认
            if (Objects.isNull(importDto.getEffectiveTime())) {
                // Repeats the default from doImportSyn so the date comparison below always has an
                // effective time even when checkData is called on unprepared rows.
                importDto.setEffectiveTime(new Date());
            }
            // 生效时间和失效时间逻辑校验
            if (Objects.nonNull(importDto.getExpirationTime()) && Objects.nonNull(importDto.getEffectiveTime())) {
                // An expiration earlier than the effective time is rejected; equal times pass
                // because Date.before is strict.
                if (importDto.getExpirationTime().before(importDto.getEffectiveTime())) {
                    errorMessage.append("失效时间必须大于生效时间;");
                }
            }
            
            // 设置错误原因
            if (errorMessage.length() > 0) {
                // Setting the reason replaces any earlier value; doImportSyn's brand check runs
                // afterwards and adds its own reason only to rows this pass left without one.
                importDto.setErrorReason(errorMessage.toString());
            }
            
            // 设置其他参数
            importDto.setSellerId(sellerId);
            // Seller, organization and instance are stamped on every row whether or not it passed;
            // the seller is null for the customer-list entry point.
            importDto.setOrgId(organizationId);
            importDto.setInstanceId(requestInstanceId);
        }
        
        // 统计错误记录数
        long errorCount = importDtos.stream().filter(r -> StringUtils.isNotEmpty(r.getErrorReason())).count();
        logger.info("客户新增数据验证完成: 总记录数[{}], 有效记录数[{}], 错误记录数[{}]", 
                importDtos.size(), importDtos.size() - errorCount, errorCount);
    }

    /**
     * 新增客户
     */
    private String addCustomer(CustomerAddImportDto importDto, Long organizationId, Long requestTenantId, Long requestInstanceId, Map<String, CustomerTypeRespDto> customerTypeRespDtoMap) {
        // 获取客户类型
        if (!customerTypeRespDtoMap.isEmpty() && customerTypeRespDtoMap.containsKey(importDto.getCustomerTypeName())) {
            // Creation runs only for rows whose type name survived the type 2 filter; each check
            // below returns an error text at the first failure instead of collecting them, and a
            // null return means the customer was created.
            CustomerTypeRespDto customerTypeRespDto = customerTypeRespDtoMap.get(importDto.getCustomerTypeName());
            
            // 验证大区与销售区
            List<String> largeRegionNameList = Lists.newArrayList(importDto.getSalesArea(), importDto.getLargeArea());
            // Sales and large areas are queried again per row, separately from the bulk lookup in
            // checkData, so the hierarchy is checked against area data at creation time.
            CustomerAreaListExtReqDto customerAreaListExtReqDto = new CustomerAreaListExtReqDto();
            customerAreaListExtReqDto.setNameList(largeRegionNameList);
            customerAreaListExtReqDto.setOrgInfoId(organizationId);
            List<CustomerAreaRespDto> customerAreaInfoDtoList = (List<CustomerAreaRespDto>) RestResponseHelper.extractData(employeeRegionQueryApi.queryCustomerAreaByNames(customerAreaListExtReqDto));
            customerAreaInfoDtoList = customerAreaInfoDtoList.stream().filter(r -> r.getOrgInfoId() != null && r.getOrgInfoId().equals(organizationId)).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(customerAreaInfoDtoList)) {
                return "销售区或大区数据错误;";
            }
            Map<String, CustomerAreaRespDto> customerAreaInfoDtoMap = customerAreaInfoDtoList.stream().collect(Collectors.toMap(CustomerAreaRespDto::getName, Function.identity(), (n1, n2) -> n1));
            if (!customerAreaInfoDtoMap.containsKey(importDto.getSalesArea())) {
                return "销售区不存在;";
            }
            if (!customerAreaInfoDtoMap.containsKey(importDto.getLargeArea())) {
                return "大区不存在;";
            }
            CustomerAreaRespDto salesAreaInfoDto = customerAreaInfoDtoMap.get(importDto.getSalesArea());
            CustomerAreaRespDto largeAreaInfoDto = customerAreaInfoDtoMap.get(importDto.getLargeArea());
            if (!largeAreaInfoDto.getParentCode().equals(salesAreaInfoDto.getCode())) {
                return "大区不属于所选销售区;";
            }
            
            // 验证区域
            String[] nameArr = importDto.getRegionName().split(";");
            // 去重后的区域名称
            List<String> regionNameList = Arrays.stream(nameArr).distinct().collect(Collectors.toList());
            // 设置区域名称列表
            importDto.setRegionNameList(regionNameList);
            
            // 检查是否有重复区域，并记录日志
            if (regionNameList.size() < nameArr.length) {
                logger.info("客户[{}]导入区域存在重复记录，原始区域数量:{}, 去重后区域数量:{}", 
                        importDto.getName(), nameArr.length, regionNameList.size());
            }
            
            // Regions are re-queried by their distinct names and filtered to the organization;
            // every returned region must hang under the large area, and the first one that does
            // not ends the row with its name in the message.
            CustomerAreaListExtReqDto regionAreaListExtReqDto = new CustomerAreaListExtReqDto();
            regionAreaListExtReqDto.setNameList(regionNameList);
            regionAreaListExtReqDto.setOrgInfoId(organizationId);
            List<CustomerAreaRespDto> regionAreaRespDtoList = (List<CustomerAreaRespDto>) RestResponseHelper.extractData(employeeRegionQueryApi.queryCustomerAreaByNames(regionAreaListExtReqDto));
            if (CollectionUtils.isEmpty(regionAreaRespDtoList)) {
                return "客户区域数据错误;";
            }
            regionAreaRespDtoList = regionAreaRespDtoList.stream().filter(r -> r.getOrgInfoId() != null && r.getOrgInfoId().equals(organizationId)).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(regionAreaRespDtoList)) {
                return "客户区域组织数据错误;";
            }
            for (CustomerAreaRespDto regionAreaRespDto : regionAreaRespDtoList) {
                if (!regionAreaRespDto.getParentCode().equals(largeAreaInfoDto.getCode())) {
                    return "区域[" + regionAreaRespDto.getName() + "]不属于所选大区;";
                }
            }
            
            // 区域编码去重，数量与名称列表不一致时记录日志
            List<String> uniqueRegionCodes = regionAreaRespDtoList.stream().map(CustomerAreaRespDto::getCode).distinct().collect(Collectors.toList());
            // Codes are de-duplicated and stored on the row; a count differing from the distinct
            // names, for example two names resolving to one code, is only logged and the customer
            // is created with the codes found.
            if (uniqueRegionCodes.size() != regionNameList.size()) {
                logger.warn("客户[{}]导入区域名称与实际查询到的区域编码数量不一致，区域名称数量:{}, 区域编码数量:{}", 
                        importDto.getName(), regionNameList.size(), uniqueRegionCodes.size());
            }
            importDto.setRegionCodeList(uniqueRegionCodes);
            
            // 验证多品牌
            if (StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
                // Brand names are the text before the colon of each two-part entry, untrimmed
                // here; one remote check returns the names that do not exist, and any such name or
                // a failing check rejects the row.
                String[] brandDiscounts = importDto.getBrandDiscount().split(",");
                List<String> brandNameList = new ArrayList<>();
                for (String brandDiscount : brandDiscounts) {
                    String[] parts = brandDiscount.split(":");
                    if (parts.length == 2) {
                        brandNameList.add(parts[0]);
                    }
                }
                
                // 验证品牌是否存在
                if (!brandNameList.isEmpty()) {
                    try {
                        List<String> nonExistingBrands = (List<String>) RestResponseHelper.extractData(itemBrandAuthApi.checkBrandsExist(brandNameList));
                        if (CollectionUtils.isNotEmpty(nonExistingBrands)) {
                            logger.warn("客户[{}]多品牌中包含不存在的品牌: {}", importDto.getName(), nonExistingBrands);
                            return "多品牌中包含不存在的品牌: " + String.join(", ", nonExistingBrands);
                        }
                    } catch (Exception e) {
                        logger.error("验证品牌异常", e);
                        return "验证品牌异常: " + e.getMessage();
                    }
                }
            }
            
            // 验证收货地址
            List<String> receiverAddressList = Lists.newArrayList();
            // Province, city and district names are looked up in one call with blanks and repeats
            // removed; each name must resolve, the map keeps the first area per name, and the city
            // and district must then chain to their parents by code.
            receiverAddressList.add(importDto.getReceiverProvince());
            receiverAddressList.add(importDto.getReceiverCity());
            receiverAddressList.add(importDto.getReceiverDistrict());
            receiverAddressList = receiverAddressList.stream().filter(StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
            Map<String, AreaDto> receiverAddressAreaMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(receiverAddressList)) {
                List<AreaDto> receiverAddressDtoList = (List<AreaDto>) RestResponseHelper.extractData(areaExtQueryApi.getAreaByNames(receiverAddressList));
                if (CollectionUtils.isEmpty(receiverAddressDtoList)) {
                    return "地区名称数据错误;";
                }
                receiverAddressAreaMap = receiverAddressDtoList.stream().collect(Collectors.toMap(AreaDto::getName, Function.identity(), (n1, n2) -> n1));
                if (!receiverAddressAreaMap.containsKey(importDto.getReceiverProvince())) {
                    return "收货省份数据错误;";
                }
                if (!receiverAddressAreaMap.containsKey(importDto.getReceiverCity())) {
                    return "收货城市数据错误;";
                }
                if (!receiverAddressAreaMap.containsKey(importDto.getReceiverDistrict())) {
                    return "收货地区数据错误;";
                }
                // 验证收货城市是否属于收货省份
                String msg = validateCityBelongsToProvince(receiverAddressAreaMap, importDto.getReceiverProvince(), importDto.getReceiverCity());
                if (StringUtils.isNotEmpty(msg)) {
                    return msg;
                }
                // 验证收货地区是否属于收货城市
                msg = validateDistrictBelongsToCity(receiverAddressAreaMap, importDto.getReceiverCity(), importDto.getReceiverDistrict());
                if (StringUtils.isNotEmpty(msg)) {
                    return msg;
                }
            }

            // 查询社会统一信用码
            StoreRespDto storeRespDto = null;
            // Company data comes from three sources in order: an existing store with this credit
            // code, then the external company lookup, then the customer center's company query
            // when that lookup throws or returns an object with every field null. storeRespDto
            // stays set whenever either of the first two sources returned an object.
            logger.info("查询社会统一信用码CreditCode={},orgId={},requestTenantId={},requestInstanceId={}", importDto.getCreditCode(), organizationId, requestTenantId, requestInstanceId);
            CompanyInfoDto companyInfoDto;
            try {
                List<String> socialCreditNums = Lists.newArrayList(importDto.getCreditCode());
                List<StoreRespDto> storeRespDtoList = (List<StoreRespDto>) RestResponseHelper.extractData(storeQueryApi.querySocialCreditNums(socialCreditNums));
                if (CollectionUtils.isEmpty(storeRespDtoList)) {
                    logger.info("通过社会信用代码未查询到公司信息:{}", importDto.getCreditCode());
                    // 未查询到公司信息，使用天眼查接口查询
                    try {
                        // queryCompanyByCreditCode throws when the lookup has no data, which lands
                        // in the catch below and falls back to the customer center query.
                        storeRespDto = queryCompanyByCreditCode(importDto.getCreditCode());
                        // 查询公司信息，天眼查返回空，则通过原有方式查询
                        if (storeRespDto == null || BeanPropertyNullUtil.isAllFieldNull(storeRespDto)) {
                            logger.info("天眼查未查询到公司信息，尝试通过原有方式查询");
                            companyInfoDto = (CompanyInfoDto) RestResponseHelper.extractData(customerQueryV3Api.queryCompanyInfoByCreditCode(importDto.getCreditCode(), organizationId, requestTenantId, requestInstanceId, null));
                        } else {
                            // 通过天眼查查询到公司信息，进行转换
                            logger.info("通过天眼查查询到公司信息: {}", JSON.toJSONString(storeRespDto));
                            // 构建需要的CompanyInfoDto对象
                            companyInfoDto = new CompanyInfoDto();
                            // Only region fields with a name are copied, each together with its
                            // code, so a blank field leaves the company's region unset rather than
                            // set to empty text.
                            companyInfoDto.setOrgName(storeRespDto.getStoreName());
                            companyInfoDto.setCreditCode(storeRespDto.getSocialCreditNum());
                            companyInfoDto.setLegalName(storeRespDto.getLegalPersonName());
                            
                            // 只有地区名称非空时才设置地区信息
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
                            // 地址信息也需要设置
                            if (StringUtils.isNotEmpty(storeRespDto.getStoreAddr())) {
                                companyInfoDto.setAddress(storeRespDto.getStoreAddr());
                            }
                        }
                    } catch (Exception e) {
                        // 天眼查查询异常，使用原有方式查询
                        logger.error("通过天眼查查询公司信息异常: {}", e.getMessage(), e);
                        companyInfoDto = (CompanyInfoDto) RestResponseHelper.extractData(customerQueryV3Api.queryCompanyInfoByCreditCode(importDto.getCreditCode(), organizationId, requestTenantId, requestInstanceId, null));
                    }
                } else {
                    // When several stores share the credit code, the first one returned is used.
                    storeRespDto = storeRespDtoList.get(0);
                    // 将StoreRespDto转换为CompanyInfoDto
                    companyInfoDto = new CompanyInfoDto();
                    companyInfoDto.setOrgName(storeRespDto.getStoreName());
                    companyInfoDto.setCreditCode(storeRespDto.getSocialCreditNum());
                    companyInfoDto.setLegalName(storeRespDto.getLegalPersonName());
                    
                    // 只有地区名称非空时才设置地区信息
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
                    
                    // 地址信息也需要设置
                    if (StringUtils.isNotEmpty(storeRespDto.getStoreAddr())) {
                        companyInfoDto.setAddress(storeRespDto.getStoreAddr());
                    }
                    logger.info("通过社会信用代码查询到公司信息:{}", JSON.toJSONString(storeRespDto));
                    logger.info("转换后的公司信息:{}", JSON.toJSONString(companyInfoDto));
                    
                    // 将storeRespDto中的地区信息保存到receiverAddressAreaMap中
                    if (StringUtils.isNotEmpty(storeRespDto.getProvince()) 
                            && StringUtils.isNotEmpty(storeRespDto.getProvinceCode())) {
                        // The store's province, city and district are written into the receiver
                        // area map under their names, replacing same-named entries from the area
                        // lookup; when those names match the receiver's, the receiver address
                        // later takes its codes from the store record.
                        AreaDto provinceAreaDto = new AreaDto();
                        provinceAreaDto.setName(storeRespDto.getProvince());
                        provinceAreaDto.setCode(storeRespDto.getProvinceCode());
                        receiverAddressAreaMap.put(storeRespDto.getProvince(), provinceAreaDto);
                    }
                    if (StringUtils.isNotEmpty(storeRespDto.getCity()) 
                            && StringUtils.isNotEmpty(storeRespDto.getCityCode())) {
                        AreaDto cityAreaDto = new AreaDto();
                        cityAreaDto.setName(storeRespDto.getCity());
                        cityAreaDto.setCode(storeRespDto.getCityCode());
                        cityAreaDto.setParentCode(storeRespDto.getProvinceCode());
                        receiverAddressAreaMap.put(storeRespDto.getCity(), cityAreaDto);
                    }
                    if (StringUtils.isNotEmpty(storeRespDto.getDistrict()) 
                            && StringUtils.isNotEmpty(storeRespDto.getDistrictCode())) {
                        AreaDto districtAreaDto = new AreaDto();
                        districtAreaDto.setName(storeRespDto.getDistrict());
                        districtAreaDto.setCode(storeRespDto.getDistrictCode());
                        districtAreaDto.setParentCode(storeRespDto.getCityCode());
                        receiverAddressAreaMap.put(storeRespDto.getDistrict(), districtAreaDto);
                    }
                }
            } catch (Exception e) {
                // Any failure across the lookups, including the fallback query, rejects the row
                // with the exception text before anything is created.
                logger.info("查询社会统一信用码异常:{}", e.getMessage());
                return "查询社会统一信用码异常:" + e.getMessage();
            }
            // 校验是否为大客户
            if (ObjectUtils.isNotEmpty(storeRespDto) && IsCustomerEnum.IS_CUSTOMER.getCode().equals(storeRespDto.getIsCustomer())) {
                // Thrown rather than returned, so it leaves addCustomer and doImportSyn's catch
                // stores its message as the row's error reason.
                throw new BizException("20089", "大客户不能注册为小B");
            }
            
            // 社会信用代码校验
            try {
                // Sends the credit code, the company name found above and the row's customer name
                // to checkCreditByCustomerCode; any exception from it, including one raised for a
                // failed response, is returned as the row error.
                CheckCreditByCustomerCodeReqDto reqDto = new CheckCreditByCustomerCodeReqDto();
                reqDto.setCreditCode(importDto.getCreditCode());
                reqDto.setOrgName(companyInfoDto.getOrgName());
                reqDto.setCusName(importDto.getName());
                checkCreditByCustomerCode(reqDto);
                logger.info("社会信用代码校验通过, 信用代码: {}, 公司名称: {}", importDto.getCreditCode(), companyInfoDto.getOrgName());
            } catch (Exception e) {
                logger.error("社会信用代码校验失败: {}", e.getMessage(), e);
                return "社会信用代码校验失败: " + e.getMessage();
            }


            // 营销通、天眼查验证
            CompanyVerifyRespDto companyVerifyRespDto = queryStoreVerify(
                    importDto.getCreditCode(),
                    storeRespDto != null ? storeRespDto.getStoreName() : companyInfoDto.getOrgName(),
                    storeRespDto != null ? storeRespDto.getLegalPersonName() : companyInfoDto.getLegalName());
            // Verification passes only when the result is 1; anything else rejects the row with
            // the remark supplied by the verification. The name and legal person sent come from
            // the store record when one was found, otherwise from the company info.
            if (1 != companyVerifyRespDto.getResult()) {
                return companyVerifyRespDto.getRemark();
            }
            
            // 验证客户状态
            List<CustomerStatusRespDto> customerStatusRespDtoList = Lists.newArrayList();
            // At least one active status with this exact name must exist; an empty result or a
            // failed query rejects the row before anything is created.
            CustomerStatusReqDto customerStatusQueryReq = new CustomerStatusReqDto();
            customerStatusQueryReq.setRecordStatus(1);
            customerStatusQueryReq.setName("启用");
            try {
                logger.info("查询客户状态请求参数:{}", JSON.toJSONString(customerStatusQueryReq));
                customerStatusRespDtoList = (List<CustomerStatusRespDto>) RestResponseHelper.extractData(customerStatusQueryApi.queryByList(JSON.toJSONString(customerStatusQueryReq)));
                logger.info("查询客户状态响应结果:{}", JSON.toJSONString(customerStatusRespDtoList));
            } catch (Exception e) {
                logger.info("查询客户状态异常:{}", e.getMessage());
                return "查询客户状态异常:" + e.getMessage();
            }
            if (CollectionUtils.isEmpty(customerStatusRespDtoList)) {
                return "客户状态数据缺失;";
            }
            // 验证生效时间
            if (Objects.isNull(importDto.getEffectiveTime())) {
                return "生效时间不允许为空";
            }
            // 生效时间和失效时间逻辑校验
            if (Objects.nonNull(importDto.getExpirationTime()) && Objects.nonNull(importDto.getEffectiveTime())) {
                if (importDto.getExpirationTime().before(importDto.getEffectiveTime())) {
                    return "失效时间必须大于生效时间";
                }
            }
            
            // 验证客户
            CustomerSearchExtReqDto customerReq = new CustomerSearchExtReqDto();
            // Rejects a name already used for this merchant with channel 2 and type 3; if the
            // assertion fails, its exception propagates like the large-customer check and the row
            // error becomes its message.
            customerReq.setName(importDto.getName());
            customerReq.setMerchantId(organizationId);
            customerReq.setChannel(2);
            customerReq.setType(3);
            List<CustomerRespDto> sameNameCustomerList = (List<CustomerRespDto>) RestResponseHelper.extractData(customerQueryV3Api.queryCustomerByExtDtoList(customerReq));
            AssertUtil.isTrue(CollectionUtils.isEmpty(sameNameCustomerList), "新增客户名称已存在");
            
            // 新增客户参数初始化
            CustomerReqDto addCustomerDto = new CustomerReqDto();
            // The new customer is a retailer of the row's organization with the regions resolved
            // above and audit already passed; its address comes from the store record when
            // present, otherwise from the company info, and never from the receiver columns.
            addCustomerDto.setName(importDto.getName());
            addCustomerDto.setMerchantId(organizationId);
            addCustomerDto.setType(CustomerTypeEnum.RETAILER.getCode());
            addCustomerDto.setEasCode(importDto.getEasCode());
            addCustomerDto.setRegionCodeList(importDto.getRegionCodeList());
            addCustomerDto.setCustomerTypeId(customerTypeRespDto.getId());
            // 设置地址信息，优先使用storeRespDto中的信息，适用于天眼查返回或本地查询到的情况
            if (storeRespDto != null) {
                addCustomerDto.setProvince(storeRespDto.getProvince());
                addCustomerDto.setProvinceCode(storeRespDto.getProvinceCode());
                addCustomerDto.setCity(storeRespDto.getCity());
                addCustomerDto.setCityCode(storeRespDto.getCityCode());
                addCustomerDto.setCounty(storeRespDto.getDistrict());
                addCustomerDto.setCountyCode(storeRespDto.getDistrictCode());
                addCustomerDto.setAddress(storeRespDto.getStoreAddr());
            } else {
                // 如果storeRespDto为空，使用companyInfoDto中的信息
                addCustomerDto.setProvince(companyInfoDto.getProvince());
                addCustomerDto.setProvinceCode(companyInfoDto.getProvinceCode());
                addCustomerDto.setCity(companyInfoDto.getCity());
                addCustomerDto.setCityCode(companyInfoDto.getCityCode());
                addCustomerDto.setCounty(companyInfoDto.getDistrict());
                addCustomerDto.setCountyCode(companyInfoDto.getDistrictCode());
                addCustomerDto.setAddress(companyInfoDto.getAddress());
            }
            addCustomerDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
            addCustomerDto.setInstanceId(requestInstanceId);
            addCustomerDto.setTenantId(requestTenantId);
            // 设置机构ID
            addCustomerDto.setOrgId(organizationId);
            
            // 使用extension字段，只保存需要的字段
            Map<String, Object> additionalFields = new HashMap<>();
            // Area names, address type, standard rate and brand discount text are also kept as a
            // JSON extension; receiver fields are left out because they go into the separate
            // address record below.
            additionalFields.put("salesArea", importDto.getSalesArea());
            additionalFields.put("largeArea", importDto.getLargeArea());
            additionalFields.put("areaType", importDto.getAreaType());
            additionalFields.put("standardDiscountRate", importDto.getStandardDiscountRate());
            additionalFields.put("brandDiscount", importDto.getBrandDiscount());
            // 不保存receiverName等收货信息到extension字段
            
            String additionalFieldsJson = JSON.toJSONString(additionalFields);
            addCustomerDto.setExtension(additionalFieldsJson);

            // Both status ids are looked up by the enum names; failures are only logged and leave
            // the id null, so the customer can then be created without a status.
            Long enabledStatusId = null;
            Long disabledStatusId = null;
            try {
                // 查询启用状态ID
                CustomerStatusReqDto statusReqDto = new CustomerStatusReqDto();
                statusReqDto.setName(CustomerStatusEnum.ENABLED.getName());
                statusReqDto.setRecordStatus(1);
                List<CustomerStatusRespDto> statusList = (List<CustomerStatusRespDto>) RestResponseHelper.extractData(customerStatusQueryApi.queryByList(JSON.toJSONString(statusReqDto)));
                if (statusList != null && !statusList.isEmpty()) {
                    enabledStatusId = statusList.get(0).getId();
                }
                // 查询禁用状态ID
                statusReqDto = new CustomerStatusReqDto();
                statusReqDto.setName(CustomerStatusEnum.DISABLED.getName());
                statusReqDto.setRecordStatus(1);
                statusList = (List<CustomerStatusRespDto>) RestResponseHelper.extractData(customerStatusQueryApi.queryByList(JSON.toJSONString(statusReqDto)));
                if (statusList != null && !statusList.isEmpty()) {
                    disabledStatusId = statusList.get(0).getId();
                }
            } catch (Exception e) {
                logger.info("查询客户启用/禁用状态异常:{}", e.getMessage());
                // 不阻断流程
            }
            // 默认状态ID为null
            Long statusId = null;
            // 生效时间/失效时间逻辑判断
            Date effectiveTime = importDto.getEffectiveTime();
            Date expirationTime = importDto.getExpirationTime();
            // Status example: effective yesterday and expiring tomorrow gives the enabled id;
            // effective tomorrow, or an expiration at or before now, gives the disabled id. The
            // expiration test uses !after, so an expiration equal to now already counts as
            // expired.
            Date now = new Date();
            // 1. 带启用和失效时间的判断
            if (effectiveTime != null && effectiveTime.after(now)) {
                // 生效时间在未来，状态为禁用
                statusId = disabledStatusId;
            } else if (expirationTime != null && !expirationTime.after(now)) {
                // 失效时间在现在或之前，状态为禁用
                statusId = disabledStatusId;
            } else {
                // 生效时间为空或现在及之前，失效时间为空或未来，状态为启用
                statusId = enabledStatusId;
            }
            addCustomerDto.setStatusId(statusId);

            if (Objects.nonNull(importDto.getEffectiveTime())) {
                addCustomerDto.setStartDate(importDto.getEffectiveTime());
            }
            if (Objects.nonNull(importDto.getExpirationTime())) {
                addCustomerDto.setEndDate(importDto.getExpirationTime());
            }
            
            CompanyInfoDto addCompanyInfoDto = new CompanyInfoDto();
            // The copied company info is the base object; the lines below override organization
            // name, code, subject, credit code, license, term, region and legal fields with row
            // values or store data.
            if (Objects.nonNull(companyInfoDto)) {
                CubeBeanUtils.copyProperties(addCompanyInfoDto, companyInfoDto);
            }
            
            // 优先使用companyInfoDto中的组织名称
            String orgName = companyInfoDto.getOrgName();
            if (StringUtils.isEmpty(orgName)) {
                orgName = storeRespDto != null ? storeRespDto.getStoreName() : companyInfoDto.getOrgName();
            }
            addCompanyInfoDto.setOrgName(orgName);
            addCompanyInfoDto.setOrgCode(storeRespDto != null ? storeRespDto.getStoreId() : companyInfoDto.getOrgCode());
            addCompanyInfoDto.setSubjectType(toSubjectType(importDto.getSubjectType()));
            addCompanyInfoDto.setCreditCode(importDto.getCreditCode());
            addCompanyInfoDto.setBusinessLicenseType(toBusinessLicenseType(importDto.getBusinessLicenseType()));
            addCompanyInfoDto.setBusinessTermType(toBusinessTermType(importDto.getBusinessTermType()));
            // Term dates are parsed unless the license type is 2, using the pattern of
            // Date.toString with day name, month name, day, time, zone and year; blank texts leave
            // the dates unset.
            if (!Objects.equals(2, addCompanyInfoDto.getBusinessLicenseType())) {
                if (StringUtils.isNotEmpty(importDto.getTermBeginTime())) {
                    Date termBeginTime = DateUtil.parseDate(importDto.getTermBeginTime(), "EEE MMM dd HH:mm:ss zzz yyyy");
                    addCompanyInfoDto.setTermBeginTime(termBeginTime);
                }
                if (StringUtils.isNotEmpty(importDto.getTermEndTime())) {
                    Date termEndTime = DateUtil.parseDate(importDto.getTermEndTime(), "EEE MMM dd HH:mm:ss zzz yyyy");
                    addCompanyInfoDto.setTermEndTime(termEndTime);
                }
            }
            if (storeRespDto != null) {
                addCompanyInfoDto.setProvince(storeRespDto.getProvince());
                addCompanyInfoDto.setProvinceCode(storeRespDto.getProvinceCode());
                addCompanyInfoDto.setCity(storeRespDto.getCity());
                addCompanyInfoDto.setCityCode(storeRespDto.getCityCode());
                addCompanyInfoDto.setDistrict(storeRespDto.getDistrict());
                addCompanyInfoDto.setDistrictCode(storeRespDto.getDistrictCode());
                addCompanyInfoDto.setAddress(storeRespDto.getStoreAddr());
            }
            // 优先使用导入客户的法人名称，如果为空再使用查询信息
            String legalName = importDto.getLegalName();
            // The row's legal person wins; only a blank value falls back to the store record or,
            // without one, the company info.
            if (StringUtils.isEmpty(legalName)) {
                legalName = storeRespDto != null ? storeRespDto.getLegalPersonName() : companyInfoDto.getLegalName();
            }
            addCompanyInfoDto.setLegalName(legalName);
            // Card type and card validity labels map to numeric codes, with 0 for any unrecognised
            // or empty label, since checkData does not validate these columns.
            addCompanyInfoDto.setLegalCardType(toLegalCardType(importDto.getLegalCardType()));
            addCompanyInfoDto.setLegalCardNum(importDto.getLegalCardNum());
            addCompanyInfoDto.setCardEffectType(toCardEffectType(importDto.getCardEffectType()));
            if (Objects.nonNull(importDto.getCardEffectBeginTime())) {
                addCompanyInfoDto.setCardEffectBeginTime(importDto.getCardEffectBeginTime());
            }
            if (Objects.nonNull(importDto.getCardEffectEndTime())) {
                addCompanyInfoDto.setCardEffectEndTime(importDto.getCardEffectEndTime());
            }
            addCustomerDto.setCompanyInfoDto(addCompanyInfoDto);
            logger.info("新增客户请求信息:{}", JSON.toJSONString(addCustomerDto));
            // Tenant and instance are attached to the service context right before the create call
            // so the customer service receives them from this thread.
            ServiceContext.getContext().setAttachment("yes.req.tenantId", requestTenantId.toString());
            ServiceContext.getContext().setAttachment("yes.req.instanceId", requestInstanceId.toString());
            CustomerAddResultDto customerAddResultDto = null;
            try {
                customerAddResultDto = (CustomerAddResultDto) RestResponseHelper.extractData(customerExtApi.add(addCustomerDto));
                logger.info("新增客户返回信息:{}", JSON.toJSONString(customerAddResultDto));
                // The new id is stored on the request object because the item authorization below
                // reads the customer id from it.
                addCustomerDto.setId(customerAddResultDto.getCustomerId());
            } catch (Exception e) {
                logger.info("新增客户失败:{}", e);
                return "新增客户失败:" + e.getMessage();
            }
            
            CustomerSearchExtReqDto customerExtReqDto = new CustomerSearchExtReqDto();
            customerExtReqDto.setIdList(Lists.newArrayList(customerAddResultDto.getCustomerId()));
            // The created customer is re-read by id; its first entry supplies name, code and
            // merchant for the offline account and the id for the discounts.
            List<CustomerRespDto> addedCustomerList = (List<CustomerRespDto>) RestResponseHelper.extractData(customerQueryV3Api.queryCustomerByExtDtoList(customerExtReqDto));
            logger.info("根据客户ID查询客户信息:{}", JSON.toJSONString(addedCustomerList));
            
            // 新增收货地址
            AddressAddReqDto addAddressReqDto = new AddressAddReqDto();
            addAddressReqDto.setContact(importDto.getReceiverName());
            addAddressReqDto.setPhone(importDto.getReceiverPhone());
            addAddressReqDto.setProvince(importDto.getReceiverProvince());
            // Each code is read from the receiver area map by the receiver name; a store-record
            // entry with the same name supplies its code in place of the area lookup's.
            addAddressReqDto.setProvinceCode(receiverAddressAreaMap.get(importDto.getReceiverProvince()).getCode());
            addAddressReqDto.setCity(importDto.getReceiverCity());
            addAddressReqDto.setCityCode(receiverAddressAreaMap.get(importDto.getReceiverCity()).getCode());
            addAddressReqDto.setDistrict(importDto.getReceiverDistrict());
            addAddressReqDto.setDistrictCode(receiverAddressAreaMap.get(importDto.getReceiverDistrict()).getCode());
            addAddressReqDto.setDetailAddr(importDto.getReceiverAddress());
            // The region text joins province, city and district with single spaces.
            addAddressReqDto.setRegion(importDto.getReceiverProvince() + " " + importDto.getReceiverCity() + " " + importDto.getReceiverDistrict());
            addAddressReqDto.setStatus(YesNoEnum.NO.getValue());
            addAddressReqDto.setOrgInfoId(customerAddResultDto.getOrgInfoId());
            // 根据地址类型设置地址类型代码
            String addressType = (String) Arrays.stream(AddressTypeEnum.values())
                    .sequential().filter(r -> r.getDesc().equals(importDto.getAreaType()))
                    .map(AddressTypeEnum::getCode)
                    .findFirst()
                    .orElse(AddressTypeEnum.DELIVERY.getCode());
            // The type code is that of the AddressTypeEnum entry whose description equals the
            // row's label, defaulting to the delivery type when none matches.
            addAddressReqDto.setAddressType(addressType);
            addAddressReqDto.setInstanceId(requestInstanceId);
            addAddressReqDto.setTenantId(requestTenantId);
            // 设置地址生效时间与失效时间
            addAddressReqDto.setStartTime(importDto.getEffectiveTime());
            addAddressReqDto.setEndTime(importDto.getExpirationTime());
            addAddressReqDto.setTenantId(requestTenantId);
            logger.info("新增收货地址信息:{}", JSONObject.toJSONString(addAddressReqDto));
            
            // 检查地址是否已存在，防止重复添加
            boolean addressExists = isAddressExists(
                customerAddResultDto.getOrgInfoId(), 
                importDto.getReceiverProvince(),
                importDto.getReceiverCity(), 
                importDto.getReceiverDistrict(),
                importDto.getReceiverAddress(),
                importDto.getAreaType()
            );
            
            // An address with the same province, city, district and detail within the same address
            // type of the new organization is not added again; contact and phone are not part of
            // the match.
            if (addressExists) {
                logger.info("客户[{}]已存在相同收货地址，不重复添加", importDto.getName());
            } else {
                RestResponseHelper.extractData(addressApi.addAddress(addAddressReqDto));
                logger.info("客户[{}]新增收货地址成功", importDto.getName());
            }
            
            try {
                // An item authorization failure returns its message as the row error, while the
                // customer and address created above remain in place.
                List<AuthItemRuleReqDto> list = Lists.newArrayList();
                AuthItemRuleReqDto authItemRuleReqDto = new AuthItemRuleReqDto();
                authItemRuleReqDto.setCustomerId(addCustomerDto.getId());
                authItemRuleReqDto.setCustomerCode(addCustomerDto.getCode());
                authItemRuleReqDto.setCustomerName(addCustomerDto.getName());
                authItemRuleReqDto.setAuthType(0);
                authItemRuleReqDto.setOrganizationId(addCustomerDto.getMerchantId());
                authItemRuleReqDto.setTenantId(addCustomerDto.getTenantId());
                authItemRuleReqDto.setInstanceId(addCustomerDto.getInstanceId());
                list.add(authItemRuleReqDto);
                authItemRuleApi.initAuthItemRule(list);
            } catch (Exception e) {
                logger.info("商品授权失败:{}", e.getMessage());
                return e.getMessage();
            }
            // The offline account and discounts come after authorization; an exception from the
            // offline account call propagates to doImportSyn, while discount failures are only
            // logged inside createCustomerDiscounts.
            addOfflineAccount(addedCustomerList, addCompanyInfoDto.getOrgName(), requestTenantId, requestInstanceId);

            // 创建客户对应的标准扣率和多品牌扣率
            createCustomerDiscounts(addedCustomerList.get(0).getId(), organizationId, importDto, requestTenantId, requestInstanceId);
        } else {
            return "客户类型数据错误;";
        }
        // Null tells doImportSyn that the row succeeded.
        return null;
    }

    private void addOfflineAccount(List<CustomerRespDto> customerRespDtoList, String orgName, Long requestTenantId, Long requestInstanceId) {
        // Opens a zero-balance, enabled account for the first customer in the list, with agent use
        // and view enabled; the account code prefixes the customer code with YEZH, so customer
        // code C001 gives YEZHC001. Any exception from the call propagates to addCustomer's
        // caller.
        OfflineBalanceAccountReqDto offlineBalanceAccountReqDto = new OfflineBalanceAccountReqDto();
        offlineBalanceAccountReqDto.setCustomerName(customerRespDtoList.get(0).getName());
        offlineBalanceAccountReqDto.setCustomerCode(customerRespDtoList.get(0).getCode());
        // 客户所属公司
        offlineBalanceAccountReqDto.setCustomerCompany(orgName);
        offlineBalanceAccountReqDto.setCustomerId(customerRespDtoList.get(0).getId());
        // 账户余额
        offlineBalanceAccountReqDto.setAccountBalance(BigDecimal.ZERO);
        offlineBalanceAccountReqDto.setAgentUse(OfflineBalanceAccountEnum.ENABLED.getValue());
        offlineBalanceAccountReqDto.setAgentView(OfflineBalanceAccountEnum.ENABLED.getValue());
        offlineBalanceAccountReqDto.setAccountStatus("ENABLED");
        offlineBalanceAccountReqDto.setAccountCode("YEZH" + customerRespDtoList.get(0).getCode());
        offlineBalanceAccountReqDto.setMerchantId(customerRespDtoList.get(0).getMerchantId());
        offlineBalanceAccountReqDto.setTenantId(requestTenantId);
        offlineBalanceAccountReqDto.setInstanceId(requestInstanceId);
        logger.info("addCustomer.createOfflineBalanceAccount->add：{}", JSON.toJSONString(offlineBalanceAccountReqDto));
        RestResponseHelper.extractData(offlineBalanceAccountApi.addOfflineBalanceAccount(offlineBalanceAccountReqDto));
    }

    /**
     * 创建客户对应的标准扣率和多品牌扣率
     */
    private void createCustomerDiscounts(Long customerId, Long organizationId, CustomerAddImportDto importDto, Long requestTenantId, Long requestInstanceId) {
        // Re-reads the customer for its code, org info id and merchant, then sends the standard
        // rate and any brand rates in one request; every failure, including a missing customer, is
        // only logged, so the row still counts as successful.
        try {
            CustomerSearchExtReqDto customerQuery = new CustomerSearchExtReqDto();
            customerQuery.setIdList(Lists.newArrayList(customerId));
            List<CustomerRespDto> customerRespDtoList = (List<CustomerRespDto>) RestResponseHelper.extractData(customerQueryV3Api.queryCustomerByExtDtoList(customerQuery));
            if (CollectionUtils.isEmpty(customerRespDtoList)) {
                logger.error("客户[{}]创建扣率时未找到客户信息", customerId);
                return;
            }
            CustomerRespDto customer = customerRespDtoList.get(0);
            String customerCode = customer.getCode();
            PrBaseDiscountAddEditReqDto discountReq = new PrBaseDiscountAddEditReqDto();
            discountReq.setCustomerId(customerId);
            discountReq.setCustomerName(importDto.getName());
            discountReq.setCustomerCode(customerCode);
            discountReq.setOrgInfoId(customer.getOrgInfoId());
            discountReq.setMerchantId(customer.getMerchantId());
            discountReq.setStandardDiscount(importDto.getStandardDiscountRate());
            discountReq.setTenantId(requestTenantId);
            discountReq.setInstanceId(requestInstanceId);
            if (StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
                List<PrBaseDiscountBrandReqDto> brandDiscountList = parseBrandDiscounts(importDto.getBrandDiscount());
                if (!brandDiscountList.isEmpty()) {
                    discountReq.setBrandDiscountList(brandDiscountList);
                }
            }
            logger.info("创建客户标准扣率和多品牌扣率, 参数: {}", JSON.toJSONString(discountReq));
            RestResponseHelper.extractData(prBaseDiscountApi.add(discountReq));
            logger.info("客户[{}]标准扣率和多品牌扣率创建成功", importDto.getName());
        } catch (Exception e) {
            logger.error("创建客户标准扣率和多品牌扣率异常", e);
        }
    }

    /**
     * 解析多品牌扣率字符串
     * 格式：品牌1:扣率1,品牌2:扣率2
     */
    private List<PrBaseDiscountBrandReqDto> parseBrandDiscounts(String brandDiscountStr) {
        // Entries are trimmed and used only when they split into exactly two parts; a brand is
        // kept only when it exists and an id is found, otherwise it is dropped silently. A
        // non-numeric rate throws to the outer catch and ends parsing, so "A:0.9,B:x,C:0.8" yields
        // only A.
        List<PrBaseDiscountBrandReqDto> result = new ArrayList<>();
        if (StringUtils.isEmpty(brandDiscountStr)) {
            return result;
        }
        try {
            String[] brandDiscountArray = brandDiscountStr.split(",");
            for (String brandDiscount : brandDiscountArray) {
                String[] parts = brandDiscount.split(":");
                if (parts.length == 2) {
                    String brandName = parts[0].trim();
                    BigDecimal discount = new BigDecimal(parts[1].trim());
                    // 创建品牌扣率对象
                    PrBaseDiscountBrandReqDto brandDiscountReq = new PrBaseDiscountBrandReqDto();
                    brandDiscountReq.setBrandName(brandName);
                    brandDiscountReq.setBrandDiscount(discount);
                    // 品牌ID：根据品牌名称查询
                    try {
                        List<String> brandNames = new ArrayList<>();
                        brandNames.add(brandName);
                        List<String> nonExistingBrands = (List<String>) RestResponseHelper.extractData(itemBrandAuthApi.checkBrandsExist(brandNames));
                        // 如果品牌存在，则添加到结果中
                        if (CollectionUtils.isEmpty(nonExistingBrands)) {
                            Long brandId = getBrandIdByName(brandName);
                            if (brandId != null) {
                                brandDiscountReq.setBrandId(brandId);
                                result.add(brandDiscountReq);
                            }
                        }
                    } catch (Exception e) {
                        logger.error("获取品牌[{}]ID异常: {}", brandName, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            logger.error("解析多品牌扣率异常: {}", e.getMessage());
        }
        return result;
    }

    /**
     * 根据品牌名称获取品牌ID
     */
    private Long getBrandIdByName(String brandName) {
        // Takes the first brand returned for the name, so among same-named brands the first wins;
        // no match or an error gives null, and parseBrandDiscounts then leaves that brand out.
        try {
            JSONObject queryDto = new JSONObject();
            queryDto.put("name", brandName);
            List<BrandRespDto> brands = (List<BrandRespDto>) RestResponseHelper.extractData(itemBrandAuthApi.queryBrandsByName(brandName));
            if (CollectionUtils.isNotEmpty(brands)) {
                return brands.get(0).getId();
            }
            return null;
        } catch (Exception e) {
            logger.error("根据名称查询品牌ID异常: {}", e.getMessage());
            return null;
        }
    }

    /**
     * 主体类型
     */
    private String toSubjectType(String subjectType) {
        // Maps a display name to its SubjectTypeEnum type by exact match; the empty string for any
        // other label lets checkData reject the row, so addCustomer only sees known labels.
        if (SubjectTypeEnum.COMPANY.getName().equals(subjectType)) {
            return SubjectTypeEnum.COMPANY.getType();
        } else if (SubjectTypeEnum.INDIVIDUAL.getName().equals(subjectType)) {
            return SubjectTypeEnum.INDIVIDUAL.getType();
        } else if (SubjectTypeEnum.ZOOID.getName().equals(subjectType)) {
            return SubjectTypeEnum.ZOOID.getType();
        } else {
            return "";
        }
    }

    /**
     * 执照类型
     */
    private Integer toBusinessLicenseType(String businessLicenseType) {
        // Exact label match gives 1 or 2; anything else, including null, gives 0, which checkData
        // rejects, and addCustomer skips the term dates for type 2.
        if ("多证合一营业执照".equals(businessLicenseType)) {
            return 1;
        } else if ("普通营业执照".equals(businessLicenseType)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 营业期限类型
     */
    private String toBusinessTermType(String businessTermType) {
        // Codes are returned as strings, "1" for short term, "2" for long term and "0" otherwise,
        // and checkData compares against these strings.
        if ("短期有效".equals(businessTermType)) {
            return "1";
        } else if ("长期有效".equals(businessTermType)) {
            return "2";
        } else {
            return "0";
        }
    }

    /**
     * 证件类型
     */
    private Integer toLegalCardType(String legalCardType) {
        // Three identity document labels map to 1, 2 and 3; anything else yields 0, which is
        // passed on as it is because this column is not validated.
        if ("大陆居民身份证".equals(legalCardType)) {
            return 1;
        } else if ("港澳台（身份证、居民通行证）".equals(legalCardType)) {
            return 2;
        } else if ("护照（限境外人士）".equals(legalCardType)) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * 证件效期类型
     */
    private Integer toCardEffectType(String cardEffectType) {
        // Same short-term and long-term mapping as toBusinessTermType, but returning numbers, with
        // 0 for any other label.
        if ("短期有效".equals(cardEffectType)) {
            return 1;
        } else if ("长期有效".equals(cardEffectType)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 营销通、天眼查验证
     *
     */
    public CompanyVerifyRespDto queryStoreVerify(String creditCode, String orgName, String legalPersonName) {
        // 先查询营销通是否已存在，不存在再查缓存或天眼查
        CompanyCheckReqDto companyCheckReqDto = new CompanyCheckReqDto();
        // Verification runs in three steps: any existing store matching code, name and legal
        // person counts as verified with result 1; otherwise a cached result for the same three
        // values is reused; otherwise the company verification API is called.
        companyCheckReqDto.setCode(creditCode);
        companyCheckReqDto.setName(orgName);
        companyCheckReqDto.setLegalPersonName(legalPersonName);
        logger.info("查询营销通请求参数:{}", JSON.toJSONString(companyCheckReqDto));
        List<StoreRespDto> checkRespDto = (List<StoreRespDto>) RestResponseHelper.extractData(storeQueryApi.queryStoreCheck(companyCheckReqDto));
        logger.info("查询营销通响应结果:{}", JSON.toJSONString(checkRespDto));
        if (CollectionUtils.isNotEmpty(checkRespDto)) {
            CompanyVerifyRespDto companyVerifyRespDto = new CompanyVerifyRespDto();
            companyVerifyRespDto.setResult(1);
            return companyVerifyRespDto;
        }
        CompanyVerifyRespDto companyVerifyRespDto = (CompanyVerifyRespDto) cacheService.getCache(COMPANY_CASH_KEY + creditCode + orgName + legalPersonName, CompanyVerifyRespDto.class);
        logger.info("查询天眼查缓存信息:{}", JSON.toJSONString(companyVerifyRespDto));
        if (companyVerifyRespDto != null) {
            logger.info("查询天眼查的信息，缓存不为空，不需要查询天眼查:{}", JacksonUtil.toJson(companyVerifyRespDto));
            return companyVerifyRespDto;
        }
        CompanyVerifyReqDto companyVerifyReqDto = new CompanyVerifyReqDto();
        companyVerifyReqDto.setCode(creditCode);
        companyVerifyReqDto.setName(orgName);
        companyVerifyReqDto.setLegalPersonName(legalPersonName);
        logger.info("验证企业三要素请求参数:{}", JSON.toJSONString(companyVerifyReqDto));
        companyVerifyRespDto = (CompanyVerifyRespDto) RestResponseHelper.extractData(companyQueryApi.queryCompanyVerify(companyVerifyReqDto));
        logger.info("验证企业三要素响应结果:{}", JSON.toJSONString(companyVerifyRespDto));
        // The answer is cached under the same key as the read above, whatever its result, so a
        // later call with identical inputs reuses it instead of calling the verification API
        // again.
        cacheService.setCache(COMPANY_CASH_KEY + creditCode+orgName+legalPersonName, companyVerifyRespDto);
        return companyVerifyRespDto;
    }

    /**
     * 校验城市是否属于省份
     */
    private String validateCityBelongsToProvince(Map<String, AreaDto> provinceMap, String provinceName, String cityName) {
        // Both names must already be keys of the map, which addCustomer checks before calling; the
        // city's parentCode must equal the province's code, and null means the check passed.
        AreaDto provinceDto = provinceMap.get(provinceName);
        AreaDto cityDto = provinceMap.get(cityName);
        if (!cityDto.getParentCode().equals(provinceDto.getCode())) {
            logger.warn("城市[{}]不属于省份[{}]", cityName, provinceName);
            return "城市[" + cityName + "]不属于省份[" + provinceName + "];";
        }
        return null;
    }

    /**
     * 校验区域是否属于城市
     */
    private String validateDistrictBelongsToCity(Map<String, AreaDto> districtMap, String cityName, String districtName) {
        // Same rule one level down: the district's parentCode must equal the city's code, with
        // null meaning the check passed.
        AreaDto cityDto = districtMap.get(cityName);
        AreaDto districtDto = districtMap.get(districtName);
        if (!districtDto.getParentCode().equals(cityDto.getCode())) {
            logger.warn("地区[{}]不属于城市[{}]", districtName, cityName);
            return "地区[" + districtName + "]不属于城市[" + cityName + "];";
        }
        return null;
    }

    /**
     * Sends organization name, customer name and credit code to the customer service's name rate
     * computation and hands the response to RestResponseHelper.checkOrThrow; addCustomer turns any
     * exception from here into a row error.
     */
    public void checkCreditByCustomerCode(CheckCreditByCustomerCodeReqDto dto) {
        RestResponseHelper.checkOrThrow(customerExtThreeApi.computeCustomerNameRate(ComputeCustomerNameRateReqDto.builder()
                .orgName(dto.getOrgName())
                .cusName(dto.getCusName())
                .creditCode(dto.getCreditCode())
                .build()));
    }

    /**
     * 天眼查通过社会统一信用代码查询公司信息
     * @param creditCode 统一社会信用代码
     * @return 公司信息
     */
    public StoreRespDto queryCompanyByCreditCode(String creditCode) {
        // Looks the credit code up in the external company service; a null response body or null
        // result fails the assertions below, which addCustomer catches to fall back to the
        // customer center query.
        RestResponse<CompanyResultDto> companyResultDtoRestResponse = companyQueryApi.queryCompanyByDesc(creditCode);
        CompanyResultDto companyResultDto = (CompanyResultDto) RestResponseHelper.extractData(companyResultDtoRestResponse);
        logger.info("【天眼查】企业基本信息查询结果：{}", JSON.toJSONString(companyResultDto));
        // 查询企业基础信息判断无效数据
        AssertUtils.notNull(companyResultDto, "查询企业基础信息无数据");
        CompanyResultInfoDto result = companyResultDto.getResult();
        AssertUtils.notNull(result, "查询企业基础信息无数据");

        // 省份中文，如：广东
        TianyanchaProvinceEnum tianyanchaProvinceEnum = TianyanchaProvinceEnum.find(result.getBase());
        // The raw base value is mapped through TianyanchaProvinceEnum to a province name, and a
        // value the enum does not recognise leaves the province null.
        String province = tianyanchaProvinceEnum != null? tianyanchaProvinceEnum.getProvinceName() : null;
        // 省份编码
        String provinceCode = getStoreAreaCodeByName(province, "CN", String.valueOf(StoreAreaLevelEnum.PROVINCE.getCode()));
        // Codes chain downwards: the province is searched under parent "CN", the city under the
        // province code and the district under the city code, and getStoreAreaCodeByName returns
        // null for a null parent, so a null code at one level nulls every level below.
        String cityCode = getStoreAreaCodeByName(result.getCity(), provinceCode, String.valueOf(StoreAreaLevelEnum.CITY.getCode()));
        String dictrentCode = getStoreAreaCodeByName(result.getDistrict(), cityCode, String.valueOf(StoreAreaLevelEnum.DISTRICT.getCode()));

        // The city here is the raw value, before companyResultDtoToStoreReqDto rewrites
        // municipality districts, so the returned record and the saved store can differ in city
        // name.
        StoreRespDto storeRespDto = new StoreRespDto(
                result.getName(),
                result.getHistoryNames(),
                result.getCreditCode(),
                province,
                result.getCity(),
                result.getDistrict(),
                result.getRegLocation(),
                result.getRegStatus(),
                result.getLegalPersonName());

        storeRespDto.setProvinceCode(provinceCode);
        storeRespDto.setCityCode(cityCode);
        storeRespDto.setDistrictCode(dictrentCode);

        // 检查是否所有字段都为空
        AssertUtil.isTrue(!com.brasanor.yundt.module.customer.biz.util.BeanPropertyNullUtil.isAllFieldNull(storeRespDto), "0001", "查询企业基础信息无数据");
        // 天眼查返回数据转换后保存到营销通
        StoreReqDto storeReqDto = companyResultDtoToStoreReqDto(companyResultDto);
        // The store is saved after the returned object is built; a save failure is only logged and
        // the lookup result is still returned.
        try {
            storeService.saveOrUpdateStore(storeReqDto);
        } catch (Exception e){
            logger.error("药店保存时异常:{}",e.getMessage());
        }
        return storeRespDto;
    }

    /**
     * 根据区域名称、上级编码和层级获取区域编码
     */
    private String getStoreAreaCodeByName(String name, String parentCode, String level) {
        logger.info("根据区域名称获取区域code参数 ==> 区域名称: {}; 区域parentCode {}; level {}", name, parentCode, level);
        // A null parent short-circuits to null without a remote call; otherwise the area query by
        // parent code, level and name supplies the code.
        if (parentCode == null) {
            return null;
        }
        StoreAreaRespDto storeAreaRespDto = (StoreAreaRespDto)RestResponseHelper.extractData(storeAreaQueryApi.queryByProvince(StoreQueryProvinceReqDto.builder().parentCode(parentCode).level(level).name(name).build()));
        logger.info("根据区域名称获取区域code结果 ==> 区域code: {}", storeAreaRespDto.getCode());
        return storeAreaRespDto.getCode();
    }

    /**
     * 天眼查的返回信息转换成营销通的
     */
    private StoreReqDto companyResultDtoToStoreReqDto(CompanyResultDto companyResultDto) {
        // Builds the store to save from the raw result, marked with the company-lookup data
        // origin, store type 其他 and the not-dealt replenish flag; the province starts as the raw
        // value and is replaced by the mapped name and code when the enum recognises it.
        CompanyResultInfoDto result = companyResultDto.getResult();
        StoreReqDto storeReqDto = StoreReqDto.builder()
                .storeName(result.getName())
                .storeAlias(result.getHistoryNames())
                .socialCreditNum(result.getCreditCode())
                .province(result.getBase())
                .city(result.getCity())
                .district(result.getDistrict())
                .storeAddr(result.getRegLocation())
                .storeRegisterAddr(result.getRegLocation())
                .state(result.getRegStatus())
                .legalPersonName(result.getLegalPersonName())
                .isReplenish(IsDealEnum.NOT_DEAL.getCode())
                .dataOrigin(StoreDataOriginEnum.SKY_EYE_QUERY.getCode())
                .storeType("其他")
                .build();

        // 设置省、城市、地区编码
        TianyanchaProvinceEnum tianyanchaProvinceEnum = TianyanchaProvinceEnum.find(result.getBase());
        logger.info("天眼查省份信息映射 ==> 天眼查结果: {}; 映射结果 {}", result.getBase(), tianyanchaProvinceEnum == null ? null : tianyanchaProvinceEnum.getProvinceName());
        if (tianyanchaProvinceEnum != null) {
            storeReqDto.setProvince(tianyanchaProvinceEnum.getProvinceName());
            storeReqDto.setProvinceCode(tianyanchaProvinceEnum.getProvinceCode());
            // 直辖市且城市为市辖区时，城市名称使用省份名称加“市”
            if (TianyanchaProvinceEnum.BIG_CITY.contains(tianyanchaProvinceEnum.getProvinceName()) && "市辖区".equals(result.getCity())) {
                // For a municipality whose city comes back as 市辖区, the city becomes the province
                // name plus 市, so 北京 becomes 北京市; result is changed too, so the city code query
                // below uses the new name.
                String bigCityStr = tianyanchaProvinceEnum.getProvinceName() + "市";
                logger.info("天眼查直辖市映射 ==> 天眼查结果: {}; 映射结果 {}", result.getCity(), bigCityStr);
                result.setCity(bigCityStr);
                storeReqDto.setCity(bigCityStr);
            }
            String CityCode = getStoreAreaCodeByName(result.getCity(), tianyanchaProvinceEnum.getProvinceCode(), String.valueOf(StoreAreaLevelEnum.CITY.getCode()));
            storeReqDto.setCityCode(CityCode);
            // The district code is looked up only when a city code was found, otherwise it stays
            // unset.
            if (CityCode != null) {
                String districtCode = getStoreAreaCodeByName(result.getDistrict(), CityCode, String.valueOf(StoreAreaLevelEnum.DISTRICT.getCode()));
                storeReqDto.setDistrictCode(districtCode);
            }


        }
        return storeReqDto;
    }

    /**
     * 检查收货地址是否已存在
     */
    private boolean isAddressExists(Long orgInfoId, String province, String city, String district, String detailAddr, String addressType) {
        // Without an org info id no query is made and the address is treated as new.
        if (orgInfoId == null) {
            return false;
        }
        
        try {
            AddressQueryReqDto queryReq = new AddressQueryReqDto();
            queryReq.setOrgInfoId(orgInfoId);
            // 将字符串转换为AddressTypeEnum的代码值
            String addressTypeCode = Arrays.stream(AddressTypeEnum.values())
                    .filter(r -> r.getDesc().equals(addressType))
                    .map(AddressTypeEnum::getCode)
                    .findFirst()
                    .orElse(AddressTypeEnum.DELIVERY.getCode());
            queryReq.setAddressType(addressTypeCode);
            // Only the first page of up to 100 addresses of this type is searched; the match
            // compares province, city, district and detail exactly with Objects.equals, and any
            // error is logged and treated as no match, so the address is then added.
            PageInfo<AddressRespDto> pageInfo = (PageInfo<AddressRespDto>) RestResponseHelper.extractData(
                addressQueryApi.queryAddressByPage(queryReq, 1, 100));
            
            if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                // 检查是否存在完全匹配的地址
                return pageInfo.getList().stream().anyMatch(addr -> 
                    Objects.equals(province, addr.getProvince()) &&
                    Objects.equals(city, addr.getCity()) &&
                    Objects.equals(district, addr.getDistrict()) &&
                    Objects.equals(detailAddr, addr.getDetailAddr())
                );
            }
        } catch (Exception e) {
            logger.error("检查地址是否存在异常: {}", e.getMessage(), e);
        }
        
        return false;
    }
}
