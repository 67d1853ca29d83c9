/*
 * Pages the sale order notice detail rows through OutNoticeOrderMapper, even though the class is
 * typed on CsOutNoticeOrderDetailEo, and returns them as PageInfo.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsOutNoticeOrderDetailEo;
import com.brasanor.tcbj.dao.mapper.OutNoticeOrderMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CsOutNoticeOrderDetailDas extends AbstractBaseDas<CsOutNoticeOrderDetailEo, String> {

    @Resource
    private OutNoticeOrderMapper outNoticeOrderMapper;


    /**
     * The request must be non-null and supply its page values. startPage arms paging only for the
     * next query on this thread, which is the mapper call directly below it.
     */
    public PageInfo<CsOutNoticeOrderDetailRespDto> loadSaleOrderStringCodeNoticePage(CsOutNoticeOrderDetailReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        List<CsOutNoticeOrderDetailRespDto> csOutNoticeOrderDetailRespDtos = outNoticeOrderMapper.loadSaleOrderStringCodeNoticePage(reqDto);
        return new PageInfo<>(csOutNoticeOrderDetailRespDtos);
    }
}
