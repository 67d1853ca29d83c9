package com.brasanor.yundt.cube.center.user.api.dto;

import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code): an organization's record. */
@Data
public class OrganizationInfoDto {

    private Long id;
    private String orgCode;
    private String legalCardNum;
    private String legalName;
    private String orgName;



    private String address;



    private String creditCode;



    private String orgType;



    private String phoneNum;



    private String postcode;



    private String simpleName;



    private Long userId;
}
