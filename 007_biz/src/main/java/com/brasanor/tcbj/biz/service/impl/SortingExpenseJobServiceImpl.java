/*
 * Builds sorting-fee records from sorting expense rows in two flows. The first turns rows marked
 * for stock apportion into NOT_APPORTION stock apportion rows, each with its done quantity as the
 * total to apportion. The second rebuilds sorting charging details for a date range or for order
 * numbers. It first logically deletes the charging rows already in scope, and refuses to run if
 * any of them has placed flag 1. It then writes general rows one-to-one from rows outside
 * apportion, and internal-deal or artificial rows by splitting each sorting row's fee across its
 * apportioned cost-belong details. The request's cost type and stock apportion id decide which of
 * these writes run.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.exception.ExampleExceptionCode;
import com.brasanor.tcbj.biz.service.ISortingExpenseChargingService;
import com.brasanor.tcbj.biz.service.ISortingExpenseJobService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.das.ISortingExpenseDetailDas;
import com.brasanor.tcbj.dao.das.SortingExpenseDas;
import com.brasanor.tcbj.dao.eo.SortingExpenseChargingEo;
import com.brasanor.tcbj.dao.eo.SortingExpenseEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportStockApportionDomain;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportStockApportionStatusEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportStockApportionEo;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportCostBelongDetailService;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SortingExpenseJobServiceImpl implements ISortingExpenseJobService {

    /**
     * Shared by all methods; request objects are logged as JSON at the start of each flow.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(SortingExpenseJobServiceImpl.class);

    /**
     * Holds the charging-detail rows (SortingExpenseChargingEo); this field is used only for
     * inserts, while the same type injected below is used to query and delete them.
     */
    @Resource
    private ISortingExpenseDetailDas das;

    /**
     * Source of the sorting expense rows that both flows read from.
     */
    @Resource
    private SortingExpenseDas sortingExpenseDas;

    @Resource
    private ISortingExpenseChargingService sortingExpenseChargingService;

    /**
     * Second injection of the charging-detail DAS, used to find the existing charging rows and
     * logically delete them before they are regenerated.
     */
    @Resource
    private ISortingExpenseDetailDas sortingExpenseDetailDas;

    /**
     * Supplies the cost-belong details that scope rows by stock apportion id and that drive the
     * internal-deal/artificial split.
     */
    @Resource
    private IDailyDeliveryReportCostBelongDetailService costBelongDetailService;

    /**
     * Target of the stock apportion rows created by the first flow.
     */
    @Resource
    private IDailyDeliveryReportStockApportionDomain reportStockApportionDomain;




    /**
     * Creates one stock apportion row per sorting row that has if_apportion = 1, within the
     * request's bookkeeping month or for the requested order numbers, and inserts them in one
     * batch inside a transaction that rolls back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateBySortingFee(DailyDeliveryReportStockApportionDto reqDto) {
        LOGGER.info("分拣费用生成股份分摊数据请求参数：{}", JSON.toJSONString(reqDto));
        String bookkeepingMonth = reqDto.getBookkeepingMonth();
        // The key and value of this pair are used as inclusive lower and upper bounds on
        // out_warehouse_time, and only when no order number is given.
        Pair<String, String> datePair = DateTimeUtils.getByMonthStr(bookkeepingMonth);
        // Any order number, single or listed, switches the query from the month range to number
        // matching, so rows from any month can be picked up.
        boolean useDateScope = StringUtils.isBlank(reqDto.getGenerateOrderNo())
                && CollectionUtil.isEmpty(reqDto.getGenerateOrderNoList());
        // Each order-number block ORs out_document_no, consignment_no and relevance_no inside its
        // own and(...), so a number may hit any of the three columns without loosening the
        // warehouse and transport filters; when both the single number and the list are given, a
        // row must satisfy both blocks.
        List<SortingExpenseEo> detailEos = sortingExpenseDas.filter()
                .ge(useDateScope,"out_warehouse_time",datePair.getKey())
                .le(useDateScope,"out_warehouse_time",datePair.getValue())
                .eq("if_apportion",1)
                // 物理仓
                .in(CollectionUtil.isNotEmpty(reqDto.getPhysicalWarehouseCodeList()),
                        "out_physics_warehouse_code",
                        reqDto.getPhysicalWarehouseCodeList())
                // 运输方式
                .in(CollectionUtil.isNotEmpty(reqDto.getTransportStyleList()),
                        "transport_style",
                        reqDto.getTransportStyleList())
                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),o->o
                        .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                "out_document_no",reqDto.getGenerateOrderNo())
                        .or()
                        .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                "consignment_no",reqDto.getGenerateOrderNo())
                        .or()
                        .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                "relevance_no",reqDto.getGenerateOrderNo())
                )
                // 单号列表
                .and(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),o->o
                        .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                "out_document_no",reqDto.getGenerateOrderNoList())
                        .or()
                        .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                "consignment_no",reqDto.getGenerateOrderNoList())
                        .or()
                        .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                "relevance_no",reqDto.getGenerateOrderNoList())
                ).list();
        if (CollUtil.isEmpty(detailEos)) {
            LOGGER.info("分拣费用无匹配数据");
            return;
        }
        // The month is taken from each row's own out_warehouse_time rather than from the request,
        // so rows found by order number keep their real month; rows whose done quantity is null,
        // zero or negative are dropped, because nothing can be apportioned from them.
        List<DailyDeliveryReportStockApportionEo> apportionDtos = detailEos.stream().map(detailEo -> {
            DailyDeliveryReportStockApportionEo apportionDto=new DailyDeliveryReportStockApportionEo();
            apportionDto.setBookkeepingMonth(DateTimeUtils.formatDate(detailEo.getOutWarehouseTime(), "yyyy-MM"));
            apportionDto.setReportId(detailEo.getLinkDailyReportId());
            apportionDto.setFeeId(detailEo.getId());
            apportionDto.setDetailId(detailEo.getReportDetailId());
            apportionDto.setType(DailyDeliveryFeeModuleEnum.SORTING_FEE.getCode());
            apportionDto.setApportionStatus("NOT_APPORTION");
            apportionDto.setApportionTotal(detailEo.getDoneQuantity());
            apportionDto.setApportionAlready(BigDecimal.ZERO);
            return apportionDto;
        }).filter(apportionDto-> ObjectUtil.isNotEmpty(apportionDto.getApportionTotal())
                && apportionDto.getApportionTotal().compareTo(BigDecimal.ZERO)>0
        ).collect(Collectors.toList());
        // When every row is filtered out, nothing is inserted and the call ends quietly.
        if (CollUtil.isNotEmpty(apportionDtos)) {
            reportStockApportionDomain.insertBatch(apportionDtos);
        }
    }

    /**
     * Transactional entry point that always asks for the full regeneration; the work runs in the
     * two-argument overload within this transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateBySortingFee(FeeGenerateReqDto reqDto) {
        generateBySortingFee(reqDto, true);
    }

    /**
     * Replaces the charging details in scope: it resolves the cost types, deletes the old rows,
     * then runs the general branch, the internal/artificial branch, or both. The
     * generateNotApportion flag is logged and has no other effect on the result.
     */
    @Override
    public void generateBySortingFee(FeeGenerateReqDto reqDto, Boolean generateNotApportion) {
        LOGGER.info("生成分拣费计费明细请求参数：{}  {}", JSON.toJSONString(reqDto), generateNotApportion);
        // Both dates are required even when order numbers are given, although in that case the
        // dates are not used as query bounds.
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getStartDate()) || ObjectUtils.isEmpty(reqDto.getEndDate()), "请传入开始结束时间");
        // 仅查询出库日期时需要，其余根据单号查询
        boolean useDateScope = StringUtils.isBlank(reqDto.getGenerateOrderNo())
                && CollUtil.isEmpty(reqDto.getGenerateOrderNoList());
        //生成股份分摊计费明细时，生成人工录入
        if (ObjectUtils.isNotEmpty(reqDto.getStockApportionId())) {
            // A stock apportion id always forces the artificial cost type, so the cost type list
            // below becomes INTERNAL_DEAL plus ARTIFICIAL and only the second generation branch
            // runs.
            reqDto.setCostType(DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType());
        }
        //成本类型
        if (StringUtils.isBlank(reqDto.getCostType())) {
            //默认成本类型传入成本归属明细查询全部成本类型的费用
            reqDto.setCostTypeList(null);
        }else if (reqDto.getCostType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())){
            //传入成本类型为常规计费时，生成常规计费明细
            reqDto.setCostTypeList(Arrays.asList(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType()));
        }else {
            //传入成本类型为内部交易/人工计费时，进行内部交易/人工计费明细生成
            reqDto.setCostTypeList(Arrays.asList(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType()
                    , DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType()));
        }
        // From here on: a blank cost type gives a null list (no cost_type filter, and both
        // branches run), GENERAL gives [GENERAL], and any other value gives [INTERNAL_DEAL,
        // ARTIFICIAL].
        List<String> costTypeList = reqDto.getCostTypeList();
        // A stock apportion id scopes the rows to the sorting rows (feeId) of that apportion's
        // cost-belong details, the ones rebuilt below; with no such row, none is matched.
        List<Long> apportionFeeIds = Lists.newArrayList();
        if (ObjectUtils.isNotEmpty(reqDto.getStockApportionId())) {
            DailyDeliveryReportCostBelongDetailDto apportionQueryDto = new DailyDeliveryReportCostBelongDetailDto();
            apportionQueryDto.setType(DailyDeliveryFeeModuleEnum.SORTING_FEE.getCode());
            apportionQueryDto.setStockApportionId(reqDto.getStockApportionId());
            // A null result from the service is treated as empty, and details without a feeId are
            // skipped.
            CollUtil.emptyIfNull(costBelongDetailService.queryList(apportionQueryDto)).stream()
                    .map(DailyDeliveryReportCostBelongDetailDto::getFeeId).filter(Objects::nonNull).forEach(apportionFeeIds::add);
        }
        // Selects the existing charging rows that share the scope of the new ones (same dates or
        // order numbers, warehouses, carriers, transport styles and cost types), so that
        // regeneration replaces them rather than adding duplicates.
        List<SortingExpenseChargingEo> chargingEos = sortingExpenseDetailDas.filter()
                .ge(useDateScope && Objects.nonNull(reqDto.getStartDate()), "out_warehouse_time", reqDto.getStartDate())
                .le(useDateScope && Objects.nonNull(reqDto.getEndDate()), "out_warehouse_time", reqDto.getEndDate())
                // 物理仓
                .in(CollUtil.isNotEmpty(reqDto.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", reqDto.getOutPhysicsWarehouseCodeList())
                // 物流企业
                .in(CollUtil.isNotEmpty(reqDto.getLogisticCompanyCodeList()), "shipment_enterprise_code", reqDto.getLogisticCompanyCodeList())
                // 运输方式
                .in(CollUtil.isNotEmpty(reqDto.getTransportTypeList()), "transport_style", reqDto.getTransportTypeList())
                //成本类型筛选
                .in(CollUtil.isNotEmpty(costTypeList), "cost_type", costTypeList)
                //股份分摊id筛选
                .and(ObjectUtil.isNotEmpty(reqDto.getStockApportionId()), o -> o
                        .in(CollUtil.isNotEmpty(apportionFeeIds), "fee_id", apportionFeeIds)
                        .apply(CollUtil.isEmpty(apportionFeeIds), "1 = 0"))
                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), o -> o
                        .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                "out_document_no", reqDto.getGenerateOrderNo())
                        .or()
                        .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                "consignment_no", reqDto.getGenerateOrderNo())
                        .or()
                        .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                "relevance_no", reqDto.getGenerateOrderNo())
                )
                // 单号列表
                .and(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), o -> o
                        .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                "out_document_no", reqDto.getGenerateOrderNoList())
                        .or()
                        .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                "consignment_no", reqDto.getGenerateOrderNoList())
                        .or()
                        .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                "relevance_no", reqDto.getGenerateOrderNoList())
                )
                .list();
        // 代表重新生成， 清理之前的数据
        if (CollUtil.isNotEmpty(chargingEos)) {
            // One row with placed flag 1 aborts the whole call before anything is deleted; the
            // exception also rolls back the surrounding transaction.
            boolean exists = chargingEos.stream()
                    .anyMatch(chargingEo ->
                            Objects.equals(chargingEo.getPlacedFlag(), 1));
            if (exists) {
                throw new BizException(
                        ExampleExceptionCode.PLACED_FLAG_EXC.getCode(),
                        "数据已归档，无法进行操作"
                );
            }
            // All matched rows are logically deleted by id in one batch before any new row is
            // written.
            List<Long> delIds = chargingEos.stream().map(BaseEo::getId).collect(Collectors.toList());
            LOGGER.info("删除旧数据：{}", JSON.toJSONString(delIds));
            sortingExpenseDetailDas.logicDeleteByIdsBatch(delIds);
        }
        // 开始生成
        // 生成常规计费费用：直接查分拣计费表，根据条件查询分拣计费数据
        if (StringUtils.isBlank(reqDto.getCostType())
                || reqDto.getCostType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
            // Runs for a blank or GENERAL cost type; with a stock apportion id the type was forced
            // to ARTIFICIAL, so this branch never runs in that case.
            LOGGER.info("生成分拣计费常规计费");
            // Only rows outside stock apportion (if_apportion = 0) and flagged for billing
            // (billing_fee_flag = 1) produce general charges; the other filters match the deletion
            // query above.
            List<SortingExpenseEo> sortingExpenseList = sortingExpenseDas.filter()
                    .ge(useDateScope && Objects.nonNull(reqDto.getStartDate()), "out_warehouse_time", reqDto.getStartDate())
                    .le(useDateScope && Objects.nonNull(reqDto.getEndDate()), "out_warehouse_time", reqDto.getEndDate())
                    // 物理仓
                    .in(CollUtil.isNotEmpty(reqDto.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", reqDto.getOutPhysicsWarehouseCodeList())
                    // 物流企业
                    .in(CollUtil.isNotEmpty(reqDto.getLogisticCompanyCodeList()), "shipment_enterprise_code", reqDto.getLogisticCompanyCodeList())
                    // 运输方式
                    .in(CollUtil.isNotEmpty(reqDto.getTransportTypeList()), "transport_style", reqDto.getTransportTypeList())
                    //是否参与股分摊
                    .eq("if_apportion",0)
                    //是否开单计费
                    .eq("billing_fee_flag",1)
                    .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), o -> o
                            .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                    "out_document_no", reqDto.getGenerateOrderNo())
                            .or()
                            .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                    "consignment_no", reqDto.getGenerateOrderNo())
                            .or()
                            .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()),
                                    "relevance_no", reqDto.getGenerateOrderNo())
                    )
                    // 单号列表
                    .and(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), o -> o
                            .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                    "out_document_no", reqDto.getGenerateOrderNoList())
                            .or()
                            .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                    "consignment_no", reqDto.getGenerateOrderNoList())
                            .or()
                            .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()),
                                    "relevance_no", reqDto.getGenerateOrderNoList())
                    ).list();
            if (CollUtil.isNotEmpty(sortingExpenseList)) {
                LOGGER.info("生成分拣计费常规计费数据 {} 条", sortingExpenseList.size());
                List<SortingExpenseChargingEo> expenseChargingEos = sortingExpenseList.stream().map(expenseEo -> {
                    SortingExpenseChargingEo detailEo = new SortingExpenseChargingEo();
                    // The id is not copied so that each insert gets a new key; feeId keeps the
                    // link back to the source sorting row.
                    BeanUtil.copyProperties(expenseEo, detailEo, "id");
                    detailEo.setFeeId(expenseEo.getId());
                    detailEo.setBillingOrgCode(expenseEo.getExpenseOrganizationId());
                    detailEo.setBillingOrgName(expenseEo.getExpenseOrganizationName());
                    // General rows are not split: each one carries the row's full done quantity as
                    // its allocation quantity and the full sorting amount as its fee.
                    detailEo.setAllocationQuantity(expenseEo.getDoneQuantity());
                    detailEo.setApportionFee(expenseEo.getSortingNum());
                    detailEo.setCostType(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
                    return detailEo;
                }).collect(Collectors.toList());
                // This insert is committed to the batch before the second branch runs, so an early
                // return below keeps these general rows.
                das.insertBatch(expenseChargingEos);

            }
        }
        //生成分拣计费内部交易/人工录入费用：根据股份分摊id查询成本归属明细
        if (StringUtils.isBlank(reqDto.getCostType())
                || !reqDto.getCostType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
            LOGGER.info("分拣计费内部交易/人工分摊");
            // Only ALREADY_APPORTION details of the sorting type are read; the scope comes from
            // the bookkeeping month and order numbers, and the request's start and end dates are
            // not applied here.
            DailyDeliveryReportCostBelongDetailDto queryDto = new DailyDeliveryReportCostBelongDetailDto();
            queryDto.setBookkeepingMonth(reqDto.getBookkeepingMonth());
            queryDto.setType(DailyDeliveryFeeModuleEnum.SORTING_FEE.getCode());
            queryDto.setPhysicalWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
            queryDto.setShipmentEnterpriseCodeList(reqDto.getLogisticCompanyCodeList());
            queryDto.setTransportStyleList(reqDto.getTransportTypeList());
            queryDto.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.ALREADY_APPORTION.getType());
            queryDto.setStockApportionId(reqDto.getStockApportionId());
            queryDto.setGenerateOrderNo(reqDto.getGenerateOrderNo());
            queryDto.setGenerateOrderNoList(reqDto.getGenerateOrderNoList());
            LOGGER.info("查询计费归属明细：{}", JSON.toJSONString(queryDto));
            List<DailyDeliveryReportCostBelongDetailDto> costBelongDetailDtoList = costBelongDetailService.queryList(queryDto);
            if (CollectionUtils.isEmpty(costBelongDetailDtoList)) {
                LOGGER.info("无计费归属明细数据");
                // An empty result ends the method, leaving any general rows already inserted above
                // in place.
                return;
            }
            // Details are grouped by the sorting row they belong to; details without a feeId are
            // left out of the map.
            Map<Long, List<DailyDeliveryReportCostBelongDetailDto>> costBelongDetailDtoMap = costBelongDetailDtoList.stream()
                    .filter(f -> ObjectUtils.isNotEmpty(f.getFeeId()))
                    .collect(Collectors.groupingBy(DailyDeliveryReportCostBelongDetailDto::getFeeId));
            List<Long> feeIds = costBelongDetailDtoList.stream()
                    .map(DailyDeliveryReportCostBelongDetailDto::getFeeId)
                    .distinct()
                    .collect(Collectors.toList());
            // 查询分拣单据数据
            AssertUtil.isFalse(CollectionUtil.isEmpty(feeIds), "缺少关联费用ID信息");
            // The assertion just above fails the call when the details give no fee ids; otherwise
            // these ids load the sorting rows in a single query.
            LOGGER.info("查询分拣单据信息：{}", JSON.toJSONString(feeIds));
            List<SortingExpenseEo> sortingExpenseEos = sortingExpenseDas.filter()
                    .in("id", feeIds)
                    .list();
            if (CollectionUtil.isEmpty(sortingExpenseEos)) {
                LOGGER.info("找不到分拣单据信息");
                return;
            }

            // 保存计费明细
            List<SortingExpenseChargingEo> expenseEos = Lists.newArrayList();
            // Produces one charging row per pair of sorting row and matching detail; a sorting row
            // with no detail in the map produces nothing.
            for (SortingExpenseEo sortingExpenseEo : sortingExpenseEos) {
                LOGGER.info("遍历分摊计费：{}", JSON.toJSONString(sortingExpenseEo));
                List<DailyDeliveryReportCostBelongDetailDto> costBelongDetailDtos = costBelongDetailDtoMap.get(sortingExpenseEo.getId());
                if (CollectionUtil.isEmpty(costBelongDetailDtos)) {
                    LOGGER.info("匹配不到归属明细：{}", JSON.toJSONString(sortingExpenseEo));
                    continue;
                }
                LOGGER.info("匹配归属明细：{}", JSON.toJSONString(costBelongDetailDtos));
                // The running sum restarts for each sorting row, so the remainder logic below
                // balances each row's fee on its own.
                BigDecimal alreadyApportionFee = BigDecimal.ZERO;
                for (DailyDeliveryReportCostBelongDetailDto belongDetail : costBelongDetailDtos) {
                    // The copy leaves out the id and the audit fields, so the inserted row gets a
                    // new key and new audit values.
                    SortingExpenseChargingEo expenseEo = BeanUtil.copyProperties(sortingExpenseEo, SortingExpenseChargingEo.class,
                            "id", "createTime", "createPerson", "updateTime", "updatePerson");
                    expenseEo.setFeeId(sortingExpenseEo.getId());
                    //成本类型
                    expenseEo.setCostType(belongDetail.getCostType());
                    //分摊数量
                    expenseEo.setAllocationQuantity(belongDetail.getApportionNum());
                    //归属计费主体
                    expenseEo.setExpenseOrganizationId(belongDetail.getCostOrgCode());
                    expenseEo.setExpenseOrganizationName(belongDetail.getCostOrgName());
                    //计费主体
                    expenseEo.setBillingOrgCode(belongDetail.getCostOrgCode());
                    expenseEo.setBillingOrgName(belongDetail.getCostOrgName());
                    //更新计费明细数据
                    expenseEo.setApportionFee(BigDecimal.ZERO);

                    //默认值进行运算
                    Long bigR = expenseEo.getBigRatio() == null ? 1 : expenseEo.getBigRatio().longValue();
                    // A missing ratio defaults to 1 here, but the split below only uses a ratio
                    // that is non-null and non-zero. The quantity is truncated to a whole number,
                    // and a missing quantity counts as 0.
                    Long smallR = expenseEo.getSmallRatio() == null ? 1 : expenseEo.getSmallRatio().longValue();
                    Long num = ObjectUtils.isNotEmpty(expenseEo.getAllocationQuantity()) ? expenseEo.getAllocationQuantity().longValue() : 0L;
                    Long boxNum = num;

                    //大小箱数值计算
                    Long bigNum = 0L;
                    Long smallNum = 0L;
                    // The quantity is split into big boxes first. For example, 30 units with a big
                    // ratio of 12 give 2 big boxes, and 6 units are left for the next step.
                    if (expenseEo.getBigRatio() != null && bigR != 0) {
                        bigNum = num / bigR;
                        expenseEo.setBigBoxNum(BigDecimal.valueOf(bigNum));
                        boxNum = num % bigR;
                    }
                    // The units left after big boxes are split into small boxes. Continuing the
                    // example, 6 units with a small ratio of 4 give 1 small box and 2 loose units.
                    if (expenseEo.getSmallRatio() != null && smallR != 0) {
                        smallNum = boxNum / smallR;
                        expenseEo.setSmallBoxNum(BigDecimal.valueOf(smallNum));
                        boxNum = boxNum % smallR;
                    }
                    // Loose units are whatever remains after both splits; with no usable ratios,
                    // this is the whole truncated quantity.
                    expenseEo.setBoxNum(BigDecimal.valueOf(boxNum));

                    //实际耗时，实际完成数量判断
                    if (ObjectUtils.isNotEmpty(expenseEo.getSortingNum()) && ObjectUtils.isNotEmpty(expenseEo.getDoneQuantity())) {
                        // Position is found with indexOf on the detail list, and the detail in the
                        // final position absorbs the rounding remainder.
                        boolean isLast = costBelongDetailDtos.indexOf(belongDetail) == costBelongDetailDtos.size() - 1;
                        if (isLast) {
                            // The final detail takes the sorting amount minus what the earlier
                            // details received, whatever its own apportion number is, so the parts
                            // add up exactly to the total.
                            expenseEo.setApportionFee(expenseEo.getSortingNum().subtract(alreadyApportionFee));
                        } else {
                            //计算公式：(总分拣费实际消耗/实际完成数量) * 分摊件数
                            BigDecimal divide = expenseEo.getSortingNum().multiply(expenseEo.getAllocationQuantity()).divide(expenseEo.getDoneQuantity(), 2, RoundingMode.HALF_UP);
                            // The earlier details each get the amount times the allocation
                            // quantity divided by the done quantity, rounded HALF_UP to 2 places.
                            // For example, an amount of 10 over a done quantity of 3, with 1 unit
                            // per detail across three details, gives 3.33, 3.33 and then 3.34 for
                            // the last; a zero done quantity makes divide throw
                            // ArithmeticException.
                            expenseEo.setApportionFee(divide);
                            alreadyApportionFee = alreadyApportionFee.add(divide);
                        }

                    }
                    expenseEos.add(expenseEo);
                }
            }
            // The list can be empty when no sorting row matched a detail; it is still handed to
            // insertBatch.
            LOGGER.info("保存计费明细：{}", JSON.toJSONString(expenseEos));
            das.insertBatch(expenseEos);
        }
    }

    /**
     * 按分摊件数计算分拣费用分摊金额
     *
     * @param sortingExpenseEo
     * @param costBelongDetailDto
     * @return
     */
    private BigDecimal apportionSortingExpense(SortingExpenseEo sortingExpenseEo, DailyDeliveryReportCostBelongDetailDto costBelongDetailDto) {
        // Returns zero when either input is null, or when BigDecimalUtils.leZero reports the done
        // quantity, the sorting amount or the apportion number.
        if (Objects.isNull(sortingExpenseEo) || Objects.isNull(costBelongDetailDto)) {
            return BigDecimal.ZERO;
        }
        // 分摊 ： = 实际耗时/实际完成数量*分摊件数, 四舍五入保留2位
        BigDecimal doneQuantity = sortingExpenseEo.getDoneQuantity();
        BigDecimal sortingNum = sortingExpenseEo.getSortingNum();
        if (BigDecimalUtils.leZero(doneQuantity) || BigDecimalUtils.leZero(sortingNum)) {
            return BigDecimal.ZERO;
        }
        BigDecimal apportionNum = costBelongDetailDto.getApportionNum();
        if (BigDecimalUtils.leZero(apportionNum)) {
            return BigDecimal.ZERO;
        }
        // The product is divided with scale 2 using NumberUtil's default rounding. For example, a
        // sorting amount of 10 with an apportion number of 2 and a done quantity of 3 gives 20 / 3
        // = 6.67.
        BigDecimal sortingTotal = NumberUtil.mul(sortingNum, apportionNum);
        return NumberUtil.div(sortingTotal, doneQuantity, 2);
    }
}
