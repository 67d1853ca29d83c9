/*
 * Spring service implementing the large bills query API, forwarding paging requests and the date
 * fix trigger to ILargeBillsService and wrapping the results in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LargeBillsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeBillsRespDto;
import com.brasanor.tcbj.api.query.ILargeBillsQueryApi;
import com.brasanor.tcbj.biz.service.ILargeBillsService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LargeBillsQueryApiImpl implements ILargeBillsQueryApi {

    @Resource
    private ILargeBillsService largeBillsService;

    @Override
    public RestResponse<PageInfo<LargeBillsRespDto>> page(LargeBillsReqDto reqDto) {
        return new RestResponse<>(this.largeBillsService.page(reqDto));
    }

    @Override
    public RestResponse<Void> fixDate(String date) {
        // The date string is passed on unparsed, so its format and validation belong to the
        // service; any failure there propagates before the success response is returned.
        this.largeBillsService.fixDate(date);

        return RestResponse.VOID;
    }

}
