/*
 * Routes E3 other-in, other-out and purchase calls from two sources to one IExternalE3Service.
 * Each call is tagged with an ExternalSystenEnum value that tells the service where it came from.
 * The bs methods pass E3BS for other-in and other-out add and cancel, but E3BS2 for purchase add
 * and refund. The my methods pass E3MY. Each method returns RestResponse.VOID after the service
 * returns.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalE3Service;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.tcbj.center.openapi.api.external.IExternalE3Api;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSOtherAddReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSPurchaseAddReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BsOtherCancelReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExternalE3ApiImpl implements IExternalE3Api {

    @Resource
    private IExternalE3Service externalE3BSService;

    @Override
    public RestResponse<Void> bsOtherInAdd(E3BSOtherAddReqDto reqDto, String businessOrderNo) {
        externalE3BSService.otherInAdd(reqDto, ExternalSystenEnum.E3BS);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> bsOtherInCancel(E3BsOtherCancelReqDto reqDto) {
        externalE3BSService.otherInCancel(reqDto, ExternalSystenEnum.E3BS);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> bsOtherOutAdd(E3BSOtherAddReqDto reqDto, String businessOrderNo) {
        externalE3BSService.otherOutAdd(reqDto, ExternalSystenEnum.E3BS);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> bsOtherOutCancel(E3BsOtherCancelReqDto reqDto) {
        externalE3BSService.otherOutCancel(reqDto, ExternalSystenEnum.E3BS);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> bsPurchaseAdd(E3BSPurchaseAddReqDto reqDto, String businessOrderNo) {
        externalE3BSService.purchaseAdd(reqDto, ExternalSystenEnum.E3BS2);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> bsPurchaseRefund(E3BSPurchaseAddReqDto reqDto, String businessOrderNo) {
        externalE3BSService.purchaseRefund(reqDto, ExternalSystenEnum.E3BS2);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> myOtherInAdd(E3BSOtherAddReqDto reqDto, String businessOrderNo) {
        externalE3BSService.otherInAdd(reqDto, ExternalSystenEnum.E3MY);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> myOtherInCancel(E3BsOtherCancelReqDto reqDto) {
        externalE3BSService.otherInCancel(reqDto, ExternalSystenEnum.E3MY);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> myOtherOutAdd(E3BSOtherAddReqDto reqDto, String businessOrderNo) {
        externalE3BSService.otherOutAdd(reqDto, ExternalSystenEnum.E3MY);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> myOtherOutCancel(E3BsOtherCancelReqDto reqDto) {
        externalE3BSService.otherOutCancel(reqDto, ExternalSystenEnum.E3MY);
        return RestResponse.VOID;
    }
}
