package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class OrderRespDto {
    private Date issueTime;
    private Date createTime;
    private Date auditTime;
    private Date effectEndTime;
    private Integer status;
}
