package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsRCustomerSalesmanApi {
    RestResponse<Void> removeCustomerSalesmanByOrgIds(List<Long> list);
}
