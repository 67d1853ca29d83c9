package com.brasanor.yundt.cube.center.inventory.api.cs.external.wms;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;

/** Stand-in for the platform inventory center's WMS API (outside code); answered by the centers' stand-in. */
public interface ICsWmsApi {


    RestResponse<Void> outSendBack(CsWmsOutSendBackReqDto csWmsOutSendBackReqDto);



    RestResponse<Void> inSendBack(CsWmsInSendBackReqDto csWmsInSendBackReqDto);



    RestResponse<Void> cancelInstruct(CsWmsCancelReqDto csWmsCancelReqDto);
}
