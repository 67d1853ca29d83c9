package com.brasanor.yundt.cube.center.settlement.dao.eo;

import lombok.Data;

/** Stand-in for an entity of the platform's payment data (outside code): the fields its callers use. */
@Data
public class PayOrderAttachInfoEo {

    private String tradeId;
    private String payRequest;
    private String remark6;
    private String imei;
    private String ip;
    private String mac;
    private String imsi;

    /** A new PayOrderAttachInfoEo with a fresh trade id. */
    public static PayOrderAttachInfoEo newInstance() {
        PayOrderAttachInfoEo eo = new PayOrderAttachInfoEo();
        eo.setTradeId(java.util.UUID.randomUUID().toString().replace("-", ""));
        return eo;
    }
}
