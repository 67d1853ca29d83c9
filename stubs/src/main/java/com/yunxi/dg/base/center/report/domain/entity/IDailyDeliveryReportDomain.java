package com.yunxi.dg.base.center.report.domain.entity;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportEo;

/** Stand-in for an interface of the platform base report center (outside code): the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportDomain {

    ExtQueryChainWrapper<DailyDeliveryReportEo> filter();

    PageInfo<DailyDeliveryReportDto> queryLogisticsCostCharge(DailyDeliveryReportDto dto);

    PageInfo<DailyDeliveryReportDto> queryMainOrder(DailyDeliveryReportDto dto);

    DailyDeliveryReportDto queryChildOrders(String wmsMergeDocumentNo);
}
