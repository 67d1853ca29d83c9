/*
 * Promotion customer record holding an activity ID, customer type and customer detail as plain
 * strings, with Lombok-generated accessors, toString and constructors.
 */
package com.brasanor.tcbj.api.biz.promotion.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CustomerInfo {

    /**
     * 活动ID
     */
    private String activityId;

    /**
     * 客户类型
     */
    private String customerType;

    /**
     * 客户明细
     */
    private String customerDetail;
}
