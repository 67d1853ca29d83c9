/*
 * Reports, for one virtual (supply) warehouse and one cargo code, how much stock each linked
 * logical warehouse contributes. Both public methods run the same lookup chain: the single virtual
 * warehouse row, the sharing relations that name it, the enabled links under those relations, the
 * logical warehouse rows, and their inventory rows for the cargo code. queryRelLogicInventory
 * turns each warehouse's total row into a shared balance using the relation's percentage.
 * queryModelLogicInventory instead sums balance, preempt and available from detail rows. Each
 * returns one DTO per logical warehouse found, or an empty list when no enabled link or logical
 * warehouse exists.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.google.common.base.Objects;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.biz.service.IVirtualInventoryService;
import com.brasanor.tcbj.dao.das.LogicInventoryDas;
import com.brasanor.tcbj.dao.eo.CsLogicInventoryTotalEo;
import com.brasanor.tcbj.dao.eo.InventorySharedEo;
import com.brasanor.tcbj.dao.eo.InventorySharedWarehouseEo;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.VirtualWarehouseEo;
import com.brasanor.tcbj.dao.mapper.CsLogicInventoryTotalMapper;
import com.brasanor.tcbj.dao.mapper.InventorySharedMapper;
import com.brasanor.tcbj.dao.mapper.InventorySharedWarehouseMapper;
import com.brasanor.tcbj.dao.mapper.LogicWarehouseMapper;
import com.brasanor.tcbj.dao.mapper.VirtualWarehouseMapper;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.helper.YesNoHelper;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualInventoryServiceImpl implements IVirtualInventoryService {

    private static final Logger log = LoggerFactory.getLogger(com.brasanor.tcbj.biz.service.impl.VirtualInventoryServiceImpl.class);

    @Autowired
    VirtualWarehouseMapper virtualWarehouseMapper;

    @Autowired
    InventorySharedMapper inventorySharedMapper;

    @Autowired
    InventorySharedWarehouseMapper inventorySharedWarehouseMapper;

    /**
     * Used only by queryModelLogicInventory, through its chained filter query, to read per-row
     * inventory detail.
     */
    @Autowired
    private LogicInventoryDas logicInventoryDas;

    @Autowired
    LogicWarehouseMapper logicWarehouseMapper;

    /**
     * Read by both methods; the first takes quantities from it, the second only checks that a
     * matching row exists.
     */
    @Autowired
    CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    /**
     * Returns one DTO per logical warehouse, where balance holds the shared quantity and preempt
     * and available are always zero.
     */
    @Override
    public List<RelShareInventoryRespDto> queryRelLogicInventory(String virtualWarehouseCode, String cargoCode) {
        // Both inputs are checked before any query runs, so a blank code never reaches the
        // database.
        AssertUtil.assertNotBlank(virtualWarehouseCode, "供货仓仓编码不能为空");
        AssertUtil.assertNotBlank(cargoCode, "货品编码不能为空");

        List<VirtualWarehouseEo> virtualWarehouseEos = this.virtualWarehouseMapper.selectList(new QueryWrapper<VirtualWarehouseEo>()
                .eq("warehouse_code", virtualWarehouseCode).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotEmpty(virtualWarehouseEos, "供货仓信息不存在");
        // An empty result is rejected by the assertion above, and more than one match throws here,
        // so the get(0) that follows always names one unambiguous warehouse.
        if (virtualWarehouseEos.size() > 1) {
            throw new BizException("供货仓仓编码不唯一");
        }
        VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseEos.get(0);

        //根据虚拟仓获取关联的共享关系
        List<InventorySharedEo> inventorySharedEos = inventorySharedMapper.selectList(new QueryWrapper<InventorySharedEo>()
                .eq("virtual_warehouse_code", virtualWarehouseCode).eq("dr", YesNoHelper.NO));
        // Replaces a null result with an empty list so the later stream lookups never need their
        // own null check.
        if (null == inventorySharedEos) {
            inventorySharedEos = Lists.newArrayList();
        }
        // 获取启用的共享关系中关联的逻辑仓
        List<String> logicWarehouseCodes = Lists.newArrayList();
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = Lists.newArrayList();
        // Links are read only when relations exist, and only those with status "enable" count;
        // distinct() removes a warehouse code that is linked under several relations.
        if (CollectionUtils.isNotEmpty(inventorySharedEos)) {
            List<String> shareCodes = inventorySharedEos.stream().map(InventorySharedEo::getSharedCode).collect(Collectors.toList());
            inventorySharedWarehouseEos = inventorySharedWarehouseMapper.selectList(new QueryWrapper<InventorySharedWarehouseEo>().in
                    ("shared_code", shareCodes).eq("status", "enable").eq("dr", YesNoHelper.NO));
            if (null == inventorySharedWarehouseEos) {
                inventorySharedWarehouseEos = Lists.newArrayList();
            }
            logicWarehouseCodes = inventorySharedWarehouseEos.stream().map(InventorySharedWarehouseEo::getWarehouseCode).distinct().collect(Collectors.toList());
        }
        // With no enabled link there is nothing to report, so an empty list is returned before the
        // remaining queries.
        if (CollectionUtils.isEmpty(logicWarehouseCodes)) {
            return Lists.newArrayList();
        }
        // 判断是否存在逻辑仓信息
        List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseMapper.selectList(new QueryWrapper<LogicWarehouseEo>().in("warehouse_code", logicWarehouseCodes).eq("dr", YesNoHelper.NO));
        // Codes with no logical warehouse row are dropped silently; only warehouses returned here
        // get a DTO.
        if (CollectionUtils.isEmpty(logicWarehouseEos)) {
            return Lists.newArrayList();
        }

        //查询共享逻辑仓 库存信息
        List<CsLogicInventoryTotalEo> logicInventoryTotalEos = csLogicInventoryTotalMapper.selectList(new QueryWrapper<CsLogicInventoryTotalEo>()
                .in("warehouse_code", logicWarehouseCodes).eq("sku_code", cargoCode).eq("dr", YesNoHelper.NO));
        // A warehouse without a total row for this cargo code keeps a shared balance of zero.
        if (null == logicInventoryTotalEos) {
            logicInventoryTotalEos = Lists.newArrayList();
        }

        // 按逻辑仓组装共享库存
        List<RelShareInventoryRespDto> relShareInventoryRespList = Lists.newArrayList();
        RelShareInventoryRespDto dto;
        for (LogicWarehouseEo logicWarehouseEo : logicWarehouseEos) {
            dto = new RelShareInventoryRespDto();
            BigDecimal shareInventory = BigDecimal.ZERO;
            // The total row is matched on warehouse id, not code, using Guava's null-safe
            // equality; only the first match is used.
            CsLogicInventoryTotalEo logicInventoryTotalEo = logicInventoryTotalEos.stream().filter(o -> Objects.equal(o.getWarehouseId(), logicWarehouseEo.getId())).findFirst().orElse(null);
            if (null != logicInventoryTotalEo) {
                // Takes the first link for this warehouse code, so when a warehouse sits under
                // several relations only one relation's percentage applies.
                InventorySharedWarehouseEo inventorySharedWarehouseEo = inventorySharedWarehouseEos.stream().filter(o -> StringUtils.equals(o.getWarehouseCode(), logicWarehouseEo.getWarehouseCode())).findFirst().orElse(null);
                // A link without a shared code cannot be traced back to its relation, so the
                // warehouse stays at zero.
                if (null != inventorySharedWarehouseEo && null != inventorySharedWarehouseEo.getSharedCode()) {
                    InventorySharedEo inventorySharedEo = inventorySharedEos.stream().filter(o -> StringUtils.equals(o.getSharedCode(), inventorySharedWarehouseEo.getSharedCode())).findFirst().orElse(null);
                    if (null != inventorySharedEo) {
                        // Supply is balance minus (preempt minus allocate); e.g. balance 100,
                        // preempt 30 and allocate 10 give 100 - 20 = 80.
                        BigDecimal supplyInventory = BigDecimalUtils.subtract(logicInventoryTotalEo.getBalance(), BigDecimalUtils.subtract(logicInventoryTotalEo.getPreempt(), logicInventoryTotalEo.getAllocate()));
                        // 按共享比例(百分比)计算共享库存，向下取整
                        shareInventory = BigDecimalUtils.multiply(supplyInventory, BigDecimalUtils.divide(inventorySharedEo.getSharedNumerical(), BigDecimalUtils.ONE_HUNDRED)).setScale(0, RoundingMode.DOWN);
                    }
                }
            }

            dto.setId(logicWarehouseEo.getId());
            dto.setShareWarehouseCode(logicWarehouseEo.getWarehouseCode());
            dto.setShareWarehouseName(logicWarehouseEo.getWarehouseName());
            //逻辑仓统一转 虚拟仓
            dto.setShareWarehouseType("to_virtual");
            dto.setShareWarehouseTypeName("逻辑仓");
            dto.setCargoCode(cargoCode);
            dto.setReceiveWarehouseCode(virtualWarehouseEo.getWarehouseCode());
            dto.setBalance(shareInventory);
            // This method reports only the derived share, so preempt and available are fixed at
            // zero.
            dto.setPreempt(BigDecimal.ZERO);
            dto.setAvailable(BigDecimal.ZERO);
            relShareInventoryRespList.add(dto);
        }
        return relShareInventoryRespList;
    }

    /**
     * Follows the same lookup chain as queryRelLogicInventory, but fills balance, preempt and
     * available from summed detail rows and applies no percentage.
     */
    @Override
    public List<RelShareInventoryRespDto> queryModelLogicInventory(String virtualWarehouseCode, String cargoCode) {
        AssertUtil.assertNotBlank(virtualWarehouseCode, "供货仓仓编码不能为空");
        AssertUtil.assertNotBlank(cargoCode, "货品编码不能为空");

        List<VirtualWarehouseEo> virtualWarehouseEos = this.virtualWarehouseMapper.selectList(new QueryWrapper<VirtualWarehouseEo>()
                .eq("warehouse_code", virtualWarehouseCode).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotEmpty(virtualWarehouseEos, "供货仓信息不存在");
        if (virtualWarehouseEos.size() > 1) {
            throw new BizException("供货仓仓编码不唯一");
        }
        VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseEos.get(0);

        //根据虚拟仓获取关联的共享关系
        List<InventorySharedEo> inventorySharedEos = inventorySharedMapper.selectList(new QueryWrapper<InventorySharedEo>()
                .eq("virtual_warehouse_code", virtualWarehouseCode).eq("dr", YesNoHelper.NO));
        if (null == inventorySharedEos) {
            inventorySharedEos = Lists.newArrayList();
        }
        // 获取启用的共享关系中关联的逻辑仓
        List<String> logicWarehouseCodes = Lists.newArrayList();
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(inventorySharedEos)) {
            List<String> shareCodes = inventorySharedEos.stream().map(InventorySharedEo::getSharedCode).collect(Collectors.toList());
            inventorySharedWarehouseEos = inventorySharedWarehouseMapper.selectList(new QueryWrapper<InventorySharedWarehouseEo>().in
                    ("shared_code", shareCodes).eq("status", "enable").eq("dr", YesNoHelper.NO));
            if (null == inventorySharedWarehouseEos) {
                inventorySharedWarehouseEos = Lists.newArrayList();
            }
            logicWarehouseCodes = inventorySharedWarehouseEos.stream().map(InventorySharedWarehouseEo::getWarehouseCode).distinct().collect(Collectors.toList());
        }
        if (CollectionUtils.isEmpty(logicWarehouseCodes)) {
            return Lists.newArrayList();
        }
        // 判断是否存在逻辑仓信息
        List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseMapper.selectList(new QueryWrapper<LogicWarehouseEo>().in("warehouse_code", logicWarehouseCodes).eq("dr", YesNoHelper.NO));
        if (CollectionUtils.isEmpty(logicWarehouseEos)) {
            return Lists.newArrayList();
        }
        // 查询共享逻辑仓 库存明细
        List<LogicInventoryEo> eos = logicInventoryDas.filter().in("warehouse_code", logicWarehouseCodes).eq("sku_code", cargoCode).eq("dr", YesNoHelper.NO).list();
        // 按仓库编码汇总可用数
        final Map<String, Double> availableMap = eos.stream().collect(Collectors.groupingBy(r -> r.getWarehouseCode(), Collectors.summingDouble(r -> r.getAvailable().doubleValue())));
        // 按仓库编码汇总预占数
        final Map<String, Double> preemptMap = eos.stream().collect(Collectors.groupingBy(r -> r.getWarehouseCode(), Collectors.summingDouble(r -> r.getPreempt().doubleValue())));
        // 按仓库编码汇总结存数
        final Map<String, Double> balanceMap = eos.stream().collect(Collectors.groupingBy(r -> r.getWarehouseCode(), Collectors.summingDouble(r -> r.getBalance().doubleValue())));
        //查询共享逻辑仓 库存信息
        List<CsLogicInventoryTotalEo> logicInventoryTotalEos = csLogicInventoryTotalMapper.selectList(new QueryWrapper<CsLogicInventoryTotalEo>()
                .in("warehouse_code", logicWarehouseCodes).eq("sku_code", cargoCode).eq("dr", YesNoHelper.NO));
        // Here the total rows only gate whether a warehouse's detail sums are shown; none of their
        // quantities are read.
        if (null == logicInventoryTotalEos) {
            logicInventoryTotalEos = Lists.newArrayList();
        }

        // 按逻辑仓组装库存
        List<RelShareInventoryRespDto> relShareInventoryRespList = Lists.newArrayList();
        RelShareInventoryRespDto dto;
        for (LogicWarehouseEo logicWarehouseEo : logicWarehouseEos) {
            String key = logicWarehouseEo.getWarehouseCode();
            dto = new RelShareInventoryRespDto();
            // Holds the summed balance below, not a percentage-based share.
            BigDecimal shareInventory = BigDecimal.ZERO;
            // 可用数
            BigDecimal available = BigDecimal.ZERO;
            // 预占数
            BigDecimal preempt = BigDecimal.ZERO;
            // 逻辑仓的库存汇总
            CsLogicInventoryTotalEo logicInventoryTotalEo = logicInventoryTotalEos.stream().filter(o -> Objects.equal(o.getWarehouseId(), logicWarehouseEo.getId())).findFirst().orElse(null);
            // Detail figures are reported only when a total row, a link with a shared code and its
            // relation all exist; otherwise all three stay zero.
            if (null != logicInventoryTotalEo) {
                InventorySharedWarehouseEo inventorySharedWarehouseEo = inventorySharedWarehouseEos.stream().filter(o -> StringUtils.equals(o.getWarehouseCode(), logicWarehouseEo.getWarehouseCode())).findFirst().orElse(null);
                if (null != inventorySharedWarehouseEo && null != inventorySharedWarehouseEo.getSharedCode()) {
                    InventorySharedEo inventorySharedEo = inventorySharedEos.stream().filter(o -> StringUtils.equals(o.getSharedCode(), inventorySharedWarehouseEo.getSharedCode())).findFirst().orElse(null);
                    if (null != inventorySharedEo) {
                        // Because the three maps share one key set, a key found here is present in
                        // preemptMap and balanceMap, so the next two get calls cannot return null.
                        if (availableMap.containsKey(key)) {
                            available = BigDecimal.valueOf(availableMap.get(key));
                            preempt = BigDecimal.valueOf(preemptMap.get(key));
                            // The shared percentage on the relation is not applied in this method;
                            // the full summed balance is reported.
                            shareInventory = BigDecimal.valueOf(balanceMap.get(key));
                        }
                    }
                }
            }
            dto.setId(logicWarehouseEo.getId());
            dto.setShareWarehouseCode(logicWarehouseEo.getWarehouseCode());
            dto.setShareWarehouseName(logicWarehouseEo.getWarehouseName());
            //逻辑仓统一转 虚拟仓
            dto.setShareWarehouseType("to_virtual");
            dto.setShareWarehouseTypeName("逻辑仓");
            dto.setCargoCode(cargoCode);
            dto.setReceiveWarehouseCode(virtualWarehouseEo.getWarehouseCode());
            // For a warehouse without detail rows, balance, preempt and available all stay zero
            // even when its total row exists.
            dto.setBalance(shareInventory);
            dto.setPreempt(preempt);
            dto.setAvailable(available);
            relShareInventoryRespList.add(dto);
        }
        // The list follows the order of the logical warehouse query, one entry per warehouse row.
        return relShareInventoryRespList;
    }
}
