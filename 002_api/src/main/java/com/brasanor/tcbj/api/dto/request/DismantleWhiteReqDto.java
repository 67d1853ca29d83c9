/*
 * Adds no fields to DismantleWhiteReportReqDto, and Lombok's canEqual keeps an instance unequal to
 * a plain parent that has the same customerId.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DismantleWhiteReqDto")
public class DismantleWhiteReqDto extends DismantleWhiteReportReqDto {

}
