/*
 * Prices one shipment under a tiered template: a first-weight charge plus up to three
 * continuation-weight bands. calculationData copies the input detail into a new result object and
 * runs the inherited weight conversion, range and premium steps. It then reads band limits from
 * the contract's JSON params and per-unit prices from the matched area's JSON params, and
 * calculateFreight fills the first-price and continued-price fields. A missing contract, params or
 * area only records an abnormal cause, after which the inherited amount and OCS weight steps still
 * run; an empty charged weight returns at once and skips them.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.dto.express.SfTkPackageCostChargeMode;
import com.brasanor.tcbj.biz.dto.express.SfTkPackageTemplateDto;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 顺丰快递运费模板：首重加分段续重计费
 */
@Service("abstractCostReportService_4")
public class SfTkPackageTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {

    /**
     * Pricing fields are written to a fresh copy made by BeanUtils.copyProperties, so the caller's
     * detail object does not receive them.
     */
    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo) {
        ExpressCostDetailEo returnEo = new ExpressCostDetailEo();
        BeanUtils.copyProperties(eo, returnEo);
        ExpressCostContractEo contractEo = eo.getExpressCostContractEo();
        if (contractEo != null) {
            converWeight(returnEo, contractEo);
            setWeightRange(returnEo);
            // Blank contract params mean there are no band limits, so the detail is marked
            // abnormal and no freight fields are set.
            if (StringUtils.isNotBlank(contractEo.getParams())) {
                String params = contractEo.getParams();
                // The contract params hold the band limits (firstWeight, weightOne, weightTwo) and
                // the fixed continuation weights that are charged for bands the shipment fully
                // passes.
                SfTkPackageCostChargeMode chargeModeInfo = JSON.parseObject(params, SfTkPackageCostChargeMode.class);
                calculationPremium(returnEo, contractEo);
                ExpressCostAreaEo expressCostAreaEo = getAppointArea(eo);
                if (expressCostAreaEo != null) {
                    // This emptiness check runs only after the conversion and range steps above.
                    // Returning here skips calculationAmount and the OCS weight step at the end.
                    if (ObjectUtils.isEmpty(returnEo.getChargedWeight())) {
                        setAbnormalCauses(returnEo, "计费重量为空");
                        return returnEo;
                    }
                    calculateFreight(returnEo, expressCostAreaEo, contractEo, chargeModeInfo);
                    setCalculationInfo(returnEo, contractEo, expressCostAreaEo);
                } else {
                    // The address in the message gets the city and the area appended only when
                    // they are non-blank, so a blank area leaves just the province plus the city.
                    String address = eo.getProvince();
                    String city = eo.getCity();
                    String area = eo.getArea();
                    if (StringUtils.isNotBlank(city)) {
                        address += city;
                    }
                    if (StringUtils.isNotBlank(area)) {
                        address += area;
                    }
                    setAbnormalCauses(returnEo, String.format("根据省市区【%s】未匹配到快递运费模板区域", address));
                }
            } else {
                setAbnormalCauses(returnEo, "合同计算方式为空");
            }
        } else {
            setAbnormalCauses(returnEo, "未匹配到快递运费模板");
        }
        // This runs on every path except the empty-charged-weight return, including the paths that
        // only recorded an abnormal cause.
        calculationAmount(returnEo);
        super.calculateOcsSystemWeight(returnEo);
        return returnEo;
    }

    /**
     * Picks exactly one band by comparing the charged weight with the contract limits in ascending
     * order: up to firstWeight, up to weightOne, up to weightTwo, or above. Each band charges the
     * area first-weight price times the contract firstWeight as the first price, and each higher
     * band adds one more continued-price field.
     */
    private void calculateFreight(ExpressCostDetailEo returnEo, ExpressCostAreaEo expressCostAreaEo, ExpressCostContractEo costContractEo, SfTkPackageCostChargeMode chargeModeInfo) {
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        // The area params carry the per-unit prices: the first-weight price and continuation
        // prices one to three.
        SfTkPackageTemplateDto areaDto = JSON.parseObject(params, SfTkPackageTemplateDto.class);
        //首重
        if (weight.compareTo(chargeModeInfo.getFirstWeight()) <= 0) {
            // 计算运费(基础)=地域首重*首重（快递运费合同）
            BigDecimal firstWeightPrice = areaDto.getFirstWeight().multiply(chargeModeInfo.getFirstWeight());
            // Only the first price is set in this band. A weight exactly equal to firstWeight
            // falls here because the test is <=.
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            //二段续重
        } else if (weight.compareTo(chargeModeInfo.getFirstWeight()) > 0 && weight.compareTo(chargeModeInfo.getWeightOne()) <= 0) {
            BigDecimal firstWeightPrice = areaDto.getFirstWeight().multiply(chargeModeInfo.getFirstWeight());
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            //二段续重（1）
            BigDecimal weight1 = weight.subtract(chargeModeInfo.getFirstWeight());
            // Only the weight beyond firstWeight goes through calculateWeight and is priced at
            // continuation price one. For example, limits 1 and 3 with a weight of 2.5 send 1.5 to
            // calculateWeight.
            weight1 = calculateWeight(weight1);
            BigDecimal continuedOne = weight1.multiply(areaDto.getContinuationWeightOne());
            returnEo.setContinuedOne(continuedOne);
            returnEo.setContinuedOnePer(areaDto.getContinuationWeightOne());
            //三段续重
        } else if (weight.compareTo(chargeModeInfo.getWeightOne()) > 0 && weight.compareTo(chargeModeInfo.getWeightTwo()) <= 0) {
            BigDecimal firstWeightPrice = areaDto.getFirstWeight().multiply(chargeModeInfo.getFirstWeight());
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            //计算首重和二段得续重
            BigDecimal weight1 = chargeModeInfo.getWeightTwoContinuationWeight();
            // Band one is fully passed here, so its weight comes from the contract's fixed
            // weightTwoContinuationWeight rather than from the shipment weight.
            weight1 = calculateWeight(weight1);
            BigDecimal continuedOne = weight1.multiply(areaDto.getContinuationWeightOne());
            returnEo.setContinuedOne(continuedOne);
            returnEo.setContinuedOnePer(areaDto.getContinuationWeightOne());
            // 三段续重（1）
            BigDecimal weight2 = weight.subtract(chargeModeInfo.getWeightOne());
            // Only the excess above weightOne is priced at continuation price two. For example,
            // weightOne 3 and a weight of 5 give 2 before calculateWeight.
            weight2 = calculateWeight(weight2);
            BigDecimal continuedTwo = weight2.multiply(areaDto.getContinuationWeightTwo());
            returnEo.setContinuedTwo(continuedTwo);
            returnEo.setContinuedTwoPer(areaDto.getContinuationWeightTwo());
        } else {
            BigDecimal firstWeightPrice = areaDto.getFirstWeight().multiply(chargeModeInfo.getFirstWeight());
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            //续重（1）
            BigDecimal weight1 = chargeModeInfo.getGeWeightTwoContinuationWeightOne();
            // Above weightTwo, both lower bands use fixed contract weights: the two geWeightTwo
            // values.
            weight1 = calculateWeight(weight1);
            BigDecimal continuedOne = weight1.multiply(areaDto.getContinuationWeightOne());
            returnEo.setContinuedOne(continuedOne);
            returnEo.setContinuedOnePer(areaDto.getContinuationWeightOne());
            // 续重（2）
            BigDecimal weight2 = chargeModeInfo.getGeWeightTwoContinuationWeightTwo();
            weight2 = calculateWeight(weight2);
            BigDecimal continuedTwo = weight2.multiply(areaDto.getContinuationWeightTwo());
            returnEo.setContinuedTwo(continuedTwo);
            returnEo.setContinuedTwoPer(areaDto.getContinuationWeightTwo());
            // 三段续重（2）
            BigDecimal weight3 = weight.subtract(chargeModeInfo.getWeightTwo());
            // The remainder above weightTwo is priced at continuation price three. For example,
            // weightTwo 10 and a weight of 12 give 2 before calculateWeight.
            weight3 = calculateWeight(weight3);
            BigDecimal continuedThree = weight3.multiply(areaDto.getContinuationWeightThree());
            returnEo.setContinuedThree(continuedThree);
            returnEo.setContinuedThreePer(areaDto.getContinuationWeightThree());
        }
    }
}
