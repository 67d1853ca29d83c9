/*
 * Creates an after-sales return application from an external request and returns the number the
 * trade center assigns to it. createAfterSalesOrder first runs the subclass hooks verifyReqParams
 * and getCustomerRespDto, then uses the customer's merchant to find the shop and seller. It
 * resolves each requested cargo code to item and SKU data, prices the SKUs, and collects each
 * item's shelf type and subtype. createAfterSalesItemReqDto then builds one return line per
 * request item from these lookup maps. The order-level ext fields and the buyer's first enabled
 * delivery address are added, tenant attachments are set on ServiceContext, and the request goes
 * to afterSalesApi.
 */
package com.brasanor.tcbj.app.open.biz.service.after.abs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.service.impl.IPriceRuleHelper;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ItemReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderItemExtDto;
import com.brasanor.tcbj.center.openapi.api.enums.OrderReturnBizTypeEnum;
import com.brasanor.tcbj.center.openapi.api.enums.ReqCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IAddressQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ICommunalPriceQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnOrderCreateModeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.price.api.dto.response.EnablePriceConfigRespDto;
import com.yx.tcbj.center.price.api.query.IEnablePriceConfigQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <pre>
 *  售后单创建公共父类
 * </pre>
 */
public abstract class AbstractAfterSaleService {

    private final static Logger LOGGER = LoggerFactory.getLogger(AbstractAfterSaleService.class);

    @Resource
    private IShopQueryApi shopQueryApi;

    @Autowired
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    /**
     * Decides the price source: when the shop has an enabled price config, prices come from
     * communalPriceQueryApi; otherwise they come from priceRuleHelper.
     */
    @Resource
    private IEnablePriceConfigQueryApi enablePriceConfigQueryApi;

    @Resource
    private ICommunalPriceQueryApi communalPriceQueryApi;

    /**
     * Used twice: as the fallback price source and to pick the unit price for each return line
     * from a policy price and quantity.
     */
    @Resource
    private IPriceRuleHelper priceRuleHelper;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Autowired
    private IAddressQueryApi addressQueryApi;

    @Resource
    private IAfterSalesApi afterSalesApi;

    /**
     * Validation hook that does nothing by default; it runs before any remote lookup, so a
     * subclass can reject a request before shop, item or price queries are made.
     */
    protected void verifyReqParams(CreateAfterSalesOrderDto orderDto){ }

    /**
     * <pre>
     *  创建售后单
     * </pre>
     */
    public String createAfterSalesOrder(CreateAfterSalesOrderDto createAfterSalesOrderDto) {
        // Subclasses must supply the customer, because its merchant id, id and org info id are
        // read right after this without a null check.
        verifyReqParams(createAfterSalesOrderDto);
        // 获取客户信息
        CustomerRespDto customerRespDto = getCustomerRespDto(createAfterSalesOrderDto);

        // 获取对应的店铺信息
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        // Shops are looked up by the customer's merchant, which is treated as the shop's
        // organization.
        shopQueryDto.setOrganizationId(customerRespDto.getMerchantId());
        RestResponse<List<ShopDto>> shopListRestResponse = shopQueryApi.queryShopList(shopQueryDto);
        LOGGER.info("【店铺中心】根据组织ID：{} 获取店铺信息：{}", JSON.toJSONString(shopQueryDto), JSON.toJSONString(shopListRestResponse));
        List<ShopDto> shopDtos = RestResponseHelper.extractData(shopListRestResponse);
        // The filter keeps only shops whose organization id equals the merchant id; if none match,
        // get() throws NoSuchElementException and the order is not created.
        ShopDto shopDto = shopDtos.stream().filter(c -> c.getOrganizationId().equals(customerRespDto.getMerchantId())).findFirst().get();

        // 商品中心查商品基础信息
        List<String> cargoCodeList = createAfterSalesOrderDto.getAfterSalesItems().stream().map(c -> c.getCargoCode()).collect(Collectors.toList());
        // Request cargo codes are sent as item long codes; items that are not found simply do not
        // appear in the result.
        RestResponse<List<ItemRespDto>> itemRespDtoRestResponse = itemQueryApi.queryByItemLongCodes(cargoCodeList);
        LOGGER.info("【商品中心】根据商品code:{} 获取商品基础信息：{}",JSON.toJSONString(cargoCodeList), JSON.toJSONString(itemRespDtoRestResponse));
        List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemRespDtoRestResponse);
        List<Long> itemIds = itemRespDtos.stream().map(c -> c.getId()).collect(Collectors.toList());

        // Each item contributes its own SKU id, so the SKU lookup covers exactly the items found
        // above.
        List<Long> skuIds = itemRespDtos.stream().map(c -> c.getSkuId()).collect(Collectors.toList());
        RestResponse<List<ItemSkuExtRespDto>> itemSkuRestResponse = itemSkuQueryApi.querySkuExtBySkuId(skuIds);
        LOGGER.info("【商品中心】根据商品SKU:{} 获取商品SKU基础信息：{}", JSON.toJSONString(skuIds), JSON.toJSONString(itemSkuRestResponse));
        List<ItemSkuExtRespDto> itemSkuExtRespDtos = RestResponseHelper.extractData(itemSkuRestResponse);
        // Keyed by cargo code so that request items can be matched back to their SKU; toMap has no
        // merge function, so two SKUs with the same cargo code throw IllegalStateException.
        Map<String, ItemSkuExtRespDto> itemSkuExtRespDtoMap = itemSkuExtRespDtos.stream().collect(Collectors.toMap(ItemSkuRespDto::getCargoCode, ItemSkuExtRespDto -> ItemSkuExtRespDto));

        //获取店铺的价格配置信息
        EnablePriceConfigRespDto enablePriceConfigRespDto = RestResponseHelper.extractData(enablePriceConfigQueryApi.queryByShopId(shopDto.getId()));

        // 组装价格查询请求，获取商品价格
        CommunalPriceQueryReqDto communalPriceQueryReqDto = new CommunalPriceQueryReqDto();
        // Prices are asked for this one customer, as of the current time.
        communalPriceQueryReqDto.setCustomerIds(Arrays.asList(customerRespDto.getId()));
        communalPriceQueryReqDto.setPolicyDate(new Date());

        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtoList = new ArrayList<>();
        // Request items with no matching SKU are left out of the price query here, and they are
        // rejected later in createAfterSalesItemReqDto with ADDAFTERITAM_ERROR.
        createAfterSalesOrderDto.getAfterSalesItems().forEach(afterItem -> {
            ItemSkuExtRespDto itemSkuExtRespDto = itemSkuExtRespDtoMap.get(afterItem.getCargoCode());
            if (itemSkuExtRespDto != null){
                CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                skuPriceReqDto.setSkuId(itemSkuExtRespDto.getId());
                skuPriceReqDto.setItemId(itemSkuExtRespDto.getItemId());
                skuPriceReqDto.setShopId(shopDto.getId());
                skuPriceReqDtoList.add(skuPriceReqDto);
            }
        });
        communalPriceQueryReqDto.setSkuList(skuPriceReqDtoList);

        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = null;
        // A non-empty price config selects distribution prices; an empty or missing config falls
        // back to the helper's own price rules.
        if (ObjectUtils.isNotEmpty(enablePriceConfigRespDto)) {
            itemPolicyPriceRespDtos = RestResponseHelper.extractData(communalPriceQueryApi.queryDistributionPrice(communalPriceQueryReqDto));
        } else {
            itemPolicyPriceRespDtos = priceRuleHelper.getItemPrice(communalPriceQueryReqDto);
        }

        LOGGER.info("【商品中心】根据商品信息:{} 获取商品价格信息：{}", JSON.toJSONString(communalPriceQueryReqDto), JSON.toJSONString(itemPolicyPriceRespDtos));

        // If no price comes back for any SKU, the whole application is rejected with
        // ADDAFTERITAM_PRICE_ERROR before anything is built.
        Assert.isTrue(CollectionUtils.isNotEmpty(itemPolicyPriceRespDtos), ReqCodeEnum.ADDAFTERITAM_PRICE_ERROR.getCode(), ReqCodeEnum.ADDAFTERITAM_PRICE_ERROR.getDesc());

        // Key is shopId-skuId, for example shop 12 and SKU 345 give "12-345";
        // createAfterSalesItemReqDto builds the same format, and on duplicate keys the later price
        // wins.
        Map<String, ItemPolicyPriceRespDto> skuPriceMap = itemPolicyPriceRespDtos.stream().collect(Collectors.toMap(item -> item.getShopId() + "-" + item.getSkuId(), Function.identity(), (oldValue, newValue) -> newValue));

        // 查询商品子类型
        List<ItemRespDto> itemRespDtoList = itemQueryApi.queryByItemIds(StringUtils.join(itemIds, ",")).getData();
        LOGGER.info("【商品中心】根据商品信息:{} 获取商品子类型以及上架类型信息：{}", StringUtils.join(itemIds, ","), JSON.toJSONString(itemRespDtoList));
        // Builds itemId to an extension holding shelf type and subtype, which is serialized onto
        // each return line; duplicate item ids keep the first entry.
        Map<Long, OrderItemExtDto> itemTypeMap = itemRespDtoList.stream().map(c -> {
            OrderItemExtDto orderItemExtDto = new OrderItemExtDto();
            orderItemExtDto.setItemId(c.getId());
            orderItemExtDto.setShelfType(c.getShelfType());
            orderItemExtDto.setSubType(c.getSubType());
            return orderItemExtDto;
        }).collect(Collectors.toMap(key -> key.getItemId(),val -> val, (v1, v2)->v1));

        // 组装退货单商品项
        List<AfterSalesItemReqDto> afterSalesItemReqDtos = createAfterSalesOrderDto.getAfterSalesItems().stream().map(c -> {
            // Any line that fails its assertions throws, so one bad item aborts the whole
            // application.
            return createAfterSalesItemReqDto(itemSkuExtRespDtoMap, skuPriceMap, itemTypeMap, c, shopDto.getId());
        }).collect(Collectors.toList());

        ReturnReqDto reqDto = new ReturnReqDto();
        reqDto.setAfterSalesItems(afterSalesItemReqDtos);
        // The delivery is not cancelled, and no source trade numbers are set; the return is built
        // from SKUs, which matches the FROM_MANUAL_SKU create mode set below.
        reqDto.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
        reqDto.setOrderTradeNo(null);
        reqDto.setTradeNo(null);
        // A blank business type defaults to REFUND_AND_RETURN; any other value is passed through
        // unchanged.
        reqDto.setReturnType(StringUtils.isBlank(createAfterSalesOrderDto.getOrderReturnBizType()) ? OrderReturnBizTypeEnum.REFUND_AND_RETURN.getCode() : createAfterSalesOrderDto.getOrderReturnBizType());
        reqDto.setCustomerId(customerRespDto.getId().toString());
        reqDto.setExtlReturnSerial(createAfterSalesOrderDto.getExtlReturnSerial());
        reqDto.setExtlReturnSrc(createAfterSalesOrderDto.getExtlReturnSrc());

        // 组装扩展字段
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setOrganizationId(customerRespDto.getMerchantId());
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
        // Same match as for the shop: the seller whose organization id equals the merchant id; if
        // none is found, get() throws.
        SellerRespDto sellerRespDto = sellerRespDtos.stream().filter(c -> c.getOrganizationId().equals(customerRespDto.getMerchantId())).findFirst().get();

        // Total quantity across lines; for example lines of 3 and 2 give applyReturnQty 5.
        int sum = afterSalesItemReqDtos.stream().mapToInt(c -> c.getItemNum()).sum();

        Map<String, Object> extFields = new HashMap<>();
        // Order-level ext fields record the manual SKU create mode, an INIT refund status, the
        // current place time and the seller, customer and shop ids.
        extFields.put("createMode", ReturnOrderCreateModeEnum.FROM_MANUAL_SKU.getType());
        extFields.put("refundStatus", "INIT");
        extFields.put("applyReturnQty", sum);
        extFields.put("placeTime", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date()));
        extFields.put("sellerId", sellerRespDto.getId());
        extFields.put("customerId", customerRespDto.getId());
        extFields.put("shopId", shopDto.getId());

        // 退货地址
        AddressQueryReqDto addressQueryReqDto = new AddressQueryReqDto();
        addressQueryReqDto.setOrgInfoId(customerRespDto.getOrgInfoId());
        addressQueryReqDto.setAddressType(AddressTypeEnum.DELIVERY.getCode());
        addressQueryReqDto.setStatus(1);
        // Fetches up to 10000 enabled (status 1) delivery addresses of the customer's org in one
        // page; an empty page fails with ADDRESS_IS_NOT_EXIT on the next line.
        PageInfo<AddressRespDto> addressPage = RestResponseHelper.extractData(addressQueryApi.queryAddressByPage(addressQueryReqDto, 1, 10000));
        Assert.isTrue(CollectionUtils.isNotEmpty(addressPage.getList()), ReqCodeEnum.ADDRESS_IS_NOT_EXIT.getCode(), ReqCodeEnum.ADDRESS_IS_NOT_EXIT.getDesc());

        // 买家地址默认第一个
        AddressRespDto addressRespDto = addressPage.getList().stream().findFirst().get();
        extFields.put("buyerAddrInfo", JSON.toJSONString(addressRespDto));

        reqDto.setExtFields(extFields);

        // Tenant and instance ids are attached to the service context just before the trade-center
        // call so that the call runs under them.
        ServiceContext.getContext().setAttachment("yes.req.tenantId", CommonConstant.TENANT_ID.toString());
        ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());

        LOGGER.info("【原单退货】开始处理售后 request:{}", JSONObject.toJSONString(reqDto));
        RestResponse<Map> mapRestResponse = afterSalesApi.addAfterSaleApply(reqDto);
        Map result = RestResponseHelper.extractData(mapRestResponse);
        LOGGER.info("生成退货单 response:{}", JSONObject.toJSONString(mapRestResponse));
        // A null data payload rejects the request with ADDAFTERSALEAPPLY_ERROR.
        Assert.notNull(result, ReqCodeEnum.ADDAFTERSALEAPPLY_ERROR.getCode(), ReqCodeEnum.ADDAFTERSALEAPPLY_ERROR.getDesc());
        // If the response map has no returnNo, an empty string is returned rather than null.
        return result.getOrDefault("returnNo", "").toString();
    }

    /**
     * Default hook returns null; concrete services override it to resolve the customer from the
     * request.
     */
    protected CustomerRespDto getCustomerRespDto(CreateAfterSalesOrderDto createAfterSalesOrderDto) {
        return null;
    }

    private AfterSalesItemReqDto createAfterSalesItemReqDto(Map<String, ItemSkuExtRespDto> itemSkuExtRespDtoMap,
                                                            Map<String, ItemPolicyPriceRespDto> skuPriceMap,
                                                            Map<Long, OrderItemExtDto> itemTypeMap,
                                                            ItemReqDto c, Long shopId) {
        // getOrDefault with null behaves like get; the assertion after it turns an unknown cargo
        // code into ADDAFTERITAM_ERROR.
        ItemSkuExtRespDto itemSkuExtRespDto = itemSkuExtRespDtoMap.getOrDefault(c.getCargoCode(), null);
        Assert.notNull(itemSkuExtRespDto, ReqCodeEnum.ADDAFTERITAM_ERROR.getCode(), ReqCodeEnum.ADDAFTERITAM_ERROR.getDesc());
        // Builds the same shopId-skuId key as skuPriceMap; a SKU without a price fails with
        // ADDAFTERITAM_PRICE_ERROR.
        ItemPolicyPriceRespDto itemPolicyPrice = skuPriceMap.getOrDefault(shopId + "-" + itemSkuExtRespDto.getSkuId(), null);
        Assert.notNull(itemPolicyPrice, ReqCodeEnum.ADDAFTERITAM_PRICE_ERROR.getCode(), ReqCodeEnum.ADDAFTERITAM_PRICE_ERROR.getDesc());
        // May be null when the item was not returned by the subtype query; no assertion guards it.
        OrderItemExtDto orderItemExtDto = itemTypeMap.getOrDefault(itemSkuExtRespDto.getItemId(),null);
        // The unit price is chosen from the policy price for the requested quantity; intValue
        // drops any fractional part of changeInventory.
        BigDecimal defaultMatchPrice = priceRuleHelper.getDefaultMatchPrice(itemPolicyPrice, c.getChangeInventory().intValue());

        AfterSalesItemReqDto itemReqDto = new AfterSalesItemReqDto();
        itemReqDto.setItemNum(c.getChangeInventory().intValue()); // 商品原单据的购买数量
        itemReqDto.setItemPrice(defaultMatchPrice); // 商品原单据的单位成交价
        itemReqDto.setSkuSerial(itemSkuExtRespDto.getSkuId().toString());
        itemReqDto.setItemSerial(itemSkuExtRespDto.getItemId().toString());
        itemReqDto.setItemCode(itemSkuExtRespDto.getItemCode());
        // Batch number is the batch joined to the quantity, for example batch B01 and quantity 3
        // give "B01#3".
        itemReqDto.setBatchNo(c.getBatch() + "#" + c.getChangeInventory());
        itemReqDto.setExtension(JSONObject.toJSONString(orderItemExtDto));

        // 扩展字段保证数据完整性
        Map<String, Object> extFields = new HashMap<>();
        // Nothing has been returned before for this line, so the already-returned count starts at
        // zero and the order item amount is zero.
        extFields.put("returnedNum", 0); // 原单据已申请的数量
        extFields.put("cargoSerial", itemSkuExtRespDto.getSkuCode());
        extFields.put("returnNum", c.getChangeInventory()); // 申请退货数量
        extFields.put("unit", itemSkuExtRespDto.getUnit());
        extFields.put("itemAmount", BigDecimal.ZERO); // 订单明细 退货总产品金额
        extFields.put("brandId", itemSkuExtRespDto.getBrandId());
        extFields.put("shopId", shopId);
        extFields.put("itemName", itemSkuExtRespDto.getItemName());
        extFields.put("skuCode", itemSkuExtRespDto.getSkuCode());
        extFields.put("skuDesc", itemSkuExtRespDto.getAttr());
        // 初始化货款 =申请数量*商品原单据的当前成交价
        extFields.put("refundAmount", c.getChangeInventory().multiply(defaultMatchPrice).toString());
        itemReqDto.setExtFields(extFields);
        return itemReqDto;
    }
}
