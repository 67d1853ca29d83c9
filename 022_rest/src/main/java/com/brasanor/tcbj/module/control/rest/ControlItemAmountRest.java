/*
 * Exposes order-quota management over HTTP under /v1/controlItemAmountRest. Each endpoint passes
 * its request body, path variable, query parameters or uploaded file straight to the injected
 * IControlItemAmountService and returns that service's RestResponse unchanged. The controller
 * keeps no state beyond the service reference, so validation, persistence and quota rules all live
 * in the service. Endpoints cover rules (create, adjust the monthly amount, delete, read by id,
 * page), the paged change records, the organisation-level config, two Excel imports and the import
 * templates.
 */
package com.brasanor.tcbj.module.control.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.brasanor.tcbj.module.control.biz.service.IControlItemAmountService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "订货额度：订货额度管控管理")
@RestController
@RequestMapping({"/v1/controlItemAmountRest"})
public class ControlItemAmountRest {

    // Spring's @Resource fills this field by field name first and then by type. Every handler
    // below calls through it, so it must be set before any request arrives.
    @Resource
    private IControlItemAmountService iControlItemAmountService;

    // This is mapped to POST on the base path itself, with no extra segment. The RestResponse is
    // raw, with no type argument, so callers get whatever payload the service puts in it.
    @PostMapping("")
    @ApiOperation(value = "新增客户订货额度规则账户表",notes = "新增客户订货额度规则账户表")
    public RestResponse addTrControlItemAmountRule(@RequestBody BizControlItemAmountReqDto addReqDto) {
       return iControlItemAmountService.addTrControlItemAmountRule(addReqDto);
    }

    @PutMapping(value = "/modifyItemAmount")
	@ApiOperation(value = "调整月订货额度", notes = "调整月订货额度")
	RestResponse<Void> modifyItemAmount(@RequestBody TrControlItemAmountRuleReqDto modifyReqDto) {
		return iControlItemAmountService.modifyItemAmount(modifyReqDto);
	}

    // The whole {ids} path segment reaches the service as one unsplit string, so any parsing into
    // several ids happens there.
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除客户订货额度规则账户表",notes = "删除客户订货额度规则账户表")
    public RestResponse<Void> removeTrControlItemAmountRule(@PathVariable(name = "ids") String ids) {
        return iControlItemAmountService.removeTrControlItemAmountRule(ids);
    }

    // This expects a multipart form with a part named file. Without that part, Spring rejects the
    // request with 400 before the service is called.
    @PostMapping("/importItemAmountByExcel")
    @ApiOperation(value = "导入订货额度",notes = "导入订货额度")
    public RestResponse<BizImportRespDto> importItemAmountByExcel(@RequestParam(name = "file") MultipartFile file) {
        return iControlItemAmountService.importItemAmountByExcel(file);
    }

    @PostMapping("/importSurplusAmountByExcel")
    @ApiOperation(value = "导入剩余额度",notes = "导入剩余额度")
    RestResponse<BizImportRespDto> importSurplusAmountByExcel(@RequestParam(name = "file") MultipartFile file) {
        return iControlItemAmountService.importSurplusAmountByExcel(file);
    }

    // Spring ranks literal paths above variables, so GET /page never lands here, and /record/page
    // has two segments and never matches. Only another single segment reaches this handler, and it
    // must convert to Long; for example, /abc gives 400.
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询客户订货额度规则账户表",notes = "根据id查询客户订货额度规则账户表")
    RestResponse<TrControlItemAmountRuleRespDto> queryById(@PathVariable(name = "id") Long id) {
        return iControlItemAmountService.queryById(id);
    }

    // Unlike the paging endpoints in the sibling controllers, filter is required here, and
    // omitting it yields 400. pageNum and pageSize default to 1 and 10, so /page?filter=x asks the
    // service for the first ten rows.
    @GetMapping("/page")
    @ApiOperation(value = "客户订货额度规则账户表分页数据",notes = "根据filter查询条件查询客户订货额度规则账户表数据，filter=TrControlItemAmountRuleReqDto")
    RestResponse<PageInfo<TrControlItemAmountRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                       @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return iControlItemAmountService.queryByPage(filter,pageNum,pageSize);
    }

    // Change records are paged with the same required filter and the same defaults. The filter is
    // forwarded as plain text and only the service interprets it.
    @GetMapping("/record/page")
    @ApiOperation(value = "客户订货额度流水记录分页数据",notes = "根据filter查询条件查询客户订货额度流水记录数据，filter=TrControlItemAmountRecordReqDto")
    RestResponse<PageInfo<TrControlItemAmountRecordRespDto>> queryRecordByPage(@RequestParam(name = "filter") String filter,
                                                                       @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return iControlItemAmountService.queryRecordByPage(filter,pageNum,pageSize);
    }

    @PostMapping("/saveOrUpdateTrControlItemAmountConfig")
    @ApiOperation(value = "新增修改订货额度配置表",notes = "新增修改订货额度配置表")
    RestResponse<Void> saveOrUpdateTrControlItemAmountConfig(@RequestBody TrControlItemAmountConfigReqDto modifyReqDto) {
        return iControlItemAmountService.saveOrUpdateTrControlItemAmountConfig(modifyReqDto);
    }


    // This takes no organisation parameter, so the service has to work out the organisation for
    // the current request on its own.
    @GetMapping("/itemAmountConfig/queryByOrgId")
    @ApiOperation(value = "根据组织id查询订货额度配置表",notes = "根据组织id查询订货额度配置表")
    RestResponse<TrControlItemAmountConfigRespDto> queryByOrgId() {
        return iControlItemAmountService.queryByOrgId();
    }

    // The type segment is passed through as text, and the service decides which values are
    // accepted.
    @GetMapping("/getTemplateExcel/{type}")
    @ApiOperation(value = "获取导入excel模板",notes = "获取导入excel模板")
    RestResponse<String> getTemplateExcel(@PathVariable("type") String type){
        return iControlItemAmountService.getTemplateExcel(type);
    }
}
