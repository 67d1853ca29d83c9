/*
 * Moves supplier price data from the seller-side tables and from master-data requests into the
 * price, customer and item centers. syncSupplierBasePrice and initSupplierPriceRule read rows for
 * an org code through sellerSkuPriceService and push them as base price items, or as price rules
 * whose detail maps come from queryDetailMap. handleBaseDiscount turns price packs into
 * per-customer base discounts, with brand rates resolved through a brand cache that lasts one
 * call. addBasePriceApplyAndAudit groups incoming tasks by third-party org and submits one apply
 * per org, named from a shared cache counter, then reports each task's outcome. pullSuggestedPrice
 * only delegates to ZsjQueryPriceService.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.config.ApiNoticeConfig;
import com.brasanor.tcbj.app.open.biz.constant.DingdingSender;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.BrandRateVo;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.ItemUpdatePriceVo;
import com.brasanor.tcbj.app.open.biz.scheduler.SyncPullSuggestedPriceScheduler;
import com.brasanor.tcbj.app.open.biz.service.ISellerSkuPriceService;
import com.brasanor.tcbj.app.open.biz.service.ZsjQueryPriceService;
import com.brasanor.tcbj.app.open.dao.eo.MpPriceAdjustDetailGroupEo;
import com.brasanor.tcbj.app.open.dao.eo.MpPriceAdjustEo;
import com.brasanor.tcbj.app.open.dao.eo.MpPricePackMainEo;
import com.brasanor.tcbj.app.open.dao.eo.MpProductVo;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.openapi.api.IErpPriceApi;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.MdmRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.request.MdmBasePriceReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.request.MdmReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.response.MdmTaskRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.BasePriceApplyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.ItemUpdatePriceReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.PriceSyncReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.PullSuggestedPriceDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.IBasePriceApplyApi;
import com.brasanor.yundt.cube.center.price.api.ISyncPriceDataApi;
import com.brasanor.yundt.cube.center.price.api.dto.BasePriceApplySkuInfo;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAdjustReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.price.api.IPrBaseDiscountApi;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountAddEditReqDto;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountBrandReqDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ErpPriceApiImpl implements IErpPriceApi {

    private static final Logger log = LoggerFactory.getLogger(ErpPriceApiImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(ErpPriceApiImpl.class);

    @Autowired
    private IBasePriceApplyApi basePriceApplyApi;
    @Autowired
    private IShopExtQueryApi shopExtQueryApi;
    @Autowired
    private IBizOrganizationQueryApi organizationQueryApi;
    @Autowired
    private IItemSkuQueryApi itemSkuQueryApi;
    @Autowired
    private IShopQueryApi shopQueryApi;
    @Autowired
    private ICacheService cacheService;
    @Resource
    private DingdingSender dingdingSender;
    @Resource
    private ApiNoticeConfig apiNoticeConfig;
    @Resource
    private ZsjQueryPriceService zsjQueryPriceService;

    /**
     * Fixed values set on every BasePriceApplyAddReqDto built in addBasePriceApplyAndAudit,
     * whatever tenant or instance the request came from.
     */
    private static final Long DEFAULT_TENANT_ID = 1L;
    private static final Long DEFAULT_INSTANCE_ID = 1254039287584232622L;
    private static final String DEFAULT_STATUS = "WAIT_AUDIT";
    /**
     * FORMAT, PRE and CACHE_KEY together make up apply names in generateApplyName: the PRE prefix,
     * then a 14-digit timestamp, then the counter kept under CACHE_KEY.
     */
    private static final String FORMAT = "yyyyMMddHHmmss";
    private static final String PRE = "调价单";
    private static final String CACHE_KEY = "ERP_PRICE_APPLY_NAME";
    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private IBrandQueryApi brandQueryApi;
    @Resource
    private IPrBaseDiscountApi prBaseDiscountApi;
    @Resource
    private ISyncPriceDataApi syncPriceDataApi;
    @Autowired
    SyncPullSuggestedPriceScheduler syncPullSuggestedPriceScheduler;

    @Override
    public void syncSupplierBasePrice(PriceSyncReqDto reqDto) {
        AssertUtils.notBlank(reqDto.getOrgCode(), "租户Code不能为空");
        AssertUtils.notBlank(reqDto.getShopId(), "店铺ID不能为空");
        AssertUtils.notBlank(reqDto.getOrgId(), "租户ID不能为空");
        List<MpProductVo> mpProductVoList = sellerSkuPriceService.selectMpProductByOrgId(reqDto.getOrgCode());
        if (CollectionUtils.isNotEmpty(mpProductVoList)) {
            // One BasePriceItemDto per product row, with no merging, so duplicate SKU rows reach
            // batchSyncBasePriceItems as they stand.
            List<BasePriceItemDto> basePriceItemDtoList = mpProductVoList.stream().map(vo -> {
                BasePriceItemDto dto = new BasePriceItemDto();
                dto.setItemBrand(vo.getItemBrand());
                dto.setItemCode(vo.getItemCode());
                dto.setItemName(vo.getItemName());
                dto.setSkuCode(vo.getSkuCode());
                dto.setItemPrice(vo.getItemPrice());
                dto.setRenewTime(vo.getRenewTime());
                dto.setShopId(Long.valueOf(reqDto.getShopId()));
                dto.setOrganizationId(Long.valueOf(reqDto.getOrgId()));
                return dto;
            }).collect(Collectors.toList());
            syncPriceDataApi.batchSyncBasePriceItems(basePriceItemDtoList);
        } else {
            log.info("syncSupplierBasePrice:mpProductVoList is NULL organizationCode={}", reqDto.getOrgCode());
        }
    }


    @Override
    public void initSupplierPriceRule(PriceSyncReqDto reqDto) {
        AssertUtils.notBlank(reqDto.getOrgCode(), "租户Code不能为空");
        AssertUtils.notBlank(reqDto.getShopId(), "店铺ID不能为空");
        AssertUtils.notBlank(reqDto.getOrgId(), "租户ID不能为空");
        List<MpPriceAdjustEo> mpPriceAdjustEoList = sellerSkuPriceService.selectMpPriceAdjustByOrgId(reqDto.getOrgCode());
        if (CollectionUtils.isNotEmpty(mpPriceAdjustEoList)) {
            List<PriceAdjustReqDto> priceAdjustReqDtoList = Lists.newArrayList();
            mpPriceAdjustEoList.stream().forEach(adjustEo -> {
                PriceAdjustReqDto dto = getPriceAdjustReqDto(adjustEo);
                Map<String, List<String>> detailMap = queryDetailMap(adjustEo);
                if (Objects.nonNull(detailMap)) {
                    dto.setDetailMap(detailMap);
                    priceAdjustReqDtoList.add(dto);
                } else {
                    log.info("initSupplierPriceRule:detailMap is NULL adjustEo={}", adjustEo);
                }
            });
            if (CollectionUtils.isNotEmpty(priceAdjustReqDtoList)) {
                // Shop and org IDs are parsed here, after all detail queries have run, so a bad ID
                // fails only at this point.
                syncPriceDataApi.batchSyncPriceRules(Long.valueOf(reqDto.getShopId()), Long.valueOf(reqDto.getOrgId()), reqDto.getOrgName(), priceAdjustReqDtoList);
            } else {
                log.info("initSupplierPriceRule:priceAdjustReqDtoList is NULL organizationCode={}", reqDto.getOrgCode());
            }
        } else {
            log.info("initSupplierPriceRule:mpPriceAdjustEoList is NULL organizationCode={}", reqDto.getOrgCode());
        }
    }

    /**
     * Maps the adjust's control scope to the group key used in the detail query: applyer to
     * CUSTOMER_ID, area to AREA_ID, bigArea to BIGAREA_ID, channel to CHANNEL_ID. Any other scope,
     * including null, returns null without querying. The result is null, not empty, when no groups
     * are found, and the caller relies on this to skip the rule.
     */
    private Map<String, List<String>> queryDetailMap(MpPriceAdjustEo adjustEo) {
        Map<String, List<String>> detailMap = null;
        String groupKey = null;
        if ("applyer".equals(adjustEo.getControlScope())) {
            groupKey = "CUSTOMER_ID";
        } else if ("area".equals(adjustEo.getControlScope())) {
            groupKey = "AREA_ID";
        } else if ("bigArea".equals(adjustEo.getControlScope())) {
            groupKey = "BIGAREA_ID";
        } else if ("channel".equals(adjustEo.getControlScope())) {
            groupKey = "CHANNEL_ID";
        }
        if (Objects.nonNull(groupKey)) {
            List<MpPriceAdjustDetailGroupEo> priceAdjustDetailGroupEoList = sellerSkuPriceService.selectAdjustDetailGroupEos(adjustEo.getRowId1(), groupKey);
            if (CollectionUtils.isNotEmpty(priceAdjustDetailGroupEoList)) {
                detailMap = Maps.newHashMap();
                // Groups the flags by SKU codes, keeping query order. For example, rows (A,x),
                // (A,y), (B,z) give {A:[x,y], B:[z]}. A list created here always holds one
                // element, so the isNotEmpty check finds it on later rows.
                for (MpPriceAdjustDetailGroupEo eo : priceAdjustDetailGroupEoList) {
                    List<String> groupKeyList = detailMap.get(eo.getSkuCodes());
                    if (CollectionUtils.isNotEmpty(groupKeyList)) {
                        groupKeyList.add(eo.getGroupFlag());
                    } else {
                        groupKeyList = Lists.newArrayList(eo.getGroupFlag());
                        detailMap.put(eo.getSkuCodes(), groupKeyList);
                    }
                }
            } else {
                log.error("initSupplierPriceRule:priceAdjustDetailGroupEoList adjustEo={}", adjustEo);
            }
        } else {
            log.error("initSupplierPriceRule:controlScope ERROR adjustEo.getControlScope()={}", adjustEo.getControlScope());
        }
        return detailMap;
    }

    /**
     * Copies only the header fields. The detail map is attached by the caller, after
     * queryDetailMap succeeds.
     */
    private PriceAdjustReqDto getPriceAdjustReqDto(MpPriceAdjustEo eo) {
        PriceAdjustReqDto dto = new PriceAdjustReqDto();
        dto.setRowId1(eo.getRowId1());
        dto.setAdjustmentName(eo.getAdjustmentName());
        dto.setStartDate(eo.getStartDate());
        dto.setEndDate(eo.getEndDate());
        dto.setControlScope(eo.getControlScope());
        return dto;
    }

    @Override
    public void handleBaseDiscount(ItemUpdatePriceReqDto dto) {
        ItemUpdatePriceVo itemUpdatePriceVo = new ItemUpdatePriceVo();
        AssertUtils.notBlank(dto.getSupplierId(), "租户ID不能为空");
        itemUpdatePriceVo.setTenantId(dto.getSupplierId());
        if (Objects.nonNull(dto.getLastUpdateTime())) {
            itemUpdatePriceVo.setLastUpdateTime(dto.getLastUpdateTime());
        } else {
            itemUpdatePriceVo.setLastUpdateTime("2000-01-01 00:00:00");
        }
        List<MpPricePackMainEo> mpPricePackMainEos = sellerSkuPriceService.selectPricePackBySupplierId(itemUpdatePriceVo);
        if (CollectionUtils.isNotEmpty(mpPricePackMainEos)) {
            // Applier IDs are collected as they are, so duplicates are passed to the customer
            // query too.
            List<String> applierIds = mpPricePackMainEos.stream().map(MpPricePackMainEo::getApplierId).collect(Collectors.toList());
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(applierIds));
            if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                List<PrBaseDiscountAddEditReqDto> dtoList = prepareBaseDiscoutList(mpPricePackMainEos, customerRespDtos);
                //更新客户基础折扣
                prBaseDiscountApi.updateOrInsert(dtoList);
            } else {
                log.info("handleBaseDiscount customerRespDtos is NULL applierIds={}", applierIds);
            }
        } else {
            log.info("handleBaseDiscount mpPricePackMainEos is NULL itemUpdatePriceVo={}", itemUpdatePriceVo);
        }
    }

    /**
     * Joins packs and customers by matching the customer's third-party ID to the pack's applier
     * ID. Each matching pair yields one discount entry: a pack with no matching customer produces
     * nothing, and two customers sharing an ID yield two entries. The brand cache is created once
     * here and shared across all packs in the call.
     */
    private List<PrBaseDiscountAddEditReqDto> prepareBaseDiscoutList(List<MpPricePackMainEo> mpPricePackMainEos, List<CustomerRespDto> customerRespDtos) {
        List<PrBaseDiscountAddEditReqDto> retList = Lists.newArrayList();
        Map<String, BrandRespDto> cacheBrandMap = Maps.newHashMap();
        mpPricePackMainEos.stream().forEach(mainEo ->
                customerRespDtos.stream().filter(customer -> customer.getThirdPartyId().equals(mainEo.getApplierId())).forEach(customer -> {
                    PrBaseDiscountAddEditReqDto retDto = new PrBaseDiscountAddEditReqDto();
                    retDto.setCustomerId(customer.getId());
                    retDto.setCustomerCode(customer.getCode());
                    retDto.setCustomerName(customer.getCustomerName());
                    retDto.setOrgInfoId(customer.getOrgInfoId());
                    retDto.setMerchantId(customer.getMerchantId());
                    // The pack's settle rate becomes the customer's standard discount, and
                    // brand-level rates come from dealBrand below.
                    retDto.setStandardDiscount(mainEo.getSettleRate());
                    //品牌率
                    retDto.setBrandDiscountList(dealBrand(mainEo, cacheBrandMap));
                    retList.add(retDto);
                }));
        return retList;
    }

    /**
     * Parses the pack's JSON brand rate list and resolves each brand code to a brand record. The
     * shared cacheBrandMap is checked first, so a known brand is queried only once per
     * handleBaseDiscount call. A parse result that is empty or null returns an empty list.
     */
    private List<PrBaseDiscountBrandReqDto> dealBrand(MpPricePackMainEo mpPricePackMainEo, Map<String, BrandRespDto> cacheBrandMap) {
        List<PrBaseDiscountBrandReqDto> newBrands = Lists.newArrayList();
        List<BrandRateVo> brandRateVos = JSONObject.parseArray(mpPricePackMainEo.getBrandRateList(), BrandRateVo.class);
        if (CollectionUtils.isNotEmpty(brandRateVos)) {
            for (BrandRateVo brandRateVo : brandRateVos) {
                BrandRespDto brandRespDto = cacheBrandMap.get(brandRateVo.getBrand());
                if (Objects.isNull(brandRespDto)) {
                    brandRespDto = RestResponseHelper.extractData(brandQueryApi.queryCode(brandRateVo.getBrand()));
                    // An unknown brand is skipped rather than failing the pack, and a notice goes
                    // to the common phone list. It is not cached, so every later pack naming it
                    // queries and notifies again.
                    if (Objects.isNull(brandRespDto)) {
                        String message = "基础扣率同步异常:租户编码[" + mpPricePackMainEo.getSupplierId() + "]同步扣率-解析品牌编码[" + brandRateVo.getBrand() + "]时报错，品牌编码不存在，请联系相关人员进行处理，处理完成后重新同步该租户扣率。";
                        logger.info(message);
                        DingdingSender.SendDingDingMsgReqDto msgReqDto = new DingdingSender.SendDingDingMsgReqDto();
                        msgReqDto.setRemindPhones(apiNoticeConfig.getCommonList());
                        msgReqDto.setRemindType(1);
                        msgReqDto.setSendMessage(message);
                        dingdingSender.sendMessage(msgReqDto);
                        log.error("handleBaseDiscount:brandRateVos is NULL brandRateVo={}", brandRateVo);
                        continue;
                    } else {
                        cacheBrandMap.put(brandRateVo.getBrand(), brandRespDto);
                    }
                }

                // Only the brand's ID and name come from the brand center. The rate is taken
                // unchanged from the pack's JSON.
                PrBaseDiscountBrandReqDto brandDiscount = new PrBaseDiscountBrandReqDto();
                brandDiscount.setBrandId(brandRespDto.getId());
                brandDiscount.setBrandName(brandRespDto.getName());
                brandDiscount.setBrandDiscount(brandRateVo.getRate());
                newBrands.add(brandDiscount);
            }
        } else {
            log.info("handleBaseDiscount brandRateVos is NULL MpPricePackMainEo={}", mpPricePackMainEo);
        }
        return newBrands;
    }

    @Override
    public MdmRespDto addBasePriceApplyAndAudit(MdmReqDto<MdmBasePriceReqDto> mdmReqDto) {
        log.info("[新增基础价调价申请并审核]，请求参数：{}", JSON.toJSONString(mdmReqDto));
        List<MdmTaskRespDto> result = Lists.newArrayList();
        List<String> skuCodes = mdmReqDto.getLIST().stream().map(MdmBasePriceReqDto::getPROD_ORG_REL).map(BasePriceApplyReqDto::getSKUCODE).collect(Collectors.toList());
        List<ItemSkuRespDto> itemSkuRespDtos = RestResponseHelper.extractData(itemSkuQueryApi.queryBySkuCode(skuCodes));
        // Keyed by cargo code but looked up by the request's SKUCODE, so a SKU is found only when
        // the two values match. When cargo codes repeat, the first record is kept.
        Map<String, ItemSkuRespDto> itemSkuRespDtoMap = itemSkuRespDtos.stream().collect(Collectors.toMap(ItemSkuRespDto::getCargoCode, e->e, (e1, e2)->e1));

        //调用外部资源提供的机构根据机构编码获取机构信息的接口
        List<String> thirdOrgId = mdmReqDto.getLIST().stream().map(MdmBasePriceReqDto::getPROD_ORG_REL).map(BasePriceApplyReqDto::getTHIRDORGID).collect(Collectors.toList());
        List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(organizationQueryApi.getOrganizations(thirdOrgId));
        if(CollectionUtils.isEmpty(organizationDtos)) {
            throw new BizException("组织信息不存在");
        }

        Map<String, OrganizationDto> organizationDtoMap = organizationDtos.stream().collect(Collectors.toMap(OrganizationDto::getCode, e->e, (e1, e2)->e1));
        // groupingBy on a HashMap gives no fixed order, so the groups, and the entries in the
        // result, do not follow request order.
        Map<String, List<MdmBasePriceReqDto>> basePriceApplyGroup = mdmReqDto.getLIST().stream().collect(Collectors.groupingBy(e -> e.getPROD_ORG_REL().getTHIRDORGID()));

        for(Map.Entry<String, List<MdmBasePriceReqDto>> entry : basePriceApplyGroup.entrySet()) {
            List<MdmTaskRespDto> taskResults = Lists.newArrayList();
            // Channel is taken from the first task of the group only. Other tasks in the same org
            // group are assumed to share it.
            BasePriceApplyReqDto prodOrgRel = entry.getValue().get(0).getPROD_ORG_REL();
            String errorMessge = "";
            try {
                List<BasePriceApplySkuInfo> skuList = Lists.newArrayList();
                for(MdmBasePriceReqDto mdmBasePriceReqDto : entry.getValue()) {
                    BasePriceApplyReqDto reqDto = mdmBasePriceReqDto.getPROD_ORG_REL();
                    String taskId = mdmBasePriceReqDto.getCIDP_TASK_UUID();
                    ItemSkuRespDto itemSkuRespDto = itemSkuRespDtoMap.get(reqDto.getSKUCODE());
                    // A SKU that is not found is skipped with a notice, and no MdmTaskRespDto is
                    // added for its task. Such tasks are missing from the response rather than
                    // reported as failures.
                    if(itemSkuRespDto == null) {
                        String message = "[新增基础价调价申请并审核]:taskId=[" + taskId + "],商品SKU编码=[" + reqDto.getSKUCODE() + "]不存在，已自动略过。请注意商品基表中是否存在";
                        logger.info(message);
                        DingdingSender.SendDingDingMsgReqDto msgReqDto = new DingdingSender.SendDingDingMsgReqDto();
                        msgReqDto.setRemindPhones(apiNoticeConfig.getCommonList());
                        msgReqDto.setRemindType(1);
                        msgReqDto.setSendMessage(message);
                        dingdingSender.sendMessage(msgReqDto);
                        continue;
                    }
                    BasePriceApplySkuInfo basePriceApplySkuInfo = new BasePriceApplySkuInfo();
                    basePriceApplySkuInfo.setSkuId(itemSkuRespDto.getId());
                    Map<Long, BigDecimal> skuPrice = Maps.newHashMap();
                    // Each SKU entry carries a single price, keyed by the request's price type.
                    skuPrice.put(reqDto.getPRICETYPE(), reqDto.getPRICE());
                    basePriceApplySkuInfo.setSkuPrice(skuPrice);
                    skuList.add(basePriceApplySkuInfo);
                    // The task is recorded with an empty reason before the apply is sent. It stays
                    // that way unless the catch block below marks it as failed.
                    taskResults.add(new MdmTaskRespDto(taskId, ""));
                }

                // The organization check comes after the SKU loop, so the tasks already collected
                // are marked as failed by the catch below.
                OrganizationDto organizationDto = organizationDtoMap.get(entry.getKey());
                if(organizationDto == null) {
                    log.info("[新增基础价调价申请组织信息不存在]：{}", entry.getKey());
                    throw new BizException(entry.getKey() + ",组织信息不存在");
                }

                BasePriceApplyAddReqDto basePriceApplyAddReqDto = new BasePriceApplyAddReqDto();
                basePriceApplyAddReqDto.setChannel(prodOrgRel.getChannel());
                // Each group takes a fresh name, so one request with several orgs advances the
                // counter once per group.
                basePriceApplyAddReqDto.setApplyName(generateApplyName());
                basePriceApplyAddReqDto.setEffectTime(new Date());
                basePriceApplyAddReqDto.setOrganizationId(organizationDto.getId());
                basePriceApplyAddReqDto.setTenantId(DEFAULT_TENANT_ID);
                basePriceApplyAddReqDto.setInstanceId(DEFAULT_INSTANCE_ID);
                basePriceApplyAddReqDto.setSkuList(skuList);
                basePriceApplyAddReqDto.setStatus(DEFAULT_STATUS);
                Long applyId = RestResponseHelper.extractData(basePriceApplyApi.syncErpBasePriceApplyAndAudit(basePriceApplyAddReqDto));
            }catch (BizException e) {
                log.error("[erp调价单]，错误信息：{}", e);
                for (MdmTaskRespDto taskResult : taskResults) {
                    taskResult.setType("failure");
                    taskResult.setReason(e.getMessage());
                }
            }
            // Results from every group are added, whether the group succeeded or failed.
            result.addAll(taskResults);
        }
        return new MdmRespDto(result);
    }

    /**
     * The counter lives in the external cache under CACHE_KEY, so the suffix keeps rising across
     * calls and across any service instance sharing that cache. For example, a counter result of
     * 42 gives the PRE prefix, the current 14-digit timestamp, then "42".
     */
    private String generateApplyName() {
        Long result = cacheService.incrBy(CACHE_KEY, 1L);
        log.info("[erp调价单],名称自增结果：{}", result);
        return PRE + DateUtil.format(new Date(), FORMAT) + result;
    }

    @Override
    public RestResponse<List<MdmRespDto>> pullSuggestedPrice(List<PullSuggestedPriceDto> dtoList) {
        return new RestResponse(zsjQueryPriceService.pullSuggestedPrice(dtoList));
    }

}
