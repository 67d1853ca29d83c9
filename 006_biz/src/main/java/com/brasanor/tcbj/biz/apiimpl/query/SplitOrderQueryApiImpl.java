/*
 * Provides single-record and paged reads of split orders by handing each call to the injected
 * split order service and wrapping the result in a new RestResponse, and the class keeps no state
 * of its own.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SplitOrderRespDto;
import com.brasanor.tcbj.api.query.ISplitOrderQueryApi;
import com.brasanor.tcbj.biz.service.ISplitOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SplitOrderQueryApiImpl implements ISplitOrderQueryApi{


    @Resource
    private ISplitOrderService splitOrderService;
    @Override
    public RestResponse<SplitOrderRespDto> queryById(Long id) {
        return new RestResponse<>(splitOrderService.queryById(id));
    }


    /**
     * Filter and paging values are forwarded as given, unchecked.
     */
    @Override
    public RestResponse<PageInfo<SplitOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(splitOrderService.queryByPage(filter,pageNum,pageSize));
    }

}
