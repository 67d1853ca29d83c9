/*
 * Response body that carries the list of ExternalSystemCodeDto rows from the lookup; Lombok
 * supplies a builder and both constructors.
 */
package com.brasanor.tcbj.api.biz.inventory.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Description: 外部系统编码查询响应对象
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ToString
public class QueryExternalSystemCodeResp {

    private List<ExternalSystemCodeDto> externalSystemCodeList;
}
