/*
 * Contract for updating customer-area relations singly, in a batch, or from a raw map, each
 * outcome a DataDistributeRespDto.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.CustomerAreaRelationReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import java.util.List;
import java.util.Map;

public interface ICustomerAreaRelationService {
    DataDistributeRespDto updateCustomerAreaRelation(CustomerAreaRelationReqDto customerAreaRelationReqDto);

    List<DataDistributeRespDto> batchUpdateCustomerAreaRelation(List<CustomerAreaRelationReqDto> customerAreaRelationReqDtoList);

    /**
     * Takes loose key-value input, so its fields are not checked by the compiler.
     */
    DataDistributeRespDto handleCustomerAreaRelation(Map<String, Object> map);
}
