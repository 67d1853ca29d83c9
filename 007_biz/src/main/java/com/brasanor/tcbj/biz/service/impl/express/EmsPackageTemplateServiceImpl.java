/*
 * Computes the freight of one express cost record under a tiered weight contract. The contract's
 * params give up to five weight tiers, each with its own first weight and renewal unit, and the
 * matched area's params give the prices for each tier. calculationData copies the input, prepares
 * the weight, parses both JSON blobs and hands them to calculateFreight. calculateFreight
 * delegates to the static calculateTemplateNineFreight, which builds the tiers with buildSegments,
 * picks one with matchSegment and rounds the excess weight up with ceilingByUnit. Failures are
 * recorded as abnormal causes on the returned copy rather than thrown.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.dto.express.EMSPackageCostChargeMode;
import com.brasanor.tcbj.biz.dto.express.EmsTemplateDto;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("abstractCostReportService_9")
public class EmsPackageTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {
    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo){
        // Results go onto a fresh record that carries a property copy of the input, so every early
        // exit still returns the input's data plus any abnormal cause.
        ExpressCostDetailEo returnEo = new ExpressCostDetailEo();
        BeanUtils.copyProperties(eo,returnEo);
        ExpressCostContractEo contractEo = eo.getExpressCostContractEo();
        if (contractEo != null){
            converWeight(returnEo,contractEo);
            setWeightRange(returnEo);
            if(StringUtils.isNotBlank(contractEo.getParams())){
                String params = contractEo.getParams();
                EMSPackageCostChargeMode chargeModeInfo = JSON.parseObject(params,EMSPackageCostChargeMode.class);

                // The premium is computed before the area lookup, so it is set even when the area
                // match below fails.
                calculationPremium(returnEo,contractEo);

                ExpressCostAreaEo expressCostAreaEo = getAppointArea(eo);
                if (expressCostAreaEo != null){
                    if (ObjectUtils.isEmpty(returnEo.getChargedWeight())){
                        setAbnormalCauses(returnEo,"计费重量为空");
                        // This early return skips calculationAmount and calculateOcsSystemWeight,
                        // which every other branch falls through to.
                        return returnEo;
                    }
                    calculateFreight(returnEo,expressCostAreaEo,contractEo,chargeModeInfo);
                    setCalculationInfo(returnEo,contractEo,expressCostAreaEo);
                }else {
                    // The message address is the province followed by any non-blank city and area;
                    // for example, province A, a blank city and area C give "AC".
                    String address = eo.getProvince();
                    String city = eo.getCity();
                    String area = eo.getArea();

                    if (StringUtils.isNotBlank(city)){
                        address = address + city;
                    }

                    if (StringUtils.isNotBlank(area)){
                        address = address + area;
                    }
                    setAbnormalCauses(returnEo,String.format("根据省市区【%s】未匹配到快递运费模板区域",address));
                }
            }else {
                setAbnormalCauses(returnEo,"合同计算方式为空");
            }
        }else {
            setAbnormalCauses(returnEo,"未匹配到快递运费模板");
        }
        calculationAmount(returnEo);
        super.calculateOcsSystemWeight(returnEo);
        return returnEo;
    }


    /**
     * On a failed tier match this records an abnormal cause and leaves the price fields as copied
     * from the input.
     */
    private void calculateFreight(ExpressCostDetailEo returnEo, ExpressCostAreaEo expressCostAreaEo, ExpressCostContractEo costContractEo, EMSPackageCostChargeMode chargeModeInfo) {
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        EmsTemplateDto areaDto = JSON.parseObject(params,EmsTemplateDto.class);

        ChargeResult result = calculateTemplateNineFreight(weight, chargeModeInfo, areaDto);
        if (result == null) {
            setAbnormalCauses(returnEo,"模板9未匹配到有效计费分段");
            return;
        }
        returnEo.setFirstPrice(result.firstPrice);
        returnEo.setFirstPricePer(result.firstPrice);
        returnEo.setContinuedOne(result.continuedPrice);
        returnEo.setContinuedOnePer(result.continuedPricePer);
    }

    /**
     * Returns null when any input is missing, no tier matches, or the matched tier lacks a first
     * weight or first price. It also returns null when the weight exceeds the first weight but the
     * tier has no renewal price. calculateFreight reports every null the same way.
     */
    static ChargeResult calculateTemplateNineFreight(BigDecimal weight, EMSPackageCostChargeMode chargeModeInfo,
            EmsTemplateDto areaDto) {
        if (weight == null || chargeModeInfo == null || areaDto == null) {
            return null;
        }

        ChargeSegment segment = matchSegment(weight, buildSegments(chargeModeInfo, areaDto));
        if (segment == null || segment.firstWeight == null || segment.firstPrice == null) {
            return null;
        }

        ChargeResult result = new ChargeResult();
        result.firstPrice = segment.firstPrice;

        // A weight at or under the tier's first weight pays only the first price; the renewal
        // price is still reported as the per-unit price and may be null.
        if (weight.compareTo(segment.firstWeight) <= 0) {
            result.continuedPrice = BigDecimal.ZERO;
            result.continuedPricePer = segment.renewPrice;
            return result;
        }

        if (segment.renewPrice == null) {
            return null;
        }

        BigDecimal renewUnit = defaultRenewUnit(segment.renewUnit);
        // Example: weight 3.2, first weight 1, renewal unit 0.5 and renewal price 2 give an excess
        // of 2.2, rounded up to 2.5, a count of 5 and a continued price of 10.
        BigDecimal continuedWeight = ceilingByUnit(weight.subtract(segment.firstWeight), renewUnit);
        BigDecimal continuedCount = continuedWeight.divide(renewUnit, 10, RoundingMode.HALF_UP);
        result.continuedPrice = continuedCount.multiply(segment.renewPrice);
        result.continuedPricePer = segment.renewPrice;
        return result;
    }

    /**
     * Builds the tiers in ascending order: each tier's lower bound is the previous tier's upper
     * weight, and the fifth tier has no upper bound. Contract fields give a tier's first weight
     * and renewal unit, while area fields give its first price and renewal price.
     */
    private static List<ChargeSegment> buildSegments(EMSPackageCostChargeMode chargeModeInfo, EmsTemplateDto areaDto) {
        List<ChargeSegment> segments = new ArrayList<ChargeSegment>();
        addSegment(segments, BigDecimal.ZERO, chargeModeInfo.getUpperWeightOne(), chargeModeInfo.getUpperWeightSymbolOne(),
                chargeModeInfo.getFirstWeight(), chargeModeInfo.getContinuationWeight(),
                areaDto.getFirstWeight(), areaDto.getContinuationWeightOne());
        addSegment(segments, chargeModeInfo.getUpperWeightOne(), chargeModeInfo.getUpperWeightTwo(), chargeModeInfo.getUpperWeightSymbolTwo(),
                chargeModeInfo.getFirstWeightTwo(), chargeModeInfo.getContinuationWeightTwo(),
                areaDto.getFirstWeightTwo(), areaDto.getContinuationWeightTwo());
        addSegment(segments, chargeModeInfo.getUpperWeightTwo(), chargeModeInfo.getUpperWeightThree(), chargeModeInfo.getUpperWeightSymbolThree(),
                chargeModeInfo.getFirstWeightThree(), chargeModeInfo.getContinuationWeightThree(),
                areaDto.getFirstWeightThree(), areaDto.getContinuationWeightThree());
        addSegment(segments, chargeModeInfo.getUpperWeightThree(), chargeModeInfo.getUpperWeightFour(), chargeModeInfo.getUpperWeightSymbolFour(),
                chargeModeInfo.getFirstWeightFour(), chargeModeInfo.getContinuationWeightFour(),
                areaDto.getFirstWeightFour(), areaDto.getContinuationWeightFour());
        addSegment(segments, chargeModeInfo.getUpperWeightFour(), null, null,
                chargeModeInfo.getFirstWeightFive(), chargeModeInfo.getContinuationWeightFive(),
                areaDto.getFirstWeightFive(), areaDto.getContinuationWeightFive());
        return segments;
    }

    /**
     * Skips a tier whose lower bound, first weight or first price is null. For example, an unset
     * second upper weight gives tier two no upper bound and drops tier three for lack of a lower
     * bound.
     */
    private static void addSegment(List<ChargeSegment> segments, BigDecimal lowerWeight, BigDecimal upperWeight, String upperSymbol,
            BigDecimal firstWeight, BigDecimal renewUnit, BigDecimal firstPrice, BigDecimal renewPrice) {
        if (lowerWeight == null || firstWeight == null || firstPrice == null) {
            return;
        }

        ChargeSegment segment = new ChargeSegment();
        segment.lowerWeight = lowerWeight;
        segment.upperWeight = upperWeight;
        segment.upperSymbol = upperSymbol;
        segment.firstWeight = firstWeight;
        segment.renewUnit = renewUnit;
        segment.firstPrice = firstPrice;
        segment.renewPrice = renewPrice;
        segments.add(segment);
    }

    private static ChargeSegment matchSegment(BigDecimal weight, List<ChargeSegment> segments) {
        // The first pass favours a weight sitting exactly on a tier's lower bound when that tier's
        // first weight equals the bound. For example, with upper weight one at 3 and a tier-two
        // first weight of 3, weight 3 goes to tier two, not tier one.
        for (ChargeSegment segment : segments) {
            if (segment.lowerWeight != null && segment.lowerWeight.compareTo(BigDecimal.ZERO) > 0
                    && weight.compareTo(segment.lowerWeight) == 0
                    && segment.firstWeight.compareTo(segment.lowerWeight) == 0) {
                return segment;
            }
        }

        for (ChargeSegment segment : segments) {
            // Lower bounds are exclusive and tiers are tried in order, so a weight equal to a
            // boundary falls in the lower tier only when that tier's symbol is not "<". With
            // positive bounds, a weight of zero matches nothing.
            if (weight.compareTo(segment.lowerWeight) <= 0) {
                continue;
            }

            if (segment.upperWeight == null) {
                return segment;
            }

            int upperCompare = weight.compareTo(segment.upperWeight);
            // Only the symbol "<" makes the upper bound exclusive; any other value, including
            // null, keeps it inclusive.
            if ("<".equals(segment.upperSymbol)) {
                if (upperCompare < 0) {
                    return segment;
                }
            } else if (upperCompare <= 0) {
                return segment;
            }
        }
        return null;
    }

    /**
     * Rounds a positive value up to the next multiple of unit; a zero or negative value becomes
     * zero.
     */
    private static BigDecimal ceilingByUnit(BigDecimal value, BigDecimal unit) {
        if (value.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }
        return value.divide(unit, 0, RoundingMode.CEILING).multiply(unit);
    }

    /**
     * Falls back to a unit of 1 for a missing or non-positive renewal unit, which also keeps
     * ceilingByUnit from dividing by zero.
     */
    private static BigDecimal defaultRenewUnit(BigDecimal renewUnit) {
        if (renewUnit == null || renewUnit.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ONE;
        }
        return renewUnit;
    }

    /**
     * continuedPrice is the total renewal charge and continuedPricePer the price of one renewal
     * unit.
     */
    static class ChargeResult {
        BigDecimal firstPrice;
        BigDecimal continuedPrice;
        BigDecimal continuedPricePer;
    }

    /**
     * One weight tier: lowerWeight and upperWeight bound the charged weight, firstWeight is the
     * weight covered by firstPrice, and each renewUnit beyond it costs renewPrice.
     */
    private static class ChargeSegment {
        private BigDecimal lowerWeight;
        private BigDecimal upperWeight;
        private String upperSymbol;
        private BigDecimal firstWeight;
        private BigDecimal renewUnit;
        private BigDecimal firstPrice;
        private BigDecimal renewPrice;
    }

}
