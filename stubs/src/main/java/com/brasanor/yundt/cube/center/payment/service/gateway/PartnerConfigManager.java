package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

/** Stand-in for the platform payment center's partner configuration lookup (outside code); answered by the centers' stand-in. */
public interface PartnerConfigManager {

    PartnerConfigEo getPartnerConfig(String storeId, String appId, String payTypeId, String payPartnerId);
}
