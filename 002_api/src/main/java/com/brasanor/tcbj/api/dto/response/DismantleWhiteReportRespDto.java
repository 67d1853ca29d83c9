/*
 * Adds no fields to DismantleWhiteRespDto, yet through Lombok's canEqual an instance of this class
 * never equals a plain parent instance, even when id and customerId match.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DismantleWhiteReportRespDto")
public class DismantleWhiteReportRespDto extends DismantleWhiteRespDto {

}
