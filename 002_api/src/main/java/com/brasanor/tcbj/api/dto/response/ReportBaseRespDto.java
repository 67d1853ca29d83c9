/*
 * Carries the customer fields shared by report response rows; Lombok @Data generates the
 * accessors, and equals and hashCode also include the fields inherited from BaseVo.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ReportBaseRespDto extends BaseVo {


    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "parentAreaName", value = "大区")
    private String parentAreaName;

    @ApiModelProperty(name = "customerAreaName", value = "区域")
    private String customerAreaName;

    @ApiModelProperty(name = "customerName", value = "客户")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * Documented as the ID of the customer's superior organization, which is separate from
     * customerId above.
     */
    @ApiModelProperty(name = "merchantId", value = "上级客户组织ID")
    private Long merchantId;
}
