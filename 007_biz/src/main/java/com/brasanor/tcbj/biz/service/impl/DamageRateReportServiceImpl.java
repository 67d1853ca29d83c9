/*
 * Damage-rate reporting is a thin pass-through. Each method hands its request DTO unchanged to
 * SaleCompensationOrderDas and returns the result: paged rows for the summary and detail reports,
 * and a single count object for queryCount.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.tcbj.api.dto.request.DamageRateReportReqDto;
import com.brasanor.tcbj.api.dto.response.DamageRateCountRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateReportRespDto;
import com.brasanor.tcbj.biz.service.IDamageRateReportService;
import com.brasanor.tcbj.dao.das.SaleCompensationOrderDas;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DamageRateReportServiceImpl implements IDamageRateReportService {
    @Resource
    private SaleCompensationOrderDas saleCompensationOrderDas;

    @Override
    public PageInfo<DamageRateReportRespDto> queryDamageRateReport(DamageRateReportReqDto dto) {
        // Filtering, paging and aggregation all happen in the data access call; nothing is added
        // or post-processed here.
        return saleCompensationOrderDas.queryDamageRateReport(dto);
    }

    @Override
    public PageInfo<DamageRateDetailReportRespDto> queryDamageRateDetailReport(DamageRateReportReqDto dto) {
        return saleCompensationOrderDas.queryDamageRateDetailReport(dto);
    }

    @Override
    public DamageRateCountRespDto queryCount(DamageRateReportReqDto filter) {
        return saleCompensationOrderDas.queryCount(filter);
    }
}
