/*
 * Takes one SAP material master record, checks it, and writes it into the item center in four
 * steps that handle runs in a fixed order: item, SKU, extend record, then outbound MQ messages.
 * The item step yields the item id that the SKU and extend steps attach to, so it has to run
 * first. Each write step looks up the stored record by the material code MATNR and either modifies
 * the first match or creates a new record. Tenant and instance ids come from the shared
 * RequestBaseData bean. Only material types ZFIN, ZSFG and ZGEN get past the filter; any other
 * type is logged and dropped before anything is written.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.UpdateItemDto;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.tcbj.center.openapi.api.enums.SapProductInfoEnum;
import com.brasanor.yundt.cube.center.item.api.IItemExtendApi;
import com.brasanor.yundt.cube.center.item.api.IPcpItemApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 中心处理数据分发-商品-物料主数据
 */
@Service
public class SapCenterHandleProductInfoServiceImpl implements ISapCenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(SapCenterHandleProductInfoServiceImpl.class);


    /**
     * Item writer: sapSaveItem calls modifyItem when the long code already exists and addItem
     * otherwise, and addItem's response data becomes the item id for the later steps.
     */
    @Resource
    private IItemApi iItemApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    /**
     * SKU writer: takes lists, and each call here passes a single bundle built from the record.
     */
    @Resource
    private IItemSkuApi iItemSkuApi;
    @Resource
    private IItemSkuQueryApi iItemSkuQueryApi;
    @Resource
    private IPcpItemApi pcpItemApi;
    /**
     * Source of the tenant and instance ids that are set on new items, on new SKUs and on extend
     * records in both branches.
     */
    @Resource
    private RequestBaseData requestBaseData;

    /**
     * Resolves the ZBRAND code to a brand id; the id is set only when a brand is found, while the
     * brand code itself is always kept.
     */
    @Resource
    private IBrandQueryApi brandQueryApi;

    /**
     * Used only by the broadcast step, which queries it with the id of each extend row found for
     * the material code.
     */
    @Resource
    private IPcpItemQueryApi iPcpItemQueryApi;

    /**
     * Queried by material code in two places: to choose between update and insert of the extend
     * record, and to collect rows for the broadcast.
     */
    @Resource
    private IItemExtendQueryApi itemExtendQueryApi;

    /**
     * Sends both outbound messages of the broadcast step; only the second send has its failure
     * caught.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private IItemExtendQueryApi iItemExtendQueryApi;

    @Resource
    private IItemExtendApi itemExtendApi;

    /**
     * Turns the MEINS unit code into the unit id stored on the SKU; it is called only when MEINS
     * is non-blank.
     */
    @Autowired
    private IUnitQueryApi unitQueryApi;

    /**
     * Returns the model type this handler reports through ISapCenterHandleService, taken from
     * SapModelTypeEnum.MATERIAL2.
     */
    @Override
    public String getModelType() {
        return SapModelTypeEnum.MATERIAL2.getValue();
    }

    @Override
    public void handle(Map<String, Object> map) {
        logger.info("sap-ocs 产品信息主数据-数据分发:{}", JSON.toJSONString(map));

        // Each Assert here fails the call with code 1000001 and its own message, so nothing is
        // written when a required value is missing.
        Assert.isTrue(ObjectUtils.isNotEmpty(map), "1000001", "SAP数据同步-map 为空!");
        Map dataMap = JSONUtil.toBean(map.get(SapProductInfoEnum.HEADER.getCode()).toString(), Map.class);
        // 检验必填属性
        Assert.isTrue(ObjectUtils.isNotEmpty(dataMap), "1000001", "SAP数据同步-dataMap 为空!");

        // All later steps call toString on MATNR, MAKTX, BISMT and MTART without null checks, so
        // these four checks are what keep those calls from failing halfway through the writes.
        Assert.isTrue(ObjectUtils.isNotEmpty(dataMap.get(SapProductInfoEnum.MATNR.getCode())), "1000001", "SAP数据同步-MATNR 物料编码 为空!");
        Assert.isTrue(ObjectUtils.isNotEmpty(dataMap.get(SapProductInfoEnum.MAKTX.getCode())), "1000001", "SAP数据同步-MAKTX  物料名称 为空!");
        Assert.isTrue(ObjectUtils.isNotEmpty(dataMap.get(SapProductInfoEnum.BISMT.getCode())), "1000001", "SAP数据同步-BISMT 旧编码 为空!");
        Assert.isTrue(ObjectUtils.isNotEmpty(dataMap.get(SapProductInfoEnum.MTART.getCode())), "1000001", "SAP数据同步-MTART  物料类型为空!");


        // 只处理物料类型 ZFIN / ZSFG / ZGEN
        List<String> filters = Arrays.asList("ZFIN", "ZSFG", "ZGEN");

        // For example, an MTART of ZHAL is logged with the whole input map and the method returns
        // without touching the item, SKU or extend record.
        if (!filters.contains(dataMap.get(SapProductInfoEnum.MTART.getCode()).toString())) {
            logger.info("syncDataFormSap->syncDataFormSapProductInfo同步商品信息,物料类型非 ZFIN  ZSFG ZGEN  跳过。。。同步商品信息:{}", JSONUtil.toJsonStr(map));
            return;
        }
        // 商品信息落库 itemId   sapSaveItem
        Long itemId = sapSaveItem(dataMap);
        // At this point the item exists in the item center; a failure in any later step leaves it
        // written, because the steps are separate remote calls with no rollback here.
        logger.info("sap-ocs 产品信息主数据-数据分发 sapSaveItem  itemId:{},产品编码:{}", itemId, dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());
        // 商品Sku信息落库
        sapSaveItemSku(dataMap, itemId);
        logger.info("sap-ocs 产品信息主数据-数据分发 sapSaveItemExtend  itemId:{},产品编码:{}", itemId, dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());

        // 同步商品扩展表
        sapSaveItemExtend(dataMap, itemId);
        // The broadcast runs after the extend save, so the extend lookup inside it can find the
        // record that was just created or updated for this code.
        logger.info("sap-ocs 产品信息主数据-数据分发 broadcastToOtherSystems  itemId:{},产品编码:{}", itemId, dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());
        // 广播同步商品消息，供其他中心更新商品名称等信息
        broadcastToOtherSystems(dataMap);


    }

    /**
     * Loads the extend rows for MATNR; when one exists it is copied and updated, otherwise a new
     * extend record is built from scratch. Both branches fill the same fields, and optional fields
     * are set only when the map holds a non-empty value. Dimensions, volume and weights go through
     * BigDecimal and the two ratios through Long.parseLong, so a non-numeric value throws
     * NumberFormatException after the item and SKU are already saved.
     */
    private void sapSaveItemExtend(Map dataMap, Long itemId) {

        ItemExtendReqDto saveItemExtendReqDto = new ItemExtendReqDto();
        // 根据商品编码查询商品扩展信息
        ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
        itemExtendReqDto.setItemCodeList(Arrays.asList(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString()));
        List<ItemExtendRespDto> dbItemExtendRespDto = RestResponseHelper.extractData(itemExtendQueryApi.queryParam(itemExtendReqDto));
        if (CollectionUtils.isNotEmpty(dbItemExtendRespDto)) {
            // When several rows share the material code, only the first one is updated.
            ItemExtendRespDto itemExtend = dbItemExtendRespDto.get(0);
            saveItemExtendReqDto.setId(itemExtend.getId());
            // 值拷贝
            BeanUtils.copyProperties(itemExtend, saveItemExtendReqDto);
            // The item id from sapSaveItem replaces the copied one, which ties the extend record
            // to the item this call just handled.
            saveItemExtendReqDto.setItemId(itemId);
            saveItemExtendReqDto.setItemCode(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());

            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZBARCODE.getCode()))) {
                saveItemExtendReqDto.setBarCode(dataMap.get(SapProductInfoEnum.ZBARCODE.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.MAKTX.getCode()))) {
                saveItemExtendReqDto.setItemName(dataMap.get(SapProductInfoEnum.MAKTX.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_LG_B.getCode()))) {
                // The string is kept exactly as sent; "12.50" becomes a BigDecimal with scale 2,
                // while an empty string never gets here because of the check above.
                saveItemExtendReqDto.setLength(new BigDecimal(dataMap.get(SapProductInfoEnum.ZPKG_LG_B.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_HG_B.getCode()))) {
                saveItemExtendReqDto.setHeight(new BigDecimal(dataMap.get(SapProductInfoEnum.ZPKG_HG_B.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_WD_B.getCode()))) {
                saveItemExtendReqDto.setWidth(new BigDecimal(dataMap.get(SapProductInfoEnum.ZPKG_WD_B.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZMIN_VOL.getCode()))) {
                saveItemExtendReqDto.setVolume(new BigDecimal(dataMap.get(SapProductInfoEnum.ZMIN_VOL.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()))) {
                saveItemExtendReqDto.setGrossWeight(new BigDecimal(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()))) {
                saveItemExtendReqDto.setNetWeight(new BigDecimal(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_RT_B.getCode()))) {
                // Ratios must be whole numbers: "24" gives 24, and "24.0" throws
                // NumberFormatException.
                saveItemExtendReqDto.setBigRatio(Long.parseLong(dataMap.get(SapProductInfoEnum.ZPKG_RT_B.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_RT_M.getCode()))) {
                saveItemExtendReqDto.setMiddleRatio(Long.parseLong(dataMap.get(SapProductInfoEnum.ZPKG_RT_M.getCode()).toString()));
            }
            // The small ratio is set to 1 on every save, whatever the record holds.
            saveItemExtendReqDto.setSmallRatio(1L);
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZSEC_CODE.getCode()))) {
                saveItemExtendReqDto.setSecurityCode(dataMap.get(SapProductInfoEnum.ZSEC_CODE.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZSHELF_LF.getCode()))) {
                saveItemExtendReqDto.setExpirationDate(dataMap.get(SapProductInfoEnum.ZSHELF_LF.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.BZTXT.getCode()))) {
                saveItemExtendReqDto.setSpecs(dataMap.get(SapProductInfoEnum.BZTXT.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.BZTXT.getCode()))) {
                saveItemExtendReqDto.setSpecContent(dataMap.get(SapProductInfoEnum.BZTXT.getCode()).toString());
            }

            // Set after the copy, so the ids from RequestBaseData replace any tenant or instance
            // values read from the stored row.
            saveItemExtendReqDto.setInstanceId(requestBaseData.getInstanceId());
            saveItemExtendReqDto.setTenantId(requestBaseData.getTenantId());
            // 修改单个扩展数据
            itemExtendApi.modifyItemExtend(saveItemExtendReqDto);
        } else {

            // No stored row to copy from, so every field that the SAP record leaves out stays at
            // the DTO default.
            saveItemExtendReqDto.setItemId(itemId);
            saveItemExtendReqDto.setItemCode(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());

            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZBARCODE.getCode()))) {
                saveItemExtendReqDto.setBarCode(dataMap.get(SapProductInfoEnum.ZBARCODE.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.MAKTX.getCode()))) {
                saveItemExtendReqDto.setItemName(dataMap.get(SapProductInfoEnum.MAKTX.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_LG_B.getCode()))) {
                saveItemExtendReqDto.setLength(new BigDecimal(dataMap.get(SapProductInfoEnum.ZPKG_LG_B.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_HG_B.getCode()))) {
                saveItemExtendReqDto.setHeight(new BigDecimal(dataMap.get(SapProductInfoEnum.ZPKG_HG_B.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_WD_B.getCode()))) {
                saveItemExtendReqDto.setWidth(new BigDecimal(dataMap.get(SapProductInfoEnum.ZPKG_WD_B.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZMIN_VOL.getCode()))) {
                saveItemExtendReqDto.setVolume(new BigDecimal(dataMap.get(SapProductInfoEnum.ZMIN_VOL.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()))) {
                saveItemExtendReqDto.setGrossWeight(new BigDecimal(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()))) {
                saveItemExtendReqDto.setNetWeight(new BigDecimal(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_RT_B.getCode()))) {
                saveItemExtendReqDto.setBigRatio(Long.parseLong(dataMap.get(SapProductInfoEnum.ZPKG_RT_B.getCode()).toString()));
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPKG_RT_M.getCode()))) {
                saveItemExtendReqDto.setMiddleRatio(Long.parseLong(dataMap.get(SapProductInfoEnum.ZPKG_RT_M.getCode()).toString()));
            }
            saveItemExtendReqDto.setSmallRatio(1L);
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZSEC_CODE.getCode()))) {
                saveItemExtendReqDto.setSecurityCode(dataMap.get(SapProductInfoEnum.ZSEC_CODE.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZSHELF_LF.getCode()))) {
                saveItemExtendReqDto.setExpirationDate(dataMap.get(SapProductInfoEnum.ZSHELF_LF.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.BZTXT.getCode()))) {
                saveItemExtendReqDto.setSpecs(dataMap.get(SapProductInfoEnum.BZTXT.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.BZTXT.getCode()))) {
                saveItemExtendReqDto.setSpecContent(dataMap.get(SapProductInfoEnum.BZTXT.getCode()).toString());
            }

            saveItemExtendReqDto.setInstanceId(requestBaseData.getInstanceId());
            saveItemExtendReqDto.setTenantId(requestBaseData.getTenantId());
            itemExtendApi.addItemExtend(saveItemExtendReqDto);
        }

    }


    /**
     * Builds a list with exactly one entry, the material code and name, and then sends two
     * messages. The first message carries the PCP item records found for that code and is sent
     * only when at least one is found. The second message always carries the code and name list
     * and is published on PCP_PUBLIC_SYNC_ITEM.
     */
    private void broadcastToOtherSystems(Map dataMap) {
        // 广播同步到其他中心
        List<PcpItemRespDto> pcpItemRespDtoList = new ArrayList<>();

        List<UpdateItemDto> updateItemDtoList = new ArrayList<>();
        UpdateItemDto updateItemDto = new UpdateItemDto();
        updateItemDto.setCode(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());
        updateItemDto.setName(dataMap.get(SapProductInfoEnum.MAKTX.getCode()).toString());
        updateItemDtoList.add(updateItemDto);

        if (CollectionUtil.isNotEmpty(updateItemDtoList)) {
            // 根据商品编码，查询商品扩展信息
            ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
            List<String> itemCodeList = updateItemDtoList.stream().map(UpdateItemDto::getCode).collect(Collectors.toList());
            itemExtendReqDto.setItemCodeList(itemCodeList);
            // Runs after sapSaveItemExtend, so for a code that reached this point the query
            // normally returns the row saved a moment earlier.
            List<ItemExtendRespDto> itemExtendRespDtos = RestResponseHelper.extractData(itemExtendQueryApi.queryParam(itemExtendReqDto));
            logger.info("SapCenterHandleProductInfoServiceImpl 同步商品查询到数据:{}", JSON.toJSONString(itemExtendRespDtos));

            for (ItemExtendRespDto dto : itemExtendRespDtos) {
                // The extend row's id is passed as the primary key of the PCP item query, and rows
                // without an id are skipped.
                if (dto.getId() != null) {
                    PcpItemRespDto pcpItemRespDto = RestResponseHelper.extractData(iPcpItemQueryApi.queryByPrimaryKey(dto.getId()));
                    pcpItemRespDtoList.add(pcpItemRespDto);
                }
            }

            // This send is not wrapped in a try block, so a failure here propagates out of handle
            // after all writes are done and before the publish below.
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(pcpItemRespDtoList)) {

                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(pcpItemRespDtoList));
                commonsMqService.sendSingleMessage("PRODUCT_INFORMATION_RECEIVING_LOG", messageVo);
            }

            logger.info("广播同步商品消息，供其他中心更新商品名称等信息：{}", JSON.toJSONString(updateItemDtoList));
            // A failure to publish is logged and swallowed, so handle still returns normally once
            // the data is saved.
            try {
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(updateItemDtoList));
                commonsMqService.publishMessage("PCP_PUBLIC_SYNC_ITEM",messageVo);
            } catch (Exception e) {
                logger.error("广播同步商品消息，供其他中心更新商品名称等信息异常");
                logger.error(e.getMessage(), e);
            }
        }

    }

    // 商品sku 信息
    private void sapSaveItemSku(Map dataMap, Long itemId) {
        // Looks up the SKU whose code equals MATNR. An existing SKU is copied and gets a new name,
        // an optional barcode, a new attr and a new unit. Otherwise a SKU is created under the
        // item id, with codes, defaults and two prices.
        ItemBundleReqDto itemBundleReqDto = new ItemBundleReqDto();
        List<ItemSkuRespDto> skuRespDtos = iItemSkuQueryApi.queryBySkuCode(Lists.newArrayList(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString())).getData();
        logger.info("SapCenterHandleProductInfoServiceImpl 查询商品sku信息:{}", JSONObject.toJSONString(skuRespDtos));
        if (CollectionUtil.isNotEmpty(skuRespDtos)) {
            logger.info("SapCenterHandleProductInfoServiceImpl 商品sku已存在！code:{}", dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());
            // Only the first SKU found for the code is updated.
            ItemSkuRespDto itemSkuRespDto = skuRespDtos.get(0);
            // The copy keeps stored values such as prices and codes, because the update branch
            // never sets them again.
            BeanUtils.copyProperties(itemSkuRespDto, itemBundleReqDto);
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZBARCODE.getCode()))) {
                itemBundleReqDto.setBarCode(dataMap.get(SapProductInfoEnum.ZBARCODE.getCode()).toString().toString());
            }
            itemBundleReqDto.setName(dataMap.get(SapProductInfoEnum.MAKTX.getCode()).toString());
            itemBundleReqDto.setId(itemSkuRespDto.getId());

            // Both values start empty, so a record without MEINS skips the unit lookup and a
            // record without MSEHL still gets an attr entry with an empty value.
            String unitCode = "";
            String unitName = "";
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.MEINS.getCode()))) {
                unitCode = dataMap.get(SapProductInfoEnum.MEINS.getCode()).toString();
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.MSEHL.getCode()))) {
                unitName = dataMap.get(SapProductInfoEnum.MSEHL.getCode()).toString();
            }
            // The unit name is placed into a one-key JSON string; MSEHL "盒" gives {"默认":"盒"}, and
            // a missing MSEHL gives {"默认":""}.
            itemBundleReqDto.setAttr("{\"默认\":\"" + unitName + "\"}");
            if (StringUtils.isNotBlank(unitCode)) {
                UnitRespDto unitRespDto = unitQueryApi.queryByCode(unitCode).getData();
                // When no unit matches the code, the unit copied from the stored SKU is left as it
                // was.
                if (ObjectUtil.isNotEmpty(unitRespDto)) {
                    itemBundleReqDto.setUnit(unitRespDto.getId().toString());
                }
            }

            List<ItemBundleReqDto> bundleReqDtos = Lists.newArrayList();
            bundleReqDtos.add(itemBundleReqDto);

            iItemSkuApi.modifyItemSku(bundleReqDtos);

        } else {
            // Links the new SKU to the item created or found by sapSaveItem, which is why that
            // step runs first.
            itemBundleReqDto.setItemId(itemId);
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZBARCODE.getCode()))) {
                itemBundleReqDto.setBarCode(dataMap.get(SapProductInfoEnum.ZBARCODE.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZMIN_VOL.getCode()))) {
                itemBundleReqDto.setVolumeUnit(dataMap.get(SapProductInfoEnum.ZMIN_VOL.getCode()).toString());
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()))) {
                itemBundleReqDto.setGrossWeight(new BigDecimal(dataMap.get(SapProductInfoEnum.ZMIN_WGT.getCode()).toString()));
            }

            String unitCode = "";
            String unitName = "";
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.MEINS.getCode()))) {
                unitCode = dataMap.get(SapProductInfoEnum.MEINS.getCode()).toString();
            }
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.MSEHL.getCode()))) {
                unitName = dataMap.get(SapProductInfoEnum.MSEHL.getCode()).toString();
            }
            // Built the same way as in the update branch, so an existing SKU and a new SKU end up
            // with the same attr format.
            itemBundleReqDto.setAttr("{\"默认\":\"" + unitName + "\"}");

            if (StringUtils.isNotBlank(unitCode)) {
                UnitRespDto unitRespDto = unitQueryApi.queryByCode(unitCode).getData();
                // On this path a missing unit match leaves the SKU with no unit set.
                if (ObjectUtil.isNotEmpty(unitRespDto)) {
                    itemBundleReqDto.setUnit(unitRespDto.getId().toString());
                }
            }

            itemBundleReqDto.setName(dataMap.get(SapProductInfoEnum.MAKTX.getCode()).toString());


            // Both the SKU code and the cargo code are set to MATNR, which is the value
            // queryBySkuCode searches by above, so the next record for this material takes the
            // update branch.
            itemBundleReqDto.setMinPackage(1);
            itemBundleReqDto.setCargoCode(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());
            itemBundleReqDto.setCode(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());
            itemBundleReqDto.setCreatePerson("SAP");
            itemBundleReqDto.setTenantId(requestBaseData.getTenantId());
            itemBundleReqDto.setInstanceId(requestBaseData.getInstanceId());

            // Each new SKU gets two price entries with the same fixed amount, one of type PRICE
            // and one of type RETAIL_PRICE; the update branch never changes prices.
            List<ItemPriceReqDto> prices = Lists.newArrayList();
            ItemPriceReqDto itemPriceReqDto = new ItemPriceReqDto();
            itemPriceReqDto.setName("划线价");
            itemPriceReqDto.setCurrency("元");
            itemPriceReqDto.setPrice(new BigDecimal("99999.9"));
            itemPriceReqDto.setPriceType("PRICE");
            prices.add(itemPriceReqDto);
            itemPriceReqDto = new ItemPriceReqDto();
            itemPriceReqDto.setName("售价");
            itemPriceReqDto.setCurrency("元");
            itemPriceReqDto.setPrice(new BigDecimal("99999.9"));
            itemPriceReqDto.setPriceType("RETAIL_PRICE");
            prices.add(itemPriceReqDto);
            itemBundleReqDto.setPrices(prices);
            logger.info("SapCenterHandleProductInfoServiceImpl =================> 新增商品sku入参 : {}",JSONObject.toJSONString(itemBundleReqDto));

            // Sent as a one-element list, like the update call above.
            iItemSkuApi.addItemSku(Lists.newArrayList(itemBundleReqDto));
        }

    }

    // 商品信息保存
    private Long sapSaveItem(Map dataMap) {
        // Finds the item by long code equal to MATNR. An existing item is modified in place and
        // then its PCP item is modified by long code. Otherwise a new item is added from an
        // ItemChangeApplyDto. The returned id comes either from the first match or from addItem's
        // response data, and the SKU and extend steps both depend on it.
        Long itemId = null;
        List<ItemRespDto> itemRespDtoList = itemQueryApi.queryByItemLongCodes(Lists.newArrayList(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString())).getData();
        if (CollectionUtils.isNotEmpty(itemRespDtoList)) {
            ItemReqDto itemReqDto = new ItemReqDto();
            // When several items share the long code, the first one's id is used for the update
            // and is also returned.
            itemId = itemRespDtoList.get(0).getId();
            itemReqDto.setId(itemId);
            itemReqDto.setLongCode(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());
            // BISMT is required by handle, so this toString cannot see a null.
            itemReqDto.setOldLongCode(dataMap.get(SapProductInfoEnum.BISMT.getCode()).toString());
            // 解析到 商品表。
            itemReqDto.setName(dataMap.get(SapProductInfoEnum.MAKTX.getCode()).toString());
            // The brand code is stored even when the lookup finds no brand; in that case brandId
            // is left unset.
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZBRAND.getCode()))) {
                itemReqDto.setBrand(dataMap.get(SapProductInfoEnum.ZBRAND.getCode()).toString());

                BrandRespDto brandRespDto = brandQueryApi.queryCode(dataMap.get(SapProductInfoEnum.ZBRAND.getCode()).toString()).getData();
                if (ObjectUtils.isNotEmpty(brandRespDto)) {
                    itemReqDto.setBrandId(brandRespDto.getId());
                }

            }
            // The update branch sets only the id, codes, name, brand and updater, and leaves the
            // category, type and subtype as they are.
            itemReqDto.setUpdatePerson("SAP");


            iItemApi.modifyItem(itemReqDto);


            // 修改商品扩展信息
            PcpItemReqDto pcpItemReqDto = new PcpItemReqDto();
            pcpItemReqDto.setLongCode(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());
            // The PCP request carries only the long code.
            pcpItemApi.modifyPcpItem(pcpItemReqDto);
        } else {
            ItemChangeApplyDto changApply = new ItemChangeApplyDto();

            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZBRAND.getCode()))) {
                changApply.setBrand(dataMap.get(SapProductInfoEnum.ZBRAND.getCode()).toString());
                BrandRespDto brandRespDto = brandQueryApi.queryCode(dataMap.get(SapProductInfoEnum.ZBRAND.getCode()).toString()).getData();
                if (ObjectUtils.isNotEmpty(brandRespDto)) {
                    changApply.setBrandId(brandRespDto.getId());
                }


            }
            // New items are created with status 2, and the update branch never sets a status.
            changApply.setStatus(2);


            changApply.setLongCode(dataMap.get(SapProductInfoEnum.MATNR.getCode()).toString());


            changApply.setOldLongCode(dataMap.get(SapProductInfoEnum.BISMT.getCode()).toString());

            // 商品中文名
            changApply.setItemName(dataMap.get(SapProductInfoEnum.MAKTX.getCode()).toString());

            // 商品名称
            changApply.setDisplayName(dataMap.get(SapProductInfoEnum.MAKTX.getCode()).toString());

            //关联类目
            changApply.setDirId(1288630386802423099L);
            // Every new item goes under the same fixed category id and this category name; the
            // update branch never sets a category.
            changApply.setDirName("默认类目");
            // 商品类型
            changApply.setType(1);
            // 商品子类型
            String materialType = dataMap.get(SapProductInfoEnum.MTART.getCode()).toString();
            // Since handle has already filtered MTART, exactly one of these three checks matches:
            // ZFIN gives 1, ZSFG gives 4 and ZGEN gives 3.
            if (StringUtils.isNotBlank(materialType)) {
                if ("ZFIN".equals(materialType)) {
                    changApply.setSubType(1);
                }

                if ("ZSFG".equals(materialType)) {
                    changApply.setSubType(4);
                }
                if ("ZGEN".equals(materialType)) {
                    changApply.setSubType(3);
                }

            }


            // ZPRD_TYPE is optional on the new-item path; when it is absent the subtype from
            // MTART is kept. Existing items never read it.
            String productType = ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZPRD_TYPE.getCode()))
                    ? dataMap.get(SapProductInfoEnum.ZPRD_TYPE.getCode()).toString() : "";
            // ZPRD_TYPE is checked after MTART and wins over it; for example, MTART ZFIN with
            // ZPRD_TYPE "15" ends with subtype 2, while ZPRD_TYPE "16" keeps subtype 1.
            if (StringUtils.isNotBlank(productType)) {
                if ("14".equals(productType) || "15".equals(productType)) {
                    changApply.setSubType(2);
                }
            }



            // 自定义字段（保存到自定义字段表）
            changApply.setAttrs("");

            // New items get seller id 0 and an empty attrs string, with creator and updater both
            // set to SAP.
            changApply.setSellerId(0L);


            changApply.setCreatePerson("SAP");
            changApply.setUpdatePerson("SAP");

            // The dosage form is optional and is only set on new items; the update branch does not
            // send it.
            if (ObjectUtil.isNotEmpty(dataMap.get(SapProductInfoEnum.ZDOS_FORM.getCode()))) {
                changApply.setDosageForm(dataMap.get(SapProductInfoEnum.ZDOS_FORM.getCode()).toString());
            }

            changApply.setTenantId(requestBaseData.getTenantId());
            changApply.setInstanceId(requestBaseData.getInstanceId());
            logger.info("sapSaveItem iItemApi.addItem  商品信息changApply:{}", JSONUtil.toJsonStr(changApply));
            // The id comes straight from the response data, and the SKU and extend steps attach to
            // it.
            itemId = iItemApi.addItem(changApply).getData();

        }
        // Holds either the existing item's id or the new one's, depending on which branch ran.
        return itemId;
    }
}
