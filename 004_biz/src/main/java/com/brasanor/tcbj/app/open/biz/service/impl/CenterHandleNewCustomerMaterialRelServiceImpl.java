/*
 * Takes a JSON array of partner and material rows and grants customers SKU authorisations through
 * the item authorisation service. Each row's item long code is resolved to an item id and SKU id,
 * and its partner id to a customer id, using one batch lookup per kind. Rows that resolve become
 * enabled authorisation requests. If at least one row resolves, all of them are sent in one
 * batchNewAddItemAuth call and an empty list is returned. Otherwise each row is checked on its own
 * async task, which reports a failure reason, queues a new authorisation or modifies an existing
 * one; queued requests then go through batchAddItemAuth.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.CustomerMaterialRelEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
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
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 物料客户关系维护
 */

@Service("centerHandleNewCustomerMaterialRelServiceImpl")
public class CenterHandleNewCustomerMaterialRelServiceImpl implements ICenterHandleService {

    private static Logger logger  = LoggerFactory.getLogger(CenterHandleNewCustomerMaterialRelServiceImpl.class);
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

    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public String getModelType() {
        return ModelCodeEnum.NEW_CUSTOMER_MATERIAL_REL.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {

        // Elapsed time is logged at the end in whole seconds by integer division, so a run of 1999
        // ms logs 1.
        long startTime = System.currentTimeMillis();
        logger.info("客户物料关系数据分发:{}", modelInfoReqDto.getDataStr());
        // One instant, taken before any task runs, is the reference for every row's validity
        // check, so all rows are judged against the same time.
        Date date = new Date();
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        List<DataDistributeRespDto> responseList = new ArrayList<>();
        List<String> itemCodes = new ArrayList<>();
        List<String> thirdPartyIds = new ArrayList<>();
        // Codes are collected in row order and may repeat or be null when a column is missing;
        // each list goes to a single batch lookup.
        for( Map<String, String> map : maps){
            itemCodes.add(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            thirdPartyIds.add(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
        }

        RestResponse<List<ItemRespDto>> itemRespDtoRest = itemQueryApi.queryByItemLongCodes(itemCodes);
        // If no item is found for any code, the call ends here with one failure entry under task
        // id -1, before customers are looked up.
        if(CollectionUtils.isEmpty(itemRespDtoRest.getData())){
            logger.info("查询商品信息为空");
            responseList.add(dataResp("-1",DataDistributeRespEnum.FAILURE.getCode(),"查询商品信息为空"));
            return responseList;
        }
        List<ItemAuthReqDto> itemAuthReqDtoList = Lists.newArrayList();

        Map<String,Long> itemListMap = new HashMap<>();
        Map<String,Long> itemCodeSkuIdMap = new HashMap<>();

        // Both maps are keyed by long code, so a code returned twice keeps the last item's id and
        // SKU id.
        itemRespDtoRest.getData().forEach(itemRespDto -> {
            itemListMap.put(itemRespDto.getLongCode(),itemRespDto.getId());
            itemCodeSkuIdMap.put(itemRespDto.getLongCode(),itemRespDto.getSkuId());
        });

        RestResponse<List<CustomerRespDto>> customerRespDtoRest = customerQueryApi.queryByThirdPartyIds(thirdPartyIds);

        // For a duplicate third-party id, the merge function keeps the later customer's id; an
        // empty result gives an empty map.
        Map<String,Long> customerListMap = CollectionUtils.isNotEmpty(customerRespDtoRest.getData()) ?
                customerRespDtoRest.getData().stream().collect(Collectors.toMap(CustomerRespDto::getThirdPartyId, BaseRespDto::getId, (last, next) -> next)) : new HashMap<>();


        Map<String,ItemAuthRespDto> itemAuthRespMap = new HashMap<>();

        List<Long> targetIds = CollectionUtils.isNotEmpty(customerRespDtoRest.getData()) ?
                customerRespDtoRest.getData().stream().map(t -> t.getId()).collect(Collectors.toList()) : new ArrayList<>();
        // If no customer is found, the call returns an empty list rather than a failure entry.
        if(CollectionUtils.isEmpty(targetIds)){
            logger.info("客户id为空");
            return Lists.newArrayList();
        }

        // Builds one authorisation request per row. A row whose partner or item code was not found
        // has no target or business id and is left out.
        for( Map<String, String> map : maps){
            Long targetId = customerListMap.get(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
            Long businessId = itemCodeSkuIdMap.get(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            if (targetId == null || businessId == null) {
                continue;
            }

            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            // Target type 1, business type SKU and status 1 are fixed for every request in this
            // batch.
            itemAuthReqDto.setTargetType(1);
            itemAuthReqDto.setTargetId(targetId);
            itemAuthReqDto.setBusinessType("SKU");
            itemAuthReqDto.setBusinessId(businessId);
            itemAuthReqDto.setStatus(1);
            itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
            itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
            itemAuthReqDtoList.add(itemAuthReqDto);
        }

        // If any row resolved, all built requests go in one call and the method returns an empty
        // list, so the per-row responses below are produced only when no row resolved.
        if (CollectionUtils.isNotEmpty(itemAuthReqDtoList)) {
            itemAuthApi.batchNewAddItemAuth(itemAuthReqDtoList);
            return Lists.newArrayList();
        }
        Map<String, ItemAuthRespDto> finalItemAuthRespMap = itemAuthRespMap;
        // There is one supplyAsync task per row on the common fork-join pool; the tasks only read
        // the lookup maps, and they append to itemAuthReqDtoList under its own lock.
        List<CompletableFuture<DataDistributeRespDto>> futures = maps.stream()
        .map(orMap->(CompletableFuture.supplyAsync(() -> {
            Map<String, String> map = orMap;
            StringBuilder resultReason = new StringBuilder();
            // Reasons accumulate, so a missing item and a missing customer both appear in one
            // message; the SKU check runs only when the item was found.
            if(!itemListMap.containsKey(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()))) {
                resultReason.append(" 没有对应的商品信息");
            }else if(!itemCodeSkuIdMap.containsKey(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()))) {
                resultReason.append(" 商品id："+ itemListMap.get(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name())) +" 没有对应的商品SKU");
            }
            if(!customerListMap.containsKey(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()))) {
                resultReason.append(" 没有对应的客户信息");
            }

            // For example, item code A1 with unknown partner P9 yields the reason
            // "物料长编码：A1,根据客户id：P9 没有对应的客户信息" under the row's task id.
            if(resultReason.length() > 0){
                String reason = "物料长编码："+ map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()) +",根据客户id："+ map.get(CustomerMaterialRelEnum.PARTNER_ID.name()) + resultReason;
                return dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()), DataDistributeRespEnum.FAILURE.getCode(),reason);
            }
            boolean ifAdd = true;
            Long id = null;
            int status = 1;
            Long targetId = customerListMap.get(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
            Long businessId = itemCodeSkuIdMap.get(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            String invalidDate = null;
            // The value may arrive as a JSON number, so String.valueOf turns it into text that is
            // later parsed as epoch milliseconds.
            if(map.get(CustomerMaterialRelEnum.INVALID_DATE.name()) != null){
                logger.info("INVALID_DATE:{}", map.get(CustomerMaterialRelEnum.INVALID_DATE.name()));
                invalidDate = String.valueOf(map.get(CustomerMaterialRelEnum.INVALID_DATE.name()));
            }
            //判断是增量还是全量 true：增量 false：全量
            if(!modelInfoReqDto.getAdd()) {

                //小于当前时间为失效
                if(isValid(date,invalidDate)){
                    //全量  查找终端商是否有商品执行单元授权
                    if(finalItemAuthRespMap.containsKey(targetId + "-" + businessId)) {

                        // An existing authorisation keyed as targetId-businessId, for example
                        // 12-345, switches the row from add to modify with that record's id.
                        ifAdd = false;
                        id = finalItemAuthRespMap.get(targetId + "-" + businessId).getId();
                    }

                }else{
                    if(finalItemAuthRespMap.containsKey(targetId + "-" + businessId)) {

                        ifAdd = false;
                        id = finalItemAuthRespMap.get(targetId + "-" + businessId).getId();
                    }
                    // In full mode an expired row gets status 0, whether it is added or modified;
                    // in incremental mode the status stays 1 whatever the date.
                    status = 0;
                }
            }

            Date authEndTime = null;
            if(StringUtils.isNotEmpty(invalidDate)){
                // Long.parseLong throws on a non-numeric date; inside the task, that surfaces
                // through get() below as a failure entry without a task id.
                authEndTime = new Date(Long.parseLong(invalidDate));
            }
            // New rows are only queued here and return null, which the collector below filters
            // out; they are reported by the batch call at the end.
            if (ifAdd) {

                ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                itemAuthReqDto.setTargetType(1);
                itemAuthReqDto.setTargetId(targetId);
                itemAuthReqDto.setBusinessType("SKU");
                itemAuthReqDto.setBusinessId(businessId);
                itemAuthReqDto.setStatus(status);
                itemAuthReqDto.setAuthEndTime(authEndTime);
                itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
                itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
                // Tasks run concurrently, so appends to the shared ArrayList are serialised by
                // locking the list itself.
                synchronized (itemAuthReqDtoList) {
                    itemAuthReqDtoList.add(itemAuthReqDto);
                }

                return null;
            }
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            itemAuthReqDto.setId(id);
            itemAuthReqDto.setStatus(status);
            itemAuthReqDto.setAuthEndTime(authEndTime);

            try {

                // A failed modification is caught for its row alone and reported with the
                // exception message; other rows go on.
                itemAuthApi.modifyItemAuth(itemAuthReqDto);
                return dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()),DataDistributeRespEnum.SUCCESS.getCode(),DataDistributeRespEnum.SUCCESS.getValue());
            }catch( Exception e1){
                logger.info("修改商品授权信息异常：{}",e1.getMessage());
                return dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()), DataDistributeRespEnum.FAILURE.getCode(),e1.getMessage());
            }
        }))).collect(Collectors.toList());

        // get() blocks on each future in row order, so responses keep the input order; a task that
        // completed with an exception becomes a failure entry with no task id.
        responseList = futures.stream().map(rep -> {
            try {
                return rep.get();
            } catch (Exception e1) {
                e1.printStackTrace();
                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason(e1.getMessage());
                return dataDistributeRespDto;
            }
        }).filter(Objects::nonNull).collect(Collectors.toList());

        // All queued additions go in one call, reported by a single entry rather than one per row:
        // task id 1 on success, -1 on failure.
        if (CollectionUtils.isNotEmpty(itemAuthReqDtoList)) {
            try {
                // 批量添加商品授权信息
                itemAuthApi.batchAddItemAuth(itemAuthReqDtoList);
                responseList.add(dataResp("1", DataDistributeRespEnum.SUCCESS.getCode(), DataDistributeRespEnum.SUCCESS.getValue()));
            } catch (Exception e) {
                responseList.add(dataResp("-1", DataDistributeRespEnum.FAILURE.getCode(), e.getMessage()));
                logger.info("批量新增商品授权信息异常：{}", e.getMessage());
            }
        }
        logger.info("物料客户维护返回结果:{}, 耗时:{}",JSONObject.toJSONString(responseList),((System.currentTimeMillis()-startTime))/1000);

        return responseList;
    }
    /**
     * Builds a response entry; taskId is either the row's CIDP task id or one of the fixed batch
     * markers 1 and -1.
     */
    private DataDistributeRespDto dataResp(String taskId,String type, String reason){
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        dataDistributeRespDto.setTask_id(taskId);
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        return dataDistributeRespDto;
    }

    /**
     * true 有效；false 失效
     */
    private boolean isValid(Date date,String invalidDate){
        logger.info("当前同步时间：" + date.toString() + "结束时间：" + invalidDate  );
        boolean mark =false;
        // An empty or missing end date counts as valid. Otherwise the row is valid only when the
        // end instant is strictly after the sync time, so equal values count as expired.
        if(StringUtils.isEmpty(invalidDate)){
            mark = true;
            return mark;
        }
        // A non-numeric end date throws NumberFormatException here, inside the row's task.
        if(Long.parseLong(invalidDate) > date.getTime()){
            mark = true;
        }

        return mark;
    }
}
