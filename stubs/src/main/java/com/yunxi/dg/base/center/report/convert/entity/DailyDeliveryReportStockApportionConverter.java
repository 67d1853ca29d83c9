package com.yunxi.dg.base.center.report.convert.entity;

import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportStockApportionEo;
import com.yunxi.dg.base.framework.core.convert.IConverter;

/** Stand-in for a class of the platform base report center (outside code): the converter of the stock apportion rows. */
public interface DailyDeliveryReportStockApportionConverter extends IConverter<DailyDeliveryReportStockApportionDto, DailyDeliveryReportStockApportionEo> {

    DailyDeliveryReportStockApportionConverter INSTANCE = new DailyDeliveryReportStockApportionConverter() {
    };
}
