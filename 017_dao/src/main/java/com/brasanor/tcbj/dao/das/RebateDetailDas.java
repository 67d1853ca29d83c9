/*
 * Spring service over RebateDetailEo that adds one query, which forwards a list of order numbers
 * to RebateDetailMapper and returns its statistics rows unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RebateDetailEo;
import com.brasanor.tcbj.dao.mapper.RebateDetailMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RebateDetailDas extends AbstractBaseDas<RebateDetailEo, String> {
    @Resource
    private RebateDetailMapper rebateDetailMapper;

    /**
     * 查询已抵扣的返利金额
     * @param orderNo
     * @return
     */
    public List<RebateDetailRespDto> usedDiscountStatistics(List<Long> orderNo){
        return rebateDetailMapper.usedDiscountStatistics(orderNo);
    }

}
