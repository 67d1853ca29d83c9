/*
 * Carries one production order's header data as a plain response object with no logic of its own.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString from all fields.
 * Swagger annotations document most fields for the API, and Jackson serializes every field through
 * the generated getters.
 */
package com.brasanor.tcbj.api.dto.response.es;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 生产订单ES实体
 */
@ApiModel(value="ProductOrderVO",description="生产订单实体")
@Data
public class ProductOrderVO {

    /**
     * Pins the JSON key to "id" no matter how the accessor name is derived.
     */
    @ApiModelProperty(name="id",value="唯一id")
    @JsonProperty("id")
    private Long id;

    @ApiModelProperty(name="platformOrderNo",value="平台单号(来源于第三方系统)")
    private String platformOrderNo;

    @ApiModelProperty(name="orderNo",value="单据号,系统生成的计划类单据号")
    private String orderNo;

    @ApiModelProperty(name="orderType",value="单据类型")
    private String orderType;

    @ApiModelProperty(name="businessType",value="业务类型")
    private String businessType;

    @ApiModelProperty(name="orderStatus",value="单据状态")
    private String orderStatus;

    @ApiModelProperty(name="deliveryWarehouseId",value="发货仓库ID")
    private Long deliveryWarehouseId;

    @ApiModelProperty(name="deliveryWarehouseCode",value="发货仓库编码")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name="deliveryWarehouseName",value="发货仓库名称")
    private String deliveryWarehouseName;

    @ApiModelProperty(name="supplierId",value="供应商ID")
    private Long supplierId;

    @ApiModelProperty(name="supplierCode",value="供应商编码")
    private String supplierCode;

    @ApiModelProperty(name="supplierName",value="供应商名称")
    private String supplierName;

    /**
     * Lombok's generated equals compares BigDecimal fields with BigDecimal.equals, which also
     * compares scale, so two objects holding 5.0 and 5.00 are unequal; use compareTo when
     * comparing quantities by value.
     */
    @ApiModelProperty(name="totalQuantity",value="总数量")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name="doneOutQuantity",value="已出总数量")
    private BigDecimal doneOutQuantity;

    @ApiModelProperty(name="organizationId",value="组织ID")
    private Long organizationId;

    @ApiModelProperty(name="organizationName",value="组织名称")
    private String organizationName;

    @ApiModelProperty(name="cargoName",value="货品名称")
    private String cargoName;

    @ApiModelProperty(name="cargoCode",value="货品编码")
    private String cargoCode;

    @ApiModelProperty(name="batch",value="批次")
    private String batch;

    @ApiModelProperty(name="createPerson",value="创建人")
    private String createPerson;

    @ApiModelProperty(name="createTime",value="创建时间")
    @JsonProperty("createTime")
    private Date createTime;

    /**
     * Has no Swagger annotation, so it is missing from the API docs but still serialized. Nothing
     * in this class keeps it in step with createTime.
     */
    private Long createTimeLong;

    @ApiModelProperty(name="receiveWarehouseId",value="收货仓库ID")
    private Long receiveWarehouseId;

    @ApiModelProperty(name="receiveWarehouseCode",value="收货仓库编码")
    private String receiveWarehouseCode;

    @ApiModelProperty(name="receiveWarehouseName",value="收货仓库名称")
    private String receiveWarehouseName;

    @ApiModelProperty(name="bizDate",value="业务时间")
    private Date bizDate;

    @ApiModelProperty(name="planQuantity",value="计划数量")
    private BigDecimal planQuantity;

    /**
     * Stored as given; this class does not derive it from planQuantity or doneQuantity, so callers
     * must keep the three consistent.
     */
    @ApiModelProperty(name="waitQuantity",value="待出库数量")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name="doneQuantity",value="已出库数量")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name="remark",value="备注")
    private String remark;

    @ApiModelProperty(name="productionWorkshop",value="生产车间")
    private String productionWorkshop;

    /**
     * Like the next field, it is undocumented in Swagger but still appears in JSON through its
     * Lombok getter.
     */
    private String outPhysicsWarehouseCode;

    private String outPhysicsWarehouseName;

    @ApiModelProperty(name="wmsMergeDocumentNo",value="wms合单号")
    private String wmsMergeDocumentNo;

    @ApiModelProperty(name="joinMergeDocumentNo",value="加入合单号")
    private String joinMergeDocumentNo;

    /**
     * A String rather than a boolean, so checks must compare against "0" or "1" as text.
     */
    @ApiModelProperty(name="closedFlag",value="关单，0：未关单，1已关单")
    private String closedFlag;

    @ApiModelProperty(name="closedTime",value="关单时间")
    private Date closedTime;

}
