package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;

/** Stand-in for the platform payment center's gateway lookup (outside code); answered by the centers' stand-in. */
public interface GatewayFactory {

    GatewayEo fetchGateway(String payTypeId, String payPartnerId);
}
