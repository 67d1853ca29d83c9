package com.brasanor.yundt.cube.center.transform.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PlatformOrderPcpExtendReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cspExtendJson;

    private Long platformOrderId;

    private String platformOrderNo;

    private String platformParentOrderNo;

    private Date platformCreateTime;

    private String orderType;

    private String orderChannelCode;

    private Integer isOnline;

    private Integer orderBizType;

    private String thirdOrgId;

    private String customerCode;

    private String channelWarehouseCode;

    private BigDecimal goodsTotalAmount;

    private BigDecimal orderTotalAmount;

    private BigDecimal payAmount;

    private Date payTime;

    private String payWay;

    private Integer payStatus;

    private String remark;

    private String sellerRemark;

    private String salesName;

    private String currency;

    private BigDecimal currencyRate;

    private Date currencyDate;

    private String outCreatePerson;

    private String sourceSystem;

    private String type;

    private String orderContact;

    private String orderTelphone;

    private BigDecimal productDiscount;

    private BigDecimal giftDiscount;

    private Integer orderSource;

    private Integer releaseState;

    private boolean preemptInventory;

    private String saleOrderNo;

    private Long defaultWarehouseId;

    private String defaultWarehouseCode;

    private String defaultWarehouseName;

    private String channelWarehouseName;

    private Integer childOrderNum;

    private String easCustomerCode;

    private String easOrgId;

    private Integer canSplitFlag;

    private String storagePlace;

    private String costCenter;

    private String collectionPurpose;

    private List<PlatformOrderItemReqDto> itemReqDtoList;

    private PlatformOrderAddrReqDto platformOrderAddrReqDto;
}
