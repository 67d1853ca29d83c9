package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/** Stand-in for the body of a notice that the bank (CITIC) sends (outside code); fields named as the notice's elements. */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CiticNotifyData {

    private String TRANS_DT;
    private String TRANS_TM;
    private String TRANS_AMT;
    private String C_D_FLAG;
    private String PAY_ACCNO;
    private String PAY_ACCNAME;
    private String USERNAME;
    private String USERNO;
    private String TRANS_TP;
    private String DIGEST;
    private String REMARK;
}
