/*
 * Computes logistics charges for one report row when the template prices freight by a volume
 * ladder or by season. handle copies the request and checks that a template, an oil-price linkage
 * record and a matched region are present. It then fills in transport price and amount, delivery
 * and unload fees and the oil-adjusted freight on the copy. A missing input records an abnormal
 * cause and sets status 1, but only oil linkage problems return early. The grand total is summed
 * only while the copy's status is still 0, and gainVolumeUnitPrice supplies the per-volume rate
 * for non-seasonal templates.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.finance.api.dto.request.logistic.SeasonPriceDto;
import com.brasanor.finance.api.dto.request.logistic.TemplatePriceDto;
import com.brasanor.finance.api.dto.request.logistic.VolumeLadderInfoDto;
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
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean named gateway#2. The volume-and-box calculator in the same package
 * is registered as gateway#1.
 */
@Service(value = "gateway#2")
public class LogisticPriceServiceImpl extends LogisticBaseService<FinLogisticsReportDto> {

    private static final Logger log = LoggerFactory.getLogger(LogisticPriceServiceImpl.class);

    @Resource
    private LbsUtil lbsUtil;

    /**
     * Results are written to a shallow copy of the request. The template, oil linkage record and
     * matched region must already be attached to the request, because nothing is looked up here.
     */
    @Override
    protected FinLogisticsReportDto handle(FinLogisticsReportDto request) {

        FinLogisticsReportDto reportDto = new FinLogisticsReportDto();
        BeanUtils.copyProperties(request, reportDto);
        // Copied fee fields are cleared so that a value from the request cannot reach the total
        // when no branch below sets it.
        reportDto.setUnloadAmount(null);
        reportDto.setDeliveryAmount(null);
        LogisticRecordQueryRespDto respDto = reportDto.getLogisticsTemplate();
        // 模板
        if (null != respDto && null != respDto.getId()) {
            reportDto.setChargeMode(respDto.getChargeMode().toString());
            reportDto.setCalUnitName(ChargeModeEnum.TRANSPORT.getDefaultUnitName());
            OilLinkQueryRespDto linkQueryRespDto = request.getOilLinkQueryRespDto();
            // The zero start leaves a transport amount for the total when no region rate is
            // applied.
            reportDto.setTransportAmount(BigDecimal.ZERO);

            AppointAreaQueryRespDto areaQueryRespDto = request.getAppointAreaQueryRespDto();
            // 计算油价
            // 是否有油价联动的设置
            boolean needOilChange = super.needCalculateOilChange(respDto);

            // Entered when no region matched, or when oil linkage is required but there is no
            // linkage record. Only oil problems return early. Otherwise the
            // unmatched-region cause is recorded and the total is skipped later.
            if (null == areaQueryRespDto || null == areaQueryRespDto.getId()
                    || (needOilChange && null == linkQueryRespDto)) {
                // This test can pass only when the region is missing, because a matched region
                // with a linkage record never enters this branch. A null unit price still stops
                // the calculation before the region cause is written.
                if (needOilChange && null != linkQueryRespDto) {
                    BigDecimal amount = linkQueryRespDto.getAmount();
                    if (amount == null){
                        setAbnormalCauses( reportDto, "油价联动设置中单价为空");
                        reportDto.setStatus(1);
                        log.info("未计算油价变化幅度scope的报表数据:{}", JSON.toJSONString(respDto));
                        // 不计算服务费
                        return reportDto;
                    }
                }
                // 油价联动设置为空
                else if (needOilChange) {
                    setAbnormalCauses( reportDto, "油价联动设置为空");
                    reportDto.setStatus(1);
                    // 不计算服务费
                    return reportDto;
                }

                // The region text is the province followed by city and area, each added only when
                // non-blank.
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
            // 匹配到物流运费模板区域
            else {
                BigDecimal oilPriceRange = null;
                if (needOilChange) {
                    // 是否有油价联动的设置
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
                    // decimals and truncated toward zero. For example, 8.10 against 7.50 gives
                    // 0.60 / 7.50 = 0.0800, and 7.00 against 7.50 gives -0.0666.
                    oilPriceRange = amount.subtract(respDto.getContractOilPrice())
                            .divide(respDto.getContractOilPrice(), 4, RoundingMode.DOWN);
                }

                BigDecimal scope = null;
                if (oilPriceRange != null) {
                    // 根据油价计算幅度选掉油价联动设置中的页签
                    reportDto.setRangeOilPrice(super.getRangeOilPrice(oilPriceRange));
                    // 获取油价变化幅度
                    scope = super.setOilChangeData(reportDto, oilPriceRange);
                    // The scope returned by the base class is stored here and is also multiplied
                    // with the transport amount further down.
                    reportDto.setAdjustOilPrice(scope);
                }
                // A missing step does not stop the pricing: fees are still filled in, but status 1
                // keeps the total from being summed.
                if (scope == null && needOilChange) {
                    setAbnormalCauses( reportDto, "未匹配到油价浮动阶梯");
                    reportDto.setStatus(1);
                }

                if (StringUtils.isNotBlank(areaQueryRespDto.getParams())) {

                    log.info("物流模版信息：{}", JSON.toJSONString(respDto));

                    // 不分旺季淡季
                    if (respDto.getSeasonType().intValue() == SeasonTypeEnum.COMMON.getType()) {
                        // 获取体积对应的运费单价
                        BigDecimal freight = this.gainVolumeUnitPrice(areaQueryRespDto, request.getVolume());
                        reportDto.setTransportPrice(freight);
                        // The rate is per unit of volume, so a rate of 8 at volume 3 gives 24.
                        BigDecimal amount = BigDecimalUtil.mul(freight, request.getVolume());
                        reportDto.setTransportAmount(amount);
                        reportDto.setMinCharge(BigDecimal.ZERO);
                    } else {
                        // 计算运费
                        TemplatePriceDto seasonVolumeDto = JSONObject.parseObject(areaQueryRespDto.getParams(), TemplatePriceDto.class);
                        // The outbound month decides the season. Off season is checked first, so a
                        // month listed in both settings gets the off-season rate.
                        String moth = DateTimeUtils.getMonth(request.getOutboundTime());
                        // 淡季
                        if (respDto.getOffSeason().contains(moth)) {
                            reportDto.setTransportPrice(seasonVolumeDto.getOffFreight());
                            reportDto.setTransportAmount(BigDecimalUtil.mul(seasonVolumeDto.getOffFreight(), request.getVolume()));
                            reportDto.setMinCharge(BigDecimal.ZERO);
                        }
                        // 旺季
                        else if (respDto.getPeakSeason().contains(moth)) {
                            reportDto.setTransportPrice(seasonVolumeDto.getPeakFreight());
                            reportDto.setTransportAmount(BigDecimalUtil.mul(seasonVolumeDto.getPeakFreight(), request.getVolume()));
                            reportDto.setMinCharge(BigDecimal.ZERO);
                        } else {
                            // A month in neither season setting prices transport at zero instead
                            // of marking the row abnormal.
                            reportDto.setTransportPrice(BigDecimal.ZERO);
                            reportDto.setTransportAmount(BigDecimal.ZERO);
                            reportDto.setMinCharge(BigDecimal.ZERO);
                        }
                    }
                } else {
                    // With blank region params no rate can be read, so status becomes 1 with no
                    // cause text, and the transport amount stays at zero.
                    reportDto.setStatus(1);
                }

                // 装卸费用
                reportDto.setDeliveryAmount(null == respDto.getDeliveryPrice() ? BigDecimal.ZERO : respDto.getDeliveryPrice());
                // The delivery fee set just above is a flat amount per row, while the unload fee
                // is volume times the unit price. A missing price counts as zero in both.
                reportDto.setUnloadAmount(BigDecimalUtil.mul(request.getVolume(), null == respDto.getUnloadPrice() ? BigDecimal.ZERO : respDto.getUnloadPrice()));
                // 油费计算
                if (scope != null) {
                    // The oil-adjusted freight is set only when a scope was found.
                    reportDto.setOilPrice(BigDecimalUtil.mul(scope, reportDto.getTransportAmount()));
                }
            }
        } else {
            setAbnormalCauses( reportDto, "未匹配到物流运费模板");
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

    /**
     * 获得体积单价
     */
    private BigDecimal gainVolumeUnitPrice(AppointAreaQueryRespDto areaQueryRespDto, BigDecimal volume) {
        // Without ladder details, the region params hold a single freight rate that is used for
        // every volume.
        if (CollectionUtil.isEmpty(areaQueryRespDto.getDetails())) {
            SeasonPriceDto priceDto = JSONObject.parseObject(areaQueryRespDto.getParams(), SeasonPriceDto.class);
            return priceDto.getFreight();
        }
        BigDecimal volumeUnitPrice = BigDecimal.ZERO;
        List<VolumeLadderInfoDto> details = areaQueryRespDto.getDetails();
        for (VolumeLadderInfoDto detail : details) {
            BigDecimal min = detail.getMin();
            BigDecimal max = detail.getMax();
            // A tier with no max is open-ended; zero is returned if no tier matches.
            if (max == null) {
                if (volume.compareTo(min) >= 0) {
                    volumeUnitPrice = detail.getPrice();
                    break;
                }
            }
            else {
                // Tiers are half-open [min, max) and the first match in list order wins. With
                // [0,5) at 10 and [5, open) at 8, volume 4.9 gets 10 and volume 5 gets 8.
                if (volume.compareTo(min) >= 0 && max.compareTo(volume)> 0 ) {
                    volumeUnitPrice = detail.getPrice();
                    break;
                }
            }
        }
        return volumeUnitPrice;
    }
}
