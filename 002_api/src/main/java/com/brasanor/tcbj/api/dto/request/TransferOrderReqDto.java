/*
 * Request bean of query conditions: an order number, an outbound time window given as two Date
 * bounds, outbound and inbound warehouse codes and organisation ids, a type and an order status.
 * Lombok @Data generates the accessors, and nothing in the class checks that the start comes
 * before the end.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "TransferOrderReqDto")
public class TransferOrderReqDto implements Serializable {

    private String transferOrderNo;

    /**
     * Date is mutable, and the Lombok getter returns the stored instance, so a caller that changes
     * the returned Date also changes this request; the same holds for outEndTime.
     */
    private Date outStartTime;

    private Date outEndTime;

    private String outLogicWarehouseCode;

    private Long outOrganizationId;

    private String inLogicWarehouseCode;

    private Long inOrganizationId;

    private String type;

    private String outPhysicsWarehouseCode;

    private String inPhysicsWarehouseCode;

    private String inPhysicsWarehouseName;

    private String inLogicWarehouseName;

    private String inOrganization;

    private String orderStatus;
}
