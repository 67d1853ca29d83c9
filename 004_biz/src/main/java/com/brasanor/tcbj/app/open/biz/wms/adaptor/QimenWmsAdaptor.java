/*
 * Translates the platform's generic WMS requests into Qimen request DTOs and sends them through
 * IExternalOutQimenWmsApi. The requests cover entry orders, stock-out and delivery orders, item
 * and customer master data, cancels, order merges and return orders. Most public methods pick a
 * private builder that fills a header, order lines and an extension block, and most extension
 * blocks are turned into plain maps by a fastjson round trip. Building a stock-out extension can
 * call inventory, trade and region query APIs, and it can overwrite the logistics code and name on
 * the incoming request, so extensions are built before headers. Entry and stock-out creation
 * return null whatever the WMS answers; the other calls wrap the remote reply in a WmsBaseRespDto.
 */
package com.brasanor.tcbj.app.open.biz.wms.adaptor;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.utils.RestUtil;
import com.brasanor.tcbj.app.open.biz.wms.IWmsService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutQimenWmsApi;
import com.brasanor.tcbj.center.openapi.common.qimen.constant.QimenOrderTypeEnum;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.DeliveryorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.EntryorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.OrderCancelRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SingleitemSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StockoutCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StoreprocessCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SupplierSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.enums.ExternalWmsServiceEnum;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsCustomerReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderMergeReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseAreaMappingApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.constant.WarehouseAreaMappingTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.google.common.collect.Lists;
import com.qimen.api.request.EntryorderCreateRequest;
import com.qimen.api.request.ReturnorderCreateRequest;
import com.qimen.api.request.SingleitemSynchronizeRequest;
import com.qimen.api.request.StockoutCreateRequest;
import com.qimen.api.response.OrderCancelResponse;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpRegionQueryApi;
import com.yunxi.dg.base.center.basicdata.dto.response.PcpRegionRespDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.yunxi.dg.base.commons.helper.YesNoHelper;
import com.yunxi.dg.base.commons.utils.RestResponseHelper;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * <p>
 * 奇门WMS适配器
 * </p>
 *
 */
@Service
public class QimenWmsAdaptor implements IWmsService {

    /**
     * Shared static logger; it records outgoing stock-out payloads, skipped cancelled pushes,
     * carrier choices, shipping-rule hits and customer sync messages.
     */
    private static Logger logger = LoggerFactory.getLogger(QimenWmsAdaptor.class);

    /**
     * Outbound gateway for every Qimen call made here: entry, stock-out, delivery, cancel, merge,
     * item sync, return order and the ocsToWms channel used for customer data and merges.
     */
    @Resource
    private IExternalOutQimenWmsApi externalOutQimenWmsApi;

    /**
     * Region lookup used by getAreaByCode to turn a province, city or district code into a name
     * when the request carries the code but not the name.
     */
    @Resource
    private IPcpRegionQueryApi areaQueryApi;
    @Resource
    private RestTemplate restTemplate;

    /**
     * Read only while building stock-out extensions: once by relevance number when it contains DD,
     * and once by a transfer order's sale order number for ALLOT_SALE.
     */
    @Autowired
    ISaleOrderQueryApi saleOrderQueryApi;

    /**
     * Queried for ALLOT_SALE stock-outs to find an active shipping rule for the shipping warehouse
     * and the receiver's province; a rule's remark is put in front of the order remark.
     */
    @Autowired
    private IWarehouseAreaMappingApi iWarehouseAreaMappingApi;

    /**
     * Resolves an ALLOT_SALE order's relevance number to a transfer order, whose sale order number
     * then drives the settlement organization lookup.
     */
    @Autowired
    ICsTransferOrderApi csTransferOrderApi;

    /**
     * Consulted only for PRODUCTION_MATERIALS stock-outs, to replace the inbound logic warehouse
     * with the planned order's production warehouse.
     */
    @Resource
    private ICsOutPlannedOrderQueryApi csOutPlannedOrderQueryApi;

    /**
     * Checked at the start of stockOutCreate, so that a notice order already cancelled is not
     * pushed to the WMS.
     */
    @Resource
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;

    /**
     * Looked up for OTHER_OUT stock-outs whose third order number starts with QTCK, to copy the
     * cost organization into the extension as applyOrgCode.
     */
    @Resource
    private ICsOtherStorageOrderApi csOtherStorageOrderApi;

    /**
     * The placeholder has no default, so the property must be defined or Spring cannot resolve it
     * when the bean is created.
     */
    @Value("${wms.wz.merge.base-url}")
    private String mereBaseUrl;

    /**
     * 最优承运商推仓开关
     */
    @Value("${carrier.optimal.push-wms.enabled:false}")
    private boolean carrierOptimalPushWmsEnabled;

    @Override
    public String getType() {
        // The QIMEN_WMS service code identifies this IWmsService implementation among the WMS
        // services.
        return ExternalWmsServiceEnum.QIMEN_WMS.getServiceCode();
    }

    @Override
    public WmsBaseRespDto entryOrderCreate(WmsStockEntryOrderReqDto reqDto) {
        // getByCode yields null for an unknown code; the assertion turns that into a FAIL error
        // with a message, because switching on a null enum would otherwise throw
        // NullPointerException.
        Assert.isTrue(CsPcpBusinessTypeEnum.getByCode(reqDto.getBusinessType()) != null, ExceptionCode.FAIL.getCode(), "不支持的业务类型");
        // The listed cases and the default make the same call with the same message, so every
        // business type that passes the assertion is sent as a Qimen entry order; giving a type
        // other behaviour needs its own case body.
        switch (CsPcpBusinessTypeEnum.getByCode(reqDto.getBusinessType())) {
            case PURCHASE:
            case OUTSOURCE:
            case PRODUCTION:
            case OTHER_IN:
            case PURCHASE_REFUND:
            case OUTSOURCE_REFUND:
                externalOutQimenWmsApi.entryorderCreate(transferEntryOrderCreateDto(reqDto));
                break;
            default:
                externalOutQimenWmsApi.entryorderCreate(transferEntryOrderCreateDto(reqDto));
        }
        // The reply from entryorderCreate is not read; callers receive null whatever the WMS
        // answered.
        return null;
    }

    /**
     * Builds a Qimen return-order message from an entry request: header from buildReturnOrder,
     * typed extension from getReturnExtendProps, one order line per item line in request order,
     * plus a per-line extension map keyed by trade order item id.
     */
    private ReturnorderCreateRequestDto transferReturnOrderCreateDto(WmsStockEntryOrderReqDto reqDto) {
        // 消息
        ReturnorderCreateRequestDto returnorderCreateRequestDto = new ReturnorderCreateRequestDto();
        returnorderCreateRequestDto.setCustomerId(reqDto.getCustomerId());

        // 头部节点
        ReturnorderCreateRequestDto.ReturnOrder returnOrder = buildReturnOrder(reqDto);
        returnorderCreateRequestDto.setReturnOrder(returnOrder);

        returnorderCreateRequestDto.setExtendPropsDto(getReturnExtendProps(reqDto));

        // 订单行
        returnorderCreateRequestDto.setOrderLines(reqDto.getItemLines().stream().map(item -> {
            ReturnorderCreateRequestDto.OrderLine orderLine = new ReturnorderCreateRequestDto.OrderLine();
            orderLine.setOrderLineNo(item.getTradeOrderItemId());
            orderLine.setOwnerCode(reqDto.getOwnerCode());
            orderLine.setItemCode(parseItemCode(item.getItemCode(), item.getCargoCode()));
            orderLine.setItemId(item.getCargoCode());
            orderLine.setItemName(item.getCargoName());
            // longValue drops any fraction, so a planned quantity of 2.7 is sent as 2; stock-out
            // and delivery lines send the full decimal text instead.
            orderLine.setPlanQty(item.getPlanQuantity().longValue());
            orderLine.setBatchCode(item.getBatch());
            orderLine.setProductCode(item.getBatch());
            orderLine.setProduceCode(item.getBatch());
            orderLine.setProductDate(item.getProductDate());
            orderLine.setExpireDate(item.getArrivalDate());
            // Price and amount are dereferenced directly here and must be non-null, whereas the je
            // and dj map entries below fall back to zero when their source is null.
            orderLine.setActualPrice(item.getPrice().toString());
            orderLine.setAmount(item.getAmount().toString());
            // The same points flag is sent twice: as the text 1 or 0 in extCode and as the number
            // 1 or 0 under isPointsExchange.
            orderLine.setExtCode(item.getIntegral() ? "1" : "0");
            // Line-level extension map: je receives the amount and dj the SKU price, both as text
            // that defaults to 0, and barCode receives the cargo code rather than the item's
            // barcode.
            Map<String, Object> map = new HashMap<>();
            map.put("je", Optional.ofNullable(item.getAmount()).orElse(BigDecimal.ZERO).toString());
            map.put("barCode", item.getCargoCode());
            map.put("dj", Optional.ofNullable(item.getSkuPrice()).orElse(BigDecimal.ZERO).toString());
            map.put("isPointsExchange", item.getIntegral() ? 1 : 0);
            orderLine.setExtendProps(map);
            return orderLine;
        }).collect(Collectors.toList()));

        // Collectors.toMap throws IllegalStateException when two item lines share a trade order
        // item id, so those ids must be unique within one request.
        Map<String, ReturnorderCreateRequestDto.OrderLineExtendProps> orderLineExtendPropsMap = reqDto.getItemLines().stream().map(item -> {
            ReturnorderCreateRequestDto.OrderLineExtendProps props = new ReturnorderCreateRequestDto.OrderLineExtendProps();
            props.setOrderLineNo(item.getTradeOrderItemId());
            props.setBarcode(item.getBarcode());
            props.setGoodsBarcode(item.getBarcode());
            props.setBarcode(item.getBarcode());
            // ckCode is the request's WMS relevance value, so every line in the map carries the
            // same one.
            props.setCkCode(reqDto.getWmsRelevance());
            return props;
        }).collect(Collectors.toMap(ReturnorderCreateRequestDto.OrderLineExtendProps::getOrderLineNo, Function.identity()));
        returnorderCreateRequestDto.setOrderLineExtendPropsMap(orderLineExtendPropsMap);
        return returnorderCreateRequestDto;
    }

    private ReturnorderCreateRequestDto.ExtendProps getReturnExtendProps(WmsStockEntryOrderReqDto reqDto) {
        ReturnorderCreateRequestDto.ExtendProps extendProps = new ReturnorderCreateRequestDto.ExtendProps();
        extendProps.setInboundLogicWarehouse(reqDto.getLogicWarehouseCode());
        // Inbound owner code falls back to TCBJ when the request has no organization code; the
        // third-party order number goes out as easCode.
        extendProps.setInboundOwnerCode(Optional.ofNullable(reqDto.getOrganizationCode()).orElse("TCBJ"));
        extendProps.setInboundLogicWarehouseName(reqDto.getLogicWarehouseName());
        extendProps.setInboundPhysicsWarehouseCode(reqDto.getWarehouseCode());
        extendProps.setBusinessType(reqDto.getBusinessType());
        extendProps.setEasCode(reqDto.getThirdOrderNo());
        return extendProps;
    }

    /**
     * Fills the return-order header; codes come from the request, the order type passes through
     * unchanged, and the sender block is built with region lookups as needed.
     */
    private ReturnorderCreateRequestDto.ReturnOrder buildReturnOrder(WmsStockEntryOrderReqDto reqDto) {
        ReturnorderCreateRequestDto.ReturnOrder returnOrder = new ReturnorderCreateRequestDto.ReturnOrder();
        returnOrder.setOrderType(getOrderType(reqDto.getBusinessType()));
        returnOrder.setOwnerCode(reqDto.getOwnerCode());
        returnOrder.setReturnOrderCode(reqDto.getDocumentNo());
        // The header gets the logic warehouse code; the physical warehouse code appears only in
        // the extension.
        returnOrder.setWarehouseCode(reqDto.getLogicWarehouseCode());
        returnOrder.setPreDeliveryOrderCode(reqDto.getRelevanceNo());
        // Supplier code falls back step by step: supplier code, then organization code, then the
        // literal 0102; e.g. supplier null and organization ORG1 give ORG1, both null give 0102.
        returnOrder.setSupplierCode(Optional.ofNullable(reqDto.getSupplierCode()).orElse(Optional.ofNullable(reqDto.getOrganizationCode()).orElse("0102")));
        returnOrder.setSupplierName(reqDto.getOrganizationName());
        returnOrder.setLogisticsCode(reqDto.getLogisticsCode());
        returnOrder.setLogisticsName(reqDto.getLogisticsName());
        returnOrder.setExpressCode(reqDto.getExpressCode());
        returnOrder.setBuyerNick(reqDto.getBuyerNick());
        returnOrder.setShopNick(reqDto.getShopName());
        returnOrder.setSourcePlatformCode(reqDto.getChannelCode());
        returnOrder.setSourcePlatformName(reqDto.getChannelName());
        returnOrder.setSenderInfo(buildReturnSenderInfo(reqDto));
        return returnOrder;
    }

    /**
     * Sender block for return orders, taken from the request's own contact and address fields.
     */
    private ReturnorderCreateRequest.SenderInfo buildReturnSenderInfo(WmsStockEntryOrderReqDto reqDto) {
        // 发件人信息
        ReturnorderCreateRequest.SenderInfo senderInfo = new ReturnorderCreateRequest.SenderInfo();
        senderInfo.setName(reqDto.getContacts());
        // A name already on the request wins; orElseGet runs the remote region lookup only when
        // the name is null, so an empty-string name is sent as is without any lookup.
        senderInfo.setArea(Optional.ofNullable(reqDto.getDistrict()).orElseGet(() -> getAreaByCode(reqDto.getAreaCode())));
        senderInfo.setProvince(Optional.ofNullable(reqDto.getProvince()).orElseGet(() -> getAreaByCode(reqDto.getProvinceCode())));
        senderInfo.setCity(Optional.ofNullable(reqDto.getCity()).orElseGet(() -> getAreaByCode(reqDto.getCityCode())));
        senderInfo.setDetailAddress(reqDto.getDetailAddress());
        senderInfo.setMobile(reqDto.getPhone());
        senderInfo.setTel(reqDto.getPhone());
        senderInfo.setZipCode(reqDto.getPostalCode());
        senderInfo.setCountryCode(reqDto.getCountryCode());
        return senderInfo;
    }

    /**
     * Returns an empty string for a null or empty code without calling the region API; otherwise
     * queries by code and, if checkResponse yields null, reads the name of a fresh empty
     * PcpRegionRespDto. Each call is one remote request, and one address block can trigger up to
     * three of them.
     */
    private String getAreaByCode(String areaCode) {
        return Optional.ofNullable(areaCode)
                .filter(StringUtils::isNotEmpty)
                .map(code -> Optional.ofNullable(RestUtil.checkResponse
                                (areaQueryApi.queryByCode(code)))
                        .orElse(new PcpRegionRespDto()).getName())
                .orElse("");
    }

    /**
     * Assembles the entry-order message used by entryOrderCreate: header, map-form extension, and
     * one line per item line in request order. Unlike the return-order lines, these lines carry no
     * owner code.
     */
    private EntryorderCreateRequestDto transferEntryOrderCreateDto(WmsStockEntryOrderReqDto reqDto) {
        // 消息
        EntryorderCreateRequestDto createRequestDto = new EntryorderCreateRequestDto();

        // 头部节点
        createRequestDto.setEntryOrder(buildEntryOrder(reqDto));

        createRequestDto.setExtendProps(getEntryExtendProps(reqDto));

        // 订单行
        createRequestDto.setOrderLines(reqDto.getItemLines().stream().map(item -> {
            EntryorderCreateRequestDto.OrderLine orderLine = new EntryorderCreateRequestDto.OrderLine();

            orderLine.setOrderLineNo(item.getTradeOrderItemId());
            orderLine.setItemCode(parseItemCode(item.getItemCode(), item.getCargoCode()));
            orderLine.setItemId(item.getCargoCode());
            orderLine.setItemName(item.getCargoName());
            // As with return orders, the planned quantity is truncated to a whole number here.
            orderLine.setPlanQty(item.getPlanQuantity().longValue());
            orderLine.setBatchCode(item.getBatch());
            orderLine.setProductCode(item.getBatch());
            orderLine.setProduceCode(item.getBatch());
            orderLine.setProductDate(item.getProductDate());
            orderLine.setExpireDate(item.getArrivalDate());
            orderLine.setActualPrice(item.getPrice().toString());
            orderLine.setAmount(item.getAmount().toString());
            orderLine.setExtCode(item.getIntegral() ? "1" : "0");
            Map<String, Object> map = new HashMap<>();
            map.put("je", Optional.ofNullable(item.getAmount()).orElse(BigDecimal.ZERO).toString());
            map.put("barCode", item.getCargoCode());
            map.put("dj", Optional.ofNullable(item.getSkuPrice()).orElse(BigDecimal.ZERO).toString());
            map.put("isPointsExchange", item.getIntegral() ? 1 : 0);
            orderLine.setExtendProps(map);
            return orderLine;
        }).collect(Collectors.toList()));

        createRequestDto.setCustomerId(reqDto.getCustomerId());
        return createRequestDto;
    }

    /**
     * Entry-order header: codes, times, remark and supplier come straight from the request, with
     * the sender block built by buildSenderInfo.
     */
    private EntryorderCreateRequestDto.EntryOrder buildEntryOrder(WmsStockEntryOrderReqDto reqDto) {
        EntryorderCreateRequestDto.EntryOrder entryOrder = new EntryorderCreateRequestDto.EntryOrder();
        // The document number is used both as entry order code and as outBizCode; the third-party
        // order number goes in as purchase order code.
        entryOrder.setEntryOrderCode(reqDto.getDocumentNo());
        entryOrder.setPurchaseOrderCode(reqDto.getThirdOrderNo());
        entryOrder.setOwnerCode(reqDto.getOwnerCode());
        entryOrder.setWarehouseCode(reqDto.getLogicWarehouseCode());
        entryOrder.setOutBizCode(reqDto.getDocumentNo());
        entryOrder.setOrderCreateTime(reqDto.getOrderCreateTime());
        entryOrder.setOrderType(getOrderType(reqDto.getBusinessType()));
        entryOrder.setExpectStartTime(reqDto.getExpectStartTime());
        entryOrder.setRemark(reqDto.getRemark());
        // Unlike the return header, supplierCode on the request is ignored here: the value falls
        // back from organization code straight to 0102.
        entryOrder.setSupplierCode(Optional.ofNullable(reqDto.getOrganizationCode()).orElse("0102"));
        entryOrder.setSupplierName(reqDto.getOrganizationName());
        entryOrder.setSenderInfo(buildSenderInfo(reqDto));
        return entryOrder;
    }

    /**
     * Sender block for entry orders, built on the entry-order SenderInfo type.
     */
    private EntryorderCreateRequest.SenderInfo buildSenderInfo(WmsStockEntryOrderReqDto reqDto) {
        // 发件人信息
        EntryorderCreateRequest.SenderInfo senderInfo = new EntryorderCreateRequest.SenderInfo();
        senderInfo.setName(reqDto.getContacts());
        // Same rule as the return sender block: request names first, region lookup by code only
        // for a null name.
        senderInfo.setArea(Optional.ofNullable(reqDto.getDistrict()).orElseGet(() -> getAreaByCode(reqDto.getAreaCode())));
        senderInfo.setProvince(Optional.ofNullable(reqDto.getProvince()).orElseGet(() -> getAreaByCode(reqDto.getProvinceCode())));
        senderInfo.setCity(Optional.ofNullable(reqDto.getCity()).orElseGet(() -> getAreaByCode(reqDto.getCityCode())));
        senderInfo.setDetailAddress(reqDto.getDetailAddress());
        senderInfo.setMobile(reqDto.getPhone());
        senderInfo.setTel(reqDto.getPhone());
        senderInfo.setZipCode(reqDto.getPostalCode());
        senderInfo.setCountryCode(reqDto.getCountryCode());
        return senderInfo;
    }

    /**
     * 单据类型原样透传给WMS
     */
    private String getOrderType(String orderType) {
        return orderType;
    }


    @Override
    public WmsBaseRespDto stockOutCreate(WmsStockOutOrderReqDto reqDto) {

        // The whole request is logged as JSON before any check, so cancelled orders and unknown
        // types are logged too.
        logger.info("出库单创建推送WMS，stockOutCreate：{}", JSON.toJSONString(reqDto));
        CsOutNoticeOrderQueryDto queryDto = new CsOutNoticeOrderQueryDto();
        queryDto.setDocumentNo(reqDto.getDocumentNo());
        // Only the first notice order matching the document number is checked; when none is found
        // the push goes ahead.
        List<CsOutNoticeOrderRespDto> list = RestResponseHelper.extractData(csOutNoticeOrderQueryApi.queryByParam(queryDto));
        if(CollectionUtils.isNotEmpty(list)){
            CsOutNoticeOrderRespDto respDto = list.get(0);
            // Status ono_cancel stops the push here: null is returned and nothing is sent to the
            // WMS.
            if("ono_cancel".equals(respDto.getOrderStatus())){
                logger.info("出库单：{}状态已取消",reqDto.getDocumentNo());
                return null;
            }
        }

        // The type is resolved after the cancel check, so a cancelled order with an unknown type
        // returns null instead of failing the assertion.
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(reqDto.getBusinessType());
        Assert.isTrue(typeEnum != null, ExceptionCode.FAIL.getCode(), "不支持的业务类型");
        // ACTIVITY_ORDER, INTEGRAL_ORDER and SPECIAL_CHANNEL_ORDER go out as Qimen delivery
        // orders; every other type, listed or reaching the default, goes out as a stock-out order
        // built by transferStockoutCreateDto.
        switch (typeEnum) {
            case PURCHASE_REFUND:
            case ORDER_SALES_OUT:
            case ORDER_SALES_REFUND:
            case OTHER_OUT:
            case ALLOT_OUT:
            case INTERNAL_DEAL:
            case ALLOT_BC_EFFICACY:
            case ALLOT_LOSE_EFFICACY:
            case INSPECTION_QUALIFIED:
            case INTERNAL_DEAL_RETURN:
            case MAIYOU_ALLOT_OUT:
            case DEALER_CHANNEL_ORDER:
                externalOutQimenWmsApi.stockoutCreate(transferStockoutCreateDto(reqDto));
                break;
            case ACTIVITY_ORDER:
            case INTEGRAL_ORDER:
            case SPECIAL_CHANNEL_ORDER:
                externalOutQimenWmsApi.deliveryOrderCreate(transferDeliveryCreateDto(reqDto));
                break;
            default:
                externalOutQimenWmsApi.stockoutCreate(transferStockoutCreateDto(reqDto));
        }
        // Neither remote reply is read, so the return value says nothing about the outcome of the
        // push.
        return null;
    }

    @Override
    public WmsBaseRespDto singleItemSynchronize(WmsStockReqDto wmsStockReqDto) {
        // The remote reply is serialized to a JSON string and wrapped whole in the response DTO,
        // leaving callers to parse it.
        return new WmsBaseRespDto(JSONObject.toJSONString(externalOutQimenWmsApi.singleItemSynchronize(transferSingleItemDto(wmsStockReqDto))));
    }

    @Override
    public WmsBaseRespDto cancel(WmsOrderCancelReqDto wmsOrderCancelReqDto) {
        // Any exception, including a NullPointerException when getData() is null, is caught and
        // reported as an unsuccessful response carrying the exception's message instead of being
        // thrown.
        try {
            OrderCancelResponse cancel = externalOutQimenWmsApi.cancel(transferCancelDto(wmsOrderCancelReqDto)).getData();
            return new WmsBaseRespDto(cancel.isSuccess(), cancel.getMessage());
        }catch (Exception e){
            e.printStackTrace();
            return new WmsBaseRespDto(false, e.getMessage());
        }
    }

    @Override
    public WmsBaseRespDto orderMerge(WmsOrderMergeReqDto reqDto) {

        RestResponse<JSONObject> restResponse = externalOutQimenWmsApi.orderMerge(reqDto);
        // A null body is treated as an empty object, so success needs data.status to equal success
        // exactly; anything else, including a missing body, yields false with whatever msg holds,
        // possibly null.
        JSONObject data = Optional.ofNullable(restResponse.getData()).orElse(new JSONObject());
        return new WmsBaseRespDto(Objects.equals(data.getString("status"),"success"),data.getString("msg") );
    }


    /**
     * Maps a generic cancel request onto the Qimen cancel DTO.
     */
    private OrderCancelRequestDto transferCancelDto(WmsOrderCancelReqDto wmsOrderCancelReqDto) {
        OrderCancelRequestDto orderCancelRequestDto = new OrderCancelRequestDto();
        orderCancelRequestDto.setOrderId(wmsOrderCancelReqDto.getOrderCode());
        orderCancelRequestDto.setOrderCode(wmsOrderCancelReqDto.getOrderCode());
        // orderId and orderCode both take the request's order code, and the owner code is always
        // TCBJ whatever the request says.
        orderCancelRequestDto.setOwnerCode("TCBJ");
        orderCancelRequestDto.setWarehouseCode(wmsOrderCancelReqDto.getWarehouseCode());
        orderCancelRequestDto.setOrderType(wmsOrderCancelReqDto.getOrderType());
        orderCancelRequestDto.setCustomerId(wmsOrderCancelReqDto.getCustomerId());
        return orderCancelRequestDto;
    }

    /**
     * Builds the item sync message: header codes, item block from buildItem and extension block
     * from buildItemExtend.
     */
    private SingleitemSynchronizeRequestDto transferSingleItemDto(WmsStockReqDto wmsStockReqDto) {
        SingleitemSynchronizeRequestDto singleitemSynchronizeRequestDto = new SingleitemSynchronizeRequestDto();
        singleitemSynchronizeRequestDto.setOwnerCode(wmsStockReqDto.getOwnerCode());
        singleitemSynchronizeRequestDto.setWarehouseCode(wmsStockReqDto.getWarehouseCode());
        // actionType is always add, whether or not the item already exists in the WMS.
        singleitemSynchronizeRequestDto.setActionType("add");
        singleitemSynchronizeRequestDto.setItem(buildItem(wmsStockReqDto));
        singleitemSynchronizeRequestDto.setCustomerId(wmsStockReqDto.getCustomerId());
        singleitemSynchronizeRequestDto.setExtendPropsDto(buildItemExtend(wmsStockReqDto));

        return singleitemSynchronizeRequestDto;
    }

    private SingleitemSynchronizeRequestDto.ExtendProps buildItemExtend(WmsStockReqDto wmsStockReqDto) {
        SingleitemSynchronizeRequestDto.ExtendProps extendProps = new SingleitemSynchronizeRequestDto.ExtendProps();
        // copyProperties first fills every property whose name matches; the explicit setters below
        // then override or add the fields whose names or formats differ.
        BeanUtil.copyProperties(wmsStockReqDto, extendProps);
        // Y maps to True; any other value, including null, maps to False.
        extendProps.setImeiCodeFlag(Objects.equals(wmsStockReqDto.getImeiCodeFlag(), "Y") ? "True" : "False");
        extendProps.setOldStandardApproval(wmsStockReqDto.getOldApproval());
        extendProps.setCfProducers(wmsStockReqDto.getCfproducers());
        // Each ratio is turned into text and reparsed by BigDecimalUtils.parse; a null ratio hands
        // null to the parser.
        extendProps.setBigRatio(BigDecimalUtils.parse(null == wmsStockReqDto.getBigRatio() ? null : wmsStockReqDto.getBigRatio().toString()));
        extendProps.setSmallRatio(BigDecimalUtils.parse(null == wmsStockReqDto.getSmallRatio() ? null : wmsStockReqDto.getSmallRatio().toString()));
        extendProps.setMiddleRatio(BigDecimalUtils.parse(null == wmsStockReqDto.getMiddleRatio() ? null : wmsStockReqDto.getMiddleRatio().toString()));
        extendProps.setOldItemName(wmsStockReqDto.getOldItemName());
        // Dates are formatted only when present; for a null date the field keeps whatever
        // copyProperties put there.
        if(!Objects.isNull(wmsStockReqDto.getEnableDate())){
            extendProps.setEnableDate(DateUtil.format(wmsStockReqDto.getEnableDate()));
        }
        if(!Objects.isNull(wmsStockReqDto.getDisableDate())){
            extendProps.setDisableDate(DateUtil.format(wmsStockReqDto.getDisableDate()));
        }
        return extendProps;
    }

    private SingleitemSynchronizeRequest.Item buildItem(WmsStockReqDto wmsStockReqDto) {
        SingleitemSynchronizeRequest.Item item = new SingleitemSynchronizeRequest.Item();
        // String.valueOf turns a null id into the text null rather than failing.
        item.setItemId(String.valueOf(wmsStockReqDto.getId()));
        item.setItemCode(wmsStockReqDto.getLongCode());
        item.setUnit(wmsStockReqDto.getUnit());
        item.setItemName(wmsStockReqDto.getName());
        item.setBarCode(wmsStockReqDto.getBarCode());
        item.setBrandName(wmsStockReqDto.getBrandName());
        item.setItemType(String.valueOf(wmsStockReqDto.getType()));
        item.setBrandCode(wmsStockReqDto.getBrandCode());
        item.setApprovalNumber(wmsStockReqDto.getStandardApproval());
        item.setStockUnit(wmsStockReqDto.getUnit());
        // The serial-number flag uses the same Y rule as the extension's imeiCodeFlag.
        item.setIsSNMgmt(Objects.equals(wmsStockReqDto.getImeiCodeFlag(), "Y") ? "True" : "False");
        item.setPcs(wmsStockReqDto.getSpecification());
        // Dimensions and weights are sent as text, with an empty string for any null value.
        item.setWidth(Optional.ofNullable(wmsStockReqDto.getWidth()).map(r -> r.toString()).orElse(""));
        item.setLength(Optional.ofNullable(wmsStockReqDto.getLength()).map(r -> r.toString()).orElse(""));
        item.setHeight(Optional.ofNullable(wmsStockReqDto.getHeight()).map(r -> r.toString()).orElse(""));
        item.setVolume(Optional.ofNullable(wmsStockReqDto.getVolume()).map(r -> r.toString()).orElse(""));
        item.setGrossWeight(Optional.ofNullable(wmsStockReqDto.getGrossWeight()).map(r -> r.toString()).orElse(""));
        item.setNetWeight(Optional.ofNullable(wmsStockReqDto.getNetWeight()).map(r -> r.toString()).orElse(""));
        item.setCategoryName(wmsStockReqDto.getDosageForm());
        // Shelf life is multiplied by 12 when the unit is 年: a value of 2 with that unit gives 24,
        // with any other unit 2. A null or blank value gives 0, and non-numeric text throws
        // NumberFormatException.
        item.setShelfLife(Optional.ofNullable(wmsStockReqDto.getExpirationDate())
                .filter(StringUtils::isNotBlank)
                .map(r -> Objects.equals("年", wmsStockReqDto.getExpirationUnit()) ? Long.valueOf(wmsStockReqDto.getExpirationDate()) * 12 : Long.valueOf(wmsStockReqDto.getExpirationDate()))
                .orElse(0L));
        // Valid only when the status equals the integer 1; any other or null status sends N.
        item.setIsValid(Objects.equals(wmsStockReqDto.getStatus(), 1) ? "Y" : "N");
        // The dosage form feeds both categoryName and isLiquid, and the specification feeds both
        // pcs and size.
        item.setIsLiquid(wmsStockReqDto.getDosageForm());
        item.setSize(wmsStockReqDto.getSpecification());
        return item;
    }

    /**
     * Builds the delivery-order message for the activity, points and special-channel types. Its
     * lines keep the planned quantity as decimal text and carry neither an owner code nor
     * intransit info, unlike stock-out lines.
     */
    private DeliveryorderCreateRequestDto transferDeliveryCreateDto(WmsStockOutOrderReqDto reqDto) {
        // 消息
        DeliveryorderCreateRequestDto deliveryorderCreateRequestDto = new DeliveryorderCreateRequestDto();
        deliveryorderCreateRequestDto.setCustomerId(reqDto.getCustomerId());

        deliveryorderCreateRequestDto.setExtendProps(getDeliveryExtendProps(reqDto));

        // 头部节点
        deliveryorderCreateRequestDto.setDeliveryOrder(buildDeliveryDeliveryOrder(reqDto));

        // 订单行
        deliveryorderCreateRequestDto.setOrderLines(reqDto.getItemLines().stream().map(item -> {
            DeliveryorderCreateRequestDto.OrderLine orderLine = new DeliveryorderCreateRequestDto.OrderLine();
            orderLine.setOrderLineNo(item.getTradeOrderItemId());
            orderLine.setItemCode(parseItemCode(item.getItemCode(), item.getCargoCode()));
            orderLine.setItemId(item.getCargoCode());
            orderLine.setItemName(item.getCargoName());
            // toString keeps the decimal, so a planned quantity of 2.7 is sent as 2.7.
            orderLine.setPlanQty(item.getPlanQuantity().toString());
            orderLine.setBatchCode(item.getBatch());
            orderLine.setProductCode(item.getBatch());
            orderLine.setProduceCode(item.getBatch());
            orderLine.setProductDate(item.getProductDate());
            orderLine.setExpireDate(item.getArrivalDate());
            orderLine.setActualPrice(item.getPrice().toString());
            orderLine.setAmount(item.getAmount().toString());
            orderLine.setExtCode(item.getIntegral() ? "1" : "0");
            Map<String, Object> map = new HashMap<>();
            map.put("je", Optional.ofNullable(item.getAmount()).orElse(BigDecimal.ZERO).toString());
            map.put("barCode", item.getCargoCode());
            map.put("dj", Optional.ofNullable(item.getSkuPrice()).orElse(BigDecimal.ZERO).toString());
            map.put("isPointsExchange", item.getIntegral() ? 1 : 0);
            orderLine.setExtendProps(map);
            return orderLine;
        }).collect(Collectors.toList()));
        return deliveryorderCreateRequestDto;
    }

    /**
     * An explicit item code wins; otherwise the text after the last dot of the cargo code is used,
     * e.g. A.B.1001 gives 1001. A cargo code without a dot is used whole, because lastIndexOf
     * returns -1 and substring starts at 0. Both being null throws NullPointerException.
     */
    private String parseItemCode(String itemCode, String cargoCode) {
        return Optional.ofNullable(itemCode).orElseGet(() -> cargoCode.substring(cargoCode.lastIndexOf(".") + 1));
    }

    /**
     * Delivery orders reuse the stockout extension map, including all its remote lookups. Here it
     * is built before the header, so the optimal-carrier change to reqDto reaches this header's
     * logistics fields.
     */
    private Map getDeliveryExtendProps(WmsStockOutOrderReqDto reqDto) {
        return getStockoutExtendProps(reqDto);
    }

    /**
     * Steps run in a fixed order: extension first, because it can rewrite reqDto's logistics
     * fields and supplies the distributor; then the header, which reads those fields; then the
     * remark rewrite, which needs both; finally the lines.
     */
    private StockoutCreateRequestDto transferStockoutCreateDto(WmsStockOutOrderReqDto reqDto) {
        // 消息
        StockoutCreateRequestDto stockoutCreateRequestDto = new StockoutCreateRequestDto();
        stockoutCreateRequestDto.setCustomerId(reqDto.getCustomerId());

        stockoutCreateRequestDto.setExtendProps(getStockoutExtendProps(reqDto));
        // 头部节点
        stockoutCreateRequestDto.setDeliveryOrder(buildDeliveryOrder(reqDto));
        //开门红单子标识处理
        setDeliveryOrderReamrk(stockoutCreateRequestDto);
        // 订单行
        stockoutCreateRequestDto.setOrderLines(reqDto.getItemLines().stream().map(item -> {
            StockoutCreateRequestDto.OrderLine orderLine = new StockoutCreateRequestDto.OrderLine();
            orderLine.setOrderLineNo(item.getTradeOrderItemId());
            // Stock-out lines carry the owner code on every line, which delivery lines do not.
            orderLine.setOwnerCode(reqDto.getOwnerCode());
            orderLine.setItemCode(parseItemCode(item.getItemCode(), item.getCargoCode()));
            orderLine.setItemId(item.getCargoCode());
            orderLine.setItemName(item.getCargoName());
            orderLine.setPlanQty(item.getPlanQuantity().toString());
            orderLine.setBatchCode(item.getBatch());
            orderLine.setProductCode(item.getBatch());
            orderLine.setProduceCode(item.getBatch());
            orderLine.setProductDate(item.getProductDate());
            orderLine.setExpireDate(item.getArrivalDate());
            orderLine.setActualPrice(item.getPrice().toString());
            orderLine.setAmount(item.getAmount().toString());
            orderLine.setExtCode(item.getIntegral() ? "1" : "0");
            Map<String, Object> map = new HashMap<>();
            map.put("je", Optional.ofNullable(item.getAmount()).orElse(BigDecimal.ZERO).toString());
            map.put("barCode", item.getCargoCode());
            map.put("dj", Optional.ofNullable(item.getSkuPrice()).orElse(BigDecimal.ZERO).toString());
            map.put("isPointsExchange", item.getIntegral() ? 1 : 0);
            // Only stock-out lines pass the item's intransit info into the line map.
            map.put("intransitInfo",item.getIntransitInfo());
            orderLine.setExtendProps(map);
            return orderLine;
        }).collect(Collectors.toList()));
        return stockoutCreateRequestDto;
    }

    /**
     * Puts the distributor from the extension map in front of the header remark. The map has a
     * distributor key only when one was set, because fastjson leaves null fields out when the map
     * is built. Without an extension map or a distributor the remark stays as buildDeliveryOrder
     * wrote it.
     */
    private void setDeliveryOrderReamrk(StockoutCreateRequestDto stockoutCreateRequestDto) {
        Map extendProps = stockoutCreateRequestDto.getExtendProps();
        if(extendProps != null ){
            String remark = stockoutCreateRequestDto.getDeliveryOrder().getRemark();
            if(extendProps.containsKey("distributor")){
                String distributor = (String) extendProps.get("distributor");
                if(StrUtil.isNotBlank(remark) && remark.startsWith("开门红;")){
                    // A leading 开门红; marker stays in front, and substring(4) skips its four
                    // characters: remark 开门红;rush with distributor D becomes 开门红;D;rush.
                    stockoutCreateRequestDto.getDeliveryOrder().setRemark(String.format("%s%s;%s","开门红;",distributor, remark.substring(4)));
                }else {
                    // Otherwise the distributor simply leads: remark rush with distributor D gives
                    // D;rush, and a null remark gives D; with nothing after the semicolon.
                    stockoutCreateRequestDto.getDeliveryOrder().setRemark(String.format("%s;%s",distributor, Optional.ofNullable(remark).orElse("")));
                }
            }

        }
    }

    /**
     * Collects stock-out extension fields from the request, then lets later lookups override
     * earlier values, so the order of the blocks decides which source wins for inbound warehouse,
     * settlement organization and order remark. Returned as a fastjson-converted map, so null
     * fields are absent, plus custPlatOrderNo when the sale order extension supplies it.
     */
    private Map getStockoutExtendProps(WmsStockOutOrderReqDto reqDto) {
        // Filled only from the sale order extension below; kept outside the typed extension and
        // added to the map after conversion.
        String custPlatOrderNo = null;
        StockoutCreateRequestDto.ExtendProps extendProps = new StockoutCreateRequestDto.ExtendProps();
        extendProps.setOutboundLogicWarehouse(reqDto.getLogicWarehouseCode());
        extendProps.setOutboundLogicWarehouseName(reqDto.getLogicWarehouseName());
        extendProps.setOutboundPhysicsWarehouseCode(reqDto.getWarehouseCode());
        // Outbound owner code falls back to TCBJ when the request has no organization code.
        extendProps.setOutboundOwnerCode(Optional.ofNullable(reqDto.getOrganizationCode()).orElse("TCBJ"));
        extendProps.setKmhMasterOrderCode(reqDto.getKmhMasterOrderCode());
        extendProps.setSettlementOrg(reqDto.getSapCkdm());
        extendProps.setSettlementOrgName(reqDto.getSettlementOrgName());
        extendProps.setKmhOrderSplitNum(reqDto.getOrderSplitNum());
        extendProps.setEasOrigOrderNo(reqDto.getThirdOrigOrderNo());
        extendProps.setSaleCustomerCode(reqDto.getSaleCustomerCode());
        extendProps.setSaleCustomerName(reqDto.getSaleCustomerName());
        extendProps.setMasterOrderCode(reqDto.getMasterOrderCode());
        extendProps.setMasterOrderSpiltNum(reqDto.getMasterOrderSpiltNum());

        // 接收信息
        Optional.ofNullable(reqDto.getReceiverInfo()).ifPresent(re -> {
            extendProps.setInboundOwnerCode(Optional.ofNullable(re.getOrganizationCode()).orElse("TCBJ"));
            extendProps.setInboundLogicWarehouse(re.getLogicWarehouseCode());
            extendProps.setInboundLogicWarehouseName(re.getLogicWarehouseName());
            extendProps.setInboundPhysicsWarehouseCode(re.getWarehouseCode());
        });
        // For PRODUCTION_MATERIALS the planned order, looked up by relevance number and type,
        // replaces the inbound logic warehouse with its production warehouse; with no match the
        // receiver's value stays.
        if(CsPcpBusinessTypeEnum.PRODUCTION_MATERIALS.getCode().equals(reqDto.getBusinessType())){
            CsOutPlannedOrderPageQueryDto queryDto = new CsOutPlannedOrderPageQueryDto();
            queryDto.setOrderNo(reqDto.getRelevanceNo());
            queryDto.setOrderType(reqDto.getBusinessType());
            List<CsOutPlannedOrderRespDto> list = RestResponseHelper.extractData(csOutPlannedOrderQueryApi.queryList(queryDto));
            if(CollectionUtils.isNotEmpty(list)){
                CsOutPlannedOrderRespDto respDto = list.get(0);
                extendProps.setInboundLogicWarehouse(respDto.getProductionWarehouseCode());
            }
        }

        // Only OTHER_OUT orders whose third order number is non-blank and starts with QTCK trigger
        // the other-storage lookup.
        if (CsPcpBusinessTypeEnum.OTHER_OUT.getCode().equals(reqDto.getBusinessType())
                && StrUtil.isNotBlank(reqDto.getThirdOrderNo())
                && reqDto.getThirdOrderNo().startsWith("QTCK")) {
            // Any failure in the lookup is logged as a missing order and swallowed, so the push
            // continues without applyOrgCode.
            try {
                CsOtherStorageOrderRespDto otherStorageOrderRespDto = RestResponseHelper.extractData(csOtherStorageOrderApi.queryByOtherStorageNo(reqDto.getThirdOrderNo()));
                if (ObjectUtil.isNotNull(otherStorageOrderRespDto)) {
                    extendProps.setApplyOrgCode(otherStorageOrderRespDto.getCostOrgCode());
                }
            } catch (Exception e) {
                logger.error("其他出库单不存在:{}", reqDto.getThirdOrderNo());
            }

        }

        extendProps.setSapCkdm(reqDto.getOrganizationCode());
        extendProps.setEasCode(reqDto.getThirdOrderNo());
        // The tag flag is 1 when the tag list holds GS001 or YPH and 0 otherwise, including for a
        // null or empty list.
        extendProps.setKmhOrderTag(CollectionUtils.isNotEmpty(reqDto.getOrderTagList()) && (reqDto.getOrderTagList().contains("GS001")|| reqDto.getOrderTagList().contains("YPH")) ? "1" : "0");
        extendProps.setCkCode(reqDto.getWarehouseCode());
        extendProps.setBusinessType(reqDto.getBusinessType());
        //财务打印
        extendProps.setFinancialPrint(String.valueOf(Optional.ofNullable(reqDto.getFinancialPrint()).orElse(0)));
        extendProps.setReportsPrint(reqDto.getReportsPrint());
        extendProps.setExtraMaterial(reqDto.getExtraMaterial());

        extendProps.setReceiveCustomerCode(reqDto.getReceiveCustomerCode());
        // A blank receive customer code falls back to the receiver's customer code, or to an empty
        // string when there is no receiver.
        if(StringUtils.isBlank(extendProps.getReceiveCustomerCode())){
            extendProps.setReceiveCustomerCode(Optional.ofNullable(reqDto.getReceiverInfo()).map(WmsStockOutOrderReqDto.ReceiverInfo::getCustomerCode).orElse(""));
        }

        extendProps.setReceiveCustomerName(reqDto.getReceiveCustomerName());
        extendProps.setClaimCustomerCode(reqDto.getClaimCustomerCode());
        extendProps.setOmsordercode(reqDto.getRelevanceNo());
        extendProps.setDbCrmOrderNo(reqDto.getDbCrmOrderNo());
        extendProps.setOmsOrderMasterCode(reqDto.getSaleOrderNo());
        extendProps.setSaleschannel(reqDto.getOrderSrc());
        extendProps.setIdLogicalAllot(reqDto.getIdLogicalAllot());
        extendProps.setCrmOrderNo(reqDto.getCrmOrderNo());
        extendProps.setOrderRemark(reqDto.getRemark());
       // Starting value for FCompanyOrg: the settlement organization name, else the organization
       // name; the sale order lookups below may replace it.
       extendProps.setFCompanyOrg(Optional.ofNullable(reqDto.getSettlementOrgName()).orElse(reqDto.getOrganizationName()));

        // Relevance numbers containing DD are looked up as sale orders; StringUtils.contains
        // returns false for null, so no lookup happens without one. A found sale order overrides
        // the company and settlement organization values set above.
        if (StringUtils.contains(extendProps.getOmsordercode(),"DD")) {
            BizSaleOrderRespDto saleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(extendProps.getOmsordercode()));
            if(null != saleOrderRespDto) {
                extendProps.setFCompanyOrg(saleOrderRespDto.getOrganizationName());
                extendProps.setSettlementOrg(saleOrderRespDto.getOrganizationCode());
                extendProps.setSettlementOrgName(saleOrderRespDto.getOrganizationName());
                if (StrUtil.isNotBlank(saleOrderRespDto.getDistributor())) {
                    extendProps.setDistributor(saleOrderRespDto.getDistributor());
                    extendProps.setDistributorUcc(saleOrderRespDto.getDistributorUcc());
                    // The distributor is put in front of the extension's order remark here; the
                    // header remark gets the same prefix later in setDeliveryOrderReamrk.
                    extendProps.setOrderRemark(String.format("%s;%s", saleOrderRespDto.getDistributor(), Optional.ofNullable(extendProps.getOrderRemark()).orElse("")));
                }
                extendProps.setActualCustomerName(saleOrderRespDto.getActualCustomerName());
                // 解析订单扩展字段
                if (StrUtil.isNotBlank(saleOrderRespDto.getExtension())) {
                    try {
                        JSONObject extensionJson = JSON.parseObject(saleOrderRespDto.getExtension());
                        extendProps.setBusinessContact(extensionJson.getString("businessContact"));
                        extendProps.setBusinessContactPhone(extensionJson.getString("businessContactPhone"));
                        extendProps.setSuggestExpress(extensionJson.getString("suggestExpress"));
                        extendProps.setSuggestShippingMethod(extensionJson.getString("suggestShippingMethod"));
                        extendProps.setWithReport(extensionJson.getString("withReport"));
                        extendProps.setNeedReturnReceipt(extensionJson.getString("needReturnReceipt"));
                        extendProps.setNeedStampSign(extensionJson.getString("needStampSign"));
                        //客户平台单号
                        custPlatOrderNo = extensionJson.getString("custPlatOrderNo");
                        //最优承运商推仓：开关开启、最优承运商非空且建议快递为JJPS时，用最优承运商Code替换suggestExpress
                        String optimalCarrierCode = extensionJson.getString("optimalCarrierCode");
                        // Example: switch on, optimalCarrierCode C1 and suggestExpress JJPS make
                        // suggestExpress C1 and the shipping method the optimal transport type,
                        // and overwrite reqDto's logistics code and name so the header built
                        // afterwards sends C1 too. Any other combination falls to the else branch.
                        if (carrierOptimalPushWmsEnabled && StringUtils.isNotBlank(optimalCarrierCode) && "JJPS".equals(extensionJson.getString("suggestExpress"))) {
                            extendProps.setSuggestExpress(optimalCarrierCode);
                            extendProps.setSuggestShippingMethod(extensionJson.getString("optimalTransportType"));
                            // This changes the caller's request object, so the new carrier stays
                            // on it after this method returns.
                            reqDto.setLogisticsCode(optimalCarrierCode);
                            reqDto.setLogisticsName(extensionJson.getString("optimalCarrierName"));
                            logger.info("[CarrierOptimal-PushWMS] 推送最优承运商: orderNo={}, carrier={}, transportType={}",
                                    extendProps.getOmsordercode(), optimalCarrierCode, extensionJson.getString("optimalTransportType"));
                        } else {
                            // Otherwise the sale order's own suggestExpress stands and the
                            // request's logistics fields stay as received.
                            extendProps.setSuggestExpress(extensionJson.getString("suggestExpress"));
                            logger.info("[CarrierOptimal-PushWMS] 保持原始suggestExpress={}, pushWmsEnabled={}, hasOptimalCarrier={}",
                                    extensionJson.getString("suggestExpress"), carrierOptimalPushWmsEnabled, StringUtils.isNotBlank(optimalCarrierCode));
                        }

                    } catch (Exception e) {
                        logger.warn("解析订单扩展字段失败，orderNo: {}, extension: {}", extendProps.getOmsordercode(), saleOrderRespDto.getExtension());
                    }
                }
            }

        }
        // For ALLOT_SALE the transfer order found by relevance number must exist, since its sale
        // order number is read without a null check; a found sale order sets company and
        // settlement organization.
        if (Objects.equals(CsPcpBusinessTypeEnum.ALLOT_SALE.getCode(),reqDto.getBusinessType())) {
            //调拨单关联销售单结算主体
            CsTransferOrderRespDto csTransferOrderRespDto = RestResponseHelper.extractData(csTransferOrderApi.queryByTransferOrderNo(reqDto.getRelevanceNo()));
            BizSaleOrderRespDto saleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(csTransferOrderRespDto.getSaleOrderNo()));
            if(null != saleOrderRespDto) {
                extendProps.setFCompanyOrg(saleOrderRespDto.getOrganizationName());
                extendProps.setSettlementOrg(saleOrderRespDto.getOrganizationCode());
                extendProps.setSettlementOrgName(saleOrderRespDto.getOrganizationName());
            }
            //按发货仓库与收货省份查询发货规则配置
            if (ObjectUtil.isNotEmpty(reqDto.getReceiverInfo())
                && StringUtils.isNotEmpty(reqDto.getReceiverInfo().getProvinceCode())
                && StringUtils.isNotEmpty(reqDto.getWarehouseCode())) {
                WarehouseAreaMappingReqDto warehouseAreaMappingReqDto = new WarehouseAreaMappingReqDto();
                warehouseAreaMappingReqDto.setSourceWarehouseCode(reqDto.getWarehouseCode());
                warehouseAreaMappingReqDto.setProvinceCode(reqDto.getReceiverInfo().getProvinceCode());
                warehouseAreaMappingReqDto.setStatus(YesNoHelper.YES);
                // Page number and size 1 mean only the first active rule for this warehouse and
                // province is used.
                warehouseAreaMappingReqDto.setPageNum(1);
                warehouseAreaMappingReqDto.setPageSize(1);
                List<WarehouseAreaMappingRespDto> areaMappingRespDtoList = RestResponseHelper.extractData(iWarehouseAreaMappingApi.
                    queryByPage(warehouseAreaMappingReqDto)).getList();
            logger.info("查询到发货规则配置:{}",JSON.toJSONString(areaMappingRespDtoList));
                if (CollectionUtils.isNotEmpty(areaMappingRespDtoList)) {
                    WarehouseAreaMappingRespDto warehouseAreaMappingRespDto = areaMappingRespDtoList.get(0);
                    //配置了备注时拼接到订单备注前
                    if (StringUtils.isNotEmpty(warehouseAreaMappingRespDto.getRemark())) {
                        extendProps.setOrderRemark(String.format("%s;%s", warehouseAreaMappingRespDto.getRemark(), Optional.ofNullable(extendProps.getOrderRemark()).orElse("")));
                    }
                }
                // Prefixes stack in this order: original remark R, rule remark M and distributor D
                // give D;M;R, because the distributor is prepended after the rule remark.
                if (null != saleOrderRespDto && StrUtil.isNotBlank(saleOrderRespDto.getDistributor())) {
                    extendProps.setDistributor(saleOrderRespDto.getDistributor());
                    extendProps.setDistributorUcc(saleOrderRespDto.getDistributorUcc());
                    extendProps.setOrderRemark(String.format("%s;%s", saleOrderRespDto.getDistributor(), Optional.ofNullable(extendProps.getOrderRemark()).orElse("")));
                }
            }

        }

        // 财务审核时间
        extendProps.setFinanceAuditTime(reqDto.getFinanceAuditTime());
        //在途信息
        extendProps.setIntransitInfo(reqDto.getIntransitInfo());
        // The JSON round trip turns the typed extension into a plain map, and fastjson's default
        // serialization leaves null fields out of it.
        Map extendPropsMap = JSONObject.parseObject(JSONObject.toJSONString(extendProps), Map.class);
        //客户平台单号
        if (StrUtil.isNotBlank(custPlatOrderNo)) {
            extendPropsMap.put("custPlatOrderNo", custPlatOrderNo);
        }
        return extendPropsMap;
    }

    /**
     * Entry-order extension: the organization code feeds the inbound owner (default TCBJ),
     * rklxCode and sapCkdm, and the physical warehouse feeds both inboundPhysicsWarehouseCode and
     * ckCode; the result is converted to a map like the stock-out extension.
     */
    private Map getEntryExtendProps(WmsStockEntryOrderReqDto reqDto) {
        EntryorderCreateRequestDto.ExtendProps extendProps = new EntryorderCreateRequestDto.ExtendProps();
        extendProps.setInboundOwnerCode(Optional.ofNullable(reqDto.getOrganizationCode()).orElse("TCBJ"));
        extendProps.setInboundLogicWarehouse(reqDto.getLogicWarehouseCode());
        extendProps.setInboundLogicWarehouseName(reqDto.getLogicWarehouseName());
        extendProps.setInboundPhysicsWarehouseCode(reqDto.getWarehouseCode());
        extendProps.setRklxCode(reqDto.getOrganizationCode());
        extendProps.setSapCkdm(reqDto.getOrganizationCode());
        extendProps.setCkCode(reqDto.getWarehouseCode());
        extendProps.setBusinessType(reqDto.getBusinessType());
        extendProps.setEasCode(reqDto.getThirdOrderNo());
        extendProps.setCrmOrderNo(reqDto.getCrmOrderNo());
        extendProps.setFCompanyOrg(reqDto.getOrganizationName());
        extendProps.setReceiveCustomerName(reqDto.getReceiveCustomerName());

        extendProps.setOrderRemark(reqDto.getRemark());
        extendProps.setClaimCustomerCode(reqDto.getClaimCustomerCode());
        extendProps.setOrderLineDetails(reqDto.getExtensionExternal());
        // receiveCustomerCode is set only for a non-null customer code; otherwise the key is
        // absent from the converted map.
        Optional.ofNullable(reqDto.getCustomerCode()).ifPresent(code -> extendProps.setReceiveCustomerCode(reqDto.getCustomerCode()));
        return JSONObject.parseObject(JSONObject.toJSONString(extendProps), Map.class);
    }

    /**
     * Stock-out header: codes and warehouse from the request, order type passed through, receiver
     * and sender blocks built with region lookups.
     */
    private StockoutCreateRequestDto.DeliveryOrder buildDeliveryOrder(WmsStockOutOrderReqDto reqDto) {
        StockoutCreateRequestDto.DeliveryOrder deliveryOrder = new StockoutCreateRequestDto.DeliveryOrder();
        deliveryOrder.setDeliveryOrderCode(reqDto.getDocumentNo());
        deliveryOrder.setOwnerCode(reqDto.getOwnerCode());
        deliveryOrder.setWarehouseCode(reqDto.getLogicWarehouseCode());
        deliveryOrder.setTargetWarehouseName(reqDto.getWarehouseName());
        // Transport mode is the fixed value 送货 for every stock-out header.
        deliveryOrder.setTransportMode("送货");
        deliveryOrder.setCreateTime(reqDto.getCreateTime());
        deliveryOrder.setOrderType(getOrderType(reqDto.getBusinessType()));
        deliveryOrder.setSupplierCode(Optional.ofNullable(reqDto.getSupplierCode()).orElse(Optional.ofNullable(reqDto.getOrganizationCode()).orElse("0102")));
        deliveryOrder.setSupplierName(reqDto.getOrganizationName());
        // Reads reqDto's logistics fields, which getStockoutExtendProps may already have replaced
        // with the optimal carrier.
        deliveryOrder.setLogisticsCode(reqDto.getLogisticsCode());
        deliveryOrder.setLogisticsName(reqDto.getLogisticsName());
        // The remark is 开门红; when the tags contain GS001, followed by the remark if it is not
        // blank; e.g. tag GS001 with a blank remark gives 开门红; alone. YPH sets the extension tag
        // flag but adds no marker here.
        deliveryOrder.setRemark((CollectionUtils.isNotEmpty(reqDto.getOrderTagList()) &&  reqDto.getOrderTagList().contains("GS001")  ? "开门红;" : "") + Optional.ofNullable(reqDto.getRemark()).filter(StringUtils::isNotBlank).orElse(""));
        if (Objects.equals(WarehouseAreaMappingTypeEnum.ALLOT_SALE.getCode(),reqDto.getBusinessType())) {
            getRemark(reqDto, deliveryOrder);
        }

        // A missing receiver or sender on the request gives a null block in the header.
        deliveryOrder.setReceiverInfo(buildReceiverInfo(reqDto));
        deliveryOrder.setSenderInfo(buildOutSenderInfo(reqDto));
        return deliveryOrder;
    }

    private void getRemark(WmsStockOutOrderReqDto reqDto, StockoutCreateRequestDto.DeliveryOrder deliveryOrder) {
        if (ObjectUtil.isNotEmpty(reqDto.getReceiverInfo())
            && StringUtils.isNotEmpty(reqDto.getReceiverInfo().getProvinceCode())
            && StringUtils.isNotEmpty(reqDto.getWarehouseCode())) {
        }
    }

    /**
     * Delivery-order header for the types routed to deliveryOrderCreate; unlike the stock-out
     * header it sets a source platform and no target warehouse name.
     */
    private DeliveryorderCreateRequestDto.DeliveryOrder buildDeliveryDeliveryOrder(WmsStockOutOrderReqDto reqDto) {
        DeliveryorderCreateRequestDto.DeliveryOrder deliveryOrder = new DeliveryorderCreateRequestDto.DeliveryOrder();
        deliveryOrder.setDeliveryOrderCode(reqDto.getDocumentNo());
        deliveryOrder.setWarehouseCode(reqDto.getLogicWarehouseCode());
        deliveryOrder.setCreateTime(reqDto.getCreateTime());
        deliveryOrder.setOwnerCode(reqDto.getOwnerCode());
        deliveryOrder.setTransportMode("送货");
        // Source platform defaults to OTHERS when the request has none.
        deliveryOrder.setSourcePlatformCode(Optional.ofNullable(reqDto.getSourcePlatformCode()).orElse("OTHERS"));
        deliveryOrder.setOrderType(getOrderType(reqDto.getBusinessType()));
        deliveryOrder.setSupplierCode(Optional.ofNullable(reqDto.getOrganizationCode()).orElse("0102"));
        deliveryOrder.setSupplierName(reqDto.getOrganizationName());
        deliveryOrder.setLogisticsCode(reqDto.getLogisticsCode());
        deliveryOrder.setLogisticsName(reqDto.getLogisticsName());
        // Same 开门红; prefix as the stock-out header, but a blank remark is appended as it is
        // instead of being replaced by an empty string.
        deliveryOrder.setRemark((CollectionUtils.isNotEmpty(reqDto.getOrderTagList()) && reqDto.getOrderTagList().contains("GS001") ? "开门红;" : "") + Optional.ofNullable(reqDto.getRemark()).orElse(""));

        // A receiver is required here, because buildDeliveryReceiverInfo reads it without a null
        // check.
        deliveryOrder.setReceiverInfo(buildDeliveryReceiverInfo(reqDto));
        deliveryOrder.setSenderInfo(buildDeliveryOutSenderInfo(reqDto));
        return deliveryOrder;
    }

    /**
     * A null sender on the request gives a null sender block; otherwise request names are
     * preferred over region lookups, as in the other address builders.
     */
    private DeliveryorderCreateRequestDto.SenderInfo buildDeliveryOutSenderInfo(WmsStockOutOrderReqDto reqDto) {
        return Optional.ofNullable(reqDto.getSenderInfo())
                .map(orSenderInfo -> {
                    DeliveryorderCreateRequestDto.SenderInfo senderInfo = new DeliveryorderCreateRequestDto.SenderInfo();
                    senderInfo.setName(orSenderInfo.getContacts());
                    senderInfo.setArea(Optional.ofNullable(orSenderInfo.getDistrict()).orElseGet(() -> getAreaByCode(orSenderInfo.getAreaCode())));
                    senderInfo.setProvince(Optional.ofNullable(orSenderInfo.getProvince()).orElseGet(() -> getAreaByCode(orSenderInfo.getProvinceCode())));
                    senderInfo.setCity(Optional.ofNullable(orSenderInfo.getCity()).orElseGet(() -> getAreaByCode(orSenderInfo.getCityCode())));
                    senderInfo.setDetailAddress(orSenderInfo.getDetailAddress());
                    senderInfo.setMobile(orSenderInfo.getPhone());
                    senderInfo.setTel(orSenderInfo.getPhone());
                    senderInfo.setZipCode(orSenderInfo.getPostalCode());
                    senderInfo.setCountryCode(orSenderInfo.getCountryCode());
                    return senderInfo;
                }).orElse(null);
    }

    /**
     * Delivery receiver block; the company field takes the organization name.
     */
    private DeliveryorderCreateRequestDto.ReceiverInfo buildDeliveryReceiverInfo(WmsStockOutOrderReqDto reqDto) {
        DeliveryorderCreateRequestDto.ReceiverInfo receiverInfo = new DeliveryorderCreateRequestDto.ReceiverInfo();
        WmsStockOutOrderReqDto.ReceiverInfo ogReceiverInfo = reqDto.getReceiverInfo();
        receiverInfo.setName(ogReceiverInfo.getContacts());
        receiverInfo.setArea(Optional.ofNullable(ogReceiverInfo.getDistrict()).orElseGet(() -> getAreaByCode(ogReceiverInfo.getAreaCode())));
        receiverInfo.setProvince(Optional.ofNullable(ogReceiverInfo.getProvince()).orElseGet(() -> getAreaByCode(ogReceiverInfo.getProvinceCode())));
        receiverInfo.setCity(Optional.ofNullable(ogReceiverInfo.getCity()).orElseGet(() -> getAreaByCode(ogReceiverInfo.getCityCode())));
        receiverInfo.setDetailAddress(ogReceiverInfo.getDetailAddress());
        receiverInfo.setMobile(ogReceiverInfo.getPhone());
        receiverInfo.setTel(ogReceiverInfo.getPhone());
        receiverInfo.setZipCode(ogReceiverInfo.getPostalCode());
        receiverInfo.setCountryCode(ogReceiverInfo.getCountryCode());
        receiverInfo.setCompany(reqDto.getOrganizationName());
        // If the detail address does not already begin with the province name, province, city,
        // area and detail are joined: Zhejiang, Hangzhou, Xihu and 1 Road give
        // ZhejiangHangzhouXihu1 Road, while a detail starting with Zhejiang is kept. With no
        // province name every address counts as starting with it and is kept.
        if (!Optional.ofNullable(ogReceiverInfo.getDetailAddress()).orElse("").startsWith(Optional.ofNullable(receiverInfo.getProvince()).orElse(""))) {
            receiverInfo.setDetailAddress(receiverInfo.getProvince() + receiverInfo.getCity() + receiverInfo.getArea() + receiverInfo.getDetailAddress());
        }
        return receiverInfo;
    }

    /**
     * Stock-out sender block; a null sender on the request gives null.
     */
    private StockoutCreateRequest.SenderInfo buildOutSenderInfo(WmsStockOutOrderReqDto reqDto) {
        return Optional.ofNullable(reqDto.getSenderInfo())
                .map(orSenderInfo -> {
                    StockoutCreateRequest.SenderInfo senderInfo = new StockoutCreateRequest.SenderInfo();
                    senderInfo.setName(orSenderInfo.getContacts());
                    senderInfo.setArea(Optional.ofNullable(orSenderInfo.getDistrict()).orElseGet(() -> getAreaByCode(orSenderInfo.getAreaCode())));
                    senderInfo.setProvince(Optional.ofNullable(orSenderInfo.getProvince()).orElseGet(() -> getAreaByCode(orSenderInfo.getProvinceCode())));
                    senderInfo.setCity(Optional.ofNullable(orSenderInfo.getCity()).orElseGet(() -> getAreaByCode(orSenderInfo.getCityCode())));
                    senderInfo.setDetailAddress(orSenderInfo.getDetailAddress());
                    senderInfo.setMobile(orSenderInfo.getPhone());
                    senderInfo.setTel(orSenderInfo.getPhone());
                    senderInfo.setZipCode(orSenderInfo.getPostalCode());
                    senderInfo.setCountryCode(orSenderInfo.getCountryCode());
                    return senderInfo;
                }).orElse(null);
    }

    /**
     * Stock-out receiver block: a missing receiver gives null instead of failing, and the receiver
     * id is the customer code.
     */
    private StockoutCreateRequest.ReceiverInfo buildReceiverInfo(WmsStockOutOrderReqDto reqDto) {
        return Optional.ofNullable(reqDto.getReceiverInfo())
                .map(ogReceiverInfo -> {
                    StockoutCreateRequest.ReceiverInfo receiverInfo = new StockoutCreateRequest.ReceiverInfo();
                    receiverInfo.setName(ogReceiverInfo.getContacts());
                    receiverInfo.setArea(Optional.ofNullable(ogReceiverInfo.getDistrict()).orElseGet(() -> getAreaByCode(ogReceiverInfo.getAreaCode())));
                    receiverInfo.setProvince(Optional.ofNullable(ogReceiverInfo.getProvince()).orElseGet(() -> getAreaByCode(ogReceiverInfo.getProvinceCode())));
                    receiverInfo.setCity(Optional.ofNullable(ogReceiverInfo.getCity()).orElseGet(() -> getAreaByCode(ogReceiverInfo.getCityCode())));
                    receiverInfo.setDetailAddress(ogReceiverInfo.getDetailAddress());
                    receiverInfo.setMobile(ogReceiverInfo.getPhone());
                    receiverInfo.setTel(ogReceiverInfo.getPhone());
                    receiverInfo.setZipCode(ogReceiverInfo.getPostalCode());
                    receiverInfo.setCountryCode(ogReceiverInfo.getCountryCode());
                    receiverInfo.setId(Optional.ofNullable(ogReceiverInfo.getCustomerCode()).orElse(ogReceiverInfo.getCustomerCode()));
                    // Same province-prefix rule as the delivery receiver block.
                    if (!Optional.ofNullable(ogReceiverInfo.getDetailAddress()).orElse("").startsWith(Optional.ofNullable(receiverInfo.getProvince()).orElse(""))) {
                        receiverInfo.setDetailAddress(receiverInfo.getProvince() + receiverInfo.getCity() + receiverInfo.getArea() + receiverInfo.getDetailAddress());
                    }
                    return receiverInfo;
                }).orElse(null);
    }

    @Override
    public WmsBaseRespDto supplierSynchronize(WmsCustomerReqDto wmsCustomerReqDto) {
        // Customer data goes through ocsToWms as a storeprocess message built by
        // transferSupplierToWmsDto; the reply is wrapped as JSON text.
        return new WmsBaseRespDto(JSONObject.toJSONString(externalOutQimenWmsApi.ocsToWms(transferSupplierToWmsDto(wmsCustomerReqDto))));
    }

    /**
     * Builds a Qimen supplier synchronize request from customer data, with the extension from
     * buildSupplierExtend.
     */
    private SupplierSynchronizeRequestDto transferSupplierDto(WmsCustomerReqDto wmsCustomerReqDto) {
        logger.info("同步客户信息==>{}", JSONObject.toJSONString(wmsCustomerReqDto));
        SupplierSynchronizeRequestDto supplierSynchronizeRequestDto = new SupplierSynchronizeRequestDto();
        // An id above 0 means update; a null, zero or negative id means add.
        if (wmsCustomerReqDto.getId() != null && wmsCustomerReqDto.getId() > 0) {
            supplierSynchronizeRequestDto.setActionType("update");
        } else {
            supplierSynchronizeRequestDto.setActionType("add");
        }
        supplierSynchronizeRequestDto.setCustomerId(wmsCustomerReqDto.getCustomerId());
        supplierSynchronizeRequestDto.setSupplierCode(wmsCustomerReqDto.getCode());
        supplierSynchronizeRequestDto.setSupplierName(wmsCustomerReqDto.getName());
        supplierSynchronizeRequestDto.setOwnerCode(wmsCustomerReqDto.getOwnerCode());
        supplierSynchronizeRequestDto.setWarehouseCode(wmsCustomerReqDto.getWarehouseCode());
        supplierSynchronizeRequestDto.setExtendPropsDto(buildSupplierExtend(wmsCustomerReqDto));
        return supplierSynchronizeRequestDto;
    }

    private SupplierSynchronizeRequestDto.ExtendProps buildSupplierExtend(WmsCustomerReqDto wmsCustomerReqDto) {

        // ExtendProps is an inner class that needs an enclosing instance, so a throwaway request
        // object is created only to construct it.
        SupplierSynchronizeRequestDto requestDto = new SupplierSynchronizeRequestDto();
        SupplierSynchronizeRequestDto.ExtendProps extendProps = requestDto.new ExtendProps();
        extendProps.setReportsPrint(wmsCustomerReqDto.getReportsPrint());
        extendProps.setShipmentEnterprise(wmsCustomerReqDto.getShipmentEnterprise());
        extendProps.setFinancialPrint(wmsCustomerReqDto.getFinancialPrint());
        extendProps.setExtraMaterial(wmsCustomerReqDto.getExtraMaterial());
        extendProps.setInformationRemarks(wmsCustomerReqDto.getInformationRemarks());
        extendProps.setThirdParentPartyId(wmsCustomerReqDto.getThirdParentPartyId());
        //客户默认启用，当禁用才为0
        extendProps.setCustomerStatus(1);
        // Status drops to 0 only when statusId equals that fixed id exactly; a null or any other
        // id keeps 1.
        if(Objects.nonNull(wmsCustomerReqDto.getStatusId()) &&
                wmsCustomerReqDto.getStatusId().compareTo(1256288052502004816L)==0){
            //禁用
            extendProps.setCustomerStatus(0);
        }
        return extendProps;
    }



    @Override
    public WmsBaseRespDto orderMergeToWms(WmsOrderMergeReqDto wmsOrderMergeReqDto) {
        // Unlike orderMerge, this path sends the merge as a storeprocess message through ocsToWms
        // and returns the raw reply as JSON text.
        return new WmsBaseRespDto(JSONObject.toJSONString(externalOutQimenWmsApi.ocsToWms(mergeToWmsDto(wmsOrderMergeReqDto))));
    }

    @Override
    public WmsBaseRespDto returnOrderCreate(WmsReturnOrderCreateReqDto wmsReturnOrderCreateReqDto) {
        // Sends the return order built by returnOrderToWmsDto and wraps the raw reply as JSON
        // text.
        return new WmsBaseRespDto(JSONObject.toJSONString(externalOutQimenWmsApi.returnOrderCreate(returnOrderToWmsDto(wmsReturnOrderCreateReqDto))));
    }

    /**
     * 合单对接共用接口
     */
    private StoreprocessCreateRequestDto mergeToWmsDto(WmsOrderMergeReqDto orderMergeReqDto) {
        // 消息
        StoreprocessCreateRequestDto storeprocessCreateRequestDto = new StoreprocessCreateRequestDto();
        // 头部节点
        ReturnorderCreateRequest.ReturnOrder returnOrder = new ReturnorderCreateRequest.ReturnOrder();
        // The order code fills both returnOrderCode and preDeliveryOrderCode, the logistics code
        // is fixed to SF and the order type is MERGE_ORDER.
        returnOrder.setReturnOrderCode(orderMergeReqDto.getOrderCode());
        returnOrder.setWarehouseCode(orderMergeReqDto.getWarehouseCode());
        returnOrder.setPreDeliveryOrderCode(orderMergeReqDto.getOrderCode());
        returnOrder.setLogisticsCode("SF");
        returnOrder.setOrderType(QimenOrderTypeEnum.MERGE_ORDER.getCode());
        storeprocessCreateRequestDto.setReturnOrder(returnOrder);
        storeprocessCreateRequestDto.setCustomerId(orderMergeReqDto.getCustomerId());
        // 订单行
        storeprocessCreateRequestDto.setOrderLines(Lists.newArrayList());

        Map<String, Object> extendPropsMap = new HashMap<String, Object>();
        extendPropsMap.put("kmhMasterOrderCode", orderMergeReqDto.getOrderCode());
        // kmhOrderSplitNum receives the merge order count from the request, and orderType repeats
        // MERGE_ORDER inside the extension.
        extendPropsMap.put("kmhOrderSplitNum", orderMergeReqDto.getMergeOrderNum());
        extendPropsMap.put("orderType", QimenOrderTypeEnum.MERGE_ORDER.getCode());
        storeprocessCreateRequestDto.setExtendProps(extendPropsMap);
        return storeprocessCreateRequestDto;
    }

    /**
     * getExtendInfo() must be non-null, since its document number, order type and physical
     * warehouse are read directly to fill the header.
     */
    private ReturnorderCreateRequestDto returnOrderToWmsDto(WmsReturnOrderCreateReqDto wmsReturnOrderCreateReqDto) {

        // 消息
        ReturnorderCreateRequestDto returnorderCreateRequestDto = new ReturnorderCreateRequestDto();
        returnorderCreateRequestDto.setCustomerId(wmsReturnOrderCreateReqDto.getCustomerId());

        // 头部节点
        ReturnorderCreateRequestDto.ReturnOrder returnOrder = new ReturnorderCreateRequestDto.ReturnOrder();
        returnOrder.setReturnOrderCode(wmsReturnOrderCreateReqDto.getExtendInfo().getDocumentNo());
        // Order type defaults to transport_order when the extend info has none.
        returnOrder.setOrderType(Optional.ofNullable(wmsReturnOrderCreateReqDto.getExtendInfo().getOrderType()).orElse("transport_order"));
        returnOrder.setWarehouseCode(wmsReturnOrderCreateReqDto.getExtendInfo().getPhysicWarehouseCode());
        returnorderCreateRequestDto.setReturnOrder(returnOrder);
        // 订单行
        List<ReturnorderCreateRequestDto.OrderLine> orderLines = Lists.newArrayList();
        // Null or empty item lines give an empty line list rather than null.
        if (CollectionUtils.isNotEmpty(wmsReturnOrderCreateReqDto.getItemLines())) {
            for (WmsItemLine itemLine : wmsReturnOrderCreateReqDto.getItemLines()) {
                ReturnorderCreateRequestDto.OrderLine orderLine = new ReturnorderCreateRequestDto.OrderLine();
                orderLine.setOrderLineNo(itemLine.getTradeOrderItemId());
                orderLine.setOwnerCode(wmsReturnOrderCreateReqDto.getOwnerCode());
                orderLine.setItemCode(parseItemCode(itemLine.getItemCode(), itemLine.getCargoCode()));
                orderLine.setItemId(itemLine.getCargoCode());
                orderLine.setItemName(itemLine.getCargoName());
                // The planned quantity is truncated to a whole number, as in the other
                // return-order lines.
                orderLine.setPlanQty(itemLine.getPlanQuantity().longValue());
                orderLine.setBatchCode(itemLine.getBatch());
                orderLine.setProductCode(itemLine.getBatch());
                orderLine.setProduceCode(itemLine.getBatch());
                orderLine.setProductDate(itemLine.getProductDate());
                orderLine.setExpireDate(itemLine.getArrivalDate());
                orderLine.setActualPrice(itemLine.getPrice().toString());
                orderLine.setAmount(itemLine.getAmount().toString());
                orderLine.setExtCode(itemLine.getIntegral() ? "1" : "0");
                orderLines.add(orderLine);
            }
        }
        returnorderCreateRequestDto.setOrderLines(orderLines);

        //头部发件信息
        returnorderCreateRequestDto.setSenderInfo(returnorderCreateRequestDto.getSenderInfo());
        // Every non-null field of the extend info becomes an extension key through the JSON round
        // trip.
        Map<String, Object> extendPropsMap = JSONObject.parseObject(JSONObject.toJSONString(wmsReturnOrderCreateReqDto.getExtendInfo()), Map.class);
        returnorderCreateRequestDto.setExtendProps(extendPropsMap);
        return returnorderCreateRequestDto;
    }


    /**
     * 同步客户信息共用接口
     */
    private StoreprocessCreateRequestDto transferSupplierToWmsDto(WmsCustomerReqDto wmsCustomerReqDto) {
        // 消息
        StoreprocessCreateRequestDto storeprocessCreateRequestDto = new StoreprocessCreateRequestDto();
        // 头部节点
        ReturnorderCreateRequest.ReturnOrder returnOrder = new ReturnorderCreateRequest.ReturnOrder();
        // The customer code fills both returnOrderCode and preDeliveryOrderCode, with logistics
        // code SF and type CUSTOMER_INFO, in the same layout as the merge message.
        returnOrder.setReturnOrderCode(wmsCustomerReqDto.getCode());
        returnOrder.setWarehouseCode(wmsCustomerReqDto.getWarehouseCode());
        returnOrder.setPreDeliveryOrderCode(wmsCustomerReqDto.getCode());
        returnOrder.setLogisticsCode("SF");
        returnOrder.setOrderType(QimenOrderTypeEnum.CUSTOMER_INFO.getCode());
        storeprocessCreateRequestDto.setReturnOrder(returnOrder);
        storeprocessCreateRequestDto.setCustomerId(wmsCustomerReqDto.getCustomerId());
        // 订单行
        storeprocessCreateRequestDto.setOrderLines(Lists.newArrayList());
        storeprocessCreateRequestDto.setExtendProps(buildSupplierExtendToMap(wmsCustomerReqDto));

        // Logs the full outgoing message before it is returned for sending.
        logger.info("同步客户信息共用接口==>{}", JSONObject.toJSONString(storeprocessCreateRequestDto));
        return storeprocessCreateRequestDto;
    }

    /**
     * Builds the customer extension as a map: the bean fields of ExtendProps, then actionType,
     * orderType, supplierCode and supplierName on top.
     */
    private Map<String, Object> buildSupplierExtendToMap(WmsCustomerReqDto wmsCustomerReqDto) {
        // 拓展节点
        Map<String, Object> extendPropsMap = new HashMap<String, Object>();
        SupplierSynchronizeRequestDto requestDto = new SupplierSynchronizeRequestDto();
        SupplierSynchronizeRequestDto.ExtendProps extendProps = requestDto.new ExtendProps();
        extendProps.setReportsPrint(wmsCustomerReqDto.getReportsPrint());
        extendProps.setShipmentEnterprise(wmsCustomerReqDto.getShipmentEnterprise());
        extendProps.setFinancialPrint(wmsCustomerReqDto.getFinancialPrint());
        extendProps.setExtraMaterial(wmsCustomerReqDto.getExtraMaterial());
        extendProps.setInformationRemarks(wmsCustomerReqDto.getInformationRemarks());
        extendProps.setThirdParentPartyId(wmsCustomerReqDto.getThirdParentPartyId());
        //客户默认启用，当禁用才为0
        extendProps.setCustomerStatus(1);
        if(Objects.nonNull(wmsCustomerReqDto.getStatusId()) &&
                wmsCustomerReqDto.getStatusId().compareTo(1256288052502004816L)==0){
            //禁用
            extendProps.setCustomerStatus(0);
        }
        // beanToMap replaces the empty map created above; the keys put next sit beside the bean's
        // properties and replace any entry of the same name.
        extendPropsMap = BeanUtil.beanToMap(extendProps);
        String actionType = "add";
        // Same add-or-update rule as the supplier request: id 5 gives update, id 0 or null gives
        // add.
        if (wmsCustomerReqDto.getId() != null && wmsCustomerReqDto.getId() > 0) {
            actionType = "update";
        }
        extendPropsMap.put("actionType", actionType);
        extendPropsMap.put("orderType", QimenOrderTypeEnum.CUSTOMER_INFO.getCode());
        extendPropsMap.put("supplierCode", wmsCustomerReqDto.getCode());
        extendPropsMap.put("supplierName", wmsCustomerReqDto.getName());
        return extendPropsMap;
    }
}
