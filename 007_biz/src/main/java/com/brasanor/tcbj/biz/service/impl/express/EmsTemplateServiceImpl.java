/*
 * Computes freight for one express cost record with a three-band rule. The contract params set a
 * limit weight and a first weight, and the area params give a price for each band plus a price per
 * half unit of continuation. calculationData follows the same copy, convert, premium and
 * area-lookup sequence as the other template services, then calls calculateFreight.
 * calculateFreight uses calculateContinuedWeight to round the excess weight up to a half unit.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.dto.express.EMSBkCostChargeMode;
import com.brasanor.tcbj.biz.dto.express.EmsTemplateDto;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("abstractCostReportService_8")
public class EmsTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {
    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo){
        ExpressCostDetailEo returnEo = new ExpressCostDetailEo();
        BeanUtils.copyProperties(eo,returnEo);
        ExpressCostContractEo contractEo = eo.getExpressCostContractEo();
        if (contractEo != null){
            converWeight(returnEo,contractEo);
            setWeightRange(returnEo);
            if(StringUtils.isNotBlank(contractEo.getParams())){
                String params = contractEo.getParams();
                EMSBkCostChargeMode chargeModeInfo = JSON.parseObject(params,EMSBkCostChargeMode.class);

                calculationPremium(returnEo,contractEo);

                ExpressCostAreaEo expressCostAreaEo = getAppointArea(eo);
                if (expressCostAreaEo != null){
                    if (ObjectUtils.isEmpty(returnEo.getChargedWeight())){
                        setAbnormalCauses(returnEo,"计费重量为空");
                        // Returning here skips calculationAmount and calculateOcsSystemWeight.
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


    private void calculateFreight(ExpressCostDetailEo returnEo, ExpressCostAreaEo expressCostAreaEo, ExpressCostContractEo costContractEo, EMSBkCostChargeMode chargeModeInfo) {
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        EmsTemplateDto areaDto = JSON.parseObject(params,EmsTemplateDto.class);

        //首重计算
        if (weight.compareTo(chargeModeInfo.getLimitsWeight()) <= 0){
            // At or under the contract limit weight, the area's limitsWeight value is charged as
            // the first price. This band and the next leave continuedOne as copied from the input.
            BigDecimal firstPrice = areaDto.getLimitsWeight();
            returnEo.setFirstPrice(firstPrice);
            returnEo.setFirstPricePer(firstPrice);
        }else if (weight.compareTo(chargeModeInfo.getLimitsWeight()) > 0 && weight.compareTo(chargeModeInfo.getFirstWeight()) <= 0){
            BigDecimal firstPrice = areaDto.getFirstWeight();
            returnEo.setFirstPrice(firstPrice);
            returnEo.setFirstPricePer(firstPrice);
        }else {
            // Above the first weight, the area's first-weight price is charged in full and the
            // excess is added as continuation.
            BigDecimal  firstPrice = areaDto.getFirstWeight();
            returnEo.setFirstPrice(firstPrice);
            returnEo.setFirstPricePer(firstPrice);

            //续重计算
            BigDecimal weight1 = weight.subtract(chargeModeInfo.getFirstWeight());
            weight1 = calculateContinuedWeight(weight1);
            // Dividing by 0.5 counts half units; for example, weight 2.73 with first weight 1
            // leaves 1.73, which rounds to 2, giving four halves times the area's continuation
            // price.
            BigDecimal continuedOne = weight1.divide(BigDecimal.valueOf(0.5)).multiply(areaDto.getContinuationWeightOne());
            returnEo.setContinuedOne(continuedOne);//续重计算
            returnEo.setContinuedOnePer(areaDto.getContinuationWeightOne());
        }
    }



    /**
     * The value is truncated to one decimal before rounding, so 1.04 becomes 1.0 and adds nothing,
     * 1.2 becomes 1.5, 1.5 stays 1.5 and 1.7 becomes 2.
     */
    private static BigDecimal calculateContinuedWeight(BigDecimal weight){
        //取半
        //if 小数部分 >0.5  整数部分+1   整数部分+0.5
        //计算规则 续重小数位 > 0.5 则计费重量+=1 小于 0.5 则计费重量+=0.5
        weight = weight.setScale(1, BigDecimal.ROUND_DOWN);
        String[] split = weight.toString().split("\\.");
        // After setScale(1), this holds the single digit after the point.
        String num = split[1];
        if (Integer.valueOf(num)>5){
            weight = new BigDecimal(split[0]).add(BigDecimal.ONE);
        }else if (Integer.valueOf(num)>0){
            weight = new BigDecimal(split[0]).add(new BigDecimal( 0.5));
        }
        return weight;
    }

}
