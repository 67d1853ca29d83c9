/*
 * Reads dismantle-white documents for reporting, both through DismantleWhiteMapper and for the
 * same filter: one method returns a page of rows, the other a count.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.DismantleWhiteReportReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.DismantleWhiteEo;
import com.brasanor.tcbj.dao.mapper.DismantleWhiteMapper;
import com.brasanor.tcbj.dao.vo.DismantleWhiteRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
  * @ClassName: DismantleWhiteDas
  * @Description:单据-拆白单
  *
 */
@Service
public class DismantleWhiteDas extends AbstractBaseDas<DismantleWhiteEo, String> {

    @Resource
    private DismantleWhiteMapper dismantleWhiteMapper;

    public Page<DismantleWhiteRespVo> queryByPage(DismantleWhiteReportReqDto filter) {
        // Must run immediately before the mapper call, because the page setting lives on the
        // current thread and only the next query uses it.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return this.dismantleWhiteMapper.queryByPage(filter);
    }


    public Integer queryCount(DismantleWhiteReportReqDto filter) {
        return this.dismantleWhiteMapper.queryCount(filter);
    }
}
