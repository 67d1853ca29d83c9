/*
 * Provides one paged source-log query. PageHelper sets the page, and the mapper's intercepted
 * query returns a Page that carries both the rows and the total count.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.SgSourceLogReqDto;
import com.brasanor.tcbj.api.dto.response.SgSourceLogRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SgSourceLogEo;
import com.brasanor.tcbj.dao.mapper.SgSourceLogMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SgSourceLogDas extends AbstractBaseDas<SgSourceLogEo, String> {

    @Resource
    private SgSourceLogMapper sgSourceLogMapper;


    public Page<SgSourceLogRespDto> queryByPage(SgSourceLogReqDto filter){
        // The mapper call must directly follow startPage. Otherwise the thread-local paging would
        // attach to whichever statement runs next on this thread.
        PageHelper.startPage(filter.getPageNum(),filter.getPageSize());
        return sgSourceLogMapper.queryByPage(filter);
    }
}
