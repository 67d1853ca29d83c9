package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import java.util.List;

import com.brasanor.rest.RestResponse;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;

/** Stand-in for an API of the platform inventory center (outside code). */
public interface ICsTransferOrderApi {

    RestResponse<CsTransferOrderRespDto> queryByTransferOrderNo(String transferOrderNo);



    RestResponse<Void> batchEasAddTransferOrder(List<EasTransferOrderReqDto> list);



    RestResponse<Void> easAddTransferOrder(EasTransferOrderReqDto easTransferOrderReqDto);



    RestResponse<Void> easAddRouterTransferOrder(EasTransferOrderReqDto easTransferOrderReqDto);



    RestResponse<List<CsTransferOrderRespDto>> queryTransferOrderList(CsTransferOrderReqDto csTransferOrderReqDto);



    RestResponse<Void> cancelTransferOrder(CsCancelTransferOrderReqDto csCancelTransferOrderReqDto);



    RestResponse<Void> modifyCsTransferOrderExtension(CsTransferOrderReqDto csTransferOrderReqDto);
}
