package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalChannelType;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalPlatformOrderStatusEnum;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderTagBaseRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderApi;
import com.brasanor.yundt.cube.center.transform.api.IPcpSaleRefundApi;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);


    @Autowired
    private IPcpOrderApi pcpOrderApi;
    @Autowired
    private IPcpSaleRefundApi saleRefundApi;

    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;

    @Resource
    private ISaleOrderApi saleOrderApi;


    @Resource
    private ICacheService cacheService;
    @Autowired
    private IPlatformOrderApi platformOrderApi;

    @Resource
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;


    @Resource
    private ICsOutPlannedOrderQueryApi csOutPlannedOrderQueryApi;

    @Resource
    private ICsInPlannedOrderQueryApi csInPlannedOrderQueryApi;

    @Resource(name = "externalWmsRest")
    private IExternalWmsApi externalWmsApi;

    public static final List<String> whitePlatformNoList = Lists.newArrayList(

    );


    /**
     * 单据取消
     *
     * @param dto 取消请求参数
     */
    @Override
    public void orderCancel(Map<String, Object> dto) {
        log.info("单据取消请求入参：{}", JSON.toJSONString(dto));
        // 订单号检查
        orderNoCheck(dto);
        // Round-trips through JSON so that the map keys bind onto OrderCancelReqDto fields.
        OrderCancelReqDto reqDto = JSON.parseObject(JSON.toJSONString(dto), OrderCancelReqDto.class);
        log.info("单据取消请求入参转换：{}", JSON.toJSONString(reqDto));

        AssertUtil.isTrues(StringUtils.isBlank(reqDto.getPlatformOrderNo()), "-1", "平台订单号不能为空");
        AssertUtil.isTrues(StringUtils.isBlank(reqDto.getOrderChannelCode()), "-1", "订单渠道编码不能为空");
        AssertUtil.isTrues(!ExternalSystenEnum.checkByCode(Convert.toStr(reqDto.getOrderChannelCode())), "-1", "订单渠道编码未知：" + reqDto.getOrderChannelCode());
        AssertUtil.isTrues(ObjectUtil.isEmpty(reqDto.getChannelType()), "-1", "取消类型不能为空");
        AssertUtil.isTrues(!ExternalChannelType.checkByCode(reqDto.getChannelType()), "-1", "取消类型未知：" + reqDto.getChannelType());

        // The allow-list check runs after validation, so listed numbers must still carry a valid
        // channel and cancel type. Matching orders return without calling any downstream system.
        if (whitePlatformNoList.contains(reqDto.getPlatformOrderNo())) {
            log.info("csp渠道单号白名单：{}", reqDto.getPlatformOrderNo());
            return;
        }

        ExternalChannelType type = ExternalChannelType.getByCode(reqDto.getChannelType());
        // The cancel type is resolved again here, and requireNonNull throws if no enum matches.
        switch (Objects.requireNonNull(ExternalChannelType.getByCode(reqDto.getChannelType()))) {
            case SALE_ORDER:
                // The status is read from the raw request map, not from reqDto. It is validated
                // only for SALE_ORDER cancels.
                Object platformOrderStatusObj = dto.get("platformOrderStatus");
                String platformOrderStatus = Convert.toStr(platformOrderStatusObj);
                if (!ExternalPlatformOrderStatusEnum.checkByCode(platformOrderStatus)) {
                    throw new BizException("请确认平台订单操作状态[platformOrderStatus]");
                }
                // Copies map entries by key into the platform cancel request. The original map is
                // used, not reqDto.
                PlatformOrderCancelReqDto refundReqDto = BeanUtil.copyProperties(dto, PlatformOrderCancelReqDto.class);


                // The CSP and EAS branches are independent. A SALE_ORDER cancel from any other
                // known channel code passes validation and does nothing.
                if (reqDto.getOrderChannelCode().equals(ExternalSystenEnum.CSP.getCode())) {
                    // 订单持有全局锁时不允许取消，提示"订单操作中"
                    String cache = cacheService.getCache("GLOBAL_ORDER_LOCK", refundReqDto.getPlatformOrderNo(), String.class);
                    AssertUtil.assertEmpty(cache, "订单操作中");

                    // 校验是否已发货，已出库，如果已发货、已出库则不允许订单取消操作
                    SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
                    saleOrderQueryReqDto.setPlatformOrderNo(refundReqDto.getPlatformOrderNo());
                    // Obsolete and split orders are left out, so only live sale orders can block
                    // the cancel.
                    saleOrderQueryReqDto.setNotOrderStatusList(Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.SPLIT.getCode()));
                    List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
                    if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
                        for (SaleOrderRespDto saleOrderVo : saleOrderRespDtos) {
                            String saleOrderNo = saleOrderVo.getSaleOrderNo();
                            if (ObjectUtil.isNotEmpty(saleOrderNo)) {
                                // Each sale order is reloaded by its number to read its status,
                                // lock status and tag list.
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
                                    if (bizSaleOrderRespDto.getLockStatus() == 1) {
                                        throw new BizException("订单已锁定，不允许取消");
                                    }
                                    // 带GS001标签且处于待拣货状态的订单不允许取消
                                    if (CollectionUtils.isNotEmpty(bizSaleOrderRespDto.getTagList())) {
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
                    // Reached only after every live sale order has passed the shipped, locked and
                    // GS001 checks. Any of them throwing stops the cancel from being sent.
                    RestResponseHelper.extractData(pcpOrderApi.cancelPlatformOrder(refundReqDto));
                }
                if (reqDto.getOrderChannelCode().equals(ExternalSystenEnum.EAS.getCode())) {
                    // Only the CANCEL and DELETE statuses trigger an EAS call. Any other valid
                    // platformOrderStatus falls through without action.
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
            case SALES_RETURN:
                // A sales return is cancelled by using the platform order number as the platform
                // refund number.
                SaleRefundReqDto saleRefund = new SaleRefundReqDto();
                saleRefund.setPlatformRefundNo(reqDto.getPlatformOrderNo());
                RestResponseHelper.extractData(saleRefundApi.cancelSaleRefund(saleRefund));
                break;
            // These types cancel nothing here. They only confirm that the planned inbound order is
            // already cancelled and throw otherwise, so reversal is blocked until the warehouse
            // job has been cancelled.
            case PURCHASE:
            case PRODUCTION:
            case OUTSOURCE:
            case PRODUCTION_MATERIALS_RETURN:
                // 查询计划入库单，仅已取消的单据可反审
                CsInPlannedOrderQueryDto queryDto = new CsInPlannedOrderQueryDto();
                queryDto.setPlatformOrderNo(reqDto.getPlatformOrderNo());
                queryDto.setOrderType(type.getType());
                List<CsInPlannedOrderRespDto> list = RestResponseHelper.extractData(csInPlannedOrderQueryApi.queryList(queryDto));
                // Only records not yet in "cancel" status count towards the uniqueness check.
                // Example: [cancel, cancel] picks the first record and passes; [cancel, audit]
                // picks the audit record and is rejected on its status; [audit, audit] fails as
                // multiple records.
                List<CsInPlannedOrderRespDto> inRespList = list.stream().filter(e -> !e.getOrderStatus().equals("cancel")).collect(Collectors.toList());
                AssertUtil.isTrues(CollectionUtils.isEmpty(list), "-1", "找不到单据信息");
                AssertUtil.isTrues(inRespList.size() > 1, "-1", "单据信息异常，存在多条单据");
                // When every record is cancelled, the first one is used; otherwise the single
                // non-cancelled record replaces it, so the status check below sees the live
                // record.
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
                pageQueryDto.setPlatformOrderNo(reqDto.getPlatformOrderNo());
                pageQueryDto.setOrderType(type.getType());
                List<CsOutPlannedOrderRespDto> respDtoList = RestResponseHelper.extractData(csOutPlannedOrderQueryApi.queryList(pageQueryDto));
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
            // Types without a branch are only logged, and the request ends normally.
            default:
                log.info("未处理类型！");
        }
    }

    /**
     * Sends a cancel to WMS for the notice order linked to relevanceNo. Exactly one notice order
     * must exist, and lookup failures throw because they sit outside the try. WMS failures return
     * false.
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
        // The WMS order code is the notice order's document number, not relevanceNo.
        cancelReqDto.setOrderCode(noticeOrderRespDto.getDocumentNo());
        cancelReqDto.setOrderType(orderType);
        cancelReqDto.setWarehouseCode(noticeOrderRespDto.getWarehouseCode());
        cancelReqDto.setLogicWarehouseCode(noticeOrderRespDto.getOutPhysicsWarehouseCode());
        log.info("请求WMS取消出入库通知:{}", JSON.toJSONString(cancelReqDto));
        try {
            WmsBaseRespDto wmsBaseRespDto = RestResponseHelper.extractData(externalWmsApi.cancel(cancelReqDto));
            // This assertion throws inside the try, so an unsuccessful WMS reply also ends as
            // false rather than an exception.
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
        log.info("作废平台单信息:{}", platformOrderNo);
        RestResponseHelper.extractData(platformOrderApi.invalidPlatformOrderByPlatform(platformOrderNo));
    }
}
