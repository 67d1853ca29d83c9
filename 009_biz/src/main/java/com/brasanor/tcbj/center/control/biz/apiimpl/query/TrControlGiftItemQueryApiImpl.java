/*
 * Serves gift-item lookups by id and by page, passing both to the gift-item service and wrapping
 * the result in a RestResponse without changing it.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftItemRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftItemQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftItem 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftItemQueryApiImpl implements ITrControlGiftItemQueryApi {

    @Resource
    private ITrControlGiftItemService trControlGiftItemService;


    @Override
    public RestResponse<TrControlGiftItemRespDto> queryById(Long giftItemId) {
        // A null id is passed through without a check.
        return new RestResponse<>(trControlGiftItemService.queryById(giftItemId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftItemRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        // Filtering, paging limits and any parsing of queryDtoString are the service's concern;
        // this method adds nothing to them.
        return new RestResponse<>(trControlGiftItemService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
