package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface INoticeWmsStatusApi {
    RestResponse<Void> addNoticeWmsStatus(NoticeWmsStatusReqDto noticeWmsStatusReqDto);
}
