/*
 * E3 document operations for other-in, other-out and purchase flows; each call takes an E3 DTO and
 * an ExternalSystenEnum naming the target system.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSOtherAddReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSPurchaseAddReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BsOtherCancelReqDto;

public interface IExternalE3Service {

    void otherInAdd(E3BSOtherAddReqDto dto, ExternalSystenEnum systenEnum);

    void otherInCancel(E3BsOtherCancelReqDto dto, ExternalSystenEnum systenEnum);

    void otherOutAdd(E3BSOtherAddReqDto dto, ExternalSystenEnum systenEnum);

    void otherOutCancel(E3BsOtherCancelReqDto dto, ExternalSystenEnum systenEnum);

    /**
     * Purchase add and refund share E3BSPurchaseAddReqDto, and both cancels share
     * E3BsOtherCancelReqDto.
     */
    void purchaseAdd(E3BSPurchaseAddReqDto reqDto, ExternalSystenEnum systenEnum);

    void purchaseRefund(E3BSPurchaseAddReqDto reqDto, ExternalSystenEnum systenEnum);

}
