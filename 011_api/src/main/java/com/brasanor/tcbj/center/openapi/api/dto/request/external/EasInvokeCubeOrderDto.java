/*
 * Request for an EAS sales outbound document. It extends EasBaseOrderDto with two plain strings:
 * an update type and the customer billed as receivable.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EasInvokeCubeOrderDto", description = "EAS销售出库单请求实体")
public class EasInvokeCubeOrderDto extends EasBaseOrderDto {

    @ApiModelProperty(name = "invUpdateType", value = "更新类型")
    private String invUpdateType;

    @ApiModelProperty(name = "balanceCustomer", value = "应收客户")
    private String balanceCustomer;
}
