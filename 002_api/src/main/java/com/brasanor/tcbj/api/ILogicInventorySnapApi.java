package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 逻辑仓库存快照表服务
 * </p>
 */
@Api(tags = "逻辑仓库存快照表服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/inventory/snap", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ILogicInventorySnapApi")
public interface ILogicInventorySnapApi {
    /**
     * 新增逻辑仓库存快照表
     *
     * @param  queryDto 逻辑仓库存快照表 请求dto
     * @return 出参
     */
    @PostMapping("")
    @ApiOperation(value = "新增逻辑仓库存快照表", notes = "新增逻辑仓库存快照表")
    RestResponse<Long> addLogicInventorySnap(@RequestBody LogicInventorySnapReqDto queryDto);

    /**
     * 修改逻辑仓库存快照表
     *
     * @param  queryDto   逻辑仓库存快照表请求dto
     * @return 出参
     */
    @PutMapping("")
    @ApiOperation(value = "修改逻辑仓库存快照表", notes = "修改逻辑仓库存快照表")
    RestResponse<Void> modifyLogicInventorySnap(@RequestBody LogicInventorySnapReqDto queryDto);

    /**
     * 删除逻辑仓库存快照表
     *
     * @param  ids 待删除的id
     * @param  instanceId 实例id
     * @return 出参
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除逻辑仓库存快照表", notes = "删除逻辑仓库存快照表")
    RestResponse<Void> removeLogicInventorySnap(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 导入修改逻辑仓库存快照表
     *
     * @param  queryDto   逻辑仓库存快照表请求dto列表
     * @return 出参
     */
    @PostMapping("/importModifyLogicInventorySnap")
    @ApiOperation(value = "导入修改逻辑仓库存快照表", notes = "导入修改逻辑仓库存快照表")
    RestResponse<Void> importModifyLogicInventorySnap(@RequestBody List<LogicInventorySnapReqDto> queryDto);

}
