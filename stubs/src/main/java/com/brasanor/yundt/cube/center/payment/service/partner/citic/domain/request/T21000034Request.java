package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/** Stand-in for a request message of the platform's CITIC partner service (outside code); fields named as the bank names them. */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class T21000034Request {

    private String FUND_TP;
    private String MEMO;
    private String ORI_BUSS_ID;
    private String ORI_BUSS_SUB_ID;
    private String ORI_USER_C_AMT;
    private String ORI_USER_C_ID;
    private String ORI_USER_C_NM;
    private String ORI_USER_D_ID;
    private String ORI_USER_D_NM;
    private String ORI_USER_SSN;
    private String ORI_USER_TRANS_DT;
    private String P_DEAL_AMT;
    private String P_SELF_FLAG;
    private String REFUND_BUSS_ID;
    private String REFUND_BUSS_SUB_ID;
    private String TRANS_AMT;
    private String TRANS_DT;
    private String TRANS_TM;
}
