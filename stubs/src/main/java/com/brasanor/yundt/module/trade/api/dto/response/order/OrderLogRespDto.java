package com.brasanor.yundt.module.trade.api.dto.response.order;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform trade module's API (outside code). */
@Data
public class OrderLogRespDto {
    private List<OptLogRespDto> optLogList;
}
