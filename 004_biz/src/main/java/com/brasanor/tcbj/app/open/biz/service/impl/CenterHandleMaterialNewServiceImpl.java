/*
 * Syncs material records, delivered as a JSON array, into the item center. For each record it
 * finds or creates the brand, then updates or creates the item by its code, then updates or
 * creates the SKU keyed by its long code. handle calls buildItem before buildItemSku because
 * buildItem stores the item id on the record, and only the SKU create path reads it. Each record
 * fails on its own without stopping the loop, and the returned list is always empty. Tenant and
 * instance ids for new brands, items and SKUs come from the shared RequestBaseData.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.MaterialNewDto;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.item.api.IItemSycnExtApi;
import com.brasanor.yundt.cube.center.item.api.base.IBrandApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.IPropApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IPropQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 物料信息处理
 */
@Service("CenterHandleMaterialNewServiceImpl")
public class CenterHandleMaterialNewServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleMaterialNewServiceImpl.class);

    @Resource
    private IBrandQueryApi brandQueryApi;

    @Resource
    private IItemQueryApi iItemQueryApi;

    @Resource
    private IPropQueryApi propQueryApi;

    /**
     * Supplies the tenant and instance ids written onto every newly created brand, item and SKU.
     */
    @Resource
    private RequestBaseData requestBaseData;

    @Resource
    private IPropApi propApi;

    @Resource
    private IItemSycnExtApi iItemSycnExtApi;

    @Resource
    private IItemApi iItemApi;

    @Resource
    private IItemSkuQueryApi iItemSkuQueryApi;

    @Resource
    private IItemSkuApi iItemSkuApi;

    @Autowired
    private IUnitQueryApi unitQueryApi;

    @Resource
    private IBrandApi brandApi;


    @Override
    public String getModelType() {
        return ModelCodeEnum.NEW_MATERIAL.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {

        List<DataDistributeRespDto> dataDistributeRespDtoList = Lists.newArrayList();

        logger.info("同步物料数据：{}",JSON.toJSONString(modelInfoReqDto));

        // A payload with no elements returns at the empty check below without touching the item
        // center.
        List<MaterialNewDto> materialNewDtoList = JSONObject.parseArray(modelInfoReqDto.getDataStr(), MaterialNewDto.class);

        if (CollectionUtils.isEmpty(materialNewDtoList)){
            logger.info("同步物料数据结束：无数据");
            return dataDistributeRespDtoList;
        }
        // These counters feed only the summary log; the caller gets no per-record result.
        int success = 0;
        int fail = 0;
        for (MaterialNewDto material : materialNewDtoList){
            try {
                logger.info("处理商品：{}",JSON.toJSONString(material));
                // The request-level creator and updater are copied onto each record so that
                // getBrand, buildItem and the SKU update can read them from the record.
                material.setCreatePerson(modelInfoReqDto.getCreatePerson());
                material.setUpdatePerson(modelInfoReqDto.getUpdatePerson());

                // Order matters: the item id set here is what a newly created SKU is attached to.
                Long itemId = buildItem(material);
                material.setItemId(itemId);
                buildItemSku(material);
                success++;
            }catch (Exception e){
                fail++;
                logger.info("同步商品失败：{}",JSON.toJSONString(material));
                logger.error(e.getMessage(),e);
                e.printStackTrace();
            }

        }
        logger.info("同步物料数据结束，本次同步总计：{}，成功：{}，失败：{}",materialNewDtoList.size(),success,fail);
        return dataDistributeRespDtoList;
    }

    /**
     * Returns the id of the item matching the material code: the existing id after modifying it,
     * or the id returned by addItem for a new item.
     */
    private Long buildItem(MaterialNewDto material){
        logger.info("构建商品信息：{}",JSON.toJSONString(material));
        ItemChangeApplyDto changApply = new ItemChangeApplyDto();

        // 查询商品是否存在
        ItemRespDto itemRespDto = RestResponseHelper.extractData(iItemQueryApi.queryByItemCode(material.getCode()));
        logger.info("查询商品信息：{}", JSON.toJSONString(itemRespDto));

        // 查询品牌
        BrandRespDto brand = getBrand(material);

        // Both the response and its id must be non-empty; a response without an id falls through
        // to creation.
        if (ObjectUtil.isNotEmpty(itemRespDto) && ObjectUtil.isNotEmpty(itemRespDto.getId())){
            //已存在
            ItemReqDto itemReqDto = new ItemReqDto();
            itemReqDto.setName(material.getName());
            itemReqDto.setId(itemRespDto.getId());
            itemReqDto.setBrandId(brand.getId());
            itemReqDto.setBrand(brand.getName());
            itemReqDto.setAttrs(assembleAttr(material));
            itemReqDto.setUpdatePerson(material.getUpdatePerson());
            itemReqDto.setSubType(getType(material));

            logger.info("更新商品：{}", JSON.toJSONString(itemReqDto));
            // The update path passes the sales channel through extFields, while the create path
            // below uses setSaleChannel.
            Map<String, Object> extFields = new HashMap<>();
            extFields.put("saleChannel","smallB");
            itemReqDto.setExtFields(extFields);
            iItemApi.modifyItem(itemReqDto);
            return itemRespDto.getId();
        }

        changApply.setBrandId(brand.getId());
        changApply.setBrand(brand.getName());
        changApply.setStatus(0);
        changApply.setItemCode(material.getCode());
        changApply.setItemName(material.getName());
        changApply.setDisplayName(material.getName());
        // This directory id is the same one assembleAttr writes into backDirList.
        changApply.setDirId(1288630386802423099L);
        changApply.setDirName("默认类目");
        changApply.setLongCode(material.getLongCode());
        // type is fixed at 1, while subType varies with the material type through getType.
        changApply.setType(1);
        changApply.setSubType(getType(material));
        changApply.setAttrs(assembleAttr(material));
        changApply.setSellerId(0L);
        changApply.setCreatePerson(material.getCreatePerson());
        changApply.setDosageForm(material.getFormulation());
        changApply.setTenantId(requestBaseData.getTenantId());
        changApply.setInstanceId(requestBaseData.getInstanceId());

        logger.info("=================> 新增商品入参 : {}", JSONObject.toJSONString(changApply));
        changApply.setSaleChannel("smallB");
        Long id = iItemApi.addItem(changApply).getData();
        // A missing id becomes a BizException, which handle counts as a failed record.
        if (ObjectUtil.isEmpty(id)) {
            logger.info("创建商品失败：{}", JSON.toJSONString(changApply));
            throw new BizException("-1", "创建商品失败");
        }
        return id;

    }

    /**
     * Looks up SKUs by long code. If one exists, it updates the first match; otherwise it creates
     * a SKU under material.getItemId() with two fixed prices.
     */
    private void buildItemSku(MaterialNewDto material){
        logger.info("构建商品SKU：{}",JSON.toJSONString(material));
        ItemBundleReqDto itemBundleReqDto = new ItemBundleReqDto();

        // 查询商品sku是否存在
        List<ItemSkuRespDto> skuRespDtos = iItemSkuQueryApi.queryBySkuCode(Lists.newArrayList(material.getLongCode())).getData();
        logger.info("查询商品sku信息：{}", JSONObject.toJSONString(skuRespDtos));

        if (CollectionUtil.isNotEmpty(skuRespDtos)){
            //已存在
            ItemSkuRespDto itemSkuRespDto = skuRespDtos.get(0);
            // A match without an id returns normally, so handle still counts this record as a
            // success.
            if (ObjectUtils.isEmpty(itemSkuRespDto.getId())){
                logger.error("查询商品sku信息异常，没有返回ID");
                return;
            }
            ItemBundleReqDto itemBundle= new ItemBundleReqDto();
            itemBundle.setId(itemSkuRespDto.getId());
            itemBundle.setBarCode(material.getBrandCode());
            // Empty weights stay null. Otherwise the text is parsed as a double, so "1.25" gives
            // 1.25, while non-numeric text throws and fails the record.
            itemBundle.setGrossWeight(StringUtils.isEmpty(material.getGrossWeight()) ? null : BigDecimal.valueOf(Double.parseDouble(material.getGrossWeight())));
            itemBundle.setNetWeight(StringUtils.isEmpty(material.getNetWeight()) ? null : BigDecimal.valueOf(Double.parseDouble(material.getNetWeight())));
            // The cast truncates a fractional pack size: "2.9" gives 2.
            itemBundle.setMinPackage(StringUtils.isEmpty(material.getMinPackNum()) ? null : (int) Double.parseDouble(material.getMinPackNum()));
            // The key matches the "默认" property name that assembleAttr uses for the model value.
            itemBundle.setAttr("{\"默认\":\""+material.getModel()+"\"}");
            // Becomes the unit id found by name, or null when no unit has that name.
            itemBundle.setUnit(createItemUnit(material.getBaseUnit()));
            itemBundle.setUpdatePerson(material.getUpdatePerson());
            List<ItemBundleReqDto> list = new ArrayList<>();
            list.add(itemBundle);
            logger.info("更新商品sku入参：{}", JSON.toJSONString(list));
            iItemSkuApi.modifyItemSku(list);
        }else {

            itemBundleReqDto.setItemId(material.getItemId());
            itemBundleReqDto.setBarCode(material.getBrandCode());
            itemBundleReqDto.setVolumeUnit(material.getVolume());
            itemBundleReqDto.setGrossWeight(StringUtils.isEmpty(material.getGrossWeight()) ? null : BigDecimal.valueOf(Double.parseDouble(material.getGrossWeight())));
            itemBundleReqDto.setNetWeight(StringUtils.isEmpty(material.getNetWeight()) ? null : BigDecimal.valueOf(Double.parseDouble(material.getNetWeight())));
            itemBundleReqDto.setMinPackage(StringUtils.isEmpty(material.getMinPackNum()) ? null : (int) Double.parseDouble(material.getMinPackNum()));
            itemBundleReqDto.setAttr("{\"默认\":\""+material.getModel()+"\"}");
            itemBundleReqDto.setUnit(createItemUnit(material.getBaseUnit()));
            // Only the create path defaults the minimum package to 1; the update path leaves it
            // null when the input is empty.
            if (itemBundleReqDto.getMinPackage() == null) {
                itemBundleReqDto.setMinPackage(1);
            }

            // The long code becomes the SKU code, which is the value queryBySkuCode searches at
            // the top of this method, so a later sync of the same record takes the update path.
            itemBundleReqDto.setCargoCode(material.getLongCode());
            itemBundleReqDto.setCode(material.getLongCode());
            itemBundleReqDto.setCreatePerson("系统用户");
            itemBundleReqDto.setTenantId(requestBaseData.getTenantId());
            itemBundleReqDto.setInstanceId(requestBaseData.getInstanceId());

            logger.info("=================> 新增商品sku入参 : {}", JSONObject.toJSONString(itemBundleReqDto));
            // Two price entries, PRICE and RETAIL_PRICE, are both set to 99999.90 yuan, whatever
            // the input record says.
            List<ItemPriceReqDto> prices = Lists.newArrayList();
            ItemPriceReqDto itemPriceReqDto = new ItemPriceReqDto();
            itemPriceReqDto.setName("划线价");
            itemPriceReqDto.setCurrency("元");
            itemPriceReqDto.setPrice(new BigDecimal("99999.90"));
            itemPriceReqDto.setPriceType("PRICE");
            prices.add(itemPriceReqDto);

            itemPriceReqDto = new ItemPriceReqDto();
            itemPriceReqDto.setName("售价");
            itemPriceReqDto.setCurrency("元");
            itemPriceReqDto.setPrice(new BigDecimal("99999.90"));
            itemPriceReqDto.setPriceType("RETAIL_PRICE");
            prices.add(itemPriceReqDto);

            itemBundleReqDto.setPrices(prices);

            iItemSkuApi.addItemSku(Lists.newArrayList(itemBundleReqDto));
        }

    }

    /**
     * 查询品牌是否存在，不存在则创建
     */
    private BrandRespDto getBrand(MaterialNewDto material){
        // Searches by brand code (filter {"code":"<brandCode>"}, page 1, size 10) and returns the
        // first hit. Otherwise it creates an enabled brand (status 1) and returns a DTO built
        // locally from the new id and the input code and name.
        Long id = null;
        String filter = "{\"code\":\"" + material.getBrandCode() + "\"}";
        PageInfo<BrandRespDto> dtoPageInfo = brandQueryApi.queryByPage(filter, 1, 10).getData();
        logger.info("查询品牌信息：{}", JSONObject.toJSONString(dtoPageInfo.getList()));
        if (!CollectionUtil.isEmpty(dtoPageInfo.getList())){
            return dtoPageInfo.getList().get(0);
        }else {
            // 创建品牌
            TagReqDto.BrandReqDto brandReqDto = new TagReqDto.BrandReqDto();
            brandReqDto.setCode(material.getBrandCode());
            brandReqDto.setName(material.getBrandName());
            brandReqDto.setStatus(1);
            brandReqDto.setCreatePerson(material.getCreatePerson());
            brandReqDto.setTenantId(requestBaseData.getTenantId());
            brandReqDto.setInstanceId(requestBaseData.getInstanceId());

            id = brandApi.addBrand(brandReqDto).getData();

            // The returned DTO is assembled here rather than re-queried, so it carries only id,
            // code and name.
            BrandRespDto brandRespDto = new BrandRespDto();
            brandRespDto.setId(id);
            brandRespDto.setCode(material.getBrandCode());
            brandRespDto.setName(material.getBrandName());
            return brandRespDto;
        }
    }

    /**
     * Maps PRODUCT to 1, GIFT to 2 and MATERIAL to 3; any other value also maps to 1. A null type
     * makes the string switch throw NullPointerException, which fails the record.
     */
    private Integer getType(MaterialNewDto materialNewDto){
        switch (materialNewDto.getType()){
            case "PRODUCT":
                return 1;
            case "MATERIAL":
                return 3;
            case "GIFT":
                return 2;
            default:
                return 1;
        }
    }

    /**
     * An empty model yields "" for attrs. Otherwise the model is registered as a value of the
     * fixed property and embedded in a JSON string. For model "A1" the result is
     * {"backDirList":[1288630386802423099],"propList":[{"extFields":{},"id":1291088791304623272,"name":"默认","propValueList":["A1"]}]}.
     */
    private String  assembleAttr(MaterialNewDto materialNewDto){

        String fmodle = materialNewDto.getModel();

        if (StringUtils.isEmpty(fmodle)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"backDirList\":[1288630386802423099],\"propList\":[{\"extFields\":{},\"id\":1291088791304623272,");
        ItemProValue itemProValue = new ItemProValue();
        itemProValue.setName(fmodle);
        itemProValue.setPropNameId(1291088791304623272L);
        // The property value is registered on every call, for updates and creates alike, and the
        // call's result is ignored.
        iItemSycnExtApi.addProValue(itemProValue);
        String name = "\"name\":\"默认\",";
        String propValueList = "\"propValueList\":[\""+fmodle+"\"]}]}";
        stringBuilder.append(name);
        stringBuilder.append(propValueList);
        logger.info("组装属性：{}",JSONObject.toJSONString(stringBuilder.toString()));
        return stringBuilder.toString();
    }

    /**
     * Queries units with the filter {"name":"<unitName>"} (page 1, size 10) and returns the first
     * match's id as a string. For example, "box" returns that unit's id, and a name with no match
     * returns null.
     */
    private String createItemUnit(String unitName){
        Map<String, String> map = new HashMap<>();
        map.put("name", unitName);
        PageInfo<UnitRespDto> pageInfo = unitQueryApi.queryByPage(JSONObject.toJSONString(map), 1, 10).getData();
        List<UnitRespDto> list = pageInfo.getList();
        if (CollectionUtil.isNotEmpty(list)) {
            return list.get(0).getId().toString();
        }
        return null;
    }


}
