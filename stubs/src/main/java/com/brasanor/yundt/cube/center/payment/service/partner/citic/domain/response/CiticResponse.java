package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/** Stand-in for the base response message of the platform's CITIC partner service (outside code): response code and message. */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CiticResponse {

    private String RSP_CODE;
    private String RSP_MSG;
}
