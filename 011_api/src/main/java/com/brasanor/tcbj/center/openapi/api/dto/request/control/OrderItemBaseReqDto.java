/*
 * One order line holding item id, code and number, with Lombok accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.control;

import lombok.Data;

@Data
public class OrderItemBaseReqDto {

    private Long itemId;

    private String itemCode;

    private Integer itemNum;
}
