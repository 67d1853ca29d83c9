/*
 * Maps single-item control rules to HTTP under /v1/controlItemRest and forwards each call to
 * IControlItemService. Through it, rules are created, modified, switched on or off, copied,
 * removed and read, and their linked customers and areas are paged. Item import takes a request
 * body rather than an uploaded file. Almost every handler returns the service's RestResponse as
 * is; the import is the exception, because it wraps a bare result.
 */
package com.brasanor.tcbj.module.control.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.module.annotation.Idempotent;
import com.brasanor.tcbj.module.control.biz.dto.ImportBaseReqDto;
import com.brasanor.tcbj.module.control.biz.dto.response.ControlItemImportRespDto;
import com.brasanor.tcbj.module.control.biz.service.IControlItemService;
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

@Api(tags = "单品管控：单品管控管理")
@RestController
@RequestMapping({"/v1/controlItemRest"})
public class ControlItemRest {

    // This is injected by @Resource and is the only collaborator. No handler reads or writes any
    // other field.
    @Resource
    private IControlItemService iControlItemService;

    // This is the only handler in these controllers marked @Idempotent, so that handling applies
    // to creating a rule but not to modify, enable or remove.
    @PostMapping("/add")
    @ApiOperation(value = "新增单品管控",notes = "新增单品管控")
    @Idempotent
    public RestResponse<Void> addControlItem(@RequestBody BizControlItemReqDto addReqDto) {
        return iControlItemService.addControlItem(addReqDto);
    }

    @PutMapping("/modify")
    @ApiOperation(value = "修改单品管控",notes = "修改单品管控")
    public RestResponse<Void> modifyControlItem(@RequestBody BizControlItemReqDto modifyReqDto) {
        return iControlItemService.modifyControlItem(modifyReqDto);
    }

    // instanceId is optional and arrives as null when absent. ids is the raw path segment and is
    // not split here.
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除单品管控",notes = "删除单品管控")
    public RestResponse<Void> removeControlItem(@PathVariable(name = "ids") String ids,
        @RequestParam(name = "instanceId", required = false) Long instanceId) {
        return iControlItemService.removeControlItem(ids, instanceId);
    }

    // Both values are required request parameters. A missing one, or a value that does not convert
    // to Long or Integer, is rejected with 400, and the service decides what each enableStatus
    // value means.
    @PostMapping("/enable/change")
    @ApiOperation(value = "单品管控规则启用状态修改",notes = "单品管控规则启用状态修改")
    public RestResponse<Void> setEnable(@RequestParam(name = "ruleId") Long ruleId,
        @RequestParam(name = "enableStatus") Integer enableStatus) {
        return iControlItemService.setEnable(ruleId, enableStatus);
    }

    // The literal /page mapping wins over this pattern, so only other single-segment paths reach
    // it, and they must parse as Long.
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询单品管控规则",notes = "根据id查询单品管控规则")
    public RestResponse<ControlItemRespDto> queryById(@PathVariable(name = "id") Long id) {
        return iControlItemService.queryById(id);
    }

    // This takes the id of the rule to copy from the path and returns only the service's status.
    // It carries no @ApiOperation.
    @GetMapping("/copyRule/{id}")
    public RestResponse<Void> copyRule(@PathVariable(name = "id") Long id) {
        return iControlItemService.copyRule(id);
    }

    // filter is optional here, so a request without it passes null to the service. Paging defaults
    // to page 1 with 10 rows.
    @GetMapping("/controlItemCustomer/page")
    @ApiOperation(value = "查询单品管控规则相关客户信息",notes = "查询单品管控规则相关客户信息，filter=ControlItemPointReqDto")
    RestResponse<PageInfo<ControlItemCustomerRespDto>> controlItemCustomerQueryByPage(
        @RequestParam(name = "filter", required = false) String filter,
        @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return iControlItemService.controlItemCustomerQueryByPage(filter,pageNum,pageSize);
    }

    @GetMapping("/controlItemArea/page")
    @ApiOperation(value = "单品管控客户区域关系表分页数据",notes = "根据filter查询条件查询单品管控客户区域关系表数据，filter=ControlItemAreaReqDto")
    RestResponse<PageInfo<ControlItemAreaRespDto>> controlItemAreaQueryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                  @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return iControlItemService.controlItemAreaQueryByPage(filter,pageNum,pageSize);
    }

    // For example, GET /page with no parameters asks the service for page 1 of 10 with a null
    // filter.
    @GetMapping("/page")
    @ApiOperation(value = "单品管控规则分页查询",notes = "单品管控规则分页查询")
    public RestResponse<PageInfo<ControlItemRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
        @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return iControlItemService.queryByPage(filter,pageNum,pageSize);
    }

    // Unlike the other handlers, the service returns a plain ControlItemImportRespDto here. It is
    // wrapped in a new RestResponse so the reply keeps the same envelope as the rest.
    @PostMapping("/customerItemImport")
    @ApiOperation(value = "单品管控商品导入",notes = "单品管控商品导入")
    public RestResponse<ControlItemImportRespDto> customerItemImport(@RequestBody ImportBaseReqDto importReqDto) {
        return new RestResponse<>(iControlItemService.customerItemImport(importReqDto));
    }
}
