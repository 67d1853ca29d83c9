package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsOtherStorageOrderReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String address;

    private String areaCode;

    private String areaName;

    private Long businessType;

    private String businessTypeName;

    private String cityCode;

    private String cityName;

    private String consignee;

    private String costCenterCode;

    private String costOrgCode;

    private Object costOrgName;

    private String createPerson;

    private String customerCode;

    private String customerName;

    private String customerType;

    private String extension;

    private Integer isSendEas;

    private String mergeOrderNo;

    private String message;

    private String orderSrc;

    private String organization;

    private Long organizationId;

    private String phone;

    private String preOrderNo;

    private String provinceCode;

    private String provinceName;

    private String reservationNo;

    private String sourceSystem;

    private String storageOrderNo;

    private Integer totalOrder;

    private String type;

    private String warehouseCode;

    private Long warehouseId;

    private String warehouseName;
}
