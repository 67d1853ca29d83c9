package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.center.track.api.query.IPcpOpenapiLogQueryApi;
import com.brasanor.cube.center.track.api.query.ITransactionNodeRecordQueryApi;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.api.ISaleOrderMergeDataApi;
import com.brasanor.tcbj.api.query.ICostCenterQueryApi;
import com.brasanor.tcbj.api.query.ICsInventoryPreemptionQueryApi;
import com.brasanor.tcbj.api.query.ICsLogisticsInfoQueryApi;
import com.brasanor.tcbj.api.query.IDeliveryResultOrderQueryApi;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.api.query.ILogicInventoryQueryApi;
import com.brasanor.tcbj.api.query.IOutResultOrderQueryApi;
import com.brasanor.tcbj.api.query.IQualityInspectionDataQueryApi;
import com.brasanor.tcbj.api.query.ISaleTransferReportApi;
import com.brasanor.tcbj.api.query.IShInventoryPreemptionQueryApi;
import com.brasanor.tcbj.api.query.ITransferOrderReportQueryApi;
import com.brasanor.tcbj.api.query.es.InventoryEsReportQueryApi;
import com.brasanor.tcbj.api.query.es.TradeEsReportQueryApi;
import com.brasanor.tcbj.app.open.biz.convert.TransferOrderConvert;
import com.brasanor.tcbj.app.open.biz.service.IApiLogService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.biz.service.IExternalDataService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.service.IFileTranslationService;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.app.open.biz.service.IMultiAllotOrderService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.biz.utils.ParamUtil;
import com.brasanor.tcbj.app.open.dao.das.ExternalApiInLogDas;
import com.brasanor.tcbj.app.open.dao.das.LimitsDas;
import com.brasanor.tcbj.center.openapi.api.external.IExternalCspApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutEasApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.eas.ICsEasApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.wms.ICsWmsApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.external.ICsInventoryExposedExternalApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInternalTradeApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualInventoryApi;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderOptApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleRefundOptApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderApi;
import com.brasanor.yundt.cube.center.transform.api.IPcpSaleRefundApi;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderApi;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderItemQueryApi;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderPcpExtendQueryApi;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.inventory.api.entity.IReceiveDeliveryResultOrderApi;
import com.yunxi.dg.base.center.report.api.inventory.IDgLogicWarehouseApi;
import com.yunxi.dg.base.center.report.api.inventory.IDgTransferOrderApi;
import com.yunxi.dg.base.center.report.api.share.IDgChannelInventoryApi;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Service implementation for inbound external requests, such as new sale orders.
 */
@Service
@Slf4j
public class ExternalInPutServiceImpl implements IExternalInPutService {

    @Resource
    private ICommonsMqService commonsMqService;

    @Autowired
    private ICsLogisticsInfoQueryApi logisticsInfoQueryApi;

    @Autowired
    private ICsLogicInventoryTotalQueryApi csLogicInventoryTotalQueryApi;

    @Autowired
    private ICsLogicInventoryQueryApi iCsLogicInventoryQueryApi;

    @Autowired
    private IPlatformOrderQueryApi platformOrderQueryApi;

    @Autowired
    private IPcpOrderApi pcpOrderApi;

    @Autowired
    private IDataDistributeService dataDistributeService;

    @Autowired
    private IShInventoryPreemptionQueryApi shInventoryPreemptionQueryApi;

    @Autowired
    private ICsInventoryPreemptionQueryApi csInventoryPreemptionQueryApi;

    @Resource
    private ITransactionNodeRecordQueryApi transactionNodeRecordQueryApi;

    @Autowired
    private ICsWmsApi wmsApi;

    @Autowired
    private ICsInventoryExposedExternalApi inventoryExposedExternalQueryApi;

    @Autowired
    private IPcpSaleRefundApi saleRefundApi;

    @Autowired
    private ISaleRefundOptApi saleRefundOptApi;

    @Resource
    private ISaleRefundQueryApi saleRefundQueryApi;

    @Resource
    private LimitsDas limitsDas;

    @Resource
    private ExternalApiInLogDas externalApiInLogDas;

    @Resource
    private IOutResultOrderQueryApi outResultOrderQueryApis;

    @Resource
    private IDeliveryResultOrderQueryApi deliveryResultOrderQueryApi;

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    private ICsLogicInventoryExposedApi csLogicInventoryExposedApi;

    @Resource
    private ICsEasApi csEasApi;

    @Autowired
    private ICsTransferOrderApi transferOrderApi;

    @Autowired
    private ISaleOrderOptApi saleOrderOptApi;

    @Resource
    private IChannelInventoryExposedApi channelInventoryExposedApi;

    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;

    @Resource
    private ISaleOrderApi saleOrderApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IInternalTradeApi internalTradeApi;

    @Resource
    private IExternalCspApi externalCspRest;

    @Resource
    private ILockService lockService;

    @Resource
    private IGiftPackageInfoService giftPackageInfoService;

    @Resource
    private IQualityInspectionDataQueryApi qualityInspectionDataQueryApi;

    @Resource
    private IPlatformOrderPcpExtendQueryApi platformOrderPcpExtendQueryApi;

    @Resource
    private TransferOrderConvert transferOrderConvert;

    @Resource
    private ISaleTransferReportApi saleTransferReportApi;

    @Resource
    private ITransferOrderReportQueryApi transferOrderReportQueryApi;

    @Resource
    private IInventoryApi inventoryApi;

    @Resource
    private ILogicInventoryQueryApi logicInventoryQueryApi;

    @Resource
    private TradeEsReportQueryApi tradeEsReportQueryApi;

    /**
     * 平台订单编码存入缓存组
     */
    public static final String SALE_ORDER_NO_KEY= "platform-sale-order";

    //特渠子渠道对编号关系
    public static final String YYJ_CHILD_ORDER_NUM_GROUP = "yyj-child-order-num";
    /**
     * 特渠订单类别
     */
    public static final String YYJ_PARENT_ORDER_TYPE = "yyj-parent-order-type";

    @Autowired
    private IExternalOutEasApi externalOutEasRest;

    @Autowired
    private IPlatformOrderApi platformOrderApi;

    @Resource
    private ICsRelWarehouseApi csRelWarehouseApi;

    @Resource
    private IChannelWarehouseApi channelWarehouseApi;

    @Resource
    private ICsLogicWarehouseQueryApi logicWarehouseQueryApi;

    @Resource
    private IVirtualInventoryApi virtualInventoryApi;

    @Resource
    private InventoryEsReportQueryApi inventoryEsReportQueryApi;

    @Resource
    private IPcpOpenapiLogQueryApi pcpOpenapiLogQueryApi;

    @Resource
    private IDgChannelInventoryApi dgChannelInventoryApi;

    @Resource
    private IExternalDataService externalDataService;

    @Resource
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedQueryApi;

    @Resource
    private IFileTranslationService fileTranslationService;

    @Autowired
    IDgTransferOrderApi rpTransferOrderApi;

    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;

    @Resource
    private ICsOutResultOrderQueryApi csOutResultOrderQueryApi;

    @Resource
    private ICsOutNoticeOrderQueryApi outNoticeOrderQueryApi;

    @Value("${yundt.com.default.warehouseCode:true}")
    private Boolean isDefaultShareWarehouseCode;

    @Value("${yundt.com.default.kmhEndDate:2025-12-31 23:59:59}")
    private String kmhEndDate;

    @Value("${yundt.com.csp.intercept:true}")
    private Boolean isCspInterceptStatus = true;

    @Resource
    private IInventoryCheckApi inventoryCheckApi;

    @Resource
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;

    @Resource
    private ICsTransferOrderDetailApi csTransferOrderDetailQueryApi;

    @Resource
    private IItemExtendQueryApi itemExtendQueryApi;

    @Autowired
    private IPlatformOrderItemQueryApi platformOrderItemQueryApi;

    @Resource
    private IPcpDictQueryApi pcpDictApi;

    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;

    @Resource
    private IMultiAllotOrderService multiAllotOrderService;

    @Resource
    private IApiLogService apiLogService;

    @Resource
    private IDgLogicWarehouseApi dgLogicWarehouseApi;
    @Resource
    private ICsOutPlannedOrderQueryApi csOutPlannedOrderQueryApi;
    @Resource
    private ICsInPlannedOrderQueryApi csInPlannedOrderQueryApi;

    /**
     * Injected by bean name, so the bean registered as externalWmsRest is used even if other
     * IExternalWmsApi beans exist.
     */
    @Resource(name = "externalWmsRest")
    private IExternalWmsApi externalWmsApi;
    @Resource
    private ICsInPlannedOrderApi csInPlannedOrderApi;

    @Resource
    private ISaleOrderMergeDataApi saleOrderMergeDataApi;

    @Resource
    private IReceiveDeliveryResultOrderApi receiveDeliveryResultOrderApi;
    @Resource
    private IOutResultOrderQueryApi outResultOrderQueryApi;
    @Resource
    private IAdjustmentInventoryApi adjustmentInventoryApi;
    @Resource
    private ICsOtherStorageOrderApi csOtherStorageOrderApi;
    @Resource
    private ICsTransferOrderApi csTransferOrderApi;
    @Resource
    private ICostCenterQueryApi costCenterQueryApi;
    /**
     * 白名单：存放平台订单单号
     */
    public static final List<String> whitePlatformNoList= Lists.newArrayList();


    @Override
    public void addProcess(Map<String, Object> dto) {
        log.info("isCspInterceptStatus=={}",isCspInterceptStatus);
        // When yundt.com.csp.intercept is false, every new sale order is rejected with a
        // maintenance message. Both the placeholder default and the field initializer are true, so
        // orders are accepted unless the property turns the switch off.
        AssertUtil.isTrue(isCspInterceptStatus, "PCP系统维护中...");

        // The whole request map is logged as JSON before validation, so rejected requests are
        // recorded too.
        log.info("新增销售订单请求入参:{}", JSON.toJSONString(dto));
        // Required top-level fields. Any failure stops the request before the whitelist, warehouse
        // or dictionary lookups run.
        ParamUtil.mustCheck(
                dto,
                "platformOrderNo",
                "orderChannelCode",
                "orderType",
                "easOrgId",
                "orderSource",
                "isOnline",
                "thirdOrgID",
                "easOrgId",
                "thirdPartyId",
                "channelWarehouseCode"
        );
        // Required fields for the order line list under itemReqDtoList, including quantity, SKU,
        // prices, gift flag and amounts.
        ParamUtil.mustCheckKeyList(
                dto,
                "itemReqDtoList",
                "itemNum",
                "skuCode",
                "saleUnitPrice",
                "salePrice",
                "gift",
                "orderTotalAmount",
                "payAmount"
        );
        // Only phone and name are required at this point. The remaining address fields are checked
        // after the order-type specific address handling.
        ParamUtil.mustCheckKey(dto, "platformOrderAddrReqDto", "receivePhone", "receiveName");
        // Both values rely on the checks above having rejected a missing key. A null here would
        // throw NullPointerException from toString.
        String orderType = dto.get("orderType").toString();
        String platformOrderNo = dto.get("platformOrderNo").toString();
        // The whitelist check comes after all required-field checks, so a whitelisted order must
        // still pass validation and the switch above. A match returns without error and without
        // creating anything, so the caller cannot tell it apart from success. The list starts
        // empty and is shared by every instance through a static field.
        if(whitePlatformNoList.contains(platformOrderNo)){
            log.info("csp渠道单号白名单=={}",platformOrderNo);
            return;
        }
        //校验供货仓是否存在
        externalDataService.checkChannelWarehouse(dto);

        // Only direct-sales orders look up and check address names. This runs before the province,
        // city and address check below.
        if(Objects.equals(orderType, SaleOrderTypeEnum.BAIJIAN_DIRECT_SALES.getType())){
            //直营订单查询并校验收货地址名称信息
            externalDataService.queryAndCheckAddressNameInfo(dto);
        }
        // Province, city and detailed address are required for every order type. This check comes
        // after the direct-sales lookup and before the county name is set for other types.
        ParamUtil.mustCheckKey(dto, "platformOrderAddrReqDto", "provinceCode", "cityCode", "receiveAddress");
        // Every type except direct sales gets its county name filled in. This runs after the
        // address codes are known to be present.
        if(!Objects.equals(orderType, SaleOrderTypeEnum.BAIJIAN_DIRECT_SALES.getType())){
            externalDataService.setAddressCountyName(dto);
        }
        String orderStatus = "platformOrderStatus";
        // putIfAbsent keeps any status and release state the caller sent and fills in only missing
        // ones: "submit" and 1 (processed).
        dto.putIfAbsent(orderStatus, "submit");
        dto.putIfAbsent("releaseState", 1);
        //预售订单发布状态：0 待处理，1 已处理
        if(Objects.equals(orderType, SaleOrderTypeEnum.PRESALE_ORDER.getType())){
            // Presale orders are forced to 0 (pending) with put, overriding any releaseState the
            // caller supplied. This must run after the default above, or the default would not
            // matter for presale.
            dto.put("releaseState",0);
        }

        //特渠订单按easOrgId从字典配置中取对应供货仓
        if(Objects.equals(orderType, SaleOrderTypeEnum.SPECIAL_CHANNEL_ORDER.getType())){
            // The dictionary value is a JSON object keyed by easOrgId. With a value of
            // {"1001":"W01"} and an easOrgId of 1001, sent as a number or a string, String.valueOf
            // gives "1001" and storagePlace becomes "W01". If the entry is missing or the org is
            // not mapped, storagePlace stays as the caller sent it, possibly absent.
            DictDto dictDto = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "SPECIAL_CHANNEL_ORDER_VIRTUAL_WAREHOUSE").getData();
            log.info("获取特渠订单对应供货仓:{}", JSON.toJSONString(dictDto));
            if(Objects.nonNull(dictDto)){
                // The parse is untyped, so map values are only assumed to be strings.
                Map<String, String> map = JSON.parseObject(dictDto.getValue(), Map.class);
                Object easOrgId = dto.get("easOrgId");
                if(easOrgId!=null && map.containsKey(String.valueOf(easOrgId))){
                    dto.put("storagePlace", map.get(String.valueOf(easOrgId)));
                }
            }
        }

        //经销渠道一件代发订单
        if(Objects.equals(orderType, SaleOrderTypeEnum.DEALER_CHANNEL_ORDER.getType())){
            // Dealer one-piece-dropship orders also need the end customer's name. The storagePlace
            // logged here is whatever the caller sent, because the dictionary lookup above applies
            // only to special-channel orders.
            ParamUtil.mustCheck(dto, "actualCustomerName");
            log.info("经销一件代发订单，物流收货客户名称:{},供货仓:{}", dto.get("actualCustomerName"), dto.get("storagePlace"));
        }
        // The status is never null here: Map.putIfAbsent also replaces a key that maps to null, so
        // it is either the caller's non-null value or "submit".
        doAddProcess(dto, dto.get(orderStatus).toString());
    }

}
