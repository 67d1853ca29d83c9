/*
 * Builds the sorting-fee charging detail report and maintains its rows. page turns a paged DAS
 * query into display rows, computing the billed amount and, for transfer-type rows, replacing the
 * transfer-in warehouse with data from the linked transfer order and its logic warehouse.
 * hasPlacedFlag reuses page as a one-row probe for archived data, and querySortingCount shares
 * page's month-to-date-range defaulting. The two bill update methods stamp the request user and
 * reject the whole transaction unless every requested id was updated. updatePlaceStatus archives
 * only still-unarchived rows, and insertBatchByExpenseEos derives charging rows from raw sorting
 * expense records.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.app.ServiceContext;
import com.brasanor.constant.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.biz.service.ISortingExpenseChargingService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.das.ISortingExpenseDetailDas;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.das.SortingExpenseDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.SortingExpenseChargingEo;
import com.brasanor.tcbj.dao.eo.SortingExpenseEo;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 分拣计费明细报表 服务实现类
 */
@Service
public class SortingExpenseChargingServiceImpl implements ISortingExpenseChargingService {
    private static final Logger log = LoggerFactory.getLogger(SortingExpenseChargingServiceImpl.class);
    @Resource
    private ISortingExpenseDetailDas das;
    @Resource
    private LogicWarehouseDas logicWarehouseDas;
    @Resource
    private ReTransferOrderDas reTransferOrderDas;
    /**
     * Runs the transfer-order lookup in asyncQueryTransferOrder; the caller waits on the result,
     * so the lookup still finishes inside the page request.
     */
    @Resource
    private ExecutorService statisticsExecutor;
    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;
    @Resource
    private SortingExpenseDas sortingExpenseDas;

    /**
     * Business types treated as transfers; for these rows the relevance number is looked up as a
     * transfer order number and the transfer-in warehouse is taken from that order. Filled once in
     * the static block and only read afterwards.
     */
    private static List<String> transferOrderBusinessType = Lists.newArrayList();

    static {
        transferOrderBusinessType.add("allot_out_only");
        transferOrderBusinessType.add("allot_out");
        transferOrderBusinessType.add("bc_allot");
    }

    /**
     * The request's start and end times may be overwritten here, so the caller sees the derived
     * range afterwards. An empty result returns a fresh PageInfo with no total or paging fields
     * copied.
     */
    @Override
    public PageInfo<SortingExpenseChargingReportDto> page(SortingExpenseChargingReportPageReqDto dto) {
        log.info("分拣计费明细报表分页查询参数:{}", JSON.toJSONString(dto));
        // The month is used only when it is given and at least one time bound is blank; both
        // bounds are then replaced together, so a lone start time is discarded in favour of the
        // whole month.
        if (StringUtils.isNotBlank(dto.getBookkeepingMonth())
            && (StringUtils.isBlank(dto.getOutWarehouseStartTime()) || StringUtils.isBlank(dto.getOutWarehouseEndTime()))) {
            Pair<String, String> datePair = DateTimeUtils.getByMonthStr(dto.getBookkeepingMonth());
            AssertUtil.assertNotNull(datePair, "记账月份为空，无法处理");
            dto.setOutWarehouseStartTime(datePair.getKey());
            dto.setOutWarehouseEndTime(datePair.getValue());
        }

        PageInfo<SortingExpenseChargingDto> page = das.getPage(dto);
        PageInfo<SortingExpenseChargingReportDto> pageInfo = new PageInfo<>();
        if (ObjectUtils.isEmpty(page) || CollectionUtil.isEmpty(page.getList())) {
            return pageInfo;
        }

        // 业务类型为调拨的，根据关联单号查询调拨订单，查询调入仓
        List<SortingExpenseChargingDto> transferBizList = page.getList()
                .stream()
                .filter(o -> transferOrderBusinessType.contains(o.getBusinessType()))
                .collect(Collectors.toList());
        Map<String, CsTransferOrderEo> transferOrderEoMap = Maps.newHashMap();
        Map<String, LogicWarehouseEo> transferInLogicWarehouseEoMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(transferBizList)) {
            // A set removes repeated relevance numbers, so each transfer order is fetched once
            // even when several rows share it.
            Set<String> transferOrderNoList = transferBizList.stream()
                    .map(SortingExpenseChargingDto::getRelevanceNo)
                    .collect(Collectors.toSet());
            // Keyed by transfer order number; yields an empty map if the lookup fails, so rows
            // keep their own transfer-in values.
            transferOrderEoMap = this.queryTransferOrder(transferOrderNoList);
            List<String> inWarehouseCodes = transferOrderEoMap.values()
                    .stream()
                    .map(CsTransferOrderEo::getInLogicWarehouseCode)
                    .filter(StringUtils::isNotEmpty)
                    .distinct()
                    .collect(Collectors.toList());
            if (CollectionUtil.isNotEmpty(inWarehouseCodes)) {
                // Only rows with dr equal to NO take part, so deleted warehouses never replace the
                // transfer-in data.
                List<LogicWarehouseEo> inLogicWarehouseEos = logicWarehouseDas.getMapper().selectList(
                        Wrappers.lambdaQuery(LogicWarehouseEo.class)
                                .in(LogicWarehouseEo::getWarehouseCode, inWarehouseCodes)
                                .eq(BaseEo::getDr, YesNoHelper.NO)
                );
                transferInLogicWarehouseEoMap = inLogicWarehouseEos
                        .stream()
                        .collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
            }
        }

        // Counts abnormal rows on this page only, not the whole result, and every row carries the
        // same figure; a page of 10 rows with 3 marked abnormal gives each row abnormalNum 3.
        Long abnormalNum = page.getList().stream().filter(item -> Objects.equals(item.getAbnormal(), 1)).count();
        // The list is excluded because its element type differs; the converted rows are set at the
        // end of the method.
        BeanUtils.copyProperties(page, pageInfo, "list");
        List<SortingExpenseChargingReportDto> respDtoList = Lists.newArrayList();
        for (SortingExpenseChargingDto resp : page.getList()) {
            SortingExpenseChargingReportDto respDto = new SortingExpenseChargingReportDto();
            // The bulk copy runs first so the explicit setters that follow override fields whose
            // names differ between the two DTOs.
            BeanUtils.copyProperties(resp, respDto);
            respDto.setOutWarehouseTimeStr(DateUtil.format(resp.getOutWarehouseTime(), DatePattern.DATE_PATTERN.getPattern()));
            respDto.setWmsDocumentNo(resp.getWmsOrderNo());
            respDto.setDocumentNo(resp.getDocumentNo());
            respDto.setBusinessType(resp.getBusinessType());
            respDto.setOutWarehouse(resp.getOutLogicWarehouseName());
            respDto.setOutOrgName(resp.getOutOrganizationName());
            respDto.setInWarehouse(resp.getInLogicWarehouseName());
            respDto.setInOrgName(resp.getInOrganizationName());
            respDto.setCostAttribution(resp.getExpenseOrganizationName());
            // intValue drops any fraction, so a done quantity of 12.7 is shown as "12"; null
            // values stay null rather than "0".
            respDto.setOutQuantity(ObjectUtils.isEmpty(resp.getDoneQuantity()) ? null : String.valueOf(resp.getDoneQuantity().intValue()));
            respDto.setPackageNum(ObjectUtils.isEmpty(resp.getBigRatio()) ? null : String.valueOf(resp.getBigRatio()));
            respDto.setSmallPackageNum(ObjectUtils.isEmpty(resp.getSmallRatio()) ? null : String.valueOf(resp.getSmallRatio()));
            respDto.setLargeBox(ObjectUtils.isEmpty(resp.getBigBoxNum()) ? null : String.valueOf(resp.getBigBoxNum().intValue()));
            respDto.setNumber(ObjectUtils.isEmpty(resp.getBoxNum()) ? null : String.valueOf(resp.getBoxNum().intValue()));
            respDto.setSmallBox(ObjectUtils.isEmpty(resp.getSmallBoxNum()) ? null : String.valueOf(resp.getSmallBoxNum().intValue()));
            respDto.setAdjustType(ObjectUtils.isEmpty(resp.getAdjustType()) ? null : resp.getAdjustType());
            // Two decimals with half-up rounding, so an adjustment of 3.456 shows as "3.46".
            respDto.setPlatformAdjustAmount(ObjectUtils.isEmpty(resp.getAdjustNum()) ? null : String.valueOf(resp.getAdjustNum().setScale(2, RoundingMode.HALF_UP)));
            respDto.setCostTypeName(DailyDeliveryReportCostBelongDetailCostTypeEnum.getDesc(resp.getCostType()));
            respDto.setRemark(resp.getAdjustRemarks());
            // 计费金额 = 分拣费用 +- 调整金额
            if(resp.getSortingNum() == null){
                resp.setSortingNum(BigDecimal.ZERO);
            }
            Long adjustType = resp.getAdjustType();
            BigDecimal sortingNum = resp.getSortingNum();
            // Type 1 adds the adjustment, type 2 subtracts it, and any other type or a null
            // adjustment leaves the fee unchanged; a fee of 100 with adjustment 5.5 and type 2
            // gives "94.50".
            if (Objects.equals(1L, adjustType) && null != resp.getAdjustNum()) {
                sortingNum = sortingNum.add(resp.getAdjustNum());
            }
            if (Objects.equals(2L, adjustType) && null != resp.getAdjustNum()) {
                sortingNum = sortingNum.subtract(resp.getAdjustNum());
            }
            respDto.setTotalSortingFee(sortingNum.setScale(2, RoundingMode.HALF_UP).toString());
            respDto.setImportUpdatePerson(resp.getImportUpdatePerson());
            if (Objects.nonNull(resp.getUpdateTime())) {
                respDto.setImportUpdateTime(resp.getUpdateTime());
                // Hutool formats as yyyy-MM-dd HH:mm:ss; the string is left unset when there is no
                // update time.
                respDto.setImportUpdateTimeStr(cn.hutool.core.date.DateUtil.formatDateTime(resp.getUpdateTime()));
            }
            respDto.setAbnormal(resp.getAbnormal());
            respDto.setAbnormalCauses(resp.getAbnormalCauses());
            respDto.setAbnormalNum(abnormalNum);
            respDto.setGoodsLongCode(resp.getLongCode());
            respDto.setGoodsName(resp.getCargoName());

            // 异常标识为空或为 1 时，调整金额、备注和计费金额显示为 /
            if (resp.getAbnormal() == null || Objects.equals(resp.getAbnormal(),1)){
                if(resp.getAdjustNum() == null){
                    respDto.setPlatformAdjustAmount("/");
                }
                if(StringUtils.isBlank(resp.getAdjustRemarks())){
                    respDto.setRemark("/");
                }
                respDto.setTotalSortingFee("/");
            }

            respDto.setExternalOrderNo(resp.getExternalOrderNo());

            respDto.setId(resp.getId());

            // 调入仓信息
            if (!transferOrderBusinessType.contains(resp.getBusinessType())) {
                // 非调拨,无需处理调入仓信息
            } else {
                CsTransferOrderEo csTransferOrderEo = transferOrderEoMap.get(resp.getRelevanceNo());
                if (null == csTransferOrderEo) {
                    // 未查到调拨单,无需处理调入仓信息
                } else {
                    // When the order or its warehouse is not found, the values copied from the
                    // detail row are kept.
                    LogicWarehouseEo logicWarehouseEo = transferInLogicWarehouseEoMap.get(csTransferOrderEo.getInLogicWarehouseCode());
                    if (null != logicWarehouseEo) {
                        respDto.setInWarehouseCode(logicWarehouseEo.getWarehouseCode());
                        respDto.setInWarehouse(logicWarehouseEo.getWarehouseName());
                        respDto.setInOrgName(logicWarehouseEo.getOrganizationName());
                    }
                }
            }
            respDto.setUpdateTime(resp.getUpdateTime());
            respDto.setUpdatePerson(resp.getUpdatePerson());
            respDtoList.add(respDto);
        }

        pageInfo.setList(respDtoList);
        return pageInfo;
    }

    /**
     * 判断出库时间范围内是否存在已归档的数据
     */
    @Override
    public Boolean hasPlacedFlag(SortingExpenseChargingReportPageReqDto reqDto) {
        // 开始和结束时间不能为空
        if (StrUtil.hasBlank(reqDto.getOutWarehouseStartTime(), reqDto.getOutWarehouseEndTime())) {
            throw new RuntimeException("时间不能为空");
        }
        // Turns the request into a one-row page restricted to placedFlag 1, so any returned row
        // proves archived data exists in the range. Both times are already non-blank here, so page
        // does not apply the bookkeeping month. The caller's request object is left changed.
        reqDto.setPageNum(1);
        reqDto.setPageSize(1);
        reqDto.setPlacedFlag(1);
        PageInfo<SortingExpenseChargingReportDto> page = this.page(reqDto);
        List<SortingExpenseChargingReportDto> pageList = page.getList();
        return CollUtil.isNotEmpty(pageList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillOrg(UpdateBillOrgDto reqDto) {
        // The updater is the current request user, overriding any value sent in the request.
        String requestUserCode = ServiceContext.getContext().getRequestUserCode();
        reqDto.setUpdatePerson(requestUserCode);
        int updateNum = das.updateBillOrg(reqDto);
        int size = reqDto.getIdList().size();
        // If fewer rows are updated than ids were sent, the assertion fails and the rollback
        // discards the rows that did change; 5 ids with 4 rows updated rejects all 5.
        AssertUtil.isTrue(Objects.equals(updateNum, size), "已归档数据不能修改");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillingFeeFlag(UpdateBillingFeeFlagDto reqDto) {
        String requestUserCode = ServiceContext.getContext().getRequestUserCode();
        reqDto.setUpdatePerson(requestUserCode);
        // Same all-or-nothing rule as updateBillOrg: the updated count must equal the number of
        // ids.
        int updateNum = das.updateBillingFeeFlag(reqDto);
        int size = reqDto.getIdList().size();
        AssertUtil.isTrue(Objects.equals(updateNum, size), "已归档数据不能修改");
    }

    /**
     * Returns an empty map for empty input or a failed lookup; if an order number appears twice,
     * the first record wins.
     */
    private Map<String, CsTransferOrderEo> queryTransferOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<CsTransferOrderEo> eos = this.asyncQueryTransferOrder(orderNos);
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        return eos.stream()
                .collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    private List<CsTransferOrderEo> asyncQueryTransferOrder(Set<String> orderNos) {
        // The query runs on statisticsExecutor but get() blocks, so the call stays synchronous for
        // page.
        CompletableFuture<List<CsTransferOrderEo>> future = CompletableFuture.supplyAsync(() -> getTransferOrder(orderNos), statisticsExecutor);

        try {
            return future.get();
        } catch (Exception e) {
            // Any failure, including interruption, is logged and turned into a null result, which
            // queryTransferOrder treats as no orders found.
            log.error("异步查询查询调拨单错误", e);
        }
        return null;
    }

    private List<CsTransferOrderEo> getTransferOrder(Set<String> orderNos) {
        // Matches on the transfer_order_no column with the collected order numbers.
        return reTransferOrderDas.filter()
                .in("transfer_order_no", orderNos)
                .list(orderNos.size());
    }

    @Override
    public ReInsuranceBillCountDto querySortingCount(SortingExpenseChargingReportPageReqDto reqDto) {
        // Same month-to-range defaulting as page, so counts and the page cover the same outbound
        // window for the same request.
        if (StringUtils.isNotBlank(reqDto.getBookkeepingMonth())
                && (StringUtils.isBlank(reqDto.getOutWarehouseStartTime()) || StringUtils.isBlank(reqDto.getOutWarehouseEndTime()))) {
            Pair<String, String> datePair = DateTimeUtils.getByMonthStr(reqDto.getBookkeepingMonth());
            AssertUtil.assertNotNull(datePair, "记账月份为空，无法处理");
            reqDto.setOutWarehouseStartTime(datePair.getKey());
            reqDto.setOutWarehouseEndTime(datePair.getValue());
        }
        return das.querySortingCount(reqDto);
    }

    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // The new flag is required, but rows are chosen by their current state, not by the
        // requested value.
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "分拣计费明细记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        SortingExpenseChargingEo updateEo = new SortingExpenseChargingEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        // Ids with no matching row are ignored without error.
        List<SortingExpenseChargingEo> eos = das.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // 如果归档日期下存在 未归档的数据
        List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<SortingExpenseChargingEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            // Returns the number of rows updated.
            return das.getMapper().update(updateEo, queryWrapper);
        } else {
            log.info("当前归档日期内的数据已全部归档");
            // Null rather than 0 signals that there was nothing left to archive.
            return null;
        }
    }

    @Override
    public void insertBatchByExpenseEos(List<SortingExpenseEo> sortingExpenseEos) {
        // Null or empty input just logs and returns.
        if (CollUtil.isEmpty(sortingExpenseEos)) {
            log.info("分拣原始明细数据为空");
            return;
        }
        List<SortingExpenseChargingEo> detailEos = sortingExpenseEos.stream().map(eo -> {
            SortingExpenseChargingEo detailEo = new SortingExpenseChargingEo();
            // The source id is excluded so each charging row gets its own id, while feeId keeps
            // the link back to the expense record.
            BeanUtil.copyProperties(eo, detailEo, "id");
            detailEo.setFeeId(eo.getId());
            // The billing organisation starts as the expense organisation from the source record.
            detailEo.setBillingOrgCode(eo.getExpenseOrganizationId());
            detailEo.setBillingOrgName(eo.getExpenseOrganizationName());
            // Allocation quantity and apportioned fee fall back to the done quantity and sorting
            // fee only when the property copy left them null.
            detailEo.setAllocationQuantity(ObjectUtils.defaultIfNull(detailEo.getAllocationQuantity(), eo.getDoneQuantity()));
            detailEo.setApportionFee(ObjectUtils.defaultIfNull(detailEo.getApportionFee(), eo.getSortingNum()));
            // Every generated row gets the GENERAL cost type, whatever the source held.
            detailEo.setCostType(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
            return detailEo;
        }).collect(Collectors.toList());

        das.insertBatch(detailEos);
    }

}
