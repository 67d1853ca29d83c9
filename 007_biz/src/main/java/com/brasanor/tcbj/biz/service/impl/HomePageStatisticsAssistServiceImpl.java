/*
 * Builds the figures for warehouse dashboard screens from data-access queries: several methods
 * return a query result as is, others fold rows by a unique key, attach organization or physical
 * warehouse data looked up by logical warehouse code, or produce one entry per physical warehouse.
 * The tray statistics path runs yesterday's in/out counts, two inventory total queries and the
 * item extension lookup, then joins them per physical warehouse in computeTrayNum. The sign-for
 * path turns carrier codes into in-transit rows, groups them and counts each group by status. The
 * delivery time path pages through all notice orders, averages per warehouse and shares out
 * percentages. Between calls the only shared state is the injected data-access beans and the
 * statisticsExecutor pool, on which some queries run while the calling thread waits for them.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitExtRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueTotalStatisticsRespDto;
import com.brasanor.tcbj.api.query.ItemExtDto;
import com.brasanor.tcbj.api.vo.DatalargescreenDeliveryTimeVo;
import com.brasanor.tcbj.biz.service.IHomePageStatisticsAssistService;
import com.brasanor.tcbj.biz.utils.DateUtils;
import com.brasanor.tcbj.dao.das.ItemExtendDas;
import com.brasanor.tcbj.dao.das.LogicInventoryDas;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.LogisticInTransitDas;
import com.brasanor.tcbj.dao.das.OutNoticeOrderDas;
import com.brasanor.tcbj.dao.das.OutResultOrderDas;
import com.brasanor.tcbj.dao.das.PcpPhysicalTrayDas;
import com.brasanor.tcbj.dao.das.PhysicsInventoryTotalDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.das.ShipmentEnterpriseDas;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.PcpPhysicalTrayEo;
import com.brasanor.tcbj.dao.eo.PhysicsInventoryTotalEo;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;
import com.brasanor.tcbj.dao.vo.IntransitWarehouseVo;
import com.brasanor.tcbj.dao.vo.ItemExtendVo;
import com.brasanor.tcbj.dao.vo.LogicWarehouseVo;
import com.brasanor.tcbj.dao.vo.LogisticInTransitVo;
import com.brasanor.tcbj.dao.vo.NumberPlatesStatisticsVo;
import com.brasanor.tcbj.dao.vo.OutAndInNumberVo;
import com.brasanor.tcbj.dao.vo.OutWarehouseStatisticsVo;
import com.brasanor.tcbj.dao.vo.PhysicsWarehouseVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.tcbj.dao.vo.SaleDeliveryGoodsVo;
import com.brasanor.tcbj.dao.vo.TmsSignForStatisticsVo;
import com.brasanor.tcbj.dao.vo.TotalStatisticsVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose fields are all injected collaborators; every method keeps its working
 * data in local collections and returns new lists or DTOs.
 */
@Service
public class HomePageStatisticsAssistServiceImpl implements IHomePageStatisticsAssistService {

    private static final Logger log = LoggerFactory.getLogger(HomePageStatisticsAssistServiceImpl.class);
    @Resource
    private SaleOrderDas saleOrderDas;
    @Resource
    private LogicWarehouseDas logicWarehouseDas;
    @Resource
    private OutResultOrderDas outResultOrderDas;
    /**
     * Pool used by the async helpers; each helper blocks on future.get() right after submitting,
     * so the query runs on this pool while the caller waits for it.
     */
    @Resource
    private ExecutorService statisticsExecutor;
    @Resource
    private PhysicsInventoryTotalDas physicsInventoryTotalDas;
    @Resource
    private ItemExtendDas itemExtendDas;
    @Resource
    private PcpPhysicalTrayDas pcpPhysicalTrayDas;
    @Resource
    private LogisticInTransitDas logisticInTransitDas;
    @Resource
    private LogicInventoryDas logicInventoryDas;
    @Resource
    private OutNoticeOrderDas outNoticeOrderDas;
    @Resource
    private ReTransferOrderDas reTransferOrderDas;
    @Resource
    private ShipmentEnterpriseDas shipmentEnterpriseDas;

    /**
     * 仓库出库大屏统计
     */
    @Override
    public List<OutWarehouseStatisticsVo> queryOutWarehouseStatistics(QueryStatisticVo vo) {
        // Passes the query result through with no warehouse or organization enrichment, unlike
        // querySaleOrderStatistics.
        return saleOrderDas.queryOutWarehouseStatistics(vo);
    }

    @Override
    public List<OutWarehouseStatisticsVo> queryTransferOutWarehouseStatistics(QueryStatisticVo vo) {
        // Same shape as the sale order variant, but the rows come from transfer orders.
        return reTransferOrderDas.queryOutWarehouseStatistics(vo);
    }

    /**
     * 销售单统计
     */
    @Override
    public List<OutWarehouseStatisticsVo> querySaleOrderStatistics(QueryStatisticVo vo) {
        // Each returned row carries a logical warehouse code, a grouping key, a sale order number
        // and a volume; rows are merged by key below.
        List<OutWarehouseStatisticsVo> voLists = saleOrderDas.querySaleOrderStatistics(vo);
        Map<String, OutWarehouseStatisticsVo> statisticMap = Maps.newHashMap();
        // Per grouping key, the set of sale order numbers already counted, so that num counts
        // distinct orders rather than rows.
        Map<String, Set<Object>> saleOrderNoMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(voLists)) {
            Set<String> logicalWarehouseCodes = voLists.stream().map(e -> e.getLogicalWarehouseCode()).collect(Collectors.toSet());
            // Rows from this lookup supply the referenced warehouse code and name that replace
            // each logical warehouse on the output row.
            List<LogicWarehouseVo> whLists = logicWarehouseDas.selectByWarehouse(Lists.newArrayList(logicalWarehouseCodes),"physics");
            if (CollectionUtil.isEmpty(whLists)) {
                log.info("仓库出库同步时候，逻辑仓关联的物理仓为空");
                // With rows but no warehouse link the method returns null, whereas an empty query
                // result gives an empty list; callers must handle both.
                return null;
            }
            // Loads the logical warehouse entities themselves to copy organization id and name; if
            // a code repeats, the first entity is kept.
            Map<String, LogicWarehouseEo> map = logicWarehouseDas.filter().in("warehouse_code",
                    Lists.newArrayList(logicalWarehouseCodes)).list().stream()
                    .collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            Map<String, LogicWarehouseVo> whMap = whLists.stream()
                    .collect(Collectors.toMap(LogicWarehouseVo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            voLists.stream().forEach(i -> {
                String logicalWarehouseCode = i.getLogicalWarehouseCode();
                // A row whose logical warehouse has no link in whMap is skipped, so it adds
                // neither to num nor to volume.
                if (whMap.containsKey(logicalWarehouseCode)) {
                    LogicWarehouseVo logicWarehouseVo = whMap.get(logicalWarehouseCode);
                    i.setWarehouseCode(logicWarehouseVo.getRefWarehouseCode());
                    i.setWarehouseName(logicWarehouseVo.getRefWarehouseName());
                    if (map.containsKey(logicalWarehouseCode)) {
                        LogicWarehouseEo logicWarehouseEo = map.get(logicalWarehouseCode);
                        i.setOrganizationId(logicWarehouseEo.getOrganizationId());
                        i.setOrganizationName(logicWarehouseEo.getOrganizationName());
                    }

                    String uniqueKey = i.getUniqueKey();
                    // Set.add returns true only the first time an order number appears for this
                    // key, which decides whether num grows.
                    boolean newOrder = saleOrderNoMap.computeIfAbsent(uniqueKey, k -> Sets.newHashSet()).add(i.getSaleOrderNo());
                    // num is raised for each order number not yet seen for the key. Volume is
                    // summed over every row.
                    if (statisticMap.containsKey(uniqueKey)) {
                        OutWarehouseStatisticsVo outWarehouseStatisticsVo = statisticMap.get(uniqueKey);
                        if (newOrder) {
                            outWarehouseStatisticsVo.setNum(outWarehouseStatisticsVo.getNum() + 1);
                        }
                        // Both volumes must be non-null, since BigDecimal.add throws
                        // NullPointerException on a null argument.
                        outWarehouseStatisticsVo.setVolume(outWarehouseStatisticsVo.getVolume().add(i.getVolume()));
                        statisticMap.put(uniqueKey, outWarehouseStatisticsVo);
                    } else {
                        // The first row for a key becomes the accumulator, so later rows mutate
                        // it. Example: rows (K, SO1, 2), (K, SO1, 3), (K, SO2, 5) give num 1 then
                        // 1 then 2, and volume 2 then 5 then 10.
                        i.setNum(1);
                        statisticMap.put(uniqueKey, i);
                    }
                }
            });
        }
        // The result order follows HashMap iteration, not the order of the query rows.
        return new ArrayList<>(statisticMap.values());
    }

    /***
     * 渠道发货统计
     */
    @Override
    public List<SaleDeliveryGoodsVo> querySaleDeliveryGoods(QueryStatisticVo queryStatisticVo) {
        // Rows carry logical warehouse code, grouping key, document number and volume; they are
        // merged the same way as sale orders.
        List<SaleDeliveryGoodsVo> vos = outResultOrderDas.querySaleDeliveryGoods(queryStatisticVo);
        Map<String, SaleDeliveryGoodsVo> map = Maps.newHashMap();
        Map<String, Set<Object>> documentNoMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(vos)) {
            Set<String> logicalWhCodes = vos.stream().map(e -> e.getLogicalWarehouseCode()).collect(Collectors.toSet());
            // Only the logical warehouse entities are loaded here; output rows get organization id
            // and name but keep their own warehouse fields.
            Map<String, LogicWarehouseEo> whMap = logicWarehouseDas.filter().in("warehouse_code",
                            Lists.newArrayList(logicalWhCodes)).list().stream()
                    .collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            vos.forEach(i -> {
                String logicalWarehouseCode = i.getLogicalWarehouseCode();
                // Rows whose logical warehouse code is not found in the warehouse table are left
                // out of the totals.
                if (whMap.containsKey(logicalWarehouseCode)) {
                    LogicWarehouseEo logicWarehouseEo = whMap.get(logicalWarehouseCode);
                    i.setOrganizationId(logicWarehouseEo.getOrganizationId());
                    i.setOrganizationName(logicWarehouseEo.getOrganizationName());
                    String uniqueKey = i.getUniqueKey();
                    // True only when this document number is new for the key; example: two rows of
                    // the same document under one key leave num at 1 while both volumes are added.
                    boolean newDocument = documentNoMap.computeIfAbsent(uniqueKey, k -> Sets.newHashSet()).add(i.getDocumentNo());
                    if (map.containsKey(uniqueKey)) {
                        SaleDeliveryGoodsVo saleDeliveryGoodsVo = map.get(uniqueKey);
                        // Counts documents the same way as the sale order statistics: a row with a
                        // document number not yet seen for the key adds 1.
                        if (newDocument) {
                            saleDeliveryGoodsVo.setNum(saleDeliveryGoodsVo.getNum() + 1);
                        }
                        saleDeliveryGoodsVo.setVolume(saleDeliveryGoodsVo.getVolume().add(i.getVolume()));
                        map.put(uniqueKey, saleDeliveryGoodsVo);
                    } else {
                        // The first row for a key becomes the accumulator with num 1, as a long
                        // here.
                        i.setNum(1L);
                        map.put(uniqueKey, i);
                    }
                }
            });
        }
        return new ArrayList<>(map.values());
    }

    /***
     * 营养品渠道发货统计
     */
    @Override
    public List<SaleDeliveryGoodsVo> querySaleNutritionistGoods(QueryStatisticVo vo) {
        // Returns the nutrition channel rows from the query with no further grouping.
        return outResultOrderDas.querySaleNutritionistGoods(vo);
    }

    /***
     * 平台发货单统计
     */
    @Override
    public List<SaleDeliveryGoodsVo> queryOtherDeliveryOrderGoods(QueryStatisticVo vo) {
        // Returns the platform delivery order rows from the query with no further grouping.
        return outResultOrderDas.queryOtherDeliveryOrderGoods(vo);
    }

    /***
     * 告警统计表统计
     */
    @Override
    public List<NumberPlatesStatisticsVo> queryNumberPlatesStatistics() {
        List<NumberPlatesStatisticsVo> voList = Lists.newArrayList();
        // The physical warehouse list decides which warehouses appear; with none the result is an
        // empty list and no other query runs.
        List<PhysicsWarehouseVo> physicsWarehouse = logicWarehouseDas.queryPhysicsWarehouse();
        if (CollectionUtil.isEmpty(physicsWarehouse)) {
            return voList;
        }
        CubeBeanUtils.copyCollection(voList, physicsWarehouse, NumberPlatesStatisticsVo.class);
        // Yesterday's in and out counts, run on the executor; null if the query failed.
        List<OutAndInNumberVo> outAndInNumberVos = asyncQueryOutAndInNum();
        List<PhysicsWarehouseVo> physicsInventoryTotalEos = logicInventoryDas.queryPhysicsInventoryTotal();
          // Null inventory results become empty lists so the streams in computeTrayNum can run on
          // them.
          physicsInventoryTotalEos = getInventoryList(physicsInventoryTotalEos);
        List<PhysicsWarehouseVo> intransitInventoryTotal = logicInventoryDas.queryIntransitInventoryTotal();
        intransitInventoryTotal = getInventoryList(intransitInventoryTotal);
        log.info("在途仓库存______________{}", JSON.toJSONString(intransitInventoryTotal));
        // Builds the item lookup from the long codes in the in/out rows; with no such rows the
        // extension list below is null.
        List<ItemExtDto> queryItemExtList = queryItemExtList(outAndInNumberVos);
        List<ItemExtendVo> itemExtendVos = queryItemBigRatioAndTrayNum(queryItemExtList);
        // The result has one entry per physical warehouse, in the order returned by
        // queryPhysicsWarehouse.
        return computeTrayNum(outAndInNumberVos, itemExtendVos,
                physicsWarehouse, intransitInventoryTotal, physicsInventoryTotalEos);
    }

    /**
     * Never returns null: an empty or null input becomes a new empty list, any other list is
     * returned as the same instance.
     */
    private List<PhysicsWarehouseVo> getInventoryList(List<PhysicsWarehouseVo> inList) {
        if (CollectionUtil.isEmpty(inList)) {
            return Lists.newArrayList();
        }
        return inList;
    }

    /**
     * tms待签收统计
     */
    @Override
    public List<TmsSignForStatisticsVo> queryTmsSignForStatistics() {
        List<PhysicsWarehouseVo> physicsWarehouseVos = logicWarehouseDas.queryPhysicsWarehouse();
        // Counts per warehouse and bill type, built from in-transit logistics rows.
        List<TmsSignForStatisticsVo> tmsSignForStatisticsVos = calculationTmsSignForNum();

        // With no counts at all each physical warehouse still appears, carrying only its code and
        // name.
        if (CollectionUtil.isEmpty(tmsSignForStatisticsVos)) {
            return physicsWarehouseVos.stream().map(i -> {
                TmsSignForStatisticsVo vo = new TmsSignForStatisticsVo();
                vo.setWarehouseCode(i.getWarehouseCode());
                vo.setWarehouseName(i.getWarehouseName());
                return vo;
            }).collect(Collectors.toList());
        }
        List<TmsSignForStatisticsVo> voList = new ArrayList<>();
        // Groups the counts by warehouse code; a warehouse can hold several rows, one per bill
        // type.
        Map<String, List<TmsSignForStatisticsVo>> map = tmsSignForStatisticsVos.stream()
                .collect(Collectors.groupingBy(TmsSignForStatisticsVo::getWarehouseCode));

        // The output follows the physical warehouse list; count rows whose warehouse code is not
        // in that list are dropped.
        physicsWarehouseVos.forEach(i -> {
            if (map.containsKey(i.getWarehouseCode())) {
                List<TmsSignForStatisticsVo> list = map.get(i.getWarehouseCode());
                list.forEach(j -> {
                    // A new row is built so the warehouse name from the physical list is added,
                    // since the count rows carry only the code.
                    TmsSignForStatisticsVo vo1 = new TmsSignForStatisticsVo();
                    vo1.setWarehouseCode(i.getWarehouseCode());
                    vo1.setWarehouseName(i.getWarehouseName());
                    vo1.setBillType(j.getBillType());
                    vo1.setOvertimeSigned(j.getOvertimeSigned());
                    vo1.setOvertimeNotSigned(j.getOvertimeNotSigned());
                    vo1.setSigned(j.getSigned());
                    vo1.setIntransit(j.getIntransit());
                    vo1.setAbnormal(j.getAbnormal());
                    voList.add(vo1);
                });
            } else {
                TmsSignForStatisticsVo vo = new TmsSignForStatisticsVo();
                vo.setWarehouseCode(i.getWarehouseCode());
                vo.setWarehouseName(i.getWarehouseName());
                voList.add(vo);
            }
        });
        return voList;
    }

    /**
     * 销售单总体统计
     */
    @Override
    public WarehouseIssueTotalStatisticsRespDto queryTotalStatistics() {
        WarehouseIssueTotalStatisticsRespDto dto = new WarehouseIssueTotalStatisticsRespDto();
        // One row per status; only COMPLETE and WAIT_DELIVERY are read, and if a status occurs
        // twice the later row wins.
        List<TotalStatisticsVo> volumeList = saleOrderDas.queryTotalStatisticsVolume();
        if (CollectionUtil.isNotEmpty(volumeList)) {
            volumeList.forEach(i -> {
                String status = i.getStatus();
                if (Objects.equals(status, "COMPLETE")) {
                    dto.setIssuedVolume(i.getVolume());
                }
                if (Objects.equals(status, "WAIT_DELIVERY")) {
                    dto.setNotIssuedVolume(i.getVolume());
                }
            });
        }
        // Order counts come from a separate query and are matched to the same two statuses.
        List<TotalStatisticsVo> numList = saleOrderDas.queryTotalStatisticsNum();
        if (CollectionUtil.isNotEmpty(numList)) {
            numList.forEach(i -> {
                String status = i.getStatus();
                if (Objects.equals(status, "COMPLETE")) {
                    dto.setIssuedNumber(i.getNum());
                }
                if (Objects.equals(status, "WAIT_DELIVERY")) {
                    dto.setNotIssuedNum(i.getNum());
                }

            });
        }
        // Fields whose status row is missing stay unset on the DTO.
        return dto;
    }

    /**
     * 平均发货时效
     */
    @Override
    public DatalargescreenDeliveryTimeVo queryDeliveryTimeLimit(String warehouseCode) {
        // Returned empty when there are no orders or when warehouseCode matches no group.
        DatalargescreenDeliveryTimeVo deliveryTimeLimitExtRespDto = new DatalargescreenDeliveryTimeVo();
        // Loads every page of notice orders, because the percentage share needs the total count of
        // all warehouses.
        List<DeliveryTimeLimitExtRespDto> list = queryDeliveryTime();
        if (CollectionUtil.isEmpty(list)) {
            return deliveryTimeLimitExtRespDto;
        }
        Map<String, List<DatalargescreenDeliveryTimeVo>> map = list.stream().map(e -> {
            DatalargescreenDeliveryTimeVo vo = new DatalargescreenDeliveryTimeVo();
            BeanUtil.copyProperties(e, vo);
            if (e.getPushTime() != null) {
                vo.setPushTime(DateUtil.getDateFormat(e.getPushTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (e.getWarehouseTime() != null) {
                vo.setWarehouseTime(DateUtil.getDateFormat(e.getWarehouseTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // deliveryTime is the gap in milliseconds from push to warehouse time; example: push
            // 10:00 and warehouse 16:00 on one day give 21600000. Rows missing either time get no
            // deliveryTime.
            if (e.getWarehouseTime() != null && e.getPushTime() != null) {
                Long pushTime = e.getPushTime().getTime();
                Long warehouseTime = e.getWarehouseTime().getTime();
                Long time = (Long) (warehouseTime - pushTime);
                String str = String.format("%s", time);
                vo.setDeliveryTime(Double.parseDouble(str));
            }
            return vo;
        }).collect(Collectors.groupingBy(DatalargescreenDeliveryTimeVo::getWarehouseCode));
        List<DatalargescreenDeliveryTimeVo> dtoList = Lists.newArrayList();
        List<DatalargescreenDeliveryTimeVo> finalDtoList = dtoList;
        map.forEach((key, value) -> {
            // The first row of each group is reused as the warehouse summary, keeping that order's
            // own copied fields.
            DatalargescreenDeliveryTimeVo dto1 = value.get(0);
            double avDeliverTime = value.stream().mapToDouble(e -> e.getDeliveryTime()).average().getAsDouble();
            // Converts the average from milliseconds to days at 4 decimals; example: 21600000 /
            // 86400000 gives 0.25.
            dto1.setAvDeliveryTime(new BigDecimal(avDeliverTime/ (24 * 60 * 60 * 1000)).setScale(4, RoundingMode.HALF_UP).doubleValue());
            dto1.setOrderQuantity(value.size());
            finalDtoList.add(dto1);
        });
        // Warehouses are sorted by average days, slowest first, which fixes which one takes the
        // remainder share below.
        dtoList = finalDtoList.stream().sorted(Comparator.comparing(DatalargescreenDeliveryTimeVo::getAvDeliveryTime).reversed()).collect(Collectors.toList());
        BigDecimal calculated = BigDecimal.ZERO;
        int totalCount = list.size();
        // Each share is orderQuantity / totalCount cut down to 2 decimals, and the last warehouse
        // takes 1 minus the rest so the shares sum to exactly 1. Example: three warehouses with
        // one of three orders each give 0.33, 0.33 and 0.34.
        for (int i = 0; i < dtoList.size(); i++) {
            DatalargescreenDeliveryTimeVo dto = dtoList.get(i);
            BigDecimal proportion = BigDecimal.ZERO;
            if (i == (dtoList.size() -1)) {
                proportion = BigDecimal.ONE.subtract(calculated);
            } else {
                Integer orderQuantity = dto.getOrderQuantity();
                proportion = BigDecimal.valueOf(orderQuantity).divide(BigDecimal.valueOf(totalCount), 2, BigDecimal.ROUND_DOWN);
                //计算已占比
                calculated = calculated.add(proportion);
            }
            // A share has at most 2 decimals, so after multiplying by 100 setScale(0) needs no
            // rounding; example: 0.34 becomes "34", and a single warehouse gets "100".
            dto.setProportion(proportion.multiply(BigDecimal.valueOf(100)).setScale(0).toString());
            // All groups are processed even though only one is returned, because the chosen
            // warehouse's share depends on the others.
            if (Objects.equals(dto.getWarehouseCode(), warehouseCode)) {
                deliveryTimeLimitExtRespDto = dto;
            }
        }
        return deliveryTimeLimitExtRespDto;
    }


    /**
     * Reads pages of 10000 until a page is short or empty; example: 25000 rows stop after page 3
     * with 5000 rows, while exactly 20000 rows stop on an empty page 3.
     */
    private List<DeliveryTimeLimitExtRespDto>  queryDeliveryTime() {
        //分页查询
        Integer pageNum = 1;
        Integer pageSize = 10000;
        List<DeliveryTimeLimitExtRespDto> allVoList = Lists.newArrayList();
        while (true) {
            QueryStatisticVo queryVo = new QueryStatisticVo();
            queryVo.setPageSize(pageSize);
            queryVo.setPageNum(pageNum);
            List<DeliveryTimeLimitExtRespDto> voList = outNoticeOrderDas.queryDeliveryTimeLimit(queryVo);
            if (CollectionUtil.isEmpty(voList)) {
                return allVoList;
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
     * 计算签收单出库统计数量
     */
    private List<TmsSignForStatisticsVo> calculationTmsSignForNum() {
        List<TmsSignForStatisticsVo> voList = Lists.newArrayList();
        List<String> codes = Lists.newArrayList();
        // Codes of carriers whose shipment_enterprise_type is 1.
        List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter()
                .eq("shipment_enterprise_type", 1).list(1000);
        if (CollectionUtil.isNotEmpty(shipmentList)) {
            // Without such carriers codes stays an empty list and is still passed to the
            // in-transit query.
            codes = shipmentList.stream().map(ShipmentEnterpriseEo::getShipmentEnterpriseCode).collect(Collectors.toList());
        }
        List<LogisticInTransitVo> transitVos = logisticInTransitDas.queryLogisticInTransit(codes);
        if (CollectionUtil.isNotEmpty(transitVos)) {
            Map<String, List<LogisticInTransitVo>> transitTypeMap = transitVos.stream()
                    .collect(Collectors.groupingBy(LogisticInTransitVo::getUniqueKey));
            Iterator<Map.Entry<String, List<LogisticInTransitVo>>> iterator = transitTypeMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<LogisticInTransitVo>> next = iterator.next();
                voList.add(getTmsSignForStatisticsVo(next));
            }
        }
        return voList;
    }

    private TmsSignForStatisticsVo getTmsSignForStatisticsVo(Map.Entry<String, List<LogisticInTransitVo>> next) {
        String key = next.getKey();
        // The key must hold a ';' followed by text; a key like "W1;" splits to one element and
        // keyArr[1] throws ArrayIndexOutOfBoundsException.
        String[] keyArr = key.split(";");
        String physicsWarehouseCode = keyArr[0];
        String businessType = keyArr[1];
        TmsSignForStatisticsVo tmsVo = new TmsSignForStatisticsVo();
        tmsVo.setBillType(businessType);
        tmsVo.setWarehouseCode(physicsWarehouseCode);
        calculationNum(next.getValue(), tmsVo);
        return tmsVo;
    }

    private void calculationNum(List<LogisticInTransitVo> value, TmsSignForStatisticsVo tmsVo) {
        Long overtimeNotSigned = 0L;
        Long intransit = 0L;
        Long overtimeSigned = 0L;
        Long signed = 0L;
        Long abnormal = 0L;
        // Removes duplicate rows by out result order id through a TreeSet, keeping the first row
        // per id, so each order counts once; a null id makes the comparator throw.
        ArrayList<LogisticInTransitVo> list = value.stream().collect(
                Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(
                        Comparator.comparing(LogisticInTransitVo::getOutResultOrderId))), ArrayList::new));
        // Status codes 1 to 5 map to in transit, abnormal, overtime not signed, overtime signed
        // and signed; any other value is counted nowhere. Example: rows (id 7, status 1), (id 7,
        // status 1), (id 8, status 5) give intransit 1 and signed 1.
        for (LogisticInTransitVo vo : list) {
            Integer overtimeStatus = vo.getOvertimeStatus();
            if (Objects.equals(1, overtimeStatus)) {
                intransit += 1;
            } else if (Objects.equals(2, overtimeStatus)) {
                abnormal += 1;
            } else if (Objects.equals(3, overtimeStatus)) {
                overtimeNotSigned += 1;
            } else if (Objects.equals(4, overtimeStatus)) {
                overtimeSigned += 1;
            } else if (Objects.equals(5, overtimeStatus)) {
                signed += 1;
            }
        }
        tmsVo.setIntransit(intransit);
        tmsVo.setOvertimeNotSigned(overtimeNotSigned);
        tmsVo.setOvertimeSigned(overtimeSigned);
        tmsVo.setSigned(signed);
        tmsVo.setAbnormal(abnormal);
    }

    /**
     * True when the expected arrival lies before the actual arrival, or before the current time if
     * there is no actual arrival yet; a null expectedArrivalTime throws NullPointerException.
     */
    private static boolean overtimeFlag(Date expectedArrivalTime, Date actualArrivalTim) {
        if(actualArrivalTim != null){
            return expectedArrivalTime.before(actualArrivalTim);
        }
        return expectedArrivalTime.before(new Date());

    }

    /**
     * 计算出入库托数量
     */
    private List<NumberPlatesStatisticsVo> computeTrayNum(List<OutAndInNumberVo> outAndInNumberVos, List<ItemExtendVo> itemExtendVos,
                                                          List<PhysicsWarehouseVo> physicsWarehouse,
                                                          List<PhysicsWarehouseVo> intransitInventoryTotal,
                                                          List<PhysicsWarehouseVo> physicsInventoryTotalEos) {
        List<NumberPlatesStatisticsVo> voList = Lists.newArrayList();
        // Items keyed by item code, first one kept on duplicates; empty when the extension list is
        // null.
        Map<String, ItemExtendVo> itemExtMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(itemExtendVos)) {
            itemExtMap = itemExtendVos.stream()
                    .collect(Collectors.toMap(ItemExtendVo::getItemCode, Function.identity(), (k1, k2) -> k1));
        }
        Map<String, List<OutAndInNumberVo>> outAndInMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(outAndInNumberVos)) {
            // Groups yesterday's in/out rows by physical warehouse for computeOutAndInTrayNum.
            outAndInMap = outAndInNumberVos.stream().collect(Collectors.groupingBy(OutAndInNumberVo::getPhysicsWarehouseCode));
        }
        /**
         * 物理仓库总余额
         */

        Map<String, PhysicsWarehouseVo> totalPhysicsBalanceMap = physicsInventoryTotalEos.stream().
                collect(Collectors.toMap(PhysicsWarehouseVo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));

        Map<String, PhysicsWarehouseVo> totalIntransitBalanceMap = intransitInventoryTotal.stream().
                collect(Collectors.toMap(PhysicsWarehouseVo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));

        // One output row per physical warehouse; warehouses missing from the inventory maps get 0
        // for stock and in transit.
        for (PhysicsWarehouseVo i : physicsWarehouse) {
            NumberPlatesStatisticsVo vo = new NumberPlatesStatisticsVo();
            vo.setIntransitNumber(0L);

            vo.setWarehouseCode(i.getWarehouseCode());
            vo.setWarehouseName(i.getWarehouseName());
            computeOutAndInTrayNum(outAndInMap, i.getWarehouseCode(), itemExtMap, vo);
            if (totalIntransitBalanceMap.containsKey(i.getWarehouseCode())) {
                PhysicsWarehouseVo warehouseVo = totalIntransitBalanceMap.get(i.getWarehouseCode());
                // A null sumBord counts as 0, and longValue drops any fraction, so 12.9 becomes
                // 12.
                vo.setIntransitNumber(Optional.ofNullable(warehouseVo.getSumBord()).orElse(BigDecimal.ZERO).longValue() );
            } else {
                vo.setIntransitNumber(0L);
            }

            if (totalPhysicsBalanceMap.containsKey(i.getWarehouseCode())) {
                PhysicsWarehouseVo vos = totalPhysicsBalanceMap.get(i.getWarehouseCode());
                vo.setStockNumber(Optional.ofNullable(vos.getSumBord()).orElse(BigDecimal.ZERO).longValue());
            } else {
                vo.setStockNumber(0L);
            }
            voList.add(vo);
        }

        return voList;
    }

    /**
     * 根据物理仓库code 分组 获取不同库存
     */
    private Map<String, Long> getTotalBalanceMap(List<PhysicsWarehouseVo> list) {
        // Groups rows by warehouse code, then by cargo code, and sums non-null sumBord per cargo.
        // Each cargo total is cut to a whole number before adding, so cargo A with 1.6 + 0.7 and
        // cargo B with 0.9 give 2 + 0 = 2, not 3.
        Map<String, List<PhysicsWarehouseVo>> physicsBalanceMap = list.stream()
                .collect(Collectors.groupingBy(PhysicsWarehouseVo::getWarehouseCode));
        Map<String, Long> mapBalance = Maps.newHashMap();
        physicsBalanceMap.forEach((physicsCode, eos) -> {
            //根据商品长代码分组
            Map<String, List<PhysicsWarehouseVo>> itemGroupMap = eos.stream().collect(Collectors.groupingBy(PhysicsWarehouseVo::getCargoCode));
            AtomicReference<Long> stockNumber = new AtomicReference<>(0L);
            itemGroupMap.forEach((k, v) -> {
                //bigDecimal求和
                BigDecimal balance = v.stream().map(PhysicsWarehouseVo::getSumBord).filter(sumBord -> !Objects.isNull(sumBord)).reduce(BigDecimal.ZERO, BigDecimal::add);
                stockNumber.updateAndGet(v1 -> v1 + balance.longValue());

            });
            mapBalance.put(physicsCode, stockNumber.get());
        });
        return mapBalance;
    }

    /**
     * Prints the percent string for 0.88: 0.88 times 100 is 88.00, setScale(0) makes it 88, and
     * the format appends the sign to give 88%.
     */
    public static void main(String[] args) {

        String s = String.format("%s%s", BigDecimal.valueOf(0.88).multiply(BigDecimal.valueOf(100)).setScale(0), "%");
        System.out.println(s);
    }


    /**
     * Converts each in-transit inventory row of the warehouse into trays and sets the sum. With an
     * empty map it returns without setting anything, leaving the previous value on the row.
     */
    private void inTransitTrayNum(Map<String, List<LogicInventoryEo>> map, String warehouseCode,
                                  Map<String, ItemExtendVo> itemExtMap,
                                  NumberPlatesStatisticsVo vo) {
        if (CollectionUtil.isEmpty(map)) {
            return;
        }
        Long inTransitNumber = 0L;
        if (map.containsKey(warehouseCode)) {
            List<LogicInventoryEo> logicInventoryEos = map.get(warehouseCode);
            for (LogicInventoryEo i : logicInventoryEos) {
                String cargoCode = i.getSkuCode();
                if (itemExtMap.containsKey(cargoCode)) {
                    ItemExtendVo itemExtendVo = itemExtMap.get(cargoCode);
                    Long bigRatio = itemExtendVo.getBigBox();
                    // A tray count set for this physical warehouse overrides the item's default zh
                    // tray count.
                    Map<String, Long> warehouseTrayNumMap = itemExtendVo.getWarehouseTrayNumMap();
                    Long trayNum = itemExtendVo.getZhTrayNum();
                    if (warehouseTrayNumMap.containsKey(warehouseCode)) {
                        trayNum = warehouseTrayNumMap.get(warehouseCode);
                    }
                    // Balance over big box is rounded up to 5 decimals, then over tray count
                    // rounded up to a whole tray; example: 250 / 24 gives 10.41667, / 5 gives
                    // 2.083334, which is 3 trays. Items without extension data add nothing.
                    inTransitNumber += i.getBalance().divide(BigDecimal.valueOf(bigRatio), 5, BigDecimal.ROUND_UP)
                            .divide(BigDecimal.valueOf(trayNum), 0, BigDecimal.ROUND_UP).longValue();

                }
            }
        }
        vo.setIntransitNumber(inTransitNumber);
    }

    /**
     * Reads only the first row of the "out" and of the "in" group for the warehouse and uses its
     * num directly; a warehouse with no rows gets 0 for both.
     */
    private void computeOutAndInTrayNum(Map<String, List<OutAndInNumberVo>> outAndInMap, String warehouseCode,
                                        Map<String, ItemExtendVo> itemExtMap,
                                        NumberPlatesStatisticsVo vo) {
        Long inNumber = 0L;
        Long outNumber = 0L;
        if (CollectionUtil.isNotEmpty(outAndInMap) && outAndInMap.containsKey(warehouseCode)) {
            List<OutAndInNumberVo> outAndInLists = outAndInMap.get(warehouseCode);
            Map<String, List<OutAndInNumberVo>> orderTypeMap = outAndInLists.stream()
                    .collect(Collectors.groupingBy(OutAndInNumberVo::getOrderType));

            List<OutAndInNumberVo> out = orderTypeMap.get("out");
            if (CollectionUtil.isNotEmpty(out)) {
                outNumber = out.get(0).getNum().longValue();
            }
            List<OutAndInNumberVo> in = orderTypeMap.get("in");
            if (CollectionUtil.isNotEmpty(in)) {
                inNumber = in.get(0).getNum().longValue();
            }

        }
        vo.setInNumber(inNumber);
        vo.setOutNumber(outNumber);
    }

    /**
     * Sums num per item key and converts each sum to trays the same way as inTransitTrayNum;
     * example: 100 units, big box 12, tray count 4 give 8.33334 then 2.083335, so 3 trays.
     */
    private Long computeOutOrInTrayNum(Map<String, List<OutAndInNumberVo>> outItemMap, String warehouseCode,
                                       Map<String, ItemExtendVo> finalItemExtMap) {
        Iterator<Map.Entry<String, List<OutAndInNumberVo>>> iterator = outItemMap.entrySet().iterator();
        Long number = 0L;
        while (iterator.hasNext()) {
            Map.Entry<String, List<OutAndInNumberVo>> next = iterator.next();
            List<OutAndInNumberVo> v1 = next.getValue();
            String key = next.getKey();
            Integer totalItemNum = v1.stream().collect(Collectors.summingInt(OutAndInNumberVo::getNum));
            if (CollectionUtil.isNotEmpty(finalItemExtMap) && finalItemExtMap.containsKey(key)) {
                ItemExtendVo itemExtendVo = finalItemExtMap.get(key);
                Long bigRatio = itemExtendVo.getBigBox();
                Map<String, Long> warehouseTrayNumMap = itemExtendVo.getWarehouseTrayNumMap();
                Long trayNum = itemExtendVo.getZhTrayNum();
                if (warehouseTrayNumMap.containsKey(warehouseCode)) {
                    trayNum = warehouseTrayNumMap.get(warehouseCode);
                }
                number += BigDecimal.valueOf(totalItemNum).divide(BigDecimal.valueOf(bigRatio), 5, BigDecimal.ROUND_UP)
                        .divide(BigDecimal.valueOf(trayNum), 0, BigDecimal.ROUND_UP).longValue();

            }
        }
        return number;
    }


    /**
     * Groups the warehouse's inventory rows by long code and sets the tray total from
     * computePhysicsBalance; a warehouse without rows gets 0.
     */
    private void computePhysicsBBalanceTrayNum(Map<String, List<PhysicsInventoryTotalEo>> physicsBalanceMap,
                                               String warehouseCode,
                                               Map<String, ItemExtendVo> itemExtMap,
                                               NumberPlatesStatisticsVo vo) {
        Long stockNumber = 0L;
        if (CollectionUtil.isNotEmpty(physicsBalanceMap) && physicsBalanceMap.containsKey(warehouseCode)) {
            List<PhysicsInventoryTotalEo> physicsInventory = physicsBalanceMap.get(warehouseCode);
            Map<String, List<PhysicsInventoryTotalEo>> physicsBalanceItemMap = physicsInventory.stream()
                    .collect(Collectors.groupingBy(PhysicsInventoryTotalEo::getLongCode));
            stockNumber += computePhysicsBalance(physicsBalanceItemMap, warehouseCode, itemExtMap);
        }
        vo.setStockNumber(stockNumber);
    }

    private Long computePhysicsBalance(Map<String, List<PhysicsInventoryTotalEo>> physicsBBalanceMap,
                                       String warehouseCode, Map<String, ItemExtendVo> finalItemExtMap) {
        Iterator<Map.Entry<String, List<PhysicsInventoryTotalEo>>> iterator = physicsBBalanceMap.entrySet().iterator();
        Long number = 0L;
        while (iterator.hasNext()) {
            Map.Entry<String, List<PhysicsInventoryTotalEo>> next = iterator.next();
            List<PhysicsInventoryTotalEo> v1 = next.getValue();
            String key = next.getKey();
            // intValue drops the fraction of the summed balance before conversion, so 10.9 units
            // count as 10.
            Integer totalItemNum = v1.stream().map(i -> i.getBalance()).reduce(BigDecimal.ZERO, BigDecimal::add).intValue();
            if (CollectionUtil.isNotEmpty(finalItemExtMap) && finalItemExtMap.containsKey(key)) {
                ItemExtendVo itemExtendVo = finalItemExtMap.get(key);
                Long bigRatio = itemExtendVo.getBigBox();
                Map<String, Long> warehouseTrayNumMap = itemExtendVo.getWarehouseTrayNumMap();
                Long trayNum = itemExtendVo.getZhTrayNum();
                if (warehouseTrayNumMap.containsKey(warehouseCode)) {
                    trayNum = warehouseTrayNumMap.get(warehouseCode);
                }
                log.info("number:{},totalItemNum:{},bigRatio:{},trayNum:{},itemExtendVo:{}",number,totalItemNum,bigRatio,trayNum,JSON.toJSON(itemExtendVo));
                // Each item rounds up to a whole tray on its own, so two items needing 0.2 trays
                // each add 2, not 1.
                number += BigDecimal.valueOf(totalItemNum).divide(BigDecimal.valueOf(bigRatio), 5, BigDecimal.ROUND_UP)
                        .divide(BigDecimal.valueOf(trayNum), 0, BigDecimal.ROUND_UP).longValue();
            }
        }
        return number;
    }

    private List<ItemExtendVo> queryItemBigRatioAndTrayNum(List<ItemExtDto> queryItemExtList) {
        // Returns null, not an empty list, for no input or no matching extension rows.
        if (CollectionUtil.isEmpty(queryItemExtList)) {
            return null;
        }
        Set<String> longCodes = queryItemExtList.stream().map(ItemExtDto::getItemLongCode).collect(Collectors.toSet());
        // Only items with zh_tray_num and big_box above 0 are loaded, so the divisors in the tray
        // conversion are never zero for these items.
        List<ItemExtendEo> extendEos = itemExtendDas.filter().in("item_code", Lists.newArrayList(longCodes))
                .gt("zh_tray_num", 0).gt("big_box", 0).list(longCodes.size());
        if (CollectionUtil.isEmpty(extendEos)) {
            return null;
        }
        List<ItemExtendVo> itemExtendVos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemExtendVos, extendEos, ItemExtendVo.class);
        Map<String, ItemExtendEo> itemExtMap = Maps.newHashMap();
        List<Long> ids = Lists.newArrayList();
        for (ItemExtendEo extendEo : extendEos) {
            ids.add(extendEo.getId());
            itemExtMap.put(extendEo.getItemCode(), extendEo);
        }
        // Per-warehouse tray overrides with tray_num above 0, matched to items by extension id.
        List<PcpPhysicalTrayEo> physicalTrayEos = pcpPhysicalTrayDas.filter()
                .in("item_id", ids).gt("tray_num", 0).list(ids.size() * 5);
        // Without overrides the copied items are returned with no warehouse tray map set.
        if (CollectionUtil.isEmpty(physicalTrayEos)) {
            return itemExtendVos;
        }
        Map<Long, List<PcpPhysicalTrayEo>> physicalTrayMap = physicalTrayEos.stream()
                .collect(Collectors.groupingBy(PcpPhysicalTrayEo::getItemId));
        itemExtendVos.forEach(i -> {
            Long id = i.getId();
            if (physicalTrayMap.containsKey(id)) {
                List<PcpPhysicalTrayEo> trayEos = physicalTrayMap.get(id);
                // Collectors.toMap has no merge function here, so two rows for the same item and
                // warehouse throw IllegalStateException.
                Map<String, Long> map = trayEos.stream().collect(Collectors
                        .toMap(PcpPhysicalTrayEo::getPhysicalWarehouseCode, PcpPhysicalTrayEo::getTrayNum));
                i.setWarehouseTrayNumMap(map);
            }
        });
        return itemExtendVos;
    }

    /**
     * For each physical code it loads the linked in-transit warehouses, then their inventory, and
     * tags each inventory row with its physical code. Returns null when no codes, links or
     * inventory are found.
     */
    private List<LogicInventoryEo> queryTransitStock(Set<String> physicsCodes) {
        if (CollectionUtil.isEmpty(physicsCodes)) {
            return null;
        }
        List<IntransitWarehouseVo> intransitWarehouseVoList = Lists.newArrayList();
        physicsCodes.stream().forEach(i -> {
            List<IntransitWarehouseVo> intransitWarehouseVos = logicWarehouseDas.queryIntransitWarehouseByPhysicsCode(i);
            if (CollectionUtil.isEmpty(intransitWarehouseVos)) {
                return;
            }
            // The physical code is stored on each link so inventory rows can be traced back after
            // the lookup.
            intransitWarehouseVos.forEach(j -> j.setPhysicsCode(i));
            intransitWarehouseVoList.addAll(intransitWarehouseVos);
        });
        if (CollectionUtil.isEmpty(intransitWarehouseVoList)) {
            return null;
        }
        Set<String> codes = intransitWarehouseVoList.stream().map(IntransitWarehouseVo::getIntransitCode).collect(Collectors.toSet());
        List<LogicInventoryEo> logicInventoryEos = asyncQueryLogicInventoryTotal(codes);
        if (CollectionUtil.isEmpty(logicInventoryEos)) {
            return null;
        }
        // If an in-transit code is linked to several physical warehouses, the first one seen is
        // kept.
        Map<String, String> whMap = intransitWarehouseVoList.stream().collect(Collectors
                .toMap(i -> i.getIntransitCode(), h -> h.getPhysicsCode(), (k1, k2) -> k1));
        logicInventoryEos.forEach(i -> {
            if (whMap.containsKey(i.getWarehouseCode())) {
                i.setPhysicsCode(whMap.get(i.getWarehouseCode()));
            }
        });
        return logicInventoryEos;
    }

    private List<ItemExtDto> queryItemExtList(List<OutAndInNumberVo> outAndInNumberVos) {
        // One lookup entry per warehouse and long code pair; returns an empty list, not null, when
        // there are no in/out rows.
        Set<ItemExtDto> queryItemExSet = Sets.newHashSet();
        if (CollectionUtil.isNotEmpty(outAndInNumberVos)) {
            queryItemExSet.addAll(outAndInNumberVos.stream().map(i -> {
                ItemExtDto dto = new ItemExtDto();
                dto.setWarehouseCode(i.getPhysicsWarehouseCode());
                dto.setItemLongCode(i.getLongCode());
                return dto;
            }).collect(Collectors.toSet()));
        }
        return Lists.newArrayList(queryItemExSet);
    }


    /**
     * Runs the paged physical inventory read on the executor and waits for it; any exception is
     * logged and null returned.
     */
    private List<PhysicsInventoryTotalEo> asyncQueryPhysicsInventoryTotal() {
        CompletableFuture<List<PhysicsInventoryTotalEo>> future = CompletableFuture.supplyAsync(() ->
                getPhysicsInventoryTotal(), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询物理仓总库存数量错误", e);
        }
        return null;
    }

    /**
     * Runs the logical inventory read on the executor and waits for it; any exception is logged
     * and null returned.
     */
    private List<LogicInventoryEo> asyncQueryLogicInventoryTotal(Set<String> codes) {
        CompletableFuture<List<LogicInventoryEo>> future = CompletableFuture.supplyAsync(() ->
                queryLogicInventoryTotal(codes), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询物理仓总库存数量错误", e);
        }
        return null;
    }

    private List<LogicInventoryEo> queryLogicInventoryTotal(Set<String> codes) {
        //逻辑仓库存分页查询
        Integer pageNum = 1;
        // Reads rows of the given warehouses with a balance above 0 in pages of 10000, stopping at
        // a short or empty page.
        Integer pageSize = 10000;
        List<LogicInventoryEo> eoList = Lists.newArrayList();
        while (true) {
            PageInfo<LogicInventoryEo> page = logicInventoryDas.filter().in("warehouse_code", codes)
                    .gt("balance", 0)
                    .page(pageNum, pageSize);
            if (page == null || CollectionUtil.isEmpty(page.getList())) {
                return eoList;
            }
            eoList.addAll(page.getList());
            if (page.getList().size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return eoList;
    }

    private List<PhysicsInventoryTotalEo> getPhysicsInventoryTotal() {
        //物理仓库存分页查询
        Integer pageNum = 1;
        // Reads rows with a non-null balance in pages of 10000, stopping at a short or empty page,
        // so every qualifying row is loaded.
        Integer pageSize = 10000;
        List<PhysicsInventoryTotalEo> eoList = Lists.newArrayList();
        while (true) {
            PageInfo<PhysicsInventoryTotalEo> page = physicsInventoryTotalDas.filter()
                    .isNotNull("balance")
                    .page(pageNum, pageSize);
            if (page == null || CollectionUtil.isEmpty(page.getList())) {
                return eoList;
            }
            eoList.addAll(page.getList());
            if (page.getList().size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return eoList;
    }


    private List<OutAndInNumberVo> asyncQueryOutAndInNum() {
        try {
            QueryStatisticVo vo = new QueryStatisticVo();
            // The window covers yesterday from its first to its last moment, as given by
            // DateUtils.
            vo.setStartTime(DateUtils.getBeginDayOfYesterday());
            vo.setEndTime(DateUtils.getEndDayOfYesterday());
            CompletableFuture<List<OutAndInNumberVo>> future = CompletableFuture.supplyAsync(() ->
                    outResultOrderDas.queryOutAndInNum(vo), statisticsExecutor);
            return future.get();
        } catch (Exception e) {
            // Any failure, including one from the executor, is logged and null is returned;
            // computeTrayNum and queryItemExtList treat null as no rows.
            log.error("异步查询出入库数量错误", e);
        }
        return null;
    }
}
