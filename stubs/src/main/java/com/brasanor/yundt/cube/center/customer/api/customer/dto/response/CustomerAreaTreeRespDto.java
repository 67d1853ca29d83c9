package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import java.util.List;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerAreaTreeRespDto {
    private String code;
    private List<CustomerAreaTreeRespDto> children;
    private Long id;
    private String name;
    private Long orgInfoId;
    private String parentCode;
    private Long topId;
    private Integer level;
    private Integer sort;
}
