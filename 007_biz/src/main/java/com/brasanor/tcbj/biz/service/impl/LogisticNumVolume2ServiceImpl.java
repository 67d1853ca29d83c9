/*
 * Computes the freight report for a template that charges per box up to a box limit and per volume
 * above it. After the request is copied, the method checks the template, its box-limit rule from
 * the template params and, when needed, the oil link; each failure returns with status 1. The area
 * params are then read as a fixed-season or off/peak-season price set. A missing area config, an
 * unmatched oil step or a month outside both seasons sets status 1 but lets the method run to the
 * end. The oil price and, while status is 0, the total are derived from what was set.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.finance.api.dto.request.logistic.RuleVolumeDto;
import com.brasanor.finance.api.dto.request.logistic.SeasonVolumeDto;
import com.brasanor.finance.api.dto.request.logistic.TemplateVolumeDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.finance.api.exception.SeasonTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.biz.service.LogisticBaseService;
import com.brasanor.tcbj.biz.utils.BigDecimalUtil;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.biz.utils.LbsUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("gateway#12")
public class LogisticNumVolume2ServiceImpl extends LogisticBaseService<FinLogisticsReportDto> {

    private static final Logger log = LoggerFactory.getLogger(LogisticNumVolume2ServiceImpl.class);

    @Resource
    private LbsUtil lbsUtil;

    /**
     * Logs the full request as JSON on entry. The result is always a fresh DTO, never the request
     * itself.
     */
    @Override
    protected FinLogisticsReportDto handle(FinLogisticsReportDto request) {
        log.info("体积方式物流费用计算：{}", JSON.toJSONString(request));

        // 最终返回
        FinLogisticsReportDto reportDto = new FinLogisticsReportDto();
        BeanUtils.copyProperties(request, reportDto);

        /*清空请求的卸车费、送货费*/
        reportDto.setUnloadAmount(null);
        // Cleared because unloading is charged only on the volume-priced branches. On the per-box
        // branches it stays null and adds nothing to the total.
        reportDto.setDeliveryAmount(null);

        // Read from the copy, which holds the same template reference as the request after the
        // shallow property copy.
        LogisticRecordQueryRespDto calTemplateDto = reportDto.getLogisticsTemplate();

        // 无模板
        if (null == calTemplateDto || null == calTemplateDto.getId()) {
            // 获取实际送达地
            String address = request.getProvince();
            String city = request.getCity();
            String area = request.getArea();

            if (StringUtils.isNotBlank(city)) {
                address = address + city;
            }
            if (StringUtils.isNotBlank(area)) {
                address = address + area;
            }
            // The message lists the province, followed by city and area only when they are
            // non-blank.
            setAbnormalCauses(reportDto, String.format("根据省市区【%s】未匹配到物流运费模板区域", address));
            reportDto.setStatus(1);
            return reportDto;
        }

        // 设置运费为0
        reportDto.setTransportAmount(BigDecimal.ZERO);
        //设置计费方式
        reportDto.setChargeMode(calTemplateDto.getChargeMode().toString());


        // The box-limit rule lives in the template's own params, not the area params. A missing
        // rule or blank totalBox stops here, since every pricing branch compares against it.
        RuleVolumeDto ruleVolumeDto = parseRuleVolumeDto(calTemplateDto.getParams());
        if (ruleVolumeDto == null || StringUtils.isBlank(ruleVolumeDto.getTotalBox())) {
            setAbnormalCauses(reportDto, "物流运费模板箱数规则为空");
            reportDto.setStatus(1);
            log.info("物流运费模板箱数规则为空:{}", JSON.toJSONString(calTemplateDto));
            return reportDto;
        }


        OilLinkQueryRespDto linkQueryRespDto = request.getOilLinkQueryRespDto();
        log.info("优化联动设置:{}", JSON.toJSONString(linkQueryRespDto));

        BigDecimal price = null;
        if (super.needCalculateOilChange(calTemplateDto)) {
            if (linkQueryRespDto == null) {
                setAbnormalCauses(reportDto, "油价联动设置为空");
                reportDto.setStatus(1);
                return reportDto;
            } else {
                BigDecimal amount = linkQueryRespDto.getAmount();
                if (amount == null) {
                    setAbnormalCauses(reportDto, "油价联动设置中单价为空");
                    reportDto.setStatus(1);
                    log.info("未计算油价变化幅度scope的报表数据:{}", JSON.toJSONString(calTemplateDto));
                    return reportDto;
                }
                // Relative oil price change, scale 4, rounded toward zero. For example, current
                // 8.20 against contract 8.00 gives 0.20 / 8.00 = 0.0250.
                price  = amount.subtract(calTemplateDto.getContractOilPrice()).divide(calTemplateDto.getContractOilPrice(), 4, RoundingMode.DOWN);
            }
        }
        //最新油价浮动幅度
        BigDecimal scope = null;
        if (price!=null) {
            reportDto.setRangeOilPrice(super.getRangeOilPrice(price));
            // The returned scope is the factor later multiplied into the freight. When the oil
            // step is needed and none is returned, status becomes 1 below, but pricing continues.
            scope = super.setOilChangeData(reportDto, price);
            // 油价调整幅度
            reportDto.setAdjustOilPrice(scope);
        }
        log.info("未计算油价变化幅度scope:{}", JSON.toJSONString(scope));

        if (scope == null && super.needCalculateOilChange(calTemplateDto)) {
            setAbnormalCauses(reportDto, "未匹配到油价浮动阶梯");
            reportDto.setStatus(1);
        }

        AppointAreaQueryRespDto areaQueryRespDto = request.getAppointAreaQueryRespDto();
        log.info("areaQueryRespDto:{}", JSON.toJSONString(areaQueryRespDto));

        // 仓库未配置运费配置
        if (areaQueryRespDto == null || StringUtils.isBlank(areaQueryRespDto.getParams())) {
            // A missing area config does not return. Freight stays at the zero set above, delivery
            // and unload stay null, and status 1 suppresses the total.
            setAbnormalCauses(reportDto, "未匹配到物流运费模板区域");
            reportDto.setStatus(1);
        } else if (SeasonTypeEnum.COMMON.getType().equals(calTemplateDto.getSeasonType())) {
            // 固定物流价格
            SeasonVolumeDto seasonVolumeDto = JSONObject.parseObject(areaQueryRespDto.getParams(), SeasonVolumeDto.class);
            // A non-numeric totalBox makes the BigDecimal constructor throw NumberFormatException.
            // Boxes at or under the limit are priced per box: with limit "10", 8 boxes at 5 give
            // 40, while 12 boxes switch to volume pricing.
            if (new BigDecimal(ruleVolumeDto.getTotalBox()).compareTo(request.getBox()) >= 0) {
                reportDto.setTransportPrice(seasonVolumeDto.getBox());
                reportDto.setTransportAmount(BigDecimalUtil.mul(seasonVolumeDto.getBox(), request.getBox()));
                // pieceVolume and calUnitName record which basis was used, so the report shows
                // whether the price is per piece or per volume.
                reportDto.setPieceVolume("piece");
                reportDto.setCalUnitName("件");
            } else {
                // Volume pricing also charges unloading as volume times the template's unload
                // price, with a null unload price counting as zero, e.g. 2.5 × 4 = 10.
                reportDto.setTransportPrice(seasonVolumeDto.getVolume01());
                reportDto.setTransportAmount(BigDecimalUtil.mul(seasonVolumeDto.getVolume01(), request.getVolume()));
                reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(),
                        null == calTemplateDto.getUnloadPrice() ? BigDecimal.ZERO : calTemplateDto.getUnloadPrice()));
                reportDto.setPieceVolume("volume");
                reportDto.setCalUnitName("体积");
            }

            // 本次送货费
            reportDto.setDeliveryAmount(null == calTemplateDto.getDeliveryPrice() ? BigDecimal.ZERO :
                    calTemplateDto.getDeliveryPrice());
            //分季保底收费
            reportDto.setMinCharge(BigDecimal.ZERO);
        } else {
            TemplateVolumeDto templateVolumeDto = JSONObject.parseObject(areaQueryRespDto.getParams(),
                    TemplateVolumeDto.class);
            // 处理平、淡、旺季月份
            String moth = DateTimeUtils.getMonth(request.getOutboundTime());
            // Off-season is tested before peak, so a month listed in both is priced at off-season
            // rates.
            if (calTemplateDto.getOffSeason().contains(moth)) {
                // As in the common season, boxes at or under the limit are priced per box.
                if (new BigDecimal(ruleVolumeDto.getTotalBox()).compareTo(request.getBox()) >= 0) {
                    reportDto.setTransportPrice(templateVolumeDto.getOff().getBox());
                    reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getOff().getBox(), request.getBox()));
                    reportDto.setPieceVolume("piece");
                    reportDto.setCalUnitName("件");
                } else {
                    reportDto.setTransportPrice(templateVolumeDto.getOff().getVolume01());
                    reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getOff().getVolume01(), request.getVolume()));
                    reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(),
                            null == calTemplateDto.getUnloadPrice() ? BigDecimal.ZERO : calTemplateDto.getUnloadPrice()));
                    reportDto.setPieceVolume("volume");
                    reportDto.setCalUnitName("体积");
                }

                //分季保底收费
                reportDto.setMinCharge(BigDecimal.ZERO);
            } else if (calTemplateDto.getPeakSeason().contains(moth)) {
                if (new BigDecimal(ruleVolumeDto.getTotalBox()).compareTo(request.getBox()) >= 0) {
                    reportDto.setTransportPrice(templateVolumeDto.getPeak().getBox());
                    reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getPeak().getBox(), request.getBox()));
                    reportDto.setPieceVolume("piece");
                    reportDto.setCalUnitName("件");
                } else {
                    reportDto.setTransportPrice(templateVolumeDto.getPeak().getVolume01());
                    reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getPeak().getVolume01(), request.getVolume()));
                    reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(),
                            null == calTemplateDto.getUnloadPrice() ? BigDecimal.ZERO : calTemplateDto.getUnloadPrice()));
                    reportDto.setPieceVolume("volume");
                    reportDto.setCalUnitName("体积");
                }

                //分季保底收费
                reportDto.setMinCharge(BigDecimal.ZERO);
            } else {
                // A month in neither season list prices nothing and marks the report abnormal, so
                // no total is written.
                reportDto.setTransportPrice(BigDecimal.ZERO);
                reportDto.setTransportAmount(BigDecimal.ZERO);
                //分季保底收费
                reportDto.setMinCharge(BigDecimal.ZERO);
                setAbnormalCauses(reportDto, "未匹配到淡旺季配置");
                reportDto.setStatus(1);
            }

            // 本次送货费
            reportDto.setDeliveryAmount(null == calTemplateDto.getDeliveryPrice() ? BigDecimal.ZERO :
                    calTemplateDto.getDeliveryPrice());
        }


        // 油价变化计算
        if (scope!=null && reportDto.getTransportAmount()!=null) {
            log.info("未计算油价变化幅度scope:{},{}", JSON.toJSONString(reportDto.getTransportAmount()), scope);
            // Scope times the freight, e.g. 0.03 × 40 = 1.20. On the missing-area path it
            // multiplies the zero freight set earlier.
            reportDto.setOilPrice(BigDecimalUtil.mul(scope, reportDto.getTransportAmount()));
        }

        // 状态正常时
        if (Objects.equals(reportDto.getStatus(), 0)) {
            // 设置物流总费用
            BigDecimal totalTransportAmount = BigDecimal.ZERO;
            // A positive oil price stands in for the freight amount rather than being added to it;
            // otherwise the freight itself is used.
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
            // For example, per-box freight 40 with delivery 10 and no unload gives 50. A null
            // status copied from the request also skips this block.
            reportDto.setTotalTransportAmount(totalTransportAmount);
        }


        return reportDto;

    }


    /**
     * 解析体积箱数规则字符串，数组形式时取第一条
     */
    private RuleVolumeDto parseRuleVolumeDto(String params) {
        // Blank params give null, which the caller treats as a missing box rule.
        if (StringUtils.isBlank(params)) {
            return null;
        }
        // Trimmed so leading whitespace cannot hide the array bracket.
        String trimParams = params.trim();
        if (trimParams.startsWith("[")) {
            List<RuleVolumeDto> ruleVolumeDtoList = JSONObject.parseArray(trimParams, RuleVolumeDto.class);
            // A null or empty array gives null, the same as blank input; when several rules are
            // listed, only the first is used.
            return ruleVolumeDtoList != null && !ruleVolumeDtoList.isEmpty() ? ruleVolumeDtoList.get(0) : null;
        }
        // Any other text is parsed as a single object; text that is not valid JSON makes fastjson
        // throw.
        return JSONObject.parseObject(trimParams, RuleVolumeDto.class);
    }

}
