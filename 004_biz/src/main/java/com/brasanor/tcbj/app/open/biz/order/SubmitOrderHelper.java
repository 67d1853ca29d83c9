/*
 * Turns an ERP order submission into a trade-center order request, failing through ErpOrderAssert
 * as soon as a required record is missing. convertOrderReqDto resolves records in a fixed chain,
 * each lookup keyed by the one before it: customer from partner id, seller from the customer's
 * merchant id, shops from the seller id, then the address and item details. It then fetches
 * on-shelf records for the first shop and fills order-level fields, many with fixed values. Items,
 * the address and the delivery type are built by the private helpers below. Calls share only the
 * injected query clients and the configured effectiveTime, so no request data is kept between
 * calls.
 */
package com.brasanor.tcbj.app.open.biz.order;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.customer.CustomerHelper;
import com.brasanor.tcbj.app.open.biz.utils.ErpOrderAssert;
import com.brasanor.tcbj.app.open.biz.utils.OrderExceptionEnum;
import com.brasanor.tcbj.app.open.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.ErpOrderItemReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.ErpSubmitOrderReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IAddressQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDetailBatchReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ShelfExtReqDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SubmitOrderHelper {
    private static final Logger log = LoggerFactory.getLogger(SubmitOrderHelper.class);

    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;
    @Autowired
    private IShopExtQueryApi shopExtQueryApi;
    @Autowired
    private IAddressQueryApi addressQueryApi;
    @Autowired
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * Minutes until the order auto-closes; 1440 is used when the property is absent. A null, zero
     * or negative value leaves closeTime unset.
     */
    @Value("${com.brasanor.yundt.module.trade.order.effectiveTime:1440}")
    private Integer effectiveTime;

    @Autowired
    private CustomerHelper customerHelper;

    /**
     * Requires non-null products and userId, because both are dereferenced without checks. The
     * lookup order cannot change, since each query takes its key from the previous result.
     */
    public OrderReqDto convertOrderReqDto(ErpSubmitOrderReqDto erpSubmitOrderReqDto) {
        //校验客户信息
        CustomerRespDto customerRespDto = customerHelper.queryCustomerByThirdId(erpSubmitOrderReqDto.getPartnerId());
        // Must hold before the seller lookup, which reads merchantId from this customer.
        ErpOrderAssert.notNull(customerRespDto, OrderExceptionEnum.DATA_EXISTS, "客户");
        log.info("[erp提交订单],[客户信息]：{}", JSON.toJSONString(customerRespDto));
        //查询商家信息
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(customerRespDto.getMerchantId()));
        ErpOrderAssert.notNull(sellerRespDto, OrderExceptionEnum.DATA_EXISTS, "商家");
        log.info("[erp提交订单],[商家信息]：{}", JSON.toJSONString(sellerRespDto));
        //查询店铺信息
        List<ShopBaseDto> shopBaseDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerId(sellerRespDto.getId()));
        // Non-empty is required because only shopBaseDtos.get(0) is used, both for the shelf query
        // and for the order's shop fields.
        ErpOrderAssert.isTrue(CollectionUtils.isNotEmpty(shopBaseDtos), OrderExceptionEnum.DATA_EXISTS, "店铺");
        log.info("[erp提交订单],[店铺信息]：{}", JSON.toJSONString(shopBaseDtos));
        //校验地址信息
        AddressRespDto addressRespDto = RestResponseHelper.extractData(addressQueryApi.queryAddressById(erpSubmitOrderReqDto.getAddressId()));
        ErpOrderAssert.notNull(addressRespDto, OrderExceptionEnum.DATA_EXISTS, "地址信息");
        log.info("[erp提交订单],[地址信息]：{}", JSON.toJSONString(addressRespDto));
        //查询商品信息
        List<String> itemCodeList = erpSubmitOrderReqDto.getProducts().stream().map(ErpOrderItemReqDto::getNo).distinct().collect(Collectors.toList());
        ItemDetailBatchReqDto itemDetailBatchReqDto = new ItemDetailBatchReqDto();
        itemDetailBatchReqDto.setItemCodes(itemCodeList);
        // Requests SKU and media data along with attributes; the item conversion reads the SKU
        // list and the first media path.
        itemDetailBatchReqDto.setField("attributes,sku,medias");
        List<ItemDetailRespDto> itemDetailRespDtos = RestResponseHelper.extractData(itemExtQueryApi.queryItemDetailByItemIds(itemDetailBatchReqDto));
        log.info("[erp提交订单],[商品信息]：{}", JSON.toJSONString(itemDetailRespDtos));
        //查询商品的上架信息
        Set<Long> itemIdSet = Sets.newHashSet();
        Set<Long> skuIds = Sets.newHashSet();
        // Only the first SKU of each item is collected. The same first-SKU choice is made again
        // when matching shelf records and building trade items, so those three steps stay
        // consistent.
        for (ItemDetailRespDto itemDetailRespDto : itemDetailRespDtos) {
            ItemRespDto item = itemDetailRespDto.getItem();
            if (item != null) {
                itemIdSet.add(item.getId());
            }
            if (CollectionUtils.isNotEmpty(itemDetailRespDto.getItemSkuList())) {
                ItemSkuRespDto itemSkuRespDto = itemDetailRespDto.getItemSkuList().get(0);
                skuIds.add(itemSkuRespDto.getId());
            }
        }
        ShelfExtReqDto shelfExtReqDto = new ShelfExtReqDto();
        shelfExtReqDto.setItemIds(itemIdSet);
        shelfExtReqDto.setSkuIds(new ArrayList<>(skuIds));
        // Shelf records are limited to the first shop and to on-shelf status, so a missing record
        // later means the SKU is not on sale in that shop.
        shelfExtReqDto.setShopIds(Lists.newArrayList(shopBaseDtos.get(0).getId()));
        shelfExtReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        List<ItemShelfRespDto> itemShelfRespDtos = RestResponseHelper.extractData(itemExtQueryApi.queryItemShelf(shelfExtReqDto));
        log.info("[erp提交订单],[上架信息]：{}", JSON.toJSONString(itemShelfRespDtos));
        //转换数据
        OrderReqDto orderReqDto = new OrderReqDto();
        //提交类型
        orderReqDto.setSubmitType("1");
        orderReqDto.setAuditType(1);
        //实例和租户
        orderReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
        orderReqDto.setTenantId(CommonConstant.TENANT_ID);
        //订单总数量
        Integer totalItemNum = erpSubmitOrderReqDto.getProducts().stream().map(ErpOrderItemReqDto::getQuantity).reduce(0, (a, b) -> a + b);
        orderReqDto.setTotalItemNum(totalItemNum);
        //备注
        orderReqDto.setBuyerRemark(erpSubmitOrderReqDto.getRemark());
        //订单类型
        orderReqDto.setBizType("1");
        //订单渠道类型
        orderReqDto.setSaleChannel(SaleChannelEnum.SALECHANNEL_ZYSC.getCode());
        //运费
        orderReqDto.setFreightAmount(BigDecimal.ZERO);
        //用户来源
        orderReqDto.setUserSrc("icommerceb");
        //平台优惠金额
        orderReqDto.setPlatformDiscountAmount(BigDecimal.ZERO);
        //门店优惠(订单)
        orderReqDto.setShopDiscountAmount(BigDecimal.ZERO);
        orderReqDto.setTotalRebateAmount(BigDecimal.ZERO);

        //设置订单在有效时间（分钟）后自动取消
        if (effectiveTime != null && effectiveTime > 0) {
            // With the default 1440, the close time is exactly one day after the moment of
            // conversion.
            orderReqDto.setCloseTime(DateTime.now().plusMinutes(effectiveTime).toDate());
        }
        //交易类型
        orderReqDto.setBusType(0);
        //店铺信息
        ShopBaseDto shopBaseDto = shopBaseDtos.get(0);
        // Shop type must be non-null here, because toString is called on it directly.
        orderReqDto.setShopType(shopBaseDto.getType().toString());
        //商家编号
        orderReqDto.setSellerId(sellerRespDto.getId().toString());
        //店铺号
        orderReqDto.setShopId(shopBaseDto.getId().toString());
        //设置地址
        OrderAddressReqDto orderAddressReqDto = convertOrderAddress(addressRespDto);
        //收货地址自定义属性
        Map<String, Object> addrExtFields = new HashMap<>();
        // Customer id and name travel with the delivery address as extension fields, apart from
        // the order-level customerId.
        addrExtFields.put("customerId", customerRespDto.getId());
        addrExtFields.put("customerName", customerRespDto.getName());
        orderAddressReqDto.setExtFields(addrExtFields);
        orderReqDto.setDeliveryAddress(orderAddressReqDto);
        //自定义属性
        Map<String, Object> map = new HashMap<>();
        //下单类型：ERP提交的订单
        map.put("placeType", 2);
        //商城提交订单时未支付，记录该状态
        map.put("payStatus", "WAIT_PAY");
        // The customer code is stored with the order, and the merchant id is stored under
        // origOrderId.
        map.put("customerCode", customerRespDto.getCode());
        map.put("origOrderId", customerRespDto.getMerchantId());
        orderReqDto.setExtFields(map);
        orderReqDto.setCustomerId(customerRespDto.getId().toString());
        orderReqDto.setAmountDetail("");
        //营销活动渠道
        orderReqDto.setMktChannel("");
        orderReqDto.setPayUserId("");
        //下单人id
        orderReqDto.setPlaceUserId(erpSubmitOrderReqDto.getUserId().toString());
        orderReqDto.setSellerSrc("");
        orderReqDto.setDeviceType("");
        //转换商品
        List<TradeItemReqDto> tradeItemReqDtoList = convertToTradeItemReqDtoList(shopBaseDto, erpSubmitOrderReqDto.getProducts(), itemDetailRespDtos, itemShelfRespDtos);
        orderReqDto.setOrderItems(tradeItemReqDtoList);
        // The order number is derived from the customer code by TradeUtil, so the customer lookup
        // must have succeeded before this point.
        String orderNo = TradeUtil.generateOrderNo(customerRespDto.getCode());
        //订单号
        orderReqDto.setOrderNo(orderNo);
        // Delivery type depends on both the customer and the seller; see checkDeliveryType.
        Integer deliveryType = checkDeliveryType(customerRespDto, sellerRespDto);
        orderReqDto.setDeliveryType(deliveryType);
        //非周期购
        orderReqDto.setIsCycleBuy(0);
        //	订单平摊优惠总金额(优惠券金额)
        orderReqDto.setTotalRebateAmount(BigDecimal.ZERO);
        //是否拆单标识
        orderReqDto.setIsSplit(0);
        orderReqDto.setUserId(erpSubmitOrderReqDto.getUserId().toString());
        return orderReqDto;
    }

    /**
     * Builds one trade item for each product line, in input order; duplicate codes stay as
     * separate lines. A null or empty product list gives an empty list.
     */
    private List<TradeItemReqDto> convertToTradeItemReqDtoList(ShopBaseDto shopBaseDto, List<ErpOrderItemReqDto> products, List<ItemDetailRespDto> itemDetailRespDtos, List<ItemShelfRespDto> itemShelfRespDtos) {
        List<TradeItemReqDto> tradeItemReqDtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(products)) {
            // Item details are keyed by item code, and the first detail wins when codes repeat.
            // Details with no item or a blank code all share the key "".
            Map<String, ItemDetailRespDto> itemDetailMap = itemDetailRespDtos.stream().collect(Collectors.toMap(e -> getItemCode(e), e -> e, (e1, e2) -> e1));
            // Shelf records are keyed by skuId without a merge function, so two records with the
            // same skuId make toMap throw IllegalStateException.
            Map<Long, ItemShelfRespDto> itemShelfMap = itemShelfRespDtos.stream().collect(Collectors.toMap(ItemShelfRespDto::getSkuId, Function.identity()));
            for (ErpOrderItemReqDto product : products) {
                //匹配商品
                ItemDetailRespDto itemDetailRespDto = itemDetailMap.get(product.getNo());
                // Matching uses the ERP product number against the item code; the failure message
                // carries the unmatched number.
                ErpOrderAssert.notNull(itemDetailRespDto, OrderExceptionEnum.DATA_EXISTS, "商品信息：" + product.getNo());
                //匹配上架
                ItemShelfRespDto itemShelfRespDto = itemShelfMap.get(itemDetailRespDto.getItemSkuList().get(0).getId());
                ErpOrderAssert.notNull(itemShelfRespDto, OrderExceptionEnum.ERROR_MSG, "商品未上架：" + product.getNo());
                //以上都匹配上才返回
                ItemRespDto item = itemDetailRespDto.getItem();
                ItemSkuRespDto itemSkuRespDto = itemDetailRespDto.getItemSkuList().get(0);
                TradeItemReqDto tradeItem = new TradeItemReqDto();
                tradeItem.setItemSerial(String.valueOf(item.getId()));
                tradeItem.setSkuSerial(String.valueOf(itemSkuRespDto.getId()));
                // The seller id comes from the shop record here, not from the seller looked up for
                // the order header.
                tradeItem.setSellerId(String.valueOf(shopBaseDto.getSellerId()));
                tradeItem.setItemCode(item.getCode());
                tradeItem.setCargoSerial(itemSkuRespDto.getCargoCode());
                tradeItem.setSubType(item.getSubType());
                tradeItem.setSkuCode(itemSkuRespDto.getCode());
                tradeItem.setSkuName(itemSkuRespDto.getName());
                tradeItem.setItemName(item.getName());
                tradeItem.setItemNum(product.getQuantity());
                tradeItem.setItemSrc("icommerceb");
                tradeItem.setBrandSerial(String.valueOf(item.getBrandId()));
                tradeItem.setCatalogSerial(String.valueOf(item.getDirId()));
                tradeItem.setDiscounted(0);
                tradeItem.setIsNotCondition(0);
                tradeItem.setItemType(item.getType());
                // A null item busType falls back to the ordinary type, so the field is never left
                // null.
                tradeItem.setBusType(item.getBusType() == null ? ItemBusTypeEnum.ORDINARY.getType() : item.getBusType());
                tradeItem.setItemVer(String.valueOf(item.getVersion()));
                //普通定价
                tradeItem.setPriceType(0);
                // The supplier serial is set only when a supplier id exists; String.valueOf would
                // otherwise store the text "null".
                if (item.getSupplierId() != null) {
                    tradeItem.setSupplierSerial(String.valueOf(item.getSupplierId()));
                }
                // SKU attributes are stored as a JSON object, and its values are joined with
                // spaces to form the description. For example, {"color":"red","size":"L"} gives
                // "red L", in the map's iteration order.
                Map<String, Object> skuAttr = ObjectHelper.Json2Bean(itemSkuRespDto.getAttr(), Map.class);
                if (null != skuAttr) {
                    String skuDesc = StringUtils.join(skuAttr.values(), " ");
                    tradeItem.setSkuDesc(skuDesc);
                }
                tradeItem.setCargoSrc("icommerceb");
                tradeItem.setCargoSerial(itemSkuRespDto.getCargoCode());
                tradeItem.setShopId(String.valueOf(shopBaseDto.getId()));
                tradeItem.setShopType(String.valueOf(shopBaseDto.getType()));
                tradeItem.setInstanceId(item.getInstanceId());
                tradeItem.setTenantId(item.getTenantId());
                Map<String, Object> map = Maps.newHashMap();
                // Uses the first media's path as the image, or null when the item has no media.
                map.put("imgPath", CollectionUtils.isNotEmpty(itemDetailRespDto.getItemMediasList()) ? itemDetailRespDto.getItemMediasList().get(0).getPath1() : null);
                map.put("shopName", shopBaseDto.getName());
                map.put("shelfType", item.getShelfType());
                // The extension is serialized to a JSON string, while extFields below stays a map
                // holding the SKU unit.
                tradeItem.setExtension(ObjectHelper.bean2Json(map));
                Map<String, Object> extFieldMap = new HashMap<>();
                extFieldMap.put("unit", itemSkuRespDto.getUnit());
                tradeItem.setExtFields(extFieldMap);
                tradeItemReqDtoList.add(tradeItem);
            }
        }
        return tradeItemReqDtoList;
    }

    private String getItemCode(ItemDetailRespDto itemDetailRespDto) {
        // Returns "" instead of null so that toMap never meets a null key; every item without a
        // code is grouped under that one key.
        return itemDetailRespDto.getItem() != null && StringUtils.isNotBlank(itemDetailRespDto.getItem().getCode()) ? itemDetailRespDto.getItem().getCode() : "";
    }

    private Integer checkDeliveryType(CustomerRespDto customerRespDto, SellerRespDto sellerRespDto) {
        // Chooses factory delivery when the customer's delivery method is the factory type or the
        // seller's factory-delivery flag equals 1; otherwise seller delivery. For example, a
        // seller-type customer with a flag of 1 gets factory delivery. A null flag or method
        // simply compares unequal.
        return OrderDeliveryTypeEnum.FACTORY.getType().equals(customerRespDto.getDeliverMethod()) || Integer.valueOf(1).equals(sellerRespDto.getIsFactoryDelivery()) ? OrderDeliveryTypeEnum.FACTORY.getType() : OrderDeliveryTypeEnum.SELLER.getType();
    }

    private OrderAddressReqDto convertOrderAddress(AddressRespDto addressRespDto) {
        OrderAddressReqDto address = new OrderAddressReqDto();
        // Matching properties are copied first, and the explicit setters after it override them,
        // so the lines below decide the final values.
        BeanUtil.copyProperties(addressRespDto, address);
        address.setAddress(addressRespDto.getDetailAddr());
        // Null province, city and district codes and names become "", so these address fields are
        // never null.
        address.setProvinceCode(addressRespDto.getProvinceCode() == null ? "" : addressRespDto.getProvinceCode());
        address.setProvinceName(addressRespDto.getProvince() == null ? "" : addressRespDto.getProvince());
        address.setCityCode(addressRespDto.getCityCode() == null ? "" : addressRespDto.getCityCode());
        address.setCityName(addressRespDto.getCity() == null ? "" : addressRespDto.getCity());
        address.setAreaCode(addressRespDto.getDistrictCode() == null ? "" : addressRespDto.getDistrictCode());
        address.setAreaName(addressRespDto.getDistrict() == null ? "" : addressRespDto.getDistrict());
        // Contact and phone become the recipient's name and mobile.
        address.setDeliveryName(addressRespDto.getContact());
        address.setDeliveryMobile(addressRespDto.getPhone());
        // Shipping type and address delivery type are fixed values, independent of the order-level
        // deliveryType chosen by checkDeliveryType.
        address.setShippingType("express");
        address.setDeliveryType(1);
        address.setCountryCode("");
        address.setDetailed("");
        address.setInstanceId(CommonConstant.INSTANCE_ID);
        address.setTenantId(CommonConstant.TENANT_ID);
        address.setPostcode("");
        address.setRemark("");
        address.setStreetCode("");
        address.setStreetName("");
        return address;
    }
}
