/*
 * Maintains freeze records of uncontrolled goods through the injected
 * TrControlGiftFreezeRecordDas. Insert, update, logical removal and lookup by id move data between
 * request or response DTOs and TrControlGiftFreezeRecordEo. The paged query builds SQL filters by
 * hand, so customer, business number and rule id match by LIKE and freeze time by range, with the
 * newest created rows first. A single record can also be looked up by order number, customer code
 * and rule id together.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreezeRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreezeRecordRespDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreezeRecordService;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftFreezeRecordDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftFreezeRecordEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 不控货冻结记录表 Service 实现
 * </p>
 **/
@Service
public class TrControlGiftFreezeRecordServiceImpl implements ITrControlGiftFreezeRecordService {

	/**
	 * Data access object behind every method here.
	 */
	@Resource
	private TrControlGiftFreezeRecordDas trControlGiftFreezeRecordDas;

	/**
	 * The returned id is read from the entity after insert, so it is the key set by the insert or
	 * one copied in from the request.
	 */
	@Override
	public Long addTrControlGiftFreezeRecord(TrControlGiftFreezeRecordReqDto addReqDto) {

		TrControlGiftFreezeRecordEo trControlGiftFreezeRecordEo = new TrControlGiftFreezeRecordEo();
		DtoHelper.dto2Eo(addReqDto, trControlGiftFreezeRecordEo);

		this.trControlGiftFreezeRecordDas.insert(trControlGiftFreezeRecordEo);

		return trControlGiftFreezeRecordEo.getId();

	}

	/**
	 * The entity holds only what the DTO carried when it is passed to updateSelective.
	 */
	@Override
	public void modifyTrControlGiftFreezeRecord(TrControlGiftFreezeRecordReqDto modifyReqDto) {

		TrControlGiftFreezeRecordEo trControlGiftFreezeRecordEo = new TrControlGiftFreezeRecordEo();
		DtoHelper.dto2Eo(modifyReqDto, trControlGiftFreezeRecordEo);

		this.trControlGiftFreezeRecordDas.updateSelective(trControlGiftFreezeRecordEo);
	}

	/**
	 * Ids are split on commas and each is parsed with Long.valueOf, so "5,9" logically deletes 5
	 * and then 9. Spaces or an empty segment throw NumberFormatException, and the transaction then
	 * rolls back the deletes already made.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeTrControlGiftFreezeRecord(String ids, Long instanceId) {

		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			this.trControlGiftFreezeRecordDas.logicDeleteById(Long.valueOf(id));
		}
	}

	@Override
	public TrControlGiftFreezeRecordRespDto queryById(Long id) {

		TrControlGiftFreezeRecordEo trControlGiftFreezeRecordEo = this.trControlGiftFreezeRecordDas.selectByPrimaryKey(id);

		TrControlGiftFreezeRecordRespDto trControlGiftFreezeRecordRespDto = new TrControlGiftFreezeRecordRespDto();

		DtoHelper.eo2Dto(trControlGiftFreezeRecordEo, trControlGiftFreezeRecordRespDto);

		return trControlGiftFreezeRecordRespDto;
	}

	/**
	 * Builds the page query from a JSON filter. Plain fields become equality conditions, and
	 * selected fields become explicit SQL filters.
	 */
	@Override
	public PageInfo<TrControlGiftFreezeRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

		// A null filter string parses to null, which the check below replaces with an empty DTO.
		TrControlGiftFreezeRecordReqDto trControlGiftFreezeRecordReqDto = JSON.parseObject(filter, TrControlGiftFreezeRecordReqDto.class);
		if (trControlGiftFreezeRecordReqDto == null) {
			trControlGiftFreezeRecordReqDto = new TrControlGiftFreezeRecordReqDto();
		}
		TrControlGiftFreezeRecordEo trControlGiftFreezeRecordEo = new TrControlGiftFreezeRecordEo();
		// customerCode, customerName and businessNo are excluded from the equality copy because
		// they are added as LIKE filters below. Copying them as well would also force exact
		// matches.
		DtoHelper.dto2Eo(trControlGiftFreezeRecordReqDto, trControlGiftFreezeRecordEo, "customerCode", "customerName", "businessNo");
		List<SqlFilter> sqlFilters = Lists.newArrayList();
		// The freeze window is inclusive at both ends (ge and le on freeze_time), and either bound
		// may be left out. A null filter string parses to null and is replaced by an empty
		// request DTO above, so no condition is applied.
		if(!ObjectUtils.isEmpty(trControlGiftFreezeRecordReqDto.getFreezeStartTime())){
			sqlFilters.add(SqlFilter.ge("freeze_time",trControlGiftFreezeRecordReqDto.getFreezeStartTime()));
		}
		if(!ObjectUtils.isEmpty(trControlGiftFreezeRecordReqDto.getFreezeEndTime())){
			sqlFilters.add(SqlFilter.le("freeze_time",trControlGiftFreezeRecordReqDto.getFreezeEndTime()));
		}
		if(StringUtils.isNotEmpty(trControlGiftFreezeRecordReqDto.getCustomerCode())){
			sqlFilters.add(SqlFilter.like("customer_code",trControlGiftFreezeRecordReqDto.getCustomerCode()));
		}
		if(StringUtils.isNotEmpty(trControlGiftFreezeRecordReqDto.getCustomerName())){
			sqlFilters.add(SqlFilter.like("customer_name",trControlGiftFreezeRecordReqDto.getCustomerName()));
		}
		if(StringUtils.isNotEmpty(trControlGiftFreezeRecordReqDto.getBusinessNo())){
			sqlFilters.add(SqlFilter.like("business_no",trControlGiftFreezeRecordReqDto.getBusinessNo()));
		}
		// ruleIdLike is a separate string field, so rule_id can be matched by pattern while an
		// exact ruleId still goes through the equality copy.
		if(StringUtils.isNotEmpty(trControlGiftFreezeRecordReqDto.getRuleIdLike())){
			sqlFilters.add(SqlFilter.like("rule_id",trControlGiftFreezeRecordReqDto.getRuleIdLike()));
		}
		// The filters travel on the entity itself, so the DAS gets the equality fields, the
		// filters and the ordering in one object.
		trControlGiftFreezeRecordEo.setSqlFilters(sqlFilters);
		trControlGiftFreezeRecordEo.setOrderByDesc("create_time");

		PageInfo<TrControlGiftFreezeRecordEo> eoPageInfo = this.trControlGiftFreezeRecordDas.selectPage(trControlGiftFreezeRecordEo, pageNum, pageSize);

		PageInfo<TrControlGiftFreezeRecordRespDto> dtoPageInfo = new PageInfo<>();
		// The list and navigatepageNums are skipped here. The list is replaced by the converted
		// DTO list below.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

		List<TrControlGiftFreezeRecordRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftFreezeRecordRespDto.class);
		dtoPageInfo.setList(dtoList);

		return dtoPageInfo;
	}

	/**
	 * orderNo is matched against businessNo, together with customerCode and ruleId. All three set
	 * values are equality conditions for selectOne, which expects at most one match.
	 */
	@Override
	public TrControlGiftFreezeRecordRespDto queryGiftFreezeRecordByCustomer(String orderNo, String customerCode, Long ruleId) {
		TrControlGiftFreezeRecordEo controlGiftFreezeRecordEo = new TrControlGiftFreezeRecordEo();
		controlGiftFreezeRecordEo.setBusinessNo(orderNo);
		controlGiftFreezeRecordEo.setCustomerCode(customerCode);
		controlGiftFreezeRecordEo.setRuleId(ruleId);
		TrControlGiftFreezeRecordEo giftFreezeRecordEo = trControlGiftFreezeRecordDas.selectOne(controlGiftFreezeRecordEo);
		TrControlGiftFreezeRecordRespDto controlGiftFreezeRecordRespDto = new TrControlGiftFreezeRecordRespDto();
		DtoHelper.eo2Dto(giftFreezeRecordEo,controlGiftFreezeRecordRespDto);
		return controlGiftFreezeRecordRespDto;
	}
}
