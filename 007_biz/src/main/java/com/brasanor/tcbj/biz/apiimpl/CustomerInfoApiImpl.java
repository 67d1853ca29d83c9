/*
 * Serves customer organisation and verify-task queries by forwarding each request to
 * ICustomerInfoService and wrapping its result in a RestResponse. No state is held beyond the
 * injected service, and its exceptions are not caught here.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICustomerInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryCustomerOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerOrgInfoRespDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerVerifyTaskRespDto;
import com.brasanor.tcbj.biz.service.ICustomerInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务服务接口实现
 *
 */
@Service
public class CustomerInfoApiImpl implements ICustomerInfoApi {

    @Resource
    private ICustomerInfoService customerInfoService;

    @Override
    public RestResponse<List<QueryCustomerOrgInfoRespDto>> queryCustomerOrgInfo(QueryCustomerOrgInfoReqDto reqDto) {
        return new RestResponse<List<QueryCustomerOrgInfoRespDto>>(customerInfoService.queryCustomerOrgInfo(reqDto));
    }

    @Override
    public RestResponse<List<QueryCustomerVerifyTaskRespDto>> queryCustomerVerifyTask() {
        // Takes no arguments, so which tasks come back depends only on the service.
        return new RestResponse<List<QueryCustomerVerifyTaskRespDto>>(customerInfoService.queryCustomerVerifyTask());
    }

    @Override
    public RestResponse<Void> updateVerifyTask(QueryCustomerVerifyTaskRespDto reqDto) {
        // The raw RestResponse constructor puts whatever the service returns into the body, even
        // though the declared type is RestResponse<Void>.
        return new RestResponse(customerInfoService.updateVerifyTask(reqDto));
    }

}
