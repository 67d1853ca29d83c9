package com.brasanor.yundt.cube.center.transform.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PlatformOrderCancelReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String platformOrderNo;

    private String platformOrderStatus;

    private String orderChannelCode;

    private Integer channelType;

    private Integer releaseState;

    private String ifCancelIntegral;

    @Data
    public static class platformOrderNo implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
