/*
 * Serializable detail row that ties a fee and a bill to an order by relevance and external
 * numbers, with quantities, reason, remarks, an in/out time and the billing organization.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "ReInsurancePremiumDetailRespDto")
public class ReInsurancePremiumDetailRespDto implements Serializable {

    private Long id;

    private String relevanceNo;

    private String billType;

    /**
     * flag and flagName are stored independently, so nothing here keeps the text consistent with
     * the Integer.
     */
    private Integer flag;

    /**
     * Likewise shippingType and businessType each have a separate Name field that is set on its
     * own.
     */
    private String shippingType;

    private String businessType;

    private String externalOrderNo;

    private BigDecimal totalQuantity;

    private String shippingTypeName;

    private String businessTypeName;

    private BigDecimal quantity;

    private Long billId;

    private Integer placedFlag;

    private Long feeId;

    private String reason;

    private Date inOutTime;

    private String orderRemark;

    private String remark;

    private String flagName;

    private String billOrgCode;

    private String billOrgName;
}
