/*
 * Release order row: release number and type, quality inspection number and date, SKU data, batch,
 * planned and released quantities, status and remark. Lombok @Data generates the accessors and
 * equality.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "InspectionReleaseOrderRespDto")
public class InspectionReleaseOrderRespDto implements Serializable {

    private String inspectionReleaseNo;

    private Integer inspectionReleaseType;

    private String qualityInspectionNo;

    private Date qualityInspectionDate;

    private String skuCode;

    private String skuName;

    private String skuSpec;

    private String batch;

    /**
     * Planned and released quantities are separate BigDecimals, and nothing here caps releaseNum
     * at planReleaseNum or rejects negative values.
     */
    private BigDecimal planReleaseNum;

    private BigDecimal releaseNum;

    private Integer orderStatus;

    private String remark;
}
