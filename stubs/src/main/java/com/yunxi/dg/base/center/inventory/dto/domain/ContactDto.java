package com.yunxi.dg.base.center.inventory.dto.domain;

import lombok.Data;

/** Stand-in for a DTO of the platform base inventory center (outside code). */
@Data
public class ContactDto {
    private String reciveName;
    private String address;
    private String phone;
    private String province;
    private String city;
    private String district;
}
