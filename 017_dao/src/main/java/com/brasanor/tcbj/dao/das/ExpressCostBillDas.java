/*
 * Reads logistics freight bills through ExpressCostBillMapper, using one filter type,
 * ExpressBillQueryDto, for all four queries. Only queryByPage is paged; the detail list, the count
 * rows and the id list return every match.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.ExpressBillQueryDto;
import com.brasanor.tcbj.api.dto.response.ExpressBillRespDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostBillCountDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ExpressCostBillEo;
import com.brasanor.tcbj.dao.mapper.ExpressCostBillMapper;
import com.github.pagehelper.PageHelper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description:物流运费账单
 */
@Service
public class ExpressCostBillDas extends AbstractBaseDas<ExpressCostBillEo, String> {

    @Resource
    private ExpressCostBillMapper expressCostBillMapper;

    public List<ExpressBillRespDto> queryByPage(ExpressBillQueryDto queryDto) {
        // Page settings bind to this thread and the next query consumes them, so nothing may run
        // between these two lines.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        return expressCostBillMapper.queryByPage(queryDto);
    }

    public List<ExpressCostBillEo> queryExpressCostDetailListNew(ExpressBillQueryDto reqDto) {
        return expressCostBillMapper.queryExpressCostDetailListNew(reqDto);
    }

    public List<ExpressCostBillCountDto> getExpressCostBillCount(ExpressBillQueryDto queryDto) {
        return expressCostBillMapper.getExpressCostBillCount(queryDto);
    }

    /**
     * Returns ids alone for the filter, with no paging applied.
     */
    public List<Long> queryIds(ExpressBillQueryDto reqDto) {
        return expressCostBillMapper.queryIds(reqDto);
    }
}
