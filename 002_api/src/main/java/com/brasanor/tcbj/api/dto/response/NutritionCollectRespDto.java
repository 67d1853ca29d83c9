/*
 * Flat response record for one collected nutrition order line. It joins sub-order and parent-order
 * numbers, the shipping warehouse, material long code, batch and quantity, production and expiry
 * dates, and receiver contact details. Lombok @Data generates getters, setters, equals, hashCode
 * and toString, and each Swagger annotation supplies the field's documented name and label.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class NutritionCollectRespDto {

    @ApiModelProperty(name = "saleOrderNos", value = "销售子单号")
    private String saleOrderNos;

    @ApiModelProperty(name = "platformOrderNo", value = "子单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformParentOrderNo", value = "父单号")
    private String platformParentOrderNo;

    @ApiModelProperty(name = "orderType", value = "类型")
    private String orderType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "warehouseCode", value = "发货逻辑仓")
    private String warehouseCode ;

    @ApiModelProperty(name = "longCode", value = "物料长编码")
    private String longCode ;

    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch ;

    /**
     * Boxed Long, so an absent quantity stays null rather than becoming zero.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private Long quantity ;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "storageOrgUnit", value = "库存组织")
    private String storageOrgUnit;

    /**
     * Held as Date here, whereas the detail response carries mfg and exp as strings.
     */
    @ApiModelProperty(name = "mfg", value = "生产日期")
    private Date mfg;

    @ApiModelProperty(name = "exp", value = "过期日期")
    private Date exp;

    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;

    @ApiModelProperty(name = "receivePhone", value = "收货人电话")
    private String receivePhone;

    @ApiModelProperty(name = "receiveAddress", value = "收货地址")
    private String receiveAddress;

}
