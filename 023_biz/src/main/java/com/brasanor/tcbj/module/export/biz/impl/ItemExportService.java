/*
 * Exports item data, with one suggested retail price per item, to an xls file tracked as an export
 * record through ExportService. exportItem opens the record with init, hands the work to
 * ThreadPoolUtil's executor and returns at once. The task fetches the items and batches every SKU
 * into one retail price query. It indexes the answers by shop, SKU and price type, maps each item
 * to an ItemCustomizeExportVo, and closes the record with success(url) or fail(reason).
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.tcbj.module.export.biz.vo.item.ItemCustomizeExportVo;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.ItemExportQueryReqDto;
import com.yx.tcbj.center.api.dto.response.ItemExportQueryRespDto;
import com.yx.tcbj.center.api.query.IItemCenterQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description 商品相关导出
 */
@Service("itemExportService")
public class ItemExportService {

    private static final Logger logger = LoggerFactory.getLogger(ItemExportService.class);

    @Resource
    private ExportService exportService;
    @Resource
    private IContext context;
    /**
     * Supplies the item rows, each with its SKU list, through queryExportPage.
     */
    @Resource
    private IItemCenterQueryApi iItemCenterQueryApi;
    /**
     * Answers one batched retail price query for all SKUs of the export.
     */
    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    /**
     * 导出商品信息
     *
     * @return
     */
    public RestResponse<Object> exportItem(ItemExportQueryReqDto reqDto) {
        logger.info("商品导出，入参：{}", JSON.toJSONString(reqDto));
        String fileName = "商品列表_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        // Unlike the inventory exports, the record is opened with init and no org id, and the
        // request's paging is left as sent.
        Long id = exportService.init(fileName, ExportTypeEnum.ITEM);
        ThreadPoolUtil.executorService.submit(() -> {
            //上下文信息
            String uuid = UUID.randomUUID().toString().replace("-", "");
            ServiceContext.getContext().set("yes.req.requestId", uuid);
            logger.info("执行异步任务：{}，{}", fileName, uuid);
            try {
                //获取商品信息
                PageInfo<ItemExportQueryRespDto> pageInfo = RestResponseHelper.extractData(iItemCenterQueryApi.queryExportPage(reqDto));

                if (!CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    exportService.fail(id, "导出商品信息,数据为空:");
                    return;
                }
                logger.info("商品导出查询结果：{}", JSON.toJSONString(pageInfo));
                // Stays empty when no item has SKUs or the price query returns nothing; every SKU
                // lookup then falls back to zero.
                Map<String, BigDecimal> costRetailPriceMap = new HashMap<>();
                List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
                // Collects one shop-and-SKU condition per SKU across all items, so all prices come
                // back from a single call rather than one call per item.
                pageInfo.getList().forEach(info -> {
                    if (CollectionUtils.isNotEmpty(info.getSkus())) {
                        info.getSkus().forEach(sku -> {
                            ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                            skuPriceConditionReqDto.setSkuId(sku.getId());
                            skuPriceConditionReqDto.setShopId(sku.getShopId());
                            shopConditionList.add(skuPriceConditionReqDto);
                        });
                    }
                });
                if (CollectionUtils.isNotEmpty(shopConditionList)) {
                    ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
                    itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
                    // Only the retail price type is requested, and its type id is sent as a
                    // string.
                    itemSkuPriceQueryReqDto.setPriceTypeIdStr(PriceTypeEnum.RETAIL_PRICE.getTypeId() + "");
                    logger.info("查询建议零售价：{}", JSON.toJSONString(itemSkuPriceQueryReqDto));
                    List<ItemSkuPriceQueryRespDto> skuPriceQueryRespDtoList = RestResponseHelper.extractData(
                        basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto));
                    logger.info("查询建议零售价结果：{}", JSON.toJSONString(skuPriceQueryRespDtoList));

                    if (CollectionUtils.isNotEmpty(skuPriceQueryRespDtoList)) {
                        // Keys take the form shopId_skuId_typeId; for example shop 7, SKU 42 and
                        // type id T give 7_42_T. Entries without a cost retail price are dropped,
                        // and on a duplicate key the first entry is kept.
                        costRetailPriceMap = skuPriceQueryRespDtoList.stream().filter(dto -> Objects.nonNull(dto.getCostRetailPrice()))
                            .collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId(),
                                ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1));
                    }
                }


                // Copies the map into an effectively final variable, because costRetailPriceMap is
                // reassigned above and the SKU lambda below must capture it.
                Map<String, BigDecimal> finalCostRetailPriceMap = costRetailPriceMap;
                List<ItemExportQueryRespDto> list = pageInfo.getList();
                List<ItemCustomizeExportVo> exportVoList = new ArrayList<>();

                for (ItemExportQueryRespDto queryRespDto : list) {
                    ItemCustomizeExportVo vo = new ItemCustomizeExportVo();
                    vo.setItemCode(queryRespDto.getItemCode());
                    vo.setExternalCode(queryRespDto.getExternalCode());
                    // A null subType becomes an empty cell and a null giftBox becomes 1, while a
                    // null itemStatus leaves that field unset.
                    vo.setSubType(Objects.nonNull(queryRespDto.getSubType()) ? String.valueOf(queryRespDto.getSubType()) : "");
                    vo.setBrand(queryRespDto.getBrand());
                    vo.setItemName(queryRespDto.getItemName());
                    vo.setGiftBox(Objects.nonNull(queryRespDto.getGiftBox()) ? String.valueOf(queryRespDto.getGiftBox()) : "1");
                    vo.setLongCode(queryRespDto.getLongCode());
                    if (Objects.nonNull(queryRespDto.getItemStatus())) {
                        vo.setItemStatus(String.valueOf(queryRespDto.getItemStatus()));
                    }
                    vo.setShopName(queryRespDto.getShopName());
                    if (CollectionUtils.isNotEmpty(queryRespDto.getSkus())) {
                        // Each SKU overwrites the item's single retail price, so the value kept is
                        // the last SKU's. A SKU without a priced entry sets zero, and an item
                        // without SKUs leaves the price unset.
                        queryRespDto.getSkus().forEach(sku -> {
                            BigDecimal costRetailPrice = BigDecimal.ZERO;
                            // Built the same way as the map keys above, from the SKU's shop id and
                            // its id, which was sent as the skuId.
                            String costRetailKey = sku.getShopId() + "_" + sku.getId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId();
                            if (!finalCostRetailPriceMap.isEmpty() && finalCostRetailPriceMap.containsKey(costRetailKey)) {
                                costRetailPrice = finalCostRetailPriceMap.get(costRetailKey);
                            }
                            vo.setRetailPrice(costRetailPrice);
                        });
                    }
                    exportVoList.add(vo);
                }
                String excelName = "cube/" + fileName;
                try {
                    String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, ItemCustomizeExportVo.class, null, excelName, "xls");
                    exportService.success(id, exportUrl);
                } catch (Exception e) {
                    // Failures in building the file or in marking success are recorded as 错误1;
                    // query, price lookup and mapping failures fall to the outer catch as 错误2.
                    logger.error("导出商品信息-错误:{}", e);
                    exportService.fail(id, "导出商品信息-错误1:" + e);
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出商品信息-错误2:" + e);
            }
        });
        // Sent as soon as the task is queued; a later empty result or failure shows only on the
        // export record.
        return new RestResponse<>("0", "导出商品信息成功");
    }
}
