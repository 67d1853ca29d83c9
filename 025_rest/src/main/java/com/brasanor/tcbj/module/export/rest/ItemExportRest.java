/*
 * Exposes three POST export endpoints for items. Two of them validate their request body with
 * @Valid, pass it with the VO class for the exported rows to the matching service's execute, and
 * return that RestResponse as is. The item export instead sets the request's organization id from
 * the yes-req-cus-b2b-organizationId header through getHeaderOrgId, then calls ItemExportService
 * and wraps its result.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.request.CustomerAuthItemExportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ItemAuthCustomerExportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ItemExportService;
import com.brasanor.tcbj.module.export.biz.impl.operation.CustomerAuthItemService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ItemAuthCustomerService;
import com.brasanor.tcbj.module.export.biz.vo.operation.CustomerAuthItemVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.ItemAuthCustomerVo;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.ItemExportQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导出组件：返利导出服务")
@RestController
@RequestMapping(value = "/v1/export/item")
public class ItemExportRest {

    private static final Logger logger = LoggerFactory.getLogger(ItemExportRest.class);

    @Resource
    private ItemExportService itemExportService;
    /**
     * Read only by getHeaderOrgId, for the header of the request being handled.
     */
    @Resource
    private HttpServletRequest request;
    @Autowired
    private ItemAuthCustomerService itemAuthCustomerService;
    @Autowired
    private CustomerAuthItemService customerAuthItemService;


    @PostMapping(value = "/auth/customer")
    @ApiOperation(value = "导出商品已授权客户", notes = "导出商品已授权客户")
    public RestResponse<Object> exprotItemAuthCustomer(@RequestBody @Valid ItemAuthCustomerExportReqDto itemAuthCustomerExportReqDto) {
        // The service builds the whole response; after validation this method adds nothing to it.
        return itemAuthCustomerService.execute(itemAuthCustomerExportReqDto, ItemAuthCustomerVo.class);
    }

    @PostMapping(value = "/customer/auth/item")
    @ApiOperation(value = "导出客户已授权商品", notes = "导出客户已授权商品")
    public RestResponse<Object> exprotCustomerAuthItem(@RequestBody @Valid CustomerAuthItemExportReqDto customerAuthItemExportReqDto) {
        return customerAuthItemService.execute(customerAuthItemExportReqDto, CustomerAuthItemVo.class);
    }

    /**
     * 商品信息导出服务
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/export", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "商品信息导出服务", notes = "商品信息导出服务")
    RestResponse<Object> exportItem(@RequestBody ItemExportQueryReqDto reqDto) {
        // Replaces any organization id sent in the body, so a missing or blank header leaves it
        // null.
        reqDto.setOrganizationId(getHeaderOrgId());
        return new RestResponse<>(itemExportService.exportItem(reqDto));
    }

    private Long getHeaderOrgId() {
        /*
         * 获取请求头的组织ID
         */
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);

        // Absent, empty or whitespace-only headers all yield null rather than an error.
        if (StringUtils.isBlank(organizationId)) {
            return null;
        }
        // A non-numeric header such as "abc" makes Long.parseLong throw NumberFormatException,
        // which this class does not catch.
        return Long.parseLong(organizationId);
    }

}
