/*
 * Serves DismantleWhite reads, a single record by id or a page by request DTO, by delegating to
 * IDismantleWhiteService and wrapping the result in a RestResponse with no validation here.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DismantleWhiteReqDto;
import com.brasanor.tcbj.api.dto.response.DismantleWhiteRespDto;
import com.brasanor.tcbj.api.query.IDismantleWhiteQueryApi;
import com.brasanor.tcbj.biz.service.IDismantleWhiteService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 业务服务接口实现
 *
 */
@Service
public class DismantleWhiteQueryApiImpl implements IDismantleWhiteQueryApi {

    @Resource
    private IDismantleWhiteService dismantleWhiteService;


    @Override
    public RestResponse<DismantleWhiteRespDto> queryById(Long id) {
        return new RestResponse<DismantleWhiteRespDto>(dismantleWhiteService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<DismantleWhiteRespDto>> queryByPage(DismantleWhiteReqDto dismantleWhiteReqDto) {
        // The cast to raw PageInfo lets the service's result be passed as
        // PageInfo<DismantleWhiteRespDto> without a compile-time check on its element type.
        return new RestResponse<PageInfo<DismantleWhiteRespDto>>((PageInfo) dismantleWhiteService.queryByPage(dismantleWhiteReqDto));
    }
}
