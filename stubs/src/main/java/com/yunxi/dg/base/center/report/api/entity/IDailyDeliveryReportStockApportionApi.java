package com.yunxi.dg.base.center.report.api.entity;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;

/**
 * Stand-in for an API of the platform base report center (outside code): the stock apportion of
 * the daily delivery report. The report center's REST layer implements it, so it carries the
 * request mappings of that REST class.
 */
@RequestMapping("/v1/dailyDeliveryReportStockApportion")
public interface IDailyDeliveryReportStockApportionApi {

    @PostMapping("/queryPage")
    RestResponse<PageInfo<DailyDeliveryReportStockApportionDto>> queryPage(@RequestBody DailyDeliveryReportStockApportionDto dto);

    @PostMapping("/queryPageWithDetail")
    RestResponse<PageInfo<DailyDeliveryReportStockApportionDto>> queryPageWithDetail(@RequestBody DailyDeliveryReportStockApportionDto dto);

    @PostMapping("/artificialApportion")
    RestResponse<Void> artificialApportion(@RequestBody DailyDeliveryReportStockApportionDto dto);

    @PostMapping("/generate")
    RestResponse<Void> generate(@RequestBody DailyDeliveryReportStockApportionDto dto);

    @PostMapping("/afreshGenerate")
    RestResponse<Void> afreshGenerate(@RequestBody DailyDeliveryReportStockApportionDto dto);

    @PostMapping("/afreshGenerateWithDealPool")
    RestResponse<Void> afreshGenerateWithDealPool(@RequestBody DailyDeliveryReportStockApportionDto dto);
}
