package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
* 费用归属响应Vo
*/
@Data
@ApiModel(value = "CostBelongVo",description = "费用归属响应Vo")
public class CostBelongVo {

    /**
     * 费用归属组织id
     */
    @ApiModelProperty(name="id",value = "费用归属组织id")
    private Long costBelongOrgId;

    /**
     * 费用归属组织名称
     */
    @ApiModelProperty(name = "costBelongOrgName",value = "费用归属组织名称")
    private String costBelongOrgName;
}
