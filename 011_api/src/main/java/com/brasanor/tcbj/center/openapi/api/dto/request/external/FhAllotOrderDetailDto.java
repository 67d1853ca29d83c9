/*
 * Holds one material line of an allotment request: material code, quantity, optional batch, the
 * receiving and issuing logical warehouses with their storage org units, and the external line ID.
 * Its Bean Validation constraints run when the enclosing request is validated through its @Valid
 * item list.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FhAllotOrderDetailDto {

    @NotBlank(message = "物料编码不能为空")
    @ApiModelProperty(name = "material", value = "物料编码")
    private String material;

    /**
     * Only null is rejected, so a zero or negative quantity passes validation.
     */
    @NotNull(message = "物料数量不能为空")
    @ApiModelProperty(name = "baseQty", value = "物料数量")
    private BigDecimal baseQty;

    /**
     * Batch has no constraint, so it may be null or blank.
     */
    @ApiModelProperty(name = "batch", value = "批次信息")
    private String batch;

    @NotBlank(message = "收货逻辑仓库存组织不能为空")
    @ApiModelProperty(name = "receiptStorageOrgUnit", value = "收货逻辑仓库存组织")
    private String receiptStorageOrgUnit;

    @NotBlank(message = "收货逻辑仓编码不能为空")
    @ApiModelProperty(name = "inWarehouseCode", value = "收货逻辑仓编码")
    private String receiptWarehouse;

    @NotBlank(message = "发货逻辑仓库存组织不能为空")
    @ApiModelProperty(name = "issueStorageOrgUnit", value = "发货逻辑仓库存组织")

    private String issueStorageOrgUnit;
    @NotBlank(message = "调出仓库编码不能为空")
    @ApiModelProperty(name = "issueWarehouse", value = "发货逻辑仓编码")
    private String issueWarehouse;

    @NotBlank(message="SAP分货单行ID")
    @ApiModelProperty(name="externalItemId",value = "SAP分货单行ID")
    private String externalItemId;
}
