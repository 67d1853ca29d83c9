package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.PcpItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 货品服务
 * </p>
 */
@Api(tags = "货品服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/pcpItem", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IPcpItemApi")
public interface IPcpItemApi {
    /**
     * 新增货品
     *
     * @param  queryDto 货品 请求dto
     * @return 出参
     */
    @PostMapping("")
    @ApiOperation(value = "新增货品", notes = "新增货品")
    RestResponse<Long> addPcpItem(@RequestBody PcpItemReqDto queryDto);

    /**
     * 修改货品
     *
     * @param  queryDto   货品请求dto
     * @return 出参
     */
    @PutMapping("")
    @ApiOperation(value = "修改货品", notes = "修改货品")
    RestResponse<Void> modifyPcpItem(@RequestBody PcpItemReqDto queryDto);

    /**
     * 删除货品
     *
     * @param  ids 待删除的id
     * @param  instanceId 实例id
     * @return 出参
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除货品", notes = "删除货品")
    RestResponse<Void> removePcpItem(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
