/*
 * Mapper typed on SaleOrderEo, so its inherited BaseMapper operations act on that entity. It adds
 * a sync list query and damage-rate list, detail and count queries. The three damage-rate queries
 * take the same request type, so one filter object can drive the list, the detail and the count.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.DamageRateReportReqDto;
import com.brasanor.tcbj.api.dto.request.SaleSpOrderSyncReqDto;
import com.brasanor.tcbj.api.dto.response.DamageRateCountRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateReportRespDto;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;

import java.util.List;

/**
 * 销售补偿订单表Mapper
 *
 */
public interface SaleCompensationOrderMapper extends BaseMapper<SaleOrderEo> {

    List<SaleCompensationOrderSyncDto> querySaleCompensationOrderList(SaleSpOrderSyncReqDto reqDto);

    /**
     * 破损率报表列表查询
     *
     * @return 销售订单对象
     */
    List<DamageRateReportRespDto> queryDamageRateReport(DamageRateReportReqDto queryParam);

    /**
     * 破损率报表列表查询
     *
     * @return 销售订单对象
     */
    List<DamageRateDetailReportRespDto> queryDamageRateDetailReport(DamageRateReportReqDto queryParam);

    /**
     * 破损率报表列表数量查询
     *
     * @return 销售订单对象
     */
    DamageRateCountRespDto queryCount(DamageRateReportReqDto queryParam);
}
