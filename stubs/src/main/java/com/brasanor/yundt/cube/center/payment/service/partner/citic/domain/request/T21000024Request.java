package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/** Stand-in for a request message of the platform's CITIC partner service (outside code); fields named as the bank names them. */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class T21000024Request {

    private String ACCT_NM;
    private String ACCT_TYPE;
    private String AUTH_PROTOCOL_NO;
    private String AUTH_PROTOCOL_VERSION;
    private String BANK_CARD_NO;
    private String BANK_PHONE;
    private String OP_TYPE;
    private String PAN;
    private String PAN_NUM;
    private String USER_ID;
    private String USER_ID_TYPE;
}
