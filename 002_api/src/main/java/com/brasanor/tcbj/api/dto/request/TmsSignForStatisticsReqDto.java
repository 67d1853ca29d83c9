/*
 * Carries TMS sign-for statistics for one physical warehouse and bill type, extending RequestDto
 * with Lombok getters and setters.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * The four Long fields hold separate counts: overdue and unsigned, normally in transit, signed
 * normally, and signed late. Each is null until set, so code that sums them must handle null.
 */
@Getter
@Setter
@ApiModel(value="TmsSignForStatisticsReqDto", description="TMS签收统计Eo对象")
public class TmsSignForStatisticsReqDto extends RequestDto {

    /**
    * 主键
    */
    @ApiModelProperty(name="id", value="主键")
    private Long id;

    /**
     * 物理仓编码
     */
    @ApiModelProperty(name="warehouseCode", value="物理仓编码")
    private String warehouseCode;

    /**
    * 物理仓名称
    */
    @ApiModelProperty(name="warehouseName", value="物理仓名称")
    private String warehouseName;

    /**
    * 单据类型
    */
    @ApiModelProperty(name="billType", value="单据类型")
    private String billType;

    /**
    * 超时未签收
    */
    @ApiModelProperty(name="overtimeNotSigned", value="超时未签收")
    private Long overtimeNotSigned;

    /**
    * 正常在途
    */
    @ApiModelProperty(name="intransit", value="正常在途")
    private Long intransit;

    /**
    * 正常签收
    */
    @ApiModelProperty(name="signed", value="正常签收")
    private Long signed;

    /**
    * 超时签收
    */
    @ApiModelProperty(name="overtimeSigned", value="超时签收")
    private Long overtimeSigned;

}
