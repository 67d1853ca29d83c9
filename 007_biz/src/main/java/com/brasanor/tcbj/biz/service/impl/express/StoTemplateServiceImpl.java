/*
 * Prices one shipment as a fixed first price plus a continuation charge on whole units, then can
 * apply a contract discount. calculationData copies the input and runs the inherited weight
 * conversion, range and premium steps. It reads the first-weight limit as a number from the
 * contract params, and calculateFreight sets the price fields from the matched area's JSON params.
 * After the inherited amount step, calculateDiscount may multiply the total freight by the
 * contract discount, based on a count of sale orders read through saleOrderDas. The OCS weight
 * step runs last.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.dto.express.SfTkAndStoTemplateDto;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 申通快递运费模板：首重加续重计费，满足条件时按合同折扣优惠
 */
@Service("abstractCostReportService_7")
public class StoTemplateServiceImpl extends HandlerAbstractCostReportServiceImpl {
    private static final Logger log = LoggerFactory.getLogger(StoTemplateServiceImpl.class);

    /**
     * Used only by asyncQueryPollNum, to find the detail's sale order and count the orders under
     * its platform parent order.
     */
    @Resource
    private SaleOrderDas saleOrderDas;

    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo) {
        ExpressCostDetailEo returnEo = new ExpressCostDetailEo();
        BeanUtils.copyProperties(eo, returnEo);
        ExpressCostContractEo contractEo = eo.getExpressCostContractEo();
        if (contractEo != null) {
            converWeight(returnEo, contractEo);
            setWeightRange(returnEo);
            if (StringUtils.isNotBlank(contractEo.getParams())) {
                String params = contractEo.getParams();
                // The contract params are a bare first-weight number. Non-numeric text makes new
                // BigDecimal throw NumberFormatException.
                BigDecimal firstWeight = new BigDecimal(params);
                calculationPremium(returnEo, contractEo);
                ExpressCostAreaEo expressCostAreaEo = getAppointArea(eo);
                if (expressCostAreaEo != null) {
                    // Returning here skips the amount, discount and OCS weight steps that follow.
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
        // This must come after calculationAmount because the discount multiplies the total freight
        // that step leaves on the result.
        calculateDiscount(returnEo,contractEo);
        super.calculateOcsSystemWeight(returnEo);
        return returnEo;
    }

    /**
     * The discount applies only when a total exists, the detail is not flagged abnormal (value 1),
     * the order is a nutritionist order, and the contract has both a condition count and a
     * discount rate.
     */
    private void calculateDiscount(ExpressCostDetailEo returnEo, ExpressCostContractEo contractEo) {
        if (returnEo.getTotalFreight() == null
                || Objects.equals(Integer.valueOf(1), returnEo.getAbnormal())
                || !returnEo.getNutritionistOrder() || StringUtils.isBlank(contractEo.getPreferentialConditions())
                || contractEo.getPreferentialDiscount() == null) {
            return;
        }
        // The condition text is parsed as an integer count of orders. Non-integer text throws
        // NumberFormatException.
        Integer num = Integer.valueOf(contractEo.getPreferentialConditions());
        Integer pollNum = asyncQueryPollNum(returnEo.getRelevanceNo());
        // For example, condition 3, two orders under the same parent, a discount of 0.8 and a
        // total of 20 give 20 × 0.8 = 16. The discount flag is then set so the result shows that
        // the total was reduced.
        if (num >= pollNum) {
            returnEo.setTotalFreight(returnEo.getTotalFreight().multiply(contractEo.getPreferentialDiscount()));
            returnEo.setCalculateDiscountFlag(true);
        }
    }

    /**
     * Runs two queries in sequence. The first finds the sale order whose sale_order_no equals the
     * relevance number; the second counts the sale orders that share that order's platform parent
     * order number.
     */
    private Integer asyncQueryPollNum(String relevanceNo) {
        SaleOrderEo orderEo = saleOrderDas.filter().eq("sale_order_no", relevanceNo).one();
        return saleOrderDas.filter().eq("platform_parent_order_no", orderEo.getPlatformParentOrderNo()).count();
    }

    /**
     * 续重=重量（采购详情 )-首重(合同)
     * 运费=续重*续重单价(地域模板)+首重(地域模板)
     */
    private void calculateFreight(ExpressCostDetailEo returnEo, ExpressCostAreaEo expressCostAreaEo,
                                  ExpressCostContractEo costContractEo, BigDecimal firstWeight) {
        BigDecimal weight = returnEo.getChargedWeight();
        String params = expressCostAreaEo.getParams();
        SfTkAndStoTemplateDto areaDto = JSON.parseObject(params, SfTkAndStoTemplateDto.class);
        //首重
        if (weight.compareTo(firstWeight) < 0) {
            //首重=固定
            BigDecimal firstWeightPrice = areaDto.getFirstWeight();
            // A weight strictly below the limit pays only the fixed area first price.
            returnEo.setFirstPrice(firstWeightPrice);
            returnEo.setFirstPricePer(firstWeightPrice);
            //续重
        } else {
            BigDecimal firstPrice = areaDto.getFirstWeight();
            returnEo.setFirstPrice(firstPrice);
            returnEo.setFirstPricePer(firstPrice);
            //续重运费=（重量-首重，向上取整)*续重单价(地域模板)
            BigDecimal continuationPriceOne = weight.subtract(firstWeight).setScale(0, RoundingMode.UP).multiply(areaDto.getContinuationWeightOne());
            returnEo.setContinuedOne(continuationPriceOne);
            returnEo.setContinuedOnePer(areaDto.getContinuationWeightOne());
        }
    }
}
