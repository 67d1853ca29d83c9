/*
 * Lombok @Data accessors; changeType and changeTypeList are separate fields.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class RebateUseLogQueryReqDto {

    private Integer type;

    private String rebateNo;

    private String orderNo;

    private BigDecimal rebateUseAmount;

    private Long organizationId;

    private List<Long> customerIds;

    private Date beginTime;

    private Date endTime;

    private String changeType;

    private List<String> changeTypeList;

    private String userName;

    private String businessNo;
}
