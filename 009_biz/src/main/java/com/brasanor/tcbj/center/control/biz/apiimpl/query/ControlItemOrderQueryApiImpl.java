/*
 * Handles read requests for item order records. Lookups by id and paged searches go to the
 * injected order service, and each result comes back wrapped in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemOrderRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlItemOrderQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlItemOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlItemOrderQueryApiImpl implements IControlItemOrderQueryApi {

    @Resource
    private IControlItemOrderService controlItemOrderService;

    @Override
    public RestResponse<ControlItemOrderRespDto> queryById(Long id) {
        return new RestResponse(controlItemOrderService.queryById(id));
    }

    /**
     * Because the RestResponse constructor is raw, the compiler does not check that the service's
     * result matches the declared PageInfo type.
     */
    @Override
    public RestResponse<PageInfo<ControlItemOrderRespDto>> queryByPage(String controlItemOrderReqDtoStr, Integer pageNum, Integer pageSize) {
        return new RestResponse(controlItemOrderService.queryByPage(controlItemOrderReqDtoStr, pageNum, pageSize));
    }
}
