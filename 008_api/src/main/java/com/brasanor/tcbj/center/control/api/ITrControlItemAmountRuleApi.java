/*
 * Declares an OpenFeign client for tcbj-center-control at /v1/trControlItemAmountRule for customer
 * order-amount rule accounts. It covers create, modify, monthly amount adjustment, delete, two
 * Excel imports, a batch export, a per-customer rule lookup and a template fetch. Changes go out
 * as POST, PUT or DELETE with JSON bodies, while the lookups use query or path parameters. Every
 * reply is wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ItemAmountExportDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemSurplusAmountVo;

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

@Api(tags = "客户订货额度规则账户表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-ITrControlItemAmountRuleApi", value = "tcbj-center-control", path = "/v1/trControlItemAmountRule", url = "${tcbj.center.control.api:}")
public interface ITrControlItemAmountRuleApi {

    /**
     * The first two type arguments are Object, so Jackson returns those parts of the reply as
     * generic maps or lists rather than typed DTOs; only the third is bound to
     * TrControlItemAmountRuleReqDto.
     */
    @PostMapping
    @ApiOperation(value = "新增客户订货额度规则账户表", notes = "新增客户订货额度规则账户表")
    RestResponse<BizChangeRuleResultRespDto<Object, Object, TrControlItemAmountRuleReqDto>>
    addTrControlItemAmountRule(@RequestBody BizControlItemAmountReqDto bizControlItemAmountReqDto);

    @PutMapping
    @ApiOperation(value = "修改客户订货额度规则账户表", notes = "修改客户订货额度规则账户表")
    RestResponse<Void> modifyTrControlItemAmountRule(@RequestBody TrControlItemAmountRuleReqDto trControlItemAmountRule);

    /**
     * This call shares its request DTO with modifyTrControlItemAmountRule but has its own
     * sub-path, so the server sees it as a separate operation from the full modify.
     */
    @PutMapping("/modifyItemAmount")
    @ApiOperation(value = "调整月订货额度", notes = "调整月订货额度")
    RestResponse<Void> modifyItemAmount(@RequestBody TrControlItemAmountRuleReqDto trControlItemAmountRule);

    /**
     * ids is one path segment and instanceId a query parameter, the same as the delete calls of
     * the other clients.
     */
    @ApiOperation(value = "删除客户订货额度规则账户表", notes = "删除客户订货额度规则账户表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeTrControlItemAmountRule(@PathVariable(value = "ids") String ids,
                                                     @RequestParam("instanceId") Long instanceId);


    /**
     * Both import calls use the same BizImportDataReqDto wrapper and differ only in the row type,
     * ItemAmountVo here and ItemSurplusAmountVo below. Both return a BizImportRespDto.
     */
    @PostMapping("/importItemAmountByExcel")
    @ApiOperation(value = "导入订货额度", notes = "导入订货额度")
    RestResponse<BizImportRespDto> importItemAmountByExcel(@RequestBody BizImportDataReqDto<ItemAmountVo> dataReqDto);


    @PostMapping("/importSurplusAmountVoByExcel")
    @ApiOperation(value = "导入剩余额度", notes = "导入剩余额度")
    RestResponse<BizImportRespDto> importSurplusAmountVoByExcel(@RequestBody BizImportDataReqDto<ItemSurplusAmountVo> dataReqDto);


    /**
     * This POST carries only orgId, in the query string, and returns the export rows as a list of
     * ItemAmountExportDto.
     */
    @PostMapping("/exportItemAmountBatch")
    @ApiOperation(value = "获取订货额度导出数据", notes = "获取订货额度导出数据")
    RestResponse<List<ItemAmountExportDto>> exportItemAmountBatch(
            @RequestParam("orgId") Long orgId);


    /**
     * A GET that requires both customerCode and orgId as query parameters; the name attribute
     * fixes the parameter names sent over the wire.
     */
    @GetMapping("/queryRuleByCustomer")
    @ApiOperation(value = "根据customerCode查询订货额度管控规则", notes = "根据customerCode查询订货额度管控规则")
    RestResponse<BizItemAmountRuleRespDto> queryRuleByCustomer(@RequestParam(name = "customerCode") String customerCode
            , @RequestParam(name = "orgId") Long orgId);


    /**
     * type is substituted into the path, and the template comes back as a String inside
     * RestResponse.
     */
    @GetMapping("/getTemplateExcel/{type}")
    @ApiOperation(value = "获取导入excel模板", notes = "获取导入excel模板")
    RestResponse<String> getTemplateExcel(@PathVariable(value = "type") String type);


}
