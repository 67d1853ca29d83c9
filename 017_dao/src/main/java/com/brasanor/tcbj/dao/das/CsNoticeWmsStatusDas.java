/*
 * Pages WMS notice status records by arming PageHelper with the page values from the request,
 * running the mapper query, and wrapping the result in PageInfo.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsNoticeWmsStatusEo;
import com.brasanor.tcbj.dao.mapper.CsNoticeWmsStatusMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CsNoticeWmsStatusDas extends AbstractBaseDas<CsNoticeWmsStatusEo, String> {


    @Resource
    private CsNoticeWmsStatusMapper csNoticeWmsStatusMapper;

    /**
     * The request must be non-null and carry its page number and size, because both are read
     * before the query and nothing falls back to defaults.
     */
    public PageInfo<CsNoticeWmsStatusRespDto> queryByPage(CsNoticeWmsStatusReqDto csNoticeWmsStatusReqDto) {
        PageHelper.startPage(csNoticeWmsStatusReqDto.getPageNum(), csNoticeWmsStatusReqDto.getPageSize());
        List<CsNoticeWmsStatusRespDto> dtoList = csNoticeWmsStatusMapper.queryByPage(csNoticeWmsStatusReqDto);
        return new PageInfo(dtoList);
    }
}
