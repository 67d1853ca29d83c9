/*
 * Paging filter for inspection release records by document numbers, sku, batch, status and a text
 * time window.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InspectionReleaseRecordReqDto")
public class InspectionReleaseRecordReqDto extends BasePageDto {

    private String inspectionReleaseNo;

    private String skuCode;

    private String skuName;

    private String batch;

    /**
     * status holds one value and statusList holds several; both may be set at once, and the type
     * does not say how they combine.
     */
    private String status;

    private List<String> statusList;

    private String taskNo;

    private String taskType;

    private String noticeNo;

    private String executeTransferNo;

    private String inspectionTransferNo;

    private String startTime;

    private String endTime;
}
