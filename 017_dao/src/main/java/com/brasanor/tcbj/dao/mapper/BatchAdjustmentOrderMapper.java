/*
 * Data access for batch adjustment orders, plus a paged query whose filters come from a request
 * DTO bound under the name selectParam.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.BatchAdjustmentOrderReqDto;
import com.brasanor.tcbj.dao.eo.BatchAdjustmentOrderEo;
import com.brasanor.tcbj.dao.vo.BatchAdjustmentOrderRespVo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

public interface BatchAdjustmentOrderMapper extends BaseMapper<BatchAdjustmentOrderEo> {

    Page<BatchAdjustmentOrderRespVo> queryByPage(@Param(value = "selectParam") BatchAdjustmentOrderReqDto selectParam);
}
