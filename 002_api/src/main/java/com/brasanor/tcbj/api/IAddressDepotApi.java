package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AddressDepotReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 地址库
 * 服务接口
 * </p>
 *
 */
@Api(tags = "地址库服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IAddressDepotApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/addressDepot")
public interface IAddressDepotApi {

    /**
     * 新增地址库
     *
     * @param addressDepotReqDto
     * @return
     */
    @PostMapping(value = "/addAddressDepot")
    @ApiOperation(value = "新增地址库", notes = "新增地址库")
    RestResponse<Long> addAddressDepot(@RequestBody AddressDepotReqDto addressDepotReqDto);

    /**
     * 批量新增地址库,导入用
     *
     * @param addressDepotReqDtoList
     * @return
     */
    @PostMapping(value = "/addAddressDepotList")
    @ApiOperation(value = "批量新增地址库,导入用", notes = "批量新增地址库,导入用")
    RestResponse<Void> addAddressDepotList(@RequestBody List<AddressDepotReqDto> addressDepotReqDtoList);
    /**
     * 修改地址库
     *
     * @param addressDepotReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改地址库", notes = "修改地址库")
    RestResponse<Void> modifyAddressDepot(@RequestBody AddressDepotReqDto addressDepotReqDto);

    /**
     * 修改地址库
     *
     * @param addressDepotReqDto
     * @return
     */
    @PostMapping(value = "/setIfMain")
    @ApiOperation(value = "修改地址库", notes = "修改地址库")
    RestResponse<Void> setIfMain(@RequestBody AddressDepotReqDto addressDepotReqDto);

    /**
     * 删除地址库
     *
     * @param ids
     * @return
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "删除地址库", notes = "删除地址库")
    RestResponse<Void> removeAddressDepot(@RequestBody List<Long> ids);
}
