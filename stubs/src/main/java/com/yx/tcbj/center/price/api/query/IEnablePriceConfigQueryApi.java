package com.yx.tcbj.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.price.api.dto.response.EnablePriceConfigRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IEnablePriceConfigQueryApi {
    RestResponse<EnablePriceConfigRespDto> queryByShopId(Long param);
}
