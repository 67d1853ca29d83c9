/*
 * Declares a Feign client through which other services call the report service's premium-detail
 * endpoints over HTTP, with each method mapped to one request under /v1/reInsurancePremiumDetail
 * and its answer wrapped in RestResponse. The target is found by the service name
 * tcbj-center-report unless the property tcbj.center.report.api supplies a URL, because that
 * property's default is empty. The calls share no state on the client side.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;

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
 * 保费计费明细表 服务类
 * </p>
 */
@Api(tags = "保费计费明细表服务")
@FeignClient(name = "tcbj-center-report", contextId="com-brasanor-tcbj-api-IReInsurancePremiumDetailApi", path = "/v1/reInsurancePremiumDetail", url = "${tcbj.center.report.api:}")
public interface IReInsurancePremiumDetailApi {
	
    /**
     * Add and modify use the same DTO type and the same empty sub-path, so only the verb tells
     * them apart: POST reaches this handler and PUT reaches the modify one.
     */
    @PostMapping("")
    @ApiOperation(value = "新增保费明细表", notes = "新增保费明细表")
    RestResponse<Long> addReInsurancePremium(@RequestBody ReInsurancePremiumDetailReqDto dto);

    @PutMapping("")
    @ApiOperation(value = "修改保费明细表", notes = "修改保费明细表")
    RestResponse<Void> modifyReInsurancePremium(@RequestBody ReInsurancePremiumDetailReqDto dto);

    /**
     * The ids travel as a single path-segment string and instanceId is a required query parameter.
     * For example, removeReInsurancePremium("5", 9L) sends DELETE
     * /v1/reInsurancePremiumDetail/5?instanceId=9, whereas delByIds below sends its ids as a JSON
     * array body.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除保费明细表", notes = "删除保费明细表")
    RestResponse<Void> removeReInsurancePremium(@PathVariable(name = "ids") String ids,@RequestParam("instanceId") Long instanceId);

    @PostMapping("/updateException")
    @ApiOperation(value = "更新保费报表明细和账单异常数据", notes = "更新保费报表明细和账单异常数据")
    RestResponse<String> updateInsuranceExceptionReport(@RequestBody ReInsurancePremiumExceptionDto reInsurancePremiumExceptionDto);

    @PostMapping("/updateInsuranceByLogistics")
    @ApiOperation(value = "更新保费账单", notes = "更新保费账单")
    RestResponse<String> updateInsuranceByLogistics(@RequestBody ReInsurancePremiumReportUpdateReqDto reInsurancePremiumReportUpdateReqDto);

    @GetMapping("/generateInsuranceReport")
    @ApiOperation(value = "生成保费明细和账单报表", notes = "只需要一个日期即可，日期格式为yyyy-MM-dd HH:mm:ss")
    RestResponse<String> generateInsuranceReport(@RequestBody ReInsurancePremiumDetailReqDto reInsurancePremiumDetailReqDto);

    @PostMapping("/updateBillOrg")
    @ApiOperation(value = "修改计费组织", notes = "修改计费组织")
    RestResponse<Void> updateBillOrg(@RequestBody ReInsurancePremiumDetailReqDto dto);

    @PostMapping("/generateInsuranceReportImport")
    @ApiOperation(value = "导入生成保费明细和账单报表数据", notes = "导入生成保费明细和账单报表数据")
    RestResponse<Void> generateInsuranceReportImport(@RequestBody ReInsuranceBillReqDto dto);

    /**
     * The SKU codes are posted as a JSON array body, and the reply carries a list of
     * InsuranceItemVo.
     */
    @PostMapping("/getPcpItemByLongCode")
    @ApiOperation(value = "查询商品信息", notes = "查询商品信息")
    RestResponse<List<InsuranceItemVo>> getPcpItemByLongCode(@RequestBody List<String> skuCodeList);

    @PostMapping("/delByIds")
    @ApiOperation(value = "根据id删除保费费用", notes = "根据id删除保费费用")
    RestResponse<Void> delByIds(@RequestBody List<Long> ids);

    /**
     * Takes the same request shape as delByIds, a JSON array of Long ids in the body, so the two
     * calls differ only by sub-path.
     */
    @PostMapping("/ignoreExcByIds")
    @ApiOperation(value = "忽略异常信息", notes = "忽略异常信息")
    RestResponse<Void> ignoreExcByIds(@RequestBody List<Long> ids);
}
