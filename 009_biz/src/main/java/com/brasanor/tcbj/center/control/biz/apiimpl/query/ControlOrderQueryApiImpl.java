/*
 * Serves controlled-order lookups: by id, by page within an organisation, and the rules that apply
 * to a customer. Each call goes to the order service unchanged, and its result is wrapped in a
 * RestResponse. The by-id lookup returns a different DTO type from the paged and customer queries.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlOrderQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>受控订单Query服务实现</p>
 */
@Service
public class ControlOrderQueryApiImpl implements IControlOrderQueryApi {

    @Resource
    private IControlOrderService controlOrderService;

    @Override
    public RestResponse<BizControlOrderRespDto> queryById(Long id) {
        // Returns the business order DTO, not the ControlOrderRespDto used by the other two
        // queries.
        return new RestResponse<>(controlOrderService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ControlOrderRespDto>> queryByPage(String filter,Long orgId, Integer pageNum, Integer pageSize) {
        // orgId goes to the service next to the filter, so the organisation scoping is applied
        // there.
        return new RestResponse<>(controlOrderService.queryByPage(filter,orgId,pageNum,pageSize));
    }

    @Override
    public RestResponse<ControlOrderRespDto> queryRuleByCustomer(@RequestBody CustomerControlBaseReqDto baseReqDto) {
        // The request DTO is handed over whole; which rule comes back for the customer is decided
        // by the service.
        return new RestResponse<>(controlOrderService.queryRuleByCustomer(baseReqDto));
    }

}
