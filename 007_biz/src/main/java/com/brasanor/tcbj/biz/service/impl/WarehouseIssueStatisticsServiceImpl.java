/*
 * Builds and serves per-date, per-warehouse shipping statistics: how many orders and how much
 * volume are still waiting to leave each warehouse, and how many have already left. The two sync
 * methods pull paged order rows from the home-page assist service on the statistics executor,
 * group them by key, count and sum them by status, merge two sources into one row per date and
 * warehouse, and replace the stored rows of one type. Type 1 merges sale orders with transfer
 * orders; type 2 merges nutrition/activity sale orders with all other sale orders. The query
 * methods read those rows back by page, return totals, and report the last refresh time,
 * preferring a cached value over the newest stored row.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.constant.ReportConstant;
import com.brasanor.tcbj.api.dto.request.WarehouseIssueStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueTotalStatisticsRespDto;
import com.brasanor.tcbj.biz.service.IHomePageStatisticsAssistService;
import com.brasanor.tcbj.biz.service.IWarehouseIssueStatisticsService;
import com.brasanor.tcbj.biz.utils.LbsUtil;
import com.brasanor.tcbj.dao.das.WarehouseIssueStatisticsDas;
import com.brasanor.tcbj.dao.eo.WarehouseIssueStatisticsEo;
import com.brasanor.tcbj.dao.vo.OutWarehouseStatisticsVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 仓库未出库统计
 */
@Service
public class WarehouseIssueStatisticsServiceImpl implements IWarehouseIssueStatisticsService {

    private static final Logger log = LoggerFactory.getLogger(WarehouseIssueStatisticsServiceImpl.class);

    /**
     * Data access for the statistics table; the CRUD methods, the update-time fallbacks, the type
     * totals and the type-scoped delete in save all go through it.
     */
    @Resource
    private WarehouseIssueStatisticsDas warehouseIssueStatisticsDas;

    /**
     * Supplies the raw order rows paged by querySaleOrder and queryTransferOrder, and the type 1
     * totals returned by queryTotalStatistics.
     */
    @Resource
    private IHomePageStatisticsAssistService homePageStatisticsAssistService;

    /**
     * Read only by the two update-time queries; when the cached string is blank they fall back to
     * the table.
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private LbsUtil lbsUtil;

    /**
     * Runs the order queries for asyncSaleOrder and asyncTransferOrder; both callers block on the
     * future, so a busy pool delays the whole sync.
     */
    @Resource
    private ExecutorService statisticsExecutor;

    /**
     * Maps the request DTO onto a new entity and returns the id read from that entity after
     * insert, so the result depends on insert filling in the generated key.
     */
    @Override
    public Long addWarehouseIssueStatistics(WarehouseIssueStatisticsReqDto addReqDto) {
        WarehouseIssueStatisticsEo warehouseIssueStatisticsEo = new WarehouseIssueStatisticsEo();
        DtoHelper.dto2Eo(addReqDto, warehouseIssueStatisticsEo);
        warehouseIssueStatisticsDas.insert(warehouseIssueStatisticsEo);
        return warehouseIssueStatisticsEo.getId();
    }

    @Override
    public void modifyWarehouseIssueStatistics(WarehouseIssueStatisticsReqDto modifyReqDto) {
        // A fresh entity is built from the DTO alone, with no prior read, before it is handed to
        // updateSelective.
        WarehouseIssueStatisticsEo warehouseIssueStatisticsEo = new WarehouseIssueStatisticsEo();
        DtoHelper.dto2Eo(modifyReqDto, warehouseIssueStatisticsEo);
        warehouseIssueStatisticsDas.updateSelective(warehouseIssueStatisticsEo);
    }

    /**
     * Deletes a comma-separated list such as "3,7,9" one id at a time inside a transaction, so an
     * exception on any id rolls back the earlier deletes; a piece that is not a number makes
     * Long.valueOf throw NumberFormatException. Rows are marked deleted through logicDeleteById
     * rather than physically removed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeWarehouseIssueStatistics(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            warehouseIssueStatisticsDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public WarehouseIssueStatisticsRespDto queryById(Long id) {
        // Reads one row by primary key and copies its properties onto a new response DTO.
        WarehouseIssueStatisticsEo warehouseIssueStatisticsEo = warehouseIssueStatisticsDas.selectByPrimaryKey(id);
        WarehouseIssueStatisticsRespDto warehouseIssueStatisticsRespDto = new WarehouseIssueStatisticsRespDto();
        DtoHelper.eo2Dto(warehouseIssueStatisticsEo, warehouseIssueStatisticsRespDto);
        return warehouseIssueStatisticsRespDto;
    }

    /**
     * The filter is a JSON form of the request DTO; only its type takes part in the query, and
     * rows come back newest sale_create_date first.
     */
    @Override
    public PageInfo<WarehouseIssueStatisticsRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        log.info("queryByPage->filter:{}", filter);
        WarehouseIssueStatisticsReqDto warehouseIssueStatisticsReqDto = JSON.parseObject(filter, WarehouseIssueStatisticsReqDto.class);
        // If parsing yields null, an empty DTO is used so that getType below can still be called.
        if (warehouseIssueStatisticsReqDto == null) {
            warehouseIssueStatisticsReqDto = new WarehouseIssueStatisticsReqDto();
        }
        PageInfo<WarehouseIssueStatisticsEo> eoPageInfo;
        eoPageInfo = warehouseIssueStatisticsDas.filter()
                .eq("type", warehouseIssueStatisticsReqDto.getType())
                .orderByDesc("sale_create_date")
                .page(pageNum, pageSize);
        // 转换
        PageInfo<WarehouseIssueStatisticsRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata such as total and page count is copied across, but list and
        // navigatepageNums are left out; the list holds entities of another type and is converted
        // on its own below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<WarehouseIssueStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, WarehouseIssueStatisticsRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void syncWarehouseIssueStatics() {
        // Sale orders are fetched with query flag "1"; the flag is passed unchanged to the assist
        // service, which decides what it selects.
        List<OutWarehouseStatisticsVo> saleOrderList = asyncSaleOrder("1");
        List<OutWarehouseStatisticsVo> transferOrderList = asyncTransferOrder();
        log.info("homePageStatisticsAssistService.voList:{}", JSON.toJSONString(saleOrderList));

        Set<String> timeSet = Sets.newHashSet();
        Map<String, WarehouseIssueStatisticsEo> saleOrderMap = Maps.newHashMap();
        Map<String, WarehouseIssueStatisticsEo> transferOrderMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(saleOrderList)) {
            // For sale orders, WAIT_DELIVERY counts as not yet issued, COMPLETE and RECEIVED count
            // as issued, and any other status is counted in neither.
            List<String> notIssuedStatusList = Lists.newArrayList(SaleOrderStatusEnum.WAIT_DELIVERY.getCode());
            List<String> issuedStatusList = Lists.newArrayList(SaleOrderStatusEnum.COMPLETE.getCode(), SaleOrderStatusEnum.RECEIVED.getCode());
            List<WarehouseIssueStatisticsEo> eoList = handleData(saleOrderList, notIssuedStatusList, issuedStatusList);
            // timeSet collects the union of keys from both sources, so a date and warehouse seen
            // in only one source still gets a row.
            timeSet.addAll(eoList.stream().map(WarehouseIssueStatisticsEo::getUniqueKey).collect(Collectors.toSet()));
            // The merge function keeps the first entity when two share a unique key instead of
            // letting toMap throw IllegalStateException.
            saleOrderMap = eoList.stream().collect(Collectors.toMap(WarehouseIssueStatisticsEo::getUniqueKey, Function.identity(), (k1, k2) -> k1));
        }
        if (CollectionUtil.isNotEmpty(transferOrderList)) {
            // Transfer order statuses are plain strings: wait_delivery is pending, while
            // wait_receive, finish and hang_up all count as already shipped.
            List<String> notIssuedStatusList = Lists.newArrayList("wait_delivery");
            List<String> issuedStatusList = Lists.newArrayList("wait_receive", "finish", "hang_up");
            List<WarehouseIssueStatisticsEo> eoList = handleTransferData(transferOrderList, notIssuedStatusList, issuedStatusList);
            timeSet.addAll(eoList.stream().map(WarehouseIssueStatisticsEo::getUniqueKey).collect(Collectors.toSet()));
            transferOrderMap = eoList.stream().collect(Collectors.toMap(WarehouseIssueStatisticsEo::getUniqueKey, Function.identity(), (k1, k2) -> k1));
        }
        // 赋值结果
        if (CollectionUtil.isEmpty(timeSet)) {
            return;
        }
        List<WarehouseIssueStatisticsEo> saveList = Lists.newArrayList();
        for (String s : timeSet) {
            // The unique key is split on ':' and its first two parts are taken as the date and the
            // warehouse code, so this loop relies on keys having that shape.
            String[] arr = s.split(":");
            String saleCreateDate = arr[0];
            String warehouseCode = arr[1];
            WarehouseIssueStatisticsEo eo = new WarehouseIssueStatisticsEo();
            eo.setSaleCreateDate(saleCreateDate);
            eo.setWarehouseCode(warehouseCode);
            if (saleOrderMap.containsKey(s)) {
                WarehouseIssueStatisticsEo saleOrder = saleOrderMap.get(s);
                eo.setWarehouseName(saleOrder.getWarehouseName());
                eo.setNotIssuedVolume(saleOrder.getNotIssuedVolume());
                eo.setNotIssuedNum(saleOrder.getNotIssuedNum());
                eo.setIssuedNumber(saleOrder.getIssuedNumber());
                eo.setIssuedVolume(saleOrder.getIssuedVolume());
            }
            if (transferOrderMap.containsKey(s)) {
                WarehouseIssueStatisticsEo transferOrder = transferOrderMap.get(s);
                // When both sources have the key, the transfer order's warehouse name overwrites
                // the sale order's.
                eo.setWarehouseName(transferOrder.getWarehouseName());
                eo.setTrNotIssuedVolume(transferOrder.getTrNotIssuedVolume());
                eo.setTrNotIssuedNum(transferOrder.getTrNotIssuedNum());
                eo.setTrIssuedNumber(transferOrder.getTrIssuedNumber());
                eo.setTrIssuedVolume(transferOrder.getTrIssuedVolume());
            }
            // A date and warehouse with nothing pending in either source is dropped; for example,
            // 0 pending sale orders and 0 pending transfers means no row, even if 40 orders
            // shipped that day.
            if (eo.getNotIssuedNum() <= 0 && eo.getTrNotIssuedNum() <= 0) {
                continue;
            }
            eo.setType(1);
            saveList.add(eo);
        }
        // The save that follows deletes every type 1 row and inserts saveList in their place.
        log.info("homePageStatisticsAssistService.eoList:{}", JSON.toJSONString(saveList));
        // 保存
        save(saveList,"1");
    }

    @Override
    public void syncWarehouseIssueStaticsExt() {
        // Type 2 uses a single sale order query with flag "2". An empty or failed fetch returns
        // here and leaves the stored type 2 rows untouched.
        List<OutWarehouseStatisticsVo> saleOrderList = asyncSaleOrder("2");
        if (CollectionUtil.isEmpty(saleOrderList)) {
            return;
        }

        List<OutWarehouseStatisticsVo> nutritionList = Lists.newArrayList();
        List<OutWarehouseStatisticsVo> otherList = Lists.newArrayList();

        for (OutWarehouseStatisticsVo vo : saleOrderList) {
            String orderType = vo.getOrderType();
            // Activity and nutrition-integral orders fill the plain fields; every other order type
            // fills the Tr-prefixed fields, so in type 2 rows those fields hold other sale orders,
            // not transfers.
            if (SaleOrderTypeEnum.ACTIVITY_ORDER.getType().equals(orderType) ||
                    SaleOrderTypeEnum.NUTRITION_INTEGRAL.getType().equals(orderType)) {
                nutritionList.add(vo);
            } else {
                otherList.add(vo);
            }
        }

        Set<String> timeSet = Sets.newHashSet();
        Map<String, WarehouseIssueStatisticsEo> nutritionMap = Maps.newHashMap();
        Map<String, WarehouseIssueStatisticsEo> otherMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(nutritionList)) {
            List<String> notIssuedStatusList = Lists.newArrayList(SaleOrderStatusEnum.WAIT_DELIVERY.getCode());
            List<String> issuedStatusList = Lists.newArrayList(SaleOrderStatusEnum.COMPLETE.getCode(), SaleOrderStatusEnum.RECEIVED.getCode());
            List<WarehouseIssueStatisticsEo> eoList = handleData(nutritionList, notIssuedStatusList, issuedStatusList);
            timeSet.addAll(eoList.stream().map(WarehouseIssueStatisticsEo::getUniqueKey).collect(Collectors.toSet()));
            nutritionMap = eoList.stream().collect(Collectors.toMap(WarehouseIssueStatisticsEo::getUniqueKey, Function.identity(), (k1, k2) -> k1));
        }
        if (CollectionUtil.isNotEmpty(otherList)) {
            List<String> notIssuedStatusList = Lists.newArrayList(SaleOrderStatusEnum.WAIT_DELIVERY.getCode());
            List<String> issuedStatusList = Lists.newArrayList(SaleOrderStatusEnum.COMPLETE.getCode(), SaleOrderStatusEnum.RECEIVED.getCode());
            // Both groups use handleData with the same status lists, so both results arrive in the
            // plain, non-Tr fields.
            List<WarehouseIssueStatisticsEo> eoList = handleData(otherList, notIssuedStatusList, issuedStatusList);
            timeSet.addAll(eoList.stream().map(WarehouseIssueStatisticsEo::getUniqueKey).collect(Collectors.toSet()));
            otherMap = eoList.stream().collect(Collectors.toMap(WarehouseIssueStatisticsEo::getUniqueKey, Function.identity(), (k1, k2) -> k1));
        }
        // Unlike the type 1 sync there is no early return on an empty key set: if every fetched
        // row had a blank warehouse code, save still deletes all type 2 rows and inserts nothing.
        List<WarehouseIssueStatisticsEo> saveList = Lists.newArrayList();
        for (String s : timeSet) {
            String[] arr = s.split(":");
            String saleCreateDate = arr[0];
            String warehouseCode = arr[1];
            WarehouseIssueStatisticsEo eo = new WarehouseIssueStatisticsEo();
            eo.setSaleCreateDate(saleCreateDate);
            eo.setWarehouseCode(warehouseCode);
            if (nutritionMap.containsKey(s)) {
                WarehouseIssueStatisticsEo saleOrder = nutritionMap.get(s);
                eo.setWarehouseName(saleOrder.getWarehouseName());
                eo.setNotIssuedVolume(saleOrder.getNotIssuedVolume());
                eo.setNotIssuedNum(saleOrder.getNotIssuedNum());
                eo.setIssuedNumber(saleOrder.getIssuedNumber());
                eo.setIssuedVolume(saleOrder.getIssuedVolume());
            }
            if (otherMap.containsKey(s)) {
                WarehouseIssueStatisticsEo otherOrder = otherMap.get(s);
                eo.setWarehouseName(otherOrder.getWarehouseName());
                // Figures for other orders are read from the plain fields that handleData filled
                // and stored in the Tr fields of the merged row.
                eo.setTrNotIssuedVolume(otherOrder.getNotIssuedVolume());
                eo.setTrNotIssuedNum(otherOrder.getNotIssuedNum());
                eo.setTrIssuedNumber(otherOrder.getIssuedNumber());
                eo.setTrIssuedVolume(otherOrder.getIssuedVolume());
            }
            // Same rule as type 1: the row is kept only if one of the two groups still has
            // something pending.
            if (eo.getNotIssuedNum() <= 0 && eo.getTrNotIssuedNum() <= 0) {
                continue;
            }
            eo.setType(2);
            saveList.add(eo);
        }
        save(saveList,"2");
    }

    /**
     * The type 2 refresh time is the cached string if it is present. Otherwise it is the
     * update_time of the newest type 2 row, formatted with DATETIME_PATTERN, or "" when no type 2
     * row exists.
     */
    @Override
    public String queryUpdateTimeExt() {
        String updateTime = cacheService.getCache(ReportConstant.WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME_EXT, String.class);
        if (StringUtils.isBlank(updateTime)) {
            WarehouseIssueStatisticsEo eo = warehouseIssueStatisticsDas.filter()
                    .eq("type", 2)
                    .orderByDesc("update_time")
                    .last("limit 1")
                    .one();
            if (eo == null) {
                return "";
            }
            return DateUtil.format(eo.getUpdateTime(), DatePattern.DATETIME_PATTERN.getPattern());
        }
        return updateTime;
    }

    /**
     * Same lookup as queryUpdateTimeExt, but with the type 1 cache key and type 1 rows.
     */
    @Override
    public String queryUpdateTime() {
        String updateTime = cacheService.getCache(ReportConstant.WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME, String.class);
        if (StringUtils.isBlank(updateTime)) {
            WarehouseIssueStatisticsEo eo = warehouseIssueStatisticsDas.filter()
                    .eq("type", 1)
                    .orderByDesc("update_time")
                    .last("limit 1")
                    .one();
            if (eo == null) {
                return "";
            }
            return DateUtil.format(eo.getUpdateTime(), DatePattern.DATETIME_PATTERN.getPattern());
        }
        return updateTime;
    }

    /**
     * Type 1 totals come straight from the assist service, not from this table.
     */
    @Override
    public WarehouseIssueTotalStatisticsRespDto queryTotalStatistics() {
        return homePageStatisticsAssistService.queryTotalStatistics();
    }

    /**
     * Totals for the given type are loaded by the data-access layer into one entity, whose
     * matching properties are copied onto the response.
     */
    @Override
    public WarehouseIssueTotalStatisticsRespDto queryTotalStatisticsExt(String type) {
        WarehouseIssueStatisticsEo eo = warehouseIssueStatisticsDas.queryTotalData(type);
        WarehouseIssueTotalStatisticsRespDto respDto = new WarehouseIssueTotalStatisticsRespDto();
        CubeBeanUtils.copyProperties(respDto, eo);
        return respDto;
    }

    /**
     * The query runs on statisticsExecutor, but get blocks until it finishes, so the caller still
     * waits the full query time. It returns null for an empty result or for any exception, which
     * is logged; the callers test with Hutool's isEmpty or isNotEmpty, which treat null as empty.
     */
    private List<OutWarehouseStatisticsVo> asyncSaleOrder(String queryFlag) {
        CompletableFuture<List<OutWarehouseStatisticsVo>> future = CompletableFuture.supplyAsync(() -> querySaleOrder(queryFlag), statisticsExecutor);
        try {
            List<OutWarehouseStatisticsVo> orderInfoVos = future.get();
            if (!CollectionUtil.isEmpty(orderInfoVos)) {
                return orderInfoVos;
            }
        } catch (Exception e) {
            log.error("异步查询销售订单体积、票数错误", e);
        }
        return null;
    }
    /**
     * Mirrors asyncSaleOrder for transfer orders, including the same null-on-empty and
     * null-on-failure rule and the same log text.
     */
    private List<OutWarehouseStatisticsVo> asyncTransferOrder() {
        CompletableFuture<List<OutWarehouseStatisticsVo>> future = CompletableFuture.supplyAsync(() -> queryTransferOrder(), statisticsExecutor);
        try {
            List<OutWarehouseStatisticsVo> orderInfoVos = future.get();
            if (!CollectionUtil.isEmpty(orderInfoVos)) {
                return orderInfoVos;
            }
        } catch (Exception e) {
            log.error("异步查询销售订单体积、票数错误", e);
        }
        return null;
    }

    /**
     * Pages through the assist service 10000 rows at a time and stops at an empty page or a short
     * page. For example, 25000 rows take pages 1 and 2 in full and stop after page 3 returns 5000.
     * Exactly 20000 rows need a third call, which returns empty. Every row is kept in memory.
     */
    private List<OutWarehouseStatisticsVo> querySaleOrder(String queryFlag) {
        Integer pageNum = 1;
        Integer pageSize = 10000;
        List<OutWarehouseStatisticsVo> allVoList = Lists.newArrayList();
        while(true) {
            QueryStatisticVo queryVo = new QueryStatisticVo();
            queryVo.setPageSize(pageSize);
            queryVo.setPageNum(pageNum);
            queryVo.setQueryFlag(queryFlag);
            List<OutWarehouseStatisticsVo> voList = homePageStatisticsAssistService.queryOutWarehouseStatistics(queryVo);
            if (CollectionUtil.isEmpty(voList)) {
                break;
            }
            allVoList.addAll(voList);
            if (voList.size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return allVoList;
    }

    /**
     * The same paging loop as querySaleOrder, but it sets no query flag and calls the
     * transfer-order statistics query.
     */
    private List<OutWarehouseStatisticsVo> queryTransferOrder() {
        Integer pageNum = 1;
        Integer pageSize = 10000;
        List<OutWarehouseStatisticsVo> allVoList = Lists.newArrayList();
        while(true) {
            QueryStatisticVo queryVo = new QueryStatisticVo();
            queryVo.setPageSize(pageSize);
            queryVo.setPageNum(pageNum);
            List<OutWarehouseStatisticsVo> voList = homePageStatisticsAssistService.queryTransferOutWarehouseStatistics(queryVo);
            if (CollectionUtil.isEmpty(voList)) {
                break;
            }
            allVoList.addAll(voList);
            if (voList.size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return allVoList;
    }

    /**
     * Replaces every stored row of the given type: deleteAll runs first so keys the sync no longer
     * produces disappear, and an empty list just clears that type.
     */
    @Transactional(rollbackFor = Exception.class)
    public void save(List<WarehouseIssueStatisticsEo> eoList,String type) {
        // 全删全建
        warehouseIssueStatisticsDas.deleteAll(type);
        if (CollectionUtil.isNotEmpty(eoList)) {
            warehouseIssueStatisticsDas.insertBatch(eoList);
        }
    }

    /**
     * Sorts freshly built entities against existing ones by unique key. An existing key with
     * something pending reuses the stored id and goes to updateEos; an existing key with nothing
     * pending sends the stored row to deleteEos. A new key with something pending goes to
     * insertEos, and a new key with nothing pending is dropped. Duplicate keys among the existing
     * rows keep the first.
     */
    private void dataClassification(List<WarehouseIssueStatisticsEo> eoList, List<WarehouseIssueStatisticsEo> eos,
                                    List<WarehouseIssueStatisticsEo> insertEos, List<WarehouseIssueStatisticsEo> updateEos,
                                    List<WarehouseIssueStatisticsEo> deleteEos) {
        Map<String, WarehouseIssueStatisticsEo> eoMap = eos.stream().collect(Collectors.toMap(WarehouseIssueStatisticsEo::getUniqueKey, Function.identity(), (k1, k2) -> k1));
        eoList.stream().forEach(i -> {
            String uniqueKey = i.getUniqueKey();
            Long notIssuedNum = i.getNotIssuedNum();
            if (eoMap.containsKey(uniqueKey)) {
                // 已存在
                WarehouseIssueStatisticsEo eo = eoMap.get(uniqueKey);
                if (notIssuedNum > 0) {
                    // 部分已出库
                    i.setId(eo.getId());
                    updateEos.add(i);
                } else {
                    // 已全部出库
                    deleteEos.add(eo);
                }
            } else {
                // 不存在
                if (notIssuedNum > 0) {
                    // 部分已出库
                    insertEos.add(i);
                }
            }
        });
    }

    /**
     * Drops rows with a blank warehouse code, groups the rest by vo.getKey(), and builds one
     * entity per group. The first row of each group supplies the date, warehouse name and code. A
     * status found in both lists would be counted twice, once as pending and once as issued.
     */
    private List<WarehouseIssueStatisticsEo> handleData(List<OutWarehouseStatisticsVo> voList, List<String> notIssuedStatusList, List<String> issuedStatusList) {
        Map<String, List<OutWarehouseStatisticsVo>> voMap = voList.stream()
                                                                  .filter(i -> StringUtils.isNotBlank(i.getWarehouseCode())).collect(Collectors.groupingBy(vo -> vo.getKey()));
        List<WarehouseIssueStatisticsEo> eoList = Lists.newArrayList();
        log.info("handleData.voMap:{}", JSON.toJSONString(voMap));
        voMap.forEach((key,value) -> {
            WarehouseIssueStatisticsEo eo = new WarehouseIssueStatisticsEo();
            // groupingBy never creates an empty group, so get(0) always finds a row.
            OutWarehouseStatisticsVo vo = value.get(0);
            eo.setSaleCreateDate(vo.getSaleCreateTime());
            eo.setWarehouseName(vo.getWarehouseName());
            eo.setWarehouseCode(vo.getWarehouseCode());
            Long notIssuedNum = 0L;
            BigDecimal notIssuedVolume = BigDecimal.ZERO;
            Long issuedNumber = 0L;
            BigDecimal issuedVolume = BigDecimal.ZERO;
            // Each matching row adds 1 to the count and its volume to the sum; for example, two
            // pending rows with volumes 12.5 and 3.2 give a count of 2 and a volume of 15.7.
            for (OutWarehouseStatisticsVo outVo : value) {
                String status = outVo.getStatus();
                // 待出库
                if (notIssuedStatusList.contains(status)) {
                    notIssuedNum += 1L;
                    notIssuedVolume = notIssuedVolume.add(outVo.getVolume());
                }
                // 已出库
                if (issuedStatusList.contains(status)) {
                    issuedNumber += 1L;
                    issuedVolume = issuedVolume.add(outVo.getVolume());
                }
            }
            // Volumes are rounded to whole numbers with HALF_UP, so 15.7 is stored as 16 and 0.5
            // as 1; counts stay exact.
            eo.setIssuedVolume(issuedVolume.setScale(0, RoundingMode.HALF_UP));
            eo.setIssuedNumber(issuedNumber);
            eo.setNotIssuedNum(notIssuedNum);
            eo.setNotIssuedVolume(notIssuedVolume.setScale(0, RoundingMode.HALF_UP));
            eoList.add(eo);
        });
        return eoList;
    }
    /**
     * A variant with fixed statuses, where only wait_delivery counts as pending and only finish as
     * issued. The sync uses the three-argument overload, which takes its status lists from the
     * caller.
     */
    private List<WarehouseIssueStatisticsEo> handleTransferData(List<OutWarehouseStatisticsVo> voList) {
        Map<String, List<OutWarehouseStatisticsVo>> voMap = voList.stream()
                .filter(i -> StringUtils.isNotBlank(i.getWarehouseCode())).collect(Collectors.groupingBy(vo -> vo.getKey()));
        List<WarehouseIssueStatisticsEo> eoList = Lists.newArrayList();
        log.info("handleTransferData.voMap:{}", JSON.toJSONString(voMap));
        voMap.forEach((key,value) -> {
            WarehouseIssueStatisticsEo eo = new WarehouseIssueStatisticsEo();
            OutWarehouseStatisticsVo vo = value.get(0);
            eo.setSaleCreateDate(vo.getSaleCreateTime());
            eo.setWarehouseName(vo.getWarehouseName());
            eo.setWarehouseCode(vo.getWarehouseCode());
            Long notIssuedNum = 0L;
            BigDecimal notIssuedVolume = BigDecimal.ZERO;
            Long issuedNumber = 0L;
            BigDecimal issuedVolume = BigDecimal.ZERO;
            for (OutWarehouseStatisticsVo outVo : value) {
                String status = outVo.getStatus();
                // 待出库
                if (Objects.equals(status,"wait_delivery")) {
                    notIssuedNum += 1L;
                    notIssuedVolume = notIssuedVolume.add(outVo.getVolume());
                }
                // 已出库
                if(Objects.equals(status,"finish")){
                    issuedNumber += 1L;
                    issuedVolume = issuedVolume.add(outVo.getVolume());
                }
            }
            eo.setTrIssuedVolume(issuedVolume.setScale(0, RoundingMode.HALF_UP));
            eo.setTrIssuedNumber(issuedNumber);
            eo.setTrNotIssuedNum(notIssuedNum);
            eo.setTrNotIssuedVolume(notIssuedVolume.setScale(0, RoundingMode.HALF_UP));
            eoList.add(eo);
        });
        return eoList;
    }
    /**
     * Same grouping and counting as handleData, but the results go into the Tr-prefixed fields so
     * transfer figures sit apart from sale figures when the two are merged.
     */
    private List<WarehouseIssueStatisticsEo> handleTransferData(List<OutWarehouseStatisticsVo> voList, List<String> notIssuedStatusList, List<String> issuedStatusList) {
        Map<String, List<OutWarehouseStatisticsVo>> voMap = voList.stream()
                .filter(i -> StringUtils.isNotBlank(i.getWarehouseCode())).collect(Collectors.groupingBy(vo -> vo.getKey()));
        List<WarehouseIssueStatisticsEo> eoList = Lists.newArrayList();
        log.info("handleTransferData.voMap:{}", JSON.toJSONString(voMap));
        voMap.forEach((key,value) -> {
            WarehouseIssueStatisticsEo eo = new WarehouseIssueStatisticsEo();
            OutWarehouseStatisticsVo vo = value.get(0);
            eo.setSaleCreateDate(vo.getSaleCreateTime());
            eo.setWarehouseName(vo.getWarehouseName());
            eo.setWarehouseCode(vo.getWarehouseCode());
            Long notIssuedNum = 0L;
            BigDecimal notIssuedVolume = BigDecimal.ZERO;
            Long issuedNumber = 0L;
            BigDecimal issuedVolume = BigDecimal.ZERO;
            for (OutWarehouseStatisticsVo outVo : value) {
                String status = outVo.getStatus();
                // 待出库
                if (notIssuedStatusList.contains(status)) {
                    notIssuedNum += 1L;
                    notIssuedVolume = notIssuedVolume.add(outVo.getVolume());
                }
                // 已出库(等待收货/完成/挂起)
                if (issuedStatusList.contains(status)) {
                    issuedNumber += 1L;
                    issuedVolume = issuedVolume.add(outVo.getVolume());
                }
            }
            // Rounded to whole units with HALF_UP, in the same way as the sale order volumes.
            eo.setTrIssuedVolume(issuedVolume.setScale(0, RoundingMode.HALF_UP));
            eo.setTrIssuedNumber(issuedNumber);
            eo.setTrNotIssuedNum(notIssuedNum);
            eo.setTrNotIssuedVolume(notIssuedVolume.setScale(0, RoundingMode.HALF_UP));
            eoList.add(eo);
        });
        return eoList;
    }

}
