/*
 * Maintains gift and freebie rule rows for the uncontrolled-goods domain. Request DTOs are copied
 * into a fresh TrControlGiftFreebieEo for insert, update and query conditions, and entities are
 * copied back into response DTOs for single, paged and per-rule reads. The injected
 * TrControlGiftFreebieDas is the only shared state, and every method goes through it. Removal by
 * id list is a logical delete inside one transaction, while removal by rule id calls the DAS
 * delete with ruleId as the sole condition.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreebieReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreebieRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreebieService;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftFreebieDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftFreebieEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 不控货品赠品规则表（买赠/折扣规则） Service 实现
 * </p>
 **/
@Service
public class TrControlGiftFreebieServiceImpl implements ITrControlGiftFreebieService{

	/**
	 * Data access object that all reads and writes of this service go through.
	 */
	@Resource
	private TrControlGiftFreebieDas trControlGiftFreebieDas;


	/**
	 * The id is read from the same entity object after insert, so it is the key set by the insert
	 * or a value the request already carried.
	 */
	@Override
	public Long addTrControlGiftFreebie(TrControlGiftFreebieReqDto addReqDto) {

		TrControlGiftFreebieEo trControlGiftFreebieEo = new TrControlGiftFreebieEo();
		DtoHelper.dto2Eo(addReqDto, trControlGiftFreebieEo);

		this.trControlGiftFreebieDas.insert(trControlGiftFreebieEo);

		return trControlGiftFreebieEo.getId();

	}

	/**
	 * The entity is built fresh from the DTO, so the update sees only the values the request
	 * carried.
	 */
	@Override
	public void modifyTrControlGiftFreebie(TrControlGiftFreebieReqDto modifyReqDto) {
		
		TrControlGiftFreebieEo trControlGiftFreebieEo = new TrControlGiftFreebieEo();
		DtoHelper.dto2Eo(modifyReqDto, trControlGiftFreebieEo);

		this.trControlGiftFreebieDas.updateSelective(trControlGiftFreebieEo);
	}

	/**
	 * Each comma-separated id is parsed and logically deleted in turn. For "3,7" there are two
	 * calls, with 3 and then 7. Long.valueOf does not trim, so "3, 7" or an empty string throws
	 * NumberFormatException, and rollbackFor undoes the deletes already made in this call.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeTrControlGiftFreebie(String ids, Long instanceId) {

		String[] removeIds = ids.split(",");
		for(String id:removeIds){
			this.trControlGiftFreebieDas.logicDeleteById(Long.valueOf(id));
		}
	}

	@Override
	public TrControlGiftFreebieRespDto queryById(Long id) {

		TrControlGiftFreebieEo trControlGiftFreebieEo = this.trControlGiftFreebieDas.selectByPrimaryKey(id);

		TrControlGiftFreebieRespDto trControlGiftFreebieRespDto = new TrControlGiftFreebieRespDto();

		DtoHelper.eo2Dto(trControlGiftFreebieEo, trControlGiftFreebieRespDto);

		return trControlGiftFreebieRespDto;
	}

	/**
	 * The JSON filter becomes equality conditions on the entity. The DTO page is then assembled
	 * from the entity page.
	 */
	@Override
	public PageInfo<TrControlGiftFreebieRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

		TrControlGiftFreebieReqDto trControlGiftFreebieReqDto = JSON.parseObject(filter, TrControlGiftFreebieReqDto.class);

		TrControlGiftFreebieEo trControlGiftFreebieEo = new TrControlGiftFreebieEo();
		DtoHelper.dto2Eo(trControlGiftFreebieReqDto, trControlGiftFreebieEo);
		PageInfo<TrControlGiftFreebieEo> eoPageInfo = this.trControlGiftFreebieDas.selectPage(trControlGiftFreebieEo, pageNum, pageSize);

		PageInfo<TrControlGiftFreebieRespDto> dtoPageInfo = new PageInfo<>();
		// The list and navigatepageNums are left out of the property copy. The list holds entities
		// and is rebuilt as DTOs below.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

		List<TrControlGiftFreebieRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftFreebieRespDto.class);
		dtoPageInfo.setList(dtoList);

		return dtoPageInfo;
	}

	/**
	 * Unlike removeTrControlGiftFreebie, this calls the DAS delete rather than logicDeleteById,
	 * with only ruleId set on the condition entity.
	 */
	@Override
	public void deleteControlGiftFreebieByRuleId(Long ruleId) {
		// For a Long, Spring's ObjectUtils.isEmpty is true only for null, so zero passes and only
		// a null ruleId reaches the assertion.
		if (ObjectUtils.isEmpty(ruleId)) {
			AssertUtils.notNull(ruleId, "规则Id不允许为空");
		}
		TrControlGiftFreebieEo trControlGiftFreebieEo = new TrControlGiftFreebieEo();
		trControlGiftFreebieEo.setRuleId(ruleId);
		//删除
		trControlGiftFreebieDas.delete(trControlGiftFreebieEo);
	}

	/**
	 * Returns every row whose ruleId matches, mapped to DTOs. With no match, the result is the
	 * empty list created here.
	 */
	@Override
	public List<TrControlGiftFreebieRespDto> queryGiftFreebieRespDtoByRuleId(Long ruleId) {
		if (ObjectUtils.isEmpty(ruleId)) {
			AssertUtils.notNull(ruleId, "规则Id不允许为空");
		}
		TrControlGiftFreebieEo trControlGiftFreebieEo = new TrControlGiftFreebieEo();
		trControlGiftFreebieEo.setRuleId(ruleId);
		List<TrControlGiftFreebieEo> giftFreebieEos = trControlGiftFreebieDas.select(trControlGiftFreebieEo);
		List<TrControlGiftFreebieRespDto> giftFreebieRespDtos = Lists.newArrayList();
		DtoHelper.eoList2DtoList(giftFreebieEos,giftFreebieRespDtos,TrControlGiftFreebieRespDto.class);
		return giftFreebieRespDtos;
	}
}
