/*
 * Prices one shipment as a fixed first-weight price plus a linear continuation charge.
 * calculationData copies the input into a new result and runs the inherited three-variant weight
 * conversion, range and premium steps. It reads the first-weight limit as a plain number from the
 * contract params, and calculateFreight sets the first and continued price fields from the matched
 * area's JSON params. A missing contract, params or area only records an abnormal cause before the
 * inherited amount and OCS weight steps. The total is then rounded to whole units when the
 * contract's total rule is 1.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.dto.express.SfTkAndStoTemplateDto;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 顺丰快递运费模板：首重加续重计费
 */
@Service("abstractCostReportService_3")
public class SfTkTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {
    private static final Logger logger = LoggerFactory.getLogger(SfTkTemplateServiceImpl.class);

    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo) {
        // The whole incoming detail is serialized to JSON and logged at info level on every call.
        logger.info("模式3calculationData：{}",JSON.toJSONString(eo));
        ExpressCostDetailEo returnEo = new ExpressCostDetailEo();
        BeanUtils.copyProperties(eo, returnEo);
        ExpressCostContractEo contractEo = eo.getExpressCostContractEo();
        if (contractEo != null) {
            // This template uses converWeightThree, while the other two templates call
            // converWeight.
            converWeightThree(returnEo, contractEo);
            setWeightRange(returnEo);
            if (StringUtils.isNotBlank(contractEo.getParams())) {
                String params = contractEo.getParams();
                // Here the contract params are a bare number, the first-weight limit. Text that is
                // not a decimal makes new BigDecimal throw NumberFormatException.
                BigDecimal firstWeight = new BigDecimal(params);
                calculationPremium(returnEo, contractEo);
                ExpressCostAreaEo expressCostAreaEo = getAppointArea(eo);
                if (expressCostAreaEo != null) {
                    // Returning here skips calculationAmount, the OCS weight step and the total
                    // rounding below.
                    if (ObjectUtils.isEmpty(returnEo.getChargedWeight())) {
                        setAbnormalCauses(returnEo, "计费重量为空");
                        return returnEo;
                    }
                    calculateFreight(returnEo, expressCostAreaEo, contractEo, firstWeight);
                    setCalculationInfo(returnEo, contractEo, expressCostAreaEo);
                } else {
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
        calculationAmount(returnEo);
        super.calculateOcsSystemWeight(returnEo);
        // Rounding runs last so it sees the total from calculationAmount. The contractEo check is
        // needed because the no-contract path also reaches this point. With total rule 1, a total
        // of 12.5 becomes 13 and 12.4 becomes 12.
        if(ObjectUtils.isNotEmpty(returnEo.getTotalFreight())
                && ObjectUtils.isNotEmpty(contractEo)&& ObjectUtils.isNotEmpty(contractEo.getTotalRule()) && contractEo.getTotalRule() == 1){
            returnEo.setTotalFreight(returnEo.getTotalFreight().setScale(0, RoundingMode.HALF_UP));
        }
        return returnEo;
    }

    /**
     * @description:
     * 续重=重量（采购详情 )-首重(合同)
     * 运费=续重*续重单价(地域模板)+首重(地域模板)
     */
    private void calculateFreight(ExpressCostDetailEo returnEo, ExpressCostAreaEo expressCostAreaEo, ExpressCostContractEo costContractEo, BigDecimal firstWeight) {
        // Here the area first weight is used as a fixed price, not multiplied by the contract
        // first weight as in the tiered template.
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        SfTkAndStoTemplateDto areaDto = JSON.parseObject(params, SfTkAndStoTemplateDto.class);
        //首重
        if (weight.compareTo(firstWeight) < 0) {
            //首重=固定
            BigDecimal firstWeightPrice = areaDto.getFirstWeight();
            // A weight strictly below the limit pays only the fixed first price, with no continued
            // fields set.
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            //续重
        } else {
            BigDecimal firstPrice = areaDto.getFirstWeight();
            returnEo.setFirstPrice(firstPrice);
            returnEo.setFirstPricePer(firstPrice);
            //续重运费=（重量-首重)*续重单价(地域模板)
          BigDecimal subtract= weight.subtract(firstWeight);
            // The excess is not rounded. For example, a limit of 1, a weight of 2.3 and a unit
            // price of 5 give 1.3 × 5 = 6.5. A weight equal to the limit lands in this branch with
            // an excess of 0.
            BigDecimal continuationPriceOne = subtract.multiply(areaDto.getContinuationWeightOne());
            returnEo.setContinuedOne(continuationPriceOne);
            returnEo.setContinuedOnePer(areaDto.getContinuationWeightOne());
        }
    }
}
