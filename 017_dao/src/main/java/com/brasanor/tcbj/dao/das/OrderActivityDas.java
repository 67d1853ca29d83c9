/*
 * Produces order activity statistics by passing request DTOs to OrderActivityMapper: a summary
 * across promotional activities and a per-order detail view. Neither method pages, so each returns
 * every row that matches, and AbstractBaseDas supplies the generic OrderActivityEo operations.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.OrderActivityDetailReqDto;
import com.brasanor.tcbj.api.dto.request.PromotionalActivitiesStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.OrderActivityDetailRespDto;
import com.brasanor.tcbj.api.dto.response.PromotionalActivitiesStatisticsRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.OrderActivityEo;
import com.brasanor.tcbj.dao.mapper.OrderActivityMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class OrderActivityDas extends AbstractBaseDas<OrderActivityEo, String> {

    @Resource
    private OrderActivityMapper orderActivityMapper;

    /**
     * Returns every matching statistics row, with no PageHelper page started here.
     */
    public List<PromotionalActivitiesStatisticsRespDto> activityStatistics(PromotionalActivitiesStatisticsReqDto promotionalActivitiesStatisticsReqDto) {
        return orderActivityMapper.activityStatistics(promotionalActivitiesStatisticsReqDto);
    }

    /**
     * The detail DTO goes to the mapper as given; no defaults or checks are added.
     */
    public List<OrderActivityDetailRespDto> orderActivityDetailStatistics(OrderActivityDetailReqDto orderActivityDetailReqDto) {
        return orderActivityMapper.orderActivityDetailStatistics(orderActivityDetailReqDto);
    }
}
