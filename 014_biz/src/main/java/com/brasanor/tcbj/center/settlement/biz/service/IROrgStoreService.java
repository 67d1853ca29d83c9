/*
 * Declares create, update, delete, lookup by id and paged keyword search for ROrgStore records.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.ROrgStoreReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ROrgStoreRespDto;
import com.github.pagehelper.PageInfo;

public interface IROrgStoreService {

    /**
     * The Long returned here has the same type as the id that queryById and removeROrgStore take.
     */
    Long addROrgStore(ROrgStoreReqDto reqDto);

    void modifyROrgStore(ROrgStoreReqDto reqDto);

    void removeROrgStore(String usercode,Long id);

    ROrgStoreRespDto queryById(Long id);

    PageInfo<ROrgStoreRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

}
