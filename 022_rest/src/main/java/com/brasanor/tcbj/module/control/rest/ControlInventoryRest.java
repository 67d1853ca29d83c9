/*
 * Exposes safety stock control rules over HTTP under /v1/control/inventory, forwarding each call
 * to one of two injected services: IControlInventoryService for rule add, modify and delete,
 * enable switching, lookups and paging of rules and their items, customers and areas, and item
 * import, and IAnalysisService for parsing an uploaded customer Excel file. The handlers hold no
 * state and impose no call order. All but the item import return the service's RestResponse
 * unchanged; that one wraps a plain result here. Rule paging takes a JSON body, while the three
 * sub-table listings take a filter string plus page parameters.
 */
package com.brasanor.tcbj.module.control.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.brasanor.tcbj.module.control.biz.dto.ImportBaseReqDto;
import com.brasanor.tcbj.module.control.biz.dto.response.InventoryItemImportRespDto;
import com.brasanor.tcbj.module.control.biz.service.IAnalysisService;
import com.brasanor.tcbj.module.control.biz.service.IControlInventoryService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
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
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 安全库存管控
 */
@Api(tags = "安全库存管控:安全库存服务")
@RestController
@RequestMapping({"/v1/control/inventory"})
public class ControlInventoryRest {

    // Backs every endpoint here except the Excel customer parsing.
    @Resource
    private IControlInventoryService iControlInventoryService;

    // Used only by queryByExcel to parse uploaded customer files.
    @Resource
    private IAnalysisService iAnalysisService;

    @PostMapping(value = {"/add"})
    @ApiOperation(value = "新增安全库存管控表", notes = "新增安全库存管控表")
    public RestResponse<Void> addControlInventory(@RequestBody BizControlInventoryReqDto addReqDto) {
        // The JSON body is bound to BizControlInventoryReqDto and handed over without checks at
        // this layer.
        return iControlInventoryService.addControlInventory(addReqDto);
    }

    @PutMapping(value = {"/modify"})
    @ApiOperation(value = "修改安全库存管控表", notes = "修改安全库存管控表")
    public RestResponse<Void> modifyControlInventory(@RequestBody BizControlInventoryReqDto modifyReqDto) {
        // Shares the request DTO with the add call; nothing here distinguishes an update from an
        // add.
        return iControlInventoryService.modifyControlInventory(modifyReqDto);
    }

    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除安全库存管控表", notes = "删除安全库存管控表")
    public RestResponse<Void> removeControlInventory(@PathVariable(name = "ids") String ids,@RequestParam(name = "instanceId", required = false) Long instanceId) {
        // ids reaches the service as one unparsed string, and instanceId is optional, so a request
        // without it passes null as the second argument.
        return iControlInventoryService.removeControlInventory(ids,instanceId);
    }

    @ApiOperation(value = "设置管控规则启用状态", notes = "设置管控规则启用状态")
    @PostMapping(value = "/enable/change")
    public RestResponse<Void> setEnable(@RequestParam(value = "ruleId") Long ruleId,
                                        @RequestParam(value = "enableStatus") Integer enableStatus) {
        // Both parameters are required, and enableStatus is forwarded as given with no range check
        // here.
        return iControlInventoryService.setEnable(ruleId, enableStatus);
    }

    // GET on /{id} does not clash with DELETE on /{ids} because Spring also matches on the HTTP
    // method; a non-numeric id fails Long conversion with a 400.
    @RequestMapping(value = {"/{id}"}, method = {RequestMethod.GET})
    @ApiOperation(value = "根据id查询安全库存管控表", notes = "根据id查询安全库存管控表")
    public RestResponse<ControlInventoryRespDto> queryById(@PathVariable(name = "id") Long id) {
        return iControlInventoryService.queryById(id);
    }

    @PostMapping(value = {"/page"})
    @ApiOperation(value = "安全库存管控表分页数据", notes = "根据filter查询条件查询安全库存管控表数据，filter=ControlInventoryReqDto")
    public RestResponse<PageInfo<ControlInventoryRespDto>> queryByPage(@RequestBody BizControlInventoryReqDto controlInventoryReqDto) {
        // Unlike the sub-table listings, paging input comes from the JSON body, so any page number
        // and size must be carried inside the DTO.
        return iControlInventoryService.queryByPage(controlInventoryReqDto);
    }

    @ApiOperation(value = "解析用户批量导入的用户信息",notes = "解析用户批量导入的用户信息")
    @PostMapping(value = "/queryByExcel")
    public RestResponse<List<CustomerRespDto>> queryByExcel(@RequestParam(name="file") MultipartFile file){
        // The file part is required; the parsed customers come back as the RestResponse built by
        // the analysis service.
        return iAnalysisService.queryByExcel(file);
    }

    @GetMapping(value = {"/controlInventoryItemQueryByPage/page"})
    @ApiOperation(value = "安全库存管控商品表分页数据", notes = "根据filter查询条件查询安全库存管控商品表数据，filter=ControlInventoryItemReqDto")
    RestResponse<PageInfo<ControlInventoryItemRespDto>> controlInventoryItemQueryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is optional here, so it can reach the service as null, while pageNum and pageSize
        // still default to 1 and 10.
        return iControlInventoryService.controlInventoryItemQueryByPage(filter, pageNum, pageSize);
    }

    @GetMapping(value = {"/controlInventoryCustomer/page"})
    @ApiOperation(value = "安全库存管控指定客户关联表分页数据", notes = "根据filter查询条件查询安全库存管控指定客户关联表数据，filter=ControlInventoryPointReqDto")
    RestResponse<PageInfo<ControlInventoryCustomerRespDto>> controlInventoryCustomerQueryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Same contract as the item listing: a null filter is possible and page values default to
        // 1 and 10.
        return iControlInventoryService.controlInventoryCustomerQueryByPage(filter, pageNum, pageSize);
    }

    @GetMapping(value = {"/controlInventoryArea/page"})
    @ApiOperation(value = "安全库存管控客户区域关系表分页数据", notes = "根据filter查询条件查询安全库存管控客户区域关系表数据，filter=ControlInventoryAreaReqDto")
    RestResponse<PageInfo<ControlInventoryAreaRespDto>> controlInventoryAreaQueryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Area listing with an optional filter and default page values of 1 and 10.
        return iControlInventoryService.controlInventoryAreaQueryByPage(filter, pageNum, pageSize);
    }


    @PostMapping(value = "/inventoryItemImport")
    @ApiOperation(value = "安全库存导入商品",notes = "安全库存导入商品")
    public RestResponse<InventoryItemImportRespDto> inventoryItemImport(@RequestBody ImportBaseReqDto importReqDto){
        // The service returns a plain InventoryItemImportRespDto, so it is wrapped in a new
        // RestResponse here, unlike the other handlers, which pass the service's response through.
        return new RestResponse<>(iControlInventoryService.inventoryItemImport(importReqDto));
    }

}
