/*
 * Customer trade-progress query service that passes the request straight to the mapper and returns
 * its rows unchanged, holding no state beyond the injected mapper.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;
import com.brasanor.tcbj.biz.service.ITradeInfoService;
import com.brasanor.tcbj.dao.mapper.TradeInfoMapperMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TradeInfoServiceImpl implements ITradeInfoService {

    @Autowired
    private TradeInfoMapperMapper tradeInfoMapper;

    @Override
    public List<QueryProgressTradeByCustomerIdRespDto> queryProgressTradeByCustomerId(QueryProgressTradeByCustomerIdReqDto reqDto) {
        // No filtering or conversion happens here, so any change to the result shape belongs in
        // the mapper.
        return tradeInfoMapper.queryProgressTradeByCustomerId(reqDto);
    }
}
