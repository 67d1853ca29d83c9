/*
 * Serializable view of an other-storage order. It holds consignee and region data, order number,
 * status, type and business type, the organization, the logical and delivery physical warehouses,
 * shipping data and cost center and organization names.
 */
package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "CsOtherStorageOrderRespVo")
public class CsOtherStorageOrderRespVo implements Serializable {

    private Long id;

    private String address;

    private String areaName;

    private String cityName;

    private String consignee;

    private String customerName;

    private String externalOrderNo;

    private String message;

    private String phone;

    private String provinceName;

    private String remark;

    private String businessTypeName;

    private String storageOrderNo;

    private String orderStatus;

    private String type;

    private String businessType;

    private String organization;

    /**
     * The organization appears both as the organization name string and as this Long id, set
     * separately.
     */
    private Long organizationId;

    private Long warehouseId;

    private String warehouseCode;

    private String warehouseName;

    private String deliveryPhysicsWarehouseCode;

    private String deliveryPhysicsWarehouseName;

    /**
     * customerCode sits apart from customerName; the bean does not resolve one from the other.
     */
    private String customerCode;

    private String preOrderNo;

    private String orderSrc;

    private String shippingCompany;

    private String shippingCode;

    private String shippingType;

    private String consignmentNo;

    private String mergeOrderNo;

    private String costCenterName;

    private String costOrgName;

    private Date createTime;
}
