/*
 * Handles the product-price model type. productPricePropertyConvert turns the map's priceList
 * array of SAP condition records into typed price DTOs. handle then validates each record, looks
 * up every item whose item code matches the record's material number, and sets that item's
 * recommend price to the record's KBETR value unchanged. Unlike the material-price handler, no
 * currency filter or 1.13 factor is applied, and only the recommend price is sent.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.SapMaterialPriceListDto;
import com.brasanor.tcbj.app.open.biz.dto.SapMaterialPriceReqDto;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.yundt.cube.center.item.api.IItemExtendApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SapCenterHandleProductPriceServiceImpl implements ISapCenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(SapCenterHandleProductPriceServiceImpl.class);

    @Resource
    private IItemExtendQueryApi iItemExtendQueryApi;

    @Resource
    private IItemExtendApi itemExtendApi;

    @Override
    public String getModelType() {
        return SapModelTypeEnum.PRODUCTPRICE.getValue();
    }

    @Override
    public void handle(Map<String, Object> map) {
        logger.info("sap-ocs 产品价格信息主数据-数据分发:{}",JSONUtil.toJsonStr(map));
        // Throws with code 1000001 when the map is null or empty.
        Assert.isTrue(ObjectUtils.isNotEmpty(map), "1000001", "SAP数据同步-map 为空!");
        SapMaterialPriceListDto cmdDto = this.productPricePropertyConvert(map);
        if(CollectionUtils.isNotEmpty(cmdDto.getPriceList())){
            for (SapMaterialPriceReqDto item : cmdDto.getPriceList()) {
                // A record without a material number or price fails the whole call. Records before
                // it have already been written, so the run is not all-or-nothing.
                if (ObjectUtils.isNotEmpty(item)) {
                    Assert.isTrue(StringUtils.isNotBlank(item.getMaterialNum()), "1000001", "SAP数据同步" +
                            " 商品价格-MATNR 物料编码 为空!");
                    Assert.isTrue(ObjectUtils.isNotEmpty(item.getPrice()), "1000001", "SAP数据同步" +
                            " 商品价格 -KBETR  价格 为空!");
                }
                // 商品基础资料
                ItemExtendReqDto itemExtendReq = new ItemExtendReqDto();
                itemExtendReq.setItemCode(item.getMaterialNum());
                // The lookup may return several items for one code. Each one gets its own
                // modifyPrice call, and an empty result leaves nothing changed for that record.
                List<ItemExtendRespDto> itemExtendRespDtos = RestResponseHelper.extractData(iItemExtendQueryApi.queryParam(itemExtendReq));
                if (CollectionUtils.isNotEmpty(itemExtendRespDtos)) {
                    for (ItemExtendRespDto itemDto: itemExtendRespDtos) {
                        // 推荐零售价格
                        ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
                        itemExtendReqDto.setItemCode(itemDto.getItemCode());
                        // Only the record's material number and price are used here; condition
                        // type, org, channel, currency and the validity dates are read but not
                        // consulted.
                        itemExtendReqDto.setRecommendPrice(item.getPrice());
                        itemExtendApi.modifyPrice(itemExtendReqDto);
                    }
                }
            }
        }
    }

    /**
     * Builds the DTO list from the map's priceList array, one DTO per element and in array order.
     * A null or empty map, or an empty array, yields an empty list rather than null.
     */
    private SapMaterialPriceListDto productPricePropertyConvert(Map map) {
        SapMaterialPriceListDto respDto = new SapMaterialPriceListDto();
        List<SapMaterialPriceReqDto> priceList = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(map)) {
            JSONArray item =  JSONUtil.parseArray(map.get("priceList"));
            if (CollectionUtils.isNotEmpty(item)) {
                for (int i = 0; i < item.size(); i++) {
                    JSONObject jsonObject = item.getJSONObject(i);
                    SapMaterialPriceReqDto priceSyncCmd = new SapMaterialPriceReqDto();
                    // Every SAP field is copied only when present and non-empty, so a missing key
                    // leaves the DTO property null rather than failing.
                    if(ObjectUtil.isNotEmpty(jsonObject.get("KSCHL"))){
                        priceSyncCmd.setConditionType(jsonObject.get("KSCHL").toString());
                    }
                    if(ObjectUtil.isNotEmpty(jsonObject.get("VKORG"))){
                        priceSyncCmd.setOrgCode(jsonObject.get("VKORG").toString());
                    }
                    if(ObjectUtil.isNotEmpty(jsonObject.get("VTWEG"))){
                        priceSyncCmd.setDistChannel(jsonObject.get("VTWEG").toString());
                    }
                    if(ObjectUtil.isNotEmpty(jsonObject.get("MATNR"))){
                        priceSyncCmd.setMaterialNum(jsonObject.get("MATNR").toString());
                    }
                    if(ObjectUtil.isNotEmpty(jsonObject.get("KBETR"))){
                        // KBETR goes through its string form into BigDecimal. Text that is not a
                        // number throws NumberFormatException.
                        priceSyncCmd.setPrice(new BigDecimal(jsonObject.get("KBETR").toString()));
                    }
                    if(ObjectUtil.isNotEmpty(jsonObject.get("DATAB"))) {
                        // DATAB, DATBI and CreationDate are parsed with hutool's
                        // DateUtil.parseDate, which throws on text it cannot read as a date.
                        Date startDt = DateUtil.parseDate(jsonObject.get("DATAB").toString());
                        priceSyncCmd.setStartDt(startDt);
                    }
                    if(ObjectUtil.isNotEmpty(jsonObject.get("DATBI"))) {
                        Date endDt = DateUtil.parseDate(jsonObject.get("DATBI").toString());
                        priceSyncCmd.setEndDt(endDt);
                    }
                    if(ObjectUtil.isNotEmpty(jsonObject.get("CreationDate"))) {
                        Date createDt = DateUtil.parseDate(jsonObject.get("CreationDate").toString());
                        priceSyncCmd.setCreateDt(createDt);
                    }
                    if(ObjectUtil.isNotEmpty(jsonObject.get("KONWA"))){
                        priceSyncCmd.setCurrency(jsonObject.get("KONWA").toString());
                    }
                    priceList.add(priceSyncCmd);
                }
            }
        }
        respDto.setPriceList(priceList);
        return respDto;
    }
}
