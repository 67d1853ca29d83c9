/*
 * Prices one express cost detail line under the sixth template. calculationData copies the input
 * record, runs inherited weight steps, and then needs two things: an attached contract with
 * non-blank params JSON, and a matching area. With both it parses the charge-mode settings and
 * sets first-weight and continuation prices through calculateFreight and stepWeightPrice. A failed
 * precondition is written as an abnormal cause on the copy rather than thrown, except an unmatched
 * weight tier, which throws BizException. Every path except the empty-charged-weight return then
 * runs calculationAmount and calculateOcsSystemWeight on the copy, whether or not prices were set.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.biz.dto.express.ZtoCostChargeMode;
import com.brasanor.tcbj.biz.dto.express.ZtoTemplateDto;
import com.brasanor.tcbj.biz.enums.RenewWeightRuleEnum;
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
 * 快递费中通模板实现
 **/
@Service("abstractCostReportService_6")
public class ZtoTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(ZtoTemplateServiceImpl.class);

    /**
     * 计算实际金额
     *
     * @param eo 快递费用明细
     */
    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo) {
        log.info("模版6calculationData：{}", JSON.toJSONString(eo));
        ExpressCostDetailEo returnEo = new ExpressCostDetailEo();
        // All later writes go to returnEo while eo stays as given; eo is still read for the area
        // lookup and for the address in the error text. The property copy is shallow, so nested
        // objects such as the contract are shared with eo.
        BeanUtils.copyProperties(eo, returnEo);
        ExpressCostContractEo contractEo = eo.getExpressCostContractEo();
        // Without a contract nothing is priced; the else branch records the cause and falls
        // through to the amount step.
        if (null != contractEo) {
            // 计算量方重
            calculateIncrementFreight(returnEo, contractEo);
            // 转化计价重量
            converWeight(returnEo, contractEo);
            // 匹配重量区间
            setWeightRange(returnEo);
            // The three weight steps above run before this check, so weight fields are already
            // updated even when params is blank and the line is marked abnormal.
            if (StringUtils.isNotBlank(contractEo.getParams())) {
                String params = contractEo.getParams();
                // 中通固定参数
                ZtoCostChargeMode chargeModeInfo = JSON.parseObject(params, ZtoCostChargeMode.class);
                // 加价计算
                calculationPremium(returnEo, contractEo);
                // 匹配模板区域
                ExpressCostAreaEo expressCostAreaEo = this.getAppointArea(eo);
                if (null != expressCostAreaEo) {
                    // Tests the charged weight as left by the earlier steps; returning here skips
                    // calculationAmount and calculateOcsSystemWeight, unlike every other failure
                    // path.
                    if (ObjectUtils.isEmpty(returnEo.getChargedWeight())) {
                        this.setAbnormalCauses(returnEo, "计费重量为空");
                        return returnEo;
                    }
                    // 计算首重续重
                    this.calculateFreight(returnEo, expressCostAreaEo, contractEo, chargeModeInfo);
                    // 设置计算公式
                    this.setCalculationInfo(returnEo, contractEo, expressCostAreaEo);
                } else {
                    // The message joins the province, then city and area only when non-blank, with
                    // no separators; for example province 广东, city 深圳 and a blank area give 广东深圳.
                    String address = eo.getProvince();
                    String city = eo.getCity();
                    String area = eo.getArea();
                    if (StringUtils.isNotBlank(city)) {
                        address = address + city;
                    }
                    if (StringUtils.isNotBlank(area)) {
                        address = address + area;
                    }
                    this.setAbnormalCauses(returnEo, String.format("根据省市区【%s】未匹配到快递运费模板区域", address));
                }
            } else {
                this.setAbnormalCauses(returnEo, "合同计算方式为空");
            }
        } else {
            this.setAbnormalCauses(returnEo, "模板已过期或未匹配到有效的快递费用模板");
        }

        // 计算账单金额
        this.calculationAmount(returnEo);

        // Runs after the amount step on every path that reaches here, including the abnormal ones.
        super.calculateOcsSystemWeight(returnEo);

        return returnEo;
    }


    /**
     * 计算快递运费
     */
    private void calculateFreight(ExpressCostDetailEo returnEo,
                                  ExpressCostAreaEo expressCostAreaEo,
                                  ExpressCostContractEo costContractEo,
                                  ZtoCostChargeMode chargeModeInfo) {
        // Pricing below reads the charged weight, while this log line prints the plain weight
        // field.
        log.info("模版6calculateFreight：{}", returnEo.getWeight());
        log.info("chargeModeInfo：{}，expressCostAreaEo：{}", JSON.toJSONString(chargeModeInfo), JSON.toJSONString(expressCostAreaEo));
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        // The area's own params JSON supplies the per-area prices, while chargeModeInfo supplies
        // the weight bounds taken from the contract.
        ZtoTemplateDto areaDto = JSON.parseObject(params, ZtoTemplateDto.class);

        // 是否开启大票快递 且 计费重量 > 首重分界点
        if (chargeModeInfo.getBigWeightSwitch() && weight.compareTo(chargeModeInfo.getBigWeight()) > 0) {
            // 首重价格
            BigDecimal firstWeightPrice = areaDto.getFirstWeightExt();

            // This branch is entered when the switch is on and the charged weight exceeds
            // getBigWeight. The first price is the area's extended first-weight price, and the
            // excess over getBigFirstWeight is charged per unit at the continuation price.
            // Example: charged weight 5.3, big first weight 3 and continuation price 2 give an
            // excess of 2.3 and a continued amount of 4.6, or 3 and 6 when the rule rounds up.
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);

            // 计费重量-首重分界点
            BigDecimal weight1 = weight.subtract(chargeModeInfo.getBigFirstWeight());
            // 上取整
            if (StringUtils.isNotBlank(costContractEo.getRenewWeightRule())
                    && costContractEo.getRenewWeightRule().equals(RenewWeightRuleEnum.INT_UP.getCode())) {
                // CEILING at scale 0 lifts any fraction to the next whole unit, so 2.3 becomes 3
                // while 2 stays 2; other rule codes keep the exact excess.
                weight1 = weight1.setScale(0, RoundingMode.CEILING);
            }

            // 续重价格
            returnEo.setContinuedOne(weight1.multiply(areaDto.getContinuationWeight()));
            returnEo.setContinuedOnePer(areaDto.getContinuationWeight());
        } else {
            // 获取阶梯重量单价
            BigDecimal continuationWeightPrice = stepWeightPrice(weight, areaDto, chargeModeInfo);

            // Outside the large-parcel branch the whole charge is the single tier price, stored as
            // the first price; the continued fields are not set by this method.
            returnEo.setFirstPrice(continuationWeightPrice);
            returnEo.setFirstPricePer(continuationWeightPrice);
        }


    }

    /**
     * 阶梯计费重量
     *
     * @param weight   计费重量
     * @param areaDto  快递费模板
     * @param chargeModeInfo 模板计算规则
     * @return 对应重量区间的单价
     */
    private BigDecimal stepWeightPrice(BigDecimal weight, ZtoTemplateDto areaDto, ZtoCostChargeMode chargeModeInfo) {
        // 判断计费重量
        if (weight.compareTo(chargeModeInfo.getFirstWeight()) <= 0) {
            // Tiers are checked in ascending order and the first inclusive upper bound the weight
            // does not exceed wins. The first bound is read without a null check, unlike the nine
            // later ones.
            return areaDto.getFirstWeight();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightOne()) && weight.compareTo(chargeModeInfo.getWeightOne()) <= 0) {
            // A null later bound is skipped and the search moves on to the next one. Example with
            // first bound 1, weightOne 2 and weightTwo 3: weight 1 returns the first-weight price,
            // while 2.5 passes 1 and 2 and returns continuationWeightTwo.
            return areaDto.getContinuationWeightOne();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightTwo()) && weight.compareTo(chargeModeInfo.getWeightTwo()) <= 0) {
            return areaDto.getContinuationWeightTwo();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightThree()) && weight.compareTo(chargeModeInfo.getWeightThree()) <= 0) {
            return areaDto.getContinuationWeightThree();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightFour()) && weight.compareTo(chargeModeInfo.getWeightFour()) <= 0) {
            return areaDto.getContinuationWeightFour();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightFive()) && weight.compareTo(chargeModeInfo.getWeightFive()) <= 0) {
            return areaDto.getContinuationWeightFive();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightSix()) && weight.compareTo(chargeModeInfo.getWeightSix()) <= 0) {
            return areaDto.getContinuationWeightSix();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightSeven()) && weight.compareTo(chargeModeInfo.getWeightSeven()) <= 0) {
            return areaDto.getContinuationWeightSeven();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightEight()) && weight.compareTo(chargeModeInfo.getWeightEight()) <= 0) {
            return areaDto.getContinuationWeightEight();
        } else if (ObjectUtils.isNotEmpty(chargeModeInfo.getWeightNine()) && weight.compareTo(chargeModeInfo.getWeightNine()) <= 0) {
            return areaDto.getContinuationWeightNine();
        }

        // Reached when the weight exceeds every non-null bound; neither calculateFreight nor
        // calculationData catches this, so it leaves calculationData without an abnormal cause
        // being recorded.
        throw new BizException("-1", "匹配不到模版6对应的重量区间");
    }

}
