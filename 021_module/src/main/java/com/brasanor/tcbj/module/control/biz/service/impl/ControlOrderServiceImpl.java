/*
 * Routes order-control rule operations to remote control APIs, mostly returning their responses
 * unchanged. Adding, modifying and enabling a rule, and the paged rule list, first look up the
 * current user's org ID and fail if it is null. The remote call gets that ID, either set on the
 * request DTO or passed as an argument. For the three rule-changing calls, a success response that
 * reports a clash becomes a failure response with code "0001". Its message names the conflicting
 * areas, the conflicting customers, or all customers.
 */
package com.brasanor.tcbj.module.control.biz.service.impl;

import cn.hutool.core.lang.Assert;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlOrderApi;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlOrderAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlOrderCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlOrderQueryApi;
import com.brasanor.tcbj.module.control.biz.service.IControlOrderService;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * @see IControlOrderService
 */
@Service
public class ControlOrderServiceImpl implements IControlOrderService {
    @Resource
    private IControlOrderApi iControlOrderApi;
    @Resource
    private IControlOrderQueryApi iControlOrderQueryApi;
    /**
     * Used here only to resolve the current user's org ID. Each method that needs it performs a
     * fresh lookup.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IControlOrderCustomerQueryApi iControlOrderCustomerQueryApi;

    @Resource
    private IControlOrderAreaQueryApi iControlOrderAreaQueryApi;

    @Override
    public RestResponse addControlOrder(BizControlOrderReqDto addReqDto) {
        // Hutool's Assert.notNull throws IllegalArgumentException with the given message when the
        // ID is null. The remote API is then never called.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId,"租户Id不允许为空");
        // Overwrites any org ID the caller put on the DTO, so a rule is always created under the
        // current user's org.
        addReqDto.setOrgId(orgId);

        RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto>> result = iControlOrderApi.addControlOrder(addReqDto);
        // Any non-success result code is returned as is, so remote errors keep their own code,
        // message and data.
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }
        // The message prefix is built on every success but is used only when a clash is reported.
        StringBuilder desc = new StringBuilder("该客户维度已经存在订单管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            // Only one kind of conflict is listed, checked in order: areas, then customers, then
            // the all-customers fallback. For example, areas named East and North give the text
            // "[East, North]" via List.toString, even if a customer list is also present.
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().map(c -> c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域：" + collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().map(c -> c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户：" + collect);
            } else {
                desc.append("全部客户");
            }
        }
        // A reported clash yields code "0001" with the built message. Otherwise the shared SUCCEED
        // constant is returned, so the remote response's data is not passed back to the caller.
        return result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())?new RestResponse("0001",desc.toString()):RestResponse.SUCCEED;
    }

    @Override
    public RestResponse modifyControlOrder(BizControlOrderReqDto modifyReqDto) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId,"租户Id不允许为空");
        // Stamps the current org ID before the update, as the add path does.
        modifyReqDto.setOrgId(orgId);

        RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto>> result = iControlOrderApi.modifyControlOrder(modifyReqDto);
        // Remote failures are passed through before any clash handling.
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }
        // The modify path builds the same prefix text as the add path.
        StringBuilder desc = new StringBuilder("该客户维度已经存在订单管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().map(c -> c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域：" + collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().map(c -> c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户：" + collect);
            } else {
                desc.append("全部客户");
            }
        }
        // The modify path shares the add path's outcome rules: a clash gives code "0001", anything
        // else gives the plain SUCCEED constant.
        return result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())?new RestResponse("0001",desc.toString()):RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Void> removeControlOrder(String ids, Long instanceId) {
        // Removal is forwarded as is, with no org lookup. The ids string is passed through
        // unparsed.
        return iControlOrderApi.removeControlOrder(ids, instanceId);
    }

    @Override
    public RestResponse setEnable(Long ruleId, Integer enableStatus) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId,"租户Id不允许为空");
        // Here the org ID is passed as a separate argument, since there is no request DTO to set
        // it on.
        RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto>> result = iControlOrderApi.setEnable(ruleId,enableStatus,orgId);
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            // The enable path also passes remote failures through unchanged.
            return result;
        }
        StringBuilder desc = new StringBuilder("该客户维度已经存在订单管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().map(c -> c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域：" + collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().map(c -> c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户：" + collect);
            } else {
                desc.append("全部客户");
            }
        }
        // Turning a rule on or off can also be rejected as a clash, using the same "0001" response
        // as add and modify.
        return result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())?new RestResponse("0001",desc.toString()):RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<BizControlOrderRespDto> queryById(Long id) {
        // Lookup by ID is not scoped to the current org.
        return iControlOrderQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ControlOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId,"租户Id不允许为空");
        // Of the query methods, only this paged rule list is limited to the current user's org.
        return iControlOrderQueryApi.queryByPage(filter, orgId, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ControlOrderCustomerRespDto>> queryControlOrderCustomerByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter and paging values go to the remote query unchanged, without org scoping.
        return iControlOrderCustomerQueryApi.queryByPage(filter,pageNum,pageSize);
    }

    @Override
    public RestResponse<List<ControlOrderAreaRespDto>> queryControlOrderAreaList(String filter) {
        // Returns the whole matching area list, unpaged and not scoped by org.
        return iControlOrderAreaQueryApi.queryControlOrderAreaList(filter);
    }
}
