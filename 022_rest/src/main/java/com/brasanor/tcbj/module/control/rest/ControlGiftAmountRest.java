/*
 * Exposes the gift quota control operations over HTTP under /v1/controlGiftAmountRest, and every
 * handler only forwards its arguments to the single injected IControlGiftAmountService and returns
 * that service's RestResponse unchanged. The endpoints fall into groups: gift rules (add, modify,
 * delete, fetch, page), per-user quota results and their import, freeze and quota flow listings,
 * advance grant records (page, add, delete, import), the rule switch configuration, and Excel
 * parsing of customer and item lists. No state is kept here beyond the injected service, so this
 * layer imposes no call order, and the parsing of filters and ids is not done here but in the
 * service.
 */
package com.brasanor.tcbj.module.control.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizContolGiftReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreezeRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;
import com.brasanor.tcbj.module.control.biz.service.IControlGiftAmountService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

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

@Api(tags = "赠品额度：赠品额度管控服务")
@RestController
@RequestMapping({"/v1/controlGiftAmountRest"})
public class ControlGiftAmountRest {

    // Injected by the container through @Resource; it is the only collaborator, so every endpoint
    // below depends on it.
    @Resource
    private IControlGiftAmountService controlGiftAmountService;

    //赠品额度规则
    @ApiOperation(value = "新增赠品额度管控规则主表", notes = "新增赠品额度管控规则主表")
    @PostMapping(value = {"/GiftRule/addTrControlGiftRule"})
    RestResponse<Void> addTrControlGiftRule(@RequestBody BizContolGiftReqDto addReqDto) {
        // The JSON body is bound to BizContolGiftReqDto and handed over as is; the Void response
        // carries only the status the service sets.
        return controlGiftAmountService.addTrControlGiftRule(addReqDto);
    }

    @ApiOperation(value = "修改赠品额度管控规则主表", notes = "修改赠品额度管控规则主表")
    @PutMapping(value = {"/GiftRule/modifyTrControlGiftRule"})
    RestResponse<Object> modifyTrControlGiftRule(@RequestBody BizContolGiftReqDto modifyReqDto) {
        // Declares Object as the payload type, so the body of the response is whatever the service
        // returns, unlike the Void add call.
        return controlGiftAmountService.modifyTrControlGiftRule(modifyReqDto);
    }

    @ApiOperation(value = "删除赠品额度管控规则主表", notes = "删除赠品额度管控规则主表")
    @DeleteMapping(value = {"/GiftRule/{ids}"})
    RestResponse<Void> removeTrControlGiftRule(@PathVariable(name = "ids") String ids) {
        // The ids path segment reaches the service as one unparsed string; whether it may hold
        // several ids, and in what form, is decided by the service.
        return controlGiftAmountService.removeTrControlGiftRule(ids);
    }

    // id is a required query parameter, so Spring answers a request without it, or with a value
    // that cannot convert to Long, with a 400 before the service runs.
    @RequestMapping(value = {"/queryGiftRuleById"}, method = {RequestMethod.GET})
    RestResponse<BizContolGiftRespDto> queryById(@RequestParam(name = "id") Long id) {
        return controlGiftAmountService.queryById(id);
    }

    // filter is required and passed as raw text, while pageNum and pageSize default to 1 and 10
    // when omitted; for example ?filter=x alone reaches the service as ("x", 1, 10).
    @RequestMapping(value = {"/queryGiftRuleByPage"}, method = {RequestMethod.GET})
    RestResponse<PageInfo<TrControlGiftRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return controlGiftAmountService.queryGiftRuleByPage(filter, pageNum, pageSize);
    }

    // Same paging contract as the rule listing; the annotation documents filter as
    // TrControlGiftResultReqDto, but it arrives here as text and is not converted at this layer.
    @GetMapping(value = {"/queryGiftResultByPage"})
    @ApiOperation(value = "用户赠品额度记录分页数据", notes = "根据filter查询条件查询用户赠品额度记录数据，filter=TrControlGiftResultReqDto")
    RestResponse<PageInfo<TrControlGiftResultRespDto>> queryGiftResultByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return controlGiftAmountService.queryGiftResultByPage(filter, pageNum, pageSize);
    }

    @ApiOperation(value = "赠品额度导入", notes = "赠品额度导入")
    @PostMapping(value = {"/GiftResult/importGiftResult"})
    RestResponse<BizImportRespDto> importGiftResult(@RequestParam("file") MultipartFile file) {
        // The file part is required, so a multipart request without a part named file is rejected
        // by Spring and never reaches the service; the service's BizImportRespDto is returned
        // unchanged.
        return controlGiftAmountService.importGiftResult(file);
    }


    // Freeze flow listing with the same required filter and default page values of 1 and 10.
    @GetMapping(value = {"/queryGiftFreezeByPage"})
    @ApiOperation(value = "赠品额度冻结流水分页数据", notes = "根据filter查询条件查询赠品额度冻结流水数据，filter=TrControlGiftFreezeRecordReqDto")
    RestResponse<PageInfo<TrControlGiftFreezeRecordRespDto>> queryGiftFreezeByPage(@RequestParam(name = "filter") String filter,
                                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return controlGiftAmountService.queryGiftFreezeByPage(filter, pageNum, pageSize);
    }

    // Mapped with @RequestMapping and GET, which routes the same as the @GetMapping used by its
    // neighbours.
    @RequestMapping(value = {"/queryGiftRecordByPage"}, method = {RequestMethod.GET})
    @ApiOperation(value = "赠品额度流水分页数据", notes = "根据filter查询条件查询赠品额度流水数据，filter=TrControlGiftRecordReqDto")
    RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryGiftRecordByPage(@RequestParam(name = "filter") String filter,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return controlGiftAmountService.queryGiftRecordByPage(filter, pageNum, pageSize);
    }

    // Advance grant listing; filter stays a raw string and page values default to 1 and 10.
    @GetMapping(value = {"/queryGiftGrantByPage"})
    @ApiOperation(value = "预支额度记录表分页数据", notes = "根据filter查询条件查询预支额度记录表数据，filter=TrControlGiftGrantRecordReqDto")
    RestResponse<PageInfo<TrControlGiftGrantRecordRespDto>> queryGiftGrantByPage(@RequestParam(name = "filter") String filter,
                                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return controlGiftAmountService.queryGiftGrantByPage(filter, pageNum, pageSize);
    }

    @ApiOperation(value = "新增预支额度记录表", notes = "新增预支额度记录表")
    @PostMapping(value = {"/addTrControlGiftGrantRecord"})
    RestResponse<Void> addTrControlGiftGrantRecord(@RequestBody TrControlGiftGrantRecordReqDto addReqDto) {
        // The JSON body is bound to TrControlGiftGrantRecordReqDto and passed on without checks at
        // this layer.
        return controlGiftAmountService.addTrControlGiftGrantRecord(addReqDto);
    }

    @ApiOperation(value = "删除预支额度记录表", notes = "删除预支额度记录表")
    @DeleteMapping(value = {"/removeTrControlGiftGrantRecord/{ids}"})
    RestResponse<Void> removeTrControlGiftGrantRecord(@PathVariable(name = "ids") String ids) {
        // Passes null as the second service argument, so this route supplies only the ids; what
        // that argument controls is defined in the service.
        return controlGiftAmountService.removeTrControlGiftGrantRecord(ids,null);
    }

    @ApiOperation(value = "新增修改赠品额度配置表", notes = "新增修改订货额度配置表")
    @PostMapping(value = {"/saveOrUpdateControlGiftConfig"})
    RestResponse<Void> saveOrUpdateControlGiftConfig(@RequestBody TrControlGiftConfigReqDto modifyReqDto) {
        // One POST serves both insert and update; which of the two happens is decided by the
        // service, not by this handler.
        return controlGiftAmountService.saveOrUpdateControlGiftConfig(modifyReqDto);
    }

    @ApiOperation(value = "根据id查询赠品额度规则开关配置表", notes = "根据id查询赠品额度规则开关配置表")
    @GetMapping(value = {"/queryGiftConfigById"})
    RestResponse<TrControlGiftConfigRespDto> queryGiftConfigByOrgId() {
        // Takes no request input at all, so the service call receives no id and the config it
        // returns is chosen entirely on the service side.
        return controlGiftAmountService.queryGiftConfigByOrgId();
    }

    @ApiOperation(value = "导入预支赠品额度", notes = "导入预支赠品额度")
    @PostMapping(value = {"/importGiftGrantRecord"})
    RestResponse<BizImportRespDto> importGiftGrantRecord(@RequestParam("file") MultipartFile file) {
        // Like the quota import, the file part is required and the service's import result is
        // returned unchanged.
        return controlGiftAmountService.importGiftGrantRecord(file);
    }

    // The payload type is Object, so the shape of the parsed customer result is not fixed by this
    // endpoint.
    @ApiOperation(value = "客户导入解析",notes = "客户导入解析")
    @PostMapping(value = "/queryCustomerByExcel")
    RestResponse<Object> queryCustomerByExcel(@RequestParam("file") MultipartFile file){return  controlGiftAmountService.queryCustomerByExcel(file);}

    @ApiOperation(value = "商品导入解析",notes = "商品导入解析")
    @PostMapping(value = "/queryItemByExcel")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "file", value = "文件"),
            @ApiImplicitParam(name = "subtype", value = "商品子类型，1-产品，2-赠品，3-物料")
    })
    RestResponse<Object> queryItemByExcel(@RequestParam("file") MultipartFile file,
                                          @RequestParam(name = "subtype", required = false) Integer subtype){return  controlGiftAmountService.queryItemByExcel(file, subtype);}
}
