package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditEntityPageRespDto {
    private String code;
    private Long id;
    private String name;
    private Integer allowAdd;
    private Integer type;
}
