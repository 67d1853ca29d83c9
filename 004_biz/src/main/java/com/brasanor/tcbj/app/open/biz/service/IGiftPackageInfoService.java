/*
 * Declares create, modify, remove, single, paged and list queries, plus a batch insert, for gift
 * package info records, with request DTOs going in and response DTOs coming out. Removal takes its
 * ids as one string together with an instance id. Paging returns a PageHelper PageInfo, built from
 * a filter string, a page number and a page size.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.GiftPackageInfoRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;
import java.util.Map;

public interface IGiftPackageInfoService {
    Long addGiftPackageInfo(GiftPackageInfoReqDto addReqDto);

    void modifyGiftPackageInfo(GiftPackageInfoReqDto modifyReqDto);

    void removeGiftPackageInfo(String ids, Long instanceId);

    GiftPackageInfoRespDto queryById(Long id);

    PageInfo<GiftPackageInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    List<GiftPackageInfoRespDto> queryList(GiftPackageInfoReqDto reqDto);

    /**
     * Returns request DTOs, not response DTOs, grouped into lists under string keys.
     */
    Map<String, List<GiftPackageInfoReqDto>> queryByProNoAndLot(GiftPackageInfoReqDto reqDto);

    void addBatchGiftPackageInfo(List<GiftPackageInfoReqDto> dtoList);
}
