/*
 * Carries one statistics row of outbound orders placed, either nutrition-home or other outbound,
 * for a given order date, physical warehouse and organization, with its ticket count and volume.
 * Lombok @Data generates the accessors and compares only the fields declared here.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value="ReSalesOrderOtherReqDto", description="营养家和其他出库下单统计Eo对象")
@Data
public class ReSalesOrderOtherReqDto extends RequestDto {

    @ApiModelProperty(name="id", value="主键")
    private Long id;

    /**
     * The order date is a String, so no date format is enforced by this object.
     */
    @ApiModelProperty(name="saleCreateDate", value="下单日期")
    private String saleCreateDate;

    /**
     * Only 1 (nutrition home) and 2 (other outbound) are documented, but nothing here rejects
     * other values.
     */
    @ApiModelProperty(name="type", value="类型,1:营养家，2：其他出库")
    private Integer type;

    /**
     * 物理仓编码和名称
     */
    @ApiModelProperty(name="warehouseCode", value="物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name="warehouseName", value="物理仓名称")
    private String warehouseName;
    /**
     * 组织
     */
    @ApiModelProperty(name="organizationId", value=" 组织id")
    private Long organizationId;

    @ApiModelProperty(name="organizationName", value="组织名称")
    private String organizationName;

    /**
     * 总票数
     */
    @ApiModelProperty(name="number", value="票数")
    private Long number;

    /**
     * 下单体积
     */
    @ApiModelProperty(name="volume", value="体积")
    private BigDecimal volume;

    /**
     * Holds the dates whose statistics should be deleted, as Strings, separate from the single
     * saleCreateDate of one row.
     */
    @ApiModelProperty(name="dateList", value="需要删除的时间")
    private List<String> dateList;

}
