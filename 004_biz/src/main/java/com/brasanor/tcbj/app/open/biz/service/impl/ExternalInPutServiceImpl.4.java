package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.ParamUtil;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.eas.ICsEasApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderClosedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateDetailExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleRefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundAddrReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundItemReqDto;
import com.brasanor.yundt.cube.center.transform.api.IPcpSaleRefundApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformAssert;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {
    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);
    @Autowired
    private IPcpSaleRefundApi saleRefundApi;
    @Resource
    private ICsEasApi csEasApi;
    @Autowired
    private ICsTransferOrderApi transferOrderApi;
    @Resource
    private ILockService lockService;
    @Resource
    private ICsInPlannedOrderApi csInPlannedOrderApi;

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
        // refundType must match a SaleRefundTypeEnum code, or the request fails before any lock or
        // send.
        PlatformAssert.notNull(SaleRefundTypeEnum.enumOf(refundType), PlatformExceptionCode.NORMAL_EXCEPTION, "订单类型错误");

        Object inTypeObj = dto.get("inType");
        String inType = inTypeObj != null ? inTypeObj.toString() : null;

        // Only VERIFY_IN is handled synchronously by RPC. Every other value, including a missing
        // inType, is passed to sendMessage.
        if ("VERIFY_IN".equals(inType)) {
            log.info("[核实入库] platformRefundNo={}, inType={}, 直接RPC调用", dto.get("platformRefundNo"), inType);
            String platformRefundNo = dto.get("platformRefundNo").toString();
            Mutex mutex = null;
            try {
                // The lock is keyed by platformRefundNo under the VERIFY_IN name. A null mutex
                // means another request already holds that key, so the call is rejected rather
                // than made to wait. This keeps the same refund from being verified twice at once.
                mutex = lockService.lock("VERIFY_IN", platformRefundNo, 30);
                if (null == mutex) {
                    throw new BizException("核实入库正在处理中，请勿重复提交，platformRefundNo=" + platformRefundNo);
                }
                SaleRefundReqDto saleRefundReqDto = new SaleRefundReqDto();
                BeanUtil.copyProperties(dto, saleRefundReqDto);
                // The create time is always taken from the apply time, which is a required field.
                saleRefundReqDto.setPlatformRefundCreateTime(saleRefundReqDto.getPlatformRefundApplyTime());
                
                // An address object is always attached, empty when the request has none.
                SaleRefundAddrReqDto orderAddrDto = new SaleRefundAddrReqDto();
                Object addrReqDto = dto.get("saleRefundAddrReqDto");
                if (addrReqDto != null) {
                    BeanUtil.copyProperties(addrReqDto, orderAddrDto);
                }
                saleRefundReqDto.setSaleRefundAddrReqDto(orderAddrDto);
                // This is null when the key is absent, and then no item list is set on the
                // request.
                List<Map<String, Object>> itemReqDtoList = MapUtil.get(dto, "saleRefundOrderItemReqDtoList", List.class);
                if (itemReqDtoList != null) {
                    List<SaleRefundItemReqDto> itemList = itemReqDtoList.stream()
                            .map(items -> {
                                SaleRefundItemReqDto itemDto = new SaleRefundItemReqDto();
                                BeanUtil.copyProperties(items, itemDto);
                                // The line price comes from saleUnitPrice and replaces any price
                                // the bean copy set. A non-numeric value throws
                                // NumberFormatException.
                                if (items.containsKey("saleUnitPrice") && items.get("saleUnitPrice") != null) {
                                    BigDecimal saleUnitPrice = new BigDecimal(items.get("saleUnitPrice").toString());
                                    itemDto.setPrice(saleUnitPrice);
                                }
                                return itemDto;
                            })
                            .collect(Collectors.toList());
                    saleRefundReqDto.setSaleRefundOrderItemReqDtoList(itemList);
                }
                // These keys are always present in extFields, even when their value is null.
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
                // The snapshot keeps the whole raw request as JSON.
                saleRefundReqDto.setSnapshot(JSON.toJSONString(dto));
                RestResponseHelper.extractData(saleRefundApi.verifyInSaleRefund(saleRefundReqDto));
            } finally {
                if (null != mutex) {
                    lockService.unlock(mutex);
                }
            }
        } else {
            // 其他场景：有入库类型时按特殊退货处理，再发送消息
            if (StringUtils.isNotBlank(inType)) {
                // Any non-blank inType other than VERIFY_IN forces the SPECIAL refund type. This
                // overwrites refundType in the caller's map before it is sent, so the type checked
                // above may not be the one that goes out.
                dto.put("refundType", SaleRefundTypeEnum.SPECIAL.getCode());
            }
            sendMessage("ORDER_REFUND_ADD_PROCESS", dto);
        }
    }

    @Override
    public void plannedOrderAdd(Map<String, Object> dto) {
        log.info("新增采购/委外/生产成品/生产退料计划单请求入参:{}", JSON.toJSONString(dto));
        // This check runs first because the item stream below assumes itemDetailList is present.
        orderNoItemDetailCheck(dto);
        ParamUtil.mustCheck(dto, "orderType");
        CsInPlannedOrderGenerateExposedReqDto generateExposed = new CsInPlannedOrderGenerateExposedReqDto();
        try {
            BeanUtil.copyProperties(dto, generateExposed);
            List<Map<String, Object>> itemReqDtoList = MapUtil.get(dto, "itemDetailList", List.class);
            List<CsInPlannedOrderGenerateDetailExposedReqDto> itemList = itemReqDtoList.stream()
                    .map(items -> {
                        CsInPlannedOrderGenerateDetailExposedReqDto detailDto = new CsInPlannedOrderGenerateDetailExposedReqDto();
                        BeanUtil.copyProperties(items, detailDto);
                        // Each line gets an extension built from its own map. The header extension
                        // is built from the whole request.
                        detailDto.setExtension(buildExtension(items));
                        return detailDto;
                    })
                    .collect(Collectors.toList());
            generateExposed.setExtension(buildExtension(dto));
            generateExposed.setItemDetailList(itemList);
            // The source system is forced to EAS after the copy, overriding any value in the
            // request.
            generateExposed.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new BizException("-1", "参数处理异常");
        }
        RestResponseHelper.extractData(csEasApi.generatePlannedOrderExposed(generateExposed));
    }

    @Override
    public void plannedOrderRefundAdd(Map<String, Object> dto) {
        log.info("新增采购退货/生产返修/生产领料计划单请求入参:{}", JSON.toJSONString(dto));
        orderNoItemDetailCheck(dto);
        ParamUtil.mustCheck(dto, "orderType");
        CsOutPlannedOrderGenerateReqDto generateReqDto = new CsOutPlannedOrderGenerateReqDto();
        try {
            BeanUtil.copyProperties(dto, generateReqDto);
            log.info("参数转换：{}", JSON.toJSONString(generateReqDto));
            // outPlannedOrderTypeTransition throws for an unsupported orderType. Inside this try
            // that error reaches the caller only as the generic 参数处理异常; the specific message is
            // just logged.
            String orderType = Convert.toStr(dto.get("orderType"));
            outPlannedOrderTypeTransition(generateReqDto, orderType);
            // Planned return orders are always sent with the submit flag.
            generateReqDto.setOperateFlag("submit");
            List<Map<String, Object>> itemReqDtoList = MapUtil.get(dto, "itemDetailList", List.class);
            List<CsOutPlannedOrderGenerateDetailReqDto> itemList = itemReqDtoList.stream()
                    .map(items -> {
                        CsOutPlannedOrderGenerateDetailReqDto detailReqDto = new CsOutPlannedOrderGenerateDetailReqDto();
                        BeanUtil.copyProperties(items, detailReqDto);
                        // skuCode becomes longCode and quantity becomes planQuantity. The bean
                        // copy does not map these fields by name.
                        detailReqDto.setLongCode(Convert.toStr(items.get("skuCode")));
                        detailReqDto.setPlanQuantity(Convert.toBigDecimal(items.get("quantity")));
                        detailReqDto.setExtension(buildExtension(items));
                        return detailReqDto;
                    })
                    .collect(Collectors.toList());
            // If the header has no warehouse, the first line's warehouseCode is used. An empty
            // item list makes get(0) throw, and the catch wraps it.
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
        RestResponseHelper.extractData(csEasApi.generateRetreatOrder(generateReqDto));
    }

    @Override
    public void closed(Map<String, Object> dto) {
        // Fields are copied by name with no validation of their own.
        CsInPlannedOrderClosedReqDto closedReqDto = new CsInPlannedOrderClosedReqDto();
        BeanUtil.copyProperties(dto, closedReqDto);
        log.info("SAP关单参数：{}", JSON.toJSONString(closedReqDto));
        csInPlannedOrderApi.closedOrder(closedReqDto);
    }

    /**
     * Maps the incoming business-type code to an order type and business type of the same name.
     * Only these four codes are accepted; anything else, including null, throws.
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

    @Override
    public void allotOrderAdd(Map<String, Object> dto) {
        log.info("新增调拨单请求入参:{}", JSON.toJSONString(dto));
        //判断单号和明细不能为空
        orderNoItemDetailCheck(dto);
        EasTransferOrderReqDto transferOrderReqDto = new EasTransferOrderReqDto();
        // This is set before the bean copy, so an autoAudit key in the request replaces this
        // default.
        transferOrderReqDto.setAutoAudit(false);
        try {
            BeanUtil.copyProperties(dto, transferOrderReqDto);
            List<Map<String, Object>> itemReqDtoList = MapUtil.get(dto, "itemDetailList", List.class);
            List<EasTransferOrderDetailReqDto> itemList = itemReqDtoList.stream()
                    .map(items -> {
                        EasTransferOrderDetailReqDto detailDto = new EasTransferOrderDetailReqDto();
                        BeanUtil.copyProperties(items, detailDto);
                        // skuCode becomes longCode, which buildItemVolume uses to look up item
                        // volumes.
                        detailDto.setLongCode(Convert.toStr(items.get("skuCode")));
                        detailDto.setExtension(buildExtension(items));
                        return detailDto;
                    })
                    .collect(Collectors.toList());

            //查询行体积数据放进调拨明细
            buildItemVolume(itemList);

            // 出入库仓库判断是否传递，没有传递取明细第一行数据
            String inWarehouseCode = transferOrderReqDto.getInWarehouseCode();
            String outWarehouseCode = transferOrderReqDto.getOutWarehouseCode();
            // The first line supplies any missing in or out warehouse, so the item list must not
            // be empty here.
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
            // Both warehouses must resolve to a type. The type checks below call equals on it, so
            // a null type throws and the catch wraps it.
            CsLogicWarehouseRespDto inWarehouse = queryWarehouseInfo(transferOrderReqDto.getInWarehouseCode());//入库仓库
            CsLogicWarehouseRespDto outWarehouse = queryWarehouseInfo(transferOrderReqDto.getOutWarehouseCode());//出库仓库
            //bb调拨（默认不审核）
            if (outWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode()) && inWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode())) {
                // B-to-B needs no extra header validation. Its inventory check runs after the
                // other type pairs. Pairs not matched by any branch, such as C-to-C, pass with no
                // checks.
                log.info("bb调拨默认不审核");
            }
            //cb调拨（校验批次，校验地址）
            if (outWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_C.getCode()) && inWarehouse.getWarehouseType().equals(CsWarehouseTypeEnum.TCBJ_B.getCode())) {
                log.info("cb调拨校验批次不能为空");
                // Every line must carry a batch. The first blank batch aborts the whole order.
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
            // Unlike the planned-order methods, this keeps the cause's message in the thrown
            // error. That includes the batch check and the address and inventory checks.
            log.error(e.getMessage(), e);
            throw new BizException("-1", "参数处理异常：" + e.getMessage());
        }
        log.info("请求参数：{}", JSON.toJSONString(transferOrderReqDto));
        RestResponseHelper.extractData(transferOrderApi.easAddTransferOrder(transferOrderReqDto));
    }

    /**
     * Sets each line's volume to quantity times the item's unit volume, truncated to 4 decimals.
     * For example, 3 × 0.12345 = 0.37035 becomes 0.3703. Lines with no item info or no volume keep
     * whatever the bean copy gave them. A line with a null quantity throws, and the caller wraps
     * that error.
     */
    private void buildItemVolume(List<EasTransferOrderDetailReqDto> itemList) {
        log.info("构建商品行体积：{}", JSON.toJSONString(itemList));
        List<String> longCodes = itemList.stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());
        Map<String, PcpItemRespDto> map = queryItemInfo(longCodes);
        // An empty lookup result leaves every line's volume unchanged.
        if (ObjectUtil.isNotEmpty(map)) {
            itemList.forEach(
                    item -> {
                        PcpItemRespDto pcpItemRespDto = map.get(item.getLongCode());
                        if (ObjectUtil.isNotEmpty(pcpItemRespDto) && ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                            //数量*物品体积
                            item.setVolume(item.getQuantity().multiply(pcpItemRespDto.getVolume()).setScale(4, RoundingMode.DOWN));
                        }
                    }
            );
        }
    }

}
