package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/** Stand-in for a response message of the platform's CITIC partner service (outside code); fields named as the bank names them. */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class T21000034Response extends CiticResponse {

    private String REQ_SSN;
    private String USER_SSN;
    private String USER_TRANS_DT;
    private String USER_TRANS_TM;
}
