/*
 * Imports a two-sheet excel that grants or revokes item authorizations for customers, pairing
 * every valid customer row with every valid item row. asyncItemAuthImport reads both sheets,
 * resolves the organization, inserts a RUNNING import log and hands the rows to innerMethod on a
 * background task, so the caller returns before any row is checked. innerMethod validates the
 * sheet format, looks up customers and on-shelf items remotely, and marks bad rows through their
 * error message fields. It then sends one batch of authorization requests and rewrites the import
 * log with counts, a status and, where rows failed, the URL of an error workbook. Sheet "0" holds
 * customers and sheet "1" holds items throughout.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogStatusEnum;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogTypeEnum;
import com.brasanor.tcbj.module.export.biz.utils.EasyPoiDynamicHeaderUtil;
import com.brasanor.tcbj.module.export.biz.utils.OssFileUtil;
import com.brasanor.tcbj.module.export.biz.vo.ExcelSheetVo;
import com.brasanor.tcbj.module.export.biz.vo.customer.ItemAuthExcelVo;
import com.brasanor.tcbj.module.export.dao.das.ImportLogDas;
import com.brasanor.tcbj.module.export.dao.eo.ImportLogEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemSkuStatusEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.IItemSycnExtApi;
import com.yx.tcbj.center.api.dto.request.ItemAuthExtQueryReqDto;
import com.yx.tcbj.center.api.query.IItemAuthExpandQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("itemAuthImportService")
public class ItemAuthImportService {

    private final Logger logger = LoggerFactory.getLogger(ItemAuthImportService.class);

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IItemAuthExpandQueryApi itemAuthExpandQueryApi;

    @Resource
    private IContext context;

    @Resource
    private ImportLogDas importLogDas;

    @Resource
    private OssFileUtil ossFileUtil;

    @Resource
    private IItemSycnExtApi itemSycnExtApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;


    /**
     * Only this text and NONALLOW_AUTH_STATUS pass the item sheet's status check; innerMethod
     * turns this one into status 1 and any other into 0.
     */
    private static final String ALLOW_AUTH_STATUS="\u542f\u552e";

    private static final String NONALLOW_AUTH_STATUS="\u7981\u552e";

    /**
     * File name given to ossFileUtil for every error workbook this service uploads.
     */
    private static final String EXPORT_FILE_NAME = "\u6279\u91cf\u5bfc\u5165\u5546\u54c1\u6388\u6743\u9519\u8bef\u6587\u4ef6";

    /**
     * Template for sheet-level validation messages; the %s slot takes the specific problem text.
     */
    private static final String VAILD_MESSAGE_FORMAT = "%s\uff0c\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u7b26\u5408\u6a21\u677f\u683c\u5f0f\u8981\u6c42";

    /**
     * Passed together with ITEM_ERROR_MSG to buildOssFileObjects on both error-file paths.
     */
    private static final String CLICENT_ERROR_MSG = "\u5ba2\u6237\u7f16\u53f7\u65e0\u6cd5\u627e\u5230\u6216\u65e0\u6743\u9650";

    private static final String ITEM_ERROR_MSG = "\u5546\u54c1\u7f16\u53f7\u65e0\u6cd5\u627e\u5230\u6216\u65e0\u6743\u9650";

    /**
     * Tenant id from the request context, falling back to 1 when none is set; initImportLog stores
     * it on the log, and innerMethod reads the tenant back from the log rather than from the
     * context.
     */
    public Long tenantId() {
        Long tenantId = context.tenantId();
        logger.info("tenantId >>> {}", tenantId);
        if (null == tenantId) {
            tenantId = 1L;
        }
        return tenantId;
    }

    /**
     * Same fallback pattern for the instance id, using a fixed id when the context has none.
     */
    public Long instanceId() {
        Long instanceId = context.instanceId();
        logger.info("instanceId >>> {}", instanceId);
        if (null == instanceId) {
            instanceId = 1254039287584232622L;
        }
        return instanceId;
    }

    /**
     * Reads the customer sheet ("0") and item sheet ("1") of the uploaded excel and starts the import asynchronously.
     */
    public void asyncItemAuthImport(String importFileUrl, String importFileName, String organizationId, Long sellerId) {
        // Filled by buildSheetMap under keys "0" and "1" on the calling thread, then read by
        // innerMethod on the background thread.
        Map<String, List<ItemAuthExcelVo>> map = new ConcurrentHashMap<>();
        try {
            // Both sheets are read before anything is logged, so an unreadable file fails the
            // request directly with a BizException and leaves no import log behind.
            ossFileUtil.buildSheetMap(map, importFileUrl, "0");
            ossFileUtil.buildSheetMap(map, importFileUrl, "1");
        } catch (Exception e) {
            logger.info("\u8bfb\u53d6\u5bfc\u5165\u7684excel\u6587\u4ef6\u51fa\u9519{}", e);
            throw new BizException("\u8bfb\u53d6\u5bfc\u5165\u7684excel\u6587\u4ef6\u51fa\u9519");
        }

        // When a seller is given, the organization passed in is replaced by that seller's
        // organization; a seller id that matches nothing aborts before the log is created.
        if(Objects.nonNull(sellerId)){
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setIdList(Collections.singletonList(sellerId));
            List<SellerRespDto> sellerDtoList = RestResponseHelper.extractData(sellerQueryApi.queryListOnPost(sellerQueryReqDto));
            if(CollectionUtils.isEmpty(sellerDtoList)){
                throw new BizException("\u5bfc\u5165\u5546\u5bb6\u5546\u54c1\u6388\u6743\u89e3\u6790\u5931\u8d25:\u5546\u5bb6\u4fe1\u606f\u4e0d\u5b58\u5728");
            }
            organizationId = sellerDtoList.get(0).getOrganizationId().toString();
        }
        Date now = Calendar.getInstance().getTime();
        try {
            // The log row is inserted synchronously in RUNNING state, so it exists before the
            // background work starts and innerMethod can later update it by id.
            ImportLogEo importLogEo = initImportLog(now, organizationId, importFileName, importFileUrl,sellerId);
            // The lambda needs an effectively final copy because organizationId may have been
            // reassigned above.
            String finalOrganizationId = organizationId;
            // runAsync without an executor runs on the common ForkJoinPool; the future is not
            // kept, so results and failures reach the caller only through the import log.
            CompletableFuture.runAsync(() -> {
                this.innerMethod(map, finalOrganizationId, importLogEo);
            });
        } catch (Exception e) {
            throw new BizException(e.getMessage());
        }

    }

    /**
     * Each exit path records a final state through uploadImportLog: the early returns after failed
     * checks or a failed update call, the status branches at the end, and the outer catch, which
     * also receives the BizExceptions thrown by checkExcelInfo and the empty-sheet checks.
     */
    @Transactional(rollbackFor = Exception.class)
    public void innerMethod(Map<String, List<ItemAuthExcelVo>> map, String organizationId, ImportLogEo importLogEo) {

        // The error workbook is stamped with the log's create time rather than the current time.
        Date now = importLogEo.getCreateTime();
        // Counts start at zero so the outer catch can record them even when failure happens before
        // they are computed.
        Integer totalNum = 0;
        Integer successNum = 0;
        Integer failNum = 0;
        Integer customerFailNum = 0;
        Integer itemFailNum = 0;
        List<ItemAuthExcelVo> customerSuccessVos = new ArrayList<>();
        List<ItemAuthExcelVo> customerFailVos = new ArrayList<>();
        List<ItemAuthExcelVo> itemSuccessVos = new ArrayList<>();
        List<ItemAuthExcelVo> itemFailVos = new ArrayList<>();

        try {
            List<ItemAuthExcelVo> customerVos = map.get("0");
            logger.info("\u5bfc\u5165\u7684\u5ba2\u6237sheet\u6570\u636e\uff1a{}", JSON.toJSONString(customerVos));
            checkExcelInfo(customerVos, "0");
            // Rows flagged by checkExcelInfo, those with an empty client code, are left out of the
            // remote lookup; if none remain, the import fails as if the sheet were empty.
            List<ItemAuthExcelVo> successCustomerVos = customerVos.stream().filter(c -> StringUtils.isEmpty(c.getCustomerErrorMsg())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(successCustomerVos)) {
                throw new BizException(String.format(VAILD_MESSAGE_FORMAT, "\u5ba2\u6237\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a"));
            }

            List<ItemAuthExcelVo> itemVos = map.get("1");
            logger.info("\u5bfc\u5165\u7684\u5546\u54c1sheet\u6570\u636e\uff1a{}", JSON.toJSONString(itemVos));
            checkExcelInfo(itemVos, "1");
            // checkExcelInfo sets itemErrorMsg to an empty string on valid item rows, which
            // isEmpty treats as no error.
            List<ItemAuthExcelVo> successItemrVos = itemVos.stream().filter(c -> StringUtils.isEmpty(c.getItemErrorMsg())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(successItemrVos)) {
                throw new BizException(String.format(VAILD_MESSAGE_FORMAT, "\u5546\u54c1\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a"));
            }
            // Totals count every row, including rows already flagged, so rejected rows appear in
            // the failure count; for example 3 customers and 4 items give totalNum 12.
            Integer importCustomerNum = customerVos.size();
            Integer importItemNum = itemVos.size();
            // every customer is authorized for every item
            totalNum = importCustomerNum * importItemNum;
            logger.info("\u4e0a\u4f20\u5bfc\u5165\u7684\u5ba2\u6237\u539f\u59cb\u6570\u636e\u8bb0\u5f55\u6570\uff1a{}\uff0c\u4e0a\u4f20\u5bfc\u5165\u7684\u5546\u54c1\u539f\u59cb\u6570\u636e\u8bb0\u5f55\u6570\uff1a{}\uff0c\u5bfc\u5165\u603b\u6761\u6570(\u5ba2\u6237\u6570*\u5546\u54c1\u6570)\uff1a{}"
                    , importCustomerNum, importItemNum, totalNum);
            List<String> customerCodeList = successCustomerVos.stream().map(ItemAuthExcelVo::getClientCode).collect(Collectors.toList());
            // Only the codes are sent; the organization match for customers happens afterwards in
            // checkCustomer.
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(customerCodeList));
            List<String> itemCodeList = successItemrVos.stream().map(ItemAuthExcelVo::getItemCode).collect(Collectors.toList());
            ItemAuthExtQueryReqDto skuInfoReqDto = new ItemAuthExtQueryReqDto();
            skuInfoReqDto.setOrganizationId(Long.parseLong(organizationId));
            skuInfoReqDto.setItemCodeList(itemCodeList);
            skuInfoReqDto.setTenantId(importLogEo.getTenantId());
            skuInfoReqDto.setInstanceId(importLogEo.getInstanceId());
            // The item lookup is scoped to the organization, tenant and instance stored on the
            // log, so items outside the organization come back missing and fail in checkItem.
            List<ItemAuthQueryRespDto> skuInfoRespDtos = RestResponseHelper.extractData(itemAuthExpandQueryApi.queryShellItemList(skuInfoReqDto));


            // Both checks run even if the first fails, so every row gets its message before the
            // error file is built; they also fill customerId and skuId on the rows that pass.
            boolean isCustomerCheckPass = checkCustomer(customerVos, customerRespDtos, importLogEo);
            boolean isItemCheckPass = checkItem(itemVos, skuInfoRespDtos, importLogEo);
            // A false result means no row of that sheet passed; the whole import then fails, both
            // sheets are written in full with their messages, and all totalNum combinations are
            // recorded as failed.
            if (!isCustomerCheckPass || !isItemCheckPass) {
                List<ExcelSheetVo> ossFileObjects = buildOssFileObjects(customerVos, itemVos, CLICENT_ERROR_MSG, ITEM_ERROR_MSG);
                String fileUrl = ossFileUtil.buildOssFileUrl(ossFileObjects, now, EXPORT_FILE_NAME, ItemAuthExcelVo.class);
                uploadImportLog(importLogEo.getId(), ImportLogStatusEnum.FAIL, "", fileUrl
                        , totalNum, totalNum, 0);
                return;
            }
            customerFailVos = customerVos.stream().filter(c -> StringUtils.isNotEmpty(c.getCustomerErrorMsg())).collect(Collectors.toList());
            customerFailNum = CollectionUtil.isEmpty(customerFailVos)?0:customerFailVos.size();
            itemFailVos = itemVos.stream().filter(c -> StringUtils.isNotEmpty(c.getItemErrorMsg())).collect(Collectors.toList());
            itemFailNum = CollectionUtil.isEmpty(itemFailVos)?0:itemFailVos.size();
            // failed combinations of customers and items
            if(customerFailNum==0&&itemFailNum==0){
                failNum = 0;
            }else if(customerFailNum!=0&&itemFailNum==0){
                // With only customer failures, each failed customer loses every item; 1 failed
                // customer with 4 items gives failNum 4.
                failNum = customerFailNum*importItemNum;
            }else if(customerFailNum==0&&itemFailNum!=0){
                failNum = importCustomerNum*itemFailNum;
            }else {
                // A combination fails if its customer or its item failed, so the overlap is
                // subtracted once; 3 customers and 4 items with 1 failed customer and 2 failed
                // items give 1*4 + 3*2 - 1*2 = 8 failed and 12 - 8 = 4 succeeded, the 2 good
                // customers times the 2 good items.
                failNum = customerFailNum*importItemNum + importCustomerNum*itemFailNum - customerFailNum*itemFailNum;
            }
            successNum = totalNum - failNum;
            logger.info("\u8ba1\u7b97\u5bfc\u5165\u6761\u6570\uff1atotalNum={}\uff0cfailNum={}\uff0csuccessNum={}", totalNum, failNum
                    , successNum);
            // Re-filtered after checkCustomer and checkItem so rows rejected remotely are excluded
            // too; the earlier successCustomerVos reflected only the format check.
            customerSuccessVos = customerVos.stream().filter(c -> StringUtils.isEmpty(c.getCustomerErrorMsg())).collect(Collectors.toList());
            itemSuccessVos = itemVos.stream().filter(c -> StringUtils.isEmpty(c.getItemErrorMsg())).collect(Collectors.toList());

            List<ItemAuthReqDto> itemAuthTotalDtos = Lists.newArrayList();
            // One request per customer-item pair, so 2 good customers and 2 good items yield 4
            // requests, matching successNum.
            if(CollectionUtil.isNotEmpty(customerSuccessVos)&&CollectionUtil.isNotEmpty(itemSuccessVos)){
                for(ItemAuthExcelVo customerVo:customerSuccessVos){
                    for(ItemAuthExcelVo itemVo:itemSuccessVos){
                        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                        itemAuthReqDto.setTargetType(ItemAuthEnum.TargetType.CUSTOMER.getCode());
                        itemAuthReqDto.setBusinessType(ItemAuthEnum.BusinessType.SKU.getCode());
                        // skuId and customerId were set by checkItem and checkCustomer only on
                        // rows that passed, which are the only rows reaching this loop.
                        itemAuthReqDto.setBusinessId(itemVo.getSkuId());
                        itemAuthReqDto.setTargetId(customerVo.getCustomerId());
                        // Any status other than the allowed-sale text is sent as 0.
                        Integer status = ALLOW_AUTH_STATUS.equals(itemVo.getStatus()) ? 1 : 0;
                        itemAuthReqDto.setStatus(status);
                        itemAuthReqDto.setInstanceId(importLogEo.getInstanceId());
                        itemAuthReqDto.setTenantId(importLogEo.getTenantId());
                        itemAuthTotalDtos.add(itemAuthReqDto);
                    }
                }
            }
            if(CollectionUtil.isNotEmpty(itemAuthTotalDtos)){
                try{
                    // All pairs go in a single call; if it throws, the whole import is marked
                    // failed with no error file and every combination counted as failed, even
                    // pairs whose rows had no errors.
                    RestResponseHelper.extractData(itemSycnExtApi.updateOrInsertItemAuth(itemAuthTotalDtos));
                }catch(Exception e){
                    logger.error("\u5bfc\u5165\u5546\u54c1\u6388\u6743\u66f4\u65b0\u5931\u8d25:{}",e);
                    String errorMsg = "\u5bfc\u5165\u5546\u54c1\u6388\u6743\u8c03\u7528\u66f4\u65b0\u63a5\u53e3\u5931\u8d25," + e.getMessage();
                    uploadImportLog(importLogEo.getId(), ImportLogStatusEnum.FAIL, errorMsg, ""
                            , totalNum, totalNum, 0);
                    return;
                }
            }
            // error file with the failed rows
            List<ExcelSheetVo> excelSheetVos = buildOssFileObjects(customerFailVos,itemFailVos, CLICENT_ERROR_MSG, ITEM_ERROR_MSG);
            // The workbook is built and uploaded before the status is chosen, though only the
            // PART_SUCCESS and FAIL branches record its URL.
            String ossFileUrl = ossFileUtil.buildOssFileUrl(excelSheetVos, now, EXPORT_FILE_NAME, ItemAuthExcelVo.class);
            // No failures with at least one success gives SUCCEED without a file; failures below
            // the total give PART_SUCCESS with the error workbook; the remaining branches record
            // FAIL or SUCCEED with the computed counts.
            if (failNum == 0 && successNum != 0) {
                logger.info("\u5168\u90e8\u6210\u529f\uff1atotalNum={}\uff0cfailNum={}\uff0csuccessNum={}", totalNum, failNum
                        , successNum);
                uploadImportLog(importLogEo.getId(), ImportLogStatusEnum.SUCCEED, "", ""
                        , totalNum, failNum, successNum);
            } else if (failNum != 0 && failNum < totalNum) {
                logger.info("\u90e8\u5206\u6210\u529f\uff1atotalNum={}\uff0cfailNum={}\uff0csuccessNum={}", totalNum, failNum
                        , successNum);
                uploadImportLog(importLogEo.getId(), ImportLogStatusEnum.PART_SUCCESS, "", ossFileUrl
                        , totalNum, failNum, successNum);
            } else if (failNum == 0 && successNum == 0) {
                logger.info("\u5931\u8d25\uff1atotalNum={}\uff0cfailNum={}\uff0csuccessNum={}", totalNum, failNum
                        , successNum);
                uploadImportLog(importLogEo.getId(), ImportLogStatusEnum.FAIL, "", ossFileUrl
                        , totalNum, failNum, successNum);
            } else {
                logger.info("\u5176\u4ed6\u60c5\u51b5\uff1atotalNum={}\uff0cfailNum={}\uff0csuccessNum={}", totalNum, failNum
                        , successNum);
                uploadImportLog(importLogEo.getId(), ImportLogStatusEnum.SUCCEED, "", ""
                        , totalNum, failNum, successNum);
            }
        } catch (Exception e) {
            // Records whatever counts were reached; for a failure before the totals are computed,
            // all three stay 0.
            logger.info("\u5bfc\u5165\u5931\u8d25:{}", e);
            String errorMsg = "\u5bfc\u5165\u5931\u8d25,\u8bf7\u68c0\u67e5\u4e0a\u4f20\u6587\u4ef6\u5185\u5bb9:" + e.getMessage();
            uploadImportLog(importLogEo.getId(), ImportLogStatusEnum.FAIL, errorMsg, ""
                    , totalNum, failNum, successNum);
        }
    }

    /**
     * Looks up each not-yet-flagged customer row by client code and requires the customer's
     * merchant id to equal the log's organization; passing rows get customerId, the rest get a
     * message. Returns true when at least one row passed, so a sheet where only some customers
     * fail still counts as passed.
     */
    private boolean checkCustomer(List<ItemAuthExcelVo> customerVos, List<CustomerRespDto> customerRespDtos, ImportLogEo importLogEo) {
        boolean flag = false;
        Map<String, CustomerRespDto> customerMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(customerRespDtos)) {
            // Duplicate codes in the response keep the first entry, avoiding the
            // IllegalStateException that toMap throws on duplicate keys.
            customerMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (k1, k2) -> k1));
        }
        Long organizationId = importLogEo.getOrganizationId();
        for (ItemAuthExcelVo customerVo : customerVos) {
            // Rows already flagged by checkExcelInfo keep their original message and are not
            // looked up.
            if (StringUtils.isNotEmpty(customerVo.getCustomerErrorMsg())) {
                continue;
            }
            if (!customerMap.isEmpty() && customerMap.containsKey(customerVo.getClientCode())) {
                CustomerRespDto customerRespDto = customerMap.get(customerVo.getClientCode());
                if (!(Objects.equals(customerRespDto.getMerchantId(), organizationId))) {
                    customerVo.setCustomerErrorMsg("\u5ba2\u6237\u6240\u5c5e\u7ec4\u7ec7\u4e0d\u5339\u914d");
                } else {
                    customerVo.setCustomerId(customerRespDto.getId());
                    flag = true;
                }
            } else {
                customerVo.setCustomerErrorMsg("\u5ba2\u6237\u7f16\u53f7\u672a\u5728\u7cfb\u7edf\u4e2d\u5b58\u5728");
            }
        }
        return flag;
    }

    /**
     * Same pattern for items keyed by item code: a match must have the ONSHELF status, and a
     * passing row receives the sku's businessId as skuId. Returns true when at least one row
     * passed, false if none did.
     */
    private boolean checkItem(List<ItemAuthExcelVo> itemVos, List<ItemAuthQueryRespDto> skuInfoRespDtos, ImportLogEo importLogEo) {
        boolean flag = false;
        Map<String, ItemAuthQueryRespDto> skuInfoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(skuInfoRespDtos)) {
            skuInfoMap = skuInfoRespDtos.stream().collect(Collectors.toMap(ItemAuthQueryRespDto::getItemCode, Function.identity(), (k1, k2) -> k1));
        }
        for (ItemAuthExcelVo itemVo : itemVos) {
            // Only rows with format errors are skipped, because checkExcelInfo leaves an empty
            // message on valid item rows.
            if (StringUtils.isNotEmpty(itemVo.getItemErrorMsg())) {
                continue;
            }
            if (!skuInfoMap.isEmpty() && skuInfoMap.containsKey(itemVo.getItemCode())) {
                ItemAuthQueryRespDto skuInfo = skuInfoMap.get(itemVo.getItemCode());
                if (!Objects.equals(ItemSkuStatusEnum.ONSHELF.getStatus(), skuInfo.getStatus())) {
                    itemVo.setItemErrorMsg("\u5546\u54c1\u5df2\u4e0b\u67b6");
                } else {
                    flag = true;
                    itemVo.setSkuId(skuInfo.getBusinessId());
                }
            } else {
                itemVo.setItemErrorMsg("\u5546\u54c1\u7f16\u53f7\u672a\u5728\u7cfb\u7edf\u4e2d\u5b58\u5728\u6216\u6240\u5c5e\u7ec4\u7ec7\u4e0d\u5339\u914d");
            }
        }
        return flag;
    }

    /**
     * Validates the rows of a sheet.
     *
     * @param vos   rows
     * @param sheet "0" customer sheet, "1" item sheet
     */
    private void checkExcelInfo(List<ItemAuthExcelVo> vos, String sheet) {
        // Throws for an empty or missing sheet, otherwise only marks rows, leaving their removal
        // to the callers' filters. Customer rows are checked only with isEmpty, so a client code
        // of spaces passes here and is left to the remote lookup.
        StringBuffer errorMsg;
        if ("0".equals(sheet)) {
            if (CollectionUtil.isEmpty(vos)) {
                throw new BizException(String.format(VAILD_MESSAGE_FORMAT, "\u5ba2\u6237\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a"));
            }
            for (ItemAuthExcelVo vo : vos) {
                if (StringUtils.isEmpty(vo.getClientCode())) {
                    vo.setCustomerErrorMsg("\u5ba2\u6237\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a;");
                }
            }
        } else if ("1".equals(sheet)) {
            if (CollectionUtil.isEmpty(vos)) {
                throw new BizException(String.format(VAILD_MESSAGE_FORMAT, "\u5546\u54c1\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a"));
            }
            for (ItemAuthExcelVo vo : vos) {
                // A fresh buffer per row; several problems on one row are concatenated, and the
                // result, possibly empty, overwrites itemErrorMsg.
                errorMsg = new StringBuffer();
                if (StringUtil.isBlank(vo.getItemCode())) {
                    errorMsg.append("\u5546\u54c1\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a;");
                }
                // The status must equal one of the two constants exactly; surrounding whitespace
                // or any other spelling is a format error.
                if (StringUtil.isBlank(vo.getStatus())) {
                    errorMsg.append("\u5546\u54c1\u542f\u552e\u7981\u552e\u4e0d\u80fd\u4e3a\u7a7a;");
                }else if(ALLOW_AUTH_STATUS.equals(vo.getStatus()) || NONALLOW_AUTH_STATUS.equals(vo.getStatus())){
                    // valid status
                }else{
                    errorMsg.append("\u5546\u54c1\u542f\u552e\u7981\u552e\u7684\u6570\u636e\u683c\u5f0f\u4e0d\u6b63\u786e;");
                }
                vo.setItemErrorMsg(errorMsg.toString());
            }
        }
    }

    /**
     * Long.parseLong throws NumberFormatException for a null or non-numeric orgId, which
     * asyncItemAuthImport turns into a BizException. Import person and update person both come
     * from the context user on the calling thread.
     */
    private  ImportLogEo initImportLog(Date now,String orgId, String fileName, String importFileUrl,Long sellerId) {
        ImportLogEo eo = new ImportLogEo();
        eo.setOrganizationId(Long.parseLong(orgId));
        eo.setSellerId(sellerId);
        eo.setFileName(fileName);
        eo.setImportTime(now);
        eo.setImportType(ImportLogTypeEnum.ITEM_AUTHORIZE.getCode());
        eo.setImportFileUrl(importFileUrl);
        eo.setStatus(ImportLogStatusEnum.RUNNING.getCode());
        eo.setImportPerson(context.userName());
        eo.setUpdatePerson(context.userName());
        eo.setUpdateTime(now);
        eo.setInstanceId(instanceId());
        eo.setTenantId(tenantId());
        // The returned entity is what innerMethod uses for the log id, tenant, instance,
        // organization and create time.
        importLogDas.insert(eo);
        return eo;
    }

    /**
     * Updates the import log with the result.
     *
     * @param id            import log id
     * @param logStatusEnum result status
     * @param failReason    failure reason
     * @param failFileUrl   url of the error excel
     */
    private void uploadImportLog(Long id, ImportLogStatusEnum logStatusEnum, String failReason, String failFileUrl
            , Integer totalNum, Integer failNum, Integer successNum) {
        // Re-reads the row by id and updates it only when found; a missing row makes the call do
        // nothing, without error.
        ImportLogEo importLogEo = importLogDas.selectByPrimaryKey(id);
        if (Objects.nonNull(importLogEo) && Objects.nonNull(importLogEo.getId())) {
            // Completion and update times come from two separate clock reads, so they can differ
            // slightly.
            importLogEo.setCompleteTime(Calendar.getInstance().getTime());
            importLogEo.setStatus(logStatusEnum.getCode());
            importLogEo.setFailReason(failReason);
            importLogEo.setFailFileUrl(failFileUrl);
            importLogEo.setTotalNum(totalNum);
            importLogEo.setFailNum(failNum);
            importLogEo.setSuccessNum(successNum);
            importLogEo.setUpdatePerson(context.userName());
            importLogEo.setUpdateTime(Calendar.getInstance().getTime());
            importLogDas.updateSelective(importLogEo);
        }
    }

    /**
     * A sheet is added only when its list is non-empty, so the result can hold two, one or no
     * sheets; customers always come before items, mirroring the import layout.
     */
    private List<ExcelSheetVo> buildOssFileObjects(List<ItemAuthExcelVo> customerVos
            , List<ItemAuthExcelVo> itemVos, String clientErrorMsg, String itemErrorMsg) {
        List<ExcelSheetVo> objectList = new ArrayList<>();
        ExcelSheetVo customerSheetVo;
        if (CollectionUtil.isNotEmpty(customerVos)) {
            // Hides the item columns on customer rows so the customer sheet shows only customer
            // fields.
            dynamicHeader(customerVos, "0");
            customerSheetVo = new ExcelSheetVo();
            customerSheetVo.setSheetObject(customerVos);
            customerSheetVo.setSheetName("\u5ba2\u6237\uff08\u5fc5\u586b\uff09");
            objectList.add(customerSheetVo);
        }
        ExcelSheetVo itemSheetVo;
        if (CollectionUtil.isNotEmpty(itemVos)) {
            dynamicHeader(itemVos, "1");
            itemSheetVo = new ExcelSheetVo();
            itemSheetVo.setSheetObject(itemVos);
            itemSheetVo.setSheetName("\u5546\u54c1\uff08\u5fc5\u586b\uff09");
            objectList.add(itemSheetVo);
        }
        return objectList;
    }


    /**
     * Hides the columns that do not belong to the sheet.
     *
     * @param vos  rows
     * @param type "0" customer sheet, "1" item sheet
     */
    private void dynamicHeader(List<ItemAuthExcelVo> vos, String type) {
        // Empty lists and blank or unknown types leave the rows untouched.
        if (CollectionUtil.isEmpty(vos)) {
            return;
        }
        if (StringUtil.isBlank(type)) {
            return;
        }
        if("0".equals(type)){
            for (ItemAuthExcelVo vo : vos) {
                // A helper is created per row and pointed at it through its public field t before
                // the hihdColumn calls.
                EasyPoiDynamicHeaderUtil<ItemAuthExcelVo> dynamicHeaderUtil = new EasyPoiDynamicHeaderUtil<>();
                dynamicHeaderUtil.t = vo;
                try {
                    dynamicHeaderUtil.hihdColumn("itemCode", true);
                    dynamicHeaderUtil.hihdColumn("itemName", true);
                    dynamicHeaderUtil.hihdColumn("status", true);
                    // Column names are ItemAuthExcelVo field names; any failure is logged and
                    // rethrown as a BizException, which innerMethod's outer catch records as a
                    // FAIL log.
                    dynamicHeaderUtil.hihdColumn("itemErrorMsg", true);
                } catch (Exception e) {
                    logger.error("\u5217\u9690\u85cf\u8f6c\u6362\u5931\u8d25\uff1a{}", e.getMessage());
                    throw new BizException("\u5217\u9690\u85cf\u8f6c\u6362\u5931\u8d25");
                }
            }
        }else if("1".equals(type)){
            for (ItemAuthExcelVo vo : vos) {
                EasyPoiDynamicHeaderUtil<ItemAuthExcelVo> dynamicHeaderUtil = new EasyPoiDynamicHeaderUtil<>();
                dynamicHeaderUtil.t = vo;
                try {
                    // The item sheet hides the customer fields, including customerErrorMsg, so
                    // each sheet shows only its own error column.
                    dynamicHeaderUtil.hihdColumn("clientCode", true);
                    dynamicHeaderUtil.hihdColumn("clientName", true);
                    dynamicHeaderUtil.hihdColumn("customerErrorMsg", true);
                } catch (Exception e) {
                    logger.error("\u5217\u9690\u85cf\u8f6c\u6362\u5931\u8d25\uff1a{}", e.getMessage());
                    throw new BizException("\u5217\u9690\u85cf\u8f6c\u6362\u5931\u8d25");
                }
            }
        }

    }
}
