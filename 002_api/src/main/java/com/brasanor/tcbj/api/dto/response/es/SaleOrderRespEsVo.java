/*
 * Serializable view of a sale order. It holds delivery and shipping data, the address both flat
 * and as a nested AddressVO, volume and weight, overdue delivery and receipt values, status,
 * customer and tags.
 */
package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "SaleOrderRespEsVo")
public class SaleOrderRespEsVo implements Serializable {

    private Long id;

    private String deliveryWay;

    private String shippingJson;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String county;

    private String countyCode;

    private String detailAddress;

    /**
     * orderAddress nests an AddressVO beside the flat province, city, county and detail fields;
     * the two are set separately.
     */
    private AddressVO orderAddress;

    private String volumeAndWeight;

    private BigDecimal volume;

    private BigDecimal weight;

    private String saleOrderNo;

    private Date overdueDeliveryTime;

    private String overdueDeliveryStr;

    /**
     * overdueReceivedTime is a BigDecimal while overdueDeliveryTime is a Date; each has a String
     * companion that is filled on its own.
     */
    private BigDecimal overdueReceivedTime;

    private String overdueReceivedStr;

    private String orderStatus;

    private String secondOrderStatus;

    private String customerCode;

    private String customerName;

    private List<OrderTagRecordVo> orderTags;

    /**
     * preemptionStockFalg is an Integer that can be null, so unboxing it needs a check.
     */
    private Integer preemptionStockFalg;
}
