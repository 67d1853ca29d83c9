/*
 * Serves finished-goods inventory queries by handing each request to IFinishedInventoryService and
 * wrapping the result in a RestResponse with its type argument spelled out. Lookup by id, the
 * paged listing and the channel counts all go through the one injected service, and nothing is
 * checked or changed on the way.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryRespDto;
import com.brasanor.tcbj.api.query.IFinishedInventoryQueryApi;
import com.brasanor.tcbj.biz.service.IFinishedInventoryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FinishedInventoryQueryApiImpl implements IFinishedInventoryQueryApi {

    @Resource
    private IFinishedInventoryService finishedInventoryService;
    /**
     * 通过id查询简要信息
     *
     * @param id
     * @return 成品库存
     */
    @Override
    public RestResponse<FinishedInventoryRespDto> queryById(Long id) {
        return new RestResponse<FinishedInventoryRespDto>(finishedInventoryService.queryById(id));
    }

    /**
     * 查询简要信息，分页返回
     *
     * @param req
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<FinishedInventoryRespDto>> queryByPage(FinishedInventoryReqDto req){
        // The paging parameters travel inside the request DTO, and the PageInfo from the service
        // is passed through as built.
        return new RestResponse<PageInfo<FinishedInventoryRespDto>>(finishedInventoryService.queryByPage(req));
    }

    /**
     * 统计渠道库存数量
     *
     * @param req
     * @return 统计数据
     */
    @Override
    public RestResponse<List<FinishedInventoryCountRespDto> > queryChannelInventoryByCount(FinishedInventoryReqDto req){
        // This uses the same request DTO as queryByPage, but the service returns a list of count
        // rows instead of a page.
        return new RestResponse<List<FinishedInventoryCountRespDto>>(finishedInventoryService.queryChannelInventoryByCount(req));
    }
}
