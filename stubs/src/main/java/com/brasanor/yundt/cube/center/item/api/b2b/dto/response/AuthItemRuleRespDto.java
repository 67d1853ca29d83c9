package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class AuthItemRuleRespDto {
    private Long id;
    private Integer authType;
    private List<CustomerAuthItemRespDto> customerAuthItemRespDtos;
}
