package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.ISaleOrderMergeDataApi;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.query.ISaleTransferReportApi;
import com.brasanor.tcbj.api.query.ITransferOrderReportQueryApi;
import com.brasanor.tcbj.app.open.biz.service.IExternalDataService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.biz.utils.ParamUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.BusinessContextDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.CallbackHeaderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.CallbackRequestDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.CspTransformStatusDto;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleRefundOptApi;
import com.brasanor.yundt.cube.center.trade.api.constant.AllotTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.LockTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.YesOrNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderSapAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderPcpExtendQueryApi;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Entry point for external systems: CSP channel order queries, Maiyou allot orders, SAP audit
 * results and SAP callbacks.
 */
@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    @Autowired
    private IPlatformOrderQueryApi platformOrderQueryApi;

    @Autowired
    private ISaleRefundOptApi saleRefundOptApi;
    @Resource
    private ISaleRefundQueryApi saleRefundQueryApi;
    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;
    @Resource
    private ISaleOrderApi saleOrderApi;
    @Resource
    private IPlatformOrderPcpExtendQueryApi platformOrderPcpExtendQueryApi;

    @Resource
    private ISaleTransferReportApi saleTransferReportApi;
    @Resource
    private ITransferOrderReportQueryApi transferOrderReportQueryApi;

    @Resource
    private IExternalDataService externalDataService;
    @Resource
    private ISaleOrderMergeDataApi saleOrderMergeDataApi;

    /**
     * This is a static list shared by every instance. It starts empty and is filled only by code
     * outside this class.
     */
    public static final List<String> whitePlatformNoList = Lists.newArrayList();

    @Override
    public Object queryPlatformOrderList(PlatformOrderQueryReqDto reqDto) {
        log.info("获取CSP渠道单信息：{}", JSON.toJSONString(reqDto));
        AssertUtil.assertNotEmpty(reqDto.getPlatformOrderNoList(), "渠道单号集合参数不可为空");
        List<PlatformOrderRespDto> platformOrderRespDtos = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(reqDto));
        // An empty query result returns null rather than an empty list.
        if (CollectionUtils.isEmpty(platformOrderRespDtos)) {
            return null;
        }
        // Collectors.toMap returns a HashMap, so the result order does not follow the order of the
        // query result.
        Map<String, PlatformOrderRespDto> platformOrderMap = platformOrderRespDtos.stream().collect(Collectors.toMap(PlatformOrderRespDto::getPlatformOrderNo, Function.identity(), (k1, k2) -> k1.getId().compareTo(k2.getId()) > 0 ? k1 : k2)); //同一渠道单号保留id最大的一条
        List<PlatformOrderRespDto> platformOrderList = new ArrayList<>(platformOrderMap.values());

        List<CspTransformStatusDto> resultList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(resultList, platformOrderList, CspTransformStatusDto.class);
        if(CollectionUtils.isNotEmpty(resultList)){
            List<String> platformOrderNoList = resultList.stream().map(CspTransformStatusDto::getPlatformOrderNo).distinct().collect(Collectors.toList());
            SaleTransferReportReqDto reportReqDto = new SaleTransferReportReqDto();
            reportReqDto.setPlatformOrderNoList(platformOrderNoList);
            List<SaleTransferReportRespDto> saleTransferReportRespDtoList = RestResponseHelper.extractData(saleTransferReportApi.querySaleTransferList(reportReqDto));
            Map<String, List<SaleTransferReportRespDto>> saleTransferReportRespDtoMap = Optional.ofNullable(saleTransferReportRespDtoList).map(m -> {
                return m.stream().collect(Collectors.groupingBy(SaleTransferReportRespDto::getPlatformOrderNo));
            }).orElse(new HashMap<>());
            resultList.forEach(dto -> {
                // A channel order with no transfer report gets null here, not an empty list.
                dto.setSaleTransferReportRespDtoList(saleTransferReportRespDtoMap.get(dto.getPlatformOrderNo()));
            });
        }
        return resultList;
    }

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
        // A whitelisted channel order number returns without error and without creating anything.
        if (whitePlatformNoList.contains(platformOrderNo)) {
            log.info("csp渠道单号白名单=={}", platformOrderNo);
            return;
        }
        String allotType = (String) dto.get("allotType");
        // A missing allotOutWarehouseCode defaults to "", so it counts as empty in the CC allot
        // check.
        String allotOutWarehouseCode = (String) dto.getOrDefault("allotOutWarehouseCode", "");
        if ((Objects.equals(allotType, AllotTypeEnum.MAIYOU_CC_ALLOT.getType()) || Objects.equals(allotType, AllotTypeEnum.MAIYOU_CC_ALLOT_OUT.getType()))
                && StringUtils.isEmpty(allotOutWarehouseCode)) {
            throw new BizException("CC调拨，allotOutWarehouseCode不可为空");
        }
        externalDataService.checkChannelWarehouse(dto);
        // The address fields are checked only after the channel warehouse check, so a warehouse
        // failure is reported first.
        ParamUtil.mustCheckKey(dto, "platformOrderAddrReqDto", "provinceCode", "cityCode", "receiveAddress");
        String orderStatus = "platformOrderStatus";
        // Map.putIfAbsent also replaces a key mapped to null, so the status read below always has
        // a value.
        dto.putIfAbsent(orderStatus, "submit");
        dto.putIfAbsent("releaseState", 1);
        // Every allot type other than the two BC types forces releaseState to 0, even if the
        // caller set it. Only BC allots keep the caller's value or the default 1.
        if (!(Objects.equals(allotType, AllotTypeEnum.MAIYOU_BC_ALLOT.getType())
                || Objects.equals(allotType, AllotTypeEnum.MAIYOU_BC_SAME_ORG_ALLOT.getType()))) {
                dto.put("releaseState",0);
        }

        doAddProcess(dto, dto.get(orderStatus).toString());
    }

    @Override
    public Object queryTransferOrderList(Map<String, Object> dto) {
        // Map keys are copied onto the request DTO properties with the same names.
        TransferOrderReportExtReqDto reqDto = BeanUtil.copyProperties(dto, TransferOrderReportExtReqDto.class);
        return RestResponseHelper.extractData(transferOrderReportQueryApi.transferOrderDetailReportExtPage(reqDto));
    }

    @Override
    public void updateSaleOrderPssStatus(String mergeOrder) {
        log.info("更新销售合单数据推送状态：{}", mergeOrder);
        SaleOrderMergeDataDto dataDto = new SaleOrderMergeDataDto();
        dataDto.setMergeOrder(mergeOrder);
        List<SaleOrderMergeDataDto> saleOrderMergeDataDtoList = RestResponseHelper.extractData(saleOrderMergeDataApi.querySaleOrderMergeDataList(dataDto));
        // Each merge row below has all of its sale orders marked as pushed (YES).
        AssertUtil.isFalse(CollectionUtils.isEmpty(saleOrderMergeDataDtoList),"找不到合单信息");
        log.info("合单数据：{}",JSON.toJSONString(saleOrderMergeDataDtoList));
        //循环更新
        saleOrderMergeDataDtoList.forEach(dto -> {
            // saleOrder holds comma-separated order numbers. The parts are not trimmed, so "A, B"
            // yields " B".
            List<String> saleOrderNoList = Arrays.asList(dto.getSaleOrder().split(","));
            RestResponseHelper.extractData(saleOrderApi.updatePssStatus(saleOrderNoList, YesOrNoEnum.YES.getType()));
        });
    }

    @Override
    public void saleOrderSapAudit(Map<String, Object> dto) {
        log.info("sap订单审核请求入参:{}", JSON.toJSONString(dto));
        SaleOrderSapAuditReqDto saleOrderSapAuditReqDto = new SaleOrderSapAuditReqDto();
        BeanUtil.copyProperties(dto, saleOrderSapAuditReqDto);
        //SAP订单类型
        AssertUtil.isTrue(StringUtils.isBlank(saleOrderSapAuditReqDto.getSapOrderType()), "销售订单类型不能为空");
        //单据审核通过
        if (saleOrderSapAuditReqDto.getCreditCheckStatus()) {
            //sap销售退单新增
            if (saleOrderSapAuditReqDto.getSapOrderType().equals("ZREB")) {
                // 查询sale_refund查询售后单 id
                List<SaleRefundRespDto> respList = RestResponseHelper.extractData(saleRefundQueryApi.queryDetailByPlatformRefundNo(saleOrderSapAuditReqDto.getCustomerOrderNumber()));
                // With no refund found for the customer order number, the SAP refund audit is
                // skipped silently.
                if(CollectionUtils.isNotEmpty(respList)){
                    saleRefundOptApi.saleRefundSapAudit(saleOrderSapAuditReqDto);
                }
                //sap销售订单新增
            } else if (saleOrderSapAuditReqDto.getSapOrderType().equals("ZORB")) {
                SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
                saleOrderQueryReqDto.setPlatformOrderNo(saleOrderSapAuditReqDto.getCustomerOrderNumber());
                // Obsolete and split sale orders are left out, so only live orders decide whether
                // the order was reverse-audited.
                saleOrderQueryReqDto.setNotOrderStatusList(
                        Lists.newArrayList(SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.SPLIT.getCode()));
                List<SaleOrderRespDto> saleOrderRespDtoList = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
                if (CollectionUtils.isNotEmpty(saleOrderRespDtoList)) {
                    String orderType = saleOrderRespDtoList.get(0).getOrderType();
                    //存在未处于CSP取消锁定的订单时，视为未反审
                    List<SaleOrderRespDto> cspCancelSaleOrderList = saleOrderRespDtoList.stream().filter(sale -> !(Objects.equals(sale.getLockType(), LockTypeEnum.CSP_CANCEL.getType()))).collect(Collectors.toList());
                    AssertUtil.isTrue(CollectionUtils.isEmpty(cspCancelSaleOrderList), "流程错误，单据未反审");
                }
                // 匹配原单行号
                Map<String, Object> stringObjectMap = buildPlatformOrder(saleOrderSapAuditReqDto);
                sendMessage("ORDER_ADD_PROCESS", stringObjectMap);
            } else if (saleOrderSapAuditReqDto.getSapOrderType().equals("ZORC")) {
            } else {
                throw new BizException("销售订单类型，未知类型");
            }
        }

    }

    /**
     * Builds the add-process payload from the CSP extend JSON of the channel order, with each CSP
     * line matched to its SAP line number.
     */
    private Map<String, Object> buildPlatformOrder(SaleOrderSapAuditReqDto saleOrderSapAuditReqDto) {
        log.info("SAP渠道单审核构建渠道单信息：{}", JSON.toJSONString(saleOrderSapAuditReqDto));
        //渠道订单号查询渠道单
        PlatformOrderQueryReqDto saleOrderQueryReqDto = new PlatformOrderQueryReqDto();
        saleOrderQueryReqDto.setPlatformOrderNo(saleOrderSapAuditReqDto.getCustomerOrderNumber());
        // Channel orders in transfer status STATUS_2 or STATUS_3 are excluded from the lookup.
        saleOrderQueryReqDto.setNotInTransferOrderStatusList(Lists.newArrayList(Integer.valueOf(PlatformTransformOrderStatus.STATUS_2.getCode()),Integer.valueOf(PlatformTransformOrderStatus.STATUS_3.getCode())));
        List<PlatformOrderRespDto> platformOrderRespDtoList = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(saleOrderQueryReqDto));
        AssertUtil.isTrue(CollectionUtils.isEmpty(platformOrderRespDtoList),"找不到单据："+saleOrderSapAuditReqDto.getCustomerOrderNumber());
        // If several channel orders match, only the first returned one is used.
        PlatformOrderRespDto platformOrderRespDto = platformOrderRespDtoList.get(0);
        PlatformOrderPcpExtendReqDto extendReqDto = new PlatformOrderPcpExtendReqDto();
        extendReqDto.setPlatformOrderId(platformOrderRespDto.getId());
        PageInfo<PlatformOrderPcpExtendRespDto> pcpExtendRespDtoPageInfo =
                RestResponseHelper.extractData(
                platformOrderPcpExtendQueryApi.queryByPage(JSON.toJSONString(extendReqDto),1,1));
        // At least one extend record must exist. An empty page ends in an
        // IndexOutOfBoundsException.
        PlatformOrderPcpExtendRespDto platformOrderPcpExtendRespDto = pcpExtendRespDtoPageInfo.getList().get(0);
        String cspExtendJson = platformOrderPcpExtendRespDto.getCspExtendJson();
        // The stored CSP extend JSON becomes the returned map. SAP line numbers and the SAP order
        // number are added onto it.
        Map<String, Object> map = JSON.parseObject(cspExtendJson, Map.class);
        List<Map<String, Object>> itemReqDtoList = MapUtil.get(map, "itemReqDtoList", List.class);
        // Old sapLineNo values are stripped first, so a CSP line that no SAP item matches in this
        // audit carries no SAP line number from an earlier audit.
        itemReqDtoList.forEach(item -> item.remove("sapLineNo"));
        //赋值SAP单行号
        saleOrderSapAuditReqDto.getItemList().forEach(item -> {
            boolean ifT=false;
            for (Map<String, Object> reqItem : itemReqDtoList) {
                // Comparing through toString lets a numeric cspLineNo such as 10 match the SAP
                // item number "10". The first matching line wins, and lines with an empty
                // cspLineNo are never matched.
                if (ObjectUtil.isNotEmpty(reqItem.get("cspLineNo")) &&  reqItem.get("cspLineNo").toString().equals(item.getCustomerOrderItemNumber())) {
                    reqItem.put("sapLineNo", item.getSapOrderItemId());
                    ifT = true;
                    break;
                }
            }
            // One unmatched SAP item aborts the whole build. Lines matched before it have already
            // been changed in the parsed map.
            if (!ifT) {
                throw new BizException("匹配不到原单CSP行号："+ JSON.toJSONString(item));
            }
        });
        map.put("itemReqDtoList",itemReqDtoList);
        map.put("sapPlatformOrderNo",saleOrderSapAuditReqDto.getSapOrderNo());
        log.info("SAP渠道单审核构建渠道单信息结果：{}", JSON.toJSONString(map));
        return map;
    }

    @Override
    public void externalApiCallBack(CallbackRequestDto dto) {
        log.info("externalApiCallBack：{}", JSON.toJSONString(dto));
        CallbackHeaderDto headerDto = dto.getCallbackHeader(); //回调头信息
        BusinessContextDto contextDto = dto.getBusinessContext();//回调上下文
        Map<String, Object> businessData = dto.getBusinessData();
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(headerDto), "headerDto不能为空");
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(contextDto), "contextDto不能为空");
        // Only SAP_ZMM039 callbacks are handled. Every other source system is accepted and
        // ignored.
        switch (headerDto.getSourceSystem()) {
            case "SAP_ZMM039":
                // Callbacks whose process status is not SUCCESS are ignored without error.
                if ("SUCCESS".equals(contextDto.getProcessStatus())) {
                    AssertUtil.isTrue(ObjectUtil.isNotEmpty(businessData), "businessData不能为空");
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
                        try {
                            sapDocumentNoCallBack(
                                    sapDocumentNo,
                                    contextDto.getBusinessType(),
                                    contextDto.getBusinessOrderNo(),
                                    null,
                                    wmsNo
                            );
                        } catch (Exception e) {
                            // Failures are only logged, so the callback returns normally even if
                            // every delivery result fails.
                            log.error("调用 sapDocumentNoCallBack 失败",e);
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

}
