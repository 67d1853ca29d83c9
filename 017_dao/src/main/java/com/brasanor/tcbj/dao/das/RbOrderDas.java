/*
 * Spring service for the RbOrder entity. It adds three mapper queries with no paging: one returns
 * order rows for a set of customers on one day, the other two produce rebate detail statistics.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.request.RebateOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.dto.response.RebateOrderDetailRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RbOrderEo;
import com.brasanor.tcbj.dao.mapper.RbOrderMapper;
import com.brasanor.tcbj.dao.vo.RbOrderVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RbOrderDas extends AbstractBaseDas<RbOrderEo, String> {

    @Resource
    private RbOrderMapper rbOrderMapper;
    /**
     * Customer ids and the day string reach the mapper unchanged. How the day is matched, and what
     * an empty id list returns, are set by the mapper's query.
     */
    public List<RbOrderVo> selectRbOrderVoByDay(List<Long> customerIds, String day) {
        return rbOrderMapper.selectRbOrderVoByDay(customerIds,day);
    }

    /**
     * Returns the mapper's list as is. No PageHelper page is started, so the query is not limited
     * by one.
     */
    public List<RebateDetailRespDto> discountStatistics(RebateDetailReqDto rebateDetailReqDto) {
        return rbOrderMapper.discountStatistics(rebateDetailReqDto);
    }

    public List<RebateOrderDetailRespDto> rebateOrderDetailStatistics(RebateOrderDetailReqDto rebateOrderDetailReqDto) {
        return rbOrderMapper.rebateOrderDetailStatistics(rebateOrderDetailReqDto);
    }
}
