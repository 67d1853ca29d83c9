package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ReturnDetailRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ReturnOmniItemRespDto> returnOmniItemRespDtoList;

    private String orderTradeNo;
}
