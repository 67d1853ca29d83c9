/*
 * Holds the optional filter values for an outbound detail report query, mostly single text fields
 * plus one list of physical warehouse names. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString, and the class adds no checks of its own, so any field may be null or
 * empty.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * @Description : 出库明细报表查询参数
 */
@Data
@ToString
public class OutOtherDetailReportQueryDto extends BaseDto {
    /**
     * 单据编号
     */
    @ApiModelProperty(name = "storageOrderNo", value = "单据编号")
    private String storageOrderNo;

    /**
     * 事务类型
     */
    @ApiModelProperty(name = "businessTypeName", value = "事务类型")
    private String businessTypeName;

    /**
     * 单据状态
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    private String orderStatus;

    /**
     * 发货逻辑仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "发货逻辑仓名称")
    private String warehouseName;

    /**
     * Name of the shipping inventory organization, a filter with a Swagger label but no Javadoc.
     */
    @ApiModelProperty(name = "cargoEscheatageName", value = "发货库存组织")
    private String cargoEscheatageName;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 成本中心
     */
    @ApiModelProperty(name = "costCenterName", value = "成本中心名称")
    private String costCenterName;

    /**
     * 领用组织
     */
    @ApiModelProperty(name = "costOrgName", value = "领用组织")
    private String costOrgName;

    /**
     * 开始/结束时间
     */

    @ApiModelProperty(name = "startCreateTime", value = "开始创建时间")
    private String startCreateTime;
    /**
     * Both creation-time bounds are plain strings rather than dates, so their format is set by
     * whoever parses them, and nothing here requires start to precede end.
     */
    @ApiModelProperty(name = "endCreateTime", value = "结束创建时间")
    private String endCreateTime;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseName", value = "物理仓")
    private String deliveryPhysicsWarehouseName;

    /**
     * Shares the label of the single-name field above; that one holds one physical warehouse name,
     * this one several.
     */
    @ApiModelProperty(name = "deliveryPhysicsWarehouseNameList", value = "物理仓")
    private List<String> deliveryPhysicsWarehouseNameList;

    @ApiModelProperty(name = "shippingCompany", value = "物流商")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingType", value = "承运方式")
    private String shippingType;

    /**
     * Per its Swagger text, out selects already shipped rows and other selects all; as a free
     * String, any other value is also accepted here.
     */
    @ApiModelProperty(name = "type", value = "out-已出库,other--全部")
    private String type;
}
