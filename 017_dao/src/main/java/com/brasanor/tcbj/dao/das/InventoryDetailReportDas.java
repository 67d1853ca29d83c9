/*
 * Serves stock detail reads. It returns an unpaged detail list for a time range and two paged
 * queries for other inbound and outbound documents: one for the report view and one for the detail
 * view. Both paged methods start a PageHelper page and then wrap the mapper's list in a PageInfo,
 * which carries the total.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.OutOtherDetailReportQueryDto;
import com.brasanor.tcbj.api.dto.response.OutOtherDetailReportRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InventoryDetailReportEo;
import com.brasanor.tcbj.dao.mapper.InventoryDetailReportMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>库存明细 Das 实现</p>
 *
 */
@Service
public class InventoryDetailReportDas extends AbstractBaseDas<InventoryDetailReportEo, String> {

    @Resource
    private InventoryDetailReportMapper mapper;

    /**
     * 查询库存明细
     */
    public List<InventoryDetailReportEo> queryInventoryDetailReport(String startTime, String endTime) {
        // No page is started, so every row in the range is returned.
        return mapper.queryInventoryDetailReport(startTime, endTime);
    }

    /**
     * 查询其他出入库单查询
     *
     * @param queryDto 查询条件
     * @return PageInfo<OutOtherDetailReportRespDto>
     */
    public PageInfo<OutOtherDetailReportRespDto> queryOutOtherDetailReportPage(OutOtherDetailReportQueryDto queryDto){
        // The page set here applies only to the mapper query that follows on the same thread, so
        // nothing may run between the two calls.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        return new PageInfo<>(mapper.queryOutOtherDetailReportPage(queryDto));
    }

    /**
     * Same paging pattern as above, but it runs the mapper's detail query instead of the report
     * query.
     */
    public PageInfo<OutOtherDetailReportRespDto> queryOutOtherDetailPage(OutOtherDetailReportQueryDto queryDto){
        PageHelper.startPage(queryDto.getPageNum(),queryDto.getPageSize());
        return new PageInfo<>(mapper.queryOutOtherDetailPage(queryDto));
    }
}
