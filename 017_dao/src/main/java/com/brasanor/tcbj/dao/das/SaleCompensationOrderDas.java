/*
 * Spring service over SaleOrderEo that reads compensation-order data through
 * SaleCompensationOrderMapper. It reads the order list for sync and a count summary without
 * paging. The damage-rate report and its detail report are each paged by calling
 * PageHelper.startPage right before their one mapper query, so PageHelper fills the returned
 * PageInfo with the page, size and total. The count summary and the two reports take the same
 * DamageRateReportReqDto.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.DamageRateReportReqDto;
import com.brasanor.tcbj.api.dto.request.SaleSpOrderSyncReqDto;
import com.brasanor.tcbj.api.dto.response.DamageRateCountRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateReportRespDto;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.mapper.SaleCompensationOrderMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SaleCompensationOrderDas extends AbstractBaseDas<SaleOrderEo, String> {

    @Resource
    SaleCompensationOrderMapper saleCompensationOrderMapper;

    /**
     * 查询补偿订单信息
     * @param dto
     * @return
     */
    public List<SaleCompensationOrderSyncDto> querySaleCompensationOrderList(SaleSpOrderSyncReqDto dto) {
        // Returned in full with no paging, so the list size depends only on the filter in dto.
        return saleCompensationOrderMapper.querySaleCompensationOrderList(dto);
    }


    /**
     * 破损率报表查询
     * @param reqDto
     * @return
     */
    public PageInfo<DamageRateReportRespDto> queryDamageRateReport(DamageRateReportReqDto reqDto) {
        // startPage must come directly before the report query, because PageHelper applies the
        // page to the next query on the current thread.
        PageHelper.startPage(reqDto.getPageNum(),reqDto.getPageSize());
        return new PageInfo<>(saleCompensationOrderMapper.queryDamageRateReport(reqDto));
    }

    /**
     * 破损率详情报表查询
     * @param reqDto
     * @return
     */
    public PageInfo<DamageRateDetailReportRespDto> queryDamageRateDetailReport(DamageRateReportReqDto reqDto) {
        // The paging steps are the same as for the summary report, applied to the detail query.
        PageHelper.startPage(reqDto.getPageNum(),reqDto.getPageSize());
        return new PageInfo<>(saleCompensationOrderMapper.queryDamageRateDetailReport(reqDto));
    }

    /**
     * 订单补发报表查询数量
     * @param reqDto
     * @return
     */
    public DamageRateCountRespDto queryCount(DamageRateReportReqDto reqDto) {
        // This runs without startPage, so the counts cover every row the request filters match.
        return saleCompensationOrderMapper.queryCount(reqDto);
    }
}
