/*
 * Maps Swiftpass finance file detail requests onto the entity handled by
 * SwiftpassFinanceFileDetailDas, and maps stored entities back to response DTOs. Writes copy a
 * request DTO into a fresh entity through DtoHelper before calling the DAS, and reads convert the
 * returned entities into response DTOs. Deletion is logical and runs in a single transaction over
 * a comma-separated list of ids. Paged queries take their filter as a JSON string and rebuild the
 * page wrapper around the converted items.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileDetailReqDto;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileDetailRespDto;
import com.brasanor.tcbj.biz.service.ISwiftpassFinanceFileDetailService;
import com.brasanor.tcbj.dao.das.SwiftpassFinanceFileDetailDas;
import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SwiftpassFinanceFileDetail服务实现
 */
@Service
public class SwiftpassFinanceFileDetailServiceImpl implements ISwiftpassFinanceFileDetailService {

	@Resource
	private SwiftpassFinanceFileDetailDas swiftpassFinanceFileDetailDas;

	@Override
	public Long addSwiftpassFinanceFileDetail(SwiftpassFinanceFileDetailReqDto addReqDto) {
		SwiftpassFinanceFileDetailEo swiftpassFinanceFileDetailEo = new SwiftpassFinanceFileDetailEo();
		DtoHelper.dto2Eo(addReqDto, swiftpassFinanceFileDetailEo);
		this.swiftpassFinanceFileDetailDas.insert(swiftpassFinanceFileDetailEo);
		// The id is read from the same entity object after the insert, so the caller gets whatever
		// id the insert leaves on it.
		return swiftpassFinanceFileDetailEo.getId();
	}

	@Override
	public void modifySwiftpassFinanceFileDetail(SwiftpassFinanceFileDetailReqDto modifyReqDto) {
		SwiftpassFinanceFileDetailEo swiftpassFinanceFileDetailEo = new SwiftpassFinanceFileDetailEo();
		DtoHelper.dto2Eo(modifyReqDto, swiftpassFinanceFileDetailEo);
		this.swiftpassFinanceFileDetailDas.updateSelective(swiftpassFinanceFileDetailEo);
	}

	/**
	 * rollbackFor = Exception.class rolls back all earlier deletes if any id fails. For example,
	 * "1,,2" splits into 1, an empty string and 2, and Long.valueOf("") throws
	 * NumberFormatException after id 1 was deleted, so that delete is undone. A trailing comma, as
	 * in "1,2,", is dropped by split.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public void removeSwiftpassFinanceFileDetail(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.swiftpassFinanceFileDetailDas.logicDeleteById(Long.valueOf(id));
        }
	}

	@Override
	public SwiftpassFinanceFileDetailRespDto queryById(Long id) {
		SwiftpassFinanceFileDetailEo swiftpassFinanceFileDetailEo = this.swiftpassFinanceFileDetailDas
				.selectByPrimaryKey(id);
		SwiftpassFinanceFileDetailRespDto swiftpassFinanceFileDetailRespDto = new SwiftpassFinanceFileDetailRespDto();
		DtoHelper.eo2Dto(swiftpassFinanceFileDetailEo, swiftpassFinanceFileDetailRespDto);
		return swiftpassFinanceFileDetailRespDto;
	}

	@Override
	public PageInfo<SwiftpassFinanceFileDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		// The fields of the filter JSON become the entity that selectPage uses as its query
		// example.
		SwiftpassFinanceFileDetailReqDto swiftpassFinanceFileDetailReqDto = JSON.parseObject(filter,
				SwiftpassFinanceFileDetailReqDto.class);
		SwiftpassFinanceFileDetailEo swiftpassFinanceFileDetailEo = new SwiftpassFinanceFileDetailEo();
		DtoHelper.dto2Eo(swiftpassFinanceFileDetailReqDto, swiftpassFinanceFileDetailEo);
		PageInfo<SwiftpassFinanceFileDetailEo> eoPageInfo = this.swiftpassFinanceFileDetailDas
				.selectPage(swiftpassFinanceFileDetailEo, pageNum, pageSize);

		PageInfo<SwiftpassFinanceFileDetailRespDto> dtoPageInfo = new PageInfo<SwiftpassFinanceFileDetailRespDto>();
		// Page metadata is copied from the entity page, but list and navigatepageNums are
		// excluded. The list holds entities of a different type, so it is converted separately
		// below.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<SwiftpassFinanceFileDetailRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SwiftpassFinanceFileDetailRespDto.class);
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}
}
