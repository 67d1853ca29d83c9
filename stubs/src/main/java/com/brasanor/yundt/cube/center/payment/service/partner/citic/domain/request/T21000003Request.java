package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/** Stand-in for a request message of the platform's CITIC partner service (outside code); fields named as the bank names them. */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class T21000003Request {

    private String CORP_ID_TYPE;
    private String CORP_NM;
    private String USER_CARD_NO;
    private String USER_CARD_TP;
    private String USER_ID;
    private String USER_NM;
    private String USER_PHONE;
    private String USER_ROLE;
}
