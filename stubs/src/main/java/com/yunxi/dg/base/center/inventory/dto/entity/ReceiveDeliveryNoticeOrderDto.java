package com.yunxi.dg.base.center.inventory.dto.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ReceiveDeliveryNoticeOrderDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean autoComplete;

    private Date bizDate;

    private String deliveryLogicWarehouseCode;

    private String deliveryLogicWarehouseName;

    private String deliveryPhysicsWarehouseCode;

    private String deliveryPhysicsWarehouseName;

    private String documentNo;

    private String externalOrderNo;

    private Long id;

    private Boolean ignoreRepeat;

    private String orderStatus;

    private String orderType;

    private String preOrderNo;

    private List<ReceiveDeliveryNoticeOrderDetailDto> receiveDeliveryNoticeOrderDetailDtos;

    private String receiveLogicWarehouseCode;

    private String receiveLogicWarehouseName;

    private String receivePhysicsWarehouseCode;

    private String receivePhysicsWarehouseName;

    private Boolean sendWms;

    private String wmsOrderNo;
}
