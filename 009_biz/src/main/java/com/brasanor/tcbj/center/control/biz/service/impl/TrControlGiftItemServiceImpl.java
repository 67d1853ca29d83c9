/*
 * Maintains goods rule rows for uncontrolled-goods buy-gift and discount rules through the
 * injected TrControlGiftItemDas. Request DTOs are copied into a fresh TrControlGiftItemEo for
 * insert, update and page conditions, and entities are copied back into response DTOs for reads.
 * Removal by an id list is a logical delete inside one transaction. Removal by rule id calls the
 * DAS delete with ruleId as the only condition.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftItemRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftItemService;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftItemDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 不控货品商品规则表（买赠/折扣规则） Service 实现
 * </p>
 **/
@Service
public class TrControlGiftItemServiceImpl implements ITrControlGiftItemService{

	/**
	 * Data access object used by every method of this service.
	 */
	@Resource
	private TrControlGiftItemDas trControlGiftItemDas;


	/**
	 * The id is taken from the entity after insert, so it reflects the key the insert set or one
	 * the request supplied.
	 */
	@Override
	public Long addTrControlGiftItem(TrControlGiftItemReqDto addReqDto) {

		TrControlGiftItemEo trControlGiftItemEo = new TrControlGiftItemEo();
		DtoHelper.dto2Eo(addReqDto, trControlGiftItemEo);

		this.trControlGiftItemDas.insert(trControlGiftItemEo);

		return trControlGiftItemEo.getId();

	}

	/**
	 * A fresh entity is filled from the DTO, so updateSelective receives only the request's
	 * values.
	 */
	@Override
	public void modifyTrControlGiftItem(TrControlGiftItemReqDto modifyReqDto) {
		
		TrControlGiftItemEo trControlGiftItemEo = new TrControlGiftItemEo();
		DtoHelper.dto2Eo(modifyReqDto, trControlGiftItemEo);

		this.trControlGiftItemDas.updateSelective(trControlGiftItemEo);
	}

	/**
	 * Each comma-separated id is parsed and logically deleted. Input "1,2" gives two calls. A
	 * blank or spaced segment fails in Long.valueOf, and rollbackFor undoes the earlier deletes of
	 * this call.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeTrControlGiftItem(String ids, Long instanceId) {

		String[] removeIds = ids.split(",");
		for(String id:removeIds){
			this.trControlGiftItemDas.logicDeleteById(Long.valueOf(id));
		}
	}

	@Override
	public TrControlGiftItemRespDto queryById(Long id) {

		TrControlGiftItemEo trControlGiftItemEo = this.trControlGiftItemDas.selectByPrimaryKey(id);

		TrControlGiftItemRespDto trControlGiftItemRespDto = new TrControlGiftItemRespDto();

		DtoHelper.eo2Dto(trControlGiftItemEo, trControlGiftItemRespDto);

		return trControlGiftItemRespDto;
	}

	/**
	 * The JSON filter is copied into the entity as equality conditions. The paging metadata is
	 * copied apart from the list, which is converted to DTOs.
	 */
	@Override
	public PageInfo<TrControlGiftItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

		TrControlGiftItemReqDto trControlGiftItemReqDto = JSON.parseObject(filter, TrControlGiftItemReqDto.class);

		TrControlGiftItemEo trControlGiftItemEo = new TrControlGiftItemEo();
		DtoHelper.dto2Eo(trControlGiftItemReqDto, trControlGiftItemEo);
		PageInfo<TrControlGiftItemEo> eoPageInfo = this.trControlGiftItemDas.selectPage(trControlGiftItemEo, pageNum, pageSize);

		PageInfo<TrControlGiftItemRespDto> dtoPageInfo = new PageInfo<>();
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

		List<TrControlGiftItemRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftItemRespDto.class);
		dtoPageInfo.setList(dtoList);

		return dtoPageInfo;
	}

	/**
	 * This uses the DAS delete rather than logicDeleteById, matching rows by ruleId alone.
	 */
	@Override
	public void deleteControlGiftItemByRuleId(Long ruleId) {
		// commons-lang3 ObjectUtils.isEmpty is true for a null Long, not for zero, so only null
		// reaches the assertion.
		if (ObjectUtils.isEmpty(ruleId)) {
			AssertUtils.notNull(ruleId, "规则Id不允许为空");
		}
		TrControlGiftItemEo trControlGiftItemEo = new TrControlGiftItemEo();
		trControlGiftItemEo.setRuleId(ruleId);
		//删除
		trControlGiftItemDas.delete(trControlGiftItemEo);
	}

	/**
	 * Every item row for the rule is returned as a DTO. If none match, the list created here stays
	 * empty.
	 */
	@Override
	public List<TrControlGiftItemRespDto> queryGiftItemRespDtoByRuleId(Long ruleId) {
		if (ObjectUtils.isEmpty(ruleId)) {
			AssertUtils.notNull(ruleId, "规则Id不允许为空");
		}
		TrControlGiftItemEo trControlGiftItemEo = new TrControlGiftItemEo();
		trControlGiftItemEo.setRuleId(ruleId);
		List<TrControlGiftItemEo> giftItemEos = trControlGiftItemDas.select(trControlGiftItemEo);
		List<TrControlGiftItemRespDto> giftItemRespDtos = Lists.newArrayList();
		DtoHelper.eoList2DtoList(giftItemEos,giftItemRespDtos,TrControlGiftItemRespDto.class);
		return giftItemRespDtos;
	}
}
