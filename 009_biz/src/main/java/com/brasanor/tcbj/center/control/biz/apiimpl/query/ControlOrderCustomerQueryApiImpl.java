/*
 * Serves controlled-customer lookups by id and by page, handing each call to the injected customer
 * service and wrapping its result in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlOrderCustomerQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderCustomerService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>受控客户Query服务实现</p>
 */
@Service
public class ControlOrderCustomerQueryApiImpl implements IControlOrderCustomerQueryApi {

    /**
     * This one customer service backs both queries below.
     */
    @Resource
    private IControlOrderCustomerService controlOrderPointService;

    @Override
    public RestResponse<ControlOrderCustomerRespDto> queryById(Long id) {
        return new RestResponse<>(controlOrderPointService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ControlOrderCustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter and paging arguments pass straight to the service, which builds the PageInfo.
        return new RestResponse<>(controlOrderPointService.queryByPage(filter,pageNum,pageSize));
    }

}
