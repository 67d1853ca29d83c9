package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.OtherStorageAuditBatchReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsOtherStorageOrderApi {
    RestResponse<CsOtherStorageOrderRespDto> queryByOtherStorageNo(String param);

    RestResponse<List<CsOtherStorageOrderRespDto>> queryByParams(CsOtherStorageOrderReqDto csOtherStorageOrderReqDto);

    RestResponse<Void> editOtherStorageOrder(CsOtherStorageOrderEditReqDto csOtherStorageOrderEditReqDto);

    RestResponse<Void> batchAuditCsOtherStorageOrderByOa(OtherStorageAuditBatchReqDto otherStorageAuditBatchReqDto);

    RestResponse<Void> batchAddCsOtherStorageOrder(List<CsOtherStorageOrderComboReqDto> list);

    RestResponse<CsOtherStorageOrderRespDto> queryById(Long param);
}
