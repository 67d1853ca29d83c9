/*
 * Maps order control rules to HTTP under /v1/controlOrderRest, delegating every call to
 * IControlOrderService and returning its RestResponse untouched. Handlers create, modify, enable
 * or disable, read and remove rules, and page them. They also read the areas and customers
 * attached to the rules. No state is shared beyond the injected service, so any ordering or
 * consistency between these calls is enforced there.
 */
package com.brasanor.tcbj.module.control.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.module.control.biz.service.IControlOrderService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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

@Api(tags = "订单管控：订单管控管理")
@RestController
@RequestMapping({"/v1/controlOrderRest"})
public class ControlOrderRest {

    // @Resource fills this at startup, and every handler assumes it is present.
    @Resource
    private IControlOrderService iControlOrderService;

    // Add and modify take the same BizControlOrderReqDto. Telling a new rule from an existing one
    // is left to the two service methods.
    @PostMapping("/add")
    @ApiOperation(value = "新增订单管控表",notes = "新增订单管控表")
    public RestResponse<Void> addControlOrder(@RequestBody BizControlOrderReqDto addReqDto) {
        return iControlOrderService.addControlOrder(addReqDto);
    }

    @PutMapping("/modify")
    @ApiOperation(value = "修改订单管控表",notes = "修改订单管控表")
    public RestResponse<Void> modifyControlOrder(@RequestBody BizControlOrderReqDto modifyReqDto) {
        return iControlOrderService.modifyControlOrder(modifyReqDto);
    }

    // The optional instanceId is null when omitted, and the ids segment goes to the service as one
    // string.
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除订单管控表",notes = "删除订单管控表")
    RestResponse<Void> removeControlOrder(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId",
        required = false) Long instanceId) {
        return iControlOrderService.removeControlOrder(ids, instanceId);
    }

    // ruleId and enableStatus are both required request parameters, and missing either gives 400.
    // The meaning of the status value is settled in the service.
    @PostMapping("/enable/change")
    @ApiOperation(value = "设置订单管控规则启用状态",notes = "设置订单管控规则启用状态")
    public RestResponse<Void> setEnable(@RequestParam(name = "ruleId") Long ruleId,
        @RequestParam(name = "enableStatus") Integer enableStatus) {
        return iControlOrderService.setEnable(ruleId, enableStatus);
    }

    // This is reached only by single segments that are not a literal path such as page, and the
    // value must parse as Long.
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询订单管控表",notes = "根据id查询订单管控表")
    RestResponse<BizControlOrderRespDto> queryById(@PathVariable(name = "id") Long id) {
        return iControlOrderService.queryById(id);
    }

    // With no filter the service receives null, so /page alone requests page 1 with 10 rows and no
    // filter.
    @GetMapping("/page")
    @ApiOperation(value = "订单管控表分页数据",notes = "根据filter查询条件查询订单管控表数据，filter=ControlOrderReqDto")
    public RestResponse<PageInfo<ControlOrderRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                       @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return iControlOrderService.queryByPage(filter,pageNum,pageSize);
    }


    // This returns a full List rather than a PageInfo. There are no pageNum or pageSize
    // parameters, so any limiting is up to the service.
    @GetMapping("/controlOrderArea/list")
    @ApiOperation(value = "订单管控区域表分页数据",notes = "根据filter查询条件查询订单管控表数据，filter=ControlOrderAreaRespDto")
    public RestResponse<List<ControlOrderAreaRespDto>> queryControlOrderAreaByPage(@RequestParam(name = "filter", required =
        false) String filter) {
        return iControlOrderService.queryControlOrderAreaList(filter);
    }

    // Customers attached to order rules are paged with the same defaults of 1 and 10, and filter
    // is optional.
    @GetMapping("/controlOrderCustomer/page")
    @ApiOperation(value = "订单管控用户表分页数据",notes = "根据filter查询条件查询订单管控用户表数据，filter=ControlOrderCustomerRespDto")
    public RestResponse<PageInfo<ControlOrderCustomerRespDto>> queryControlOrderCustomerByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                                               @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                                               @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {

        return iControlOrderService.queryControlOrderCustomerByPage(filter,pageNum,pageSize);
    }

}
