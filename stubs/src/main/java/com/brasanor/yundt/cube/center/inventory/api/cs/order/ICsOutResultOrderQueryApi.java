package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsOutResultOrderQueryApi {
    RestResponse<List<CsOutResultOrderRespDto>> queryByParam(CsOutResultOrderQueryDto csOutResultOrderQueryDto);
}
