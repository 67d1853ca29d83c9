package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.module.trade.api.dto.response.order.OrderLogRespDto;

/** Stand-in for the platform trade module's order log service (outside code); answered by the centers' stand-in. */
public interface ILogService {

    OrderLogRespDto getMgmtOrderLog(String orderNo);
}
