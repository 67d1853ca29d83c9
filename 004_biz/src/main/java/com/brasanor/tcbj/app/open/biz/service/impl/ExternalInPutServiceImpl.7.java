package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDetailDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Validates external allot orders and turns them into inventory preemption and EAS transfer order
 * requests.
 */
@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    @Resource
    private ILockService lockService;

    @Resource
    private ICsRelWarehouseApi csRelWarehouseApi;

    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;

    @Resource
    private IInventoryCheckApi inventoryCheckApi;

    @Resource
    private IPcpDictQueryApi pcpDictApi;



    /**
     * All orders are validated against the first order's allot type for batch mode, so an empty
     * list throws at dto.get(0); every order also needs at least one detail line.
     */
    private void multiAllotOrderAddVerify(List<AllotOrderDto> dto) {
        boolean specifyBatch = true;

        if(dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode()) || dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode())){
            specifyBatch = false;
        }
        // The lambda below can only capture an effectively final variable, so the flag is copied.
        boolean finalSpecifyBatch = specifyBatch;
        dto.forEach(d -> {
            if(!finalSpecifyBatch){
                log.info("不指定批次校验：{}",d.getSaleCustomerCode());
                // Without batch assignment a SKU may appear on only one line per order, because
                // the order cannot tell two lines of the same SKU apart by batch.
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
                    // Requests sharing the same platform order number run this existence check one
                    // at a time; if the lock cannot be obtained, the request fails instead of
                    // skipping the check.
                    mutex = lockService.lock("ExternalInPutServiceImpl", d.getPlatformOrderNo(), 10);
                    if (null == mutex) {
                        throw new BizException("内部交易退、销售退转内部交易父单号幂等校验失败，获取分布式锁失败");
                    }
                    CsTransferOrderReqDto reqDto = new CsTransferOrderReqDto();
                    reqDto.setPreOrderNo(d.getPlatformOrderNo());
                    List<CsTransferOrderRespDto> list = RestResponseHelper.extractData(csTransferOrderQueryApi.queryTransferOrderList(reqDto));
                    // Only an existing transfer order with a non-blank number counts as a
                    // duplicate; a matching row whose number is blank does not block the request.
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
            String outWarehouseCode = d.getItemDetailList().get(0).getOutWarehouseCode();
            log.info("校验调入仓及调出仓对应的物理仓是否一致：{}，{}",inWarehouseCode,outWarehouseCode);
            CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
            queryDto.setWarehouseCodeList(Lists.newArrayList(inWarehouseCode,outWarehouseCode));
            List<CsRelWarehouseRespDto> csRelWarehouseRespDtoList = RestResponseHelper.extractData(csRelWarehouseApi.queryList(queryDto));
            AssertUtil.isFalse(CollectionUtils.isEmpty(csRelWarehouseRespDtoList),"找不到对应的物理仓信息");
            // If a warehouse code comes back more than once, the first entry is kept; without the
            // merge function toMap would throw on the duplicate key.
            Map<String, CsRelWarehouseRespDto> collect = csRelWarehouseRespDtoList.stream().collect(Collectors.toMap(CsRelWarehouseRespDto::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            CsRelWarehouseRespDto inRelWarehouseRespDto = collect.get(inWarehouseCode);
            AssertUtil.isFalse(ObjectUtil.isEmpty(inRelWarehouseRespDto),inWarehouseCode+"，找不到对应的物理仓信息");
            CsRelWarehouseRespDto outRelWarehouseRespDto = collect.get(outWarehouseCode);
            AssertUtil.isFalse(ObjectUtil.isEmpty(outRelWarehouseRespDto),outWarehouseCode+"，找不到对应的物理仓信息");

            // Both logical warehouses must resolve to the same physical warehouse, compared by
            // refWarehouseCode; a null code on the in side throws NullPointerException here.
            if (!inRelWarehouseRespDto.getRefWarehouseCode().equals(outRelWarehouseRespDto.getRefWarehouseCode())) {
                throw new BizException("调出仓和调入仓为不同物理仓");
            }
        });
    }


    /**
     * 多方调拨相关交易的-渠道仓库存校验
     */
    private void dealVerifyChannelSupplyInventory(List<AllotOrderDto> dto,String type){
        log.info("多方调拨交易渠道供货仓库存校验：{}", JSON.toJSONString(dto));

        // 判断渠道仓库存校验开关是否开启
        boolean ifOpen = Objects.equals("1",Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG","INTERNAL_DEAL_CHANNEL_CHECK").getData()).map(DictDto::getValue).orElse("0"));
        if (!ifOpen) {
            log.info("控制关闭，无需校验");
            return;
        }

        List<AllotOrderDetailDto> itemDetailList = new ArrayList<>();
        // The type must resolve to an enum constant, since a switch on a null enum throws
        // NullPointerException.
        switch (CsPcpBusinessTypeEnum.getByCode(type)){
            case INTERNAL_DEAL:
            case INTERNAL_DEAL_RETURN:
            case ROUTE_INTERNAL_DEAL:
                itemDetailList = dto.stream().map(AllotOrderDto::getItemDetailList).flatMap(Collection::stream).collect(Collectors.toList());
                break;
            // Sale-return conversions check only the first order's lines; the other internal-deal
            // types check the lines of every order.
            case SALE_RETURN_INTERNAL_DEAL:
                itemDetailList = dto.get(0).getItemDetailList() ;
                break;
            // Any other type leaves the list empty, so the check request is still sent with no
            // items.
            default:
                break;
        }

        List<InventoryCheckItem> items = itemDetailList.stream().map(detailDto -> {
            InventoryCheckItem item = new InventoryCheckItem();
            item.setLongCode(detailDto.getSkuCode());
            item.setBatch(detailDto.getBatch());
            item.setTargetInventory(detailDto.getQuantity());
            // Stock is checked in the outbound warehouse, with the line quantity as the amount
            // that must be available.
            item.setLogicWarehouseCode(detailDto.getOutWarehouseCode());
            return item;
        }).collect(Collectors.toList());
        InventoryCheckReqDto checkReqDto = new InventoryCheckReqDto();
        checkReqDto.setItems(items);
        checkReqDto.setCheckType(InventoryCheckReqDto.CheckType.CHANNEL);
        log.info("多方调拨交易渠道供货仓库存校验入参：{}", JSON.toJSONString(checkReqDto));
        InventoryCheckRespDto inventoryCheckRespDto = RestResponseHelper.extractData(inventoryCheckApi.batchCheckForShare(checkReqDto));
        log.info("多方调拨交易渠道供货仓库存校验结果：{}", JSON.toJSONString(inventoryCheckRespDto));
        if (!inventoryCheckRespDto.isCheckResult()) {
            // Failure reasons are joined with ';' and then every ';' becomes a line break, e.g.
            // "A;B" becomes "A\nB"; a ';' inside a reason also becomes a break.
            String msg = inventoryCheckRespDto.getItems().stream().filter(c -> !c.isCheckResult()).map(InventoryCheckItem::getCheckReason).collect(Collectors.joining(";")).replaceAll(";", "\n");
            throw new BizException("-1", "渠道仓供货仓库存校验失败：" + msg);
        }

    }

    private List<CsInventoryOperateReqDto> inventoryOperateListBuild(List<AllotOrderDto> dto,String allotType){
        log.info("批量预占数据构建：{}=={}",JSON.toJSONString(dto),allotType);

        List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = new ArrayList<>();
        dto.forEach(allot -> {
            //单据过滤,如果调拨类型不为空则只处理相关调拨类型做预占
            if(!(StringUtils.isBlank(allotType) || allot.getAllotType().equals(allotType))){
                return;
            }
            CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();
            // Matching fields are copied first, so the explicit setters below take precedence over
            // any copied values.
            BeanUtil.copyProperties(allot,csInventoryOperateReqDto);
            //设置业务参数
            csInventoryOperateReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
            csInventoryOperateReqDto.setSourceNo(allot.getExternalSaleOrderNo());
            csInventoryOperateReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
            csInventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
            csInventoryOperateReqDto.setBusinessType(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode());
            // Each cargo line carries its own batch and outbound warehouse, and the quantity
            // becomes the change amount.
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
     * Builds one EAS transfer order per allot order, taking the warehouses from the first detail
     * line.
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

            // fastjson leaves null map values out by default, so an extension key whose source
            // field is null is absent from the JSON.
            easTransferOrderReqDto.setExtension(JSON.toJSONString(extensionMap));

            List<String> longCodes = allot.getItemDetailList().stream().map(AllotOrderDetailDto::getSkuCode).collect(Collectors.toList());
            // 批量查询商品信息
            Map<String, PcpItemRespDto> map = queryItemInfo(longCodes);
            List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
            allot.getItemDetailList().forEach(item -> {
                EasTransferOrderDetailReqDto easTransferOrderDetailReqDto = new EasTransferOrderDetailReqDto();
                easTransferOrderDetailReqDto.setLongCode(item.getSkuCode());
                easTransferOrderDetailReqDto.setQuantity(item.getQuantity());
                easTransferOrderDetailReqDto.setBatch(item.getBatch());

                // Lines whose SKU has no item info or no volume keep the volume unset instead of
                // getting zero.
                if (ObjectUtil.isNotEmpty(map) && ObjectUtil.isNotEmpty(map.get(item.getSkuCode()))) {
                    PcpItemRespDto pcpItemRespDto = map.get(item.getSkuCode());
                    if (ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                        // Line volume is unit volume times quantity, truncated to 4 decimals, e.g.
                        // 0.12345 × 3 = 0.37035 → 0.3703.
                        easTransferOrderDetailReqDto.setVolume(pcpItemRespDto.getVolume().multiply(item.getQuantity()).setScale(4, RoundingMode.DOWN));
                    }
                }

                //仓单明细扩展参数
                Map<String,Object> itemExtensionMap = new HashMap<>();
                // ENTRY_ID links the line to the purchase order detail and ENTRY_ID2 links it to
                // the sale order detail.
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

                easTransferOrderDetailReqDto.setExtension(JSON.toJSONString(itemExtensionMap));

                itemDetailList.add(easTransferOrderDetailReqDto);
            });
            easTransferOrderReqDto.setItemDetailList(itemDetailList);

            easTransferOrderReqDtoList.add(easTransferOrderReqDto);
        });

        return easTransferOrderReqDtoList;
    }

}
