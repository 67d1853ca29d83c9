/*
 * Channel inventory queries: a count summary and a paged list, both reading their filters from a
 * DTO bound as selectParam, plus logic inventory and per-batch logic inventory lookups that share
 * one request type.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryCountReDto;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.dao.eo.ChannelInventoryEo;
import com.brasanor.tcbj.dao.vo.ChannelInventoryRespVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ChannelInventoryMapper extends BaseMapper<ChannelInventoryEo> {

    ChannelInventoryCountRespDto queryChannelInventoryByCount(@Param(value = "selectParam")ChannelInventoryCountReDto selectParam);

    Page<ChannelInventoryRespVo> queryByPage(@Param(value = "selectParam")ChannelInventoryReqDto selectParam);

    List<LogicInventoryRespDto> queryLogicInventory(LogicInventoryReqDto logicInventoryReqDto);

    List<RelShareInventoryRespDto> queryLogicBatchInventory(LogicInventoryReqDto reqDto);
}
