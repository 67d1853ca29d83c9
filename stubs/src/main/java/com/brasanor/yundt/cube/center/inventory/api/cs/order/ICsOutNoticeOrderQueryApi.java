package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsOutNoticeOrderQueryApi {
    RestResponse<CsOutNoticeOrderRespDto> queryByDocumentNo(String param);

    RestResponse<List<CsOutNoticeOrderRespDto>> queryByParam(CsOutNoticeOrderQueryDto csOutNoticeOrderQueryDto);

    RestResponse<List<CsOutNoticeOrderRespDto>> queryByRelevanceNoList(List<String> list);
}
