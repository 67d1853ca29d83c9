/*
 * Carries a request to cancel one EAS document, identified by its ID and code, along with the
 * system it was synced from and the document's name. Lombok generates the accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "EasCancelOrderDto", description = "EAS取消请求实体")
public class EasCancelOrderDto implements Serializable {

    @ApiModelProperty(name = "fid", value = "单据ID")
    private String fid;

    @ApiModelProperty(name = "fnumber", value = "单据编码")
    private String fnumber;

    @ApiModelProperty(name = "syscSystemType", value = "同步来源系统")
    private String syscSystemType;

    @ApiModelProperty(name = "billName", value = "单据名称")
    private String billName;

}
