/*
 * Prices one logistics report row by weight and returns a copy of the request carrying the
 * computed prices, amounts and total. The caller must have already attached the freight template,
 * the oil-link setting and the area price parameters to the request; nothing is looked up here.
 * Each failure, such as a missing template, missing oil settings, no matching oil step or no area
 * parameters, records a cause and sets status 1. Only a row still at status 0 gets a total, which
 * combines the transport (or oil-adjusted) amount with the delivery, unload and special amounts.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.finance.api.dto.request.logistic.RuleWeightDto;
import com.brasanor.finance.api.dto.request.logistic.SeasonWeightDto;
import com.brasanor.finance.api.dto.request.logistic.TemplateWeightDto;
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
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("gateway#3")
public class LogisticWeightServiceImpl extends LogisticBaseService<FinLogisticsReportDto> {

    private static final Logger log = LoggerFactory.getLogger(LogisticWeightServiceImpl.class);

    @Resource
    private LbsUtil lbsUtil;

    /**
     * Three stages run in order: validate the template and compute the oil change, look up the
     * per-unit price by weight tier and season, then add the fixed charges and the total.
     */
    @Override
    protected FinLogisticsReportDto handle(FinLogisticsReportDto request) {
        FinLogisticsReportDto reportDto = new FinLogisticsReportDto();
        // The copy carries every matching request field, status and special amount included, so
        // later checks read values that came from the request.
        BeanUtils.copyProperties(request, reportDto);

        // These are cleared so request values do not leak into a row that returns early; both are
        // set again only after the weight pricing.
        reportDto.setUnloadAmount(null);
        reportDto.setDeliveryAmount(null);

        LogisticRecordQueryRespDto respDto = request.getLogisticsTemplate();
        if (null == respDto || null == respDto.getId()) {
            String address = request.getProvince();
            String city = request.getCity();
            String area = request.getArea();
            if (StringUtils.isNotBlank(city)) {
                address = address + city;
            }
            if (StringUtils.isNotBlank(area)) {
                address = address + area;
            }
            //找不到对应的物流运费模板
            setAbnormalCauses(reportDto, String.format("根据省市区【%s】未匹配到物流运费模板区域", address));
            // Returns at once, so a row without a template has no charge mode, prices or total.
            reportDto.setStatus(1);
            return reportDto;
        }
        // A template without a charge mode throws here, because toString is called on null.
        reportDto.setChargeMode(respDto.getChargeMode().toString());
        reportDto.setCalUnitName(ChargeModeEnum.WEIGHT.getDefaultUnitName());
        // Stays zero when the weight fits no tier below, so the total still has a number to add.
        reportDto.setTransportAmount(BigDecimal.ZERO);
        OilLinkQueryRespDto linkQueryRespDto = request.getOilLinkQueryRespDto();
        BigDecimal oilPriceRange = null;
        //需要计算油价浮动幅度
        boolean needCalculateOilChange = super.needCalculateOilChange(respDto);
        if (needCalculateOilChange) {
            //未设置油价联动
            if (linkQueryRespDto == null) {
                setAbnormalCauses(reportDto, "油价联动设置为空");
                reportDto.setStatus(1);
                return reportDto;
            }
            BigDecimal amount = linkQueryRespDto.getAmount();
            //油价联动设置单价为空
            if (amount == null) {
                setAbnormalCauses(reportDto, "油价联动设置中单价为空");
                reportDto.setStatus(1);
                log.info("未计算油价变化幅度scope的报表数据:{}", JSON.toJSONString(respDto));
                return reportDto;
            }
            //向下取整
            oilPriceRange = amount.subtract(respDto.getContractOilPrice()).divide(respDto.getContractOilPrice(),4, RoundingMode.DOWN);
        }

        BigDecimal scope = null;
        if (oilPriceRange != null) {
            reportDto.setRangeOilPrice(super.getRangeOilPrice(oilPriceRange));
            // The returned scope later multiplies the transport amount, and a null scope marks
            // that no step matched.
            scope = super.setOilChangeData(reportDto, oilPriceRange);
            reportDto.setAdjustOilPrice(scope);
        }

        // Pricing still goes ahead after this error, so the row keeps its prices but gets no
        // total.
        if (scope == null && super.needCalculateOilChange(respDto)) {
            setAbnormalCauses(reportDto, "未匹配到油价浮动阶梯");
            reportDto.setStatus(1);
        }

        List<RuleWeightDto> ruleWeightDtoList = JSONObject.parseArray(respDto.getParams(), RuleWeightDto.class);
        // Tiers are ordered by their sort field, and only the first two are read: tier 1 is
        // start..end, tier 2 is above tier 1's start up to its end, and tier 3 is above tier 2's
        // end. With tiers 0-10 and 10-50, a weight of 60 takes weight03, and 60 × 3.2 gives 192.
        List<RuleWeightDto> weightDtoList = ruleWeightDtoList.stream().sorted(Comparator.comparing(RuleWeightDto::getSort)).collect(Collectors.toList());
        AppointAreaQueryRespDto areaQueryRespDto = request.getAppointAreaQueryRespDto();
        if (areaQueryRespDto != null && StringUtils.isNotBlank(areaQueryRespDto.getParams())) {
            if (SeasonTypeEnum.COMMON.getType().equals(respDto.getSeasonType())) {
                // Common-season templates keep a single price set, while the other branch holds
                // separate off-season and peak prices.
                SeasonWeightDto seasonWeightDto = JSONObject.parseObject(areaQueryRespDto.getParams(), SeasonWeightDto.class);
                // The first tier includes its start and each tier includes its end, so a weight
                // equal to a boundary falls in the lower tier.
                if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(0).getStart())) >= 0 && new BigDecimal(weightDtoList.get(0).getEnd() == null?"0":weightDtoList.get(0).getEnd()).compareTo(request.getWeight()) >= 0) {
                    reportDto.setTransportPrice(seasonWeightDto.getWeight01());
                    reportDto.setTransportAmount(BigDecimalUtil.mul(seasonWeightDto.getWeight01(), request.getWeight()));
                } else if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(1).getStart())) > 0 && new BigDecimal(weightDtoList.get(1).getEnd()).compareTo(request.getWeight()) >= 0) {
                    reportDto.setTransportPrice(seasonWeightDto.getWeight02());
                    reportDto.setTransportAmount(BigDecimalUtil.mul(seasonWeightDto.getWeight02(), request.getWeight()));
                } else if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(1).getEnd())) > 0) {
                    reportDto.setTransportPrice(seasonWeightDto.getWeight03());
                    reportDto.setTransportAmount(BigDecimalUtil.mul(seasonWeightDto.getWeight03(), request.getWeight()));
                }
            } else {
                TemplateWeightDto templateWeightDto = JSONObject.parseObject(areaQueryRespDto.getParams(), TemplateWeightDto.class);
                // The off-season list is checked first, so a month listed in both is priced as
                // off-season.
                String moth = DateTimeUtils.getMonth(request.getOutboundTime());
                if (respDto.getOffSeason().contains(moth)) {
                    if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(0).getStart())) >= 0 && new BigDecimal(weightDtoList.get(0).getEnd()).compareTo(request.getWeight()) >= 0) {
                        reportDto.setTransportPrice(templateWeightDto.getOff().getWeight01());
                        reportDto.setTransportAmount(BigDecimalUtil.mul(templateWeightDto.getOff().getWeight01(), request.getWeight()));
                    } else if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(1).getStart())) > 0 && new BigDecimal(weightDtoList.get(1).getEnd()).compareTo(request.getWeight()) >= 0) {
                        reportDto.setTransportPrice(templateWeightDto.getOff().getWeight02());
                        reportDto.setTransportAmount(BigDecimalUtil.mul(templateWeightDto.getOff().getWeight02(), request.getWeight()));
                    } else if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(1).getEnd())) > 0) {
                        reportDto.setTransportPrice(templateWeightDto.getOff().getWeight03());
                        reportDto.setTransportAmount(BigDecimalUtil.mul(templateWeightDto.getOff().getWeight03(), request.getWeight()));
                    }
                    reportDto.setMinCharge(BigDecimal.ZERO);
                } else if (respDto.getPeakSeason().contains(moth)) {
                    if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(0).getStart())) >= 0 && new BigDecimal(weightDtoList.get(0).getEnd()).compareTo(request.getWeight()) >= 0) {
                        reportDto.setTransportPrice(templateWeightDto.getPeak().getWeight01());
                        reportDto.setTransportAmount(BigDecimalUtil.mul(templateWeightDto.getPeak().getWeight01(), request.getWeight()));
                    } else if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(1).getStart())) > 0 && new BigDecimal(weightDtoList.get(1).getEnd()).compareTo(request.getWeight()) >= 0) {
                        reportDto.setTransportPrice(templateWeightDto.getPeak().getWeight02());
                        reportDto.setTransportAmount(BigDecimalUtil.mul(templateWeightDto.getPeak().getWeight02(), request.getWeight()));
                    } else if (request.getWeight().compareTo(new BigDecimal(weightDtoList.get(1).getEnd())) > 0) {
                        reportDto.setTransportPrice(templateWeightDto.getPeak().getWeight03());
                        reportDto.setTransportAmount(BigDecimalUtil.mul(templateWeightDto.getPeak().getWeight03(), request.getWeight()));
                    }
                    reportDto.setMinCharge(BigDecimal.ZERO);
                } else {
                    // A month in neither list is priced at zero and is not flagged as an error.
                    reportDto.setTransportPrice(BigDecimal.ZERO);
                    reportDto.setTransportAmount(BigDecimal.ZERO);
                    reportDto.setMinCharge(BigDecimal.ZERO);
                }
            }
        } else {
            //未匹配到物流运费模板区域
            setAbnormalCauses(reportDto, "未匹配到物流运费模板区域");
            reportDto.setStatus(1);
        }
        reportDto.setDeliveryAmount(null == respDto.getDeliveryPrice() ? BigDecimal.ZERO : respDto.getDeliveryPrice());
        // Unload is charged per unit of volume: a volume of 3 at 5 gives 15.
        reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(), null == respDto.getUnloadPrice() ? BigDecimal.ZERO : respDto.getUnloadPrice()));
        if (scope != null && reportDto.getTransportAmount() != null) {
            // Scope 1.05 on a transport amount of 100 gives an oil price of 105.
            reportDto.setOilPrice(BigDecimalUtil.mul(scope, reportDto.getTransportAmount()));
        }

        if (Objects.equals(reportDto.getStatus(), Integer.valueOf(0))) {
            BigDecimal totalTransportAmount = BigDecimal.ZERO;
            // A positive oil price takes the place of the transport amount rather than adding to
            // it. With 105, delivery 20 and unload 15, the total is 140 plus any special amount.
            if (reportDto.getOilPrice() != null && reportDto.getOilPrice().compareTo(BigDecimal.ZERO) > 0) {
                totalTransportAmount = totalTransportAmount.add(reportDto.getOilPrice());
            } else {
                totalTransportAmount = totalTransportAmount.add(reportDto.getTransportAmount());
            }
            if (reportDto.getDeliveryAmount() != null) {
                totalTransportAmount = totalTransportAmount.add(reportDto.getDeliveryAmount());
            }
            if (reportDto.getUnloadAmount() != null) {
                totalTransportAmount = totalTransportAmount.add(reportDto.getUnloadAmount());
            }
            if (reportDto.getSpecialAmount() != null) {
                totalTransportAmount = totalTransportAmount.add(reportDto.getSpecialAmount());
            }
            reportDto.setTotalTransportAmount(totalTransportAmount);
        }
        return reportDto;
    }

}
