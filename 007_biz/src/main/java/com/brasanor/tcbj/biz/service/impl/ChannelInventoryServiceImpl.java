/*
 * Answers shared-inventory queries: a paged list of active preemption records filtered by the
 * request, a per-supply-warehouse stock view for one channel warehouse and cargo code, and
 * logical-warehouse stock lookups handed to ChannelInventoryDas. The preemption page validates the
 * request, builds a query wrapper, starts PageHelper paging, and maps entities to response DTOs
 * while keeping the paging totals. The relation query walks from the channel warehouse to its
 * relation rows, then to the supply warehouses and their inventory rows, joining them in memory by
 * warehouse id. The injected domains, mapper and DAS are the only fields, and no call writes to
 * them.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Objects;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.ShInventoryPageQueryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.brasanor.tcbj.biz.service.IChannelInventoryService;
import com.brasanor.tcbj.dao.das.ChannelInventoryDas;
import com.brasanor.tcbj.dao.eo.RelVirtualWarehouseEo;
import com.brasanor.tcbj.dao.mapper.RelVirtualWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.domain.share.IDgChannelInventoryDomain;
import com.yunxi.dg.base.center.report.domain.share.IDgChannelWarehouseDomain;
import com.yunxi.dg.base.center.report.domain.share.IDgInventoryPreemptionDomain;
import com.yunxi.dg.base.center.report.domain.share.IDgVirtualInventoryDomain;
import com.yunxi.dg.base.center.report.domain.share.IDgVirtualWarehouseDomain;
import com.yunxi.dg.base.center.report.eo.share.DgChannelWarehouseEo;
import com.yunxi.dg.base.center.report.eo.share.DgInventoryPreemptionEo;
import com.yunxi.dg.base.center.report.eo.share.DgVirtualInventoryEo;
import com.yunxi.dg.base.center.report.eo.share.DgVirtualWarehouseEo;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 共享库存管理-共享库存查询
 */
@Service
public class ChannelInventoryServiceImpl implements IChannelInventoryService {


    private static final Logger log = LoggerFactory.getLogger(ChannelInventoryServiceImpl.class);

    @Autowired
    IDgChannelInventoryDomain dgChannelInventoryDomain;
    @Autowired
    IDgInventoryPreemptionDomain dgInventoryPreemptionDomain;
    @Autowired
    IDgChannelWarehouseDomain dgChannelWarehouseDomain;
    @Autowired
    RelVirtualWarehouseMapper relVirtualWarehouseMapper;
    @Autowired
    IDgVirtualInventoryDomain dgVirtualInventoryDomain;
    @Autowired
    IDgVirtualWarehouseDomain dgVirtualWarehouseDomain;

    @Autowired
    ChannelInventoryDas channelInventoryDas;

    @Override
    public PageInfo<ShInventoryPreemptionRespDto> queryPreemptionPage(ShInventoryPageQueryReqDto inventoryPageQueryReqDto) {
        log.info("queryPreemptionPage==>共享库存对外第三方暴露接口,查询库存预占信息,csInventoryPageQueryReqDto:{}", JSONObject.toJSON(inventoryPageQueryReqDto));
        // 校验参数
        this.checkParams(inventoryPageQueryReqDto);
        // 构建查询条件
        QueryWrapper<DgInventoryPreemptionEo> queryWrapper = buildQueryWrapper(inventoryPageQueryReqDto);
        // PageHelper.startPage applies to the next query run on this thread, so selectList must
        // follow it directly; any query placed between them would be paged instead.
        PageHelper.startPage(inventoryPageQueryReqDto.getPageNum(), inventoryPageQueryReqDto.getPageSize());
        List<DgInventoryPreemptionEo> csInventoryPreemptionEoList = dgInventoryPreemptionDomain.getMapper().selectList(queryWrapper);
        // With no matches a new empty PageInfo is returned, so the caller gets none of the query's
        // page number, size or total.
        if (CollectionUtils.isEmpty(csInventoryPreemptionEoList)) {
            return new PageInfo<>();
        }
        List<ShInventoryPreemptionRespDto> respDtoList = csInventoryPreemptionEoList.stream().map(e -> {
            ShInventoryPreemptionRespDto csInventoryPreemptionRespDto = new ShInventoryPreemptionRespDto();
            // Fills the new DTO from entity e by matching property names, one DTO per entity in
            // the same order.
            CubeBeanUtils.copyProperties(csInventoryPreemptionRespDto, e);
            return csInventoryPreemptionRespDto;
        }).collect(Collectors.toList());

        // The PageInfo is built from the list returned by the query because PageHelper returns a
        // Page that carries the total and page counts; a PageInfo built from the mapped DTO list
        // would lose them.
        PageInfo<DgInventoryPreemptionEo> info = new PageInfo<>(csInventoryPreemptionEoList);
        PageInfo<ShInventoryPreemptionRespDto> result = new PageInfo<>();
        // Spring's copyProperties takes source first, so this copies the paging fields of info
        // into result; the entity list it also copies is replaced on the next line.
        BeanUtils.copyProperties(info, result);
        result.setList(respDtoList);
        return result;
    }

    /**
     * 查询渠道库存与供货仓库的关系
     *
     * @param channelWarehouseCode
     * @param cargoCode
     * @return
     */
    @Override
    public List<RelShareInventoryRespDto> queryRelVirtualInventory(String channelWarehouseCode, String cargoCode) {
        AssertUtil.assertNotBlank(channelWarehouseCode, "渠道仓编码不能为空");
        AssertUtil.assertNotBlank(cargoCode, "货品编码不能为空");
        //渠道仓库
        List<DgChannelWarehouseEo> channelWarehouseEos = dgChannelWarehouseDomain.getMapper().selectList(new QueryWrapper<DgChannelWarehouseEo>()
                .eq("warehouse_code", channelWarehouseCode)
                .eq("dr", YesNoHelper.NO));
        // Zero matching rows fails here, and more than one is rejected below, so the code must
        // identify exactly one undeleted channel warehouse.
        AssertUtil.assertNotEmpty(channelWarehouseEos, "渠道仓信息不存在");
        if (channelWarehouseEos.size() > 1) {
            throw new BizException("渠道仓编码不唯一");
        }
        DgChannelWarehouseEo channelWarehouseEo = channelWarehouseEos.get(0);
        //渠道关联供货仓库
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseMapper.selectList(new QueryWrapper<RelVirtualWarehouseEo>()
                .eq("channel_warehouse_id", channelWarehouseEo.getId())
                .eq("dr", YesNoHelper.NO));
        // A channel warehouse with no supply-warehouse relations yields an empty list rather than
        // an error.
        if (CollectionUtils.isEmpty(relVirtualWarehouseEos)) {
            return Lists.newArrayList();
        }
        HashMap<Long, BigDecimal> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(relVirtualWarehouseEos)) {
            // Maps each supply warehouse id to its share ratio; if two relation rows name the same
            // warehouse the first one wins, e.g. (7, 0.3) then (7, 0.5) gives 7 → 0.3.
            map.putAll(relVirtualWarehouseEos.stream().collect(Collectors.toMap(RelVirtualWarehouseEo::getVirtualWarehouseId, RelVirtualWarehouseEo::getShareRatio, (o, o1) -> o)));
        }
        // Distinct ids feed both the warehouse lookup and the inventory lookup, so a repeated
        // relation does not repeat a warehouse.
        List<Long> virtualWarehouseIds = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getVirtualWarehouseId).distinct().collect(Collectors.toList());
        //渠道仓关联供货仓库list
        List<DgVirtualWarehouseEo> virtualWarehouseEos = dgVirtualWarehouseDomain.selectByIds(virtualWarehouseIds);
        // Relations whose warehouses are not found give an empty list as well.
        if (CollectionUtils.isEmpty(virtualWarehouseEos)) {
            return Lists.newArrayList();
        }
        //供货仓库库存 list
        List<DgVirtualInventoryEo> virtualInventoryEos = dgVirtualInventoryDomain.getMapper().selectList(new QueryWrapper<DgVirtualInventoryEo>()
                .in("warehouse_id", virtualWarehouseIds)
                .eq("sku_code",cargoCode)
                .eq("dr",YesNoHelper.NO));
        // A null result is turned into an empty list so the per-warehouse stream below never runs
        // on null.
        if (null == virtualInventoryEos) {
            virtualInventoryEos = Lists.newArrayList();
        }
        List<RelShareInventoryRespDto> relShareInventoryRespList = Lists.newArrayList();
        RelShareInventoryRespDto dto;
        // One DTO is produced per supply warehouse returned by selectByIds, not per relation row
        // or per inventory row.
        for (DgVirtualWarehouseEo virtualWarehouseEo : virtualWarehouseEos) {
            dto = new RelShareInventoryRespDto();
            BigDecimal shareInventory = BigDecimal.ZERO;
            // Takes the first inventory row for this warehouse and ignores any others; Guava's
            // Objects.equal compares the Long ids by value and accepts nulls, where == would
            // compare boxed references.
            DgVirtualInventoryEo finalVirtualInventory = virtualInventoryEos.stream().filter(o -> Objects.equal(o.getWarehouseId(), virtualWarehouseEo.getId())).findFirst().orElse(null);
            // Quantities default to zero so a warehouse with no stock row for this cargo code
            // still appears with 0 available, balance and preempt.
            dto.setAvailable(BigDecimal.ZERO);
            dto.setBalance(BigDecimal.ZERO);
            dto.setPreempt(BigDecimal.ZERO);
            if (null != finalVirtualInventory) {
                dto.setAvailable(finalVirtualInventory.getAvailable());
                dto.setBalance(finalVirtualInventory.getBalance());
                dto.setPreempt(finalVirtualInventory.getPreempt());
            }
            // String.valueOf never returns an empty string (a null id becomes "null"), so the
            // ratio is always looked up and is null only when the map has no entry for this id.
            if (StringUtils.isNotEmpty(String.valueOf(virtualWarehouseEo.getId()))) {
                dto.setShareRatio(map.get(virtualWarehouseEo.getId()));
            }
            dto.setId(virtualWarehouseEo.getId());
            dto.setShareWarehouseCode(virtualWarehouseEo.getWarehouseCode());
            dto.setShareWarehouseName(virtualWarehouseEo.getWarehouseName());
            // Every row gets the same fixed type code and label.
            dto.setShareWarehouseType("to_channel");
            dto.setShareWarehouseTypeName("供货仓");
            dto.setCargoCode(cargoCode);
            // The receiving side of each row is the single channel warehouse resolved above.
            dto.setReceiveWarehouseCode(channelWarehouseEo.getWarehouseCode());
            relShareInventoryRespList.add(dto);
        }
        return relShareInventoryRespList;
    }

    /**
     * 逻辑仓库存查询
     *
     * @param logicInventoryReqDto
     * @return
     */

    @Override
    public PageInfo<LogicInventoryRespDto> queryLogicInventory(LogicInventoryReqDto logicInventoryReqDto) {
        // Paging and filtering are done entirely by ChannelInventoryDas; the request is passed
        // through unchanged.
        return channelInventoryDas.queryLogicInventory(logicInventoryReqDto);

    }


    /**
     * 查询逻辑仓的库存信息
     *
     * @param logicWarehouseCode
     * @param cargoCode
     * @return
     */
    @Override
    public List<RelShareInventoryRespDto> queryLogicBatchInventory(String logicWarehouseCode, String cargoCode) {
        AssertUtil.isTrue(StringUtils.isNotBlank(logicWarehouseCode), "逻辑仓编码不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(cargoCode), "商品长编码不能为空");
        // Builds a request carrying only the warehouse code and item long code, so the DAS filters
        // by these two fields alone.
        LogicInventoryReqDto  logicInventoryReqDto = new LogicInventoryReqDto();
        logicInventoryReqDto.setWarehouseCode(logicWarehouseCode);
        logicInventoryReqDto.setItemLongCode(cargoCode);
        return channelInventoryDas.queryLogicBatchInventory(logicInventoryReqDto);
    }



    /**
     * Fails with error code "1000" when the request is null, or when a non-blank warehouse
     * classify does not match a CsWarehouseClassifyEnum code; a blank classify is allowed and is
     * simply not filtered on later.
     */
    private void checkParams(ShInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        String code = "1000";
        Assert.isTrue(null != csInventoryPageQueryReqDto, code, "参数不能为空");
        //判断仓库分类不为空，且参数合法性
        String warehouseClassify = csInventoryPageQueryReqDto.getWarehouseClassify();
        if (StringUtils.isNotBlank(warehouseClassify)) {
            Assert.isTrue(null != CsWarehouseClassifyEnum.getByCode(warehouseClassify), code, "仓库分类参数有误");
        }

    }

    /**
     * Always limits to undeleted, enabled rows and adds each optional filter only when its value
     * is non-empty, newest first; for example a request holding only skuCodeList [A, B] gives dr =
     * NO, valid = enabled, sku_code in (A, B), ordered by create_time descending.
     */
    private QueryWrapper<DgInventoryPreemptionEo> buildQueryWrapper(ShInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        return Wrappers.query(new DgInventoryPreemptionEo())
                .eq("dr", YesNoEnum.NO.getValue())
                .eq("valid", CsValidFlagEnum.ENABLE.getCode())
                .eq(StringUtils.isNotEmpty(csInventoryPageQueryReqDto.getWarehouseClassify()), "warehouse_classify", csInventoryPageQueryReqDto.getWarehouseClassify())
                .in(CollectionUtils.isNotEmpty(csInventoryPageQueryReqDto.getWarehouseCodeList()), "warehouse_code", csInventoryPageQueryReqDto.getWarehouseCodeList())
                .in(CollectionUtils.isNotEmpty(csInventoryPageQueryReqDto.getBatchList()), "batch", csInventoryPageQueryReqDto.getBatchList())
                .in(CollectionUtils.isNotEmpty(csInventoryPageQueryReqDto.getSkuCodeList()), "sku_code", csInventoryPageQueryReqDto.getSkuCodeList())
                .orderByDesc("create_time");
    }
}
