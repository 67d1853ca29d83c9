package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import java.util.List;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center (outside code). */
@Data
public class TargetCustomerReqDto {
    private CustomerReqDto customerInfo;
    private List<Long> activityIds;
}
