package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ActivityRespDto {
    private String activityCode;
    private String activityName;
    private String remark;
}
