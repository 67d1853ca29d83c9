/*
 * Looks up a customer by a single third-party id through the customer query API, unwrapping the
 * REST response with RestResponseHelper and returning the first match or null.
 */
package com.brasanor.tcbj.app.open.biz.customer;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CustomerHelper {

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    /**
     * Sends a one-element id list; when several customers share the id only the first one returned
     * is kept, and an empty or null result gives null.
     */
    public CustomerRespDto queryCustomerByThirdId(String thirdPartyId) {
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(
                customerQueryApi.queryByThirdPartyIds(Lists.newArrayList(thirdPartyId)));
        return CollectionUtils.isNotEmpty(customerRespDtos) ? customerRespDtos.get(0) : null;
    }
}
