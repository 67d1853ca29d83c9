package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结算账户进件记录表 查询接口
 * </p>
 *
 */
@Api(tags = "结算账户进件记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ISettlementAccountRegisterRecordQueryApi", name="tcbj-center-settlement", path = "/v1/settlementAccountRegisterRecord", url="${tcbj.center.settlement.api:}")
public interface ISettlementAccountRegisterRecordQueryApi {

    /**
     * 根据id查询结算账户进件记录表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询结算账户进件记录表", notes = "根据id查询结算账户进件记录表")
    RestResponse<SettlementAccountRegisterRecordRespDto> queryById(
            @PathVariable(value = "id") Long id);

    /**
     * 结算账户进件记录表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "结算账户进件记录表分页数据", notes = "根据filter查询条件查询结算账户进件记录表数据，filter=SettlementAccountRegisterRecordReqDto")
    RestResponse<PageInfo<SettlementAccountRegisterRecordRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
