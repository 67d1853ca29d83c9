package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.tcbj.api.vo.Batch;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDetailDto;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsInventoryOperateReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean batchCalculate;

    private String businessType;

    private Boolean disablePreemptionFlag;

    private String inOutFlag;

    private String logicWarehouseCode;

    private Integer negativeValidate;

    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;

    private String platformOrderNo;

    private String sourceNo;

    private String sourceSystem;

    private String sourceType;

    private String platformOrderParentNo;

    private String externalSaleOrderNo;

    private String externalSaleOrderId;

    private String externalPurchaseOrderNo;

    private String externalPurchaseOrderId;

    private String allotType;

    private String supplierCode;

    private String remark;

    private String outInventoryOrgCode;

    private String inInventoryOrgCode;

    private String saleCustomerCode;

    private String saleOrganizationCode;

    private BigDecimal itemTotalAmount;

    private String transferOrderNo;

    private String inNoticeOrderNo;

    private List<AllotOrderDetailDto> itemDetailList;

    private List<Batch> noticeDetailList;
}
