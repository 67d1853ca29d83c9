/*
 * Reads quality inspection detail rows, either as a PageHelper-paged list filtered by the request
 * DTO or as batch rows per product long code.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.QualityInfoReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.QualityInfoDetailEo;
import com.brasanor.tcbj.dao.mapper.CsQualityInfoDetailMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReQualityInfoDetailDas extends AbstractBaseDas<QualityInfoDetailEo, Long> {
    @Resource
    private CsQualityInfoDetailMapper qualityInfoDetailMapper;

    public PageInfo<QualityInfoDetailEo> infoDetailPage(QualityInfoReqDto reqDto) {
        // Page settings bind to the next query on this thread, so the mapper call must follow
        // directly.
        PageHelper.startPage(reqDto.getPageNum().intValue(), reqDto.getPageSize().intValue());
        List<QualityInfoDetailEo> eos = qualityInfoDetailMapper.infoDetailPage(reqDto);
        return new PageInfo<>(eos);
    }
    public List<Map<String, String>> getMinPassBatch(List<String> longCodes) {
        // Each row comes back as a string map whose keys are set by the mapper.
        return qualityInfoDetailMapper.getMinPassBatch(longCodes);
    }
}
