package com.brasanor.tcbj.dao.mapper;

import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 交易信息Mapper
 */
@Mapper
public interface TradeInfoMapperMapper {


    /**
     * 根据客户id查询进行中的交易信息
     * @return
     */
    List<QueryProgressTradeByCustomerIdRespDto> queryProgressTradeByCustomerId(@Param("reqDto") QueryProgressTradeByCustomerIdReqDto reqDto);
}
