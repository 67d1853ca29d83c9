/*
 * Keeps one snapshot row per logical warehouse, item long code, batch and statistical day, and
 * reconciles those rows with WMS end-of-day quantities and an inventory comparison report.
 * initDataExt builds a day's rows page by page from live logical inventory, joining the previous
 * day's snapshot for the opening balance, warehouse references, WMS quantities, item extension
 * data and PCP tray counts, then computes day totals before a batch insert. A manual or imported
 * edit goes through updateDataSync, which rewrites the snapshot, zeroes the matching
 * comparison-report differences, recomputes that day's totals and asks the storage charge service
 * to recalculate billing. The WMS update methods page snapshots by statistical time and write a
 * new WMS balance and difference to each row whose warehouse:longCode:batch key has a match. The
 * paged statistics queries enrich each row with item type, unit and specification and derive an
 * inventory difference from its in and out counters.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.InitDataReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapCondition;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.api.dto.request.SnapUpdateAbnormalDataReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryComparisonReportRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapCountRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapStatusCountRespDto;
import com.brasanor.tcbj.biz.dto.SyncStorageDetailAndBillVo;
import com.brasanor.tcbj.biz.service.ILogicInventorySnapService;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;
import com.brasanor.tcbj.dao.das.InventoryComparisonReportDas;
import com.brasanor.tcbj.dao.das.ItemExtendDas;
import com.brasanor.tcbj.dao.das.ItemsDas;
import com.brasanor.tcbj.dao.das.LogicInventoryDas;
import com.brasanor.tcbj.dao.das.LogicInventorySnapDas;
import com.brasanor.tcbj.dao.das.PcpPhysicalTrayDas;
import com.brasanor.tcbj.dao.eo.InventoryComparisonReportEo;
import com.brasanor.tcbj.dao.eo.ItemEo;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.eo.LogicInventorySnapEo;
import com.brasanor.tcbj.dao.eo.PcpPhysicalTrayEo;
import com.brasanor.tcbj.dao.eo.WmsBalanceReportEo;
import com.brasanor.tcbj.dao.mapper.WmsBalanceReportMapper;
import com.brasanor.tcbj.dao.vo.LogicWarehouseRefVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.utils.AssertUtils;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 仓储服务实现： 逻辑仓库存快照表
 * </p>
 */
@Service
public class LogicInventorySnapServiceImpl implements ILogicInventorySnapService {

    private static final Logger log = LoggerFactory.getLogger(LogicInventorySnapServiceImpl.class);

    /**
     * Every snapshot read and write in this class goes through this DAS, either its own query
     * methods or its MyBatis-Plus mapper.
     */
    @Resource
    private LogicInventorySnapDas logicInventorySnapDas;

    @Resource
    private ItemsDas itemsDas;

    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * Called at the end of updateDataSync so billing details for the edited warehouse, item and
     * batch are recalculated from the changed snapshot.
     */
    @Resource
    private IStorageChargeDetailService storageChargeDetailService;

    @Autowired
    private LogicInventoryDas logicInventoryDas;

    /**
     * Holds the comparison report rows that updateDataSync zeroes and that wmsBalanceUpdate reads
     * and batch-updates.
     */
    @Autowired
    private InventoryComparisonReportDas inventoryComparisonReportDas;

    /**
     * Supplies per-physical-warehouse tray counts that, when present, override the item
     * extension's tray count in buildEo.
     */
    @Autowired
    private PcpPhysicalTrayDas pcpPhysicalTrayDas;

    /**
     * Queried directly with lambda wrappers; statisticsTime is matched against a yyyy-MM-dd string
     * in every query here.
     */
    @Autowired
    private WmsBalanceReportMapper wmsBalanceReportMapper;

    /**
     * Copies the request onto a fresh entity and inserts it with no validation and none of the
     * derived values that updateDataSync or buildEo fill in; the returned id is read back from
     * that entity after the insert.
     */
    @Override
    public Long addLogicInventorySnap(LogicInventorySnapReqDto addReqDto) {
        LogicInventorySnapEo logicInventorySnapEo = new LogicInventorySnapEo();
        DtoHelper.dto2Eo(addReqDto, logicInventorySnapEo);
        logicInventorySnapDas.insert(logicInventorySnapEo);
        return logicInventorySnapEo.getId();
    }

    /**
     * Runs the whole edit inside one transaction, unlike importModifyLogicInventorySnap, so a
     * failure in any later step of updateDataSync rolls back the snapshot update too.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyLogicInventorySnap(LogicInventorySnapReqDto modifyReqDto) {
        log.info("修改仓储库存快照信息：{}", JSON.toJSONString(modifyReqDto));
        AssertUtils.notNull(modifyReqDto.getId(), "仓储库存快照Id不能为空");
        AssertUtils.notNull(modifyReqDto.getTrayNum(), "码托数不能为空");
        AssertUtils.notNull(modifyReqDto.getBigBox(), "装箱数不能为空");
        // Both counts must be positive because updateDataSync divides by them when recomputing the
        // board count; zero would make BigDecimal.divide throw ArithmeticException.
        if (modifyReqDto.getTrayNum() <= 0) {
            throw new BizException("-1", "码托数不能小于等于0");
        }
        if (modifyReqDto.getBigBox() <= 0) {
            throw new BizException("-1", "装箱数不能小于等于0");
        }
        updateDataSync(modifyReqDto);
    }

    /**
     * Fetches pages of 1000 recomputed day-total rows for the edited row's template and writes
     * back each one that carries an id, moving to the next page number until a page comes back
     * empty.
     */
    private void updateSnapTotalBalanceAndBoardSingleByEo(LogicInventorySnapEo updateEo, String startDate, String endDate) {
        log.info("计算更新仓储快照总库存及总板数（单条更新）：{}，{}", startDate, endDate);
        int num = 1;
        int size = 1000;
        // The DAS returns rows with their day totals already recalculated; this loop only persists
        // them.
        List<LogicInventorySnapEo> snapEoList = logicInventorySnapDas.queryUpdateDayTotal(updateEo, startDate, endDate, num, size);
        while (CollectionUtils.isNotEmpty(snapEoList) && snapEoList.size() > 0) {
            snapEoList.forEach(eo -> {
                if (ObjectUtils.isNotEmpty(eo.getId())) {
                    logicInventorySnapDas.updateSelective(eo);
                }
            });
            num += 1;
            snapEoList = logicInventorySnapDas.queryUpdateDayTotal(updateEo, startDate, endDate, num, size);
        }
        log.info("计算更新仓储快照总库存及总板数（单条更新）处理完毕");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importModifyLogicInventorySnap(List<LogicInventorySnapReqDto> logicInventorySnapReqDtos) {
        log.info("导入修改仓储库存快照信息：{}", JSON.toJSONString(logicInventorySnapReqDtos));
        // A null or empty list returns at once, so no pool is created.
        if (CollectionUtil.isEmpty(logicInventorySnapReqDtos)) {
            return;
        }
        // Each row is updated on a pool thread, outside the caller's thread-bound transaction. The
        // method waits for those updates, and a row that fails throws to the caller. A row that
        // fails validation throws and stops the loop, but rows already submitted keep running.
        ExecutorService executorService = Executors.newWorkStealingPool(5);
        // One future per row, collected so the method can wait for every row at the end.
        List<CompletableFuture<Void>> updates = Lists.newArrayList();
        // 循环遍历
        for (LogicInventorySnapReqDto modifyReqDto : logicInventorySnapReqDtos) {
            // Validation runs on the caller's thread before the row's task is submitted, so a bad
            // row is rejected without being written.
            AssertUtils.notNull(modifyReqDto.getId(), "仓储库存快照Id不能为空");
            AssertUtils.notNull(modifyReqDto.getTrayNum(), "码托数不能为空");
            AssertUtils.notNull(modifyReqDto.getBigBox(), "装箱数不能为空");
            if (modifyReqDto.getTrayNum() <= 0) {
                throw new BizException("-1", "码托数不能小于等于0");
            }
            if (modifyReqDto.getBigBox() <= 0) {
                throw new BizException("-1", "装箱数不能小于等于0");
            }
            // The request id is read here, on the caller's thread, because the pool thread has no
            // context of its own; the task copies it into its MDC and service context so its logs
            // carry the same id.
            String reqId = ServiceContext.getContext()
                    .getAttachment("yes.req.requestId");
            updates.add(CompletableFuture.runAsync(new Runnable() {
                @Override
                public void run() {
                    // 将请求ID传递到异步线程
                    MDC.put("yes.req.requestId", reqId);
                    ServiceContext.getContext()
                            .setAttachment("yes.req.requestId", reqId);
                    // A failed row is logged and fails the import. Other rows are not affected.
                    try {
                        // Each task runs the same update path as a single edit, including the
                        // comparison report and billing recalculation.
                        updateDataSync(modifyReqDto);
                    } catch (Exception e) {
                        log.error("异步更新仓储快照异常", e);
                        throw e;
                    }
                }
            }, executorService));
        }
        // allOf completes only after every task has finished; if any failed, join throws a
        // CompletionException wrapping that failure.
        CompletableFuture.allOf(updates.toArray(new CompletableFuture[0])).join();
    }

    /**
     * Order matters here: the old row is read first because its statistical time, codes, batch and
     * previous balance drive every later step, and the snapshot must be written before the day
     * totals are recomputed from it.
     */
    private void updateDataSync(LogicInventorySnapReqDto modifyReqDto) {

        log.info("更新库存快照={}",modifyReqDto.getId());
        // 先查询出这条快照记录
        LogicInventorySnapEo oldEo = logicInventorySnapDas.selectByPrimaryKey(modifyReqDto.getId());
        // A missing id stops the update before anything is written.
        AssertUtils.notNull(oldEo, "仓储库存快照不存在");

        // 更新快照信息
        LogicInventorySnapEo logicInventorySnapEo = new LogicInventorySnapEo();
        logicInventorySnapEo.setId(modifyReqDto.getId());
        logicInventorySnapEo.setBalance(modifyReqDto.getBalance());
        // Snapshot and WMS balances both take the edited balance, which is why the difference is
        // forced to zero on the next lines.
        logicInventorySnapEo.setSnapBalance(modifyReqDto.getBalance()); // 快照库存与WMS库存同步更新
        logicInventorySnapEo.setWmsBalance(modifyReqDto.getBalance());
        logicInventorySnapEo.setDiffBalance(BigDecimal.ZERO); // 总库存差异设为0
        logicInventorySnapEo.setTrayNum(modifyReqDto.getTrayNum());
        logicInventorySnapEo.setBigBox(modifyReqDto.getBigBox());
        // 根据原总库存，新码托数，新装箱数重新计算板数
        BigDecimal boardNum = Optional.ofNullable(oldEo.getBalance()).orElse(BigDecimal.ZERO)
                .divide(new BigDecimal(logicInventorySnapEo.getTrayNum()), 2, RoundingMode.HALF_UP)
                .divide(new BigDecimal(logicInventorySnapEo.getBigBox()), 0, RoundingMode.UP);
        // The board count uses the old balance, not the edited one, divided by the new tray count
        // rounded to two places and then by the new box count rounded up; e.g. old balance 1000,
        // tray 20, box 8 gives 50.00 then 6.25, rounded up to 7.
        logicInventorySnapEo.setBoardNum(boardNum.intValue());
        logicInventorySnapEo
                .setRemark(modifyReqDto.getRemark());
        // Selective update, so fields left null on this entity keep their stored values.
        logicInventorySnapDas.updateSelective(logicInventorySnapEo);

        // 更新对比报表
        List<InventoryComparisonReportEo> reportEos = inventoryComparisonReportDas.filter()
                .eq("statistics_time", oldEo.getStatisticalTime())
                .eq("long_code", oldEo.getLongCode())
                .eq("batch", oldEo.getBatch())
                .eq("warehouse_code", oldEo.getWarehouseCode()).list();
        // The report row is changed only when exactly one row matches time, long code, batch and
        // warehouse; no match or several matches leave the report untouched.
        if (reportEos.size() == 1) {
            InventoryComparisonReportEo eo = reportEos.get(0);
            InventoryComparisonReportEo comparisonReportEo = new InventoryComparisonReportEo();
            comparisonReportEo.setId(eo.getId());
            // All three quantities take the edited balance and all differences are set to zero, so
            // the report row shows the edit as reconciled.
            comparisonReportEo.setBalance(modifyReqDto.getBalance());
            comparisonReportEo.setEasNum(modifyReqDto.getBalance());
            comparisonReportEo.setWmsNum(modifyReqDto.getBalance());
            comparisonReportEo.setPcpEas(BigDecimal.ZERO);
            comparisonReportEo.setPcpWms(BigDecimal.ZERO);
            comparisonReportEo.setEasWms(BigDecimal.ZERO);
            comparisonReportEo.setDiff(0);
            inventoryComparisonReportDas.updateSelective(comparisonReportEo);
        }
        // 更新总库存和总板数
        String dateFormat = DateUtil.getDateFormat(oldEo.getStatisticalTime(), "yyyy-MM-dd HH:mm:ss");
        // Start and end are the same timestamp, so the day-total pass covers only the edited row's
        // statistical time.
        updateSnapTotalBalanceAndBoardSingleByEo(oldEo, dateFormat, dateFormat);
        int num = 1;
        int size = 5000;
        // Template narrows the non-material pass to the edited row's physical warehouse and long
        // code.
        LogicInventorySnapEo notMaterialEo = new LogicInventorySnapEo();
        notMaterialEo.setPhysicsWarehouseCode(oldEo.getPhysicsWarehouseCode());
        notMaterialEo.setLongCode(oldEo.getLongCode());
        // One page of up to 5000 rows is read here, with no loop over further pages.
        List<LogicInventorySnapEo> snapEoList = logicInventorySnapDas.queryUpdateDayTotalNotMaterial(notMaterialEo, dateFormat, dateFormat, num, size);
        snapEoList.forEach(eo -> {
            if (ObjectUtils.isNotEmpty(eo.getId())) {
                logicInventorySnapDas.updateSelective(eo);
            }
        });

        // 更新计费明细
        SyncStorageDetailAndBillVo detailAndBillVo = new SyncStorageDetailAndBillVo();
        // The billing request carries single-element lists for the edited row's logical warehouse,
        // long code and batch, plus its physical warehouse and statistical time.
        detailAndBillVo.setStorageTime(oldEo.getStatisticalTime());
        detailAndBillVo.setLogicWarehouseCodes(Lists.newArrayList(oldEo.getWarehouseCode()));
        detailAndBillVo.setOpLongCodes(Lists.newArrayList(oldEo.getLongCode()));
        detailAndBillVo.setBatchs(Lists.newArrayList(oldEo.getBatch()));
        detailAndBillVo.setWarehouseCode(oldEo.getPhysicsWarehouseCode());
        storageChargeDetailService.updateStorageDetailBySnap(detailAndBillVo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeLogicInventorySnap(String ids, Long instanceId) {
        // ids is a comma-separated list; a part that is not a number makes Long.valueOf throw, and
        // the transaction then rolls back deletions already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // logicDeleteById is used, and the queries here filter on dr 0, so those removed rows
            // drop out of them.
            logicInventorySnapDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public LogicInventorySnapRespDto queryById(Long id) {
        // The entity is copied field by field into a new response DTO.
        LogicInventorySnapEo logicInventorySnapEo = logicInventorySnapDas.selectByPrimaryKey(id);
        LogicInventorySnapRespDto logicInventorySnapRespDto = new LogicInventorySnapRespDto();
        DtoHelper.eo2Dto(logicInventorySnapEo, logicInventorySnapRespDto);
        return logicInventorySnapRespDto;
    }


    @Override
    public PageInfo<LogicInventorySnapRespDto> queryByPage(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        // The DAS already returns response DTOs, so this method only fixes up the balance fields.
        PageInfo<LogicInventorySnapRespDto> eoPageInfo = logicInventorySnapDas.queryByPage(logicInventorySnapReqDto);
        if (CollectionUtil.isEmpty(eoPageInfo.getList())) {
            // An empty result returns a fresh PageInfo instead of the DAS page.
            return new PageInfo<>();
        }
        List<LogicInventorySnapRespDto> dtoList = eoPageInfo.getList();
        dtoList.forEach(p -> {
            // Null snapshot and WMS balances become zero so the difference is always computed,
            // e.g. snap null and WMS 30 give a difference of 0 minus 30.
            p.setSnapBalance(Optional.ofNullable(p.getSnapBalance()).orElse(BigDecimal.ZERO));
            p.setWmsBalance(Optional.ofNullable(p.getWmsBalance()).orElse(BigDecimal.ZERO));
            p.setDiffBalance(BigDecimalUtils.subtract(p.getSnapBalance(), p.getWmsBalance()));
        });
        eoPageInfo.setList(dtoList);
        return eoPageInfo;
    }

    @Override
    public PageInfo<LogicInventorySnapRespDto> exportQueryByPage(LogicInventorySnapReqDto reqDto) {
        // Same post-processing as queryByPage, applied to the DAS export query.
        PageInfo<LogicInventorySnapRespDto> eoPageInfo = logicInventorySnapDas.exportQueryByPage(reqDto);
        if (CollectionUtil.isEmpty(eoPageInfo.getList())) {
            return new PageInfo<>();
        }
        List<LogicInventorySnapRespDto> dtoList = eoPageInfo.getList();
        dtoList.forEach(p -> {
            p.setSnapBalance(Optional.ofNullable(p.getSnapBalance()).orElse(BigDecimal.ZERO));
            p.setWmsBalance(Optional.ofNullable(p.getWmsBalance()).orElse(BigDecimal.ZERO));
            p.setDiffBalance(BigDecimalUtils.subtract(p.getSnapBalance(), p.getWmsBalance()));
        });
        eoPageInfo.setList(dtoList);
        return eoPageInfo;
    }

    @Override
    public LogicInventorySnapStatusCountRespDto count(LogicInventorySnapReqDto reqDto) {
        // Delegates to the DAS; the request is passed through as given.
        return logicInventorySnapDas.count(reqDto);
    }

    @Override
    public PageInfo<LogicInventorySnapRespDto> queryStatisticsPage(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        PageInfo<LogicInventorySnapRespDto> eoPageInfo = logicInventorySnapDas.queryStatisticsPage(logicInventorySnapReqDto);
        // Plain string concatenation, so a missing bound shows as the text null in the label, e.g.
        // null~2024 style values.
        String dateStr = logicInventorySnapReqDto.getStatisticalTimeStarter() + "~" + logicInventorySnapReqDto.getStatisticalTimeEnd();
        // The whole page shares one label built from the requested range, applied before the item
        // lookups in dataWrapper.
        dataWrapper(eoPageInfo, r -> {
            r.setStatisticalTimeStr(dateStr);
        });
        return eoPageInfo;
    }

    /**
     * Enriches one page in place: two lookups per page keyed by the page's distinct long codes,
     * then per row the caller's callback, item type, unit, specification and inventory difference.
     */
    private void dataWrapper(PageInfo<LogicInventorySnapRespDto> eoPageInfo, Consumer<LogicInventorySnapRespDto> func) {
        // An empty page returns before the lookups, so they never run with an empty long-code set.
        if (CollectionUtil.isEmpty(eoPageInfo.getList())) {
            return;
        }
        Set<String> longCodes = eoPageInfo.getList().stream().map(LogicInventorySnapRespDto::getLongCode).collect(Collectors.toSet());
        // Items with a null sub-type are filtered out because Collectors.toMap throws on null
        // values; those rows end up with a null item type. Duplicate long codes keep the first
        // value.
        Map<String, Integer> itemTypeMap = itemsDas.filter()
                .select("sub_type", "long_code")
                .in("long_code", longCodes)
                .list().stream().filter(r -> Objects.nonNull(r.getSubType()))
                .collect(Collectors.toMap(ItemEo::getLongCode, ItemEo::getSubType, (o, o1) -> o));
        // Item extension rows are matched on item_code against the snapshot long code; only unit,
        // item code and specification are selected.
        Map<String, ItemExtendEo> extendEoMap = itemExtendDas.filter().select("unit_id", "item_code", "specification")
                .in("item_code", longCodes)
                .list().stream().collect(Collectors.toMap(ItemExtendEo::getItemCode, Function.identity(), (o, o1) -> o));
        eoPageInfo.getList().forEach(r -> {
            func.accept(r);
            r.setItemType(itemTypeMap.get(r.getLongCode()));
            // A long code with no extension row leaves unit and specification as returned by the
            // DAS.
            Optional.ofNullable(extendEoMap.get(r.getLongCode())).ifPresent(ext -> {
                r.setUnit(ext.getUnitId());
                r.setSpecification(ext.getSpecification());
            });
            long outNum = getOutNum(r);
            long inNum = getInNum(r);
            r.setInventoryDiff(getInventoryDiff(r, outNum, inNum));
        });

    }

    /**
     * Null counters count as zero; e.g. end 100, out 10, in 30, start 80 and adjust-in 0 give 100
     * - 10 + 30 - 80 - 0 = 40.
     */
    private long getInventoryDiff(LogicInventorySnapRespDto r, long outNum, long inNum) {
        return getValue(r.getDateEnd()) - outNum + inNum - getValue(r.getDateStart()) - getValue(r.getAdjustIn());
    }

    /**
     * Sum of the five inbound counters, each null treated as zero; adjust-in is not part of this
     * sum.
     */
    private long getInNum(LogicInventorySnapRespDto r) {
        return getValue(r.getOtherIn()) + getValue(r.getSaleRefundIn()) + getValue(r.getOutsourceIn()) + getValue(r.getProductionIn()) + getValue(r.getTransferIn());
    }

    /**
     * Sum of the five outbound counters, each null treated as zero.
     */
    private long getOutNum(LogicInventorySnapRespDto r) {
        return getValue(r.getOtherOut()) + getValue(r.getSaleOut()) + getValue(r.getOutsourceOut()) + getValue(r.getProductionOut()) + getValue(r.getTransferOut());
    }

    @Override
    public PageInfo<LogicInventorySnapRespDto> queryStatisticsDetailPage(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        // Same enrichment as queryStatisticsPage, but each row is labelled with its own
        // statistical date.
        PageInfo<LogicInventorySnapRespDto> dtoPageInfo = logicInventorySnapDas.queryStatisticsDetailPage(logicInventorySnapReqDto);
        dataWrapper(dtoPageInfo, r ->
        {
            r.setStatisticalTimeStr(DateUtil.formatDate(DatePattern.DATE_PATTERN, r.getStatisticalTime()));
        });
        return dtoPageInfo;
    }

    @Override
    public LogicInventorySnapCountRespDto queryStatisticsCount(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        // A null aggregate is replaced by an empty DTO, so every derived count becomes zero;
        // dateStart and adjustIn are copied as they are and may be null.
        LogicInventorySnapRespDto respDto = Optional.ofNullable(logicInventorySnapDas.queryStatisticsCount(logicInventorySnapReqDto)).orElse(new LogicInventorySnapRespDto());
        LogicInventorySnapCountRespDto countRespDto = new LogicInventorySnapCountRespDto();
        countRespDto.setDateStart(respDto.getDateStart());
        countRespDto.setAdjustIn(respDto.getAdjustIn());
        long inNum = getInNum(respDto);
        long outNum = getOutNum(respDto);
        // allIn and allOut hold the same sums as inNum and outNum above.
        countRespDto.setAllIn(getInNum(respDto));
        countRespDto.setAllOut(getOutNum(respDto));
        countRespDto.setInventoryDiff(getInventoryDiff(respDto, outNum, inNum));
        return countRespDto;
    }

    @Override
    public void updateAbnormalData(SnapUpdateAbnormalDataReqDto logicInventorySnapReqDto) {
        // Delegates to the DAS with the request unchanged.
        logicInventorySnapDas.updateAbnormalData(logicInventorySnapReqDto);
    }

    @Override
    public List<LogicInventorySnapRespDto> queryByCondition(LogicInventorySnapCondition reqDto) {
        List<LogicInventorySnapRespDto> list = Lists.newArrayList();
        LambdaQueryWrapper<LogicInventorySnapEo> queryWrapper = new LambdaQueryWrapper<>();
        // The three code lists are separate IN filters, so any combination of a listed warehouse,
        // long code and batch matches, not just the pairs sent together; only the time filter is
        // skipped when its list is empty.
        queryWrapper.eq(BaseEo::getDr, 0)
                .in(LogicInventorySnapEo::getWarehouseCode, reqDto.getLogicWarehouseCodes())
                .in(LogicInventorySnapEo::getLongCode, reqDto.getLongCodes())
                .in(LogicInventorySnapEo::getBatch, reqDto.getBatchs())
                .in(CollectionUtils.isNotEmpty(reqDto.getStorageTime()), LogicInventorySnapEo::getStatisticalTime, reqDto.getStorageTime());
        // Results are copied property by property into response DTOs; an empty result gives an
        // empty list.
        List<LogicInventorySnapEo> eos = logicInventorySnapDas.getMapper().selectList(queryWrapper);
        if (CollectionUtil.isNotEmpty(eos)) {
            for (LogicInventorySnapEo eo : eos) {
                LogicInventorySnapRespDto respDto = new LogicInventorySnapRespDto();
                BeanUtil.copyProperties(eo, respDto);
                list.add(respDto);
            }
        }
        return list;
    }

    @Override
    public void initDataExt(InitDataReqDto initDataReqDto) {
        log.info("[仓储库存快照],同步开始：{}", JSON.toJSONString(initDataReqDto));
        Date date = initDataReqDto.getDate();
        long start = System.currentTimeMillis();
        // Every snapshot of the run is stamped with the start of the requested day, which is also
        // the value used to find existing rows.
        Date dayBegin = DateUtil.getDayBegin(date);
        LogicInventorySnapEo snapEo = new LogicInventorySnapEo();
        snapEo.setStatisticalTime(dayBegin);
        int count = logicInventorySnapDas.count(snapEo);
        // With reInit the day's existing rows are deleted and rebuilt; without it any existing row
        // makes the call a no-op; with no rows both modes go on to build.
        if (initDataReqDto.isReInit() && count != 0) {
            logicInventorySnapDas.deleteByExample(snapEo);
        } else if (!initDataReqDto.isReInit() && count != 0) {
            log.info("[仓储库存快照],存在快照数据：{}", dayBegin);
            return;
        }
        // An empty template, so every logical inventory row is paged through.
        LogicInventoryEo logicInventoryEo = new LogicInventoryEo();
        Integer pageNum = initDataReqDto.getPageNum();
        // Pages are read from the requested page number until the DAS returns null or an empty
        // page.
        while (true) {
            PageInfo<LogicInventoryEo> page = logicInventoryDas.selectPage(logicInventoryEo, pageNum, initDataReqDto.getPageSize());
            if (page == null || CollectionUtils.isEmpty(page.getList())) {
                break;
            }
            List<String> logicWarehouseCodes = Lists.newArrayList();
            List<String> longCodes = Lists.newArrayList();
            List<String> batchs = Lists.newArrayList();
            // The three lists are built in parallel, one entry per inventory row, and may contain
            // duplicates.
            for (LogicInventoryEo inventoryEo : page.getList()) {
                logicWarehouseCodes.add(inventoryEo.getWarehouseCode());
                longCodes.add(inventoryEo.getSkuCode());
                batchs.add(inventoryEo.getBatch());
            }
            // 期初快照
            LambdaQueryWrapper<LogicInventorySnapEo> snapQueryWrapper = new LambdaQueryWrapper<>();
            // The previous day's snapshot for these codes gives each new row its opening balance.
            snapQueryWrapper.eq(BaseEo::getDr, 0)
                    .in(LogicInventorySnapEo::getWarehouseCode, logicWarehouseCodes)
                    .in(LogicInventorySnapEo::getLongCode, longCodes)
                    .in(LogicInventorySnapEo::getBatch, batchs)
                    .eq(LogicInventorySnapEo::getStatisticalTime, DateUtil.addDays(dayBegin, -1));
            List<LogicInventorySnapEo> logicInventorySnapEos = logicInventorySnapDas.getMapper().selectList(snapQueryWrapper);
            // Because the IN filters match any combination, the result may include extra rows;
            // keying on the full warehouse:longCode:batch triple picks the exact match, and
            // duplicates keep the first row.
            Map<String, LogicInventorySnapEo> snapEoMap = logicInventorySnapEos.stream().collect(Collectors.toMap(e -> buildKey(e.getWarehouseCode(), e.getLongCode(), e.getBatch()), e -> e, (e1, e2) -> e1));
            // 获取仓库映射关系
            List<LogicWarehouseRefVo> warehouseRefVos = logicInventoryDas.queryReWarehouseByCode(logicWarehouseCodes);
            // Maps each logical warehouse code to its physical warehouse, organization and type
            // details; a null result is treated as empty.
            Map<String, LogicWarehouseRefVo> refVoMap = Optional.ofNullable(warehouseRefVos).orElse(Lists.newArrayList())
                    .stream().collect(Collectors.toMap(LogicWarehouseRefVo::getWarehouseCode, e -> e, (e1, e2) -> e1));
            // wms期末库存
            List<WmsBalanceReportEo> wmsBalanceReportEos = wmsBalanceReportMapper.selectList(Wrappers.lambdaQuery(WmsBalanceReportEo.class)
                    .eq(BaseEo::getDr, 0)
                    .in(WmsBalanceReportEo::getLogicWarehouseCode, logicWarehouseCodes)
                    .in(WmsBalanceReportEo::getItemCode, longCodes)
                    .in(WmsBalanceReportEo::getBatch, batchs)
                    .eq(WmsBalanceReportEo::getStatisticsTime, DateUtil.getDateFormat(dayBegin, "yyyy-MM-dd")));
            // WMS rows are keyed by logical warehouse code, item code and batch so they line up
            // with inventory rows built from warehouse code, SKU code and batch.
            Map<String, WmsBalanceReportEo> wmsBalanceReportEoMap = wmsBalanceReportEos.stream().collect(Collectors.toMap(e -> buildKey(e.getLogicWarehouseCode(), e.getItemCode(), e.getBatch()), e -> e, (e1, e2) -> e1));
            // 获取拓展信息,码托数，装箱数等信息
            List<ItemExtendEo> itemExtendEos = itemExtendDas.queryBasicByLongCodes(longCodes);
            // Extension rows are keyed by item code, matched against the inventory SKU code;
            // duplicates keep the first.
            Map<String, ItemExtendEo> itemExtendEoMap = Optional.ofNullable(itemExtendEos).orElse(Lists.newArrayList())
                    .stream().collect(Collectors.toMap(ItemExtendEo::getItemCode, e -> e, (e1, e2) -> e1));
            List<Long> itemIds = itemExtendEos.stream().map(ItemExtendEo::getId).collect(Collectors.toList());
            // The tray query needs physical warehouse codes, so logical codes are first resolved
            // through the warehouse references.
            Set<String> phyWareCodes = warehouseRefVos.stream().map(LogicWarehouseRefVo::getPhysicsWarehouseCode).collect(Collectors.toSet());
            LambdaQueryWrapper<PcpPhysicalTrayEo> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(BaseEo::getDr, 0)
                    .in(PcpPhysicalTrayEo::getItemId, itemIds)
                    .in(PcpPhysicalTrayEo::getPhysicalWarehouseCode, phyWareCodes);
            // The tray query is skipped when either list is empty, leaving no PCP overrides for
            // this page.
            List<PcpPhysicalTrayEo> pcpPhysicalTrayEos = itemIds.isEmpty() || phyWareCodes.isEmpty() ? Lists.newArrayList() : pcpPhysicalTrayDas.getMapper().selectList(queryWrapper);
            // Tray rows are keyed physicalWarehouse:itemId, the same shape buildEo uses for its
            // lookup.
            Map<String, PcpPhysicalTrayEo> trayEoMap = pcpPhysicalTrayEos.stream().collect(Collectors.toMap(e -> buildKey(e.getPhysicalWarehouseCode(), e.getItemId() + ""), e -> e, (e1, e2) -> e1));
            List<LogicInventorySnapEo> inventorySnapEos = buildEo(dayBegin, page.getList(), refVoMap, snapEoMap, wmsBalanceReportEoMap, itemExtendEoMap, trayEoMap);
            // buildEo returns one row per inventory row and the page is non-empty here, so the
            // first element exists.
            log.info("[仓储库存快照]，构建数据：{}", JSON.toJSONString(inventorySnapEos.get(0)));
            // Day totals are computed before the insert so they are stored with the new rows.
            operationTotal(inventorySnapEos);
            logicInventorySnapDas.insertBatch(inventorySnapEos);
            pageNum++;
        }

        log.info("[仓储库存快照],同步结束耗时(毫秒)：{}", System.currentTimeMillis() - start);
    }

    @Override
    public void wmsBalanceUpdate(String startDate, String endDate) {
        log.info("更新库存对比报表：{}，{}", startDate, endDate);
        // A pool of 10 threads is created on each call, and one task is submitted to it.
        ExecutorService executorService = Executors.newFixedThreadPool(10);
        List<InventoryComparisonReportRespDto> dtoList = inventoryComparisonReportDas.queryUpdateWmsBalance(startDate, endDate);
        Map<String, InventoryComparisonReportRespDto> inventoryMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(dtoList)) {
            int size = dtoList.size();
            // Rows with the same warehouse:longCode:batch key are merged by adding wmsNum into the
            // first one, e.g. 5 and 7 become 12; the first DTO is changed in place, so it is also
            // changed in dtoList.
            inventoryMap = dtoList.stream()
                    .collect(Collectors.toMap(d -> buildKey(d.getWarehouseCode(), d.getLongCode(), d.getBatch()),
                            Function.identity(),
                            (k1, k2) -> {
                                // 相同key，wmsNum相加
                                k1.setWmsNum(k1.getWmsNum().add(k2.getWmsNum()));
                                return k1;
                            }));
            log.info(String.format("需要修改的库存对比报表数据有%s条", size));
            // The batch report update runs on the pool without being awaited, so it overlaps with
            // the snapshot update below; shutdown lets the pool thread end once the task finishes.
            executorService.execute(() -> inventoryComparisonReportDas.updateWmsBalanceBatch(dtoList));
            executorService.shutdown();
        }
        log.info("更新wms期末库存：{}，{}", startDate, endDate);
        // With no report rows to update, snapshots are left as they are.
        if (!inventoryMap.isEmpty()) {
            // 更新仓储快照WMS库存和差异
            updateSnapWmsBalanceSingle(startDate, endDate, inventoryMap);
        }
    }

    /**
     * Walks pages of 1000 snapshots in the date range and updates only those with an id whose
     * warehouse:longCode:batch key is in the merged report map.
     */
    private void updateSnapWmsBalanceSingle(String startDate, String endDate, Map<String, InventoryComparisonReportRespDto> inventoryMap) {
        log.info("计算更新仓储快照WMS库存和差异（单条更新）：{}，{}", startDate, endDate);
        int num = 1;
        int size = 1000;
        List<LogicInventorySnapEo> snapEoList = logicInventorySnapDas.queryPageByStatisticalTime(startDate,
                endDate, num, size);
        while (CollectionUtils.isNotEmpty(snapEoList) && snapEoList.size() > 0) {
            snapEoList.forEach(eo -> {
                String wmsKey = buildKey(eo.getWarehouseCode(), eo.getLongCode(), eo.getBatch());
                if (ObjectUtils.isNotEmpty(eo.getId()) && inventoryMap.containsKey(wmsKey)) {
                    InventoryComparisonReportRespDto inventoryComparisonReportRespDto = inventoryMap.get(wmsKey);
                    BigDecimal wmsBalance = inventoryComparisonReportRespDto.getWmsNum();
                    // Uses the merged wmsNum, so a key split across several report rows writes
                    // their sum.
                    updateWmsBalanceById(eo, wmsBalance);
                }
            });
            num += 1;
            snapEoList = logicInventorySnapDas.queryPageByStatisticalTime(startDate,
                    endDate, num, size);
        }
        log.info("计算更新仓储快照WMS库存和差异（单条更新）处理完毕");
    }

    /**
     * Writes only id, WMS balance, difference and update time; the difference is the stored
     * snapshot balance, null as zero, minus the new WMS balance, e.g. 120 and 100 give 20.
     */
    private void updateWmsBalanceById(LogicInventorySnapEo eo, BigDecimal wmsBalance) {
        LogicInventorySnapEo updateEo = new LogicInventorySnapEo();
        updateEo.setId(eo.getId());
        updateEo.setWmsBalance(wmsBalance);
        BigDecimal diffBalance = Optional.ofNullable(eo.getSnapBalance()).orElse(BigDecimal.ZERO).subtract(updateEo.getWmsBalance());
        updateEo.setDiffBalance(diffBalance);
        updateEo.setUpdateTime(new Date());
        logicInventorySnapDas.updateSelective(updateEo);
    }

    /**
     * Loads every WMS row for one yyyy-MM-dd day, keyed like buildEo's lookup; duplicate keys keep
     * the first row rather than summing as wmsBalanceUpdate does.
     */
    private Map<String, WmsBalanceReportEo> queryWmsBalanceMap(String statisticsDate) {
        List<WmsBalanceReportEo> wmsBalanceReportEos = wmsBalanceReportMapper.selectList(Wrappers.lambdaQuery(WmsBalanceReportEo.class)
                .eq(BaseEo::getDr, 0)
                .eq(WmsBalanceReportEo::getStatisticsTime, statisticsDate));
        return wmsBalanceReportEos.stream().collect(Collectors.toMap(e -> buildKey(e.getLogicWarehouseCode(), e.getItemCode(), e.getBatch()), e -> e, (e1, e2) -> e1));
    }


    @Override
    public void wmsBalanceSnapUpdate(String startDate, String endDate) {
        log.info("更新仓库快照WMS库存和差异：{}，{}", startDate, endDate);
        int num = 1;
        int size = 1000;
        List<LogicInventorySnapEo> snapEoList = logicInventorySnapDas.queryPageByStatisticalTime(startDate, endDate, num, size);
        // WMS quantities are loaded once per statistical day and cached. Each snapshot is matched
        // against the quantities of its own day.
        Map<String, Map<String, WmsBalanceReportEo>> wmsBalanceDayMap = new HashMap<>();
        while (CollectionUtils.isNotEmpty(snapEoList) && snapEoList.size() > 0) {
            snapEoList.forEach(eo -> {
                String wmsKey = buildKey(eo.getWarehouseCode(), eo.getLongCode(), eo.getBatch());
                Map<String, WmsBalanceReportEo> wmsBalanceReportEoMap = wmsBalanceDayMap.computeIfAbsent(
                        DateUtil.getDateFormat(eo.getStatisticalTime(), "yyyy-MM-dd"), this::queryWmsBalanceMap);
                if (ObjectUtils.isNotEmpty(eo.getId()) && wmsBalanceReportEoMap.containsKey(wmsKey)) {
                    WmsBalanceReportEo wmsBalanceReportEo = wmsBalanceReportEoMap.get(wmsKey);
                    // The WMS row's quantity becomes the snapshot's WMS balance.
                    BigDecimal wmsBalance = wmsBalanceReportEo.getQuantity();
                    updateWmsBalanceById(eo, wmsBalance);
                }
            });
            num += 1;
            snapEoList = logicInventorySnapDas.queryPageByStatisticalTime(startDate, endDate, num, size);
        }
    }

    @Override
    public void updateSnapTotalBalanceAndBoard(String startDate, String endDate) {
        log.info("计算更新仓储快照总库存及总板数：{}，{}", startDate, endDate);
        // Any exception is logged and swallowed, so callers never see a failure; if the bulk
        // update throws, the non-material pass is skipped.
        try {
            // 更新总库存
            logicInventorySnapDas.updateDayTotal(new LogicInventorySnapEo(), startDate, endDate);
            // 这里需要对不是物料做一下处理
            updateSnapTotalBalanceAndBoardSingleNotMaterial(startDate, endDate);
        } catch (Exception e) {
            log.error("计算更新仓储快照总库存及总板数异常：{}", e.getMessage());
            log.error(e.getMessage(), e);
        }
    }

    @Override
    public void updateSnapTotalBalanceAndBoardSingle(String startDate, String endDate) {
        log.info("计算更新仓储快照总库存及总板数（单条更新）：{}，{}", startDate, endDate);
        int num = 1;
        int size = 5000;
        List<LogicInventorySnapEo> snapEoList = logicInventorySnapDas.queryUpdateDayTotal(new LogicInventorySnapEo(), startDate, endDate, num, size);
        while (CollectionUtils.isNotEmpty(snapEoList) && snapEoList.size() > 0) {
            snapEoList.forEach(eo -> {
                if (ObjectUtils.isNotEmpty(eo.getId())) {
                    logicInventorySnapDas.updateSelective(eo);
                }
            });
            num += 1;
            snapEoList = logicInventorySnapDas.queryUpdateDayTotal(new LogicInventorySnapEo(), startDate, endDate, num, size);
        }
        // 更新非物料
        updateSnapTotalBalanceAndBoardSingleNotMaterial(startDate, endDate);
        log.info("计算更新仓储快照总库存及总板数（单条更新）处理完毕");
    }

    /**
     * 计算非物料总库存
     */
    private void updateSnapTotalBalanceAndBoardSingleNotMaterial(String startDate, String endDate) {
        log.info("计算更新仓储快照总库存及总板数物料品（单条更新）：{}，{}", startDate, endDate);
        // Pages of 5000 are fetched with an empty template, unlike the narrowed template in
        // updateDataSync, and each row with an id is written back until an empty page.
        int num = 1;
        int size = 5000;
        List<LogicInventorySnapEo> snapEoList = logicInventorySnapDas.queryUpdateDayTotalNotMaterial(new LogicInventorySnapEo(), startDate, endDate, num, size);
        while (CollectionUtils.isNotEmpty(snapEoList) && snapEoList.size() > 0) {
            snapEoList.forEach(eo -> {
                if (ObjectUtils.isNotEmpty(eo.getId())) {
                    logicInventorySnapDas.updateSelective(eo);
                }
            });
            num += 1;
            snapEoList = logicInventorySnapDas.queryUpdateDayTotalNotMaterial(new LogicInventorySnapEo(), startDate, endDate, num, size);
        }
    }





    /**
     * 构建数据
     *
     * @param date                  date
     * @param list                  list
     * @param refVoMap              refVoMap
     * @param snapEoMap             snapEoMap
     * @param wmsBalanceReportEoMap wmsBalanceReportEoMap
     * @param itemExtendEoMap       itemExtendEoMap
     * @param trayEoMap             trayEoMap
     * @return List<LogicInventorySnapEo>
     */
    private List<LogicInventorySnapEo> buildEo(Date date,
                                               List<LogicInventoryEo> list,
                                               Map<String, LogicWarehouseRefVo> refVoMap,
                                               Map<String, LogicInventorySnapEo> snapEoMap,
                                               Map<String, WmsBalanceReportEo> wmsBalanceReportEoMap,
                                               Map<String, ItemExtendEo> itemExtendEoMap,
                                               Map<String, PcpPhysicalTrayEo> trayEoMap
    ) {
        // Produces one snapshot per inventory row, in input order; the maps only fill in optional
        // fields, and a missing entry leaves that field unset.
        List<LogicInventorySnapEo> snapEos = Lists.newArrayList();
        // 拷贝属性
        for (LogicInventoryEo eo : list) {
            LogicInventorySnapEo snapEo = new LogicInventorySnapEo();
            // id, audit fields and dr are excluded so the insert gets a new id and its own audit
            // values instead of the inventory row's.
            BeanUtil.copyProperties(eo, snapEo, "id", "extension", "createPerson", "createTime", "updatePerson", "updateTime", "dr");
            snapEo.setLongCode(eo.getSkuCode());
            snapEo.setCargoName(eo.getSkuName());
            snapEo.setStatisticalTime(date);
            // Tenant and instance are fixed at -1 and the creator at system for every generated
            // row.
            snapEo.setTenantId(-1L);
            snapEo.setInstanceId(-1L);
            snapEo.setCreatePerson("system");
            // 补全信息
            LogicWarehouseRefVo refVo = refVoMap.get(eo.getWarehouseCode());
            // Without a warehouse reference the physical warehouse code stays null, so the tray
            // lookup below uses the key text null:itemId.
            if (refVo != null) {
                snapEo.setWarehouseId(refVo.getWarehouseId());
                snapEo.setOrganizationCode(refVo.getOrganizationCode());
                snapEo.setOrganizationName(refVo.getOrganizationName());
                snapEo.setPhysicsWarehouseCode(refVo.getPhysicsWarehouseCode());
                snapEo.setPhysicsWarehouseName(refVo.getPhysicsWarehouseName());
                snapEo.setWarehouseQuality(refVo.getWarehouseQuality());
                snapEo.setWarehouseType(refVo.getWarehouseType());
            }
            // 期初
            LogicInventorySnapEo oldSnapEo = snapEoMap.get(buildKey(eo.getWarehouseCode(), eo.getSkuCode(), eo.getBatch()));
            // With no previous-day snapshot the opening balance stays null.
            if (oldSnapEo != null) {
                snapEo.setDateStart(oldSnapEo.getBalance());
            }
            // wms期末
            WmsBalanceReportEo wmsBalanceReportEo = wmsBalanceReportEoMap.get(buildKey(eo.getWarehouseCode(), eo.getSkuCode(), eo.getBatch()));
            // With no WMS row the WMS balance stays null.
            if (wmsBalanceReportEo != null) {
                snapEo.setWmsBalance(wmsBalanceReportEo.getQuantity());
            }
            // 码托数与装箱数
            ItemExtendEo itemExtendEo = itemExtendEoMap.get(eo.getSkuCode());
            // 用于寻找pcp码托数
            String itemId = "";
            Long trayNum = null;
            Long bigBox = null;
            if (itemExtendEo != null) {
                // bigBox is stored as an int on the snapshot but kept as a Long for the board
                // calculation.
                snapEo.setBigBox(itemExtendEo.getBigBox() != null ? itemExtendEo.getBigBox().intValue() : null);
                itemId = itemExtendEo.getId().toString();
                trayNum = itemExtendEo.getZhTrayNum();
                bigBox = itemExtendEo.getBigBox();
            }
            // 总库存
            BigDecimal balance = Optional.ofNullable(eo.getBalance()).orElse(BigDecimal.ZERO);
            // 获取pcp中码托数
            PcpPhysicalTrayEo pcpPhysicalTrayEo = trayEoMap.get(buildKey(snapEo.getPhysicsWarehouseCode(), itemId));
            // A PCP tray count, when present and non-null, replaces the item extension's tray
            // count.
            trayNum = (pcpPhysicalTrayEo != null && pcpPhysicalTrayEo.getTrayNum() != null) ? pcpPhysicalTrayEo.getTrayNum() : trayNum;
            // 板数
            Integer boardNum = null;
            // The board count stays null when tray or box count is missing or zero; otherwise e.g.
            // balance 1000, tray 20, box 8 gives 50.00, then 6.25 rounded up to 7.
            if (!(trayNum == null || trayNum == 0 || bigBox == null || bigBox == 0)) {
                boardNum = balance.divide(new BigDecimal(trayNum), 2, RoundingMode.HALF_UP)
                        .divide(new BigDecimal(bigBox), 0, RoundingMode.UP).intValue();
            }
            snapEo.setTrayNum(trayNum);
            snapEo.setBoardNum(boardNum);
            // The snapshot balance is the raw inventory balance and may be null, while the board
            // count above used zero for null.
            snapEo.setSnapBalance(eo.getBalance());
            // The difference is snapshot minus WMS balance, both possibly null here.
            snapEo.setDiffBalance(BigDecimalUtils.subtract(snapEo.getSnapBalance(), snapEo.getWmsBalance()));
            snapEos.add(snapEo);
        }
        return snapEos;
    }

    /**
     * buildKey
     *
     * @param keys keys
     * @return String
     */
    private String buildKey(String... keys) {
        // Joins the parts with colons, e.g. W1, A01 and B2 give W1:A01:B2; a null part becomes the
        // text null.
        String key = "";
        if (null != keys && keys.length > 0) {
            for (String preKey : keys) {
                key += preKey + ":";
            }
        }
        // Drops the trailing colon; every caller here passes two or three parts, since with none
        // the key is empty and the end index would be -1.
        return key.substring(0, key.length() - 1);
    }

    private Long getValue(Long v) {
        // Null counters read as zero so the in, out and difference sums never hit a null.
        return Optional.ofNullable(v).orElse(0L);
    }

    /**
     * 计算当日总库存及总板数
     *
     * @param snapEoList snapEoList
     */
    private void operationTotal(List<LogicInventorySnapEo> snapEoList) {
        // Grouping covers only the list passed in, which in initDataExt is one page, so rows of
        // the same group on other pages are not added in.
        log.info("计算当日总库存及总板数");
        try {
            // Group key is statistical time, physical warehouse, long code and batch concatenated
            // without a separator, so rows from different logical warehouses of one physical
            // warehouse share a total.
            Map<String, List<LogicInventorySnapEo>> map = snapEoList.stream()
                    .collect(Collectors.groupingBy(eo -> eo.getStatisticalTime() + eo.getPhysicsWarehouseCode() + eo.getLongCode()
                            + eo.getBatch()));
            snapEoList.forEach(snapEo -> {
                String key = snapEo.getStatisticalTime() + snapEo.getPhysicsWarehouseCode() + snapEo.getLongCode()
                        + snapEo.getBatch();
                List<LogicInventorySnapEo> logicInventorySnapEos = map.get(key);
                if (CollectionUtils.isNotEmpty(logicInventorySnapEos)) {
                    // Only positive balances are summed; null, zero and negative balances are left
                    // out.
                    BigDecimal dayTotalBalance = logicInventorySnapEos.stream()
                            .map(LogicInventorySnapEo::getBalance)
                            .filter(balance -> BigDecimalUtils.gtZero(balance))
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    snapEo.setDayTotalBalance(dayTotalBalance);
                    BigDecimal dayTotalBoard = BigDecimal.ZERO;
                    // Board total is computed only with a positive total and positive tray and box
                    // counts; otherwise it is zero.
                    if (BigDecimalUtils.gtZero(dayTotalBalance)
                            && null != snapEo.getTrayNum() && snapEo.getTrayNum() > 0
                            && null != snapEo.getBigBox() && snapEo.getBigBox() > 0) {
                        BigDecimal trayNum = new BigDecimal(snapEo.getTrayNum());
                        BigDecimal bigBox = new BigDecimal(snapEo.getBigBox());
                        // The total is divided by tray times box count, e.g. 600 plus 400 over 20
                        // times 8 is 6.25, which intValue below truncates to 6.
                        dayTotalBoard = BigDecimalUtils.divide(dayTotalBalance, BigDecimalUtils.multiply(trayNum, bigBox));
                    }
                    snapEo.setDayTotalBoard(dayTotalBoard.intValue());
                }
            });
        } catch (Exception e) {
            // A failure is logged and swallowed, so the page is still inserted, with whatever
            // totals were set before the failure.
            log.error("计算当日总库存及总板数异常");
            log.error(e.getMessage(), e);
        }
    }
}
