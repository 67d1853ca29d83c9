package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BusinessOrderBaseDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 业务单据基础
 * 服务接口
 * </p>
 *
 */
@Api(tags = "业务单据基础服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IBusinessOrderBaseApi", name = "${tcbj.center.report.api.name:tcbj-center-report}",
        url = "${tcbj.center.report.api:}", path = "/v1/businessOrderBase")
public interface IBusinessOrderBaseApi {

    /**
     * 获取EAS单号
     *
     * @return
     */
    @PostMapping(value = "/queryEasOrder")
    @ApiOperation(value = "获取EAS单号", notes = "获取EAS单号")
    RestResponse<List<BusinessOrderBaseDto>> queryEasOrder(@RequestBody List<BusinessOrderBaseDto> query);

}
