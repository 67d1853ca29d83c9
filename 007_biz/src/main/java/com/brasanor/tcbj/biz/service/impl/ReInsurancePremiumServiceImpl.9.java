package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.das.ReInsuranceBillDas;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.vo.InsuranceCustomerInfoVo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService {

    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);
    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;
    @Resource
    private ReInsuranceBillDas reInsuranceBillDas;
    @Resource
    private IReInsuranceBillService billService;

    /**
     * 按业务类型补充客户信息、起运地和客户地址，查询结果缓存在传入的 Map 中
     */
    private void getCommonOtherData(ReInsuranceBillEo insuranceBillEo, Map<String, InsuranceCustomerInfoVo> physicsWareMap, Map<String, String> startPlaceMap,
                                    Map<String, InsuranceCustomerInfoVo> commonDataMap, Map<String, String> addressMap) {
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(insuranceBillEo.getBusinessType());
        // key:业务类型 + relevanceNo 防止数据重复查询
        String commonKey = insuranceBillEo.getBusinessType() + "|" + insuranceBillEo.getRelevanceNo();
        InsuranceCustomerInfoVo commonData = commonDataMap.get(commonKey);
        switch (typeEnum) {
            case ORDER_SALES_OUT:
            case BAIJIAN_DIRECT_SALES:
            case AGENCY_ORDER:
                // 销售出库
                InsuranceCustomerInfoVo cusInfoVo = commonData;
                // containsKey is used instead of a null check so a lookup that found nothing is
                // cached too and not queried again for the same type and relevanceNo.
                if (!commonDataMap.containsKey(commonKey)) {
                    cusInfoVo = reInsurancePremiumDas.getOrderSalesOutData(insuranceBillEo.getRelevanceNo());
                    commonDataMap.put(commonKey, cusInfoVo);
                }
                if (cusInfoVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, cusInfoVo);
                }
                break;
            case OTHER_OUT:
                // 其他出库
                InsuranceCustomerInfoVo otherOutVo = commonData;
                if (!commonDataMap.containsKey(commonKey)) {
                    otherOutVo = reInsurancePremiumDas.getOtherOutData(insuranceBillEo.getRelevanceNo());
                    commonDataMap.put(commonKey, otherOutVo);
                }
                if (otherOutVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, otherOutVo);
                }
                break;
            case OUTSOURCE_REFUND:
            case PURCHASE_REFUND:
                // 外协/采购退货
                InsuranceCustomerInfoVo refundVo = commonData;
                if (!commonDataMap.containsKey(commonKey)) {
                    refundVo = reInsurancePremiumDas.getOutResourceAndPurchaseRefundData(insuranceBillEo.getRelevanceNo());
                    commonDataMap.put(commonKey, refundVo);
                }
                // Refund types take only the remark and external order number from the lookup;
                // they do not copy all properties.
                if (refundVo != null) {
                    insuranceBillEo.setOrderRemark(refundVo.getOrderRemark());
                    insuranceBillEo.setExternalOrderNo(refundVo.getExternalOrderNo());
                }
                break;
            case ALLOT_OUT:
            case ALLOT_OUT_ONLY:
                InsuranceCustomerInfoVo allotOutVo = commonData;
                if (!commonDataMap.containsKey(commonKey)) {
                    allotOutVo = reInsurancePremiumDas.getAllotOutData(insuranceBillEo.getRelevanceNo(), physicsWareMap);
                    commonDataMap.put(commonKey, allotOutVo);
                }
                if (allotOutVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, allotOutVo);
                }
                break;
            default:
                // Unknown types skip the lookup but still get the start place and address filled
                // in below.
                insuranceBillEo.setRemark("获取客户地址、客户名称、外部单号等扩展信息失败，原因是类型错误，该类型【" + insuranceBillEo.getBusinessType() + "】不存在");
        }
        // 扩充起运地字段
        insuranceBillEo.setStartPlace(reInsurancePremiumDas.getStartPlace(insuranceBillEo.getOutLogicWarehouseCode(), startPlaceMap));
        if (StringUtils.isNotBlank(insuranceBillEo.getDocumentNo())) {
            if (!addressMap.containsKey(insuranceBillEo.getDocumentNo())) {
                ConsignmentOrderAddressEo addressEo = reInsurancePremiumDas.queryAddress(insuranceBillEo.getDocumentNo());
                // A missing address is cached as "" so repeated document numbers do not query
                // again.
                addressMap.put(insuranceBillEo.getDocumentNo(), ObjectUtils.isNotEmpty(addressEo) ? addressEo.getDetailAddress() : "");
            }
            String detailAddress = addressMap.get(insuranceBillEo.getDocumentNo());
            if (StringUtils.isNotBlank(detailAddress)) {
                insuranceBillEo.setCustomerAddress(detailAddress);
            } else {
                // A blank cached address clears any address already on the bill.
                insuranceBillEo.setCustomerAddress(null);
            }
        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public String clearInsuranceByDate(ReInsurancePremiumReqDto reqDto) {
        // Both bounds are inclusive. Detail rows and bills in the range are removed in one
        // transaction, so a failure keeps both.
        reInsurancePremiumDas.getMapper().delete(Wrappers.query(new ReInsurancePremiumEo()).ge("in_out_time", reqDto.getInOutTimeBegin()).le("in_out_time", reqDto.getInOutTimeEnd()));
        reInsuranceBillDas.getMapper().delete(Wrappers.query(new ReInsuranceBillEo()).ge("in_out_time", reqDto.getInOutTimeBegin()).le("in_out_time", reqDto.getInOutTimeEnd()));
        // The result is always null.
        return null;
    }


    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "保费明细报表记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        // 更新数据
        ReInsurancePremiumEo updateEo = new ReInsurancePremiumEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        List<ReInsurancePremiumEo> reInsurancePremiumEos = reInsurancePremiumDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // Only rows not yet archived (flag null or 0) are updated; ids that match no record are
        // dropped by the batch select.
        List<Long> list = reInsurancePremiumEos.stream().filter(e -> e.getPlacedFlag() == null || e.getPlacedFlag() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<ReInsurancePremiumEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            return reInsurancePremiumDas.getMapper().update(updateEo, queryWrapper);
        }
        logger.info("当前归档日期内的数据已全部归档");
        // null, not 0, signals that nothing was left to archive.
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillOrg(ReInsurancePremiumReqDto reqDto) {
        logger.info("修改保费明细计费组织：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getId()), "请求ID不能为空");
        ReInsurancePremiumEo premiumEo = reInsurancePremiumDas.selectByPrimaryKey(reqDto.getId());
        AssertUtil.isFalse(ObjectUtils.isEmpty(premiumEo), "找不到明细信息");
        premiumEo.setCostBelongOrgCode(reqDto.getBillOrgCode());
        premiumEo.setCostBelongOrgName(reqDto.getBillOrgName());
        premiumEo.setOrderRemark(reqDto.getOrderRemark());
        // The same order remark is written to both orderRemark and remark.
        premiumEo.setRemark(reqDto.getOrderRemark());
        reInsurancePremiumDas.updateSelective(premiumEo);
    }

    @Override
    public void generateInsuranceReportImport(ReInsuranceBillReqDto billReqDto) {
        logger.info("导入生成保费明细和账单报表数据：{}", JSON.toJSONString(billReqDto));
        ReInsuranceBillEo insuranceBillEo = BeanUtil.copyProperties(billReqDto, ReInsuranceBillEo.class);
        StringBuilder billReason = new StringBuilder();
        InsuranceFeeVo insuranceFeeVo = null;
        String orderShippingTime = DateUtil.getDateFormat(insuranceBillEo.getInOutTime(), "yyyy-MM-dd");
        Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>();
        // insureMaps is created fresh for each call, so this lookup cache is never shared between
        // imports.
        List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee(orderShippingTime, insuranceBillEo.getShippingCompanyCode(), insuranceBillEo.getShippingType(), insureMaps, insuranceBillEo.getShippingCompany());
        if (CollectionUtils.isEmpty(insureFeeList)) {
            String str = "[物流公司:" + insuranceBillEo.getShippingCompany() + ",承运方式:" + insuranceBillEo.getShippingType() + "无对应的折扣和费率]";
            billReason.append(str);
        } else if (insureFeeList.size() > 1) {
            String str = "[物流公司:" + insuranceBillEo.getShippingCompany() + ",承运方式:" + insuranceBillEo.getShippingType() + "存在重复的折扣和费率]";
            billReason.append(str);
        } else {
            insuranceFeeVo = insureFeeList.get(0);
            insuranceBillEo.setUseInsuranceRate(insureFeeList.get(0).getInsuranceRate());
            logger.info("物流公司关联配置：{}", JSON.toJSONString(insuranceFeeVo));
        }
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal insureTotalPrice = BigDecimal.ZERO;
        List<ReInsurancePremiumEo> premiumEoList = new ArrayList<>();
        for (ReInsurancePremiumReqDto reqDto : billReqDto.getPremiumReqDtoList()) {
            ReInsurancePremiumEo premiumEo = BeanUtil.copyProperties(reqDto, ReInsurancePremiumEo.class);
            // The id is cleared so each imported row is saved as a new record rather than reusing
            // the request id.
            premiumEo.setId(null);
            premiumEo.setIfApportion(YesOrNoEnum.NO.getCode());
            premiumEo.setBillingFeeFlag(YesOrNoEnum.YES.getCode());
            StringBuilder builder = new StringBuilder();
            // Discount and rate are applied only when exactly one fee configuration matched. With
            // none or several, every row ends up with "[投保价或折扣为空]" and the bill already carries
            // its own reason.
            if (!CollectionUtils.isEmpty(insureFeeList) && insureFeeList.size() == 1) {
                InsuranceFeeVo feeVo = insureFeeList.get(0);
                premiumEo.setLogisticsSetttingsId(feeVo.getId());
                if (ObjectUtils.isEmpty(premiumEo.getItemType())) {
                    builder.append("[商品类型为空，无法判定使用产品折扣或物料折扣]");
                } else {
                    // Long codes starting with "A.A" take the product discount and all others take
                    // the material discount; rows with an empty item type get no discount and so
                    // fail the price check below as well.
                    if (premiumEo.getLongCode().startsWith("A.A")) {
                        premiumEo.setUseDiscount(feeVo.getProductDiscount());
                    } else {
                        premiumEo.setUseDiscount(feeVo.getMaterialDiscount());
                    }
                    premiumEo.setUseInsuranceRate(feeVo.getInsuranceRate());
                }
            }
            logger.info("计算投保单价");
            if (ObjectUtils.isNotEmpty(premiumEo.getClaimPrice()) && ObjectUtils.isNotEmpty(premiumEo.getUseDiscount())) {
                // 投保单价 = 理赔单价 * 折扣
                premiumEo.setInsureUnitPrice(premiumEo.getClaimPrice().multiply(premiumEo.getUseDiscount()).setScale(6, RoundingMode.DOWN));
                // 投保总价 = 投保单价 * 数量
                premiumEo.setInsureTotalPrice(premiumEo.getInsureUnitPrice().multiply(premiumEo.getQuantity()).setScale(6, RoundingMode.DOWN));
            }
            if (null == premiumEo.getUseDiscount() || null == premiumEo.getInsureUnitPrice()) {
                builder.append("[投保价或折扣为空]");
            }
            // A row without a computed total counts as zero in the bill sum, but its quantity is
            // still added.
            insureTotalPrice = insureTotalPrice.add(Optional.ofNullable(premiumEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
            quantity = quantity.add(premiumEo.getQuantity());
            if (builder.length() > 0) {
                // Text built from null names contains the literal "null"; it is rewritten to "为空"
                // in the stored reason.
                premiumEo.setReason(builder.toString().replaceAll("null", "为空"));
                premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
            } else {
                premiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
            }
            premiumEoList.add(premiumEo);
        }
        insuranceBillEo.setQuantity(quantity);
        insuranceBillEo.setInsureTotalPrice(insureTotalPrice);
        // The bill is always marked for fee billing, whatever its flag.
        insuranceBillEo.setBillingFeeFlag(1);
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        logger.info("计算保费账单的保费");
        int billQuotaVerify = null != insuranceFeeVo && null != insuranceFeeVo.getBillQuotaVerify() ? insuranceFeeVo.getBillQuotaVerify() : 0;
        // 判断单据保费，取值
        if (ObjectUtils.isNotEmpty(useAmountConfig)) {
            insuranceBillEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
            // insureTotalPrice starts at ZERO and is never null, so in practice this branch
            // depends on the rate being present.
            if (ObjectUtils.isNotEmpty(insureTotalPrice) && ObjectUtils.isNotEmpty(insuranceBillEo.getUseInsuranceRate())) {
                // Verify flag 0 always charges. Flag 1 charges only when the total reaches the
                // threshold, e.g. threshold 5000 and total 4999.99 gives a fee of 0. Any other
                // flag value also gives 0 and marks the detail rows.
                if ((insureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) >= 0 && billQuotaVerify == 1) || billQuotaVerify == 0) {
                    // 保费 = 投保总价 * 计费费率
                    insuranceBillEo.setInsureFee(insuranceBillEo.getInsureTotalPrice().multiply(insuranceBillEo.getUseInsuranceRate()).setScale(6, RoundingMode.DOWN));
                } else {
                    insuranceBillEo.setInsureFee(new BigDecimal("0"));
                    this.markPremiumListBelowThreshold(premiumEoList, insuranceBillEo);
                }
            } else {
                billReason.append("[汇总单票总价值为空，或费率为空]");
            }
        } else {
            billReason.append("[系统配置的最大保费金额不存在]");
        }
        // The bill flag depends only on bill-level reasons; each detail row keeps its own flag set
        // in the loop.
        if (billReason.length() > 0) {
            insuranceBillEo.setReason(billReason.toString().replaceAll("null", "为空"));
            insuranceBillEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
        } else {
            insuranceBillEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
        }
        insuranceBillEo.setPremiumEoList(premiumEoList);
        billService.addInsurePremiumAndBill(Lists.newArrayList(insuranceBillEo));
    }

}
