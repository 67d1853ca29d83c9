/*
 * Declares a read-only remote client for reconciliation tasks. Spring Cloud OpenFeign builds the
 * implementation at runtime, turning each method into an HTTP GET under /v1/verifyTask on the
 * tcbj-center-settlement service and decoding the reply into a RestResponse. Apart from lookup by
 * id, it fetches paged task data, the current failure counts and drop-down value options. In the
 * paged query, filter is a required string, while pageNum and pageSize are optional with declared
 * defaults of 1 and 10.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SelectValueRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyFailCountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTaskRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's Spring beans apart from other Feign clients that share the
 * name tcbj-center-settlement, such as the trade-result client. The url placeholder falls back to
 * an empty string when the property is unset, which leaves the target to be resolved by service
 * name.
 */
@Api(tags = "对账任务表服务")
@FeignClient(name = "tcbj-center-settlement", contextId = "com-brasanor-tcbj-center-settlement-api-query-IVerifyTaskQueryApi", path = "/v1/verifyTask", url = "${tcbj.center.settlement.api:}")
public interface IVerifyTaskQueryApi {

    /**
     * 根据id查询对账任务表
     *
     * @param id 主键
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询对账任务表", notes = "根据id查询对账任务表")
    RestResponse<VerifyTaskRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 对账任务表分页数据
     *
     * @param filter   查询模型
     * @param pageNum  页数
     * @param pageSize 行数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "对账任务表分页数据", notes = "根据filter查询条件查询对账任务表数据，filter=VerifyTaskReqDto")
    RestResponse<PageInfo<VerifyTaskRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询当前所有流水的流水异常未处理数，和结算单数
     *
     * @return 当前所有流水的流水异常未处理数，和结算单数
     */
    @GetMapping(value = "/queryFailCount")
    @ApiOperation(value = "查询当前所有流水的流水异常未处理数和结算单数", notes = "查询当前所有流水的流水异常未处理数，和结算单数")
    RestResponse<VerifyFailCountRespDto> queryVerifyFailCount();

    /**
     * 查询下拉框所需的值类型和对应值编码
     */
    @GetMapping(value = "/querySelectValue")
    @ApiOperation(value = "查询下拉框所需的值类型和对应值编码", notes = "查询下拉框所需的值类型和对应值编码")
    RestResponse<List<SelectValueRespDto>> querySelectValue(@RequestParam(value = "type", required = false) String type);

}
