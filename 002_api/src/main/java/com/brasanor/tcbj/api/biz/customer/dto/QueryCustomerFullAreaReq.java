/*
 * Requests full area data for a batch of customers, identified by the ids in customerIds.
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
public class QueryCustomerFullAreaReq {

    /**
     * 客户id
     */
    private List<Long> customerIds;

}
