/*
 * Provides create, update, logical delete, lookup and paged query for cost centers. Each operation
 * converts between the cost center DTOs and CostCenterEo with DtoHelper and stores through
 * CostCenterDas. The paged query adds list and name conditions as SqlFilter entries on the example
 * entity.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.api.dto.response.CostCenterRespDto;
import com.brasanor.tcbj.biz.service.ICostCenterService;
import com.brasanor.tcbj.dao.das.CostCenterDas;
import com.brasanor.tcbj.dao.eo.CostCenterEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class CostCenterServiceImpl implements ICostCenterService {

	@Resource
	private CostCenterDas costCenterDas;


	@Override
	public Long addCostCenter(CostCenterReqDto addReqDto) {
		CostCenterEo costCenterEo = new CostCenterEo();
		DtoHelper.dto2Eo(addReqDto, costCenterEo);
		costCenterDas.insert(costCenterEo);
		return costCenterEo.getId();
	}

	@Override
	public void modifyCostCenter(CostCenterReqDto modifyReqDto) {
		CostCenterEo costCenterEo = new CostCenterEo();
		DtoHelper.dto2Eo(modifyReqDto, costCenterEo);
		costCenterDas.updateSelective(costCenterEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeCostCenter(String ids, Long instanceId) {
		// ids is comma-separated, for example "5,9". A non-numeric or blank piece throws
		// NumberFormatException, and rollbackFor Exception then undoes the deletes already made in
		// the loop.
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			this.costCenterDas.logicDeleteById(Long.valueOf(id));
		}
	}

	@Override
	public CostCenterRespDto queryById(Long id) {
		// The lookup result is not checked for null, and a new response DTO is always returned.
		CostCenterEo costCenterEo = costCenterDas.selectByPrimaryKey(id);
		CostCenterRespDto costCenterRespDto = new CostCenterRespDto();
		DtoHelper.eo2Dto(costCenterEo, costCenterRespDto);
		return costCenterRespDto;
	}

	@Override
	public PageInfo<CostCenterRespDto> queryByPage(CostCenterReqDto reqDto) {
		CostCenterEo costCenterEo = new CostCenterEo();
		DtoHelper.dto2Eo(reqDto, costCenterEo);
		// Each non-empty collection adds an IN condition, and a non-empty costCenterName adds a
		// LIKE condition. Null or empty inputs add nothing. costCenterNames and costCenterName can
		// apply together, so a row must satisfy both.
		List<SqlFilter> filters = new ArrayList<>();
		if (!CollectionUtils.isEmpty(reqDto.getCostCenterCodes())) {
			filters.add(SqlFilter.in("costCenterCode", reqDto.getCostCenterCodes()));
		}
		if (!CollectionUtils.isEmpty(reqDto.getCostCenterNames())) {
			filters.add(SqlFilter.in("costCenterName", reqDto.getCostCenterNames()));
		}
		if (!StringUtils.isEmpty(reqDto.getCostCenterName())) {
			filters.add(SqlFilter.like("costCenterName", reqDto.getCostCenterName()));
		}
		if (!CollectionUtils.isEmpty(reqDto.getWarehouseIds())) {
			filters.add(SqlFilter.in("warehouseId", reqDto.getWarehouseIds()));
		}
		if (!CollectionUtils.isEmpty(reqDto.getOrganizationIds())) {
			filters.add(SqlFilter.in("organizationId", reqDto.getOrganizationIds()));
		}
		costCenterEo.setSqlFilters(filters);
		// Paging values come from the request DTO. Page metadata is then copied without list and
		// navigatepageNums, and the list is replaced by converted DTOs.
		PageInfo<CostCenterEo> eoPageInfo = costCenterDas.selectPage(costCenterEo, reqDto.getPageNum(), reqDto.getPageSize());
		PageInfo<CostCenterRespDto> dtoPageInfo = new PageInfo();
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<CostCenterRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CostCenterRespDto.class);
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}
}
