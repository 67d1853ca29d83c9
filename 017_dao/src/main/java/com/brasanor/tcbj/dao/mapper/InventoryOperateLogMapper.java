/*
 * Adds one paged query to BaseMapper's operations on InventoryOperateLogEo.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.InventoryOperateLogReqDto;
import com.brasanor.tcbj.dao.eo.InventoryOperateLogEo;
import com.brasanor.tcbj.dao.vo.InventoryOperateLogRespVo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 库存操作日志表 Mapper 接口
 * </p>
 *
 */
public interface InventoryOperateLogMapper extends BaseMapper<InventoryOperateLogEo> {

    /**
     * Call PageHelper's startPage on the same thread first; otherwise every matching row returns.
     * Filters are read as selectParam.
     */
    Page<InventoryOperateLogRespVo> queryByPage(@Param("selectParam") InventoryOperateLogReqDto reqDto);
}
