package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportEditReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.dao.das.FinLogisticDetailChargingDas;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailChargingEo;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation for logistics fee details: report queries, special-fee and
 * billing-flag updates, insert-or-update handling, deletions, and address edits.
 */
@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {


    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    @Resource
    private FinLogisticDetailChargingDas finLogisticDetailChargingDas;

    @Override
    public ReInsuranceBillCountDto queryLogisticsAbnormalCountForDailyDeliveryReport(FinLogisticReportReqDto reqDto) {
        logger.info("物流费用明细报表数据分页查询异常统计：{}", JSON.toJSONString(reqDto));
        return finLogisticDetailDas.queryLogisticsAbnormalCount(reqDto);
    }

    @Override
    public ReInsuranceBillCountDto queryLogisticsCountForDailyDeliveryReport(FinLogisticReportReqDto reqDto) {
        logger.info("物流费用明细报表数据分页查询体积，重量，费用统计：{}", JSON.toJSONString(reqDto));
        logger.info("体积，重量统计");
        ReInsuranceBillCountDto resultDto = finLogisticDetailDas.queryLogisticsCount(reqDto);
        logger.info("费用统计");
        ReInsuranceBillCountDto reInsuranceBillCountDto = finLogisticDetailDas.queryLogisticsCountTotalAmount(reqDto);
        // Volume and weight come from the first query. The cost total is replaced only when the
        // second query returns a result.
        if (ObjectUtils.isNotEmpty(reInsuranceBillCountDto)) {
            resultDto.setLogisticsCostTotal(reInsuranceBillCountDto.getLogisticsCostTotal());
        }
        return resultDto;
    }

    /**
     * 物流费用明细，特殊费用，设置特殊费用类型、特殊费用金额
     *
     * @param reqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSpecial(FinLogisticsDetailReqDto reqDto) {

        logger.info("更新物流费用明细特殊费用：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getId())&&CollectionUtil.isEmpty(reqDto.getIds()),"请求id不能为空");
        AssertUtil.isFalse(StringUtils.isBlank(reqDto.getSpecialType())||ObjectUtils.isEmpty(reqDto.getSpecialAmount()),"请求特殊费用类型、特殊费用不能为空");
        // A single id replaces any ids list, so the list is ignored when both are sent.
        if (ObjectUtils.isNotEmpty(reqDto.getId())) {
            reqDto.setIds(Lists.newArrayList(reqDto.getId()));
        }
        //查询需要更新的数据
        List<FinLogisticDetailEo> detailEoList = finLogisticDetailDas.selectByIds(reqDto.getIds());
        detailEoList.forEach(eo -> {
            FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
            // A merge child is never updated itself. Its special fee is written to the first
            // matching merge master instead, and nothing is written when no master exists.
            if (eo.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString()) && StringUtils.isNotBlank(eo.getMergeCode() )) {
                //合并单子单，将主单的特殊费用金额更新
                List<FinLogisticDetailEo> masterOrder = finLogisticDetailDas.filter().eq("type", LogisticDocumentTypeEnum.MERGE_MASTER.getCode())
                        .eq("merge_code",eo.getMergeCode()).list();
                if (CollectionUtils.isNotEmpty(masterOrder)){
                    detailEo.setId(masterOrder.get(0).getId());
                    detailEo.setSpecialType(reqDto.getSpecialType());
                    detailEo.setSpecialAmount(reqDto.getSpecialAmount());
                    finLogisticDetailDas.updateSelective(detailEo);
                }
            }else{
                detailEo.setId(eo.getId());
                detailEo.setSpecialType(reqDto.getSpecialType());
                detailEo.setSpecialAmount(reqDto.getSpecialAmount());
                finLogisticDetailDas.updateSelective(detailEo);
            }

        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillingFeeFlag(FinLogisticsDetailReqDto reqDto) {
        logger.info("更新物流费用明细计费标志：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(CollectionUtil.isEmpty(reqDto.getIds()), "请求参数ids不能为空");
        AssertUtil.isFalse(reqDto.getBillingFeeFlag() == null, "请求参数billingFeeFlag不能为空");

        // Nulls and repeated ids are dropped first, so each row is counted and updated once and
        // the eligible total is not inflated by duplicates.
        List<Long> distinctIds = reqDto.getIds().stream()
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isEmpty(distinctIds), "请求参数ids不能为空");

        int eligibleCount = 0;
        int batchSize = 500;
        // Ids are processed in slices of at most 500. For example, 1200 ids give batches of 500,
        // 500 and 200.
        for (int i = 0; i < distinctIds.size(); i += batchSize) {
            List<Long> batchIds = distinctIds.subList(i, Math.min(i + batchSize, distinctIds.size()));
            // The eligible count is read before each batch is updated, so it reflects the rows as
            // they stood before this call changed their flag.
            eligibleCount += finLogisticDetailDas.countEligibleBillingFeeFlagByIds(batchIds);
            finLogisticDetailDas.updateBillingFeeFlagByIds(batchIds, reqDto.getBillingFeeFlag());
            // The same ids are applied to the charging table as well, so both tables receive the
            // same flag.
            finLogisticDetailChargingDas.updateBillingFeeFlagByIds(batchIds, reqDto.getBillingFeeFlag());
        }
        // This check runs after every batch has been written. If no row was eligible, the
        // exception rolls back all batch updates under rollbackFor.
        AssertUtil.isFalse(eligibleCount == 0, "未更新到数据：请确认ids有效，且物流原始明细未归档、未删除且dr=0");
    }

    /**
     * 查询物流费用明细数据queryDetailList
     *
     * @param reqDto
     * @return java.util.List<com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto>
     */
    @Override
    public List<FinLogisticDetailRespDto> queryDetailList(FinLogisticsDetailReqDto reqDto) {
        // At least one of ids or merge codes is required. Any filters given are combined, and type
        // is applied only when it is not blank.
        AssertUtil.isFalse(CollectionUtil.isEmpty(reqDto.getIds()) && CollectionUtil.isEmpty(reqDto.getMergeCodeList()),"请求参数异常");
        logger.info("查询物流费用明细数据queryDetailList：{}", JSON.toJSONString(reqDto));
        List<FinLogisticDetailEo> detailEoList = finLogisticDetailDas.filter()
                .eq(StringUtils.isNotBlank(reqDto.getType()),"type", reqDto.getType())
                .in(CollectionUtil.isNotEmpty(reqDto.getIds()),"id",reqDto.getIds())
                .in(CollectionUtil.isNotEmpty(reqDto.getMergeCodeList()),"merge_code",reqDto.getMergeCodeList())
                .list();
        if (CollectionUtils.isNotEmpty(detailEoList)){
            return BeanUtil.copyToList(detailEoList, FinLogisticDetailRespDto.class);

        }
        return new ArrayList<>();
    }

    /**
     * 更新物流费用明细数据
     *
     * @param reqDto
     * @return java.lang.Long
     */
    @Override
    public Long updOrIns(FinLogisticsDetailReqDto reqDto) {
        // The full payload is logged only at debug level. Otherwise only the id is logged.
        if (logger.isDebugEnabled()) {
            logger.debug("更新或新增物流费用：{}", JSON.toJSONString(reqDto));
        }else {
            logger.info("更新或新增物流费用，id={}", reqDto.getId());
        }
        return doUpdOrIns(reqDto);
    }

    /**
     * 批量更新或新增物流费用明细数据
     *
     * @param reqDtoList 批量更新或新增物流费用明细数据
     * @return 更新或新增物流费用明细数据id列表
     */
    @Override
    public List<Long> updOrInsBatch(List<FinLogisticsDetailReqDto> reqDtoList) {
        if (CollectionUtil.isEmpty(reqDtoList)) {
            return new ArrayList<>();
        }
        logger.info("批量更新或新增物流费用，条数={}", reqDtoList.size());
        List<FinLogisticsDetailReqDto> updateReqList = reqDtoList.stream()
                .filter(reqDto -> ObjectUtils.isNotEmpty(reqDto.getId()))
                .collect(Collectors.toList());
        List<FinLogisticsDetailReqDto> insertReqList = reqDtoList.stream()
                .filter(reqDto -> ObjectUtils.isEmpty(reqDto.getId()))
                .collect(Collectors.toList());
        // Returned ids list updates first and then inserts, not the input order. Repeated update
        // ids stay repeated here.
        List<Long> ids = new ArrayList<>(reqDtoList.size());

        if (CollectionUtils.isNotEmpty(updateReqList)) {
            List<Long> updateIds = updateReqList.stream()
                    .map(FinLogisticsDetailReqDto::getId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            int eligibleCount = finLogisticDetailDas.countEligibleBillingFeeFlagByIds(updateIds);
            // Every distinct update id must pass the eligibility count. One archived or missing id
            // rejects the whole batch before anything is written.
            AssertUtil.isFalse(eligibleCount != updateIds.size(), "数据已归档，无法进行操作");
            List<FinLogisticDetailEo> updateEoList = updateReqList.stream()
                    .map(reqDto -> BeanUtil.copyProperties(reqDto, FinLogisticDetailEo.class))
                    .collect(Collectors.toList());
            finLogisticDetailDas.updateBatchForImport(updateEoList);
            ids.addAll(updateReqList.stream()
                    .map(FinLogisticsDetailReqDto::getId)
                    .collect(Collectors.toList()));
            // 每个合并单号只保留最后一条，用于联动更新子单的费用归属
            List<FinLogisticDetailEo> childUpdateList = updateEoList.stream()
                    .filter(eo -> StringUtils.isNotBlank(eo.getMergeCode())
                            && StringUtils.isNotBlank(eo.getAmountAttribution()))
                    .collect(Collectors.collectingAndThen(
                            Collectors.toMap(FinLogisticDetailEo::getMergeCode, Function.identity(), (left, right) -> right),
                            map -> new ArrayList<>(map.values())));
            if (CollectionUtils.isNotEmpty(childUpdateList)) {
                finLogisticDetailDas.updateChildAmountAttributionBatch(childUpdateList, LogisticDocumentTypeEnum.MERGE_CHILD.getCode());
            }
        }
        if (CollectionUtils.isNotEmpty(insertReqList)) {
            List<FinLogisticDetailEo> insertEoList = insertReqList.stream()
                    .map(reqDto -> BeanUtil.copyProperties(reqDto, FinLogisticDetailEo.class))
                    .collect(Collectors.toList());
            finLogisticDetailDas.insertBatch(insertEoList);
            // Insert ids are read back from the entities after insertBatch.
            ids.addAll(insertEoList.stream()
                    .map(BaseEo::getId)
                    .collect(Collectors.toList()));
        }
        return ids;
    }

    private Long doUpdOrIns(FinLogisticsDetailReqDto reqDto) {
        if (ObjectUtils.isNotEmpty(reqDto.getId())) {
            FinLogisticDetailEo detailEo = finLogisticDetailDas.selectByPrimaryKey(reqDto.getId());
            AssertUtil.isFalse(ObjectUtils.isEmpty(detailEo), "找不到单据");
            // Placed flag 1 marks archived data, which may not be edited.
            AssertUtil.isFalse(Objects.equals(detailEo.getPlacedFlag(), 1), "数据已归档，无法进行操作");
            FinLogisticDetailEo updDetailEo = BeanUtil.copyProperties(reqDto, FinLogisticDetailEo.class);
            updDetailEo.setId(detailEo.getId());
            finLogisticDetailDas.updateSelective(updDetailEo);

            //联动更新同一合并单号下子单的费用归属
            if (StringUtils.isNotBlank(detailEo.getMergeCode())) {
                logger.info("联动更新子单的费用归属");
                List<FinLogisticDetailEo> cilList = finLogisticDetailDas.filter()
                        .eq("merge_code", detailEo.getMergeCode())
                        .eq("type", LogisticDocumentTypeEnum.MERGE_CHILD.getCode())
                        .list();
                if (CollectionUtil.isNotEmpty(cilList)) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("需更新的子单：{}", JSON.toJSONString(cilList));
                    }
                    cilList.forEach(cil -> {
                        // Children take the amount attribution from the request copy, the same
                        // value just written to this row.
                        cil.setAmountAttribution(updDetailEo.getAmountAttribution());
                        finLogisticDetailDas.updateSelective(cil);
                    });
                } else {
                    logger.info("无子单需更新");
                }
            }
            // The stored row's id is returned. On insert, the id is read from the entity after
            // insert.
            return detailEo.getId();
        } else {
            FinLogisticDetailEo detailEo = BeanUtil.copyProperties(reqDto, FinLogisticDetailEo.class);
            finLogisticDetailDas.insert(detailEo);
            return detailEo.getId();
        }
    }

    /**
     * 根据id删除物流费用
     * @param ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delByIds(List<Long> ids) {
        logger.info("根据id删除物流费用：{}", ids);
        List<FinLogisticDetailEo> list = finLogisticDetailDas.filter()
                .in("id", ids)
                .eq("placed_flag", 1)
                .list();
        // The request is rejected if even one id is archived. Nothing is deleted in that case.
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(list),"存在数据已归档，无法删除");
        finLogisticDetailDas.logicDeleteByIds(ids);
    }

    /**
     * 根据id删除定价导入新增物流费用
     * 仅支持删除物流原始明细(dr=0、未归档、charge_mode=5、link_daily_report_id为空)
     * 同步逻辑删除未归档计费明细
     * @param ids 物流原始明细id列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteFixPriceImportByIds(List<Long> ids) {
        logger.info("根据id删除定价导入新增物流费用：{}", ids);
        AssertUtil.isFalse(CollectionUtil.isEmpty(ids), "请选择需要删除的数据");
        List<Long> detailIds = ids.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isEmpty(detailIds), "请选择需要删除的数据");
        List<FinLogisticDetailEo> detailList = finLogisticDetailDas.filter()
                .eq("dr", 0)
                .in("id", detailIds)
                .list();
        // This size comparison depends on detailIds being distinct. Any id that is absent or
        // already has dr≠0 makes the counts differ and stops the delete.
        AssertUtil.isFalse(detailList.size() != detailIds.size(), "存在数据不存在或已删除");
        List<FinLogisticDetailEo> placedDetails = detailList.stream()
                .filter(detail -> Objects.equals(detail.getPlacedFlag(), 1))
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedDetails), "存在数据已归档，无法删除");
        // A fix-price import row has charge mode "5" and no linked daily report. Any other row
        // blocks the whole request.
        List<FinLogisticDetailEo> notFixPriceImportDetails = detailList.stream()
                .filter(detail -> !"5".equals(detail.getChargeMode()) || detail.getLinkDailyReportId() != null)
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(notFixPriceImportDetails), "仅允许删除定价导入新增数据");

        // All checks finish before any delete, so a failed assertion leaves both tables untouched.
        // Charging rows are removed before their detail rows.
        List<FinLogisticDetailChargingEo> chargingList = finLogisticDetailChargingDas.filter()
                .eq("dr", 0)
                .in("fee_id", detailIds)
                .list();
        List<FinLogisticDetailChargingEo> placedChargingList = chargingList.stream()
                .filter(charging -> Objects.equals(charging.getPlacedFlag(), 1))
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedChargingList), "存在已归档计费明细，无法删除");
        if (CollectionUtil.isNotEmpty(chargingList)) {
            List<Long> chargingIds = chargingList.stream()
                    .map(BaseEo::getId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            if (CollectionUtil.isNotEmpty(chargingIds)) {
                finLogisticDetailChargingDas.logicDeleteByIds(chargingIds);
            }
        }
        finLogisticDetailDas.logicDeleteByIds(detailIds);
    }

    private void calculateLogisticStatisticDefaultAmount(FinLogisticsReportDto reportDto) {
        // Sets all eight price and amount fields to zero, never null.
        reportDto.setTransportPrice(BigDecimal.ZERO);
        reportDto.setTransportAmount(BigDecimal.ZERO);
        reportDto.setTotalTransportAmount(BigDecimal.ZERO);
        reportDto.setMinCharge(BigDecimal.ZERO);
        reportDto.setDeliveryAmount(BigDecimal.ZERO);
        reportDto.setUnloadAmount(BigDecimal.ZERO);
        reportDto.setOilPrice(BigDecimal.ZERO);
        reportDto.setOilTotalPrice(BigDecimal.ZERO);
    }


    /**
     * 物流费用报表修改地址
     *
     * @param editAddress
     * @return void
     */
    @Transactional(rollbackFor = Exception.class)
    public void asyncEditAddress(FinLogisticsReportEditReqDto editAddress) {
        logger.info("物流费用报表修改地址 {}", JSON.toJSONString(editAddress));
        FinLogisticDetailEo detailEo = finLogisticDetailDas.selectByPrimaryKey(editAddress.getEditId());
        // The six address fields are copied from the request as is, including null values.
        detailEo.setHarvestAddress(editAddress.getHarvestAddress());
        detailEo.setProvince(editAddress.getProvince());
        detailEo.setCity(editAddress.getCity());
        detailEo.setCityCode(editAddress.getCityCode());
        detailEo.setArea(editAddress.getArea());
        detailEo.setAreaCode(editAddress.getAreaCode());
        finLogisticDetailDas.updateSelective(detailEo);
    }

    private String buildNewAddress(FinLogisticsReportDto reportDto, String oldProvince, String oldCity, String oldArea) {
        // Each old part is concatenated as is, so a null part becomes the text "null". For
        // example, parts "A", "B", "C" give "ABC".
        String oldAdd = oldProvince + oldCity + oldArea;
        String newAdd = reportDto.getProvince() + reportDto.getCity() + reportDto.getArea();
        // replaceAll treats oldAdd as a regular expression and replaces every occurrence, not just
        // the first.
        String newAddress = reportDto.getHarvestAddress().replaceAll(oldAdd, newAdd);
        return newAddress;
    }


}
