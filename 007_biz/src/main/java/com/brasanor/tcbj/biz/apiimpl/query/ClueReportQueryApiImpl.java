/*
 * Exposes paged sales-lead report lookup by forwarding the filter DTO unchanged to the clue
 * service and wrapping the page it returns in a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ClueReportReqDto;
import com.brasanor.tcbj.api.dto.response.ClueReportRespDto;
import com.brasanor.tcbj.api.query.IClueReportQueryApi;
import com.brasanor.tcbj.biz.service.IClueService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>销售线索查询实现类</p>
 */
@Service
public class ClueReportQueryApiImpl implements IClueReportQueryApi {

    @Resource
    private IClueService clueService;

    @Override
    public RestResponse<PageInfo<ClueReportRespDto>> queryCluePage(ClueReportReqDto filter) {
        // The API method is queryCluePage, but the service call is the generic queryByPage.
        return new RestResponse<>(clueService.queryByPage(filter));
    }
}
