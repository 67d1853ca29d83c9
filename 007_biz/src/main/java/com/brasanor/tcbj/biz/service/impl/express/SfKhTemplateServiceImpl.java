/*
 * Prices one shipment record under a contract whose params parse into a single charge mode of
 * first weight and limits weight. calculationData copies the input, runs the inherited weight and
 * surcharge steps, and prices the charged weight from the matched area's fees in calculateFreight.
 * It then totals the amount and applies a contract discount in calculateDiscount, which must
 * follow calculationAmount because it rescales the totalFreight present at that point. Failures
 * are recorded as abnormal causes on the copy.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.dto.express.PriceLadderInfoDto;
import com.brasanor.tcbj.biz.dto.express.SfKhCostChargeMode;
import com.brasanor.tcbj.biz.dto.express.SfKhTemplateDto;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("abstractCostReportService_2")
public class SfKhTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {

    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo) {
        // Writes go to this shallow copy, leaving the caller's eo unchanged.
        ExpressCostDetailEo returnEo = new ExpressCostDetailEo();
        BeanUtils.copyProperties(eo, returnEo);
        ExpressCostContractEo contractEo = eo.getExpressCostContractEo();
        if (contractEo != null) {
            //参与计算的重量
            converWeight(returnEo, contractEo);
            //计算重量区间
            setWeightRange(returnEo);
            if (StringUtils.isNotBlank(contractEo.getParams())) {
                String params = contractEo.getParams();
                // No volume-tier lookup happens here. The same charge mode applies to every record
                // under the contract.
                SfKhCostChargeMode chargeModeInfo = JSON.parseObject(params, SfKhCostChargeMode.class);
                //运费附加费
                calculationPremium(returnEo, contractEo);
                //获取区域运费模板详情
                ExpressCostAreaEo expressCostAreaEo = getAppointArea(eo);
                if (expressCostAreaEo != null) {
                    // Returning here skips calculationAmount, calculateDiscount and
                    // calculateOcsSystemWeight.
                    if (ObjectUtils.isEmpty(returnEo.getChargedWeight())) {
                        setAbnormalCauses(returnEo, "计费重量为空");
                        return returnEo;
                    }
                    calculateFreight(returnEo, expressCostAreaEo, contractEo, chargeModeInfo);
                    setCalculationInfo(returnEo, contractEo, expressCostAreaEo);
                } else {
                    //异常数据
                    String address = eo.getProvince();
                    String city = eo.getCity();
                    String area = eo.getArea();
                    if (StringUtils.isNotBlank(city)) {
                        address = address + city;
                    }
                    if (StringUtils.isNotBlank(area)) {
                        address = address + area;
                    }
                    setAbnormalCauses(returnEo, String.format("根据省市区【%s】未匹配到快递运费模板区域", address));
                }
            } else {
                setAbnormalCauses(returnEo, "合同计算方式为空");
            }
            // Amount and discount run only when a contract exists, including after a blank-params
            // or no-area failure. A missing contract skips both calls but still reaches the OCS
            // weight step.
            calculationAmount(returnEo);
            calculateDiscount(returnEo, contractEo);
        } else {
            setAbnormalCauses(returnEo, "未匹配到快递运费模板");
        }
        super.calculateOcsSystemWeight(returnEo);
        return returnEo;
    }

    private void calculateDiscount(ExpressCostDetailEo returnEo, ExpressCostContractEo contractEo) {
        // Records whose abnormal is 1 keep their undiscounted freight.
        if (Objects.equals(1, returnEo.getAbnormal())){
            return;
        }
        // Type 1 scales totalFreight by one flat factor, and type 2 picks a factor from a price
        // ladder. Any other type leaves the freight and the discount flag untouched.
        if (Objects.equals(1, contractEo.getDiscountType())) {
            if (contractEo.getPreferentialDiscount() != null) {
                returnEo.setTotalFreight(returnEo.getTotalFreight().multiply(contractEo.getPreferentialDiscount()));
                returnEo.setCalculateDiscountFlag(true);
            }
        } else if (Objects.equals(2, contractEo.getDiscountType())) {
            String priceRange = contractEo.getPriceRange();
            if (returnEo.getCalculationTotalFreight() != null && StringUtils.isNotBlank(priceRange)) {
                List<PriceLadderInfoDto> priceLadderList = JSON.parseArray(priceRange, PriceLadderInfoDto.class);
                // The ladder is looked up by calculationTotalFreight but applied to totalFreight.
                // Only a rate below 1 is applied. With ladders [0,100) at 1, [100,300) at 0.9 and
                // [300,open) at 0.8, a calculation total of 250 gives 0.9, turning a total of 200
                // into 180.
                BigDecimal discountRate = getDiscountRate(priceLadderList, returnEo.getCalculationTotalFreight());
                if (BigDecimal.ONE.compareTo(discountRate) > 0){
                    returnEo.setTotalFreight(returnEo.getTotalFreight().multiply(discountRate));
                    returnEo.setCalculateDiscountFlag(true);
                }
            }
        }
    }

    private BigDecimal getDiscountRate(List<PriceLadderInfoDto> priceLadderList, BigDecimal calculationTotalFreight) {
        // The rate defaults to 1 when the list is empty or no ladder matches. Ladders are tested
        // in list order and the first match wins. An open ladder matches at or above min, and a
        // bounded one matches from min inclusive to max exclusive.
        BigDecimal discountRate = BigDecimal.ONE;
        for (PriceLadderInfoDto priceLadder : priceLadderList) {
            if (priceLadder.getMaxPrice() == null){
                if (calculationTotalFreight.compareTo(priceLadder.getMinPrice()) < 0) continue;
                discountRate = priceLadder.getDiscountRate();
                break;
            } else {
                if (calculationTotalFreight.compareTo(priceLadder.getMinPrice()) < 0 || calculationTotalFreight.compareTo(priceLadder.getMaxPrice()) >= 0) continue;
                discountRate = priceLadder.getDiscountRate();
                break;
            }
        }
        return discountRate;
    }

    private void calculateFreight(ExpressCostDetailEo returnEo, ExpressCostAreaEo expressCostAreaEo, ExpressCostContractEo costContractEo, SfKhCostChargeMode chargeModeInfo) {
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        SfKhTemplateDto areaFee = JSON.parseObject(params, SfKhTemplateDto.class);
        // Here a weight equal to firstWeight still counts as first weight only. This template adds
        // no peak-season float.
        if (weight.compareTo(chargeModeInfo.getFirstWeight()) <= 0) {
            BigDecimal firstWeightPrice = areaFee.getFirstWeight();
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
        } else if (weight.compareTo(chargeModeInfo.getLimitsWeight()) >= 0) {
            BigDecimal firstPrice = areaFee.getFirstWeight();
            returnEo.setFirstPrice(firstPrice);
            returnEo.setFirstPricePer(firstPrice);
            BigDecimal firstWeight = chargeModeInfo.getFirstWeight();
            BigDecimal continuationPriceOne = (chargeModeInfo.getLimitsWeight().subtract(firstWeight)).multiply(areaFee.getContinuationWeightOne());
            returnEo.setContinuedOne(continuationPriceOne);
            returnEo.setContinuedOnePer(areaFee.getContinuationWeightOne());
            BigDecimal continuationPriceTwo = (weight.subtract(chargeModeInfo.getLimitsWeight())).multiply(areaFee.getContinuationWeightTwo());
            returnEo.setContinuedTwo(continuationPriceTwo);
            returnEo.setContinuedTwoPer(areaFee.getContinuationWeightTwo());
        } else {
            // Between the thresholds, the weight above firstWeight is priced at continuation one.
            // For example, 3.5 over a first weight of 1 at unit 2 gives 5 plus the first price.
            BigDecimal firstPrice = areaFee.getFirstWeight();
            returnEo.setFirstPrice(firstPrice);
            returnEo.setFirstPricePer(firstPrice);
            BigDecimal firstWeight = chargeModeInfo.getFirstWeight();
            BigDecimal continuationPriceOne = (weight.subtract(firstWeight)).multiply(areaFee.getContinuationWeightOne());
            returnEo.setContinuedOne(continuationPriceOne);
            returnEo.setContinuedOnePer(areaFee.getContinuationWeightOne());
        }
    }
}
