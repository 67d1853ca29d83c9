/*
 * Serves two split-log queries by passing a list of strings straight to SplitOrderMapper and
 * returning its rows unchanged, with no validation or logging here.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogDealerRespDto;
import com.brasanor.tcbj.biz.service.ISplitLogService;
import com.brasanor.tcbj.dao.mapper.SplitOrderMapper;

import java.util.List;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class ISplitLogServiceImpl implements ISplitLogService {
	private static final Logger log = LogManager
			.getLogger(ISplitLogServiceImpl.class);
	@Resource
	private SplitOrderMapper splitOrderMapper;

	@Override
	public List<QuerySplitLogAmountRespDto> citicSplitAmount(
			List<String> reqDto) {
		
		return splitOrderMapper.citicSplitAmount(reqDto);
	}

	@Override
	public List<QuerySplitLogDealerRespDto> dealerSplitList(
			List<String> reqDto) {
		
		// The last list element is also passed as a separate second argument, while the whole
		// list, including that element, is still passed first. An empty list makes get(size-1)
		// throw IndexOutOfBoundsException before the mapper runs.
		return splitOrderMapper.dealerSplitList(reqDto, reqDto.get(reqDto.size()-1));
	}

}
