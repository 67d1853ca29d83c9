/*
 * Exports rebate (discount recharge) orders. The request is scoped to the caller's first
 * organization, copied into an OrderQueryReqDto and sent to the order query API. Each OrderRespDto
 * becomes a RebateOrderVo whose dates are preformatted strings and whose status code is replaced
 * by a readable description. The methods fill the ReportExportAbstract hooks for the REBATE_ORDER
 * export type.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.RebateOrderExportReqDto;
import com.brasanor.tcbj.module.export.biz.vo.operation.RebateOrderVo;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateOrderStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IOrderQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RebateOrderService extends ReportExportAbstract<OrderRespDto, RebateOrderExportReqDto, RebateOrderVo> {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private IOrderQueryApi orderQueryApi;

    @Autowired
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.REBATE_ORDER;
    }

    @Override
    public PageInfo<OrderRespDto> queryData(RebateOrderExportReqDto rebateOrderExportReqDto) {
        OrderQueryReqDto orderQueryReqDto = new OrderQueryReqDto();
        BeanUtils.copyProperties(rebateOrderExportReqDto, orderQueryReqDto);
        // Paging is passed as explicit arguments taken from the export request, not only through
        // the copied DTO, so the page returned follows the request's getPageNum and getPageSize.
        return RestResponseHelper.extractData(orderQueryApi.queryOrderByPage(orderQueryReqDto, rebateOrderExportReqDto.getPageNum(), rebateOrderExportReqDto.getPageSize()));

    }

    @Override
    public RebateOrderExportReqDto definePrams(RebateOrderExportReqDto orderExportReqDto) {
        // Only the first id of the current organization list is used; for [12, 34] the query is
        // limited to organization 12. An empty or null list leaves whatever organizationId the
        // request already carried.
        List<Long> currentOrgId = currentCommonService.getCurrentOrgId();
        logger.info("[折扣充值单导出]，组织id：{}", currentOrgId);
        if (CollectionUtils.isNotEmpty(currentOrgId)) {
            orderExportReqDto.setOrganizationId(currentOrgId.get(0));
        }
        return orderExportReqDto;
    }
    @Override
    public Gson buildGson() {
        return new GsonBuilder().setDateFormat(DATE_PATTERN).create();
    }

    @Override
    public List<RebateOrderVo> getExportDtoList(List<OrderRespDto> exportDtoList, Class<RebateOrderVo> vo) {
        List<RebateOrderVo> rebateOrderVos = Lists.newArrayList();
        for (OrderRespDto orderRespDto : exportDtoList) {
            RebateOrderVo rebateOrderVo = new RebateOrderVo();
            // The copy fills the matching fields first; the date lines below then overwrite the
            // VO's time fields with strings formatted by DATE_PATTERN.
            CubeBeanUtils.copyProperties(rebateOrderVo, orderRespDto);
            rebateOrderVo.setIssueTime(DateUtil.getDateFormat(orderRespDto.getIssueTime(), DATE_PATTERN));
            rebateOrderVo.setCreateTime(DateUtil.getDateFormat(orderRespDto.getCreateTime(), DATE_PATTERN));
            rebateOrderVo.setAuditTime(DateUtil.getDateFormat(orderRespDto.getAuditTime(), DATE_PATTERN));
            // The exported effective date comes from the order's effect end time, not from a start
            // time.
            rebateOrderVo.setEffectDate(DateUtil.getDateFormat(orderRespDto.getEffectEndTime(), DATE_PATTERN));

            // 状态
            RebateOrderStatusEnum rebateOrderStatusEnum = RebateOrderStatusEnum.getByCode(orderRespDto.getStatus());
            // When getByCode returns null, statusDesc is left unset and the row is still exported.
            if (Objects.nonNull(rebateOrderStatusEnum)) {
                rebateOrderVo.setStatusDesc(rebateOrderStatusEnum.getDesc());
            }
            rebateOrderVos.add(rebateOrderVo);
        }
        return rebateOrderVos;
    }
}
