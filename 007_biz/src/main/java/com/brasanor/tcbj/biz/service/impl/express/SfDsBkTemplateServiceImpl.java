/*
 * Prices one shipment record under a contract whose params hold volume tiers. calculationData
 * copies the input, runs the inherited weight and surcharge steps, and picks a tier from the
 * month's shipment count via getChargeModeInfo. calculateFreight then splits the charged weight
 * into a first-weight part and up to two continuation parts, priced from the area range that
 * matches the tier, and adds a peak-season float. Failures are not thrown: they are recorded as
 * abnormal causes on the copy.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDeliverQuantityRespDto;
import com.brasanor.tcbj.biz.dto.express.SfDsBkCostChargeModeDto;
import com.brasanor.tcbj.biz.dto.express.SfDsBkCostChargeModeInfo;
import com.brasanor.tcbj.biz.dto.express.SfDsBkExpressAreaDto;
import com.brasanor.tcbj.biz.dto.express.VoteRangeInfoDto;
import com.brasanor.tcbj.biz.service.IExpressCostDeliverQuantityService;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("abstractCostReportService_1")
public class SfDsBkTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(SfDsBkTemplateServiceImpl.class);

    @Resource
    private IExpressCostDeliverQuantityService expressCostDeliverQuantityService;

    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo) {
        logger.info("快递费用模版计算1：{}", JSON.toJSONString(eo));
        // All later writes go to this copy, so the caller's eo keeps its values. The copy is
        // shallow, so nested objects such as the contract are shared with eo.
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
                // The tier is chosen before the area is looked up, so the deliver-quantity query
                // runs even when no area matches afterwards.
                SfDsBkCostChargeModeDto chargeModeDto = JSON.parseObject(params, SfDsBkCostChargeModeDto.class);
                //运费附加费
                calculationPremium(returnEo, contractEo);
                //获取阶梯合同
                SfDsBkCostChargeModeInfo chargeModeInfo = getChargeModeInfo(eo, chargeModeDto.getChargeModes());
                //获取区域运费模板详情
                ExpressCostAreaEo expressCostAreaEo = getAppointArea(eo);
                if (expressCostAreaEo != null) {
                    // Both guards return at once and skip calculationAmount and
                    // calculateOcsSystemWeight below. The other abnormal branches fall through to
                    // those calls.
                    if (ObjectUtils.isEmpty(returnEo.getChargedWeight())) {
                        setAbnormalCauses(returnEo, "计费重量为空");
                        return returnEo;
                    }
                    if (chargeModeInfo == null) {
                        setAbnormalCauses(returnEo, "未匹配到合同计费阶梯");
                        return returnEo;
                    }
                    calculateFreight(returnEo, expressCostAreaEo, contractEo, chargeModeInfo);
                    setCalculationInfo(returnEo, contractEo, expressCostAreaEo);
                } else {
                    //异常数据
                    String address = eo.getProvince();
                    // Builds the address text for the message by appending city and area only when
                    // they are not blank. For example, a province and city with a blank area give
                    // province plus city.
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
        } else {
            setAbnormalCauses(returnEo, "未匹配到快递运费模板");
        }
        // This is reached on success and also on the no-contract, blank-params and no-area
        // branches, so amount and OCS weight are computed even for records marked abnormal.
        calculationAmount(returnEo);
        super.calculateOcsSystemWeight(returnEo);
        return returnEo;
    }

    private void calculateFreight(ExpressCostDetailEo returnEo, ExpressCostAreaEo expressCostAreaEo, ExpressCostContractEo costContractEo, SfDsBkCostChargeModeInfo chargeModeInfo) {
        logger.info("快递费用计算逻辑：{}，{}，{}，{}", JSON.toJSONString(returnEo), JSON.toJSONString(expressCostAreaEo),
                JSON.toJSONString(costContractEo), JSON.toJSONString(chargeModeInfo));
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        SfDsBkExpressAreaDto areaDto = JSON.parseObject(params, SfDsBkExpressAreaDto.class);
        // The tier's sort value selects which of the area's four price ranges applies.
        VoteRangeInfoDto voteRangeInfoDto = getVoteRangeInfoDto(chargeModeInfo.getSort(), areaDto);
        String peakSeason = costContractEo.getPeakSeason();
        // ascentRatio stays zero unless a peak-season rule is set, the outbound time hits it and a
        // ratio exists. The percent becomes a fraction at scale 6, so 15 becomes 0.150000.
        BigDecimal ascentRatio = BigDecimal.ZERO;
        if (StringUtils.isNotBlank(peakSeason)) {
            if (ifPeakSeasonHit(peakSeason, returnEo.getOutboundTime()) && costContractEo.getAscentRatio() != null) {
                ascentRatio = ascentRatio.add(costContractEo.getAscentRatio().divide(new BigDecimal("100"), 6, RoundingMode.HALF_UP));
            }
        }

        // Only a weight strictly below firstWeight is charged the first price alone. A weight
        // equal to firstWeight reaches the last branch with a zero continuation, provided
        // ladderTwoMinWeight is larger.
        if (weight.compareTo(chargeModeInfo.getFirstWeight()) < 0) {
            BigDecimal firstWeightPrice = voteRangeInfoDto.getFirstWeight();
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            // The float amount is the freight subtotal times the ratio and is written only when
            // the ratio is positive. Otherwise the value copied from eo stays.
            if (ascentRatio.compareTo(BigDecimal.ZERO) > 0) {
                returnEo.setFloatAmount(firstWeightPrice.multiply(ascentRatio));
            }
        } else if (weight.compareTo(chargeModeInfo.getLadderTwoMinWeight()) >= 0) {
            BigDecimal firstWeightPrice = voteRangeInfoDto.getFirstWeight();
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            BigDecimal weight1 = chargeModeInfo.getLadderTwoContinuationWeightOne();
            returnEo.setContinuedOne(weight1.multiply(voteRangeInfoDto.getContinuationWeightOne()));
            returnEo.setContinuedOnePer(voteRangeInfoDto.getContinuationWeightOne());
            BigDecimal weight2 = weight.subtract(chargeModeInfo.getLadderOneMaxWeight());
            returnEo.setContinuedTwo(weight2.multiply(voteRangeInfoDto.getContinuationWeightTwo()));
            returnEo.setContinuedTwoPer(voteRangeInfoDto.getContinuationWeightTwo());
            if (ascentRatio.compareTo(BigDecimal.ZERO) > 0) {
                returnEo.setFloatAmount(firstWeightPrice.add(returnEo.getContinuedOne()).add(returnEo.getContinuedTwo()).multiply(ascentRatio));
            }
        } else {
            // Between the thresholds, all weight above firstWeight is priced at continuation one.
            // Weight 3.5, first weight 1, first price 10 and unit 2 give 10 + 5, and a 0.15 ratio
            // adds a float of 2.25.
            BigDecimal firstWeightPrice = voteRangeInfoDto.getFirstWeight();
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            BigDecimal weight1 = weight.subtract(chargeModeInfo.getFirstWeight());
            returnEo.setContinuedOne(weight1.multiply(voteRangeInfoDto.getContinuationWeightOne()));
            returnEo.setContinuedOnePer(voteRangeInfoDto.getContinuationWeightOne());
            if (ascentRatio.compareTo(BigDecimal.ZERO) > 0) {
                returnEo.setFloatAmount(firstWeightPrice.add(returnEo.getContinuedOne()).multiply(ascentRatio));
            }
        }
    }

    private VoteRangeInfoDto getVoteRangeInfoDto(Integer sort, SfDsBkExpressAreaDto areaDto) {
        // Any sort other than 1 to 4 yields null.
        if (sort == 1) {
            return areaDto.getVoteRangeOne();
        } else if (sort == 2) {
            return areaDto.getVoteRangeTwo();
        } else if (sort == 3) {
            return areaDto.getVoteRangeThree();
        } else if (sort == 4) {
            return areaDto.getVoteRangeFour();
        }
        return null;
    }

    private SfDsBkCostChargeModeInfo getChargeModeInfo(ExpressCostDetailEo eo, List<SfDsBkCostChargeModeInfo> chargeModes) {
        logger.info("模版2匹配计算阶梯：{}，{}", JSON.toJSONString(eo), JSON.toJSONString(chargeModes));
        // The monthly shipment count is keyed by bookkeeping month, warehouse, transport type and
        // logistic code.
        ExpressCostDeliverQuantityReqDto reqDto = new ExpressCostDeliverQuantityReqDto();
        reqDto.setBookkeepingMonth(eo.getBookkeepingMonth());
        reqDto.setWarehouseCode(eo.getWarehouseCode());
        reqDto.setTransportType(eo.getTransportType());
        reqDto.setLogisticCode(eo.getLogisticCode());
        logger.info("查询月发货了统计票数：{}", JSON.toJSONString(reqDto));
        List<ExpressCostDeliverQuantityRespDto> queryList = expressCostDeliverQuantityService.queryList(reqDto);
        // The record's own pollNum is the fallback. When the query returns rows, the first row's
        // chargeNum replaces it.
        Integer pollNum = eo.getPollNum();
        if (CollectionUtil.isNotEmpty(queryList)) {
            logger.info("查询月发货了统计票数结果：{}", JSON.toJSONString(queryList));
            pollNum = queryList.get(0).getChargeNum();
        }
        // Tiers are tested in list order and the first match wins. An open tier (no max) matches
        // counts at or above min. A bounded tier matches from min inclusive to max exclusive. A
        // tier with equal min and max matches only counts above that value. With tiers [0,1000)
        // and [1000,open), a count of 1000 picks the second.
        for (SfDsBkCostChargeModeInfo chargeMode : chargeModes) {
            if (chargeMode.getMaxTicket() == null) {
                if (pollNum >= chargeMode.getMinTicket()) {
                    return chargeMode;
                }
            } else {
                if (pollNum >= chargeMode.getMinTicket() && pollNum < chargeMode.getMaxTicket()) {
                    return chargeMode;
                } else if (chargeMode.getMinTicket().equals(chargeMode.getMaxTicket()) && pollNum > chargeMode.getMinTicket()) {
                    return chargeMode;
                }
            }
        }
        // Null when no tier matches, which calculationData reports as an abnormal cause once an
        // area is found.
        return null;
    }

}
