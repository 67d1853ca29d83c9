/*
 * Serves item (商品) queries by delegating to the injected IPcpItemService: a single lookup by id, a
 * filtered page, and a page driven by a BatchInversionReqDto. Each result is wrapped in a
 * RestResponse exactly as the service returns it.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BatchInversionReqDto;
import com.brasanor.tcbj.api.dto.response.BatchInversionRespDto;
import com.brasanor.tcbj.api.dto.response.PcpItemRespDto;
import com.brasanor.tcbj.api.query.IPcpItemQueryApi;
import com.brasanor.tcbj.biz.service.IPcpItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品信息查询接口
 * </p>
 *
 */
@Service
public class PcpItemQueryApiImpl implements IPcpItemQueryApi {

    @Resource
    private IPcpItemService pcpItemService;

    @Override
    public RestResponse<PcpItemRespDto> queryById(Long id) {
        return new RestResponse(this.pcpItemService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.pcpItemService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<BatchInversionRespDto>> queryItemByBatchInversion(BatchInversionReqDto reqDto) {
        // The whole request DTO goes to the service untouched, since nothing here reads or splits
        // it, and the PageInfo comes back as the service built it.
        return new RestResponse(this.pcpItemService.queryItemByBatchInversion(reqDto));
    }

}
