package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ShipmentStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeDataScreenRespDto;
import com.brasanor.tcbj.api.dto.response.ShipmentStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 近7天已发货统计 查询服务
 * </p>
 *
 */

@Api(tags = "近7天已发货统计服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IShipmentStatisticsQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/shipment/statistics", url = "${tcbj.center.report.api:}")
public interface IShipmentStatisticsQueryApi {

    /**
     * 根据id查询近7天已发货统计
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询近7天已发货统计", notes = "根据id查询近7天已发货统计")
    RestResponse<ShipmentStatisticsRespDto> queryById(@PathVariable(name ="id") Long id);

    /**
     * 近7天已发货统计分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "近7天已发货统计分页数据", notes = "根据filter查询条件查询近7天已发货统计数据，filter=ShipmentStatisticsReqDto")
    RestResponse<PageInfo<ShipmentStatisticsRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询总数
     * @param shipmentStatisticsReqDto
     * @return
     */
    @PostMapping(value = "/queryTotal")
    @ApiOperation(value = "查询总数", notes = "查询总数")
    RestResponse<ShipmentStatisticsRespDto> queryTotal(@RequestBody ShipmentStatisticsReqDto shipmentStatisticsReqDto);

    /**
     * 查询订单占比
     * @param type
     * @return
     */
    @PostMapping(value = "/queryOrderProportion")
    @ApiOperation(value = "查询订单占比", notes = "查询订单占比")
    RestResponse<List<LargeDataScreenRespDto>> queryOrderProportion(@RequestParam(name = "type") Integer type);
    
}
