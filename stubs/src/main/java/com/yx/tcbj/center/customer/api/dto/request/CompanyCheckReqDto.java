package com.yx.tcbj.center.customer.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CompanyCheckReqDto {
    private String code;
    private String name;
    private String legalPersonName;
}
