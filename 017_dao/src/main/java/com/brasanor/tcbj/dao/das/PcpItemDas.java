/*
 * Spring service over item entities that adds one paged batch-inversion query to the inherited
 * AbstractBaseDas access. It starts PageHelper paging from the request's page number and size. It
 * then returns the mapper's Page, which carries the totals for that query.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.BatchInversionReqDto;
import com.brasanor.tcbj.api.dto.response.BatchInversionRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PcpItemEo;
import com.brasanor.tcbj.dao.mapper.PcpItemMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PcpItemDas extends AbstractBaseDas<PcpItemEo, String> {

    @Resource
    private PcpItemMapper pcpItemMapper;



    public Page<BatchInversionRespDto> queryItemByBatchInversion(BatchInversionReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        return pcpItemMapper.queryItemByBatchInversion(reqDto);
    }

}
