/*
 * Connects the finance platform with internal inventory and item services. Both push methods
 * serialize a DTO to a map and send it through FinanceZTService, which also turns the reply into a
 * typed result; the allot order first has its warehouse codes translated. fetchAllSmSupplyInfo
 * pulls the promotional supply price list and returns it at once. Meanwhile a background task
 * writes each price into the item extension service, skipping zero prices for items that already
 * have a claim price, unless the code starts with "A.A".
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.config.FinanceZTConfig;
import com.brasanor.tcbj.app.open.biz.service.IExternalFinanceZTService;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTDealOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTSmSupplyInfoDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.item.api.IItemExtendApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ExternalFinanceZTServiceImpl implements IExternalFinanceZTService {

    private static final Logger logger = LoggerFactory.getLogger(ExternalFinanceZTServiceImpl.class);

    @Resource
    private FinanceZTConfig financeZTConfig;
    @Resource
    private FinanceZTService financeZTService;
    /**
     * Used only by e3WarehouseCode to look up a logic warehouse by its code.
     */
    @Resource
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedQueryApi;
    @Resource
    private IItemExtendApi itemExtendApi;
    @Resource
    private IItemExtendQueryApi iItemExtendQueryApi;

    @Override
    public FinanceZTAllotOrderRespDto pushAllotOrder(FinanceZTAllotOrderDto reqDto) {
        logger.info("推送库存调拨pushAllotOrder：{}", JSON.toJSONString(reqDto));
        // Both warehouse codes are replaced in place on the caller's DTO before it is serialized.
        // The caller therefore sees the translated codes after the call.
        reqDto.setYd_interoutwarehouse(e3WarehouseCode(reqDto.getYd_interoutwarehouse()));
        reqDto.setYd_interinwarehouse(e3WarehouseCode(reqDto.getYd_interinwarehouse()));
        FinanceZTAllotOrderRespDto respDto =
                financeZTService.executePost(financeZTConfig.getInventoryAllotSaveApi(), BeanUtil.beanToMap(reqDto),
                        FinanceZTAllotOrderRespDto.class);
        logger.info("推送库存调拨pushAllotOrder结果：{}", JSON.toJSONString(respDto));
        return respDto;
    }

    @Override
    public List<FinanceZTSmSupplyInfoDto> fetchAllSmSupplyInfo() {
        logger.info("==========开始同步物料费用==========");
        // The anonymous TypeReference keeps the generic element type, so the reply is parsed into
        // a list of FinanceZTSmSupplyInfoDto, not a list of maps.
        List<FinanceZTSmSupplyInfoDto> list =
                financeZTService.executePost(financeZTConfig.getSmSupplyinfoApi(),
                        new TypeReference<List<FinanceZTSmSupplyInfoDto>>() {
                        });
        logger.info("拉取促销物料价格结果：{}", JSON.toJSONString(list));

        // Prices are updated asynchronously on the common pool, so the list is returned before the
        // updates finish. An exception on one item is logged and the remaining items are still
        // updated.
        CompletableFuture.runAsync(() -> {
            list.forEach(it -> {
                try {
                // The lookup happens only when the price is exactly zero (compareTo, so 0.00 also
                // matches) and the code does not start with "A.A". An "A.A" item priced 0 is
                // written as 0 without any lookup.
                if (it.getFprice().compareTo(BigDecimal.ZERO) == 0 && !it.getFnumber().startsWith("A.A")) {
                    // 价格为0且商品已有认领价时不覆盖
                    ItemExtendReqDto itemExtendReq = new ItemExtendReqDto();
                    itemExtendReq.setItemCode(it.getFnumber());
                    List<ItemExtendRespDto> itemExtendRespDtos = RestResponseHelper.extractData(iItemExtendQueryApi.queryParam(itemExtendReq));
                    // Only the first returned record is checked. For example, "B.X1" priced 0 with
                    // an existing claim price of 3 leaves the item untouched.
                    if (CollectionUtil.isNotEmpty(itemExtendRespDtos) && itemExtendRespDtos.get(0).getClaimPrice() != null) {
                        return;
                    }
                }

                ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
                itemExtendReqDto.setItemCode(it.getFnumber());
                // Only "F.A" codes also get a recommended price. For example, "F.A001" at 12.5
                // sets both prices to 12.5, while other codes get only the claim price.
                if (it.getFnumber().startsWith("F.A")) {
                    itemExtendReqDto.setRecommendPrice(it.getFprice());
                }
                itemExtendReqDto.setClaimPrice(it.getFprice());
                itemExtendApi.modifyPrice(itemExtendReqDto);
                } catch (Exception e) {
                    // The failing item is logged with its data, and the loop continues with the
                    // next item.
                    logger.error("更新物料价格失败：{}", JSON.toJSONString(it), e);
                }
            });
        });
        return list;
    }


    /**
     * 推送内部交易库存调拨单
     *
     * @param reqDto
     * @return
     */
    @Override
    public FinanceZTAllotOrderRespDto pushDealTransBill(FinanceZTDealOrderDto reqDto) {
        logger.info("推送内部交易库存调拨单：{}", JSON.toJSONString(reqDto));
        // Unlike pushAllotOrder, no warehouse translation happens here; the DTO is sent as given.
        FinanceZTAllotOrderRespDto respDto =
                financeZTService.executePost(financeZTConfig.getPushOcsDealTransBillAPi(),
                        BeanUtil.beanToMap(reqDto),
                        FinanceZTAllotOrderRespDto.class);
        logger.info("推送库存调拨pushAllotOrder结果：{}", JSON.toJSONString(respDto));
        return respDto;
    }

    private String e3WarehouseCode(String warehouseCode) {
        // Maps a logic warehouse code to the EAS warehouse code stored on that warehouse's record.
        // Both allot-order warehouses go through this before sending.
        CsLogicWarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryWarehouseTypeByCode(warehouseCode));
        return warehouseRespDto.getEasWarehouseCode();
    }

}
