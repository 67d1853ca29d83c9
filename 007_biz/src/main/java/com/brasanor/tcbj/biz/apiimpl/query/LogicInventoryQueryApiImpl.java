/*
 * Serves logic-inventory queries, and most methods just wrap the inventory service result in a
 * RestResponse. The inspection-release list is more involved. It turns the requested tab into
 * filter fields on the request. It then picks either the inspection-release-order service or the
 * logic-inventory service to fetch a page. Finally it fills each row with preempt totals from two
 * batch DAO queries and with readable status names. The count method repeats the same tab rules on
 * one copied request per tab, so every tab count is computed independently.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.InspectionReleaseConstant;
import com.brasanor.tcbj.api.dto.request.CargoInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseLogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryListReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicalInventoryListPageParams;
import com.brasanor.tcbj.api.dto.request.PhysicalInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryBatchReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptNotReleaseSumRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryListRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicalInventoryCountPageVO;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.SkuInventoryBatchRespDto;
import com.brasanor.tcbj.api.dto.response.SkuInventoryRespDto;
import com.brasanor.tcbj.api.query.ILogicInventoryQueryApi;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOrderService;
import com.brasanor.tcbj.biz.service.ILogicInventoryService;
import com.brasanor.tcbj.dao.das.InspectionReleaseOrderDas;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogicInventoryQueryApiImpl implements ILogicInventoryQueryApi {

    /**
     * Main source for plain inventory queries and for the tabs not served from inspection release
     * orders.
     */
    @Autowired
    ILogicInventoryService logicInventoryService;
    /**
     * Serves pages and counts for the tabs that read inspection release orders.
     */
    @Autowired
    IInspectionReleaseOrderService inspectionReleaseOrderService;
    /**
     * Used only to load the preempt figures that enrich inspection-release rows.
     */
    @Autowired
    InspectionReleaseOrderDas inspectionReleaseOrderDas;

    /**
     * Like most methods here, this delegates unchanged and adds no validation or mapping.
     */
    @Override
    public RestResponse<LogicInventoryRespDto> queryById(Long id) {
        return new RestResponse<>(logicInventoryService.queryById(id));
    }

    @Override
    public RestResponse<LogicInventoryCountDto> queryByCount(LogicInventoryReqDto filter) {
        return new RestResponse<>(logicInventoryService.queryByCount(filter));
    }

    @Override
    public RestResponse<List<LogicInventoryRespDto>> queryInventoryByCargo(List<CargoInventoryReqDto> cargoInventoryReqDtos) {
        return new RestResponse<>(logicInventoryService.queryInventoryByCargo(cargoInventoryReqDtos));
    }

    @Override
    public RestResponse<PageInfo<LogicInventoryRespDto>> queryTotalByPage(LogicInventoryReqDto filter) {
        return new RestResponse<>(logicInventoryService.queryTotalByPage(filter));
    }

    @Override
    public RestResponse<LogicInventoryCountDto> queryTotalByCount(LogicInventoryReqDto filter) {
        return new RestResponse<>(logicInventoryService.queryTotalByCount(filter));
    }

    @Override
    public RestResponse<PageInfo<PhysicalInventoryRespDto>> queryPhysicalByPage(PhysicalInventoryReqDto filter) {
        return new RestResponse<>(logicInventoryService.queryPhysicalByPage(filter));
    }

    @Override
    public RestResponse<PhysicalInventoryCountDto> queryPhysicalByCount(PhysicalInventoryReqDto filter) {
        return new RestResponse<>(logicInventoryService.queryPhysicalByCount(filter));
    }

    @Override
    public RestResponse<BigDecimal> queryByIntransit(String itemLongCode, String physicsWarehouseCode) {
        return new RestResponse<>(logicInventoryService.queryByIntransit(itemLongCode,physicsWarehouseCode));
    }

    @Override
    public RestResponse<List<LogicInventoryListRespDto>> queryLogicInventoryList(LogicInventoryListReqDto filter) {
        return new RestResponse<>(logicInventoryService.queryLogicInventoryList(filter));
    }

    @Override
    public RestResponse<List<SkuInventoryRespDto>> queryInventoryByParamList(List<SkuInventoryReqDto> skuInventoryReqDtos) {
        return new RestResponse<>(logicInventoryService.queryInventoryByParamList(skuInventoryReqDtos));
    }

    @Override
    public RestResponse<List<SkuInventoryBatchRespDto>> queryLogicInventoryListByBatch(SkuInventoryBatchReqDto skuInventoryBatchReqDto) {
        return new RestResponse<>(logicInventoryService.queryLogicInventoryListByBatch(skuInventoryBatchReqDto));
    }

    /**
     * Mutates the caller's reqDto in place; the tab-derived fields set here stay on that object
     * after the call returns.
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseLogicInventoryRespDto>> queryInspectionReleaseInventory(InspectionReleaseLogicInventoryReqDto reqDto) {
        // Tabs listed here are paged from inspection release orders. Any other tab, including
        // wait_release, an unknown tab or a null tab, goes to the logic-inventory service.
        List<String> inspectionTabList = Lists.newArrayList("pre_release", "pre_release_error",
                "has_release", "pre_release_over_7days_not_report", "pre_release_plan_in_diff", "has_release_plan_release_diff");
        // wait_release adds no condition, and a tab matching no branch adds none either. Either
        // way the caller's own filter fields are used as given.
        if (StringUtils.equals(reqDto.getTab(), "wait_release")) {
            // 待放行无需额外条件
        } else if (StringUtils.equals(reqDto.getTab(), "pre_release")) {
            // Statuses 0 and -99 together form the pre-release tab; the error tab below uses -99
            // alone.
            reqDto.setStatusList(Lists.newArrayList(0, -99));
        } else if (StringUtils.equals(reqDto.getTab(), "pre_release_error")) {
            reqDto.setStatusList(Lists.newArrayList(-99));
        } else if (StringUtils.equals(reqDto.getTab(), "has_release")) {
            reqDto.setStatus(1);
        } else if (StringUtils.equals(reqDto.getTab(), "unqualified")) {
            // The unqualified tab fixes the report result. A blank value becomes 不合格, and any
            // other explicit value is replaced with the literal NONE rather than kept.
            if (StringUtils.isBlank(reqDto.getReportResult())) {
                reqDto.setReportResult("不合格");
            } else if (!StringUtils.equals(reqDto.getReportResult(), "不合格")) {
                reqDto.setReportResult("NONE");
            }
        } else if (StringUtils.equals(reqDto.getTab(), "over_2days_not_submit")) {
            reqDto.setOver2DaysNotSubmit(true);
        } else if (StringUtils.equals(reqDto.getTab(), "over_7days_not_report")) {
            // A null or true flag is forced to true. An explicit false contradicts the tab, so an
            // empty response is returned without running any query.
            if (null == reqDto.getOver7DaysNotReport() || reqDto.getOver7DaysNotReport()) {
                reqDto.setOver7DaysNotReport(true);
            } else {
                return new RestResponse();
            }
        } else if (StringUtils.equals(reqDto.getTab(), "over_3days_not_release")) {
            reqDto.setOver3DaysNotRelease(true);
        } else if (StringUtils.equals(reqDto.getTab(), "balance_gt_plan")) {
            reqDto.setBalanceGtPlan(true);
        } else if (StringUtils.equals(reqDto.getTab(), "balance_lt_plan")) {
            reqDto.setBalanceLtPlan(true);
        } else if (StringUtils.equals(reqDto.getTab(), "pre_release_over_7days_not_report")) {
            // Same rule as the 7-day tab, plus status 0 to narrow to pre-released orders.
            if (null == reqDto.getOver7DaysNotReport() || reqDto.getOver7DaysNotReport()) {
                reqDto.setStatus(0);
                reqDto.setOver7DaysNotReport(true);
            } else {
                return new RestResponse();
            }
        } else if (StringUtils.equals(reqDto.getTab(), "wait_release_plan_in_diff")) {
            reqDto.setPlanReleaseNumDiffIn(true);
        } else if (StringUtils.equals(reqDto.getTab(), "pre_release_plan_in_diff")) {
            reqDto.setStatus(0);
            reqDto.setPlanReleaseNumDiffIn(true);
        } else if (StringUtils.equals(reqDto.getTab(), "has_release_plan_release_diff")) {
            reqDto.setStatus(1);
            reqDto.setPlanReleaseNumDiffEndRelease(true);
        }

        PageInfo<InspectionReleaseLogicInventoryRespDto> pageInfo;
        // 检验放行单tab从检验放行单
        if (inspectionTabList.contains(reqDto.getTab())) {
            // Neither flag is set by an inspection tab above, so it can only come from the caller.
            // When present, the inspection tabs return an empty page instead of querying.
            if (Objects.equals(reqDto.getOver3DaysNotRelease(), true) || Objects.equals(reqDto.getOver2DaysNotSubmit(), true)) {
                pageInfo = new PageInfo<>();
            } else {
                pageInfo = inspectionReleaseOrderService.queryInspectionReleasePage(reqDto);
            }
        } else {
            // 放行时间有值，则以上tab都返回空
            if (null != reqDto.getReleaseBeginTime() || null != reqDto.getReleaseEndTIme()) {
                pageInfo = new PageInfo<>();
            } else {
                pageInfo = logicInventoryService.queryInspectionReleaseInventory(reqDto);
            }
        }

        // CollectionUtils.isNotEmpty treats null as empty, so the freshly built empty pages skip
        // enrichment.
        List<InspectionReleaseLogicInventoryRespDto> list = pageInfo.getList();
        if (CollectionUtils.isNotEmpty(list)) {
            // Codes and batches are collected as two separate distinct lists. The DAO results are
            // then matched back per row by the combined key, not by list position.
            List<String> longCodeList = list.stream().map(InspectionReleaseLogicInventoryRespDto::getCargoCode).distinct().collect(Collectors.toList());
            List<String> batchList = list.stream().map(InspectionReleaseLogicInventoryRespDto::getBatch).distinct().collect(Collectors.toList());
            // 批量查询预占及未放行合计
            List<InspectionPreemptNotReleaseSumRespDto> inspectionPreemptNotReleaseSumRespDtoList = inspectionReleaseOrderDas.queryPreemptNotReleaseBatch(longCodeList, batchList);
            // Keys join SKU code and batch with an underscore; for example, SKU A1 and batch B7
            // give A1_B7. Collectors.toMap throws IllegalStateException if the DAO returns two
            // rows with the same key.
            Map<String, InspectionPreemptNotReleaseSumRespDto> notReleaseSumRespDtoMap = inspectionPreemptNotReleaseSumRespDtoList.stream().collect(Collectors.toMap(o -> o.getSkuCode() + "_" + o.getBatch(), Function.identity()));
            // 批量查询预占数量
            List<InspectionPreemptRespDto> inspectionPreemptRespDtoList = inspectionReleaseOrderDas.queryPreemptListBatch(longCodeList, batchList);
            Map<String, InspectionPreemptRespDto> preemptRespDtoMap = inspectionPreemptRespDtoList.stream().collect(Collectors.toMap(o -> o.getSkuCode() + "_" + o.getBatch(), Function.identity()));
            for (InspectionReleaseLogicInventoryRespDto dto : list) {
                // The row's cargo code is matched against the SKU code of the preempt results.
                String mapKey = dto.getCargoCode() + "_" + dto.getBatch();
                // 预占总数量
                InspectionPreemptRespDto inspectionPreemptRespDto = preemptRespDtoMap.get(mapKey);
                if (null != inspectionPreemptRespDto) {
                    dto.setPreemptSumNum(inspectionPreemptRespDto.getPreemptNum());
                }
                // 预留待放行
                InspectionPreemptNotReleaseSumRespDto notReleaseSumRespDto = notReleaseSumRespDtoMap.get(mapKey);
                if (null != notReleaseSumRespDto) {
                    // The stored value is the preempt sum minus the not-released sum. For example,
                    // 100 and 30 give 70. Rows without a match keep whatever value they already
                    // had.
                    dto.setNotReleaseSum(BigDecimalUtils.subtract(notReleaseSumRespDto.getPreemptSum(), notReleaseSumRespDto.getNotReleaseSum()));
                }
                // 虚拟状态直接赋值
                if (StringUtils.equals(reqDto.getTab(), "wait_release")) {
                    dto.setStatus(-99);
                    dto.setStatusName("待放行");
                } else {
                    // A status missing from the constant map yields a null name rather than an
                    // error.
                    dto.setStatusName(InspectionReleaseConstant.ORDER_STATUS.valueMap.get(dto.getStatus()));
                }
                dto.setTaskStatusName(InspectionReleaseConstant.TASK_STATUS.valueMap.get(dto.getTaskStatus()));
            }
        }
        return new RestResponse<>(pageInfo);
    }

    /**
     * Runs one query per tab on a fresh copy of reqDto, so the tab fields set for one count do not
     * leak into the others or back to the caller. Any flag the caller already set is copied into
     * every query.
     */
    @Override
    public RestResponse<InspectionReleaseLogicInventoryCountRespDto> queryInspectionReleaseInventoryCount(InspectionReleaseLogicInventoryReqDto reqDto) {
        InspectionReleaseLogicInventoryCountRespDto respDto = new InspectionReleaseLogicInventoryCountRespDto();
        // 检验放行单tab
        InspectionReleaseLogicInventoryReqDto queryWaitRelease = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryWaitRelease);
        // Mirrors the wait_release tab, which is counted on the logic-inventory side.
        queryWaitRelease.setTab("wait_release");
        // 待放行
        respDto.setWaitReleaseCount(logicInventoryService.queryInspectionReleaseInventoryCount(queryWaitRelease));
        // 预放行
        InspectionReleaseLogicInventoryReqDto queryPreRelease = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryPreRelease);
        // Same status pair as the pre_release tab of the list query.
        queryPreRelease.setStatusList(Lists.newArrayList(0, -99));
        respDto.setPreReleaseCount(inspectionReleaseOrderService.queryInspectionReleaseCount(queryPreRelease));

        InspectionReleaseLogicInventoryReqDto queryPreReleaseError = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryPreReleaseError);
        queryPreReleaseError.setStatusList(Lists.newArrayList(-99));
        respDto.setPreReleaseErrorCount(inspectionReleaseOrderService.queryInspectionReleaseCount(queryPreReleaseError));

        // Mirrors the unqualified tab rule. A conflicting report result yields a count of 0
        // directly instead of querying with NONE.
        if (StringUtils.isBlank(reqDto.getReportResult()) || StringUtils.equals(reqDto.getReportResult(), "不合格")) {
            InspectionReleaseLogicInventoryReqDto queryUnqualified = new InspectionReleaseLogicInventoryReqDto();
            BeanUtils.copyProperties(reqDto, queryUnqualified);
            queryUnqualified.setReportResult("不合格");
            respDto.setUnqualifiedCount(logicInventoryService.queryInspectionReleaseInventoryCount(queryUnqualified));
        } else {
            respDto.setUnqualifiedCount(0L);
        }

        // 已放行
        InspectionReleaseLogicInventoryReqDto queryHasRelease = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryHasRelease);
        queryHasRelease.setStatus(1);
        respDto.setHasReleaseCount(inspectionReleaseOrderService.queryInspectionReleaseCount(queryHasRelease));

        // 逾期2天未提交
        InspectionReleaseLogicInventoryReqDto queryOver2DaysNotSubmit = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryOver2DaysNotSubmit);
        queryOver2DaysNotSubmit.setOver2DaysNotSubmit(true);
        // Counted through the logic-inventory service, matching where the list query sends this
        // tab.
        respDto.setOver2DaysNotSubmitCount(logicInventoryService.queryInspectionReleaseInventoryCount(queryOver2DaysNotSubmit));

        // 逾期7天未反馈
        if (null == reqDto.getOver7DaysNotReport() || reqDto.getOver7DaysNotReport()) {
            InspectionReleaseLogicInventoryReqDto queryOver7DaysNotReport = new InspectionReleaseLogicInventoryReqDto();
            BeanUtils.copyProperties(reqDto, queryOver7DaysNotReport);
            queryOver7DaysNotReport.setOver7DaysNotReport(true);
            respDto.setOver7DaysNotReportCount(logicInventoryService.queryInspectionReleaseInventoryCount(queryOver7DaysNotReport));
        } else {
            respDto.setOver7DaysNotReportCount(0L);
        }

        // 逾期3天未放行
        InspectionReleaseLogicInventoryReqDto queryOver3DaysNotRelease = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryOver3DaysNotRelease);
        queryOver3DaysNotRelease.setOver3DaysNotRelease(true);
        // Counted on the logic-inventory side, matching the list query's routing for this tab.
        respDto.setOver3DaysNotReleaseCount(logicInventoryService.queryInspectionReleaseInventoryCount(queryOver3DaysNotRelease));

        // 预放行+逾期7天未反馈
        if (null == reqDto.getOver7DaysNotReport() || reqDto.getOver7DaysNotReport()) {
            InspectionReleaseLogicInventoryReqDto queryPreReleaseOver7daysNotReport = new InspectionReleaseLogicInventoryReqDto();
            BeanUtils.copyProperties(reqDto, queryPreReleaseOver7daysNotReport);
            queryPreReleaseOver7daysNotReport.setOver7DaysNotReport(true);
            queryPreReleaseOver7daysNotReport.setStatus(0);
            respDto.setPreReleaseOver7daysNotReportCount(inspectionReleaseOrderService.queryInspectionReleaseCount(queryPreReleaseOver7daysNotReport));
        } else {
            respDto.setPreReleaseOver7daysNotReportCount(0L);
        }

        // 待放行+计划不一致
        InspectionReleaseLogicInventoryReqDto queryWaitReleasePlanInDiff = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryWaitReleasePlanInDiff);
        queryWaitReleasePlanInDiff.setPlanReleaseNumDiffIn(true);
        // Counted from logic inventory, unlike the two plan-difference counts below, which read
        // release orders.
        respDto.setWaitReleasePlanInDiffCount(logicInventoryService.queryInspectionReleaseInventoryCount(queryWaitReleasePlanInDiff));

        // 预放行+计划不一致
        InspectionReleaseLogicInventoryReqDto queryPreReleasePlanInDiff = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryPreReleasePlanInDiff);
        queryPreReleasePlanInDiff.setPlanReleaseNumDiffIn(true);
        queryPreReleasePlanInDiff.setStatus(0);
        // Status 0 narrows the plan difference to pre-released orders, matching the
        // pre_release_plan_in_diff tab.
        respDto.setPreReleasePlanInDiffCount(inspectionReleaseOrderService.queryInspectionReleaseCount(queryPreReleasePlanInDiff));

        // 已放行+放行计划不一致
        InspectionReleaseLogicInventoryReqDto queryHasReleasePlanReleaseDiff = new InspectionReleaseLogicInventoryReqDto();
        BeanUtils.copyProperties(reqDto, queryHasReleasePlanReleaseDiff);
        queryHasReleasePlanReleaseDiff.setPlanReleaseNumDiffEndRelease(true);
        queryHasReleasePlanReleaseDiff.setStatus(1);
        // Uses the end-release difference flag with status 1, matching the
        // has_release_plan_release_diff tab.
        respDto.setHasReleasePlanReleaseDiffCount(inspectionReleaseOrderService.queryInspectionReleaseCount(queryHasReleasePlanReleaseDiff));

        return new RestResponse<>(respDto);
    }

    /**
     * Plain delegation; no tab rules or enrichment apply to these remaining queries.
     */
    @Override
    public RestResponse<List<LogicInventoryRespDto>> queryList(LogicInventoryListReqDto reqDto) {
        return new RestResponse<>(logicInventoryService.queryList(reqDto));
    }

    @Override
    public RestResponse<LogicalInventoryCountPageVO> queryLogicInventoryByCount(LogicalInventoryListPageParams filter){
        return new RestResponse<>(logicInventoryService.queryLogicInventoryByCount(filter));
    }

    @Override
    public RestResponse<PageInfo<LogicInventoryRespDto>> queryByPage(LogicInventoryReqDto filter){
        return new RestResponse<>(logicInventoryService.queryByPage(filter));
    }
}
