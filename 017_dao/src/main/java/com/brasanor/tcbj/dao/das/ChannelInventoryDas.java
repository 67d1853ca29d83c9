/*
 * Channel inventory queries through ChannelInventoryMapper. They cover a paged list returned as a
 * Page, a single overview total, a paged logical-inventory list wrapped in PageInfo, and an
 * unpaged batch list that reuses the logical-inventory request. Each paged method calls
 * PageHelper.startPage immediately before its single mapper query.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ChannelInventoryCountReDto;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ChannelInventoryEo;
import com.brasanor.tcbj.dao.mapper.ChannelInventoryMapper;
import com.brasanor.tcbj.dao.vo.ChannelInventoryRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ChannelInventory DAS
 * </p>
 *
 */
@Service
public class ChannelInventoryDas extends AbstractBaseDas<ChannelInventoryEo, String> {
    /**
     * Package-private, unlike the mapper fields in the other DAS classes, but injected the same
     * way.
     */
    @Resource
    ChannelInventoryMapper channelInventoryMapper;

    public Page<ChannelInventoryRespVo> queryByPage(ChannelInventoryReqDto filter) {
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return channelInventoryMapper.queryByPage(filter);
    }

    /**
     * 库存总览
     * @return 查询结果
     */
    public ChannelInventoryCountRespDto queryChannelInventoryByCount(ChannelInventoryCountReDto channelInventoryCountReDto) {
        // Returns one aggregate object rather than a list, so no paging applies.
        return channelInventoryMapper.queryChannelInventoryByCount(channelInventoryCountReDto);
    }

    /**
     * 逻辑库存
     * @param logicInventoryReqDto
     * @return
     */
    public PageInfo<LogicInventoryRespDto> queryLogicInventory(LogicInventoryReqDto logicInventoryReqDto){
        PageHelper.startPage(logicInventoryReqDto.getPageNum(),logicInventoryReqDto.getPageSize());
        List<LogicInventoryRespDto> dtos = channelInventoryMapper.queryLogicInventory(logicInventoryReqDto);
        // PageInfo reads the total from the Page the mapper produced under startPage; for example,
        // 45 rows at pageSize 20 give 3 pages.
        return new PageInfo(dtos);
    }

    /**
     * Takes the same request type as queryLogicInventory but starts no paging, so the mapper's
     * result is returned unpaged.
     */
    public List<RelShareInventoryRespDto> queryLogicBatchInventory(LogicInventoryReqDto logicInventoryReqDto){
        return channelInventoryMapper.queryLogicBatchInventory(logicInventoryReqDto);
    }
}
