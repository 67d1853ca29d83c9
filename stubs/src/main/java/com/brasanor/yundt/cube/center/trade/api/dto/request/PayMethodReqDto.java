package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PayMethodReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String deviceType;

    private Map<String, Object> extFields;

    private Long flowDefId;

    private String openId;

    private String orderNo;

    private String payFlowName;

    private String payMethod;

    private String tradeNo;
}
