package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsWmsOutSendBackReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bizType;

    private List<CsWmsOutSendBackDetailReqDto> detailReqDtoList;

    private Boolean enableAdjustInTransit;

    private String outNoticeOrderNo;

    private String wmsOrderNo;

    private String platformOrderNo;

    private Date outTime;

    private String remark;
}
