/*
 * Adds a batch-inversion item query to BaseMapper's operations; its Page result carries totals
 * only when PageHelper paging starts just before the call.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.BatchInversionReqDto;
import com.brasanor.tcbj.api.dto.response.BatchInversionRespDto;
import com.brasanor.tcbj.dao.eo.PcpItemEo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

public interface PcpItemMapper extends BaseMapper<PcpItemEo> {
    Page<BatchInversionRespDto> queryItemByBatchInversion(@Param("reqDto") BatchInversionReqDto reqDto);
}
