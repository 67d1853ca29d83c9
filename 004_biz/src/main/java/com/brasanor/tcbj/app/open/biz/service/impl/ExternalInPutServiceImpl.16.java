package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.center.track.api.dto.request.PcpSystemApiLogReqDto;
import com.brasanor.cube.center.track.api.dto.response.PcpSystemApiLogRespDto;
import com.brasanor.cube.center.track.api.query.IPcpOpenapiLogQueryApi;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.query.IDeliveryResultOrderQueryApi;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.PageSerializable;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.api.entity.IReceiveDeliveryResultOrderApi;
import com.yunxi.dg.base.center.inventory.dto.calc.PreemptDto;
import com.yunxi.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.yunxi.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryResultOrderDto;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryResultOrderPageReqDto;
import java.util.Arrays;
import java.util.HashMap;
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

/**
 * Entry point for external calls that preempt or release logic inventory, write SAP document
 * numbers back to inventory and sale orders, and look up SAP logs for transfer orders.
 */
@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {
    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    @Resource
    private IDeliveryResultOrderQueryApi deliveryResultOrderQueryApi;
    @Autowired
    private ICsTransferOrderApi transferOrderApi;

    @Resource
    private ISaleOrderApi saleOrderApi;

    @Resource
    private IInventoryApi inventoryApi;

    @Resource
    private IPcpOpenapiLogQueryApi pcpOpenapiLogQueryApi;
    @Resource
    private IReceiveDeliveryResultOrderApi receiveDeliveryResultOrderApi;
    @Resource
    private IAdjustmentInventoryApi adjustmentInventoryApi;
    @Resource
    private ICsOtherStorageOrderApi csOtherStorageOrderApi;

    @Resource
    private ICsTransferOrderApi csTransferOrderApi;

    /**
     * Copies the request map into a PreemptDto by property name and sends it for logic inventory
     * preemption.
     */
    @Override
    public void preemptLogicInventory(Map<String, Object> dto) {
        log.info("逻辑库存预占preemptLogicInventory：{}", JSON.toJSONString(dto));
        PreemptDto preemptDto = BeanUtil.copyProperties(dto, PreemptDto.class);
        if (ObjectUtil.isEmpty(preemptDto.getIsSaleOrder())) {
            // 不传值默认为销售
            preemptDto.setIsSaleOrder(Boolean.TRUE);
        }
        // Each map in details is copied into a CalcDetailDto and replaces the details set by the
        // bean copy above.
        List<Map<String, Object>> detailList = MapUtil.get(dto, "details", List.class);
        List<CalcDetailDto> preemptList = detailList.stream().map(items -> {
            CalcDetailDto calcDetailDto = BeanUtil.copyProperties(items, CalcDetailDto.class);
            return calcDetailDto;
        }).collect(Collectors.toList());
        preemptDto.setDetails(preemptList);
        log.info("逻辑库存预占preemptLogicInventory参数：{}", JSON.toJSONString(preemptDto));
        RestResponseHelper.extractData(inventoryApi.logicPreempt(preemptDto));
    }

    /**
     * Copies the request map into a ReleasePreemptDto and sends it to release logic preemption.
     */
    @Override
    public void releaseLogicInventory(Map<String, Object> dto) {
        log.info("逻辑库存释放releaseLogicInventory：{}", JSON.toJSONString(dto));
        ReleasePreemptDto releasePreemptDto = BeanUtil.copyProperties(dto, ReleasePreemptDto.class);
        if (ObjectUtil.isEmpty(releasePreemptDto.getIsSaleOrder())) {
            // 不传值默认为销售
            releasePreemptDto.setIsSaleOrder(Boolean.TRUE);
        }
        List<Map<String, Object>> detailList = MapUtil.get(dto, "details", List.class);
        // With no details, the list is not rebuilt and keeps whatever the bean copy set.
        if (CollectionUtils.isNotEmpty(detailList)) {
            List<CalcDetailDto> releaseList = detailList.stream().map(items -> {
                CalcDetailDto calcDetailDto = BeanUtil.copyProperties(items, CalcDetailDto.class);
                return calcDetailDto;
            }).collect(Collectors.toList());
            releasePreemptDto.setDetails(releaseList);
        }
        // Forced to false whatever the caller sent.
        releasePreemptDto.setEmptyForError(false);
        log.info("逻辑库存预占preemptLogicInventory参数：{}", JSON.toJSONString(releasePreemptDto));
        RestResponseHelper.extractData(inventoryApi.releaseLogicPreempt(releasePreemptDto));
    }

    /**
     * Writes a SAP document number back to the receive/delivery result order, then to the business
     * order chosen by the business type code.
     */
    @Override
    public void sapDocumentNoCallBack(String sapDocumentNo, String businessType, String businessOrderNo, Long deliveryResultOrderId, String deliveryResultOrderNo) {
        // 同步SAP凭证号
        log.info("回写SAP凭证号：{}，{},{},{},{}", sapDocumentNo, businessType, businessOrderNo, deliveryResultOrderId, deliveryResultOrderNo);
        // A blank SAP number or business type returns before anything is updated.
        if (StringUtils.isBlank(sapDocumentNo) || StringUtils.isBlank(businessType)) {
            log.info("回写条件异常，缺少关键参数");
            return;
        }
        //更新收发货结果单
        if (ObjectUtil.isEmpty(deliveryResultOrderId) && ObjectUtil.isNotEmpty(deliveryResultOrderNo)) {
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
        // If no result order id is known or found, that update is skipped, but the business-type
        // handling below still runs.
        if (ObjectUtil.isNotEmpty(deliveryResultOrderId)) {
            log.info("更新收发货结果单的SAP凭证号：{}", deliveryResultOrderId);
            ReceiveDeliveryResultOrderDto orderDto = new ReceiveDeliveryResultOrderDto();
            orderDto.setId(deliveryResultOrderId);
            orderDto.setSapNo(sapDocumentNo);
            // The remark is overwritten with the SAP number as well.
            orderDto.setRemark(sapDocumentNo);
            receiveDeliveryResultOrderApi.update(orderDto);
        }
        CsPcpBusinessTypeEnum businessTypeEnum = CsPcpBusinessTypeEnum.getByCode(businessType);
        switch (businessTypeEnum) {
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
            case IN_TRANSIT_ADJUSTMENT_IN:
            case IN_TRANSIT_ADJUSTMENT_OUT:
                //获取调整单及其关联的调拨单号
                AdjustmentInventoryRespDto adjustmentInventory = RestResponseHelper.extractData(adjustmentInventoryApi.queryByAdjustmentNo(businessOrderNo));
                AssertUtil.isFalse(ObjectUtil.isEmpty(adjustmentInventory), "找不到调整单：" + businessOrderNo);
                AdjustmentInventoryReqDto update = new AdjustmentInventoryReqDto();
                update.setId(adjustmentInventory.getId());
                update.setExternalOrderNo(sapDocumentNo);
                update.setAdjustmentType(null);
                adjustmentInventoryApi.modifyAdjustmentInventory(update);
                // Adjustments whose source type is in-transit transfer stop here. The adjustment
                // keeps the SAP number, but its linked transfer order is left untouched.
                if (adjustmentInventory.getSourceType().equals(CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode())) {
                    log.info("暂不回存转合格的调整单对应的调拨单");
                    return;
                }
                // The adjustment's relevance number is used as the transfer order number.
                updateTransOrder(businessType, sapDocumentNo, adjustmentInventory.getRelevanceNo());
                break;
            // These types need nothing beyond the result order update above.
            case PURCHASE:// 采购入库
            case OUTSOURCE:
            case PRODUCTION:// 生产入库
            case PRODUCTION_MATERIALS_RETURN:
            case PURCHASE_REFUND:
            case PRODUCT_REPAIR:
            case PRODUCTIONRETREAT:
            case PRODUCTION_MATERIALS://生产出库
                break;
            case OTHER_OUT:
            case OTHER_IN:
                CsOtherStorageOrderEditReqDto editReqDto = new CsOtherStorageOrderEditReqDto();
                editReqDto.setStorageOrderNo(businessOrderNo);
                editReqDto.setExternalOrderNo(sapDocumentNo);
                RestResponseHelper.extractData(csOtherStorageOrderApi.editOtherStorageOrder(editReqDto));
                break;
            case NUTRITION_INTEGRAL:// 营养积分
            case OTHER_OUT_STOCK:
            case CUSTOMER_REFUNDING_ORDER:
            case QUALITY_REFUNDING_ORDER:
            case REPLENISH_ORDER:
                RestResponseHelper.extractData(saleOrderApi.updateEasOutOrderNo(Arrays.asList(businessOrderNo), sapDocumentNo));
                break;
            // Unmapped codes are only logged; the result order update above has already been
            // applied.
            default:
                log.info("未处理类型：{}", businessType);
                break;
        }
    }


    /**
     * Looks up the transfer order by number and asserts that it exists. Appends the SAP number to
     * the externalOrderNOs list in its extension and saves the extension.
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
        // Only claim allotments also carry the SAP number as the external sale order number.
        if (StringUtils.equals(CsPcpBusinessTypeEnum.CLAIM_ALLOT.getCode(), businessType)) {
            transferOrderReqDto.setExternalSaleOrderNo(sapDocumentNo);
        }
        String sapNo = sapDocumentNo;
        if (StringUtils.isNotBlank(extension)) {
            // The extension is a JSON object and externalOrderNOs holds every SAP number received
            // so far, comma-joined with the newest last. For example, an existing "A1" plus a new
            // "B2" gives "A1,B2". All other keys are written back unchanged.
            map = JSON.parseObject(extension, Map.class);
            Object externalOrderNOs = map.get("externalOrderNOs");
            if (ObjectUtil.isNotEmpty(externalOrderNOs)) {
                sapNo = externalOrderNOs.toString() + "," + sapNo;
            }
            map.put("externalOrderNOs", sapNo);
        } else {
            map.put("externalOrderNOs", sapNo);
        }
        transferOrderReqDto.setExtension(JSON.toJSONString(map));
        log.info("更新调拨单外部单号：{}", JSON.toJSONString(transferOrderReqDto));
        RestResponseHelper.extractData(csTransferOrderApi.modifyCsTransferOrderExtension(transferOrderReqDto));
    }

    /**
     * Finds the transfer order, then the API log of its first related result order. A missing or
     * empty transfer order number throws IllegalArgumentException.
     */
    @Override
    public PcpSystemApiLogRespDto queryByTransferOrderNo(Map<String, Object> dto) {
        log.info("根据调拨单号查询调拨单信息：{}", JSON.toJSONString(dto));
        String transferOrderNo = (String) dto.get("transferOrderNo");
        // 判断传入参数是否为空
        if (StringUtils.isEmpty(transferOrderNo)) {
            throw new IllegalArgumentException("调拨单号不能为空");
        }
        // 调用api查询调拨单信息
        CsTransferOrderRespDto o = RestResponseHelper.extractData(transferOrderApi.queryByTransferOrderNo(transferOrderNo));
        // 判断调拨单是否有外部单号
        if (o.getExtension() != null && StringUtils.isEmpty(o.getSapNO())) {
            // 解析外部单号
            JSONObject extensionJson = JSON.parseObject(o.getExtension());
            o.setSapNO(extensionJson.getString("externalOrderNOs"));
        }
        DeliveryResultOrderReqDto filter = new DeliveryResultOrderReqDto();
        filter.setRelevanceNos(Lists.newArrayList(transferOrderNo));
        // CB equal allotments are matched against receive result orders; every other type is
        // matched against delivery result orders.
        filter.setOrderType(Objects.equals(o.getType(), CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode()) ? "receive" : "delivery");
        PageInfo<DeliveryResultOrderRespDto> outResultOrderRespDtoPageInfo = RestResponseHelper.extractData(deliveryResultOrderQueryApi.queryByPage(filter));
        List<DeliveryResultOrderRespDto> list = outResultOrderRespDtoPageInfo.getList();
        log.info("返回值:{}", JSONObject.toJSONString(list));
        // Only the first matching result order is used. Its document number keys the SAP_MM039 log
        // lookup. Returns null when no result order matches.
        return Optional.ofNullable(list).filter(CollectionUtils::isNotEmpty).flatMap(li -> list.stream().findFirst()).map(r -> loadLogData(r.getDocumentNo(), "SAP_MM039")).orElse(null);
    }

    private PcpSystemApiLogRespDto loadLogData(String wms, String type) {
        PcpSystemApiLogReqDto reqDto = new PcpSystemApiLogReqDto();
        reqDto.setEqApiCode(type);
        reqDto.setEqApiBizNo(wms);
        // Reads one log row from page 1. When none is found, an empty DTO is returned instead of
        // null.
        return Optional.ofNullable(pcpOpenapiLogQueryApi.queryPcpSystemApiLogPage(JSONObject.toJSONString(reqDto), 1, 1).getData())
                .map(PageSerializable::getList).filter(CollectionUtils::isNotEmpty).map(d -> d.get(0))
                .orElse(new PcpSystemApiLogRespDto());
    }
}
