/*
 * Declares no fields of its own, so all of its state and equality come from ReportBrandBaseReqDto.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FreeGiftSummaryReqDto")
public class FreeGiftSummaryReqDto extends ReportBrandBaseReqDto {

}
