package com.brasanor.yundt.module.bitem.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform bitem module's API (outside code). */
@Data
public class ItemAuthCustomerRespDto {
    private String customerCode;
    private String customerName;
    private String itemCode;
    private String itemName;
}
