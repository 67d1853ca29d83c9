/*
 * Builds and sends a stock-out or stock-entry order to the external WMS from a JSON request
 * string. doProcess parses the string into an out or entry DTO, and editData then runs a fixed
 * chain of steps on it. Each step switches on the business type code and calls sale order, refund,
 * transfer, customer, warehouse and logistics services to fill customer, price, batch, order
 * number and address fields; out orders then also get a logical allot flag, a default customer and
 * an order source. Order matters: settingOrderPrice can set enableBatch before settingBatch reads
 * it, and businessTypeTransfer rewrites the type code before the later switches see it. Child sale
 * orders of a platform order are collected under a cache group so that a delayed merge message
 * goes out once the last child is pushed.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.ICsLogisticsInfoApi;
import com.brasanor.tcbj.api.ISaleTransferExtApi;
import com.brasanor.tcbj.api.dto.request.CountRelateNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.tcbj.api.dto.request.SaleTransferExtReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.tcbj.api.dto.response.CountRelateNoticeOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferExtRespDto;
import com.brasanor.tcbj.api.query.IConsignmentOrderQueryApi;
import com.brasanor.tcbj.api.query.IOutNoticeOrderQueryApi;
import com.brasanor.tcbj.api.query.ISaleOrderReportQueryApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.tcbj.center.openapi.common.wms.WmsIntransitInfoDto;
import com.brasanor.tcbj.center.openapi.common.wms.WmsOrderBaseDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsWarehouseAddressApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderLevelEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderTagBaseRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderItemExtRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.brasanor.yundt.cube.center.user.api.enums.YesOrNoEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.commons.utils.LogUtils;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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

/**
 * 出入库单推送wms参数准备实用程序
 */
@Service
public class StockOutAndInToWmsUtil {

    private static final Logger log = LoggerFactory.getLogger(StockOutAndInToWmsUtil.class);

    /**
     * WMS client chosen by bean name; doProcess sends the finished DTO through it and nothing else
     * calls it.
     */
    @Resource(name = "externalWmsRest")
    private IExternalWmsApi externalWmsApi;

    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;

    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;

    @Resource
    private ISaleRefundQueryApi saleRefundQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ICsLogisticsInfoApi csLogisticsInfoApi;

    @Resource
    private ICsWarehouseAddressApi csWarehouseAddressQueryApi;

    @Resource
    private IOutNoticeOrderQueryApi outNoticeOrderQueryApi;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private ISaleOrderReportQueryApi saleOrderReportQueryApi;

    @Resource
    private ICsOtherStorageOrderApi csOtherStorageOrderQueryApi;

    @Resource
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedQueryApi;

    @Autowired
    ISaleTransferExtApi saleTransferExtApi;

    @Autowired
    IConsignmentOrderQueryApi consignmentOrderQueryApi;

    /**
     * Fallback customer code used for other-in orders, other-out receivers and, at the end of the
     * out path, for any receiver that still has no customer code.
     */
    private final String defaultCustomer="QTKH";

    /**
     * Fallback receive customer name for other-in and other-out orders, and the last choice in
     * settingOrder after the existing name and the order's customer name.
     */
    private final String  defaultCustomerName="其他客户";

    /**
     * Warehouse codes read from the pms.push.wms.wh property and split on commas, with ZHK as the
     * single default entry. isIgBatch uses the list to decide batch dropping for internal deals,
     * and sendOrderMergeMq sends merge messages only for physical warehouses in it.
     */
    @Value("#{'${pms.push.wms.wh:ZHK}'.split(',')}")
    private List<String> zhWhs;

    ThreadLocal<String> msg = new ThreadLocal<>();

    /**
     * Cache group under which sendOrderMergeMq keeps, per platform order number, the list of child
     * sale order numbers pushed so far.
     */
    private final String redisMergeOrderGroup = "ORDER_MERGE";

    /**
     * @param reqStr 请求参数字符串
     */
    public void doProcess(String reqStr, String orderType) {
        // Only the exact value "out" takes the stock-out path; any other value, "in" included,
        // builds an entry order, and a null orderType throws at this comparison.
        if (orderType.equals("out")) {
            // The out DTO is fully edited before the call; the unwrapped response is discarded, so
            // the push itself is the only effect.
            RestResponseHelper.extractData(externalWmsApi.stockOutCreate(transferWmsStockOutOrderReqDto(reqStr)));
        } else {
            RestResponseHelper.extractData(externalWmsApi.entryOrderCreate(transferWmsStockEntryOrderReqDto(reqStr)));
        }
    }

    // 推送WMS参数列表编辑
    private void editData(WmsOrderBaseDto wmsOrderBaseDto) {
        // 客户信息加载
        this.loadCustomerData(wmsOrderBaseDto);

        // 交易相关金额
        this.settingOrderPrice(wmsOrderBaseDto);

        // 批次启用参数设置
        this.settingBatch(wmsOrderBaseDto);

        // 业务类型转换
        this.businessTypeTransfer(wmsOrderBaseDto);

        // 订单行处理
        this.orderLineHandler(wmsOrderBaseDto);

        // 调拨单关联订单号处理
        this.transferOutNo(wmsOrderBaseDto);

        // 出入库单客户信息处理
        this.settingCustomerCode(wmsOrderBaseDto);

        // 地址处理
        this.addressProcess(wmsOrderBaseDto);
        // 销售单EAS审核时间
        this.saleOrderEASVerify(wmsOrderBaseDto);

        //处理在途信息
        this.saleOrderExtend(wmsOrderBaseDto);    
    }

    /**
     * @param wmsOrderBaseDto 处理销售单，销售锁定信息
     */
    private void saleOrderExtend(WmsOrderBaseDto wmsOrderBaseDto) {
        // The whole lookup runs inside one try, so a failing remote call only logs and leaves the
        // intransit info unset on the header and on the lines not yet reached.
        try {
            String relevanceNo = wmsOrderBaseDto.getRelevanceNo();
            // The relevance number is looked up as a sale order whatever the business type; no
            // order found ends the step without any intransit info.
            BizSaleOrderRespDto bizSaleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(relevanceNo));
            if (null == bizSaleOrderRespDto) return;
            Long orderId = bizSaleOrderRespDto.getId();
            if (null == orderId) {
                log.info("orderId 为空...............");
                return;
            }
            SaleTransferExtReqDto saleTransferExtReqDto = new SaleTransferExtReqDto();
            saleTransferExtReqDto.setOrderId(orderId);
            List<SaleTransferExtRespDto> saleTransferExtRespDtoList = RestResponseHelper.extractData(saleTransferExtApi.queryList(saleTransferExtReqDto));
            // A null list is treated as empty so the per-line filtering below can still run and
            // give each line a flag 0 entry.
            if (null == saleTransferExtRespDtoList) saleTransferExtRespDtoList = Lists.newArrayList();
            // Transfer order numbers are taken from the sale order's transfer-ext records, with
            // blanks dropped and duplicates removed, and delivery info is only queried when at
            // least one remains.
            List<String> transferNoList = saleTransferExtRespDtoList.stream().map(SaleTransferExtRespDto::getTransferOrderNo).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
            List<ConsignmentOrderDeliveryInfoRespDto> consignmentOrderDeliveryInfoRespDtoList = Lists.newArrayList();
            if (CollectionUtil.isNotEmpty(transferNoList)) {
                consignmentOrderDeliveryInfoRespDtoList = RestResponseHelper.extractData(consignmentOrderQueryApi.queryDeliveryInfoByBusinessNoList(transferNoList));
            }
            List<WmsIntransitInfoDto> mainIntransitInfo = Lists.newArrayList();
            // No transfers and no delivery records both lead here, and the header then carries one
            // entry with flag 0 and no vehicle or driver data.
            if (CollectionUtil.size(consignmentOrderDeliveryInfoRespDtoList) == 0) {
                WmsIntransitInfoDto intransitInfoDto = new WmsIntransitInfoDto();
                intransitInfoDto.setIntransitFlag(0);
                mainIntransitInfo.add(intransitInfoDto);
            } else {
                // One flag 1 entry is made per delivery record, so a transfer shipped on two
                // vehicles gives the header two entries.
                for (ConsignmentOrderDeliveryInfoRespDto consignmentOrderDeliveryInfoRespDto : consignmentOrderDeliveryInfoRespDtoList) {
                    WmsIntransitInfoDto intransitInfoDto = new WmsIntransitInfoDto();
                    intransitInfoDto.setIntransitFlag(1);
                    intransitInfoDto.setCarNum(consignmentOrderDeliveryInfoRespDto.getCarLicenseNo());
                    intransitInfoDto.setPreTransferNo(consignmentOrderDeliveryInfoRespDto.getBusinessNo());
                    intransitInfoDto.setDriverName(consignmentOrderDeliveryInfoRespDto.getDriverName());
                    intransitInfoDto.setDriverPhone(consignmentOrderDeliveryInfoRespDto.getDriverPhone());
                    mainIntransitInfo.add(intransitInfoDto);
                }
            }
            wmsOrderBaseDto.setIntransitInfo(mainIntransitInfo);
            for (WmsItemLine itemLine : wmsOrderBaseDto.getItemLines()) {
                List<WmsIntransitInfoDto> itemIntransitInfo = Lists.newArrayList();
                // Transfer-ext records are matched to a line by SKU code equal to the line's cargo
                // code; a line with no match gets a single flag 0 entry and moves on.
                List<SaleTransferExtRespDto> transferExtRespDtos = saleTransferExtRespDtoList.stream().filter(o-> StringUtils.equals(o.getSkuCode(),itemLine.getCargoCode())).collect(Collectors.toList());
                if (CollectionUtil.isEmpty(transferExtRespDtos)) {
                    WmsIntransitInfoDto intransitInfoDto = new WmsIntransitInfoDto();
                    intransitInfoDto.setIntransitFlag(0);
                    itemIntransitInfo.add(intransitInfoDto);
                    itemLine.setIntransitInfo(itemIntransitInfo);
                    continue;
                }
               List<String> transferNos  =  transferExtRespDtos.stream().map(SaleTransferExtRespDto::getTransferOrderNo).distinct().collect(Collectors.toList());
               // Only delivery records of this line's own transfers are kept; for example a line
               // whose SKU links to transfer T1 while the order has deliveries for T1 and T2 gets
               // only the T1 entries.
               List<ConsignmentOrderDeliveryInfoRespDto> consignmentOrderDeliveryInfoRespDtos = consignmentOrderDeliveryInfoRespDtoList.stream().filter(o->transferNos.contains(o.getBusinessNo())).collect(Collectors.toList());
               // The SKU has transfers but none of them has delivery info, so the line gets one
               // flag 0 entry, the same as a line without transfers.
               if (CollectionUtil.isEmpty(consignmentOrderDeliveryInfoRespDtos)) {
                WmsIntransitInfoDto intransitInfoDto = new WmsIntransitInfoDto();
                intransitInfoDto.setIntransitFlag(0);
                itemIntransitInfo.add(intransitInfoDto);
            } else {
                for (ConsignmentOrderDeliveryInfoRespDto consignmentOrderDeliveryInfoRespDto : consignmentOrderDeliveryInfoRespDtos) {
                    WmsIntransitInfoDto intransitInfoDto = new WmsIntransitInfoDto();
                    intransitInfoDto.setIntransitFlag(1);
                    intransitInfoDto.setCarNum(consignmentOrderDeliveryInfoRespDto.getCarLicenseNo());
                    intransitInfoDto.setPreTransferNo(consignmentOrderDeliveryInfoRespDto.getBusinessNo());
                    intransitInfoDto.setDriverName(consignmentOrderDeliveryInfoRespDto.getDriverName());
                    intransitInfoDto.setDriverPhone(consignmentOrderDeliveryInfoRespDto.getDriverPhone());
                    itemIntransitInfo.add(intransitInfoDto);
                }
            }
               itemLine.setIntransitInfo(itemIntransitInfo);
            }
        } catch (Exception e) {
            log.info("补充销售订单 销售预占信息异常");
            log.error(e.getMessage(), e);
        }
    }

    /**
     * @param wmsOrderBaseDto 处理是否批次，把推送出入库为是否批次处理数据
     */
    private void orderLineHandler(WmsOrderBaseDto wmsOrderBaseDto) {
        // The business type here has already passed businessTypeTransfer, which keeps internal
        // deal and allot sale unchanged; for these two, with batches off, lines are first
        // collapsed by cargo code alone.
        if (!wmsOrderBaseDto.isEnableBatch() && (CsPcpBusinessTypeEnum.INTERNAL_DEAL.equals(CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) || CsPcpBusinessTypeEnum.ALLOT_SALE.equals(CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())))) {
            //不启用批次，重复的sku需要合并
            this.orderLineMarge(wmsOrderBaseDto);
        }
        // Lines with the same cargo code and batch are collapsed for out orders; entry orders pass
        // through unchanged because both merge methods act only on the out DTO class.
        this.orderLineBatchMarge(wmsOrderBaseDto);
        // 入库单不处理
        if ("in".equals(wmsOrderBaseDto.getOrderType())) {
            // Entry orders keep their lines and batches as settingBatch left them.
            return;
        }
        // transferOutNo runs after this step, so this is still the relevance number from the
        // request.
        String relevanceNo = wmsOrderBaseDto.getRelevanceNo();

        // Business types whose batches are pushed by default; any other type drops line batches
        // unless it is a sale order or an other-out order whose first detail carries a batch.
        List<String> pushBatchBusinessTypeList = Lists.newArrayList(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.PURCHASE_REFUND.getCode(),
                CsPcpBusinessTypeEnum.PRODUCT_REPAIR.getCode(),
                CsPcpBusinessTypeEnum.BC_ALLOT.getCode(), CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.ALLOT_OUT.getCode(), CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode(),
                CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode(), CsPcpBusinessTypeEnum.ALLOT_LOGIC_OUT.getCode(),
                CsPcpBusinessTypeEnum.ALLOT_LOSE_EFFICACY.getCode(),CsPcpBusinessTypeEnum.PRODUCTION_MATERIALS.getCode(),CsPcpBusinessTypeEnum.PRODUCTION_MATERIALS_RETURN.getCode());
        Boolean isPushBatch = pushBatchBusinessTypeList.contains(wmsOrderBaseDto.getBusinessType());
        // A relevance number that contains the text DD is treated as a sale order, whatever the
        // business type, and this check wins over the other-out check below.
        Boolean isSaleOrder = StringUtils.contains(relevanceNo, "DD");
        // OTHER_OUT_STOCK is only renamed to OTHER_OUT later in transferOutNo, so at this point
        // only orders sent as OTHER_OUT match.
        Boolean isOtherOutOrder = CsPcpBusinessTypeEnum.OTHER_OUT.getCode().equals(wmsOrderBaseDto.getBusinessType());
        List<SaleOrderItemExtRespDto> itemList = Lists.newArrayList();
        if (isSaleOrder) {
            // The sale order's item lines are needed to see, per SKU, whether a delivery batch
            // number exists.
            BizSaleOrderRespDto bizSaleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(relevanceNo));
            if (null != bizSaleOrderRespDto) {
                itemList = bizSaleOrderRespDto.getItemList();
                log.info("orderLineMarge items: {}", LogUtils.buildLogContent(itemList));
            }
        } else if (isOtherOutOrder) {
            CsOtherStorageOrderReqDto csOtherStorageOrderReqDto = new CsOtherStorageOrderReqDto();
            csOtherStorageOrderReqDto.setStorageOrderNo(relevanceNo);
            // The list query finds the other storage order by number; the first match's id is then
            // used to load the order with its detail lines.
            List<CsOtherStorageOrderRespDto> csOtherStorageOrderRespDtoList = RestResponseHelper.extractData(csOtherStorageOrderQueryApi.queryByParams(csOtherStorageOrderReqDto));
            if (CollectionUtil.isNotEmpty(csOtherStorageOrderRespDtoList)) {
                CsOtherStorageOrderRespDto csOtherStorageOrderRespDto = csOtherStorageOrderRespDtoList.get(0);
                CsOtherStorageOrderRespDto csOtherStorageOrderAndDetailRespDto = RestResponseHelper.extractData(csOtherStorageOrderQueryApi.queryById(csOtherStorageOrderRespDto.getId()));
                if (null != csOtherStorageOrderAndDetailRespDto && CollectionUtil.isNotEmpty(csOtherStorageOrderAndDetailRespDto.getDetailRespDtoList())) {
                    // Batch pushing for the whole order follows the first detail line; for example
                    // a blank batch there makes every line lose its batch in the loop below and
                    // the lines are then merged per SKU.
                    isPushBatch = StringUtils.isNotBlank(csOtherStorageOrderAndDetailRespDto.getDetailRespDtoList().get(0).getBatch());
                }
            }

        }
        // Groups the sale items by SKU so each WMS line can look up the items of its cargo code.
        Map<String, List<SaleOrderItemExtRespDto>> saleOrderItemMap = itemList.stream().collect(Collectors.groupingBy(o -> o.getSkuCode()));
        log.info("isPushBatch: {}", isPushBatch);
        for (WmsItemLine itemLine : wmsOrderBaseDto.getItemLines()) {
            // For sale orders the flag is reset to true on every line. Batch clearing is decided
            // per line, and sale-order lines are merged again below by cargo code plus batch.
            if (isSaleOrder) {
                isPushBatch = true;
                List<SaleOrderItemExtRespDto> skuItems = saleOrderItemMap.get(itemLine.getCargoCode());
                // A line keeps its batch when its SKU has no sale items or the first item of that
                // SKU has a delivery batch number; a blank delivery batch clears the line's batch.
                if (CollectionUtil.isNotEmpty(skuItems) && StringUtils.isBlank(skuItems.get(0).getDeliveryItemBatchNo())) {
                    itemLine.setBatch(null);
                    isPushBatch = false;
                }
            } else {
                // Outside sale orders one flag decides for every line, so either all batches stay
                // or all are cleared.
                if (!isPushBatch) {
                    itemLine.setBatch(null);
                }
            }
        }
        // Sale-order lines are collapsed again by cargo code plus batch, so lines that lost their
        // batch merge per SKU. Otherwise, when batches are not pushed, lines are collapsed by
        // cargo code alone, with one line per SKU and the plan quantities summed.
        if (isSaleOrder) {
            this.orderLineBatchMarge(wmsOrderBaseDto);
        } else if (!isPushBatch) {
            // For non-sale orders isPushBatch still holds the value from the type list or from the
            // other-out detail.
            this.orderLineMarge(wmsOrderBaseDto);
        }
    }

    /**
     * Decides whether batches are ignored; igBatch true clears every line's batch. This runs after
     * settingOrderPrice, so enableBatch may already reflect the sale order or refund lines, and
     * before businessTypeTransfer, so the type is the incoming one.
     */
    private void settingBatch(WmsOrderBaseDto wmsOrderBaseDto) {
        boolean igBatch = false;
        CsPcpBusinessTypeEnum type = CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType());
        switch (type) {
            case ALLOT_OUT:
            case MAIYOU_ALLOT_OUT:
            case ALLOT_OUT_ONLY:
            case ALLOT_IN_ONLY:
            case ORDER_SALES_OUT:
            case PRESALE_ORDER:
            case ORDER_SALES_REFUND:
            case PURCHASE_REFUND:
            case OUTSOURCE_REFUND:
            case OTHER_IN:
            case OTHER_OUT:
            case ALLOT_BC_EFFICACY:
            case INTERNAL_DEAL:
            case AGENCY_ORDER:
            case NUTRITION_INTEGRAL:
            case INTEGRAL_ORDER:
            case REPLENISHMENT_ORDER:
            case ACTIVITY_ORDER:
            case CUSTOMER_REFUNDING_ORDER:
            case COMPENSATION_ORDER:
            case QUALITY_REFUNDING_ORDER:
            case REPLENISH_ORDER:
            case COMMON_ORDER:
            case CLAIM_POSTING:
            case CLAIM_REISSUE:
                // For these types the outcome comes from isIgBatch, which mostly means batches are
                // dropped when enableBatch is false.
                igBatch = isIgBatch(wmsOrderBaseDto.getWarehouseCode(), wmsOrderBaseDto.isEnableBatch(), type);
                break;
            // 采购入库、委外单、调拨销售单
            case PURCHASE:
            case OUTSOURCE:
            case ALLOT_SALE:
                // Purchase, outsource and allot sale orders drop batches regardless of
                // enableBatch.
                igBatch = true;
                break;
            default:
                break;
        }
        if (igBatch) {
            wmsOrderBaseDto.getItemLines().forEach(it -> it.setBatch(null));
        }
        // Types not named in the switch keep igBatch false and therefore end with enableBatch
        // true, even when the request or an earlier step set it to false.
        wmsOrderBaseDto.setEnableBatch(!igBatch);

    }

    /**
     * 地址处理
     *
     * @param wmsOrderBaseDto
     */
    private void addressProcess(WmsOrderBaseDto wmsOrderBaseDto) {
        // Only out orders with receiver info are touched; entry orders have no receiver.
        if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
            WmsStockOutOrderReqDto stock = (WmsStockOutOrderReqDto) wmsOrderBaseDto;
            Optional.ofNullable(stock.getReceiverInfo()).ifPresent(re -> {
                // If the detail address does not already start with the province, province, city
                // and district are put in front; for example province P, city C, district D and
                // detail X give PCDX. A missing province counts as an empty string, every address
                // starts with it, and nothing is prefixed.
                if (!Optional.ofNullable(re.getDetailAddress()).orElse("")
                        .startsWith(Optional.ofNullable(re.getProvince()).orElse(""))) {
                    re.setDetailAddress(Optional.ofNullable(re.getProvince()).orElse("")
                            + Optional.ofNullable(re.getCity()).orElse("")
                            + Optional.ofNullable(re.getDistrict()).orElse("")
                            + Optional.ofNullable(re.getDetailAddress()).orElse(""));

                }
            });
        }
    }

    /**
     * 设置出入库单客户信息
     *
     * @param wmsOrderBaseDto
     */
    private void settingCustomerCode(WmsOrderBaseDto wmsOrderBaseDto) {

        log.info("设置客户信息：{}", JSON.toJSONString(wmsOrderBaseDto));
        // Runs after businessTypeTransfer, so an allot out may now read as ALLOT_OUT_ONLY or
        // ALLOT_IN_ONLY, and claim orders read as ORDER_SALES_OUT and fall to the default branch.
        switch (CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) {
            case ALLOT_OUT:
            case MAIYOU_ALLOT_OUT:
            case ALLOT_OUT_ONLY:
            case ALLOT_IN_ONLY:
            case PURCHASE:
            case ALLOT_LOGIC_OUT:
            case INSPECTION_QUALIFIED:
            case ALLOT_LOSE_EFFICACY:
            case ALLOT_SALE_BH:
            case BC_ALLOT:
            case CC_ALLOT:
            case CB_ALLOT:
            case MAIYOU_BC_ALLOT:
                // For these transfer and purchase types the customer code becomes the warehouse
                // code.
                setCustomerCode(wmsOrderBaseDto, false);
                break;
            case PURCHASE_REFUND:
            case OUTSOURCE:
            case PRODUCTION:
            case PRODUCT_REPAIR:
                // For these types an existing non-blank customer code is kept and only a blank one
                // is replaced by the warehouse code.
                setCustomerCode(wmsOrderBaseDto, true);
                break;
            case INTERNAL_DEAL:
                // Copies the header customer code onto the receiver when one exists; the cast
                // assumes an out order for internal deals.
                Optional.of((WmsStockOutOrderReqDto) wmsOrderBaseDto).map(WmsStockOutOrderReqDto::getReceiverInfo).ifPresent(r -> r.setCustomerCode(wmsOrderBaseDto.getCustomerCode()));
                break;
            default:
                break;
        }
    }

    /**
     * 设置客户
     *
     * @param wmsOrderBaseDto
     */
    private void setCustomerCode(WmsOrderBaseDto wmsOrderBaseDto) {
        log.info("仓库索赔补发，过账设置客户：{}", JSON.toJSONString(wmsOrderBaseDto));
        wmsOrderBaseDto.setReceiveCustomerCode(wmsOrderBaseDto.getCode());
    }


    /**
     * 设置客户
     *
     * @param wmsOrderBaseDto
     */
    private void setCustomerCode(WmsOrderBaseDto wmsOrderBaseDto, boolean defaultFlag) {
        if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {

            // With defaultFlag true the receiver's customer code is the header customer code when
            // non-blank, else the warehouse code; with false it is the warehouse code. For example
            // defaultFlag true, blank customer code and warehouse W01 give W01.
            Optional.of((WmsStockOutOrderReqDto) wmsOrderBaseDto).map(ware -> {
                // A missing receiver is built from the warehouse's first address record by copying
                // same-named properties; loadAddress returns an empty record when none exists, so
                // a receiver is present for the next step.
                ware.setReceiverInfo(Optional.ofNullable(ware.getReceiverInfo()).orElseGet(() -> {
                    CsWarehouseAddressRespDto csWarehouseAddressRespDto = loadAddress(wmsOrderBaseDto.getWarehouseCode());
                    return BeanUtil.copyProperties(csWarehouseAddressRespDto, WmsStockOutOrderReqDto.ReceiverInfo.class);
                }));
                return ware;
            }).ifPresent(r -> r.getReceiverInfo().setCustomerCode(defaultFlag ? Optional.ofNullable(wmsOrderBaseDto.getCustomerCode()).filter(StringUtils::isNotBlank).orElse(wmsOrderBaseDto.getWarehouseCode()) : wmsOrderBaseDto.getWarehouseCode()));
        } else {
            // Entry orders have no receiver, so the same rule sets the header customer code
            // directly.
            Optional.of((WmsStockEntryOrderReqDto) wmsOrderBaseDto).ifPresent(r -> r.setCustomerCode(defaultFlag ? Optional.ofNullable(wmsOrderBaseDto.getCustomerCode()).filter(StringUtils::isNotBlank).orElseGet(wmsOrderBaseDto::getWarehouseCode) : wmsOrderBaseDto.getWarehouseCode()));
        }
        // A blank receive customer name falls back to the warehouse code, not to the default
        // customer name.
        wmsOrderBaseDto.setReceiveCustomerName(Optional.ofNullable(wmsOrderBaseDto.getReceiveCustomerName()).filter(StringUtils::isNotBlank).orElse(wmsOrderBaseDto.getWarehouseCode()));
    }


    /**
     * 追加交易主单号
     *
     * @param wmsOrderBaseDto
     */
    private void appendingMasterNo(WmsOrderBaseDto wmsOrderBaseDto, String no) {
        // Called from settingOrder before businessTypeTransfer, so NUTRITION_INTEGRAL still
        // matches here even though it is later renamed INTEGRAL_ORDER.
        switch (CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) {
            case NUTRITION_INTEGRAL:
            case INTEGRAL_ORDER:
            case REPLENISHMENT_ORDER:
            case ACTIVITY_ORDER:
                // For these four types the sale order number field carries the order's platform
                // parent order number.
                wmsOrderBaseDto.setSaleOrderNo(no);
                break;
            default:
                break;
        }
    }

    /**
     * 单据号参数转换
     *
     * @param wmsOrderBaseDto
     */
    private void transferOutNo(WmsOrderBaseDto wmsOrderBaseDto) {
        // Runs after businessTypeTransfer and orderLineHandler and before settingCustomerCode,
        // addressProcess and saleOrderEASVerify, which therefore see the numbers as rewritten
        // here.
        switch (CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) {
            case ALLOT_OUT:
            case MAIYOU_ALLOT_OUT:
            case ALLOT_OUT_ONLY:
            case ALLOT_IN_ONLY:
            case ALLOT_LOGIC_OUT:
            case ALLOT_SALE_BH:
            case BC_ALLOT:
            case CC_ALLOT:
            case CB_ALLOT:
            case MAIYOU_BC_ALLOT:
                // An existing non-empty third order number wins; otherwise the relevance number
                // moves into it. Either way the relevance number is then cleared, e.g. third null
                // and relevance R1 give third R1 and relevance null.
                wmsOrderBaseDto.setThirdOrderNo(Optional.ofNullable(wmsOrderBaseDto.getThirdOrderNo()).filter(StringUtils::isNotEmpty).orElse(wmsOrderBaseDto.getRelevanceNo()));
                wmsOrderBaseDto.setRelevanceNo(null);
                break;
            case OTHER_IN:
            case OTHER_OUT:
            case REPLENISH_ORDER:
            case INSPECTION_QUALIFIED:
                // Unlike the transfer group, any existing third order number is overwritten by the
                // relevance number.
                wmsOrderBaseDto.setThirdOrderNo(wmsOrderBaseDto.getRelevanceNo());
                wmsOrderBaseDto.setRelevanceNo(null);
                // otherOutHandler reads the third order number, so it must run after the copy
                // above.
                this.otherOutHandler(wmsOrderBaseDto);
                break;
            case INTERNAL_DEAL:
            case INTERNAL_DEAL_RETURN:
                // The third and relevance numbers are replaced by the transfer order's external
                // purchase and sale order numbers; when no transfer order is found both stay as
                // they came.
                Optional.ofNullable(RestResponseHelper.extractData(csTransferOrderQueryApi.queryByTransferOrderNo(wmsOrderBaseDto.getRelevanceNo()))).ifPresent(transfer -> {
                    log.info("推送wms获取调拨单信息:{}", JSONObject.toJSONString(transfer));
                    wmsOrderBaseDto.setThirdOrderNo(transfer.getExternalPurchaseOrderNo());
                    wmsOrderBaseDto.setRelevanceNo(transfer.getExternalSaleOrderNo());
                });
                break;
            // The remark becomes relevance number, receiver warehouse name and the old remark
            // joined by semicolons, e.g. R1;WH-A;note, with a missing remark giving an empty tail;
            // receiver info must be present.
            case ALLOT_SALE:
                ((WmsStockOutOrderReqDto) wmsOrderBaseDto).setRemark(wmsOrderBaseDto.getRelevanceNo() + ";" + ((WmsStockOutOrderReqDto) wmsOrderBaseDto).getReceiverInfo().getWarehouseName() + ";" + Optional.ofNullable(((WmsStockOutOrderReqDto) wmsOrderBaseDto).getRemark()).orElse(""));
                break;
            case ALLOT_LOSE_EFFICACY:
                // 外部单号取单据编号
                wmsOrderBaseDto.setThirdOrderNo(wmsOrderBaseDto.getDocumentNo());
                // The relevance number is cleared after the document number has taken its place as
                // the external number.
                wmsOrderBaseDto.setRelevanceNo(null);
                break;
            // Reported to the WMS as OTHER_OUT with the third and relevance numbers swapped, so
            // settingCustomerCode, setLogicalAllot and setOrderSrc see it as a plain other-out
            // order.
            case OTHER_OUT_STOCK:
                wmsOrderBaseDto.setBusinessType(CsPcpBusinessTypeEnum.OTHER_OUT.getCode());
                String thirdOrderNo = wmsOrderBaseDto.getThirdOrderNo();
                wmsOrderBaseDto.setThirdOrderNo(wmsOrderBaseDto.getRelevanceNo());
                wmsOrderBaseDto.setRelevanceNo(thirdOrderNo);
                break;
            default:
                break;
        }
    }

    /**
     * 设置逻辑调拨标识
     *
     * @param wmsOrderBaseDto
     */
    private void setLogicalAllot(WmsStockOutOrderReqDto wmsOrderBaseDto) {
        switch (CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) {
            case ALLOT_OUT:
            case MAIYOU_ALLOT_OUT:
            case ALLOT_OUT_ONLY:
            case ALLOT_LOGIC_OUT:
                // The flag is "1" only when the receiver has a non-blank warehouse code equal to
                // the sending warehouse code, and "0" otherwise, a missing receiver included.
                wmsOrderBaseDto.setIdLogicalAllot(Optional.ofNullable(wmsOrderBaseDto.getReceiverInfo())
                        .filter(re -> StringUtils.isNotBlank(re.getWarehouseCode()))
                        .map(re -> Objects.equals(re.getWarehouseCode(), wmsOrderBaseDto.getWarehouseCode())).orElse(false) ? "1" : "0");
                break;
            case INTERNAL_DEAL:
            case INSPECTION_QUALIFIED:
            case ALLOT_LOSE_EFFICACY:
            case INTERNAL_DEAL_RETURN:
            case SALE_RETURN_INTERNAL_DEAL:
                // These internal and quality types are always sent as logical allots.
                wmsOrderBaseDto.setIdLogicalAllot("1");
                break;
            default:
                wmsOrderBaseDto.setIdLogicalAllot("0");
                break;
        }
    }

    /**
     * 订单明细批次设置为空
     *
     * @param wmsOrderBaseDto
     */
    private void ignoreOrderBatch(WmsOrderBaseDto wmsOrderBaseDto) {
        switch (CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) {
            case ORDER_SALES_OUT:
            case ORDER_SALES_REFUND:
            case CUSTOMER_REFUNDING_ORDER:
                wmsOrderBaseDto.getItemLines().forEach(order -> {
                    order.setBatch(null);
                    order.setProductDate(null);
                    order.setArrivalDate(null);
                });
                break;
            default:
                break;
        }

    }

    /**
     * 设置交易相关金额
     *
     * @param wmsOrderBaseDto
     */
    private void settingOrderPrice(WmsOrderBaseDto wmsOrderBaseDto) {
        log.info("设置交易相关金额settingOrderPrice：{}", JSON.toJSONString(wmsOrderBaseDto));
        // Without a relevance number no trade data is loaded and lines keep their incoming amounts
        // and prices.
        if (StringUtils.isNotBlank(wmsOrderBaseDto.getRelevanceNo())) {
            // The type is still the incoming code, since businessTypeTransfer runs later in
            // editData.
            CsPcpBusinessTypeEnum byCode = CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType());
            switch (byCode) {
                case ORDER_SALES_OUT:
                case PRESALE_ORDER:
                case AGENCY_ORDER:
                case NUTRITION_INTEGRAL:
                case INTEGRAL_ORDER:
                case REPLENISHMENT_ORDER:
                case ACTIVITY_ORDER:
                case CUSTOMER_REFUNDING_ORDER:
                case COMPENSATION_ORDER:
                case QUALITY_REFUNDING_ORDER:
                case COMMON_ORDER:
                case CLAIM_POSTING:
                case CLAIM_REISSUE:
                case SHOPPE_ORDER:
                case INTERNAL_DISTRIBUTION:
                case SECONDARY_DISTRIBUTION:
                case BAIJIAN_DIRECT_SALES:
                case DEALER_CHANNEL_ORDER:
                    // Sale-like orders record a logistics entry and then load the sale order by
                    // relevance number.
                    this.tradeTypeDataEdit(wmsOrderBaseDto);
                    break;
                case ORDER_SALES_REFUND:
                    // Sale refunds take prices, customer and numbers from the refund order
                    // instead.
                    this.refundProcess(wmsOrderBaseDto);
                    break;
                case ALLOT_SALE:
                    // Allot sale loads the sale order by the CRM order number that
                    // loadCustomerData set from the transfer sale order, so it depends on that
                    // step having succeeded.
                    this.syncLogistics(wmsOrderBaseDto);
                    this.settingOrder(wmsOrderBaseDto, wmsOrderBaseDto.getCrmOrderNo());
                    break;
                default:
                    break;
            }
        }
    }

    private void refundProcess(WmsOrderBaseDto wmsOrderBaseDto) {
        // When the refund is not found the DTO keeps its incoming fields.
        Optional.ofNullable(saleRefundQueryApi.queryByRefundNo(wmsOrderBaseDto.getRelevanceNo()).getData()).ifPresent(order -> {
            // The platform refund number becomes the CRM order number only when no CRM order
            // number is set yet.
            Optional.ofNullable(order.getPlatformRefundNo()).filter(o -> StringUtils.isBlank(wmsOrderBaseDto.getCrmOrderNo()) && StringUtils.isNotBlank(order.getPlatformRefundNo())).ifPresent(wmsOrderBaseDto::setCrmOrderNo);
            wmsOrderBaseDto.setThirdOrderNo(order.getRefundNo());
            // A non-empty EAS code of the refund replaces the header customer code.
            Optional.ofNullable(order.getEasCode()).filter(StringUtils::isNotEmpty).ifPresent(wmsOrderBaseDto::setCustomerCode);
            // Non-gift refund items keyed by SKU, or by SKU and batch as "A:B1"; for duplicate
            // keys the first item is kept.
            Map<String, SaleRefundItemRespDto> itemMap = order.getGoodsList().stream().filter(f -> !YesOrNoEnum.isYes(f.getGift())).collect(Collectors.toMap(o -> o.getSkuCode() + Optional.ofNullable(o.getBatchNo()).map(b -> ":" + b).orElse(""), Function.identity(), (o, o1) -> o));
            // Batch handling follows the first WMS line only, which assumes the order has at least
            // one line.
            wmsOrderBaseDto.setEnableBatch(StringUtils.isNotBlank(wmsOrderBaseDto.getItemLines().get(0).getBatch()));
            // Each line first tries cargo code plus batch, then cargo code alone; a line without a
            // batch builds "A:null", misses, and falls back to "A". Lines with no match keep their
            // values.
            wmsOrderBaseDto.getItemLines().forEach(line -> Optional.ofNullable(Optional.ofNullable(itemMap.get(line.getCargoCode() + ":" + line.getBatch())).orElseGet(() -> itemMap.get(line.getCargoCode()))).ifPresent(tradeItem -> {
                // Amount is price times item count with a missing price taken as zero, e.g. 12.50
                // × 4 gives 50.00.
                line.setAmount(Optional.ofNullable(tradeItem.getPrice()).orElse(BigDecimal.ZERO).multiply(tradeItem.getItemNum()));
                line.setSkuPrice(tradeItem.getPrice());
            }));
        });
    }

    private boolean isIgBatch(String stock, boolean enableBatch, CsPcpBusinessTypeEnum businessTypeEnum) {
        // Internal deals drop batches only when batches are off and the warehouse is in zhWhs,
        // e.g. enableBatch false with warehouse ZHK gives true.
        if (businessTypeEnum == CsPcpBusinessTypeEnum.INTERNAL_DEAL) {
            return !enableBatch && zhWhs.contains(stock);
        } else if (businessTypeEnum.equals(CsPcpBusinessTypeEnum.AFTER_SALE)) {
            return zhWhs.contains(stock);
        } else {
            // All other types drop batches exactly when enableBatch is false.
            return !enableBatch;
        }
    }

    /**
     * 设置交易相关信息
     *
     * @param wmsOrderBaseDto
     */
    private void tradeTypeDataEdit(WmsOrderBaseDto wmsOrderBaseDto) {
        log.info("tradeTypeDataEdit：{}", JSON.toJSONString(wmsOrderBaseDto));
        // The logistics record is written before settingOrder, so it carries the incoming third
        // order number, not the one settingOrder derives.
        this.syncLogistics(wmsOrderBaseDto);
        this.settingOrder(wmsOrderBaseDto, wmsOrderBaseDto.getRelevanceNo());

    }


    /**
     * 设置交易相关信息
     *
     * @param wmsOrderBaseDto
     * @param orderNo
     */
    private void settingOrder(WmsOrderBaseDto wmsOrderBaseDto, String orderNo) {
        log.info("settingOrder：{}", JSON.toJSONString(wmsOrderBaseDto));
        // A missing sale order leaves the DTO unchanged; kmhHandler runs before tradeRemark, which
        // then replaces the remark of out orders with the order's seller remark.
        Optional.ofNullable(saleOrderQueryApi.queryByOrderNo(orderNo).getData()).ifPresent(order -> {
            log.info("推送wms拉取到订单信息:{}", JSONObject.toJSONString(order));
            wmsOrderBaseDto.setThirdOrigOrderNo(order.getEasOrderNo());
            this.kmhHandler(wmsOrderBaseDto, order);
            // The organization code is only a first value; buildSettlementOrg may replace it with
            // the logic warehouse's cost organization.
            wmsOrderBaseDto.setSapCkdm(order.getOrganizationCode());
            this.buildSettlementOrg(wmsOrderBaseDto);
            this.appendingMasterNo(wmsOrderBaseDto, order.getPlatformParentOrderNo());
            this.tradeRemark(wmsOrderBaseDto, order);
            wmsOrderBaseDto.setThirdOrderNo(this.getThirdOrderNo(order));
            // A non-empty EAS code becomes the receiver's customer code on out orders with a
            // receiver.
            Optional.ofNullable(order.getEasCode()).filter(StringUtils::isNotEmpty).ifPresent(w -> {
                if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
                    Optional.ofNullable(((WmsStockOutOrderReqDto) wmsOrderBaseDto).getReceiverInfo()).ifPresent(r -> r.setCustomerCode(w));
                }
            });
            // A non-blank platform order number replaces the CRM order number, including for allot
            // sale where the CRM number was the lookup key.
            Optional.ofNullable(order.getPlatformOrderNo()).filter(StringUtils::isNotBlank).ifPresent(wmsOrderBaseDto::setCrmOrderNo);
            // An existing receive name is kept. Otherwise the order's customer name is used, and
            // failing that the defaultCustomerName value.
            wmsOrderBaseDto.setReceiveCustomerName(Optional.ofNullable(wmsOrderBaseDto.getReceiveCustomerName()).filter(StringUtils::isNotBlank).orElseGet(() -> Optional.ofNullable(order.getCustomerName()).filter(StringUtils::isNotBlank).orElse(defaultCustomerName)));
            switch (CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) {
                case CLAIM_POSTING:
                case CLAIM_REISSUE:
                    //过账客户
                    wmsOrderBaseDto.setClaimCustomerCode(order.getEasCode());
                    // For claim orders the EAS code moves to the claim customer field, and the
                    // actual customer code becomes both the header and the receiver customer code.
                    wmsOrderBaseDto.setCustomerCode(order.getActualCustomerCode());
                    if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
                        Optional.of((WmsStockOutOrderReqDto) wmsOrderBaseDto).map(WmsStockOutOrderReqDto::getReceiverInfo).ifPresent(r -> r.setCustomerCode(order.getActualCustomerCode()));
                    }
                    log.info("仓库索赔补发，过账客户设置：{}", JSON.toJSONString(wmsOrderBaseDto));
                    break;
                case ALLOT_SALE:
                    // Allot sale receivers take the order's delivery address; district and area
                    // code are cleared, and key and contacts both get the receive name.
                    Optional.of((WmsStockOutOrderReqDto) wmsOrderBaseDto).map(WmsStockOutOrderReqDto::getReceiverInfo).ifPresent(r -> Optional.ofNullable(order.getOrderAddrRespDto()).ifPresent(address -> {
                        r.setDetailAddress(address.getReceiveAddress());
                        r.setPhone(address.getReceivePhone());
                        r.setCity(address.getCity());
                        r.setDistrict("");
                        r.setAreaCode("");
                        r.setProvince(address.getProvince());
                        r.setKey(address.getReceiveName());
                        r.setContacts(address.getReceiveName());
                    }));
                    break;
                default:
                    break;
            }
            // Batches count as enabled when any item, gift items included, has a delivery batch
            // number.
            wmsOrderBaseDto.setEnableBatch(order.getItemList().stream().anyMatch(o -> StringUtils.isNotBlank(o.getDeliveryItemBatchNo())));
            // Same keying as refundProcess: non-gift items by SKU or "SKU:batch", first item kept
            // on duplicates.
            Map<String, SaleOrderItemExtRespDto> itemMap = order.getItemList().stream().filter(f -> !YesOrNoEnum.isYes(f.getGift())).collect(Collectors.toMap(o -> o.getSkuCode() + Optional.ofNullable(o.getBatchNo()).map(b -> ":" + b).orElse(""), Function.identity(), (o, o1) -> o));
            wmsOrderBaseDto.getItemLines().forEach(line -> Optional.ofNullable(Optional.ofNullable(itemMap.get(line.getCargoCode() + ":" + line.getBatch())).orElseGet(() -> itemMap.get(line.getCargoCode()))).ifPresent(tradeItem -> {
                // The line amount and sale price are copied as given by the order rather than
                // computed from quantity.
                line.setAmount(tradeItem.getLineAmount());
                line.setSkuPrice(tradeItem.getSalePrice());
                line.setIntegral(YesOrNoEnum.isYes(tradeItem.getIntegral()));
            }));
        });
    }

    private void tradeRemark(WmsOrderBaseDto wmsOrderBaseDto, BizSaleOrderRespDto order) {
        if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
            ((WmsStockOutOrderReqDto) wmsOrderBaseDto).setRemark(order.getSellerRemark());
            // Customer refunding orders get a remark of platform order number, customer name, a
            // fixed cost note and the seller remark, with a missing seller remark taken as empty.
            if (CsPcpBusinessTypeEnum.CUSTOMER_REFUNDING_ORDER.getCode().equals(wmsOrderBaseDto.getBusinessType())) {
                ((WmsStockOutOrderReqDto) wmsOrderBaseDto).setRemark(order.getPlatformOrderNo() + order.getCustomerName() + "费用：现金-退换货" + Optional.ofNullable(order.getSellerRemark()).orElse(""));
            }
        }
    }

    /**
     * 其他出库单合单号至WMS
     *
     * @param wmsOrderBaseDto
     */
    private void otherOutHandler(WmsOrderBaseDto wmsOrderBaseDto) {
        log.info("其他出库单传合单号至WMS：{}", JSON.toJSONString(wmsOrderBaseDto));
        try {
            // Called from transferOutNo for several types but acts only on OTHER_OUT, using the
            // third order number set just before.
            if (wmsOrderBaseDto.getBusinessType().equals(CsPcpBusinessTypeEnum.OTHER_OUT.getCode())) {
                CsOtherStorageOrderRespDto otherStorageOrder = RestResponseHelper.extractData(csOtherStorageOrderQueryApi.queryByOtherStorageNo(wmsOrderBaseDto.getThirdOrderNo()));
                if (ObjectUtil.isNotEmpty(otherStorageOrder)) {
                    // The other storage order's merge order number becomes the merge master order
                    // code.
                    wmsOrderBaseDto.setKmhMasterOrderCode(otherStorageOrder.getMergeOrderNo());
                }
                // Settlement organization is filled here too, since other-out orders do not pass
                // through settingOrder.
                this.buildSettlementOrg(wmsOrderBaseDto);
            }
        } catch (Exception e) {
            log.error("其他出库单传合单号至WMS异常：{}", e.getMessage());
            log.error(e.getMessage(), e);
        }

    }

    /**
     * 设置合单相关信息
     *
     * @param wmsOrderBaseDto
     * @param order
     */
    private void kmhHandler(WmsOrderBaseDto wmsOrderBaseDto, BizSaleOrderRespDto order) {
        // For allot sale the method ends here, so no tag list, merge code or merge message is set.
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(wmsOrderBaseDto.getBusinessType())) {
            Optional.ofNullable(order.getTagList()).filter(CollUtil::isNotEmpty).map(tags -> tags.stream().filter(t -> Objects.equals("GS001", t.getTagCode())).findFirst()).ifPresent(t -> {
            });
            return;
        }

        if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
            ((WmsStockOutOrderReqDto) wmsOrderBaseDto).setOrderTagList(order.getTagList().stream().map(OrderTagBaseRespDto::getTagCode).distinct().collect(Collectors.toList()));
        }
        String s = order.getPlatformOrderNo();
        Integer type = SaleOrderLevelEnum.ORIGINAL.getType();
        // Original and main orders end here; only child orders take part in merging.
        if (Objects.equals(type, order.getOrderLevel()) || Objects.equals(SaleOrderLevelEnum.MAIN.getType(), order.getOrderLevel())) {
            return;
        }
        CountRelateNoticeOrderReqDto countRelateNoticeOrderReqDto = new CountRelateNoticeOrderReqDto();
        countRelateNoticeOrderReqDto.setMasterOrderNo(s);
        countRelateNoticeOrderReqDto.setType(3);
        // Counts notice orders related to the platform order number with request type 3.
        CountRelateNoticeOrderRespDto countRelateNoticeOrderRespDto = RestResponseHelper.extractData(outNoticeOrderQueryApi.countRelateNoticeOrder(countRelateNoticeOrderReqDto));
        log.info("要合单的信息:{},渠道单号为:{}", JSONObject.toJSONString(countRelateNoticeOrderRespDto), s);
        Optional.ofNullable(countRelateNoticeOrderRespDto).ifPresent(r -> {
            // The request type is fixed at 3 above, so this branch turns on isAllSplit: while not
            // all split, the platform order number becomes the merge code with split number 0.
            if (!r.isAllSplit() || countRelateNoticeOrderReqDto.getType() != 3) {
                wmsOrderBaseDto.setKmhMasterOrderCode(s);
                wmsOrderBaseDto.setOrderSplitNum(0);
                return;
            }
            // When all are split, the merge code is set only if this warehouse has at least one
            // related order, e.g. detail map {W01: 2} sets it for W01 but not for W02.
            if (countRelateNoticeOrderReqDto.getType() == 3 && r.isAllSplit() && r.getDetailMap().getOrDefault(wmsOrderBaseDto.getWarehouseCode(), 0L) >= 1) {
                wmsOrderBaseDto.setKmhMasterOrderCode(s);
                wmsOrderBaseDto.setOrderSplitNum(0);
            }
        });
        // A merge message is tried only when the count exists and everything is split; any failure
        // is logged and the push goes on.
        if (!(Objects.isNull(countRelateNoticeOrderRespDto) || !countRelateNoticeOrderRespDto.isAllSplit())) {
            try {
                this.sendOrderMergeMq(wmsOrderBaseDto, order);
            } catch (Exception e) {
                log.info("发送合单指令出错", e);
            }
        }
    }

    private void sendOrderMergeMq(WmsOrderBaseDto wmsOrderBaseDto, BizSaleOrderRespDto order) {
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(wmsOrderBaseDto.getBusinessType())) {
            if (CollectionUtils.isEmpty(order.getTagList())) {
                log.info("销售调拨类型订单未打标签");
                return;
            }
            //这边只关注门红的
            if (!order.getTagList().contains("GS001")) {
                log.info("销售调拨类型订单未打开门红标签");
                return;
            }
        }

        if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto
                && order.getTagList().contains("GS001")) {
            if (Optional.ofNullable(((WmsStockOutOrderReqDto) wmsOrderBaseDto).getRemark()).map(r -> r.contains("开门红")).orElse(false)) {
                ((WmsStockOutOrderReqDto) wmsOrderBaseDto).setRemark("开门红;" + ((WmsStockOutOrderReqDto) wmsOrderBaseDto).getRemark());
            }
        }

        Integer type = SaleOrderLevelEnum.ORIGINAL.getType();
        // Original and main orders send no merge message.
        if (Objects.equals(type, order.getOrderLevel()) || Objects.equals(SaleOrderLevelEnum.MAIN.getType(), order.getOrderLevel())) {
            log.info("原单或者主单，不需要推送合单指令");
            return;
        }

        // The cache holds the child sale order numbers already pushed for this platform order; a
        // missing or empty entry starts a new list.
        List<String> orderMergeList = cacheService.getCache(redisMergeOrderGroup, order.getPlatformOrderNo(), List.class);
        log.info("获取缓存中请求次数={}", JSONObject.toJSONString(orderMergeList));
        if (CollectionUtils.isEmpty(orderMergeList)) {
            orderMergeList = new ArrayList<>();
        }
        // A repeated push of the same child adds it again; the containsAll check below is not
        // affected by duplicates.
        orderMergeList.add(order.getSaleOrderNo());
        SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
        saleOrderQueryReqDto.setPlatformOrderNo(order.getPlatformOrderNo());
        // Obsolete and split orders are left out so only live children count toward completion.
        saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(
                SaleOrderStatusEnum.OBSOLETE.getCode(),
                SaleOrderStatusEnum.SPLIT.getCode()
        ));
        List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
        log.info("合单渠道单信息:{},{}", saleOrderQueryReqDto.getPlatformOrderNo(), JSONObject.toJSON(saleOrderRespDtos));
        List<String> orderNoList = saleOrderRespDtos.stream().map(SaleOrderRespDto::getSaleOrderNo).collect(Collectors.toList());
        // Example: children S1, S2, S3; pushing S3 with S1 and S2 cached makes the list cover all
        // and the message is sent, while pushing S2 with only S1 cached stores S1, S2 and stops.
        boolean b = orderMergeList.containsAll(orderNoList);
        if (!b) {
            cacheService.setCache(redisMergeOrderGroup, order.getPlatformOrderNo(), orderMergeList);
            log.info("不是渠道单最后一个子单，不推送合单指令");
            return;
        }
        // The entry is removed before sending, so a later push of the same platform order starts
        // from an empty list.
        cacheService.delCache(redisMergeOrderGroup, order.getPlatformOrderNo());
        if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
            // Children are grouped by physical warehouse and one delayed message is sent per
            // warehouse listed in zhWhs, carrying the platform order number, that warehouse's
            // child count and its code.
            Map<String, List<SaleOrderRespDto>> physicsWarehouseGroup = saleOrderRespDtos.stream().collect(Collectors.groupingBy(SaleOrderRespDto::getPhysicsWarehouseCode));
            for (String physiceWarehouseCode : physicsWarehouseGroup.keySet()) {
                List<SaleOrderRespDto> saleOrderList = physicsWarehouseGroup.get(physiceWarehouseCode);
                // 只对配置的仓库发送合单消息
                if (saleOrderList.size() < 1 || !zhWhs.contains(physiceWarehouseCode)) {
                    continue;
                }
                log.info("订单推送wms合单:{}", physiceWarehouseCode);
                MessageVo messageVo = new MessageVo();
                messageVo.setData(order.getPlatformOrderNo());
                messageVo.setExtValue1(saleOrderList.size());
                messageVo.setExtValue2(physiceWarehouseCode);
                // The message goes to the external topic with a delay value of 60 passed to the MQ
                // service.
                commonsMqService.sendDelaySingleMessage("OP_EXTERNAL_TOPIC",
                        "ORDER_MERGE_TAG",
                        messageVo, 60L);
            }
        }
    }

    private String getThirdOrderNo(BizSaleOrderRespDto order) {
        // The split platform number is used only when it and the EAS order number are both
        // non-blank; otherwise a non-blank EAS order number, else the sale order number. For
        // example split P-1 with blank EAS gives the sale order number.
        return Optional.ofNullable(order.getSplitPlatformNo()).filter(r -> StringUtils.isNotBlank(r) && StringUtils.isNotBlank(order.getEasOrderNo())).orElseGet(() -> Optional.ofNullable(order.getEasOrderNo()).filter(StringUtils::isNotBlank).orElseGet(order::getSaleOrderNo));
    }

    private void orderLineMarge(WmsOrderBaseDto wmsOrderBaseDto) {
        if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
            // Out order lines are collapsed by cargo code alone; the first line of each code is
            // kept and receives the summed plan quantity, e.g. A 5 and A 3 give one line A 8, and
            // other fields of later lines are dropped.
            wmsOrderBaseDto.setItemLines(new ArrayList<>(wmsOrderBaseDto.getItemLines().stream().collect(Collectors.toMap(WmsItemLine::getCargoCode, Function.identity(), (o, o1) -> {
                o.setPlanQuantity(o.getPlanQuantity().add(o1.getPlanQuantity()));
                return o;
            })).values()));
        }
    }

    /**
     * 按照商品和批次维度合并明细行
     *
     * @param wmsOrderBaseDto
     */
    private void orderLineBatchMarge(WmsOrderBaseDto wmsOrderBaseDto) {
        if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
            Map<String, WmsItemLine> itemMap = Maps.newHashMap();
            for (WmsItemLine itemLine : wmsOrderBaseDto.getItemLines()) {
                // The key joins cargo code and batch, with a missing batch rendered as "null", so
                // A with batch B1 and A without batch stay separate lines.
                String key = itemLine.getCargoCode() + "_" + itemLine.getBatch();
                WmsItemLine item = itemMap.getOrDefault(key, null);
                if (null == item) {
                    // The first line of each key is reused and mutated, so it keeps its own fields
                    // and gains the later lines' quantities, e.g. A_B1 2 plus A_B1 3 gives 5.
                    item = itemLine;
                } else {
                    item.setPlanQuantity(BigDecimalUtils.add(item.getPlanQuantity(), itemLine.getPlanQuantity()));
                }
                itemMap.put(key, item);
            }
            // Lines come back in hash map order, not in their incoming order.
            wmsOrderBaseDto.setItemLines(Lists.newArrayList(itemMap.values()));
        }
    }

    private void syncLogistics(WmsOrderBaseDto wmsOrderBaseDto) {
        // 处理保存物流信息
        try {
            // Records a type 1 logistics entry with status "1", the current third order number and
            // the current time as ship and start time; any failure is printed and ignored.
            CsLogisticsInfoReqDto dataInfo = new CsLogisticsInfoReqDto();
            dataInfo.setType(1);
            dataInfo.setCspNo(wmsOrderBaseDto.getThirdOrderNo());
            dataInfo.setStatus("1");
            dataInfo.setShipTime(new Date());
            dataInfo.setDeliveStartTime(new Date());
            csLogisticsInfoApi.addCsLogisticsInfo(dataInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 业务类型参数转换
     *
     * @param wmsOrderBaseDto
     */
    private void businessTypeTransfer(WmsOrderBaseDto wmsOrderBaseDto) {
        switch (CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) {
            case ALLOT_OUT:
            case MAIYOU_ALLOT_OUT:
            case ALLOT_BC_EFFICACY:
            case ALLOT_LOSE_EFFICACY:
                // Entry orders become ALLOT_IN_ONLY; out orders keep their type when they cross
                // warehouses and become ALLOT_OUT_ONLY when the receiver warehouse equals the
                // sender. A receiver without a warehouse code counts as crossing.
                wmsOrderBaseDto.setBusinessType(Objects.equals(wmsOrderBaseDto.getOrderType(), "in") ?
                        CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode()
                        : (this.isAcross((WmsStockOutOrderReqDto) wmsOrderBaseDto) ? wmsOrderBaseDto.getBusinessType() : CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode()));
                break;
            case ALLOT_OUT_ONLY:
            case ALLOT_IN_ONLY:
            case ORDER_SALES_OUT:
            case PRESALE_ORDER:
            case ORDER_SALES_REFUND:
            case PURCHASE_REFUND:
            case OUTSOURCE_REFUND:
            case OTHER_IN:
            case OTHER_OUT:
            case INTERNAL_DEAL:
            case AGENCY_ORDER:
            case INTEGRAL_ORDER:
            case REPLENISHMENT_ORDER:
            case ACTIVITY_ORDER:
            case CUSTOMER_REFUNDING_ORDER:
            case COMPENSATION_ORDER:
            case QUALITY_REFUNDING_ORDER:
            case REPLENISH_ORDER:
            case COMMON_ORDER:
            case PURCHASE:
            case OUTSOURCE:
            case ALLOT_SALE:
            case ALLOT_LOGIC_OUT:
            case INSPECTION_QUALIFIED:
            case ALLOT_SALE_BH:
            case BC_ALLOT:
            case CC_ALLOT:
            case CB_ALLOT:
            case MAIYOU_BC_ALLOT:
            case PRODUCTION:
            case PRODUCT_REPAIR:
            case INTERNAL_DEAL_RETURN:
            case OTHER_OUT_STOCK:
            case SHOPPE_ORDER:
            case DEALER_CHANNEL_ORDER:
            case ALLOT_ONLY_RECORD:
            case BATCH_ADJUST:
            case INVENTORY_ADJUST:
            case CHECK_STOCK:
            case LOCK_ORDER:
            case SHARE_GOODS_ORDER:
            case DICT_ALLOT_WAREHOUSE:
            case DICT_ALLOT_CONSIGNMENT_SALE:
            case DICT_ALLOT_STORE_ENQUIRY:
            case DICT_ALLOT_WAREHOUSE_DELIVERY:
            case DICT_ALLOT_STORE_ENQUIRY_REFUND:
            case DICT_ALLOT_STORE_RAISED:
            case DICT_ALLOT_STAFF_BORROW:
            case DICT_ALLOT_STAFF_RETURN:
            case DICT_ALLOT_PRODUCTION_BORROW:
            case DICT_ALLOT_PRODUCTION_RETURN:
            case AFTER_SALE:
            case PRODUCTION_MATERIALS:
            case PRODUCTION_MATERIALS_RETURN:
            case IN_TRANSIT_TRANSFER:
            case IN_TRANSIT_ADJUSTMENT:
                // These types are sent with their code unchanged.
                break;
            case NUTRITION_INTEGRAL:
                wmsOrderBaseDto.setBusinessType(CsPcpBusinessTypeEnum.INTEGRAL_ORDER.getCode());
                break;
            case SALE_RETURN_INTERNAL_DEAL:
                wmsOrderBaseDto.setBusinessType(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode());
                break;
            default:
                // Every other type, claim posting and claim reissue among them, is sent as
                // ORDER_SALES_OUT, and later steps in editData see that code.
                wmsOrderBaseDto.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
                break;
        }
    }

    private boolean isAcross(WmsStockOutOrderReqDto wmsOrderBaseDto) {
        // True unless the receiver has a non-blank warehouse code equal to the sending warehouse
        // code.
        return !Optional.ofNullable(wmsOrderBaseDto.getReceiverInfo())
                .filter(re -> StringUtils.isNotBlank(re.getWarehouseCode()))
                .map(re -> Objects.equals(re.getWarehouseCode(), wmsOrderBaseDto.getWarehouseCode())).orElse(false);
    }

    private WmsStockEntryOrderReqDto transferWmsStockEntryOrderReqDto(String reqStr) {

        // The entry path runs only the shared editData chain; logical allot, default receiver
        // customer and order source apply to out orders only.
        WmsStockEntryOrderReqDto wmsStockEntryOrderReqDto = JSONObject
                .parseObject(reqStr, WmsStockEntryOrderReqDto.class);
        this.editData(wmsStockEntryOrderReqDto);
        return wmsStockEntryOrderReqDto;
    }

    private WmsStockOutOrderReqDto transferWmsStockOutOrderReqDto(String reqStr) {
        // editData must run first because the steps below read the rewritten business type and the
        // customer code set during editing.
        WmsStockOutOrderReqDto wmsStockOutOrderReqDto = JSONObject.parseObject(reqStr, WmsStockOutOrderReqDto.class);
        this.editData(wmsStockOutOrderReqDto);
        // 判断是否逻辑调拨
        this.setLogicalAllot(wmsStockOutOrderReqDto);
        // 收货客户为空给默认值
        Optional.ofNullable(wmsStockOutOrderReqDto.getReceiverInfo()).ifPresent(r -> r.setCustomerCode(Optional.ofNullable(r.getCustomerCode()).filter(StringUtils::isNotEmpty).orElse(defaultCustomer)));
        // Runs last, after the type rewrites of businessTypeTransfer and transferOutNo.
        this.setOrderSrc(wmsStockOutOrderReqDto);
        return wmsStockOutOrderReqDto;
    }

    private void setOrderSrc(WmsStockOutOrderReqDto wmsStockOutOrderReqDto) {
        // Transfer-like types get order source "DB"; others leave the field as parsed.
        switch (CsPcpBusinessTypeEnum.getByCode(wmsStockOutOrderReqDto.getBusinessType())) {
            case ALLOT_OUT:
            case MAIYOU_ALLOT_OUT:
            case ALLOT_OUT_ONLY:
            case ALLOT_IN_ONLY:
            case ALLOT_BC_EFFICACY:
            case INTERNAL_DEAL:
            case ALLOT_SALE:
            case ALLOT_LOGIC_OUT:
            case INSPECTION_QUALIFIED:
            case ALLOT_LOSE_EFFICACY:
            case ALLOT_SALE_BH:
            case BC_ALLOT:
            case CC_ALLOT:
            case CB_ALLOT:
            case MAIYOU_BC_ALLOT:
            case ALLOT_ONLY_RECORD:
            case DICT_ALLOT_WAREHOUSE:
            case DICT_ALLOT_CONSIGNMENT_SALE:
            case IN_TRANSIT_TRANSFER:
                wmsStockOutOrderReqDto.setOrderSrc("DB");
                break;
            default:
                break;
        }
    }

    private void loadCustomerData(WmsOrderBaseDto wmsOrderBaseDto) {
        try {
            String businessType = wmsOrderBaseDto.getBusinessType();

            // Runs first in editData, so the business type is still the incoming code here; any
            // exception is logged and the remaining steps still run.
            switch (CsPcpBusinessTypeEnum.getByCode(businessType)) {

                case ORDER_SALES_OUT:
                case PRESALE_ORDER:
                case ORDER_SALES_REFUND:
                case AGENCY_ORDER:
                case NUTRITION_INTEGRAL:
                case INTEGRAL_ORDER:
                case REPLENISHMENT_ORDER:
                case ACTIVITY_ORDER:
                case CUSTOMER_REFUNDING_ORDER:
                case COMPENSATION_ORDER:
                case QUALITY_REFUNDING_ORDER:
                case OTHER_OUT_STOCK:
                case SHOPPE_ORDER:
                case INTERNAL_DISTRIBUTION:
                case SECONDARY_DISTRIBUTION:
                case DEALER_CHANNEL_ORDER:
                    // Sale-like and refund types fill customer data from the customer archive
                    // using the receiver's customer code.
                    this.doSettingCustomer(wmsOrderBaseDto);
                    break;
                case OTHER_IN:
                    //其他入库直接设置默认客户QTKH
                    wmsOrderBaseDto.setCustomerCode(defaultCustomer);
                    // Other-in orders always use the default customer code and name, replacing
                    // whatever came in.
                    wmsOrderBaseDto.setReceiveCustomerName(defaultCustomerName);
                    break;
                case OTHER_OUT:
                    // Other-out is cast to the out DTO; the receiver's customer code is defaulted
                    // only when blank, while the name is always the default.
                    WmsStockOutOrderReqDto wmsStockOutOrder = (WmsStockOutOrderReqDto) wmsOrderBaseDto;
                    Optional.ofNullable(wmsStockOutOrder.getReceiverInfo()).ifPresent(re -> {
                        // 其他客户为空，设置QTKH
                        re.setCustomerCode(Optional.ofNullable(re.getCustomerCode()).filter(StringUtils::isNotBlank).orElse(defaultCustomer));
                    });
                    wmsOrderBaseDto.setReceiveCustomerName(defaultCustomerName);
                    break;
                case ALLOT_SALE:
                    if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
                        // The transfer sale order supplies the CRM and transfer CRM order numbers,
                        // and its customer's archive fills print flags, remarks, receiver customer
                        // code (the EAS code) and receive name; the receiver must already exist.
                        Optional.ofNullable(saleOrderReportQueryApi.getTransferSaleOrder(wmsOrderBaseDto.getRelevanceNo()).getData()).ifPresent(order -> {
                            wmsOrderBaseDto.setCrmOrderNo(order.getSaleOrderNo());
                            wmsOrderBaseDto.setDbCrmOrderNo(order.getPlatformOrderNo());
                            Optional.ofNullable(RestUtil.checkResponse(customerQueryApi.queryByCode(order.getCustomerCode()))).ifPresent(customer -> {
                                        log.info("推送wms拉取的客户信息:{}", JSONObject.toJSONString(customer));
                                        wmsOrderBaseDto.setFinancialPrint(customer.getFinancialPrint());
                                        wmsOrderBaseDto.setReportsPrint(customer.getReportsPrint());
                                        wmsOrderBaseDto.setInformationRemarks(customer.getInformationRemarks());
                                        wmsOrderBaseDto.setExtraMaterial(customer.getExtraMaterial());
                                        ((WmsStockOutOrderReqDto) wmsOrderBaseDto).getReceiverInfo().setCustomerCode(customer.getEasCode());
                                        wmsOrderBaseDto.setReceiveCustomerName(customer.getName());
                                    }
                            );
                        });
                    }
                    break;
                default:
                    // Types not listed, claim orders included, also load customer data from the
                    // archive.
                    this.doSettingCustomer(wmsOrderBaseDto);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error("推送wms销售单读取客户异常:{}", e.getMessage());
        }
    }

    private void doSettingCustomer(WmsOrderBaseDto wmsOrderBaseDto) {
        log.info("doSettingCustomer：{}", JSON.toJSONString(wmsOrderBaseDto));
        if (wmsOrderBaseDto instanceof WmsStockOutOrderReqDto) {
            WmsStockOutOrderReqDto wmsStockOutOrderReqDto = (WmsStockOutOrderReqDto) wmsOrderBaseDto;
            // Only out orders with a non-empty receiver customer code are filled; the archive is
            // looked up by that code and the receiver code is then replaced by the customer's EAS
            // code.
            Optional.ofNullable(wmsStockOutOrderReqDto.getReceiverInfo()).map(WmsStockOutOrderReqDto.ReceiverInfo::getCustomerCode).filter(StringUtils::isNotEmpty).flatMap(customerCode -> Optional.ofNullable(RestUtil.checkResponse(customerQueryApi.queryByCode(customerCode)))).ifPresent(customer -> {
                log.info("推送wms拉取的客户信息:{}", JSONObject.toJSONString(customer));
                // 收货人信息默认从客户档案获取

                wmsStockOutOrderReqDto.setFinancialPrint(customer.getFinancialPrint());
                wmsStockOutOrderReqDto.setReportsPrint(customer.getReportsPrint());
                wmsStockOutOrderReqDto.setExtraMaterial(customer.getExtraMaterial());
                wmsStockOutOrderReqDto.setInformationRemarks(customer.getInformationRemarks());

                wmsStockOutOrderReqDto.getReceiverInfo().setCustomerCode(customer.getEasCode());
                wmsStockOutOrderReqDto.setReceiveCustomerName(customer.getName());
                // Claim orders still have their incoming type here, as loadCustomerData runs
                // before businessTypeTransfer, and also get the archive's own customer code as
                // receive customer code.
                switch (CsPcpBusinessTypeEnum.getByCode(wmsOrderBaseDto.getBusinessType())) {
                    case CLAIM_POSTING:
                    case CLAIM_REISSUE:
                        //收货客户
                        wmsStockOutOrderReqDto.setReceiveCustomerCode(customer.getCode());
                        break;
                    default:
                        break;
                }
            });
        }


    }

    /**
     * 加载仓库地址
     *
     * @param warehouseCode 仓库编码
     * @return 仓库地址对象
     */
    private CsWarehouseAddressRespDto loadAddress(String warehouseCode) {
        CsWarehouseAddressParamQueryDto req = new CsWarehouseAddressParamQueryDto();
        // Page size 1 returns at most the first address of the warehouse; no address yields a new
        // empty record instead of null.
        req.setPageNum(1);
        req.setPageSize(1);
        req.setWarehouseCode(warehouseCode);
        PageInfo<CsWarehouseAddressRespDto> dtoPageInfo = RestResponseHelper.extractData(csWarehouseAddressQueryApi.queryPageInfo(req));
        return Optional.ofNullable(dtoPageInfo.getList()).filter(CollectionUtils::isNotEmpty).map(list -> list.get(0)).orElse(new CsWarehouseAddressRespDto());
    }


    //销售出获取下EAS审核时间
    private void saleOrderEASVerify(WmsOrderBaseDto wmsOrderBaseDto) {
        try {
            log.info("销售出获取EAS审核时间：{}", JSON.toJSONString(wmsOrderBaseDto));
            // Runs after transferOutNo, so a relevance number cleared for transfer or other-out
            // types skips the lookup, and a replaced one is looked up as given.
            if (ObjectUtil.isNotEmpty(wmsOrderBaseDto) && StringUtils.isNotBlank(wmsOrderBaseDto.getRelevanceNo())) {
                BizSaleOrderRespDto saleOrder = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(wmsOrderBaseDto.getRelevanceNo()));
                if (ObjectUtil.isNotEmpty(saleOrder) && ObjectUtil.isNotEmpty(saleOrder.getEasVerifyTime())) {
                    log.info("销售单信息：{}", JSON.toJSONString(saleOrder));
                    // The EAS verify time is formatted with the date-time pattern into the finance
                    // audit time; orders without it leave the field unset.
                    wmsOrderBaseDto.setFinanceAuditTime(com.brasanor.util.DateUtil.format(saleOrder.getEasVerifyTime(), DatePattern.DATETIME_PATTERN.getPattern()));
                }
            }
        } catch (Exception e) {
            log.info("销售出获取EAS审核时间异常");
            log.error(e.getMessage(), e);
        }
    }

    //存放计费组织
    private void buildSettlementOrg(WmsOrderBaseDto wmsOrderBaseDto) {
        log.info("存放计费组织：{}", JSON.toJSONString(wmsOrderBaseDto));
        if (StringUtils.isNotBlank(wmsOrderBaseDto.getLogicWarehouseCode())) {
            // Needs a logic warehouse code; without one, sapCkdm and the settlement name stay as
            // they were.
            CsLogicWarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryWarehouseTypeByCode(wmsOrderBaseDto.getLogicWarehouseCode()));
            if (ObjectUtil.isNotEmpty(warehouseRespDto)) {
                // sapCkdm takes the cost organization when non-blank, else the cargo escheatage
                // id, replacing the organization code settingOrder set earlier.
                wmsOrderBaseDto.setSapCkdm(StringUtils.isNotBlank(warehouseRespDto.getCostOrg()) ? warehouseRespDto.getCostOrg() : warehouseRespDto.getCargoEscheatageId());
                // An existing settlement organization name is kept; only a blank one takes the
                // cargo escheatage name.
                if (StringUtils.isBlank(wmsOrderBaseDto.getSettlementOrgName())) {
                    wmsOrderBaseDto.setSettlementOrgName(warehouseRespDto.getCargoEscheatageName());
                }
            }
        }
        log.info("存放计费组织值：{}，{}", wmsOrderBaseDto.getSapCkdm(), wmsOrderBaseDto.getSettlementOrgName());
    }
}
