package com.brasanor.yundt.cube.center.payment.service.gateway;

/** Stand-in for the platform payment center's gateway service factory (outside code); its callers only hold it. */
public interface GatewayServiceFactory {
}
