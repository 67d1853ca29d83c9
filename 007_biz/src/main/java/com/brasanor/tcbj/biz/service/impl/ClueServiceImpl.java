/*
 * Pages clue report rows through ClueDas and repackages the returned PageHelper Page as a PageInfo
 * with a fresh list.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.ClueReportReqDto;
import com.brasanor.tcbj.api.dto.response.ClueReportRespDto;
import com.brasanor.tcbj.biz.service.IClueService;
import com.brasanor.tcbj.dao.das.ClueDas;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description 线索实现类
 */
@Service
public class ClueServiceImpl implements IClueService {

    @Resource
    private ClueDas clueDas;

    @Override
    public PageInfo<ClueReportRespDto> queryByPage(ClueReportReqDto filter) {
        // The DAS already returns report DTOs, so no entity-to-DTO mapping is needed.
        Page<ClueReportRespDto> eoPageInfo = clueDas.queryByPage(filter);
        PageInfo<ClueReportRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging fields while skipping list and navigatepageNums; the list is set
        // separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ClueReportRespDto> dtoList = new ArrayList<>();
        // Copies each result row into a new ClueReportRespDto, so the returned list holds new
        // objects rather than the rows of the page.
        CubeBeanUtils.copyCollection(dtoList, eoPageInfo.getResult(), ClueReportRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
