/*
 * Feign client that exposes the report center's premium-detail endpoints under
 * /v1/reInsurancePremium as Java methods. Each call sends one HTTP request built from its
 * parameters and gets back a RestResponse wrapper. The url property defaults to empty, so the
 * service is found by the name tcbj-center-report unless tcbj.center.report.api gives a fixed
 * address. The interface keeps no state between calls.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;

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
 * 保费明细表 服务类
 * </p>
 *
 */
@Api(tags = "保费明细表服务")
@FeignClient(value = "tcbj-center-report", contextId = "com-brasanor-tcbj-api-IReInsurancePremiumApi", url = "${tcbj.center.report.api:}", path = "/v1/reInsurancePremium")
public interface IReInsurancePremiumApi {

    /**
     * 新增
     *
     * @param reqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增保费明细表", notes = "新增保费明细表")
    RestResponse<Long> addReInsurancePremiumCharging(@RequestBody ReInsurancePremiumReqDto reqDto);

    /**
     * 修改
     *
     * @param reqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改保费明细表", notes = "修改保费明细表")
    RestResponse<Void> modifyReInsurancePremium(@RequestBody ReInsurancePremiumReqDto reqDto);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除保费明细表", notes = "删除保费明细表")
    RestResponse<Void> removeReInsurancePremium(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 更新报表明细和账单异常数据
     *
     * @param reInsurancePremiumExceptionDto
     * @return
     */
    @PostMapping("/updateException")
    @ApiOperation(value = "更新保费报表明细和账单异常数据", notes = "更新保费报表明细和账单异常数据")
    RestResponse<String> updateInsuranceExceptionReport(@RequestBody ReInsurancePremiumExceptionDto reInsurancePremiumExceptionDto);

    /**
     * Posts a ReInsurancePremiumReportUpdateReqDto as JSON. Per its summary, this updates the
     * premium bill, and the String carries the server's reply.
     */
    @PostMapping("/updateInsuranceByLogistics")
    @ApiOperation(value = "更新保费账单", notes = "更新保费账单")
    RestResponse<String> updateInsuranceByLogistics(@RequestBody ReInsurancePremiumReportUpdateReqDto reqDto);

    /**
     * Per the notes, the DTO needs only one date in yyyy-MM-dd HH:mm:ss format. The DTO goes out
     * as the JSON body of a GET request.
     */
    @ApiOperation(value = "生成保费明细和账单报表", notes = "只需要一个日期即可，日期格式为yyyy-MM-dd HH:mm:ss")
    @GetMapping("/generateInsuranceReport")
    RestResponse<String> generateInsuranceReport(@RequestBody ReInsurancePremiumReqDto reqDto);

    /**
     * Changes the billing organisation of the premium records that the DTO describes. Only the
     * RestResponse status comes back.
     */
    @PostMapping("/updateBillOrg")
    @ApiOperation(value = "修改计费组织", notes = "修改计费组织")
    RestResponse<Void> updateBillOrg(@RequestBody ReInsurancePremiumReqDto reqDto);

    /**
     * Imports the data for generating the premium detail and bill reports. It takes the bill
     * request DTO rather than the premium DTO that generateInsuranceReport uses.
     */
    @PostMapping("/generateInsuranceReportImport")
    @ApiOperation(value = "导入生成保费明细和账单报表数据", notes = "导入生成保费明细和账单报表数据")
    RestResponse<Void> generateInsuranceReportImport(@RequestBody ReInsuranceBillReqDto reInsuranceBillReqDto);

    /**
     * Sends a JSON array of long codes and receives InsuranceItemVo entries with the matching item
     * information.
     */
    @PostMapping("/getPcpItemByLongCode")
    @ApiOperation(value = "查询商品信息", notes = "查询商品信息")
    RestResponse<List<InsuranceItemVo>> getPcpItemByLongCode(@RequestBody List<String> longCodes);

    /**
     * Deletes premium charges by a JSON array of numeric ids. This differs from
     * removeReInsurancePremium, which takes the ids as a path string plus an instanceId query
     * parameter.
     */
    @PostMapping("/delByIds")
    @ApiOperation(value = "根据id删除保费费用", notes = "根据id删除保费费用")
    RestResponse<Void> delByIds(@RequestBody List<Long> ids);

    /**
     * Marks the exception records with these ids as ignored.
     */
    @PostMapping("/ignoreExcByIds")
    @ApiOperation(value = "忽略异常信息", notes = "忽略异常信息")
    RestResponse<Void> ignoreExcByIds(@RequestBody List<Long> ids);


}
