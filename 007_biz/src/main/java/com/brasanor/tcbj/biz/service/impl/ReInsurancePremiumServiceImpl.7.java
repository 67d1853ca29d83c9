package com.brasanor.tcbj.biz.service.impl;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.vo.CostBelongVo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import java.math.BigDecimal;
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
import org.springframework.stereotype.Service;

@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService {
    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);

    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;

    @Resource
    private IReInsuranceBillService billService;

    @Resource
    private ICacheService cacheService;

    @Override
    public String updateInsuranceExceptionReport(ReInsurancePremiumExceptionDto exceptionDto) {

        logger.info("更新保费明细异常数据：{},{},{},{},{}",exceptionDto.getBeginDate(),exceptionDto.getEndDate(),
                exceptionDto.getShippingCompanyCode(),exceptionDto.getShippingType(),exceptionDto.getInsuranceCompany());
        // The code treats a false result as another update already holding this key, and refuses
        // to start a second run.
        Boolean lockFlag = cacheService.setCache("INSURANCE_UPDATE_LOCK_KEY", 1, 300);
        if (!lockFlag) {
            throw new BizException("INSU0001", "当前已有保费异常数据正在更新中，请稍后重试");
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String calDateBegin = null;
        String calDateEnd = null;
        if(exceptionDto.getBeginDate() != null){
            String beginDate = dateFormat.format(exceptionDto.getBeginDate());
            // Keeping only the yyyy-MM-dd part widens the range to whole days. A begin time of
            // 14:30 becomes 00:00:00 of that day, and an end time becomes 23:59:59.
            calDateBegin = beginDate.substring(0, 10) + " 00:00:00";
        }
        if(exceptionDto.getEndDate() != null){
            String endDate = dateFormat.format(exceptionDto.getEndDate());
            calDateEnd = endDate.substring(0,10) + " 23:59:59";
        }
        Integer errCount = reInsurancePremiumDas.getInsuranceCountByDate(calDateBegin, calDateEnd,exceptionDto);
        if (errCount == 0) {
            logger.info("保费报表更新日期起:{},更新日期止:{},异常数据数为0",calDateBegin,calDateEnd);
            return "保费报表于该查询条件内无异常数据，更新结束。";
        }

        Integer errPremiumCount = 0;//需要重新计算的明细行数
        Integer billUpNum = 0;//需要重新计算的保费单整单行数
        Integer billUpSuccNum = 0;//保费单整单更新成功条数
        Integer billUpErrNum = 0;//保费单整单更新失败条数
        Integer premiumUpSuccNum = 0;//保费单明细更新成功条数
        Integer premiumUpErrNum = 0;//保费单明细更新失败条数
        //定义一个map用来存放已查询商品信息的商品长编码，以减少查询次数
        Map<String, InsuranceItemVo> itemMaps = new HashMap<>();
        //定义一个map用来存放已查询出库逻辑仓信息的逻辑仓仓库短编码，以减少查询次数
        Map<String, LogicWarehouseEo> warehouseMaps = new HashMap<>();
        //定义一个属性，表保费报表配置的最大保费金额，用来计算整单保费
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        //定义一个map用来存放已查询过的出库仓库和入库仓库的短编码影响的成本归属组织
        Map<String, CostBelongVo> costBelongMaps = new HashMap<>();
        //定义map用来存放已查询过折扣和费率信息的中间数据
        Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>();
        //定义当前查询数据的起始行
        Integer pageNum = 0;
        //定义pageSize为每次查询出库结果单条数
        Integer pageSize = 1000;
        // pageNum is a row offset, not a page index. It moves forward by pageSize after each page.
        // With 2350 rows, the offsets are 0, 1000 and 2000, and the 350-row page ends the loop.
        List<ReInsuranceBillEo> billEoList = reInsurancePremiumDas.getInsuranceBillListByDate(exceptionDto, calDateBegin, calDateEnd, pageNum, pageSize);
        while (CollectionUtils.isNotEmpty(billEoList)) {
            // This counts every bill fetched, and it equals billUpSuccNum plus billUpErrNum once
            // every bill reaches the finally block.
            billUpNum = billUpNum + billEoList.size();
            for (ReInsuranceBillEo billEo : billEoList) {
                //定义修改后的保费账单
                ReInsuranceBillEo billUpEo = new ReInsuranceBillEo();
                billUpEo.setId(billEo.getId());
                billUpEo.setUseInsuranceRate(billEo.getUseInsuranceRate());
                billUpEo.setCostBelongOrgId(billEo.getCostBelongOrgId());
                billUpEo.setCostBelongOrgName(billEo.getCostBelongOrgName());
                billUpEo.setOutOrganizationId(billEo.getOutOrganizationId());
                billUpEo.setOutOrganizationName(billEo.getOutOrganizationName());
                billUpEo.setInOrganizationId(billEo.getInOrganizationId());
                billUpEo.setInOrganizationName(billEo.getInOrganizationName());
                billUpEo.setUseAmountConfig(billEo.getUseAmountConfig());
                //子任务2：过滤出库单下明细中已有对应保费明细的单据行
                List<OutResultOrderDetailEo> outResultDetailList =
                        reInsurancePremiumDas.getOutResultOrderDetailNotInPremium(billEo.getDocumentNo());
                List<ReInsurancePremiumEo> notInPremiumEos = new ArrayList<>();
                // The bill quantity, null treated as 0, grows by each detail row that has no
                // premium row. For example, 10 plus missing rows of 3 and 2 gives 15. It is only
                // written back when such rows exist.
                BigDecimal notAddQuantity = billEo.getQuantity() == null ? new BigDecimal(0) : billEo.getQuantity();
                for (OutResultOrderDetailEo notGenerateDetailEo : outResultDetailList) {
                    ReInsurancePremiumEo premiumEo = new ReInsurancePremiumEo();
                    // The excluded names keep the bill's id, unit price, total price and rate out
                    // of the new row. The row gets its own id on insert and its prices are worked
                    // out below.
                    CubeBeanUtils.copyProperties(premiumEo, billEo, false, "id", "insureUnitPrice", "insureTotalPrice","useInsuranceRate");
                    premiumEo.setLongCode(notGenerateDetailEo.getSkuCode());
                    //未生成保费明细的行标记为异常
                    premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                    //保存商品名称
                    premiumEo.setCargoName(notGenerateDetailEo.getSkuName());
                    //保费报表明细数量保存出库结果单明细行的数量
                    premiumEo.setQuantity(notGenerateDetailEo.getQuantity());
                    notInPremiumEos.add(premiumEo);
                    notAddQuantity = notAddQuantity.add(notGenerateDetailEo.getQuantity());
                }
                if (CollectionUtils.isNotEmpty(notInPremiumEos)) {
                    reInsurancePremiumDas.insertBatch(notInPremiumEos);
                    billUpEo.setQuantity(notAddQuantity);
                }
                //子任务2.2定义一个保费明细集合，以保存单据明细下的修改后信息
                List<ReInsurancePremiumEo> premiumUpEoList = new ArrayList<>();
                //子任务3：读取当前保费账单下的保费报表明细
                List<ReInsurancePremiumEo> detailEoList = reInsurancePremiumDas.getReInsurancePremiumEo(billEo.getDocumentNo());
                //子任务3.2、当前需进行修改的POM的异常原因记录
                StringBuilder billReason = new StringBuilder();
                //子任务3.2.1、定义一个总保费金额变量，无明细数据时置为null
                BigDecimal insureTotalPrice = new BigDecimal("0");
                if(CollectionUtils.isEmpty(detailEoList)){
                    String errorMsg = "更新保费错误,出库结果单号:{" + billEo.getDocumentNo() + "}:无明细数据";
                    logger.warn(errorMsg);
                    billReason.append(errorMsg);
                    // A null total makes the fee check below fail, so a bill with no detail rows
                    // gets no fee and ends as ERROR.
                    insureTotalPrice = null;
                }
                try{
                    //子任务4、根据逻辑仓仓库短编码修改保费单的出入库组织
                    if (StringUtils.isNotBlank(billEo.getOutLogicWarehouseCode()) && ObjectUtils.isEmpty(billEo.getOutOrganizationName())) {
                        // The lookup is only made when the organization name is empty.
                        // warehouseMaps is passed along so repeated warehouse codes can reuse
                        // earlier results. A failed lookup adds a bill reason.
                        LogicWarehouseEo logicWarehouseEo = reInsurancePremiumDas.getWarehouseOrgId(billEo.getOutLogicWarehouseCode(), warehouseMaps);
                        if (ObjectUtils.isNotEmpty(logicWarehouseEo)) {
                            billUpEo.setOutOrganizationId(logicWarehouseEo.getOrganizationId());
                            billUpEo.setOutOrganizationName(logicWarehouseEo.getOrganizationName());
                        } else {
                            billReason.append("[出库逻辑仓库编码: " + billEo.getOutLogicWarehouseCode() + " 找不到其归属组织]");
                        }
                    }
                    if (StringUtils.isNotBlank(billEo.getInLogicWarehouseCode()) && ObjectUtils.isEmpty(billEo.getInOrganizationName())) {
                        LogicWarehouseEo logicWarehouseEo = reInsurancePremiumDas.getWarehouseOrgId(billEo.getInLogicWarehouseCode(), warehouseMaps);
                        if (ObjectUtils.isNotEmpty(logicWarehouseEo)) {
                            billUpEo.setInOrganizationId(logicWarehouseEo.getOrganizationId());
                            billUpEo.setInOrganizationName(logicWarehouseEo.getOrganizationName());
                        } else {
                            billReason.append("[入库逻辑仓库编码: " + billEo.getInLogicWarehouseCode() + " 找不到其归属组织]");
                        }
                    }
                    //子任务5、通过保费单的出入库逻辑仓仓库短编码来修改保费单的成本归属组织
                    if (ObjectUtils.isEmpty(billEo.getCostBelongOrgId())) {
                        CostBelongVo belongVo = reInsurancePremiumDas.getCostBelong(billEo.getOutLogicWarehouseCode(), billEo.getInLogicWarehouseCode(), costBelongMaps);
                        if (ObjectUtils.isEmpty(belongVo)) {
                            // The fallback uses billUpEo's out organization, which step 4 may have
                            // just filled, so step 4 must run before this.
                            if (!ObjectUtils.isEmpty(billUpEo.getOutOrganizationName())) {
                                //找不到成本归属时，默认使用出库组织
                                billUpEo.setCostBelongOrgId(billUpEo.getOutOrganizationId());
                                billUpEo.setCostBelongOrgName(billUpEo.getOutOrganizationName());
                            }
                        } else {
                            billUpEo.setCostBelongOrgId(belongVo.getCostBelongOrgId());
                            billUpEo.setCostBelongOrgName(belongVo.getCostBelongOrgName());
                        }
                    }
                    //子任务6、若保费账单的物流公司信息为空，则在保费单明细中取对应信息
                    if(CollectionUtils.isNotEmpty(detailEoList)) {
                        // This sets the shipping company on billEo, not on billUpEo. It only feeds
                        // the fee lookup and reason text below, so it must stay before
                        // getInsureFee. It is taken from the first detail row only.
                        if (StringUtils.isBlank(billEo.getShippingCompany())) {
                            billEo.setShippingCompany(detailEoList.get(0).getShippingCompany());
                        }
                        if (StringUtils.isBlank(billEo.getShippingCompanyCode())) {
                            billEo.setShippingCompanyCode(detailEoList.get(0).getShippingCompanyCode());
                        }
                    }
                    //子任务7、根据保费单的出库日期及物流公司查询出对应的折扣与费率配置
                    List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee(dateFormat.format(billEo.getInOutTime()), billEo.getShippingCompanyCode(),billEo.getShippingType(), insureMaps,billEo.getShippingCompany());
                    //子任务8、若保费单的费率为空，则取出对应物流公司的有效期内设置的费率
                    if (ObjectUtils.isEmpty(billEo.getUseInsuranceRate())) {
                        String reasonPrefix = "[出库日期:" + dateFormat.format(billEo.getInOutTime()) + ",物流公司:" + billEo.getShippingCompany() +",承运方式:"+ billEo.getShippingType();
                        if (CollectionUtils.isEmpty(insureFeeList)) {
                            billReason.append(reasonPrefix + "无对应的折扣和费率]");
                        } else if (insureFeeList.size() > 1) {
                            billReason.append(reasonPrefix + "存在重复的折扣和费率]");
                        } else {
                            billUpEo.setUseInsuranceRate(insureFeeList.get(0).getInsuranceRate());
                        }
                    }
                    //子任务3.2、——3读取出来的明细表集合与单头信息的单据进行一一配对更新
                    for (ReInsurancePremiumEo orderDetailEo : detailEoList) {
                        // CORRECT rows are not rewritten. Their stored total still counts toward
                        // the bill total, with a null total treated as 0.
                        if (InsuranceFlagEnum.CORRECT.getCode().equals(orderDetailEo.getFlag())) {
                            if (ObjectUtils.isNotEmpty(insureTotalPrice)) {
                                insureTotalPrice = insureTotalPrice.add(Optional.ofNullable(orderDetailEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
                            }
                        } else {
                            //定义一个Str用来保存当前保费单明细行的异常信息
                            StringBuilder builder = new StringBuilder();
                            //保费单明细行前放置保费单的异常内容
                            builder.append(billReason.toString());
                            // This counts every non-CORRECT row seen, whether or not its
                            // recalculation succeeds.
                            errPremiumCount++;
                            //准备好用于更新的保费单明细Eo
                            ReInsurancePremiumEo premiumUpEo = new ReInsurancePremiumEo();
                            premiumUpEo.setId(orderDetailEo.getId());
                            premiumUpEo.setItemType(orderDetailEo.getItemType());
                            premiumUpEo.setClaimPrice(orderDetailEo.getClaimPrice());
                            premiumUpEo.setUseDiscount(orderDetailEo.getUseDiscount());
                            premiumUpEo.setQuantity(orderDetailEo.getQuantity());
                            premiumUpEo.setInsureUnitPrice(orderDetailEo.getInsureUnitPrice());
                            premiumUpEo.setInsureTotalPrice(orderDetailEo.getInsureTotalPrice());
                            //出入库组织或成本归属为空时，使用修改后的保费账单的值
                            if (ObjectUtils.isEmpty(orderDetailEo.getOutOrganizationId())) {
                                premiumUpEo.setOutOrganizationId(billUpEo.getOutOrganizationId());
                                premiumUpEo.setOutOrganizationName(billUpEo.getOutOrganizationName());
                            }
                            if (ObjectUtils.isEmpty(orderDetailEo.getInOrganizationId())) {
                                premiumUpEo.setInOrganizationId(billUpEo.getInOrganizationId());
                                premiumUpEo.setInOrganizationName(billUpEo.getInOrganizationName());
                            }
                            if (ObjectUtils.isEmpty(orderDetailEo.getCostBelongOrgId())) {
                                premiumUpEo.setCostBelongOrgId(billUpEo.getCostBelongOrgId());
                                premiumUpEo.setCostBelongOrgName(billUpEo.getCostBelongOrgName());
                            }
                            //子任务3.2.2——2:如果明细行理赔价格为空或0或明细行商品类型为空，更新明细行理赔价格和商品类型
                            if (ObjectUtils.isEmpty(orderDetailEo.getClaimPrice()) || orderDetailEo.getClaimPrice().compareTo(BigDecimal.ZERO) == 0 || ObjectUtils.isEmpty(orderDetailEo.getItemType())) {
                                InsuranceItemVo itemEo = null;
                                //子任务3.2.2_1:查询当前明细行商品长编码对应的商品信息
                                itemEo = reInsurancePremiumDas.getPcpItemByLongCode(orderDetailEo.getLongCode(), itemMaps);
                                if (ObjectUtils.isEmpty(itemEo)) {
                                    builder.append("[商品主数据不存在长编码为 " + orderDetailEo.getLongCode() + " 的商品]");
                                } else {
                                    //子任务3.2.2_2:如果明细行商品类型为空查询商品主数据中值
                                    if (ObjectUtils.isEmpty(orderDetailEo.getItemType())) {
                                        if (ObjectUtils.isEmpty(itemEo.getItemType())) {
                                            builder.append("[商品长编码为 " + orderDetailEo.getLongCode() + " 的商品类型为空]");
                                        } else if(StringUtils.isBlank(SubTypeEnum.getSubTypeDesc(itemEo.getItemType()))){
                                            builder.append("[商品长编码为 " + orderDetailEo.getLongCode() + " 的商品类型【" + itemEo.getItemType() +"】错误，此种类型不存在]");
                                        } else {
                                            //若商品主数据中商品类型为赠品，则以商品处理；
                                            if(SubTypeEnum.GIFT.getType().intValue() == itemEo.getItemType().intValue()){
                                                premiumUpEo.setItemType(SubTypeEnum.PRODUCT.getType().intValue());
                                            } else {
                                                premiumUpEo.setItemType(itemEo.getItemType().intValue());
                                            }
                                        }
                                    }
                                    //子任务3.2.2_3:如果明细行理赔价格为空或0，更新明细行主数据中的理赔价格
                                    if (!ObjectUtils.isEmpty(itemEo.getClaimPrice())) {
                                        premiumUpEo.setClaimPrice(itemEo.getClaimPrice());
                                    }
                                }
                            }//子任务3.2.2——3：如果明细行折扣为空，更新明细行折扣
                            if (ObjectUtils.isEmpty(orderDetailEo.getUseDiscount())) {
                                if (CollectionUtils.isEmpty(insureFeeList)) {
                                    builder.append("[找不到对应有效物流公司设置，折扣与费率均不知]");
                                } else {
                                    InsuranceFeeVo feeVo = insureFeeList.get(0);
                                    premiumUpEo.setLogisticsSetttingsId(feeVo.getId());
                                    //商品类型不为空时，按长编码更新对应折扣，并把费率更新
                                    if (ObjectUtils.isNotEmpty(premiumUpEo.getItemType())) {
                                        //通过长编码判断商品类型是否为产品
                                        if (orderDetailEo.getLongCode().startsWith("A.A")) {
                                            premiumUpEo.setUseDiscount(feeVo.getProductDiscount());
                                        } else {
                                            premiumUpEo.setUseDiscount(feeVo.getMaterialDiscount());
                                        }
                                        premiumUpEo.setUseInsuranceRate(feeVo.getInsuranceRate());
                                        // This overwrites the bill rate with the first fee
                                        // setting's rate, replacing any rate the bill already had
                                        // or got in step 8.
                                        billUpEo.setUseInsuranceRate(feeVo.getInsuranceRate());
                                    }
                                }
                            }
                            //子任务5、重新计算单件保费及保费小计
                            if (ObjectUtils.isNotEmpty(premiumUpEo.getClaimPrice()) && ObjectUtils.isNotEmpty(premiumUpEo.getUseDiscount())) {
                                // Unit premium is claim price times discount, and subtotal is unit
                                // premium times quantity. For example, 50 × 0.2 = 10 per unit, and
                                // 10 × 3 = 30. A null quantity throws here and ends up in the
                                // catch block.
                                premiumUpEo.setInsureUnitPrice(premiumUpEo.getClaimPrice().multiply(premiumUpEo.getUseDiscount()));
                                premiumUpEo.setInsureTotalPrice(Optional.ofNullable(premiumUpEo.getInsureUnitPrice()).orElse(BigDecimal.ZERO).multiply(premiumUpEo.getQuantity()));
                            }
                            //子任务5.1、计算当前单据的总保费金额
                            insureTotalPrice = Optional.ofNullable(insureTotalPrice).orElse(BigDecimal.ZERO).add(Optional.ofNullable(premiumUpEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
                            //子任务6、修改更新时间
                            premiumUpEo.setUpdateTime(new Date());
                            //明细子任务7、判断修改后的原因内容是否还存在异常，并更新明细错误记录数
                            if (builder.length() > 0) {
                                // Concatenated null values show up as the text "null" and are
                                // replaced with "为空". Any other "null" inside a code or message is
                                // replaced too.
                                premiumUpEo.setReason(builder.toString().replaceAll("null", "为空"));
                                premiumUpEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                                premiumUpErrNum++;
                            } else {
                                premiumUpEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                                premiumUpEo.setReason("");
                                premiumUpSuccNum++;
                            }
                            //子任务8、将当前明细行加入保费明细修改集合中
                            premiumUpEoList.add(premiumUpEo);
                        }
                    }
                    //子任务3.3、更新保费保费单据信息
                    billUpEo.setInsureTotalPrice(insureTotalPrice);
                    //子任务3.3.2、若保费单的金额阈值为空，取系统配置的金额
                    if (ObjectUtils.isEmpty(billEo.getUseAmountConfig())) {
                        if (ObjectUtils.isEmpty(useAmountConfig)) {
                            billReason.append("[系统配置的最大保费金额不存在]");
                        } else {
                            billUpEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
                        }
                    }
                    //子任务3.3.3、计算保费
                    if (ObjectUtils.isNotEmpty(billUpEo.getInsureTotalPrice()) && ObjectUtils.isNotEmpty(billUpEo.getUseInsuranceRate())) {
                        // Fee is total value times rate, for example 20000 × 0.001 = 20. A total
                        // under the amount threshold sets the fee to 0 and hands the collected
                        // rows to markPremiumUpdateListBelowThreshold.
                        billUpEo.setInsureFee(billUpEo.getInsureTotalPrice().multiply(billUpEo.getUseInsuranceRate()));
                        //判断总价值是否小于阈值，小于阈值则保费置为0并处理明细
                        if(ObjectUtils.isNotEmpty(billUpEo.getUseAmountConfig()) && billUpEo.getInsureTotalPrice().compareTo(billUpEo.getUseAmountConfig()) < 0){
                            billUpEo.setInsureFee(new BigDecimal("0"));
                            markPremiumUpdateListBelowThreshold(premiumUpEoList, billUpEo);
                        }
                    } else {
                        billReason.append("[汇总单票总价值为空，或费率为空]");
                    }
                    //子任务4.3设置更新时间
                    billUpEo.setUpdateTime(new Date());
                }catch (Exception e){
                    billReason.append(e.getMessage());
                    for(ReInsurancePremiumEo eo:premiumUpEoList){
                        eo.setReason(eo.getReason() + "[" + e.getMessage() + "]");
                        eo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                    }
                    e.printStackTrace();
                }finally {
                    if (billReason.length() > 0) {
                        billUpEo.setReason(billReason.toString().replaceAll("null", "为空"));
                        billUpEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                        billUpErrNum++;
                    } else {
                        billUpEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                        billUpEo.setReason("");
                        billUpSuccNum++;
                    }
                    billService.updateInsurePremiumAndBill(billUpEo, premiumUpEoList);
                }
            }
            //更新行起始位置
            pageNum = pageNum + pageSize;
            // A page shorter than pageSize is taken as the last one, so no extra query is made.
            if (billEoList.size() < pageSize) {
                billEoList = null;
            } else {
                //子任务9、清除list重新授值
                billEoList.clear();
                billEoList = reInsurancePremiumDas.getInsuranceBillListByDate(exceptionDto, calDateBegin, calDateEnd, pageNum, pageSize);
            }
        }
        cacheService.delCache("INSURANCE_UPDATE_LOCK_KEY");
        String msg = "执行更新异常数据完成:" + "当前已更新保费明细异常数据" + errPremiumCount + "条，更新成功" + premiumUpSuccNum + "条，更新失败" + premiumUpErrNum + "条；对应保费账单更新" + billUpNum + "条，更新成功" + billUpSuccNum + "条，更新失败" + billUpErrNum + "条。";
        logger.info(msg);
        return msg;
    }
}
