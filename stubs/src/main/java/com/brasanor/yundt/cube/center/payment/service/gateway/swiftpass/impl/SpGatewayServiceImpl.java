package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl;

import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileEo;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpDownloadOrderResponse;

/**
 * Stand-in for the platform payment center's Swiftpass gateway (outside code), through which the
 * daily bill file is downloaded; answered by the centers' stand-in.
 */
public interface SpGatewayServiceImpl {

    SpDownloadOrderResponse downloadSwiftpassOrderFile(SwiftpassFinanceFileEo file);
}
