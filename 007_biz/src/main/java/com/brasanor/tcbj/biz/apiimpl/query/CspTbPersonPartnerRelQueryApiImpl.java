/*
 * Answers one read query by passing masterOuId to the injected relation service and returning the
 * List<Long> it yields inside a RestResponse, without checking for a null or blank id.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.query.ICspTbPersonPartnerRelQueryApi;
import com.brasanor.tcbj.biz.service.ICspTbPersonPartnerRelService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 业务服务接口实现
 *
 */
@Service
public class CspTbPersonPartnerRelQueryApiImpl implements ICspTbPersonPartnerRelQueryApi {

    @Resource
    private ICspTbPersonPartnerRelService cspTbPersonPartnerRelService;

    @Override
    public RestResponse<List<Long>> salesManOrgIdbyMasterOuId(String masterOuId) {

        return new RestResponse<List<Long>>(cspTbPersonPartnerRelService.salesManOrgIdbyMasterOuId(masterOuId));
    }
}
