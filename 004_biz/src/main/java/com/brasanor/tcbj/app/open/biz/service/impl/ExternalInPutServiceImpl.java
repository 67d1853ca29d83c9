/*
 * Receives requests from external systems (CSP, EAS, SAP, WMS, E3 and the YYJ order feed). Each
 * public method checks the required fields, then either publishes the payload on OP_EXTERNAL_TOPIC
 * through sendMessage or calls the trade, transform, inventory and report services directly. Sale
 * orders take the longest path: addProcess and addMaiyouProcess normalise the map, and
 * doAddProcess rejects duplicates and preempts channel or logic stock; where stock is preempted,
 * the order message is sent only after preemption succeeds, so a failure leaves nothing queued.
 * The cache group SALE_ORDER_NO_KEY is shared state linking a platform order number to the sale
 * order number reserved for it: getSaleOrderNo writes it, releaseInventory reads it and
 * abolishPcpOrder deletes it. Distributed locks from lockService guard refund verification,
 * in-transit internal deals and the return-deal idempotency check, and the static whitelist makes
 * submission and cancellation return early for listed platform numbers.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.center.track.api.dto.request.PcpSystemApiLogReqDto;
import com.brasanor.cube.center.track.api.dto.response.PcpSystemApiLogRespDto;
import com.brasanor.cube.center.track.api.query.IPcpOpenapiLogQueryApi;
import com.brasanor.cube.center.track.api.query.ITransactionNodeRecordQueryApi;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISaleOrderMergeDataApi;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.request.CargoInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.request.ShInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.response.CostCenterRespDto;
import com.brasanor.tcbj.api.dto.response.CsLogisticsInfoRespDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.QualityInspectionDataRespDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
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
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.app.open.biz.convert.TransferOrderConvert;
import com.brasanor.tcbj.app.open.biz.dto.response.RpLogisticsDeliveredInfoDetailRespDto;
import com.brasanor.tcbj.app.open.biz.service.IApiLogService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.biz.service.IExternalDataService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.service.IFileTranslationService;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.app.open.biz.service.IMultiAllotOrderService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.biz.utils.DateUtils;
import com.brasanor.tcbj.app.open.biz.utils.ParamUtil;
import com.brasanor.tcbj.app.open.dao.das.ExternalApiInLogDas;
import com.brasanor.tcbj.app.open.dao.das.LimitsDas;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiInLogEo;
import com.brasanor.tcbj.app.open.dao.eo.LimitsEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.ApiLogReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.SaleOrderCarryToReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDetailDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.BusinessContextDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.CallbackHeaderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.CallbackRequestDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.EasSaleVerifyOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.EasSaleVerifyOrderItemDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.FhAllotOrderDetailDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.FhAllotOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.CspTransformStatusDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.InventoryQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.CsInventoryPreemptionOrderRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalChannelType;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalPlatformOrderStatusEnum;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.tcbj.center.openapi.api.external.IExternalCspApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutEasApi;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.tcbj.center.openapi.common.csp.constant.CspOrderStatusEnum;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateSpecialChannelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.tcbj.center.openapi.common.eas.constant.RouteMultiAllotNodeEnum;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackDetailReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOutSendBackDetailReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOutSendBackReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;
import com.brasanor.util.DateUtil;
import com.brasanor.util.JacksonUtil;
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
import com.brasanor.yundt.cube.center.inventory.constant.InternalTradeStatusEnum;
import com.brasanor.yundt.cube.center.inventory.constant.SendBackBizTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderClosedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateDetailExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderOptApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleRefundOptApi;
import com.brasanor.yundt.cube.center.trade.api.constant.AllotTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.EasVerifyStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.LockStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.LockTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderSourceEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleRefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.YesOrNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CspUpdateEasOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderSapAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundAddrReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderTagBaseRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderApi;
import com.brasanor.yundt.cube.center.transform.api.IPcpSaleRefundApi;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderSource;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderStatusEnum;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformAssert;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderItemQueryApi;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderPcpExtendQueryApi;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.PageSerializable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.inventory.api.entity.IReceiveDeliveryResultOrderApi;
import com.yunxi.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsInfoQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryResultOrderDto;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryResultOrderPageReqDto;
import com.yunxi.dg.base.center.report.api.inventory.IDgLogicWarehouseApi;
import com.yunxi.dg.base.center.report.api.inventory.IDgTransferOrderApi;
import com.yunxi.dg.base.center.report.api.share.IDgChannelInventoryApi;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehouseDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehousePageReqDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgTransferOrderDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgTransferOrderPageReqDto;
import com.yunxi.dg.base.center.report.dto.share.DgChannelInventoryDto;
import com.yunxi.dg.base.center.report.dto.share.DgChannelInventoryPageReqDto;
import com.yunxi.dg.base.center.share.dto.InventoryQueryReqDto;
import com.yunxi.dg.base.center.share.dto.calc.PreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.UpdatePreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.base.OperationDetailDto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jboss.logging.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Service implementation for inbound external requests, such as new sale orders.
 */
@Service
@Slf4j
public class ExternalInPutServiceImpl implements IExternalInPutService {

    /**
     * Publishes every forwarded payload on OP_EXTERNAL_TOPIC. sendMessage passes the response data
     * on to updateLog, and qualityInspectionDataSync uses this service directly to send its
     * batched messages.
     */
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

    /**
     * Only getUrlMap queries through this mapper, selecting samplecode, lotno and url from the
     * limits table.
     */
    @Resource
    private LimitsDas limitsDas;

    /**
     * Written only by updateLog, which stores the MQ response on the inbound log row named by the
     * payload's sendLogId.
     */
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

    /**
     * Backs three cache groups: SALE_ORDER_NO_KEY (platform order number to reserved sale order
     * number), GLOBAL_ORDER_LOCK (read before a CSP cancellation) and YYJ_CHILD_ORDER_NUM_GROUP
     * (expected child order count per YYJ parent).
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private IInternalTradeApi internalTradeApi;

    @Resource
    private IExternalCspApi externalCspRest;

    /**
     * Supplies the mutexes used for idempotency. Callers treat a null mutex as "already being
     * processed" and release a mutex they hold in a finally block.
     */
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

    /**
     * When true, YYJ orders look up a per-organisation virtual warehouse in the dictionary before
     * preemption. When false, they preempt without naming a warehouse.
     */
    @Value("${yundt.com.default.warehouseCode:true}")
    private Boolean isDefaultShareWarehouseCode;

    /**
     * End of the window in which logistics trajectory data is validated. It is parsed with the
     * datetime pattern on each call, and once the current time is past it the validation step is
     * skipped entirely.
     */
    @Value("${yundt.com.default.kmhEndDate:2025-12-31 23:59:59}")
    private String kmhEndDate;

    /**
     * Gate for addProcess: false rejects every new sale order with a maintenance message. It falls
     * back to true when the property is missing.
     */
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
     * Injected by bean name, so this field gets the externalWmsRest implementation. cancelToWms is
     * the only method here that uses it.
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


    /**
     * Entry point for new channel sale orders sent as a loose map. It validates mandatory fields,
     * returns early for whitelisted orders, checks the channel warehouse and address data, fills
     * defaults such as platformOrderStatus and releaseState, then hands off to doAddProcess, which
     * chooses between duplicate checks, preemption and messaging. The map is changed in place, so
     * every key added here travels with the message that doAddProcess finally sends.
     */
    @Override
    public void addProcess(Map<String, Object> dto) {
        log.info("isCspInterceptStatus=={}",isCspInterceptStatus);
        // isTrue fails with the given message when its condition is false, so a false property
        // blocks the whole request before any validation or lookup runs.
        AssertUtil.isTrue(isCspInterceptStatus, "PCP系统维护中...");

        log.info("新增销售订单请求入参:{}", JSON.toJSONString(dto));
        // Top-level mandatory fields. They are checked before the later toString calls on
        // orderType and platformOrderNo rely on them.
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
        // Every entry of itemReqDtoList must carry these keys. Preemption later reads itemNum and
        // skuCode from the same entries.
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
        // The address sub-map must hold receivePhone and receiveName. Province, city and street
        // are checked further down, after the direct-sales address lookup has run.
        ParamUtil.mustCheckKey(dto, "platformOrderAddrReqDto", "receivePhone", "receiveName");
        String orderType = dto.get("orderType").toString();
        String platformOrderNo = dto.get("platformOrderNo").toString();
        // Whitelisted platform numbers return without any processing or message, so the caller
        // sees success while nothing is created or reserved.
        if(whitePlatformNoList.contains(platformOrderNo)){
            log.info("csp渠道单号白名单=={}",platformOrderNo);
            return;
        }
        //校验供货仓是否存在
        externalDataService.checkChannelWarehouse(dto);

        // Direct-sales orders get their address names looked up and checked; every other type gets
        // a county name set a few lines below instead. Each order therefore passes through exactly
        // one of the two address helpers.
        if(Objects.equals(orderType, SaleOrderTypeEnum.BAIJIAN_DIRECT_SALES.getType())){
            //直营订单查询并校验收货地址名称信息
            externalDataService.queryAndCheckAddressNameInfo(dto);
        }
        // Runs after the direct-sales lookup, so it checks the address map in the state that
        // helper left it.
        ParamUtil.mustCheckKey(dto, "platformOrderAddrReqDto", "provinceCode", "cityCode", "receiveAddress");
        if(!Objects.equals(orderType, SaleOrderTypeEnum.BAIJIAN_DIRECT_SALES.getType())){
            externalDataService.setAddressCountyName(dto);
        }
        // putIfAbsent keeps a status the caller sent: a payload carrying audit_pass reaches the
        // audit branch of doAddProcess, and one without the key is treated as submit. releaseState
        // defaults to 1, which means channel stock is preempted.
        String orderStatus = "platformOrderStatus";
        dto.putIfAbsent(orderStatus, "submit");
        dto.putIfAbsent("releaseState", 1);
        //预售订单发布状态：0 待处理，1 已处理
        if(Objects.equals(orderType, SaleOrderTypeEnum.PRESALE_ORDER.getType())){
            // Presale orders are forced to 0, overriding any value the caller sent. doAddProcess
            // then skips channel preemption for them and sends the message straight away.
            dto.put("releaseState",0);
        }

        //特渠订单按easOrgId从字典配置中取对应供货仓
        if(Objects.equals(orderType, SaleOrderTypeEnum.SPECIAL_CHANNEL_ORDER.getType())){
            // The dictionary value is a JSON object mapping EAS organisation id to warehouse code.
            // storagePlace is overwritten only when the order's easOrgId has an entry; with no
            // dictionary row or no entry, a storagePlace sent by the caller stays as it is.
            DictDto dictDto = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "SPECIAL_CHANNEL_ORDER_VIRTUAL_WAREHOUSE").getData();
            log.info("获取特渠订单对应供货仓:{}", JSON.toJSONString(dictDto));
            if(Objects.nonNull(dictDto)){
                Map<String, String> map = JSON.parseObject(dictDto.getValue(), Map.class);
                Object easOrgId = dto.get("easOrgId");
                if(easOrgId!=null && map.containsKey(String.valueOf(easOrgId))){
                    dto.put("storagePlace", map.get(String.valueOf(easOrgId)));
                }
            }
        }

        //经销渠道一件代发订单
        if(Objects.equals(orderType, SaleOrderTypeEnum.DEALER_CHANNEL_ORDER.getType())){
            // Dealer channel orders also require actualCustomerName. storagePlace is only logged
            // here, not checked.
            ParamUtil.mustCheck(dto, "actualCustomerName");
            log.info("经销一件代发订单，物流收货客户名称:{},供货仓:{}", dto.get("actualCustomerName"), dto.get("storagePlace"));
        }
        // The status read back here is the one fixed by putIfAbsent above, so it is never null.
        doAddProcess(dto, dto.get(orderStatus).toString());
    }

    /**
     * 新增渠道订单
     *
     * @param dto 订单数据
     * @param orderStatus 提交：submit 审核通过：audit_pass
     */
    private void doAddProcess(Map<String, Object> dto, String orderStatus) {
        // Wraps the map in a JSONObject only for typed reads; all writes still go to dto, which is
        // what sendMessage publishes. The outer switch is on the status string. Submit checks
        // duplicates and preempts for the listed order types. audit_pass requires every live order
        // to carry the CSP cancel lock and swaps old preemptions for new ones. Any other status
        // does nothing and sends no message.
        JSONObject data = new JSONObject(dto);
        String platformOrderNo = data.getString("platformOrderNo");
        String orderChannelCode = data.getString("orderChannelCode");
        String orderType = data.getString("orderType");
        // releaseState is unboxed in the comparisons below. addProcess and addMaiyouProcess always
        // set it: 1 means preempt channel stock, 0 means skip that step.
        Integer releaseState = data.getInteger("releaseState");
        // negativeValidate starts as YES and switches to NO only when nothingCanOrderFlg is
        // exactly "Y". The audit branch passes it on, and releaseChildAndPreemptChild disables
        // negative-stock validation when it equals 0.
        Integer negativeValidate = YesOrNoEnum.YES.getType();
        String nothingCanOrderFlg = data.getString("nothingCanOrderFlg");
        if (Objects.equals(nothingCanOrderFlg, "Y")) {
            negativeValidate = YesOrNoEnum.NO.getType();
        }
        // For CSP orders, remark is moved to sellerRemark and remark is cleared before the message
        // is built.
        if (orderChannelCode.equals("CSP")) {
            dto.put("sellerRemark", dto.get("remark"));
            dto.put("remark", "");
        }
        // saleChannel mirrors marketChannel and becomes null when marketChannel is absent.
        dto.put("saleChannel",dto.get("marketChannel"));
        SaleOrderTypeEnum saleOrderTypeEnum = SaleOrderTypeEnum.enumOf(orderType);
        switch (orderStatus) {
            case "submit":
                // The listed types run the duplicate check, plus a logic-warehouse preemption for
                // the two not-reissue claim types, then fall through to the channel preemption
                // below. INTEGRAL_ORDER skips the check but still reaches preemption. Every other
                // type publishes the message and returns, so it is never preempted here.
                switch (saleOrderTypeEnum) {
                    case AGENCY_ORDER:
                    case COMPENSATION_ORDER:
                    case CUSTOMER_REFUNDING_ORDER:
                    case QUALITY_REFUNDING_ORDER:
                    case REPLENISH_ORDER:
                    case SHOPPE_ORDER:
                    case OTHER_OUT_STOCK:
                    case INTERNAL_DISTRIBUTION:
                    case SECONDARY_DISTRIBUTION:
                    case CHILD_DIRECT_SALES:
                    case PRESALE_ORDER:
                    case COMPENSATION_NOT_ORDER:
                    case BAIJIAN_DIRECT_SALES:
                    case MAIYOU_ALLOT:
                    case SPECIAL_CHANNEL_ORDER:
                    case DEALER_CHANNEL_ORDER:
                    case CLAIM_REISSUE:
                    case CLAIM_POSTING:
                    case BB_TRANSFER_CLAIM_NOT_REISSUE:
                    case DS_TRANSFER_CLAIMS_NOT_REISSUE:
                        //提交或审核通过禁止订单重复提交判断
                        PlatformOrderRespDto orderRespDto = RestResponseHelper
                                .extractData(platformOrderQueryApi.queryByPlatformNo(platformOrderNo));
                        // An existing channel order blocks resubmission when it is already
                        // converted (STATUS_0), or, for claims, has passed logistics first review
                        // (STATUS_5) or audit (STATUS_6). Any other existing state lets the
                        // resubmission go ahead.
                        if (orderRespDto != null) {
                            if (Objects.equals(orderRespDto.getTransferOrderStatus(),
                                    Integer.valueOf(PlatformTransformOrderStatus.STATUS_0.getCode()))) {
                                throw new BizException("渠道单已转单，不可重复提交");
                            }

                            if (Objects.equals(orderRespDto.getTransferOrderStatus(),
                                    Integer.valueOf(PlatformTransformOrderStatus.STATUS_5.getCode()))) {
                                throw new BizException("索赔单已物流初审，不可重复提交");
                            }

                            if (Objects.equals(orderRespDto.getTransferOrderStatus(),
                                    Integer.valueOf(PlatformTransformOrderStatus.STATUS_6.getCode()))) {
                                throw new BizException("索赔单已审核，不可重复提交");
                            }

                            // 根据渠道单号作废已存在的[渠道订单&销售订单]
                            try{
                                log.info("csp再次提交作废原有的渠道订单和销售订单");
                                RestResponseHelper.extractData(platformOrderApi.invalidPlatformOrderByPlatform(platformOrderNo));
                            }catch(Exception e){
                                log.info("csp再次提交作废原有的渠道订单和销售订单异常:{}",e.getMessage());
                            }
                        }
                        // The not-reissue claim types reserve the sale order number first so the
                        // logic-warehouse preemption can use it as sourceNo. The later
                        // preemptInventory call gets the same cached number back unless a sale
                        // order already uses it.
                        if (SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType().equals(orderType) || SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType().equals(orderType)) {
                            String saleOrderNo = getSaleOrderNo(platformOrderNo);
                            //新建索赔不再发货单逻辑 预占渠道仓定制库存
                            dto.put("saleOrderNo", saleOrderNo);
                            // getCheckInventoryReqDto requires logicWarehouseCode and a batch on
                            // every line. As a side effect it writes the resolved default
                            // warehouse fields into dto.
                            CsInventoryOperateReqDto inventoryOperateReqDto = getCheckInventoryReqDto(dto);
                            inventoryOperateReqDto.setSourceNo(saleOrderNo);
                            inventoryOperateReqDto.setSourceType(orderType);
                            inventoryOperateReqDto.setPlatformOrderNo(platformOrderNo);
                            inventoryOperateReqDto.setSourceSystem(CsSourceSystemEnum.CSP.getCode());
                            // This setSourceType replaces the orderType set above, so the request
                            // carries the CLAIM_REISSUE source type while businessType keeps the
                            // order type.
                            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.CLAIM_REISSUE.getCode());
                            inventoryOperateReqDto.setBusinessType(orderType);
                            inventoryOperateReqDto.setBatchCalculate(true);
                            // Negative stock is validated (1) for the BB claim type and not
                            // validated (0) for the DS claim type.
                            inventoryOperateReqDto.setNegativeValidate(1);
                            if (SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType().equals(orderType)) {
                                inventoryOperateReqDto.setNegativeValidate(0);
                            }
                            //添加不自动找替代仓参数为true
                            inventoryOperateReqDto.setDisablePreemptionFlag(true);
                            log.info("placeOrderPreempt==>下单预占库存,csInventoryOperateReqDto:{}", JSON.toJSONString(inventoryOperateReqDto));
                            RestResponse<Boolean> booleanRestResponse = csInventoryExposedApi.preemptInventory(inventoryOperateReqDto);
                            log.info("placeOrderPreempt==>下单预占库存返回的结果,booleanRestResponse:{}", JSON.toJSONString(booleanRestResponse));
                            // A false result is reported as a stock shortage, and the channel
                            // preemption and message below are not reached.
                            Boolean data1 = RestResponseHelper.extractData(booleanRestResponse);
                            AssertUtil.isTrue(data1, "库存不足");
                        }
                        break;
                    case INTEGRAL_ORDER:
                        break;
                    default:
                        log.info("发送销售订单MQ");
                        sendMessage("ORDER_ADD_PROCESS", dto);
                        return;
                }
                // Channel preemption runs only when releaseState is 1. preemptInventory puts
                // saleOrderNo into dto, so the published message carries the number the preemption
                // was booked under.
                if (releaseState == 1) {
                    boolean inventoryResult = preemptInventory(dto, platformOrderNo, orderChannelCode, orderType);
                    // preemptInventory returns true on every path that completes, so any failure
                    // has to come from its remote call rather than from this check.
                    AssertUtil.isTrue(inventoryResult, "库存不足");
                }
                log.info("发送销售订单MQ");
                sendMessage("ORDER_ADD_PROCESS", dto);
                break;
            // Audit pass after a CSP reversal. Every live sale order for the platform order (not
            // obsolete, not split) must carry the CSP_CANCEL lock type, otherwise the flow is
            // rejected as not reversed. When there is no live sale order, the check passes.
            case "audit_pass":
                //核实反审核时是否有反审核标识
                SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
                saleOrderQueryReqDto.setPlatformOrderNo(platformOrderNo);
                saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.SPLIT.getCode()));
                List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
                if(CollectionUtils.isNotEmpty(saleOrderRespDtos)){
                    List<SaleOrderRespDto> cspCancelSaleOrderList = saleOrderRespDtos.stream()
                            .filter(sale -> !Objects.equals(sale.getLockType(),LockTypeEnum.CSP_CANCEL.getType()))
                            .collect(Collectors.toList());
                    AssertUtil.isTrue(CollectionUtils.isEmpty(cspCancelSaleOrderList), "流程错误，单据未反审");
                }

                // Releases what the previous sale orders held and books the new quantities in one
                // updatePreempt call.
                if (releaseState == 1) {
                    log.info("更新渠道仓预占库存");
                    //释放掉原先预占的库存，再预占反审后库存
                    releaseChildAndPreemptChild(dto, platformOrderNo, orderType, negativeValidate);
                }
                // For audit_pass the message is sent whatever releaseState is.
                sendMessage("ORDER_ADD_PROCESS", dto);
                break;
            default:
                break;
        }
    }


    /**
     * 作废平台订单
     */
    private void abolishPcpOrder(String platformOrderNo, Integer orderSource, Long platformOrderId) {
        // Abolishes a channel order through the PCP order service with a fixed obsolete reason. It
        // then deletes the order's SALE_ORDER_NO_KEY cache entry, so the next getSaleOrderNo call
        // for the same platform number allocates a fresh sale order number.
        PcpOrderReqDto pcpOrderReqDto = new PcpOrderReqDto();
        pcpOrderReqDto.setPlatformOrderNo(platformOrderNo);
        pcpOrderReqDto.setOrderSource(orderSource);
        pcpOrderReqDto.setId(platformOrderId);
        pcpOrderReqDto.setObsoleteReason("外部系统调用(提交)作废单据");
        RestResponseHelper.extractData(pcpOrderApi.abolishPcpOrder(pcpOrderReqDto));
        String redisKey = platformOrderNo;
        cacheService.delCache(SALE_ORDER_NO_KEY, redisKey);
    }


    /**
     * Builds one channel-stock preemption, keyed by the sale order number reserved for the
     * platform order, and sends it to the channel inventory service. YYJ orders may target a
     * per-organisation virtual warehouse from the dictionary; other orders may target
     * storagePlace. In both cases the warehouse is forced only when canSplitFlag equals the NO
     * type.
     */
    private Boolean preemptInventory(Map<String, Object> dto, String platformOrderNo, String orderChannelCode, String orderType) {
        // Also stores the number in dto, so the caller and the published message share it.
        String saleOrderNo = getSaleOrderNo(platformOrderNo);
        dto.put("saleOrderNo", saleOrderNo);
        PreemptDto csInventoryOperateReqDto = new PreemptDto();
        // Starts with no forced virtual warehouse; only the split-flag branches below switch
        // forcing on.
        csInventoryOperateReqDto.setIsShoutVirtualWarehouse(Boolean.FALSE);
        if (isYyJOrder(orderType)) {
            if (isDefaultShareWarehouseCode) {
                // Dictionary YYJ_VIRTUAL_WAREHOUSE is a JSON object mapping easOrgId to a virtual
                // warehouse code. An organisation without an entry leaves the code unset, and the
                // order is preempted without a forced warehouse.
                DictDto dictDto = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "YYJ_VIRTUAL_WAREHOUSE").getData();
                log.info("获取营养家组织对应供货仓:{}", JSON.toJSONString(dictDto));
                if (Objects.nonNull(dictDto)) {
                    Map<String, String> map = JSON.parseObject(dictDto.getValue(), Map.class);
                    if (!Objects.isNull(dto.get("easOrgId")) && map.containsKey(String.valueOf(dto.get("easOrgId")))) {
                        csInventoryOperateReqDto.setShoutVirtualWarehouseCode(map.get(String.valueOf(dto.get("easOrgId"))));
                    }
                }
                // canSplitFlag defaults to 0 when absent and must be an Integer in the map.
                // Example: canSplitFlag NO with a mapped code forces that warehouse; NO without a
                // code, or any other flag value, does not force one.
                Integer canSplitFlag = (Integer)dto.getOrDefault("canSplitFlag",0);
                if(Objects.equals(canSplitFlag, YesOrNoEnum.NO.getType())
                        && StringUtils.isNotEmpty(csInventoryOperateReqDto.getShoutVirtualWarehouseCode())){
                    csInventoryOperateReqDto.setIsShoutVirtualWarehouse(Boolean.TRUE);
                }
            }
        } else {
            // For other orders, the caller's storagePlace is forced only for orders that cannot be
            // split. A splittable order that has a storagePlace still preempts without a forced
            // warehouse.
            Integer canSplitFlag = (Integer)dto.getOrDefault("canSplitFlag",0);
            if(Objects.equals(canSplitFlag, YesOrNoEnum.NO.getType()) && Objects.nonNull(dto.get("storagePlace"))){
                csInventoryOperateReqDto.setIsShoutVirtualWarehouse(Boolean.TRUE);
                String storagePlace = dto.get("storagePlace").toString();
                csInventoryOperateReqDto.setShoutVirtualWarehouseCode(storagePlace);
            }
            // validNegative is true unless nothingCanOrderFlg is "Y". The YYJ branch above never
            // sets it.
            Boolean negativeValidate = true;
            Object nothingCanOrderFlg = dto.get("nothingCanOrderFlg");
            if (Objects.equals(nothingCanOrderFlg, "Y")) {
                negativeValidate = false;
            }
            csInventoryOperateReqDto.setValidNegative(negativeValidate);
        }
        csInventoryOperateReqDto.setExternalOrderNo(platformOrderNo);
        csInventoryOperateReqDto.setSourceType(orderType);
        csInventoryOperateReqDto.setSourceNo(saleOrderNo);
        // Details come from the item list after compensation lines are filtered; see
        // getItemDtoList.
        csInventoryOperateReqDto.setDetails(getItemDtoList(dto, orderType));
        log.info("新增销售单预占库存入参:{}", JSON.toJSONString(csInventoryOperateReqDto));
        // The returned data is discarded; the method reports true once the call returns.
        RestResponseHelper.extractData(channelInventoryExposedApi.preempt(csInventoryOperateReqDto));
        return true;
    }


    /**
     * Turns itemReqDtoList into preemption lines against the order's channel warehouse. For
     * compensation and compensation-not-order types, lines whose replacementFlag is 0 are skipped,
     * and a missing flag counts as 0. Example: a compensation order with lines {A, flag 1} and {B,
     * no flag} preempts only A, while an agency order with the same lines preempts both.
     */
    private List<OperationDetailDto> getItemDtoList(Map<String, Object> dtoMap, String orderType) {
        List<OperationDetailDto> itemList = Lists.newArrayList();
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(dtoMap, "itemReqDtoList", List.class);
        for (Map<String, Object> map : itemReqDtoList) {
            JSONObject data = new JSONObject(map);
            Integer replacementFlag = 0;
            if(map.containsKey("replacementFlag")){
                replacementFlag = data.getInteger("replacementFlag");
            }
            if ((Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), orderType) ||
                    Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), orderType)) &&
                    Objects.equals(replacementFlag, 0)) {
                continue;
            }
            OperationDetailDto cargoReqDto = new OperationDetailDto();
            cargoReqDto.setNum(data.getBigDecimal("itemNum"));
            cargoReqDto.setSkuCode(data.getString("skuCode"));
            // Every line uses the header's channelWarehouseCode; a warehouse given on an item map
            // is not read.
            cargoReqDto.setWarehouseCode((String)dtoMap.get("channelWarehouseCode"));
            itemList.add(cargoReqDto);
        }
        return itemList;
    }


    /**
     * Same filtering and mapping as getItemDtoList. releaseChildAndPreemptChild uses it when
     * rebuilding preemptions on audit pass.
     */
    private List<OperationDetailDto> getShOperationDetailDtoList(Map<String, Object> dtoMap, String orderType) {
        List<OperationDetailDto> itemList = Lists.newArrayList();
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(dtoMap, "itemReqDtoList", List.class);
        for (Map<String, Object> map : itemReqDtoList) {
            JSONObject data = new JSONObject(map);
            Integer replacementFlag = 0;
            if(map.containsKey("replacementFlag")){
                replacementFlag = data.getInteger("replacementFlag");
            }
            if ((Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), orderType) ||
                    Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), orderType)) &&
                    Objects.equals(replacementFlag, 0)) {
                continue;
            }
            OperationDetailDto cargoReqDto = new OperationDetailDto();
            cargoReqDto.setNum(data.getBigDecimal("itemNum"));
            cargoReqDto.setSkuCode(data.getString("skuCode"));
            cargoReqDto.setWarehouseCode((String)dtoMap.get("channelWarehouseCode"));
            itemList.add(cargoReqDto);
        }
        return itemList;
    }



    /**
     * Builds a batch-level logic-warehouse request for the not-reissue claim flow. The logic
     * warehouse must be given and must resolve. The resolved code, id and name are written back
     * into dtoMap as defaultWarehouseCode, defaultWarehouseId and defaultWarehouseName, so they
     * also end up in the order message.
     */
    private CsInventoryOperateReqDto getCheckInventoryReqDto(Map<String, Object> dtoMap) {
        Object logicWarehouseCodeObj = dtoMap.get("logicWarehouseCode");
        if (Objects.isNull(logicWarehouseCodeObj)) {
            throw new BizException("逻辑仓编码不能为空");
        }
        String logicWarehouseCode = logicWarehouseCodeObj.toString();
        CsLogicWarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryWarehouseTypeByCode(logicWarehouseCode));
        if (Objects.isNull(warehouseRespDto)) {
            throw new BizException("逻辑仓编码不存在");
        }
        dtoMap.put("defaultWarehouseCode", warehouseRespDto.getWarehouseCode());
        dtoMap.put("defaultWarehouseId", warehouseRespDto.getId());
        dtoMap.put("defaultWarehouseName", warehouseRespDto.getWarehouseName());

        CsInventoryOperateReqDto checkReqDto = new CsInventoryOperateReqDto();
        checkReqDto.setLogicWarehouseCode(logicWarehouseCode);
        List<CsInventoryOperateCargoReqDto> itemList = Lists.newArrayList();
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(dtoMap, "itemReqDtoList", List.class);
        for (Map<String, Object> map : itemReqDtoList) {
            JSONObject data = new JSONObject(map);
            CsInventoryOperateCargoReqDto cargoReqDto = new CsInventoryOperateCargoReqDto();
            cargoReqDto.setChangeInventory(data.getBigDecimal("itemNum"));
            // skuCode serves as both longCode and cargoCode on each line.
            cargoReqDto.setLongCode(data.getString("skuCode"));
            String batchNo = data.getString("batchNo");
            cargoReqDto.setBatch(batchNo);
            cargoReqDto.setWarehouseCode(logicWarehouseCode);
            cargoReqDto.setCargoCode(cargoReqDto.getLongCode());
            // The batch check runs after the line is filled, so the error names the offending item
            // code. A missing batch on any line rejects the whole order.
            if (StringUtils.isEmpty(batchNo)) {
                throw new BizException("商品编码为" + cargoReqDto.getLongCode() + "的批次不能为空");
            }
            itemList.add(cargoReqDto);
        }
        checkReqDto.setOperateCargoReqDtoList(itemList);
        return checkReqDto;
    }


    /**
     * 是否活动单、补货单或营养积分单
     *
     * @param orderType 单据类型
     */
    private boolean isYyJOrder(String orderType) {
        // True only for the activity, replenishment and NUTRITION_INTEGRAL order types. These take
        // the dictionary-driven virtual warehouse path in preemptInventory.
        return SaleOrderTypeEnum.ACTIVITY_ORDER.getType().equals(orderType)
                || SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType().equals(orderType)
                || SaleOrderTypeEnum.NUTRITION_INTEGRAL.getType().equals(orderType);
    }


    /**
     * Swaps old preemptions for a new one in a single updatePreempt request. It releases whatever
     * was booked under the previous sale order numbers and preempts the current items under a
     * freshly checked sale order number. Old numbers come from channel orders still waiting for
     * conversion or in error; only when there are none are they taken from live sale orders that
     * are not obsolete, split, complete or received.
     */
    private void releaseChildAndPreemptChild(Map<String, Object> dto, String platformOrderNo, String orderType, Integer negativeValidate) {
        // getSaleOrderNo returns the cached number unless a sale order already uses it; in that
        // case it allocates and caches a new one.
        String newSaleOrderNo = getSaleOrderNo(platformOrderNo);
        dto.put("saleOrderNo", newSaleOrderNo);
        log.info("预占渠道仓的订单号:{},{}", platformOrderNo, newSaleOrderNo);
        // 第一步：调用释放库存
        List<String> oldSaleOrderList = Lists.newArrayList();
        PlatformOrderQueryReqDto platformOrderQueryReqDto = new PlatformOrderQueryReqDto();
        platformOrderQueryReqDto.setPlatformOrderNo(platformOrderNo);
        // Only STATUS_1 and STATUS_INIT_1 channel orders count here, and only those with a sale
        // order number recorded.
        platformOrderQueryReqDto.setTransferOrderStatusList(Lists.newArrayList(PlatformTransformOrderStatus.STATUS_1.getCode(), PlatformTransformOrderStatus.STATUS_INIT_1.getCode()));
        List<PlatformOrderRespDto> platformOrderRespDtos = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(platformOrderQueryReqDto));
        log.info("审核通过获取待转单/异常状态渠道单:{},{}", platformOrderNo, platformOrderRespDtos.size());
        // When such channel orders exist but none has a sale order number, the release list stays
        // empty and the sale-order lookup in the else branch is not tried.
        if (CollectionUtils.isNotEmpty(platformOrderRespDtos)) {
            List<String> saleOrderNoList = platformOrderRespDtos.stream().filter(e -> StringUtils.isNotEmpty(e.getSaleOrderNo())).map(PlatformOrderRespDto::getSaleOrderNo).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(saleOrderNoList)) {
                oldSaleOrderList = saleOrderNoList;
            }
        } else {
            SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
            saleOrderQueryReqDto.setPlatformOrderNo(platformOrderNo);
            saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(),
                    SaleOrderStatusEnum.SPLIT.getCode(), SaleOrderStatusEnum.COMPLETE.getCode(),SaleOrderStatusEnum.RECEIVED.getCode()));
            List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
            log.info("预占渠道仓的订单信息:{},{}", platformOrderNo, saleOrderRespDtos.size());
            if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
                oldSaleOrderList = saleOrderRespDtos.stream().map(SaleOrderRespDto::getSaleOrderNo).collect(Collectors.toList());
            }
        }
        // Each old number becomes one release entry, with the current order type and platform
        // number as context.
        UpdatePreemptDto param = new UpdatePreemptDto();
        List<ReleasePreemptDto> releasePreemptParamList = Lists.newArrayList();
        for (String oldSaleOrderNo : oldSaleOrderList) {
            ReleasePreemptDto releaseDto = new ReleasePreemptDto();
            releaseDto.setSourceNo(oldSaleOrderNo);
            releaseDto.setSourceType(orderType);
            releaseDto.setExternalOrderNo(platformOrderNo);
            releasePreemptParamList.add(releaseDto);
        }
        param.setReleasePreemptParamList(releasePreemptParamList);
        // 第二步：调用预占库存
        List<PreemptDto> preemptParamList = Lists.newArrayList();

        PreemptDto preemptDto = new PreemptDto();
        preemptDto.setSourceNo(newSaleOrderNo);
        preemptDto.setSourceType(orderType);
        preemptDto.setExternalOrderNo(platformOrderNo);
        preemptDto.setIsShoutVirtualWarehouse(Boolean.FALSE);
        // Sets validDisableWarehouse, which the submit-time preemptInventory does not set.
        preemptDto.setValidDisableWarehouse(Boolean.TRUE);
        // 库存不足预占库存扣为负数
        if (negativeValidate == 0) {
            preemptDto.setValidNegative(Boolean.FALSE);
        }
        Integer canSplitFlag = (Integer) dto.getOrDefault("canSplitFlag", 0);
        // 不可拆单且指定了存储位置时，按该虚拟仓预占
        if (Objects.equals(canSplitFlag, YesOrNoEnum.NO.getType()) && Objects.nonNull(dto.get("storagePlace"))) {
            preemptDto.setIsShoutVirtualWarehouse(Boolean.TRUE);
            String storagePlace = dto.get("storagePlace").toString();
            preemptDto.setShoutVirtualWarehouseCode(storagePlace);
        }

        preemptDto.setDetails(getShOperationDetailDtoList(dto, orderType));
        preemptParamList.add(preemptDto);
        // May add a second preemption for a linked integral order, using the same negative-stock
        // and warehouse rules.
        setIntegralOrder(dto, negativeValidate, preemptParamList, canSplitFlag);

        param.setPreemptParamList(preemptParamList);
        log.info("csp审核通过更新库存预占入参:{}", JSON.toJSONString(param));
        // Release and preemption travel in one request, so the old reservations and the new one
        // are handled in the same call.
        RestResponseHelper.extractData(channelInventoryExposedApi.updatePreempt(param));
    }


    /**
     * When the order names sourceOrderNo, looks up integral orders in STATUS_3 among those
     * platform numbers and adds a preemption for the first one found, with that order's own sale
     * order number, type and channel warehouse. Example: sourceOrderNo "P1,P2" where only P2 is a
     * STATUS_3 integral order adds one entry for P2; if both qualify, only the first one returned
     * is used.
     */
    private void setIntegralOrder(Map<String, Object> dto, Integer negativeValidate, List<PreemptDto> preemptParamList, Integer canSplitFlag) {
        //存在来源单号时，追加对应积分单的预占
        if (null != dto.get("sourceOrderNo")) {
            String sourceOrderNo = dto.get("sourceOrderNo").toString();
            log.info("SourceOrderNo==>{}", sourceOrderNo);
            // source_order_no 是渠道单号多个用逗号隔开
            List<String> sourceOrderList = Arrays.asList(sourceOrderNo.split(","));
            // 根据渠道单号查询积分单信息
            PlatformOrderQueryReqDto platformOrderQueryReqDto = new PlatformOrderQueryReqDto();
            platformOrderQueryReqDto.setPlatformOrderNoList(sourceOrderList);
            platformOrderQueryReqDto.setOrderType(SaleOrderTypeEnum.INTEGRAL_ORDER.getType());
            platformOrderQueryReqDto.setTransferOrderStatusList(Lists.newArrayList(PlatformTransformOrderStatus.STATUS_3.getCode()));
            List<PlatformOrderRespDto> integralOrderList = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(platformOrderQueryReqDto));
            if (CollectionUtils.isNotEmpty(integralOrderList)) {
                PlatformOrderRespDto platformOrderRespDto = integralOrderList.get(0);
                // 查询渠道单明细
                List<PlatformOrderItemRespDto> integralOrderItemList = RestResponseHelper.extractData(platformOrderItemQueryApi.queryListByOrderId(platformOrderRespDto.getId()));

                PreemptDto integralPreemptParam = new PreemptDto();
                integralPreemptParam.setSourceNo(platformOrderRespDto.getSaleOrderNo());
                integralPreemptParam.setSourceType(platformOrderRespDto.getOrderType());
                integralPreemptParam.setExternalOrderNo(platformOrderRespDto.getPlatformOrderNo());
                integralPreemptParam.setIsShoutVirtualWarehouse(Boolean.FALSE);
                // 库存不足预占库存扣为负数
                if (negativeValidate == 0) {
                    integralPreemptParam.setValidNegative(Boolean.FALSE);
                }
                // 不可拆单且指定了存储位置时，按该虚拟仓预占
                if (Objects.equals(canSplitFlag, YesOrNoEnum.NO.getType()) && Objects.nonNull(dto.get("storagePlace"))) {
                    integralPreemptParam.setIsShoutVirtualWarehouse(Boolean.TRUE);
                    String storagePlace = dto.get("storagePlace").toString();
                    integralPreemptParam.setShoutVirtualWarehouseCode(storagePlace);
                }

                List<OperationDetailDto> jfItemList = Lists.newArrayList();
                // 明细infoList转化
                integralOrderItemList.stream().forEach(item -> {
                    OperationDetailDto cargoReqDto = new OperationDetailDto();
                    cargoReqDto.setNum(item.getItemNum());
                    cargoReqDto.setSkuCode(item.getSkuCode());
                    // Integral lines use the integral order's own channel warehouse, not the
                    // current order's.
                    cargoReqDto.setWarehouseCode(platformOrderRespDto.getChannelWarehouseCode());
                    jfItemList.add(cargoReqDto);
                });
                integralPreemptParam.setDetails(jfItemList);
                preemptParamList.add(integralPreemptParam);
            }
        }
    }


    /**
     * Returns the sale order number reserved for a platform order, kept in the SALE_ORDER_NO_KEY
     * cache group under the platform number. On a cache miss it asks the sale order service for a
     * new number and caches it. On a hit it checks whether a sale order with that number already
     * exists; if so the number is already used, and a new one is generated and replaces the cache
     * entry. Repeated calls before an order is created therefore return the same number.
     */
    private String getSaleOrderNo(String platformOrderNo) {
        String redisKey = platformOrderNo;
        String saleOrderNo = cacheService.getCache(SALE_ORDER_NO_KEY, redisKey, String.class);
        if (StringUtils.isEmpty(saleOrderNo)) {
            saleOrderNo = RestResponseHelper.extractData(saleOrderQueryApi.getSaleOrderNo());
            cacheService.setCache(SALE_ORDER_NO_KEY, redisKey, saleOrderNo);
        } else {
            // 避免重复新建销售单使用重复单据号
            SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
            saleOrderQueryReqDto.setSaleOrderNo(saleOrderNo);
            List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
            if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
                log.info("有已作废状态销售单，重新生成单据号");
                saleOrderNo = RestResponseHelper.extractData(saleOrderQueryApi.getSaleOrderNo());
                cacheService.setCache(SALE_ORDER_NO_KEY, redisKey, saleOrderNo);
            }
        }
        return saleOrderNo;
    }




    /**
     * 封装渠道仓库存操作明细
     */
    private com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateCargoReqDto getCsInventoryOperateCargoReqDto(Map<String, Object> dto, Map<String, Object> map) {

        // Maps one item map to the share-layer cargo request: itemNum becomes changeInventory,
        // skuCode is copied, and the warehouse is the order's channel warehouse.
        JSONObject data = new JSONObject(map);
        com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateCargoReqDto cargoReqDto = new com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateCargoReqDto();
        cargoReqDto.setChangeInventory(data.getBigDecimal("itemNum"));
        cargoReqDto.setSkuCode(data.getString("skuCode"));
        cargoReqDto.setWarehouseCode((String) dto.get("channelWarehouseCode"));
        return cargoReqDto;
    }


    /**
     * Releases the channel preemption booked under the cached sale order number; when there is no
     * cache entry, nothing is released. It always returns true, and an error from the release call
     * propagates as an exception instead.
     */
    private boolean releaseInventory(String platformOrderNo, String orderType) {
        String redisKey = platformOrderNo;
        String saleOrderNo = cacheService.getCache(SALE_ORDER_NO_KEY, redisKey, String.class);
        if (StringUtils.isNotBlank(saleOrderNo)) {
            ReleasePreemptDto csInventoryOperateReqDto = new ReleasePreemptDto();
            csInventoryOperateReqDto.setSourceNo(saleOrderNo);
            csInventoryOperateReqDto.setSourceType(orderType);
            csInventoryOperateReqDto.setExternalOrderNo(platformOrderNo);

            log.info("新增销售单释放库存入参:{}", JSON.toJSONString(csInventoryOperateReqDto));
            RestResponseHelper.extractData(channelInventoryExposedApi.releasePreempt(csInventoryOperateReqDto));
        }
        return true;
    }


    /**
     * Accepts a sales return. After the field checks, a VERIFY_IN return is converted and sent to
     * the refund service synchronously under a per-refund lock. Every other return is published as
     * ORDER_REFUND_ADD_PROCESS, with refundType switched to SPECIAL whenever an inType is given.
     */
    @Override
    public void refundAddProcess(Map<String, Object> dto) {
        log.info("新增销售退货订单请求入参:{}", JSON.toJSONString(dto));
        // 校验必填字段
        ParamUtil.mustCheck(dto
                , "platformRefundNo"
                , "orderChannelCode"
                , "refundType"
                , "easOrgId"
                , "thirdPartyId"
                , "refundTotalAmount"
                , "platformRefundApplyTime"
                , "contactPersonName"
                , "contactPhone"
                , "distributionChannel"
        );

        // 校验字段列表
        ParamUtil.mustCheckKeyList(dto
                , "saleRefundOrderItemReqDtoList"
                , "itemNum"
                , "skuCode"
                , "itemUnit"
                , "salePrice"
                , "saleUnitPrice"
                , "gift"
        );

        //查询字段是否为空
        ParamUtil.mustCheckKeyList(dto
                , "saleRefundOrderItemReqDtoList"
                , "itemNum"
                , "skuCode"
                , "itemUnit"
                , "salePrice"
                , "saleUnitPrice"
                , "gift"
        );

        // 校验字段列表必须大于0
        ParamUtil.mustCheckKeyPositiveNumberList(dto
                , "saleRefundOrderItemReqDtoList"
                , "itemNum"
        );

        //校验收件人信息
        ParamUtil.mustCheckKey(dto, "saleRefundAddrReqDto", "receivePhone", "receiveName","receiveAddress");
        // 校验销售类型
        String refundType = dto.get("refundType").toString();
        // Refund types that enumOf does not recognise are rejected with the wrong-type message.
        PlatformAssert.notNull(SaleRefundTypeEnum.enumOf(refundType), PlatformExceptionCode.NORMAL_EXCEPTION, "订单类型错误");

        Object inTypeObj = dto.get("inType");
        String inType = inTypeObj != null ? inTypeObj.toString() : null;

        // A missing inType stays null, so the refund is published as it is.
        if ("VERIFY_IN".equals(inType)) {
            log.info("[核实入库] platformRefundNo={}, inType={}, 直接RPC调用", dto.get("platformRefundNo"), inType);
            String platformRefundNo = dto.get("platformRefundNo").toString();
            Mutex mutex = null;
            try {
                // Locks on the platform refund number. A null mutex means another verify-in for
                // the same refund holds the lock, so the request is rejected instead of creating a
                // duplicate.
                mutex = lockService.lock("VERIFY_IN", platformRefundNo, 30);
                if (null == mutex) {
                    throw new BizException("核实入库正在处理中，请勿重复提交，platformRefundNo=" + platformRefundNo);
                }
                SaleRefundReqDto saleRefundReqDto = new SaleRefundReqDto();
                // Copies the map keys that match DTO properties. The create time is then taken
                // from the apply time, which the checks above make mandatory.
                BeanUtil.copyProperties(dto, saleRefundReqDto);
                saleRefundReqDto.setPlatformRefundCreateTime(saleRefundReqDto.getPlatformRefundApplyTime());
                
                SaleRefundAddrReqDto orderAddrDto = new SaleRefundAddrReqDto();
                Object addrReqDto = dto.get("saleRefundAddrReqDto");
                // The address map is copied when present; when it is absent, an empty address DTO
                // is still attached.
                if (addrReqDto != null) {
                    BeanUtil.copyProperties(addrReqDto, orderAddrDto);
                }
                saleRefundReqDto.setSaleRefundAddrReqDto(orderAddrDto);
                List<Map<String, Object>> itemReqDtoList = MapUtil.get(dto, "saleRefundOrderItemReqDtoList", List.class);
                if (itemReqDtoList != null) {
                    List<SaleRefundItemReqDto> itemList = itemReqDtoList.stream()
                            .map(items -> {
                                SaleRefundItemReqDto itemDto = new SaleRefundItemReqDto();
                                BeanUtil.copyProperties(items, itemDto);
                                // When saleUnitPrice is present it also becomes the line price. It
                                // is parsed through its string form, so both 12.5 and "12.50"
                                // work.
                                if (items.containsKey("saleUnitPrice") && items.get("saleUnitPrice") != null) {
                                    BigDecimal saleUnitPrice = new BigDecimal(items.get("saleUnitPrice").toString());
                                    itemDto.setPrice(saleUnitPrice);
                                }
                                return itemDto;
                            })
                            .collect(Collectors.toList());
                    saleRefundReqDto.setSaleRefundOrderItemReqDtoList(itemList);
                }
                // Fields that have no DTO counterpart travel in extFields; absent keys are stored
                // as null values.
                Map<String, Object> extFields = new HashMap<>();
                extFields.put("subdivisionplatform", dto.get("subdivisionplatform"));
                extFields.put("marketChannel", dto.get("marketChannel"));
                extFields.put("remark", dto.get("remark"));
                extFields.put("office", dto.get("office"));
                extFields.put("province", dto.get("province"));
                extFields.put("city", dto.get("city"));
                extFields.put("contactPersonName", dto.get("contactPersonName"));
                extFields.put("contactPhone", dto.get("contactPhone"));
                extFields.put("description", dto.get("description"));
                saleRefundReqDto.setExtFields(extFields);
                // The whole original payload is kept as a JSON snapshot alongside the converted
                // fields.
                saleRefundReqDto.setSnapshot(JSON.toJSONString(dto));
                RestResponseHelper.extractData(saleRefundApi.verifyInSaleRefund(saleRefundReqDto));
            } finally {
                // The lock is released even when conversion or the refund call throws.
                if (null != mutex) {
                    lockService.unlock(mutex);
                }
            }
        } else {
            // 其他场景：有入库类型时按特殊退货处理，再发送消息
            if (StringUtils.isNotBlank(inType)) {
                // Any non-blank inType other than VERIFY_IN turns the return into a SPECIAL refund
                // before it is published.
                dto.put("refundType", SaleRefundTypeEnum.SPECIAL.getCode());
            }
            sendMessage("ORDER_REFUND_ADD_PROCESS", dto);
        }
    }


    /**
     * Creates inbound planned orders (purchase, outsourcing, production finished goods, production
     * material return) from EAS. The payload is copied onto the exposed request, each item gets an
     * extension string of recognised EAS keys, and the order is tagged with the EAS source system.
     * Conversion errors are logged and rethrown as a generic parameter error with code -1. The
     * remote call sits outside the try, so its errors reach the caller unchanged.
     */
    @Override
    public void plannedOrderAdd(Map<String, Object> dto) {
        log.info("新增采购/委外/生产成品/生产退料计划单请求入参:{}", JSON.toJSONString(dto));
        // Requires platformOrderNo and itemDetailList lines that carry skuCode and quantity.
        orderNoItemDetailCheck(dto);
        ParamUtil.mustCheck(dto, "orderType");
        CsInPlannedOrderGenerateExposedReqDto generateExposed = new CsInPlannedOrderGenerateExposedReqDto();
        try {
            // Copies by property name, so only map keys that match DTO fields are carried over;
            // buildExtension keeps the EAS-specific keys.
            BeanUtil.copyProperties(dto, generateExposed);
            List<Map<String, Object>> itemReqDtoList = MapUtil.get(dto, "itemDetailList", List.class);
            List<CsInPlannedOrderGenerateDetailExposedReqDto> itemList = itemReqDtoList.stream()
                    .map(items -> {
                        CsInPlannedOrderGenerateDetailExposedReqDto detailDto = new CsInPlannedOrderGenerateDetailExposedReqDto();
                        BeanUtil.copyProperties(items, detailDto);
                        detailDto.setExtension(buildExtension(items));
                        return detailDto;
                    })
                    .collect(Collectors.toList());
            // The header extension is built from the whole payload, so EAS keys on the header
            // survive even when the DTO has no matching field.
            generateExposed.setExtension(buildExtension(dto));
            generateExposed.setItemDetailList(itemList);
            generateExposed.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new BizException("-1", "参数处理异常");
        }
        RestResponseHelper.extractData(csEasApi.generatePlannedOrderExposed(generateExposed));
    }


    /**
     * Creates outbound planned orders (purchase return, outsourcing return, production repair,
     * production material requisition) from EAS. orderType selects both orderType and
     * businessType. An unmatched type throws inside the try and so reaches the caller as the
     * generic parameter error. The operate flag is fixed to submit.
     */
    @Override
    public void plannedOrderRefundAdd(Map<String, Object> dto) {
        log.info("新增采购退货/生产返修/生产领料计划单请求入参:{}", JSON.toJSONString(dto));
        orderNoItemDetailCheck(dto);
        ParamUtil.mustCheck(dto, "orderType");
        CsOutPlannedOrderGenerateReqDto generateReqDto = new CsOutPlannedOrderGenerateReqDto();
        try {
            BeanUtil.copyProperties(dto, generateReqDto);
            log.info("参数转换：{}", JSON.toJSONString(generateReqDto));
            String orderType = Convert.toStr(dto.get("orderType"));
            outPlannedOrderTypeTransition(generateReqDto, orderType);
            generateReqDto.setOperateFlag("submit");
            List<Map<String, Object>> itemReqDtoList = MapUtil.get(dto, "itemDetailList", List.class);
            List<CsOutPlannedOrderGenerateDetailReqDto> itemList = itemReqDtoList.stream()
                    .map(items -> {
                        CsOutPlannedOrderGenerateDetailReqDto detailReqDto = new CsOutPlannedOrderGenerateDetailReqDto();
                        BeanUtil.copyProperties(items, detailReqDto);
                        // Items map skuCode to longCode and quantity to planQuantity; both are
                        // converted leniently, so a missing value becomes null.
                        detailReqDto.setLongCode(Convert.toStr(items.get("skuCode")));
                        detailReqDto.setPlanQuantity(Convert.toBigDecimal(items.get("quantity")));
                        detailReqDto.setExtension(buildExtension(items));
                        return detailReqDto;
                    })
                    .collect(Collectors.toList());
            // When the header has no warehouseCode, the first item's warehouseCode is used for the
            // whole order.
            String warehouseCode = generateReqDto.getWarehouseCode();;
            if (StringUtils.isBlank(warehouseCode)) {
                generateReqDto.setWarehouseCode(Convert.toStr(itemReqDtoList.get(0).get("warehouseCode")));
            }
            generateReqDto.setItemDetailList(itemList);
            generateReqDto.setExtension(buildExtension(dto));
            generateReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new BizException("-1", "参数处理异常");
        }
        // Sent only after the conversion finished without error.
        RestResponseHelper.extractData(csEasApi.generateRetreatOrder(generateReqDto));
    }


    /**
     * Copies the payload onto a close request for an inbound planned order and passes it to the
     * planned order service.
     */
    @Override
    public void closed(Map<String, Object> dto) {
        CsInPlannedOrderClosedReqDto closedReqDto = new CsInPlannedOrderClosedReqDto();
        BeanUtil.copyProperties(dto, closedReqDto);
        log.info("SAP关单参数：{}", JSON.toJSONString(closedReqDto));
        csInPlannedOrderApi.closedOrder(closedReqDto);
    }


    /**
     * Maps a business-type code to the matching order type and business type; for example the
     * PURCHASE_RETREAT code sets both fields to PURCHASE_RETREAT. Any other code throws.
     */
    private void outPlannedOrderTypeTransition(CsOutPlannedOrderGenerateReqDto reqDto, String orderType) {
        if (CsPlannedOrderBusinessTypeEnum.PURCHASE_RETREAT.getCode().equals(orderType)) {
            log.info("采购退");
            reqDto.setOrderType(CsPlannedOrderTypeEnum.PURCHASE_RETREAT.getCode());
            reqDto.setBusinessType(CsPlannedOrderBusinessTypeEnum.PURCHASE_RETREAT.getCode());
        } else if (CsPlannedOrderBusinessTypeEnum.OUTSOURCE_RETREAT.getCode().equals(orderType)) {
            log.info("委外退");
            reqDto.setOrderType(CsPlannedOrderTypeEnum.OUTSOURCE_RETREAT.getCode());
            reqDto.setBusinessType(CsPlannedOrderBusinessTypeEnum.OUTSOURCE_RETREAT.getCode());
        } else if (CsPlannedOrderBusinessTypeEnum.PRODUCT_REPAIR.getCode().equals(orderType)) {
            log.info("生产退");
            reqDto.setOrderType(CsPlannedOrderTypeEnum.PRODUCT_REPAIR.getCode());
            reqDto.setBusinessType(CsPlannedOrderBusinessTypeEnum.PRODUCT_REPAIR.getCode());
        } else if (CsPlannedOrderBusinessTypeEnum.PRODUCTION_MATERIALS.getCode().equals(orderType)) {
            log.info("生产领料");
            reqDto.setOrderType(CsPlannedOrderTypeEnum.PRODUCTION_MATERIALS.getCode());
            reqDto.setBusinessType(CsPlannedOrderBusinessTypeEnum.PRODUCTION_MATERIALS.getCode());
        } else {
            log.info("无对应业务");
            throw new BizException("orderType无对应业务");
        }
    }


    /**
     * Creates an EAS transfer order. Items are copied and given volumes and extensions, missing
     * header warehouses come from the first line, and both warehouses must resolve to a logic
     * warehouse with a type. The B/C type pair then decides the extra checks: C to B needs a batch
     * on every line and an address; B to C needs an address and enough channel supply stock; B to
     * B needs enough channel supply stock. Any failure here is rethrown with code -1 and the
     * original message appended.
     */
    @Override
    public void allotOrderAdd(Map<String, Object> dto) {
        log.info("新增调拨单请求入参:{}", JSON.toJSONString(dto));
        //判断单号和明细不能为空
        orderNoItemDetailCheck(dto);
        EasTransferOrderReqDto transferOrderReqDto = new EasTransferOrderReqDto();
        // autoAudit is set before copying, so an autoAudit value in the payload can still override
        // it.
        transferOrderReqDto.setAutoAudit(false);
        try {
            BeanUtil.copyProperties(dto, transferOrderReqDto);
            List<Map<String, Object>> itemReqDtoList = MapUtil.get(dto, "itemDetailList", List.class);
            List<EasTransferOrderDetailReqDto> itemList = itemReqDtoList.stream()
                    .map(items -> {
                        EasTransferOrderDetailReqDto detailDto = new EasTransferOrderDetailReqDto();
                        BeanUtil.copyProperties(items, detailDto);
                        detailDto.setLongCode(Convert.toStr(items.get("skuCode")));
                        detailDto.setExtension(buildExtension(items));
                        return detailDto;
                    })
                    .collect(Collectors.toList());

            //查询行体积数据放进调拨明细
            buildItemVolume(itemList);

            // 出入库仓库判断是否传递，没有传递取明细第一行数据
            String inWarehouseCode = transferOrderReqDto.getInWarehouseCode();
            // Header warehouse codes win; only blank ones fall back to the first line's
            // inWarehouseCode and outWarehouseCode.
            String outWarehouseCode = transferOrderReqDto.getOutWarehouseCode();
            Map<String, Object> item = itemReqDtoList.get(0);
            if (StringUtils.isBlank(inWarehouseCode)) {
                transferOrderReqDto.setInWarehouseCode(Convert.toStr(item.get("inWarehouseCode")));
            }
            if (StringUtils.isBlank(outWarehouseCode)) {
                transferOrderReqDto.setOutWarehouseCode(Convert.toStr(item.get("outWarehouseCode")));
            }
            transferOrderReqDto.setItemDetailList(itemList);
            transferOrderReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
            transferOrderReqDto.setExtension(buildExtension(dto));
            // queryWarehouseInfo throws when a warehouse is unknown or has no type, so the type
            // comparisons below never see a null type.
            CsLogicWarehouseRespDto inWarehouse = queryWarehouseInfo(transferOrderReqDto.getInWarehouseCode());//入库仓库
            CsLogicWarehouseRespDto outWarehouse = queryWarehouseInfo(transferOrderReqDto.getOutWarehouseCode());//出库仓库
            //bb调拨（默认不审核）
            if (outWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode()) && inWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode())) {
                log.info("bb调拨默认不审核");
            }
            //cb调拨（校验批次，校验地址）
            if (outWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_C.getCode()) && inWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode())) {
                log.info("cb调拨校验批次不能为空");
                transferOrderReqDto.getItemDetailList().forEach(i -> {
                    if (StringUtils.isBlank(i.getBatch())) {
                        throw new BizException("-1", "商品 " + i.getLongCode() + " 的批次不能为空");
                    }
                });
                //校验地址信息
                verifyAddressInfo(dto);
            }
            //bc调拨（校验地址信息，调拨校验）
            if (outWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode()) && inWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_C.getCode())) {
                log.info("bc调拨");
                //校验地址信息
                verifyAddressInfo(dto);
                //校验出库仓是否有库存
                verifyChannelSupplyInventory(transferOrderReqDto.getItemDetailList(), transferOrderReqDto.getOutWarehouseCode(), InventoryCheckEasReqDto.Type.BC);
            }
            //bb渠道货源校验库存
            if (outWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode()) && inWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode())) {
                //校验出库仓是否有库存
                verifyChannelSupplyInventory(transferOrderReqDto.getItemDetailList(), transferOrderReqDto.getOutWarehouseCode(), InventoryCheckEasReqDto.Type.BB);
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new BizException("-1", "参数处理异常：" + e.getMessage());
        }
        log.info("请求参数：{}", JSON.toJSONString(transferOrderReqDto));
        // Sent only after all type-specific checks passed, with the request that buildItemVolume
        // and the fallbacks above completed.
        RestResponseHelper.extractData(transferOrderApi.easAddTransferOrder(transferOrderReqDto));
    }


    /**
     * Sets each line's volume to quantity times the item's unit volume, truncated to four
     * decimals. Example: quantity 3 and unit volume 0.12345 give 0.37035, stored as 0.3703. Lines
     * whose item is not found, or has no volume, keep their volume unset. When the item lookup
     * fails and returns null, the whole step is skipped.
     */
    private void buildItemVolume(List<EasTransferOrderDetailReqDto> itemList) {
        log.info("构建商品行体积：{}", JSON.toJSONString(itemList));
        List<String> longCodes = itemList.stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());
        Map<String, PcpItemRespDto> map = queryItemInfo(longCodes);
        if (ObjectUtil.isNotEmpty(map)) {
            itemList.forEach(
                    item -> {
                        PcpItemRespDto pcpItemRespDto = map.get(item.getLongCode());
                        // Items are matched by long code, the same key queryItemInfo indexes by.
                        if (ObjectUtil.isNotEmpty(pcpItemRespDto) && ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                            //数量*物品体积
                            item.setVolume(item.getQuantity().multiply(pcpItemRespDto.getVolume()).setScale(4, RoundingMode.DOWN));
                        }
                    }
            );
        }
    }


    /**
     * 根据商品编码获取商品对象
     *
     * @param longCodes
     * @return
     */
    private Map<String, PcpItemRespDto> queryItemInfo(List<String> longCodes) {
        // Fetches items by long code and indexes them by long code. It returns an empty map for no
        // codes or no results, and null when anything fails, including a repeated long code in the
        // response, which makes toMap throw. Callers must therefore handle a null result.
        try {
            log.info("获取商品主数据信息：{}", JSON.toJSONString(longCodes));
            if (CollectionUtils.isEmpty(longCodes)) {
                return new HashMap<>();
            }

            List<PcpItemRespDto> itemList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(longCodes));
            if (CollectionUtils.isNotEmpty(itemList)) {
                // toMap is used without a merge function, so two items with the same long code end
                // in the catch block below.
                return itemList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, entity -> entity));
            }
            return new HashMap<>();
        } catch (Exception e) {
            log.error("获取商品主数据信息异常");
            log.error(e.getMessage(), e);
            // Errors are logged and swallowed, so a failed lookup only leaves volumes or report
            // links empty.
            return null;
        }
    }


    /**
     * 校验收货地址
     *
     * @param dto
     */
    private void verifyAddressInfo(Map<String, Object> dto) {
        // Checks detailAddress, province and city on the payload in that order, and reports only
        // the first one missing.
        log.info("校验收货地址不能为空");
        if (ObjectUtil.isEmpty(dto.get("detailAddress"))) {
            throw new BizException("-1", "收货地址不能为空");
        } else if (ObjectUtil.isEmpty(dto.get("province"))) {
            throw new BizException("-1", "省份不能为空");
        } else if (ObjectUtil.isEmpty(dto.get("city"))) {
            throw new BizException("-1", "城市不能为空");
        }
    }


    /**
     * 校验是否为B 到B
     *
     * @param inCode  调入仓
     * @param outCode 调出仓
     */
    private boolean verifyBTB(String inCode, String outCode) {
        // True only when both warehouses resolve and both have type TCBJ_B. An unknown warehouse
        // or a blank type yields false, not an error, and the outbound warehouse is not queried
        // when the inbound one fails.
        log.info("校验调拨出入仓是否b到b：{}，{}", inCode, outCode);
        CsLogicWarehouseRespDto inWarehouse = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryWarehouseTypeByCode(inCode));
        if (!ObjectUtil.isEmpty(inWarehouse) && !StringUtils.isBlank(inWarehouse.getWarehouseType())) {
            CsLogicWarehouseRespDto outWarehouse = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryWarehouseTypeByCode(outCode));
            if (!ObjectUtil.isEmpty(outWarehouse) && !StringUtils.isBlank(outWarehouse.getWarehouseType())) {
                if (inWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode())
                        && outWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode())
                ) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Checks that the outbound logic warehouse's channel supply can cover each line's quantity;
     * the type (BC or BB) tells the check which kind of transfer this is. An empty item list is
     * rejected, and a failed check throws with the reasons joined by getMsg.
     */
    private void verifyChannelSupplyInventory(List<EasTransferOrderDetailReqDto> itemDetailList, String logicWarehouseCode, InventoryCheckEasReqDto.Type type) {
        log.info("EAS发起调拨校验渠道仓供货仓库存");
        if (CollectionUtils.isEmpty(itemDetailList)) {
            throw new BizException("-1", "商品明细不能为空");
        }
        InventoryCheckEasReqDto reqDto = new InventoryCheckEasReqDto();
        reqDto.setType(type);
        reqDto.setCheckType(InventoryCheckReqDto.CheckType.CHANNEL);
        reqDto.setLogicWarehouseCode(logicWarehouseCode);
        // itemDetailList 转item
        List<InventoryCheckItem> items = itemDetailList.stream().map(item -> {
            InventoryCheckItem checkItem = new InventoryCheckItem();
            checkItem.setLongCode(item.getLongCode());
            checkItem.setTargetInventory(item.getQuantity());
            return checkItem;
        }).collect(Collectors.toList());
        reqDto.setItems(items);
        log.info("EAS发起调拨校验渠道仓供货仓库存入参：{}", JSON.toJSONString(reqDto));
        InventoryCheckRespDto respDto = RestResponseHelper.extractData(inventoryCheckApi.checkForEas(reqDto));
        if (!respDto.isCheckResult()) {
            throw new BizException("-1", "渠道仓供货仓库存校验失败：" + getMsg(respDto.getItems()));
        }
    }


    /**
     * Joins the non-blank check reasons, each followed by a semicolon. Example: reasons "A short",
     * blank, "B short" give "A short;B short;". An empty list gives a fixed error text instead.
     */
    private String getMsg(List<InventoryCheckItem> items) {
        if (CollectionUtils.isEmpty(items)) {
            return "校验异常，商品列表为空";
        }
        StringBuilder msg = new StringBuilder("");
        for (InventoryCheckItem item : items) {
            if (StringUtils.isNotBlank(item.getCheckReason())) {
                msg.append(item.getCheckReason()).append(";");
            }
        }
        return msg.toString();
    }


    /**
     * 获取仓库信息
     *
     * @param warehouseCode
     * @return
     */
    private CsLogicWarehouseRespDto queryWarehouseInfo(String warehouseCode) {
        // Resolves a logic warehouse code and guarantees a non-blank warehouse type, throwing with
        // code -1 otherwise.
        log.info("获取仓库信息：{}", warehouseCode);
        CsLogicWarehouseRespDto warehouse = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryWarehouseTypeByCode(warehouseCode));
        if (ObjectUtil.isEmpty(warehouse)) {
            throw new BizException("-1", "找不到 " + warehouseCode + " 对应的仓库信息");
        }
        if (StringUtils.isBlank(warehouse.getWarehouseType())) {
            throw new BizException("-1", "仓库 " + warehouseCode + " 未定义类型");
        }
        return warehouse;
    }


    /**
     * Creates a distribution transfer from SAP. checkFhAllotAndConvertDto validates the warehouses
     * and maps the SAP allot type to a business type, checkInventory verifies logic stock and,
     * when switched on, channel stock, and the business type then picks the plain or the
     * in-transit creation call. Types outside both groups throw.
     */
    @Override
    public void fhAllotOrderAdd(FhAllotOrderReqDto dto) {
        log.info("新增分货单入参：{}", JSON.toJSONString(dto));
        EasTransferOrderReqDto easTransferOrderReqDto = checkFhAllotAndConvertDto(dto);
        // 校验库存
        checkInventory(easTransferOrderReqDto);
        // 根据调拨单业务类型
        switch (CsPcpBusinessTypeEnum.getByCode(easTransferOrderReqDto.getAllotType())) {
            // The conversion only produces internal allot, internal deal, export deal and deal
            // return here; the in-transit codes arrive through the next group.
            case INTERNAL_ALLOT:
            case INTERNAL_EXPORT_DEAL:
            case INTERNAL_DEAL:
            case INTERNAL_DEAL_RETURN:
            case SALE_RETURN_INTERNAL_DEAL:
                log.info("分货调拨或分货交易");
                RestResponseHelper.extractData(transferOrderApi.easAddTransferOrder(easTransferOrderReqDto));
                break;
            // In-transit variants come from 311 or STO requests whose issuing warehouse is an
            // in-transit warehouse.
            case ROUTE_INTERNAL_ALLOT:
            case ROUTE_INTERNAL_DEAL:
                log.info("在途分货调拨或者在途分货交易");
                RestResponseHelper.extractData(transferOrderApi.easAddRouterTransferOrder(easTransferOrderReqDto));
                break;
            default:
                throw new BizException("业务类型异常");
        }
    }


    /**
     * 校验入参
     *
     * @param dto
     */
    private EasTransferOrderReqDto checkFhAllotAndConvertDto(FhAllotOrderReqDto dto) {
        // Validates a SAP distribution request and converts it to an EAS-style transfer request.
        // The first item's issue and receipt warehouses stand for the whole order. Warehouse
        // problems are collected in errorMsg and reported together in one assertion, so a single
        // call lists every problem found, for example both "not enabled" and "different physical
        // warehouse".
        EasTransferOrderReqDto easTransferOrderReqDto = new EasTransferOrderReqDto();
        // 以第一行明细的调出仓、调入仓作为整单的仓库
        FhAllotOrderDetailDto detailDto = dto.getItemList().get(0);
        DgLogicWarehousePageReqDto inQueryDto = new DgLogicWarehousePageReqDto();
        inQueryDto.setWarehouseCodes(Lists.newArrayList(detailDto.getIssueWarehouse(), detailDto.getReceiptWarehouse()));
        List<DgLogicWarehouseDto> logicWarehouseDtoList = RestResponseHelper.extractData(dgLogicWarehouseApi.queryList(inQueryDto));
        // Indexes the returned warehouses by code, dropping null entries; if a code appears twice,
        // the later entry wins.
        Map<String, DgLogicWarehouseDto> warehouseMap = logicWarehouseDtoList.stream()
                .filter(Objects::nonNull) // 过滤掉空数据
                .collect(Collectors.toMap(
                        DgLogicWarehouseDto::getWarehouseCode,
                        warehouse -> warehouse, // 值映射，直接使用对象本身
                        (existing, replacement) -> replacement // 处理重复键的冲突策略，选择后出现的元素
                ));
        String issueWarehouse = detailDto.getIssueWarehouse();
        String receiptWarehouse = detailDto.getReceiptWarehouse();
        //根据仓库编码查询仓库信息
        DgLogicWarehouseDto issueWarehouseDto = warehouseMap.get(issueWarehouse);
        DgLogicWarehouseDto receiptWarehouseDto = warehouseMap.get(receiptWarehouse);

        // routeType becomes true only when the issuing warehouse is in_transit and the allot type
        // is 311 or STO. Any other type with an in-transit issuer is recorded as an error.
        boolean routeType = false;
        List<String> errorMsg = new ArrayList<>();
        if (issueWarehouse.equals(receiptWarehouse)) {
            errorMsg.add(("调出仓和调入仓不能相同"));
        } else {
            if (issueWarehouseDto == null) {
                errorMsg.add("调出仓 [" + issueWarehouse + "] 不存在");
            } else if (!CsLogicWarehouseStatusEnum.ENABLE.getCode().equals(issueWarehouseDto.getWarehouseStatus())) {
                errorMsg.add("调出仓 [" + issueWarehouse + "] 未启用");
            } else if (issueWarehouseDto.getWarehouseClassify().equals("in_transit")) {
                if (!dto.getAllotType().equals("311") && !dto.getAllotType().equals("STO")) {
                    errorMsg.add("调出仓 [" + issueWarehouse + "] 不能是在途仓");
                } else {
                    routeType = true;
                }
            }

            if (receiptWarehouseDto == null) {
                errorMsg.add("调入仓 [" + receiptWarehouse + "] 不存在");
            } else if (!CsLogicWarehouseStatusEnum.ENABLE.getCode().equals(receiptWarehouseDto.getWarehouseStatus())) {
                errorMsg.add("调入仓 [" + receiptWarehouse + "] 未启用");
            } else if (!routeType && receiptWarehouseDto.getWarehouseClassify().equals("in_transit")) {
                errorMsg.add("调入仓 [" + receiptWarehouse + "] 不能是在途仓");
            } else if (routeType && !receiptWarehouseDto.getWarehouseClassify().equals("in_transit")) {
                // 在途分货并且调入仓不是在途仓
                errorMsg.add("在途分货的调入仓 [" + receiptWarehouse + "] 需是在途仓");
            }

            log.info("校验调入仓及调出仓对应的物理仓是否一致：{}，{}", receiptWarehouse, issueWarehouse);
            // Both codes are mapped to their physical warehouse through the relation table, and
            // missing relations are recorded as errors.
            CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
            queryDto.setWarehouseCodeList(Lists.newArrayList(receiptWarehouse, issueWarehouse));
            List<CsRelWarehouseRespDto> csRelWarehouseRespDtoList = RestResponseHelper.extractData(csRelWarehouseApi.queryList(queryDto));
            // 如果csRelWarehouseRespDtoList为空，则表示找不到对应的物理仓信息
            if (CollectionUtils.isEmpty(csRelWarehouseRespDtoList)) {
                errorMsg.add("找不到对应的物理仓信息");
            }
            Map<String, CsRelWarehouseRespDto> collect = csRelWarehouseRespDtoList.stream().collect(Collectors.toMap(CsRelWarehouseRespDto::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            CsRelWarehouseRespDto inRelWarehouseRespDto = collect.get(receiptWarehouse);
            if (ObjectUtil.isEmpty(inRelWarehouseRespDto)) {
                errorMsg.add(receiptWarehouse + "，找不到对应的物理仓信息");
            }
            CsRelWarehouseRespDto outRelWarehouseRespDto = collect.get(issueWarehouse);
            if (ObjectUtil.isEmpty(outRelWarehouseRespDto)) {
                errorMsg.add(issueWarehouse + "，找不到对应的物理仓信息");
            }
            // Except for Z11, both warehouses must belong to the same physical warehouse. Example:
            // issue W1 and receipt W2 both mapped to P1 pass; W2 mapped to P2 fails unless the
            // type is Z11.
            if (!dto.getAllotType().equals("Z11") && inRelWarehouseRespDto != null && outRelWarehouseRespDto != null
                    && !inRelWarehouseRespDto.getRefWarehouseCode().equals(outRelWarehouseRespDto.getRefWarehouseCode())) {
                errorMsg.add("调出仓和调入仓为不同物理仓");
            }
        }
        // All collected problems are reported together; the allot type mapping below runs only
        // when the list is empty.
        AssertUtil.isTrue(errorMsg.isEmpty(), errorMsg.toString());
        log.info("判断单据是否为在途内部交易");
        // Maps SAP types to business types: 311 to internal allot and STO to internal deal (each
        // with an in-transit variant when routeType is set), Z11 to internal export deal and Z13
        // to internal deal return. Any other type is rejected here, after the warehouse checks.
        switch (dto.getAllotType()) {
            case "311":
                easTransferOrderReqDto.setAllotType(routeType ? CsPcpBusinessTypeEnum.ROUTE_INTERNAL_ALLOT.getCode() : CsPcpBusinessTypeEnum.INTERNAL_ALLOT.getCode());
                break;
            case "STO":
                easTransferOrderReqDto.setAllotType(routeType ? CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode() : CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode());
                break;
            case "Z11":
                easTransferOrderReqDto.setAllotType(CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode());
                break;
            case "Z13":
                easTransferOrderReqDto.setAllotType(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode());
                break;
            default:
                throw new BizException("-1", "分货类型有误");
        }
        // The SAP external number becomes the platform order number, and SAP is the source system;
        // warehouses come from the first line.
        easTransferOrderReqDto.setPlatformOrderNo(dto.getExternalNo());
        easTransferOrderReqDto.setSourceSystem(CsSourceSystemEnum.SAP.getCode());
        easTransferOrderReqDto.setOutWarehouseCode(detailDto.getIssueWarehouse());
        easTransferOrderReqDto.setInWarehouseCode(detailDto.getReceiptWarehouse());
        easTransferOrderReqDto.setBizDate(dto.getBizDate());

        // Every SAP line becomes a transfer line with its own warehouses and batch.
        List<EasTransferOrderDetailReqDto> itemDetailList = dto.getItemList().stream().map(d -> {
            EasTransferOrderDetailReqDto item = new EasTransferOrderDetailReqDto();
            item.setLongCode(d.getMaterial());
            item.setQuantity(d.getBaseQty());
            item.setOutWarehouseCode(d.getIssueWarehouse());
            item.setInWarehouseCode(d.getReceiptWarehouse());
            item.setBatch(d.getBatch());
            Map<String, String> extensionMap = new HashMap<>();
            // The SAP line id is stored under ENTRY_SEQ in the line extension, the only extension
            // key set here.
            extensionMap.put(EASExtendKeyEnum.ENTRY_SEQ.code, d.getExternalItemId());
            item.setExtension(JSON.toJSONString(extensionMap));
            return item;
        }).collect(Collectors.toList());

        easTransferOrderReqDto.setItemDetailList(itemDetailList);
        return easTransferOrderReqDto;
    }



    /**
     * Ensures the outbound warehouse has enough available logic stock for each line, then also
     * checks channel stock when the dictionary switch INTERNAL_DEAL_CHANNEL_CHECK is "1". Logic
     * stock is looked up once for all lines and keyed by degreeKey, so each line is compared with
     * the available quantity for its own warehouse, batch and item, and every shortage is listed
     * in one error.
     */
    private void checkInventory(EasTransferOrderReqDto transferOrder) {
        log.info("物料申请单校验库存：{}", JSON.toJSONString(transferOrder));
        List<EasTransferOrderDetailReqDto> itemList = transferOrder.getItemDetailList();
        List<CargoInventoryReqDto> checkLogicInventoryReq = itemList.stream().map(cargo -> {
            CargoInventoryReqDto reqDto = new CargoInventoryReqDto();
            reqDto.setBatch(cargo.getBatch());
            reqDto.setWarehouseCode(transferOrder.getOutWarehouseCode());
            reqDto.setCargoCode(cargo.getLongCode());
            return reqDto;
        }).collect(Collectors.toList());
        log.info("校验逻辑仓库存入参：{}", JSON.toJSONString(checkLogicInventoryReq));
        // When the response holds duplicate keys, the later row is kept.
        Map<String, BigDecimal> inventoryCheck = RestResponseHelper.extractData(logicInventoryQueryApi.queryInventoryByCargo(checkLogicInventoryReq)).stream()
                .collect(Collectors.toMap(this::degreeKey, LogicInventoryRespDto::getAvailable, (o, o1) -> o1));
        log.info("校验逻辑仓库存结果：{}", JSON.toJSONString(inventoryCheck));
        List<String> errorDetails = new ArrayList<>();
        for (EasTransferOrderDetailReqDto item : itemList) {
            String key = degreeKey(transferOrder.getOutWarehouseCode(), item.getBatch(), item.getLongCode());
            // A warehouse, batch and item combination with no stock row counts as zero available.
            BigDecimal available = inventoryCheck.getOrDefault(key, BigDecimal.ZERO);
            // Compared as whole numbers through longValueExact, which throws ArithmeticException
            // for a value with a fractional part. Example: quantity 5 against available 3 for
            // warehouse W1, batch B1, item X records "仓库[W1] 物料[X] 批次[B1] 申请数量[5] > 可用库存[3]".
            if (item.getQuantity().longValueExact() > available.longValueExact()) {
                String batchInfo = (item.getBatch() == null || item.getBatch().trim().isEmpty())
                        ? ""
                        : (" 批次[" + item.getBatch() + "]");
                String errorMsg = String.format("仓库[%s] 物料[%s]%s 申请数量[%d] > 可用库存[%d]",
                        transferOrder.getOutWarehouseCode(),
                        item.getLongCode(),
                        batchInfo,
                        item.getQuantity().longValueExact(),
                        available.longValueExact());
                errorDetails.add(errorMsg);
            }
        }
        if (!errorDetails.isEmpty()) {
            String errorMsg = String.join("\n", errorDetails);
            throw new BizException("-1", "以下物料库存不足：" + errorMsg);
        }

        // 校验是否开启校验渠道仓库存
        boolean ifOpen = Objects.equals("1", Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "INTERNAL_DEAL_CHANNEL_CHECK").getData()).map(DictDto::getValue).orElse("0"));
        if (!ifOpen) {
            log.info("控制关闭，无需校验渠道仓库存");
            return;
        }
        List<InventoryCheckItem> collect = itemList.stream().map(good -> {
            InventoryCheckItem item = new InventoryCheckItem();
            item.setLongCode(good.getLongCode());
            item.setBatch(good.getBatch());
            item.setTargetInventory(good.getQuantity());
            item.setLogicWarehouseCode(transferOrder.getOutWarehouseCode());
            return item;
        }).collect(Collectors.toList());
        InventoryCheckReqDto checkChannelInventoryReq = new InventoryCheckReqDto();
        checkChannelInventoryReq.setCheckType(InventoryCheckReqDto.CheckType.CHANNEL);
        checkChannelInventoryReq.setItems(collect);
        log.info("校验渠道仓库存入参：{}", JSON.toJSONString(checkChannelInventoryReq));
        InventoryCheckRespDto inventoryCheckRespDto = RestResponseHelper.extractData(inventoryCheckApi.batchCheckForShare(checkChannelInventoryReq));
        log.info("校验渠道仓库存结果：{}", JSON.toJSONString(inventoryCheckRespDto));
        // Only failing items contribute reasons, and the reasons are separated by newlines in the
        // message.
        if (!inventoryCheckRespDto.isCheckResult()) {
            String msg = inventoryCheckRespDto
                    .getItems()
                    .stream()
                    .filter(c -> !c.isCheckResult())
                    .map(InventoryCheckItem::getCheckReason)
                    .collect(Collectors.joining(";"))
                    .replaceAll(";", "\n");
            throw new BizException("-1", "以下物料库存不足：" + msg);
        }
    }



    /**
     * Builds the stock key for a response row, treating a null batch as empty so it matches the
     * request side.
     */
    private String degreeKey(LogicInventoryRespDto v) {
        return degreeKey(v.getWarehouseCode(), Optional.ofNullable(v.getBatch()).orElse(""), v.getItemLongCode());
    }


    /**
     * Key used to match requested lines to stock rows: warehouse, batch and item joined by
     * underscores, with a blank batch written as empty. Example: ("W1", "B1", "X") gives
     * "W1_B1_X", and ("W1", " ", "X") gives "W1__X".
     */
    public String degreeKey(String wareCode, String batch, String longCode) {
        return wareCode + "_" + Optional.ofNullable(batch).filter(StringUtils::isNotBlank).orElse("") + "_" + longCode;
    }


    /**
     * Handles multi-party transfers, with the first order deciding the path.
     * routeMultiAllotTypeCheck may rewrite its type to ROUTE_INTERNAL_DEAL. The batch, idempotency
     * and physical-warehouse checks run next, then the optional channel stock check. After that,
     * internal deal or return preempts and creates orders asynchronously;
     * sale-return-to-internal-deal records internal trades before preempting; in-transit internal
     * deal runs under a lock with an accept-log check. Any other type throws.
     */
    @Override
    public void multiAllotOrderAdd(List<AllotOrderDto> dto) {
        log.info("新增多方调拨入参：{}", JSON.toJSONString(dto));

        // 存在在途内部交易判断输入仓库是否为在途仓
        routeMultiAllotTypeCheck(dto);

        // Runs after the type check, so an order rewritten to ROUTE_INTERNAL_DEAL is verified
        // without batches.
        multiAllotOrderAddVerify(dto);
        dealVerifyChannelSupplyInventory(dto,dto.get(0).getAllotType());
        // The branch is chosen from the type of dto.get(0) alone; the other orders' types are not
        // consulted here.
        if (dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode()) || dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode())) {
            log.info("内部交易或内部交易退");
            // A null allotType means every order in the list is preempted.
            List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = inventoryOperateListBuild(dto, null);
            // 转换创建单据对象
            List<EasTransferOrderReqDto> easTransferOrderReqDtoList = easTransferOrderList(dto);
            log.info("库存预占：{}", JSON.toJSONString(csInventoryOperateReqDtoList));
            // Stock is preempted synchronously, so a shortage fails the request before any order
            // is created.
            RestResponseHelper.extractData(csInventoryExposedApi.batchPreemptInventory(csInventoryOperateReqDtoList));
            // Order creation runs asynchronously; its exceptions do not reach the caller, and a
            // failure releases the preemption made above.
            CompletableFuture.runAsync(() -> {
                log.info("创建单据：{}", JSON.toJSONString(easTransferOrderReqDtoList));
                RestResponseHelper.extractData(transferOrderApi.batchEasAddTransferOrder(easTransferOrderReqDtoList));
            }).whenComplete((result, e) -> {
                if (null != e) {
                    // On failure each order's preemption is released through the route release
                    // helper, one call per order.
                    dto.forEach(multiAllotOrderService::routeMultiAllotReleaseInventory);
                }
            });
        } else if (dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode())) {
            log.info("销售退转内部交易！");
            // 记录内部交易
            List<InternalTradeReqDto> internalTradeReqDtoList = new ArrayList<>();
            // Sort numbers start at 1 and follow list order.
            AtomicInteger i = new AtomicInteger(1);
            dto.forEach(allot -> {
                InternalTradeReqDto internalTradeReqDto = new InternalTradeReqDto();
                internalTradeReqDto.setNo(allot.getPlatformOrderNo());
                internalTradeReqDto.setNoParent(allot.getPlatformOrderParentNo());
                internalTradeReqDto.setBusinessType(allot.getAllotType());
                internalTradeReqDto.setStatus(InternalTradeStatusEnum.WAIT.getCode());
                internalTradeReqDto.setContent(JSON.toJSONString(allot));
                internalTradeReqDto.setSort(i.getAndIncrement());
                internalTradeReqDtoList.add(internalTradeReqDto);
            });
            // Internal trade records are saved with WAIT status before preemption, so a failed
            // preemption can remove them by parent number.
            RestResponseHelper.extractData(internalTradeApi.addBatchInternalTrade(internalTradeReqDtoList));

            // 执行预占
            try {
                // In this branch only orders of type SALE_RETURN_INTERNAL_DEAL are preempted.
                List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = inventoryOperateListBuild(dto, CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode());
                log.info("库存预占：{}", JSON.toJSONString(csInventoryOperateReqDtoList));
                RestResponseHelper.extractData(csInventoryExposedApi.batchPreemptInventory(csInventoryOperateReqDtoList));
            } catch (Exception e) {
                // On preemption failure the recorded trades are removed by the first record's
                // parent number, and the error is rethrown as a preemption failure.
                log.error(e.getMessage(), e);
                InternalTradeReqDto params = new InternalTradeReqDto();
                params.setNoParent(internalTradeReqDtoList.get(0).getNoParent());
                internalTradeApi.removeInternalTrade(params);
                throw new BizException("预占失败：" + e.getMessage());
            }
            // Runs after the call returns. It marks the first trade UNDER_WAY and creates the
            // transfer order for the first order only. A creation failure is written as a remark
            // on that trade and is not reported to the caller.
            CompletableFuture.runAsync(() -> {
                log.info("销售退转内部交易,异步执行");
                InternalTradeReqDto params = new InternalTradeReqDto();
                params.setNo(internalTradeReqDtoList.get(0).getNo());
                params.setNoParent(internalTradeReqDtoList.get(0).getNoParent());
                params.setStatus(InternalTradeStatusEnum.UNDER_WAY.getCode());
                internalTradeApi.modifyInternalTrade(params);
                // 创建单据
                try {
                    List<EasTransferOrderReqDto> easTransferOrderReqDtoList = easTransferOrderList(Lists.newArrayList(dto.get(0)));
                    RestResponseHelper.extractData(transferOrderApi.batchEasAddTransferOrder(easTransferOrderReqDtoList));
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                    params.setRemark("执行异常，创建单据失败：" + e.getMessage());
                    internalTradeApi.modifyInternalTrade(params);
                }
            });
        } else if(dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode())) {
            // In-transit internal deal: only the first order is handled.
            log.info("在途内部交易：{}", JacksonUtil.toJson(dto));
            AllotOrderDto allotOrderDto = dto.get(0);
            // isTrues rejects when its condition holds, so more than one detail line fails the
            // request.
            AssertUtil.isTrues(allotOrderDto.getItemDetailList().size()>1,"-1","在途内部交易不允许发起多个明细");

            AllotOrderDetailDto allotOrderDetailDto = allotOrderDto.getItemDetailList().get(0);
            // The lock key concatenates item code, quantity and outbound warehouse without
            // separators; for example SKU1, 10 and W01 give "SKU110W01".
            String key = allotOrderDetailDto.getSkuCode() + allotOrderDetailDto.getQuantity() + allotOrderDetailDto.getOutWarehouseCode();

            // 添加分布式锁
            Mutex mutex = null;
            try {
                log.info("分布式锁：{}", key);
                // A null mutex means a request with the same key is already running.
                mutex = lockService.lock("ROUTE_INTERNAL_DEAL", key, 60);
                if (null == mutex) {
                    throw new BizException("在途内部交易正在处理中，请勿重复提交：" + key);
                }

                // 查询日志，已有接单记录则直接返回
                ApiLogReqDto logReqDto = new ApiLogReqDto();
                // An existing successful ACCEPT log for the external sale order number means the
                // deal was already accepted, so the call returns without doing anything.
                logReqDto.setClassName(allotOrderDto.getExternalSaleOrderNo());
                logReqDto.setMethodName(RouteMultiAllotNodeEnum.ACCEPT.getName());
                logReqDto.setStatus(1);
                List<ApiLogReqDto> apiLogReqDtoList = apiLogService.queryRouteInternalDeal(logReqDto);
                if (CollectionUtils.isNotEmpty(apiLogReqDtoList)) {
                    log.info("该内部交易已接单");
                    return;
                }

                // 在途内部交易调用
                routeMultiAllot(allotOrderDto);
            } finally {
                if (null != mutex) {
                    lockService.unlock(mutex);
                }
            }
        } else {
            // Reached for any first-order type outside the three handled groups.
            throw new BizException("业务类型异常");
        }
    }


    /**
     * Accepts an in-transit internal deal in four ordered steps: match the in-transit inbound
     * notice lines, preempt stock, ask WMS to cancel the matched notice, and log the acceptance
     * with the notice number. Only the WMS step is guarded: if it fails, stock is released and the
     * error reported, with both messages when the release also fails. The execution itself then
     * runs asynchronously under the caller's request id.
     */
    private void routeMultiAllot(AllotOrderDto allotOrderDto) {
        // 匹配在途入库通知明细
        List<InTransitInNoticeDetailVo> inTransitInNoticeDetailVoList = multiAllotOrderService.routeMultiAllotMatch(allotOrderDto);

        // 预占库存
        multiAllotOrderService.routeMultiAllotPreemptInventory(allotOrderDto);

        // Set by the WMS cancel step; the accept log and the async execution both read it.
        InTransitInNoticeDetailVo noticeDetailVo = null;

        // 推送WMS取消
        try {
            // A failure here undoes the preemption made just above before reporting.
            noticeDetailVo = multiAllotOrderService.routeMultiAllotCancelToWms(inTransitInNoticeDetailVoList, allotOrderDto);

        } catch (Exception e) {
            //异常时 释放库存
            try {
                // A failed release is reported together with the WMS error in one message.
                multiAllotOrderService.routeMultiAllotReleaseInventory(allotOrderDto);
            } catch (Exception e2) {
                throw new BizException("-1", "推送WMS取消失败：" + e.getMessage() + "；释放库存失败：" + e2.getMessage());
            }

            // Reached when the release succeeded; only the WMS error is reported.
            throw new BizException("-1", "推送WMS取消失败：" + e.getMessage());
        }

        // 记录接单日志
        apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.ACCEPT, true, noticeDetailVo.getInNoticeNo());

        //异步执行在途内部交易，沿用当前请求ID
        String reqId = ServiceContext.getContext().getAttachment("yes.req.requestId");
        // Copied to an effectively final variable so the lambda can capture it.
        InTransitInNoticeDetailVo finalNoticeDetailVo = noticeDetailVo;
        // The request id is read from ServiceContext on this thread and put into the worker's MDC,
        // then removed afterwards so a pooled thread does not keep it.
        CompletableFuture.runAsync(() -> {
            MDC.put("yes.req.requestId", reqId);
            try {
                multiAllotOrderService.routeMultiAllotExecute(allotOrderDto, finalNoticeDetailVo);
            } finally {
                MDC.remove("yes.req.requestId");
            }
        });

        log.info("在途内部交易接单完成");
    }


    /**
     * Looks up the first order's first-line outbound and inbound warehouses. Exactly two
     * warehouses must come back, otherwise the request fails. When both are classified in_transit,
     * the first order's allotType is overwritten with ROUTE_INTERNAL_DEAL, which then drives every
     * later check and the branch taken.
     */
    private void routeMultiAllotTypeCheck(List<AllotOrderDto> dto) {
        // 存在在途内部交易判断输入仓库是否为在途仓
        AllotOrderDetailDto detailDto = dto.get(0).getItemDetailList().get(0);

        DgLogicWarehousePageReqDto inQueryDto = new DgLogicWarehousePageReqDto();
        inQueryDto.setWarehouseCodes(Lists.newArrayList(detailDto.getOutWarehouseCode(), detailDto.getInWarehouseCode()));
        List<DgLogicWarehouseDto> logicWarehouseDtoList = RestResponseHelper.extractData(dgLogicWarehouseApi.queryList(inQueryDto));

        // An empty result or any count other than two is rejected, listing the two codes that were
        // requested.
        if(CollectionUtil.isEmpty(logicWarehouseDtoList) || logicWarehouseDtoList.size()!=2) {
            log.info("根据出入仓库判断单据是否为在途内部交易：{}", JacksonUtil.toJson(logicWarehouseDtoList));
            throw new BizException("-1", "出入仓查询异常：{}" + JacksonUtil.toJson(inQueryDto.getWarehouseCodes()));
        }

        // Only both warehouses being in transit triggers the rewrite; one in-transit warehouse
        // leaves the type unchanged.
        List<DgLogicWarehouseDto> warehouseDtoList = logicWarehouseDtoList.stream().filter(f -> f.getWarehouseClassify().equals("in_transit")).collect(Collectors.toList());
        if(CollectionUtil.isNotEmpty(warehouseDtoList) && warehouseDtoList.size() == 2) {
            log.info("判断单据是否为在途内部交易");

            dto.get(0).setAllotType(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode());
        }
    }




    /**
     * Per-order checks. For internal deals and in-transit internal deals, as decided by the first
     * order, batches are not specified, so an item may appear on only one line. Internal deal
     * returns and sale-return deals with a platform number must not already have a transfer order
     * with that number as preOrderNo, checked under a short lock on that number. Finally, the
     * first line's inbound and outbound warehouses must map to the same physical warehouse.
     */
    private void multiAllotOrderAddVerify(List<AllotOrderDto> dto) {
        boolean specifyBatch = true;

        // Decided once from the first order and applied to every order in the list.
        if(dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode()) || dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode())){
            specifyBatch = false;
        }
        boolean finalSpecifyBatch = specifyBatch;
        dto.forEach(d -> {
            if(!finalSpecifyBatch){
                log.info("不指定批次校验：{}",d.getSaleCustomerCode());
                // Example: two lines for item A are rejected with a message naming A.
                Map<String,List<AllotOrderDetailDto>> collect = d.getItemDetailList().stream().collect(Collectors.groupingBy(AllotOrderDetailDto::getSkuCode));
                collect.forEach((k,v) -> {
                    if(v.size()>1){
                        throw new BizException("请求失败，商品："+k+"存在多行明细");
                    }
                });
            }

            // 内部交易退、销售退转内部交易父单号幂等校验
            if ((d.getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode()) || d.getAllotType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode()))
                    && StringUtils.isNotBlank(d.getPlatformOrderNo())) {
                Mutex mutex = null;
                try {
                    log.info("内部交易退、销售退转内部交易父单号幂等校验");
                    // A null mutex means a concurrent request holds the same number. The lock
                    // covers only the lookup, not the later creation.
                    mutex = lockService.lock("ExternalInPutServiceImpl", d.getPlatformOrderNo(), 10);
                    if (null == mutex) {
                        throw new BizException("内部交易退、销售退转内部交易父单号幂等校验失败，获取分布式锁失败");
                    }
                    CsTransferOrderReqDto reqDto = new CsTransferOrderReqDto();
                    reqDto.setPreOrderNo(d.getPlatformOrderNo());
                    List<CsTransferOrderRespDto> list = RestResponseHelper.extractData(csTransferOrderQueryApi.queryTransferOrderList(reqDto));
                    // A match counts as existing only when the first order found has a transfer
                    // order number.
                    if (CollectionUtils.isNotEmpty(list) && StringUtils.isNotBlank(list.get(0).getTransferOrderNo())) {
                        throw new BizException("该内部交易退、销售退转内部交易已存在单据：" + d.getPlatformOrderNo());
                    }
                } finally {
                    if (null != mutex) {
                        lockService.unlock(mutex);
                    }
                }
            }

            //校验调入仓及调出仓对应的物理仓
            String inWarehouseCode = d.getItemDetailList().get(0).getInWarehouseCode();
            // Only the first line's warehouses are checked, for each order.
            String outWarehouseCode = d.getItemDetailList().get(0).getOutWarehouseCode();
            log.info("校验调入仓及调出仓对应的物理仓是否一致：{}，{}",inWarehouseCode,outWarehouseCode);
            CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
            queryDto.setWarehouseCodeList(Lists.newArrayList(inWarehouseCode,outWarehouseCode));
            List<CsRelWarehouseRespDto> csRelWarehouseRespDtoList = RestResponseHelper.extractData(csRelWarehouseApi.queryList(queryDto));
            AssertUtil.isFalse(CollectionUtils.isEmpty(csRelWarehouseRespDtoList),"找不到对应的物理仓信息");
            Map<String, CsRelWarehouseRespDto> collect = csRelWarehouseRespDtoList.stream().collect(Collectors.toMap(CsRelWarehouseRespDto::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            CsRelWarehouseRespDto inRelWarehouseRespDto = collect.get(inWarehouseCode);
            AssertUtil.isFalse(ObjectUtil.isEmpty(inRelWarehouseRespDto),inWarehouseCode+"，找不到对应的物理仓信息");
            CsRelWarehouseRespDto outRelWarehouseRespDto = collect.get(outWarehouseCode);
            AssertUtil.isFalse(ObjectUtil.isEmpty(outRelWarehouseRespDto),outWarehouseCode+"，找不到对应的物理仓信息");

            // Unlike checkFhAllotAndConvertDto, no allot type is exempt from the
            // same-physical-warehouse rule here.
            if (!inRelWarehouseRespDto.getRefWarehouseCode().equals(outRelWarehouseRespDto.getRefWarehouseCode())) {
                throw new BizException("调出仓和调入仓为不同物理仓");
            }
        });
    }



    /**
     * 多方调拨相关交易的-渠道仓库存校验
     */
    private void dealVerifyChannelSupplyInventory(List<AllotOrderDto> dto,String type){
        // Optional channel stock check for multi-party transfers, controlled by the
        // INTERNAL_DEAL_CHANNEL_CHECK dictionary entry ("1" means on, missing means off). Internal
        // deal, internal deal return and in-transit deal check every line of every order;
        // sale-return-to-internal-deal checks only the first order's lines; any other type sends
        // an empty item list.
        log.info("多方调拨交易渠道供货仓库存校验：{}", JSON.toJSONString(dto));

        // 判断渠道仓库存校验开关是否开启
        boolean ifOpen = Objects.equals("1",Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG","INTERNAL_DEAL_CHANNEL_CHECK").getData()).map(DictDto::getValue).orElse("0"));
        // The switch is read on every call, so a dictionary change takes effect without a restart.
        if (!ifOpen) {
            log.info("控制关闭，无需校验");
            return;
        }

        List<AllotOrderDetailDto> itemDetailList = new ArrayList<>();
        // type is the first order's type, possibly rewritten by routeMultiAllotTypeCheck.
        switch (CsPcpBusinessTypeEnum.getByCode(type)){
            case INTERNAL_DEAL:
            case INTERNAL_DEAL_RETURN:
            case ROUTE_INTERNAL_DEAL:
                // Lines of all orders are checked together in one request.
                itemDetailList = dto.stream().map(AllotOrderDto::getItemDetailList).flatMap(Collection::stream).collect(Collectors.toList());
                break;
            case SALE_RETURN_INTERNAL_DEAL:
                itemDetailList = dto.get(0).getItemDetailList() ;
                break;
            default:
                break;
        }

        // Each line is checked against its own outbound warehouse and batch.
        List<InventoryCheckItem> items = itemDetailList.stream().map(detailDto -> {
            InventoryCheckItem item = new InventoryCheckItem();
            item.setLongCode(detailDto.getSkuCode());
            item.setBatch(detailDto.getBatch());
            item.setTargetInventory(detailDto.getQuantity());
            item.setLogicWarehouseCode(detailDto.getOutWarehouseCode());
            return item;
        }).collect(Collectors.toList());
        InventoryCheckReqDto checkReqDto = new InventoryCheckReqDto();
        checkReqDto.setItems(items);
        checkReqDto.setCheckType(InventoryCheckReqDto.CheckType.CHANNEL);
        log.info("多方调拨交易渠道供货仓库存校验入参：{}", JSON.toJSONString(checkReqDto));
        InventoryCheckRespDto inventoryCheckRespDto = RestResponseHelper.extractData(inventoryCheckApi.batchCheckForShare(checkReqDto));
        log.info("多方调拨交易渠道供货仓库存校验结果：{}", JSON.toJSONString(inventoryCheckRespDto));
        // The failing items' reasons are joined into the error message, separated by newlines.
        if (!inventoryCheckRespDto.isCheckResult()) {
            String msg = inventoryCheckRespDto.getItems().stream().filter(c -> !c.isCheckResult()).map(InventoryCheckItem::getCheckReason).collect(Collectors.joining(";")).replaceAll(";", "\n");
            throw new BizException("-1", "渠道仓供货仓库存校验失败：" + msg);
        }

    }


    /**
     * Builds one logic-stock preemption per transfer order, with the external sale order number as
     * source and tagged as an EAS allot-out. When allotType is given, only orders of that type are
     * included. Order properties are copied first, and the business fields below are then set
     * explicitly so they win over copied values.
     */
    private List<CsInventoryOperateReqDto> inventoryOperateListBuild(List<AllotOrderDto> dto,String allotType){
        log.info("批量预占数据构建：{}=={}",JSON.toJSONString(dto),allotType);

        List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = new ArrayList<>();
        dto.forEach(allot -> {
            //单据过滤,如果调拨类型不为空则只处理相关调拨类型做预占
            if(!(StringUtils.isBlank(allotType) || allot.getAllotType().equals(allotType))){
                return;
            }
            CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();
            BeanUtil.copyProperties(allot,csInventoryOperateReqDto);
            //设置业务参数
            csInventoryOperateReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
            csInventoryOperateReqDto.setSourceNo(allot.getExternalSaleOrderNo());
            csInventoryOperateReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
            csInventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
            csInventoryOperateReqDto.setBusinessType(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode());
            // Batch-level calculation with negative-stock validation on.
            csInventoryOperateReqDto.setBatchCalculate(true);
            csInventoryOperateReqDto.setNegativeValidate(1);

            List<CsInventoryOperateCargoReqDto> inventoryOperateCargoReqDtoList = new ArrayList<>();
            List<String> longCodes = new ArrayList<>();
            allot.getItemDetailList().forEach(item -> {
                CsInventoryOperateCargoReqDto inventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
                inventoryOperateCargoReqDto.setLongCode(item.getSkuCode());
                inventoryOperateCargoReqDto.setWarehouseCode(item.getOutWarehouseCode());
                inventoryOperateCargoReqDto.setChangeInventory(item.getQuantity());
                inventoryOperateCargoReqDto.setBatch(item.getBatch());
                inventoryOperateCargoReqDtoList.add(inventoryOperateCargoReqDto);

            });
            csInventoryOperateReqDto.setOperateCargoReqDtoList(inventoryOperateCargoReqDtoList);
            csInventoryOperateReqDtoList.add(csInventoryOperateReqDto);
        });

        return csInventoryOperateReqDtoList;
    }





    /**
     * Converts each multi-party order into an EAS transfer request. Header warehouses come from
     * the first line, and EAS references travel as JSON extension maps on the header and on each
     * line. The company organisation is the inbound organisation for internal deals and the
     * outbound one for every other type.
     */
    private List<EasTransferOrderReqDto> easTransferOrderList(List<AllotOrderDto> dto){

        List<EasTransferOrderReqDto> easTransferOrderReqDtoList = new ArrayList<>();
        dto.forEach(allot -> {
            EasTransferOrderReqDto easTransferOrderReqDto = new EasTransferOrderReqDto();
            easTransferOrderReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
            easTransferOrderReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
            easTransferOrderReqDto.setParentOrderNo(allot.getPlatformOrderParentNo());
            easTransferOrderReqDto.setExternalSaleOrderNo(allot.getExternalSaleOrderNo());
            easTransferOrderReqDto.setExternalPurchaseOrderNo(allot.getExternalPurchaseOrderNo());
            easTransferOrderReqDto.setAllotType(allot.getAllotType());
            easTransferOrderReqDto.setParentOrderNo(allot.getPlatformOrderParentNo());
            easTransferOrderReqDto.setSupplierCode(allot.getSupplierCode());
            // Both header warehouses are taken from the first line, even when later lines name
            // other warehouses.
            easTransferOrderReqDto.setInWarehouseCode(allot.getItemDetailList().get(0).getInWarehouseCode());
            easTransferOrderReqDto.setOutWarehouseCode(allot.getItemDetailList().get(0).getOutWarehouseCode());
            easTransferOrderReqDto.setRemark(allot.getRemark());

            //仓单扩展参数
            Map<String,Object> extensionMap = new HashMap<>();

            //F_COMPANY_ORG 公司组织编码
            if(allot.getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode())){

                //内部交易取入库组织
                extensionMap.put(EASExtendKeyEnum.F_COMPANY_ORG.code, allot.getInInventoryOrgCode());
            }else {
                //非内部交易取出库组织
               extensionMap.put(EASExtendKeyEnum.F_COMPANY_ORG.code, allot.getOutInventoryOrgCode());
            }
            // Stores the purchase and sale order numbers and ids under their EAS extension keys.
            extensionMap.put(EASExtendKeyEnum.SOURCE_NUM.code,allot.getExternalPurchaseOrderNo());
            extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code,allot.getExternalPurchaseOrderId());

            //外部销售单id 外部销售单编码
            extensionMap.put(EASExtendKeyEnum.SALE_ORDER_NO.code,allot.getExternalSaleOrderNo());
            extensionMap.put(EASExtendKeyEnum.SALE_ORDER_ID.code,allot.getExternalSaleOrderId());

            //外部单据上标识来源单号
            extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code,allot.getExternalPurchaseOrderId());

            //X_SALE_ORG 销售组织
            extensionMap.put(EASExtendKeyEnum.SALE_ORG_CODE.code,allot.getSaleOrganizationCode());
            //X_SALE_CUS 销售客户
            extensionMap.put(EASExtendKeyEnum.SALE_CUS_CODE.code,allot.getSaleCustomerCode());

            //整单金额
            extensionMap.put(EASExtendKeyEnum.ITEM_TOTAL_AMOUNT.code,allot.getItemTotalAmount());

            // The header extension is stored as a JSON string; null values such as a missing
            // supplier field are omitted by JSON.toJSONString.
            easTransferOrderReqDto.setExtension(JSON.toJSONString(extensionMap));

            List<String> longCodes = allot.getItemDetailList().stream().map(AllotOrderDetailDto::getSkuCode).collect(Collectors.toList());
            // 批量查询商品信息
            Map<String, PcpItemRespDto> map = queryItemInfo(longCodes);
            // queryItemInfo may return null, which the volume check below tolerates.
            List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
            allot.getItemDetailList().forEach(item -> {
                EasTransferOrderDetailReqDto easTransferOrderDetailReqDto = new EasTransferOrderDetailReqDto();
                easTransferOrderDetailReqDto.setLongCode(item.getSkuCode());
                easTransferOrderDetailReqDto.setQuantity(item.getQuantity());
                easTransferOrderDetailReqDto.setBatch(item.getBatch());

                // Volume is unit volume times quantity, truncated to four decimals; for example
                // 0.5 × 7 gives 3.5000. Lines with no item data, or when the lookup failed, get no
                // volume.
                if (ObjectUtil.isNotEmpty(map) && ObjectUtil.isNotEmpty(map.get(item.getSkuCode()))) {
                    PcpItemRespDto pcpItemRespDto = map.get(item.getSkuCode());
                    if (ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                        easTransferOrderDetailReqDto.setVolume(pcpItemRespDto.getVolume().multiply(item.getQuantity()).setScale(4, RoundingMode.DOWN));
                    }
                }

                //仓单明细扩展参数
                Map<String,Object> itemExtensionMap = new HashMap<>();
                // Line ids from the purchase and sale orders go under ENTRY_ID and ENTRY_ID2.
                itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID.code,item.getPurchaseOrderDetailId());
                itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID2.code,item.getSaleOrderDetailId());

                //ITEM_PRICE 商品单价
                itemExtensionMap.put(EASExtendKeyEnum.ITEM_PRICE.code,item.getPrice());
                //ITEM_SALE_PRICE 商品销售单价
                itemExtensionMap.put(EASExtendKeyEnum.ITEM_SALE_PRICE.code,item.getSalePrice());
                // 商品实付金额
                itemExtensionMap.put(EASExtendKeyEnum.ITEM_ACTUALLY_AMOUNT.code,item.getActuallyAmount());
                // 商品应付金额
                itemExtensionMap.put(EASExtendKeyEnum.ITEM_PAYABLE_AMOUNT.code,item.getPayableAmount());

                //DISCOUNT_AMOUNT 商品折让金额
                itemExtensionMap.put(EASExtendKeyEnum.DISCOUNT_AMOUNT.code,item.getDiscountAmount());
                //TAX_RATE 税率
                itemExtensionMap.put(EASExtendKeyEnum.TAX_RATE.code,item.getTaxRate());

                // 明细项目号
                itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_PROJECT_NO.code,item.getProjectNo());
                // 明细是否线上
                itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_IF_ONLINE.code,item.getIfOnline());
                // 明细轨迹计划
                itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_TRACK_PLAN.code,item.getTrackPlan());

                // Each line's extension is a separate JSON string, carrying prices, amounts, tax
                // rate and tracking fields.
                easTransferOrderDetailReqDto.setExtension(JSON.toJSONString(itemExtensionMap));

                itemDetailList.add(easTransferOrderDetailReqDto);
            });
            easTransferOrderReqDto.setItemDetailList(itemDetailList);

            easTransferOrderReqDtoList.add(easTransferOrderReqDto);
        });

        return easTransferOrderReqDtoList;
    }



    /**
     * 单据取消
     *
     * @param dto 取消请求参数
     */
    @Override
    public void orderCancel(Map<String, Object> dto) {
        // Cancels or reverses an order on request of an external channel. After checking the
        // platform number, channel code and cancel type, the cancel type picks the path. Sale
        // orders are cancelled through CSP or reversed or deleted through EAS, and sales returns
        // are cancelled. For planned inbound or outbound orders the method only verifies that the
        // planned order is already cancelled and rejects the reversal otherwise. Whitelisted
        // platform numbers return early.
        log.info("单据取消请求入参：{}", JSON.toJSONString(dto));
        // 订单号检查
        orderNoCheck(dto);
        // Round-trips through JSON to get a typed view; the untyped map is still used for
        // platformOrderStatus and the copy below.
        OrderCancelReqDto reqDto = JSON.parseObject(JSON.toJSONString(dto), OrderCancelReqDto.class);
        log.info("单据取消请求入参转换：{}", JSON.toJSONString(reqDto));

        // isTrues fails when its condition is true, so each line rejects the case its message
        // names.
        AssertUtil.isTrues(StringUtils.isBlank(reqDto.getPlatformOrderNo()), "-1", "平台订单号不能为空");
        AssertUtil.isTrues(StringUtils.isBlank(reqDto.getOrderChannelCode()), "-1", "订单渠道编码不能为空");
        AssertUtil.isTrues(!ExternalSystenEnum.checkByCode(Convert.toStr(reqDto.getOrderChannelCode())), "-1", "订单渠道编码未知：" + reqDto.getOrderChannelCode());
        AssertUtil.isTrues(ObjectUtil.isEmpty(reqDto.getChannelType()), "-1", "取消类型不能为空");
        AssertUtil.isTrues(!ExternalChannelType.checkByCode(reqDto.getChannelType()), "-1", "取消类型未知：" + reqDto.getChannelType());

        // Checked after validation, so even whitelisted numbers need a well-formed request.
        if (whitePlatformNoList.contains(reqDto.getPlatformOrderNo())) {
            log.info("csp渠道单号白名单：{}", reqDto.getPlatformOrderNo());
            return;
        }

        ExternalChannelType type = ExternalChannelType.getByCode(reqDto.getChannelType());
        switch (Objects.requireNonNull(ExternalChannelType.getByCode(reqDto.getChannelType()))) {
            case SALE_ORDER:
                // The status must be one that ExternalPlatformOrderStatusEnum knows; EAS uses it
                // to choose between reversal and deletion.
                Object platformOrderStatusObj = dto.get("platformOrderStatus");
                String platformOrderStatus = Convert.toStr(platformOrderStatusObj);
                if (!ExternalPlatformOrderStatusEnum.checkByCode(platformOrderStatus)) {
                    throw new BizException("请确认平台订单操作状态[platformOrderStatus]");
                }
                PlatformOrderCancelReqDto refundReqDto = BeanUtil.copyProperties(dto, PlatformOrderCancelReqDto.class);


                // CSP cancellation is refused while GLOBAL_ORDER_LOCK holds an entry for the
                // order, or when any live sale order has shipped, is locked, or is tagged GS001
                // and waiting for picking. Otherwise the channel order is cancelled.
                if (reqDto.getOrderChannelCode().equals(ExternalSystenEnum.CSP.getCode())) {
                    // 订单持有全局锁时不允许取消，提示"订单操作中"
                    String cache = cacheService.getCache("GLOBAL_ORDER_LOCK", refundReqDto.getPlatformOrderNo(), String.class);
                    // assertEmpty fails with the "in progress" message when the cache returns a
                    // value.
                    AssertUtil.assertEmpty(cache, "订单操作中");

                    // 校验是否已发货，已出库，如果已发货、已出库则不允许订单取消操作
                    SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
                    saleOrderQueryReqDto.setPlatformOrderNo(refundReqDto.getPlatformOrderNo());
                    saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.SPLIT.getCode()));
                    // Obsolete and split orders are left out, so only live orders can block the
                    // cancellation.
                    List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
                    if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
                        for (SaleOrderRespDto saleOrderVo : saleOrderRespDtos) {
                            String saleOrderNo = saleOrderVo.getSaleOrderNo();
                            if (ObjectUtil.isNotEmpty(saleOrderNo)) {
                                // Status, lock status and tags are read from the full order loaded
                                // by number.
                                BizSaleOrderRespDto bizSaleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(saleOrderNo));

                                //按销售单状态判断 订单已发货/出库则不允许取消
                                if (!Objects.isNull(bizSaleOrderRespDto)) {
                                    log.info("查询的订单信息为:{}", bizSaleOrderRespDto.getPlatformOrderNo());
                                    //已发货、已出库则不允许取消操作
                                    if (StringUtils.equals("WAIT_DELIVERY", bizSaleOrderRespDto.getOrderStatus())
                                            || StringUtils.equals("COMPLETE", bizSaleOrderRespDto.getOrderStatus())
                                            || StringUtils.equals("RECEIVED", bizSaleOrderRespDto.getOrderStatus())
                                    ) {
                                        throw new BizException("订单已经发货，要取消请联系仓库操作人员");
                                    }
                                    // A lock status of 1 blocks cancellation.
                                    if (bizSaleOrderRespDto.getLockStatus() == 1) {
                                        throw new BizException("订单已锁定，不允许取消");
                                    }
                                    // 带GS001标签且处于待拣货状态的订单不允许取消
                                    if (CollectionUtils.isNotEmpty(bizSaleOrderRespDto.getTagList())) {
                                        // Null tag codes are dropped before the GS001 check.
                                        List<String> codes = Optional.ofNullable(bizSaleOrderRespDto.getTagList())
                                                .orElse(Collections.emptyList())
                                                .stream()
                                                .map(OrderTagBaseRespDto::getTagCode)
                                                .filter(Objects::nonNull)
                                                .collect(Collectors.toList());
                                        if (CollectionUtils.isNotEmpty(codes) && codes.contains("GS001")) {
                                            // 待拣货 提示：订单已发货，要取消请联系仓库操作人员
                                            boolean flag = StringUtils.equals("WAIT_PICK", bizSaleOrderRespDto.getOrderStatus());
                                            if (flag) {
                                                throw new BizException("订单已经发货，要取消请联系仓库操作人员");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after every live sale order passed the checks.
                    RestResponseHelper.extractData(pcpOrderApi.cancelPlatformOrder(refundReqDto));
                }
                // EAS: CANCEL reverses the order and DELETE deletes it; any other status does
                // nothing. Channels other than CSP and EAS fall through without any action.
                if (reqDto.getOrderChannelCode().equals(ExternalSystenEnum.EAS.getCode())) {
                    if (ExternalPlatformOrderStatusEnum.CANCEL.getCode().equals(platformOrderStatus)) {
                        log.info("EAS反审订单");
                        RestResponseHelper.extractData(saleOrderApi.easCancelOrderLock(refundReqDto.getPlatformOrderNo()));
                    }
                    if (ExternalPlatformOrderStatusEnum.DELETE.getCode().equals(platformOrderStatus)) {
                        log.info("EAS删除订单");
                        RestResponseHelper.extractData(saleOrderApi.easDeleteOrderLock(refundReqDto.getPlatformOrderNo()));
                    }

                }
                break;
            // Sales returns are cancelled by platform refund number, taken from platformOrderNo.
            case SALES_RETURN:
                SaleRefundReqDto saleRefund = new SaleRefundReqDto();
                saleRefund.setPlatformRefundNo(reqDto.getPlatformOrderNo());
                RestResponseHelper.extractData(saleRefundApi.cancelSaleRefund(saleRefund));
                break;
            case PURCHASE:
            case PRODUCTION:
            case OUTSOURCE:
            case PRODUCTION_MATERIALS_RETURN:
                // 查询计划入库单，仅已取消的单据可反审
                CsInPlannedOrderQueryDto queryDto = new CsInPlannedOrderQueryDto();
                // Loads inbound planned orders of the mapped type. At most one may be in a
                // non-cancel state, and the one checked is that order when present, otherwise the
                // first one. The method throws unless its status is CANCEL and makes no change
                // itself.
                queryDto.setPlatformOrderNo(reqDto.getPlatformOrderNo());
                queryDto.setOrderType(type.getType());
                List<CsInPlannedOrderRespDto> list = RestResponseHelper.extractData(csInPlannedOrderQueryApi.queryList(queryDto));
                // Orders in the raw "cancel" state are excluded; the remaining ones decide which
                // order is checked.
                List<CsInPlannedOrderRespDto> inRespList = list.stream().filter(e -> !e.getOrderStatus().equals("cancel")).collect(Collectors.toList());
                AssertUtil.isTrues(CollectionUtils.isEmpty(list), "-1", "找不到单据信息");
                AssertUtil.isTrues(inRespList.size() > 1, "-1", "单据信息异常，存在多条单据");
                CsInPlannedOrderRespDto csInPlannedOrderDto = list.get(0);
                if (!CollectionUtils.isEmpty(inRespList)) {
                    csInPlannedOrderDto = inRespList.get(0);
                }
                String orderStatus = csInPlannedOrderDto.getOrderStatus();
                String inPlanOrderStatusDesc = CsPlannedOrderStatusEnum.getByCode(orderStatus).getDesc();
                AssertUtil.isTrues(!orderStatus.equals(CsPlannedOrderStatusEnum.CANCEL.getCode()), "-1",
                        "单据状态为：" + inPlanOrderStatusDesc + "，不可直接反审，请联系物流部取消WMS作业单据后，再重试反审，谢谢！");
                break;
            case PURCHASE_RETURN:
            case PRODUCTION_RETURN:
            case PRODUCTION_MATERIALS:
                // 查询计划出库单，仅已取消的单据可反审
                CsOutPlannedOrderPageQueryDto pageQueryDto = new CsOutPlannedOrderPageQueryDto();
                // Same rule for outbound planned orders.
                pageQueryDto.setPlatformOrderNo(reqDto.getPlatformOrderNo());
                pageQueryDto.setOrderType(type.getType());
                List<CsOutPlannedOrderRespDto> respDtoList = RestResponseHelper.extractData(csOutPlannedOrderQueryApi.queryList(pageQueryDto));
                // Same filtering as the inbound case: cancelled orders are left out before the
                // uniqueness check.
                List<CsOutPlannedOrderRespDto> outRespList = respDtoList.stream().filter(e -> !e.getOrderStatus().equals("cancel")).collect(Collectors.toList());
                AssertUtil.isTrues(CollectionUtils.isEmpty(respDtoList), "-1", "找不到单据信息");
                AssertUtil.isTrues(outRespList.size() > 1, "-1", "单据信息异常，存在多条单据");
                CsOutPlannedOrderRespDto outPlannedOrder = respDtoList.get(0);
                if (!CollectionUtils.isEmpty(outRespList)) {
                    outPlannedOrder = outRespList.get(0);
                }
                String outPlanOrderStatusDesc = CsPlannedOrderStatusEnum.getByCode(outPlannedOrder.getOrderStatus()).getDesc();
                AssertUtil.isTrues(!outPlannedOrder.getOrderStatus().equals(CsPlannedOrderStatusEnum.CANCEL.getCode()), "-1",
                        "单据状态为：" + outPlanOrderStatusDesc + "，不可直接反审，请联系物流部取消WMS作业单据后，再重试反审，谢谢！");
                break;
            default:
                log.info("未处理类型！");
        }
    }


    /**
     * Asks WMS to cancel the single out-notice found by relevance number. Zero or several notices
     * throw. A WMS error or an unsuccessful reply is logged and reported as false rather than
     * thrown.
     */
    private boolean cancelToWms(String relevanceNo, String orderType) {
        // 根据关联单号查询通知单信息
        CsOutNoticeOrderQueryDto queryDto = new CsOutNoticeOrderQueryDto();
        queryDto.setRelevanceNo(relevanceNo);
        List<CsOutNoticeOrderRespDto> noticeOrderList = RestResponseHelper.extractData(csOutNoticeOrderQueryApi.queryByParam(queryDto));
        AssertUtil.isTrues(CollectionUtils.isEmpty(noticeOrderList), "-1", "找不到对应的通知单：" + relevanceNo);
        AssertUtil.isTrues(noticeOrderList.size() > 1, "-1", "存在多个通知单：" + relevanceNo);
        CsOutNoticeOrderRespDto noticeOrderRespDto = noticeOrderList.get(0);

        // 请求WMS取消单据
        WmsOrderCancelReqDto cancelReqDto = new WmsOrderCancelReqDto();
        // The notice's document number, warehouse and outbound physical warehouse identify the
        // order on the WMS side.
        cancelReqDto.setOrderCode(noticeOrderRespDto.getDocumentNo());
        cancelReqDto.setOrderType(orderType);
        cancelReqDto.setWarehouseCode(noticeOrderRespDto.getWarehouseCode());
        cancelReqDto.setLogicWarehouseCode(noticeOrderRespDto.getOutPhysicsWarehouseCode());
        log.info("请求WMS取消出入库通知:{}", JSON.toJSONString(cancelReqDto));
        try {
            WmsBaseRespDto wmsBaseRespDto = RestResponseHelper.extractData(externalWmsApi.cancel(cancelReqDto));
            // The failure thrown here is caught just below and turned into a false return.
            AssertUtil.isTrues(!wmsBaseRespDto.isSuccess(), "-1", "请求WMS取消入库失败：" + wmsBaseRespDto.getContent());
        } catch (Exception e) {
            log.info("WMS取消通知单失败：" + cancelReqDto.getOrderCode() + "。" + e.getMessage());
            return false;
        }
        return true;
    }


    /**
     * 作废平台单
     *
     * @param platformOrderNo 平台订单号
     */
    private void obsoleteOrder(String platformOrderNo) {
        // Invalidates the orders for a platform number through the platform order service.
        log.info("作废平台单信息:{}", platformOrderNo);
        RestResponseHelper.extractData(platformOrderApi.invalidPlatformOrderByPlatform(platformOrderNo));
    }



    /**
     * Cancels a channel order after checking financial-front orders. Unknown platform numbers
     * return without error. For a CANCEL request on a non-compensation order, it returns without
     * cancelling unless the order has been converted (STATUS_0). A financial-front order whose
     * first sale order is EAS-verified must already have an EAS order number, otherwise the caller
     * is asked to retry later. Every other request goes straight to the cancel call.
     */
    private void cancelPlatformOrder(PlatformOrderCancelReqDto refundReqDto) {
        // 查询平台单是否存在
        log.info("取消平台单信息");
        String platformOrderNo = refundReqDto.getPlatformOrderNo();
        PlatformOrderRespDto orderRespDto = RestResponseHelper.extractData(platformOrderQueryApi.queryByPlatformNo(platformOrderNo));
        if(Objects.isNull(orderRespDto)){
            //平台单不存在不进入传单，直接返回
            log.info("渠道单信息不存在");
            return;
        }
        String easOrderNo = null;
        Long platformOrderId = orderRespDto.getId();
        // Only a CANCEL request runs the checks below; other statuses skip straight to the cancel
        // call.
        if(Objects.equals(refundReqDto.getPlatformOrderStatus(), PlatformOrderStatusEnum.CANCEL.getCode())){
            // 补单则不检查，正常订单需要检查
            if (!Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), orderRespDto.getOrderType())) {
                // 平台单是否转成销售单
                if (!Objects.equals(orderRespDto.getTransferOrderStatus(), Integer.valueOf(PlatformTransformOrderStatus.STATUS_0.getCode()))) {
                    log.info("平台单:{},未转单",refundReqDto.getPlatformOrderNo());
                    return;
                }
                // 财务前置单
                if (Objects.equals(orderRespDto.getOrderBizType(), SaleOrderBizTypeEnum.FINANCIAL_FRONT.getType())) {
                    // 查询销售单
                    SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
                    saleOrderQueryReqDto.setPlatformOrderId(platformOrderId);
                    List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
                    log.info("转单后的销售单信息:{}", JSON.toJSONString(saleOrderRespDtos));
                    // Only the first sale order found for the channel order id is inspected.
                    if (Objects.equals(saleOrderRespDtos.get(0).getEasVerifyStatus(), EasVerifyStatusEnum.YES.getType())) {
                        log.info("pcp销售单eas已验证");
                        easOrderNo = saleOrderRespDtos.get(0).getEasOrderNo();
                        if (StringUtils.isEmpty(easOrderNo)) {
                            // easOrderNo不存在,不能取消
                            String errorMsg = "销售单单号:" + saleOrderRespDtos.get(0).getSaleOrderNo() + "EAS单号未回传，请稍后再试";
                            log.info("销售单号:{},easOrderNo为空",saleOrderRespDtos.get(0).getSaleOrderNo());
                            throw new BizException(errorMsg);
                        }
                    }
                }
            }
        }
        RestResponseHelper.extractData(pcpOrderApi.cancelPlatformOrder(refundReqDto));
    }


    /**
     * Cancels every live sale order for a platform number on EAS request. All orders are checked
     * before any is cancelled: a suspended (LOCK) order, or one waiting for delivery, complete or
     * received, aborts the whole request. Cancellation is then attempted per id; a failure is
     * logged and skipped, so some orders may stay uncancelled without an error reaching the
     * caller.
     */
    private void cancelOrderByEas(String platformOrderNo) {
        log.info("EAS取消订单{}",platformOrderNo);
        // 平台单查询销售单
        SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
        saleOrderQueryReqDto.setPlatformOrderNo(platformOrderNo);
        // 过滤已作废与已取消状态订单
        saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(),SaleOrderStatusEnum.CANCEL.getCode()));
        // Obsolete and already cancelled orders are excluded, so repeating the request returns
        // without action.
        List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
        if(CollectionUtils.isEmpty(saleOrderRespDtos)){
            log.info("EAS取消订单状态已取消或作废");
            return;
        }
        //订单id
        List<Long> cancelOrderId = Lists.newArrayList();
        //订单状态判断
        for (SaleOrderRespDto saleOrderRespDto : saleOrderRespDtos) {
            if(Objects.equals(saleOrderRespDto.getLockStatus(), LockStatusEnum.LOCK.getType())){
                throw new BizException("订单挂起状态,请解挂后操作");
            }
            // Orders that are waiting for delivery, complete or received count as shipped.
            if(Objects.equals(saleOrderRespDto.getOrderStatus(), SaleOrderStatusEnum.WAIT_DELIVERY.getCode())
                    || Objects.equals(saleOrderRespDto.getOrderStatus(), SaleOrderStatusEnum.COMPLETE.getCode())
                    || Objects.equals(saleOrderRespDto.getOrderStatus(), SaleOrderStatusEnum.RECEIVED.getCode())){
                throw new BizException("订单已发货,不可操作取消");
            }
            cancelOrderId.add(saleOrderRespDto.getId());
        }
        log.info("eas取消订单id:{}", JSON.toJSONString(cancelOrderId));
        //利用订单id调用取消接口
        for (Long orderId : cancelOrderId) {
            // Each cancel call is independent; one failure does not stop the others.
            try{
                RestResponseHelper.extractData(saleOrderOptApi.cancelOrder(orderId,"EAS取消订单"));
            }catch(Exception e){
                log.info("取消订单失败:{}", e.getMessage());
            }
        }
    }


    /**
     * Applies EAS order numbers and posting fields per CSP document and reports a result for each
     * item instead of failing the batch. Each result is keyed by documentNo, in input order.
     */
    @Override
    public List<Map<String, Object>> cspUpdateEasOrderNo(List<SaleOrderCarryToReqDto> dtos) {
        log.info("营销云csp订单号更新eas订单号以及财务过账的字段:{}", JSON.toJSONString(dtos));
        List<Map<String,Object>> resultList = new ArrayList<>();
        dtos.forEach((dto) -> {
            Map<String,Object> result = new HashMap<>();
            result.put("documentNo",dto.getDocumentNo());
            try{
                log.info("执行过账：{}",JSON.toJSONString(dto));
                CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto = new CspUpdateEasOrderReqDto();
                BeanUtil.copyProperties(dto, cspUpdateEasOrderReqDto);
                RestResponseHelper.extractData(saleOrderOptApi.cspUpdateEasOrderNo(cspUpdateEasOrderReqDto));
                // resultCode "0" marks success; "-1" with the exception message marks a failure.
                result.put("resultCode","0");
                result.put("resultMsg","请求成功");
            }catch (Exception e){
                log.error(e.getMessage(),e);
                result.put("resultCode","-1");
                result.put("resultMsg",e.getMessage());
            }
            resultList.add(result);
        });
        return resultList;
    }


    /**
     * Preempts logic stock directly from a map payload.
     */
    @Override
    public void preemptChannelInvenyory(Map<String, Object> dto) {
        log.info("库存预占请求入参:{}",JSON.toJSONString(dto));
        orderNoCheck(dto);
        // Each operateItemReqDtoList line needs skuCode, changeInventory and warehouseCode.
        ParamUtil.mustCheckKeyList(dto,"operateItemReqDtoList","skuCode","changeInventory","warehouseCode");
        RestResponseHelper.extractData(csInventoryExposedApi.preemptInventory(dealCsInventoryOperateReqDto(dto)));
    }


    /**
     * Copies the header fields, then each line, onto the logic-stock operation request.
     */
    private CsInventoryOperateReqDto dealCsInventoryOperateReqDto(Map<String, Object> dto) {
        CsInventoryOperateReqDto csInventoryOperateReqDto = BeanUtil.copyProperties(dto, CsInventoryOperateReqDto.class);
        List<Map<String,Object>> itemReqDtoList = MapUtil.get(dto, "operateItemReqDtoList", List.class);
        List<CsInventoryOperateCargoReqDto> itemList = itemReqDtoList.stream().map((items) -> {
            CsInventoryOperateCargoReqDto csInventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
            BeanUtil.copyProperties(items,csInventoryOperateCargoReqDto);
            // skuCode is also written as longCode on each cargo line.
            csInventoryOperateCargoReqDto.setLongCode(Convert.toStr(items.get("skuCode")));
            return csInventoryOperateCargoReqDto;
        }).collect(Collectors.toList());
        csInventoryOperateReqDto.setOperateCargoReqDtoList(itemList);
        return csInventoryOperateReqDto;
    }


    /**
     * Only the platform number is checked; the payload is then published as
     * RELEASE_CHANNEL_BY_PREEMPTION.
     */
    @Override
    public void releaseChannelByPreemption(Map<String, Object> dto) {
        log.info("库存释放请求入参:{}",JSON.toJSONString(dto));
        orderNoCheck(dto);
        sendMessage("RELEASE_CHANNEL_BY_PREEMPTION",dto);
    }


    /**
     * Passes a WMS outbound result to the inventory center. The three E3 business types (e3, e3my,
     * e3bs) are rebuilt against the transfer order behind the notice; any other type is copied as
     * it is.
     */
    @Override
    public void syncStockOutInfo(JSONObject dto) {
        log.info("WMS出库信息回传同步请求入参:{}", JSON.toJSONString(dto));
        String businessType = dto.getString("businessType");
        AssertUtil.isTrue(StringUtils.isNotBlank(dto.getString("outNoticeOrderNo")), "单号不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(businessType), "业务类型为空");
        // 构建参数
        CsWmsOutSendBackReqDto csWmsOutSendBackReqDto = null;
        // Only these three exact strings take the E3 path; any other value, including another
        // case, is copied directly.
        if (Objects.equals("e3", businessType) || Objects.equals("e3my", businessType) || Objects.equals("e3bs", businessType)) {
            csWmsOutSendBackReqDto = buildOutSendBackOFE3(dto, businessType);
        } else {
            csWmsOutSendBackReqDto = BeanUtil.copyProperties(dto, CsWmsOutSendBackReqDto.class);
        }
        // checkOrThrow turns an unsuccessful response into an exception for the caller.
        RestResponseHelper.checkOrThrow(wmsApi.outSendBack(csWmsOutSendBackReqDto));
    }


    /**
     * Rewrites an E3 outbound result into the center's format. The incoming outNoticeOrderNo is
     * used as a relevance number: exactly one notice must match, and its document number replaces
     * it. The notice's transfer order supplies a default warehouse and, for e3bs and e3my, the
     * real item codes. The request is marked as E3 with in-transit adjustment enabled.
     */
    private CsWmsOutSendBackReqDto buildOutSendBackOFE3(JSONObject dto, String businessType) {
        log.info("构建回传参数：{}", JSON.toJSONString(dto));
        CsWmsOutSendBackReqDto csWmsOutSendBackReqDto = BeanUtil.copyProperties(dto, CsWmsOutSendBackReqDto.class);
        // 查询通知单
        List<CsOutNoticeOrderRespDto> csOutNoticeOrderList = RestResponseHelper.extractData(csOutNoticeOrderQueryApi.queryByRelevanceNoList(Lists.newArrayList(csWmsOutSendBackReqDto.getOutNoticeOrderNo())));
        // Zero or several notices for the relevance number both fail the request.
        AssertUtil.isFalse(CollectionUtils.isEmpty(csOutNoticeOrderList), "找不到对应的通知单");
        AssertUtil.isFalse(csOutNoticeOrderList.size()>1, "通知单据异常，存在多个通知单");
        CsOutNoticeOrderRespDto csOutNoticeOrder = csOutNoticeOrderList.get(0);
        // 调拨单
        csWmsOutSendBackReqDto.setOutNoticeOrderNo(csOutNoticeOrder.getDocumentNo());
        // The notice's relevance number is the transfer order number.
        CsTransferOrderRespDto transferOrder = RestResponseHelper.extractData(csTransferOrderQueryApi.queryByTransferOrderNo(csOutNoticeOrder.getRelevanceNo()));
        AssertUtil.isFalse(ObjectUtil.isEmpty(transferOrder), "找不到对应的调拨单");
        List<CsTransferOrderDetailRespDto> transferOrderDetail = RestResponseHelper.extractData(csTransferOrderDetailQueryApi.queryListByTransferOrderNo(csOutNoticeOrder.getRelevanceNo()));
        // The transfer lines are required even for plain e3, which uses them for nothing else.
        AssertUtil.isFalse(CollectionUtils.isEmpty(transferOrderDetail), "找不到原调拨单明细");
        Map<String, ItemExtendRespDto> itemMap = new HashMap<>();
        // e3my sends E3 item codes, so the transfer lines' item codes are looked up to build a map
        // from E3 code to item code; for duplicates the first entry is kept.
        if (Objects.equals("e3my", businessType)) {
            ItemExtendReqDto reqDto = new ItemExtendReqDto();
            reqDto.setItemCodeList(transferOrderDetail.stream().map(CsTransferOrderDetailRespDto::getLongCode).collect(Collectors.toList()));
            List<ItemExtendRespDto> itemThirdCodeList = RestResponseHelper.extractData(itemExtendQueryApi.queryParam(reqDto));
            if (CollectionUtils.isNotEmpty(itemThirdCodeList)) {
                itemMap = itemThirdCodeList.stream().collect(Collectors.toMap(ItemExtendRespDto::getE3ItemCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        // 商品
        List<CsWmsOutSendBackDetailReqDto> itemDetailList = JSONArray.parseArray(dto.getString("itemDetailList"), CsWmsOutSendBackDetailReqDto.class);
        // Copied to an effectively final variable for use in the lambda.
        Map<String, ItemExtendRespDto> finalItemMap = itemMap;
        itemDetailList.forEach(detail -> {
            // 默认原仓
            if(StringUtils.isBlank(detail.getWarehouseCode())){
                // Lines without a warehouse take the transfer order's outbound physical warehouse.
                detail.setWarehouseCode(transferOrder.getOutPhysicsWarehouseCode());
            }
            // e3bs按编码末段匹配调拨单明细，替换商品
            if (Objects.equals("e3bs", businessType)) {
                for (CsTransferOrderDetailRespDto orderDetail : transferOrderDetail) {
                    // e3bs sends only the part after the last dot of the long code. Example: long
                    // code "10.20.3001" matches item "3001" and replaces it; a code without a dot
                    // is compared whole. The first matching line wins, and unmatched items stay as
                    // sent.
                    if (orderDetail.getLongCode().substring(orderDetail.getLongCode().lastIndexOf(".")+1).equals(detail.getSkuCode())) {
                        detail.setSkuCode(orderDetail.getLongCode());
                        break;
                    }
                }
            }
            // e3my按E3商品编码替换商品
            if (Objects.equals("e3my", businessType)) {
                ItemExtendRespDto itemExtendRespDto = finalItemMap.get(detail.getSkuCode());
                if (ObjectUtil.isNotEmpty(itemExtendRespDto)) {
                    // Unknown E3 codes are left unchanged.
                    detail.setSkuCode(itemExtendRespDto.getItemCode());
                }
            }
        });
        csWmsOutSendBackReqDto.setDetailReqDtoList(itemDetailList);
        // Enables in-transit adjustment for E3 results.
        csWmsOutSendBackReqDto.setEnableAdjustInTransit(true);
        csWmsOutSendBackReqDto.setBizType(SendBackBizTypeEnum.E3.getCode());
        log.info("参数构建：{}", JSON.toJSONString(csWmsOutSendBackReqDto));
        return csWmsOutSendBackReqDto;
    }


    /**
     * WMS出库信息对象转换
     */
    private Object transferStockOutInfo(Map<String, Object> message) {
        // Maps a WMS outbound message with mixed key styles to the open API DTO. Each snake_case
        // key (order_no, omsordercode, box_qty, mix_box_qty, sku, shipment_code) wins when
        // present; otherwise the value copied from the camelCase key is kept. One shipping record
        // is built from the header.
        WmsOutSendBackReqDto wmsOut = BeanUtil.copyProperties(message, WmsOutSendBackReqDto.class);
        // 出库单号
        String outNoticeOrderNo = wmsOut.getOutNoticeOrderNo();
        // Example: order_no "O1" overrides outNoticeOrderNo; without order_no the copied
        // outNoticeOrderNo stays.
        wmsOut.setOutNoticeOrderNo(Convert.toStr(message.get("order_no"), outNoticeOrderNo));
        // 业务订单号
        String platformOrderNo = wmsOut.getPlatformOrderNo();
        wmsOut.setPlatformOrderNo(Convert.toStr(message.get("omsordercode"), platformOrderNo));
        // 总箱数
        BigDecimal totalCartons = wmsOut.getTotalCartons();
        wmsOut.setTotalCartons(Convert.toBigDecimal(message.get("box_qty"), totalCartons));
        // 混包数量
        BigDecimal mergeQuantity = wmsOut.getMergeQuantity();
        wmsOut.setMergeQuantity(Convert.toBigDecimal(message.get("mix_box_qty"), mergeQuantity));
        // 出库信息详情集合
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(message, "itemDetailList", List.class);
        // Items come from itemDetailList, or from details when that list is missing or empty.
        if (CollectionUtils.isEmpty(itemReqDtoList)) {
            itemReqDtoList = MapUtil.get(message, "details", List.class);
        }
        List<WmsOutSendBackDetailReqDto> itemList =
                itemReqDtoList.stream().map(items -> {
                    WmsOutSendBackDetailReqDto dto = new WmsOutSendBackDetailReqDto();
                    BeanUtil.copyProperties(items, dto);
                    String skuCode = dto.getSkuCode();
                    dto.setSkuCode(Convert.toStr(items.get("sku"), skuCode));
                    Object tcbj_warehouse = items.get("tcbj_warehouse");
                    String tcbjWarehouse = Convert.toStr(items.get("tcbjWarehouse"));
                    // tcbj_warehouse wins over tcbjWarehouse; with neither, the warehouse code is
                    // null.
                    dto.setWarehouseCode(Convert.toStr(tcbj_warehouse, tcbjWarehouse));
                    return dto;
                }).collect(Collectors.toList());
        // 物流信息
        List<WmsShippingInfoReqDto> shippingInfoList = Lists.newArrayList();
        // The shipping record repeats the notice and platform numbers chosen above.
        WmsShippingInfoReqDto shippingInfo = new WmsShippingInfoReqDto();
        shippingInfo.setOutNoticeOrderNo(wmsOut.getOutNoticeOrderNo());
        shippingInfo.setPlatformOrderNo(wmsOut.getPlatformOrderNo());
        // 物流公司编码
        shippingInfo.setShippingCompanyCode(Convert.toStr(message.get("shippingCompanyCode")));
        // 物流公司名称
        shippingInfo.setShippingCompanyName(Convert.toStr(message.get("shippingCompanyName")));
        // 物流编码
        shippingInfo.setShippingNo(Convert.toStr(message.get("shipment_code")));
        shippingInfoList.add(shippingInfo);
        wmsOut.setDetailReqDtoList(itemList);
        wmsOut.setShippingInfoReqDtoList(shippingInfoList);
        return wmsOut;
    }


    /**
     * Inbound counterpart of syncStockOutInfo: E3 types are rebuilt from the notice and transfer
     * order, other types are copied as they are, and an unsuccessful reply throws.
     */
    @Override
    public void syncStockInInfo(JSONObject dto) {
        log.info("WMS入库信息回传同步请求入参:{}", JSON.toJSONString(dto));
        String businessType = dto.getString("businessType");
        AssertUtil.isTrue(StringUtils.isNotBlank(dto.getString("inNoticeOrderNo")), "单号不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(businessType), "业务类型为空");

        CsWmsInSendBackReqDto csWmsInSendBackReqDto = null;

        // Same three E3 business types as the outbound path.
        if (Objects.equals("e3", businessType) || Objects.equals("e3my", businessType) || Objects.equals("e3bs", businessType)) {
            csWmsInSendBackReqDto = buildInSendBackOFE3(dto, businessType);
        } else {
            csWmsInSendBackReqDto = BeanUtil.copyProperties(dto, CsWmsInSendBackReqDto.class);
        }

        RestResponseHelper.checkOrThrow(wmsApi.inSendBack(csWmsInSendBackReqDto));
    }


    /**
     * Rewrites an E3 inbound result. Unlike the outbound case, the notice is found by document
     * number, and it must be unique. Its transfer order's lines supply item code matches as in
     * buildOutSendBackOFE3. Every line is forced to the notice's inbound physical warehouse,
     * whatever WMS sent.
     */
    private CsWmsInSendBackReqDto buildInSendBackOFE3(JSONObject dto, String businessType) {
        CsWmsInSendBackReqDto csWmsInSendBackReqDto = BeanUtil.copyProperties(dto, CsWmsInSendBackReqDto.class);
        //根据入库通知单查
        CsOutNoticeOrderQueryDto queryDto = new CsOutNoticeOrderQueryDto();
        // The incoming inNoticeOrderNo is matched as a document number, not a relevance number.
        queryDto.setDocumentNo(csWmsInSendBackReqDto.getInNoticeOrderNo());
        // Set before the lookup; the flag travels with the request in either case.
        csWmsInSendBackReqDto.setEnableAdjustInTransit(true);
        List<CsOutNoticeOrderRespDto> respDtoList = RestResponseHelper.extractData(outNoticeOrderQueryApi.queryByParam(queryDto));
        AssertUtil.isFalse(CollectionUtils.isEmpty(respDtoList), "找不到对应的通知单");
        // Zero or several notices with that document number both fail the request.
        AssertUtil.isFalse(respDtoList.size() > 1, "通知单单据异常，存在多个入库通知单");

        CsOutNoticeOrderRespDto noticeOrder = respDtoList.get(0);
        // 根据调拨得原单号去找明细
        List<CsTransferOrderDetailRespDto> transferOrderDetail = RestResponseHelper.extractData(csTransferOrderDetailQueryApi.queryListByTransferOrderNo(noticeOrder.getRelevanceNo()));
        AssertUtil.isFalse(CollectionUtils.isEmpty(transferOrderDetail), "找不到原调拨单明细");

        Map<String, ItemExtendRespDto> itemMap = new HashMap<>();
        //去查e3商品码
        if (Objects.equals("e3my", businessType)) {
            ItemExtendReqDto reqDto = new ItemExtendReqDto();
            reqDto.setItemCodeList(transferOrderDetail.stream().map(CsTransferOrderDetailRespDto::getLongCode).collect(Collectors.toList()));
            List<ItemExtendRespDto> itemThirdCodeList = RestResponseHelper.extractData(itemExtendQueryApi.queryParam(reqDto));
            if (CollectionUtils.isNotEmpty(itemThirdCodeList)) {
                itemMap = itemThirdCodeList.stream().collect(Collectors.toMap(ItemExtendRespDto::getE3ItemCode, Function.identity(), (k1, k2) -> k1));
            }
        }

        List<CsWmsInSendBackDetailReqDto> itemDetailList = JSONArray.parseArray(dto.getString("itemDetailList"), CsWmsInSendBackDetailReqDto.class);
        // 做转化，通知单拿调拨单
        Map<String, ItemExtendRespDto> finalItemMap = itemMap;
        itemDetailList.forEach(detail -> {
            // Overwrites any warehouse sent on the line.
            detail.setWarehouseCode(noticeOrder.getInPhysicsWarehouseCode());

            //e3bs：调拨明细长编码最后一个“.”之后的部分与SKU匹配时，替换为长编码
            if (Objects.equals("e3bs", businessType)) {
                for (CsTransferOrderDetailRespDto orderDetail : transferOrderDetail) {
                    if (orderDetail.getLongCode().substring(orderDetail.getLongCode().lastIndexOf(".") + 1).equals(detail.getSkuCode())) {
                        detail.setSkuCode(orderDetail.getLongCode());
                        break;
                    }
                }
            }

            //e3my：按E3商品码映射为商品编码
            if (Objects.equals("e3my", businessType)) {
                ItemExtendRespDto itemExtendRespDto = finalItemMap.get(detail.getSkuCode());
                if (ObjectUtil.isNotEmpty(itemExtendRespDto)) {
                    detail.setSkuCode(itemExtendRespDto.getItemCode());
                }
            }
        });
        // Replaces the copied detail list with the rewritten one.
        csWmsInSendBackReqDto.setDetailReqDtoList(itemDetailList);        //更新参数
        csWmsInSendBackReqDto.setBizType(SendBackBizTypeEnum.E3.getCode());      // 设置业务类型-E3
        log.info("参数构建：{}", JSON.toJSONString(csWmsInSendBackReqDto));
        return csWmsInSendBackReqDto;
    }


    /**
     * WMS入库信息对象转换
     */
    private WmsInSendBackReqDto transferStockInInfo(Map<String, Object> message) {
        // Inbound version of transferStockOutInfo: order_no, sku, product_date and tcbj_warehouse
        // override the camelCase values when present. Items come from itemDetailList or, when it
        // is empty, from details.
        WmsInSendBackReqDto wmsIn = BeanUtil.copyProperties(message, WmsInSendBackReqDto.class);
        // 入库单号
        String inNoticeOrderNo = wmsIn.getInNoticeOrderNo();
        wmsIn.setInNoticeOrderNo(Convert.toStr(message.get("order_no"), inNoticeOrderNo));
        // 入库信息详情集合
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(message, "itemDetailList", List.class);
        if (CollectionUtils.isEmpty(itemReqDtoList)) {
            itemReqDtoList = MapUtil.get(message, "details", List.class);
        }
        List<WmsInSendBackDetailReqDto> itemList =
                itemReqDtoList.stream().map(items -> {
                    WmsInSendBackDetailReqDto dto = new WmsInSendBackDetailReqDto();
                    BeanUtil.copyProperties(items, dto);
                    String skuCode = dto.getSkuCode();
                    dto.setSkuCode(Convert.toStr(items.get("sku"), skuCode));
                    Date produceTime = dto.getProduceTime();
                    // product_date is converted leniently; an unparseable value keeps the copied
                    // produceTime.
                    dto.setProduceTime(Convert.toDate(items.get("product_date"), produceTime));
                    Object tcbj_warehouse = items.get("tcbj_warehouse");
                    String tcbjWarehouse = Convert.toStr(items.get("tcbjWarehouse"));
                    dto.setWarehouseCode(Convert.toStr(tcbj_warehouse, tcbjWarehouse));
                    return dto;
                }).collect(Collectors.toList());
        wmsIn.setDetailReqDtoList(itemList);
        return wmsIn;
    }


    /**
     * Checks platformOrderNo and item lines, then publishes OUT_DELIVERY_ADD; the order itself is
     * created by the message consumer.
     */
    @Override
    public void outDeliveryAdd(Map<String, Object> dto) {
        log.info("新增其他出库单请求入参:{}", JSON.toJSONString(dto));
        orderNoItemDetailCheck(dto);
        sendMessage("OUT_DELIVERY_ADD", dto);
    }


    /**
     * Same as outDeliveryAdd, published as IN_DELIVERY_ADD.
     */
    @Override
    public void inDeliveryAdd(Map<String, Object> dto) {
        log.info("新增其他入库单请求入参:{}", JSON.toJSONString(dto));
        orderNoItemDetailCheck(dto);
        sendMessage("IN_DELIVERY_ADD", dto);
    }


    /**
     * Only the platform number is checked before publishing RELEASE_AND_PREEMPTION_NEW.
     */
    @Override
    public void releaseAndPreemptionNew(Map<String, Object> dto) {
        log.info("库存释放原单并预占新库存信息请求入参:{}", JSON.toJSONString(dto));
        orderNoCheck(dto);
        sendMessage("RELEASE_AND_PREEMPTION_NEW", dto);
    }


    /**
     * Published as LOGISTICS_CLAIM_SHEET without any field check.
     */
    @Override
    public void logisticsClaimSheet(Map<String, Object> dto) {
        log.info("物流理赔单创建请求入参:{}", JSON.toJSONString(dto));
        sendMessage("LOGISTICS_CLAIM_SHEET", dto);
    }


    /**
     * Requires platformOrderNo, then publishes POSTPONITION_AUDIT's tag POSTPOSITION_AUDIT.
     */
    @Override
    public void postpositionAudit(Map<String, Object> dto) {
        log.info("财务后置订单审核通过接口请求入参:{}", JSON.toJSONString(dto));
        orderNoCheck(dto);
        sendMessage("POSTPOSITION_AUDIT", dto);
    }


    /**
     * Published as REFUND_CANCEL without any field check.
     */
    @Override
    public void refundCancel(Map<String, Object> dto) {
        log.info("库存单据退货取消请求入参:{}", JSON.toJSONString(dto));
        sendMessage("REFUND_CANCEL", dto);
    }


    /**
     * Published as ADD_ITEM_DETAIL without any field check.
     */
    @Override
    public void addItemDetail(Map<String, Object> dto) {
        log.info("物料附带参数同步接口请求入参:{}", JSON.toJSONString(dto));
        sendMessage("ADD_ITEM_DETAIL", dto);
    }


    /**
     * Published as ADD_WAREHOUSE without any field check.
     */
    @Override
    public void addWarehouse(Map<String, Object> dto) {
        log.info("仓库基础信息同步请求入参:{}", JSON.toJSONString(dto));
        sendMessage("ADD_WAREHOUSE", dto);
    }


    /**
     * Published as ADD_SUPPLIER without any field check.
     */
    @Override
    public void addSupplier(Map<String, Object> dto) {
        log.info("供应商信息同步请求入参:{}", JSON.toJSONString(dto));
        sendMessage("ADD_SUPPLIER", dto);
    }


    /**
     * 物流轨迹信息同步
     */
    @Override
    public void logisticsTrajectory(Map<String, Object> dto) {
        // Forwards trajectory data as LOGISTICS_TRAJECTORY. Up to kmhEndDate the data is validated
        // first and may be rejected; after it, everything is forwarded. A null parse result skips
        // validation.
        log.info("物流轨迹信息同步请求入参:{}", JSON.toJSONString(dto));

        Date currentDate = new Date();
        Date endDate = DateUtil.parse(kmhEndDate, DatePattern.DATETIME_PATTERN.getPattern());
        // The comparison includes the end instant itself.
        if (endDate != null && currentDate.compareTo(endDate) <= 0) {
            // 如果当前时间小于等于截至时间，进行数据校验
            validateLogisticsTrajectoryData(dto, currentDate, kmhEndDate);
        }
        sendMessage("LOGISTICS_TRAJECTORY", dto);
    }


    /**
     * Blocks trajectory upload during the configured window for certain dealer shipments. It takes
     * the first datas entry with STATUS "4" or "5" and its TH_CODE, finds the outbound result by
     * that consignment number, and rejects when the related order is an agency order tagged GS001
     * or an allot_sale transfer. Missing data at any step lets the upload through.
     */
    private void validateLogisticsTrajectoryData(Map<String, Object> dto,Date currentDate,String endDateStr) {
        boolean hasStatus4 = false;
        String thCode = null;
        // 1. 校验是否需要回传物流轨迹信息 取第一条状态为4或5的记录
        // 提取datas列表
        JSONArray datas = (JSONArray) dto.get("datas");
        // datas must be a JSONArray of JSONObjects; any other shape fails the cast.
        if (datas != null && !datas.isEmpty()) {
            for (Object dataObj : datas) {
                JSONObject dataJson = (JSONObject) dataObj;
                // Stops at the first entry with status 4 or 5; later entries are not examined.
                if (StringUtils.equals("4", dataJson.getString("STATUS")) || StringUtils.equals("5", dataJson.getString("STATUS"))) {
                    hasStatus4 = true;
                    thCode = dataJson.getString("TH_CODE");
                    break;
                }
            }
        }
        //校验是否是经销商提货并发货的订单且没有达到特定时间
        if (hasStatus4&&ObjectUtil.isNotEmpty(thCode)) {
            // The TH_CODE is used as the consignment number of the outbound result.
            CsOutResultOrderQueryDto queryDto = new CsOutResultOrderQueryDto();
            queryDto.setConsignmentNo(thCode);
            List<CsOutResultOrderRespDto> respDtoList = RestResponseHelper.extractData(csOutResultOrderQueryApi.queryByParam(queryDto));
            if (CollectionUtils.isEmpty(respDtoList)) {
                log.info("通过托运单查询出库结果为空，thCode：{}", thCode);
                return;
            }
            // Only the first outbound result for the consignment is examined.
            CsOutResultOrderRespDto csOutResultOrderRespDto = respDtoList.get(0);
            String relevanceNo = csOutResultOrderRespDto.getRelevanceNo();
            if (StringUtils.isBlank(relevanceNo)) {
                log.info("通过托运单查询出库结果relevanceNo为空，thCode：{}", thCode);
                return;
            }
            // Agency orders are blocked only when tagged GS001.
            if (StringUtils.equals("agency_order", csOutResultOrderRespDto.getBusinessType())) {
                BizSaleOrderRespDto bizSaleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(relevanceNo));
                if(Objects.isNull(bizSaleOrderRespDto)){
                    return;
                }
                List<String> codes = Optional.ofNullable(bizSaleOrderRespDto.getTagList()).orElse(Collections.emptyList())
                        .stream()
                        .map(OrderTagBaseRespDto::getTagCode)
                        .filter(Objects::nonNull).collect(Collectors.toList());
                // The end date is parsed again from the same string the caller used, so both
                // comparisons agree.
                if (CollectionUtils.isNotEmpty(codes) && codes.contains("GS001")&&ObjectUtil.isNotEmpty(endDateStr)) {
                    Date endDate = DateUtil.parse(endDateStr, DatePattern.DATETIME_PATTERN.getPattern());
                    if (currentDate.compareTo(endDate) <= 0) {
                        throw new BizException("当前时间在配置的时间范围内，无法回传物流轨迹信息");
                    }
                }
            } else if (StringUtils.equals("allot_sale", csOutResultOrderRespDto.getBusinessType())) {
                // For allot_sale results, any matching transfer order is enough to block the
                // upload within the window.
                DgTransferOrderPageReqDto params = new DgTransferOrderPageReqDto();
                params.setTransferOrderNo(relevanceNo);
                params.setType("allot_sale");
                List<DgTransferOrderDto> dgTransferOrderDtos = RestResponseHelper.extractData(rpTransferOrderApi.queryList(params));
                if (CollectionUtils.isNotEmpty(dgTransferOrderDtos)&&ObjectUtil.isNotEmpty(endDateStr)) {
                    Date endDate = DateUtil.parse(endDateStr, DatePattern.DATETIME_PATTERN.getPattern());
                    if (currentDate.compareTo(endDate) <= 0) {
                        throw new BizException("当前时间在配置的时间范围内，无法回传物流轨迹信息");
                    }
                }
            }
        }
    }


    /**
     * Cancels a WMS instruction, using the notice number taken from order_no.
     */
    @Override
    public void plannedOrderCancel(Map<String, Object> dto) {
        log.info("库存单据取消请求入参:{}", JSON.toJSONString(dto));
        ParamUtil.mustCheck(dto, "order_no");
        // 构造指令取消入参实体
        CsWmsCancelReqDto wmsCancelReqDto = new CsWmsCancelReqDto();
        // order_no is required above, so the converted value is not null.
        wmsCancelReqDto.setNoticeOrderNo(Convert.toStr(dto.get("order_no")));
        // 调用指令取消
        RestResponseHelper.extractData(wmsApi.cancelInstruct(wmsCancelReqDto));
    }


    /**
     * Pages stock from one of three layers chosen by warehouseClassify (default channel): channel
     * stock; logic stock, per batch when hasBatch is "1" and as totals otherwise; or share-layer
     * virtual stock. Paging fields are copied from the source page, and each row is mapped to
     * InventoryQueryRespDto with skuCode and cargoCode filled from the layer's item code. An
     * unknown classify returns an empty page.
     */
    @Override
    public PageInfo<InventoryQueryRespDto> queryChannelInventory(Map<String, Object> dto) {
        log.info("查询库存信息请求入参:{}", JSON.toJSONString(dto));
        String channel ="channel";
        String type = (String) dto.getOrDefault("warehouseClassify",channel);
        PageInfo<InventoryQueryRespDto> pageInfo = new PageInfo<>();
        List<String> skuCodeList = (List<String>) dto.get("skuCodeList");
        // cargoCodeList is used only when skuCodeList is missing or empty.
        if (CollectionUtils.isEmpty(skuCodeList)) {
            //兼容cargoCodeList参数
            skuCodeList = (List<String>) dto.get("cargoCodeList");
        }
        //仓库
        List<String> warehouseCodeList = (List<String>) dto.get("warehouseCodeList");
        // Compares the literal classify values channel, logic and share; any other value falls
        // through to the empty page.
        if(channel.equals(type)){
            DgChannelInventoryPageReqDto channelInventoryReqDto = BeanUtil.copyProperties(dto, DgChannelInventoryPageReqDto.class);
            // Caps the page size at 1000: a request for 5000 rows is sent as 1000, and one for 200
            // stays 200.
            channelInventoryReqDto.setPageSize(channelInventoryReqDto.getPageSize()>1000?1000:channelInventoryReqDto.getPageSize());
            channelInventoryReqDto.setSkuCodeList(skuCodeList);
            channelInventoryReqDto.setWarehouseCodeList(warehouseCodeList);
            PageInfo<DgChannelInventoryDto> channelInventoryRespDtoPageInfo = RestResponseHelper.extractData(dgChannelInventoryApi.page(channelInventoryReqDto));
            // Copies the paging metadata; the list is replaced below only when the source list is
            // not empty.
            BeanUtil.copyProperties(channelInventoryRespDtoPageInfo,pageInfo);
            Optional.ofNullable(channelInventoryRespDtoPageInfo.getList()).filter(CollectionUtils::isNotEmpty).ifPresent(list -> {
                pageInfo.setList(list.stream().map(data -> {
                    InventoryQueryRespDto inventoryQueryRespDto = BeanUtil.copyProperties(data, InventoryQueryRespDto.class);
                    inventoryQueryRespDto.setSkuCode(data.getSkuCode());
                    inventoryQueryRespDto.setCargoCode(data.getSkuCode());
                    inventoryQueryRespDto.setCargoName(data.getSkuName());
                    return inventoryQueryRespDto;
                }).collect(Collectors.toList()));
            });
        }else if("logic".equals(type)){
            // hasBatch must be a String in the map, defaulting to "0".
            String hasBatch = (String) dto.getOrDefault("hasBatch","0");
            //查询逻辑仓批次库存
            if("1".equals(hasBatch)){
                CsLogicInventoryQueryDto pageQuery = BeanUtil.copyProperties(dto, CsLogicInventoryQueryDto.class);
                pageQuery.setLongCodes(skuCodeList);
                pageQuery.setWarehouseCodeList(warehouseCodeList);
                // pageNum and pageSize default to 1 and 10 and must be Integers in the map.
                pageQuery.setPageNum((Integer) dto.getOrDefault("pageNum",1));
                pageQuery.setPageSize((Integer) dto.getOrDefault("pageSize",10));
                PageInfo<CsLogicInventoryRespDto> inventoryRespDtoPageInfo = RestResponseHelper.extractData(iCsLogicInventoryQueryApi.queryByPage(pageQuery));
                BeanUtil.copyProperties(inventoryRespDtoPageInfo,pageInfo);
                Optional.ofNullable(inventoryRespDtoPageInfo.getList()).filter(CollectionUtils::isNotEmpty).ifPresent(list->{
                    pageInfo.setList(list.stream().map(data->{
                        InventoryQueryRespDto inventoryQueryRespDto = BeanUtil.copyProperties(data, InventoryQueryRespDto.class);
                        inventoryQueryRespDto.setSkuCode(data.getCargoCode());
                        inventoryQueryRespDto.setCargoCode(data.getCargoCode());
                        // Dates are formatted to strings, and null stays null.
                        inventoryQueryRespDto.setExpireTime((null != data.getExpireTime()) ? DateUtils.formatYMDHms(data.getExpireTime()):null);
                        inventoryQueryRespDto.setProduceTime((null != data.getProduceTime()) ? DateUtils.formatYMDHms(data.getProduceTime()):null);
                        return inventoryQueryRespDto;
                    }).collect(Collectors.toList()));
                });
            }else{
                //查询逻辑仓库存合计
                CsInventoryTotalQueryReqDto pageQuery = BeanUtil.copyProperties(dto, CsInventoryTotalQueryReqDto.class);
                // Totals are paged by the service, with page number and size passed as separate
                // arguments.
                pageQuery.setLongCodeList(skuCodeList);
                pageQuery.setLogicWarehouseCodeList(warehouseCodeList);
                PageInfo<CsLogicInventoryTotalRespDto> inventoryTotalRespDtoPageInfo = RestResponseHelper.extractData(csLogicInventoryTotalQueryApi.queryByLogicWarehouseCodePage(pageQuery,
                        (Integer) dto.getOrDefault("pageNum",1),(Integer) dto.getOrDefault("pageSize",10)));
                BeanUtil.copyProperties(inventoryTotalRespDtoPageInfo,pageInfo);
                Optional.ofNullable(inventoryTotalRespDtoPageInfo.getList()).filter(CollectionUtils::isNotEmpty).ifPresent(list->{
                    pageInfo.setList(list.stream().map(data->{
                        InventoryQueryRespDto inventoryQueryRespDto = BeanUtil.copyProperties(data, InventoryQueryRespDto.class);
                        inventoryQueryRespDto.setSkuCode(data.getCargoCode());
                        inventoryQueryRespDto.setCargoCode(data.getCargoCode());
                        return inventoryQueryRespDto;
                    }).collect(Collectors.toList()));
                });
            }
        }else if("share".equals(type)){
            //共享层
            InventoryQueryReqDto pageQuery = BeanUtil.copyProperties(dto, InventoryQueryReqDto.class);
            // The share layer filters by cargo codes and warehouse codes.
            pageQuery.setCargoCodes(skuCodeList);
            pageQuery.setWarehouseCodes(warehouseCodeList);
            PageInfo<VirtualInventoryRespDto> inventoryRespDtoPage = RestResponseHelper.extractData(virtualInventoryApi.queryByPage(pageQuery));
            BeanUtil.copyProperties(inventoryRespDtoPage,pageInfo);
            Optional.ofNullable(inventoryRespDtoPage.getList()).filter(CollectionUtils::isNotEmpty).ifPresent(list->{
                pageInfo.setList(list.stream().map(data->{
                    InventoryQueryRespDto inventoryQueryRespDto = BeanUtil.copyProperties(data, InventoryQueryRespDto.class);
                    inventoryQueryRespDto.setSkuCode(data.getCargoCode());
                    inventoryQueryRespDto.setCargoCode(data.getCargoCode());
                    return inventoryQueryRespDto;
                }).collect(Collectors.toList()));
            });
        }
        return pageInfo;
    }


    /**
     * 查询订单详情
     */
    @Override
    public Object orderDetailQuery(Map<String, Object> dto) {
        log.info("查询销售订单详情请求入参:{}", JSON.toJSONString(dto));
        // The number is converted leniently; a missing value is passed as null.
        String platformOrderNo = Convert.toStr(dto.get("platformOrderNo"));
        return RestResponseHelper.extractData(platformOrderQueryApi.queryOrderDetailByPlatformNo(platformOrderNo));
    }


    /**
     * Pages active preemptions and adds the data of their channel orders. Rows are kept only if
     * their external order number matches a channel order whose transfer status is not 2 or 3, so
     * a page can hold fewer rows than its size while the page totals still describe the unfiltered
     * query. With no matching orders, an empty page carrying those totals is returned.
     */
    @Override
    public Object queryPreemption(Map<String, Object> dto) {

        log.info("查询库存预占信息请求入参:{}", JSON.toJSONString(dto));

        // 查询预占库存
        Assert.isTrue(dto.get("warehouseClassify") != null, "1000", "库存分类不能为空");
        // warehouseClassify is required; an unknown code gives null, which loadPreemptPageInfo
        // treats as channel.
        CsWarehouseClassifyEnum warehouseClassify = CsWarehouseClassifyEnum.getByCode((String) dto.get("warehouseClassify"));
        PageInfo<CsInventoryPreemptionRespDto> pageInfo = loadPreemptPageInfo(dto, warehouseClassify);
        PageInfo<CsInventoryPreemptionOrderRespDto> resultPageInfo = new PageInfo<>();
        // Copies the paging fields but not the list or the navigation numbers.
        CubeBeanUtils.copyProperties(resultPageInfo, pageInfo, "list", "navigatepageNums");
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return resultPageInfo;
        }
        // 查询销售订单
        Map<String, PlatformOrderRespDto> saleOrderMap = new HashMap<>(0);
        // The external order number of each preemption is looked up as a platform order number.
        List<String> saleOrderNoList = pageInfo.getList().stream().map(CsInventoryPreemptionRespDto::getExternalOrderNo).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(saleOrderNoList)) {
            PlatformOrderQueryReqDto saleOrderQueryReqDto = new PlatformOrderQueryReqDto();
            saleOrderQueryReqDto.setPlatformOrderNoList(saleOrderNoList);
            // Transfer statuses 2 and 3 are excluded from the lookup.
            saleOrderQueryReqDto.setNotInTransferOrderStatusList(Lists.newArrayList(Integer.valueOf(2), Integer.valueOf(3)));
            List<PlatformOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(saleOrderQueryReqDto));
            if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
                saleOrderMap = saleOrderRespDtos.stream().collect(Collectors.toMap(PlatformOrderRespDto::getPlatformOrderNo, Function.identity(), (o, o1) -> o));
            }
        }
        // With no matching channel order, the result keeps the page totals but has no list.
        if (saleOrderMap.isEmpty()) {
            return resultPageInfo;
        }

        List<CsInventoryPreemptionOrderRespDto> resultList = Lists.newArrayList();
        for (CsInventoryPreemptionRespDto csInventoryPreemptionRespDto : pageInfo.getList()) {
            final CsInventoryPreemptionOrderRespDto csInventoryPreemptionOrderRespDto = new CsInventoryPreemptionOrderRespDto();
            CubeBeanUtils.copyProperties(csInventoryPreemptionOrderRespDto, csInventoryPreemptionRespDto);
            if (saleOrderMap.containsKey(csInventoryPreemptionRespDto.getExternalOrderNo())) {
                PlatformOrderRespDto saleOrderRespDto = saleOrderMap.get(csInventoryPreemptionRespDto.getExternalOrderNo());
                // Codes are translated to descriptions. sourceTypeName falls back to fixed texts
                // for agency_order and special_channel_order when the enum gives none.
                csInventoryPreemptionOrderRespDto.setOrderSource(SaleOrderSourceEnum.enumOf(saleOrderRespDto.getOrderSource()).getDesc());
                csInventoryPreemptionOrderRespDto.setOrderStatus(PlatformTransformOrderStatus.forCode(saleOrderRespDto.getTransferOrderStatus()).getDesc());
                csInventoryPreemptionOrderRespDto.setOrderTime(saleOrderRespDto.getCreateTime());
                csInventoryPreemptionOrderRespDto.setCustomerName(saleOrderRespDto.getCustomerName());
                csInventoryPreemptionOrderRespDto.setSourceTypeName(Optional.ofNullable(CsInventorySourceTypeEnum.getByCode(csInventoryPreemptionRespDto.getSourceType())).map(CsInventorySourceTypeEnum::getDesc).orElse(""));
                if (StringUtils.isBlank(csInventoryPreemptionOrderRespDto.getSourceTypeName())) {
                    if (StringUtils.equals("agency_order", csInventoryPreemptionRespDto.getSourceType())) {
                        csInventoryPreemptionOrderRespDto.setSourceTypeName("经销订单");
                    }
                    if (StringUtils.equals("special_channel_order", csInventoryPreemptionRespDto.getSourceType())) {
                        csInventoryPreemptionOrderRespDto.setSourceTypeName("特渠订单");
                    }
                }
                resultList.add(csInventoryPreemptionOrderRespDto);
            }
        }
        resultPageInfo.setList(resultList);
        return resultPageInfo;
    }


    /**
     * 加载预占信息
     * @param dto 入参
     * @param warehouseClassify 仓库分类
     * @return {@linkplain PageInfo<CsInventoryPreemptionRespDto>}
     */
    private PageInfo<CsInventoryPreemptionRespDto> loadPreemptPageInfo(Map<String, Object> dto, CsWarehouseClassifyEnum warehouseClassify) {
        // A channel or unknown classify reads the share-layer preemption table; anything else
        // reads the report-side one. Both filter by businessType as source type, skuCodeList as
        // cargo codes and valid rows only, and convert rows to the common DTO.
        if (warehouseClassify == null || warehouseClassify.equals(CsWarehouseClassifyEnum.CHANNEL)) {
            // 查询预占库存
            ShInventoryPreemptionQueryDto shInventoryPreemptionQueryDto = BeanUtil.copyProperties(dto, ShInventoryPreemptionQueryDto.class);
            shInventoryPreemptionQueryDto.setSourceType((String) dto.get("businessType"));
            shInventoryPreemptionQueryDto.setCargoCodeList((List<String>) dto.get("skuCodeList"));
            shInventoryPreemptionQueryDto.setValid(CsValidFlagEnum.ENABLE.getCode());
            PageInfo<ShInventoryPreemptionRespDto> shPageInfo = RestResponseHelper.extractData(shInventoryPreemptionQueryApi.queryPageInfo(shInventoryPreemptionQueryDto));
            PageInfo<CsInventoryPreemptionRespDto> pageInfo = new PageInfo<>();
            BeanUtil.copyProperties(shPageInfo, pageInfo);
            // A null list leaves the converted page without a list.
            Optional.ofNullable(shPageInfo.getList())
                    .ifPresent(list -> pageInfo.setList(list.stream()
                            .map(d -> BeanUtil.copyProperties(d, CsInventoryPreemptionRespDto.class))
                            .collect(Collectors.toList())
                    ));
            return pageInfo;
        }
        // 查询预占库存
        RpInventoryPreemptionQueryDto pageQuery = BeanUtil.copyProperties(dto, RpInventoryPreemptionQueryDto.class);
        pageQuery.setSourceType((String) dto.get("businessType"));
        pageQuery.setCargoCodeList((List<String>) dto.get("skuCodeList"));
        pageQuery.setValid(CsValidFlagEnum.ENABLE.getCode());
        PageInfo<RpInventoryPreemptionRespDto> shPageInfo = RestResponseHelper.extractData(csInventoryPreemptionQueryApi.queryPage(pageQuery));
        PageInfo<CsInventoryPreemptionRespDto> pageInfo = new PageInfo<>();
        BeanUtil.copyProperties(shPageInfo, pageInfo);
        Optional.ofNullable(shPageInfo.getList())
                .ifPresent(list -> pageInfo.setList(list.stream()
                        .map(d -> BeanUtil.copyProperties(d, CsInventoryPreemptionRespDto.class))
                        .collect(Collectors.toList())
                ));
        return pageInfo;
    }


    /**
     * Returns one logistics record per consignment for each CSP number. Records without a CSP
     * number are dropped. Within a CSP number, records with the same consignment are merged by
     * keeping the higher status string, or the one that has a status. Blank statuses are then set
     * to "0". Returns null when the service returns null.
     */
    @Override
    public Object queryLogisticsByCspNos(List<String> dto) {

        log.info("物流信息查询请求入参:{}",JSON.toJSONString(dto));

        // The grouping by CSP number keeps consignments of different CSP numbers apart even if
        // they share a consignment number.
        return Optional.ofNullable(RestResponseHelper.extractData(logisticsInfoQueryApi.queryByCspNos(dto)))
                .map(r -> r.stream().filter(l -> StringUtils.isNotBlank(l.getCspNo())).collect(Collectors.groupingBy(CsLogisticsInfoRespDto::getCspNo)))
                .map(m -> m.entrySet().stream().flatMap(re -> re.getValue().stream().collect(
                        Collectors.toMap(CsLogisticsInfoRespDto::getConsignmentNo, Function.identity(), (o, o1) -> {
                            if (StringUtils.isNotBlank(o.getStatus()) && StringUtils.isNotBlank(o1.getStatus())) {
                                // Example: statuses "3" and "5" keep "5", and equal statuses keep
                                // the first record. The comparison is textual, so "10" sorts below
                                // "9".
                                return o.getStatus().compareTo(o1.getStatus()) > -1 ? o : o1;
                            } else if (StringUtils.isNotBlank(o.getStatus())) {
                                return o;
                            } else if (StringUtils.isNotBlank(o1.getStatus())) {
                                return o1;
                            }
                            return o;
                        })).values().stream())
                        .map(mm -> {
                            // Applied after merging, so a blank status only survives when no
                            // record of that consignment had one.
                            if (StringUtils.isBlank(mm.getStatus())) {
                                mm.setStatus("0");
                            }
                            return mm;
                        })
                        .collect(Collectors.toList())
                );
    }


    /**
     * Requires a non-empty payload with consignmentNo and returns the service result unchanged.
     */
    @Override
    public Object queryLogisticsByCspNosExt(Map<String, Object> dto) {

        log.info("物流信息查询Ext：{}",JSON.toJSONString(dto));

        AssertUtil.isFalse(ObjectUtil.isEmpty(dto),"请求参数不能为空");
        AssertUtil.isFalse(ObjectUtil.isEmpty(dto.get("consignmentNo")),"请求参数consignmentNo不能为空");

        return RestResponseHelper.extractData(logisticsInfoQueryApi.queryLogisticsInfoReqDto(dto.get("consignmentNo").toString()));
    }


    /**
     * Returns outbound result lines for a consignment and CSP number, each with its quality report
     * link and gift package info. Report URLs are found by batch and item code through getUrlMap2,
     * then translated by the file service; lines without a report get an empty string.
     */
    @Override
    public Object queryLogisticsDetails(Map<String, Object> dto) {

        log.info("物流信息明细查询(补充)请求入参:{}",JSON.toJSONString(dto));

        // Both consignmentNo and cspNo are required.
        CsInfoQueryDto csInfoQueryDto = BeanUtil.copyProperties(dto, CsInfoQueryDto.class);
        // 必填校验
        AssertUtil.isTrue(StringUtils.isNotEmpty(csInfoQueryDto.getConsignmentNo()), "托运单号不能为空");
        AssertUtil.isTrue(StringUtils.isNotEmpty(csInfoQueryDto.getCspNo()), "CSP单号不能为空");

        List<RpLogisticsDeliveredInfoDetailRespDto> deliveredInfoDetailRespDtoList = Lists.newArrayList();
        // 查询出库结果单明细
        Optional.ofNullable(RestResponseHelper.extractData(outResultOrderQueryApis.queryCsOutResultByConsignNos(csInfoQueryDto.getConsignmentNo(), csInfoQueryDto.getCspNo())))
                .ifPresent(r->{
                    // An empty result leaves the returned list empty.
                    if(CollectionUtils.isEmpty(r)){
                        return;
                    }
                    // 查询链接信息
                    Map<String, String> urlMap = getUrlMap2(r);
                    // 转换链接
                    Map<String, String> urlTransferMap = fileTranslationService.loadFile(new ArrayList<>(urlMap.values()));
                    deliveredInfoDetailRespDtoList.addAll(r.stream().map(detail -> {
                        RpLogisticsDeliveredInfoDetailRespDto deliveredInfoDetailRespDto = BeanUtil.copyProperties(detail, RpLogisticsDeliveredInfoDetailRespDto.class);
                        // Lookup chain: batch_longCode key to raw URL, raw URL to translated URL,
                        // otherwise an empty string.
                        deliveredInfoDetailRespDto.setUrl(Optional.ofNullable(urlMap.get(getUrlKey(detail.getBatch(), detail.getLongCode()))).map(urlTransferMap::get).orElse(""));
                        return deliveredInfoDetailRespDto;
                    }).collect(Collectors.toList()));
                });
        log.info("deliveredInfoDetailRespDtoList：{}",JSON.toJSONString(deliveredInfoDetailRespDtoList));
        // 查询赠品明细并装配数据
        if (CollectionUtils.isNotEmpty(deliveredInfoDetailRespDtoList)) {
            // Long codes and batches are sent as two separate lists.
            List<String> longCodeList = deliveredInfoDetailRespDtoList.stream().map(RpLogisticsDeliveredInfoDetailRespDto::getLongCode).collect(Collectors.toList());
            List<String> batchList = deliveredInfoDetailRespDtoList.stream().map(RpLogisticsDeliveredInfoDetailRespDto::getBatch).collect(Collectors.toList());
            GiftPackageInfoReqDto reqDto = new GiftPackageInfoReqDto();
            reqDto.setProNoList(longCodeList);
            reqDto.setLotList(batchList);
            Map<String, List<GiftPackageInfoReqDto>> giftInfoMap = giftPackageInfoService.queryByProNoAndLot(reqDto);
            if (ObjectUtil.isNotEmpty(giftInfoMap)) {
                // Gift info is keyed by longCode directly followed by batch; for example "X1" and
                // "B01" give "X1B01". Lines without gifts get null.
                deliveredInfoDetailRespDtoList.forEach(d -> d.setGiftInfoList(giftInfoMap.get(d.getLongCode() + d.getBatch())));
            }
        }
        return deliveredInfoDetailRespDtoList;
    }


    /**
     * 按批号和商品编码（含新老编码的对应关系）查询质检报告链接
     * @param resultOrderDetailRespDtos 出库结果单明细
     * @return 批号与商品编码组成的键到报告链接的映射
     */
    private Map<String, String> getUrlMap2(List<CsOutResultOrderDetailRespDto> resultOrderDetailRespDtos) {
        // Finds quality report links keyed by batch and item code. Items may carry old codes, so
        // each line is queried under its own code and under its mapped counterpart, and each
        // report is stored under its long code, its old code and the mapped code. Example: new
        // code N with old code O, batch B and report U gives keys "B_N" and "B_O", so a line under
        // either code finds U. Reports with a blank batch or URL are skipped, and later reports
        // overwrite earlier ones for the same key.
        List<QualityInspectionDataReqDto> params = new ArrayList<>();
        List<String> longCodes = resultOrderDetailRespDtos.stream().map(CsOutResultOrderDetailRespDto::getLongCode).collect(Collectors.toList());
        Map<String, PcpItemRespDto> itemMap = Optional.ofNullable(queryItemInfo(longCodes)).orElse(new HashMap<>());
        // codeMapping holds both directions, new to old and old to new.
        Map<String, String> codeMapping = new HashMap<>();
        for (PcpItemRespDto item : itemMap.values()) {
            String newCode = item.getLongCode();
            String oldCode = item.getOldLongCode();
            if (ObjectUtil.isNotEmpty(oldCode)) {
                codeMapping.put(newCode, oldCode);
                codeMapping.put(oldCode, newCode);
            }
        }

        // Each line adds one query for its own code and, when a different mapped code exists, a
        // second one for that code.
        for (CsOutResultOrderDetailRespDto dto : resultOrderDetailRespDtos) {
            QualityInspectionDataReqDto reqDto = new QualityInspectionDataReqDto();
            reqDto.setQueryOldCode(true);
            reqDto.setLongCode(dto.getLongCode());
            reqDto.setBatch(dto.getBatch());
            params.add(reqDto);
            String mappingCode = codeMapping.get(dto.getLongCode());
            if (ObjectUtil.isNotEmpty(mappingCode) && !dto.getLongCode().equals(mappingCode)) {
                QualityInspectionDataReqDto old = new QualityInspectionDataReqDto();
                old.setQueryOldCode(true);
                old.setLongCode(mappingCode);
                old.setBatch(dto.getBatch());
                params.add(old);
            }
        }

        List<QualityInspectionDataRespDto> list = RestResponseHelper.extractData(qualityInspectionDataQueryApi.queryByList(params));
        if (CollectionUtils.isEmpty(list)) {
            return new HashMap<>();
        }
        Map<String, String> result = new HashMap<>();
        // 以商品编码、老商品编码及对应的映射编码分别与批号组成键，记录报告链接
        for (QualityInspectionDataRespDto resp : list) {
            String batch = resp.getBatch();
            String longCode = resp.getLongCode();
            String oldLongCode = resp.getOldLongCode();
            String reportUrl = resp.getReportResultUrl();
            // Reports without a batch or URL cannot form a usable key and are ignored.
            if (StringUtils.isBlank(batch) || StringUtils.isBlank(reportUrl)) {
                continue;
            }
            if (StringUtils.isNotBlank(longCode)) {
                String key = getUrlKey(batch, longCode);
                result.put(key, reportUrl);
            }
            if (StringUtils.isNotBlank(oldLongCode)) {
                String key = getUrlKey(batch, oldLongCode);
                result.put(key, reportUrl);
            }
            // Adds the mapped code as a third key when it differs from both codes the report
            // already carries.
            String mappingCode = codeMapping.get(longCode);
            if (ObjectUtil.isNotEmpty(mappingCode) && !mappingCode.equals(longCode) && !mappingCode.equals(oldLongCode)) {
                String key = getUrlKey(batch, mappingCode);
                result.put(key, reportUrl);
            }
        }
        log.info("getUrlMap2 result：{}", JSON.toJSONString(result));
        return result;
    }



    /**
     * 获取LONG_CODE与BATCH相同的
     * @param resultOrderDetailRespDtos
     * @return
     */
    private Map<String,String> getUrlMap(List<CsOutResultOrderDetailRespDto> resultOrderDetailRespDtos){
        // Reads report URLs from the limits table for the lines' item codes and batches, filtering
        // codes and batches as two separate IN sets.
        QueryWrapper<LimitsEo> queryWrapper = Wrappers.query(new LimitsEo()).select("samplecode","lotno","url").in("samplecode",
                        resultOrderDetailRespDtos.stream().map(CsOutResultOrderDetailRespDto::getLongCode).collect(Collectors.toSet()))
                .in("lotno", resultOrderDetailRespDtos.stream().map(CsOutResultOrderDetailRespDto::getBatch).collect(Collectors.toSet()));
        List<LimitsEo> limit = limitsDas.getMapper().selectList(queryWrapper);
        // Rows without a URL are dropped; keys use the batch_code format, and for duplicates the
        // first URL is kept.
        return limit.stream().filter(li-> StringUtils.isNotBlank(li.getUrl())).collect(Collectors.toMap(k -> getUrlKey(k.getLotno(),k.getSamplecode()), LimitsEo::getUrl, (o1, o2) -> o1));
    }


    /**
     * Key format shared by both URL maps: batch, underscore, long code; for example "B01_X1".
     */
    private String getUrlKey(String batch,String longCode){
        return batch+"_"+longCode;

    }



    /**
     * 发送消息
     * @param tag
     * @param dto
     */
    private void sendMessage(String tag,Map<String,Object> dto){
        // Publishes on OP_EXTERNAL_TOPIC with the tag naming the operation, then records the
        // response data on the inbound log row named by sendLogId, if there is one.
        MessageResponse messageResponse = commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC",tag, dto);
        this.updateLog(dto, messageResponse.getData());
    }

    /**
     * 发送延时消息
     * @param tag
     * @param yyjOrderReqDtos
     * @param time
     */
    private void sendYyjMessage(String tag, List<YyjOrderReqDto> yyjOrderReqDtos, Long time){
        // Sends the YYJ order list as a JSON string on the same topic, delayed by the given time.
        commonsMqService.sendDelaySingleMessage("OP_EXTERNAL_TOPIC",tag, JSON.toJSONString(yyjOrderReqDtos),time);
    }


    /**
     * Requires platformOrderNo and itemDetailList lines with skuCode and quantity.
     */
    private void orderNoItemDetailCheck(Map<String, Object> dto) {
        ParamUtil.mustCheck(dto, "platformOrderNo");
        ParamUtil.mustCheckKeyList(dto, "itemDetailList", "skuCode", "quantity");
    }


    /**
     * Requires only platformOrderNo.
     */
    private void orderNoCheck(Map<String, Object> dto) {
        ParamUtil.mustCheck(dto, "platformOrderNo");
    }


    /**
     * Requires itemDetailList lines with skuCode and quantity.
     */
    private void itemDetailCheck(Map<String, Object> dto) {
        ParamUtil.mustCheckKeyList(dto, "itemDetailList", "skuCode", "quantity");
    }


    /**
     * Best effort: skips when the payload has no sendLogId or the response is null, and logs
     * instead of rethrowing any error, so a logging problem never fails the request that sent the
     * message.
     */
    private void updateLog(Map<String, Object> dto, Object messageResponse) {
        try {
            Long sendLogId =  Convert.toLong(dto.get("sendLogId"));
            if (Objects.isNull(sendLogId) || Objects.isNull(messageResponse)) {
                return;
            }

            ExternalApiInLogEo eo = new ExternalApiInLogEo();
            eo.setId(sendLogId);
            eo.setMqResponse(Convert.toStr(messageResponse));
            externalApiInLogDas.updateSelective(eo);
        } catch (Exception e) {
            log.error("更新第三方系统API接收日志异常", e);
        }
    }



    /**
     * Publishes quality data in batches of at most 100 records, then updates the WMS status for
     * the whole list. Example: 250 records go out as items 0–99, 100–199 and 200–249. Nothing is
     * sent or updated for an empty list.
     */
    @Override
    public void qualityInspectionDataSync() {
        List<LimsQualityInfoRespDto> list = dataDistributeService.selectQualityInspectionData();
        log.info("发送质检数据同步库存中心开始:{}", JSON.toJSONString(list));
        if (CollectionUtils.isNotEmpty(list)) {
            // length counts the records not yet sent, and i is the start of the next batch.
            int length = list.size();
            int i = 0;
            while (length > 100) {
                commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC", JSON.toJSONString(list.subList(i, i + 100)));
                i += 100; // 更新起始索引
                length = length - 100; // 减少待处理长度
            }
            if (length > 0) {
                commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC", JSON.toJSONString(list.subList(i, i + length)));
            }
            // 更新WMS状态
            dataDistributeService.updateQualityWmsStatus(list);
        }
        log.info("发送质检数据同步库存中心结束");
    }



    /**
     * Requires createBeginTime and createEndTime; the rest of the map is copied onto the query.
     */
    @Override
    public Object queryPageResultOrderDetail(Map<String, Object> dto) {
        log.info("查询出入库结果单分页数据请求入参：{}", JSON.toJSONString(dto));
        ParamUtil.mustCheck(dto, "createBeginTime", "createEndTime");
        SaleOrderResultReqDto pageQuery = BeanUtil.copyProperties(dto, SaleOrderResultReqDto.class);
         // 查询结果
        return RestResponseHelper.extractData(deliveryResultOrderQueryApi.sapQuerySaleOrderResultInfoPage(pageQuery));
    }


    /**
     * Checks that an EAS copy of a sale order matches PCP. The order must exist with items, must
     * have an EAS number unless orderBizType is 0, and must not be obsolete. Then customer,
     * organisation and line count must agree, and per line the item code and the whole-number
     * quantity. On success the EAS verify status is set and, for orderBizType 1 with a channel
     * order, CSP is told asynchronously that the order passed financial audit.
     */
    @Override
    public void saleOrderEasConsistencyVerify(EasSaleVerifyOrderDto dto) {
        log.info("经销商采购（财务前置）EAS单据一致性校验：{}", JSON.toJSONString(dto));
        BizSaleOrderRespDto saleDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(dto.getSaleOrderNo()));
        if (ObjectUtil.isEmpty(saleDto) || CollectionUtils.isEmpty(saleDto.getItemList())) {
            throw new BizException("-1", "校验失败：找不到对应的销售单据信息");
        }

        // orderBizType 0 orders may lack an EAS order number.
        if (StringUtils.isBlank(saleDto.getEasOrderNo()) && saleDto.getOrderBizType() != 0) {
            throw new BizException("-1", "OCS缺少销售订单信息，请联系仓库或IT重新请求销售订单");
        }

        // A blank status is treated like an obsolete order.
        if (StringUtils.isBlank(saleDto.getOrderStatus()) || saleDto.getOrderStatus().equals(SaleOrderStatusEnum.OBSOLETE.getCode())) {
            throw new BizException("-1", "校验失败：订单已作废！");
        }

        log.info("PCP销售单据信息：{}", JSON.toJSONString(saleDto));
        AssertUtil.isTrue(dto.getCustomerCode().equals(saleDto.getCustomerCode()), "-1", "校验失败：客户编号不一致");
        AssertUtil.isTrue(dto.getOrgCode().equals(saleDto.getEasOrgId()), "-1", "校验失败：组织编号不一致");
        // Line counts must match exactly, so extra or missing lines fail before per-line matching.
        AssertUtil.isTrue(dto.getItemList().size() == saleDto.getItemList().size(), "-1", "校验失败：商品行明细数量不一致");
        // EAS lines are indexed by detailId; for duplicate ids the first one is kept.
        Map<String, EasSaleVerifyOrderItemDto> itemDtoMap = dto.getItemList().stream().collect(Collectors.toMap(EasSaleVerifyOrderItemDto::getDetailId, a -> a, (k1, k2) -> k1));

        saleDto.getItemList().forEach(item -> {
            EasSaleVerifyOrderItemDto verifyItemDto = null;
            // Lines are matched by PCP line id first, then by the ENTRY_ID stored in the line's
            // extension.
            verifyItemDto = itemDtoMap.get(item.getId().toString());
            if (ObjectUtil.isEmpty(verifyItemDto) && StringUtils.isNotBlank(item.getExtension())) {
                Map<String, Object> map = JSON.parseObject(item.getExtension(), new TypeReference<Map<String, Object>>() {
                });

                if (ObjectUtil.isNotEmpty(map.get(EASExtendKeyEnum.ENTRY_ID.code))) {
                    verifyItemDto = itemDtoMap.get(map.get(EASExtendKeyEnum.ENTRY_ID.code).toString());
                }

            }
            AssertUtil.isFalse(verifyItemDto == null, "校验失败：商品行：" + item.getSkuCode() + "不存在");
            AssertUtil.isTrue(item.getSkuCode().equals(verifyItemDto.getSkuCode()), "-1", "校验失败：商品编码不一致");
            // Quantities are compared as whole numbers through intValue.
            AssertUtil.isTrue(item.getItemNum().intValue() == verifyItemDto.getNum().intValue(), "-1", "校验失败：商品数量不一致");
        });
        // The verify status is set before the CSP notification, so a failed notification does not
        // undo it.
        RestResponseHelper.extractData(saleOrderApi.updateEasVerifyStatus(dto.getSaleOrderNo()));


        //把订单财审状态同步到CSP
        try {
            log.info("通知CSP状态更新为已财审：{}", saleDto.getPlatformOrderNo());
            // Special channel and dealer channel orders use the special-channel status call with
            // an empty shipping list; every other type uses the plain CSP status update.
            if (saleDto.getOrderBizType() == 1 && ObjectUtil.isNotEmpty(saleDto.getPlatformOrderId())) {
                //支持Trace传递
                String reqId = ServiceContext.getContext().getAttachment("yes.req.requestId");
                //做个异步处理
                CompletableFuture.runAsync(() -> {
                    //重新设置requestid
                    MDC.put("yes.req.requestId", reqId);
                    try {
                    // The request id is set both in the MDC and in the worker's ServiceContext,
                    // and removed from the MDC in finally.
                    ServiceContext.getContext().setAttachment("yes.req.requestId", reqId);
                    log.info("异步通知CSP状态更新为已财审={}", saleDto.getPlatformOrderNo());
                    if (!saleDto.getOrderType().equals(CsPcpBusinessTypeEnum.SPECIAL_CHANNEL_ORDER.getCode())
                            && !saleDto.getOrderType().equals(CsPcpBusinessTypeEnum.DEALER_CHANNEL_ORDER.getCode())) {
                        CSPUpdateCspOrderReqDto reqDto = new CSPUpdateCspOrderReqDto();
                        reqDto.setEvent(CspOrderStatusEnum.FINANCIAL_AUDIT.getType());
                        reqDto.setOrderNo(saleDto.getPlatformOrderNo());
                        externalCspRest.updateCspOrderStatus(reqDto);
                    }else{
                        CSPUpdateSpecialChannelOrderReqDto specialChannelOrderReqDto = new CSPUpdateSpecialChannelOrderReqDto();
                        specialChannelOrderReqDto.setOrderNo(saleDto.getPlatformOrderNo());
                        specialChannelOrderReqDto.setStatus(CspOrderStatusEnum.FINANCIAL_AUDIT.getType());
                        specialChannelOrderReqDto.setOrderType(saleDto.getOrderType());
                        specialChannelOrderReqDto.setShippingDtoList(new ArrayList<>());
                        externalCspRest.updateCspSpecialChannelOrderStatus(specialChannelOrderReqDto);
                    }
                    } finally {
                        MDC.remove("yes.req.requestId");
                    }
                });
            }

        } catch (Exception e) {
            // This catch covers only the scheduling; errors inside the async task are not caught
            // here.
            log.error("通知CSP状态更新为已财审异常");
            log.error(e.getMessage(), e);
        }
    }



    /**
     * Cancels an EAS-created transfer order by its pre-order number. With several matches the
     * first non-cancelled one is used, and the call returns without action when all are cancelled.
     * The order must come from EAS, is skipped when already cancelled, and is refused once any
     * out-notice exists for it, meaning it was pushed to WMS.
     */
    @Override
    public void cancelTransferOrder(Map<String, Object> dto) {
        if (ObjectUtil.isEmpty(dto) || ObjectUtil.isEmpty(dto.get("orderNo"))) {
            throw new BizException("-1", "请求参数异常");
        }

        log.info("取消调拨单（EAS发起）：{}", dto);
        CsTransferOrderReqDto reqDto = new CsTransferOrderReqDto();
        // orderNo is matched against preOrderNo, not against the transfer order number.
        reqDto.setPreOrderNo(dto.get("orderNo").toString());
        List<CsTransferOrderRespDto> list = RestResponseHelper.extractData(csTransferOrderQueryApi.queryTransferOrderList(reqDto));
        if (CollectionUtils.isEmpty(list)) {
            throw new BizException("-1", "调拨单不存在");
        }

        log.info("集合单据信息：{}", JSON.toJSONString(list));
        CsTransferOrderRespDto transferOrderRespDto = null;
        // With a single match, that order is used whatever its status.
        if (list.size() > 1) {
            for(CsTransferOrderRespDto respDto : list) {
                if (!respDto.getOrderStatus().equals(CsTransferOrderEnum.Status.CANCELED.getCode())) {
                    transferOrderRespDto = respDto;
                    break;
                }
            }

            if (ObjectUtil.isEmpty(transferOrderRespDto)) {
                return;
            }
        }else {
            transferOrderRespDto = list.get(0);
        }

        log.info("单据信息：{}", JSON.toJSONString(transferOrderRespDto));
        // A blank source system counts as non-EAS and is refused.
        if (!StringUtils.isBlank(transferOrderRespDto.getSourceSystem()) && transferOrderRespDto.getSourceSystem().equals(CsSourceSystemEnum.EAS.getCode())) {
            if (transferOrderRespDto.getOrderStatus().equals(CsTransferOrderEnum.Status.CANCELED.getCode())) {
                return;
            }


            // Any out-notice for the transfer order blocks cancellation.
            List<CsOutNoticeOrderRespDto> outNoticeOrderRespDtoList = RestResponseHelper
                    .extractData(outNoticeOrderQueryApi.queryByRelevanceNoList(Lists.newArrayList(transferOrderRespDto.getTransferOrderNo())));
            if (CollectionUtils.isNotEmpty(outNoticeOrderRespDtoList)) {
                throw new BizException("-1", "已推送WMS，不能发起取消");
            }

            CsCancelTransferOrderReqDto cancelReqDto = new CsCancelTransferOrderReqDto();
            cancelReqDto.setKeyWord(transferOrderRespDto.getTransferOrderNo());
            cancelReqDto.setRemark("EAS发起取消");
            // Cancels by transfer order number with a fixed remark.
            RestResponseHelper.extractData(transferOrderApi.cancelTransferOrder(cancelReqDto));
        }else{
            throw new BizException("-1", "不能取消非EAS发起的调拨单");
        }
    }


    /**
     * Adds gift package info to each result line, keyed by long code plus batch. When no gift info
     * exists the page is returned as it is; in both cases the result is wrapped in a RestResponse.
     */
    @Override
    public Object queryCspSaleReceiveDeliveryResultInfoPage(SaleOrderResultReqDto reqDto) {
        log.info("获取CSP推送销售结果单信息：{}", JSON.toJSONString(reqDto));
        PageInfo<SaleResultOrderRespDto> pageInfo = RestResponseHelper.extractData(deliveryResultOrderQueryApi.querySaleReceiveDeliveryResultInfoPageExt(reqDto));
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
           // Lines of all orders on the page are collected to look up gifts in one call.
           List<SaleResultOrderDetailRespDto> itemList = pageInfo.getList().stream().map(SaleResultOrderRespDto::getDetails).flatMap(Collection::stream).collect(Collectors.toList());
            List<String> longCodeList = itemList.stream().map(SaleResultOrderDetailRespDto::getLongCode).distinct().collect(Collectors.toList());
            List<String> batchList = itemList.stream().map(SaleResultOrderDetailRespDto::getBatch).distinct().collect(Collectors.toList());
            GiftPackageInfoReqDto infoReqDto = new GiftPackageInfoReqDto();
            infoReqDto.setProNoList(longCodeList);
            infoReqDto.setLotList(batchList);
            Map<String, List<GiftPackageInfoReqDto>> giftInfoMap = giftPackageInfoService.queryByProNoAndLot(infoReqDto);
            // Without any gift data the lines keep their original gift fields.
            if (ObjectUtil.isEmpty(giftInfoMap)) {
                return new RestResponse(pageInfo);
            }
            pageInfo.getList().forEach(dto -> {
                if (CollectionUtils.isNotEmpty(dto.getDetails())) {
                    dto.getDetails().stream().forEach(detail -> {
                        // The list is re-parsed into plain objects for setGiftInfoList; a missing
                        // entry becomes null.
                        List<GiftPackageInfoReqDto> list = giftInfoMap.get(detail.getLongCode() + detail.getBatch());
                        List<Object> objects = JSONArray.parseArray(JSON.toJSONString(list), Object.class);
                        detail.setGiftInfoList(objects);
                    });
                }
            });
        }
        return new RestResponse(pageInfo);
    }


    /**
     * Collects, as a JSON object string, only the map values whose key is one of the
     * EASExtendKeyEnum codes and whose value is non-empty. A map with one recognised key and other
     * keys yields a one-entry object; a map with none yields "{}".
     */
    private String buildExtension(Map<String, Object> map) {
        log.info("构建需要的扩展信息：{}", JSON.toJSONString(map));
        Map<String, Object> extensionMap = new HashMap<>();
        for (EASExtendKeyEnum keyEnum : EASExtendKeyEnum.values()) {
            if (ObjectUtil.isNotEmpty(map.get(keyEnum.code))) {
                extensionMap.put(keyEnum.code, map.get(keyEnum.code));
            }
        }
        return JSON.toJSONString(extensionMap);
    }


    /**
     * Accepts a batch of YYJ orders. It resolves each organisation's channel warehouse from a
     * dictionary, requires every cost center to exist, then per order fills defaults, voids an
     * earlier initial-state copy, preempts stock for orders without a parent and reserves sale
     * order numbers, before handing the batch to the external data service. On any failure,
     * preemptions made in this call are released, child-count cache entries deleted, and the error
     * rethrown as a BizException.
     */
    @Override
    public RestResponse<Void> addYyjOrder(List<YyjOrderReqDto> yyjOrderReqDtos) {
        try {
            log.info("接收营养家订单数量为：{}", yyjOrderReqDtos.size());
            // Distinct non-null EAS organisation ids of the batch.
            List<String> thirdOrgIds = yyjOrderReqDtos.stream().map(YyjOrderReqDto::getEasOrgId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            Map<String, ChannelWarehouseRespDto> channelWarehouseMap = new HashMap<>();
            // YYJ_CHANNEL_WAREHOUSE maps EAS organisation id to channel warehouse code.
            // Organisations without an entry get no warehouse and fail the assertion further down.
            DictDto dictDto = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "YYJ_CHANNEL_WAREHOUSE").getData();
            log.info("获取营养家订单组织对应渠道仓:{}", JSON.toJSONString(dictDto));
            if (Objects.nonNull(dictDto)) {
                for (String orgId : thirdOrgIds) {
                    // The dictionary JSON is parsed again for each organisation.
                    Map<String, String> map = JSON.parseObject(dictDto.getValue(), Map.class);
                    if (map.containsKey(orgId)) {
                        ChannelWarehouseRespDto resp = RestResponseHelper.extractData(channelWarehouseApi.queryByWarehouseCode(map.get(orgId)));
                        channelWarehouseMap.put(orgId, resp);
                    }
                }
            }
            // 释放预占pcp标识
            Integer releaseState = 1;
            // 平台父单号
            String platformParentOrderNo = "";
            // 根据成本中心编码集合查询成本中心信息
            List<String> costCenters = yyjOrderReqDtos.stream().map(YyjOrderReqDto::getCostCenter).distinct().collect(Collectors.toList());
            // Cost centers are checked together: all codes missing from the result are listed in
            // one error.
            CostCenterReqDto reqDto = new CostCenterReqDto();
            reqDto.setCostCenterCodes(costCenters);
            PageInfo<CostCenterRespDto> pageList = RestResponseHelper.extractData(costCenterQueryApi.queryByPageByPost(reqDto));
            List<CostCenterRespDto> costCenterRespDtos = pageList.getList();
            log.info("查询成本中心信息：{}", JSONObject.toJSONString(costCenterRespDtos));
            List<String> result = new ArrayList<>();
            Set<String> resSet = new HashSet<>();
            if (CollectionUtils.isNotEmpty(costCenterRespDtos)) {
                resSet = costCenterRespDtos.stream().map(CostCenterRespDto::getCostCenterCode).collect(Collectors.toSet());
            }
            //校验所有的成本中心信息是否存在;
            for (String code : costCenters) {
                // Any requested code absent from the returned set is reported as missing.
                if (!resSet.contains(code)) {
                    result.add(code);
                }
            }
            // Fails before any order is touched, so a missing cost center changes nothing.
            AssertUtil.isTrue(CollectionUtils.isEmpty(result), "成本中心:" + JSONObject.toJSONString(result) + "信息不存在");
            for (YyjOrderReqDto yyjOrderReqDto : yyjOrderReqDtos) {
                ChannelWarehouseRespDto channelWarehouseRespDto = channelWarehouseMap.get(yyjOrderReqDto.getEasOrgId());
                String childOrderNo = yyjOrderReqDto.getPlatformOrderNo();
                String parentOrderNo = yyjOrderReqDto.getPlatformParentOrderNo();
                // Default chain: customerCode falls back to easOrgId, and easCustomerCode falls
                // back to customerCode.
                if (StringUtils.isBlank(yyjOrderReqDto.getCustomerCode())) {
                    yyjOrderReqDto.setCustomerCode(yyjOrderReqDto.getEasOrgId());
                }
                if (StringUtils.isBlank(yyjOrderReqDto.getEasCustomerCode())) {
                    yyjOrderReqDto.setEasCustomerCode(yyjOrderReqDto.getCustomerCode());
                }
                // A record without its own number is a stand-alone order: the parent number
                // becomes its order number, and the parent is cleared.
                if (StringUtils.isBlank(childOrderNo)) {
                    yyjOrderReqDto.setPlatformOrderNo(parentOrderNo);
                    yyjOrderReqDto.setPlatformParentOrderNo(null);
                }
                // Child orders (with a parent) need a full address; parent orders need
                // childOrderNum.
                checkAddr(yyjOrderReqDto);
                // 营养家订单预占所需的扩展参数
                Map<String, Object> extFields = Maps.newHashMap();
                // Replenishment orders pass their default warehouse as rdc.
                if (Objects.equals(SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType(), yyjOrderReqDto.getOrderType())) {
                    extFields.put("rdc", yyjOrderReqDto.getDefaultWarehouseCode());
                }
                // 是否可拆单字段扩展中使用,添加默认值
                if (Objects.isNull(yyjOrderReqDto.getCanSplitFlag())){
                    // A missing canSplitFlag defaults to 1.
                    log.info("接收的拆单字段为空，默认允许拆单");
                    yyjOrderReqDto.setCanSplitFlag(1);
                }
                // These extFields also carry the third-party organisation and customer ids.
                extFields.put("canSplitFlag", yyjOrderReqDto.getCanSplitFlag());
                // 组织id带出
                extFields.put("thirdOrgID", yyjOrderReqDto.getThirdOrgId());
                extFields.put("thirdPartyId", yyjOrderReqDto.getCustomerCode());
                yyjOrderReqDto.setExtFields(extFields);

                // Fails for the first order whose organisation has no channel warehouse.
                AssertUtil.isTrue(Objects.nonNull(channelWarehouseRespDto), "组织对应渠道仓不存在：" + yyjOrderReqDto.getEasOrgId());
                yyjOrderReqDto.setChannelWarehouseCode(channelWarehouseRespDto.getWarehouseCode());
                yyjOrderReqDto.setChannelWarehouseName(channelWarehouseRespDto.getWarehouseName());
                // platformParentOrderNo and releaseState are overwritten for each order, so only
                // the current order's values drive the branches below.
                String platformOrderNo = yyjOrderReqDto.getPlatformOrderNo();
                platformParentOrderNo = yyjOrderReqDto.getPlatformParentOrderNo();
                releaseState = yyjOrderReqDto.getReleaseState();
                String orderChannelCode = yyjOrderReqDto.getOrderChannelCode();
                // 查询订单是否存在,若为初始状态则释放库存并作废订单
                PlatformOrderRespDto orderRespDto = RestResponseHelper.extractData(platformOrderQueryApi.queryByPlatformNo(platformOrderNo));
                // An existing STATUS_INIT_1 order with the same number is voided before
                // resubmission; one without a parent number also has its preemption released
                // first.
                if (orderRespDto != null && Objects.equals(orderRespDto.getTransferOrderStatus(), Integer.valueOf(PlatformTransformOrderStatus.STATUS_INIT_1.getCode()))) {
                    if (StringUtils.isBlank(orderRespDto.getPlatformParentOrderNo())){
                        // releaseInventory releases only when a sale order number is cached.
                        AssertUtil.isTrue(releaseInventory(orderRespDto.getPlatformOrderNo(), yyjOrderReqDto.getOrderType()), "预占释放失败");
                    }

                    // abolishPcpOrder also clears the cached sale order number, so the next
                    // getSaleOrderNo allocates a new one.
                    abolishPcpOrder(platformOrderNo, PlatformOrderSource.SOURCE_1.getCode(), orderRespDto.getId());
                }
                // 无平台父单号时预占库存
                if (StringUtils.isBlank(platformParentOrderNo) && releaseState == 1) {
                    // preemptInventory works on maps, so the DTO and its items are converted; the
                    // sale order number it stores in the map is copied back onto the DTO.
                    Map<String, Object> orderMap = BeanUtil.beanToMap(yyjOrderReqDto);
                    List<Map<String, Object>> itemMapList = yyjOrderReqDto.getItemReqDtoList().stream().map(BeanUtil::beanToMap).collect(Collectors.toList());
                    orderMap.put("itemReqDtoList", itemMapList);
                    AssertUtil.isTrue(preemptInventory(orderMap, platformOrderNo, orderChannelCode, yyjOrderReqDto.getOrderType()), "库存不足");
                    // Marks the order for rollback in case a later order in the batch fails.
                    yyjOrderReqDto.setPreemptInventory(true);
                    String saleOrderNo = (orderMap.get("saleOrderNo") != null) ? orderMap.get("saleOrderNo").toString() : "";
                    yyjOrderReqDto.setSaleOrderNo(saleOrderNo);
                    log.info("[营养家订单预占成功]：{}",yyjOrderReqDto.getPlatformOrderNo());
                    log.info("[营养家订单子单数量]平台单号：{},子订单数量{}",yyjOrderReqDto.getPlatformOrderNo(),yyjOrderReqDto.getChildOrderNum());
                    // Caches the expected child order count under this order's platform number.
                    cacheService.setCache(YYJ_CHILD_ORDER_NUM_GROUP,yyjOrderReqDto.getPlatformOrderNo(),yyjOrderReqDto.getChildOrderNum());
                }
                // 有平台父单号时查询销售单号并设置
                if (StringUtils.isNotEmpty(platformParentOrderNo) && releaseState == 1) {
                    // Child orders reserve a sale order number without preempting stock
                    // themselves.
                    String saleOrderNo = getSaleOrderNo(platformOrderNo);
                    yyjOrderReqDto.setSaleOrderNo(saleOrderNo);
                }
            }
            // Called once for the whole batch, after every order was prepared.
            externalDataService.addYyjPcpOrderProcess(yyjOrderReqDtos);
        } catch (Exception e) {
            log.error("[营养家提交订单失败]：{}", e);
            for (YyjOrderReqDto yyjOrderReqDto : yyjOrderReqDtos) {
                // 库存回滚
                if(yyjOrderReqDto.isPreemptInventory()){
                    // Only orders preempted in this call are released; an exception during the
                    // release escapes in place of the original error.
                    log.info("[营养家回滚库存]：{}",yyjOrderReqDto.getPlatformOrderNo());
                    AssertUtil.isTrue(releaseInventory(yyjOrderReqDto.getPlatformOrderNo(), yyjOrderReqDto.getOrderType()), "预占释放失败");
                    log.info("[营养家订单子单数量]删除缓存：{}",yyjOrderReqDto.getPlatformOrderNo());
                    cacheService.delCache(YYJ_CHILD_ORDER_NUM_GROUP,yyjOrderReqDto.getPlatformOrderNo());
                }
            }
            // Rethrows with the original message only.
            throw new BizException(e.getMessage());
        }
        return RestResponse.VOID;
    }


    /**
     * Child orders (with a parent number) need an address with name, phone, street, province, city
     * and county, checked in that order. Orders without a parent need childOrderNum instead.
     */
    private void checkAddr(YyjOrderReqDto orderReqDto) {
        if (StringUtils.isNotBlank(orderReqDto.getPlatformParentOrderNo())) {
            if (orderReqDto.getPlatformOrderAddrReqDto() == null) {
                throw new com.brasanor.exceptions.BizException("订单收货地址不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getReceiveName())) {
                throw new com.brasanor.exceptions.BizException("收货人不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getReceivePhone())) {
                throw new com.brasanor.exceptions.BizException("收货人手机号不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getReceiveAddress())) {
                throw new com.brasanor.exceptions.BizException("收货详细地址不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getProvince())) {
                throw new com.brasanor.exceptions.BizException("省份不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getCity())) {
                throw new com.brasanor.exceptions.BizException("地市不能为空");
            }
            if (StringUtils.isBlank(orderReqDto.getPlatformOrderAddrReqDto().getCounty())) {
                throw new com.brasanor.exceptions.BizException("区域不能为空");
            }
        } else {
            if (orderReqDto.getChildOrderNum() == null) {
                throw new BizException("子单数量不能为空");
            }
        }
    }


    /**
     * Returns the transfer status of CSP channel orders together with their sale transfer reports.
     * At most one record per platform number is kept, the one with the highest id, and null is
     * returned when nothing matches.
     */
    @Override
    public Object queryPlatformOrderList(PlatformOrderQueryReqDto reqDto) {
        log.info("获取CSP渠道单信息：{}", JSON.toJSONString(reqDto));
        // platformOrderNoList must not be empty.
        AssertUtil.assertNotEmpty(reqDto.getPlatformOrderNoList(), "渠道单号集合参数不可为空");
        List<PlatformOrderRespDto> platformOrderRespDtos = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(reqDto));
        if (CollectionUtils.isEmpty(platformOrderRespDtos)) {
            return null;
        }
        // Example: ids 7 and 12 for the same number keep 12.
        Map<String, PlatformOrderRespDto> platformOrderMap = platformOrderRespDtos.stream().collect(Collectors.toMap(PlatformOrderRespDto::getPlatformOrderNo, Function.identity(), (k1, k2) -> k1.getId().compareTo(k2.getId()) > 0 ? k1 : k2)); //同一渠道单号保留id最大的一条
        List<PlatformOrderRespDto> platformOrderList = new ArrayList<>(platformOrderMap.values());

        List<CspTransformStatusDto> resultList = Lists.newArrayList();
        // Copies each kept order into the status DTO.
        CubeBeanUtils.copyCollection(resultList, platformOrderList, CspTransformStatusDto.class);
        if(CollectionUtils.isNotEmpty(resultList)){
            List<String> platformOrderNoList = resultList.stream().map(CspTransformStatusDto::getPlatformOrderNo).distinct().collect(Collectors.toList());
            SaleTransferReportReqDto reportReqDto = new SaleTransferReportReqDto();
            reportReqDto.setPlatformOrderNoList(platformOrderNoList);
            List<SaleTransferReportRespDto> saleTransferReportRespDtoList = RestResponseHelper.extractData(saleTransferReportApi.querySaleTransferList(reportReqDto));
            // Reports are grouped by platform number; numbers without reports get null.
            Map<String, List<SaleTransferReportRespDto>> saleTransferReportRespDtoMap = Optional.ofNullable(saleTransferReportRespDtoList).map(m -> {
                return m.stream().collect(Collectors.groupingBy(SaleTransferReportRespDto::getPlatformOrderNo));
            }).orElse(new HashMap<>());
            resultList.forEach(dto -> {
                dto.setSaleTransferReportRespDtoList(saleTransferReportRespDtoMap.get(dto.getPlatformOrderNo()));
            });
        }
        return resultList;
    }


    /**
     * Variant of addProcess for MAIYOU allot orders. CC allot types also need
     * allotOutWarehouseCode, and only the BC allot types keep releaseState (default 1); every
     * other allot type forces it to 0, so no channel stock is preempted. The direct-sales address
     * handling and special-channel warehouse lookup of addProcess are not applied here.
     */
    @Override
    public void addMaiyouProcess(Map<String, Object> dto) {
        log.info("新增麦优调拨补货销售订单请求入参:{}", JSON.toJSONString(dto));
        ParamUtil.mustCheck(dto, "platformOrderNo", "orderChannelCode", "orderType", "easOrgId", "orderSource", "isOnline",
                "thirdOrgID", "easOrgId", "thirdPartyId", "allotType", "allotInWarehouseCode");
        ParamUtil.mustCheckKeyList(dto, "itemReqDtoList", "itemNum", "skuCode", "saleUnitPrice", "salePrice",
                "gift", "orderTotalAmount", "payAmount");
        ParamUtil.mustCheckKey(dto, "platformOrderAddrReqDto", "receivePhone", "receiveName");
        String orderType = dto.get("orderType").toString();
        String platformOrderNo = dto.get("platformOrderNo").toString();
        if (whitePlatformNoList.contains(platformOrderNo)) {
            log.info("csp渠道单号白名单=={}", platformOrderNo);
            return;
        }
        String allotType = (String) dto.get("allotType");
        String allotOutWarehouseCode = (String) dto.getOrDefault("allotOutWarehouseCode", "");
        // Both CC allot types require an outbound warehouse code.
        if ((Objects.equals(allotType, AllotTypeEnum.MAIYOU_CC_ALLOT.getType()) || Objects.equals(allotType, AllotTypeEnum.MAIYOU_CC_ALLOT_OUT.getType()))
                && StringUtils.isEmpty(allotOutWarehouseCode)) {
            throw new BizException("CC调拨，allotOutWarehouseCode不可为空");
        }
        externalDataService.checkChannelWarehouse(dto);
        ParamUtil.mustCheckKey(dto, "platformOrderAddrReqDto", "provinceCode", "cityCode", "receiveAddress");
        String orderStatus = "platformOrderStatus";
        dto.putIfAbsent(orderStatus, "submit");
        dto.putIfAbsent("releaseState", 1);
        // releaseState is forced to 0 unless allotType is one of the two BC types.
        if (!(Objects.equals(allotType, AllotTypeEnum.MAIYOU_BC_ALLOT.getType())
                || Objects.equals(allotType, AllotTypeEnum.MAIYOU_BC_SAME_ORG_ALLOT.getType()))) {
                dto.put("releaseState",0);
        }

        // Shares the duplicate check, preemption and messaging of doAddProcess.
        doAddProcess(dto, dto.get(orderStatus).toString());
    }


    @Override
    public Object queryTransferOrderList(Map<String, Object> dto) {
        TransferOrderReportExtReqDto reqDto = BeanUtil.copyProperties(dto, TransferOrderReportExtReqDto.class);
        return RestResponseHelper.extractData(transferOrderReportQueryApi.transferOrderDetailReportExtPage(reqDto));
    }


    /**
     * Marks every sale order in each merge group as pushed. An empty result is rejected.
     */
    @Override
    public void updateSaleOrderPssStatus(String mergeOrder) {
        log.info("更新销售合单数据推送状态：{}", mergeOrder);
        SaleOrderMergeDataDto dataDto = new SaleOrderMergeDataDto();
        dataDto.setMergeOrder(mergeOrder);
        List<SaleOrderMergeDataDto> saleOrderMergeDataDtoList = RestResponseHelper.extractData(saleOrderMergeDataApi.querySaleOrderMergeDataList(dataDto));
        AssertUtil.isFalse(CollectionUtils.isEmpty(saleOrderMergeDataDtoList),"找不到合单信息");
        log.info("合单数据：{}",JSON.toJSONString(saleOrderMergeDataDtoList));
        //循环更新
        saleOrderMergeDataDtoList.forEach(dto -> {
            // saleOrder holds comma-separated numbers; for example "S1,S2" updates S1 and S2.
            List<String> saleOrderNoList = Arrays.asList(dto.getSaleOrder().split(","));
            RestResponseHelper.extractData(saleOrderApi.updatePssStatus(saleOrderNoList, YesOrNoEnum.YES.getType()));
        });
    }


    /**
     * Handles a SAP credit check result; nothing happens unless creditCheckStatus is true. ZREB
     * audits the matching refund if one exists, ZORB re-sends the channel order with SAP line
     * numbers after checking it was reversed, ZORC is accepted with no action, and any other type
     * throws.
     */
    @Override
    public void saleOrderSapAudit(Map<String, Object> dto) {
        log.info("sap订单审核请求入参:{}", JSON.toJSONString(dto));
        SaleOrderSapAuditReqDto saleOrderSapAuditReqDto = new SaleOrderSapAuditReqDto();
        BeanUtil.copyProperties(dto, saleOrderSapAuditReqDto);
        //SAP订单类型
        AssertUtil.isTrue(StringUtils.isNotBlank(saleOrderSapAuditReqDto.getSapOrderType()), "销售订单类型不能为空");
        //单据审核通过
        if (saleOrderSapAuditReqDto.getCreditCheckStatus()) {
            //sap销售退单新增
            if (saleOrderSapAuditReqDto.getSapOrderType().equals("ZREB")) {
                // 查询sale_refund查询售后单 id
                List<SaleRefundRespDto> respList = RestResponseHelper.extractData(saleRefundQueryApi.queryDetailByPlatformRefundNo(saleOrderSapAuditReqDto.getCustomerOrderNumber()));
                // ZREB without a matching refund is accepted without action.
                if(CollectionUtils.isNotEmpty(respList)){
                    saleRefundOptApi.saleRefundSapAudit(saleOrderSapAuditReqDto);
                }
                //sap销售订单新增
            } else if (saleOrderSapAuditReqDto.getSapOrderType().equals("ZORB")) {
                SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
                saleOrderQueryReqDto.setPlatformOrderNo(saleOrderSapAuditReqDto.getCustomerOrderNumber());
                saleOrderQueryReqDto.setNotOrderStatusList(
                        Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.SPLIT.getCode()));
                List<SaleOrderRespDto> saleOrderRespDtoList = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
                if (CollectionUtils.isNotEmpty(saleOrderRespDtoList)) {
                    // Every live sale order must carry the CSP cancel lock, as in the audit_pass
                    // branch of doAddProcess; no live order also passes.
                    String orderType = saleOrderRespDtoList.get(0).getOrderType();
                    //存在未处于CSP取消锁定的订单时，视为未反审
                    List<SaleOrderRespDto> cspCancelSaleOrderList = saleOrderRespDtoList.stream().filter(sale -> !(Objects.equals(sale.getLockType(), LockTypeEnum.CSP_CANCEL.getType()))).collect(Collectors.toList());
                    AssertUtil.isTrue(CollectionUtils.isEmpty(cspCancelSaleOrderList), "流程错误，单据未反审");
                }
                // 匹配原单行号
                Map<String, Object> stringObjectMap = buildPlatformOrder(saleOrderSapAuditReqDto);
                // The rebuilt map is the stored CSP payload, so ORDER_ADD_PROCESS receives the
                // original order plus SAP line numbers and sapPlatformOrderNo.
                sendMessage("ORDER_ADD_PROCESS", stringObjectMap);
            } else if (saleOrderSapAuditReqDto.getSapOrderType().equals("ZORC")) {
            } else {
                // Reached only when the credit check passed and the type is unknown.
                throw new BizException("销售订单类型，未知类型");
            }
        }

    }


    /**
     * Rebuilds the original CSP order map for a SAP audit. It loads the first channel order not in
     * STATUS_2 or STATUS_3, reads its stored CSP JSON, clears old sapLineNo values and assigns
     * each SAP line to the CSP line with the same cspLineNo. Every SAP line must find a CSP line;
     * CSP lines without a SAP match end up without sapLineNo.
     */
    private Map<String, Object> buildPlatformOrder(SaleOrderSapAuditReqDto saleOrderSapAuditReqDto) {
        log.info("SAP渠道单审核构建渠道单信息：{}", JSON.toJSONString(saleOrderSapAuditReqDto));
        //渠道订单号查询渠道单
        PlatformOrderQueryReqDto saleOrderQueryReqDto = new PlatformOrderQueryReqDto();
        saleOrderQueryReqDto.setPlatformOrderNo(saleOrderSapAuditReqDto.getCustomerOrderNumber());
        // Statuses 2 and 3 are excluded; the first remaining channel order is used.
        saleOrderQueryReqDto.setNotInTransferOrderStatusList(Lists.newArrayList(Integer.valueOf(PlatformTransformOrderStatus.STATUS_2.getCode()),Integer.valueOf(PlatformTransformOrderStatus.STATUS_3.getCode())));
        List<PlatformOrderRespDto> platformOrderRespDtoList = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(saleOrderQueryReqDto));
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(platformOrderRespDtoList),"找不到单据："+saleOrderSapAuditReqDto.getCustomerOrderNumber());
        PlatformOrderRespDto platformOrderRespDto = platformOrderRespDtoList.get(0);
        PlatformOrderPcpExtendReqDto extendReqDto = new PlatformOrderPcpExtendReqDto();
        extendReqDto.setPlatformOrderId(platformOrderRespDto.getId());
        PageInfo<PlatformOrderPcpExtendRespDto> pcpExtendRespDtoPageInfo =
                RestResponseHelper.extractData(
                platformOrderPcpExtendQueryApi.queryByPage(JSON.toJSONString(extendReqDto),1,1));
        // Only the first extension row (page 1, size 1) is read.
        PlatformOrderPcpExtendRespDto platformOrderPcpExtendRespDto = pcpExtendRespDtoPageInfo.getList().get(0);
        String cspExtendJson = platformOrderPcpExtendRespDto.getCspExtendJson();
        Map<String, Object> map = JSON.parseObject(cspExtendJson, Map.class);
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(map, "itemReqDtoList", List.class);
        // Removing earlier line numbers ensures only this audit's assignments remain.
        itemReqDtoList.forEach(item -> item.remove("sapLineNo"));
        //赋值SAP单行号
        saleOrderSapAuditReqDto.getItemList().forEach(item -> {
            // Example: a SAP line with customer item number 20 and SAP item id 000020 sets
            // sapLineNo 000020 on the CSP line whose cspLineNo is "20".
            boolean matched=false;
            for (Map<String, Object> reqItem : itemReqDtoList) {
                if (ObjectUtil.isNotEmpty(reqItem.get("cspLineNo")) &&  reqItem.get("cspLineNo").toString().equals(item.getCustomerOrderItemNumber())) {
                    reqItem.put("sapLineNo", item.getSapOrderItemId());
                    matched = true;
                    break;
                }
            }
            // A SAP line without a CSP counterpart fails the whole audit.
            if (!matched) {
                throw new BizException("匹配不到原单CSP行号："+ JSON.toJSONString(item));
            }
        });
        map.put("itemReqDtoList",itemReqDtoList);
        // The SAP order number travels as sapPlatformOrderNo.
        map.put("sapPlatformOrderNo",saleOrderSapAuditReqDto.getSapOrderNo());
        log.info("SAP渠道单审核构建渠道单信息结果：{}", JSON.toJSONString(map));
        return map;
    }


    /**
     * Routes callbacks by source system. Only a successful SAP_ZMM039 callback does anything: it
     * requires the material document, business type and order number, and writes the document
     * number back once per distinct non-blank wmsResultNo. A failure for one number is logged, and
     * the other numbers continue.
     */
    @Override
    public void externalApiCallBack(CallbackRequestDto dto) {
        log.info("externalApiCallBack：{}", JSON.toJSONString(dto));
        CallbackHeaderDto headerDto = dto.getCallbackHeader(); //回调头信息
        BusinessContextDto contextDto = dto.getBusinessContext();//回调上下文
        Map<String, Object> businessData = dto.getBusinessData();
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(headerDto), "headerDto不能为空");
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(contextDto), "contextDto不能为空");
        // Any other source system is accepted without action.
        switch (headerDto.getSourceSystem()) {
            case "SAP_ZMM039":
                if ("SUCCESS".equals(contextDto.getProcessStatus())) {
                    AssertUtil.isTrue(ObjectUtil.isNotEmpty(businessData), "businessData不能为空");
                    // The material document is the SAP document number written back below.
                    String sapDocumentNo = (String)businessData.get("MaterialDocument");
                    // 业务库存业务类型（businessType）
                    AssertUtil.isTrue(ObjectUtil.isNotEmpty(sapDocumentNo), "sapDocumentNo不能为空");
                    AssertUtil.isTrue(ObjectUtil.isNotEmpty(contextDto.getBusinessType()), "businessType不能为空");
                    // 业务库存类型编码(businessOrderNo)
                    AssertUtil.isTrue(ObjectUtil.isNotEmpty(contextDto.getBusinessOrderNo()), "businessOrderNo");
                    // 发货结果（deliveryResultOrderNo）
                    JSONArray wmsResultNoData = JSONArray.parseArray(businessData.get("wmsResultNoData").toString());
                    /** 过滤null/空值 + 去重（Set 自动处理） */
                    Set<String> uniqueWmsNos = wmsResultNoData.stream()
                            .map(item -> ((JSONObject) item).getString("wmsResultNo"))
                            .filter(wmsNo -> wmsNo != null && !wmsNo.trim().isEmpty())
                            .collect(Collectors.toSet());
                    // 循环调用 sapDocumentNoCallBack，单条失败不影响其余
                    for (String wmsNo : uniqueWmsNos) {
                        // The delivery result order id is passed as null, so sapDocumentNoCallBack
                        // resolves it from wmsNo.
                        try {
                            sapDocumentNoCallBack(
                                    sapDocumentNo,
                                    contextDto.getBusinessType(),
                                    contextDto.getBusinessOrderNo(),
                                    null,
                                    wmsNo
                            );
                        } catch (Exception e) {
                            log.error("调用 sapDocumentNoCallBack 失败",e);
                        }
                    }
                }
                break;
            default:
                break;
        }

    }


    /**
     * Preempts logic stock from a raw map: the header is copied to PreemptDto, isSaleOrder
     * defaults to TRUE, and each details entry is copied to CalcDetailDto.
     */
    @Override
    public void preemptLogicInventory(Map<String, Object> dto) {
        log.info("逻辑库存预占preemptLogicInventory：{}", JSON.toJSONString(dto));
        com.yunxi.dg.base.center.inventory.dto.calc.PreemptDto preemptDto = BeanUtil.copyProperties(dto, com.yunxi.dg.base.center.inventory.dto.calc.PreemptDto.class);
        // ObjectUtil.isEmpty covers a missing value, so only an explicit flag overrides the
        // default.
        if (ObjectUtil.isEmpty(preemptDto.getIsSaleOrder())) {
            // 不传值默认为销售
            preemptDto.setIsSaleOrder(Boolean.TRUE);
        }
        // details must be present; the stream below needs a list.
        List<Map<String, Object>> detailList = MapUtil.get(dto, "details", List.class);
        List<CalcDetailDto> preemptList = detailList.stream().map(items -> {
            return BeanUtil.copyProperties(items, CalcDetailDto.class);
        }).collect(Collectors.toList());
        preemptDto.setDetails(preemptList);
        log.info("逻辑库存预占preemptLogicInventory参数：{}", JSON.toJSONString(preemptDto));
        RestResponseHelper.extractData(inventoryApi.logicPreempt(preemptDto));
    }


    /**
     * Release counterpart of preemptLogicInventory: isSaleOrder also defaults to TRUE, but details
     * are optional.
     */
    @Override
    public void releaseLogicInventory(Map<String, Object> dto) {
        log.info("逻辑库存释放releaseLogicInventory：{}", JSON.toJSONString(dto));
        com.yunxi.dg.base.center.inventory.dto.calc.ReleasePreemptDto releasePreemptDto = BeanUtil.copyProperties(dto, com.yunxi.dg.base.center.inventory.dto.calc.ReleasePreemptDto.class);
        if (ObjectUtil.isEmpty(releasePreemptDto.getIsSaleOrder())) {
            // 不传值默认为销售
            releasePreemptDto.setIsSaleOrder(Boolean.TRUE);
        }
        List<Map<String, Object>> detailList = MapUtil.get(dto, "details", List.class);
        // Without details the release request carries no detail list.
        if (CollectionUtils.isNotEmpty(detailList)) {
            List<CalcDetailDto> releaseList = detailList.stream().map(items -> {
                return BeanUtil.copyProperties(items, CalcDetailDto.class);
            }).collect(Collectors.toList());
            releasePreemptDto.setDetails(releaseList);
        }
        // emptyForError is set to false for every request.
        releasePreemptDto.setEmptyForError(false);
        log.info("逻辑库存预占preemptLogicInventory参数：{}", JSON.toJSONString(releasePreemptDto));
        RestResponseHelper.extractData(inventoryApi.releaseLogicPreempt(releasePreemptDto));
    }


    /**
     * Writes a SAP document number back. Without a document number or business type it logs and
     * returns. It first resolves the delivery result order by document number when only the number
     * is given and records the SAP number on it, then updates the business document by type.
     * Transfers get the number added to their extension; in-transit adjustments set it on the
     * adjustment and on its transfer; other storage orders and several sale order types store it
     * as external number; purchase and production types do nothing further.
     */
    @Override
    public void sapDocumentNoCallBack(String sapDocumentNo, String businessType, String businessOrderNo, Long deliveryResultOrderId, String deliveryResultOrderNo) {
        // 同步SAP凭证号
        log.info("回写SAP凭证号：{}，{},{},{},{}", sapDocumentNo, businessType, businessOrderNo, deliveryResultOrderId, deliveryResultOrderNo);
        // The checks make the method a no-op for incomplete callbacks rather than an error.
        if (StringUtils.isBlank(sapDocumentNo) || StringUtils.isBlank(businessType)) {
            log.info("回写条件异常，缺少关键参数");
            return;
        }
        //更新收发货结果单
        if (ObjectUtil.isEmpty(deliveryResultOrderId) && ObjectUtil.isNotEmpty(deliveryResultOrderNo)) {
            // Only the first non-deleted (dr 0) result order with that document number is used.
            ReceiveDeliveryResultOrderPageReqDto orderDto = new ReceiveDeliveryResultOrderPageReqDto();
            orderDto.setDocumentNo(deliveryResultOrderNo);
            orderDto.setDr(0);
            orderDto.setPageNum(1);
            orderDto.setPageSize(1);
            PageInfo<ReceiveDeliveryResultOrderDto> page = receiveDeliveryResultOrderApi.page(orderDto).getData();
            if (page != null && ObjectUtil.isNotEmpty(page.getList())) {
                deliveryResultOrderId = page.getList().get(0).getId();
            }
        }
        if (ObjectUtil.isNotEmpty(deliveryResultOrderId)) {
            log.info("更新收发货结果单的SAP凭证号：{}", deliveryResultOrderId);
            // The SAP number is stored both as sapNo and as remark.
            ReceiveDeliveryResultOrderDto orderDto = new ReceiveDeliveryResultOrderDto();
            orderDto.setId(deliveryResultOrderId);
            orderDto.setSapNo(sapDocumentNo);
            orderDto.setRemark(sapDocumentNo);
            receiveDeliveryResultOrderApi.update(orderDto);
        }
        CsPcpBusinessTypeEnum businessTypeEnum = CsPcpBusinessTypeEnum.getByCode(businessType);
        switch (businessTypeEnum) {
            // Transfer-based types update the transfer order named by businessOrderNo.
            case INTERNAL_ALLOT:
            case INTERNAL_EXPORT_DEAL:
            case INTERNAL_DEAL:
            case INTERNAL_DEAL_RETURN:
            case SALE_RETURN_INTERNAL_DEAL:
            case ROUTE_INTERNAL_ALLOT:
            case ROUTE_INTERNAL_DEAL:
            case BC_EQUAL_ALLOT:
            case CB_EQUAL_ALLOT:
            case INSPECTION_QUALIFIED:
            case INSPECTION_UNQUALIFIED:
            case IN_TRANSIT_TRANSFER:
            case ALLOT_LOGIC_OUT:
            case CLAIM_ALLOT:
            case BORROW_ALLOT:
            case ALLOT_OUT_ONLY:
            case ALLOT_IN_ONLY:
                updateTransOrder(businessType, sapDocumentNo, businessOrderNo);
                break;
            // In-transit adjustments update the adjustment, then the transfer order it relates to.
            case IN_TRANSIT_ADJUSTMENT_IN:
            case IN_TRANSIT_ADJUSTMENT_OUT:
                //获取调整单及其关联的调拨单号
                AdjustmentInventoryRespDto adjustmentInventory = RestResponseHelper.extractData(adjustmentInventoryApi.queryByAdjustmentNo(businessOrderNo));
                // The adjustment must exist. Its external order number is set, and adjustmentType
                // is sent as null.
                AssertUtil.isFalse(ObjectUtil.isEmpty(adjustmentInventory), "找不到调整单：" + businessOrderNo);
                AdjustmentInventoryReqDto update = new AdjustmentInventoryReqDto();
                update.setId(adjustmentInventory.getId());
                update.setExternalOrderNo(sapDocumentNo);
                update.setAdjustmentType(null);
                adjustmentInventoryApi.modifyAdjustmentInventory(update);
                // Adjustments sourced from IN_TRANSIT_TRANSFER stop here, so their transfer order
                // is not updated.
                if (adjustmentInventory.getSourceType().equals(CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode())) {
                    log.info("暂不回存转合格的调整单对应的调拨单");
                    return;
                }
                updateTransOrder(businessType, sapDocumentNo, adjustmentInventory.getRelevanceNo());
                break;
            // Purchase and production types need no further update.
            case PURCHASE:// 采购入库
            case OUTSOURCE:
            case PRODUCTION:// 生产入库
            case PRODUCTION_MATERIALS_RETURN:
            case PURCHASE_REFUND:
            case PRODUCT_REPAIR:
            case PRODUCTIONRETREAT:
            case PRODUCTION_MATERIALS://生产出库
                break;
            // Other inbound and outbound storage orders store the SAP number as external order
            // number.
            case OTHER_OUT:
            case OTHER_IN:
                CsOtherStorageOrderEditReqDto editReqDto = new CsOtherStorageOrderEditReqDto();
                editReqDto.setStorageOrderNo(businessOrderNo);
                editReqDto.setExternalOrderNo(sapDocumentNo);
                RestResponseHelper.extractData(csOtherStorageOrderApi.editOtherStorageOrder(editReqDto));
                break;
            // These sale order types store it as the EAS outbound order number.
            case NUTRITION_INTEGRAL:// 营养积分
            case OTHER_OUT_STOCK:
            case CUSTOMER_REFUNDING_ORDER:
            case QUALITY_REFUNDING_ORDER:
            case REPLENISH_ORDER:
                RestResponseHelper.extractData(saleOrderApi.updateEasOutOrderNo(Arrays.asList(businessOrderNo), sapDocumentNo));
                break;
            default:
                log.info("未处理类型：{}", businessType);
                break;
        }
    }



    /**
     * Adds a SAP document number to the transfer order's extension under externalOrderNOs, keeping
     * earlier numbers. Example: an existing "5000001" plus a new "5000002" stores
     * "5000001,5000002"; with no extension the map holds just the new number. Claim allot
     * transfers also get the number as external sale order number.
     */
    private void updateTransOrder(String businessType, String sapDocumentNo, String businessOrderNo) {
        log.info("更新调拨单外部单号：{}，{}，{}", sapDocumentNo, businessType, businessOrderNo);

        //获取调拨单
        CsTransferOrderRespDto transferOrder = RestResponseHelper.extractData(csTransferOrderApi.queryByTransferOrderNo(businessOrderNo));
        AssertUtil.isFalse(ObjectUtil.isEmpty(transferOrder), "找不到对应的调拨单");
        CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
        transferOrderReqDto.setId(transferOrder.getId());
        String extension = transferOrder.getExtension();
        Map<Object, Object> map = new HashMap<>();
        // Only CLAIM_ALLOT sets the external sale order number.
        if (StringUtils.equals(CsPcpBusinessTypeEnum.CLAIM_ALLOT.getCode(), businessType)) {
            transferOrderReqDto.setExternalSaleOrderNo(sapDocumentNo);
        }
        String sapNo = sapDocumentNo;
        // Other keys of an existing extension are kept; only externalOrderNOs changes.
        if (StringUtils.isNotBlank(extension)) {
            map = JSON.parseObject(extension, Map.class);
            Object externalOrderNOs = map.get("externalOrderNOs");
            if (ObjectUtil.isNotEmpty(externalOrderNOs)) {
                sapNo = externalOrderNOs.toString() + "," + sapNo;
            }
            map.put("externalOrderNOs", sapNo);
        } else {
            map.put("externalOrderNOs", sapNo);
        }
        // Only the id and the changed fields are sent.
        transferOrderReqDto.setExtension(JSON.toJSONString(map));
        log.info("更新调拨单外部单号：{}", JSON.toJSONString(transferOrderReqDto));
        RestResponseHelper.extractData(csTransferOrderApi.modifyCsTransferOrderExtension(transferOrderReqDto));
    }


    /**
     * Looks up the SAP call log for a transfer order's first result order. The transfer must
     * exist, and its SAP number is filled from the extension when empty. Result orders are read as
     * receive for CB_EQUAL_ALLOT and as delivery otherwise, and the first one's document number is
     * used as the business number for log code SAP_MM039. Returns null when there is no result
     * order, and an empty DTO when there is no log.
     */
    @Override
    public PcpSystemApiLogRespDto queryByTransferOrderNo(Map<String, Object> dto) {
        log.info("根据调拨单号查询调拨单信息：{}", JSON.toJSONString(dto));
        // transferOrderNo must be a String in the map.
        String transferOrderNo = (String) dto.get("transferOrderNo");
        // 判断传入参数是否为空
        if (StringUtils.isEmpty(transferOrderNo)) {
            throw new IllegalArgumentException("调拨单号不能为空");
        }
        // 调用api查询调拨单信息
        CsTransferOrderRespDto o = RestResponseHelper.extractData(transferOrderApi.queryByTransferOrderNo(transferOrderNo));
        AssertUtil.isFalse(ObjectUtil.isEmpty(o), "找不到对应的调拨单：" + transferOrderNo);
        // 判断调拨单是否有外部单号
        if (o.getExtension() != null && StringUtils.isEmpty(o.getSapNO())) {
            // 解析外部单号
            JSONObject extensionJson = JSON.parseObject(o.getExtension());
            // externalOrderNOs can hold several comma-separated SAP numbers, as written by
            // updateTransOrder.
            o.setSapNO(extensionJson.getString("externalOrderNOs"));
        }
        DeliveryResultOrderReqDto filter = new DeliveryResultOrderReqDto();
        filter.setRelevanceNos(Lists.newArrayList(transferOrderNo));
        // CB_EQUAL_ALLOT transfers are looked up as receive results, all others as delivery
        // results.
        filter.setOrderType(Objects.equals(o.getType(), CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode()) ? "receive" : "delivery");
        PageInfo<DeliveryResultOrderRespDto> outResultOrderRespDtoPageInfo = RestResponseHelper.extractData(deliveryResultOrderQueryApi.queryByPage(filter));
        List<DeliveryResultOrderRespDto> list = outResultOrderRespDtoPageInfo.getList();
        log.info("返回值:{}", JSONObject.toJSONString(list));
        // Only the first result order's document number is used for the log lookup.
        return Optional.ofNullable(list).filter(CollectionUtils::isNotEmpty).flatMap(li -> list.stream().findFirst()).map(r -> loadLogData(r.getDocumentNo(), "SAP_MM039")).orElse(null);
    }


    /**
     * Fetches the first log row for an API code and business number, or an empty DTO when there is
     * none.
     */
    private PcpSystemApiLogRespDto loadLogData(String wms, String type) {
        PcpSystemApiLogReqDto reqDto = new PcpSystemApiLogReqDto();
        reqDto.setEqApiCode(type);
        reqDto.setEqApiBizNo(wms);
        // A null page or an empty list both give the empty DTO.
        return Optional.ofNullable(pcpOpenapiLogQueryApi.queryPcpSystemApiLogPage(JSONObject.toJSONString(reqDto), 1, 1).getData())
                .map(PageSerializable::getList).filter(CollectionUtils::isNotEmpty).map(d -> d.get(0))
                .orElse(new PcpSystemApiLogRespDto());
    }

}
