/*
 * Paging filter for inspection release operation log entries by sku, batch, operator, operation
 * and a text time window.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InspectionReleaseOperateLogReqDto")
public class InspectionReleaseOperateLogReqDto extends BasePageDto {

    private Long id;

    private String skuCode;

    private String skuName;

    private String batch;

    private String createPerson;

    private String desc;

    private String operate;

    /**
     * The window bounds are plain Strings, so this class checks neither their format nor their
     * order.
     */
    private String startTime;

    private String endTime;

    private String sourceNo;

    private String description;

    private String remark;
}
