/*
 * Pairs a detail id with a report id, both Long; Lombok @Data compares instances by the two
 * together.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "FinLogisticsReportDetailIdsDto")
public class FinLogisticsReportDetailIdsDto implements Serializable {

    private Long detailId;

    private Long reportId;
}
