/*
 * Models one line of a warehouse stock document: goods code, received quantity, batch, location,
 * production and expiry dates, owner and a points-exchange flag. Only the goods code and quantity
 * are constrained.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "RqWmsBoundDetailsDto", description = "荣庆WMS库存单据明细请求实体")
public class RqWmsBoundDetailsDto implements Serializable {

    @NotBlank
    @ApiModelProperty(name = "goodcode", value = "货品代码")
    private String goodcode;

    /**
     * NotNull rejects only a missing value; zero or negative quantities still pass.
     */
    @NotNull
    @ApiModelProperty(name = "num", value = "收货数量")
    private Integer num;

    @ApiModelProperty(name = "bacth", value = "批次")
    private String bacth;

    @ApiModelProperty(name = "isnormal", value = "仓位")
    private String isnormal;

    /**
     * Dates are plain strings, so no format is enforced here.
     */
    @ApiModelProperty(name = "prodate", value = "生产日期")
    private String prodate;

    @ApiModelProperty(name = "arrivaldate", value = "到期日期")
    private String arrivaldate;

    @ApiModelProperty(name = "clientcode", value = "货主")
    private String clientcode;

    @ApiModelProperty(name="integral",value = "积分兑换")
    private Boolean integral;
}
