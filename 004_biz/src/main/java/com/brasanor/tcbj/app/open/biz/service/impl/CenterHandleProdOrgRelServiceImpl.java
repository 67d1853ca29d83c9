/*
 * Applies a batch of item-to-organization relation rows to shop SKU authorizations and publishes
 * shelf-change messages. The JSON rows are read once, then item, customer and shop lookups build
 * shared maps keyed by long code, third-party id and shop code. Existing authorizations for the
 * matched shops are loaded into a map keyed by shop id and SKU id. For each customer with a
 * matching shop, every row carrying that shop's org id either queues a new authorization or
 * updates an existing one. New authorizations are batch-inserted per shop before the shelf
 * messages go out, and the returned list holds only failure entries.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.enums.ProdOrgRelEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * getModelType ties this handler to the PROD_ORG_REL model code, and handle does the work for each
 * incoming batch.
 */
@Service("centerHandleProdOrgRelServiceImpl")
public class CenterHandleProdOrgRelServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleProdOrgRelServiceImpl.class);

    /**
     * Write side for authorizations, used for single updates and the per-shop batch insert.
     */
    @Resource
    private IItemAuthApi itemAuthApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    /**
     * Read side for authorizations, queried once per batch by shop ids.
     */
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Supplies the instance and tenant ids stamped on every newly created authorization.
     */
    @Resource
    private RequestBaseData requestBaseData;


    @Resource
    private IItemSkuQueryApi iItemSkuQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IItemApi itemApi;

    /**
     * Publishes the on-shelf and off-shelf messages built in handle.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public String getModelType() {
        return ModelCodeEnum.PROD_ORG_REL.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("物料租户关系数据分发:{}", JacksonUtil.toJson(modelInfoReqDto));
        // Each row becomes a raw Map whose keys are ProdOrgRelEnum names (ORGID, EASNO, STATUS,
        // PRODNUM), and the loops below read its values as strings.
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        List<DataDistributeRespDto> responseList = new ArrayList<>();
        List<String> itemCodes = new ArrayList<>();
        List<String> orgIdList = Lists.newArrayList();
        // Org ids and long codes are gathered in row order, and duplicates and nulls are passed as
        // they are to the lookups.
        for (Map<String, String> map : maps) {
            orgIdList.add(map.get(ProdOrgRelEnum.ORGID.name()));
            itemCodes.add(map.get(ProdOrgRelEnum.EASNO.name()));
        }
        logger.info("获取物料长编码：{}", JSONObject.toJSONString(itemCodes));
        //查询商品信息
        List<ItemRespDto> itemRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryByItemLongCodes(itemCodes));
        // With no items found the whole batch stops with one failure entry whose task id is "-1",
        // and no customer or shop is touched.
        if(CollectionUtils.isEmpty(itemRespDtoList)){
            logger.info("查询商品信息为空");
            responseList.add(dataResp("-1",DataDistributeRespEnum.FAILURE.getCode(),"查询商品信息为空"));
            return responseList;
        }
        //组装map【key：物料长编码】
        Map<String, Long> itemListMap = new HashMap<>();
        Map<String, Long> itemSkuIdMap = new HashMap<>();
        // If two items share a long code, the later one overwrites the earlier in both maps, so
        // item id and SKU id always come from the same item.
        itemRespDtoList.forEach(itemRespDto ->
        {
            itemListMap.put(itemRespDto.getLongCode(), itemRespDto.getId());
            itemSkuIdMap.put(itemRespDto.getLongCode(),itemRespDto.getSkuId());
        });
        //查询对应的租户信息
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(orgIdList));
        if(CollectionUtils.isEmpty(customerRespDtoList)){
            responseList.add(dataResp("-1",DataDistributeRespEnum.FAILURE.getCode(),"没有对应的租户信息"));
            return responseList;
        }
        Map<String, Long> customerListMap = customerRespDtoList.stream().collect(
                Collectors.toMap(CustomerRespDto::getThirdPartyId, CustomerRespDto::getMerchantId, (last, next) -> next));
        //查询店铺信息
        ShopQueryReqDto shopQueryDto = new ShopQueryReqDto();
        shopQueryDto.setCodes(orgIdList);
        logger.info("店铺信息条件：{}", JSONObject.toJSONString(shopQueryDto));
        List<ShopDto> shopDtoList = RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryDto));
        // Unlike the two empty checks above, a missing shop list throws instead of returning a
        // failure entry.
        if (CollectionUtils.isEmpty(shopDtoList)) {
            throw new BizException("没有对应的店铺信息");
        }
        //key：组织id（orgid）  value：店铺信息
        Map<String, ShopDto> shopMap = shopDtoList.stream().collect(Collectors.toMap(ShopDto::getCode, a -> a, (k1, k2) -> k1));
        //查询授权信息
        Map<String, ItemAuthRespDto> itemAuthRespMap = new HashMap<>();
        List<Long> shopIds = shopDtoList.stream().map(ShopDto::getId).collect(Collectors.toList());
        //查询店铺授权信息
        ItemAuthReqDto queryCondition = new ItemAuthReqDto();
        queryCondition.setTargetIdList(shopIds);
        queryCondition.setTargetType(2);
        List<ItemAuthRespDto> itemAuthRespDtoList = RestResponseHelper.extractData(itemAuthQueryApi.queryByTargetIds(queryCondition));
        if (CollectionUtils.isNotEmpty(itemAuthRespDtoList)) {
            //key：店铺id-sku
            itemAuthRespMap = itemAuthRespDtoList.stream().collect(
                    Collectors.toMap(t -> t.getTargetId() + "-" + t.getBusinessId(), t -> t, (last, next) -> next));
        }
        // Work is driven by customers, not rows, so rows whose org id has no customer are never
        // applied. The three lists are rebuilt per customer so each shop gets its own batch insert
        // and messages.
        for (CustomerRespDto customer : customerRespDtoList) {
            //同步商品信息
            //上架商品
            List<Long> upItemIds = Lists.newArrayList();
            //下架商品
            List<Long> downItemIds = Lists.newArrayList();
            //新增授权列表
            List<ItemAuthReqDto> itemAuthReqDtoList = Lists.newArrayList();
            ShopDto shopDto = shopMap.get(customer.getThirdPartyId());
            // A customer without a shop of the same code is skipped without a failure entry.
            if (ObjectUtil.isEmpty(shopDto)) {
                logger.info("找不到店铺信息，该租户不存在");
                continue;
            }
            for (Map<String, String> map : maps) {
                //批量处理同步授权数据
                logger.info("处理同步授权数据：{}", JSON.toJSONString(map));
                if (ObjectUtil.isEmpty(map.get(ProdOrgRelEnum.ORGID.name()))) {
                    continue;
                }
                //批量物料数据里的租户编码等于当前店铺编码时，例如：orgid：1 租户编码code：1
                if (map.get(ProdOrgRelEnum.ORGID.name()).equals(shopDto.getCode())) {
                    logger.info("匹配店铺，进行处理商品");
                    //基础商品
                    Long itemId = itemListMap.get(map.get(ProdOrgRelEnum.EASNO.name()));
                    // Rows whose long code matched no item are only logged and skipped, so they
                    // add no failure entry.
                    if (ObjectUtil.isEmpty(itemListMap) || ObjectUtil.isEmpty(itemId)) {
                        logger.info("商品不存在");
                        continue;
                    }
                    //SKUID
                    Long skuId = itemSkuIdMap.get(map.get(ProdOrgRelEnum.EASNO.name()));
                    if (ObjectUtil.isEmpty(itemSkuIdMap) || ObjectUtil.isEmpty(skuId)) {
                        logger.info("SKU不存在");
                        continue;
                    }
                    //2,数据分发过来是否是上架
                    boolean itemStatusToB = false;
                    // STATUS is matched case-insensitively against "active". For example, "ACTIVE"
                    // gives true, while "inactive", another value or a missing status gives false.
                    if (ObjectUtil.isNotEmpty(map.get(ProdOrgRelEnum.STATUS.name()))) {
                        if ("active".equals(map.get(ProdOrgRelEnum.STATUS.name()).toLowerCase())) {
                            itemStatusToB = true;
                        }
                    }
                    //是否已存在授权关系
                    boolean ifHave = false;
                    //3,判断数据中的商品在授权关系中是否存在，不存在就新增，存在就查看是否需要进行上下架操作
                    //key：店铺id-SKUID   通过这个参数判断是否存在
                    ItemAuthRespDto itemAuthRespDto = itemAuthRespMap.get(shopDto.getId() + "-" + skuId);
                    if (ObjectUtil.isNotEmpty(itemAuthRespDto)) {
                        ifHave = true;
                    }
                    //同一批次内重复的授权只新增一次
                    if (!ifHave && itemAuthReqDtoList.stream().anyMatch(a -> skuId.equals(a.getBusinessId()))) {
                        continue;
                    }


                    //4、新增授权关系
                    if (!ifHave) {
                        // Status is 1 for active and 0 otherwise, the same values the update
                        // branch compares against the stored status.
                        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                        itemAuthReqDto.setTargetType(2);
                        itemAuthReqDto.setTargetId(shopDto.getId());
                        itemAuthReqDto.setBusinessType("SKU");
                        itemAuthReqDto.setBusinessId(skuId);
                        itemAuthReqDto.setStatus(itemStatusToB ? 1 : 0);
                        itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
                        itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
                        itemAuthReqDto.setExternalCode(map.get(ProdOrgRelEnum.PRODNUM.name()));
                        itemAuthReqDtoList.add(itemAuthReqDto);
                        //只处理上架数据
                        if (itemStatusToB) {
                            // Only active new authorizations are queued for the shop's single
                            // on-shelf message. Inactive ones are inserted with no message.
                            upItemIds.add(itemListMap.get(map.get(ProdOrgRelEnum.EASNO.name())));
                        }
                    } else {
                        //4.5更新商品 需要判断状态
                        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                        // The update carries only the record id, status and external code, so the
                        // target, SKU and tenant fields stay as stored.
                        itemAuthReqDto.setId(itemAuthRespDto.getId());
                        itemAuthReqDto.setStatus(itemStatusToB ? 1 : 0);
                        itemAuthReqDto.setExternalCode(map.get(ProdOrgRelEnum.PRODNUM.name()));
                        // A failed update or message is logged and the row is skipped; it adds
                        // a failure entry to the response list.
                        try {
                            //修改商品授权信息
                            itemAuthApi.modifyItemAuth(itemAuthReqDto);
                            //是否触发事件 当授权关系发生了上下架操作，需要触发下上架事件
                            Map<String, List<Long>> onShelfShopMap = new HashMap<>();
                            List<Long> longs = new ArrayList<>();

                            // A message goes out only on a status change, and only after
                            // modifyItemAuth returns. Stored 1 with an incoming inactive row sends
                            // off-shelf, stored 0 with an active row sends on-shelf, and an
                            // unchanged status only updates.
                            if (!itemStatusToB && itemAuthRespDto.getStatus() == 1) {
                                //数据分发当前是为下架状态，ItemAuthRespDto是上架 触发下架操作
                                longs.add(itemId);
                                // Each change sends its own message, with a map holding this shop
                                // id and the single item id.
                                onShelfShopMap.put(shopDto.getId().toString(), longs);
                                logger.info("修改商品，下架：{}", JSON.toJSONString(onShelfShopMap));
                                sendMqOnDownShelf(onShelfShopMap);
                            } else if (itemStatusToB && itemAuthRespDto.getStatus() == 0) {
                                //数据分发当前是为上架状态，ItemAuthRespDto是下架 触发上架操作
                                longs.add(itemId);
                                onShelfShopMap.put(shopDto.getId().toString(), longs);
                                logger.info("修改商品，上架：{}", JSON.toJSONString(onShelfShopMap));
                                sendMqOnUpShelf(onShelfShopMap);
                            }
                        } catch (Exception e) {
                            logger.info("修改商品授权信息异常：{}", JSON.toJSONString(itemAuthReqDto));
                            e.printStackTrace();
                            responseList.add(dataResp("-1", DataDistributeRespEnum.FAILURE.getCode(), "修改商品授权信息异常"));
                        }
                    }
                }
            }
            //同步完成后，新增授权信息 入库
            if (CollectionUtils.isNotEmpty(itemAuthReqDtoList)) {
                // The insert runs before the shelf messages below. A failure here is logged and
                // reported as a failure entry, and no up-shelf message is sent.
                try {
                    //新增商品授权信息
                    itemAuthApi.batchAddItemAuth(itemAuthReqDtoList);
                } catch (Exception e) {
                    // The exception is not rethrown, so the remaining customers in the loop are
                    // still processed.
                    logger.info("授权信息入库异常：{}", JSON.toJSONString(itemAuthReqDtoList));
                    upItemIds.clear();
                    responseList.add(dataResp("-1", DataDistributeRespEnum.FAILURE.getCode(), "授权信息入库异常"));
                }
            }

            //需要手动上架的数据
            if (CollectionUtils.isNotEmpty(upItemIds)) {
                logger.info("执行手动上架：{}", JSONObject.toJSONString(upItemIds));
                Map<String, List<Long>> onShelfShopMap = new HashMap<>();
                // All queued items for the shop go in one message keyed by the shop id string, for
                // example {"15": [101, 102]}.
                onShelfShopMap.put(shopDto.getId().toString(), upItemIds);
                //发送上架消息
                sendMqOnUpShelf(onShelfShopMap);
            }
            //需要手动下架的数据
            if (CollectionUtils.isNotEmpty(downItemIds)) {
                logger.info("执行手动下架：{}", JSON.toJSONString(downItemIds));
                Map<String, List<Long>> onShelfShopMap = new HashMap<>();
                onShelfShopMap.put(shopDto.getId().toString(), downItemIds);
                //发送下架消息
                sendMqOnDownShelf(onShelfShopMap);
            }
        }
        // On success the list is empty; entries are only added by failures.
        logger.info("返回结果:{}", JSONObject.toJSONString(responseList));
        return responseList;
    }

    /**
     * Every call in this class passes task id "-1" with the FAILURE type, so an entry shows a
     * failure and not a per-row result.
     */
    private DataDistributeRespDto dataResp(String taskId, String type, String reason) {
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        dataDistributeRespDto.setTask_id(taskId);
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        return dataDistributeRespDto;
    }

    private void sendMqOnUpShelf(Map<String, List<Long>> onShelfShopMap) {
        // Sends the shop-to-item-ids map asynchronously on the ITEM-SYNC-ONSHELF topic.
        commonsMqService.sendSingleMessageAsync("ITEM-SYNC-ONSHELF", onShelfShopMap);
    }

    private void sendMqOnDownShelf(Map<String, List<Long>> onShelfShopMap) {
        // The off-shelf counterpart, sending the same map shape on ITEM-SYNC-OFFSHELF.
        commonsMqService.sendSingleMessageAsync("ITEM-SYNC-OFFSHELF", onShelfShopMap);
    }
}
