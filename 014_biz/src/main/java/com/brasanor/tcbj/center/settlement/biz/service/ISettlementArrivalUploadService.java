/*
 * Declares create, update, delete, lookup by id and paged keyword search for settlement arrival
 * upload records.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementArrivalUploadReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementArrivalUploadRespDto;
import com.github.pagehelper.PageInfo;

public interface ISettlementArrivalUploadService {

    Long addSettlementArrivalUpload(SettlementArrivalUploadReqDto reqDto);

    void modifySettlementArrivalUpload(SettlementArrivalUploadReqDto reqDto);

    /**
     * Removal needs a user code besides the id, so a delete cannot be issued by id alone.
     */
    void removeSettlementArrivalUpload(String usercode,Long id);

    SettlementArrivalUploadRespDto queryById(Long id);

    PageInfo<SettlementArrivalUploadRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

}
