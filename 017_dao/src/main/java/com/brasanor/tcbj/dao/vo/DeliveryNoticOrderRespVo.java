/*
 * Plain data holder for one delivery-notice order row, with Lombok @Data supplying the accessors,
 * equals, hashCode and toString. It carries several document numbers, status and warehouse fields,
 * and a total quantity.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class DeliveryNoticOrderRespVo {
    private Long id;
    private String documentNo;
    private String relevanceNo;
    private String preOrderNo;
    private String externalOrderNo;
    // 业务类型
    private String businessType;
    // 单据状态
    private String orderStatus;
    // 仓库编码
    private String warehouseCode;
    // 仓库名称
    private String warehouseName;
    // 总数量
    private BigDecimal totalQuantity;
    // 收货仓库名称
    private String receiveWarehouseName;
    // 收货仓库编码
    private String receiveWarehouseCode;
    // 创建时间
    private Date createTime;
    // 单据日期
    private String bizDate;

    /**
     * Only this field has an initial value, so an unset count reads as the text "0" rather than
     * null. It is held as a String, not a number.
     */
    private String totalSku = "0";
}
