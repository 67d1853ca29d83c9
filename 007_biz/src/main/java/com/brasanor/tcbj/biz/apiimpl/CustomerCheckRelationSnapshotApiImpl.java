/*
 * Adapts the customer check relation snapshot service to its API interface. Add puts the service's
 * return value in the response body, while modify and remove reply with RestResponse.VOID. Each
 * method is a single delegation with no validation or exception handling, so service errors
 * propagate unchanged.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICustomerCheckRelationSnapshotApi;
import com.brasanor.tcbj.api.dto.request.CustomerCheckRelationSnapshotReqDto;
import com.brasanor.tcbj.biz.service.ICustomerCheckRelationSnapshotService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务服务接口实现
 *
 */
@Service
public class CustomerCheckRelationSnapshotApiImpl implements ICustomerCheckRelationSnapshotApi {

    @Resource
    private ICustomerCheckRelationSnapshotService customerCheckRelationSnapshotService;


    @Override
    public RestResponse<Long> addCustomerCheckRelationSnapshot(CustomerCheckRelationSnapshotReqDto addReqDto) {
        // The Long returned by the service becomes the response body as is.
        return new RestResponse<Long>(customerCheckRelationSnapshotService.addCustomerCheckRelationSnapshot(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckRelationSnapshot(CustomerCheckRelationSnapshotReqDto modifyReqDto) {
        customerCheckRelationSnapshotService.modifyCustomerCheckRelationSnapshot(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerCheckRelationSnapshot(String ids, Long instanceId) {
        // ids is passed as one String and instanceId as given; any parsing of ids is left to the
        // service.
        customerCheckRelationSnapshotService.removeCustomerCheckRelationSnapshot(ids, instanceId);
        return RestResponse.VOID;
    }

}
