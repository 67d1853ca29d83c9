package com.yunxi.dg.base.center.inventory.api.entity;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailDto;
import com.yunxi.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailPageReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IInOutNoticeOrderDetailApi {
    RestResponse<PageInfo<InOutNoticeOrderDetailDto>> page(InOutNoticeOrderDetailPageReqDto inOutNoticeOrderDetailPageReqDto);
}
