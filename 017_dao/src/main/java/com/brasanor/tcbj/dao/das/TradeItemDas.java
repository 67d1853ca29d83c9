/*
 * Counts and summarises order detail records through TradeItemMapper. It covers item quantities by
 * customer area or by customer within a time window, half-year counts, and order detail
 * statistics. Each method returns the mapper's result unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.OrderDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.CountTradeItemNumByHalfYear;
import com.brasanor.tcbj.api.dto.response.OrderDetailStatisticsRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.TradeItemEo;
import com.brasanor.tcbj.dao.mapper.TradeItemMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 订单明细表 Dao服务类
 *
 */
@Service
public class TradeItemDas extends AbstractBaseDas<TradeItemEo, String> {

    @Resource
    private TradeItemMapper tradeItemMapper;


    /**
     * Time bounds travel as Strings and the Integer result comes straight from the mapper. The
     * area-code and customer-id variants differ only in the customer filter.
     */
    public Integer countItemNumByCustomerAreaCode(String startTime, String endTime, String areaCode,Long itemId){
        return tradeItemMapper.countItemNumByCustomerAreaCode(startTime, endTime, areaCode,itemId);
    }

    public Integer countItemNumByCustomerId(String startTIme, String endTime, Long customerId,Long itemId){
        return tradeItemMapper.countItemNumByCustomerId(startTIme, endTime, customerId,itemId);
    }


    /**
     * The plural method name wraps the mapper's singular countTradeItemNumByHalfYear.
     */
    public List<CountTradeItemNumByHalfYear> countTradeItemNumByHalfYears(){
        return tradeItemMapper.countTradeItemNumByHalfYear();
    }

    public List<OrderDetailStatisticsRespDto> orderDetailStatistics(OrderDetailStatisticsReqDto orderDetailStatisticsReqDto){
        return tradeItemMapper.orderDetailStatistics(orderDetailStatisticsReqDto);
    }

}
