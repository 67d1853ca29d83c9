/*
 * Declares a Feign client for customer lookups; Spring Cloud OpenFeign builds a proxy that turns
 * each method into an HTTP call under /v2/pcp-customer. The target is named by
 * tcbj.center.report.api.name, defaulting to tcbj-center-report, and an empty
 * tcbj.center.report.api url lets that name be resolved instead of a fixed address. GET methods
 * carry their input in the path or query string, while POST methods send a search DTO or code list
 * as a JSON body. Every result comes back wrapped in RestResponse, and paged results use
 * PageHelper's PageInfo. The client keeps no state between calls, so calls need no particular
 * order.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CsCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户表服务
 * </p>
 *
 */
@Api(tags = "客户中心:PCP客户信息接口服务")
@FeignClient(name ="${tcbj.center.report.api.name:tcbj-center-report}", contextId = "pcpCustomerQueryApi", url = "${tcbj.center.report.api:}", path = "/v2/pcp-customer")
public interface IPCPCustomerQueryApi {
    /**
     * 查询客户信息列表
     *
     * @param filter   过滤条件
     * @return 客户分页数据
     */
    @GetMapping(value ="/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户列表分页查询", notes = "客户列表分页查询")
    @ApiImplicitParams({
            // Swagger only documents filter; the caller must turn the search object into JSON text
            // itself, and it travels as one query parameter. Because filter is optional, a null
            // value leaves it out of the request. pageNum and pageSize are required and have no
            // defaults here, so a caller must always supply both, unlike the other paged clients
            // in this package, which fall back to page 1 and size 10.
            @ApiImplicitParam(name = "filter", value = "过滤条件\t\n" +
                    " filter:封装对象JSON {\n" +
                    "    \"keyword\": 关键字:名称/编号\n" +
                    "    \"userName\": 登录账号,\n" +
                    "    \"regionIds\":所属区域集合,\n" +
                    "    \"regionCodes\":所属区域编码集合,\n" +
                    "    \"customerTypeIds\":客户类型集合,\n" +
                    "    \"statusId\":客户状态,\n" +
                    "    \"userIds\":管理员ID集合(登录账号集合),\n" +
                    "    \"idList\":id列表,\n" +
                    "    \"userFlag\":账号标识（true:查到符合条件的账号，false:未查到符合条件的账号）,\n" +
                    "    \"srcType\":来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）,\n" +
                    "    \"salesmanId\": 业务员ID,\n" +
                    "    \"customerGroupIds\": 客户分组id集合,\n" +
                    "    \"levelId\": 客户级别id,\n" +
                    "    \"companyName\": 客户名称,\n" +
                    "    \"listFlag\": 查询标识（true:列表查询，false:审核列表）,默认false查询审核列表,\n" +
                    "    \"type\": 客户类型（1：品牌商，2：大B，3：零售商）,\n" +
                    "    \"auditStatus\": 审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过、INVALID：作废、DRAFT：草稿）,\n" +
                    "    \"merchantId\": 所属商家,\n" +
                    "    \"settleStatus\": 入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）,\n" +
                    "    \"settleStatusList\": 入驻状态集合,\n" +
                    "    \"channel\": 渠道类型（1：品牌方运营端，2：大B卖家端）,\n" +
                    "    \"ifCertification\": 是否认证统一社会信用代码  0否，1是,\n" +
                    "    \"instanceId\": 0,\n" +
                    "    \"tenantId\": 0\n" +
                    "}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页",
                    dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数",
                    dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<CsCustomerRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                          @RequestParam("pageNum")  Integer pageNum,
                                                          @RequestParam("pageSize")  Integer pageSize);


    /**
     * 客户详情查询
     *
     * @param id 客户id
     * @return
     */
    @GetMapping(value = "/id/{id}")
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "id", value = "ID",
            dataType = "Long", paramType = "path", required = true)
    RestResponse<PCPCustomerRespDto> queryPCPCustomerDetailById(@PathVariable("id") Long id);

    /**
     * 客户详情查询
     *
     * @param code 客户编码
     * @return
     */
    @GetMapping(value = "/code/{code}")
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "code", value = "CODE",
            dataType = "Long", paramType = "path", required = true)
    RestResponse<PCPCustomerRespDto> queryPCPCustomerDetailByCode(@PathVariable("code")String code);

    /**
     * 客户详情查询
     *
     * @param reqDto   查询search接口
     * @return
     */
    @PostMapping(value = "/queryPCPCustomerDetail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户详情查询", notes = "客户详情查询")
    RestResponse<List<PCPCustomerRespDto>> queryPCPCustomerDetail(@RequestBody PCPCustomerSearchReqDto reqDto);

    /**
     * 客户列表分页查询
     *
     * @param reqDto   查询search接口
     * @return
     */
    @PostMapping(value = "/queryPCPCustomerDetailByPage", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户列表分页查询", notes = "客户列表分页查询")
    RestResponse<PageInfo<PCPCustomerRespDto>> queryPCPCustomerDetailByPage(@RequestBody PCPCustomerSearchReqDto reqDto);


    /**
     * 根据客户编码列表查询客户信息
     *
     * @param customerCodeList
     * @return
     */
    @PostMapping(value = "/queryPCPCustomerDetailByCodes", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据客户编码列表查询客户信息", notes = "根据客户编码列表查询客户信息")
    RestResponse<List<PCPCustomerRespDto>> queryPCPCustomerDetailByCodes(@RequestBody  List<String> customerCodeList);




}
