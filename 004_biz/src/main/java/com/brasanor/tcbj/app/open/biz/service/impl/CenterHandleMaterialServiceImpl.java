/*
 * Processes batches of material master data. handle parses a JSON array of records and gives each
 * record its own async task. That task creates or updates the item through createItem, which may
 * also create the brand, and then creates or updates its SKU through createItemSku, which may also
 * create the unit. Each record yields one response entry, in input order, holding success or the
 * exception message. Records that finish are collected as code/name pairs. After every task is
 * joined, the matching physical-item records are sent to one queue and the pairs are broadcast on
 * a topic.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.ISellerSkuPriceService;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.UpdateItemDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.tcbj.center.openapi.api.exception.ItemEnum;
import com.brasanor.yundt.cube.center.item.api.IItemSycnExtApi;
import com.brasanor.yundt.cube.center.item.api.IPcpItemApi;
import com.brasanor.yundt.cube.center.item.api.base.IBrandApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.IPropApi;
import com.brasanor.yundt.cube.center.item.api.base.IUnitApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IPropQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("centerHandleMaterialServiceImpl")
public class CenterHandleMaterialServiceImpl implements ICenterHandleService {

    /**
     * Shared by the worker threads started in handle, so log lines from different records can
     * interleave.
     */
    private static Logger logger = LoggerFactory.getLogger(CenterHandleMaterialServiceImpl.class);
    @Resource
    private IItemApi iItemApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemSkuApi iItemSkuApi;

    @Resource
    private IItemSkuQueryApi iItemSkuQueryApi;

    @Resource
    private IPropQueryApi propQueryApi;

    @Resource
    private IItemSycnExtApi iItemSycnExtApi;

    @Resource
    private IBrandApi brandApi;

    @Resource
    private IBrandQueryApi brandQueryApi;

    /**
     * Supplies the tenant id and instance id stamped on every brand, unit, item and SKU this class
     * creates.
     */
    @Resource
    private RequestBaseData requestBaseData;

    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;

    @Resource
    private IPropApi propApi;

    @Resource
    private IPcpItemApi pcpItemApi;

    @Autowired
    private DataDistributeDas dataDistributeDas;

    @Autowired
    private IUnitQueryApi unitQueryApi;

    @Resource
    private IUnitApi unitApi;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private IPcpItemQueryApi iPcpItemQueryApi;
    @Resource
    private IItemExtendQueryApi itemExtendQueryApi;

    @Override
    public String getModelType() {
        // The MATERIAL constant's name, i.e. the string "MATERIAL".
        return ModelCodeEnum.MATERIAL.name();
    }

    /**
     * 功能描述: 物料数据分发，创建或更新商品及sku
     */
    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("物料数据分发:{}", JSONObject.toJSONString(modelInfoReqDto));
        List<UpdateItemDto> updateItemDtoList = new ArrayList<>();
        // If dataStr parses to null the Optional is empty and the method returns an empty list
        // without starting any task.
        List<DataDistributeRespDto> respDtos = Optional.ofNullable(JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class))
                .map(list -> {
                    List<CompletableFuture<DataDistributeRespDto>> futures = list.stream()
                            .map(map -> CompletableFuture.supplyAsync(() -> {
                                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                                // The entry starts as success. The reason starts as the item code
                                // and is replaced only when an exception is caught.
                                dataDistributeRespDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
                                dataDistributeRespDto.setReason("商品编码为:" + map.get(ItemEnum.FNUMBER.getCode()));
                                try {
                                    //商品映射表--taskUUID
                                    dataDistributeRespDto.setTask_id(String.valueOf(map.get(ItemEnum.CIDP_TASK_UUID.getCode())));
                                    logger.info("新增商品");
                                    Object fname = map.get(ItemEnum.FNAME.getCode());
                                    logger.info("商品名称为:{}", JSON.toJSONString(fname));
                                    // A record without a name is skipped but still reported as
                                    // success, and it is not added to updateItemDtoList.
                                    if (Objects.isNull(fname)) {
                                        return dataDistributeRespDto;
                                    }
                                    // 创建商品
                                    Long itemId = this.createItem(map);
                                    logger.info("新增商品sku,itemId：{}", itemId);
                                    // 创建商品sku信息
                                    this.createItemSku(map, itemId);
                                    logger.info("================》 新增库存货品入参");
                                    // Reached only if both item and SKU calls returned without
                                    // throwing. buildUpdateItem yields null when code or name is
                                    // blank.
                                    updateItemDtoList.add(this.buildUpdateItem(map));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    logger.info("同步商品报错:{}", e.getMessage());
                                    dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                                    dataDistributeRespDto.setReason(e.getMessage());
                                }
                                return dataDistributeRespDto;
                            })).collect(Collectors.toList());
                    // The futures were first collected into a list so that all tasks start before
                    // any get. Calling get inside the first lazy stream would run records one at a
                    // time.
                    return futures.stream()
                            .map(future -> {
                                try {
                                    return future.get();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                                    dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                                    dataDistributeRespDto.setReason(e.getMessage());
                                    return dataDistributeRespDto;
                                }
                            }).collect(Collectors.toList());
                }).orElse(new ArrayList<>(0));
        // Skipped when no record completed both steps, so a batch of failures sends no messages.
        if (CollectionUtil.isNotEmpty(updateItemDtoList)) {
            // 从实体商品中查询
            List<PcpItemRespDto> pcpItemRespDtoList = new ArrayList<>();
            ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
            // Codes are the FNUMBER values set in buildUpdateItem.
            List<String> codeList = updateItemDtoList.stream().map(UpdateItemDto::getCode).collect(Collectors.toList());
            itemExtendReqDto.setItemCodeList(codeList);
            List<ItemExtendRespDto> itemExtendRespDtos =
                    RestResponseHelper.extractData(itemExtendQueryApi.queryParam(itemExtendReqDto));
            logger.info("同步商品查询到数据:{}", JSON.toJSONString(itemExtendRespDtos));

            // One queryByPrimaryKey call per match whose id is non-null. Matches without an id are
            // dropped.
            for (ItemExtendRespDto itemExtendRespDto : itemExtendRespDtos) {
                if (Objects.nonNull(itemExtendRespDto.getId())) {
                    PcpItemRespDto pcpItemRespDto = RestResponseHelper.extractData(iPcpItemQueryApi.queryByPrimaryKey(itemExtendRespDto.getId()));
                    pcpItemRespDtoList.add(pcpItemRespDto);
                }
            }
            // The queue message is sent only when at least one physical-item record was found, but
            // the topic broadcast below runs either way.
            if (CollectionUtils.isNotEmpty(pcpItemRespDtoList)) {
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(pcpItemRespDtoList));
                // sendSingleMessage is used here and publishMessage below, so the log queue and
                // the sync topic use different delivery calls.
                commonsMqService.sendSingleMessage("PRODUCT_INFORMATION_RECEIVING_LOG", messageVo);
            }
            publicSyncItem(updateItemDtoList);
        }

        return respDtos;
    }

    /**
     * Builds the code/name pair broadcast to other centers. The code is the long code FNUMBER and
     * the name is FNAME.
     */
    private UpdateItemDto buildUpdateItem(Map<String, String> map) {
        UpdateItemDto update = new UpdateItemDto();
        update.setCode(map.get(ItemEnum.FNUMBER.getCode()));
        update.setName(map.get(ItemEnum.FNAME.getCode()));
        // isBlank treats null, empty and whitespace-only values alike, so a name of spaces also
        // yields null.
        if (StringUtils.isBlank(update.getCode()) || StringUtils.isBlank(update.getName())) {
            logger.info("参数异常，名称与编号不能为空");
            return null;
        }
        return update;
    }

    /**
     * 广播商品同步消息，供其他中心更新商品信息
     *
     * @param updateItemDtoList
     */
    private void publicSyncItem(List<UpdateItemDto> updateItemDtoList) {
        logger.info("广播同步商品消息，供其他中心更新商品名称等信息：{}", JSON.toJSONString(updateItemDtoList));
        try {
            MessageVo message = new MessageVo();
            message.setData(JSON.toJSONString(updateItemDtoList));
            commonsMqService.publishMessage("PCP_PUBLIC_SYNC_ITEM", message);
        } catch (Exception e) {
            logger.error("广播同步商品消息，供其他中心更新商品名称等信息异常");
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * 功能描述: 创建商品
     */
    private Long createItem(Map<String, String> map) {
        logger.info("test");
        String fname = map.get(ItemEnum.FNAME.getCode());
        // 商品变更申请
        ItemChangeApplyDto changApply = new ItemChangeApplyDto();
        Long itemId = null;
        String longCode = map.get(ItemEnum.FNUMBER.getCode());
        // getData is read without checking the response, and only the first match is used when
        // several items share the long code.
        List<ItemRespDto> list = itemQueryApi.queryByItemLongCodes(Lists.newArrayList(longCode)).getData();
        logger.info("校验商品信息：{}", JSONObject.toJSONString(list));
        // A match whose id is null falls through to the create branch just as if nothing had been
        // found.
        if (CollectionUtil.isNotEmpty(list) && !Objects.isNull(list.get(0).getId())) {
            // 修改商品
            ItemReqDto itemReqDto = new ItemReqDto();
            itemId = list.get(0).getId();
            itemReqDto.setName(fname);
            itemReqDto.setId(itemId);
            itemReqDto.setUpdatePerson("MDM");
            // Only name, id and updater are set, so other item fields are left to the item
            // service's modify behaviour.
            iItemApi.modifyItem(itemReqDto);
            //修改实体商品
            PcpItemReqDto pcpItemReqDto = new PcpItemReqDto();
            pcpItemReqDto.setExpirationDate(map.get(ItemEnum.FPERIODVALID.getCode()));
            pcpItemReqDto.setExpirationUnit(map.get(ItemEnum.FPERIODVALIDUNIT.getCode()));
            pcpItemReqDto.setCfproducers(map.get(ItemEnum.CFPRODUCERS.getCode()));
            pcpItemReqDto.setLongCode(map.get(ItemEnum.FNUMBER.getCode()));
            // The physical item is addressed by long code, not by itemId, and carries the expiry
            // value and unit plus the producer.
            pcpItemApi.modifyPcpItem(pcpItemReqDto);
            logger.info("查询商品信息已存在！");
        } else {
            // 创建商品
            // 基础信息
            changApply.setBrandId(createBrand(map));
            changApply.setStatus(2);
            // The item code comes from ZNUMBER while the long code comes from FNUMBER, so the two
            // can differ.
            changApply.setItemCode(map.get(ItemEnum.ZNUMBER.getCode()));
            changApply.setItemName(fname);
            logger.info("=================> 新增商品名称 : {}", changApply.getItemName());
            changApply.setDisplayName(changApply.getItemName());
            changApply.setBrand(map.get(ItemEnum.CFPINPAINAME.getCode()));
            changApply.setDirId(1288630386802423099L);
            changApply.setDirName("默认类目");
            changApply.setLongCode(longCode);
            changApply.setType(1);
            // This call comes before the A.A check, so a null product type throws there even for
            // codes that the next check would force to 1.
            changApply.setSubType(this.getItemType(map.get(ItemEnum.FNUMBER_ORDERPRODTYPE.getCode())));
            // Long codes starting with "A.A" are always subtype 1, overriding whatever the product
            // type mapped to. For example, "A.A01" with GIFT ends as 1, not 2.
            if (changApply.getLongCode().startsWith("A.A")) {
                changApply.setSubType(1);
            }
            // Empty string when FMODEL is empty. Otherwise this also registers the spec value as a
            // side effect.
            changApply.setAttrs(this.assembleAttr(map));
            changApply.setSellerId(0L);
            changApply.setCreatePerson("MDM");
            changApply.setUpdatePerson("MDM");
            changApply.setDosageForm(map.get(ItemEnum.CFJIXINGNAME.getCode()));
            changApply.setTenantId(requestBaseData.getTenantId());
            changApply.setInstanceId(requestBaseData.getInstanceId());
            logger.info("新增商品入参 : {}", JSONObject.toJSONString(changApply));
            // The id returned by addItem becomes the item id, and the new SKU is later attached to
            // it.
            itemId = iItemApi.addItem(changApply).getData();
        }
        return itemId;
    }

    /**
     * 功能描述: 创建商品sku
     */
    private void createItemSku(Map<String, String> map, Long itemId) {
        ItemBundleReqDto itemBundleReqDto = new ItemBundleReqDto();
        // 校验商品SKU是否存在
        List<ItemSkuRespDto> itemSkuRespDtoList = iItemSkuQueryApi.queryBySkuCode(Lists.newArrayList(map.get(ItemEnum.FNUMBER.getCode()))).getData();
        logger.info("查询商品sku信息：{}", JSONObject.toJSONString(itemSkuRespDtoList));
        // Only the first SKU found is modified. On this path itemId is not used, so the SKU keeps
        // the item it already belongs to.
        if (CollectionUtil.isNotEmpty(itemSkuRespDtoList)) {
            logger.info("商品sku已存在！");
            //商品sku已存在时，只进行修改操作
            ItemSkuRespDto itemSkuRespDto = itemSkuRespDtoList.get(0);
            // Spring copies every readable property whose name matches a writable one on the
            // request. Later setters then override selected fields.
            BeanUtils.copyProperties(itemSkuRespDto, itemBundleReqDto);
            // An empty barcode is sent as null, not "".
            itemBundleReqDto.setBarCode(StringUtils.isEmpty(map.get(ItemEnum.FBARCODE.getCode())) ? null : map.get(ItemEnum.FBARCODE.getCode()));
            itemBundleReqDto.setName(map.get(ItemEnum.FNAME.getCode()));
            itemBundleReqDto.setId(itemSkuRespDto.getId());
            String fCode = map.get(ItemEnum.FBASEUNIT.getCode());
            String fName = map.get(ItemEnum.FBASEUNITNUM.getCode());
            // Built by concatenation: FBASEUNITNUM "box" gives {"默认":"box"}, and a missing value
            // gives {"默认":"null"}.
            itemBundleReqDto.setAttr("{\"默认\":\"" + fName + "\"}");
            // The unit is resolved or created only when both unit fields are non-blank. Otherwise
            // the unit copied from the existing SKU stays.
            if (StringUtils.isNotBlank(fName) && StringUtils.isNotBlank(fCode)) {
                itemBundleReqDto.setUnit(this.createItemUnit(fCode, fName).toString());
            }
            //商品sku已存在时，只进行修改操作
            List<ItemBundleReqDto> itemBundleReqDtoList = Lists.newArrayList();
            itemBundleReqDtoList.add(itemBundleReqDto);
            iItemSkuApi.modifyItemSku(itemBundleReqDtoList);
        } else {
            // 创建商品sku
            itemBundleReqDto.setItemId(itemId);
            // 条形码
            itemBundleReqDto.setBarCode(StringUtils.isEmpty(map.get(ItemEnum.FBARCODE.getCode())) ? null : map.get(ItemEnum.FBARCODE.getCode()));
            // 体积
            itemBundleReqDto.setVolumeUnit(StringUtils.isEmpty(map.get(ItemEnum.FVOLUME.getCode())) ? null : map.get(ItemEnum.FVOLUME.getCode()));
            //毛重
            itemBundleReqDto.setGrossWeight(StringUtils.isEmpty(map.get(ItemEnum.FGROSSWEIGHT.getCode())) ? null : BigDecimal.valueOf(Double.parseDouble(map.get(ItemEnum.FGROSSWEIGHT.getCode()))));
            //净重
            itemBundleReqDto.setNetWeight(StringUtils.isEmpty(map.get(ItemEnum.FNETWEIGHT.getCode())) ? null : BigDecimal.valueOf(Double.parseDouble(map.get(ItemEnum.FNETWEIGHT.getCode()))));
            //最小包装
            itemBundleReqDto.setMinPackage(StringUtils.isEmpty(map.get(ItemEnum.FNUMBER_MINUNIT.getCode())) ? null : (int) Double.parseDouble(map.get(ItemEnum.FNUMBER_MINUNIT.getCode())));
            // 单位
            String fCode = map.get(ItemEnum.FBASEUNIT.getCode());
            String fName = map.get(ItemEnum.FBASEUNITNUM.getCode());
            // Same attribute format as the modify path.
            itemBundleReqDto.setAttr("{\"默认\":\"" + fName + "\"}");
            if (StringUtils.isNotBlank(fName) && StringUtils.isNotBlank(fCode)) {
                // Holds the unit's id as text, from createItemUnit.
                itemBundleReqDto.setUnit(this.createItemUnit(fCode, fName).toString());
            }
            //名称
            itemBundleReqDto.setName(map.get(ItemEnum.FNAME.getCode()));
            // 最小包装默认为1
            itemBundleReqDto.setMinPackage(1);
            //外部唯一CODE
            itemBundleReqDto.setCargoCode(map.get(ItemEnum.FNUMBER.getCode()));
            //将料号改为商品sku的编码
            itemBundleReqDto.setCode(map.get(ItemEnum.FNUMBER.getCode()));

            itemBundleReqDto.setCreatePerson("系统用户");
            itemBundleReqDto.setTenantId(requestBaseData.getTenantId());
            itemBundleReqDto.setInstanceId(requestBaseData.getInstanceId());
            logger.info("=================> 新增商品sku入参 : {}", JSONObject.toJSONString(itemBundleReqDto));
            // Two price entries, PRICE and RETAIL_PRICE, both set to the same fixed amount in
            // yuan.
            List<ItemPriceReqDto> priceList = Lists.newArrayList();
            ItemPriceReqDto itemPriceReqDto = new ItemPriceReqDto();
            itemPriceReqDto.setName("划线价");
            itemPriceReqDto.setCurrency("元");
            itemPriceReqDto.setPrice(new BigDecimal(99999.9));
            itemPriceReqDto.setPriceType("PRICE");
            priceList.add(itemPriceReqDto);

            itemPriceReqDto = new ItemPriceReqDto();
            itemPriceReqDto.setName("售价");
            itemPriceReqDto.setCurrency("元");
            itemPriceReqDto.setPrice(new BigDecimal(99999.9));
            itemPriceReqDto.setPriceType("RETAIL_PRICE");
            priceList.add(itemPriceReqDto);

            itemBundleReqDto.setPrices(priceList);
            iItemSkuApi.addItemSku(Lists.newArrayList(itemBundleReqDto));
        }
    }

    /**
     * 功能描述: 创建商品品牌信息
     */
    private Long createBrand(Map<String, String> map) {
        Long brandId = null;
        // 校验品牌信息是否存在
        BrandRespDto brandRespDto = brandQueryApi.queryCode(map.get(ItemEnum.CFPINPAIDNUM.getCode())).getData();
        logger.info("查询品牌信息：{}", JSONObject.toJSONString(brandRespDto));
        // Only a null result counts as absent, so an existing brand's name is never updated from
        // the record.
        if (brandRespDto == null) {
            // 创建品牌
            TagReqDto.BrandReqDto brandReqDto = new TagReqDto.BrandReqDto();
            brandReqDto.setCode(map.get(ItemEnum.CFPINPAIDNUM.getCode()));
            brandReqDto.setName(map.get(ItemEnum.CFPINPAINAME.getCode()));
            brandReqDto.setStatus(1);
            brandReqDto.setCreatePerson("系统用户");
            brandReqDto.setTenantId(requestBaseData.getTenantId());
            brandReqDto.setInstanceId(requestBaseData.getInstanceId());
            logger.info("=================> 新增品牌入参 : {}", JSONObject.toJSONString(brandReqDto));
            brandId = brandApi.addBrand(brandReqDto).getData();
            logger.info("=================> 新增品牌id : {}", brandId);
        } else {
            logger.info("=================> 品牌已存在 : {}", brandRespDto.getId());
            brandId = brandRespDto.getId();
        }
        return brandId;
    }

    /**
     * 功能描述:  创建商品单位
     */
    private Long createItemUnit(String fCode, String fName) {
        // The lookup replaces slashes with dots, so "kg/box" is searched as "kg.box", but a
        // created unit is stored with the original "kg/box".
        UnitRespDto unitRespDto = unitQueryApi.queryByCode(fCode.replace("/", ".")).getData();
        if (unitRespDto == null) {
            // 添加商品单位
            UnitReqDto unitReqDto = new UnitReqDto();
            unitReqDto.setCode(fCode);
            unitReqDto.setName(fName);
            unitReqDto.setEnglishName(fName);
            unitReqDto.setType("number");
            unitReqDto.setStatus(1);
            unitReqDto.setCreatePerson("MDM");
            unitReqDto.setTenantId(requestBaseData.getTenantId());
            unitReqDto.setInstanceId(requestBaseData.getInstanceId());
            // Returns whatever id addUnit reports. The caller turns it into text for the SKU's
            // unit field.
            return unitApi.addUnit(unitReqDto).getData();
        }
        return unitRespDto.getId();
    }

    /**
     * 功能描述: 创建商品价格信息
     */
    private void createItemPrice(String longCode) {
        // Hands the long code to the seller SKU price service, which builds the price.
        sellerSkuPriceService.addNewSellerSkuPrice(longCode);
    }

    /**
     * 功能描述: 获取商品类型PRODUCT正常，GIFT促销赠品，MATERIAL原材料
     */
    private Integer getItemType(String productType) {
        // Switching on a null String throws NullPointerException, which handle reports as a failed
        // record.
        switch (productType) {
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
     * 判断对象是否为空
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private boolean isEmpty(Object obj) {
        // Checked first: any object whose toString gives exactly this text counts as empty,
        // whatever its type.
        if (obj.toString().equals("{\"extFields\":{}}")) {
            return true;
        }
        if (null == obj) {
            return true;
        }

        // The remaining checks defer to Hutool by type: char sequences, maps, iterables, iterators
        // and arrays are empty when they have no content.
        if (obj instanceof CharSequence) {
            return StrUtil.isEmpty((CharSequence) obj);
        }
        if (obj instanceof Map) {
            return MapUtil.isEmpty((Map) obj);
        }
        if (obj instanceof Iterable) {
            return IterUtil.isEmpty((Iterable) obj);
        }
        if (obj instanceof Iterator) {
            return IterUtil.isEmpty((Iterator) obj);
        }
        if (ArrayUtil.isArray(obj)) {
            return ArrayUtil.isEmpty(obj);
        }

        // Any other non-null object counts as non-empty.
        return false;
    }

    /**
     * 功能描述: 组装属性
     */
    private String assembleAttr(Map<String, String> map) {
        //规格别名
        String fmodle = map.get(ItemEnum.FMODEL.getCode());
        if (StringUtils.isEmpty(fmodle)) {
            // With no spec alias, no property value is registered and the item gets an empty
            // attribute string.
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"backDirList\":[1288630386802423099],\"propList\":[{\"extFields\":{},\"id\":1291088791304623272,");
        ItemProValue itemProValue = new ItemProValue();
        itemProValue.setName(fmodle);
        itemProValue.setPropNameId(1291088791304623272L);
        // Runs on every non-empty FMODEL, including updates of existing specs, and any exception
        // here fails the record in handle.
        iItemSycnExtApi.addProValue(itemProValue);
        String name = "\"name\":\"默认\",";
        // The value is inserted as is, inside quotes, and the closing brackets end both the
        // property object and the outer object.
        String propValueList = "\"propValueList\":[" +
                "\"" + fmodle + "\"" +
                "]}]}";
        stringBuilder.append(name);
        stringBuilder.append(propValueList);
        logger.info("组装属性：{}", JSONObject.toJSONString(stringBuilder.toString()));
        return stringBuilder.toString();
    }
}
