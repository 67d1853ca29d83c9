package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;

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
 * 成本中心维护
 *  api接口服务
 * </p>
 *
 */
@Api(tags = "成本中心维护服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/costCenter", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ICostCenterApi")
public interface ICostCenterApi {


    /**
     * 新增成本中心维护
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增成本中心维护", notes = "新增成本中心维护")
    RestResponse<Long> addCostCenter(@RequestBody CostCenterReqDto costCenter);

    /**
     * 修改成本中心维护
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改成本中心维护", notes = "修改成本中心维护")
    RestResponse<Void> modifyCostCenter(@RequestBody CostCenterReqDto costCenter);

    /**
     * 删除成本中心维护
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除成本中心维护", notes = "删除成本中心维护")
    RestResponse<Void> removeCostCenter(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
