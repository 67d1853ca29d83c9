/*
 * Contract for one paged query of combined package activities, filtered by
 * CombinedPackageActivityReqDto.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of CombinedPackageActivity (see CombinedPackageActivityServiceImpl).
 * </p>
 */
public interface ICombinedPackageActivityService {

    PageInfo<CombinedPackageActivityRespDto> queryCombinedPackageActivity(CombinedPackageActivityReqDto req);
}
