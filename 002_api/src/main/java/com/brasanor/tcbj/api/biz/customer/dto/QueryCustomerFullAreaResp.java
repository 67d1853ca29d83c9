/*
 * Returns the full area entries for queried customers, each holding its customerId so it can be
 * matched to a requested id.
 */
package com.brasanor.tcbj.api.biz.customer.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class QueryCustomerFullAreaResp {

    /**
     * 客户全域信息
     */
    private List<CustomerFullAreaDto> customerFullAreaList;

}
