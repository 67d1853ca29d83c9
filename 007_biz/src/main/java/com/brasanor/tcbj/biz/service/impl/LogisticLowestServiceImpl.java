/*
 * Computes the freight report for a template that charges a minimum price. The request is copied
 * into a new report, then checked in turn for a freight template, an area price config and, when
 * the template needs it, an oil price link; a missing piece sets status 1 with an abnormal cause.
 * Otherwise the area params are read as a fixed-season price or as off/peak-season prices. Freight
 * is unit price times volume but never below the low price, and delivery, unloading and oil
 * adjustments follow. The total is written only while status stays 0.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.finance.api.dto.request.logistic.SeasonLowestDto;
import com.brasanor.finance.api.dto.request.logistic.TemplateLowestDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.finance.api.exception.ChargeModeEnum;
import com.brasanor.finance.api.exception.SeasonTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.biz.service.LogisticBaseService;
import com.brasanor.tcbj.biz.utils.BigDecimalUtil;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.biz.utils.LbsUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("gateway#4")
public class LogisticLowestServiceImpl extends LogisticBaseService<FinLogisticsReportDto> {

    private static final Logger log = LoggerFactory.getLogger(LogisticLowestServiceImpl.class);

    @Resource
    private LbsUtil lbsUtil;

    /**
     * Always returns a new DTO, never the request. Every early return still carries the copied
     * request fields plus status 1 and the cause text set by setAbnormalCauses.
     */
    @Override
    protected FinLogisticsReportDto handle(FinLogisticsReportDto request) {
        // 最终返回
        FinLogisticsReportDto reportDto = new FinLogisticsReportDto();
        // Shallow copy, so status, volume, special amount and the template objects come over as
        // the request sent them.
        BeanUtils.copyProperties(request, reportDto);

        /*清空请求的卸车费、送货费*/
        reportDto.setUnloadAmount(null);
        // Cleared so fees sent with the request never reach the total; both are set again from the
        // template further down.
        reportDto.setDeliveryAmount(null);

        LogisticRecordQueryRespDto respDto = request.getLogisticsTemplate();

        // 无模板
        if (null == respDto || null == respDto.getId()) {
            // This check must come first because every later step reads fields of the template.
            setAbnormalCauses(reportDto, "未匹配到物流运费模板");
            reportDto.setStatus(1);
            return reportDto;
        }

        // 设置运费为0
        reportDto.setTransportAmount(BigDecimal.ZERO);
        // 设置计费方式
        reportDto.setChargeMode(respDto.getChargeMode().toString());
        // 设置单位
        reportDto.setCalUnitName(ChargeModeEnum.MINIMUM.getDefaultUnitName());

        // The area config's params hold the JSON parsed into the season price objects below.
        // Without params there is nothing to price, so the method stops here.
        AppointAreaQueryRespDto areaQueryRespDto = request.getAppointAreaQueryRespDto();
        // 仓库未配置运费配置
        if (areaQueryRespDto == null || StringUtils.isBlank(areaQueryRespDto.getParams())) {
            // 获取实际送达地
            String address = request.getProvince();
            String city = request.getCity();
            String area = request.getArea();

            if(StringUtils.isNotBlank(city)){
                address= address+city;
            }
            if(StringUtils.isNotBlank(area)){
                address = address+area;
            }
            setAbnormalCauses(reportDto, String.format("根据省市区【%s】未匹配到物流运费模板区域", address));
            reportDto.setStatus(1);
            return reportDto;
        }
        OilLinkQueryRespDto linkQueryRespDto = request.getOilLinkQueryRespDto();

        BigDecimal price = null;
        // Oil-link data is required only when the base class says the template needs oil
        // calculation. A missing link or link price stops here with status 1.
        if (super.needCalculateOilChange(respDto)) {
            if (linkQueryRespDto == null) {
                setAbnormalCauses(reportDto, "油价联动设置为空");
                reportDto.setStatus(1);
                return reportDto;
            } else {
               BigDecimal amount = linkQueryRespDto.getAmount();
               if (amount == null) {
                   setAbnormalCauses(reportDto, "油价联动设置中单价为空");
                   reportDto.setStatus(1);
                   log.info("未计算油价变化幅度scope的报表数据:{}", JSON.toJSONString(respDto));
                   return reportDto;
               }
               // Relative change of the current oil price against the contract price, cut to 4
               // decimals toward zero. For example, 7.50 against 7.00 gives 0.50 / 7.00 =
               // 0.0714..., stored as 0.0714, and 6.50 gives -0.0714.
               price  = amount.subtract(respDto.getContractOilPrice()).divide(respDto.getContractOilPrice(), 4, RoundingMode.DOWN);
            }
        }
        //最新油价浮动幅度
        BigDecimal scope =  null;
        if (price!=null){
            reportDto.setRangeOilPrice(super.getRangeOilPrice(price));
            // The returned scope is the factor later multiplied into the freight; a null result is
            // treated below as no matching oil step.
            scope = super.setOilChangeData(reportDto, price);
            // 油价调整幅度
            reportDto.setAdjustOilPrice(scope);
        }
        // Unlike the earlier checks this does not return. Freight is still calculated for the
        // report, but status 1 keeps the total from being written.
        if (scope == null && super.needCalculateOilChange(respDto)) {
            setAbnormalCauses(reportDto, "未匹配到油价浮动阶梯");
            reportDto.setStatus(1);
        }
        // 判断是否是固定物流模板
        if (SeasonTypeEnum.COMMON.getType().equals(respDto.getSeasonType())) {
            // 固定物流价格
            SeasonLowestDto seasonLowestDto = JSONObject.parseObject(areaQueryRespDto.getParams(), SeasonLowestDto.class);
            // 本次运费
            reportDto.setTransportPrice(seasonLowestDto.getFreight());
            // Fixed-season freight is unit freight times shipped volume, e.g. 20 × 3 = 60.
            BigDecimal amount = BigDecimalUtil.mul(seasonLowestDto.getFreight(), request.getVolume());
            //最低收费
            BigDecimal lowPrice = seasonLowestDto.getLowPrice();
            reportDto.setMinCharge(lowPrice);
            // The larger of the two is charged. With a low price of 80, the 60 above becomes 80,
            // while a volume of 5 (100) is charged as 100; equal values take the computed amount.
            if(lowPrice.compareTo(amount)>0){
                reportDto.setTransportAmount(lowPrice);
            }else{
                reportDto.setTransportAmount(amount);
            }
        } else {
            TemplateLowestDto templateLowestDto = JSONObject.parseObject(areaQueryRespDto.getParams(), TemplateLowestDto.class);
            // 处理平、淡、旺季月份
            String moth = DateTimeUtils.getMonth(request.getOutboundTime());
            // Off-season is tested before peak, so a month found in both settings is priced at
            // off-season rates.
            if (respDto.getOffSeason().contains(moth)) {
                reportDto.setTransportPrice(templateLowestDto.getOff().getFreight());
                BigDecimal amount = BigDecimalUtil.mul(templateLowestDto.getOff().getFreight(), request.getVolume());
                //最低收费
                BigDecimal lowPrice = templateLowestDto.getOff().getLowPrice();
                reportDto.setMinCharge(lowPrice);
                if(lowPrice.compareTo(amount)>0){
                    reportDto.setTransportAmount(templateLowestDto.getOff().getLowPrice());
                }else{
                    reportDto.setTransportAmount(amount);
                }
            } else if (respDto.getPeakSeason().contains(moth)) {
                reportDto.setTransportPrice(templateLowestDto.getPeak().getFreight());
                BigDecimal amount = BigDecimalUtil.mul(templateLowestDto.getPeak().getFreight(), request.getVolume());
                //最低收费
                BigDecimal lowPrice = templateLowestDto.getPeak().getLowPrice();
                reportDto.setMinCharge(lowPrice);
                if(lowPrice.compareTo(amount)>0){
                    reportDto.setTransportAmount(templateLowestDto.getPeak().getLowPrice());
                }else{
                    reportDto.setTransportAmount(amount);
                }
            } else {
                // A month in neither season charges zero freight and zero minimum, and status is
                // left as it was.
                reportDto.setTransportPrice(BigDecimal.ZERO);
                reportDto.setTransportAmount(BigDecimal.ZERO);
                reportDto.setMinCharge(BigDecimal.ZERO);
            }
        }

        // 本次送货费
        reportDto.setDeliveryAmount(null == respDto.getDeliveryPrice() ? BigDecimal.ZERO : respDto.getDeliveryPrice());

        //卸车费
        reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(), null == respDto.getUnloadPrice() ? BigDecimal.ZERO : respDto.getUnloadPrice()));

        // 油价变化计算
        if (scope != null) {
            // Scope times the final freight, minimum included, e.g. 0.05 × 80 = 4.00.
            reportDto.setOilPrice(BigDecimalUtil.mul(scope, reportDto.getTransportAmount()));
        }

        // 状态正常时
        if (Objects.equals(reportDto.getStatus(), 0)) {
            // 设置物流总费用
            BigDecimal totalTransportAmount = BigDecimal.ZERO;
            // A positive oil price replaces the freight in the total rather than being added to
            // it; a null, zero or negative one falls back to the freight amount.
            if (reportDto.getOilPrice() != null && reportDto.getOilPrice().compareTo(BigDecimal.ZERO) > 0) {
                totalTransportAmount = totalTransportAmount.add(reportDto.getOilPrice());
            } else {
                totalTransportAmount = totalTransportAmount.add(reportDto.getTransportAmount());
            }

            // 加上送货费
            if (reportDto.getDeliveryAmount() != null) {
                totalTransportAmount = totalTransportAmount.add(reportDto.getDeliveryAmount());
            }
            // 加上卸车费
            if (reportDto.getUnloadAmount() != null) {
                totalTransportAmount = totalTransportAmount.add(reportDto.getUnloadAmount());
            }
            //加上特殊产品体积费
            if (reportDto.getSpecialAmount() != null) {
                totalTransportAmount = totalTransportAmount.add(reportDto.getSpecialAmount());
            }
            // Delivery and unload are non-null on this path, so freight 80, delivery 10, unload 6
            // and special 2 total 98. A status other than 0, including null, leaves the total
            // unset.
            reportDto.setTotalTransportAmount(totalTransportAmount);
        }


        return reportDto;

    }

}
