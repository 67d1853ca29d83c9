/*
 * Synchronizes customer-to-SKU authorizations from distribution view rows into the item center.
 * The Map-based handle checks its input and resolves applier ids from a partner id or a supplier
 * id. On a small thread pool it pages those ids in batches of limitCount, loads each batch's rows
 * through cxDistribuRelDas, strips "D_" key prefixes in getViewData and passes the rows to
 * handleViewData. handleViewData resolves items, SKUs and customers, upserts customer-level
 * authorizations, clears each fetched customer's auth cache and calls syncCustomerTypeExtAuth per
 * customer. That call copies new authorizations onto the parent customer's first shop, binds the
 * materials through erpOrderService and publishes an on-shelf message.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.db;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.CustomerMaterialRelEnum;
import com.brasanor.tcbj.app.open.biz.enums.ProdOrgRelEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.IErpOrderService;
import com.brasanor.tcbj.app.open.biz.utils.ThreadPoolUtils;
import com.brasanor.tcbj.app.open.dao.das.CxAwkPartnerDas;
import com.brasanor.tcbj.app.open.dao.das.CxDistribuRelDas;
import com.brasanor.tcbj.app.open.dao.das.DbDataDistributeDas;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.TenantMaterialReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.tcbj.center.openapi.api.enums.SubTypeErpEnum;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.IItemSycnExtApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 客户物料关系
 * </p>
 */
@Service("centerHandleCustomerMaterialRelDBServiceImpl")
public class CenterHandleCustomerMaterialRelDBServiceImpl implements ICenterHandleService {
    private static Logger logger = LoggerFactory.getLogger(CenterHandleCustomerMaterialRelDBServiceImpl.class);
    /**
     * Number of applier ids sent to selectCustomerRefMaterial per query, 15 when the property is
     * absent; getCount divides by it, so it must be positive.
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
    private ICacheService cacheService;
    @Resource
    private ICustomerRelationQueryApi customerRelationQueryApi;
    @Resource
    private IShopExtQueryApi shopExtQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ThreadPoolUtils threadPoolUtils;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IErpOrderService erpOrderService;
    @Resource
    private CxAwkPartnerDas cxAwkPartnerDas;
    @Resource
    private CxDistribuRelDas cxDistribuRelDas;
    @Resource
    private DbDataDistributeDas dbDataDistributeDas;
    @Override
    public String getModelType() {
        // Model code under which this handler is identified, the MP_CX_DISTRIBU_REL constant.
        return ModelCodeEnum.MP_CX_DISTRIBU_REL.name();
    }

    /**
     * Three fixed threads and a fair bounded queue of three tasks; when both are full,
     * CallerRunsPolicy runs the task on the submitting thread, so handle then blocks its caller
     * instead of rejecting work.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(3,3,1L,TimeUnit.MINUTES,new ArrayBlockingQueue<Runnable>(3, true), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns as soon as the task is queued (or, under saturation, after running it inline); it
     * needs a non-empty map holding D_SUPPLIER_ID or D_PARTNER_ID, and otherwise only logs.
     */
    public void handle(Map maps){
        if(ObjectUtil.isEmpty(maps)||(ObjectUtil.isEmpty(maps.get("D_SUPPLIER_ID"))&&ObjectUtil.isEmpty(maps.get("D_PARTNER_ID")))){
            logger.error("请求参数有误");
            return;
        }
        // Read on the calling thread so the pool task logs under the caller's request id; a random
        // UUID is used when the context has none.
        String reqId = Optional.ofNullable(ServiceContext.getContext().get("yes.req.requestId"))
                .map(r -> (String) r)
                .orElse(UUID.randomUUID().toString());
        executorService.execute(()->{
            // The pool thread's existing context and MDC values are saved so the finally block can
            // put them back, since pool threads are reused across tasks.
            String prevReqId = ServiceContext.getContext().getAttachment("yes.req.requestId");
            String prevUserCode = (String) ServiceContext.getContext().get("yes.req.userCode");
            String prevMdcReqId = MDC.get("yes.req.requestId");
            String prevMdcUserCode = MDC.get("yes.req.userCode");
            try {
            MDC.put("yes.req.requestId", reqId);
            ServiceContext.getContext().setAttachment("yes.req.requestId", reqId);
            // Work in this task is attributed to the fixed user code "csp-sync".
            MDC.put("yes.req.userCode", "csp-sync");
            ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
            logger.info("开始执行客户物料同步：{}",JSON.toJSONString(maps));
            List<String> applierIds = new ArrayList<>();
            // A given partner id means a single applier; otherwise every applier id linked to the
            // supplier is loaded.
            if(ObjectUtil.isNotEmpty(maps.get("D_PARTNER_ID"))||ObjectUtil.isNotEmpty(maps.get("D_PARTNER_ID"))){
                String d_partner_id = String.valueOf(maps.get("D_PARTNER_ID"));
                applierIds.add(d_partner_id);
            }else {
                applierIds=cxAwkPartnerDas.selectApplierIdsBySupplierId(String.valueOf(maps.get("D_SUPPLIER_ID")));
            }
            // The caller's map is changed here, on the pool thread, before it is passed as the
            // parameter map to every selectCustomerRefMaterial call below.
            maps.remove("D_PARTNER_ID");
            if(CollectionUtils.isEmpty(applierIds)){
                logger.error("该租户下无客户信息：{}",JSON.toJSONString(maps));
                return;
            }
            // Effectively final copy, needed because applierIds is reassigned above and the lambda
            // below captures it.
            List<String> finalApplierIds = applierIds;
            // Batches run one after another in this task; with 32 ids and limitCount 15, getCount
            // gives 3 and batch i skips i*15, giving ids 0-14, 15-29 and 30-31.
            Stream.iterate(0,n -> n+1).limit(getCount(finalApplierIds.size())).forEach(i->{
                List<String> limitApplierIds = finalApplierIds.stream().skip(i*limitCount).limit(limitCount).collect(Collectors.toList());
                handleViewData(getViewData(null, cxDistribuRelDas.selectCustomerRefMaterial(limitApplierIds,maps)));
            });
            } finally {
                // Restores the saved values; for MDC, a key that was absent before is removed
                // rather than set to null.
                ServiceContext.getContext().setAttachment("yes.req.requestId", prevReqId);
                ServiceContext.getContext().set("yes.req.userCode", prevUserCode);
                if (prevMdcReqId == null) { MDC.remove("yes.req.requestId"); } else { MDC.put("yes.req.requestId", prevMdcReqId); }
                if (prevMdcUserCode == null) { MDC.remove("yes.req.userCode"); } else { MDC.put("yes.req.userCode", prevMdcUserCode); }
            }
        });
    }

    /**
     * Rows arrive with "D_" prefixes already stripped, so keys match CustomerMaterialRelEnum
     * names; an empty batch ends here.
     */
    private void handleViewData(List<Map<String, String>> dataList) {
        if (CollectionUtils.isEmpty(dataList)){
            logger.info("暂无数据处理");
            return;
        }
        logger.info("处理视图数据：{}=={}",dataList.size(),JSON.toJSONString(dataList));
        Date date = new Date();

        // Items are fetched by long code from PRODUCT_ID_EASNO, while the per-row lookups below
        // match PRODNO against the item's code.
        List<String> itemCodes = new ArrayList<>();
        List<String> thirdPartyIds = new ArrayList<>();
        for (Map<String, String> map : dataList) {
            itemCodes.add(map.get(CustomerMaterialRelEnum.PRODUCT_ID_EASNO.name()));
            thirdPartyIds.add(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
        }

        // Each item is copied into a SKU relation DTO, with itemId taken from the item's id and
        // skuId, code and longCode set explicitly; a null response gives a null list and the batch
        // ends.
        List<ItemSkuRelRespDto> itemSkuRelRespDtos = Optional.ofNullable(RestResponseHelper.extractData(itemQueryApi.queryByItemLongCodes(itemCodes))).
                map(r -> r.stream().
                        map(it -> {
                            ItemSkuRelRespDto itemSkuRelRespDto = BeanUtil.copyProperties(it, ItemSkuRelRespDto.class);
                            itemSkuRelRespDto.setSkuId(it.getSkuId());
                            itemSkuRelRespDto.setItemId(it.getId());
                            itemSkuRelRespDto.setCode(it.getCode());
                            itemSkuRelRespDto.setLongCode(it.getLongCode());
                            return itemSkuRelRespDto;
                        })
                        .collect(Collectors.toList())
                ).orElse(null);
        logger.info("获取到的商品信息:{}",JSONArray.toJSONString(itemSkuRelRespDtos));
        if(CollectionUtils.isEmpty(itemSkuRelRespDtos)){
            logger.info("客户物料关系数据分发结束，无商品信息：{}",JSON.toJSONString(itemCodes));
            return ;
        }
        // Three lookups built in one pass: code to item id, code to SKU id, and SKU id to DTO; a
        // repeated code or SKU keeps the last entry.
        Map<String,Long> itemListMap = new HashMap<>();
        Map<String,Long> itemCodeSkuIdMap = new HashMap<>();
        Map<Long,ItemSkuRelRespDto> itemSkuIdMap = new HashMap<>();
        itemSkuRelRespDtos.forEach(itemRespDto -> {
            itemListMap.put(itemRespDto.getCode(),itemRespDto.getItemId());
            itemCodeSkuIdMap.put(itemRespDto.getCode(),itemRespDto.getSkuId());
            itemSkuIdMap.put(itemRespDto.getSkuId(),itemRespDto);
        });

        // Removes duplicate partner ids before the organisation lookup.
        thirdPartyIds=thirdPartyIds.stream().distinct().collect(Collectors.toList());

        logger.info("更新前thirdPartyIds客户id为:{}", JSONArray.toJSON(thirdPartyIds));
        // Partners with an organisation relation are replaced by their ORG_ID; for example [P1,
        // P2] with P1 mapped to O1 becomes [P2, O1], so customers are queried by org id where one
        // exists.
        List<Map<String, String>> maps = dbDataDistributeDas.selectOrganizationPartnerByIds(thirdPartyIds);
        if(CollectionUtils.isNotEmpty(maps)){
            logger.info("maps租户关系为:{}",JSONArray.toJSON(maps));
            thirdPartyIds.removeAll(maps.stream().map(r -> r.get("PARTNER_ID")).collect(Collectors.toList()));
            thirdPartyIds.addAll(maps.stream().map(r -> r.get("ORG_ID")).collect(Collectors.toList()));
        }
        // Partner id to org id; if a partner appears twice, its first ORG_ID is kept.
        Map<String, String> relMap = maps.stream().collect(Collectors.toMap(r -> r.get("PARTNER_ID"), r -> r.get("ORG_ID"), (o, o1) -> o));



        logger.info("thirdPartyIds客户id为:{}",JSONArray.toJSON(thirdPartyIds));
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(thirdPartyIds));
        if(CollectionUtils.isEmpty(customerRespDtoList)){
            logger.info("客户物料关系数据分发结束，无客户信息：{}",JSON.toJSONString(thirdPartyIds));
            return;
        }
        // Customers keyed by third-party id; on duplicates the later customer wins.
        Map<String,CustomerRespDto> customerRespMap = customerRespDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getThirdPartyId, t -> t, (last, next) -> next));

        List<ItemAuthReqDto> itemAuthReqDtoList = new ArrayList<>();
        for (Map<String, String> map : dataList) {
            logger.info("处理授权信息：{}",JSON.toJSONString(map));
            // Resolution tries partner to org to customer first, then falls back to the partner id
            // itself; P1 with O1 resolves to O1's customer, P2 without a relation to P2's
            // customer.
            CustomerRespDto customer = Optional.ofNullable(map.get(CustomerMaterialRelEnum.PARTNER_ID.name())).map(relMap::get).map(customerRespMap::get).orElse(null);
            if (ObjectUtil.isEmpty(customer)) {
                customer = customerRespMap.get(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
            }
            if(ObjectUtil.isEmpty(customer)){
                logger.info("PARTNER_ID为:{},找不到客户,租户id为：{}",map.get(CustomerMaterialRelEnum.PARTNER_ID.name()),relMap.get(map.get(CustomerMaterialRelEnum.PARTNER_ID.name())));
                continue;
            }
            // Rows whose PRODNO has no item or no SKU are skipped without a record.
            Long itemId = itemListMap.get(map.get(CustomerMaterialRelEnum.PRODNO.name()));
            if(ObjectUtil.isEmpty(itemId)){
                logger.info("商品编码为:{},找不到该商品",map.get(CustomerMaterialRelEnum.PRODNO.name()));
                continue;
            }
            Long skuId = itemCodeSkuIdMap.get(map.get(CustomerMaterialRelEnum.PRODNO.name()));
            if(ObjectUtil.isEmpty(skuId)){
                logger.info("商品编码为：{},找不到SkuId",map.get(CustomerMaterialRelEnum.PRODNO.name()));
                continue;
            }
            // Defaults when INVALID_DATE is missing or unparseable: no end time and an active
            // status.
            boolean ifTimeValid=true;
            Date authEndTime=null;
            Object invalidDateVal = map.get(CustomerMaterialRelEnum.INVALID_DATE.name());
            if(invalidDateVal!=null){
                Long endMillis=null;
                // Every ".0" is removed, which drops the fractional-second suffix a timestamp's
                // string form carries so the yyyy-MM-dd HH:mm:ss pattern can match.
                String authEndTimeStr=String.valueOf(invalidDateVal).replace(".0","");
                Date parsed = DateUtil.parseDate(authEndTimeStr, "yyyy-MM-dd HH:mm:ss");
                if(parsed!=null){
                    endMillis=parsed.getTime();
                }
                if(endMillis!=null){
                    authEndTime=new Date(endMillis);
                    ifTimeValid=isValid(date,endMillis);
                }
            }

            // Target type 1 is paired with a customer id here, whereas syncCustomerTypeExtAuth
            // uses 2 with a shop id.
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            itemAuthReqDto.setTargetType(1);
            itemAuthReqDto.setTargetId(customer.getId());
            itemAuthReqDto.setBusinessType("SKU");
            itemAuthReqDto.setBusinessId(skuId);
            itemAuthReqDto.setAuthEndTime(ObjectUtil.isEmpty(authEndTime)?null:authEndTime);
            // Status 1 while the end time is absent or still in the future, 0 once it has passed.
            itemAuthReqDto.setStatus(ifTimeValid ? 1 : 0);
            // External code comes from the PRODNUM key, named by ProdOrgRelEnum rather than
            // CustomerMaterialRelEnum.
            itemAuthReqDto.setExternalCode(map.get(ProdOrgRelEnum.PRODNUM.name()));
            itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
            itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
            itemAuthReqDtoList.add(itemAuthReqDto);
        }

        // One upsert call for all records of the batch, made even when every row was skipped.
        iItemSycnExtApi.updateOrInsertItemAuth(itemAuthReqDtoList);
        logger.info("删除商品缓存信息");
        // Clears the auth cache of every fetched customer, keyed "AUTH_CACHE_PRE:" plus the
        // customer id, whether or not a record was built for it.
        customerRespDtoList.forEach(e->cacheService.delCache("COMMON","AUTH_CACHE_PRE:"+e.getId()));
        // Grouping by customer id means each customer's parent relation is checked once, with all
        // of its SKUs together.
        Map<Long, List<ItemAuthReqDto>> collect = itemAuthReqDtoList.stream().collect(Collectors.groupingBy(k->k.getTargetId()));
        collect.forEach((k,v)->syncCustomerTypeExtAuth(k,v,itemSkuIdMap));
    }

    @Override
    @Deprecated
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("客户物料关系数据分发：{}",JSON.toJSONString(modelInfoReqDto));
        Date date = new Date();
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        List<String> itemCodes = new ArrayList<>();
        List<String> thirdPartyIds = new ArrayList<>();
        for (Map<String, String> map : maps) {
            itemCodes.add(map.get(CustomerMaterialRelEnum.PRODNO.name()));
            thirdPartyIds.add(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
        }
        // Unlike the view path, items are queried here by the PRODNO codes.
        List<ItemSkuRelRespDto> itemSkuRelRespDtos = RestResponseHelper.extractData(itemQueryApi.queryItemSkuByItemCodes(itemCodes));
        if(CollectionUtils.isEmpty(itemSkuRelRespDtos)){
            logger.info("客户物料关系数据分发结束，无商品信息：{}",JSON.toJSONString(itemCodes));
            return null;
        }
        Map<String,Long> itemListMap = new HashMap<>();
        Map<String,Long> itemCodeSkuIdMap = new HashMap<>();
        Map<Long,ItemSkuRelRespDto> itemSkuIdMap = new HashMap<>();
        itemSkuRelRespDtos.forEach(itemRespDto -> {
            itemListMap.put(itemRespDto.getCode(),itemRespDto.getItemId());

            itemCodeSkuIdMap.put(itemRespDto.getCode(),itemRespDto.getSkuId());

            itemSkuIdMap.put(itemRespDto.getSkuId(),itemRespDto);
        });
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(thirdPartyIds));
        if(CollectionUtils.isEmpty(customerRespDtoList)){
            logger.info("客户物料关系数据分发结束，无客户信息：{}",JSON.toJSONString(thirdPartyIds));
            return null;
        }

        Map<String,CustomerRespDto> customerRespMap = customerRespDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getThirdPartyId, t -> t, (last, next) -> next));
        List<Long> targetIds = customerRespDtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        ItemAuthReqDto queryCondition = new ItemAuthReqDto();
        queryCondition.setTargetIdList(targetIds);
        queryCondition.setTargetType(1);
        // Existing authorizations are keyed "customerId-skuId", e.g. customer 7 and SKU 42 give
        // "7-42", which is the key built per row below.
        List<ItemAuthRespDto> itemAuthRespDtoList = RestResponseHelper.extractData(itemAuthQueryApi.queryByTargetIds(queryCondition));
        Map<String, ItemAuthRespDto> itemAuthMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(itemAuthRespDtoList)){
            itemAuthMap = itemAuthRespDtoList.stream().collect(Collectors.toMap(t -> t.getTargetId() + "-" + t.getBusinessId(), t -> t, (last, next) -> next));
        }

        List<ItemAuthReqDto> itemAuthReqDtoList = Lists.newArrayList();
        for (Map<String, String> map : maps) {
            logger.info("处理授权信息：{}",JSON.toJSONString(map));
            CustomerRespDto customer = customerRespMap.get(map.get(CustomerMaterialRelEnum.PARTNER_ID.name()));
            if(ObjectUtil.isEmpty(customer)){
                logger.info("找不到客户");
                continue;
            }
            Long itemId = itemListMap.get(map.get(CustomerMaterialRelEnum.PRODNO.name()));
            if(ObjectUtil.isEmpty(itemId)){
                logger.info("找不到该商品");
                continue;
            }
            Long skuId = itemCodeSkuIdMap.get(map.get(CustomerMaterialRelEnum.PRODNO.name()));
            if(ObjectUtil.isEmpty(skuId)){
                logger.info("找不到SkuId");
                continue;
            }
            boolean ifHave=false;
            ItemAuthRespDto itemAuthRespDto = itemAuthMap.get(customer.getId() + "-" + skuId);
            if(ObjectUtil.isNotEmpty(itemAuthRespDto)){
                ifHave=true;
            }
            // An empty INVALID_DATE gives a null end time, which isValid treats as still valid.
            Date invalidDate=StringUtils.isEmpty(map.get(CustomerMaterialRelEnum.INVALID_DATE.name()))?null:DateUtil.parseDate(map.get(CustomerMaterialRelEnum.INVALID_DATE.name()), "yyyy-MM-dd HH:mm:ss");
            Long authEndTime=invalidDate==null?null:invalidDate.getTime();
            boolean ifTimeValid = isValid(date, authEndTime);

            if(!ifHave){
                ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                itemAuthReqDto.setTargetType(1);
                itemAuthReqDto.setTargetId(customer.getId());
                itemAuthReqDto.setBusinessType("SKU");
                itemAuthReqDto.setBusinessId(skuId);
                itemAuthReqDto.setStatus(ifTimeValid ? 1 : 0);
                itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
                itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
                itemAuthReqDtoList.add(itemAuthReqDto);
            }else{
                // A failed status update is logged and the loop continues with the next row.
                try{
                    ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                    itemAuthReqDto.setId(itemAuthRespDto.getId());
                    itemAuthReqDto.setStatus(ifTimeValid ? 1 : 0);
                    itemAuthApi.modifyItemAuth(itemAuthReqDto);
                }catch (Exception e){
                    logger.info("更新授权信息失败：{}",JSON.toJSONString(itemAuthRespDto));
                    e.printStackTrace();
                }

            }
        }
        if(CollectionUtils.isNotEmpty(itemAuthReqDtoList)){
            // A failed batch add is logged only; the parent-shop sync below still runs for the
            // same records.
            try{
                logger.info("执行新增授权信息：{}",JSON.toJSONString(itemAuthReqDtoList));
                itemAuthApi.batchAddItemAuth(itemAuthReqDtoList);
            }catch (Exception e){
                logger.info("批量新增商品授权信息异常：{}",e.getMessage());
            }
            // Only newly added records are passed on to the parent shop; rows whose status was
            // modified are not.
            Map<Long, List<ItemAuthReqDto>> collect = itemAuthReqDtoList.stream().collect(Collectors.groupingBy(k->k.getTargetId()));
            collect.forEach((k,v)->syncCustomerTypeExtAuth(k,v,itemSkuIdMap));
        }else{
            logger.info("执行新增授权信息："+"无需要");
        }
        logger.info("客户物料关系数据分发结束");
        return null;
    }


    /**
     * Fills a distribution response with task id, type and reason.
     */
    private DataDistributeRespDto dataResp(String taskId,String type,String reason){
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        dataDistributeRespDto.setTask_id(taskId);
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        return dataDistributeRespDto;
    }

    /**
     * True when there is no end time or the end time is strictly after the given date; with now at
     * 1000 ms, an end of 1000 gives false and 1001 gives true.
     */
    private boolean isValid(Date date,Long invalidDate){
        logger.info("当前同步时间："+date.toString()+"结束时间："+invalidDate);
        boolean mark=false;
        if(ObjectUtil.isEmpty(invalidDate)){
            mark=true;
            return mark;
        }
        if(invalidDate>date.getTime()){
            mark=true;
        }
        return mark;
    }

    /**
     * Ceiling division by limitCount: a size of 32 with limit 15 gives (15+32-1)/15 = 3 batches,
     * and size 0 gives 0.
     */
    private Integer getCount(Integer size){
        return (limitCount+size-1)/limitCount;
    }


    /**
     * Keys starting with "D_" lose that prefix, so "D_PARTNER_ID" becomes "PARTNER_ID"; if both
     * forms of a key exist, whichever HashMap iteration reaches last wins, and each row also gets
     * a random CIDP_TASK_UUID from RandomCodeUtil.
     */
    private List<Map<String,String>> getViewData(String modelCode, List<Map<String, String>> list) {
        List<Map<String,String>> dataList = new ArrayList<>();
        for (Map<String, String> map : list) {
            Map<String,String> fileds = new HashMap<>();
            for (String key : map.keySet()) {
                if (key.startsWith("D_")){
                    fileds.put(key.substring(2),map.get(key));
                }else {
                    fileds.put(key,map.get(key));
                }
            }
            fileds.put("CIDP_TASK_UUID",RandomCodeUtil.generateTextCode(0,6));
            dataList.add(fileds);
        }
        return dataList;
    }


    /**
     * 同步中B授权关系
     * @param customerId
     * @param itemAuthList
     */
    public void syncCustomerTypeExtAuth(Long customerId,List<ItemAuthReqDto> itemAuthList,Map<Long,ItemSkuRelRespDto> itemSkuIdMap){

        // Customers with no parent relation return before any shop or ERP call.
        if(CollectionUtils.isEmpty(itemAuthList)){
            logger.info("不存在授权商品");
            return ;
        }
        // 1. 校验当前客户是否存在对应的B客户在大中台 (若存在则处理)
        CustomerRelationRespDto customerRelationRespDto = RestResponseHelper.extractData(customerRelationQueryApi.queryByCustomer(customerId));
        logger.info("校验当前是否存在中B关系 result => {}", JSON.toJSONString(customerRelationRespDto));
        if (ObjectUtils.isEmpty(customerRelationRespDto)) {
            return;
        }

        // Spring's Assert throws IllegalArgumentException when the parent customer or its shops
        // are missing; nothing here catches it, so it leaves handleViewData and stops the
        // remaining customers and batches of that task.
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerExtQueryApi.queryById(customerRelationRespDto.getParentCusId()));
        Assert.isTrue(!ObjectUtils.isEmpty(customerRespDto),"当前中B租户不存在");
        List<ShopBaseDto> shopDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(customerRespDto.getOrgInfoId()));
        Assert.isTrue(!ObjectUtils.isEmpty(shopDtos),"当前中B租户店铺信息不存在");
        // Only the first shop returned for the parent's organisation receives the authorizations.
        ShopBaseDto shopBaseDto = shopDtos.stream().findFirst().get();
        // Each customer record is copied to a shop-level record with target type 2 and status
        // forced to 1, whatever the customer record's status was.
        List<ItemAuthReqDto> itemAuthReqDtoList = generateItemAuthReqDtos(itemAuthList, shopBaseDto.getId(), 2);
        ItemAuthReqDto queryCondition = new ItemAuthReqDto();
        queryCondition.setTargetIdList(Lists.newArrayList(shopBaseDto.getId()));
        queryCondition.setTargetType(2);
        List<ItemAuthRespDto> itemAuthRespDtoList = RestResponseHelper.extractData(itemAuthQueryApi.queryByTargetIds(queryCondition));
        List<Long> businessIds = itemAuthRespDtoList.stream().map(c -> c.getBusinessId()).collect(Collectors.toList());

        // Keeps only SKUs the shop is not yet authorized for, so a rerun adds nothing already
        // present.
        List<ItemAuthReqDto> collect = itemAuthReqDtoList.stream().filter(c -> !businessIds.contains(c.getBusinessId())).collect(Collectors.toList());
        logger.info("开始为中B赋予可买商品：{}",JSON.toJSONString(collect));
        if (CollectionUtils.isNotEmpty(collect)) {
            // Order: materials are bound through the ERP service first, then the shop
            // authorizations are added, then the on-shelf message lists the item ids of those
            // SKUs; SKUs missing from itemSkuIdMap are left out of the message.
            syncItemAuth(itemSkuIdMap, customerRespDto, collect);
            RestResponseHelper.extractData(itemAuthApi.batchAddItemAuth(collect));

            List<Long> authItemSkuIds = collect.stream().map(c -> c.getBusinessId()).collect(Collectors.toList());
            List<Long> itemIds = authItemSkuIds.stream().map(c ->
                    itemSkuIdMap.getOrDefault(c, null)).filter(c -> !ObjectUtils.isEmpty(c)).map(c -> c.getItemId()).collect(Collectors.toList());

            logger.info("完成商品授权店铺商品自动上架：{}", JSONObject.toJSONString(itemIds));
            Map<String, List<Long>> onShelfShopMap = new HashMap<>();
            // Message body keys the shop id as a string to the item ids to put on shelf.
            onShelfShopMap.put(shopBaseDto.getId().toString(), itemIds);
            sendMqOnUpShelf(onShelfShopMap);
        }



    }

    /**
     * Builds the material binding for the parent customer, using its third-party id as the
     * external tenant id; items are fetched by a comma-joined id list and each one maps long code
     * to material number, code to help code, and its sub type through SubTypeErpEnum.
     */
    private void syncItemAuth(Map<Long, ItemSkuRelRespDto> itemSkuIdMap, CustomerRespDto customerRespDto, List<ItemAuthReqDto> collect) {
        // 根据商品id 获取到 外部码 扩展 同步中B
        TenantMaterialReqDto tenantMaterialReqDto = new TenantMaterialReqDto();
        tenantMaterialReqDto.setExtTenantId(customerRespDto.getThirdPartyId());
        List<Long> itemIds = collect.stream().map(c -> itemSkuIdMap.getOrDefault(c.getBusinessId(), null))
                .filter(v -> !ObjectUtils.isEmpty(v)).map(c -> c.getItemId()).collect(Collectors.toList());
        List<ItemRespDto> itemRespList = RestResponseHelper.extractData(itemQueryApi.queryNewByItemIds(StringUtils.join(itemIds,",")));
        List<TenantMaterialReqDto.Item> items = itemRespList.stream().map(c -> {
            TenantMaterialReqDto.Item item = new TenantMaterialReqDto.Item();
            item.setMaterialNo(c.getLongCode());
            item.setHelpCode(c.getCode());
            item.setName(c.getName());
            item.setType(SubTypeErpEnum.enumOfType(c.getSubType()).getCode());
            return item;
        }).collect(Collectors.toList());
        tenantMaterialReqDto.setItemList(items);
        logger.info("同步下发中B商品授权关系 params : {} .", JSON.toJSONString(tenantMaterialReqDto));
        erpOrderService.bindTenantMaterial(tenantMaterialReqDto);
    }

    /**
     * 进行同步上架操作
     * @param onShelfShopMap
     */
    private void sendMqOnUpShelf(Map<String, List<Long>> onShelfShopMap) {
        // Sent asynchronously to the "ITEM-SYNC-ONSHELF" topic; this method does not wait for the
        // send result.
        commonsMqService.sendSingleMessageAsync("ITEM-SYNC-ONSHELF",onShelfShopMap);
    }

    /**
     * Builds new records for the given target, keeping each input's SKU id and external code and
     * setting status 1 and the current instance and tenant ids.
     */
    private List<ItemAuthReqDto> generateItemAuthReqDtos(List<ItemAuthReqDto> itemAuthList, Long TargetId, Integer targetType) {

        List<ItemAuthReqDto> itemAuthReqDtoList = itemAuthList.stream().map(c -> {
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();

            itemAuthReqDto.setTargetType(targetType);
            itemAuthReqDto.setTargetId(TargetId);
            itemAuthReqDto.setBusinessType("SKU");
            itemAuthReqDto.setBusinessId(c.getBusinessId());
            itemAuthReqDto.setStatus(1);
            itemAuthReqDto.setExternalCode(c.getExternalCode());
            itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
            itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
            return itemAuthReqDto;
        }).collect(Collectors.toList());
        return itemAuthReqDtoList;
    }
}
