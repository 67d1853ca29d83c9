package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PlatformOrderRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String channelWarehouseCode;

    private Date createTime;

    private String customerName;

    private Long id;

    private Integer orderBizType;

    private Integer orderSource;

    private String orderType;

    private String platformOrderNo;

    private String platformParentOrderNo;

    private String saleOrderNo;

    private Integer transferOrderStatus;

    private List<SaleTransferReportRespDto> saleTransferReportRespDtoList;
}
