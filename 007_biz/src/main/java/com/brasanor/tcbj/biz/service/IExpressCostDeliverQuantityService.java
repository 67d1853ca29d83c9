/*
 * Declares the service for delivery-quantity records: CRUD, two paging styles, bulk add from
 * request DTOs or from express cost detail entities, and an unpaged list query.
 * addExpressCostDeliverQuantity is overloaded: the single-DTO form returns the new id, while the
 * list form returns nothing.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDeliverQuantityRespDto;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 送货件数表服务
 * </p>
 *
 */
public interface IExpressCostDeliverQuantityService {

    /**
     * 新增送货件数表
     *
     * @param reqDto
     * @return
     */
    Long addExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto reqDto);

    /**
     * 修改送货件数表
     *
     * @param reqDto
     */
    void modifyExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto reqDto);

    /**
     * 删除送货件数表
     *
     * @param code
     * @param id
     */
    void removeExpressCostDeliverQuantity(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    ExpressCostDeliverQuantityRespDto queryById(Long id);

    /**
     * Paging form with a raw string filter plus page and size; queryPage carries paging inside the
     * DTO instead.
     */
    PageInfo<ExpressCostDeliverQuantityRespDto> queryByPage(String queryParam, Integer page, Integer size);

    PageInfo<ExpressCostDeliverQuantityRespDto> queryPage(ExpressCostDeliverQuantityReqDto reqDto);

    void addExpressCostDeliverQuantity(List<ExpressCostDeliverQuantityReqDto> reqDtoList);

    /**
     * Takes ExpressCostDetailEo rows rather than request DTOs, the same entity
     * IExpressCostChargingService.insertNotApportionBatch accepts.
     */
    void addExpressCostDeliverQuantityByExpressDetail(List<ExpressCostDetailEo> expressCostDetailList);

    List<ExpressCostDeliverQuantityRespDto> queryList(ExpressCostDeliverQuantityReqDto reqDto);
}
