/*
 * Declares three damage-rate report queries, all driven by the same DamageRateReportReqDto: a
 * paged summary, a paged detail list and a single count object.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.DamageRateReportReqDto;
import com.brasanor.tcbj.api.dto.response.DamageRateCountRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateReportRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 残次率报表 服务类
 * </p>
 *
 */
public interface IDamageRateReportService {

    PageInfo<DamageRateReportRespDto> queryDamageRateReport(@RequestBody DamageRateReportReqDto damageRateReportReqDto);

    PageInfo<DamageRateDetailReportRespDto> queryDamageRateDetailReport(@RequestBody DamageRateReportReqDto damageRateReportReqDto);

    DamageRateCountRespDto queryCount(@RequestBody DamageRateReportReqDto damageRateReportReqDto);
}
