/*
 * Counts ordered quantities of items for a batch of requests, either by customer area code or by
 * customer id, with one result per request in the same order. Each request gets its own
 * TradeItemDas call over its own start and end time, so a batch of n requests makes n queries. A
 * null count becomes 0.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.CountOrderItemNumReqDto;
import com.brasanor.tcbj.api.dto.response.CountorderItemNumRespDto;
import com.brasanor.tcbj.biz.service.query.IControlReportQueryService;
import com.brasanor.tcbj.dao.das.TradeItemDas;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 管控报表查询实现类
 */
@Service
public class ControlReportQueryServiceImpl implements IControlReportQueryService {

    private static final Logger logger = LoggerFactory.getLogger(ControlReportQueryServiceImpl.class);

    /**
     * The only data source; both methods call it once per request item.
     */
    @Autowired
    private TradeItemDas tradeItemDas;

    @Override
    public List<CountorderItemNumRespDto> countOrderItemNumByAreaCode(List<CountOrderItemNumReqDto> countOrderItemNumReqDtos) {

        // Spring's CollectionUtils treats null as empty, so both null and an empty list return a
        // new empty list without any query.
        if (CollectionUtils.isEmpty(countOrderItemNumReqDtos)) {
            logger.info("CountOrderItemNumByMonth入参为空！");
            return new ArrayList<>();
        }

        logger.info("countOrderItemNumReqDtos入参为:{}", JSON.toJSONString(countOrderItemNumReqDtos));

        // map keeps the request order, so the i-th result answers the i-th request; duplicate
        // requests give duplicate results.
        List<CountorderItemNumRespDto> countorderItemNumRespDtos = countOrderItemNumReqDtos.stream().map(countOrderItemNumReqDto -> {

            CountorderItemNumRespDto countorderItemNumRespDto = new CountorderItemNumRespDto();
            Integer itemNum = tradeItemDas.countItemNumByCustomerAreaCode(countOrderItemNumReqDto.getStartTime(),
                    countOrderItemNumReqDto.getEndTime(), countOrderItemNumReqDto.getAreaCode(), countOrderItemNumReqDto.getItemId());
            // A null count from the DAS is reported as 0, so callers always get a number.
            countorderItemNumRespDto.setItemNum(itemNum == null ? 0 : itemNum);
            countorderItemNumRespDto.setItemId(countOrderItemNumReqDto.getItemId());
            return countorderItemNumRespDto;
        }).collect(Collectors.toList());

        return countorderItemNumRespDtos;
    }




    /**
     * Same shape as countOrderItemNumByAreaCode, but each request is filtered by its customer id
     * instead of its area code.
     */
    @Override
    public List<CountorderItemNumRespDto> countOrderItemNumByCustomerId(List<CountOrderItemNumReqDto> countOrderItemNumReqDtos) {
        if (CollectionUtils.isEmpty(countOrderItemNumReqDtos)) {
            logger.info("CountOrderItemNumByMonth入参为空!");
            return new ArrayList<>();
        }
        logger.info("countOrderItemNumReqDtos入参为:{}", JSON.toJSONString(countOrderItemNumReqDtos));

        List<CountorderItemNumRespDto> countorderItemNumRespDtos = countOrderItemNumReqDtos.stream().map(countOrderItemNumReqDto -> {

            CountorderItemNumRespDto countorderItemNumRespDto = new CountorderItemNumRespDto();
            Integer itemNum = tradeItemDas.countItemNumByCustomerId(countOrderItemNumReqDto.getStartTime(),
                    countOrderItemNumReqDto.getEndTime(), countOrderItemNumReqDto.getCustomerId(), countOrderItemNumReqDto.getItemId());
            countorderItemNumRespDto.setItemId(countOrderItemNumReqDto.getItemId());
            countorderItemNumRespDto.setItemNum(itemNum == null ? 0 : itemNum);

            return countorderItemNumRespDto;
        }).collect(Collectors.toList());

        return countorderItemNumRespDtos;
    }
}
