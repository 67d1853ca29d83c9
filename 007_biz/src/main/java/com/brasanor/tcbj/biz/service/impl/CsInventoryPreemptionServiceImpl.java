/*
 * Serves paged lookups of inventory preemption records and a preemption count, and fills each
 * returned record with the status of the order it came from. queryPage builds an
 * optional-condition filter, checks the source types on the returned page to decide which order
 * tables to read, then maps every record to a response DTO with a status code and display name.
 * preemptedQueryPage moves the end date forward by one day, gets its page from the DAS, reads
 * transfer, other-storage, out-planned and sale order statuses plus logic inventory rows for every
 * page, and adds production and expiry dates. inventoryPreemptionCount applies the same end-date
 * shift and then delegates the count. Both date-shifting methods change the caller's queryDto in
 * place.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.tcbj.api.dto.constant.PreemptSourceTypeConstants;
import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.brasanor.tcbj.biz.enums.OrderStatusEnum;
import com.brasanor.tcbj.biz.service.ICsInventoryPreemptionService;
import com.brasanor.tcbj.dao.das.ReInventoryPreemptionDas;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.mapper.AdjustmentInventoryMapper;
import com.brasanor.tcbj.dao.mapper.CsOtherStorageOrderMapper;
import com.brasanor.tcbj.dao.mapper.CsTransferOrderMapper;
import com.brasanor.tcbj.dao.mapper.LogicInventoryMapper;
import com.brasanor.tcbj.dao.mapper.OutPlannedOrderMapper;
import com.brasanor.tcbj.dao.mapper.SaleOrderMapper;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.constants.CommonConstant;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 库存占用 服务实现类
 * </p>
 */
@Service
public class CsInventoryPreemptionServiceImpl implements ICsInventoryPreemptionService {

    private static final Logger log = LoggerFactory.getLogger(CsInventoryPreemptionServiceImpl.class);

    /**
     * Gives the filtered, paged preemption rows, the custom preempted-page query and the count;
     * every public method here starts from it.
     */
    @Autowired
    ReInventoryPreemptionDas inventoryPreemptionDas;

    @Autowired
    SaleOrderMapper saleOrderMapper;

    @Autowired
    LogicInventoryMapper logicInventoryMapper;

    /**
     * Used only by preemptedQueryPage; queryPage reads transfer orders through
     * csTransferOrderMapper, which has the same type.
     */
    @Autowired
    CsTransferOrderMapper transferOrderMapper;

    @Autowired
    CsOtherStorageOrderMapper csOtherStorageOrderMapper;

    @Autowired
    OutPlannedOrderMapper outPlannedOrderMapper;

    @Autowired
    CsTransferOrderMapper csTransferOrderMapper;

    @Autowired
    AdjustmentInventoryMapper adjustmentInventoryMapper;


    /**
     * Pages preemption rows and adds order status only from the order tables that the page's
     * source types point to, so a page with a single source type costs one extra query.
     */
    @Override
    public PageInfo<RpInventoryPreemptionRespDto> queryPage(RpInventoryPreemptionQueryDto queryDto) {
        PageInfo<RpInventoryPreemptionRespDto> dtoPageInfo = new PageInfo<>();
        // Each condition is added only when its input is present, so a blank or null field puts no
        // limit on that column; with every field empty this pages all rows.
        PageInfo<com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo> eoPageInfo = inventoryPreemptionDas.filter()
                .eq(StringUtils.isNotBlank(queryDto.getSourceNo()), "source_no", queryDto.getSourceNo())
                .eq(StringUtils.isNotBlank(queryDto.getExternalOrderNo()), "external_order_no", queryDto.getExternalOrderNo())
                .eq(null!= queryDto.getWarehouseId(), "warehouse_id", queryDto.getWarehouseId())
                .in(StringUtils.isNotBlank(queryDto.getSourceType()), "source_type", queryDto.getSourceTypeList())
                .like(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code",queryDto.getWarehouseCode())
                .like(StringUtils.isNotBlank(queryDto.getCargoCode()), "sku_code",queryDto.getCargoCode())
                .like(StringUtils.isNotBlank(queryDto.getBatch()), "batch",queryDto.getBatch())
                // 有效预占
                .eq(StringUtils.isNotBlank(queryDto.getValid()), "valid",queryDto.getValid())
                .in(CollectionUtils.isNotEmpty(queryDto.getCargoCodeList()), "cargo_code", queryDto.getCargoCodeList())
                .in(CollectionUtils.isNotEmpty(queryDto.getWarehouseCodeList()), "warehouse_code", queryDto.getWarehouseCodeList())
                .page(queryDto.getPageNum(), queryDto.getPageSize());
        // A null page from the DAS gives an empty page object rather than null, so callers can
        // always read it.
        if (null == eoPageInfo) {
            return dtoPageInfo;
        }
        // Copies total, page number, size and similar paging fields; "list" is skipped because the
        // element types differ, and the list is rebuilt below.
        BeanUtils.copyProperties(eoPageInfo, dtoPageInfo, "list");
        List<com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo> eoList = eoPageInfo.getList();
        if (CollectionUtils.isEmpty(eoList)) {
            return dtoPageInfo;
        }
        // These flags keep the status queries below from running for order types that no row on
        // this page uses. The else-if chain stops at the first set that holds a row's source type.
        boolean hasSaleOrder = false;
        boolean hasTransferOrder = false;
        boolean hasAdjustOrder = false;
        boolean hasOtherStorageOrder = false;
        boolean hasOutProductOrder = false;
        for (com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo inventoryPreemptionEo : eoList) {
            if (PreemptSourceTypeConstants.SALE_ORDER_TYPES.contains(inventoryPreemptionEo.getSourceType())) {
                hasSaleOrder = true;
            } else if (PreemptSourceTypeConstants.TRANSFER_ORDER_TYPES.contains(inventoryPreemptionEo.getSourceType())) {
                hasTransferOrder = true;
            } else if (PreemptSourceTypeConstants.ADJUST_ORDER_TYPES.contains(inventoryPreemptionEo.getSourceType())) {
                hasAdjustOrder = true;
            } else if (PreemptSourceTypeConstants.OTHER_STORAGE_ORDER_TYPES.contains(inventoryPreemptionEo.getSourceType())) {
                hasOtherStorageOrder = true;
            } else if (PreemptSourceTypeConstants.OUT_PRODUCT_ORDER_TYPES.contains(inventoryPreemptionEo.getSourceType())) {
                hasOutProductOrder = true;
            }
        }

        // 获取 销售单 转储单 盘库单的状态
        Map<String, String> saleOrderStatusMap = Maps.newHashMap();
        Map<String, String> transferOrderStatusMap = Maps.newHashMap();
        Map<String, String> adjustOrderStatusMap = Maps.newHashMap();
        Map<String, String> otherOrderStatusMap = Maps.newHashMap();
        Map<String, String> outProductOrderStatusMap = Maps.newHashMap();
        // One deduplicated set of source numbers goes to every status query, whatever type each
        // number belongs to. A number found in an unrelated table would still get a status from
        // that table.
        Set<String> sourceNoList = eoList.stream().map(com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo::getSourceNo).collect(Collectors.toSet());
        if (hasSaleOrder) {
            // The merge function keeps the first status when one order number comes back more than
            // once; without it Collectors.toMap throws IllegalStateException on a duplicate key.
            saleOrderStatusMap = saleOrderMapper.selectList(Wrappers.query(new SaleOrderEo()).in("sale_order_no", sourceNoList)).stream()
                    .collect(Collectors.toMap(SaleOrderEo::getSaleOrderNo, SaleOrderEo::getOrderStatus, (o, o1) -> o));
        }
        if (hasTransferOrder) {
            transferOrderStatusMap = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class).in(CsTransferOrderEo::getTransferOrderNo, sourceNoList)).stream()
                    .collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, CsTransferOrderEo::getOrderStatus, (o, o1) -> o));
        }
        if (hasAdjustOrder) {
            adjustOrderStatusMap = adjustmentInventoryMapper.selectList(Wrappers.lambdaQuery(AdjustmentInventoryEo.class).in(AdjustmentInventoryEo::getAdjustmentNo, sourceNoList)).stream()
                    .collect(Collectors.toMap(AdjustmentInventoryEo::getAdjustmentNo, AdjustmentInventoryEo::getAdjustmentStatus, (o, o1) -> o));
        }
        if (hasOtherStorageOrder) {
            otherOrderStatusMap = csOtherStorageOrderMapper.selectList(Wrappers.lambdaQuery(CsOtherStorageOrderEo.class).in(CsOtherStorageOrderEo::getStorageOrderNo, sourceNoList)).stream()
                    .collect(Collectors.toMap(CsOtherStorageOrderEo::getStorageOrderNo, CsOtherStorageOrderEo::getOrderStatus, (o, o1) -> o));
        }
        if (hasOutProductOrder) {
            outProductOrderStatusMap = outPlannedOrderMapper.selectList(Wrappers.lambdaQuery(OutPlannedOrderEo.class).in(OutPlannedOrderEo::getOrderNo, sourceNoList)).stream()
                    .collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, OutPlannedOrderEo::getOrderStatus, (o, o1) -> o));
        }

        //eo转dto
        List<RpInventoryPreemptionRespDto> dtoList = Lists.newArrayList();
        // The five maps are checked in a fixed order and each match overwrites orderStatus. If a
        // source number is in several maps, the last one wins, in the order sale, transfer,
        // adjustment, other-storage, out-planned.
        for (com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo eo : eoList) {
            RpInventoryPreemptionRespDto dto = new RpInventoryPreemptionRespDto();
            BeanUtils.copyProperties(eo, dto);
            // 填充订单状态
            Optional.ofNullable(saleOrderStatusMap.get(eo.getSourceNo())).ifPresent(r -> {
                dto.setOrderStatusName(Optional.ofNullable(SaleOrderStatusEnum.forCode(r)).map(SaleOrderStatusEnum::getDesc).orElse(""));
                dto.setOrderStatus(r);
            });

            Optional.ofNullable(transferOrderStatusMap.get(eo.getSourceNo())).ifPresent(r -> {
                dto.setOrderStatus(r);
                // Scans the transfer status values for a matching code. If none matches, the name
                // keeps whatever an earlier block set, or stays unset.
                Lists.newArrayList(CsTransferOrderEnum.Status.values()).stream()
                        .filter(o -> StringUtils.equals(o.getCode(), r)).findFirst()
                        .ifPresent(status -> dto.setOrderStatusName(status.getDesc()));
            });

            Optional.ofNullable(adjustOrderStatusMap.get(eo.getSourceNo())).ifPresent(r -> {
                dto.setOrderStatus(r);
                // The name comes from a lookup map, so a code missing from that map sets the name
                // to null.
                dto.setOrderStatusName((String) CommonConstant.ADJUSTMENT_STATUS_VALUE_MAP.get(r));
            });

            Optional.ofNullable(otherOrderStatusMap.get(eo.getSourceNo())).ifPresent(r -> {
                dto.setOrderStatus(r);
                // Other-storage statuses are resolved against the OUT status group only.
                Lists.newArrayList(CsOtherStorageOrderStatusEnum.OUT.values()).stream()
                        .filter(o -> StringUtils.equals(o.getCode(), r)).findFirst()
                        .ifPresent(status -> dto.setOrderStatusName(status.getDesc()));
            });

            Optional.ofNullable(outProductOrderStatusMap.get(eo.getSourceNo())).ifPresent(r -> {
                dto.setOrderStatus(r);
                Lists.newArrayList(CsPlannedOrderStatusEnum.values()).stream()
                        .filter(o -> StringUtils.equals(o.getCode(), r)).findFirst()
                        .ifPresent(status -> dto.setOrderStatusName(status.getDesc()));
            });
            dtoList.add(dto);
        }
        // The DTO list keeps the page's row order because it is filled in eo order.
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Same kind of page as queryPage, but from the DAS's own query. It always runs four order
     * lookups and one logic inventory lookup, however many source types the page has.
     */
    @Override
    public PageInfo<RpInventoryPreemptionRespDto> preemptedQueryPage(RpInventoryPreemptionQueryDto queryDto) {
        PageInfo<RpInventoryPreemptionRespDto> dtoPageInfo = new PageInfo<>();
        // Runs only when both start and end times are given. The end date parsed as yyyy-MM-dd
        // moves one calendar day forward, with month and year rollover handled by Calendar; for
        // example, the last day of a month becomes the first day of the next.
        if (StringUtils.isNotBlank(queryDto.getEndTime()) && StringUtils.isNotBlank(queryDto.getStartTime())) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dd = df.parse(queryDto.getEndTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dd);//把结束日期赋给日历
                calendar.add(Calendar.DAY_OF_MONTH, 1); //结束日期加一天
                log.info("增加一天之后：" + df.format(calendar.getTime()));
                queryDto.setEndTime(df.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        PageInfo<com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo> eoPageInfo = inventoryPreemptionDas.selectCsShInventoryPreemption(queryDto);

        // A null result again gives an empty page, and an empty list returns the paging data with
        // no list set.
        if (null == eoPageInfo) {
            return dtoPageInfo;
        }
        BeanUtils.copyProperties(eoPageInfo, dtoPageInfo, "list");
        if (CollectionUtils.isEmpty(eoPageInfo.getList())) {
            return dtoPageInfo;
        }
        // Each order lookup sends every source number on the page, whatever its type, and keeps
        // only rows whose dr column is 0. Duplicate order numbers keep the first status.
        Map<String, String> orderTransfer = transferOrderMapper.selectList(Wrappers.query(new CsTransferOrderEo()).
                in("transfer_order_no", (Collection<?>) eoPageInfo.getList().stream().map(com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo::getSourceNo).collect(Collectors.toSet())).
                eq("dr",0)).stream()
                .collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, CsTransferOrderEo::getOrderStatus, (o, o1) -> o));
        Map<String, String> orderOtherStorage = csOtherStorageOrderMapper.selectList(Wrappers.query(new CsOtherStorageOrderEo()).
                in("storage_order_no", (Collection<?>) eoPageInfo.getList().stream().map(com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo::getSourceNo).collect(Collectors.toSet())).
                eq("dr",0)).stream()
                .collect(Collectors.toMap(CsOtherStorageOrderEo::getStorageOrderNo, CsOtherStorageOrderEo::getOrderStatus, (o, o1) -> o));
        Map<String, String> orderOutPlanned  = outPlannedOrderMapper.selectList(Wrappers.query(new OutPlannedOrderEo()).
                in("order_no", (Collection<?>) eoPageInfo.getList().stream().map(com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo::getSourceNo).collect(Collectors.toSet())).
                eq("dr",0)).stream()
                .collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, OutPlannedOrderEo::getOrderStatus, (o, o1) -> o));

        Map<String, String> order = saleOrderMapper.selectList(Wrappers.query(new SaleOrderEo()).
                in("sale_order_no", (Collection<?>) eoPageInfo.getList().stream().
                        map(com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo::getSourceNo).
                        collect(Collectors.toSet())).eq("dr",0)).stream()
                .collect(Collectors.toMap(SaleOrderEo::getSaleOrderNo, SaleOrderEo::getOrderStatus, (o, o1) -> o));
        // The three IN lists are independent, so rows may come back for sku/batch/warehouse
        // combinations that are not on the page. The key below is built by plain concatenation,
        // and only exact matches are used: sku "A1", batch "B2" and warehouse "W3" give key
        // "A1B2W3". A null part appears as the text "null".
        Map<String, LogicInventoryEo> map = logicInventoryMapper.selectList(Wrappers.query(new LogicInventoryEo()).
                in("sku_code", (Collection<?>) eoPageInfo.getList().stream().
                        map(com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo::getSkuCode).
                        collect(Collectors.toSet())).
                in("batch", (Collection<?>) eoPageInfo.getList().stream().
                        map(com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo::getBatch).
                        collect(Collectors.toSet())).
                in("warehouse_code", (Collection<?>) eoPageInfo.getList().stream().
                        map(com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo::getWarehouseCode).
                        collect(Collectors.toSet())).
                eq("dr",0)).stream()
                .collect(Collectors.toMap(k-> k.getSkuCode()+k.getBatch()+k.getWarehouseCode(), Function.identity(), (o, o1) -> o));

        //eo转dto
        List<RpInventoryPreemptionRespDto> dtoList = eoPageInfo.getList().stream().map((com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo eo) -> {
            RpInventoryPreemptionRespDto dto = new RpInventoryPreemptionRespDto();
            BeanUtils.copyProperties(eo, dto);
            // Cargo code and long code both take the SKU code, and cargo name takes the SKU name,
            // overwriting any values copied by copyProperties.
            dto.setCargoCode(eo.getSkuCode());
            dto.setLongCode(eo.getSkuCode());
            dto.setCargoName(eo.getSkuName());
            // 填充订单状态
            Optional.ofNullable(order.get(eo.getSourceNo())).ifPresent(r -> {
                dto.setOrderStatusName(Optional.ofNullable(SaleOrderStatusEnum.forCode(r)).map(SaleOrderStatusEnum::getDesc).orElse(""));
                dto.setOrderStatus(r);
            });
            Optional.ofNullable(orderTransfer.get(eo.getSourceNo())).ifPresent(r -> {
                if(StringUtils.isBlank(dto.getOrderStatus())){
                    // The code is upper-cased before it is stored and looked up in
                    // OrderStatusEnum. A code with no name gives an empty name, not null.
                    String orderStatus = r.toUpperCase();
                    dto.setOrderStatus(orderStatus);
                    dto.setOrderStatusName(Optional.ofNullable(OrderStatusEnum.toName(orderStatus)).orElse(""));
                }
            });
            Optional.ofNullable(orderOtherStorage.get(eo.getSourceNo())).ifPresent(r -> {
                if(StringUtils.isBlank(dto.getOrderStatus())){
                    String a = r.toUpperCase();
                    dto.setOrderStatus(a);
                    dto.setOrderStatusName(Optional.ofNullable(OrderStatusEnum.toName(a)).orElse(""));
                }
            });
            Optional.ofNullable(orderOutPlanned.get(eo.getSourceNo())).ifPresent(r -> {
                if(StringUtils.isBlank(dto.getOrderStatus())){
                    String a = r.toUpperCase();
                    dto.setOrderStatus(a);
                    dto.setOrderStatusName(Optional.ofNullable(OrderStatusEnum.toName(a)).orElse(""));
                }
            });
            // Production and expiry dates come from the matching logic inventory row as
            // yyyy-MM-dd. A null date on that row, or no matching row, leaves the DTO field as
            // copied from the preemption record.
            Optional.ofNullable(map.get(eo.getSkuCode()+eo.getBatch()+eo.getWarehouseCode())).ifPresent(r -> {
                if(r.getProduceTime() != null){
                    dto.setProduceTime(DateUtil.format(r.getProduceTime(),"yyyy-MM-dd"));
                }
                if(r.getExpireTime() != null){
                    dto.setExpireTime(DateUtil.format(r.getExpireTime(),"yyyy-MM-dd"));
                }
            });

            return dto;
        }).collect(Collectors.toList());
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Returns an aggregate DTO from the DAS. The end date is shifted the same way as in
     * preemptedQueryPage, so both methods see the same date range.
     */
    @Override
    public RpInventoryPreemptionRespDto inventoryPreemptionCount(RpInventoryPreemptionQueryDto queryDto) {
        if (StringUtils.isNotBlank(queryDto.getEndTime()) && StringUtils.isNotBlank(queryDto.getStartTime())) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dd = df.parse(queryDto.getEndTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dd);//把结束日期赋给日历
                calendar.add(Calendar.DAY_OF_MONTH, 1); //结束日期加一天
                System.out.println("增加一天之后：" + df.format(calendar.getTime()));
                queryDto.setEndTime(df.format(calendar.getTime()));
            } catch (ParseException e) {
                // A parse failure is only printed; the count then runs with the unshifted end
                // time.
                e.printStackTrace();
            }
        }
        return inventoryPreemptionDas.inventoryPreemptionCount(queryDto);
    }
}
