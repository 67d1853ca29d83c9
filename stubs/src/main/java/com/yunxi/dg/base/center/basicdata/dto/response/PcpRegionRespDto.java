package com.yunxi.dg.base.center.basicdata.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform base basicdata center (outside code). */
@Data
public class PcpRegionRespDto {
    private String name;
    private String parentName;



    private String code;



    private String parentCode;
}
