/*
 * Implements ICustomerServiceApi by forwarding the customer-service URL lookup and the
 * organization-partner lookup to ICustomerServiceService and wrapping each result in a
 * RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.ICustomerServiceService;
import com.brasanor.tcbj.center.openapi.api.ICustomerServiceApi;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @className: ICustomerServiceApiImpl
 * @description: 获取客服URL
 */
@Service
public class ICustomerServiceApiImpl implements ICustomerServiceApi {

    @Resource
    private ICustomerServiceService customerService;

    @Override
    public RestResponse<String> customerServiceUrl(String orgId, String shopId) {
        // orgId and shopId go to the service unchanged, with no null or blank check at this layer.
        return new RestResponse<>(customerService.customerServiceUrl(orgId,shopId));
    }

    @Override
    public RestResponse<List<Map<String, String>>> getOrganizationPartnersByIds(List<String> partnerIds) {
        // The list of maps from the service is returned as is. An empty or null id list is left
        // for the service to handle.
        return new RestResponse<>(customerService.getOrganizationPartnersByIds(partnerIds));
    }
}
