/*
 * Pages quality-detail records. The page number and size taken from the request are applied to the
 * mapper query, and the rows come back wrapped with their paging totals.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.QualityInfoReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.QualityInfoDetailEo;
import com.brasanor.tcbj.dao.mapper.CsQualityInfoDetailMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>质量查询</p >
 */
@Service
public class CsQualityInfoDetailDas extends AbstractBaseDas<QualityInfoDetailEo, Long> {
    /**
     * Mapper that runs the quality-detail query which the paging below applies to.
     */
    @Resource
    private CsQualityInfoDetailMapper qualityInfoDetailMapper;

    /**
     * Both paging values and the query filter come from the same request object.
     */
    public PageInfo<QualityInfoDetailEo> infoDetailPage(QualityInfoReqDto reqDto) {
        // PageHelper keeps this page setting for the current thread and applies it to the next
        // query run on that thread, so no other query may run between this line and the mapper
        // call.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        List<QualityInfoDetailEo> eos = qualityInfoDetailMapper.infoDetailPage(reqDto);
        // PageInfo reads the total and page figures from the Page list that PageHelper returned.
        return new PageInfo<>(eos);
    }
}
