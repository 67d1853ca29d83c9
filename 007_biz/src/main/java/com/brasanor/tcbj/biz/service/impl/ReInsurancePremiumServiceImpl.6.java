package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderMapper;
import com.brasanor.tcbj.dao.vo.CostBelongVo;
import com.brasanor.tcbj.dao.vo.InsuranceCustomerInfoVo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService{

    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);

    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;

    @Resource
    private IReInsuranceBillService billService;

    @Resource
    private ICacheService cacheService;

    @Autowired
    private SaleOrderMapper saleOrderMapper;

    /**
     * Builds one bill plus its premium detail rows for every outbound result order dated on
     * generateDate's calendar day. Returns "00000" when the run finishes; otherwise returns a
     * message (a lock or empty-day notice).
     */
    @Override
    public String generateInsuranceReport(Date generateDate) {
        logger.info("保费明细及账单生成：{}",generateDate);
        //查看当前生成保费的状态，防止重复触发生成
        Boolean lockFlag = cacheService.setCache("INSURANCE_REPORT_LOCK_KEY", 1, 2 * 60);
        if (!lockFlag) {
            return "当前已有保费数据生成服务进行中，请等待生成完后再执行";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String calDate  = dateFormat.format(generateDate);
        logger.info("开始生成出库日期:{}:的保费数据",calDate);
        //出库日期处理
        String calDateBegin = calDate + " 00:00:00";
        String calDateEnd = calDate + " 23:59:59";
        logger.info("保费明细更新异常信息，更新时间：{}，{}",calDateBegin,calDateEnd);
        Long outResultNoCount = reInsurancePremiumDas.getOutResultNoCountByDate(calDateBegin,calDateEnd);
        if (outResultNoCount == 0L){
            //该出库日期没有出库结果单，结束生成
            String info =  "保费报表出库日期:"+calDate+",获取到出库结果单号条数为0,"+"生成保费报表结果数为0，结束生成";
            logger.info(info);
            return info;
        }
        // 商品主数据集合、物理仓库组织id名称集合
        Map<String, InsuranceItemVo> itemMaps = new HashMap<>();
        Map<String, LogicWarehouseEo> warehouseMaps = new HashMap<>();
        // 系统配置的最大保费金额
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        // 收货与发货逻辑仓库对应费用归属组织集合
        Map<String, CostBelongVo> costBelongMaps = new HashMap<>();
        // 保费系数和物流公司的集合
        Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>();
        // 物理仓库编码-信息
        Map<String, InsuranceCustomerInfoVo> physicsWareMap = new HashMap<>();
        // 始发地map
        Map<String, String> startPlaceMap = new HashMap<>(8);
        // 其他需要的公共参数map
        Map<String, InsuranceCustomerInfoVo> commonDataMap = new HashMap<>(64);
        // 地址map
        Map<String, String> addressMap = new HashMap<>(64);
        // pageNum is never changed, so every fetch passes the same page arguments. The loop ends
        // only when a fetch returns fewer than pageSize rows, or none.
        Integer pageNum = 0;
        Integer pageSize = 1000;
        List<OutResultOrderEo> outResultOrderEoList = reInsurancePremiumDas.getOutResultNoListByDate(calDateBegin,calDateEnd, pageNum, pageSize);
        while (CollectionUtils.isNotEmpty(outResultOrderEoList)) {
            for (OutResultOrderEo orderEo : outResultOrderEoList) {
                if (logger.isDebugEnabled()) {
                    logger.debug("generateInsuranceReport处理单据：{}", orderEo.getDocumentNo());
                }
                ReInsuranceBillEo insuranceBillEo = new ReInsuranceBillEo();
                CubeBeanUtils.copyProperties(insuranceBillEo,orderEo,new String[0]);
                List<ReInsurancePremiumEo> premiumEoList = new ArrayList<>();
                List<OutResultOrderDetailEo> detailEoList = reInsurancePremiumDas.getOutResultOrderDetail(orderEo.getDocumentNo());
                StringBuilder billReason = new StringBuilder();
                BigDecimal quantity = BigDecimal.ZERO;
                BigDecimal insureTotalPrice = BigDecimal.ZERO;
                // A failure in one order is caught and its message goes into the bill reason. The
                // finally block still saves that bill, and the next order goes on.
                try{
                    //获取常用数据
                    this.getCommonOtherData( insuranceBillEo,physicsWareMap,startPlaceMap,commonDataMap,addressMap);
                    //查询销售订单的外部订单单号
                    if(StringUtils.contains(insuranceBillEo.getRelevanceNo(), "DD")) {
                        SaleOrderEo saleOrderEo = saleOrderMapper.selectOne(Wrappers.lambdaQuery(SaleOrderEo.class)
                            .eq(SaleOrderEo::getSaleOrderNo, insuranceBillEo.getRelevanceNo()));
                        if (null != saleOrderEo){
                            if(StringUtils.isNotBlank(saleOrderEo.getEasOrderNo())){
                                insuranceBillEo.setExternalOrderNo(saleOrderEo.getEasOrderNo());
                            }else {
                                insuranceBillEo.setExternalOrderNo(saleOrderEo.getEasOutOrderNo());
                            }
                        }
                    }
                    // With no sale order match, or with both EAS numbers blank, the relevance
                    // number itself becomes the external order number.
                    if(StringUtils.isBlank(insuranceBillEo.getExternalOrderNo())){
                        insuranceBillEo.setExternalOrderNo(insuranceBillEo.getRelevanceNo());
                    }
                    // 获取对应逻辑仓库的组织
                    if (StringUtils.isNotBlank(insuranceBillEo.getOutLogicWarehouseCode())) {
                        LogicWarehouseEo logicWarehouseEo = reInsurancePremiumDas.getWarehouseOrgId(insuranceBillEo.getOutLogicWarehouseCode(),warehouseMaps);
                        if (ObjectUtils.isNotEmpty(logicWarehouseEo)) {
                            insuranceBillEo.setOutOrganizationId(logicWarehouseEo.getOrganizationId());
                            insuranceBillEo.setOutOrganizationName(logicWarehouseEo.getOrganizationName());
                        }else {
                            billReason.append("[出库逻辑仓库编码: " + insuranceBillEo.getOutLogicWarehouseCode() + " 找不到其归属组织]");
                        }
                    }
                    if (StringUtils.isNotBlank(insuranceBillEo.getInLogicWarehouseCode())) {
                        LogicWarehouseEo logicWarehouseEo = reInsurancePremiumDas.getWarehouseOrgId(insuranceBillEo.getInLogicWarehouseCode(),warehouseMaps);
                        if (ObjectUtils.isNotEmpty(logicWarehouseEo)) {
                            insuranceBillEo.setInOrganizationId(logicWarehouseEo.getOrganizationId());
                            insuranceBillEo.setInOrganizationName(logicWarehouseEo.getOrganizationName());
                        }else {
                            billReason.append("[入库逻辑仓库编码: " + insuranceBillEo.getInLogicWarehouseCode() + " 找不到其归属组织]");
                        }
                    }
                    //获取单据费用归属
                    CostBelongVo belongVo = reInsurancePremiumDas.getCostBelong(insuranceBillEo.getOutLogicWarehouseCode(),insuranceBillEo.getInLogicWarehouseCode(),costBelongMaps);
                    // With no cost-belong mapping, the shipping side's organization is used, and
                    // only when its name was found above.
                    if (ObjectUtils.isEmpty(belongVo)) {
                        // 不存在组织对应费用归属，则取发货方所属组织
                        if (!StringUtils.isBlank(insuranceBillEo.getOutOrganizationName())) {
                            insuranceBillEo.setCostBelongOrgId(insuranceBillEo.getOutOrganizationId());
                            insuranceBillEo.setCostBelongOrgName(insuranceBillEo.getOutOrganizationName());
                        }
                    } else {
                        insuranceBillEo.setCostBelongOrgId(belongVo.getCostBelongOrgId());
                        insuranceBillEo.setCostBelongOrgName(belongVo.getCostBelongOrgName());
                    }
                    // 获取对应承运方式的保费系数
                    InsuranceFeeVo insuranceFeeVo = null;
                    List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee(calDateBegin,insuranceBillEo.getShippingCompanyCode(),insuranceBillEo.getShippingType(),insureMaps, insuranceBillEo.getShippingCompany());
                    // Exactly one fee setting must match. With none or several, insuranceFeeVo
                    // stays null, no discount or rate is set, and the details get no insured
                    // price.
                    if (CollectionUtils.isEmpty(insureFeeList)) {
                        String str = "[出库日期:" + calDate + ",物流公司:" + insuranceBillEo.getShippingCompany() + ",承运方式:" + insuranceBillEo.getShippingType() + "无对应的折扣和费率]";
                        billReason.append(str);
                    } else if (insureFeeList.size() > 1) {
                        String str = "[出库日期:" + calDate + ",物流公司:" + insuranceBillEo.getShippingCompany() + ",承运方式:" + insuranceBillEo.getShippingType() + "存在重复的折扣和费率]";
                        billReason.append(str);
                    } else {
                        insuranceFeeVo = insureFeeList.get(0);
                        // 设置账单中的费率
                        insuranceBillEo.setUseInsuranceRate(insureFeeList.get(0).getInsuranceRate());
                        logger.info("物流公司关联配置：{}",JSON.toJSONString(insuranceFeeVo));
                    }
                    // 处理保费明细
                    if (CollectionUtils.isEmpty(detailEoList)) {
                        String str = "[生成保费错误,出库结果单号:{"+orderEo.getDocumentNo()+"}:无明细数据]";
                        logger.warn(str);
                        billReason.append(str);
                        quantity = null;
                        insureTotalPrice = null;
                    }
                    for (OutResultOrderDetailEo orderDetailEo : detailEoList) {
                        StringBuilder builder = new StringBuilder();
                        // Each detail reason starts with the bill-level reasons gathered so far.
                        // Reasons added after this loop never reach the detail rows.
                        if(StringUtils.isNotBlank(billReason.toString())){
                            builder.append(billReason);
                        }
                        ReInsurancePremiumEo premiumEo = new ReInsurancePremiumEo();
                        // "reason" is left out so a detail row never inherits the bill's reason.
                        CubeBeanUtils.copyProperties(premiumEo,insuranceBillEo,new String[]{"reason"});
                        premiumEo.setLongCode(orderDetailEo.getSkuCode());
                        premiumEo.setCargoName(orderDetailEo.getSkuName());
                        premiumEo.setQuantity(orderDetailEo.getQuantity());
                        quantity = quantity.add(premiumEo.getQuantity());
                        // 设置类型，并进行校验
                        InsuranceItemVo itemEo = reInsurancePremiumDas.getPcpItemByLongCode(premiumEo.getLongCode(), itemMaps);
                        if (ObjectUtils.isEmpty(itemEo)) {
                            builder.append("[商品主数据不存在长编码为 " + premiumEo.getLongCode() + " 的商品]");
                        } else {
                            if (ObjectUtils.isEmpty(itemEo.getItemType())) {
                                builder.append("[商品长编码为 " + premiumEo.getLongCode() + " 的商品类型，为空]");
                            } else if (StringUtils.isBlank(SubTypeEnum.getSubTypeDesc(itemEo.getItemType()))) {
                                builder.append("[商品长编码为 " + premiumEo.getLongCode() + " 的商品类型【" + itemEo.getItemType() + "】错误，此种类型不存在]");
                            } else {
                                // 如果是赠品，则按照产品来执行
                                if (SubTypeEnum.GIFT.getType().intValue() == itemEo.getItemType().intValue()) {
                                    premiumEo.setItemType(SubTypeEnum.PRODUCT.getType());
                                } else {
                                    premiumEo.setItemType(itemEo.getItemType());
                                }
                            }
                            if(!ObjectUtils.isEmpty(itemEo.getClaimPrice())){
                                premiumEo.setClaimPrice(itemEo.getClaimPrice());
                            }
                        }
                        if (!CollectionUtils.isEmpty(insureFeeList) && insureFeeList.size() == 1) {
                            InsuranceFeeVo feeVo = insureFeeList.get(0);
                            premiumEo.setLogisticsSetttingsId(feeVo.getId());
                            if (ObjectUtils.isEmpty(premiumEo.getItemType())) {
                                builder.append("[商品类型为空，无法判定使用产品折扣或物料折扣]");
                            } else {
                                // 设置对应的折扣
                                if (premiumEo.getLongCode().startsWith("A.A")) {
                                    premiumEo.setUseDiscount(feeVo.getProductDiscount());
                                } else {
                                    premiumEo.setUseDiscount(feeVo.getMaterialDiscount());
                                }
                                premiumEo.setUseInsuranceRate(feeVo.getInsuranceRate());
                            }
                        }
                        // 判断理赔价和折扣是否存在
                        if (ObjectUtils.isNotEmpty(premiumEo.getClaimPrice()) && ObjectUtils.isNotEmpty(premiumEo.getUseDiscount())) {
                            // Both steps truncate to 6 decimals. Example: claim price 10.50 ×
                            // discount 0.8 = 8.400000, and × quantity 3 = 25.200000.
                            premiumEo.setInsureUnitPrice(premiumEo.getClaimPrice().multiply(premiumEo.getUseDiscount()).setScale(6, RoundingMode.DOWN));
                            premiumEo.setInsureTotalPrice(premiumEo.getInsureUnitPrice().multiply(premiumEo.getQuantity()).setScale(6, RoundingMode.DOWN));
                        }
                        // 统计账单总额和数量
                        insureTotalPrice = insureTotalPrice.add(Optional.ofNullable(premiumEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
                        premiumEo.setCreateTime(new Date());
                        premiumEo.setUpdateTime(new Date());
                        if (builder.length() > 0) {
                            // Concatenated null values appear as the text "null" and are replaced
                            // with "为空".
                            premiumEo.setReason(builder.toString().replaceAll("null","为空"));
                            premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                        } else {
                            premiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                        }
                        premiumEoList.add(premiumEo);
                    }
                    // 设置账单的数量和总额
                    insuranceBillEo.setQuantity(quantity);
                    insuranceBillEo.setInsureTotalPrice(insureTotalPrice);
                    // 判断折扣出单要求是【0  不需要； 1：需要】,默认不需要
                    Integer billQuotaVerify = (null == insuranceFeeVo || null == insuranceFeeVo.getBillQuotaVerify()) ? 0 : insuranceFeeVo.getBillQuotaVerify();
                    // 获取最大保险额
                    if (ObjectUtils.isNotEmpty(useAmountConfig)) {
                        insuranceBillEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
                        // 判断账单金额总值是否存在，并且判断账单总金额是否大于配置的总金额
                        if (ObjectUtils.isNotEmpty(insureTotalPrice) && ObjectUtils.isNotEmpty(insuranceBillEo.getUseInsuranceRate())) {
                            // The fee is charged when the check is 0, or when it is 1 and the
                            // total reaches the configured amount. Any other case gives a zero
                            // fee. Example: check 1, total 48000, config 50000 gives fee 0. Total
                            // 60000 at rate 0.0003 gives 18.000000.
                            if ((insureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) >= 0 && billQuotaVerify == 1) || (billQuotaVerify == 0)) {
                                insuranceBillEo.setInsureFee(insuranceBillEo.getInsureTotalPrice().multiply(insuranceBillEo.getUseInsuranceRate()).setScale(6, RoundingMode.DOWN));
                            } else {
                                insuranceBillEo.setInsureFee(new BigDecimal("0"));
                                markPremiumListBelowThreshold(premiumEoList, insuranceBillEo);
                            }
                        } else {
                            billReason.append("[汇总单票总价值为空，或费率为空]");
                        }
                    } else {
                        billReason.append("[系统配置的最大保费金额不存在]");
                    }
                }
                catch (Exception e) {
                    billReason.append(e.getMessage());
                    e.printStackTrace();
                }finally {
                    // Only bill-level reasons decide the bill flag. A bill can be CORRECT while
                    // some of its detail rows are ERROR.
                    if(billReason.length() > 0){
                        insuranceBillEo.setReason(billReason.toString().replaceAll("null","为空"));
                        insuranceBillEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                    } else {
                        insuranceBillEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                    }
                    // The bill and its rows are saved even when an exception was caught above.
                    billService.addInsurePremiumAndBill(insuranceBillEo,premiumEoList);
                }
            }
            // A short page means the last page was reached.
            if (outResultOrderEoList.size() < pageSize) {
                outResultOrderEoList = null;
            }else {
                outResultOrderEoList.clear();
                outResultOrderEoList = reInsurancePremiumDas.getOutResultNoListByDate(calDateBegin,calDateEnd, pageNum, pageSize);
            }
        }
        cacheService.delCache("INSURANCE_REPORT_LOCK_KEY");
        logger.info("结束生成出库日期:{}:的保费数据",calDate);
        return "00000";
    }
}
