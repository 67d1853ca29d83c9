/*
 * Exposes daily delivery report stock apportionment operations: paged queries, manual adjustment
 * of amounts, and regeneration. Each method hands the DTO to
 * IDailyDeliveryReportStockApportionService. Query results are wrapped in a new RestResponse, and
 * the write operations return the shared RestResponse.VOID once the service call returns. A
 * service exception therefore propagates instead of producing that response.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.biz.service.IDailyDeliveryReportStockApportionService;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.api.entity.IDailyDeliveryReportStockApportionApi;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "费用-每日发货报表股份分摊数据服务API")
public class DailyDeliveryReportStockApportionController implements IDailyDeliveryReportStockApportionApi {

    @Resource
    private IDailyDeliveryReportStockApportionService service;

    /**
     * 查询分摊数据
     */
    public RestResponse<PageInfo<DailyDeliveryReportStockApportionDto>> queryPage(@RequestBody DailyDeliveryReportStockApportionDto dto) {
        return new RestResponse<>(service.queryPage(dto));
    }

    /**
     * 查询分摊数据
     */
    public RestResponse<PageInfo<DailyDeliveryReportStockApportionDto>> queryPageWithDetail(DailyDeliveryReportStockApportionDto dto) {
        return new RestResponse<>(service.queryPageWithDetail(dto));
    }

    /**
     * 手动调整分摊金额
     */
    public RestResponse<Void> artificialApportion(@RequestBody DailyDeliveryReportStockApportionDto dto) {
        // The service returns nothing here, so the caller learns of success only from the absence
        // of an exception.
        service.artificialApportion(dto);
        return RestResponse.VOID;
    }

    /**
     * 重新分摊
     */
    public RestResponse<Void> generate(@RequestBody DailyDeliveryReportStockApportionDto dto) {
        service.generate(dto);
        return RestResponse.VOID;
    }

    /**
     * 重新分摊(备注：controller保持重新分摊的命名，进行替换，调用此方法)
     */
    public RestResponse<Void> afreshGenerate(@RequestBody DailyDeliveryReportStockApportionDto dto) {
        // Calls the same service method as afreshGenerateWithDealPool, not generate. The two
        // endpoints therefore behave identically for the same DTO.
        service.afreshGenerateWithDealPool(dto);
        return RestResponse.VOID;
    }

    /**
     * 重新分摊滞后数据（备注：统一加入费用处理池）
     */
    public RestResponse<Void> afreshGenerateWithDealPool(@RequestBody DailyDeliveryReportStockApportionDto dto) {
        service.afreshGenerateWithDealPool(dto);
        return RestResponse.VOID;
    }
}
