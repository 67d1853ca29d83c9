package com.brasanor.tcbj.dao.dataobject;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class InTransitInNoticeDetailDo {

    private String documentNo;

    private String relevanceNo;

    private String preOrderNo;

    private String externalOrderNo;

    private String easOrderNo;

    private String platformOrderNo;

    private String splitPlatformNo;

    private String saleOrderNo;

    private String wmsOrderNo;

    private Long cargoId;

    private String longCode;

    private String skuCode;

    private String cargoCode;

    private String cargoName;

    private String artNo;

    private String batch;

    private BigDecimal originPlanQuantity;

    private BigDecimal planQuantity;

    private BigDecimal waitQuantity;

    private BigDecimal doneQuantity;

    private BigDecimal cancelQuantity;

    private String remark;

    private Long activityId;

    private Date produceTime;

    private Date expireTime;

    private String batches;
}
