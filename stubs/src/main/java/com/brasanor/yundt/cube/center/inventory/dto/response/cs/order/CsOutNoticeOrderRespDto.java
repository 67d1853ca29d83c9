/*
 * A serializable Lombok holder with an order's logical and physical warehouse codes and names for
 * both the in and out sides.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import java.util.Date;
import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsOutNoticeOrderRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessType;

    private Date createTime;

    private String documentNo;

    private String externalOrderNo;

    private Long id;

    private String inLogicWarehouseCode;

    private String inLogicWarehouseName;

    private String inPhysicsWarehouseCode;

    private String inPhysicsWarehouseName;

    private String noBatch;

    private String orderStatus;

    private String orderType;

    private String outLogicWarehouseCode;

    private String outLogicWarehouseName;

    private String outPhysicsWarehouseCode;

    private String outPhysicsWarehouseName;

    private String preOrderNo;

    private String relevanceNo;

    private String remark;

    private String warehouseCode;
}
