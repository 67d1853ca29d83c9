/*
 * Carrier for four string codes. Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.tcbj.api.dto.response;

import lombok.Data;

@Data
public class RecentDeliveredRespDto {

    private String longCode;

    private String batch;

    private String relevanceNo;

    private String documentNo;
}
