/*
 * Implements the combined package activity query API. It hands the request DTO to the service and
 * wraps the PageInfo page that comes back in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICombinedPackageActivityApi;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.brasanor.tcbj.biz.service.ICombinedPackageActivityService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class CombinedPackageActivityApiImpl implements ICombinedPackageActivityApi {
    @Resource
    private ICombinedPackageActivityService combinedPackageActivityService;

    @Override
    public RestResponse<PageInfo<CombinedPackageActivityRespDto>> queryCombinedPackageActivity(CombinedPackageActivityReqDto combinedPackageActivityReqDto) {
        // Paging fields and filters travel inside the request DTO. This method adds no paging of
        // its own and returns the service's PageInfo unchanged.
        return new RestResponse<>(combinedPackageActivityService.queryCombinedPackageActivity(combinedPackageActivityReqDto));
    }
}
