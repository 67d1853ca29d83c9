/*
 * Carries the parameters of an automatic storage-fee apportionment request; Lombok generates
 * accessors, equals and hashCode, and Swagger annotations document each field.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "StorageChargeAutoApportionReqDto", description = "仓储费用自动分摊请求")
public class StorageChargeAutoApportionReqDto implements Serializable {

    /**
     * Held as a plain String, so nothing here checks the yyyy-MM format.
     */
    @ApiModelProperty(value = "记账月份 yyyy-MM", required = true)
    private String billMonth;

    @ApiModelProperty(value = "物理仓编码", required = true)
    private String warehouseCode;

    @ApiModelProperty(value = "计费组织编码，股份=CN01", required = true)
    private String chargeOrgCode;

    /**
     * Wrapper Boolean, so this may be null when the field is omitted.
     */
    @ApiModelProperty("是否重算（true=重算）")
    private Boolean recalculate;

    @ApiModelProperty("是否覆盖手工修改行（重算时 true=全部按基数重算）")
    private Boolean overrideManual;
}
