package com.yx.tcbj.center.customer.api.dto.request;

import java.util.Date;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerAreaExtReqDto {
    private Long orgInfoId;
    private Long sellerId;
    private Long instanceId;
    private Long tenantId;
    private String name;



    private String areaCode;



    private String code;



    private Integer dr;



    private Date endDate;



    private Integer level;



    private String parentCode;



    private Integer sort;



    private Date updateTime;
}
