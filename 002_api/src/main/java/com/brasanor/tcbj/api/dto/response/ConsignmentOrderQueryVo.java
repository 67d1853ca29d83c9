/*
 * Waybill fields shared by query results: numbers, type, status, carrier and business references.
 * ConsignmentOrderReportRespDto extends this class, so a field added here also shows up in that
 * report row and, through its callSuper equality, in its comparison.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ConsignmentOrderQueryVo")
public class ConsignmentOrderQueryVo implements Serializable {

    private String consignmentNo;

    private String transferConsignmentNo;

    /**
     * consignmentType is an Integer while orderStatus is a String here, whereas
     * ConsignmentOrderRespDto stores orderStatus as an Integer.
     */
    private Integer consignmentType;

    private String orderStatus;

    private String wmsConsignmentNo;

    private String carrierName;

    private String carrierType;

    private String businessNo;

    private String businessType;

    private String externalOrderNo;

    private String outResultNo;
}
