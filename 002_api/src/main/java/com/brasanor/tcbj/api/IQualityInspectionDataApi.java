package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 质检数据服务
 * </p>
 */
@Api(tags = "质检数据服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/quality/inspection", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IQualityInspectionDataApi")
public interface IQualityInspectionDataApi {
    /**
     * 新增质检数据
     *
     * @param  queryDto 质检数据 请求dto
     * @return 出参
     */
    @PostMapping("")
    @ApiOperation(value = "新增质检数据", notes = "新增质检数据")
    RestResponse<Long> addQualityInspectionData(@RequestBody QualityInspectionDataReqDto queryDto);

    /**
     * 修改质检数据
     *
     * @param  queryDto   质检数据请求dto
     * @return 出参
     */
    @PutMapping("")
    @ApiOperation(value = "修改质检数据", notes = "修改质检数据")
    RestResponse<Void> modifyQualityInspectionData(@RequestBody QualityInspectionDataReqDto queryDto);

    /**
     * 删除质检数据
     *
     * @param  ids 待删除的id
     * @param  instanceId 实例id
     * @return 出参
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除质检数据", notes = "删除质检数据")
    RestResponse<Void> removeQualityInspectionData(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 批量保存
     *
     * @param  reqDtoList 批量保存 请求列表
     * @return 无
     */
    @PostMapping("batchSave")
    @ApiOperation(value = "批量保存", notes = "批量保存")
    RestResponse<Void> batchSave(@RequestBody List<QualityInspectionDataReqDto> reqDtoList);

    /**
     * 批量保存,导入专用
     *
     * @param  reqDtoList 批量保存 请求列表
     * @return 无
     */
    @PostMapping("/importBatchSave")
    @ApiOperation(value = "批量保存,导入专用", notes = "批量保存")
    RestResponse<Void> importBatchSave(@RequestBody List<QualityInspectionDataReqDto> reqDtoList);

    /**
     * 批量更新
     *
     * @param  reqDtoList 批量更新 请求列表
     * @return 无
     */
    @PostMapping("batchUpdate")
    @ApiOperation(value = "批量更新", notes = "批量更新")
    RestResponse<Void> batchUpdate(@RequestBody List<QualityInspectionDataReqDto> reqDtoList);

    /**
     * 质检提单数据新增或编辑
     *
     * @param  reqDtoList 质检提单数据 请求列表
     * @return 无
     */
    @PostMapping("batchSubmitDataCU")
    @ApiOperation(value = "质检提单数据新增或编辑", notes = "质检提单数据新增或编辑")
    RestResponse<Void> batchSubmitDataCU(@RequestBody List<QualityInspectionSubmitDataReqDto> reqDtoList);


    /**
     * 获取无受理时间的质检提单数据
     *
     * @return 质检提单数据列表
     */
    @GetMapping("queryListByNotAcceptDate")
    @ApiOperation(value = "获取无受理时间的质检提单数据", notes = "获取无受理时间的质检提单数据")
    RestResponse<List<QualityInspectionSubmitDataReqDto>> queryListByNotAcceptDate();

}
