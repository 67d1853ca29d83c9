package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRelationRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结算账户进件关系表 查询接口
 * </p>
 *
 */
@Api(tags = "结算账户进件关系表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ISettlementAccountRegisterRelationQueryApi", name="tcbj-center-settlement", path = "/v1/settlementAccountRegisterRelation", url="${tcbj.center.settlement.api:}")
public interface ISettlementAccountRegisterRelationQueryApi {

    /**
     * 根据id查询结算账户进件关系表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询结算账户进件关系表", notes = "根据id查询结算账户进件关系表")
    RestResponse<SettlementAccountRegisterRespDto> queryById(
            @PathVariable(value = "id") Long id);

    /**
     * 结算账户进件关系表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "结算账户进件关系表分页数据", notes = "根据filter查询条件查询结算账户进件关系表数据，filter=SettlementAccountRegisterRelationReqDto")
    RestResponse<PageInfo<SettlementAccountRegisterRelationRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 结算账户进件数据-组织id方式查询
     *
     * @param reqDto
     * @return
     */
    @PutMapping(value = "/queryByOrgId")
    @ApiOperation(value = "结算账户进件数据-组织id方式查询", notes = "根据orgId查询条件查询结算账户进件关系表数据，filter=SettlementAccountRegisterRelationReqDto")
    RestResponse<SettlementAccountRegisterRespDto> queryByOrgId(
            @RequestBody SettlementAccountRegisterReqDto reqDto);


    /**
     * 结算账户进件数据-组织id批量查询
     *
     * @param reqDtos
     * @return
     */
    @PutMapping(value = "/queryByOrgIdBatch")
    @ApiOperation(value = "结算账户进件数据-组织id批量查询", notes = "根据多个orgId查询条件查询结算账户进件关系表数据")
    RestResponse<List<SettlementAccountRegisterRespDto>> queryByOrgIdBatch(
            @RequestBody List<SettlementAccountRegisterReqDto> reqDtos);


    /**
     * 同于通过进件关系表的主id进行查询结算进件数据
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/queryByRelationId/{id}")
    @ApiOperation(value = "同于通过进件关系表的主id进行查询结算进件数据", notes = "同于通过进件关系表的主id进行查询结算进件数据")
    RestResponse<SettlementAccountRegisterRespDto> queryByRelationId(@PathVariable(value = "id") Long id);


    /**
     * 查询当前组织id下的所有注销和未注销的结算账户
     *
     * @param reqDto
     * @return
     */
    @PutMapping(value = "/querySettAccoList")
    @ApiOperation(value = "查询当前组织id下的所有注销和未注销的结算账户", notes = "查询当前组织id下的所有注销和未注销的结算账户，filter=SettlementAccountRegisterRelationReqDto")
    RestResponse<List<SettlementAccountRegisterRespDto>> querySettAccoList(
            @RequestBody SettlementAccountRegisterReqDto reqDto);
}
