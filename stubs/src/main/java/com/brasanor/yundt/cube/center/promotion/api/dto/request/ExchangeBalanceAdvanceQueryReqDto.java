/*
 * Lombok @Data accessors; each date range uses separate start and end fields.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceAdvanceQueryReqDto {

    private String customerCode;

    private String customerName;

    private String advanceNo;

    private Integer status;

    private Integer sendBack;

    private Date advanceGrantTimeStart;

    private Date advanceGrantTimeEnd;

    private Date advanceSendBackTimeStart;

    private Date advanceSendBackTimeEnd;

    private Date advanceTimeStart;

    private Date advanceTimeEnd;

    private Long activityId;
}
