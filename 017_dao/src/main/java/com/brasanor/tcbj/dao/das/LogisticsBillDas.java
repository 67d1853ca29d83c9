/*
 * Serves logistics fee bills through LogisticsBillMapper: a paged list, source bills, counts and
 * matching ids, all driven by the same LogisticsBillQueryDto. Only queryByPage pages, using
 * PageHelper; the other queries return every matching row.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.LogisticsBillQueryDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillCountDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.LogisticsBillEo;
import com.brasanor.tcbj.dao.mapper.LogisticsBillMapper;
import com.github.pagehelper.PageHelper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 物流费用单据表 服务实现类
 * </p>
 */
@Service
public class LogisticsBillDas extends AbstractBaseDas<LogisticsBillEo, String> {

    @Resource
    private LogisticsBillMapper logisticsBillMapper;


    public List<LogisticsBillRespDto> queryByPage(LogisticsBillQueryDto queryDto) {
        // pageNum and pageSize must be non-null, because intValue() is called on both. startPage
        // must come directly before the query so that PageHelper limits that query.
        PageHelper.startPage(queryDto.getPageNum().intValue(), queryDto.getPageSize().intValue());
        // The paged list goes back without a PageInfo wrapper.
        return logisticsBillMapper.queryByPage(queryDto);
    }

    public List<LogisticsBillEo> queryLogisticsBillSource(LogisticsBillQueryDto reqDto) {
        return logisticsBillMapper.queryLogisticsBillSource(reqDto);
    }

    /**
     * The same query DTO drives counting, so counts and lists use the same filters.
     */
    public LogisticsBillCountDto getLogisticsBillCount(LogisticsBillQueryDto queryDto) {
        return logisticsBillMapper.getLogisticsBillCount(queryDto);
    }

    /**
     * Returns only the ids of the matching bills, not full rows.
     */
    public List<Long> queryIds(LogisticsBillQueryDto reqDto) {
        return logisticsBillMapper.queryIds(reqDto);
    }
}
