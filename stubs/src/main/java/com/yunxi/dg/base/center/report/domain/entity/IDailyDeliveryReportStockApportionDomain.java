package com.yunxi.dg.base.center.report.domain.entity;

import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportStockApportionEo;

import java.util.List;

/** Stand-in for an interface of the platform base report center (outside code): the stock apportion rows of the daily delivery report; answered by the centers' stand-in. */
public interface IDailyDeliveryReportStockApportionDomain {

    PageInfo<DailyDeliveryReportStockApportionDto> queryPage(DailyDeliveryReportStockApportionDto dto);

    PageInfo<DailyDeliveryReportStockApportionDto> queryPageWithDetail(DailyDeliveryReportStockApportionDto dto);

    List<DailyDeliveryReportStockApportionDto> queryList(DailyDeliveryReportStockApportionDto dto);

    int insertBatch(List<DailyDeliveryReportStockApportionEo> eoList);

    DailyDeliveryReportStockApportionEo selectByPrimaryKey(Long id);

    int updateSelective(DailyDeliveryReportStockApportionEo eo);

    void logicDeleteByIdsBatch(List<Long> ids);
}
