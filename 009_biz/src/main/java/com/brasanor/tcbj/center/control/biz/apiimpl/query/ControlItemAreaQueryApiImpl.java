/*
 * Provides read access to item area records: by id, by page from a string filter, and as an
 * unpaged list from a request DTO. Each call goes unchanged to the injected item area service, and
 * its result is wrapped in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlItemAreaQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlItemAreaService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlItemAreaQueryApiImpl implements IControlItemAreaQueryApi {

    @Resource
    private IControlItemAreaService controlItemAreaService;

    @Override
    public RestResponse<ControlItemAreaRespDto> queryById(Long id) {
        return new RestResponse(controlItemAreaService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ControlItemAreaRespDto>> queryByPage(String controlItemAreaReqDtoStr, Integer pageNum, Integer pageSize) {
        return new RestResponse(controlItemAreaService.queryByPage(controlItemAreaReqDtoStr, pageNum, pageSize));
    }

    /**
     * Returns the whole matching list rather than a PageInfo, so the result size is bounded only
     * by what the service returns.
     */
    @Override
    public RestResponse<List<ControlItemAreaRespDto>> queryList(ControlItemAreaReqDto controlItemAreaReqDto) {
        return new RestResponse(controlItemAreaService.queryList(controlItemAreaReqDto));
    }
}
