/*
 * Holds the fields of a monthly storage charge bill as a request object. Lombok @Data generates
 * getters, setters, equals, hashCode and toString for every field. The Swagger annotations label
 * the documented fields for the API docs. It extends RequestDto, so it can go wherever that base
 * type is accepted.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value="StorageChargeBillReqDto", description="仓储账单表Eo对象")
public class StorageChargeBillReqDto extends RequestDto {
    @ApiModelProperty(name="id",value="主键")
    private Long id;
    /**
     * The bill month is kept as a String rather than a date type, so this class checks no format;
     * callers must agree on one.
     */
    @ApiModelProperty(name="billTime",value="账单月份")
    private String billTime;
    @ApiModelProperty(name="contractId",value="关联合同id")
    private Long contractId;
    @ApiModelProperty(name="warehouseCode",value="物理仓编码")
    private String warehouseCode;
    private List<String> warehouseCodeList;
    @ApiModelProperty(name="warehouseName",value="物理仓名称")
    private String warehouseName;
    @ApiModelProperty(name="logicWarehouseCode",value="逻辑仓编码")
    private String logicWarehouseCode;
    @ApiModelProperty(name="logicWarehouseName",value="逻辑仓名称")
    private String logicWarehouseName;
    @ApiModelProperty(name="chargeOrgId",value="计费库存组织ID")
    private String chargeOrgId;
    @ApiModelProperty(name="chargeOrgName",value="计费库存组织名称")
    private String chargeOrgName;
    @ApiModelProperty(name="allMonthSupport",value="月实际总板数")
    private BigDecimal allMonthSupport;
    @ApiModelProperty(name="contractAverageSupport",value="合同每月日均板数")
    private BigDecimal contractAverageSupport;
    @ApiModelProperty(name="daysNum",value="当月天数")
    private Integer daysNum;
    /**
     * Per its annotation, 0 means the contract terms are not met and 1 means they are. Being an
     * Integer, it stays null when a client leaves it out.
     */
    @ApiModelProperty(name="isSatisfy",value="是否满足合同约定;0:不满足;1:满足;")
    private Integer isSatisfy;
    @ApiModelProperty(name="unitPrice",value="单价")
    private BigDecimal unitPrice;
    @ApiModelProperty(name="warehouseCost",value="仓储费")
    private BigDecimal warehouseCost;
    @ApiModelProperty(name="outDeliveryVolume",value="出库体积")
    private Integer outDeliveryVolume;
    @ApiModelProperty(name="outDeliverySupport",value="出库板数")
    private Integer outDeliverySupport;
    @ApiModelProperty(name="outDeliveryProperty",value="出库体积/板数")
    private BigDecimal outDeliveryProperty;
    @ApiModelProperty(name="outPercentageProperty",value="体积/板数占比")
    private BigDecimal outPercentageProperty;
    @ApiModelProperty(name="otherCost",value="其他费用")
    private BigDecimal otherCost;
    @ApiModelProperty(name="totalWarehouseCost",value="合计仓储费")
    private BigDecimal totalWarehouseCost;
    @ApiModelProperty(name="orgId",value="组织id")
    private Long orgId;
    @ApiModelProperty(name="exceptionInfo",value="账单异常信息")
    private String exceptionInfo;
    /**
     * The field name is used as spelled. Renaming it also changes the Lombok accessors and the
     * documented property name.
     */
    @ApiModelProperty(name="isExcepion",value="是否异常")
    private Integer isExcepion;
    @ApiModelProperty(name="billType",value="单据类型")
    private Integer billType;
    @ApiModelProperty(name="remark",value="备注")
    private String remark;
    @ApiModelProperty(name="year",value="年份")
    private String year;
    /**
     * Paging values carry no Swagger description. As Integers, they stay null when a client omits
     * them.
     */
    private Integer pageSize;
    private Integer pageNum;
}
