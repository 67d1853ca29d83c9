package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerQueryV3Api {

    RestResponse<List<CustomerTypeRespDto>> getCustomerTypeByNames(List<String> list);

    RestResponse<List<CustomerRespDto>> queryCustomerByExtDtoList(CustomerSearchExtReqDto customerSearchExtReqDto);

    RestResponse<CompanyInfoDto> queryCompanyInfoByCreditCode(String str, Long id, Long id2, Long id3, Long customerId);

    RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqDto customerSearchExtReqDto);
}
