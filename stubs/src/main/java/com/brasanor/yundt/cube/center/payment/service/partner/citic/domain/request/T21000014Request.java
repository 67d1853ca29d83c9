package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/** Stand-in for a request message of the platform's CITIC partner service (outside code); fields named as the bank names them. */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class T21000014Request {

    private String BUSS_ID;
    private String FEE_TYPE;
    private String MEMO;
    private String TRANS_DT;
    private String TRANS_TM;
    private String USER_ID;
    private String WITH_ACCNAME;
    private String WITH_ACCOUNT;
    private String WITH_AMT;
    private String WITH_TYPE;
}
