/*
 * A sale order as returned, with its item lines, tags and receiving address nested; Lombok @Data
 * supplies accessors, equals and hashCode.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class BizSaleOrderRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String actualCustomerCode;

    private String actualCustomerName;

    private String customerCode;

    private String customerName;

    private String distributor;

    private String distributorUcc;

    private String easCode;

    private String easOrderNo;

    private String easOrgId;

    private Date easVerifyTime;

    private String extension;

    private Long id;

    private List<SaleOrderItemExtRespDto> itemList;

    private Integer lockStatus;

    private OrderAddrRespDto orderAddrRespDto;

    private Integer orderBizType;

    private Integer orderLevel;

    private String orderStatus;

    private String orderType;

    private String organizationCode;

    private String organizationName;

    private Long platformOrderId;

    private String platformOrderNo;

    private String platformParentOrderNo;

    private String saleOrderNo;

    private String sellerRemark;

    private String splitPlatformNo;

    private List<OrderTagBaseRespDto> tagList;
}
