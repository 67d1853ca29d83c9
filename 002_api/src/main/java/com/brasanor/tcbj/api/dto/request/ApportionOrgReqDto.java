/*
 * Describes one organization's share in a storage-cost apportionment: the logical warehouse, the
 * organization, and how many units it bears. Lombok generates only getters and setters, so equals,
 * hashCode and toString are not overridden.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 仓储费用分摊组织明细Dto
 */
@Getter
@Setter
@ApiModel(value = "ApportionReqDto", description = "仓储费用分摊组织明细Dto")
public class ApportionOrgReqDto {

    @ApiModelProperty(name = "apportionOrgId", value = "分摊组织Id")
    private Long apportionOrgId;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓库编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓库名称")
    private String logicWarehouseName;

    @ApiModelProperty(name = "apportionOrgName", value = "分摊组织名称")
    private String apportionOrgName;

    /**
     * The count is a boxed Integer, so it is null when unset.
     */
    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private Integer apportionNum;

}
