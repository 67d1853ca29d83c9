/*
 * Declares create, update, delete, single lookup and paged keyword search for protocol sign
 * records, keyed by a Long id.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolSignReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolSignRespDto;
import com.github.pagehelper.PageInfo;

public interface IProtocolSignService {

    Long addProtocolSign(ProtocolSignReqDto reqDto);

    void modifyProtocolSign(ProtocolSignReqDto reqDto);

    /**
     * Removal needs a user code as well as the id, so a caller cannot delete by id alone.
     */
    void removeProtocolSign(String usercode,Long id);

    ProtocolSignRespDto queryById(Long id);

    PageInfo<ProtocolSignRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

}
