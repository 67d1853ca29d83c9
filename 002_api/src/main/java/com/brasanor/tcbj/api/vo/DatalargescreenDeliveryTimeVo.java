/*
 * Holds one row of delivery-timeliness data for a dashboard: the physical warehouse, the outbound
 * document, push and ship times kept as strings, per-order and average delivery days, a share and
 * an order count. It is Serializable, and Lombok's @Data supplies the accessors.
 */
package com.brasanor.tcbj.api.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class DatalargescreenDeliveryTimeVo implements Serializable {
    /**
     * Every field starts as an empty string or zero rather than null, so a row that is never
     * filled still carries concrete values.
     */
    @ApiModelProperty(name = "warehouseName" ,value = "物理仓名称")
    private String warehouseName="";
    @ApiModelProperty(name = "warehouseCode" ,value = "仓库编码")
    private String warehouseCode="";
    @ApiModelProperty(name = "documentNo" ,value = "出库结果单号")
    private String documentNo="";
    @ApiModelProperty(name = "pushTime" ,value = "推送给仓库时间")
    private String pushTime="";
    @ApiModelProperty(name = "warehouseTime" ,value = "仓库发货返回时间")
    private String warehouseTime="";
    @ApiModelProperty(name = "deliveryTime" ,value = "发货时效(天)")
    private Double deliveryTime=0.0;
    @ApiModelProperty(name = "avDeliveryTime" ,value = "平均发货时效(天)")
    private Double avDeliveryTime=0.0;
    /**
     * The share is text that defaults to "0", so any formatting is left to whoever fills the
     * field.
     */
    @ApiModelProperty(name = "proportion" ,value = "占比")
    private String proportion="0";
    @ApiModelProperty(name = "orderQuantity" ,value = "订单数量")
    private Integer orderQuantity=0;
}
