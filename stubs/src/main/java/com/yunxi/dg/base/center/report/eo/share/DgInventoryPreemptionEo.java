package com.yunxi.dg.base.center.report.eo.share;

import com.brasanor.eo.BaseEo;

import lombok.Data;

/** Stand-in for an entity of the platform base report center (outside code). */
@Data
public class DgInventoryPreemptionEo extends BaseEo {
    private String skuCode;
    private String skuName;
    private String sourceNo;
    private String sourceType;
    private String externalOrderNo;
    private String warehouseCode;
    private String warehouseClassify;
    private String batch;
    private String valid;

    private String cargoCode;
    private String cargoName;
    private String longCode;
    private String orderStatus;
    private String orderStatusName;
}
