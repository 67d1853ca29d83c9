/*
 * Carries filter input for cost center queries, with single-value and list forms of center codes,
 * names, logical warehouse ids and organization ids, plus a start and end date. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString. By default the generated equals
 * and hashCode use only the fields declared here and ignore those inherited from BasePageDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 成本中心维护Eo对象
 */
@Data
@ApiModel(value = "CostCenterReqDto", description = "成本中心维护Eo对象")
public class CostCenterReqDto extends BasePageDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 费用中心编码
     */
    @ApiModelProperty(name = "costCenterCode", value = "费用中心编码")
    private String costCenterCode;

    /**
     * 费用中心编码
     */
    @ApiModelProperty(name = "costCenterCodes", value = "费用中心编码")
    private List<String> costCenterCodes;

    /**
     * 费用中心名称
     */
    @ApiModelProperty(name = "costCenterNames", value = "费用中心编码")
    private List<String> costCenterNames;

    /**
     * 费用中心名称
     */
    @ApiModelProperty(name = "costCenterName", value = "费用中心名称")
    private String costCenterName;

    /**
     * 逻辑仓库id
     */
    @ApiModelProperty(name = "warehouseId", value = "逻辑仓库id")
    private Long warehouseId;

    /**
     * 逻辑仓库id
     */
    @ApiModelProperty(name = "warehouseIds", value = "逻辑仓库id")
    private List<Long> warehouseIds;

    /**
     * 组织id集合
     */
    @ApiModelProperty(name = "organizationIds", value = "组织id集合")
    private List<Long> organizationIds;

    /**
     * 逻辑仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;

    private String easCode;

    private Long organizationId;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startDate", value = "开始时间")
    private Date startDate;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endDate", value = "结束时间")
    private Date endDate;
}
