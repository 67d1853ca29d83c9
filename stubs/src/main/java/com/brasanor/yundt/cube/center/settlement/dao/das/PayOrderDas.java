package com.brasanor.yundt.cube.center.settlement.dao.das;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

/** Stand-in for a data access service of the platform's payment data (outside code); answered by the centers' stand-in. */
public interface PayOrderDas {

    PayOrderEo selectByStoreOrderIdAndGateway(String storeCode, String storeOrderId, String gatewayCode);

    int insert(PayOrderEo eo);

    /** A query chain over the pay orders. */
    ExtQueryChainWrapper<PayOrderEo> filter();
}
