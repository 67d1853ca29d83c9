/*
 * Paged query filter on long code and batch, with paging fields from BasePageDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import lombok.Data;

@Data
public class InspectionResultOrderReqDto extends BasePageDto {
    private String longCode;
    private String batch;
}
