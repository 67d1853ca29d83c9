/*
 * Log entry for an operation on a source document and SKU batch, with description and remark
 * strings, added to BaseRespDto. Equality includes the inherited fields because of callSuper =
 * true.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InspectionReleaseOperateLogRespDto")
public class InspectionReleaseOperateLogRespDto extends BaseRespDto {

    private String sourceNo;

    private String skuCode;

    private String skuName;

    private String batch;

    private String operate;

    private String description;

    private String remark;
}
