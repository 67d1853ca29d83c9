package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundAddrReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundItemReqDto;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SaleRefundReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Map<String, Object> extFields;

    private Date platformRefundApplyTime;

    private Date platformRefundCreateTime;

    private String platformRefundNo;

    private SaleRefundAddrReqDto saleRefundAddrReqDto;

    private List<SaleRefundItemReqDto> saleRefundOrderItemReqDtoList;

    private String snapshot;

    private String orderChannelCode;

    private String refundType;

    private String easOrgId;

    private String thirdPartyId;

    private BigDecimal refundTotalAmount;

    private String distributionChannel;
}
