/*
 * Builds Excel exports of price data (base discounts with per-brand columns, customer SKU price
 * limits, suggested retail prices and dealer policy prices) by paging through price and customer
 * query APIs and turning each response into rows. Each public method passes its work as a lambda
 * to a BaseExportService executor. That lambda records the outcome through exportService.success
 * or fail under the job id, so the RestResponse returned to the caller does not carry the export
 * result. Price-limit and dealer-price exports run either for one customer or for every customer
 * from a customer search, and append each customer's rows to one easypoi batch workbook. Full runs
 * coordinate through a cache flag, so a full run that finds the flag set waits before exporting.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
import cn.afterturn.easypoi.excel.entity.params.ExcelExportEntity;
import cn.afterturn.easypoi.excel.export.ExcelBatchExportService;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.constant.GiftBoxTypeEnum;
import com.brasanor.tcbj.module.export.biz.utils.MyEasyPoiExportUtil;
import com.brasanor.tcbj.module.export.biz.vo.price.PriceLimitSkuDetailVo;
import com.brasanor.tcbj.module.export.biz.vo.price.SkuPolicyPriceVo;
import com.brasanor.tcbj.module.export.biz.vo.price.SuggestedRetailPriceVo;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.PriceModelSetTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsSkuExtDto;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsSkuExtDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SkuPolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitSkuDetailRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.SkuPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.IPriceLimitQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.IPriceQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.price.api.constant.BaseDiscountImportEnum;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountBrandReqDto;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountQueryReqDto;
import com.yx.tcbj.center.price.api.dto.response.PrBaseDiscountRespDto;
import com.yx.tcbj.center.price.api.exception.PriceCenterExceptionCode;
import com.yx.tcbj.center.price.api.query.IPrBaseDiscountQueryApi;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("PriceExportService")
public class PriceExportService {

    private static final Logger logger = LoggerFactory.getLogger(PriceExportService.class);

    /**
     * Cache key for the flag a full price-limit export sets for 15 minutes; a full run that finds
     * it set sleeps 15 minutes before exporting.
     */
    private static final String EXPORT_ALL_PRICE_LIMIT_KEY = "EXPORT_ALL_PRICE_LIMIT";

    /**
     * Cache key for the dealer-price full-export flag, which lives for 5 minutes and triggers a
     * 5-minute wait in a full run that finds it set.
     */
    private static final String EXPORT_ALL_DEALER_PRICE_KEY = "EXPORT_ALL_DEALER_PRICE";

    @Resource
    private ExportService exportService;

    @Resource
    private IPrBaseDiscountQueryApi discountQueryApi;

    @Resource
    private IPriceLimitQueryApi priceLimitQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IContext context;

    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    @Resource
    private IPriceQueryApi priceQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi baseCustomerQueryApi;

    @Resource
    private ICacheService cacheService;


    /**
     * Exports base discounts for the caller's organization as a map-based sheet whose columns grow
     * as new brands appear. Rows from every page are collected before a single file is written.
     */
    public RestResponse<Object> exportBaseDiscount(PrBaseDiscountQueryReqDto reqDto) {

        // Both the job name and the job type come from BASE_DISCOUNT; the job id from getId tags
        // every log line and status update.
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.BASE_DISCOUNT.getName(), ExportTypeEnum.BASE_DISCOUNT);
        //从请求上下文获取组织ID
        String orgIdStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        // A blank organization id aborts before any job work starts; a non-blank id must parse as
        // a long, or Long.valueOf throws NumberFormatException.
        if (StringUtils.isBlank(orgIdStr)) {
            PriceCenterExceptionCode.ORG_ID_NOT_EXIST.throwException();
        }
        // The merchant id is set on the caller's DTO, which the task reuses for every page
        // request, overwriting its page number and size each time.
        reqDto.setMerchantId(Long.valueOf(orgIdStr));
        baseExportService.executor(req -> {
            try {
                // total stays null until the first response arrives, which forces at least one
                // query; num then holds the page count.
                Long total = null;
                double num = 0D;
                Integer pageNum = 1;
                Integer pageSize = 5000;
                // 获取数据转换结果
                List<Map<String, Object>> rList = Lists.newArrayList();
                List<ExcelExportEntity> excelParams = new ArrayList<>();
                //先添加基础的客编、客户名称、标准折扣
                for (BaseDiscountImportEnum enumObj : BaseDiscountImportEnum.values()) {
                    ExcelExportEntity entity = new ExcelExportEntity(enumObj.getName(), enumObj.getName());
                    // Among the fixed columns, only the standard discount gets a two-decimal
                    // number format.
                    if (enumObj == BaseDiscountImportEnum.STANDARD_DISCOUNT) {
                        entity.setNumFormat("0.00");
                    }
                    excelParams.add(entity);
                }
                // Brand names that already have a column; it keeps one column per brand even when
                // the brand repeats across many rows and pages.
                Set<String> brandSets = new HashSet<>();
                // With total 12001 and size 5000, num = ceil(2.4002) = 3, so pages 1, 2 and 3 are
                // fetched; with total 0, num is 0 and the loop ends after the first call.
                while (total == null || (pageNum <= num)) {
                    reqDto.setPageNum(pageNum);
                    reqDto.setPageSize(pageSize);
                    logger.info("执行异步任务查询基础扣率参数:{},UUID:{}", JSONObject.toJSONString(reqDto), baseExportService.getId());
                    PageInfo<PrBaseDiscountRespDto> pageInfo = RestResponseHelper.extractData(discountQueryApi.queryByPage(reqDto));
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("执行异步任务查询基础扣率结果:{},UUID:{}", pageInfo.getList().size(), baseExportService.getId());
                    }
                    if (total == null) {
                        total = pageInfo.getTotal();
                        // Dividing as doubles before ceil keeps a partial last page, which integer
                        // division would drop.
                        num = Math.ceil(Double.valueOf(total) / pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询基础扣率总数:{},一共需要分批:{}次", baseExportService.getId(), total, num);
                    }
                    pageNum++;
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        String customerCodeColumnName = BaseDiscountImportEnum.CUSTOMER_CODE.getName();
                        String customerNameColumnName = BaseDiscountImportEnum.CUSTOMER_NAME.getName();
                        String standardDiscountColumnName = BaseDiscountImportEnum.STANDARD_DISCOUNT.getName();
                        for (PrBaseDiscountRespDto respDto : pageInfo.getList()) {
                            Map<String, Object> vo = new HashMap<>();
                            vo.put(customerCodeColumnName, respDto.getCustomerCode());
                            vo.put(customerNameColumnName, respDto.getCustomerName());
                            vo.put(standardDiscountColumnName, respDto.getStandardDiscount());
                            //转换动态列品牌
                            if (CollectionUtils.isNotEmpty(respDto.getBrandDiscountList())) {
                                for (PrBaseDiscountBrandReqDto brandDto : respDto.getBrandDiscountList()) {
                                    // Each brand discount is keyed by brand name in the row map,
                                    // so a row holds values only for the brands it carries.
                                    vo.put(brandDto.getBrandName(), brandDto.getBrandDiscount());
                                    if (!brandSets.contains(brandDto.getBrandName())) {
                                        brandSets.add(brandDto.getBrandName());
                                        // A brand first seen on a later row adds its column after
                                        // all earlier ones, so the column order is the enum
                                        // columns followed by brands in first-seen order.
                                        ExcelExportEntity entity = new ExcelExportEntity(brandDto.getBrandName(), brandDto.getBrandName());
                                        entity.setNumFormat("0.00");
                                        excelParams.add(entity);
                                    }
                                }
                            }
                            rList.add(vo);
                        }
                        // Clearing the page list drops the response DTOs before the next page is
                        // requested; the rows already live in rList.
                        pageInfo.getList().clear();
                    }
                }

                logger.info(ExportTypeEnum.BASE_DISCOUNT.getName() + "列表查询数据转换结果大小:{},UUID:{}", rList.size(), baseExportService.getId());
                if (CollectionUtils.isNotEmpty(rList)) {
                    String suffix = ".xlsx";
                    // suffix is fixed to .xlsx, so the ternary always selects XSSF.
                    ExportParams params = new ExportParams(null, "", ".xls".equalsIgnoreCase(suffix) ? ExcelType.HSSF : ExcelType.XSSF);
                    // The header list must be complete before export, which is why the file is
                    // written only after every page has been read.
                    String exportUrl = EasyPoiExportUtil.exportByMap(baseExportService.getExcelName() + suffix, params, excelParams, rList);
                    exportService.success(baseExportService.getId(), exportUrl);
                } else {
                    exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.BASE_DISCOUNT.getName() + "列表,数据为空");
                }
            } catch (Exception e) {
                // Any failure while paging or writing marks the job failed with the exception
                // message instead of propagating out of the lambda.
                e.printStackTrace();
                logger.error("导出{}列表-错误:{}", ExportTypeEnum.BASE_DISCOUNT.getName(), e.toString());
                exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.BASE_DISCOUNT.getName() + "列表错误【" + e.getMessage() + "】");
            }
            return null;
        }, null);
        // Built once executor returns; the export's real result is recorded only through
        // exportService.
        return new RestResponse("0", "导出" + ExportTypeEnum.BASE_DISCOUNT.getName() + "成功");
    }

    /**
     * Single-customer price-limit export: the customer id is required, and passing a null customer
     * list selects the single-customer path in the shared method.
     */
    public RestResponse<Object> exportPriceLimit(PriceLimitSkuQueryReqDto reqDto) {
        Assert.notNull(reqDto.getCustomerId(), "-1", "请选择客户");
        return commonExportPriceLimit(reqDto, null);
    }



    /**
     * Full price-limit export: loads every customer matching the search in one page of
     * Integer.MAX_VALUE rows, then exports them all with a fresh query DTO whose customer id is
     * set per customer.
     */
    public RestResponse<Object> exportAllPriceLimit() {
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setListFlag(true);
        searchReqDto.setChannel(CustomerTypeEnum.BRAND.getCode());
        searchReqDto.setType(CustomerTypeEnum.DEALER.getCode());
        RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerExtQueryApi.queryByPage(JSONObject.toJSONString(searchReqDto), 1, Integer.MAX_VALUE);
        PageInfo<CustomerRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        // A null page or an empty list fails the request with BizException before any export job
        // is created.
        if (pageInfo == null || CollectionUtils.isEmpty(pageInfo.getList())) {
            throw new BizException("100000", "找不到客户信息");
        }
        PriceLimitSkuQueryReqDto reqDto = new PriceLimitSkuQueryReqDto();
        return commonExportPriceLimit(reqDto, pageInfo.getList());
    }


    /**
     * A non-empty customer list means a full run over those customers; otherwise one run covers
     * dto's customer. Rows go into one easypoi batch workbook customer by customer, so rList holds
     * only one customer's rows at a time. The finished workbook is uploaded through
     * MyEasyPoiExportUtil.
     */
    private RestResponse<Object> commonExportPriceLimit(PriceLimitSkuQueryReqDto dto, List<CustomerRespDto> customerRespDtos) {
        String exportTypeName = ExportTypeEnum.PRICE_LIMIT.getName();
        BaseExportService baseExportService = new BaseExportService(exportTypeName, ExportTypeEnum.PRICE_LIMIT);
        baseExportService.executor(req -> {
            // The flag is read before the try so the finally block can tell whether this run found
            // it already set.
            Boolean lockFlag = cacheService.getCache(EXPORT_ALL_PRICE_LIMIT_KEY, Boolean.class);
            try {
                // This local context shadows the injected field and is used only for logging.
                IContext context = SpringBeanUtil.getBean(IContext.class);
                if (context != null) {
                    logger.info("导出打印获取的userId={},instanceId={},tenantId={}", context.userId(), context.instanceId(), context.tenantId());
                }
                // 获取数据转换结果
                List<PriceLimitSkuDetailVo> rList = Lists.newArrayList();
                // A full run that finds the flag waits 15 minutes and then exports anyway without
                // setting the flag. A full run that does not find it sets it with a 15*60 = 900
                // second expiry. Single-customer runs neither wait nor set it.
                if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                    //业务空间只允许执行一次全量导出
                    if (Boolean.TRUE.equals(lockFlag)) {
                        TimeUnit.MINUTES.sleep(15);
                    } else {
                        cacheService.setCache(EXPORT_ALL_PRICE_LIMIT_KEY, Boolean.TRUE, 15 * 60);
                    }
                }
                String title = null;
                ExportParams params = new ExportParams(title, "", ExcelType.XSSF);
                // The batch service lays out its sheet from PriceLimitSkuDetailVo, and each
                // appendData call adds rows to the same workbook.
                ExcelBatchExportService batchService = ExcelBatchExportService.getExcelBatchExportService(params, PriceLimitSkuDetailVo.class);
                Workbook workbook = null;
                int kb = 1024;
                String fileName = "cube/" + exportTypeName
                        + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + ".xlsx";
                if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                    // Memory is logged only for the last quarter of customers: with 100 customers
                    // logPrintNum is 75, so indexes 76 to 99 (customers 77 to 100) are logged.
                    int logPrintNum = customerRespDtos.size() * 3 / 4;
                    for (int i = 0; i < customerRespDtos.size(); i++) {
                        CustomerRespDto customerRespDto = customerRespDtos.get(i);
                        // The caller's dto is reused, so each customer overwrites the previous
                        // customer id, and the search resets the page number and size.
                        dto.setCustomerId(customerRespDto.getId());
                        commonSearchPriceLimit(dto, baseExportService, rList, exportTypeName, customerRespDto);
                        // The memory figures are in KB, from the runtime byte counts divided by
                        // 1024.
                        long totalMemorySize = Runtime.getRuntime().totalMemory() / kb;//jvm申请的物理内存
                        long freeMemorySize = Runtime.getRuntime().freeMemory() / kb;
                        long usedMemory = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / kb;
                        if (i > logPrintNum) {
                            logger.info(exportTypeName + "列表客户参数:{}:查询数据转换结果大小:{},UUID:{},共查{}个客户，当前查询第{}个客户,物理总内存为:{}kb,已使用物理内存为{}kb,剩余物理内存为:{}kb", JSONObject.toJSONString(customerRespDto), rList.size(), baseExportService.getId(), customerRespDtos.size(), i + 1, totalMemorySize, usedMemory, freeMemorySize);
                        }
                        // Appending and then clearing keeps only one customer's rows in memory;
                        // the workbook returned by the last append is the one uploaded.
                        workbook = batchService.appendData(rList);
                        rList.clear();
                    }
                } else {
                    // The single path looks up the customer so rows carry its name and code; a
                    // null customer yields empty strings in commonSearchPriceLimit.
                    CustomerRespDto cusDto = RestResponseHelper.extractData(baseCustomerQueryApi.queryById(dto.getCustomerId()));
                    commonSearchPriceLimit(dto, baseExportService, rList, exportTypeName, cusDto);
                    workbook = batchService.appendData(rList);
                }
                if (workbook != null) {
                    //common初始化
                    String downloadUrl = MyEasyPoiExportUtil.commonInit();
                    String exportUrl = null;
                    // Full runs upload through getBigFileUrl and single runs through getFileUrl;
                    // both get the same timestamped cube/ file name.
                    if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                        exportUrl = MyEasyPoiExportUtil.getBigFileUrl(title, downloadUrl, workbook, fileName);
                    } else {
                        exportUrl = MyEasyPoiExportUtil.getFileUrl(title, downloadUrl, workbook, null, fileName);
                    }
                    exportService.success(baseExportService.getId(), exportUrl);
                } else {
                    // A null workbook is reported as empty data.
                    exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出{}列表-错误:{}", exportTypeName, e.toString());
                exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表错误【" + e.getMessage() + "】");
            } finally {
                // Only a full run that did not find the flag set when it started deletes the key
                // here; single-customer runs and runs that waited leave the key alone.
                if (CollectionUtils.isNotEmpty(customerRespDtos) && !Boolean.TRUE.equals(lockFlag)) {
                    cacheService.delCache(EXPORT_ALL_PRICE_LIMIT_KEY);
                }
                // Runs on both success and failure, closing easypoi's big-excel export for this
                // thread.
                ExcelExportUtil.closeExportBigExcel();
            }
            return null;
        }, null);
        return new RestResponse("0", "导出" + exportTypeName + "已执行");
    }

    /**
     * Pages through one customer's SKU price limits 5000 at a time and appends rows to rList. Each
     * limit policy of a SKU becomes one row, and a SKU with no policies becomes a single row with
     * only the copied SKU fields. Paging follows the same rule as the other loops: num =
     * ceil(total / 5000).
     */
    private void commonSearchPriceLimit(PriceLimitSkuQueryReqDto reqDto, BaseExportService baseExportService, List<PriceLimitSkuDetailVo> rList, String exportTypeName
            , CustomerRespDto customerRespDto) {
        // A null customer gives an empty name and code rather than failing.
        String customerName = customerRespDto != null ? customerRespDto.getName() : "";
        String customerCode = customerRespDto != null ? customerRespDto.getCode() : "";
        Long total = null;
        double num = 0D;
        Integer pageNum = 1;
        Integer pageSize = 5000;
        while (total == null || (pageNum <= num)) {
            reqDto.setPageNum(pageNum);
            reqDto.setPageSize(pageSize);
            logger.info("执行异步任务查询{}参数:{},UUID:{}", exportTypeName, JSONObject.toJSONString(reqDto), baseExportService.getId());
            PageInfo<PriceLimitSkuDetailRespDto> pageInfo = RestResponseHelper.extractData(priceLimitQueryApi.queryCustSkuPriceLimitByPage(reqDto));
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                logger.info("执行异步任务查询{}结果:{},UUID:{}", exportTypeName, pageInfo.getList().size(), baseExportService.getId());
            }
            if (total == null) {
                total = pageInfo.getTotal();
                num = Math.ceil(Double.valueOf(total) / pageSize);
                logger.info("执行异步任务初始化UUID:{},查询{}总数:{},一共需要分批:{}次", baseExportService.getId(), exportTypeName, total, num);
            }
            pageNum++;
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                for (PriceLimitSkuDetailRespDto respDto : pageInfo.getList()) {
                    if (CollectionUtils.isNotEmpty(respDto.getSkuLimitPolicyExtDtoList())) {
                        for (int i = 0; i < respDto.getSkuLimitPolicyExtDtoList().size(); i++) {
                            PriceLimitPolicyEsSkuExtDto extDto = respDto.getSkuLimitPolicyExtDtoList().get(i);
                            PriceLimitSkuDetailVo policyVo = new PriceLimitSkuDetailVo();
                            priceLimitCommonCopy(policyVo, respDto, customerName, customerCode);
                            // A missing bound prints as 不限, so lower 10 and no upper gives 10.00 ~
                            // 不限.
                            String priceLower = extDto.getSkuLowerLimit() != null ? String.format("%.2f", extDto.getSkuLowerLimit()) : "不限";
                            String priceUpper = extDto.getSkuUpperLimit() != null ? String.format("%.2f", extDto.getSkuUpperLimit()) : "不限";
                            policyVo.setPriceLimitSpace(priceLower + " ~ " + priceUpper);
                            // Only the first policy in each SKU's list is labelled as the current
                            // price limit, so the order of that list decides which policy is
                            // current.
                            if (i == 0) {
                                policyVo.setCurPriceLimit("当前价盘");
                            }
                            policyVo.setName(extDto.getName());
                            policyVo.setPolicyCode(extDto.getPolicyCode());
                            policyVo.setEffectiveTime(extDto.getEffectiveTime());
                            policyVo.setInvalidTime(extDto.getInvalidTime());
                            // Range descriptions are joined with commas, so [A, B] becomes A,B; an
                            // empty or null list gives an empty string.
                            policyVo.setCustomerRangeDesc(CollectionUtils.isNotEmpty(extDto.getCustomerRangeDescList()) ? extDto.getCustomerRangeDescList().stream().collect(Collectors.joining(",")) : "");
                            policyVo.setItemRangeDesc(CollectionUtils.isNotEmpty(extDto.getItemRangeDescList()) ? extDto.getItemRangeDescList().stream().collect(Collectors.joining(",")) : "");
                            policyVo.setCreateTime(extDto.getCreateTime());
                            policyVo.setAuditPassTime(extDto.getAuditPassTime());
                            rList.add(policyVo);
                        }
                    } else {
                        PriceLimitSkuDetailVo vo = new PriceLimitSkuDetailVo();
                        priceLimitCommonCopy(vo, respDto, customerName, customerCode);
                        rList.add(vo);
                    }
                }
                pageInfo.getList().clear();
            }
        }
    }

    /**
     * Copies the SKU fields onto a row except skuAttr, which is rewritten below, and stamps the
     * customer name and code passed in.
     */
    private void priceLimitCommonCopy(PriceLimitSkuDetailVo vo, PriceLimitSkuDetailRespDto respDto, String customerName, String customerCode) {
        CubeBeanUtils.copyProperties(vo, respDto, "skuAttr");
        vo.setCustomerName(customerName);
        vo.setCustomerCode(customerCode);
        // When the item code is blank, the SKU code stands in for it.
        if (StringUtils.isBlank(vo.getItemCode())) {
            vo.setItemCode(vo.getSkuCode());
        }
        // Drops the first and last characters and every double quote, so {"color":"red"} becomes
        // color:red.
        if (StringUtils.isNotBlank(respDto.getSkuAttr())) {
            vo.setSkuAttr(respDto.getSkuAttr().substring(1, respDto.getSkuAttr().length() - 1).replaceAll("\"", ""));
        }
    }


    /**
     * Exports suggested retail prices. Every page of 5000 is read into rList and the whole list is
     * written once through baseExportService.exportUrl, so all rows are held in memory at the end.
     */
    public RestResponse<Object> exportSuggestedRetailPrice(ItemSkuRetailPriceReqDto reqDto) {
        String exportTypeName = ExportTypeEnum.SUGGESTED_RETAIL_PRICE.getName();
        BaseExportService baseExportService = new BaseExportService(exportTypeName, ExportTypeEnum.SUGGESTED_RETAIL_PRICE);
        baseExportService.executor(req -> {
            try {
                List<SuggestedRetailPriceVo> rList = Lists.newArrayList();
                Long total = null;
                double num = 0D;
                Integer pageNum = 1;
                Integer pageSize = 5000;
                while (total == null || (pageNum <= num)) {
                    reqDto.setPageNum(pageNum);
                    reqDto.setPageSize(pageSize);
                    logger.info("执行异步任务查询{}参数:{},UUID:{}", exportTypeName, JSONObject.toJSONString(reqDto), baseExportService.getId());
                    PageInfo<ItemSkuRetailPriceRespDto> pageInfo = RestResponseHelper.extractData(basePriceItemQueryApi.querySkuRetailPriceByPage(reqDto));
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("执行异步任务查询{}结果:{},UUID:{}", exportTypeName, pageInfo.getList().size(), baseExportService.getId());
                    }
                    if (total == null) {
                        total = pageInfo.getTotal();
                        num = Math.ceil(Double.valueOf(total) / pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询{}总数:{},一共需要分批:{}次", baseExportService.getId(), exportTypeName, total, num);
                    }
                    pageNum++;
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        for (ItemSkuRetailPriceRespDto respDto : pageInfo.getList()) {
                            SuggestedRetailPriceVo vo = new SuggestedRetailPriceVo();
                            CubeBeanUtils.copyProperties(vo, respDto, "skuAttr");
                            if (StringUtils.isNotBlank(respDto.getSkuAttr())) {
                                vo.setSkuAttr(respDto.getSkuAttr().substring(1, respDto.getSkuAttr().length() - 1).replaceAll("\"", ""));
                            }
                            // Any giftBox value other than the YES code, null included, is shown
                            // with the NO name.
                            vo.setGiftBoxStr(GiftBoxTypeEnum.YES.getCode().equals(respDto.getGiftBox()) ? GiftBoxTypeEnum.YES.getName() : GiftBoxTypeEnum.NO.getName());
                            // Only the price stored under key 1L in the price map is exported,
                            // with two decimals; an empty or null map shows 未设置.
                            vo.setSkuPrice(MapUtils.isNotEmpty(respDto.getSkuPriceMap()) ? String.format("%.2f", respDto.getSkuPriceMap().get(1L)) : "未设置");
                            rList.add(vo);
                        }
                        pageInfo.getList().clear();
                    }
                }

                logger.info(exportTypeName + "列表查询数据转换结果大小:{},UUID:{}", rList.size(), baseExportService.getId());
                if (CollectionUtils.isNotEmpty(rList)) {
                    // The row class passed here determines the sheet layout, taken from
                    // SuggestedRetailPriceVo.
                    baseExportService.exportUrl(rList, SuggestedRetailPriceVo.class);
                } else {
                    exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出{}列表-错误:{}", exportTypeName, e.toString());
                exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表错误【" + e.getMessage() + "】");
            }
            return null;
        }, null);
        return new RestResponse("0", "导出" + exportTypeName + "成功");
    }

    /**
     * Single-customer dealer-price export; a null customer id fails the Assert before any job
     * starts.
     */
    public RestResponse<Object> exportDealerPrice(SkuPolicyPriceQueryReqDto reqDto) {
        Assert.notNull(reqDto.getCustomerId(), "-1", "请选择客户");
        return commonExportDealerPrice(reqDto, null);
    }


    /**
     * Full dealer-price export over customers searched with channel DEALER and type RETAILER, all
     * loaded in one page of Integer.MAX_VALUE; if none are found it throws BizException.
     */
    public RestResponse<Object> exportAllDealerPrice() {
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setListFlag(true);
        searchReqDto.setChannel(CustomerTypeEnum.DEALER.getCode());
        searchReqDto.setType(CustomerTypeEnum.RETAILER.getCode());
        RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerExtQueryApi.queryByPage(JSONObject.toJSONString(searchReqDto), 1, Integer.MAX_VALUE);
        PageInfo<CustomerRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (pageInfo == null || CollectionUtils.isEmpty(pageInfo.getList())) {
            throw new BizException("100000", "找不到客户信息");
        }
        SkuPolicyPriceQueryReqDto reqDto = new SkuPolicyPriceQueryReqDto();
        return commonExportDealerPrice(reqDto, pageInfo.getList());
    }

    /**
     * Follows the same flow as commonExportPriceLimit, with two differences: the flag and the wait
     * last 5 minutes instead of 15, and the single path loads the customer through
     * customerExtQueryApi.
     */
    private RestResponse<Object> commonExportDealerPrice(SkuPolicyPriceQueryReqDto dto, List<CustomerRespDto> customerRespDtos) {
        String exportTypeName = ExportTypeEnum.DEALER_PRICE_SKU.getName();
        BaseExportService baseExportService = new BaseExportService(exportTypeName, ExportTypeEnum.DEALER_PRICE_SKU);
        baseExportService.executor(req -> {
            Boolean lockFlag = cacheService.getCache(EXPORT_ALL_DEALER_PRICE_KEY, Boolean.class);
            try {
                IContext context = SpringBeanUtil.getBean(IContext.class);
                if (context != null) {
                    logger.info("导出打印获取的userId={},instanceId={},tenantId={}", context.userId(), context.instanceId(), context.tenantId());
                }
                // 获取数据转换结果
                List<SkuPolicyPriceVo> rList = Lists.newArrayList();
                // A full run that finds the flag sleeps 5 minutes and then continues; otherwise it
                // sets the flag for 5*60 = 300 seconds.
                if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                    //业务空间只允许执行一次全量导出
                    if (Boolean.TRUE.equals(lockFlag)) {
                        TimeUnit.MINUTES.sleep(5);
                    } else {
                        cacheService.setCache(EXPORT_ALL_DEALER_PRICE_KEY, Boolean.TRUE, 5 * 60);
                    }
                }
                String title = null;
                ExportParams params = new ExportParams(title, "", ExcelType.XSSF);
                ExcelBatchExportService batchService = ExcelBatchExportService.getExcelBatchExportService(params, SkuPolicyPriceVo.class);
                Workbook workbook = null;
                if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                    for (CustomerRespDto customerRespDto : customerRespDtos) {
                        // Each customer in a full run gets a new query DTO, so nothing carries
                        // over from the previous customer's search.
                        SkuPolicyPriceQueryReqDto queryReqDto = new SkuPolicyPriceQueryReqDto();
                        queryReqDto.setCustomerId(customerRespDto.getId());
                        commonSearchDealerPrice(queryReqDto, baseExportService, rList, exportTypeName, customerRespDto);
                        logger.info(exportTypeName + "列表参数:{}:查询数据转换结果大小:{},UUID:{}", JSONObject.toJSONString(queryReqDto), rList.size(), baseExportService.getId());
                        workbook = batchService.appendData(rList);
                        rList.clear();
                    }
                } else {
                    // A CustomerExtDetailRespDto can be passed on because commonSearchDealerPrice
                    // accepts any subtype of CustomerRespDto.
                    CustomerExtDetailRespDto cusDto = RestResponseHelper.extractData(customerExtQueryApi.queryById(dto.getCustomerId()));
                    commonSearchDealerPrice(dto, baseExportService, rList, exportTypeName, cusDto);
                    logger.info(exportTypeName + "列表参数:{}:查询数据转换结果大小:{},UUID:{}", JSONObject.toJSONString(dto), rList.size(), baseExportService.getId());
                    workbook = batchService.appendData(rList);
                }
                // The name is computed after all data has been appended, so its timestamp marks
                // the end of querying.
                String fileName = "cube/" + exportTypeName
                        + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + ".xlsx";
                if (workbook != null) {
                    //common初始化
                    String downloadUrl = MyEasyPoiExportUtil.commonInit();
                    String exportUrl;
                    if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                        exportUrl = MyEasyPoiExportUtil.getBigFileUrl(title, downloadUrl, workbook, fileName);
                    } else {
                        exportUrl = MyEasyPoiExportUtil.getFileUrl(title, downloadUrl, workbook, null, fileName);
                    }
                    exportService.success(baseExportService.getId(), exportUrl);
                } else {
                    exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出{}列表-错误:{}", exportTypeName, e.toString());
                exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表错误【" + e.getMessage() + "】");
            } finally {
                // This check does not depend on customerRespDtos: any run, single or full, that
                // did not find the flag set when it started deletes the key.
                if (!Boolean.TRUE.equals(lockFlag)) {
                    cacheService.delCache(EXPORT_ALL_DEALER_PRICE_KEY);
                }
                ExcelExportUtil.closeExportBigExcel();
            }
            return null;
        }, null);
        return new RestResponse("0", "导出" + exportTypeName + "成功");
    }

    /**
     * Pages through one customer's SKU policy prices 150 at a time and expands each SKU into rows.
     * Each price policy becomes a row that starts from a copy of the SKU-level row; a SKU with no
     * policies becomes the SKU-level row alone. With total 301, num = ceil(301 / 150) = 3 pages.
     */
    private <T extends CustomerRespDto> void commonSearchDealerPrice(SkuPolicyPriceQueryReqDto reqDto, BaseExportService baseExportService, List<SkuPolicyPriceVo> rList, String exportTypeName, T customerRespDto) {
        String customerName = customerRespDto != null ? customerRespDto.getName() : "";
        String customerCode = customerRespDto != null ? customerRespDto.getCode() : "";
        Long total = null;
        double num = 0D;
        Integer pageNum = 1;
        Integer pageSize = 150;
        while (total == null || (pageNum <= num)) {
            reqDto.setPageNum(pageNum);
            reqDto.setPageSize(pageSize);
            logger.info("执行异步任务查询{}参数:{},UUID:{}", exportTypeName, JSONObject.toJSONString(reqDto), baseExportService.getId());
            PageInfo<SkuPolicyPriceRespDto> pageInfo = RestResponseHelper.extractData(priceQueryApi.querySkuPolicyDistributePriceByPage(reqDto));
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                logger.info("执行异步任务查询{}结果:{},UUID:{}", exportTypeName, pageInfo.getList().size(), baseExportService.getId());
            }
            if (total == null) {
                total = pageInfo.getTotal();
                num = Math.ceil(Double.valueOf(total) / pageSize);
                logger.info("执行异步任务初始化UUID:{},查询{}总数:{},一共需要分批:{}次", baseExportService.getId(), exportTypeName, total, num);
            }
            pageNum++;
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                // A policy whose rankNo equals 1 is marked as the current price.
                Integer firstRankNo = new Integer(1);
                for (SkuPolicyPriceRespDto respDto : pageInfo.getList()) {
                    // Holds the SKU-level fields shared by every policy row of this SKU.
                    SkuPolicyPriceVo notPolicyVo = new SkuPolicyPriceVo();
                    CubeBeanUtils.copyProperties(notPolicyVo, respDto);
                    notPolicyVo.setCustomerName(customerName);
                    notPolicyVo.setCustomerCode(customerCode);
                    if (StringUtils.isNotBlank(respDto.getSkuAttr())) {
                        notPolicyVo.setSkuAttrStr(respDto.getSkuAttr().substring(1, respDto.getSkuAttr().length() - 1).replaceAll("\"", ""));
                    }
                    // Missing bounds of the price space print as 不限; both variables are reused
                    // below for ladder quantity bounds after skuSpace has already been set.
                    String priceLower = respDto.getSkuLowerLimit() != null ? String.format("%.2f", respDto.getSkuLowerLimit()) : "不限";
                    String priceUpper = respDto.getSkuUpperLimit() != null ? String.format("%.2f", respDto.getSkuUpperLimit()) : "不限";
                    notPolicyVo.setSkuSpace(priceLower + " ~ " + priceUpper);
                    notPolicyVo.setSkubrandBasePrice(respDto.getSkubrandBasePrice());
                    notPolicyVo.setSkuDealerBasePrice(respDto.getSkuDealerBasePrice());
                    notPolicyVo.setGiftBox(respDto.getGiftBox());
                    if (CollectionUtils.isNotEmpty(respDto.getPricePolicyEsSkuExtDtos())) {
                        for (int i = 0; i < respDto.getPricePolicyEsSkuExtDtos().size(); i++) {
                            SkuPolicyPriceVo vo = new SkuPolicyPriceVo();
                            // Each policy row starts as a copy of the SKU-level row, so the policy
                            // fields set below do not leak between rows.
                            CubeBeanUtils.copyProperties(vo, notPolicyVo, false);
                            PricePolicyEsSkuExtDto extDto = respDto.getPricePolicyEsSkuExtDtos().get(i);
                            if (CollectionUtils.isNotEmpty(extDto.getSkuLadderPriceList())) {
                                StringBuilder skuLaderPriceBuilder = new StringBuilder();
                                StringBuilder skuSupplyPriceBuilder = new StringBuilder();
                                // When listSize > 1, ' ; ' follows every tier, the last included:
                                // tiers 1~10 at 5 and 11~open at 4 give 1~10: 5元 ; 11~不限: 4元 ;
                                // while a single tier gets no separator.
                                int listSize = extDto.getSkuLadderPriceList().size();
                                for (int j = 0; j < extDto.getSkuLadderPriceList().size(); j++) {
                                    PricePolicyEsSkuExtDto.SkuLadderPrice skuLadderPrice = extDto.getSkuLadderPriceList().get(j);
                                    // A missing lower quantity shows as 1 and a missing upper as
                                    // 不限.
                                    priceLower = skuLadderPrice.getLowerNum() != null ? String.valueOf(skuLadderPrice.getLowerNum()) : "1";
                                    priceUpper = skuLadderPrice.getUpperNum() != null ? String.valueOf(skuLadderPrice.getUpperNum()) : "不限";
                                    skuLaderPriceBuilder.append(priceLower).append("~").append(priceUpper).append(": ").append(skuLadderPrice.getLadderPrice()).append("元").append(listSize > 1 ? " ; " : "");
                                    // The supply-price string uses the same tier bounds as the
                                    // ladder string, so the two columns line up tier by tier.
                                    skuSupplyPriceBuilder.append(priceLower).append("~").append(priceUpper).append(": ").append(skuLadderPrice.getSupplyPrice()).append("元").append(listSize > 1 ? " ; " : "");
                                }
                                vo.setSkuLadderPrice(skuLaderPriceBuilder.toString());
                                vo.setSkuPolicyPrice(skuSupplyPriceBuilder.toString());
                            } else {
                                // Without tiers, the supply price becomes one 1~不限 tier with two
                                // decimals, or 暂无报价 when it is absent.
                                if (extDto.getSupplyPrice() != null) {
                                    vo.setSkuLadderPrice("1~不限: " + String.format("%.2f", extDto.getSupplyPrice()) + "元");
                                } else {
                                    vo.setSkuLadderPrice("暂无报价");
                                }
                                // The policy price is shown only when hasDiscountPrice is set;
                                // this string uses a full-width colon, unlike the ladder string.
                                if (extDto.getHasDiscountPrice()) {
                                    vo.setSkuPolicyPrice("1~不限：" + String.format("%.2f", extDto.getSkuPolicyPrice()) + "元");
                                } else {
                                    vo.setSkuPolicyPrice("暂无报价");
                                }
                            }
                            // When a calculation description is present, the formula gets the 政策价=
                            // prefix and its description is copied.
                            if (extDto.getCalcPriceDescriptionRespDto() != null) {
                                vo.setCalculateFormula("政策价=" + extDto.getCalcPriceDescriptionRespDto().getCalculateFormula());
                                vo.setCalculateFormulaDesc(extDto.getCalcPriceDescriptionRespDto().getCalculateFormulaDesc());
                            }
                            if (firstRankNo.equals(extDto.getRankNo())) {
                                vo.setCurPrice("当前价格");
                            }
                            // Rows whose isSkuPolicyPriceOutRange is true get the 超出价盘 marker;
                            // other rows leave that field unset.
                            if (extDto.isSkuPolicyPriceOutRange()) {
                                vo.setSkuPolicyPriceOutRangeStr("超出价盘");
                            }
                            vo.setName(extDto.getName());
                            vo.setPolicyCode(extDto.getPolicyCode());
                            vo.setEffectiveTime(extDto.getEffectiveTime());
                            vo.setInvalidTime(extDto.getInvalidTime());
                            vo.setPriceTypeName(extDto.getPriceTypeName());
                            vo.setCustomerRangeDesc(CollectionUtils.isNotEmpty(extDto.getCustomerRangeDescList()) ? extDto.getCustomerRangeDescList().stream().collect(Collectors.joining(",")) : "");
                            vo.setItemRangeDesc(CollectionUtils.isNotEmpty(extDto.getItemRangeDescList()) ? extDto.getItemRangeDescList().stream().collect(Collectors.joining(",")) : "");
                            vo.setCreateTime(extDto.getCreateTime());
                            vo.setAuditPassTime(extDto.getAuditPassTime());
                            vo.setShopName(extDto.getShopName());
                            // Only the DIRECT_SET code shows 直接定价; any other value, null included,
                            // shows 扣率定价.
                            vo.setPriceModeName(PriceModelSetTypeEnum.DIRECT_SET.getCode().equals(extDto.getPriceModelSetType()) ? "直接定价" : "扣率定价");
                            rList.add(vo);
                        }
                    } else {
                        // With no policies, the SKU row shows the raw supply price through
                        // String.valueOf without formatting, or 暂无报价 when it is null.
                        notPolicyVo.setSkuLadderPrice(respDto.getSupplyPrice() == null ? "暂无报价" : String.valueOf(respDto.getSupplyPrice()));
                        rList.add(notPolicyVo);
                    }
                }
                pageInfo.getList().clear();
            }
        }
    }


}
