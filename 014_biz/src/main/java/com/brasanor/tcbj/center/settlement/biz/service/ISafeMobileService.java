/*
 * Declares write, delete, lookup by id and paged keyword search for safe mobile records.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.SafeMobileReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SafeMobileRespDto;
import com.github.pagehelper.PageInfo;

public interface ISafeMobileService {

    /**
     * One call covers both add and modify, yet modifyStSafeMobile is also declared, so two update
     * paths exist.
     */
    Long addOrModifySafeMobile(SafeMobileReqDto reqDto);

    void modifyStSafeMobile(SafeMobileReqDto reqDto);

    void removeStSafeMobile(String usercode,Long id);

    SafeMobileRespDto queryById(Long id);

    PageInfo<SafeMobileRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

}
