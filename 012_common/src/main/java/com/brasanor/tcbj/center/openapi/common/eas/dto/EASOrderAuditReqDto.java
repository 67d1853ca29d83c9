/*
 * Audit request that identifies one bill by fid or fnumber and carries its bill type, a remark and
 * the source system. Lombok @Data generates the accessors.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class EASOrderAuditReqDto {

    @ApiModelProperty(name = "fid", value = "单据ID,fid,fnumber不能同时为空")
    private String fid;

    @ApiModelProperty(name = "fnumber", value = "单据编码,fid,fnumber不能同时为空")
    private String fnumber;

    /**
     * Preset to the literal PCP, as InventoryReqDto does for its own source field.
     */
    @ApiModelProperty(name = "syscSystemType", value = "同步来源系统")
    private String syscSystemType = "PCP";

    @ApiModelProperty(name = "billType", value = "单据类型")
    private String billType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

}
