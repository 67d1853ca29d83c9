/*
 * Carries the paging and filter fields of a paged search request for other inbound/outbound
 * storage orders, on top of the shared search base class. Lombok @Data generates the getters,
 * setters and toString. When the request is validated, Bean Validation rejects it if either paging
 * field is null. Fields without @JsonProperty still bind from JSON under their own property names.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.brasanor.cis.search.api.dto.request.EsBaseReqParams;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, two requests with identical fields here but different inherited base
 * fields are unequal and hash differently.
 */
@ApiModel(value="EsOtherStorageOrderListPageParams", description="其他出入库单")
@Data
@EqualsAndHashCode(callSuper = true)
public class EsOtherStorageOrderListPageParams extends EsBaseReqParams{

    /**
     * A null page size fails validation when the request is validated. No lower bound is declared,
     * so zero or negative values pass this check.
     */
    @JsonProperty(value = "pageSize")
    @NotNull
    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    private Integer pageSize;

    /**
     * The page number is required in the same way as pageSize, and it likewise has no declared
     * range.
     */
    @JsonProperty(value = "pageNum")
    @NotNull
    @ApiModelProperty(name = "pageNum", required = true, value = "当前分页")
    private Integer pageNum;

    @ApiModelProperty(name = "storageOrderNo", value = "其他出入库单据编号")
    private String storageOrderNo;

    /**
     * This list is held apart from the single storageOrderNo, and nothing in this class stops both
     * from being set at once.
     */
    @JsonProperty(value = "storageOrderNoList")
    @ApiModelProperty(name = "storageOrderNoList", value = "其他出入库单据编号列表")
    private List<String> storageOrderNoList;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "organization", value = "库存组织")
    private String organization;

    @ApiModelProperty(name = "organizationId", value = "库存组织id")
    private String organizationId;

    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private String warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    private String orderStatus;

    @ApiModelProperty(name = "createBeginTime", value = "创建开始时间")
    private String createBeginTime;

    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    /**
     * This list is held apart from the single preOrderNo in the same way as the order-number list.
     */
    @ApiModelProperty(name = "preOrderNoList", value = "前置单号集合入参")
    private List<String> preOrderNoList;

    @ApiModelProperty(name = "orderSrc", value = "来源类型")
    private String orderSrc;

    /**
     * Starts as createTime when the client omits the key. An explicit JSON null replaces that
     * default with null.
     */
    private String orderBy = "createTime";

    /**
     * Starts as 0 unless the request supplies another value.
     */
    private Integer dr = 0;

    @ApiModelProperty(name = "type", value = "单据类型")
    private String type;

    @ApiModelProperty(name = "externalOrderNo", value = "外部订单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "consignee", value = "收货人")
    private String consignee;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    private String shippingCode;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "shippingType", value = "承运方式")
    private String shippingType;

    @ApiModelProperty(name = "mergeOrderNo", value = "合单单号")
    private String mergeOrderNo;

    /**
     * Unlike the other lists, this one has no single-value counterpart field.
     */
    @ApiModelProperty(name = "deliveryPhysicsWarehouseCodeList", value = "发货物理仓集合")
    private List<String> deliveryPhysicsWarehouseCodeList;

    /**
     * The province, city and area fields carry no Swagger annotations. Like the other fields, they
     * still bind by property name.
     */
    private String provinceName;

    private String cityName;

    private String areaName;
}
