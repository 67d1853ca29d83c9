/*
 * Paged clue-report query over ClueEo data through ClueMapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ClueReportReqDto;
import com.brasanor.tcbj.api.dto.response.ClueReportRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ClueEo;
import com.brasanor.tcbj.dao.mapper.ClueMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Clue DAS
 * </p>
 *
 */
@Service
public class ClueDas extends AbstractBaseDas<ClueEo, String> {
     @Resource
     ClueMapper clueMapper;

    public Page<ClueReportRespDto> queryByPage(ClueReportReqDto filter) {
        // startPage must come directly before the mapper query, which consumes the thread-bound
        // paging and returns a Page that carries the total.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return clueMapper.queryByPage(filter);
    }
}
