package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/** Stand-in for one entry of the platform's CITIC partner service transaction-detail response (outside code). */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class T21000029ResponseData {

    private String CUR_AMT;
    private String C_D_FLAG;
    private String DIGEST;
    private String GOAC;
    private String MCHNT_ORDER_ID;
    private String MCHNT_ORDER_SUB_ID;
    private String OANM;
    private String REGISTER_SSN;
    private String REQ_JRN;
    private String TRANS_AMT;
    private String TRANS_DT;
    private String TRANS_TM;
    private String TRANS_TYPE;
    private String USER_NAME;
}
