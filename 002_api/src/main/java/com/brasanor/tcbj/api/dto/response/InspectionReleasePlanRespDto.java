/*
 * Planned release line: SKU code, name, batch, planned quantity as BigDecimal, and remark. Lombok
 * @Data generates accessors and value equality.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "InspectionReleasePlanRespDto")
public class InspectionReleasePlanRespDto implements Serializable {

    private String skuCode;

    private String skuName;

    private String batch;

    private BigDecimal planReleaseNum;

    private String remark;
}
