package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.dao.das.ReInsuranceBillDas;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailCombineDto;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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

    @Override
    public List<InsuranceItemVo> getPcpItemByLongCode(List<String> longCodes) {
        return this.reInsurancePremiumDas.getPcpItemByLongCode(longCodes);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delByIds(List<Long> ids) {
        // 行删除
        logger.info("删除保费费用：{}", ids);
        List<ReInsurancePremiumEo> premiumEoList = reInsurancePremiumDas.selectByIds(ids);
        // Unknown ids return silently here, while ignoreExcByIds rejects an empty result.
        if(CollectionUtils.isEmpty(premiumEoList)){
            return;
        }
        // A placed flag of 1 marks an archived row. One archived row aborts the whole batch before
        // anything is deleted.
        List<ReInsurancePremiumEo> placedFlagList = premiumEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedFlagList), "存在数据已归档，无法删除");
        premiumEoList.forEach(premiumEo -> {
            // Rows without a bill are deleted one by one; rows with a bill are removed together
            // with the bill and its other rows.
            if(ObjectUtils.isNotEmpty(premiumEo.getBillId())){
                // 删除关联的补差单
                ReInsuranceBillEo billEo = reInsuranceBillDas.selectByPrimaryKey(premiumEo.getBillId());
                if(ObjectUtils.isNotEmpty(billEo)){
                    reInsuranceBillDas.logicDeleteById(billEo.getId());
                }
                // Deleting a row that belongs to a supplementary bill removes every premium row
                // under that bill as well, not only the requested ids, along with the bill itself.
                List<ReInsurancePremiumEo> premiumEos = reInsurancePremiumDas.filter().eq("bill_id", premiumEo.getBillId()).list();
                if(CollectionUtils.isNotEmpty(premiumEos)){
                    List<Long> pIds = premiumEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                    reInsurancePremiumDas.logicDeleteByIds(pIds);
                }
            }else {
                reInsurancePremiumDas.logicDeleteById(premiumEo.getId());
            }
        });

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void ignoreExcByIds(List<Long> ids) {
        logger.info("忽略异常信息：{}", JSON.toJSONString(ids));
        // 获取保费明细、补差单信息
        List<ReInsurancePremiumEo> premiumEoList = reInsurancePremiumDas.selectByIds(ids);
        AssertUtil.isFalse(CollectionUtil.isEmpty(premiumEoList), "找不到明细信息");
        List<ReInsurancePremiumEo> placedFlagList = premiumEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedFlagList), "存在明细已归档，无法操作");
        // Rows without a bill are skipped. Several rows may share one bill, so the id list can
        // repeat.
        List<Long> billIds = premiumEoList.stream().map(ReInsurancePremiumEo::getBillId).filter(ObjectUtils::isNotEmpty).collect(Collectors.toList());
        List<ReInsuranceBillEo> billEoList = reInsuranceBillDas.selectByIds(billIds);
        // Archived bills also block the operation, not only archived rows.
        if (CollectionUtils.isNotEmpty(billEoList)) {
            List<ReInsuranceBillEo> billPlacedFlagList = billEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
            AssertUtil.isFalse(CollectionUtil.isNotEmpty(billPlacedFlagList), "存在单据已归档，无法操作");
        }

        // 忽略异常信息
        premiumEoList.forEach(eo -> {
            // The reason is reset to an empty string, not null, and the flag is set to CORRECT.
            eo.setReason("");
            eo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
            reInsurancePremiumDas.updateSelective(eo);
        });
        if (CollectionUtils.isNotEmpty(billEoList)) {
            billEoList.forEach(eo -> {
                eo.setReason("");
                eo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                reInsuranceBillDas.updateSelective(eo);
            });
        }
    }

    @Override
    public List<ReInsurancePremiumRespDto> queryByIds(List<Long> ids) {
        List<ReInsurancePremiumEo> premiumEoList = reInsurancePremiumDas.selectByIds(ids);
        if (CollectionUtils.isNotEmpty(premiumEoList)) {
            return BeanUtil.copyToList(premiumEoList, ReInsurancePremiumRespDto.class);
        }
        return Collections.emptyList();
    }

    @Override
    public List<ReInsurancePremiumRespDto> queryList(ReInsurancePremiumReqDto reqDto) {
        logger.info("查询保费明细列表信息queryList：{}", JSON.toJSONString(reqDto));
        // Both time bounds are required. They are inclusive on both ends.
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getInOutTimeBegin()) || ObjectUtils.isEmpty(reqDto.getInOutTimeEnd()), "查询保费明细列表信息时间范围不能为空");

        // 查询数据
        List<ReInsurancePremiumEo> premiumEoList = reInsurancePremiumDas.filter()
                .ge("in_out_time", reqDto.getInOutTimeBegin())
                .le("in_out_time", reqDto.getInOutTimeEnd())
                .eq(ObjectUtils.isNotEmpty(reqDto.getIfApportion()), "if_apportion", reqDto.getIfApportion())
                .in(CollectionUtils.isNotEmpty(reqDto.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", reqDto.getOutPhysicsWarehouseCodeList())
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingCompanyList()), "shipping_company", reqDto.getShippingCompanyList())
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingCompanyCodeList()), "shipping_company_code", reqDto.getShippingCompanyCodeList())
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingTypeList()), "shipping_type", reqDto.getShippingTypeList())
                .eq(ObjectUtils.isNotEmpty(reqDto.getBillingFeeFlag()), "billing_fee_flag", reqDto.getBillingFeeFlag())
                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> {
                    // The order number matches either the out-document number or the WMS
                    // consignment number. The OR is nested inside the AND so it cannot widen the
                    // other filters.
                    wrapper.eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "out_document_no", reqDto.getGenerateOrderNo())
                            .or()
                            .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "wms_consignment_no", reqDto.getGenerateOrderNo());
                })
                .and(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> {
                    wrapper.in(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), "out_document_no", reqDto.getGenerateOrderNoList())
                            .or()
                            .in(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), "wms_consignment_no", reqDto.getGenerateOrderNoList());
                })
                .list();
        return BeanUtil.copyToList(premiumEoList, ReInsurancePremiumRespDto.class);
    }

    /**
     * Returns the single fee setting whose effective window, company code and shipping type all
     * match. On success it writes the rate and setting id onto the request. Otherwise it appends a
     * reason and returns null.
     */
    private InsuranceFeeVo matchUseInsuranceRate(ReInsurancePremiumReqDto premiumEo, List<InsuranceFeeVo> feeVoList) {
        if (logger.isDebugEnabled()) {
            logger.debug("匹配费率，单据={}, 物流公司编码={}, 承运方式={}", premiumEo.getDocumentNo(), premiumEo.getShippingCompanyCode(), premiumEo.getShippingType());
        }
        // 如果没有费率信息不进行保费计算
        if (CollectionUtils.isEmpty(feeVoList)) {
            premiumFlag(true, premiumEo, "没有费率信息");
            return null;
        }
        // 承运方式匹配
        Integer shippingTypeCode = CsShipmentLogisticsTypeEnum.formDesc(premiumEo.getShippingType());
        if (shippingTypeCode == null) {
            premiumFlag(true, premiumEo, "承运方式:" + premiumEo.getShippingType() + "不存在，无法匹配费率信息");
            return null;
        }
        InsuranceFeeVo feeVo = new InsuranceFeeVo();
        int i = 0;
        for (InsuranceFeeVo vo : feeVoList) {
            if (logger.isDebugEnabled()) {
                logger.debug("费率匹配校验，合同开始={}, 合同结束={}, 明细出库时间={}, 合同物流公司编码={}, 明细物流公司编码={}, 合同承运方式={}, 明细承运方式编码={}", vo.getEfffectiveTimeBegin(), vo.getEfffectiveTimeEnd(), premiumEo.getInOutTime(), vo.getShipmentEnterpriseCode(), premiumEo.getShippingCompanyCode(), vo.getLogisticsType(), shippingTypeCode);
            }
            // Both window ends are inclusive. The in/out time and company code must be non-null
            // here.
            if (premiumEo.getInOutTime().compareTo(vo.getEfffectiveTimeBegin()) >=0
                    && premiumEo.getInOutTime().compareTo(vo.getEfffectiveTimeEnd()) <= 0
                    && premiumEo.getShippingCompanyCode().equals(vo.getShipmentEnterpriseCode())
                    && shippingTypeCode.toString().equals(vo.getLogisticsType())) {
                // Holds the last match. It is returned only when exactly one setting matched.
                feeVo = vo;
                i++;
            }
        }
        String str = "物流公司:" + premiumEo.getShippingCompany() + ",承运方式:" + premiumEo.getShippingType();
        if (i == 0) {
            premiumFlag(true, premiumEo, str + "没有匹配到费率信息");
            return null;
        }
        // More than one match is treated as an error rather than picking one.
        if (i > 1) {
            premiumFlag(true, premiumEo, str + "匹配到多个费率信息");
            return null;
        }
        // 投保费率、选择合同id
        premiumEo.setUseInsuranceRate(feeVo.getInsuranceRate());
        premiumEo.setLogisticsSetttingsId(feeVo.getId());
        return feeVo;
    }

    /**
     * Keeps the first detail for each report id, long code, batch and quantity. Input order is
     * preserved, null entries are dropped, and an empty or null list is returned as given.
     */
    private List<DailyDeliveryReportDetailCombineDto> deduplicateDailyDetailForPremium(Long dailyReportId, List<DailyDeliveryReportDetailCombineDto> detailList) {
        if (CollectionUtils.isEmpty(detailList)) {
            return detailList;
        }
        Map<String, DailyDeliveryReportDetailCombineDto> uniqueMap = new LinkedHashMap<>(detailList.size());
        for (DailyDeliveryReportDetailCombineDto detail : detailList) {
            if (detail == null) {
                continue;
            }
            String key = buildPremiumDetailDeduplicateKey(detail);
            uniqueMap.putIfAbsent(key, detail);
        }
        // The sizes also differ when only null entries were skipped.
        if (this.logger.isInfoEnabled() && uniqueMap.size() != detailList.size()) {
            this.logger.info("保费明细去重生效，dailyReportId={}，去重前={}，去重后={}", dailyReportId, detailList.size(), uniqueMap.size());
        }
        return new ArrayList<>(uniqueMap.values());
    }

    /**
     * Null parts become empty strings, so a null and an empty long code or batch give the same
     * key.
     */
    private String buildPremiumDetailDeduplicateKey(DailyDeliveryReportDetailCombineDto detail) {
        String longCode = StringUtils.defaultString(detail.getLongCode());
        String batch = StringUtils.defaultString(detail.getBatch());
        String quantity = normalizeQuantityForDeduplicate(detail.getQuantity());
        Long reportId = detail.getDailyDeliveryReportId();
        return StringUtils.defaultString(reportId == null ? null : String.valueOf(reportId))
                + "|" + longCode + "|" + batch + "|" + quantity;
    }

    private String normalizeQuantityForDeduplicate(BigDecimal quantity) {
        // A null quantity counts as 0. Scale is ignored: 10, 10.00 and 1E+1 all become "10".
        return quantity == null ? "0" : quantity.stripTrailingZeros().toPlainString();
    }


    /**
     * 标记保费明细低于投保线
     *
     * @param premiumEoList 保费明细列表
     */
    private void markPremiumListBelowThreshold(List<ReInsurancePremiumEo> premiumEoList, ReInsuranceBillEo billEo) {
        // 更新明细表为未收费
        if (CollectionUtils.isNotEmpty(premiumEoList)) {
            // Sets the rows and the bill to not charged with the below-threshold reason. Nothing
            // is saved here.
            for (ReInsurancePremiumEo premiumEo : premiumEoList) {
                premiumEo.setBillingFeeFlag(0);
                premiumEo.setNoBillingReason("未达到投保线");
            }
        }
        // 更新单据表未收费
        if (billEo != null) {
            billEo.setBillingFeeFlag(0);
            billEo.setNoBillingReason("未达到投保线");
        }
    }

    /**
     * Same marking as markPremiumListBelowThreshold, but only the rows get an update time.
     */
    private void markPremiumUpdateListBelowThreshold(List<ReInsurancePremiumEo> premiumEoList, ReInsuranceBillEo billEo) {
        if (CollectionUtils.isNotEmpty(premiumEoList)) {
            // One timestamp is shared by all rows in the call.
            Date now = new Date();
            for (ReInsurancePremiumEo premiumEo : premiumEoList) {
                premiumEo.setBillingFeeFlag(0);
                premiumEo.setNoBillingReason("未达到投保线");
                premiumEo.setUpdateTime(now);
            }
        }
        if (billEo != null) {
            billEo.setBillingFeeFlag(0);
            billEo.setNoBillingReason("未达到投保线");
        }
    }

    private void markPremiumReqListBelowThreshold(List<ReInsurancePremiumReqDto> premiumReqDtoList) {
        if (CollectionUtils.isEmpty(premiumReqDtoList)) {
            return;
        }
        for (ReInsurancePremiumReqDto premiumReqDto : premiumReqDtoList) {
            // 仅处理收费的明细
            if (!Objects.equals(premiumReqDto.getBillingFeeFlag(), 1)) {
               continue;
            }
            premiumReqDto.setBillingFeeFlag(0);
            premiumReqDto.setNoBillingReason("未达到投保线");
        }
    }

    /**
     * Appends the message to any existing reason with a full-width semicolon. Returns the flag so
     * callers can use it in a condition; when the flag is false nothing changes.
     */
    private boolean premiumFlag(boolean flag, ReInsurancePremiumEo premiumEo, String mes){
        if(flag){
            if(StringUtils.isBlank(premiumEo.getReason())){
                premiumEo.setReason(mes);
            }else {
                premiumEo.setReason(premiumEo.getReason() + "；" + mes);
            }
        }
        return flag;
    }

    private boolean premiumFlag(boolean flag, ReInsurancePremiumReqDto reqDto, String mes){
        if(flag){
            if(StringUtils.isBlank(reqDto.getReason())){
                reqDto.setReason(mes);
            }else {
                reqDto.setReason(reqDto.getReason() + "；" + mes);
            }
        }
        return flag;
    }

}
