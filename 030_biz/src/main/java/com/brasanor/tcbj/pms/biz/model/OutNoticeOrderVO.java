/*
 * Carries an outbound notice order between JSON and Java objects. Jackson maps each field by its
 * @JsonProperty key, Swagger annotations describe the model in API docs, and Bean Validation
 * checks the @NotNull fields and cascades into the nested detail list and pre-order object marked
 * @Valid. Lombok @Data generates the accessors, equals, hashCode and toString, so the class has no
 * logic of its own, and its constraints are checked only when a caller runs validation on it.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "OutNoticeOrderVO", description = "出库通知单实体")
@Data
public class OutNoticeOrderVO {
    @NotNull
    @ApiModelProperty(name = "createTime", required = true, value = "创建时间")
    @JsonProperty("createTime")
    private String createTime;

    @NotNull
    @ApiModelProperty(name = "updateTime", required = true, value = "更新时间")
    @JsonProperty("updateTime")
    private String updateTime;

    @NotNull
    @ApiModelProperty(name = "createPerson", required = true, value = "创建人")
    @JsonProperty("createPerson")
    private String createPerson;

    @NotNull
    @ApiModelProperty(name = "updatePerson", required = true, value = "更新人")
    @JsonProperty("updatePerson")
    private String updatePerson;

    @NotNull
    @ApiModelProperty(name = "id", required = true, value = "唯一id")
    @JsonProperty("id")
    private String id;

    @ApiModelProperty(name = "documentNo", value = "出库通知单号")
    @JsonProperty("documentNo")
    private String documentNo;

    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    @JsonProperty("orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    @JsonProperty("preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    @JsonProperty("relevanceNo")
    private String relevanceNo;

    @NotNull
    @Valid
    @ApiModelProperty(name = "totalQuantity", required = true, value = "商品总数量")
    @JsonProperty("totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;

    @NotNull
    @ApiModelProperty(name = "businessType", required = true, value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    /**
     * Both the outbound and inbound logical warehouses need a name and a code; a request missing
     * any of the four fails validation.
     */
    @NotNull
    @ApiModelProperty(name = "outLogicWarehouseName", required = true, value = "出库逻辑仓名称")
    @JsonProperty("outLogicWarehouseName")
    private String outLogicWarehouseName;

    @NotNull
    @ApiModelProperty(name = "outLogicWarehouseCode", required = true, value = "出库逻辑仓编号")
    @JsonProperty("outLogicWarehouseCode")
    private String outLogicWarehouseCode;

    @NotNull
    @ApiModelProperty(name = "inLogicWarehouseName", required = true, value = "入库逻辑仓名称")
    @JsonProperty("inLogicWarehouseName")
    private String inLogicWarehouseName;

    @NotNull
    @ApiModelProperty(name = "inLogicWarehouseCode", required = true, value = "入库逻辑仓编号")
    @JsonProperty("inLogicWarehouseCode")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "modifyTime", value = "修改时间")
    @JsonProperty("modifyTime")
    private String modifyTime;

    @ApiModelProperty(name = "modifyPerson", value = "修改人")
    @JsonProperty("modifyPerson")
    private String modifyPerson;

    @Valid
    @ApiModelProperty(name = "outNoticeOrderDetailList", value = "商品列表")
    @JsonProperty("outNoticeOrderDetailList")
    private List<OutNoticeOrderDetailVO> outNoticeOrderDetailList = null;
    @ApiModelProperty(name = "resultNo", value = "出库结果单号")
    @JsonProperty("resultNo")
    private List<String> resultNo = null;

    /**
     * The JSON key "SAPNo" differs from the field name, so clients must send "SAPNo" for Jackson
     * to fill this field.
     */
    @ApiModelProperty(name = "saPNo", value = "SAP单号")
    @JsonProperty("SAPNo")
    private String saPNo;

    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    @JsonProperty("shippingCode")
    private String shippingCode;
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    @JsonProperty("shippingCompany")
    private String shippingCompany;

    /**
     * Nested constraints of this object are checked only when it is present, because a null value
     * skips cascaded validation.
     */
    @Valid
    @ApiModelProperty(name="preOrderInfo", value = "")
    @JsonProperty("preOrderInfo")
    private PreOrderInfoVO preOrderInfo;

}
