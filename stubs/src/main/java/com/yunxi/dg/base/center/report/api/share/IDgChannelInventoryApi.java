package com.yunxi.dg.base.center.report.api.share;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.share.DgChannelInventoryDto;
import com.yunxi.dg.base.center.report.dto.share.DgChannelInventoryPageReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IDgChannelInventoryApi {
    RestResponse<PageInfo<DgChannelInventoryDto>> page(DgChannelInventoryPageReqDto dgChannelInventoryPageReqDto);
}
