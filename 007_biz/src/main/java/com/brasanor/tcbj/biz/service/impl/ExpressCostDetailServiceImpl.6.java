package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.dto.express.PriceLadderInfoDto;
import com.brasanor.tcbj.biz.service.AbstractCostReportService;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.biz.utils.LbsUtil;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Prices express cost detail rows through charge-mode-specific template services, applies contract
 * discounts for charge mode 2, and splits merged amounts across rows by weight.
 */
@Service
public class ExpressCostDetailServiceImpl implements IExpressCostDetailService {

    /**
     * Spring fills this map with every AbstractCostReportService bean, keyed by bean name.
     */
    @Autowired
    private Map<String, AbstractCostReportService> mapService;

    private static final Logger log = LoggerFactory.getLogger(ExpressCostDetailServiceImpl.class);
    /**
     * Splits each amount of the merged record across mergeDataList in proportion to each row's
     * calculation weight. Ratios must be set first because chargingAmount reads them. List order
     * matters, since the last row absorbs remainders. When the merged weight is null or not
     * positive, every ratio is zero, so all rows but the last get zero and the last gets the whole
     * total.
     */
    private void calculationShareRatioAndAmount(List<ExpressCostDetailEo> mergeDataList, ExpressCostDetailEo merge) {
        // 计算份额
        this.chargingRatio(mergeDataList, merge.getWeight());
        // 计算份额小计
        BigDecimal allocatedFirstPrice = BigDecimal.ZERO;
        BigDecimal allocatedPrice1 = BigDecimal.ZERO;
        BigDecimal allocatedPrice2 = BigDecimal.ZERO;
        BigDecimal allocatedPrice3 = BigDecimal.ZERO;
        BigDecimal allocatedPrice4 = BigDecimal.ZERO;
        BigDecimal allocatedContinuedFreight = BigDecimal.ZERO;
        BigDecimal allocatedFloatAmount = BigDecimal.ZERO;
        BigDecimal allocatedPackingFreight = BigDecimal.ZERO;
        BigDecimal allocatedTotalFreight = BigDecimal.ZERO;
        for (int i = 0; i < mergeDataList.size(); i++) {
            ExpressCostDetailEo eo = mergeDataList.get(i);
            eo.setWeightRange(merge.getWeightRange());
            TwoTuple<BigDecimal, BigDecimal> firstPrice = chargingAmount(merge.getFirstPrice(), allocatedFirstPrice, eo.getRatio(), (i == mergeDataList.size() - 1));
            // Cleared first so a null result leaves the field empty instead of keeping the row's
            // earlier value.
            eo.setFirstPrice(null);
            if (Objects.nonNull(firstPrice)) {
                eo.setFirstPrice(firstPrice.getFirst());
                allocatedFirstPrice = firstPrice.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> price1 = chargingAmount(merge.getContinuedOne(), allocatedPrice1, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedOne(null);
            if (Objects.nonNull(price1)) {
                eo.setContinuedOne(price1.getFirst());
                allocatedPrice1 = price1.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> price2 = chargingAmount(merge.getContinuedTwo(), allocatedPrice2, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedTwo(null);
            if (Objects.nonNull(price2)) {
                eo.setContinuedTwo(price2.getFirst());
                allocatedPrice2 = price2.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> price3 = chargingAmount(merge.getContinuedThree(), allocatedPrice3, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedThree(null);
            if (Objects.nonNull(price3)) {
                eo.setContinuedThree(price3.getFirst());
                allocatedPrice3 = price3.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> price4 = chargingAmount(merge.getContinuedFour(), allocatedPrice4, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedFour(null);
            if (Objects.nonNull(price4)) {
                eo.setContinuedFour(price4.getFirst());
                allocatedPrice4 = price4.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> continuedFreight = chargingAmount(merge.getContinuedFreight(), allocatedContinuedFreight, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedFreight(null);
            if (Objects.nonNull(continuedFreight)) {
                eo.setContinuedFreight(continuedFreight.getFirst());
                allocatedContinuedFreight = continuedFreight.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> floatAmount = chargingAmount(merge.getFloatAmount(), allocatedFloatAmount, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setFloatAmount(null);
            if (Objects.nonNull(floatAmount)) {
                eo.setFloatAmount(floatAmount.getFirst());
                allocatedFloatAmount = floatAmount.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> packingFreight = chargingAmount(merge.getPackingFreight(), allocatedPackingFreight, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setPackingFreight(null);
            if (Objects.nonNull(packingFreight)) {
                eo.setPackingFreight(packingFreight.getFirst());
                allocatedPackingFreight = packingFreight.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> totalFreight = chargingAmount(merge.getTotalFreight(), allocatedTotalFreight, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setTotalFreight(null);
            if (Objects.nonNull(totalFreight)) {
                eo.setTotalFreight(totalFreight.getFirst());
                allocatedTotalFreight = totalFreight.getSecond();
            }
        }

    }
    /**
     * 份额计算
     * @param totalAmount 总金额
     * @param allocatedAmount 已分配的份额
     * @param ratio 比例
     * @param lastElement 是否最后一个元素
     */
    private TwoTuple<BigDecimal, BigDecimal> chargingAmount(BigDecimal totalAmount, BigDecimal allocatedAmount, BigDecimal ratio, boolean lastElement) {
        if (Objects.isNull(totalAmount) || Objects.isNull(ratio)) {
            // A null total or ratio yields null, which leaves the field null on that row and does
            // not advance the allocated sum.
            return null;
        } else if (lastElement) {
            // The last row gets the total minus what earlier rows received, so rounding never
            // loses or adds money. For 10.00 split at 0.333333 twice, the first two rows get
            // 3.33333000 each and the last gets 3.33334000.
            return new TwoTuple<>(totalAmount.subtract(allocatedAmount), totalAmount);
        } else {
            BigDecimal amount = totalAmount.multiply(ratio);
            allocatedAmount = allocatedAmount.add(amount);
            return new TwoTuple<>(amount, allocatedAmount);
        }
    }

    /**
     * 份额计算
     * @param mergeDataList
     * @param weight
     */
    private void chargingRatio(List<ExpressCostDetailEo> mergeDataList, BigDecimal weight) {
        // 小于等于0
        if (Objects.isNull(weight) || BigDecimal.ZERO.compareTo(weight) >= 0) {
            // 直接将份额设置为0
            mergeDataList.forEach(i -> i.setRatio(BigDecimal.ZERO));
        } else {
            // 小计计算份额
            BigDecimal allocatedWeightRatio = BigDecimal.ZERO;
            for (int i = 1; i <= mergeDataList.size(); i++) {
                ExpressCostDetailEo eo = mergeDataList.get(i - 1);
                BigDecimal calculationWeight = eo.getCalculationWeight();
                if (Objects.nonNull(calculationWeight)) {
                    // 最后一个元素
                    if (i == mergeDataList.size()) {
                        // The last row takes what is left of one, so the ratios sum to exactly
                        // one. A row with a null calculation weight keeps its previous ratio and
                        // adds nothing to the running sum; if that row is last, no remainder is
                        // assigned.
                        eo.setRatio(BigDecimal.ONE.subtract(allocatedWeightRatio));
                    } else {
                        // The ratio is cut to six decimals with rounding mode 3, which is floor,
                        // so the leading rows never claim more than one in total. For weight 3 and
                        // calculation weights 1, 1, 1 the ratios are 0.333333, 0.333333, then
                        // 0.333334 for the last row.
                        BigDecimal ratio = calculationWeight.divide(weight, 6, 3);
                        allocatedWeightRatio = allocatedWeightRatio.add(ratio);
                        eo.setRatio(ratio);
                    }
                }
            }
        }
    }

    /**
     * Splits rows by distance from a reference point, the first non-blank lngLat in the list. Rows
     * within confluentDistance, inclusive, go to the first list; rows farther away, without
     * coordinates, or with an empty distance result go to the second. confluentDistance must be
     * non-null once any distance is computed.
     */
    private TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> calculateDistance(List<ExpressCostDetailEo> eoList, BigDecimal confluentDistance) {
        List<ExpressCostDetailEo> combinationDataList = Lists.newArrayList();
        List<ExpressCostDetailEo> singleDataList = Lists.newArrayList();
        if (CollectionUtil.isEmpty(eoList)) {
            // With no rows, or no row carrying coordinates, the second element is the input list
            // itself.
            return new TwoTuple<>(combinationDataList, eoList);
        } else {
            String calculateLngLat = getCalculateLngLat(eoList);
            if (StringUtils.isBlank(calculateLngLat)) {
                return new TwoTuple<>(combinationDataList, eoList);
            } else {
                // Coordinates are two comma-separated numbers; a part that does not parse throws
                // NumberFormatException.
                String[] al = calculateLngLat.split(",");
                for (ExpressCostDetailEo eo : eoList) {
                    if (StringUtils.isNotBlank(eo.getLngLat())) {
                        String[] bl = eo.getLngLat().split(",");
                        String result = LbsUtil.distance(Double.parseDouble(al[0]), Double.parseDouble(al[1]), Double.parseDouble(bl[0]), Double.parseDouble(bl[1]));
                        if (StringUtils.isNotEmpty(result)) {
                            if (new BigDecimal(result).compareTo(confluentDistance) <= 0) {
                                combinationDataList.add(eo);
                            } else {
                                singleDataList.add(eo);
                            }
                        } else {
                            singleDataList.add(eo);
                        }
                    } else {
                        singleDataList.add(eo);
                    }
                }
                return new TwoTuple<>(combinationDataList, singleDataList);
            }
        }
    }

    /**
     * Returns the first non-blank lngLat, or null when no row has one.
     */
    private String getCalculateLngLat(List<ExpressCostDetailEo> eoList) {
        for (ExpressCostDetailEo eo : eoList) {
            if (StringUtils.isNotBlank(eo.getLngLat())) {
                return eo.getLngLat();
            }
        }
        return null;
    }

    private AbstractCostReportService getCommonService(Integer changeMode) {
        // Beans are looked up by the name "abstractCostReportService_" plus the charge mode; a
        // null mode gives a name ending in "_null", which misses and falls back.
        AbstractCostReportService commonService = mapService.get(String.format("%s_%s", cn.hutool.core.util.StrUtil.lowerFirst(AbstractCostReportService.class.getSimpleName()), changeMode));
        log.info("-----------changeMode:{}", String.format("%s_%s", cn.hutool.core.util.StrUtil.lowerFirst(AbstractCostReportService.class.getSimpleName()), changeMode));
        log.info("获取到的commonService:{}", commonService);
        if (Objects.isNull(commonService)) {
            // Falls back to the bean named "abstractCostReportService"; if that is absent too,
            // null is returned and the caller's call on it throws NullPointerException.
            commonService = mapService.get(cn.hutool.core.util.StrUtil.lowerFirst(AbstractCostReportService.class.getSimpleName()));
        }
        return commonService;
    }



    /**
     * 计算数据
     * @param eos 数据明细
     * @return TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> TwoTuple<计算正确的数据，计算异常的数据>
     */
    private TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> calculationData(List<ExpressCostDetailEo> eos) {
        // Returns null, not an empty tuple, for null or empty input.
        if (CollectionUtil.isEmpty(eos)) {
            return null;
        }
        List<ExpressCostDetailEo> correctDataList = Lists.newArrayList();
        List<ExpressCostDetailEo> abnormalDataList = Lists.newArrayList();
        for (ExpressCostDetailEo i : eos) {
            log.info("计算数据calculationData：{}", JSON.toJSONString(i));
            // 不参与计费单据不计费 自提和到付不参与计算
            if (StringUtils.isNotBlank(i.getTransportType())
                    && (i.getTransportType().equals(com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum.ZT.getDesc())
                    || i.getTransportType().equals(com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum.DF.getDesc()))) {
                log.info("自提、到付 不参与计算，相关金额设置为0");
                i.setAbnormal(0);
                i.setAbnormalCauses(null);
                i.setBillingFeeFlag(0);
                defaultZero(i);
                correctDataList.add(i);
            } else if (ObjectUtil.isNotEmpty(i.getBillingFeeFlag()) && i.getBillingFeeFlag().equals(com.yunxi.dg.base.commons.enums.YesNoEnum.NO.getValue())) {
                log.info("不参与计费单据不计费");
                i.setAbnormal(0);
                i.setAbnormalCauses(null);
                defaultZero(i);
                correctDataList.add(i);
            } else {
                Integer abnormal = i.getAbnormal();
                // Only rows whose abnormal value is exactly 0 are priced; null or any other value
                // sends the row to the abnormal list unchanged.
                if (Objects.equals(Integer.valueOf(0), abnormal)) {
                    log.info("模版计算：{}", JSON.toJSONString(i));
                    ExpressCostDetailEo expressCostDetailEo = this.getCommonService(i.getChargeMode()).calculationData(i);
                    log.info("模版计算结果：{}", JSON.toJSONString(expressCostDetailEo));
                    if (ObjectUtil.isNotEmpty(expressCostDetailEo)) {
                        correctDataList.add(expressCostDetailEo);
                    } else {
                        // 未计算的数据直接标记为异常
                        log.info("模版计算结果为空异常单据");
                        // The original row, not a result, goes to the abnormal list.
                        abnormalDataList.add(i);
                    }
                } else {
                    log.info("异常单据");
                    abnormalDataList.add(i);
                }
            }
        }
        // 优惠折扣计算
        this.calculationTemplateTwoSpecialDiscount(correctDataList);
        return new TwoTuple<>(correctDataList, abnormalDataList);
    }

    private void calculationTemplateTwoSpecialDiscount(List<ExpressCostDetailEo> detailEoList) {
        log.info("计算模版二优惠折扣：{}", JSON.toJSONString(detailEoList));
        if (CollUtil.isEmpty(detailEoList)) {
            return;
        }
        // 模板二按照合同分组数据
        Map<Long, List<ExpressCostDetailEo>> contractMap = detailEoList.stream()
                .filter(f -> ObjectUtil.isNotEmpty(f.getContractId())
                        && ObjectUtil.isNotEmpty(f.getChargeMode())
                        && f.getChargeMode().intValue() == 2)
                .collect(Collectors.groupingBy(ExpressCostDetailEo::getContractId));
        if (ObjectUtil.isEmpty(contractMap)) {
            return;
        }
        contractMap.forEach((k, v) -> {
            // 优惠折扣
            BigDecimal specialDiscount = BigDecimal.ONE;
            // Only the first row's contract is read, so every row in a group is expected to carry
            // the same contract, and it must not be null.
            ExpressCostContractEo contractEo = v.get(0).getExpressCostContractEo();
            // 优惠折扣类型 1 固定 2 阶梯
            if (Objects.equals(1, contractEo.getDiscountType())) {
                if (contractEo.getPreferentialDiscount() != null) {
                    specialDiscount = contractEo.getPreferentialDiscount();
                }
            } else if (Objects.equals(2, contractEo.getDiscountType()) && StringUtils.isNotBlank(contractEo.getPriceRange())) {
                List<PriceLadderInfoDto> priceLadderList = JSON.parseArray(contractEo.getPriceRange(), PriceLadderInfoDto.class);
                // 计算首重、续重运费合计
                BigDecimal totalReduce = BigDecimal.ZERO;
                for (ExpressCostDetailEo detail : v) {
                    if (ObjectUtil.isNotEmpty(detail.getFirstPrice())) {
                        totalReduce = totalReduce.add(detail.getFirstPrice());
                    }
                    if (ObjectUtil.isNotEmpty(detail.getContinuedFreight())) {
                        totalReduce = totalReduce.add(detail.getContinuedFreight());
                    }
                }
                specialDiscount = getDiscountRate(priceLadderList, totalReduce);
            }
            // Copied into an effectively final variable so the lambda below can capture it.
            BigDecimal finalSpecialDiscount = specialDiscount;
            v.forEach(detail -> {
                // Every row in the group is flagged, though calculationTotalFreight only
                // recomputes rows whose abnormal value is 0.
                detail.setCalculateDiscountFlag(true);
                this.calculationTotalFreight(detail, finalSpecialDiscount);
            });
        });
    }

    private void calculationTotalFreight(ExpressCostDetailEo eo, BigDecimal specialDiscount) {
        log.info("计算模版2单据运费合计：{}，{}", JSON.toJSONString(eo), specialDiscount);
        if (Objects.equals(Integer.valueOf(0), eo.getAbnormal())) {
            BigDecimal continuedFreight = BigDecimal.ZERO;
            if (Objects.nonNull(eo.getContinuedOne())) {
                continuedFreight = continuedFreight.add(eo.getContinuedOne());
            }
            if (Objects.nonNull(eo.getContinuedTwo())) {
                continuedFreight = continuedFreight.add(eo.getContinuedTwo());
            }
            if (Objects.nonNull(eo.getContinuedThree())) {
                continuedFreight = continuedFreight.add(eo.getContinuedThree());
            }
            if (Objects.nonNull(eo.getContinuedFour())) {
                continuedFreight = continuedFreight.add(eo.getContinuedFour());
            }
            // The stored continued freight is replaced only when the four segments sum to more
            // than zero; the total below still uses this local sum, not the stored value.
            if (continuedFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setContinuedFreight(continuedFreight);
            }
            BigDecimal totalFreight = (eo.getFirstPrice() != null ? eo.getFirstPrice() : BigDecimal.ZERO);
            totalFreight= totalFreight.add( continuedFreight);
            // 优惠后(首重续重)
            totalFreight = totalFreight.multiply(specialDiscount);
            if (Objects.nonNull(eo.getFloatAmount())) {
                totalFreight = totalFreight.add(eo.getFloatAmount());
            }
            if (Objects.nonNull(eo.getPackingFreight())) {
                totalFreight = totalFreight.add(eo.getPackingFreight());
            }
            if (Objects.nonNull(eo.getReturnFee())) {
                totalFreight = totalFreight.add(eo.getReturnFee());
            }
            if (Objects.nonNull(eo.getIncrementFreight())) {
                totalFreight = totalFreight.add(eo.getIncrementFreight());
            }
            if (Objects.nonNull(eo.getPremium())) {
                totalFreight = totalFreight.add(eo.getPremium());
            }
            if (Objects.nonNull(eo.getInsureAmount())) {
                totalFreight = totalFreight.add(eo.getInsureAmount());
            }
            if(Objects.nonNull(eo.getAdjustmentAmount())){
                //调费类型(1：增加，2：减少)
                if(Objects.equals(eo.getAdjustmentType(),"1")){
                    totalFreight=totalFreight.add(eo.getAdjustmentAmount());
                }else{
                    totalFreight=totalFreight.subtract(eo.getAdjustmentAmount());
                }
            }
            // A total of zero or below is not written, so the record keeps whatever total freight
            // it already had.
            if (totalFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setTotalFreight(totalFreight);
            }
        }
    }

    /**
     * Same total as calculationTotalFreight, but with no discount factor.
     */
    private void calculationTotalFreightBase(ExpressCostDetailEo eo) {
        if (Objects.equals(Integer.valueOf(0), eo.getAbnormal())) {
            BigDecimal continuedFreight = BigDecimal.ZERO;
            if (Objects.nonNull(eo.getContinuedOne())) {
                continuedFreight = continuedFreight.add(eo.getContinuedOne());
            }
            if (Objects.nonNull(eo.getContinuedTwo())) {
                continuedFreight = continuedFreight.add(eo.getContinuedTwo());
            }
            if (Objects.nonNull(eo.getContinuedThree())) {
                continuedFreight = continuedFreight.add(eo.getContinuedThree());
            }
            if (Objects.nonNull(eo.getContinuedFour())) {
                continuedFreight = continuedFreight.add(eo.getContinuedFour());
            }
            if (continuedFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setContinuedFreight(continuedFreight);
            }
            BigDecimal totalFreight = (eo.getFirstPrice() != null ? eo.getFirstPrice() : BigDecimal.ZERO);
            // Unlike the discounted path, the total uses the stored continued freight, so when the
            // segments sum to zero an earlier continued freight value still counts.
            if (Objects.nonNull(eo.getContinuedFreight())) {
                totalFreight = totalFreight.add(eo.getContinuedFreight());
            }
            if (Objects.nonNull(eo.getFloatAmount())) {
                totalFreight = totalFreight.add(eo.getFloatAmount());
            }
            if (Objects.nonNull(eo.getPackingFreight())) {
                totalFreight = totalFreight.add(eo.getPackingFreight());
            }
            if (Objects.nonNull(eo.getReturnFee())) {
                totalFreight = totalFreight.add(eo.getReturnFee());
            }
            if (Objects.nonNull(eo.getIncrementFreight())) {
                totalFreight = totalFreight.add(eo.getIncrementFreight());
            }
            if (Objects.nonNull(eo.getPremium())) {
                totalFreight = totalFreight.add(eo.getPremium());
            }
            if (Objects.nonNull(eo.getInsureAmount())) {
                totalFreight = totalFreight.add(eo.getInsureAmount());
            }
            if(Objects.nonNull(eo.getAdjustmentAmount())){
                //调费类型(1：增加，2：减少)
                if(Objects.equals(eo.getAdjustmentType(),"1")){
                    totalFreight=totalFreight.add(eo.getAdjustmentAmount());
                }else{
                    totalFreight=totalFreight.subtract(eo.getAdjustmentAmount());
                }
            }
            if (totalFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setTotalFreight(totalFreight);
            }
        }
    }

    /**
     * 获取优惠折扣
     * @param priceLadderList 阶梯价格
     * @param calculationTotalFreight 总运费
     * @return BigDecimal
     */
    private BigDecimal getDiscountRate(List<PriceLadderInfoDto> priceLadderList, BigDecimal calculationTotalFreight) {
        log.info("获取优惠折扣：{}，{}", JSON.toJSONString(priceLadderList), calculationTotalFreight);
        // When no tier matches, the rate stays one, meaning no discount.
        BigDecimal discountRate = BigDecimal.ONE;
        for (PriceLadderInfoDto priceLadder : priceLadderList) {
            // A tier without a max is open-ended and matches any total at or above its min. Every
            // tier reached must have a non-null min.
            if (priceLadder.getMaxPrice() == null) {
                // 小于阶梯
                if (calculationTotalFreight.compareTo(priceLadder.getMinPrice()) < 0) {
                    continue;
                }
                discountRate = priceLadder.getDiscountRate();
                break;
            }
            // Bounded tiers match with min inclusive and max exclusive, and the first match in
            // list order wins. With tiers [0, 1000) at 0.95 and [1000, open) at 0.9, a total of
            // 1000 gets 0.9 and 999.99 gets 0.95.
            if (calculationTotalFreight.compareTo(priceLadder.getMinPrice()) < 0 || calculationTotalFreight.compareTo(priceLadder.getMaxPrice()) >= 0) {
                continue;
            }
            discountRate = priceLadder.getDiscountRate();
            break;
        }
        return discountRate;
    }

    /**
     * Zeroes all amounts and the charged weight; adjustment amount and type are left as they are.
     */
    private void defaultZero(ExpressCostDetailEo i) {
        i.setFirstPrice(BigDecimal.ZERO);
        i.setContinuedOne(BigDecimal.ZERO);
        i.setContinuedTwo(BigDecimal.ZERO);
        i.setContinuedThree(BigDecimal.ZERO);
        i.setContinuedFour(BigDecimal.ZERO);
        i.setContinuedFreight(BigDecimal.ZERO);
        i.setFloatAmount(BigDecimal.ZERO);
        i.setPackingFreight(BigDecimal.ZERO);
        i.setReturnFee(BigDecimal.ZERO);
        i.setIncrementFreight(BigDecimal.ZERO);
        i.setInsureAmount(BigDecimal.ZERO);
        i.setPremium(BigDecimal.ZERO);
        i.setTotalFreight(BigDecimal.ZERO);
        i.setExpressBackRemake(BigDecimal.ZERO);
        i.setChargedWeight(BigDecimal.ZERO);
    }
}
