/*
 * Declares management of register relation records alongside register operations. Relations get
 * plain CRUD and paging, while register records get add, modify, logout and lookups by
 * organisation, by relation id and for an approval list. Register operations wrap their results in
 * RestResponse, whereas relation CRUD returns plain values.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountLogoutReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterRelationReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRelationRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ISettlementAccountRegisterRelationService {

    Long addSettlementAccountRegisterRelation(SettlementAccountRegisterRelationReqDto reqDto);

    void modifySettlementAccountRegisterRelation(SettlementAccountRegisterRelationReqDto reqDto);

    void removeSettlementAccountRegisterRelation(String usercode,Long id);

    /**
     * Despite the relation naming, this returns the register response DTO, not the relation one.
     */
    SettlementAccountRegisterRespDto queryById(Long id);

    PageInfo<SettlementAccountRegisterRelationRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    SettlementAccountRegisterRespDto queryByOrgId(SettlementAccountRegisterReqDto reqDto);

    /**
     * Takes a list of request DTOs yet returns one PageInfo, so results for all entries share a
     * single page object.
     */
    PageInfo<SettlementAccountRegisterRespDto> queryByOrgIdBatch(List<SettlementAccountRegisterReqDto> reqDto);

    RestResponse<Long> addSettlementAccountRegister(SettlementAccountRegisterReqDto reqDto);

    RestResponse<Integer> modifySettlementAccountRegister(SettlementAccountRegisterReqDto reqDto);

    SettlementAccountRegisterRespDto queryByRelationId(Long relationId);

    RestResponse<Void> logoutSettlementAccount(SettlementAccountLogoutReqDto reqDto);

    /**
     * Takes no arguments and returns nothing, so whatever it selects must be decided inside the
     * implementation.
     */
    void logoutDealer();

    /**
     * 查询入驻列表 结算账户审批
     * @param reqDto
     * @return
     */
    List<SettlementAccountRegisterRespDto> querySettAccoList(SettlementAccountRegisterReqDto reqDto);
}
