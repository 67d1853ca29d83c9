package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/** Stand-in for a request message of the platform's CITIC partner service (outside code); fields named as the bank names them. */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class T21000033Request {

    private String BUSS_ID;
    private String BUSS_SUB_ID;
    private String FUND_TP;
    private String MEMO;
    private String P_SELF_AMT;
    private String P_SELF_FLAG;
    private String TRANS_AMT;
    private String TRANS_DT;
    private String TRANS_TM;
    private String USER_C_AMT;
    private String USER_C_ID;
    private String USER_C_NM;
    private String USER_D_ID;
    private String USER_D_NM;
}
