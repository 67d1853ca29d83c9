/*
 * Task query parameters with both Date and String time bounds, a document number, a long code,
 * generated order numbers, and lists of warehouse, shipment enterprise and transport style codes.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "TaskQueryParamsDro")
public class TaskQueryParamsDro implements Serializable {

    private Date startTime;

    private Date endTime;

    private String startDateStr;

    private String endDateStr;

    private String documentNo;

    private String longCode;

    private String generateOrderNo;

    private List<String> generateOrderNoList;

    private List<String> outPhysicsWarehouseCodeList;

    private List<String> shipmentEnterpriseCodeList;

    private List<String> transportStyleList;
}
