package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface IEmployeeCustomerQueryApi {

    RestResponse<List<EmployeeCustomerRespDto>> queryEmployee(CustomerExtReqDto customerExtReqDto);

    RestResponse<List<EmployeeNumCountRespDto>> queryCountByEmployeeId(EmployeeNumCountReqDto employeeNumCountReqDto);
}
