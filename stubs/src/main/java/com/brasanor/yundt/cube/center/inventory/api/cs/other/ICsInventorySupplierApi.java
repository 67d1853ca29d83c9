package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsInventorySupplierApi {
    RestResponse<List<CsInventorySupplierRespDto>> queryParam(CsInventorySupplierReqDto csInventorySupplierReqDto);

    RestResponse<Void> modifyCsInventorySupplier(CsInventorySupplierReqDto csInventorySupplierReqDto);

    RestResponse<Void> addCsInventorySupplier(CsInventorySupplierReqDto csInventorySupplierReqDto);
}
