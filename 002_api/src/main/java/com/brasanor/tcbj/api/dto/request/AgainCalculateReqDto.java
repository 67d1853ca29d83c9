/*
 * Request body for recalculating data under one contract within a start/end date range, optionally
 * narrowed to specific document numbers. Lombok @Data generates the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class AgainCalculateReqDto implements Serializable {
    @ApiModelProperty(name = "contractId", value = "合同id")
    private Long contractId;

    /**
     * Initialised to true, so a request that never sets it limits the update to abnormal data
     * only.
     */
    @ApiModelProperty(name = "abnormal", value = "是否只更新异常数据")
    private Boolean abnormal = true;

    @ApiModelProperty(name = "startDate", value = "开始时间")
    private Date startDate;

    @ApiModelProperty(name = "endDate", value = "结束时间")
    private Date endDate;

    /**
     * A list and a single document number can both be supplied; nothing in this class relates the
     * two.
     */
    private List<String> documentNos;

    private String documentNo;

}
