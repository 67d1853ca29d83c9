/*
 * Serves inventory report queries by turning request DTOs into queries through the injected DAS
 * and mapper beans, then shaping the results into response DTOs. Cargo occupation first looks up
 * item long codes for the requested material numbers and then totals occupation by those codes.
 * Preempt source numbers are paged through PageHelper. Other-outbound reports pick one of two DAS
 * page queries by request type, then label each row's status through formName. The channel
 * inventory page builds a chained filter from the optional request fields, loads virtual warehouse
 * relations and virtual inventory for the whole page in one batch query each, and joins them to
 * each row in memory.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.request.CargoOccupyReqDto;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryCountReDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryReqDto;
import com.brasanor.tcbj.api.dto.request.MaterialReqDto;
import com.brasanor.tcbj.api.dto.request.OutOtherDetailReportQueryDto;
import com.brasanor.tcbj.api.dto.response.CargoOccupyRespDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.OutOtherDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.PreemptSourceNoRespDto;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.biz.service.query.IInventoryReportService;
import com.brasanor.tcbj.dao.das.ChannelInventoryDas;
import com.brasanor.tcbj.dao.das.InCargoOccupyDas;
import com.brasanor.tcbj.dao.das.InventoryDetailReportDas;
import com.brasanor.tcbj.dao.das.ItemsDas;
import com.brasanor.tcbj.dao.eo.ChannelInventoryEo;
import com.brasanor.tcbj.dao.eo.InCargoOccupyEo;
import com.brasanor.tcbj.dao.eo.ItemEo;
import com.brasanor.tcbj.dao.eo.RelVirtualWarehouseEo;
import com.brasanor.tcbj.dao.eo.VirtualInventoryEo;
import com.brasanor.tcbj.dao.mapper.RelVirtualWarehouseMapper;
import com.brasanor.tcbj.dao.mapper.VirtualInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderStatusEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.helper.YesNoHelper;
import com.yunxi.dg.base.commons.utils.AssertUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class IInventoryReportServiceImpl  implements IInventoryReportService {

    private static final Logger log = LoggerFactory.getLogger(IInventoryReportServiceImpl.class);

    @Resource
    InCargoOccupyDas cargoOccupyDas;
    @Resource
    ItemsDas itemsDas;
    @Resource
    InventoryDetailReportDas inventoryDetailReportDas;
    @Autowired
    ChannelInventoryDas channelInventoryDas;
    @Autowired
    RelVirtualWarehouseMapper relVirtualWarehouseMapper;
    @Autowired
    VirtualInventoryMapper virtualInventoryMapper;


    @Override
    public List<CargoOccupyRespDto> queryOrderCargoOccupy(CargoOccupyReqDto reqDto) {
        // A null tenantId fails at once with an IllegalArgumentException from Spring's Assert,
        // before the empty material list shortcut is checked.
        Assert.notNull(reqDto.getTenantId(), "组织id(tenantId)不能为空！");
        if (CollectionUtils.isEmpty(reqDto.getMaterialList())) {
            return new ArrayList<>(0);
        }
        // Requested material numbers are matched against the item code column, so numbers with no
        // item row drop out; the occupation statistics are then queried by the items' long codes,
        // not by the material numbers.
        List<String> materialNoList = reqDto.getMaterialList().stream().map(MaterialReqDto::getMaterialNo).collect(Collectors.toList());
        ItemEo queryItemEo = new ItemEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        filterList.add(SqlFilter.in("code", materialNoList));
        queryItemEo.setSqlFilters(filterList);
        List<ItemEo> itemEoList = this.itemsDas.select(queryItemEo);
        // A null result from select is treated as no items, so an empty long-code list goes on to
        // statCargoOccupy.
        List<String> longCodeList = Optional.ofNullable(itemEoList).orElseGet(Collections::emptyList).stream().map(ItemEo::getLongCode).collect(Collectors.toList());
        List<InCargoOccupyEo> inCargoOccupyEos = this.cargoOccupyDas.statCargoOccupy(longCodeList,reqDto.getTenantId());
        List<CargoOccupyRespDto> list = new ArrayList<>();
        inCargoOccupyEos.forEach(dto ->{
            CargoOccupyRespDto respDto = new CargoOccupyRespDto();
            // materialNo is filled from the statistics row's cargo code and is not matched back to
            // the requested material number.
            respDto.setMaterialNo(dto.getCargoCode());
            respDto.setFreezeNum(dto.getNum().intValue());
            list.add(respDto);
        });
        return list;
    }

    @Override
    public PageInfo<PreemptSourceNoRespDto> queryPreemptSourceNo(Integer pageNum, Integer pageSize,List<String> sourceNoList) {
        log.info("查询预占表去重后单号入参pageNum：{}，pageSize：{}，sourceNoList：{}",pageNum,pageSize,JSON.toJSONString(sourceNoList));
        // PageHelper applies the page limits to the next query run on this thread, so startPage
        // must stay directly before queryPreemptSourceNo with no other query in between.
        PageHelper.startPage(pageNum,pageSize);
        List<PreemptSourceNoRespDto> list = cargoOccupyDas.queryPreemptSourceNo(sourceNoList);
        // Built from the returned list, PageInfo picks up the total and page numbers that
        // PageHelper recorded for that query.
        PageInfo<PreemptSourceNoRespDto> pageInfo = new PageInfo(list);
        pageInfo.setList(list);
        return pageInfo;
    }

    @Override
    public PageInfo<OutOtherDetailReportRespDto> queryOutOtherDetailReportPage(OutOtherDetailReportQueryDto queryDto){
        log.info("其他出库明细报表分页：{}", JSON.toJSONString(queryDto));
        // Only the exact, case-sensitive type "out" selects the report query; null, empty or any
        // other type falls through to queryOutOtherDetailPage.
        if(StringUtils.isNotEmpty(queryDto.getType()) && queryDto.getType().equals("out")) {
            PageInfo<OutOtherDetailReportRespDto> outOtherDetailReportRespDtoPageInfo = inventoryDetailReportDas.queryOutOtherDetailReportPage(queryDto);
            if(CollectionUtils.isNotEmpty(outOtherDetailReportRespDtoPageInfo.getList())){
                outOtherDetailReportRespDtoPageInfo.getList().forEach(dto -> {
                    // Both branches take the status text from the outbound other-storage status
                    // enum, so a code that is not in that enum shows as an empty string.
                    dto.setOrderStatusStr(formName(dto.getOrderStatus()));
                });
            }
            return outOtherDetailReportRespDtoPageInfo;
        }else{
            PageInfo<OutOtherDetailReportRespDto> outOtherDetailReportRespDtoPageInfo = inventoryDetailReportDas.queryOutOtherDetailPage(queryDto);
            if(CollectionUtils.isNotEmpty(outOtherDetailReportRespDtoPageInfo.getList())){
                outOtherDetailReportRespDtoPageInfo.getList().forEach(dto -> {
                    dto.setOrderStatusStr(formName(dto.getOrderStatus()));
                });
            }
            return outOtherDetailReportRespDtoPageInfo;
        }
    }

    @Override
    public PageInfo<ChannelInventoryRespDto> queryChannelInventoryPage(InventoryQueryReqDto inventoryQueryReqDto) {
        // Each non-empty text field below adds a LIKE condition, and the conditions are joined
        // with AND; a request with all fields empty adds no conditions of its own.
        ExtQueryChainWrapper<ChannelInventoryEo> filter = channelInventoryDas.filter();

        if (StringUtils.isNotEmpty(inventoryQueryReqDto.getCargoCode())) {
            filter.like("sku_code", inventoryQueryReqDto.getCargoCode());
        }
        if (StringUtils.isNotEmpty(inventoryQueryReqDto.getCargoName())) {
            filter.like("sku_name", inventoryQueryReqDto.getCargoName());
        }
        if (StringUtils.isNotEmpty(inventoryQueryReqDto.getWarehouseCode())) {
            filter.like("warehouse_code", inventoryQueryReqDto.getWarehouseCode());
        }
        if (StringUtils.isNotEmpty(inventoryQueryReqDto.getWarehouseName())) {
            filter.like("warehouse_name", inventoryQueryReqDto.getWarehouseName());
        }
        // Any non-empty isExceedZero value, whatever its text, excludes only rows whose balance is
        // exactly zero, so negative balances stay in the result.
        if (StringUtils.isNotEmpty(inventoryQueryReqDto.getIsExceedZero())) {
            filter.ne("balance", 0);
        }
        if (StringUtils.isNotEmpty(inventoryQueryReqDto.getSearchDimension())) {
            // 查询维度作为列名拼入SQL，只允许普通标识符
            AssertUtils.isTrue(inventoryQueryReqDto.getSearchDimension().matches("[A-Za-z_][A-Za-z0-9_]*"), "查询维度无效");
            // A dimension with neither bound is rejected. With only one bound, the range is open
            // on the other side; for example, minQuantity 10 and no maxQuantity gives dimension >=
            // 10.
            AssertUtils.isTrue(inventoryQueryReqDto.getMinQuantity() != null || inventoryQueryReqDto.getMaxQuantity() != null, "查询区间无效");
            if (inventoryQueryReqDto.getMinQuantity() != null) {
                filter.ge(inventoryQueryReqDto.getSearchDimension(), inventoryQueryReqDto.getMinQuantity());
            }
            if (inventoryQueryReqDto.getMaxQuantity() != null) {
                filter.le(inventoryQueryReqDto.getSearchDimension(), inventoryQueryReqDto.getMaxQuantity());
            }
        }

        // The conditional in() overloads add the IN clause only when the code list is non-empty,
        // so an empty list means no restriction rather than no rows.
        filter.in(CollectionUtils.isNotEmpty(inventoryQueryReqDto.getWarehouseCodes()),"warehouse_code",inventoryQueryReqDto.getWarehouseCodes());
        filter.in(CollectionUtils.isNotEmpty(inventoryQueryReqDto.getCargoCodes()),"sku_code",inventoryQueryReqDto.getCargoCodes());

        PageInfo<ChannelInventoryEo> eoPageInfo = filter.page(inventoryQueryReqDto.getPageNum(), inventoryQueryReqDto.getPageSize());

        PageInfo<ChannelInventoryRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is carried between the entity page and the DTO page except for list and
        // navigatepageNums; the list is filled separately below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        // 转换数据
        List<ChannelInventoryEo> eoList = eoPageInfo.getList();
        // An empty page returns just the copied paging data and skips the relation and virtual
        // inventory lookups.
        if (CollectionUtils.isEmpty(eoList)) {
            return dtoPageInfo;
        }

        // 根据cargoCode和channelWarehouseId查询共享库存
        Set<String> cargoCodes = eoList.stream().map(ChannelInventoryEo::getSkuCode).collect(Collectors.toSet());
        // Codes and warehouse ids are gathered from the whole page so that relations and virtual
        // inventory load in one query each, not one query per row.
        Set<Long> channelWarehouseIds = eoList.stream().map(ChannelInventoryEo::getWarehouseId).collect(Collectors.toSet());
        // Only relation rows whose dr column equals YesNoHelper.NO are loaded for the page's
        // channel warehouses.
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseMapper.selectList(new QueryWrapper<RelVirtualWarehouseEo>()
                .in("channel_warehouse_id", channelWarehouseIds)
                .eq("dr", YesNoHelper.NO));
        Set<Long> virtualWarehouseIds = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getVirtualWarehouseId).collect(Collectors.toSet());
        // When no relation is found, the virtual inventory query is skipped instead of running
        // with an IN clause over an empty id set. The sku filter uses every code on the page, so
        // it can return warehouse and sku pairs that no row needs; the per-row match below ignores
        // them.
        List<VirtualInventoryEo> virtualInventoryEos = CollectionUtils.isEmpty(virtualWarehouseIds) ? new ArrayList<>() : virtualInventoryMapper.selectList(new QueryWrapper<VirtualInventoryEo>()
                .in("warehouse_id", virtualWarehouseIds)
                .in("sku_code", cargoCodes)
                .eq("dr", YesNoHelper.NO));

        // 封装
        List<ChannelInventoryRespDto> dtoList = new ArrayList<>();
        for (ChannelInventoryEo eo : eoList) {
            ChannelInventoryRespDto dto = new ChannelInventoryRespDto();
            // Same-named properties are copied first. The sku code and name are then written to
            // both the cargo and the item fields, because those names differ.
            BeanUtils.copyProperties(eo, dto);
            dto.setCargoCode(eo.getSkuCode());
            dto.setCargoName(eo.getSkuName());
            dto.setItemLongCode(eo.getSkuCode());
            dto.setItemName(eo.getSkuName());
            // Relations are matched to the row in memory by channel warehouse id; a row whose
            // warehouse has no relation is added without a share inventory list.
            List<RelVirtualWarehouseEo> channelRelVirtualEos = relVirtualWarehouseEos.stream()
                    .filter(o -> Objects.equals(eo.getWarehouseId(), o.getChannelWarehouseId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(channelRelVirtualEos)) {
                dtoList.add(dto);
                continue;
            }
            // Each relation yields one share entry; for example, a row in channel warehouse 5 with
            // two relations gets two entries, one per virtual warehouse.
            List<RelShareInventoryRespDto> relShareInventoryRespDtoList = Lists.newArrayList();
            for (RelVirtualWarehouseEo relVirtualWarehouseEo : channelRelVirtualEos) {
                RelShareInventoryRespDto relShareInventoryRespDto = new RelShareInventoryRespDto();
                relShareInventoryRespDto.setId(relVirtualWarehouseEo.getId());
                // Quantities start at zero, so an entry with no matching virtual inventory reports
                // zero balance and available and no share warehouse code; preempt is never
                // overwritten here and stays zero.
                relShareInventoryRespDto.setAvailable(BigDecimal.ZERO);
                relShareInventoryRespDto.setPreempt(BigDecimal.ZERO);
                relShareInventoryRespDto.setBalance(BigDecimal.ZERO);
                relShareInventoryRespDto.setShareWarehouseType("to_channel");
                relShareInventoryRespDto.setReceiveWarehouseCode(eo.getWarehouseCode());
                relShareInventoryRespDto.setCargoCode(eo.getSkuCode());
                // The virtual inventory must match both the relation's virtual warehouse and the
                // row's sku code; if several rows match, only the first one found is used.
                VirtualInventoryEo virtualInventoryEo = virtualInventoryEos.stream().filter(o -> {
                    return Objects.equals(o.getWarehouseId(), relVirtualWarehouseEo.getVirtualWarehouseId()) && StringUtils.equals(eo.getSkuCode(), o.getCargoCode());
                }).findFirst().orElse(null);
                if (null != virtualInventoryEo) {
                    relShareInventoryRespDto.setShareWarehouseCode(virtualInventoryEo.getWarehouseCode());
                    relShareInventoryRespDto.setBalance(virtualInventoryEo.getBalance());
                    relShareInventoryRespDto.setAvailable(virtualInventoryEo.getAvailable());
                }
                relShareInventoryRespDtoList.add(relShareInventoryRespDto);
            }
            dto.setRelShareInventoryList(relShareInventoryRespDtoList);
            dtoList.add(dto);
        }

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public ChannelInventoryCountRespDto queryChannelInventoryByCount(ChannelInventoryCountReDto channelInventoryCountReDto) {
        // Passes the request straight to the DAS, with no validation or mapping here.
        return channelInventoryDas.queryChannelInventoryByCount(channelInventoryCountReDto);
    }

    /**
     * Maps an outbound status code to its enum description by a linear scan; a blank or unknown
     * code gives an empty string rather than null, so callers can set the text directly.
     */
    private String formName(String name) {
        if (StringUtils.isBlank(name)) {
            return "";
        }
        for (CsOtherStorageOrderStatusEnum.OUT statusEnum : CsOtherStorageOrderStatusEnum.OUT.values()) {
            if (name.equals(statusEnum.getCode())) {
                return statusEnum.getDesc();
            }
        }
        return "";
    }
}
