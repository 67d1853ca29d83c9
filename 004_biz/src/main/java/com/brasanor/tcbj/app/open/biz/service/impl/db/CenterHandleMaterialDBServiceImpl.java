/*
 * Copies material records from a distribution payload into the item center, the brand store and
 * the inventory cargo store. handle parses the JSON array and trims each record's short code. It
 * then loads the existing items for all long codes in one query and processes each record in turn.
 * For each record it creates the item, or renames an existing one, then creates the SKU with its
 * prices and unit, then the cargo. The record map is changed in place as it moves through these
 * steps, and requestBaseData supplies the tenant and instance ids for every create request. The
 * item must exist before its SKU, and cargo is created only right after a new SKU.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.db;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.ISellerSkuPriceService;
import com.brasanor.tcbj.app.open.biz.utils.MaterialDataCompatibilityUtil;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.tcbj.center.openapi.api.exception.DBItemEnum;
import com.brasanor.tcbj.center.openapi.api.exception.ItemEnum;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.inventory.api.ICargoApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.IBrandApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.IPropApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IPropQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.query.IItemExtQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 物料数据分发：新增商品、商品sku、库存货品-数据库
 */
@Service("centerHandleMaterialDBServiceImpl")
public class CenterHandleMaterialDBServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleMaterialDBServiceImpl.class);

    @Resource
    private IItemApi iItemApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IItemSkuApi iItemSkuApi;
    @Resource
    private IItemSkuQueryApi iItemSkuQueryApi;
    @Resource
    private IBrandApi brandApi;
    @Resource
    private IBrandQueryApi brandQueryApi;
    /**
     * Source of the tenant id and instance id stamped on every brand, item, SKU, cargo and
     * property create request built here.
     */
    @Resource
    private RequestBaseData requestBaseData;
    @Resource
    private ICargoApi cargoApi;
    @Resource
    private ICargoQueryApi cargoQueryApi;

    /**
     * Used only by createItemPrice.
     */
    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;


    @Resource
    private IPropApi propApi;

    @Resource
    private IPropQueryApi propQueryApi;

    /**
     * Reads brand data for jointBrand through the dynamic data source named on that method.
     */
    @Autowired
    private DataDistributeDas dataDistributeDas;

    @Autowired
    private IUnitQueryApi unitQueryApi;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;


    /**
     * Reports the model code this handler serves.
     */
    @Override
    public String getModelType() {
        return ModelCodeEnum.MP_CX_AWK_PRODUCT.name();
    }


    /**
     * 处理当前模型数据
     *
     * @param modelInfoReqDto
     */
    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("物料数据分发:{}", JSONObject.toJSONString(modelInfoReqDto));
        logger.info("handle物料数据分发数据：{}", JSON.toJSONString(modelInfoReqDto));
        List<DataDistributeRespDto> responseList = new ArrayList<>();
        // The payload string is parsed as a JSON array of maps. Values keep the types the JSON
        // parser produced, so fields declared as String may hold numbers at runtime, which is why
        // later steps test value types with instanceof.
        List<java.util.Map> list = JSONObject.parseArray(modelInfoReqDto.getDataStr(), java.util.Map.class);
        DataDistributeRespDto dataDistributeRespDto = null;

        List<String> itemCodes = Lists.newArrayList();

        // First pass over the records: normalize the short code and collect every long code, so
        // items can be looked up in one batch before any record is processed.
        for (java.util.Map<String, String> map : list) {
            String longCode = map.get(DBItemEnum.ZNUMBER.getCode());

            // Only the part after the last dot is kept, for example "A.B.1001" becomes "1001". It
            // is written back into the map, so createItem later reads the trimmed code.
            if (longCode.contains(".")) {
                longCode = longCode.substring(longCode.lastIndexOf(".") + 1);
                logger.info("截前取串：{} ，  截取后字符串：{}", map.get(DBItemEnum.ZNUMBER.getCode()), longCode);
                map.put(DBItemEnum.ZNUMBER.getCode(), longCode);
            }
            itemCodes.add(map.get(DBItemEnum.FNUMBER.getCode()));
        }

        //根据编码查询本地库商品信息
        Map<String, ItemRespDto> itemMap = new HashMap<>();


        // This is reached only when the payload array is empty, because a code is added for every
        // record even if that code is null.
        if (CollectionUtil.isEmpty(itemCodes)) {
            logger.info("物料同步没有商品编码");
            return new ArrayList<>();
        } else {
            //查询商品
            List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemExtQueryApi.queryByItemLongCodes(itemCodes));
            if (CollectionUtil.isNotEmpty(itemRespDtos)) {
                // Items are keyed by long code. When two items share a long code, the merge
                // function keeps the first one.
                itemMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getLongCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        // type and reason are shared by all records. They start as success, and any failed record
        // switches type to failure and overwrites reason with its own message.
        String type = DataDistributeRespEnum.SUCCESS.getCode();
        String reason = DataDistributeRespEnum.SUCCESS.getValue();
        // The sync user code is placed in the logging MDC and the service context before the loop,
        // so it is set for every create call below. Neither value is cleared in this method.
        MDC.put("yes.req.userCode", "csp-sync");
        ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
        // Second pass, one response object per record. Only the last one is returned.
        for (java.util.Map<String, String> map : list) {
            dataDistributeRespDto = new DataDistributeRespDto();
            try {

                // Compatibility processing runs here, after the first pass. The trimming of the
                // short code and the collected long codes therefore come from the raw record.
                MaterialDataCompatibilityUtil.processCompatibility(map);
                logger.info("处理map：{}", JSON.toJSONString(map));

                dataDistributeRespDto.setTask_id(map.get(ModelCodeEnum.CIDP_TASK_UUID.name()));
                //创建商品信息
                logger.info("================》 新增商品");
                // The item has to come first because createItemSku needs the item id, whether it
                // was newly created or already existed.
                Long itemId = this.createItem(map, itemMap);
                dataDistributeRespDto.setItemId(itemId);
                //创建商品sku
                logger.info("================》 新增商品sku, itemId：{}", itemId);
                this.createItemSku(map, itemId);



            } catch (Exception e) {
                // Any exception from one record is logged and recorded, and the loop goes on with
                // the next record. Work already done for the failed record is not undone.
                logger.info(e.getMessage(), e);
                type = DataDistributeRespEnum.FAILURE.getCode();
                reason = e.getMessage();
            }
        }
        // After the loop the response object belongs to the last record. Its type is failure if
        // any record failed, and its reason is the message of the last failure.
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        responseList.add(dataDistributeRespDto);
        return responseList;
    }


    /**
     * 新增商品，已存在时只更新名称
     *
     * @param map
     * @return
     */
    private Long createItem(java.util.Map<String, String> map, Map<String, ItemRespDto> itemMap) {
        logger.info("大BcreateItem");
        ItemChangeApplyDto changApply = new ItemChangeApplyDto();
        Long id = null;
        //判断商品编码在库中是否已存在
        String longCode = map.get(DBItemEnum.FNUMBER.getCode());

        // Existence is decided only from the batch-loaded map, keyed by the record's long code, so
        // an item created earlier in the same payload is not seen here.
        ItemRespDto itemRespDto = itemMap.get(longCode);

        logger.info("校验商品信息：{}", JSONObject.toJSONString(itemRespDto));
        // A new item is created when no match exists or the match has no id.
        if (Objects.isNull(itemRespDto) || Objects.isNull(itemRespDto.getId())) {
            //品牌数据处理-没有则新增
            changApply.setBrandId(this.createBrand(map));
            String itemLongCode = map.get(DBItemEnum.FNUMBER.getCode());

            //商品状态
            String status = map.get(DBItemEnum.MATERIAL_STATUS.getCode());
            // "Active" maps to status 1 and "Inactive" to status 2. Any other value, including
            // null, leaves the status unset.
            if (Objects.equals(status, "Active")) {
                changApply.setStatus(1);
            } else if (Objects.equals(status, "Inactive")) {
                changApply.setStatus(2);
            }

            //编码
            changApply.setItemCode(map.get(DBItemEnum.ZNUMBER.getCode()));
            //名称
            changApply.setItemName(map.get(DBItemEnum.FNAME.getCode()));
            logger.info("=================> 新增商品名称 : {}", changApply.getItemName());
            //别名
            changApply.setDisplayName(changApply.getItemName());
            //品牌
            changApply.setBrand(map.get(DBItemEnum.CFPINPAINAME.getCode()));
            //类目ID
            changApply.setDirId(1288630386802423099L);
            //类目名称
            changApply.setDirName("默认类目");
            //商品长编码
            changApply.setLongCode(itemLongCode);

            //根据组织编码获取组织id
            String orgCode = map.get(DBItemEnum.ORGID.getCode()); //组织编码
            // The organization code is resolved to an id through the organization service, and
            // only the first match is used. With no code or no match, the organization id stays
            // unset.
            if (StringUtils.isNotEmpty(orgCode)) {
                // 获取组织详情:根据编码查询组织详情
                List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(bizOrganizationQueryApi.getOrganizations(Lists.newArrayList(orgCode)));
                Optional.ofNullable(organizationDtos).filter(CollUtil::isNotEmpty).ifPresent(r -> {
                    OrganizationDto organizationDto = organizationDtos.get(0);
                    changApply.setOrganizationId(organizationDto.getId());
                });
            }

            //默认普通商品
            changApply.setType(1);
            // The item type is always 1. The subtype comes from the order product type through
            // getItemType, which defaults to 1.
            changApply.setSubType(this.getItemType(map.get(DBItemEnum.ORDERPRODTYPE.getCode()))); //商品子类型，1:普通商品；2:赠品；3:物料

            //商品规格
            String prop = map.get(DBItemEnum.PRODSPEC.getCode());
            // Attributes start from a fixed JSON template holding one property with a preset
            // value.
            JSONObject parsed = JSONObject.parseObject("{\"backDirList\":[1288630386802423099],\"propList\":[{\"extFields\":{},\"id\":1291137844393797633,\"name\":\"默认\",\"propValueList\":[\"100个/箱\"]}]}\n"
            );
            // The PRODSPEC value is put under a top-level propValueList key. The template's own
            // propList entry keeps its preset value.
            parsed.put("propValueList", Lists.newArrayList(prop));
            changApply.setAttrs(parsed.toJSONString());
            // New items are created with seller 0 and the sync user as the creator.
            changApply.setSellerId(0L); //商家
            changApply.setCreatePerson("csp-sync");
            changApply.setTenantId(requestBaseData.getTenantId()); //租户id
            changApply.setInstanceId(requestBaseData.getInstanceId()); //实例id

            changApply.setDosageForm(map.get(DBItemEnum.USETYPE.getCode()));

            //拓展字段存储 产品类型代码、产品线
            JSONObject jsonObject = new JSONObject();
            // The product type code and product line are saved as a JSON object in the extension
            // field. Missing values are simply left out of that object.
            jsonObject.put("PRODNUM", map.get(DBItemEnum.PRODNUM.getCode()));
            jsonObject.put("PRODLINE", map.get(DBItemEnum.PRODLINE.getCode()));
            changApply.setExtension(JSONObject.toJSONString(jsonObject));


            logger.info("=================> 新增商品入参 : {}", JSONObject.toJSONString(changApply));
            // The new item id is the data field of the add response.
            id = iItemApi.addItem(changApply).getData();


        } else {
            //商品已存在，更新名称
            ItemReqDto itemReqDto = new ItemReqDto();
            // For an existing item only the name is updated from the record. Brand, status,
            // attributes and the other fields in the record are not applied.
            id = itemRespDto.getId();
            itemReqDto.setName(map.get(DBItemEnum.FNAME.getCode())); //修改商品名称

            itemReqDto.setId(id);
            iItemApi.modifyItem(itemReqDto);

            logger.info("查询商品信息已存在！");
            return itemRespDto.getId();
        }
        return id;
    }


    private void createItemSku(java.util.Map<String, String> map, Long itemId) {
        //新增SKU
        ItemBundleReqDto itemBundleReqDto = new ItemBundleReqDto();
        //判断Sku在库中是否已存在-根据code查询
        List<ItemSkuRespDto> skuRespDtos = iItemSkuQueryApi.queryBySkuCode(Lists.newArrayList(map.get(DBItemEnum.FNUMBER.getCode()))).getData();
        logger.info("查询商品sku信息：{}", JSONObject.toJSONString(skuRespDtos));
        if (CollectionUtil.isNotEmpty(skuRespDtos)) {
            //sku已存在
            logger.info("商品sku已存在！");
        } else {

            itemBundleReqDto.setItemId(itemId); //商品ID

            // A second guard: if the item already has any SKU, even under another code, the method
            // returns without creating a SKU or cargo.
            List<ItemSkuRespDto> itemSkuList = iItemSkuQueryApi.queryByItemId(itemId).getData();
            if (CollectionUtil.isNotEmpty(itemSkuList)) {
                logger.info("根据商品id查询商品sku已存在！");
                return;
            }

            // An empty bar code is sent as null instead of an empty string.
            itemBundleReqDto.setBarCode(StringUtils.isEmpty(map.get(DBItemEnum.BARCODE.getCode())) ? null : map.get(DBItemEnum.BARCODE.getCode())); //国标码
            //最小包装
            try {
                // The minimum package value is accepted as a numeric string or an Integer. For
                // example "12" becomes 12, while "abc" throws, is caught and logged, and the
                // minimum package stays unset without failing the record.
                Object data = map.get(DBItemEnum.FNUMBER_MINUNIT.getCode());
                if (Objects.nonNull(data)) {
                    if (data instanceof String) {
                        itemBundleReqDto.setMinPackage(Integer.valueOf((String) data));
                    } else if (data instanceof Integer) {
                        itemBundleReqDto.setMinPackage((Integer) data);
                    }
                }
            } catch (Exception e) {
                logger.info("=================> 新增商品sku入参最小包装异常 : {}", JSONObject.toJSONString(itemBundleReqDto));
            }

            // The SKU spec value is PRODSPEC with all whitespace removed, for example "10 g\t/box"
            // becomes "10g/box". A blank or missing spec gives "/".
            String modelValue = "/";
            String prodspec = map.get(DBItemEnum.PRODSPEC.getCode());
            if (StringUtils.isNotBlank(prodspec)) {
                modelValue = prodspec.replaceAll("[\\s\\t\\n\\r]", "").trim();
            }
            // The SKU attribute JSON is built by string concatenation, with the spec value as the
            // single property value.
            itemBundleReqDto.setAttr("{\"默认\":\"" + modelValue + "\"}");//sku属性值

            //销售单位
            String unitName = map.get(DBItemEnum.UNIT_NAME.getCode());
            // createItemUnit never returns null (it returns 0 when no unit matches), so whenever a
            // unit name is given the unit is set, to "0" if that name is unknown.
            if (StrUtil.isNotBlank(unitName)) {
                Optional.ofNullable(this.createItemUnit(unitName)).ifPresent(r -> {
                    itemBundleReqDto.setUnit(r.toString());
                });
            }

            // The cargo code and the SKU code below both use the material long code, which ties
            // the SKU to the cargo that createCarg creates with the same code.
            itemBundleReqDto.setCargoCode(map.get(DBItemEnum.FNUMBER.getCode())); //货品编码

            itemBundleReqDto.setCode(map.get(DBItemEnum.FNUMBER.getCode())); //sku 长编码 唯一value

            itemBundleReqDto.setCreatePerson("系统用户");
            itemBundleReqDto.setTenantId(requestBaseData.getTenantId()); //租户id
            itemBundleReqDto.setInstanceId(requestBaseData.getInstanceId()); //实例id
            logger.info("=================> 新增商品sku入参 : {}", JSONObject.toJSONString(itemBundleReqDto));
            //价格为空或无法解析时默认 99999.90
            List<ItemPriceReqDto> prices = Lists.newArrayList();
            // The first of two prices is the list price. Both prices get the same amount.
            ItemPriceReqDto itemPriceReqDto = new ItemPriceReqDto();
            itemPriceReqDto.setName("划线价");
            //价格
            itemPriceReqDto.setCurrency("元");
            String price = null;
            try {
                Object priceObj = map.get(DBItemEnum.PRICE.getCode());
                logger.info("价格priceObj:{}",  priceObj);
                // A String price is used as given, and an empty one becomes 99999.90. Any other
                // non-null type is turned into text with its toString. For example "12.5" gives
                // 12.5, and a null price gives 99999.90.
                if (priceObj instanceof String) {
                    price = StringUtils.isEmpty(map.get(DBItemEnum.PRICE.getCode())) ? "99999.90" : map.get(DBItemEnum.PRICE.getCode());
                } else if (priceObj instanceof Integer) {
                    price = Objects.nonNull(priceObj) ? priceObj+"" : "99999.90";
                } else if (priceObj instanceof Double) {
                    price = Objects.nonNull(priceObj) ? priceObj+"" : "99999.90";
                } else {
                    price = Objects.nonNull(priceObj) ? priceObj+"" : "99999.90";
                }
                itemPriceReqDto.setPrice(new BigDecimal(price));
            } catch (Exception e) {
                price = "99999.90";
                itemPriceReqDto.setPrice(new BigDecimal(price));
                logger.info("=================> 新增商品sku入参金额异常 : {}", JSONObject.toJSONString(itemBundleReqDto));
            }
            itemPriceReqDto.setPriceType("PRICE");
            prices.add(itemPriceReqDto);
            // Second price entry: the retail price, with the same amount as the list price.
            itemPriceReqDto = new ItemPriceReqDto();
            itemPriceReqDto.setName("售价");
            itemPriceReqDto.setPrice(new BigDecimal(price));
            itemPriceReqDto.setPriceType("RETAIL_PRICE");
            //价格
            itemPriceReqDto.setCurrency("元");
            itemPriceReqDto.setPriceType("RETAIL_PRICE");
            itemPriceReqDto.setPriceType("RETAIL_PRICE");
            prices.add(itemPriceReqDto);
            itemBundleReqDto.setPrices(prices);
            // The SKU is sent as a one-element batch, and then the cargo is created for the same
            // long code.
            iItemSkuApi.addItemSku(Lists.newArrayList(itemBundleReqDto));
            logger.info("================》 新增库存货品入参");
            this.createCarg(map);
        }
    }

    // 新增库存货品
    public void createCarg(java.util.Map<String, String> map) {
        // Creates a cargo record only when none exists for the material long code. Its code and
        // article number are both the long code.
        CargoCreateReqDto cargoCreateReqDto = new CargoCreateReqDto();

        //判断货品在库中是否已存在-根据code查询
        CargoRespDto respDto = cargoQueryApi.queryByCode(map.get(DBItemEnum.FNUMBER.getCode()), "").getData();
        logger.info("查询商品货品信息：{}", JSONObject.toJSONString(respDto));
        // A returned cargo object counts as already existing, and nothing is created.
        if (ObjectUtils.isNotEmpty(respDto)) {
            logger.info("商品货品已存在！");
        } else {
            //货品编码
            cargoCreateReqDto.setCode(map.get(DBItemEnum.FNUMBER.getCode()));
            //货号
            cargoCreateReqDto.setArtNo(map.get(DBItemEnum.FNUMBER.getCode()));
            //货品名称
            cargoCreateReqDto.setName(map.get(DBItemEnum.FNAME.getCode()));
            //品牌名称
            cargoCreateReqDto.setBrandName(map.get(DBItemEnum.CFPINPAINAME.getCode()));
            //租户ID、实例ID
            cargoCreateReqDto.setTenantId(requestBaseData.getTenantId());
            cargoCreateReqDto.setInstanceId(requestBaseData.getInstanceId());
            logger.info("=================> 新增商品货品入参 : {}", JSONObject.toJSONString(cargoCreateReqDto));
            cargoApi.addCargo(cargoCreateReqDto).getData();
        }
    }

    private Long createBrand(java.util.Map<String, String> map) {
        // Resolves the record's brand name to a brand id, creating the brand when no brand by that
        // name exists.
        Long id = null;

        //根据品牌名称查询品牌信息
        String brandName = map.get(DBItemEnum.CFPINPAINAME.getCode());

        // 检查品牌名称是否为空，如果为空则使用默认值
        if (StringUtils.isEmpty(brandName)) {
            // A missing brand name is replaced with a fixed default brand name, so items without a
            // brand all share one brand.
            brandName = "默认品牌";
            logger.warn("品牌名称为空，使用默认品牌名称: {}", brandName);
        }

        Map<String, String> filterMap = new HashMap<>();
        filterMap.put("name", brandName);
        String filter = JSONObject.toJSONString(filterMap);
        // Brands are searched by name through a JSON filter, first page of 10. The first result is
        // taken as the match.
        PageInfo<BrandRespDto> dtoPageInfo = brandQueryApi.queryByPage(filter, 1, 10).getData();
        logger.info("通过品牌名称查询品牌信息：{}, 查询结果：{}", brandName, JSONObject.toJSONString(dtoPageInfo.getList()));
        if (CollectionUtil.isEmpty(dtoPageInfo.getList())) {
            //创建品牌
            TagReqDto.BrandReqDto brandReqDto = new TagReqDto.BrandReqDto();
            //品牌code
            String brandCode = map.get(DBItemEnum.CFPINPAIDNUM.getCode());
            // When the record has no brand code, one is derived from the name through
            // generateBrandCode.
            if (StringUtils.isEmpty(brandCode)) {
                // 如果品牌代码为空，则从品牌名称生成代码
                brandCode = generateBrandCode(brandName);
                logger.info("品牌代码为空，从品牌名称生成: {} -> {}", brandName, brandCode);
            }
            brandReqDto.setCode(brandCode);
            //品牌名称
            brandReqDto.setName(brandName);
            //品牌状态 1启用
            brandReqDto.setStatus(1);
            //创建人
            brandReqDto.setCreatePerson("系统用户");
            //租户ID
            brandReqDto.setTenantId(requestBaseData.getTenantId());
            //实例ID
            brandReqDto.setInstanceId(requestBaseData.getInstanceId());
            logger.info("=================> 新增品牌入参 : {}", JSONObject.toJSONString(brandReqDto));
            try {
                // The brand is created with status 1 and the system user as creator. The new id is
                // the data field of the response.
                id = brandApi.addBrand(brandReqDto).getData();
                logger.info("=================> 新增品牌成功，品牌ID : {}", id);
            } catch (Exception e) {
                logger.error("新增品牌失败：{}", e.getMessage(), e);
                // 如果创建失败，尝试再次查询
                dtoPageInfo = brandQueryApi.queryByPage(filter, 1, 10).getData();
                if (CollectionUtil.isNotEmpty(dtoPageInfo.getList())) {
                    id = dtoPageInfo.getList().get(0).getId();
                    logger.info("品牌创建失败但查询到已存在品牌，使用已有品牌ID : {}", id);
                } else {
                    throw new RuntimeException("品牌创建失败：" + e.getMessage(), e);
                }
            }

        } else {
            id = dtoPageInfo.getList().get(0).getId();
            logger.info("=================> 品牌已存在，使用已有品牌ID : {}, 品牌名称: {}", id, brandName);
        }
        return id;
    }

    /**
     * 根据品牌名称生成品牌代码
     * @param brandName 品牌名称
     * @return 品牌代码
     */
    private String generateBrandCode(String brandName) {
        // Builds a code of up to three uppercase letters or digits from the name. For example "x-9
        // Lab" becomes "x9Lab" after conversion, then "x9L" after truncation, then "X9L" in upper
        // case. A name with no usable characters gives "DEFAULT".
        if (StringUtils.isEmpty(brandName)) {
            return "DEFAULT";
        }

        try {
            // 将中文品牌名称转换为拼音首字母
            String pinyin = convertChineseToPinyin(brandName);

            // 取前3个字符作为代码，如果不足3个则取全部
            String code = pinyin.length() > 3 ? pinyin.substring(0, 3) : pinyin;

            // 转换为大写并去除特殊字符
            String result = code.toUpperCase().replaceAll("[^A-Z0-9]", "");

            // 如果结果为空，使用默认值
            return StringUtils.isEmpty(result) ? "DEFAULT" : result;
        } catch (Exception e) {
            logger.warn("品牌代码生成失败，使用默认值: {}, 错误: {}", brandName, e.getMessage());
            return "DEFAULT";
        }
    }

    /**
     * 将中文字符转换为拼音首字母
     * @param chinese 中文品牌名称
     * @return 拼音首字母字符串
     */
    private String convertChineseToPinyin(String chinese) {
        // Turns CJK ideographs into one letter each through getSimplePinyin and keeps ASCII
        // letters and digits. Every other character, such as spaces or punctuation, is dropped.
        if (StringUtils.isEmpty(chinese)) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < chinese.length(); i++) {
            char c = chinese.charAt(i);
            // Only characters in the range 0x4E00 to 0x9FA5 go through getSimplePinyin.
            if (c >= 0x4E00 && c <= 0x9FA5) {
                // 中文字符，转换为拼音首字母
                String pinyin = getSimplePinyin(c);
                result.append(pinyin);
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                // 英文字母和数字直接保留
                result.append(c);
            }
        }

        return result.toString();
    }

    /**
     * 获取汉字的拼音首字母（简化实现）
     * @param c 中文字符
     * @return 拼音首字母
     */
    private String getSimplePinyin(char c) {
        // 简化的拼音首字母映射表
        switch (c) {
            // Characters listed in this switch map to fixed letters. Any other character falls
            // through to the default branch.
            case '一': return "Y"; case '七': return "Q"; case '三': return "S"; case '东': return "D"; case '中': return "Z";
            case '乐': return "L"; case '九': return "J"; case '二': return "E"; case '五': return "W"; case '仁': return "R";
            case '优': return "Y"; case '佳': return "J"; case '信': return "X"; case '健': return "J"; case '八': return "B";
            case '六': return "L"; case '北': return "B"; case '十': return "S"; case '南': return "N"; case '和': return "H";
            case '喜': return "X"; case '四': return "S"; case '多': return "D"; case '好': return "H"; case '安': return "A";
            case '宝': return "B"; case '寿': return "S"; case '康': return "K"; case '德': return "D"; case '汇': return "H";
            case '白': return "B"; case '福': return "F"; case '红': return "H"; case '绿': return "L"; case '美': return "M";
            case '蓝': return "L"; case '西': return "X"; case '诚': return "C"; case '财': return "C"; case '黄': return "H";
            case '黑': return "H";
            default: {
                // 其他字符按编码区段取余映射为字母
                int unicode = c;
                if (unicode >= 19968 && unicode <= 20992) {
                    return String.valueOf((char) ('A' + (unicode - 19968) % 26));
                }
                if (unicode >= 20992 && unicode <= 25600) {
                    return String.valueOf((char) ('A' + (unicode - 20992) % 26));
                }
                if (unicode >= 25600 && unicode <= 30208) {
                    return String.valueOf((char) ('A' + (unicode - 25600) % 26));
                }
                if (unicode >= 30208 && unicode <= 34816) {
                    return String.valueOf((char) ('A' + (unicode - 30208) % 26));
                }
                // Code points from 34816 up to the top of the range accepted by
                // convertChineseToPinyin fall through to this last band.
                return String.valueOf((char) ('A' + (unicode - 34816) % 26));
            }
        }
    }

    /**
     * 根据单位名称查询单位id，查不到时返回0
     */
    private Long createItemUnit(String unitName) {
        // 按名称构建查询条件
        Map<String, String> map = new HashMap<>();
        // Units are searched by exact name through a JSON filter, first page of 10. The first
        // match's id is returned, or 0 when nothing matches.
        map.put("name", unitName);

        List<UnitRespDto> list = unitQueryApi.queryByPage(JSONObject.toJSONString(map), 1, 10).getData().getList();
        return CollectionUtil.isNotEmpty(list) ? list.get(0).getId() : 0L;
    }

    /**
     * 新增商品价格
     */
    private void createItemPrice(String longCode) {
        // Passes the long code to the seller SKU price service, which creates the new price.
        sellerSkuPriceService.addNewSellerSkuPrice(longCode);
    }


    /**
     * 1普通商品（默认）
     * 2赠品
     * 3物料
     *
     * @param type
     * @return
     */
    private Integer getItemType(String type) {
        // The comparison ignores case. A null or unknown type gives 1.
        if ("PRODUCT".equalsIgnoreCase(type))
            return 1;
        if ("MATERIAL".equalsIgnoreCase(type))// 物料--原材料或半成品
            return 3;
        if ("GIFT".equalsIgnoreCase(type))
            return 2;
        return 1;
    }

    private boolean isEmpty(Object obj) {
        // The string form of an object holding only an empty extFields object also counts as
        // empty.
        if (obj.toString().equals("{\"extFields\":{}}"))
            return true;

        if (null == obj) {
            return true;
        } else if (obj instanceof CharSequence) {
            return StrUtil.isEmpty((CharSequence) obj);
        } else if (obj instanceof Map) {
            return MapUtil.isEmpty((Map<?, ?>) obj);
        } else if (obj instanceof Iterable) {
            return IterUtil.isEmpty((Iterable<?>) obj);
        } else if (obj instanceof Iterator) {
            return IterUtil.isEmpty((Iterator<?>) obj);
        } else {
            // Any other object counts as empty only when it is an array of length zero.
            return ArrayUtil.isArray(obj) ? ArrayUtil.isEmpty(obj) : false;
        }
    }

    /**
     * Builds the same attribute JSON shape as the item template, but resolves a real property id
     * for the property name used there. It uses the FMODEL value as the property value.
     */
    private String assembleAttr(java.util.Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"backDirList\":[1288630386802423099],\"propList\":[{\"extFields\":{},\"id\":");
        PropNameReqDto propNameReqDto = new PropNameReqDto();
        propNameReqDto.setName("默认");
        // Property names are searched by page, and only entries whose name matches exactly are
        // kept.
        List<PropNameRespDto> list = propQueryApi.queryPropNameByPage(propNameReqDto, 1, 10).getData().getList();
        logger.info("查询到属性名：{}", JSONObject.toJSONString(list));
        List<PropNameRespDto> collect = list.stream().filter(t -> t.getName().equals("默认")).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(collect)) {
            PropNameCreateReqDto propNameCreateReqDto = new PropNameCreateReqDto();
            // When no such property exists, one is created with a code from the current time,
            // input type 1 and required set to 1. The FMODEL value is its only allowed value, and
            // the returned id goes into the JSON.
            propNameCreateReqDto.setCode(DateUtil.getCurrentTimeNum());
            propNameCreateReqDto.setName("默认");
            propNameCreateReqDto.setInputType(1);
            propNameCreateReqDto.setRequired(1);
            propNameCreateReqDto.setTenantId(requestBaseData.getTenantId());
            propNameCreateReqDto.setInstanceId(requestBaseData.getInstanceId());
            propNameCreateReqDto.setPropValueList(Lists.newArrayList(map.get(ItemEnum.FMODEL.getCode())));
            logger.info("新增属性入参：{}", JSONObject.toJSONString(propNameCreateReqDto));
            Long aLong = propApi.addProp(propNameCreateReqDto).getData();
            logger.info("获取到属性id：{}", aLong);
            stringBuilder.append(aLong.toString() + ",");
        } else {
            // When the property exists, its data is copied into the request DTO so its id and
            // value list can be reused.
            CubeBeanUtils.copyProperties(propNameReqDto, collect.get(0));
            stringBuilder.append(propNameReqDto.getId().toString() + ",");
            logger.info("copy后参数 ：{}", JSONObject.toJSONString(propNameReqDto));
            // A FMODEL value not yet in the property's value list is added, and the property is
            // updated so that the value becomes valid.
            if (!propNameReqDto.getPropValueList().contains(map.get(ItemEnum.FMODEL.getCode()))) {
                propNameReqDto.getPropValueList().add(map.get(ItemEnum.FMODEL.getCode()));
                logger.info("=================> 商品规格不存在新增规格信息！ {}", propNameReqDto.getPropValueList());
                propApi.modifyProp(propNameReqDto);
            }
        }
        String name = "\"name\":\"默认\",";
        String propValueList = "\"propValueList\":[\"" + map.get(ItemEnum.FMODEL.getCode()) + "\"]}]}";
        stringBuilder.append(name);
        stringBuilder.append(propValueList);
        logger.info("组装属性：{}",JSONObject.toJSONString(stringBuilder.toString()));

        // All backslashes are removed from the built string before it is returned.
        return stringBuilder.toString().replace("\\", "").replace("\\\\", "");
    }


    /**
     * The dynamic data source annotation names the slave_1 source for this lookup.
     */
    @DS("slave_1")
    private void jointBrand(java.util.Map<String, String> map) {
        // The brand row is found by the material long code. Only the first row is used, and the
        // record keeps its own brand when no row is found.
        List<java.util.Map<String, String>> mapList = dataDistributeDas.selectBrand(map.get(DBItemEnum.FNUMBER.getCode()));
        if (CollectionUtil.isNotEmpty(mapList)) {
            java.util.Map<String, String> itemMap = mapList.get(0);
            logger.info("==========================》 商品长编码{}，传入品牌名称{}，查询到品牌名称{}", map.get("FNUMBER"), map.get("CFPINPAINAME"), itemMap.get("PROD_BRAND_NAME"));
            // The record's brand name and source system are overwritten in place with the values
            // from that row, so later steps read the looked-up brand.
            map.put("CFPINPAINAME", itemMap.get("PROD_BRAND_NAME"));
            map.put("D_SOURCESYSTEM", itemMap.get("D_SOURCESYSTEM"));
        }
    }


}
