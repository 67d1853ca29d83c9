/*
 * Paging filter for reinsurance premium detail rows by an in-out time range, bill and fee ids,
 * codes, types and several name fields.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReInsurancePremiumDetailReqDto")
public class ReInsurancePremiumDetailReqDto extends BasePageDto {

    /**
     * These range bounds sit beside the single inOutTime value, and the type does not tie them
     * together.
     */
    private Date inOutTimeBegin;

    private Date inOutTimeEnd;

    private Long id;

    private String billOrgCode;

    private String billOrgName;

    private String orderRemark;

    private Long billId;

    /**
     * placedFlag and flag are Integer wrappers, so each may be null, and unboxing a null throws.
     */
    private Integer placedFlag;

    private Long feeId;

    private String reason;

    private Date inOutTime;

    private String remark;

    private Integer flag;

    private String relevanceNo;

    private String billType;

    private String shippingType;

    private String businessType;

    private String externalOrderNo;

    private BigDecimal totalQuantity;

    private String shippingTypeName;

    private String businessTypeName;

    private BigDecimal quantity;

    private String flagName;
}
