package com.brasanor.tcbj.app.open.biz.service.impl;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.FhAllotOrderDetailDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.FhAllotOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.api.inventory.IDgLogicWarehouseApi;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehouseDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehousePageReqDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * Entry point for allot orders: validates and converts the request, checks inventory, then creates
 * a transfer order through the endpoint that matches the business type.
 */
@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    @Autowired
    private ICsTransferOrderApi transferOrderApi;
    @Resource
    private ICsRelWarehouseApi csRelWarehouseApi;
    @Resource
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedQueryApi;
    @Resource
    private IInventoryCheckApi inventoryCheckApi;
    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;
    @Resource
    private IDgLogicWarehouseApi dgLogicWarehouseApi;

    /**
     * 根据商品编码获取商品对象
     *
     * @param longCodes
     * @return
     */
    private Map<String, PcpItemRespDto> queryItemInfo(List<String> longCodes) {
        // An empty input returns an empty map without a remote call. Any exception is logged and
        // turned into null, so callers must tell null apart from an empty map.
        try {
            log.info("获取商品主数据信息：{}", JSON.toJSONString(longCodes));
            if (CollectionUtils.isEmpty(longCodes)) {
                return new HashMap<>();
            }

            List<PcpItemRespDto> itemList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(longCodes));
            if (CollectionUtils.isNotEmpty(itemList)) {
                // A repeated long code makes toMap throw. The catch below turns that into a null
                // result.
                return itemList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, entity -> entity));
            }
            return new HashMap<>();
        } catch (Exception e) {
            log.error("获取商品主数据信息异常");
            log.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * 校验收货地址
     *
     * @param dto
     */
    private void verifyAddressInfo(Map<String, Object> dto) {
        // Fields are checked in order: detail address, province, city. Only the first missing one
        // is reported.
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
        // Returns true only when both warehouses exist, have a type, and both types are TCBJ_B.
        // The out warehouse is not queried if the in warehouse fails.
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
     * Each detail line becomes a check item whose target inventory is the line quantity. An empty
     * list is rejected before any remote call.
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
            // The failure message lists the per-item reasons returned by the check.
            throw new BizException("-1", "渠道仓供货仓库存校验失败：" + getMsg(respDto.getItems()));
        }
    }

    /**
     * Joins the non-blank reasons, each followed by ";". For example, reasons "a", "" and "b" give
     * "a;b;". An empty list gives a fixed text, and all-blank reasons give "".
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
        // Throws instead of returning null, so a returned warehouse always has a non-blank type.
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

    @Override
    public void fhAllotOrderAdd(FhAllotOrderReqDto dto) {
        log.info("新增分货单入参：{}", JSON.toJSONString(dto));
        // Validation and the inventory check both run before any transfer order is created.
        EasTransferOrderReqDto easTransferOrderDetailReqDto = checkFhAllotAndConvertDto(dto);
        // 校验库存
        checkInventory(easTransferOrderDetailReqDto);
        // 根据调拨单业务类型
        switch (CsPcpBusinessTypeEnum.getByCode(easTransferOrderDetailReqDto.getAllotType())) {
            case INTERNAL_ALLOT:
            case INTERNAL_EXPORT_DEAL:
            case INTERNAL_DEAL:
            case INTERNAL_DEAL_RETURN:
            case SALE_RETURN_INTERNAL_DEAL:
                log.info("分货调拨或分货交易");
                RestResponseHelper.extractData(transferOrderApi.easAddTransferOrder(easTransferOrderDetailReqDto));
                break;
            case ROUTE_INTERNAL_ALLOT:
            case ROUTE_INTERNAL_DEAL:
                log.info("在途分货调拨或者在途分货交易");
                RestResponseHelper.extractData(transferOrderApi.easAddRouterTransferOrder(easTransferOrderDetailReqDto));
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
        EasTransferOrderReqDto easTransferOrderDetailReqDto = new EasTransferOrderReqDto();
        // 以第一行明细的调出仓、调入仓作为整单的仓库
        FhAllotOrderDetailDto detailDto = dto.getItemList().get(0);
        DgLogicWarehousePageReqDto inQueryDto = new DgLogicWarehousePageReqDto();
        inQueryDto.setWarehouseCodes(Lists.newArrayList(detailDto.getIssueWarehouse(), detailDto.getReceiptWarehouse()));
        List<DgLogicWarehouseDto> logicWarehouseDtoList = RestResponseHelper.extractData(dgLogicWarehouseApi.queryList(inQueryDto));
        // Null entries are dropped. If a warehouse code repeats, the later entry wins, so toMap
        // does not throw.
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

        boolean routeType = false;
        List<String> errorMsg = new ArrayList<>();
        // With identical codes, all other checks are skipped, including the physical warehouse
        // lookup.
        if (issueWarehouse.equals(receiptWarehouse)) {
            errorMsg.add(("调出仓和调入仓不能相同"));
        } else {
            if (issueWarehouseDto == null) {
                errorMsg.add("调出仓 [" + issueWarehouse + "] 不存在");
            } else if (!CsLogicWarehouseStatusEnum.ENABLE.getCode().equals(issueWarehouseDto.getWarehouseStatus())) {
                errorMsg.add("调出仓 [" + issueWarehouse + "] 未启用");
            } else if (issueWarehouseDto.getWarehouseClassify().equals("in_transit")) {
                // Only allot types "311" and "STO" may ship from an in-transit warehouse. That
                // sets routeType, which then requires an in-transit receipt warehouse and selects
                // a ROUTE_ business type below.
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
            CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
            queryDto.setWarehouseCodeList(Lists.newArrayList(receiptWarehouse, issueWarehouse));
            List<CsRelWarehouseRespDto> csRelWarehouseRespDtoList = RestResponseHelper.extractData(csRelWarehouseApi.queryList(queryDto));
            // 如果csRelWarehouseRespDtoList为空，则表示找不到对应的物理仓信息
            if (CollectionUtils.isEmpty(csRelWarehouseRespDtoList)) {
                errorMsg.add("找不到对应的物理仓信息");
            }
            // If a warehouse code repeats, the first record is kept.
            Map<String, CsRelWarehouseRespDto> collect = csRelWarehouseRespDtoList.stream().collect(Collectors.toMap(CsRelWarehouseRespDto::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            CsRelWarehouseRespDto inRelWarehouseRespDto = collect.get(receiptWarehouse);
            if (ObjectUtil.isEmpty(inRelWarehouseRespDto)) {
                errorMsg.add(receiptWarehouse + "，找不到对应的物理仓信息");
            }
            CsRelWarehouseRespDto outRelWarehouseRespDto = collect.get(issueWarehouse);
            if (ObjectUtil.isEmpty(outRelWarehouseRespDto)) {
                errorMsg.add(issueWarehouse + "，找不到对应的物理仓信息");
            }
            // "Z11" skips the same-physical-warehouse rule. Other types need both logical
            // warehouses to share one ref warehouse code. The check runs only when both records
            // were found, so a missing record is reported once, above.
            if (!dto.getAllotType().equals("Z11") && inRelWarehouseRespDto != null && outRelWarehouseRespDto != null
                    && !inRelWarehouseRespDto.getRefWarehouseCode().equals(outRelWarehouseRespDto.getRefWarehouseCode())) {
                errorMsg.add("调出仓和调入仓为不同物理仓");
            }
        }
        // Errors are collected rather than thrown one by one, so the caller sees every problem at
        // once. The message is the list's toString, e.g. "[调出仓 [A] 不存在, 调入仓 [B] 未启用]".
        AssertUtil.isTrue(errorMsg.isEmpty(), errorMsg.toString());
        log.info("判断单据是否为在途内部交易");
        // "Z11" and "Z13" never reach here with routeType true, because an in-transit issue
        // warehouse is rejected for them above. Any other code fails here, but only after the
        // warehouse checks pass.
        switch (dto.getAllotType()) {
            case "311":
                easTransferOrderDetailReqDto.setAllotType(routeType ? CsPcpBusinessTypeEnum.ROUTE_INTERNAL_ALLOT.getCode() : CsPcpBusinessTypeEnum.INTERNAL_ALLOT.getCode());
                break;
            case "STO":
                easTransferOrderDetailReqDto.setAllotType(routeType ? CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode() : CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode());
                break;
            case "Z11":
                easTransferOrderDetailReqDto.setAllotType(CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode());
                break;
            case "Z13":
                easTransferOrderDetailReqDto.setAllotType(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode());
                break;
            default:
                throw new BizException("-1", "分货类型有误");
        }
        easTransferOrderDetailReqDto.setPlatformOrderNo(dto.getExternalNo());
        // Every order built here is tagged with SAP as its source system.
        easTransferOrderDetailReqDto.setSourceSystem(CsSourceSystemEnum.SAP.getCode());
        easTransferOrderDetailReqDto.setOutWarehouseCode(detailDto.getIssueWarehouse());
        easTransferOrderDetailReqDto.setInWarehouseCode(detailDto.getReceiptWarehouse());
        easTransferOrderDetailReqDto.setBizDate(dto.getBizDate());

        // Each row keeps its own warehouses on the line. Material becomes the long code and
        // baseQty the quantity.
        List<EasTransferOrderDetailReqDto> itemDetailList = dto.getItemList().stream().map(d -> {
            EasTransferOrderDetailReqDto item = new EasTransferOrderDetailReqDto();
            item.setLongCode(d.getMaterial());
            item.setQuantity(d.getBaseQty());
            item.setOutWarehouseCode(d.getIssueWarehouse());
            item.setInWarehouseCode(d.getReceiptWarehouse());
            item.setBatch(d.getBatch());
            Map<String, String> extensionMap = new HashMap<>();
            extensionMap.put(EASExtendKeyEnum.ENTRY_SEQ.code, detailDto.getExternalItemId());
            item.setExtension(JSON.toJSONString(extensionMap));
            return item;
        }).collect(Collectors.toList());

        easTransferOrderDetailReqDto.setItemDetailList(itemDetailList);
        return easTransferOrderDetailReqDto;
    }

}
