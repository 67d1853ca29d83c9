/*
 * Edit payload for a logistics report row keyed by editId, carrying a special adjustment, a
 * transport total and the delivery address split into named and coded parts.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "FinLogisticsReportEditReqDto")
public class FinLogisticsReportEditReqDto implements Serializable {

    private Boolean mergeFlag;

    private Long editId;

    private String specialType;

    private BigDecimal specialAmount;

    private String remark;

    private BigDecimal totalTransportAmount;

    private String province;

    private String harvestAddress;

    private String city;

    private String cityCode;

    private String area;

    private String areaCode;
}
