/*
 * Turns customer-to-material rows into SKU authorization records for customers. The asynchronous
 * map entry point collects partner IDs, either given directly or looked up by supplier. It splits
 * them into pages of limitCount, loads the matching rows per page, strips the "D_" key prefix and
 * passes each page to handleViewData. That method resolves item codes to item and SKU ids and
 * partner IDs to customers, builds authorization requests whose status comes from the invalid
 * date, upserts them and evicts each customer's auth cache. The deprecated ModelInfoReqDto path
 * parses JSON rows, modifies the status of existing authorizations one at a time and batch-adds
 * the new ones; both paths take instance and tenant IDs from requestBaseData.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.CustomerMaterialRelEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.ISellerSkuPriceService;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.DateUtil;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.IItemSycnExtApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Handler registered under the model type returned by getModelType, CUSTOMER_MATERIAL_REL.
 */
@Service("centerHandleCustomerMaterialRelServiceImpl")
public class CenterHandleCustomerMaterialRelServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleCustomerMaterialRelServiceImpl.class);

    /**
     * Page size for partner IDs per row query, 15 unless configured; getCount divides by it, so
     * zero throws ArithmeticException and a negative value gives a meaningless page count.
     */
    @Value("${customer.price.relation.limitCount:15}")
    private Integer limitCount;

    @Resource
    private IItemSycnExtApi iItemSycnExtApi;

    @Resource
    private ICustomerApi customerApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IItemAuthApi itemAuthApi;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private RequestBaseData requestBaseData;

    @Resource
    private IItemSkuQueryApi iItemSkuQueryApi;

    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;

    @Autowired
    private DataDistributeDas dataDistributeDas;

    @Resource
    private ICacheService cacheService;

    /**
     * Three fixed threads plus a fair queue of three; once all six slots are busy,
     * CallerRunsPolicy runs the task on the calling thread, so handle(Map) then blocks its caller
     * instead of rejecting work.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(3, 3, 1, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(3, true), Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * view异步数据处理
     */
    public void handle(Map maps) {
        // Rejects a null or empty map, or one that has neither a supplier ID nor a partner list;
        // it only logs and returns, and nothing is submitted to the pool.
        if (ObjectUtil.isEmpty(maps) || (ObjectUtil.isEmpty(maps.get("D_SUPPLIER_ID"))
                && ObjectUtil.isEmpty(maps.get("D_PARTNER_ID")))) {
            logger.error("请求参数有误");
            return;
        }

        // The rest runs on a pool thread against the caller's own map object, which the task later
        // alters.
        executorService.execute(() -> {
            logger.info("开始执行客户物料同步：{}", JSON.toJSONString(maps));
            // 获取租户下所有客户
            List<String> applierIds = new ArrayList<>();
            // 优先发送的指定客户
            if (ObjectUtil.isNotEmpty(maps.get("D_PARTNER_ID"))
                    || ObjectUtil.isNotEmpty(maps.get("D_PARTNER_ID"))) {
                // The partner value is round-tripped through JSON into a List, so a JSON array
                // such as ["P1","P2"] or a Java list of strings both end up as the explicit
                // partner IDs.
                List<String> ids = JSON.parseObject(JSON.toJSONString(maps.get("D_PARTNER_ID")), List.class);
                applierIds.addAll(ids);
            } else {
                // Without an explicit partner list, every partner linked to the supplier is
                // loaded.
                applierIds = sellerSkuPriceService.selectApplierIdsBySupplierId(String.valueOf(maps.get("D_SUPPLIER_ID")));
            }
            // Removing the partner list leaves the rest of the map, such as D_SUPPLIER_ID, as the
            // filter handed to selectCustomerRefMaterial for every page.
            maps.remove("D_PARTNER_ID");
            // 客户IDS
            if (CollectionUtils.isEmpty(applierIds)) {
                // This only logs; with an empty list getCount(0) gives (15+0-1)/15 = 0 pages, so
                // no page is processed.
                logger.error("该租户下无客户信息：{}", JSON.toJSONString(maps));
            }
            // Effectively final copy so the lambda below can read the possibly reassigned list.
            List<String> finalApplierIds = applierIds;
            // Pages run one after another on the same pool thread; for 32 IDs and limit 15,
            // getCount gives 3 and the pages hold IDs 0-14, 15-29 and 30-31.
            Stream.iterate(0, n -> n + 1).limit(getCount(finalApplierIds.size())).forEach(i -> {
                List<String> limitApplierIds = finalApplierIds.stream().skip(i * limitCount).limit(limitCount).collect(Collectors.toList());
                // 获取新增的指定客户相关信息
                List<Map<String, String>> viewData = getViewData(null, dataDistributeDas.selectCustomerRefMaterial(limitApplierIds, maps));
                // Each page is authorized and its caches evicted before the next page is queried.
                handleViewData(viewData);
            });
        });

    }

    /**
     * Processes one page of prefix-stripped rows: it batch-resolves items and customers, builds
     * one SKU authorization per resolvable row, sends them in a single upsert and clears the auth
     * cache of each customer found.
     */
    private void handleViewData(List<Map<String, String>> dataList) {
        if (CollectionUtils.isEmpty(dataList)) {
            logger.info("暂无数据处理");
            return;
        }
        logger.info("处理视图数据：{}=={}", dataList.size(), JSON.toJSONString(dataList));
        // One timestamp taken per page, so all rows in the page are judged against the same
        // instant.
        Date date = new Date();

        List<String> itemCodes = new ArrayList<>();
        List<String> thirdPartyIds = new ArrayList<>();
        for (Map<String, String> map : dataList) {
            // The keys are the enum constant names, which match the row keys only after
            // getViewData has removed the "D_" prefix.
            itemCodes.add(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            thirdPartyIds.add(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
        }

        // 查询ITEM ID
        List<ItemRespDto> itemRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryByItemLongCodes(itemCodes));
        // Without any matching items the whole page is dropped: nothing is upserted and no cache
        // is evicted.
        if (CollectionUtils.isEmpty(itemRespDtoList)) {
            logger.info("客户物料关系数据分发结束，无商品信息：{}", JSON.toJSONString(itemCodes));

            return;
        }

        // Both maps are keyed by item long code; if two items share a code, the later one in the
        // response wins.
        Map<String, Long> itemListMap = new HashMap<>();
        Map<String, Long> itemCodeSkuIdMap = new HashMap<>();
        itemRespDtoList.forEach(itemRespDto -> {
            itemListMap.put(itemRespDto.getLongCode(), itemRespDto.getId());
            itemCodeSkuIdMap.put(itemRespDto.getLongCode(), itemRespDto.getSkuId());
        });

        // 查询Customer Id
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(thirdPartyIds));
        // This only logs; the method continues, and with an empty list every row is skipped as an
        // unknown customer.
        if (CollectionUtils.isEmpty(customerRespDtoList)) {
            logger.info("客户物料关系数据分发结束，无客户信息：{}", JSON.toJSONString(thirdPartyIds));
        }
        // Keyed by third-party ID; duplicates keep the later customer.
        Map<String, CustomerRespDto> customerRespMap = customerRespDtoList.stream()
                .collect(Collectors.toMap(CustomerRespDto::getThirdPartyId, t -> t, (last, next) -> next));
        // 授权信息
        List<ItemAuthReqDto> itemAuthReqDtoList = new ArrayList<>();
        for (Map<String, String> map : dataList) {
            logger.info("处理授权信息：{}", JSON.toJSONString(map));
            // A row is skipped, with only a log line, when its customer, item or SKU cannot be
            // resolved; the three checks run in that order.
            CustomerRespDto customer = customerRespMap.get(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
            if (ObjectUtil.isEmpty(customer)) {
                logger.info("找不到客户");
                continue;
            }

            Long itemId = itemListMap.get(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            if (ObjectUtil.isEmpty(itemId)) {
                logger.info("找不到该商品");
                continue;
            }
            Long skuId = itemCodeSkuIdMap.get(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            if (ObjectUtil.isEmpty(skuId)) {
                logger.info("找不到SkuId");
                continue;
            }

            boolean ifTimeValid = true;
            Date authEndTime = null;

            if (ObjectUtil.isNotEmpty(map.get(CustomerMaterialRelEnum.INVALID_DATE.name()))) {
                // The invalid date arrives as text; every ".0" is removed, which turns a timestamp
                // with a trailing ".0" fraction into plain seconds text before DateUtil.parse.
                String authEndTimeStr = String.valueOf(map.get(CustomerMaterialRelEnum.INVALID_DATE.name())).replace(".0", "");
                authEndTime = DateUtil.parse(authEndTimeStr);
                // Status becomes 1 only when the end time is later than the page timestamp; with
                // no invalid date the row stays valid and authEndTime stays null.
                ifTimeValid = this.isValid(date, authEndTime.getTime());
            }

            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            // Target type 1 pairs with a customer ID as target, and business type "SKU" with the
            // SKU ID as business.
            itemAuthReqDto.setTargetType(1);
            itemAuthReqDto.setTargetId(customer.getId());
            itemAuthReqDto.setBusinessType("SKU");
            itemAuthReqDto.setBusinessId(skuId);
            itemAuthReqDto.setAuthEndTime(ObjectUtil.isEmpty(authEndTime) ? null : authEndTime);
            itemAuthReqDto.setStatus(ifTimeValid ? 1 : 0);
            itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
            itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
            itemAuthReqDtoList.add(itemAuthReqDto);

        }
        // Single upsert for the whole page, sent even when every row was skipped and the list is
        // empty.
        iItemSycnExtApi.updateOrInsertItemAuth(itemAuthReqDtoList);
        logger.info("删除商品缓存信息");
        // Eviction covers every customer returned by the lookup, whether or not a request was
        // built for them, under key "AUTH_CACHE_PRE:" plus the customer ID in region COMMON.
        customerRespDtoList.forEach(e -> {
            cacheService.delCache("COMMON", "AUTH_CACHE_PRE:" + e.getId());
        });
    }

    /**
     * 获取模型类型
     */
    @Override
    public String getModelType() {
        return ModelCodeEnum.CUSTOMER_MATERIAL_REL.name();
    }


    /**
     * 数据处理
     */
    @Override
    @Deprecated
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        // Every exit of this method returns null, both the early return when no items are found
        // and the normal end.
        logger.info("客户物料关系数据分发：{}", JSON.toJSONString(modelInfoReqDto));
        Date date = new Date();
        // 封装数据
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);

        List<String> itemCodes = new ArrayList<>();
        List<String> thirdPartyIds = new ArrayList<>();
        // Rows are raw Maps from fastjson, read as String-keyed maps through an unchecked
        // conversion.
        for (Map<String, String> map : maps) {
            itemCodes.add(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            thirdPartyIds.add(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
        }
        // 查询ITEM ID
        List<ItemRespDto> itemRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryByItemLongCodes(itemCodes));
        // No matching items ends the call before any existing authorization is queried.
        if (CollectionUtils.isEmpty(itemRespDtoList)) {
            logger.info("客户物料关系数据分发结束，无商品信息：{}", JSON.toJSONString(itemCodes));
            return null;
        }
        Map<String, Long> itemListMap = new HashMap<>();
        Map<String, Long> itemCodeSkuIdMap = new HashMap<>();
        itemRespDtoList.forEach(itemRespDto -> {
            itemListMap.put(itemRespDto.getLongCode(), itemRespDto.getId());
            itemCodeSkuIdMap.put(itemRespDto.getLongCode(), itemRespDto.getSkuId());
        });

        // 查询Customer Id
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(thirdPartyIds));
        if (CollectionUtils.isEmpty(customerRespDtoList)) {
            logger.info("客户物料关系数据分发结束，无客户信息：{}", JSON.toJSONString(thirdPartyIds));
        }
        Map<String, CustomerRespDto> customerRespMap = customerRespDtoList.stream()
                .collect(Collectors.toMap(CustomerRespDto::getThirdPartyId, t -> t, (last, next) -> next));


        // 查询已有授权信息
        List<Long> targetIds = customerRespDtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        ItemAuthReqDto queryCondition = new ItemAuthReqDto();
        queryCondition.setTargetIdList(targetIds);
        queryCondition.setTargetType(1);
        List<ItemAuthRespDto> itemAuthRespDtoList = RestResponseHelper.extractData(itemAuthQueryApi.queryByTargetIds(queryCondition));
        Map<String, ItemAuthRespDto> itemAuthMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(itemAuthRespDtoList)) {
            // Key is customer ID, "-", business ID; customer 7 with SKU 42 gives "7-42", the same
            // form built from customer.getId() and skuId below.
            itemAuthMap = itemAuthRespDtoList.stream().collect(Collectors.toMap(t -> t.getTargetId() + "-" + t.getBusinessId(), t -> t, (last, next) -> next));
        }

        // 授权信息
        List<ItemAuthReqDto> itemAuthReqDtoList = Lists.newArrayList();
        for (Map<String, String> map : maps) {
            logger.info("处理授权信息：{}", JSON.toJSONString(map));
            CustomerRespDto customer = customerRespMap.get(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
            if (ObjectUtil.isEmpty(customer)) {
                logger.info("找不到客户");
                continue;
            }

            Long itemId = itemListMap.get(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            if (ObjectUtil.isEmpty(itemId)) {
                logger.info("找不到该商品");
                continue;

            }
            // Map.class.cast only changes the static type; the lookup key is the same item code
            // used for itemId above.
            Long skuId = itemCodeSkuIdMap.get(Map.class.cast(map).get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            if (ObjectUtil.isEmpty(skuId)) {
                logger.info("找不到SkuId");
                continue;
            }
            boolean ifHave = false;
            ItemAuthRespDto itemAuthRespDto = itemAuthMap.get(customer.getId() + "-" + skuId);
            if (ObjectUtil.isNotEmpty(itemAuthRespDto)) {
                ifHave = true;
            }
            // Here INVALID_DATE must be epoch milliseconds, unlike the date text parsed in
            // handleViewData; a non-numeric value throws NumberFormatException and aborts the
            // whole call.
            Long authEndTime = ObjectUtil.isEmpty(map.get(CustomerMaterialRelEnum.INVALID_DATE.name())) ? null :
                    Long.parseLong(String.valueOf(Map.class.cast(map).get(CustomerMaterialRelEnum.INVALID_DATE.name())));
            // A missing end time counts as valid, giving status 1.
            boolean ifTimeValid = this.isValid(date, authEndTime);

            // New pairs are collected for one batch add without an end time; existing ones are
            // modified at once, sending only their ID and recomputed status.
            if (!ifHave) {
                ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                itemAuthReqDto.setTargetType(1);
                itemAuthReqDto.setTargetId(customer.getId());
                itemAuthReqDto.setBusinessType("SKU");
                itemAuthReqDto.setBusinessId(skuId);
                itemAuthReqDto.setStatus(ifTimeValid ? 1 : 0);
                itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
                itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
                itemAuthReqDtoList.add(itemAuthReqDto);
            } else {
                // A failed modification is logged and printed, and the loop goes on with the next
                // row.
                try {
                    ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                    itemAuthReqDto.setId(itemAuthRespDto.getId());
                    itemAuthReqDto.setStatus(ifTimeValid ? 1 : 0);
                    itemAuthApi.modifyItemAuth(itemAuthReqDto);
                } catch (Exception e) {
                    logger.info("更新授权信息失败：{}", JSON.toJSONString(itemAuthRespDto));
                    e.printStackTrace();
                }

            }


        }
        // The batch add runs only when there is something to add; an exception is logged by
        // message and swallowed, so the caller is not told.
        if (CollectionUtils.isNotEmpty(itemAuthReqDtoList)) {
            try {
                logger.info("执行新增授权信息：{}", JSON.toJSONString(itemAuthReqDtoList));
                itemAuthApi.batchAddItemAuth(itemAuthReqDtoList);
            } catch (Exception e) {
                logger.info("批量新增商品授权信息异常：{}", e.getMessage());
            }
        } else {
            logger.info("执行新增授权信息：无需要");
        }
        logger.info("客户物料关系数据分发结束");
        return null;
    }

    /**
     * Builds a response DTO from a task ID, a type and a reason.
     */
    private DataDistributeRespDto dataResp(String taskId, String type, String reason) {
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        dataDistributeRespDto.setTask_id(taskId);
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        return dataDistributeRespDto;
    }


    /**
     * 授权到期时间为空或晚于当前时间时返回true，表示授权有效
     */
    private boolean isValid(Date date, Long invalidDate) {
        // Both callers pass a Date plus an end time in epoch milliseconds, or null.
        logger.info("当前同步时间：" + date.toString() + "结束时间：" + invalidDate);
        boolean mark = false;
        // A null or empty end time means the authorization never expires.
        if (ObjectUtil.isEmpty(invalidDate)) {
            mark = true;
            return mark;
        }
        // Strictly later only: an end time equal to the current millisecond counts as expired,
        // giving status 0.
        if (invalidDate > date.getTime()) {
            mark = true;
        }
        return mark;
    }

    private Integer getCount(Integer size) {
        // Ceiling division of size by limitCount: size 30 gives (15+29)/15 = 2, size 31 gives
        // 45/15 = 3, and size 0 gives 0.
        return (this.limitCount + size - 1) / this.limitCount;
    }

    /**
     * Copies each row into a new map, removing a leading "D_" from keys so D_PARTNER_ID becomes
     * PARTNER_ID and matches the enum names; if a row has both "D_X" and "X", whichever key is
     * iterated later wins.
     */
    private List<Map<String, String>> getViewData(String modelCode, List<Map<String, String>> list) {
        List<Map<String, String>> dataList = new ArrayList<>();
        for (Map<String, String> map : list) {
            Map<String, String> fileds = new HashMap<>();
            for (String key : map.keySet()) {
                if (key.startsWith("D_")) {
                    fileds.put(key.substring(2), map.get(key));
                } else {
                    fileds.put(key, map.get(key));
                }
            }
            // Each row also receives a random code under CIDP_TASK_UUID, overwriting any value
            // already stored under that key.
            fileds.put("CIDP_TASK_UUID", RandomCodeUtil.generateTextCode(0,6));
            dataList.add(fileds);
        }
        return dataList;
    }

}
