/*
 * Declares a Feign client for logistics billing detail rows: paged and count queries, updates to
 * billing organization, fee flag and archive status, generation of detail rows, and a bulk insert
 * used by imports. Every call is a POST with a JSON body. Unlike the other clients in this
 * package, the service name here is a literal rather than a property with a default, so setting
 * the name property does not redirect this client. The url property still applies to it.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 物流计费明细 服务类
 * </p>
 */
@Api(tags = "物流计费明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IFinLogisticDetailChargingApi",
             name = "tcbj-center-report",
             path = "/v1/finLogisticDetailChargingApi",
             url = "${tcbj.center.report.api:}")
public interface IFinLogisticDetailChargingApi {

    /**
     * The same DTO type serves as the query filter and as the row type of the result page, which
     * comes back wrapped in a PageHelper PageInfo.
     */
    @PostMapping("/queryPage")
    @ApiOperation(value="物流计费明细分页查询", notes="物流计费明细分页查询")
    RestResponse<PageInfo<FinLogisticDetailChargingDto>> queryPage(@RequestBody FinLogisticDetailChargingDto finLogisticsDetailReqDto);

    /**
     * queryFlagCount and queryDataCount both take and return this same DTO type, so their counts
     * arrive as fields of one object rather than as a list.
     */
    @PostMapping("/queryFlagCount")
    @ApiOperation(value="物流计费明细异常统计", notes="物流计费明细异常统计")
    RestResponse<FinLogisticDetailChargingDto> queryFlagCount(@RequestBody FinLogisticDetailChargingDto finLogisticDetailChargingDto);

    @PostMapping("/queryDataCount")
    @ApiOperation(value="物流计费明细数据统计", notes="物流计费明细数据统计")
    RestResponse<FinLogisticDetailChargingDto> queryDataCount(@RequestBody FinLogisticDetailChargingDto finLogisticDetailChargingDto);

    @PostMapping("/updateBillingOrg")
    @ApiOperation(value="修改计费组织", notes="修改计费组织")
    RestResponse<Void> updateBillingOrg(@RequestBody FinLogisticDetailChargingDto finLogisticDetailChargingDto);

    @PostMapping("/updateBillingFeeFlag")
    @ApiOperation(value="修改计费标志", notes="修改计费标志")
    RestResponse<Void> updateBillingFeeFlag(@RequestBody FinLogisticDetailChargingDto finLogisticDetailChargingDto);

    @PostMapping("/generateLogisticDetailCharging")
    @ApiOperation(value="生成人工分摊/内部交易物流计费明细", notes="生成人工分摊/内部交易物流计费明细")
    RestResponse<Void> generateLogisticDetailCharging(@RequestBody FinLogisticDetailChargingDto finLogisticDetailChargingDto);

    /**
     * Takes a plain list of detail DTOs rather than one DTO. Per its notes it skips the generation
     * done by generateLogisticDetailCharging, so the two calls are not interchangeable.
     */
    @PostMapping("/batchInsertForBillingDetailImport")
    @ApiOperation(value = "导入专用-批量插入计费明细", notes = "仅 insertBatch，不触发生成逻辑")
    RestResponse<Void> batchInsertForBillingDetailImport(@RequestBody List<FinLogisticDetailChargingDto> finLogisticDetailChargingDtos);

    /**
     * Returns an Integer, unlike the other update calls in this client, which return Void.
     */
    @PostMapping("/updatePlaceStatus")
    @ApiOperation(value="物流计费明细更新归档状态", notes="物流计费明细更新归档状态")
    RestResponse<Integer> updatePlaceStatus(@RequestBody FeeReportPlaceUpdateReqDto feeReportPlaceUpdateReqDto);

    /**
     * A read-only check, but it still uses POST so that the whole DTO can act as the filter. The
     * answer is a single Boolean.
     */
    @PostMapping(path = "/hasPlacedFlag")
    @ApiOperation(value = "查询物流计费明细是否存在归档数据", notes = "查询物流计费明细是否存在归档数据")
    RestResponse<Boolean> hasPlacedFlag(@RequestBody FinLogisticDetailChargingDto finLogisticDetailChargingDto);
}
