/*
 * Extends the base mapper for FinishedInventoryEo with one query. It returns channel inventory
 * count rows for a FinishedInventoryReqDto bound as selectParam.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryCountRespDto;
import com.brasanor.tcbj.dao.eo.FinishedInventoryEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FinishedInventoryMapper extends BaseMapper<FinishedInventoryEo> {
    List<FinishedInventoryCountRespDto> queryChannelInventoryByCount(@Param("selectParam") FinishedInventoryReqDto selectParam);
}
