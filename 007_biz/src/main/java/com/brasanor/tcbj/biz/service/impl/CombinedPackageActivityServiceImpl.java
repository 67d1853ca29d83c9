/*
 * Builds a page of combination-package activities for the calling customer, enriched with package
 * stock, cart state, item lists and pricing rules. queryCombinedPackageActivity first finds the
 * customer records and an organisation serial. It takes them either from a numeric customer id in
 * the service context or, failing that, from the shop in the request and the current user's
 * organisation. It then narrows the activity ids through the DAS and the target-customer check in
 * getActivityIdList, loads the page, and fills each row from batch inventory, cart and item
 * queries while parse decodes the rule JSON. Rows end up ordered by remaining stock, highest
 * first.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityItemRespDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.brasanor.tcbj.api.dto.trolley.TrolleyItemRespDto;
import com.brasanor.tcbj.biz.service.ICombinedPackageActivityService;
import com.brasanor.tcbj.dao.das.ActivityDas;
import com.brasanor.tcbj.dao.vo.ItemMediasVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CombinedPackageActivityServiceImpl implements ICombinedPackageActivityService {

    private static Logger logger = LoggerFactory.getLogger(CombinedPackageActivityServiceImpl.class);

    /**
     * Data access for activity ids, paged activity rows, cart rows, activity items and item
     * pictures.
     */
    @Resource
    private ActivityDas activityDas;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;
    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    /**
     * Returns an empty PageInfo with no list whenever no activity id, no target activity or no
     * page row is found.
     */
    @Override
    public PageInfo<CombinedPackageActivityRespDto> queryCombinedPackageActivity(CombinedPackageActivityReqDto req) {
        PageInfo<CombinedPackageActivityRespDto> pageInfo =new PageInfo<>();
        List<CustomerRespDto> customerRespDtos=Lists.newArrayList();
        // A numeric customer id in the context marks the salesman path; any other value, including
        // null, takes the H5 path.
        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        String userSerial="";
        if (StringUtils.isNumeric(customerId)) {
            logger.info("业务员端：{}",customerId);
            // The fetched customer is added as the only entry, so get(0) reads it; its
            // organisation info id becomes the serial used later for the cart query.
            customerRespDtos.add(RestResponseHelper.extractData(customerQueryApi.queryById(Long.valueOf(customerId))));
            //获取组织id orgInfoId
            userSerial=String.valueOf(customerRespDtos.get(0).getOrgInfoId());
            logger.info("根据客户id获取orgInfoId：{}",userSerial);
        } else {
            logger.info("h5端");
            // The shop's organisation ids serve as merchant ids, so the customer lookup is limited
            // to that shop's merchant under the current user's organisation.
            Set<Long> shopIds = new HashSet<>();
            shopIds.add(req.getShopId());
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
            List<Long> merchantIds = Lists.newArrayList();
            for (ShopDto shopDto : shopDtos) {
                merchantIds.add(shopDto.getOrganizationId());
            }
            // A null organisation id stops the H5 path with a BizException, as does an empty
            // customer list below.
            Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
            if (orgId == null) {
                throw new BizException("-1", "客户组织不存在");
            }
            userSerial= String.valueOf(orgId);
            logger.info("yes.req.cus.b2b.organizationid,{}", orgId);
            customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(merchantIds, orgId));
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                throw new BizException("-1", "客户记录不存在");
            }
        }
        List<Long> customerIdList=Lists.newArrayList();
        for (CustomerRespDto customerRespDto : customerRespDtos) {
            customerIdList.add(customerRespDto.getId());
        }
        // Customer ids reach the DAS as one comma-joined string, e.g. ids 11 and 12 become
        // "11,12". The status and template fields limit the query to active combination activities
        // under the given condition template.
        req.setCustomerIds(customerIdList.stream().map(Object::toString).collect(Collectors.joining(",")));
        req.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
        req.setActivityTemplateId(ActivityType.COMBINATION_ACTIVITY.getId());
        req.setConditionTemplateId(1196944223312880296L);
        // 根据商品id获取到活动id数据
        List<Long> activityIds=activityDas.queryActivityIdsByItemId(req);
        if (CollectionUtils.isEmpty(activityIds)) {
            return pageInfo;
        }
        // Only the first customer is checked against the activities' target-customer and mall-type
        // rules, even when the H5 path found several.
        List<Long> targetActivityIds = getActivityIdList(customerRespDtos.get(0), activityIds);
        logger.info("目标用户活动ids，{}",targetActivityIds);
        if (CollectionUtils.isEmpty(targetActivityIds)) {
            return pageInfo;
        }
        req.setActivityIds(targetActivityIds);
        // The paged query runs only over ids that passed the target check, so totals and paging
        // reflect the filtered set.
        pageInfo=activityDas.queryCombinedPackageActivity(req);
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return pageInfo;
        }
        List<Long> activityIdList = pageInfo.getList().stream().map(e -> e.getActivityId()).collect(Collectors.toList());

        // 批量请求库存
        TcbjInventoryActReqDto tcbjInventoryActReqDto = new TcbjInventoryActReqDto();
        tcbjInventoryActReqDto.setActivityIdList(activityIdList);
        List<TcbjInventoryActRespDto> tcbjInventoryActRespDtos = RestResponseHelper.extractData(tcbjInventoryApi.inventoryActQuery(tcbjInventoryActReqDto));

        // Maps each activity id to its inventory detail lines. toMap has no merge function here,
        // so a repeated activity id in the response raises IllegalStateException.
        Map<Long, List<TcbjInventoryActDetailRespDto>> inventoryActDetailMap = CollectionUtils.isNotEmpty(tcbjInventoryActRespDtos) ?
                tcbjInventoryActRespDtos.stream().collect(Collectors.toMap(TcbjInventoryActRespDto::getActivityId, TcbjInventoryActRespDto::getDetailRespDtoList)) : new HashMap<>();

        logger.info("组合套装活动商品，库存查询,{}", JSONObject.toJSONString(tcbjInventoryActRespDtos));

        List<TrolleyItemRespDto> trolleyItemRespDtos = activityDas.queryTrolleyItemRespDtoList(activityIdList, userSerial);
        // Cart rows are keyed by item serial and looked up below with the activity id; when two
        // rows share a serial, the later one wins.
        Map<Long, TrolleyItemRespDto> trolleyItemMap = CollectionUtils.isNotEmpty(trolleyItemRespDtos) ?
                trolleyItemRespDtos.stream().collect(Collectors.toMap(TrolleyItemRespDto::getItemSerial, e -> e, (oldValue, newValue) -> newValue)) : new HashMap<>();
        // Items are loaded for the first customer id only. With no items, the page is returned as
        // stored, without stock, cart or rule fields filled.
        List<CombinedPackageActivityItemRespDto> combinedPackageActivityItem = activityDas.queryCombinedPackageActivityItem(activityIdList,customerIdList.get(0));
        if (CollectionUtils.isEmpty(combinedPackageActivityItem)) {
            return pageInfo;
        }
        Map<Long, String> itemMediasMap = Maps.newHashMap();
        // Pictures are fetched once for the distinct non-null item ids. When an item has several
        // media rows, the first picture wins, and items without a row get a null picture.
        List<Long> itemIds = combinedPackageActivityItem.stream().map(CombinedPackageActivityItemRespDto::getItemId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(itemIds)) {
            List<ItemMediasVo> itemMediasVos = activityDas.queryItemMediasByItemIds(itemIds);
            itemMediasMap = itemMediasVos.stream().collect(Collectors.toMap(ItemMediasVo::getItemId, e -> e.getPicture(), (e1, e2) -> e1));
        }
        // Groups items by activity id so each page row can take its own list.
        Map<Long, List<CombinedPackageActivityItemRespDto>> map= Maps.newHashMap();
        for (CombinedPackageActivityItemRespDto dto : combinedPackageActivityItem) {
            dto.setPicture(itemMediasMap.get(dto.getItemId()));
            map.computeIfAbsent(dto.getActivityId(), k -> Lists.newArrayList()).add(dto);
        }
        for (CombinedPackageActivityRespDto dto : pageInfo.getList()) {
            List<CombinedPackageActivityItemRespDto> combinedPackageActivityItemRespDtos = map.get(dto.getActivityId());
            List<TcbjInventoryActDetailRespDto> tcbjInventoryActDetailRespDtos = null;
            if (inventoryActDetailMap.get(dto.getActivityId()) != null) {
                tcbjInventoryActDetailRespDtos = inventoryActDetailMap.get(dto.getActivityId());
            }
            // Stock stays 0 when the activity has no inventory detail or no items.
            long stock = 0;
            if (tcbjInventoryActDetailRespDtos != null && CollectionUtils.isNotEmpty(combinedPackageActivityItemRespDtos)) {
                // Only detail lines whose cargo code equals the first item's SKU code count, and
                // their surpluses are summed. The package stock is that sum divided by the first
                // item's quantity, rounded up: a surplus of 7 with quantity 3 gives 2.33, so stock
                // 3. A surplus whose integer part is 0, such as 0.5, leaves stock at 0.
                BigDecimal activitySurplus = tcbjInventoryActDetailRespDtos.stream().filter(e -> e.getCargoCode().equals(combinedPackageActivityItemRespDtos.get(0).getSkuCode())).map(TcbjInventoryActDetailRespDto::getActivitySurplus).reduce(BigDecimal.ZERO, BigDecimal::add);
                if (activitySurplus.intValue() > 0) {
                    stock = activitySurplus.divide(new BigDecimal(combinedPackageActivityItemRespDtos.get(0).getNum().intValue()), RoundingMode.CEILING).longValue();
                }
            }
            // Fills threshold type, promotion type and package price from the row's condition
            // JSON.
            parse(dto);
            dto.setRemainingStock(stock);
            TrolleyItemRespDto trolleyItemRespDto = trolleyItemMap.get(dto.getActivityId());
            // Cart quantity and cart item id are set only when a cart row matches; otherwise they
            // keep whatever the DAS row held.
            if (trolleyItemMap.get(dto.getActivityId()) != null) {
                dto.setShoppingCartItemNum(trolleyItemRespDto.getItemNum());
                dto.setShoppingCartItemId(trolleyItemRespDto.getId());
            }
            dto.setActivityItemRespDtos(combinedPackageActivityItemRespDtos);
        }
        // Sorts rows by remaining stock, highest first. The sort is stable, so rows with equal
        // stock keep the DAS order. It reorders only this page, not across pages.
        pageInfo.setList(pageInfo.getList().stream().sorted(Comparator.comparing(CombinedPackageActivityRespDto::getRemainingStock).reversed()).collect(Collectors.toList()));
        return pageInfo;
    }

    /**
     * Copies the customer's same-named properties into a request DTO with Hutool's BeanUtil. It
     * then asks the promotion service which of the given activity ids this customer may join under
     * the target-customer and mall-type rules, and returns that data list unchanged.
     */
    private List<Long> getActivityIdList(CustomerRespDto customerRespDto, List<Long> activityIds) {
        TargetCustomerReqDto dto = new TargetCustomerReqDto();
        CustomerReqDto customerReqDto = BeanUtil.copyProperties(customerRespDto, CustomerReqDto.class);
        dto.setCustomerInfo(customerReqDto);
        dto.setActivityIds(activityIds);
        logger.info("校验目标客户,{}", JSONObject.toJSONString(customerReqDto));
        // 校验目标客户及商城类型
        return itemActivityStockApi.validateTargetCustomersAndMallType(dto).getData();
    }

    /**
     * The condition params are a JSON object whose "CombinationCondition.rule" entry holds the
     * rule as a JSON string, which is parsed a second time into CombinationRule. The package price
     * is set only when the rule carries content; otherwise it is left as it was.
     */
    private void parse(CombinedPackageActivityRespDto dto) {
        JSONObject jsonObject = JSON.parseObject(dto.getConditionParams());
        CombinationRule combinationRule = JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
        dto.setThresholdType(combinationRule.getThresholdType());
        dto.setPromotionType(combinationRule.getPromotionType());
        ComRuleContentDto contents = combinationRule.getComRuleContent();
        if (Objects.nonNull(contents)) {
            dto.setPackagePrice(contents.getTotalPrice());
        }
    }

}
