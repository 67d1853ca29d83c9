/** Stand-in for a DTO of the platform finance center's logistics API (outside code). */
package com.brasanor.finance.api.dto.response.logistic;

import java.util.Date;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class LogisticRecordQueryRespDto implements Serializable {

    private Long id;
    private Integer chargeMode;
    private String params;
    private Integer seasonType;
    private String offSeason;
    private String peakSeason;
    private BigDecimal contractOilPrice;
    private BigDecimal deliveryPrice;
    private BigDecimal unloadPrice;

    private String logisticId;
    private String warehouseId;
    private String transportType;
    private Date startTime;
    private Date endTime;
    private String logisticCompany;
    private Integer status;
    private Integer supportReturnReceipt;
    private BigDecimal returnReceiptFee;
    private Integer supportDropShip;
}
