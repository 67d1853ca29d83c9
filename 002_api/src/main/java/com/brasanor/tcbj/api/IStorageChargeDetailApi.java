package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AdjustStorageApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.api.vo.ImportStorageChargeDetailChangeVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 仓储账单明细表
 *
 */
@Api(tags = "仓储账单明细表服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storageChargeDetail", url = "${tcbj-center-report.api:}", contextId = "com-brasanor-tcbj-api-IStorageChargeDetailApi")
public interface IStorageChargeDetailApi {

    /**
    * 新增仓储账单明细表
    * @param storageChargeDetailReqDto 仓储账单明细表 Dto
    * @return
    */
    @PostMapping("")
    @ApiOperation(value = "新增仓储账单明细表", notes = "新增仓储账单明细表")
    RestResponse<Long> addStorageChargeDetail(@RequestBody StorageChargeDetailReqDto storageChargeDetailReqDto);

    /**
    * 修改仓储账单明细表
    * @param storageChargeDetailReqDto 仓储账单明细表 Dto
    * @return
    */
    @PutMapping("")
    @ApiOperation(value = "修改仓储账单明细表", notes = "修改仓储账单明细表")
    RestResponse<Void> modifyStorageChargeDetail(@RequestBody StorageChargeDetailReqDto storageChargeDetailReqDto);

    /**
    * 删除仓储账单明细表
    * @param ids ID 字符串 逗号分隔
    * @param instanceId 商户实例标识
    * @return
    */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除仓储账单明细表", notes = "删除仓储账单明细表")
    RestResponse<Void> removeStorageChargeDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 导入变更仓储明细
     *
     * @param bizImportDataReqDto excel解析数据
     */
    @PostMapping(path = "/import")
    @ApiOperation(value = "导入变更仓储明细", notes = "导入变更仓储明细")
     RestResponse<BizImportRespDto> importStorageChargeDetail(@RequestBody BizImportDataReqDto<ImportStorageChargeDetailChangeVo> bizImportDataReqDto);


    /**
     * 调整仓储明细
     * @param adjustStorageApportionDetailReqDto
     * @return
     */
    @ApiOperation(value = "调整仓储明细", notes = "调整仓储明细")
    @PostMapping("/adjustStorageApportionDetail")
    public  RestResponse<Void> adjustStorageApportionDetail(@RequestBody AdjustStorageApportionDetailReqDto adjustStorageApportionDetailReqDto);

    /**
     * 根据月份按物理仓维度重新计算组织占板数并回写到明细
     *
     * @param storageChargeDetailReqDto 仓储账单明细查询条件
     * @return
     */
    @PostMapping(value = "/recalculateOrgSupportByMonth")
    @ApiOperation(value = "根据月份重新计算组织占板数", notes = "根据月份按物理仓维度重新计算组织占板数并回写到明细")
    RestResponse<Void> recalculateOrgSupportByMonth(@RequestBody StorageChargeDetailReqDto storageChargeDetailReqDto);

}
