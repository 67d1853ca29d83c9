/*
 * Computes freight for one express cost record under a limit-weight rule. Below the contract's
 * limit weight, the area's first price applies plus continuation for any excess over the first
 * weight. At or above the limit, the whole rounded weight is priced at the area's second
 * continuation rate. calculationData follows the shared copy, convert, premium and area-lookup
 * sequence and passes the parsed contract and area params to calculateFreight.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.dto.express.SfBkCostChargeMode;
import com.brasanor.tcbj.biz.dto.express.SfBkTemplateDto;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("abstractCostReportService_5")
public class SfBkTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {

    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo) {
        ExpressCostDetailEo returnEo = new ExpressCostDetailEo();
        BeanUtils.copyProperties(eo,returnEo);
        ExpressCostContractEo contractEo = eo.getExpressCostContractEo();
        if (contractEo != null){
            converWeight(returnEo,contractEo);
            setWeightRange(returnEo);
            if(StringUtils.isNotBlank(contractEo.getParams())){
                String params = contractEo.getParams();
                SfBkCostChargeMode chargeModeInfo = JSON.parseObject(params,SfBkCostChargeMode.class);

                calculationPremium(returnEo,contractEo);

                ExpressCostAreaEo expressCostAreaEo = getAppointArea(eo);
                if (expressCostAreaEo != null){
                    if (ObjectUtils.isEmpty(returnEo.getChargedWeight())){
                        setAbnormalCauses(returnEo,"计费重量为空");
                        // Returning here skips calculationAmount and calculateOcsSystemWeight,
                        // which every other branch reaches.
                        return returnEo;
                    }
                    calculateFreight(returnEo,expressCostAreaEo,contractEo,chargeModeInfo);
                    setCalculationInfo(returnEo,contractEo,expressCostAreaEo);
                }else {
                    String address = eo.getProvince();
                    String city = eo.getCity();
                    String area = eo.getArea();

                    if (StringUtils.isNotBlank(city)){
                        address = address + city;
                    }

                    if (StringUtils.isNotBlank(area)){
                        address = address + area;
                    }
                    // The message lists the province followed by any non-blank city and area.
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
     * 运费计算：未达到限重时按首重加续重计费，否则按整体重量计费
     * @param returnEo
     * @param expressCostAreaEo
     * @param costContractEo
     * @param chargeModeInfo
     */
    private void calculateFreight(ExpressCostDetailEo returnEo, ExpressCostAreaEo expressCostAreaEo, ExpressCostContractEo costContractEo, SfBkCostChargeMode chargeModeInfo) {
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        SfBkTemplateDto areaDto = JSON.parseObject(params,SfBkTemplateDto.class);

        //是否未达到限重
        if (weight.compareTo(chargeModeInfo.getLimitsWeight()) < 0){
            // Reached only for weights strictly below the limit, so a weight equal to the limit is
            // charged by whole weight instead.
            BigDecimal firstWeightPrice = areaDto.getFirstWeight();
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);

            //超过首重时计算续重
            if (weight.compareTo(chargeModeInfo.getFirstWeight()) > 0){
                // Only the excess over the first weight is rounded by the inherited
                // calculateWeight and multiplied by the first continuation rate. At or under the
                // first weight, continuedOne stays as copied from the input.
                BigDecimal weight1 = weight.subtract(chargeModeInfo.getFirstWeight());
                weight1 = calculateWeight(weight1);
                BigDecimal continuedOne = weight1.multiply(areaDto.getContinuationWeightOne());
                returnEo.setContinuedOne(continuedOne);
                returnEo.setContinuedOnePer(areaDto.getContinuationWeightOne());
            }
        }else {
            // The whole weight is rounded and priced at the second continuation rate, then stored
            // in continuedOne. The first price is not set here and keeps the value copied from the
            // input.
            weight = calculateWeight(weight);
            BigDecimal amount = weight.multiply(areaDto.getContinuationWeightTwo());
            returnEo.setContinuedOne(amount);
            returnEo.setContinuedOnePer(areaDto.getContinuationWeightTwo());
        }
    }



}
