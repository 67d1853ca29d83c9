/*
 * Computes logistics charges for one report row under a template that prices by box count or by
 * volume band, optionally split by season. handle copies the request, reads the box threshold and
 * volume rules from the template params, and works out the oil-price change and its scope. It then
 * picks a per-box or per-volume rate from the matched region's JSON params. The small volume band
 * adds a flat delivery fee, the large band adds an unload fee, and the oil-adjusted freight is
 * scope times the transport amount. Missing inputs record an abnormal cause and set status 1, but
 * only oil linkage problems return early, and the total is summed only while status stays 0.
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

/**
 * Registered as the Spring bean named gateway#1. The ladder-and-season calculator in the same
 * package uses gateway#2.
 */
@Service(value = "gateway#1")
public class LogisticVolumeServiceImpl extends LogisticBaseService<FinLogisticsReportDto> {

    private static final Logger log = LoggerFactory.getLogger(LogisticVolumeServiceImpl.class);

    @Resource
    private LbsUtil lbsUtil;

    /**
     * Results are written to a shallow copy of the request. The template, the oil linkage record
     * and the matched region must already be attached to the request.
     */
    @Override
    protected FinLogisticsReportDto handle(FinLogisticsReportDto request) {

        log.info("体积方式物流费用计算：{}", JSON.toJSONString(request));

        FinLogisticsReportDto reportDto = new FinLogisticsReportDto();
        BeanUtils.copyProperties(request, reportDto);
        // Clearing the copied fees matters here because each volume band sets only one of the
        // delivery or unload fee. A stale value for the other fee would otherwise be added to the
        // total.
        reportDto.setUnloadAmount(null);
        reportDto.setDeliveryAmount(null);
        LogisticRecordQueryRespDto respDto = reportDto.getLogisticsTemplate();
        // 模板
        if (null != respDto && null != respDto.getId()) {
            // The zero start gives the oil step at the end a transport amount even when no region
            // rate is applied.
            reportDto.setTransportAmount(BigDecimal.ZERO);
            reportDto.setChargeMode(respDto.getChargeMode().toString());
            // Only the first rule's volume is read, and it serves as the band boundary, so the
            // rule list must not be empty on the volume path.
            RuleVolumeDto ruleVolumeDto = JSONObject.parseObject(respDto.getParams(), RuleVolumeDto.class);
            List<RuleVolumeDto.VolumeDto> volumeDtoList = ruleVolumeDto.getRule();
            OilLinkQueryRespDto linkQueryRespDto = request.getOilLinkQueryRespDto();

            log.info("优化联动设置:{}", JSON.toJSONString(linkQueryRespDto));

            // 计算油价
            BigDecimal oilPriceRange = null;
            // 是否有油价联动的设置
            if (super.needCalculateOilChange(respDto)) {
                // When linkage is required but missing, the method returns before any region or
                // fee work.
                if (null == linkQueryRespDto) {
                    setAbnormalCauses( reportDto, "油价联动设置为空");
                    reportDto.setStatus(1);
                    // 不计算服务费
                    return reportDto;
                }
                BigDecimal amount = linkQueryRespDto.getAmount();
                if (amount == null){
                    setAbnormalCauses( reportDto, "油价联动设置中单价为空");
                    reportDto.setStatus(1);
                    log.info("未计算油价变化幅度scope的报表数据:{}", JSON.toJSONString(respDto));
                    // 不计算服务费
                    return reportDto;
                }

                // This is the relative oil-price change against the contract price, kept to 4
                // decimals and truncated toward zero. For example, 8.10 against 7.50 gives 0.0800.
                oilPriceRange = amount.subtract(respDto.getContractOilPrice())
                        .divide(respDto.getContractOilPrice(), 4, RoundingMode.DOWN);
            }

            BigDecimal scope = null;
            if (oilPriceRange != null) {
                // 根据油价计算幅度选掉油价联动设置中的页签
                reportDto.setRangeOilPrice(super.getRangeOilPrice(oilPriceRange));
                // 获取油价变化幅度
                scope = super.setOilChangeData(reportDto, oilPriceRange);
                reportDto.setAdjustOilPrice(scope);

            }
            log.info("未计算油价变化幅度scope:{}", JSON.toJSONString(scope));

            // A missing scope marks the row abnormal but pricing continues, so fees are still
            // filled in while the total is skipped.
            if (scope == null && super.needCalculateOilChange(respDto)) {
                setAbnormalCauses( reportDto, "未匹配到油价浮动阶梯");
                reportDto.setStatus(1);
            }

            AppointAreaQueryRespDto areaQueryRespDto = request.getAppointAreaQueryRespDto();
            log.info("areaQueryRespDto:{}", JSON.toJSONString(areaQueryRespDto));
            // 匹配到物流运费模板区域
            if (areaQueryRespDto != null && StringUtils.isNotBlank(areaQueryRespDto.getParams())) {

                // 不分旺季淡季
                if (SeasonTypeEnum.COMMON.getType().equals(respDto.getSeasonType())) {
                    SeasonVolumeDto seasonVolumeDto = JSONObject.parseObject(areaQueryRespDto.getParams(), SeasonVolumeDto.class);
                    // 按件计费
                    if (new BigDecimal(ruleVolumeDto.getTotalBox()).compareTo(request.getBox()) >= 0) {
                        reportDto.setTransportPrice(seasonVolumeDto.getBox());
                        BigDecimal amount = BigDecimalUtil.mul(seasonVolumeDto.getBox(), request.getBox());
                        reportDto.setTransportAmount(amount);
                        reportDto.setPieceVolume("piece");
                        reportDto.setCalUnitName("件");
                    } else {
                        // 小于首档体积
                        if (new BigDecimal(volumeDtoList.get(0).getVolume()).compareTo(request.getVolume()) > 0) {
                            // A volume strictly below the first rule's volume uses volume01 plus
                            // the flat delivery fee. With a first volume of 2, volume 1.5 falls in
                            // this band, while exactly 2 uses volume02 and instead adds unload as
                            // volume times the unload price.
                            reportDto.setTransportPrice(seasonVolumeDto.getVolume01());
                            reportDto.setTransportAmount(BigDecimalUtil.mul(seasonVolumeDto.getVolume01(), request.getVolume()));
                            reportDto.setDeliveryAmount(null == respDto.getDeliveryPrice() ? BigDecimal.ZERO : respDto.getDeliveryPrice());
                        }
                        // 首档体积及以上
                        else {
                            reportDto.setTransportPrice(seasonVolumeDto.getVolume02());
                            reportDto.setTransportAmount(BigDecimalUtil.mul(seasonVolumeDto.getVolume02(), request.getVolume()));
                            // 计算卸货费
                            reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(), null == respDto.getUnloadPrice() ? BigDecimal.ZERO : respDto.getUnloadPrice()));

                        }
                        // This marks the row as volume-priced, in contrast to the piece marker set
                        // in the per-box branch.
                        reportDto.setPieceVolume("volume");
                        reportDto.setCalUnitName("体积");
                    }
                    // Both the per-box and volume branches of the non-seasonal path end with a
                    // zero minimum charge.
                    reportDto.setMinCharge(BigDecimal.ZERO);

                }else {
                    // Seasonal templates hold separate off and peak rate sets, each with box,
                    // volume01 and volume02 rates. Off season is checked first, so a month listed
                    // in both settings uses the off-season rates.
                    TemplateVolumeDto templateVolumeDto = JSONObject.parseObject(areaQueryRespDto.getParams(), TemplateVolumeDto.class);
                    String moth = DateTimeUtils.getMonth(request.getOutboundTime());
                    // 淡季
                    if (respDto.getOffSeason().contains(moth)) {
                        // 按件计费
                        if (new BigDecimal(ruleVolumeDto.getTotalBox()).compareTo(request.getBox()) >= 0) {
                            reportDto.setTransportPrice(templateVolumeDto.getOff().getBox());
                            reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getOff().getBox(), request.getBox()));
                            reportDto.setCalUnitName("件");
                        } else {
                            // 小于首档体积
                            if (new BigDecimal(volumeDtoList.get(0).getVolume()).compareTo(request.getVolume()) > 0) {
                                reportDto.setTransportPrice(templateVolumeDto.getOff().getVolume01());
                                reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getOff().getVolume01(), request.getVolume()));
                                reportDto.setDeliveryAmount(null == respDto.getDeliveryPrice() ? BigDecimal.ZERO : respDto.getDeliveryPrice());
                            }
                            // 首档体积及以上
                            else {
                                reportDto.setTransportPrice(templateVolumeDto.getOff().getVolume02());
                                reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getOff().getVolume02(), request.getVolume()));

                                // 计算卸货费
                                reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(), null == respDto.getUnloadPrice() ? BigDecimal.ZERO : respDto.getUnloadPrice()));
                            }
                            reportDto.setCalUnitName("体积");
                        }
                        reportDto.setMinCharge(BigDecimal.ZERO);
                    }
                    // 旺季
                    else if (respDto.getPeakSeason().contains(moth)) {
                        // 按件计费
                        if (new BigDecimal(ruleVolumeDto.getTotalBox()).compareTo(request.getBox()) >= 0) {
                            reportDto.setTransportPrice(templateVolumeDto.getPeak().getBox());
                            reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getPeak().getBox(), request.getBox()));
                            reportDto.setCalUnitName("件");
                        }
                        else {
                            // 小于首档体积
                            if (new BigDecimal(volumeDtoList.get(0).getVolume()).compareTo(request.getVolume()) > 0) {
                                reportDto.setTransportPrice(templateVolumeDto.getPeak().getVolume01());
                                reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getPeak().getVolume01(), request.getVolume()));
                                reportDto.setDeliveryAmount(null == respDto.getDeliveryPrice() ? BigDecimal.ZERO : respDto.getDeliveryPrice());
                            }
                            // 首档体积及以上
                            else {
                                reportDto.setTransportPrice(templateVolumeDto.getPeak().getVolume02());
                                reportDto.setTransportAmount(BigDecimalUtil.mul(templateVolumeDto.getPeak().getVolume02(), request.getVolume()));

                                // 计算卸货费
                                reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(), null == respDto.getUnloadPrice() ? BigDecimal.ZERO : respDto.getUnloadPrice()));
                            }
                            reportDto.setCalUnitName("体积");
                        }
                        reportDto.setMinCharge(BigDecimal.ZERO);
                    } else {
                        // A month in no season prices transport at zero and leaves delivery and
                        // unload null. A status-0 total then holds only the special amount, if
                        // any.
                        reportDto.setTransportPrice(BigDecimal.ZERO);
                        reportDto.setTransportAmount(BigDecimal.ZERO);
                        reportDto.setMinCharge(BigDecimal.ZERO);
                    }
                }
            } else {
                // With a missing region or blank params, no rate is applied and the transport
                // amount stays at its zero start.
                setAbnormalCauses( reportDto, "未匹配到物流运费模板区域");
                reportDto.setStatus(1);
            }

            // This runs after band pricing, so the oil-adjusted freight uses the final transport
            // amount.
            if (scope != null && reportDto.getTransportAmount() != null) {
                log.info("未计算油价变化幅度scope:{},{}", JSON.toJSONString(reportDto.getTransportAmount()), scope);
                // 油费计算
                reportDto.setOilPrice(BigDecimalUtil.mul(scope, reportDto.getTransportAmount()));
            }
        } else {

            // This branch is reached when there is no usable template. The cause text is the
            // province followed by city and area, each added only when non-blank.
            String address = request.getProvince();
            String city = request.getCity();
            String area = request.getArea();
            if (StringUtils.isNotBlank(city)) {
                address += city;
            }
            if (StringUtils.isNotBlank(area)) {
                address += area;
            }
            // 未匹配到物流运费模板区域
            setAbnormalCauses( reportDto, String.format("根据省市区【%s】未匹配到物流运费模板区域", address));
            // 状态变为异常
            reportDto.setStatus(1);
        }

        // Objects.equals treats a null status as not 0, so only rows that arrive with status 0 and
        // are never set to 1 above get a total.
        if (Objects.equals(reportDto.getStatus(), 0)) {
            // 总运费金额
            BigDecimal totalTransportAmount = BigDecimal.ZERO;
            // 计算总物流费用
            if (null != reportDto.getOilPrice() && reportDto.getOilPrice().compareTo(BigDecimal.ZERO) > 0){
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
