package com.brasanor.yundt.cube.center.payment.service.partner.citic.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the platform's CITIC partner settings (outside code): the merchant id and pay
 * channel that name the files exchanged with the bank, read from the settings citic.mch-id and
 * citic.pay-channel.
 */
@Component
public class CiticProperties {

    @Value("${citic.mch-id:}")
    private String mchId;

    @Value("${citic.pay-channel:}")
    private String payChannel;

    public String getMchId() {
        return mchId;
    }

    public String getPayChannel() {
        return payChannel;
    }
}
