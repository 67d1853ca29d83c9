/*
 * Applies a batch of material-to-organization rows to shop item authorizations and announces shelf
 * changes over MQ. handle parses the JSON rows and resolves items and SKUs by long code and shops
 * by organization code. It then loads those shops' existing authorizations into a map keyed by
 * shop id and SKU id. For each shop it walks every row with that organization code: it creates
 * unknown items through syncItem, modifies existing authorizations at once, and collects new ones
 * for one batch insert per shop. A failed SKU lookup, authorization update or batch insert is
 * rethrown as BizException and ends the call.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.db;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.ProdOrgRelEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.MainDataResult;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.query.IItemExtQueryApi;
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
import org.slf4j.MDC;
import org.springframework.stereotype.Service;

/**
 * 物料租户关系分发
 */
@Service("centerHandleProdOrgRelDBServiceImpl")
public class CenterHandleProdOrgRelDBServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleProdOrgRelDBServiceImpl.class);

    @Resource
    private IItemAuthApi itemAuthApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Supplies the instance and tenant ids written into every newly created authorization record.
     */
    @Resource
    private RequestBaseData requestBaseData;

    @Resource
    private IItemSkuQueryApi iItemSkuQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IItemApi itemApi;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private IItemExtQueryApi iItemExtQueryApi;

    /**
     * Used only by syncItem to create an item from the main-data view when its long code is not
     * yet known.
     */
    @Resource
    private IDataDistributeService dataDistributeService;

    /**
     * Returns the enum constant name, so the handler is matched by the exact text
     * MP_CX_PROD_ORG_REL.
     */
    @Override
    public String getModelType() {
        return ModelCodeEnum.MP_CX_PROD_ORG_REL.name();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {

        // Puts a fixed user code into the logging MDC and the service context before any remote
        // call, so that calls made later on this thread run with that context.
        MDC.put("yes.req.userCode", "csp-sync");
        ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
        logger.info("物料租户关系数据分发:{}", JacksonUtil.toJson(modelInfoReqDto));

        // Each element becomes a raw map read by the enum names ORGID, EASNO, STATUS and PRODNUM;
        // the loops treat it as String to String, hence the unchecked suppression.
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        List<DataDistributeRespDto> responseList = new ArrayList<>();

        List<String> itemCodes = new ArrayList<>();
        List<String> orgIdList = Lists.newArrayList();
        // Collects distinct organization codes and long codes in first-seen order. A row without
        // ORGID still adds one null entry here, but it is skipped in the per-shop loop below.
        for (Map<String, String> map : maps) {
            String orgId = map.get(ProdOrgRelEnum.ORGID.name());
            // 组织的ID集合
            if (!orgIdList.contains(orgId)) {
                orgIdList.add(orgId);
            }

            if (!itemCodes.contains(map.get(ProdOrgRelEnum.EASNO.name()))) {
                itemCodes.add(map.get(ProdOrgRelEnum.EASNO.name()));
            }
        }

        //查询商品ID
        logger.info("获取物料长编码：{}", JSONObject.toJSONString(itemCodes));
        // Builds two lookups keyed by long code, one to the item id and one to its SKU id. If two
        // returned items share a long code, the later one wins in both maps.
        List<ItemRespDto> itemRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryByItemLongCodes(itemCodes));
        Map<String, Long> itemListMap = new HashMap<>();
        Map<String, Long> itemSkuIdMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(itemRespDtoList)) {
            itemRespDtoList.forEach(
                    itemRespDto -> {
                        itemListMap.put(
                                itemRespDto.getLongCode(),
                                itemRespDto.getId()
                        );
                        itemSkuIdMap.put(
                                itemRespDto.getLongCode(),
                                itemRespDto.getSkuId()
                        );
                    }
            );
        }
        //查询店铺信息
        ShopQueryReqDto shopQueryDto = new ShopQueryReqDto();
        shopQueryDto.setCodes(orgIdList);
        logger.info("店铺信息条件：{}", JSONObject.toJSONString(shopQueryDto));
        List<ShopDto> shopDtoList = RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryDto));

        // Having no matching shop is treated as an error before any authorization is written, even
        // if some rows are otherwise valid.
        if (CollectionUtils.isEmpty(shopDtoList)) {
            throw new BizException("没有对应的店铺信息");
        }

        // Starts as an empty map, so lookups return null when the shops have no authorizations
        // yet.
        Map<String, ItemAuthRespDto> itemAuthRespMap = new HashMap<>();
        List<Long> shopIds = shopDtoList.stream().map(ShopDto::getId).collect(Collectors.toList());
        //查询对应授权关系
        ItemAuthReqDto queryCondition = new ItemAuthReqDto();
        queryCondition.setTargetIdList(shopIds);
        // The same target type value is used for this query and for every new authorization built
        // below, so existing records can be found by the key built from shop id and SKU id.
        queryCondition.setTargetType(2);
        List<ItemAuthRespDto> itemAuthRespDtoList = RestResponseHelper.extractData(itemAuthQueryApi.queryByTargetIds(queryCondition));
        if (CollectionUtils.isNotEmpty(itemAuthRespDtoList)) {
            // Keyed as "shopId-skuId", for example "10-200". When the query returns two records
            // with the same key, the merge function keeps the later one.
            itemAuthRespMap = itemAuthRespDtoList.stream().collect(Collectors.toMap(t ->
                            t.getTargetId() + "-" + t.getBusinessId(),
                    t -> t,
                    (last, next) -> next));
        }

        // Shared across all shops; the shop id in each key keeps different shops apart, while a
        // second row for the same shop and SKU is ignored.
        List<String> authItemKey = Lists.newArrayList();
        for (ShopDto shopDto : shopDtoList) {
            List<Long> upItemIds = Lists.newArrayList();
            List<Long> downItemIds = Lists.newArrayList();
            List<ItemAuthReqDto> itemAuthReqDtoList = Lists.newArrayList();
            // Reassigned to a fresh map before each send, so a message never carries ids from an
            // earlier send.
            Map<String, List<Long>> onShelfShopMap;
            for (Map<String, String> map : maps) {
                logger.info("处理同步授权数据：{}", JSON.toJSONString(map));
                // Rows with an empty organization code cannot match any shop and are dropped here.
                if (ObjectUtil.isEmpty(map.get(ProdOrgRelEnum.ORGID.name()))) {
                    continue;
                }


                if (map.get(ProdOrgRelEnum.ORGID.name()).equals(shopDto.getCode())) {
                    logger.info("匹配店铺，进行处理商品");

                    Long skuId = null;
                    Long itemId = itemListMap.get(map.get(ProdOrgRelEnum.EASNO.name()));

                    // A long code found by the initial lookup still needs a SKU id. Without one
                    // the row is skipped and no authorization is made.
                    if (!ObjectUtil.isEmpty(itemListMap) && !ObjectUtil.isEmpty(itemId)) {
                        itemId = itemListMap.get(map.get(ProdOrgRelEnum.EASNO.name()));
                        skuId = itemSkuIdMap.get(map.get(ProdOrgRelEnum.EASNO.name()));
                        if (ObjectUtil.isEmpty(itemSkuIdMap) || ObjectUtil.isEmpty(skuId)) {
                            logger.info("SKU不存在");
                            continue;
                        }
                    } else {
                        logger.info("商品不存在，新增商品");
                        // 进行初始化
                        itemId = syncItem(map);
                        if (ObjectUtil.isNull(itemId)) {
                            logger.info("商品不存在，新增商品，查询视图查询不到数据");
                            continue;
                        }

                        ItemSkuRespDto itemSkuRespDto = null;
                        try {
                            // Takes the first SKU of the new item. Lookup errors abort the whole
                            // handle call, while an empty result only skips the row.
                            List<ItemSkuRespDto> data = iItemSkuQueryApi.queryDetailByItemIds(Lists.newArrayList(itemId)).getData();
                            if (CollectionUtils.isNotEmpty(data)) {
                                itemSkuRespDto = data.get(0);
                            }
                        } catch (Exception e) {
                            logger.info("查询商品SKU错误={}", e.getMessage());
                            throw new BizException("查询商品SKU错误：" + e.getMessage());
                        }
                        if (ObjectUtil.isNull(itemSkuRespDto)) {
                            logger.info("商品不存在,查询不到对应的sku信息");
                            continue;
                        }
                        skuId = itemSkuRespDto.getId();
                        // Caches the new ids under the long code, so later rows and later shops
                        // with the same long code reuse this item instead of syncing it again.
                        itemListMap.put(map.get(ProdOrgRelEnum.EASNO.name()), itemId);
                        itemSkuIdMap.put(map.get(ProdOrgRelEnum.EASNO.name()), skuId);
                    }

                    boolean itemStatusToB = false;
                    if (ObjectUtil.isNotEmpty(map.get(ProdOrgRelEnum.STATUS.name()))) {
                        // The status is compared case-insensitively. "Active" or "ACTIVE" both
                        // mean shelved, and any other non-empty value or a missing status means
                        // not shelved.
                        if ("active".equals(map.get(ProdOrgRelEnum.STATUS.name()).toLowerCase())) {
                            itemStatusToB = true;
                        }
                    }

                    boolean ifHave = false;
                    //处理授权信息
                    String key = shopDto.getId() + "-" + skuId;
                    if (authItemKey.contains(key)) {
                        logger.info("重复店铺商品授权不做处理={}", key);
                        continue;
                    }
                    authItemKey.add(key);
                    ItemAuthRespDto itemAuthRespDto = itemAuthRespMap.get(key);
                    if (ObjectUtil.isNotEmpty(itemAuthRespDto)) {
                        ifHave = true;
                    }

                    // New authorizations are only queued here. They are written together after all
                    // rows for this shop, and active ones also queue their item id for a single
                    // up-shelf message.
                    if (!ifHave) {
                        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                        itemAuthReqDto.setTargetType(2);
                        itemAuthReqDto.setTargetId(shopDto.getId());
                        itemAuthReqDto.setBusinessType("SKU");
                        itemAuthReqDto.setBusinessId(skuId);
                        //状态（0未上架、1已上架）
                        itemAuthReqDto.setStatus(itemStatusToB == true ? 1 : 0);
                        itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
                        itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
                        itemAuthReqDto.setExternalCode(map.get(ProdOrgRelEnum.PRODNUM.name()));
                        itemAuthReqDtoList.add(itemAuthReqDto);

                        if (itemStatusToB) {
                            // Reads the item id back from the map, which holds either the initial
                            // lookup or the id cached after syncItem.
                            upItemIds.add(itemListMap.get(map.get(ProdOrgRelEnum.EASNO.name())));
                        }
                    } else {
                        // An update sends only the record id, the new status and PRODNUM as
                        // external code. Type, target and business fields of the existing record
                        // are not resent.
                        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                        itemAuthReqDto.setId(itemAuthRespDto.getId());
                        itemAuthReqDto.setStatus(itemStatusToB == true ? 1 : 0);
                        itemAuthReqDto.setExternalCode(map.get(ProdOrgRelEnum.PRODNUM.name()));
                        try {
                            // The update runs before the shelf message. Any exception from either
                            // step is rethrown as BizException, which stops the remaining rows and
                            // shops.
                            RestResponseHelper.extractData(itemAuthApi.modifyItemAuth(itemAuthReqDto));
                            //进行状态的处理
                            onShelfShopMap = new HashMap<>();
                            List<Long> longs = new ArrayList<>();
                            logger.info("itemStatusToB={},Status={}", itemStatusToB, itemAuthRespDto.getStatus());
                            // An up-shelf message is sent when the row is active. Inactive rows
                            // take the down-shelf branch.
                            if (itemStatusToB) {
                                //上架处理
                                if (itemStatusToB) {
                                    longs.add(itemId);
                                    onShelfShopMap.put(shopDto.getId().toString(), longs);
                                    logger.info("修改商品，上架：{}", JSON.toJSONString(onShelfShopMap));
                                    sendMqOnUpShelf(onShelfShopMap);
                                }
                            } else {
                                //下架处理
                                longs.add(itemId);
                                onShelfShopMap.put(shopDto.getId().toString(), longs);
                                logger.info("修改商品，下架：{}", JSON.toJSONString(onShelfShopMap));
                                sendMqOnDownShelf(onShelfShopMap);
                            }
                        } catch (Exception e) {
                            logger.info("修改商品授权信息异常：{}", JSON.toJSONString(itemAuthReqDto));
                            e.printStackTrace();
                            throw new BizException("修改商品授权信息异常：" + e.getMessage());
                        }
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(itemAuthReqDtoList)) {
                try {
                    // A failed batch insert is logged and raised to the caller, so no up-shelf
                    // step or later shop runs after it.
                    itemAuthApi.batchAddItemAuth(itemAuthReqDtoList);
                } catch (Exception e) {
                    logger.info("授权信息入库异常：{}", e.getMessage());
                    logger.info(e.getMessage(), e);
                    throw new BizException("授权信息入库异常：" + e.getMessage());
                }
            }


            // Runs only after the batch insert succeeded. All newly authorized active items of
            // this shop go out in one message, for example {"10":[100,101]}.
            if (CollectionUtils.isNotEmpty(upItemIds)) {
                logger.info("执行手动上架：{}", JSONObject.toJSONString(upItemIds));
                onShelfShopMap = new HashMap<>();
                onShelfShopMap.put(shopDto.getId().toString(), upItemIds);
                sendMqOnUpShelf(onShelfShopMap);
            }

            if (CollectionUtils.isNotEmpty(downItemIds)) {
                logger.info("执行手动下架：{}", JSON.toJSONString(downItemIds));
                onShelfShopMap = new HashMap<>();
                onShelfShopMap.put(shopDto.getId().toString(), downItemIds);
                sendMqOnDownShelf(onShelfShopMap);
            }
        }

        logger.info("返回结果:{}", JSONObject.toJSONString(responseList));
        return responseList;
    }


    /**
     * Asks the main-data view for one row (page 1, size 1, ordered by D_PRODNO) whose D_EASNO
     * equals the row's long code, with the add flag set. It returns the item id of the first
     * result, or null when the service returns nothing.
     */
    private Long syncItem(Map<String, String> map) {

        ViewDateReqDto viewDateReqDto = new ViewDateReqDto();
        viewDateReqDto.setAdd(true);
        viewDateReqDto.setModelCode("MP_CX_AWK_PRODUCT");
        viewDateReqDto.setDbModelCode("DB_MAIN_DATA");
        viewDateReqDto.setOrder("D_PRODNO");
        Map mapPrams = new HashMap();
        mapPrams.put("D_EASNO", map.get(ProdOrgRelEnum.EASNO.name()));
        viewDateReqDto.setParams(mapPrams);
        viewDateReqDto.setPageNum(1);
        viewDateReqDto.setPageSize(1);
        viewDateReqDto.setSelectOne(false);
        logger.info("新增商品请求参数：{}", JSON.toJSONString(viewDateReqDto));
        MainDataResult mainDataResult = dataDistributeService.synViewDataReq(viewDateReqDto);
        if (mainDataResult != null && CollectionUtils.isNotEmpty(mainDataResult.getResult())) {
            return mainDataResult.getResult().get(0).getItemId();
        }


        return null;
    }


    /**
     * @description: 返回对象构建
     **/
    private DataDistributeRespDto dataResp(String taskId, String type, String reason) {
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        dataDistributeRespDto.setTask_id(taskId);
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        return dataDistributeRespDto;
    }


    /**
     * 发送商品上架mq
     *
     * @param onShelfShopMap 店铺商品数据
     */
    private void sendMqOnUpShelf(Map<String, List<Long>> onShelfShopMap) {
        // Sends asynchronously to the up-shelf topic; the payload maps a shop id string to the
        // item ids to shelve.
        commonsMqService.sendSingleMessageAsync("ITEM-SYNC-ONSHELF", onShelfShopMap);
    }

    /**
     * 发送商品下架mq
     *
     * @param onShelfShopMap 店铺商品数据
     */
    private void sendMqOnDownShelf(Map<String, List<Long>> onShelfShopMap) {
        // Same payload shape as the up-shelf message, sent asynchronously to the off-shelf topic.
        commonsMqService.sendSingleMessageAsync("ITEM-SYNC-OFFSHELF", onShelfShopMap);
    }
}
