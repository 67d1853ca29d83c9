/*
 * Builds paged inventory views for warehouse stock by passing queries to InWarehouseDas and, for
 * the channel inventory report, enriching each row on the page. The report path reads the page
 * first. It then loads the active, non-deleted channel preemptions for the page's warehouses and
 * cargo codes. Next it loads the virtual preemptions that share those preemptions' source numbers.
 * Finally it computes the derived preemption and availability figures and sets a remark flag on
 * every row in place.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.tcbj.api.dto.constant.enums.CsWarehouseClassifyEnum;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryReportQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryWithGiftPackageInfoDto;
import com.brasanor.tcbj.api.vo.ChannelInventoryReportRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespWithGiftPackageInfoVo;
import com.brasanor.tcbj.biz.service.IInWarehouseService;
import com.brasanor.tcbj.dao.das.InWarehouseDas;
import com.brasanor.tcbj.dao.eo.InWarehouseEo;
import com.brasanor.tcbj.dao.eo.ShInventoryPreemptionEo;
import com.brasanor.tcbj.dao.mapper.ShInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.commons.helper.YesNoHelper;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InWarehouseServiceImpl implements IInWarehouseService {

    @Autowired
    InWarehouseDas inWarehouseDas;

    @Autowired
    ShInventoryPreemptionMapper shInventoryPreemptionMapper;

    @Override
    public InWarehouseEo queryById(Long id) {
        // Lookup by primary key goes straight to the Das; nothing is added here.
        return inWarehouseDas.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<InventoryRespVo> queryInventoryPage(InventoryQueryDto queryDto) {
        // The Das builds the whole page, so this service adds no fields to it.
        return inWarehouseDas.queryInventoryPage(queryDto);
    }

    @Override
    public PageInfo<InventoryRespWithGiftPackageInfoVo> queryInventoryWithGiftPackageInfoPage(InventoryQueryWithGiftPackageInfoDto queryDto) {
        return inWarehouseDas.queryInventoryPageWithGiftPackageInfo(queryDto);
    }

    @Override
    public PageInfo<ChannelInventoryReportRespVo> queryChannelInventoryReportPage(ChannelInventoryReportQueryDto queryDto) {
        // The Das builds the base rows; this method only adds derived preemption fields and
        // remarks to those rows.
        PageInfo<ChannelInventoryReportRespVo> voPageInfo = inWarehouseDas.queryChannelInventoryReportPage(queryDto);
        // A null page or an empty list is returned unchanged, which also keeps the IN clauses
        // below from being built with empty lists.
        if (null == voPageInfo || CollectionUtils.isEmpty(voPageInfo.getList())) {
            return voPageInfo;
        }
        List<ChannelInventoryReportRespVo> voList = voPageInfo.getList();
        // Warehouse ids and cargo codes are collected from the current page only, so the
        // preemption queries stay limited to what this page shows.
        List<Long> channelWarehouseIds = voList.stream().map(ChannelInventoryReportRespVo::getChannelWarehouseId).distinct().collect(Collectors.toList());
        List<String> cargoCodes = voList.stream().map(ChannelInventoryReportRespVo::getCargoCode).distinct().collect(Collectors.toList());
        List<ShInventoryPreemptionEo> channelInventoryPreemptionEos = shInventoryPreemptionMapper.selectList(Wrappers.lambdaQuery(ShInventoryPreemptionEo.class)
                .in(ShInventoryPreemptionEo::getWarehouseId, channelWarehouseIds)
                .in(ShInventoryPreemptionEo::getSkuCode, cargoCodes)
                .eq(ShInventoryPreemptionEo::getWarehouseClassify, CsWarehouseClassifyEnum.CHANNEL.getCode())
                .eq(ShInventoryPreemptionEo::getValid, CsValidFlagEnum.ENABLE.getCode())
                .eq(ShInventoryPreemptionEo::getDr, YesNoHelper.NO));
        // When the page has no channel preemption, no virtual preemption is read, and every row
        // gets virtualPreempt 0 with its derived fields and remarks set below.
        List<ShInventoryPreemptionEo> virtualInventoryPreemptionEos = Collections.emptyList();
        if (CollectionUtils.isNotEmpty(channelInventoryPreemptionEos)) {
            // Virtual preemptions are linked to channel ones only through the shared source
            // number, so the source numbers of all matched channel rows form the second query's
            // key.
            List<String> sourceNoList = channelInventoryPreemptionEos.stream().map(ShInventoryPreemptionEo::getSourceNo).distinct().collect(Collectors.toList());
            virtualInventoryPreemptionEos = shInventoryPreemptionMapper.selectList(Wrappers.lambdaQuery(ShInventoryPreemptionEo.class)
                    .in(ShInventoryPreemptionEo::getSourceNo, sourceNoList)
                    .in(ShInventoryPreemptionEo::getSkuCode, cargoCodes)
                    .eq(ShInventoryPreemptionEo::getWarehouseClassify, CsWarehouseClassifyEnum.VIRTUAL.getCode())
                    .eq(ShInventoryPreemptionEo::getValid, CsValidFlagEnum.ENABLE.getCode())
                    .eq(ShInventoryPreemptionEo::getDr, YesNoHelper.NO));
        }

        // Each row is updated in place, so the same voPageInfo carries the enriched rows back to
        // the caller.
        for (ChannelInventoryReportRespVo vo : voList) {
            Long channelWarehouseId = vo.getChannelWarehouseId();
            String cargoCode = vo.getCargoCode();

            BigDecimal virtualPreempt = BigDecimal.ZERO;

            // The channel preemptions for this row's warehouse and cargo code give its source
            // numbers. distinct() keeps a virtual row from being added twice when two channel rows
            // share a source number.
            List<String> filterSourceNos = channelInventoryPreemptionEos.stream().filter(o -> Objects.equals(o.getWarehouseId(), channelWarehouseId) && StringUtils.equals(o.getSkuCode(), cargoCode)).map(ShInventoryPreemptionEo::getSourceNo).distinct().collect(Collectors.toList());
            for (String filterSourceNo : filterSourceNos) {
                // Virtual rows are matched only on source number and SKU, not on warehouse. For
                // example, channel rows with source numbers S1 and S2 for SKU A, and virtual rows
                // S1/A 3 and S2/A 2, give virtualPreempt 5.
                List<ShInventoryPreemptionEo> filterVirtualInventoryPreemptionEos = virtualInventoryPreemptionEos.stream().filter(o -> StringUtils.equals(o.getSourceNo(), filterSourceNo) && StringUtils.equals(o.getSkuCode(), cargoCode)).collect(Collectors.toList());
                for (ShInventoryPreemptionEo filterVirtualInventoryPreemptionEo : filterVirtualInventoryPreemptionEos) {
                    virtualPreempt = BigDecimalUtils.add(virtualPreempt, filterVirtualInventoryPreemptionEo.getPreemptNum());
                }
            }

            vo.setVirtualPreempt(virtualPreempt);
            // logicOtherPreempt is logicPreempt minus logicSalePreempt, for example 8 − 2 = 6.
            vo.setLogicOtherPreempt(BigDecimalUtils.subtract(vo.getLogicPreempt(), vo.getLogicSalePreempt()));
            // This must run after setVirtualPreempt, because it reads that value back from the
            // row. With virtualPreempt 5 and logicSalePreempt 2, notXyPreempt is 3.
            vo.setNotXyPreempt(BigDecimalUtils.subtract(vo.getVirtualPreempt(), vo.getLogicSalePreempt()));
            // 逻辑可用 + 逻辑锁定 - 非此渠道预占
            vo.setLogicLessAvailable(BigDecimalUtils.subtract(
                    BigDecimalUtils.add(vo.getLogicAvailable(), vo.getLogicLockInventory())
                    , vo.getNotXyPreempt()));

            // Flag 0 means no remark applies, and the remark text is then left as it was. A
            // negative channelAvailable gives flag 1 and is checked first. Otherwise a mismatch
            // with logicLessAvailable gives flag 2. For example, with logicAvailable 20, lock 1
            // and notXyPreempt 3, logicLessAvailable is 18. A channelAvailable of −1 then gives
            // flag 1, 17 gives flag 2, and 18 gives flag 0.
            vo.setRemarkFlag(0);
            if (BigDecimalUtils.ltZero(vo.getChannelAvailable())) {
                vo.setRemark("逻辑仓出库");
                vo.setRemarkFlag(1);
            } else if (!BigDecimalUtils.equals(vo.getChannelAvailable(), vo.getLogicLessAvailable())) {
                vo.setRemark("异常");
                vo.setRemarkFlag(2);
            }
        }

        return voPageInfo;
    }
}
