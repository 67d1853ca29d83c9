/*
 * Carries one customer's full area name with its province, city and district parts, and forms one
 * item of the full-area query response.
 */
package com.brasanor.tcbj.api.biz.customer.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CustomerFullAreaDto {

    /**
     * 客户id
     */
    private Long customerId;

    /**
     * 全域名称
     */
    private String fullArea;
    /**
     * 省
     */
    private String region0;
    /**
     * 市
     */
    private String region1;
    /**
     * 区
     */
    private String region2;

}
