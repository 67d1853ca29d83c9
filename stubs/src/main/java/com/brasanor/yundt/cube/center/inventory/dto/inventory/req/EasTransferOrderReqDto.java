package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class EasTransferOrderReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String allotType;

    private Boolean autoAudit;

    private Date bizDate;

    private String extension;

    private String externalPurchaseOrderNo;

    private String externalSaleOrderNo;

    private String inWarehouseCode;

    private List<EasTransferOrderDetailReqDto> itemDetailList;

    private String outWarehouseCode;

    private String parentOrderNo;

    private String platformOrderNo;

    private String remark;

    private String sourceSystem;

    private String supplierCode;
}
