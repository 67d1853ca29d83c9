/*
 * Carries an audit request for an order or a return; Lombok's @Data generates the accessors,
 * equals, hashCode and toString over these fields.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "OrderAuditReqDto", description = "反审核")
public class YXYOrderAuditReqDto extends BaseVo {

    @ApiModelProperty(name = "orderNo",value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "returnNo",value = "售后单号")
    private String returnNo;

    @ApiModelProperty(name = "auditResult",value = "审核结果：1通过，0不通过")
    private Integer auditResult;

    @ApiModelProperty(name = "auditType",value = "3：退货审核 6:订单反审核")
    @NotNull(message = "auditType不能为空")
    private Integer auditType;

    @ApiModelProperty(name = "auditDesc",value = "审核说明")
    private String auditDesc;

    @ApiModelProperty(name = "auditor",value = "审核人")
    private String auditor = "";

}
