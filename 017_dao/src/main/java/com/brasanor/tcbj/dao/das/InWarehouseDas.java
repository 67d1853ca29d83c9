/*
 * Serves three paged inventory queries. Each method primes PageHelper from the query object's page
 * number and size, runs one mapper list query, and wraps the result in a PageInfo.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ChannelInventoryReportQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryWithGiftPackageInfoDto;
import com.brasanor.tcbj.api.vo.ChannelInventoryReportRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespWithGiftPackageInfoVo;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InWarehouseEo;
import com.brasanor.tcbj.dao.mapper.InWarehouseMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 存货信息 Dao服务类
 */
@Service
public class InWarehouseDas extends AbstractBaseDas<InWarehouseEo, String> {

    /**
     * Injected by the container.
     */
    @Resource
    private InWarehouseMapper inWarehouseMapper;

    public PageInfo<InventoryRespVo> queryInventoryPage(InventoryQueryDto queryDto) {
        // startPage applies to the next query on this thread only, so it must come directly before
        // the mapper call; paging values are taken from the DTO unchanged.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        return new PageInfo<>(inWarehouseMapper.queryInventoryList(queryDto));
    }

    public PageInfo<InventoryRespWithGiftPackageInfoVo> queryInventoryPageWithGiftPackageInfo(InventoryQueryWithGiftPackageInfoDto queryDto) {
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        // Same paging steps, with rows that also carry gift package fields.
        return new PageInfo<>(inWarehouseMapper.queryInventoryWithGiftPackageInfoList(queryDto));
    }

    public PageInfo<ChannelInventoryReportRespVo> queryChannelInventoryReportPage(ChannelInventoryReportQueryDto queryDto) {
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        // Same paging steps for the channel inventory report.
        return new PageInfo<>(inWarehouseMapper.queryChannelInventoryReportList(queryDto));
    }
}
