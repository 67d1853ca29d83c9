/*
 * Moves an in-transit internal-deal transfer through inventory preemption, WMS and OCS inbound
 * notices, and EAS transfer-order creation. routeMultiAllotMatch finds candidate inbound notice
 * details for the first item line, and routeMultiAllotCancelToWms cancels the first candidate that
 * WMS accepts. That second call also writes the candidate's transfer order number, notice number
 * and batches onto the shared AllotOrderDto. routeMultiAllotExecute reads those fields to cancel
 * the notice in OCS, split the unmatched details into a new notice pushed to WMS, and create EAS
 * transfer orders. Preemption and release are paired by the external sale order number and the
 * OUT_ALLOT_PREEMPT source type. Failures at each node are recorded through
 * apiLogService.addRouteInternalDeal; some are rethrown as BizException while others are only
 * logged so the flow continues.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.query.ICsOutNoticeOrderDetailQueryApi;
import com.brasanor.tcbj.api.vo.Batch;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.app.open.biz.service.IApiLogService;
import com.brasanor.tcbj.app.open.biz.service.IMultiAllotOrderService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.biz.utils.DateUtils;
import com.brasanor.tcbj.app.open.biz.utils.StockOutAndInToWmsUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDetailDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.tcbj.center.openapi.common.eas.constant.RouteMultiAllotNodeEnum;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.wms.ICsWmsApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsWarehouseAddressApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.api.entity.IInOutNoticeOrderApi;
import com.yunxi.dg.base.center.inventory.api.entity.IInOutNoticeOrderDetailApi;
import com.yunxi.dg.base.center.inventory.api.entity.IReceiveDeliveryNoticeOrderApi;
import com.yunxi.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.yunxi.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailDto;
import com.yunxi.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailPageReqDto;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDetailDto;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDto;
import com.yunxi.dg.base.center.report.api.inventory.IDgLogicWarehouseApi;
import com.yunxi.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MultiAllotOrderServiceImpl implements IMultiAllotOrderService {
    private static final Logger log = LoggerFactory.getLogger(MultiAllotOrderServiceImpl.class);
    /**
     * Looks up the transfer order behind a notice candidate in cancelToWms; it has the same
     * interface type as transferOrderApi below.
     */
    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;
    @Resource
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;
    @Resource
    private IInOutNoticeOrderDetailApi inOutNoticeOrderDetailApi;
    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;
    @Resource
    private IApiLogService apiLogService;
    /**
     * The bean named externalWmsRest is the client that sends the inbound-notice cancel request to
     * WMS.
     */
    @Resource(name = "externalWmsRest")
    private IExternalWmsApi externalWmsApi;
    @Resource
    private ICsWmsApi csWmsApi;
    @Resource
    private IReceiveDeliveryNoticeOrderApi receiveDeliveryNoticeOrderApi;
    /**
     * Sends the JSON built by buildInWmsSendInfo to WMS with the "in" direction when a notice
     * order is split.
     */
    @Resource
    private StockOutAndInToWmsUtil stockOutAndInToWmsUtil;
    @Resource
    private ICsOutResultOrderQueryApi csOutResultOrderQueryApi;
    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;
    /**
     * Submits the batch of EAS transfer orders built by easTransferOrderList.
     */
    @Resource
    private ICsTransferOrderApi transferOrderApi;
    @Resource
    private ICsWarehouseAddressApi csWarehouseAddressApi;
    @Resource
    private ICsPhysicsWarehouseApi csPhysicsWarehouseApi;

    @Resource
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedQueryApi;

    @Resource
    private IInOutNoticeOrderApi inOutNoticeOrderApi;

    @Resource
    private ICsOutNoticeOrderDetailQueryApi csOutNoticeOrderDetailQueryApi;

    @Resource
    private IDgLogicWarehouseApi dgLogicWarehouseApi;

    /**
     * Releases logic-warehouse preemption by source number and source type in
     * routeMultiAllotReleaseInventory.
     */
    @Resource
    private IInventoryApi iInventoryApi;

    /**
     * Preempts stock for one allot order, using the request list that inventoryOperateListBuild
     * builds with no type filter.
     */
    @Override
    public void routeMultiAllotPreemptInventory(AllotOrderDto allotOrderDto) {
        // Passing null as the allot type makes inventoryOperateListBuild include the order
        // whatever its type.
        List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = inventoryOperateListBuild(Lists.newArrayList(allotOrderDto), null);
        log.info("在途内部交易预占库存：{}", JacksonUtil.toJson(csInventoryOperateReqDtoList));
        try {
            RestResponseHelper.extractData(csInventoryExposedApi.batchPreemptInventory(csInventoryOperateReqDtoList));
        } catch (Exception e) {
            // Failures are logged against the PREEMPT node and rethrown as BizException with the
            // cause message, so the caller sees a failed preemption.
            apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.PREEMPT, false, e.getMessage());
            throw new BizException("-1", "在途内部交易预占库存失败：" + e.getMessage());
        }
    }

    /**
     * Undoes the preemption made by routeMultiAllotPreemptInventory; it matches that preemption by
     * the same source number and source type.
     */
    @Override
    public void routeMultiAllotReleaseInventory(AllotOrderDto allotOrderDto) {
        try {
            ReleasePreemptDto preemptDto = new ReleasePreemptDto();
            // The source number and source type must equal those set at preemption (external sale
            // order number and OUT_ALLOT_PREEMPT), or the release would not find the preempted
            // stock.
            preemptDto.setSourceNo(allotOrderDto.getExternalSaleOrderNo());
            preemptDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
            log.info("在途内部交易释放库存：{}", JacksonUtil.toJson(preemptDto));
            RestResponseHelper.extractData(iInventoryApi.releaseLogicPreempt(preemptDto));
        } catch (Exception e) {
            // Any failure, including while building the request, is logged against the RELEASE
            // node and rethrown as BizException.
            apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.RELEASE, false, e.getMessage());
            throw new BizException("-1", "释放库存失败：" + e.getMessage());
        }

    }

    /**
     * Cancels one matched inbound notice in WMS and binds it to the allot order; its result and
     * the fields it sets are what routeMultiAllotExecute needs next.
     */
    @Override
    public InTransitInNoticeDetailVo routeMultiAllotCancelToWms(List<InTransitInNoticeDetailVo> noticeDetailVos, AllotOrderDto allotOrderDto) {
        // 入库通知 取消
        log.info("在途内部交易选择入库通知并推送WMS取消");

        // Candidates are tried in list order and the loop stops at the first successful cancel. If
        // the first two fail and the third succeeds, the third is chosen and later candidates are
        // not touched.
        InTransitInNoticeDetailVo noticeDetailVo = null;
        for (InTransitInNoticeDetailVo vo : noticeDetailVos) {
            boolean cancelResult = cancelToWms(vo);
            if (cancelResult) {
                noticeDetailVo = vo;
                break;
            }
        }

        // When no candidate could be cancelled, the whole candidate list is logged against the
        // CANCEL_WMS node before the assert is raised with the empty-match condition.
        if (ObjectUtil.isEmpty(noticeDetailVo)) {
            apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.CANCEL_WMS, false, JacksonUtil.toJson(noticeDetailVos));
            AssertUtil.isTrues(ObjectUtil.isEmpty(noticeDetailVo), "-1", "匹配到的入库通知均WMS取消失败");
        }

        // These three fields carry the chosen notice into routeMultiAllotExecute, getExtensionMap
        // and easTransferOrderList.
        allotOrderDto.setTransferOrderNo(noticeDetailVo.getTransferOrderNo());
        allotOrderDto.setInNoticeOrderNo(noticeDetailVo.getInNoticeNo());
        allotOrderDto.setNoticeDetailList(noticeDetailVo.getBatches());
        return noticeDetailVo;
    }

    /**
     * Runs after routeMultiAllotCancelToWms, because it reads the inbound notice number and the
     * notice batches that method stored on allotOrderDto.
     */
    @Override
    public void routeMultiAllotExecute(AllotOrderDto allotOrderDto, InTransitInNoticeDetailVo noticeDetailVo) {
        log.info("在途内部交易流转：{}；{}", JacksonUtil.toJson(allotOrderDto), JacksonUtil.toJson(noticeDetailVo));
        // Loads the chosen inbound notice order by document number; its preOrderNo drives the OCS
        // cancel and its fields seed any split order.
        CsOutNoticeOrderRespDto noticeOrder = RestResponseHelper.extractData(csOutNoticeOrderQueryApi.queryByDocumentNo(allotOrderDto.getInNoticeOrderNo()));
        InOutNoticeOrderDetailPageReqDto query = new InOutNoticeOrderDetailPageReqDto();
        query.setDocumentNo(noticeOrder.getDocumentNo());
        query.setPageNum(1);
        // Only the first page of up to 1000 detail rows is read, so a notice with more details is
        // handled as if it had 1000.
        query.setPageSize(1000);
        List<InOutNoticeOrderDetailDto> noticeDetailList = RestResponseHelper.extractData(inOutNoticeOrderDetailApi.page(query)).getList();

        // An OCS cancel failure is only logged against CANCEL_OCS and swallowed, so the split and
        // document creation below still run.
        try {
            // OCS 取消入库通知
            RestResponseHelper.extractData(receiveDeliveryNoticeOrderApi.cancel(noticeOrder.getPreOrderNo()));
        } catch (Exception e) {
            apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.CANCEL_OCS, false, e.getMessage());
            log.error("OCS取消通知单失败：" + e.getMessage());
            log.error(e.getMessage(), e);
        }

        // 是否需要 拆单
        if (noticeDetailList.size() != allotOrderDto.getNoticeDetailList().size()) {
            log.info("在途内部交易拆单");
            // 创建新的通知单推送WMS
            noticeOrderSplit(allotOrderDto, noticeOrder, noticeDetailList);
        }

        // A failure creating the EAS transfer orders is logged against the CREATE node and
        // swallowed, so this method returns normally even then.
        try {
            // 创建单据
            List<EasTransferOrderReqDto> easTransferOrderReqDtoList = easTransferOrderList(Lists.newArrayList(allotOrderDto), noticeDetailList);
            log.info("在途内部交易创建单据：{}", JSON.toJSONString(easTransferOrderReqDtoList));
            RestResponseHelper.extractData(transferOrderApi.batchEasAddTransferOrder(easTransferOrderReqDtoList));
        } catch (Exception e) {
            apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.CREATE, false, e.getMessage());
            log.error("创建单据失败：" + e.getMessage());
            log.error(e.getMessage(), e);
        }


    }

    /**
     * Finds in-transit inbound notice details that can be matched to the allot order; it throws
     * BizException when none exist.
     */
    @Override
    public List<InTransitInNoticeDetailVo> routeMultiAllotMatch(AllotOrderDto allotOrderDto) {
        // 匹配对应的 入库通知明细
        AllotOrderDetailDto allotOrderDetailDto = allotOrderDto.getItemDetailList().get(0);
        InTransitInNoticeDetailReqDto reqDto = new InTransitInNoticeDetailReqDto();
        reqDto.setSkuCode(allotOrderDetailDto.getSkuCode());
        // intValue drops any fractional part of the quantity, for example 2.5 becomes 2 for
        // matching.
        reqDto.setQuantity(allotOrderDetailDto.getQuantity().intValue());
        // The allot order's out warehouse is used as the in-transit warehouse that the notice
        // details are searched in.
        reqDto.setInTransitWarehouseCode(allotOrderDetailDto.getOutWarehouseCode());
        reqDto.setPageNum(1);
        reqDto.setPageSize(1000);
        log.info("匹配入库通知明细：{}", JacksonUtil.toJson(reqDto));
        PageInfo<InTransitInNoticeDetailVo> pageInfo = RestResponseHelper.extractData(csOutNoticeOrderDetailQueryApi.inTransitInNoticeDetail(reqDto));
        // A null page or an empty result both end the match with a message naming the SKU,
        // quantity and warehouse that were searched.
        if (ObjectUtil.isEmpty(pageInfo) || CollectionUtil.isEmpty(pageInfo.getList())) {
            String msg = String.format("匹配不到对应的入库通知，品：%s，数量：%s，出库仓：%s", reqDto.getSkuCode(), reqDto.getQuantity(), reqDto.getInTransitWarehouseCode());
            throw new BizException("-1", msg);
        }
        log.info("匹配入库通知明细结果：{}", JacksonUtil.toJson(pageInfo.getList()));
        return pageInfo.getList();
    }

    /**
     * WMS 取消入库通知
     *
     * @param noticeDetailVo
     * @return
     */
    private boolean cancelToWms(InTransitInNoticeDetailVo noticeDetailVo) {
        CsTransferOrderRespDto transferOrder = RestResponseHelper.extractData(csTransferOrderQueryApi.queryByTransferOrderNo(noticeDetailVo.getTransferOrderNo()));
        // This check sits outside the try block, so whatever it raises leaves
        // routeMultiAllotCancelToWms's loop instead of counting as a failed cancel.
        AssertUtil.isTrues(ObjectUtil.isEmpty(transferOrder), "-1", "找不到对应的调拨单：" + noticeDetailVo.getTransferOrderNo());

        WmsOrderCancelReqDto cancelReqDto = new WmsOrderCancelReqDto();
        cancelReqDto.setOrderCode(noticeDetailVo.getInNoticeNo());
        // The cancel targets the receiving side: the order type is ALLOT_IN_ONLY and both
        // warehouse codes come from the transfer order's in-warehouses.
        cancelReqDto.setOrderType(CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode());
        cancelReqDto.setWarehouseCode(transferOrder.getInPhysicsWarehouseCode());
        cancelReqDto.setLogicWarehouseCode(transferOrder.getInLogicWarehouseCode());
        log.info("在途内部交易，WMS取消入库通知单:{}", JSON.toJSONString(cancelReqDto));

        try {
            WmsBaseRespDto wmsBaseRespDto = RestResponseHelper.extractData(externalWmsApi.cancel(cancelReqDto));
            // A response that comes back but reports failure is treated like an exception, and its
            // content is put in the message that gets logged.
            AssertUtil.isTrues(!wmsBaseRespDto.isSuccess(), "-1", "请求WMS取消入库失败：" + wmsBaseRespDto.getContent());
        } catch (Exception e) {
            log.info("WMS取消入库通知单失败：" + cancelReqDto.getOrderCode() + "。" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Moves the notice details that were not matched into a new OCS inbound notice and pushes that
     * notice to WMS. It overwrites noticeOrder's document number and id with those of the new
     * notice.
     */
    private void noticeOrderSplit(AllotOrderDto allotOrderDto, CsOutNoticeOrderRespDto noticeOrder, List<InOutNoticeOrderDetailDto> noticeDetailList) {

        // 拆出的入库通知单明细id
        List<Long> inNoticeDetailIds = allotOrderDto.getNoticeDetailList().stream().map(Batch::getId).collect(Collectors.toList());
        // 剩余明细
        noticeDetailList = noticeDetailList.stream()
                .filter(f -> !inNoticeDetailIds.contains(f.getId()))
                .collect(Collectors.toList());

        // 构造新的 入库通知单 信息
        ReceiveDeliveryNoticeOrderDto splitNoticeOrderDto = new ReceiveDeliveryNoticeOrderDto();
        // All matching properties are copied first and then identity fields are cleared, so OCS
        // assigns a fresh document number, id and pre-order number for the new notice.
        BeanUtil.copyProperties(noticeOrder, splitNoticeOrderDto);
        // 清空拆单后不需要的信息
        splitNoticeOrderDto.setDocumentNo(null);
        splitNoticeOrderDto.setId(null);
        splitNoticeOrderDto.setWmsOrderNo(null);
        splitNoticeOrderDto.setBizDate(null);
        splitNoticeOrderDto.setPreOrderNo(null);
        // 必填字段
        splitNoticeOrderDto.setOrderType("receive");
        splitNoticeOrderDto.setOrderStatus(null);
        splitNoticeOrderDto.setAutoComplete(false);
        splitNoticeOrderDto.setSendWms(true);
        splitNoticeOrderDto.setIgnoreRepeat(true);
        splitNoticeOrderDto.setExternalOrderNo(noticeOrder.getExternalOrderNo());

        // The original notice's out warehouses map to the delivery side and its in warehouses to
        // the receive side of the new notice.
        splitNoticeOrderDto.setDeliveryLogicWarehouseCode(noticeOrder.getOutLogicWarehouseCode());
        splitNoticeOrderDto.setDeliveryLogicWarehouseName(noticeOrder.getOutLogicWarehouseName());
        splitNoticeOrderDto.setDeliveryPhysicsWarehouseCode(noticeOrder.getOutPhysicsWarehouseCode());
        splitNoticeOrderDto.setDeliveryPhysicsWarehouseName(noticeOrder.getOutPhysicsWarehouseName());

        splitNoticeOrderDto.setReceiveLogicWarehouseCode(noticeOrder.getInLogicWarehouseCode());
        splitNoticeOrderDto.setReceiveLogicWarehouseName(noticeOrder.getInLogicWarehouseName());
        splitNoticeOrderDto.setReceivePhysicsWarehouseCode(noticeOrder.getInPhysicsWarehouseCode());
        splitNoticeOrderDto.setReceivePhysicsWarehouseName(noticeOrder.getInPhysicsWarehouseName());

        // Each remaining detail is copied with its own id, document, WMS and pre-order numbers
        // cleared, so OCS creates new detail rows rather than reusing old ones.
        List<ReceiveDeliveryNoticeOrderDetailDto> detailDtoList = noticeDetailList.stream().map(detail -> {
            ReceiveDeliveryNoticeOrderDetailDto splitDetailDto = new ReceiveDeliveryNoticeOrderDetailDto();
            BeanUtil.copyProperties(detail, splitDetailDto);
            // 清空信息
            splitDetailDto.setId(null);
            splitDetailDto.setDocumentNo(null);
            splitDetailDto.setWmsOrderNo(null);
            splitDetailDto.setPreOrderNo(null);
            // OCS 必填字段
            if (ObjectUtil.isEmpty(detail.getTradeOrderItemId())) {
                splitDetailDto.setTradeOrderItemId(detail.getPreOrderItemId());
            }
            return splitDetailDto;
        }).collect(Collectors.toList());
        splitNoticeOrderDto.setReceiveDeliveryNoticeOrderDetailDtos(detailDtoList);

        log.info("拆单，创建新的通知单：{}", JacksonUtil.toJson(splitNoticeOrderDto));
        try {
            // OCS 创建入库通知单
            ReceiveDeliveryNoticeOrderDto noticeOrderDto = RestResponseHelper.extractData(receiveDeliveryNoticeOrderApi.create(splitNoticeOrderDto));
            // Writing the new document number and id back onto noticeOrder and its remaining
            // details makes buildInWmsSendInfo send WMS the new notice, not the original.
            noticeOrder.setDocumentNo(noticeOrderDto.getDocumentNo());
            noticeOrder.setId(noticeOrderDto.getId());
            noticeDetailList.forEach(detail -> detail.setDocumentNo(noticeOrder.getDocumentNo()));
            apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.SPLIT_OCS, true, noticeOrder.getDocumentNo());
        } catch (Exception e) {
            // A creation failure is logged against SPLIT_OCS and rethrown, which stops
            // routeMultiAllotExecute before any transfer order is created.
            apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.SPLIT_OCS, false, e.getMessage());
            // 后续未进行调拨
            throw new BizException("-1", "拆单创建通知单失败：" + e.getMessage());
        }
        try {
            // WMS 推送入库通知单
            stockOutAndInToWmsUtil.doProcess(buildInWmsSendInfo(noticeOrder, noticeDetailList), "in");
        } catch (Exception e) {
            // A WMS push failure is logged against SPLIT_WMS and rethrown; the OCS notice created
            // just above already exists by that point.
            apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.SPLIT_WMS, false, e.getMessage());
            throw new BizException("-1", "拆单推送WMS失败：" + e.getMessage());
        }
    }

    /**
     * 构建 预占库存信息
     *
     * @param dto
     * @param allotType
     * @return
     */
    private List<CsInventoryOperateReqDto> inventoryOperateListBuild(List<AllotOrderDto> dto, String allotType) {
        // Builds one preemption request per allot order whose type matches allotType, or per allot
        // order when allotType is blank. Each request has one cargo line per item detail.
        log.info("批量预占数据构建：{}=={}", JSON.toJSONString(dto), allotType);
        List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = new ArrayList<>();
        dto.forEach(allot -> {
            // A blank filter accepts every order. A non-blank filter calls getAllotType on each
            // order, so an order with a null type would throw there.
            if (StringUtils.isBlank(allotType) || allot.getAllotType().equals(allotType)) {
                CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();
                // Matching properties are copied from the allot order first, and the setters below
                // then fix the source fields for an EAS outbound-allot preemption.
                BeanUtil.copyProperties(allot, csInventoryOperateReqDto);
                csInventoryOperateReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
                // The external sale order number becomes the source number, which is what
                // routeMultiAllotReleaseInventory later releases by.
                csInventoryOperateReqDto.setSourceNo(allot.getExternalSaleOrderNo());
                csInventoryOperateReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
                csInventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
                csInventoryOperateReqDto.setBusinessType(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode());
                csInventoryOperateReqDto.setBatchCalculate(true);
                csInventoryOperateReqDto.setNegativeValidate(1);


                List<CsInventoryOperateCargoReqDto> inventoryOperateCargoReqDtoList = new ArrayList<>();
                List<String> longCodes = new ArrayList<>();
                allot.getItemDetailList().forEach(item -> {
                    CsInventoryOperateCargoReqDto inventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
                    // Each cargo line preempts the item's quantity of its SKU and batch in the
                    // item's out warehouse.
                    inventoryOperateCargoReqDto.setLongCode(item.getSkuCode());
                    inventoryOperateCargoReqDto.setWarehouseCode(item.getOutWarehouseCode());
                    inventoryOperateCargoReqDto.setChangeInventory(item.getQuantity());
                    inventoryOperateCargoReqDto.setBatch(item.getBatch());
                    inventoryOperateCargoReqDtoList.add(inventoryOperateCargoReqDto);
                });
                csInventoryOperateReqDto.setOperateCargoReqDtoList(inventoryOperateCargoReqDtoList);
                csInventoryOperateReqDtoList.add(csInventoryOperateReqDto);
            }
        });
        return csInventoryOperateReqDtoList;
    }

    /**
     * Builds one EAS transfer-order request per allot order. Header fields come from the allot
     * order and the first item line, and there is one detail line per matched notice batch.
     */
    private List<EasTransferOrderReqDto> easTransferOrderList(List<AllotOrderDto> dto, List<InOutNoticeOrderDetailDto> noticeDetailList) {
        log.info("批量生成单据数据构建：{}；{}", JacksonUtil.toJson(dto), JacksonUtil.toJson(noticeDetailList));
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
            // Both warehouse codes are taken from the first item line only.
            easTransferOrderReqDto.setInWarehouseCode(allot.getItemDetailList().get(0).getInWarehouseCode());
            easTransferOrderReqDto.setOutWarehouseCode(allot.getItemDetailList().get(0).getOutWarehouseCode());
            easTransferOrderReqDto.setRemark(allot.getRemark());

            // The header extension is stored as a JSON string of the keys built by
            // getExtensionMap.
            Map<String, Object> extensionMap = getExtensionMap(allot);
            easTransferOrderReqDto.setExtension(JSON.toJSONString(extensionMap));

            List<String> longCodes = allot.getItemDetailList().stream().map(AllotOrderDetailDto::getSkuCode).collect(Collectors.toList());
            // Product master data is looked up by long code; the result may be null or empty,
            // which the volume check below allows for.
            Map<String, PcpItemRespDto> map = queryItemInfo(longCodes);
            List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
            // Every detail line is built from this first item line; only the quantity, dates and
            // batch vary per notice batch.
            AllotOrderDetailDto item = allot.getItemDetailList().get(0);

            allot.getNoticeDetailList().forEach((noticeDetail) -> {
                EasTransferOrderDetailReqDto easTransferOrderDetailReqDto = new EasTransferOrderDetailReqDto();
                easTransferOrderDetailReqDto.setLongCode(item.getSkuCode());
                // The quantity of each line is the matched batch's quantity, not the item line's
                // quantity.
                easTransferOrderDetailReqDto.setQuantity(new BigDecimal(noticeDetail.getBatchQuantity()));
                easTransferOrderDetailReqDto.setBatch(item.getBatch());
                if (ObjectUtil.isNotEmpty(map) && ObjectUtil.isNotEmpty(map.get(item.getSkuCode()))) {
                    PcpItemRespDto pcpItemRespDto = map.get(item.getSkuCode());
                    if (ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                        // Volume is the product's unit volume times the item line's quantity,
                        // truncated to 4 decimals. For example, 0.12345 × 3 = 0.37035 becomes
                        // 0.3703.
                        easTransferOrderDetailReqDto.setVolume(pcpItemRespDto.getVolume().multiply(item.getQuantity()).setScale(4, RoundingMode.DOWN));
                    }
                }
                Map<String, Object> itemExtensionMap = getItemExtensionMap(allot.getAllotType(), item);
                easTransferOrderDetailReqDto.setExtension(JSON.toJSONString(itemExtensionMap));
                // 明细补充 出入库 批次、有效期
                noticeDetailList.forEach(sourceNoticeDetail -> {
                    if (noticeDetail.getId().equals(sourceNoticeDetail.getId())) {
                        easTransferOrderDetailReqDto.setProduceTime(sourceNoticeDetail.getProduceTime());
                        easTransferOrderDetailReqDto.setExpireTime(sourceNoticeDetail.getExpireTime());
                        easTransferOrderDetailReqDto.setBatch(sourceNoticeDetail.getBatch());
                    }
                });
                itemDetailList.add(easTransferOrderDetailReqDto);
            });

            easTransferOrderReqDto.setItemDetailList(itemDetailList);
            easTransferOrderReqDtoList.add(easTransferOrderReqDto);
        });
        log.info("批量生成单据数据构建结果：{}", JacksonUtil.toJson(easTransferOrderReqDtoList));
        return easTransferOrderReqDtoList;
    }

    /**
     * 品级扩展参数
     *
     * @param allotType 调拨类型
     * @param item      品
     * @return
     */
    private Map<String, Object> getItemExtensionMap(String allotType, AllotOrderDetailDto item) {
        Map<String, Object> itemExtensionMap = new HashMap<>();
        // Comparing with allotType on the left means a null allot type throws here instead of
        // falling into the else branch.
        if (allotType.equals(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode())) {
            itemExtensionMap.put(EASExtendKeyEnum.SALE_ORDER_ENTRYID.code, item.getSaleOrderDetailId());
            itemExtensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_ENTRYID.code, item.getPurchaseOrderDetailId());
            itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_PROJECT_NO.code, item.getProjectNo());
            itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_IF_ONLINE.code, item.getIfOnline());
            itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_TRACK_PLAN.code, item.getTrackPlan());
        } else {
            // For non-BA types, the purchase detail id is sent as ENTRY_ID and the sale detail id
            // as ENTRY_ID2.
            itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID.code, item.getPurchaseOrderDetailId());
            itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID2.code, item.getSaleOrderDetailId());
            itemExtensionMap.put(EASExtendKeyEnum.ITEM_PRICE.code, item.getPrice());
            itemExtensionMap.put(EASExtendKeyEnum.ITEM_SALE_PRICE.code, item.getSalePrice());
            itemExtensionMap.put(EASExtendKeyEnum.ITEM_ACTUALLY_AMOUNT.code, item.getActuallyAmount());
            itemExtensionMap.put(EASExtendKeyEnum.ITEM_PAYABLE_AMOUNT.code, item.getPayableAmount());
            itemExtensionMap.put(EASExtendKeyEnum.DISCOUNT_AMOUNT.code, item.getDiscountAmount());
            itemExtensionMap.put(EASExtendKeyEnum.TAX_RATE.code, item.getTaxRate());
            itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_PROJECT_NO.code, item.getProjectNo());
            itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_IF_ONLINE.code, item.getIfOnline());
            itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_TRACK_PLAN.code, item.getTrackPlan());
        }
        return itemExtensionMap;
    }

    /**
     * 获取扩展参数
     *
     * @param allot
     * @return
     */
    private Map<String, Object> getExtensionMap(AllotOrderDto allot) {
        Map<String, Object> extensionMap = new HashMap<>();
        // 内部交易
        if (allot.getAllotType().equals(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode())) {
            extensionMap.put(EASExtendKeyEnum.IN_INVENTORY_ORG_CODE.code, allot.getInInventoryOrgCode());
            extensionMap.put(EASExtendKeyEnum.OUT_INVENTORY_ORG_CODE.code, allot.getOutInventoryOrgCode());
            extensionMap.put(EASExtendKeyEnum.SALE_ORDER_ID.code, allot.getExternalSaleOrderId());
            extensionMap.put(EASExtendKeyEnum.SALE_ORDER_NO.code, allot.getExternalSaleOrderNo());
            extensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_ID.code, allot.getExternalPurchaseOrderId());
            extensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_NO.code, allot.getExternalPurchaseOrderNo());
            extensionMap.put(EASExtendKeyEnum.SALE_ORG_CODE.code, allot.getSaleOrganizationCode());
            extensionMap.put(EASExtendKeyEnum.SALE_CUS_CODE.code, allot.getSaleCustomerCode());
            extensionMap.put(EASExtendKeyEnum.ITEM_TOTAL_AMOUNT.code, allot.getItemTotalAmount());
        } else {
            // For the other types only one company organisation is sent: the in-organisation for
            // INTERNAL_DEAL and the out-organisation for anything else.
            if (allot.getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode())) {
                extensionMap.put(EASExtendKeyEnum.F_COMPANY_ORG.code, allot.getInInventoryOrgCode());
            } else {
                extensionMap.put(EASExtendKeyEnum.F_COMPANY_ORG.code, allot.getOutInventoryOrgCode());
            }
            extensionMap.put(EASExtendKeyEnum.SOURCE_NUM.code, allot.getExternalPurchaseOrderNo());
            extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code, allot.getExternalPurchaseOrderId());
            extensionMap.put(EASExtendKeyEnum.SALE_ORDER_NO.code, allot.getExternalSaleOrderNo());
            extensionMap.put(EASExtendKeyEnum.SALE_ORDER_ID.code, allot.getExternalSaleOrderId());
            extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code, allot.getExternalPurchaseOrderId());
            extensionMap.put(EASExtendKeyEnum.SALE_ORG_CODE.code, allot.getSaleOrganizationCode());
            extensionMap.put(EASExtendKeyEnum.SALE_CUS_CODE.code, allot.getSaleCustomerCode());
            extensionMap.put(EASExtendKeyEnum.ITEM_TOTAL_AMOUNT.code, allot.getItemTotalAmount());
        }
        // These two values are set on the allot order by routeMultiAllotCancelToWms, so they are
        // null if that step has not run.
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_TRANSFER_NO.code, allot.getTransferOrderNo());
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_NOTICE_NO.code, allot.getInNoticeOrderNo());
        // The matched batch ids are joined with commas, for example batches 11 and 12 give
        // "11,12".
        String ids = allot.getNoticeDetailList().stream().map(Batch::getId).map(String::valueOf).collect(Collectors.joining(","));
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_DETAIL_ID.code, ids);

        return extensionMap;
    }

    /**
     * 商品主数据信息
     *
     * @param longCodes
     * @return
     */
    private Map<String, PcpItemRespDto> queryItemInfo(List<String> longCodes) {
        try {
            log.info("获取商品主数据信息：{}", JSON.toJSONString(longCodes));
            if (CollectionUtils.isEmpty(longCodes)) {
                return new HashMap<>();
            }
            List<PcpItemRespDto> itemList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(longCodes));
            if (CollectionUtils.isNotEmpty(itemList)) {
                // toMap throws on two items with the same long code; that exception is caught
                // below and makes the method return null.
                return itemList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, entity -> entity));
            }
        } catch (Exception e) {
            log.error("获取商品主数据信息异常");
            log.error(e.getMessage(), e);
            return null;
        }
        return new HashMap<>();
    }

    /**
     * 推送WMS 新建和变更入库通知单信息
     *
     * @param outNoticeOrderEo
     */
    private String buildInWmsSendInfo(CsOutNoticeOrderRespDto outNoticeOrderEo, List<InOutNoticeOrderDetailDto> detailEoList) {
        WmsStockEntryOrderReqDto wmsStockEntryOrderReqDto = new WmsStockEntryOrderReqDto();
        CsWarehouseAddressParamQueryDto addressDto = new CsWarehouseAddressParamQueryDto();
        addressDto.setWarehouseCode(outNoticeOrderEo.getInPhysicsWarehouseCode());
        List<CsWarehouseAddressRespDto> csWarehouseAddressRespDtoList = RestResponseHelper.extractData(csWarehouseAddressApi.queryParam(addressDto));
        if (CollectionUtil.isNotEmpty(csWarehouseAddressRespDtoList)) {
            // The address fields of the first address record are merged in before the other
            // fields, so the setters below take precedence for any field they also set.
            CubeBeanUtils.copyProperties(wmsStockEntryOrderReqDto, csWarehouseAddressRespDtoList.get(0));
        }

        List<WmsItemLine> itemLines = new ArrayList<>();
        // The external extension comes from the first outbound result order that shares this
        // notice's relevance number.
        wmsStockEntryOrderReqDto.setExtensionExternal(getExtensionExternal(outNoticeOrderEo.getRelevanceNo()));

        wmsStockEntryOrderReqDto.setDocumentNo(outNoticeOrderEo.getDocumentNo());
        wmsStockEntryOrderReqDto.setRelevanceNo(outNoticeOrderEo.getRelevanceNo());
        wmsStockEntryOrderReqDto.setThirdOrderNo(outNoticeOrderEo.getExternalOrderNo());
        wmsStockEntryOrderReqDto.setOrderCreateTime(DateUtils.formatYMDHms(outNoticeOrderEo.getCreateTime()));
        wmsStockEntryOrderReqDto.setRemark(outNoticeOrderEo.getRemark());
        wmsStockEntryOrderReqDto.setOrderType(outNoticeOrderEo.getOrderType());
        wmsStockEntryOrderReqDto.setBusinessType(outNoticeOrderEo.getBusinessType());
        wmsStockEntryOrderReqDto.setWarehouseCode(outNoticeOrderEo.getInPhysicsWarehouseCode());
        wmsStockEntryOrderReqDto.setLogicWarehouseCode(outNoticeOrderEo.getInLogicWarehouseCode());
        // Batch handling is on unless the notice's noBatch flag equals YesNoEnum.YES, so a null
        // flag also turns batches on.
        wmsStockEntryOrderReqDto.setEnableBatch(!YesNoEnum.YES.getValue().equals(outNoticeOrderEo.getNoBatch()));

        itemLines = getWmsItemLines(detailEoList);

        // The cargo owner of the logic warehouse supplies the organisation code and name; when the
        // lookup is empty these stay unset.
        CsLogicWarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryWarehouseTypeByCode(wmsStockEntryOrderReqDto.getLogicWarehouseCode()));
        if (ObjectUtil.isNotEmpty(warehouseRespDto)) {
            wmsStockEntryOrderReqDto.setOrganizationCode(warehouseRespDto.getCargoEscheatageId() + "");
            wmsStockEntryOrderReqDto.setOrganizationName(warehouseRespDto.getCargoEscheatageName());
        }

        CsPhysicsWarehouseQueryDto warehouseQueryDto = new CsPhysicsWarehouseQueryDto();
        warehouseQueryDto.setWarehouseCode(wmsStockEntryOrderReqDto.getWarehouseCode());
        // The first physical warehouse with this code supplies the physical organisation code and
        // name.
        List<CsPhysicsWarehouseRespDto> physicsWarehouseRespDtoList = RestResponseHelper.extractData(csPhysicsWarehouseApi.queryByParam(warehouseQueryDto));
        if (CollectionUtil.isNotEmpty(physicsWarehouseRespDtoList)) {
            wmsStockEntryOrderReqDto.setPhysicsOrganizationCode(physicsWarehouseRespDtoList.get(0).getOrganizationCode());
            wmsStockEntryOrderReqDto.setPhysicsOrganizationName(physicsWarehouseRespDtoList.get(0).getOrganizationName());
        }

        wmsStockEntryOrderReqDto.setItemLines(itemLines);

        return JSON.toJSONString(wmsStockEntryOrderReqDto);
    }

    /**
     * 设置 wms 明细
     *
     * @param detailEoList
     * @return
     */
    private List<WmsItemLine> getWmsItemLines(List<InOutNoticeOrderDetailDto> detailEoList) {
        List<WmsItemLine> itemLines = new ArrayList<>();

        for (InOutNoticeOrderDetailDto InOutNoticeOrderDetailEo : detailEoList) {
            WmsItemLine itemLine = new WmsItemLine();
            itemLine.setCargoCode(InOutNoticeOrderDetailEo.getSkuCode());
            itemLine.setCargoName(InOutNoticeOrderDetailEo.getSkuName());
            itemLine.setBatch(InOutNoticeOrderDetailEo.getBatch());
            itemLine.setPlanQuantity(InOutNoticeOrderDetailEo.getPlanQuantity());
            // WMS needs a trade order item id, so the pre-order item id is used when present and
            // the detail's own id otherwise.
            itemLine.setTradeOrderItemId(null != InOutNoticeOrderDetailEo.getPreOrderItemId() ? InOutNoticeOrderDetailEo.getPreOrderItemId().toString() : InOutNoticeOrderDetailEo.getId().toString());
            itemLines.add(itemLine);
            String productDate = null != InOutNoticeOrderDetailEo.getProduceTime() ? DateUtils.formatYMDHms(InOutNoticeOrderDetailEo.getProduceTime()) : null;
            // The expiry time is what is sent in the line's arrivalDate field.
            String arrivalDate = null != InOutNoticeOrderDetailEo.getExpireTime() ? DateUtils.formatYMDHms(InOutNoticeOrderDetailEo.getExpireTime()) : null;
            itemLine.setProductDate(productDate);
            itemLine.setArrivalDate(arrivalDate);
        }
        return itemLines;
    }

    /**
     * Returns the external extension of the first outbound result order with this relevance
     * number, or null when none exists.
     */
    private String getExtensionExternal(String relevanceNo) {

        log.info("获取出库结果单：{}", relevanceNo);
        CsOutResultOrderQueryDto queryDto = new CsOutResultOrderQueryDto();
        queryDto.setRelevanceNo(relevanceNo);
        List<CsOutResultOrderRespDto> respDtoList = RestResponseHelper.extractData(csOutResultOrderQueryApi.queryByParam(queryDto));
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            return respDtoList.get(0).getExtensionExternal();
        }
        return null;
    }
}
