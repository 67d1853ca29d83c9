/*
 * Reads inventory preemption records: a filtered list by CargoOccupyVo, a paged DTO query and an
 * aggregate count. The DTO queries log their results as JSON.
 */
package com.brasanor.tcbj.dao.das;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo;
import com.brasanor.tcbj.dao.mapper.CsInventoryPreemptionMapper;
import com.brasanor.tcbj.dao.vo.CargoOccupyVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ReInventoryPreemptionDas extends AbstractBaseDas<CsInventoryPreemptionEo, Long> {
    private static Logger logger = LoggerFactory.getLogger(ReInventoryPreemptionDas.class);

	@Resource
	private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

	public List<CsInventoryPreemptionEo> selectInventoryPreemption(CargoOccupyVo cargoOccupyVo) {
		return csInventoryPreemptionMapper.selectInventoryPreemption(cargoOccupyVo);
	}

	/**
	 * dto对象分页查询库存占用记录
	 */
	public PageInfo<CsInventoryPreemptionEo> selectCsShInventoryPreemption(RpInventoryPreemptionQueryDto queryDto) {
		// startPage must come right before the mapper call, because it binds to the next query on
		// this thread. A null pageNum or pageSize throws NullPointerException.
		PageHelper.startPage(queryDto.getPageNum().intValue(), queryDto.getPageSize().intValue());
		List<CsInventoryPreemptionEo> eoList = csInventoryPreemptionMapper.selectCsShInventoryPreemption(queryDto);
		logger.info("dto,查询结果为：{}", JSON.toJSONString(eoList));
		return new PageInfo<>(eoList);
	}


	/**
	 * 统计占用库存
	 */
	public RpInventoryPreemptionRespDto inventoryPreemptionCount(RpInventoryPreemptionQueryDto queryDto) {
		// The mapper returns one aggregate row for the same filter the paged query takes.
		RpInventoryPreemptionRespDto rpInventoryPreemptionRespDto = csInventoryPreemptionMapper.inventoryPreemptionCount(queryDto);
		logger.info("dto,查询结果为：{}", JSON.toJSONString(rpInventoryPreemptionRespDto));
		return rpInventoryPreemptionRespDto;
	}






}
