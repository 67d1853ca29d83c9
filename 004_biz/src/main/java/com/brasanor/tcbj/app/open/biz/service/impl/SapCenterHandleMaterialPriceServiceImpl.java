/*
 * Pulls last calendar month's material prices from SAP through the external query service, once
 * per material type, and writes tax-inclusive per-unit prices onto items through the item extend
 * API. getModelType ties this handler to the material-price model type so the router can select
 * it. handle ignores its map argument and builds the query itself. Only rows priced in CNY are
 * written: ZFIN rows set the claim price, and ZGEN rows set both recommend and claim price to the
 * same value.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.tcbj.center.openapi.common.sap.dto.MaterialPriceReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.MaterialPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.IItemExtendApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description: 物料定价
 **/
@Service
public class SapCenterHandleMaterialPriceServiceImpl implements ISapCenterHandleService {

    private static final Logger logger = LoggerFactory.getLogger(SapCenterHandleMaterialPriceServiceImpl.class);

    @Resource
    private IExternalOutService externalOutService;

    @Resource
    private IItemExtendApi itemExtendApi;

    @Override
    public String getModelType() {
        return SapModelTypeEnum.MATERIALPRICE.getValue();
    }

    @Override
    public void handle(Map<String, Object> map) {
        MaterialPriceReqDto dto = new MaterialPriceReqDto();
        // Both types are queried in this order with one shared request object, and only
        // materialType changes between the two queries.
        String[] materialTypes = {"ZFIN", "ZGEN"};
        // 获取当前日期
        LocalDate currentDate = LocalDate.now();
        // 计算上个月的第一天和最后一天
        LocalDate firstDayOfLastMonth = currentDate.withDayOfMonth(1).minusMonths(1);
        // Stepping to day 1 and subtracting one day lands on the prior month's last day whatever
        // its length, leap-year February included. minusMonths(1) from day 1 crosses year ends, so
        // a run in January covers the previous December.
        LocalDate lastDayOfLastMonth = currentDate.withDayOfMonth(1).minusDays(1);
        // 定义日期格式化器
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
        // 格式化日期
        String startDate = firstDayOfLastMonth.format(formatter);
        String endDate = lastDayOfLastMonth.format(formatter);
        // 输出上个月的第一天和最后一天
        logger.info("sap-ocs价格数据拉取日期从：{} 到 {}", startDate, endDate);
        dto.setStartDate(startDate);
        dto.setEndDate(endDate);
        for (String materialType : materialTypes) {
            dto.setMaterialType(materialType);
            logger.info("sap-ocs价格数据拉取:{}", JSON.toJSONString(dto));
            // A null or empty result skips the type with no update, and the loop moves on to the
            // next type.
            List<MaterialPriceRespDto> respDtoList = externalOutService.queryMaterialPriceList(dto);
            if (CollectionUtils.isNotEmpty(respDtoList)) {
                logger.info("sap-ocs价格数据拉取物料类型：{}，数据条数:{}条", materialType, respDtoList.size());
                // 更新商品定价(选择货币是CNY的 定价 = 物料价格*1.13/物料标准价单位)
                // ZFIN 只更新 claimPrice
                if (materialType.equals("ZFIN")) {
                    for (MaterialPriceRespDto respDto : respDtoList) {
                        if ("CNY".equals(respDto.getWaers())) {
                            // Price = NETPR × 1.13 / PEINH, cut down to 2 decimals. For example,
                            // NETPR 9.99 with PEINH 1 gives 11.2887, stored as 11.28; NETPR 100
                            // with PEINH 10 gives 11.30. PEINH is truncated to an int first, and a
                            // unit of 0 makes divide throw ArithmeticException.
                            ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
                            // 计算结果向下取整并保留2位小数
                            BigDecimal price = respDto.getNetpr().multiply(new BigDecimal("1.13")).
                                    divide(new BigDecimal(respDto.getPeinh().intValue()), 2, RoundingMode.DOWN).setScale(2, RoundingMode.DOWN);
                            itemExtendReqDto.setItemCode(respDto.getMatnr());
                            itemExtendReqDto.setClaimPrice(price);
                            itemExtendApi.modifyPrice(itemExtendReqDto);
                        }
                    }
                } else {
                    //ZGEN 同时更新 recommendPrice 和 claimPrice
                    for (MaterialPriceRespDto respDto : respDtoList) {
                        // Same formula as the ZFIN branch. Here the single result goes into both
                        // price fields in one modifyPrice call.
                        if ("CNY".equals(respDto.getWaers())) {
                            // 推荐零售价格
                            ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
                            // 计算结果向下取整并保留2位小数(指导价=物料价格*1.13/物料标准价单位)
                            BigDecimal price = respDto.getNetpr().multiply(new BigDecimal("1.13"))
                                    .divide(new BigDecimal(respDto.getPeinh().intValue()), 2, RoundingMode.DOWN).setScale(2,RoundingMode.DOWN);
                            itemExtendReqDto.setItemCode(respDto.getMatnr());
                            itemExtendReqDto.setRecommendPrice(price);
                            itemExtendReqDto.setClaimPrice(price);
                            itemExtendApi.modifyPrice(itemExtendReqDto);
                        }
                    }
                }
            }
        }
        // Reached only when both types finish. An exception from the query or from modifyPrice
        // ends the run, and rows already written stay updated.
        logger.info("物料价格数据更新完成");
    }
}
