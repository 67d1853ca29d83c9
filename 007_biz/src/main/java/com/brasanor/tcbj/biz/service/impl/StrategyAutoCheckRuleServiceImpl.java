/*
 * Builds one page of auto-check rule report rows and attaches to each row its order channels and
 * order types, which it fetches with one batched query each, keyed by rule ID. The paged query
 * result is first turned into a PageInfo of response DTOs. The distinct rule IDs on that page then
 * drive a channel query and an order-type query. Both results are grouped by rule ID into maps,
 * and a final loop reads those maps to fill each row's channel list, order-type list and their
 * selection types.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.StrategyAutoCheckRuleReportReqDto;
import com.brasanor.tcbj.api.dto.response.OrderChannelRespDto;
import com.brasanor.tcbj.api.dto.response.StrategyAutoCheckRuleReportRespDto;
import com.brasanor.tcbj.biz.service.IStrategyAutoCheckRuleService;
import com.brasanor.tcbj.dao.das.StrategyAutoCheckChannelDas;
import com.brasanor.tcbj.dao.das.StrategyAutoCheckOrderTypeDas;
import com.brasanor.tcbj.dao.das.StrategyAutoCheckRuleDas;
import com.brasanor.tcbj.dao.eo.StrategyAutoCheckOrderTypeEo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class StrategyAutoCheckRuleServiceImpl  implements IStrategyAutoCheckRuleService {

	private final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private StrategyAutoCheckRuleDas strategyAutoCheckRuleDas;

	@Resource
	private StrategyAutoCheckChannelDas strategyAutoCheckChannelDas;

	@Resource
	private StrategyAutoCheckOrderTypeDas strategyAutoCheckOrderTypeDas;


	@Override
	public PageInfo<StrategyAutoCheckRuleReportRespDto> queryByPage(StrategyAutoCheckRuleReportReqDto filter) {
		Page<StrategyAutoCheckRuleReportRespDto> eoPageInfo = strategyAutoCheckRuleDas.queryByPage(filter);
		PageInfo<StrategyAutoCheckRuleReportRespDto> dtoPageInfo = new PageInfo();
		// Copies the matching paging properties from the query page and skips list and
		// navigatepageNums, so the DTO list can be set separately below.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<StrategyAutoCheckRuleReportRespDto> dtoList = new ArrayList<>();
		CubeBeanUtils.copyCollection(dtoList, eoPageInfo.getResult(), StrategyAutoCheckRuleReportRespDto.class);
		// An empty page returns here with an empty list, so neither lookup below runs with an
		// empty ID list.
		if (CollectionUtils.isEmpty(dtoList)){
			dtoPageInfo.setList(dtoList);
			return dtoPageInfo;
		}
		// Rows that share an ID produce one entry, so each rule is looked up once.
		List<Long> ruleIdList = dtoList.stream().map(BaseRespDto::getId).distinct().collect(Collectors.toList());
		List<OrderChannelRespDto> orderChannelRespDtoList = strategyAutoCheckChannelDas.queryStrategyAutoCheckChannelByStrategyAutoCheckRuleIdList(ruleIdList);
		// Stays an empty map when no channels come back, so the per-row get below returns null
		// rather than failing.
		Map<Long, List<OrderChannelRespDto>> orderChannelRespDtoListByRuleIdMap = new HashMap<>();
		if (!CollectionUtils.isEmpty(orderChannelRespDtoList)){
			orderChannelRespDtoListByRuleIdMap = orderChannelRespDtoList.stream().collect(Collectors.groupingBy(OrderChannelRespDto::getRuleId));
		}
		LambdaQueryWrapper<StrategyAutoCheckOrderTypeEo> orderTypeEoQueryWrapper = new LambdaQueryWrapper<>();
		// Only order-type rows whose dr is 0 are read, limited to the rules on this page.
		orderTypeEoQueryWrapper.eq(BaseEo::getDr,0);
		orderTypeEoQueryWrapper.in(StrategyAutoCheckOrderTypeEo::getRuleId,ruleIdList);
		List<StrategyAutoCheckOrderTypeEo> checkOrderTypeEos = strategyAutoCheckOrderTypeDas.list(orderTypeEoQueryWrapper);
		Map<Long, List<StrategyAutoCheckOrderTypeEo>> orderTypeCodeMap = new HashMap<>();
		if (!CollectionUtils.isEmpty(checkOrderTypeEos)){
			orderTypeCodeMap = checkOrderTypeEos.stream().collect(Collectors.groupingBy(StrategyAutoCheckOrderTypeEo::getRuleId));
		}
		for (StrategyAutoCheckRuleReportRespDto respDto : dtoList) {
			// A rule without channels gets null here, and its channelSelectedType is left as
			// copied from the page row.
			List<OrderChannelRespDto> orderChannelRespDtos = orderChannelRespDtoListByRuleIdMap.get(respDto.getId());
			respDto.setApplyOrderChannels(orderChannelRespDtos);
			if (org.apache.commons.collections.CollectionUtils.isNotEmpty(orderChannelRespDtos)){
				// Only the first channel in the rule's group supplies channelSelectedType; values
				// on the other channels are not read.
				respDto.setChannelSelectedType(orderChannelRespDtos.stream().findFirst().get().getChannelSelectedType());
			}
			List<StrategyAutoCheckOrderTypeEo> autoCheckOrderTypeEos = orderTypeCodeMap.get(respDto.getId());
			if (org.apache.commons.collections.CollectionUtils.isNotEmpty(autoCheckOrderTypeEos)){
				// Blank order types are dropped, so the rows "A", "" and "B" give ["A", "B"].
				List<String> orderTypeCodeList = autoCheckOrderTypeEos.stream().filter(dto->StringUtils.isNotEmpty(dto.getOrderType())).map(StrategyAutoCheckOrderTypeEo::getOrderType).collect(Collectors.toList());
				respDto.setApplyOrderType(orderTypeCodeList);
				// As with channels, the select type comes from the first order-type row of the
				// rule.
				respDto.setOrderTypeSelectedType(autoCheckOrderTypeEos.stream().findFirst().get().getSelectType());
			}else {
				// A rule with no order-type rows is reported as "ALL", and its applyOrderType
				// keeps whatever the page row carried.
				respDto.setOrderTypeSelectedType("ALL");
			}
		}
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}
}
