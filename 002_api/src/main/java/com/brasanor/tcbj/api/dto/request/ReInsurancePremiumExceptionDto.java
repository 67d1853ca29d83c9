/*
 * Carries the filter criteria for a query on premium-detail update exceptions: a date range, an
 * outbound notice number, and lists of logistics companies, carriage modes and insurers. Lombok
 * @Data generates the accessors, and its equals/hashCode use only the fields declared here, not
 * those inherited from RequestDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>Description:保费明细对象 </p>
 */
@Data
@ApiModel(value = "ReInsurancePremiumExceptionDto", description = "保费明细更新异常数据对象")
public class ReInsurancePremiumExceptionDto extends RequestDto {

    @ApiModelProperty(name="beginDate", value="开始时间")
    private Date beginDate;

    @ApiModelProperty(name="endDate", value="结束时间")
    private Date endDate;

    @ApiModelProperty(name="outDocumentNo", value="出库通知单")
    private String outDocumentNo;

    /**
     * A list, so one request can name several logistics companies; like the other fields it stays
     * null when unset.
     */
    @ApiModelProperty(name="shippingCompanyCode", value="物流公司")
    private List<String> shippingCompanyCode;

    @ApiModelProperty(name="shippingType", value="承运方式")
    private List<String> shippingType;

    @ApiModelProperty(name="insuranceCompany", value="保险公司")
    private List<String> insuranceCompany;

}
