/*
 * Reads physical warehouse inventory both as a PageHelper page and as one summary row of counts.
 * Both queries bind the same request as selectParam.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.PhysicsInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryCountDto;
import com.brasanor.tcbj.dao.eo.PhysicsInventoryEo;
import com.brasanor.tcbj.dao.vo.PhysicsInventoryRespVo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

/**
 * 物理仓库存表(PhysicsInventory)表数据库访问层
 *
 */
public interface PhysicsInventoryMapper extends BaseMapper<PhysicsInventoryEo> {

	/**
	 * 分页查询
	 * 
	 * @param selectParam
	 * @return
	 */
	Page<PhysicsInventoryRespVo> queryByPage(@Param("selectParam") PhysicsInventoryReqDto selectParam);

	/**
	 * Returns a single object, so the SQL must produce at most one row; sharing selectParam keeps
	 * totals matching the page.
	 */
	PhysicsInventoryCountDto queryByCount(@Param("selectParam") PhysicsInventoryReqDto selectParam);

}
