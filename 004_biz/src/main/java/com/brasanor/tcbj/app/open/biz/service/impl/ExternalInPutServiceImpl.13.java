package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.api.query.IDeliveryResultOrderQueryApi;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.biz.utils.ParamUtil;
import com.brasanor.tcbj.app.open.dao.das.ExternalApiInLogDas;
import com.brasanor.tcbj.app.open.dao.das.LimitsDas;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiInLogEo;
import com.brasanor.tcbj.app.open.dao.eo.LimitsEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.EasSaleVerifyOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.EasSaleVerifyOrderItemDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.external.IExternalCspApi;
import com.brasanor.tcbj.center.openapi.common.csp.constant.CspOrderStatusEnum;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateSpecialChannelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jboss.logging.MDC;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {
    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);



    @Resource
    private ICommonsMqService commonsMqService;
    @Autowired
    private IDataDistributeService dataDistributeService;
    @Resource
    private LimitsDas limitsDas;
    @Resource
    private ExternalApiInLogDas externalApiInLogDas;
    @Resource
    private IDeliveryResultOrderQueryApi deliveryResultOrderQueryApi;
    @Autowired
    private ICsTransferOrderApi transferOrderApi;
    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;
    @Resource
    private ISaleOrderApi saleOrderApi;
    @Resource
    private IExternalCspApi externalCspRest;
    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;
    @Resource
    private ICsOutNoticeOrderQueryApi outNoticeOrderQueryApi;


    /**
     * 获取LONG_CODE与BATCH相同的
     * @param resultOrderDetailRespDtos
     * @return
     */
    private Map<String,String> getUrlMap(List<CsOutResultOrderDetailRespDto> resultOrderDetailRespDtos){
        // The two IN filters are independent, so rows may pair any listed sample code with any
        // listed lot number. Only exact lot/sample pairs are later found through the map key.
        QueryWrapper<LimitsEo> lambdaQueryWrapper = Wrappers.query(new LimitsEo()).select("samplecode","lotno","url").in("samplecode",
                        resultOrderDetailRespDtos.stream().map(CsOutResultOrderDetailRespDto::getLongCode).collect(Collectors.toSet()))
                .in("lotno", resultOrderDetailRespDtos.stream().map(CsOutResultOrderDetailRespDto::getBatch).collect(Collectors.toSet()));
        List<LimitsEo> limit = limitsDas.getMapper().selectList(lambdaQueryWrapper);
        // Rows with a blank url are dropped. When several rows share a key, the first one read is
        // kept.
        return limit.stream().filter(li-> StringUtils.isNotBlank(li.getUrl())).collect(Collectors.toMap(k -> getUrlKey(k.getLotno(),k.getSamplecode()), LimitsEo::getUrl, (o1, o2) -> o1));
    }

    /**
     * The key puts the batch first, e.g. batch "B01" and long code "L9" give "B01_L9". Lookups
     * must build the key in the same order.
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
        // The send result's data is written back to the inbound API log, which is keyed by the
        // sendLogId in the same map.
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
        // The payload is the whole list serialized as one JSON string and delivered after the
        // given delay.
        commonsMqService.sendDelaySingleMessage("OP_EXTERNAL_TOPIC",tag, JSON.toJSONString(yyjOrderReqDtos),time);
    }

    private void orderNoItemDetailCheck(Map<String, Object> dto) {
        ParamUtil.mustCheck(dto, "platformOrderNo");
        ParamUtil.mustCheckKeyList(dto, "itemDetailList", "skuCode", "quantity");
    }

    private void orderNoCheck(Map<String, Object> dto) {
        ParamUtil.mustCheck(dto, "platformOrderNo");
    }

    private void itemDetailCheck(Map<String, Object> dto) {
        ParamUtil.mustCheckKeyList(dto, "itemDetailList", "skuCode", "quantity");
    }

    private void updateLog(Map<String, Object> dto, Object messageResponse) {
        // Any failure here is logged and swallowed, so a log update can never fail the message
        // send that triggered it.
        try {
            Long sendLogId =  Convert.toLong(dto.get("sendLogId"));
            // The log is only updated when the request carries a sendLogId and the MQ returned
            // data.
            if (Objects.isNull(sendLogId) || Objects.isNull(messageResponse)) {
                return;
            }

            // Only the id and the MQ response are set, so the selective update leaves the other
            // log columns untouched.
            ExternalApiInLogEo eo = new ExternalApiInLogEo();
            eo.setId(sendLogId);
            eo.setMqResponse(Convert.toStr(messageResponse));
            externalApiInLogDas.updateSelective(eo);
        } catch (Exception e) {
            log.error("更新第三方系统API接收日志异常", e);
        }
    }


    @Override
    public void qualityInspectionDataSync() {
        List<LimsQualityInfoRespDto> list = dataDistributeService.selectQualityInspectionData();
        log.info("发送质检数据同步库存中心开始:{}", JSON.toJSONString(list));
        if (CollectionUtils.isNotEmpty(list)) {
            // The list is sent in slices of at most 100. For example, 250 rows go out as [0,100),
            // [100,200) and [200,250).
            int length = list.size();
            int i = 0;
            // With exactly 100 rows this loop does not run, and the single slice is sent by the
            // remainder branch below.
            while (length > 100) {
                commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC", JSON.toJSONString(list.subList(i, i + 100)));
                i += 100; // 更新起始索引
                length = length - 100; // 减少待处理长度
            }
            // The WMS status is updated only after every slice has been handed to the MQ. An empty
            // list sends nothing and updates nothing.
            if (length > 0) {
                commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC", JSON.toJSONString(list.subList(i, i + length)));
            }
            // 更新WMS状态
            dataDistributeService.updateQualityWmsStatus(list);
        }
        log.info("发送质检数据同步库存中心结束");
    }


    @Override
    public Object queryPageResultOrderDetail(Map<String, Object> dto) {
        log.info("查询出入库结果单分页数据请求入参：{}", JSON.toJSONString(dto));
        // Both creation time bounds must be present before the map is copied into the page query.
        ParamUtil.mustCheck(dto, "createBeginTime", "createEndTime");
        SaleOrderResultReqDto pageQuery = BeanUtil.copyProperties(dto, SaleOrderResultReqDto.class);
         // 查询结果
        return RestResponseHelper.extractData(deliveryResultOrderQueryApi.sapQuerySaleOrderResultInfoPage(pageQuery));
    }

    @Override
    public void saleOrderEasConsistencyVerify(EasSaleVerifyOrderDto dto) {
        log.info("经销商采购（财务前置）EAS单据一致性校验：{}", JSON.toJSONString(dto));
        BizSaleOrderRespDto saleDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(dto.getSaleOrderNo()));
        if (ObjectUtil.isEmpty(saleDto) || CollectionUtils.isEmpty(saleDto.getItemList())) {
            throw new BizException("-1", "校验失败：找不到对应的销售单据信息");
        }

        // Only orders with orderBizType 0 may skip the EAS order number.
        if (StringUtils.isBlank(saleDto.getEasOrderNo()) && saleDto.getOrderBizType() != 0) {
            throw new BizException("-1", "OCS缺少销售订单信息，请联系仓库或IT重新请求销售订单");
        }

        if (StringUtils.isBlank(saleDto.getOrderStatus()) || saleDto.getOrderStatus().equals(SaleOrderStatusEnum.OBSOLETE.getCode())) {
            throw new BizException("-1", "校验失败：订单已作废！");
        }

        log.info("PCP销售单据信息：{}", JSON.toJSONString(saleDto));
        // The customer code must match directly, while the org code is checked against the sale
        // order's EAS org id.
        AssertUtil.isTrue(dto.getCustomerCode().equals(saleDto.getCustomerCode()), "-1", "校验失败：客户编号不一致");
        AssertUtil.isTrue(dto.getOrgCode().equals(saleDto.getEasOrgId()), "-1", "校验失败：组织编号不一致");
        // The line counts must be equal so that the one-way match below covers every EAS line.
        AssertUtil.isTrue(dto.getItemList().size() == saleDto.getItemList().size(), "-1", "校验失败：商品行明细数量不一致");
        // EAS lines are indexed by detailId. If a detailId repeats, the first line wins.
        Map<String, EasSaleVerifyOrderItemDto> itemDtoMap = dto.getItemList().stream().collect(Collectors.toMap(EasSaleVerifyOrderItemDto::getDetailId, a -> a, (k1, k2) -> k1));

        saleDto.getItemList().forEach(item -> {
            EasSaleVerifyOrderItemDto verifyItemDto = null;
            // A sale line is matched first by its own id. If that fails, it falls back to the
            // ENTRY_ID stored in its JSON extension.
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
            // Quantities are compared through intValue on both sides.
            AssertUtil.isTrue(item.getItemNum().intValue() == verifyItemDto.getNum().intValue(), "-1", "校验失败：商品数量不一致");
        });
        // The verify status is persisted before CSP is notified, so a CSP failure does not undo
        // it.
        RestResponseHelper.extractData(saleOrderApi.updateEasVerifyStatus(dto.getSaleOrderNo()));


        //把订单财审状态同步到CSP
        try {
            // Exceptions thrown inside the async task do not reach the catch below. The catch only
            // covers errors raised before the task is scheduled.
            log.info("通知CSP状态更新为已财审：{}", saleDto.getPlatformOrderNo());
            // CSP is only notified for orderBizType 1 orders that have a platform order id.
            if (saleDto.getOrderBizType() == 1 && ObjectUtil.isNotEmpty(saleDto.getPlatformOrderId())) {
                //支持Trace传递
                String reqId = ServiceContext.getContext().getAttachment("yes.req.requestId");
                //做个异步处理
                CompletableFuture.runAsync(() -> {
                    //重新设置requestid
                    MDC.put("yes.req.requestId", reqId);
                    // The task runs on another thread, so the request id captured on the caller
                    // thread is put back into both MDC and ServiceContext to keep the trace.
                    ServiceContext.getContext().setAttachment("yes.req.requestId", reqId);
                    log.info("异步通知CSP状态更新为已财审={}", saleDto.getPlatformOrderNo());
                    // Special channel and dealer channel orders use the special-channel status
                    // endpoint, with an empty shipping list. All other orders use the generic
                    // event update.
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
                });
            }

        } catch (Exception e) {
            log.error("通知CSP状态更新为已财审异常");
            log.error(e.getMessage(), e);
        }
    }


    @Override
    public void cancelTransferOrder(Map<String, Object> dto) {
        // A null or empty map, or a missing orderNo, is rejected before any lookup.
        if (ObjectUtil.isEmpty(dto) || ObjectUtil.isEmpty(dto.get("orderNo"))) {
            throw new BizException("-1", "请求参数异常");
        }

        log.info("取消调拨单（EAS发起）：{}", dto);
        CsTransferOrderReqDto reqDto = new CsTransferOrderReqDto();
        reqDto.setPreOrderNo(dto.get("orderNo").toString());
        // The EAS orderNo is matched against the transfer order's preOrderNo.
        List<CsTransferOrderRespDto> list = RestResponseHelper.extractData(csTransferOrderQueryApi.queryTransferOrderList(reqDto));
        if (CollectionUtils.isEmpty(list)) {
            throw new BizException("-1", "调拨单不存在");
        }

        log.info("集合单据信息：{}", JSON.toJSONString(list));
        CsTransferOrderRespDto transferOrderRespDto = null;
        // When several transfer orders share the preOrderNo, the first one that is not canceled is
        // used. If all are canceled, the call returns without error.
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
            // A single match is used as is, even if it is already canceled.
            transferOrderRespDto = list.get(0);
        }

        log.info("单据信息：{}", JSON.toJSONString(transferOrderRespDto));
        // Only transfer orders whose source system is EAS can be canceled here. Any other source
        // is rejected.
        if (!StringUtils.isBlank(transferOrderRespDto.getSourceSystem()) && transferOrderRespDto.getSourceSystem().equals(CsSourceSystemEnum.EAS.getCode())) {
            // An already canceled EAS order returns silently, so repeated cancel requests are
            // no-ops.
            if (transferOrderRespDto.getOrderStatus().equals(CsTransferOrderEnum.Status.CANCELED.getCode())) {
                return;
            }


            // An existing out-notice order linked to the transfer order number means it was
            // already pushed to WMS, so the cancel is refused.
            List<CsOutNoticeOrderRespDto> outNoticeOrderRespDtoList = RestResponseHelper
                    .extractData(outNoticeOrderQueryApi.queryByRelevanceNoList(Lists.newArrayList(transferOrderRespDto.getTransferOrderNo())));
            if (CollectionUtils.isNotEmpty(outNoticeOrderRespDtoList)) {
                throw new BizException("-1", "已推送WMS，不能发起取消");
            }

            // The cancel is keyed by the transfer order number, not by the EAS preOrderNo.
            CsCancelTransferOrderReqDto cancelReqDto = new CsCancelTransferOrderReqDto();
            cancelReqDto.setKeyWord(transferOrderRespDto.getTransferOrderNo());
            cancelReqDto.setRemark("EAS发起取消");
            RestResponseHelper.extractData(transferOrderApi.cancelTransferOrder(cancelReqDto));
        }else{
            throw new BizException("-1", "不能取消非EAS发起的调拨单");
        }
    }

}
