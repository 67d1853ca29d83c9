package com.brasanor.yundt.cube.center.price.api.dto.es;

import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PriceLimitPolicyEsSkuExtDto {
    private String skuLowerLimit;
    private String skuUpperLimit;
    private String name;
    private String policyCode;
    private Date effectiveTime;
    private Date invalidTime;
    private List<String> customerRangeDescList;
    private List<String> itemRangeDescList;
    private Date createTime;
    private Date auditPassTime;
}
