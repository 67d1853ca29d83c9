/*
 * Builds, queries and maintains monthly storage-charge bills, one per warehouse and charge
 * organisation, from daily storage-charge detail rows and storage contracts. syncStorageChargeBill
 * drives generation: it loads the month's details, attaches each contract's price detail for that
 * month, sums pallet counts per warehouse, and builds bills in calculateAndSet. It then closes
 * tail differences per contract, logically deletes the month's existing bills and batch-inserts
 * the new ones. Other entry points page and round bills, compute a per-day print view on a shared
 * executor, upsert in batches, apportion other costs across bills, and set archive flags. The
 * sentinel from IsExceptionStorageBill marks values that cannot be computed and is checked before
 * any sum or rounding.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.constant.enums.ApportionOtherOperationEnum;
import com.brasanor.tcbj.api.dto.constant.enums.ApportionOtherVerifyEnum;
import com.brasanor.tcbj.api.dto.constant.enums.CalculateWayEnum;
import com.brasanor.tcbj.api.dto.constant.enums.IsExceptionStorageBill;
import com.brasanor.tcbj.api.dto.constant.enums.IsSatisfyContract;
import com.brasanor.tcbj.api.dto.request.ApportionOtherReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StatisticsBillReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.request.UpdateStorageDetailDto;
import com.brasanor.tcbj.api.dto.response.ApportionOtherCostRespDto;
import com.brasanor.tcbj.api.dto.response.FinStorageContractDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinStorageContractRespDto;
import com.brasanor.tcbj.api.dto.response.StatisticsBillRespDto;
import com.brasanor.tcbj.api.dto.response.StorageBillCountRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillPrintDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillRespDto;
import com.brasanor.tcbj.biz.service.IFinStorageContractService;
import com.brasanor.tcbj.biz.service.IStorageChargeBillService;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;
import com.brasanor.tcbj.dao.das.StorageChargeBillDas;
import com.brasanor.tcbj.dao.das.StorageChargeDetailDas;
import com.brasanor.tcbj.dao.eo.StorageChargeBillEo;
import com.brasanor.tcbj.dao.eo.StorageChargeDetailEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;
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

/**
 * Spring service backing IStorageChargeBillService; its transactional steps are reached through
 * the injected proxy of itself rather than by direct this-calls.
 */
@Service
public class StorageChargeBillServiceImpl implements IStorageChargeBillService {

    private static final Logger log = LoggerFactory.getLogger(StorageChargeBillServiceImpl.class);

    /**
     * Instance logger used by nearly every method; the static log above is used only by
     * updatePlaceStatus.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(StorageChargeBillServiceImpl.class);

    @Resource
    private StorageChargeBillDas storageChargeBillDas;

    @Resource
    private StorageChargeDetailDas storageChargeDetailDas;

    @Resource
    private IStorageChargeDetailService storageChargeDetailService;

    @Resource
    private IFinStorageContractService storageContractService;

    @Resource
    private IStorageChargeBillService storageChargeBillService;

    @Override
    public Long addStorageChargeBill(StorageChargeBillReqDto addReqDto) {
        StorageChargeBillEo storageChargeBillEo = new StorageChargeBillEo();
        DtoHelper.dto2Eo(addReqDto, storageChargeBillEo);
        storageChargeBillDas.insert(storageChargeBillEo);
        return storageChargeBillEo.getId();
    }

    @Override
    public void modifyStorageChargeBill(StorageChargeBillReqDto modifyReqDto) {
        StorageChargeBillEo storageChargeBillEo = new StorageChargeBillEo();
        DtoHelper.dto2Eo(modifyReqDto, storageChargeBillEo);
        storageChargeBillDas.updateSelective(storageChargeBillEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStorageChargeBill(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7", which deletes ids 3 and 7 one at a time. A
        // piece that Long.valueOf cannot parse throws, and rollbackFor then undoes the deletes
        // already made in this loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            storageChargeBillDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public StorageChargeBillRespDto queryById(Long id) {
        StorageChargeBillEo storageChargeBillEo = storageChargeBillDas.selectByPrimaryKey(id);
        StorageChargeBillRespDto storageChargeBillRespDto = new StorageChargeBillRespDto();
        DtoHelper.eo2Dto(storageChargeBillEo, storageChargeBillRespDto);
        return storageChargeBillRespDto;
    }

    @Override
    public PageInfo<StorageChargeBillRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object, or empty for no criteria. The page number and size given here
        // override any it contains.
        StorageChargeBillReqDto storageChargeBillReqDto = JSON.parseObject(filter, StorageChargeBillReqDto.class);
        // fastjson returns null for an empty filter, so a blank DTO is used and the query runs
        // with paging only.
        if (storageChargeBillReqDto == null) {
            storageChargeBillReqDto = new StorageChargeBillReqDto();
        }
        storageChargeBillReqDto.setPageNum(pageNum);
        storageChargeBillReqDto.setPageSize(pageSize);
        PageInfo<StorageChargeBillEo> eoPageInfo = storageChargeBillDas.queryByPage(storageChargeBillReqDto);
        PageInfo<StorageChargeBillRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is carried onto the DTO page while list and navigatepageNums are
        // excluded; the list is rebuilt below from converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<StorageChargeBillRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StorageChargeBillRespDto.class);
        if (CollectionUtils.isNotEmpty(dtoList)) {
            // compareTo ignores scale, so a cost equal to the exception sentinel is recognised
            // whatever its scale and is left unrounded, keeping the marker intact for the caller.
            // Other costs are rounded to two places half-up, e.g. 12.345 becomes 12.35 and 12.344
            // becomes 12.34.
            BigDecimal exceptionFlag = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
            // 处理异常数据，精度处理
            dtoList.forEach(item -> {
                if (item.getWarehouseCost() != null && item.getWarehouseCost().compareTo(exceptionFlag) != 0) {
                    item.setWarehouseCost(item.getWarehouseCost().setScale(2, BigDecimal.ROUND_HALF_UP));
                }
                if (item.getTotalWarehouseCost() != null && item.getTotalWarehouseCost().compareTo(exceptionFlag) != 0) {
                    item.setTotalWarehouseCost(item.getTotalWarehouseCost().setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            });
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public StorageBillCountRespDto queryByPageCount(StorageChargeBillReqDto storageChargeBillReqDto) {

        return storageChargeBillDas.queryByPageCount(storageChargeBillReqDto);
    }

    /**
     * Turns the print filter into a query entity. Bill month and satisfaction flag are set as
     * entity fields, and the remaining criteria go in as SqlFilters. Blank strings and empty
     * values add no criterion.
     */
    private StorageChargeBillEo buildPrintBillQueryEo(StorageChargeBillReqDto storageChargeBillReqDto) {
        StorageChargeBillEo storageChargeBillEo = new StorageChargeBillEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (StringUtils.isNotBlank(storageChargeBillReqDto.getBillTime())) {
            // The month string is parsed with the yyyy-MM pattern, so only year and month matter
            // and the day is the first of the month.
            storageChargeBillEo.setBillTime(DateUtil.parseDate(storageChargeBillReqDto.getBillTime(), "yyyy-MM"));
        }
        if (StringUtils.isNotBlank(storageChargeBillReqDto.getWarehouseCode())) {
            // Warehouse code is matched exactly, while the logical warehouse code, logical
            // warehouse name and charge org name below are wrapped in % on both sides and match as
            // substrings.
            sqlFilters.add(SqlFilter.eq("warehouse_code", storageChargeBillReqDto.getWarehouseCode()));
        }
        if (StringUtils.isNotBlank(storageChargeBillReqDto.getLogicWarehouseCode())) {
            sqlFilters.add(SqlFilter.like("logic_warehouse_code", "%" + storageChargeBillReqDto.getLogicWarehouseCode() + "%"));
        }
        if (StringUtils.isNotBlank(storageChargeBillReqDto.getLogicWarehouseName())) {
            sqlFilters.add(SqlFilter.like("logic_warehouse_name", "%" + storageChargeBillReqDto.getLogicWarehouseName() + "%"));
        }
        if (StringUtils.isNotBlank(storageChargeBillReqDto.getChargeOrgName())) {
            sqlFilters.add(SqlFilter.like("charge_org_name", "%" + storageChargeBillReqDto.getChargeOrgName() + "%"));
        }
        if (StringUtils.isNotBlank(storageChargeBillReqDto.getYear())) {
            // Year is applied as a substring LIKE on bill_time, matching any bill whose stored
            // time contains the given text.
            sqlFilters.add(SqlFilter.like("bill_time", "%" + storageChargeBillReqDto.getYear() + "%"));
        }
        if (ObjectUtils.isNotEmpty(storageChargeBillReqDto.getIsSatisfy())) {
            storageChargeBillEo.setIsSatisfy(storageChargeBillReqDto.getIsSatisfy());
        }
        if (ObjectUtils.isNotEmpty(storageChargeBillReqDto.getIsExcepion())) {
            // An unknown flag value makes keyOfEnum return null and fails the assert with code
            // 0001. The exception flag selects only bills whose contract_average_support equals
            // the sentinel, and any other valid flag excludes those bills with a not-equal filter.
            IsExceptionStorageBill isExceptionStorageBill = IsExceptionStorageBill.keyOfEnum(storageChargeBillReqDto.getIsExcepion());
            Assert.notNull(isExceptionStorageBill, "0001", "是否异常存在参数异常！！！");
            if (IsExceptionStorageBill.IS_EXCEPTION.equals(isExceptionStorageBill)) {
                storageChargeBillEo.setContractAverageSupport(new BigDecimal(isExceptionStorageBill.getVal()));
            } else {
                sqlFilters.add(SqlFilter.ne("contract_average_support", IsExceptionStorageBill.IS_EXCEPTION.getVal()));
            }
        }
        // Results come back sorted descending by bill time and then warehouse code.
        storageChargeBillEo.setOrderByDesc("bill_time,warehouse_code");
        storageChargeBillEo.setSqlFilters(sqlFilters);
        return storageChargeBillEo;
    }

    @Override
    public List<StorageChargeBillPrintDto> printBill(String filter) {
        try {
            StorageChargeBillReqDto storageChargeBillReqDto = JSON.parseObject(filter, StorageChargeBillReqDto.class);
            StorageChargeBillEo storageChargeBillEo = buildPrintBillQueryEo(storageChargeBillReqDto);
            List<StorageChargeBillEo> storageChargeBillList = storageChargeBillDas.select(storageChargeBillEo);
            // Bills are grouped by the string concatenation of bill time, warehouse code, logical
            // warehouse code and charge org id. Only the first bill of a group is used, because
            // the detail query below filters on exactly those four fields and returns the same
            // rows for any bill in the group.
            Map<String, List<StorageChargeBillEo>> collect = storageChargeBillList.stream()
                    .collect(Collectors.groupingBy(c -> c.getBillTime() + c.getWarehouseCode() + c.getLogicWarehouseCode()
                            + c.getChargeOrgId()));
            // 多个线程同时写入，需要线程安全的列表
            List<StorageChargeBillPrintDto> storageChargeBillPrintDtoList = Collections.synchronizedList(Lists.newArrayList());
            // One count per group. Each task counts down in finally, so await returns even when a
            // task throws. Such an exception is not passed back here: that group only contributes
            // the rows it added before failing.
            CountDownLatch countDownLatch = new CountDownLatch(collect.size());
            collect.forEach((k, v) -> {
                // groupingBy never creates an empty group, so get() always finds a bill.
                StorageChargeBillEo bill = v.stream().findFirst().get();
                StorageChargeHelper.storageExecutor.execute(() -> {
                    try {
                        List<StorageChargeDetailEo> storageChargeDetailEos = queryStorageChargeDetail(bill);
                        // Details are grouped by storage time, so each distinct storage date
                        // yields at most one print row.
                        Map<Date, List<StorageChargeDetailEo>> storageChargeDetailMap = storageChargeDetailEos.stream()
                                .collect(Collectors.groupingBy(StorageChargeDetailEo::getStorageTime));
                        storageChargeDetailMap.forEach((k1, v2) -> {
                            // 初步计算
                            StorageChargeBillPrintDto storageChargeBillPrintDto = calculateAndCreate(k1, v2);
                            // calculateAndCreate returns null when the warehouse has no contract
                            // or no detail for the month; such days are dropped from the print
                            // list.
                            if (ObjectUtils.isNotEmpty(storageChargeBillPrintDto)) {
                                storageChargeBillPrintDtoList.add(storageChargeBillPrintDto);
                            }
                        });
                    } finally {
                        countDownLatch.countDown();
                    }
                });
            });

            // Blocks until every group has counted down; only then is the synchronized list
            // complete.
            countDownLatch.await();
            return storageChargeBillPrintDtoList;
        } catch (InterruptedException e) {
            // On interrupt, the partial result is dropped and the interrupt is passed on to the caller.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Finds the contract for the day's warehouse by passing the detail's bill time as both ends of
     * the range, and takes the first contract returned. From its details it picks the first whose
     * contract time equals the first day of the bill month. A missing contract or month detail is
     * logged and yields null.
     */
    private StorageChargeBillPrintDto calculateAndCreate(Date c, List<StorageChargeDetailEo> chargeDetailEos) {
        StorageChargeDetailEo storageChargeDetailEo = chargeDetailEos.stream().findFirst().get();
        List<FinStorageContractRespDto> storageContractRespDtos = storageContractService.queryByWarehouse(
                storageChargeDetailEo.getBillTime(), storageChargeDetailEo.getBillTime(),
                Arrays.asList(storageChargeDetailEo.getWarehouseCode()), null);
        if (CollectionUtils.isEmpty(storageContractRespDtos)) {
            LOGGER.info("【{}】仓储合同不存在！！！", storageChargeDetailEo.getWarehouseCode());
            return null;
        }
        FinStorageContractRespDto storageContractRespDto = storageContractRespDtos.stream().findFirst().get();
        List<FinStorageContractDetailRespDto> contractDetailRespDtoList = storageContractRespDto.getDetailRespDtoList().stream().filter(
                contract -> contract.getContractTime().equals(DateUtil.getMonthBegin(storageChargeDetailEo.getBillTime())))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(contractDetailRespDtoList)) {
            LOGGER.info("【{}】仓储合同不存在指定月份明细！！！", storageChargeDetailEo.getWarehouseCode());
            return null;
        }
        FinStorageContractDetailRespDto finStorageContractDetailRespDto = contractDetailRespDtoList.stream().findFirst().get();
        // The contract's average-support value is converted to BigDecimal here and used as the cap
        // on the day's pallets.
        return createStorageChargeBillPrintDto(
                new BigDecimal(storageContractRespDto.getContractAverageSupport()),
                finStorageContractDetailRespDto.getUnitPrice(), chargeDetailEos);
    }

    /**
     * Sums only organisation pallet counts above zero and caps the sum at the contract average.
     * For example, counts 30, 25 and 0 with a contract average of 50 sum to 55 and are capped to
     * 50; at a unit price of 2.5 the warehouse cost is 125.0. The product is not rounded here.
     */
    private StorageChargeBillPrintDto createStorageChargeBillPrintDto(BigDecimal contractAverageSupport, BigDecimal unitPrice, List<StorageChargeDetailEo> chargeDetailEos) {
        StorageChargeDetailEo storageChargeDetailEo = chargeDetailEos.stream().findFirst().get();
        LOGGER.info("仓库:{} => 月份:{} => 合同日均最低板数:{}", storageChargeDetailEo.getWarehouseCode(),
                DateUtil.formatDate(DatePattern.DATE_PATTERN, storageChargeDetailEo.getBillTime()), contractAverageSupport);
        StorageChargeBillPrintDto storageChargeBillPrintDto = new StorageChargeBillPrintDto();
        BigDecimal reduce = chargeDetailEos.stream().filter(detail -> detail.getOrganizationSupport().compareTo(BigDecimal.ZERO) > 0)
                .map(detail -> detail.getOrganizationSupport()).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal support = reduce.compareTo(contractAverageSupport) >= 0 ? contractAverageSupport : reduce;
        storageChargeBillPrintDto.setSupport(support);
        storageChargeBillPrintDto.setWarehouseCost(support.multiply(unitPrice));
        storageChargeBillPrintDto.setStorageTime(storageChargeDetailEo.getStorageTime());
        storageChargeBillPrintDto.setUnitPrice(unitPrice);
        storageChargeBillPrintDto.setChargeOrgName(storageChargeDetailEo.getChargeOrgName());
        return storageChargeBillPrintDto;
    }

    /**
     * Loads the detail rows for one bill: same warehouse, logical warehouse and charge org, with
     * bill_time from the bill's time inclusive up to one month later exclusive. When the bill time
     * is the first of a month, this half-open range covers exactly that month.
     */
    private List<StorageChargeDetailEo> queryStorageChargeDetail(StorageChargeBillEo storageChargeBillEo) {
        StorageChargeDetailEo storageChargeDetailEo = new StorageChargeDetailEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.ge("bill_time", storageChargeBillEo.getBillTime()));
        sqlFilters.add(SqlFilter.lt("bill_time", cn.hutool.core.date.DateUtil.offsetMonth(storageChargeBillEo.getBillTime(), 1)));
        storageChargeDetailEo.setSqlFilters(sqlFilters);
        storageChargeDetailEo.setWarehouseCode(storageChargeBillEo.getWarehouseCode());
        storageChargeDetailEo.setLogicWarehouseCode(storageChargeBillEo.getLogicWarehouseCode());
        storageChargeDetailEo.setChargeOrgId(storageChargeBillEo.getChargeOrgId());
        return storageChargeDetailDas.select(storageChargeDetailEo);
    }

    @Override
    public void syncStorageChargeBill(Date billDate, List<String> warehouseCodeList) {
        LOGGER.info("仓储账单生成：{}，{}", billDate, warehouseCodeList);
        // billDate is used as the start of the month range, with the month end as the upper bound
        // of both the detail and contract queries.
        Date date = billDate;
        Date endDate = DateUtil.getMonthEnd(date);
        LOGGER.info("处理【{}】账单数据", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, date));
        List<StorageChargeDetailEo> storageChargeDetailEos = storageChargeDetailService.getStorageChargeDetailEoByBillTime(date,
                endDate, warehouseCodeList);
        // Contracts are fetched only for warehouses that have detail rows this month, not for
        // every code passed in.
        List<String> warehouseCodes = storageChargeDetailEos.stream().map(c -> c.getWarehouseCode())
                .distinct().collect(Collectors.toList());

        List<FinStorageContractRespDto> storageContractRespDtos = storageContractService.queryByWarehouseNotChargeMode(
                date, DateUtil.getMonthEnd(date), warehouseCodes, null);

        // Groups contracts by warehouse code and attaches to each contract its price detail for
        // date; calculateAndSet reads that detail as the unit price.
        Map<String, List<FinStorageContractRespDto>> contractMap = calculateContractUnitPrice(date, storageContractRespDtos);
        LOGGER.info("仓储合同信息：{}", JSON.toJSONString(contractMap));
        // The group key is warehouse code and charge org id joined with no separator.
        // calculateAndSet builds one bill per contract for each group.
        Map<String, List<StorageChargeDetailEo>> mapGroupByChargeOrgId = storageChargeDetailEos.stream()
                .collect(Collectors.groupingBy(storageChargeDetailEo -> storageChargeDetailEo.getWarehouseCode()
                        + storageChargeDetailEo.getChargeOrgId()));
        //按仓库汇总当月板数
        Map<String, BigDecimal> warehouseMonthSupportMap = calculateMonthWarehouseSupport(storageChargeDetailEos);
        // All bills are built in memory before anything is deleted, so a failure while calculating
        // leaves the stored bills untouched. An empty map is passed for existing bills, so
        // calculateOtherCost finds nothing and no other cost carries into bills built on this
        // path.
        List<StorageChargeBillEo> storageChargeBillEos = calculateAndSet(date, contractMap, mapGroupByChargeOrgId, warehouseMonthSupportMap, Maps.newHashMap());
        // 将账单表历史数据数据删除
        storageChargeBillService.logicDeleteStorageBill(date, warehouseCodeList);
        //将账单数据插入账单表
        if (CollectionUtils.isNotEmpty(storageChargeBillEos)) {
            // Skipped when no bills were built, because insertStorageChargeBillBatch asserts that
            // at least one row was inserted.
            storageChargeBillService.insertStorageChargeBillBatch(storageChargeBillEos);
        }

    }

    /**
     * Logically deletes bills whose bill_time lies from billDate to the month end, both inclusive.
     * The warehouse filter is added only for a non-empty list, so an empty list deletes the whole
     * month.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logicDeleteStorageBill(Date billDate, List<String> warehouseCodeList) {
        // Any exception is rethrown, so it rolls back this transaction and reaches the caller.
        // syncStorageChargeBill then stops before the insert.
        try {
            LOGGER.info("删除原始仓储账单：{},{}", billDate, warehouseCodeList);
            StorageChargeBillEo storageChargeBillEo = new StorageChargeBillEo();
            Date endDate = DateUtil.getMonthEnd(billDate);
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(warehouseCodeList)) {
                sqlFilters.add(SqlFilter.in("warehouse_code", warehouseCodeList));
            }
            sqlFilters.add(SqlFilter.ge("bill_time", billDate));
            sqlFilters.add(SqlFilter.le("bill_time", endDate));
            storageChargeBillEo.setSqlFilters(sqlFilters);
            storageChargeBillDas.logicDelete(storageChargeBillEo);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Matches bills by exact bill time set on the query entity; the IllegalStateException wraps
     * any failure.
     */
    @Override
    public List<StorageChargeBillEo> queryStorageChargeBillByBillDate(Date billDate) {
        try {
            StorageChargeBillEo storageChargeBillEo = new StorageChargeBillEo();
            storageChargeBillEo.setBillTime(billDate);
            return storageChargeBillDas.select(storageChargeBillEo);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 批量保存：已存在则更新，否则插入
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSave(List<StorageChargeBillReqDto> salveList) {
        //salveList为空，则直接返回
        if (CollectionUtil.isEmpty(salveList)) {
            return;
        }
        List<StorageChargeBillEo> eos = Lists.newArrayList();
        List<StorageChargeBillEo> insertList = Lists.newArrayList();
        List<StorageChargeBillEo> updateList = Lists.newArrayList();

        salveList.forEach(i -> {
            StorageChargeBillEo eo = new StorageChargeBillEo();
            DtoHelper.dto2Eo(i, eo);
            // Bill time here must be a full yyyy-MM-dd date, unlike the yyyy-MM month strings used
            // by the print and apportion paths.
            eo.setBillTime(DateUtil.parseDate(i.getBillTime(), "yyyy-MM-dd"));
            if (StringUtils.isNotBlank(i.getChargeOrgId())) {
                // The charge org id arrives as a string; a non-numeric value throws and rolls the
                // whole batch back.
                eo.setChargeOrgId(Long.valueOf(i.getChargeOrgId()));
            }
            eos.add(eo);
        });
        //区分出应该插入的数据和应该更新的数据
        eos.forEach(i -> {
            StorageChargeBillEo eo = storageChargeBillDas.queryByCondition(i);
            if (eo == null) {
                insertList.add(i);
            } else {
                // The stored id is copied onto the input entity so that update targets the
                // existing row.
                i.setId(eo.getId());
                updateList.add(i);
            }
        });
        //批量插入数据
        if (CollectionUtil.isNotEmpty(insertList)) {
            storageChargeBillDas.insertBatch(insertList);
        }
        //批量更新数据
        if (CollectionUtil.isNotEmpty(updateList)) {
            // Updates are issued one row at a time; only inserts are batched.
            updateList.forEach(i -> {
                storageChargeBillDas.update(i);
            });
        }
    }

    @Override
    public List<StatisticsBillRespDto> statisticsBillSum(StatisticsBillReqDto statisticsBillReqDto) {
        return storageChargeBillDas.statisticsBillSum(statisticsBillReqDto);
    }

    @Override
    public StorageChargeBillRespDto queryBillDto(StorageChargeBillReqDto storageChargeBillReqDto) {
        // Looks up one bill by the request fields, with charge org id converted to Long and bill
        // time parsed as yyyy-MM-dd. Returns null rather than an empty DTO when nothing matches.
        StorageChargeBillEo eo = new StorageChargeBillEo();
        DtoHelper.dto2Eo(storageChargeBillReqDto, eo);
        if (ObjectUtils.isNotEmpty(storageChargeBillReqDto.getChargeOrgId())) {
            eo.setChargeOrgId(Long.valueOf(storageChargeBillReqDto.getChargeOrgId()));
        }
        eo.setBillTime(DateUtil.parseDate(storageChargeBillReqDto.getBillTime(), "yyyy-MM-dd"));
        StorageChargeBillRespDto respDto = new StorageChargeBillRespDto();
        StorageChargeBillEo dto = storageChargeBillDas.queryByCondition(eo);
        if (ObjectUtils.isNotEmpty(dto)) {
            DtoHelper.eo2Dto(dto, respDto);
            return respDto;
        }
        return null;
    }

    @Override
    public void correctionStorageChargeBill(Date date) {
        LOGGER.info("修正仓储账单数据：{}", JSON.toJSONString(date));
        //修正上一个月的账单数据
        Date billDate = DateUtil.addMonths(date, -1);
        LOGGER.info("修正合同每月日均板数，用最大值计算差额");
        // Average-support correction runs first and the warehouse-cost correction second, each as
        // a separate DAS call.
        storageChargeBillDas.correctionContractAverageSupport(billDate);
        LOGGER.info("修正仓储费用");
        storageChargeBillDas.correctionWarehouseCost(billDate);
    }

    /**
     * Sets the archive flag only on requested bills whose flag is still null or 0; ids with no
     * stored row are dropped by selectBatchIds. Returns the updated row count, or null when every
     * found bill already carries a nonzero flag or no id was found.
     */
    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // 校验参数
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "仓储账单报表记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");

        StorageChargeBillEo updateEo = new StorageChargeBillEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());

        List<StorageChargeBillEo> eos = storageChargeBillDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<StorageChargeBillEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            // The update is restricted by an id IN clause built from the filtered ids, so bills
            // that are already archived keep their flag.
            return storageChargeBillDas.getMapper().update(updateEo, queryWrapper);
        }
        log.info("当前归档日期内的数据已全部归档");
        return null;
    }

    /**
     * 批量插入仓储账单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void insertStorageChargeBillBatch(List<StorageChargeBillEo> storageChargeBillEos) {
        int result = storageChargeBillDas.insertBatch(storageChargeBillEos);
        Assert.isTrue(result > 0, "0001", "批量插入仓储账单失败");
    }

    @Override
    public List<StorageChargeBillRespDto> apportionOtherList(ApportionOtherReqDto apportionOtherReqDto) {
        List<StorageChargeBillEo> storageChargeBillList = verifyApportionOtherList(apportionOtherReqDto);
        List<StorageChargeBillEo> storageChargeBillEoList = calculateApportionOther(apportionOtherReqDto, storageChargeBillList,
                ApportionOtherOperationEnum.APPORTION_DATA);
        List<StorageChargeBillRespDto> storageChargeBillRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(storageChargeBillEoList, storageChargeBillRespDtoList, StorageChargeBillRespDto.class);
        return storageChargeBillRespDtoList;
    }

    @Override
    public ApportionOtherCostRespDto apportionOther(ApportionOtherReqDto apportionOtherReqDto) {
        List<StorageChargeBillEo> storageChargeBillList = verifyApportionOtherList(apportionOtherReqDto);
        if (ApportionOtherOperationEnum.VERIFY.equals(ApportionOtherOperationEnum.keyOfEnum(apportionOtherReqDto.getOperation()))) {
            BigDecimal reduce = storageChargeBillList.stream().map(StorageChargeBillEo::getOtherCost).reduce(BigDecimal.ZERO, BigDecimal::add);
            ApportionOtherCostRespDto apportionOtherCostRespDto = new ApportionOtherCostRespDto();
            if (reduce.compareTo(BigDecimal.ZERO) != 0) {
                apportionOtherCostRespDto.setVerifyStatus(ApportionOtherVerifyEnum.ERROR.getKey());
                apportionOtherCostRespDto.setBillTime(DateUtil.parseDate(apportionOtherReqDto.getBillDate(), "yyyy-MM"));
                apportionOtherCostRespDto.setTotalOtherCost(reduce);
            }
            return apportionOtherCostRespDto;
        }
        //计算数据
        List<StorageChargeBillEo> storageChargeBillEoList = calculateApportionOther(apportionOtherReqDto, storageChargeBillList,
                ApportionOtherOperationEnum.COMMIT);
        storageChargeBillService.updateBatch(storageChargeBillEoList);
        return null;
    }

    /**
     * Checks the request and loads the target bills: month parsed as yyyy-MM, the warehouse code
     * and bill type 1. The enum lookups run before the asserts, and an unknown calculation way or
     * operation fails with code 0001. Fails the same way when the warehouse has no such bills.
     */
    private List<StorageChargeBillEo> verifyApportionOtherList(ApportionOtherReqDto apportionOtherReqDto) {
        LOGGER.info("仓储账单分摊 param :{}", JSON.toJSONString(apportionOtherReqDto));
        CalculateWayEnum calculateWayEnum = CalculateWayEnum.keyOfEnum(apportionOtherReqDto.getCalculateWay());
        ApportionOtherOperationEnum apportionOtherOperationEnum = ApportionOtherOperationEnum.keyOfEnum(apportionOtherReqDto.getOperation());
        Assert.notNull(apportionOtherReqDto.getBillDate(), "0001", "分摊账单日期不能为空!!!");
        Assert.notNull(apportionOtherReqDto.getWarehouseCode(), "0001", "物理仓不能为空!!!");
        Assert.notNull(calculateWayEnum, "0001", "不存在当前提交操作方式!!!");
        Assert.notNull(apportionOtherReqDto.getOtherAmount(), "0001", "其他费用总额不能为空!!!");
        Assert.notNull(apportionOtherOperationEnum, "0001", "当前提交操作方式不合法!!!");
        StorageChargeBillEo storageChargeBillEo = new StorageChargeBillEo();
        storageChargeBillEo.setBillTime(DateUtil.parseDate(apportionOtherReqDto.getBillDate(), "yyyy-MM"));
        storageChargeBillEo.setWarehouseCode(apportionOtherReqDto.getWarehouseCode());
        // 查询物理仓下所有库存组织账单
        storageChargeBillEo.setBillType(1);
        List<StorageChargeBillEo> storageChargeBillList = storageChargeBillDas.select(storageChargeBillEo);
        Assert.isTrue(CollectionUtils.isNotEmpty(storageChargeBillList), "0001", "当前物理仓下的库存组织账单不存在");
        return storageChargeBillList;
    }

    /**
     * 根据出库存组织账单分摊其他费用【只更新数据，不入库】
     */
    private List<StorageChargeBillEo> calculateApportionOther(ApportionOtherReqDto apportionOtherReqDto,
                                                              List<StorageChargeBillEo> storageChargeBillList,
                                                              ApportionOtherOperationEnum apportionOtherOperationEnum) {
        // 根据计算方式判断是否存在出库数据异常
        CalculateWayEnum calculateWayEnum = CalculateWayEnum.keyOfEnum(apportionOtherReqDto.getCalculateWay());
        BigDecimal total = BigDecimal.ZERO;
        if (calculateWayEnum.equals(CalculateWayEnum.VOLUME)) {
            BigDecimal isException = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
            long count = storageChargeBillList.stream().filter(c -> c.getOutDeliveryVolume().compareTo(isException) == 0).count();
            Assert.isTrue(count == 0, "0001", "出库体积异常无法进行分摊！！！");
            total = storageChargeBillList.stream().map(c -> c.getOutDeliveryVolume()).reduce(BigDecimal.ZERO, BigDecimal::add);
        } else {
            long count = storageChargeBillList.stream().filter(c -> c.getOutDeliverySupport().equals(IsExceptionStorageBill.IS_EXCEPTION.getVal())).count();
            Assert.isTrue(count == 0, "0001", "出库板数异常无法进行分摊！！！");
            total = new BigDecimal(storageChargeBillList.stream().mapToInt(c -> c.getOutDeliverySupport()).sum());
        }
        Assert.isTrue(total.compareTo(BigDecimal.ZERO) > 0, "0001",
                StringUtils.defaultString(apportionOtherReqDto.getWarehouseName(), "") + "出库体积/板材为0");

        // 比例累计数
        Integer sumPercentage = 0;
        // Each bill except the last gets its share as measure divided by total, rounded to two
        // places half-up, and a whole percentage equal to that share times 100. The last bill
        // takes 100 minus the accumulated percentage, so the percentages always add to 100. For
        // example, volumes 1, 1 and 1 with 100 to apportion give 33 and 33, so the first two bills
        // get 33.00 each; the last gets 34 percent, so 34.00, and the total is 100.00.
        for (StorageChargeBillEo storageChargeBill : storageChargeBillList) {
            int percentage = 0;
            BigDecimal otherAmount = BigDecimal.ZERO;
            BigDecimal property = calculateWayEnum.equals(CalculateWayEnum.VOLUME) ? storageChargeBill.getOutDeliveryVolume() :
                    new BigDecimal(storageChargeBill.getOutDeliverySupport());
            // 判断是否为最后一条
            if (storageChargeBillList.indexOf(storageChargeBill) != storageChargeBillList.size() - 1) {
                BigDecimal percentageProperty = property.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : property.divide(total, 2, BigDecimal.ROUND_HALF_UP);
                percentage = percentageProperty.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).intValue();
                sumPercentage += percentage;
                otherAmount = apportionOtherReqDto.getOtherAmount().multiply(percentageProperty).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                percentage = 100 - sumPercentage;
                otherAmount = apportionOtherReqDto.getOtherAmount().multiply(new BigDecimal(percentage))
                        .divide(BigDecimal.TEN.multiply(BigDecimal.TEN)).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            storageChargeBill.setOutDeliveryProperty(property);
            storageChargeBill.setOutPercentageProperty(BigDecimal.valueOf(percentage));
            storageChargeBill.setOtherCost(otherAmount);
            // Other cost is added on top of the total already held by the entity, so the input
            // must be freshly loaded bills, as verifyApportionOtherList supplies.
            storageChargeBill.setTotalWarehouseCost(otherAmount.add(storageChargeBill.getTotalWarehouseCost()));
        }
        return storageChargeBillList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBatch(List<StorageChargeBillEo> storageChargeBillList) {
        // Each bill is updated separately and must affect a row; the first zero result throws with
        // code 0001 and rolls back the earlier updates.
        storageChargeBillList.forEach(c -> {
            int result = storageChargeBillDas.update(c);
            Assert.isTrue(result > 0, "0001", "批量更新失败");
        });
    }

    @Override
    public void updateStorageBill(UpdateStorageDetailDto updateStorageDetailDto) {
        LOGGER.info("【触发账单变更】params : {}", JSON.toJSONString(updateStorageDetailDto));
        //账单日期不能为空
        Assert.notNull(updateStorageDetailDto.getBillTime(), "0001", "更新账单日期不能为空！！！");
        //更新账单时候判断物理仓
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(updateStorageDetailDto.getWarehouseCodeList()), "更新账单物理仓不能为空！！！");
        // 解析账单月份
        Date billTime = DateUtil.parseDate(updateStorageDetailDto.getBillTime(), "yyyy-MM");
        // 重新生成账单
        syncStorageChargeBill(billTime, updateStorageDetailDto.getWarehouseCodeList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStorageChargeBillByIds(List<Long> billIds) {
        // Logical deletes one id at a time inside one transaction, so a failure undoes the earlier
        // deletes.
        billIds.forEach(c -> storageChargeBillDas.logicDeleteById(c));
    }

    private Date calculateUpdateBillEndTime(Date date, FinStorageContractRespDto c) {
        Date queryTime;
        //取当月1号
        Date monthBegin = DateUtil.getMonthBegin(date);
        //取当前合同结束时间的1号
        Date validEndTime = DateUtil.getMonthBegin(c.getValidEndTime());
        Assert.isTrue(c.getValidStartTime().compareTo(monthBegin) < 0, "0001", "当前合同有效日期大于当前时间");
        if (validEndTime.compareTo(monthBegin) >= 0) {
            queryTime = monthBegin;
        } else {
            queryTime = DateUtil.addMonths(validEndTime , 1);
        }
        return queryTime;
    }

    private List<StorageChargeBillEo> queryStorageChargeBillBywarehouseCode(List<String> warehouseCode, Date BillDate) {
        StorageChargeBillEo storageChargeBillEo = new StorageChargeBillEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("warehouse_code", warehouseCode));
        storageChargeBillEo.setSqlFilters(sqlFilters);
        storageChargeBillEo.setBillTime(BillDate);
        return storageChargeBillDas.select(storageChargeBillEo);
    }

    /**
     * Produces the unsaved bill entities for one month from details grouped by warehouse plus
     * charge org. A group with contracts whose first contract has charge mode 1 gets one bill per
     * contract. A group with contracts of another charge mode gets no bill. A group with no
     * contracts gets one default bill filled with the sentinel. The storageChargeBillMap supplies
     * earlier other costs by the same warehouse-plus-org key.
     */
    private List<StorageChargeBillEo> calculateAndSet(Date billDate,
                                                      Map<String, List<FinStorageContractRespDto>> contractMap,
                                                      Map<String, List<StorageChargeDetailEo>> mapGroupByChargeOrgId,
                                                      Map<String, BigDecimal> warehouseMonthSupportMap,
                                                      Map<String, List<StorageChargeBillEo>> storageChargeBillMap) {
        LOGGER.info("处理数据calculateAndSet");
        // The helper's contract-average-support state is cleared here and again before returning,
        // so no values carry across calls.
        StorageChargeHelper.clearContractAverageSupport();
        List<StorageChargeBillEo> resultList = Lists.newArrayList();
        // 合同 id 索引，供账单生成后补尾差使用
        Map<Long, FinStorageContractRespDto> contractByIdMap = contractMap.values().stream()
                .filter(CollectionUtils::isNotEmpty)
                .flatMap(Collection::stream)
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(FinStorageContractRespDto::getId, Function.identity(), (left, right) -> right));
        // 按仓库 + 库存组织处理
        mapGroupByChargeOrgId.forEach((k, v) -> {
            // groupingBy never yields an empty group. The first detail supplies the warehouse,
            // charge org and logical warehouse fields for every bill of the group.
            StorageChargeDetailEo storageChargeDetailEo = v.stream().findFirst().get();
            List<FinStorageContractRespDto> storageContractRespDtos = contractMap.getOrDefault(storageChargeDetailEo.getWarehouseCode(), null);
            // 出入库板数，有一个是异常数据则整体标记为异常
            long count = v.stream().filter(detail -> detail.getOrganizationSupport().
                    compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0).count();
            BigDecimal monthSupport = count > 0 ? new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())
                    : v.stream().map(detail -> detail.getOrganizationSupport()).reduce(BigDecimal.ZERO, BigDecimal::add);
            // 仓库当月总板数
            BigDecimal warehouseSupportAll = warehouseMonthSupportMap.get(storageChargeDetailEo.getWarehouseCode());
            if (CollectionUtils.isNotEmpty(storageContractRespDtos)) {
                LOGGER.info("获取对应的合并信息：{}", JSON.toJSONString(storageContractRespDtos));
                if (storageContractRespDtos.get(0).getChargeMode().equals(1)) {
                    // The last contract in the warehouse's list is used for the satisfaction check
                    // of every bill in the group, while price, costs and the contract id come from
                    // the contract being processed.
                    FinStorageContractRespDto storageContractRespDto = storageContractRespDtos.stream().skip(storageContractRespDtos.size() - 1).findFirst().get();
                    storageContractRespDtos.forEach(c -> {
                        // 只取合同有效期内的明细
                        List<StorageChargeDetailEo> calculateDetails = v.stream().filter(detail -> {
                            //日期为空的数据跳过
                            if (detail.getBillTime() == null 
                                || c.getValidStartTime() == null 
                                || c.getValidEndTime() == null) {
                                LOGGER.warn("仓储账单日期匹配跳过异常数据，contractId:{}, detailId:{}, validStartTime:{}, validEndTime:{}, billTime:{}",
                                    c.getId(), detail.getId(), c.getValidStartTime(), c.getValidEndTime(), detail.getBillTime());
                                return false;
                            }
                            return c.getValidStartTime().compareTo(detail.getBillTime()) <= 0
                                && c.getValidEndTime().compareTo(detail.getBillTime()) >= 0;
                        }).collect(Collectors.toList());
                        StorageChargeBillEo storageChargeBillEo = basicStorageChargeBill(billDate, monthSupport, storageChargeDetailEo, calculateDetails,
                                defaultInfo -> {
                                    defaultInfo.setContractId(c.getId());
                                    // 判断是否满足合同日均板数
                                    IsSatisfyContract isSatisfyContract = verifyIsSatisfy(warehouseSupportAll, storageContractRespDto, defaultInfo);
                                    defaultInfo.setIsSatisfy(isSatisfyContract.getKey());
                                    // The unit price comes from the month detail attached in
                                    // calculateContractUnitPrice. With no detail attached it is
                                    // the sentinel, which later makes the tail-difference pass
                                    // skip these bills.
                                    BigDecimal unitPrice = ObjectUtils.isNotEmpty(c) && ObjectUtils.isNotEmpty(c.getFinStorageContractDetailRespDto())
                                            ? c.getFinStorageContractDetailRespDto().getUnitPrice()
                                            : new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
                                    defaultInfo.setUnitPrice(unitPrice);
                                    // 计算仓储费用
                                    BigDecimal storageAmount = isSatisfyContract.equals(IsSatisfyContract.IS_SATISFY) ? StorageChargeHelper.calculateIsSatisfyCost(defaultInfo.getAllMonthSupport(), unitPrice)
                                            : StorageChargeHelper.calculateStorageCost(c, warehouseSupportAll, unitPrice, defaultInfo.getAllMonthSupport(), defaultInfo.getDaysNum());
                                    BigDecimal exceptionFlag = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
                                    // Same rule as the paging query: round to two places half-up
                                    // unless the value is the sentinel.
                                    if (storageAmount != null && storageAmount.compareTo(exceptionFlag) != 0) {
                                        storageAmount = storageAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    }
                                    defaultInfo.setWarehouseCost(storageAmount);
                                    // 设置其他费用
                                    String key = storageChargeDetailEo.getWarehouseCode() + storageChargeDetailEo.getChargeOrgId();
                                    // Only the last contract of the warehouse receives the earlier
                                    // other cost, so that cost is not repeated on the bills for
                                    // earlier contracts.
                                    calculateOtherCost(storageChargeBillMap.getOrDefault(key, null), defaultInfo, storageContractRespDtos.indexOf(c),
                                            storageContractRespDtos.size());
                                    // 仓储费用+其他费用
                                    BigDecimal totalWarehouseCost = ObjectUtils.isNotEmpty(defaultInfo.getOtherCost())
                                            ? storageAmount.add(defaultInfo.getOtherCost()) : storageAmount;
                                    if (totalWarehouseCost != null && totalWarehouseCost.compareTo(exceptionFlag) != 0) {
                                        totalWarehouseCost = totalWarehouseCost.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    }
                                    defaultInfo.setTotalWarehouseCost(totalWarehouseCost);
                                    LOGGER.info("合同每月日均板数计算：{}", JSON.toJSONString(defaultInfo));
                                    // 合同需要日均板数
                                    BigDecimal contractAverageSupport = StorageChargeHelper.calculateContractAverageSupport(defaultInfo.getAllMonthSupport(),
                                            warehouseSupportAll, storageChargeDetailEo.getWarehouseCode(), storageChargeDetailEo.getLogicWarehouseCode(), c);
                                    if (Objects.equals(defaultInfo.getIsSatisfy(), IsSatisfyContract.NOT_SATISFY.getKey())){
                                        defaultInfo.setContractAverageSupport(contractAverageSupport);
                                    }

                                    // Exception reasons are stored as a JSON array; status is 1
                                    // when at least one reason exists and 0 otherwise.
                                    HashSet<String> exceptionInfoSet = StorageChargeHelper.verifyStorageBillException(defaultInfo.getOutDeliverySupport(),
                                            defaultInfo.getAllMonthSupport(), unitPrice, defaultInfo.getOutDeliveryVolume(), warehouseSupportAll);
                                    defaultInfo.setExceptionInfo(JSON.toJSONString(exceptionInfoSet));
                                    if (CollectionUtils.isNotEmpty(exceptionInfoSet)) {
                                        defaultInfo.setStatus(1);
                                    } else {
                                        defaultInfo.setStatus(0);
                                    }
                                    return defaultInfo;
                                });
                        storageChargeBillEo.setBillType(1);
                        resultList.add(storageChargeBillEo);
                    });
                }
            } else {
                // Without contracts the bill gets no contract id, so the tail-difference pass
                // never adjusts it.
                StorageChargeBillEo storageChargeBillEo = constructorDefault(billDate, v, storageChargeDetailEo, monthSupport, warehouseSupportAll);
                storageChargeBillEo.setBillType(1);
                resultList.add(storageChargeBillEo);
            }
        });
        // 按 warehouse + contract 把尾差贴齐到合同目标金额
        closePackageStorageCostTailDifference(resultList, contractByIdMap);
        StorageChargeHelper.clearContractAverageSupport();
        return resultList;
    }

    /**
     * 账单生成后的尾差补齐。
     * <p>
     * 把同仓、同合同下不满足合同的账单合计补齐到
     * contractAverageSupport * daysNum * unitPrice。
     */
    private void closePackageStorageCostTailDifference(List<StorageChargeBillEo> resultList,
                                                       Map<Long, FinStorageContractRespDto> contractByIdMap) {
        // Only unsatisfied bill-type-1 bills with a contract id take part, grouped by warehouse
        // and contract id in list order. A group is skipped when its contract or contract average
        // support is missing, when every unit price is null or the sentinel, or when no bill has a
        // day count. Otherwise the target is average × days × price rounded to two places: average
        // 40 over 30 days at 1.5 gives 1800.00, and the helper adjusts the group to that total.
        BigDecimal exceptionFlag = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
        resultList.stream()
                .filter(Objects::nonNull)
                .filter(bill -> Objects.equals(bill.getBillType(), 1))
                .filter(bill -> Objects.equals(bill.getIsSatisfy(), IsSatisfyContract.NOT_SATISFY.getKey()))
                .filter(bill -> bill.getContractId() != null)
                .collect(Collectors.groupingBy(bill -> bill.getWarehouseCode() + "_" + bill.getContractId(),
                        LinkedHashMap::new, Collectors.toList()))
                .forEach((groupKey, bills) -> {
                    FinStorageContractRespDto contract = contractByIdMap.get(bills.get(0).getContractId());
                    if (contract == null || contract.getContractAverageSupport() == null) {
                        return;
                    }
                    // 用第一笔非异常单据的单价作为合同统一单价
                    BigDecimal unitPrice = bills.stream()
                            .map(StorageChargeBillEo::getUnitPrice)
                            .filter(Objects::nonNull)
                            .filter(price -> price.compareTo(exceptionFlag) != 0)
                            .findFirst()
                            .orElse(null);
                    if (unitPrice == null) {
                        return;
                    }
                    // All bills of one run share a day count because basicStorageChargeBill
                    // derives it from the same bill date, so the first non-null value stands for
                    // the group.
                    Integer daysNum = bills.stream()
                            .map(StorageChargeBillEo::getDaysNum)
                            .filter(Objects::nonNull)
                            .findFirst()
                            .orElse(null);
                    if (daysNum == null) {
                        return;
                    }
                    // 目标金额 = 合同日均板数 × 天数 × 单价
                    BigDecimal targetTotalCost = new BigDecimal(contract.getContractAverageSupport())
                            .multiply(new BigDecimal(daysNum)).multiply(unitPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                    StorageChargeHelper.closePackageStorageCostTailDifference(bills, targetTotalCost);
                });
    }

    /**
     * Default bill for a group whose warehouse has no contract. It is marked not satisfied and
     * unit price, contract average, warehouse cost and total cost all carry the sentinel.
     * Exception reasons are still computed with the sentinel price. Status is left unset on this
     * path.
     */
    private StorageChargeBillEo constructorDefault(Date billDate, List<StorageChargeDetailEo> v, StorageChargeDetailEo storageChargeDetailEo,
                                                   BigDecimal monthSupport, BigDecimal warehouseSupportAll) {
        // 没有合同或者合同为空则仓储费用全部置为异常数据
        StorageChargeBillEo storageChargeBillEo = basicStorageChargeBill(billDate, monthSupport, storageChargeDetailEo, v,
                defaultInfo -> {
                    BigDecimal isException = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
                    defaultInfo.setIsSatisfy(IsSatisfyContract.NOT_SATISFY.getKey());
                    defaultInfo.setUnitPrice(isException);
                    defaultInfo.setContractAverageSupport(isException);
                    defaultInfo.setWarehouseCost(isException);
                    defaultInfo.setTotalWarehouseCost(isException);
                    HashSet<String> exceptionInfoSet = StorageChargeHelper.verifyStorageBillException(defaultInfo.getOutDeliverySupport(),
                            defaultInfo.getAllMonthSupport(), isException, defaultInfo.getOutDeliveryVolume(), warehouseSupportAll);
                    defaultInfo.setExceptionInfo(JSON.toJSONString(exceptionInfoSet));
                    return defaultInfo;
                });
        return storageChargeBillEo;
    }

    /**
     * A zero warehouse total means not satisfied and avoids dividing by zero. Otherwise the daily
     * average is the total divided by the day count, cut to six places rounding down, and the
     * contract is satisfied when this reaches its average. For example, 1190 pallets over 30 days
     * gives 39.666666, below an average of 40; 1200 gives exactly 40 and is satisfied.
     */
    private IsSatisfyContract verifyIsSatisfy(BigDecimal warehouseSupportAll,
                                              FinStorageContractRespDto c,
                                              StorageChargeBillEo defaultInfo) {
        if (warehouseSupportAll.compareTo(BigDecimal.ZERO) == 0) {
            return IsSatisfyContract.NOT_SATISFY;
        }
        BigDecimal dailyAverageSupport = warehouseSupportAll.divide(new BigDecimal(defaultInfo.getDaysNum()), 6, BigDecimal.ROUND_DOWN);
        return dailyAverageSupport.compareTo(new BigDecimal(c.getContractAverageSupport())) >= 0
                ? IsSatisfyContract.IS_SATISFY : IsSatisfyContract.NOT_SATISFY;
    }

    /**
     * Carries an earlier other cost onto a new bill. It acts only for the last contract of the
     * warehouse and only when earlier bills exist for the key. It then copies other cost, outbound
     * measure and percentage from the first earlier bill that has an other cost.
     */
    private void calculateOtherCost(List<StorageChargeBillEo> storageChargeBills,
                                    StorageChargeBillEo defaultInfo,
                                    Integer contractIndex,
                                    Integer count) {
        if (contractIndex.equals(count - 1) && CollectionUtils.isNotEmpty(storageChargeBills)) {
            List<StorageChargeBillEo> collect = storageChargeBills.stream().filter(c -> ObjectUtils.isNotEmpty(c.getOtherCost()))
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(collect)) {
                StorageChargeBillEo storageChargeBill = collect.stream().findFirst().get();
                defaultInfo.setOtherCost(storageChargeBill.getOtherCost());
                defaultInfo.setOutDeliveryProperty(storageChargeBill.getOutDeliveryProperty());
                defaultInfo.setOutPercentageProperty(storageChargeBill.getOutPercentageProperty());
            }
        }
    }

    /**
     * Fills the fields shared by contract and default bills, then hands the entity to func, which
     * adds the contract-specific or default values and returns it. monthSupport is stored as
     * given, while outbound volume and pallets are summed only over calculateDetails.
     */
    private StorageChargeBillEo basicStorageChargeBill(Date billDate, BigDecimal monthSupport, StorageChargeDetailEo storageChargeDetailEo, List<StorageChargeDetailEo> calculateDetails, Function<StorageChargeBillEo, StorageChargeBillEo> func) {
        StorageChargeBillEo storageChargeBillEo = new StorageChargeBillEo();
        storageChargeBillEo.setBillTime(billDate);
        storageChargeBillEo.setWarehouseCode(storageChargeDetailEo.getWarehouseCode());
        storageChargeBillEo.setWarehouseName(storageChargeDetailEo.getWarehouseName());
        storageChargeBillEo.setChargeOrgId(storageChargeDetailEo.getChargeOrgId());
        storageChargeBillEo.setChargeOrgName(storageChargeDetailEo.getChargeOrgName());
        //每天板数总和
        storageChargeBillEo.setAllMonthSupport(monthSupport);
        // 当月天数
        int day = DateUtil.getDayDiff(billDate, cn.hutool.core.date.DateUtil.offsetMonth(billDate, 1));
        storageChargeBillEo.setDaysNum(day);
        // 出库体积，存在异常则整体标记为异常
        long volumeCount = calculateDetails.stream().filter(detail -> detail.getAllOutVolume().
                compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0).count();
        BigDecimal outDeliveryVolumeTotal = volumeCount == 0 ? calculateDetails.stream().map(detail -> detail.getAllOutVolume()).reduce(BigDecimal.ZERO, BigDecimal::add)
                : new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
        storageChargeBillEo.setOutDeliveryVolume(outDeliveryVolumeTotal);

        // Pallets are derived per detail from outbound quantity, packing quantity and tray count
        // through the helper. If any detail yields the sentinel the total is the sentinel;
        // otherwise the per-detail results are summed, the helper running a second time in that
        // sum.
        long outDeliverySupportCount = calculateDetails.stream().map(detail -> StorageChargeHelper.getSupport(detail.getOutDeliveryNum(), detail.getPackingQuantity(),
                        detail.getZhTrayNum())).
                filter(detail -> detail.equals(IsExceptionStorageBill.IS_EXCEPTION.getVal())).count();
        int outDeliverySupportTotal = outDeliverySupportCount == 0
                ? calculateDetails.stream()
                .mapToInt(detail -> StorageChargeHelper.getSupport(detail.getOutDeliveryNum(), detail.getPackingQuantity(),
                        detail.getZhTrayNum())).sum()
                : IsExceptionStorageBill.IS_EXCEPTION.getVal();
        storageChargeBillEo.setOutDeliverySupport(outDeliverySupportTotal);
        return func.apply(storageChargeBillEo);
    }

    /**
     * 合同价格处理
     */
    private Map<String, List<FinStorageContractRespDto>> calculateContractUnitPrice(Date date,
                                                                                    List<FinStorageContractRespDto> storageContractRespDtos) {
        Assert.notNull(date, "0001", "账单统计日期不能为空");
        // 有合同将合同根据仓库分组
        Map<String, List<FinStorageContractRespDto>> storageContractMapGroupByWarehouse =
                Optional.ofNullable(storageContractRespDtos).orElse(Lists.newArrayList()).stream().collect(Collectors.groupingBy(FinStorageContractRespDto::getWarehouseCode));
        // 处理数据，根据每个合同对应日期算的单价
        storageContractMapGroupByWarehouse.forEach((k, v) -> {
            v.forEach(finStorageContractRespDto -> {
                List<FinStorageContractDetailRespDto> collect = finStorageContractRespDto.getDetailRespDtoList()
                        .stream().filter(c -> c.getContractTime().equals(date)).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(collect)) {
                    FinStorageContractDetailRespDto finStorageContractDetailRespDto = collect.stream().findFirst().get();
                    finStorageContractRespDto.setFinStorageContractDetailRespDto(finStorageContractDetailRespDto);
                }
            });
        });
        return storageContractMapGroupByWarehouse;
    }

    /**
     * 处理数据，获取出入库板数，判断是否有异常数据
     */
    private Map<String, BigDecimal> calculateMonthWarehouseSupport(List<StorageChargeDetailEo> storageChargeDetailEos) {
        Map<String, BigDecimal> warehouseMonthSupportMap = Maps.newHashMap();
        // 根据仓库判断板数
        Map<String, List<StorageChargeDetailEo>> mapGroupByWarehouseCode = storageChargeDetailEos.stream().collect(Collectors.groupingBy(StorageChargeDetailEo::getWarehouseCode));
        mapGroupByWarehouseCode.forEach((k, v) -> {
            BigDecimal warehouseMonthSupport = BigDecimal.ZERO;
            long count = v.stream().filter(c -> c.getOrganizationSupport().compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0).count();
            if (count > 0) {
                warehouseMonthSupport = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
            } else {
                warehouseMonthSupport = v.stream().filter(c -> c.getOrganizationSupport().compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) != 0)
                        .map(c -> c.getOrganizationSupport())
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
            }
            warehouseMonthSupportMap.put(k, warehouseMonthSupport);
        });
        return warehouseMonthSupportMap;
    }


}
