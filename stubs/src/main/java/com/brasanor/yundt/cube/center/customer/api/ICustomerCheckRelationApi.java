package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerCheckRelationApi {
    RestResponse<Void> disableRelationByOrgId(String param);
}
