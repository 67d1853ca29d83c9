/*
 * Offers one paged query over item intercept config extensions. filter, pageNum and pageSize go
 * unchanged to IItemInterceptConfigExtService.queryByExtPage, and the PageInfo it returns becomes
 * the RestResponse body.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.brasanor.tcbj.api.query.IItemInterceptConfigExtQueryApi;
import com.brasanor.tcbj.biz.service.IItemInterceptConfigExtService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 业务服务接口实现
 *
 */
@Service
public class ItemInterceptConfigExtQueryApiImpl implements IItemInterceptConfigExtQueryApi {

    /**
     * This is the only dependency; the class keeps no other state.
     */
    @Resource
    private IItemInterceptConfigExtService itemInterceptConfigService;

    @Override
    public RestResponse<PageInfo<ItemInterceptConfigExtRespDto>> queryByExtPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<ItemInterceptConfigExtRespDto>>(itemInterceptConfigService.queryByExtPage(filter, pageNum, pageSize));
    }
}
