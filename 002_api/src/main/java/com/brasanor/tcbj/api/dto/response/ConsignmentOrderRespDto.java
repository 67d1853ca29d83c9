/*
 * Full waybill record: platform, WMS and own numbers, carrier, type and status, and the origin,
 * secondary, transfer and parent numbers, each paired with its WMS counterpart, plus outbound
 * references and the physical warehouse. Lombok @Data generates accessors and equality over all of
 * these.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ConsignmentOrderRespDto")
public class ConsignmentOrderRespDto implements Serializable {

    private Long id;

    private String platformOrderNo;

    private String wmsConsignmentNo;

    private String carrierName;

    private String carrierType;

    private String consignmentNo;

    private Integer consignmentType;

    private String originConsignmentNo;

    private String originWmsConsignmentNo;

    private String secondaryConsignmentNo;

    private String outResultNo;

    private String outNoticeNo;

    private String businessNo;

    private String businessType;

    private String externalOrderNo;

    private String mergeOrderNo;

    /**
     * An Integer here but a String in ConsignmentOrderQueryVo, so a value moved between the two
     * classes has to be converted, not assigned.
     */
    private Integer orderStatus;

    private String transferConsignmentNo;

    private String transferWmsConsignmentNo;

    private String parentConsignmentNo;

    private String parentWmsConsignmentNo;

    private String physicsWarehouseCode;

    private String physicsWarehouseName;
}
