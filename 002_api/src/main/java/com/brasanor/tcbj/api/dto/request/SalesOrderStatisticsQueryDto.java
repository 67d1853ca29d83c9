/*
 * Statistics query over a Date window, a text deliver goods date, an organization id and a type
 * string.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "SalesOrderStatisticsQueryDto")
public class SalesOrderStatisticsQueryDto implements Serializable {

    private Date startTime;

    private Date endTime;

    private String deliverGoodsDate;

    private Long organizationId;

    private String type;
}
