/*
 * Exports the usage log of rebate (discount recharge) orders. The request is scoped to the
 * caller's first organization, copied into a RebateUseLogQueryReqDto and queried through the
 * rebate use log API, and each RebateUseLogExtRespDto row becomes a RebateUseLogExportVo. Besides
 * copying fields, the row conversion formats the creation time, builds a validity-period label,
 * derives the used amount from the rebate amount and remaining balance, and turns the status code
 * into its description. The methods fill the ReportExportAbstract hooks for the REBATE_USE_LOG
 * export type.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.RebateUseLogExportReqDto;
import com.brasanor.tcbj.module.export.biz.vo.operation.RebateUseLogExportVo;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateOrderStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogExtRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IRebateUseLogQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RebateUseLogExportService extends ReportExportAbstract<RebateUseLogExtRespDto, RebateUseLogExportReqDto, RebateUseLogExportVo> {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private CurrentCommonService currentCommonService;
    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;
    @Autowired
    private IRebateUseLogQueryApi rebateUseLogQueryApi;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.REBATE_USE_LOG;
    }

    @Override
    public PageInfo<RebateUseLogExtRespDto> queryData(RebateUseLogExportReqDto rebateUseLogExportReqDto) {
        RebateUseLogQueryReqDto rebateUseLogQueryReqDto = new RebateUseLogQueryReqDto();
        // Only same-named, type-compatible properties are copied, so paging and filter fields
        // reach the API only if RebateUseLogQueryReqDto has matching properties.
        BeanUtils.copyProperties(rebateUseLogExportReqDto, rebateUseLogQueryReqDto);
        return RestResponseHelper.extractData(rebateUseLogQueryApi.queryRebateUseLogByPage(rebateUseLogQueryReqDto));
    }

    @Override
    public RebateUseLogExportReqDto definePrams(RebateUseLogExportReqDto rebateUseLogExportReqDto) {
        // The first current organization id scopes the query; for example, [7, 9] gives
        // organization 7. An empty or null list leaves the request's organizationId as it was.
        List<Long> currentOrgId = currentCommonService.getCurrentOrgId();
        logger.info("[折扣充值单流水导出]，组织id：{}", currentOrgId);
        if (CollectionUtils.isNotEmpty(currentOrgId)) {
            rebateUseLogExportReqDto.setOrganizationId(currentOrgId.get(0));
        }
        return rebateUseLogExportReqDto;
    }

    @Override
    public Gson buildGson() {
        return new GsonBuilder().setDateFormat(DATE_PATTERN).create();
    }

    @Override
    public List<RebateUseLogExportVo> getExportDtoList(List<RebateUseLogExtRespDto> exportDtoList, Class<RebateUseLogExportVo> vo) {
        List<RebateUseLogExportVo> rebateUseLogExportVos = Lists.newArrayList();
        for (RebateUseLogExtRespDto rebateUseLogExtRespDto : exportDtoList) {
            RebateUseLogExportVo rebateUseLogExportVo = new RebateUseLogExportVo();
            CubeBeanUtils.copyProperties(rebateUseLogExportVo, rebateUseLogExtRespDto);
            rebateUseLogExportVo.setCreateTime(DateUtil.getDateFormat(rebateUseLogExtRespDto.getCreateTime(), DATE_PATTERN));
            // Rows default to the long-term-valid label, and only useEffectType 2 gets a date
            // range. Objects.equals keeps a null type on the default label instead of throwing.
            String effectTime = "长期有效";
            if (Objects.equals(rebateUseLogExtRespDto.getUseEffectType(), 2)) {
                // The range starts at the log's creation time and ends at its effect end time,
                // both formatted with DATE_PATTERN, giving "begin ~ end".
                String beginTime = DateUtil.getDateFormat(rebateUseLogExtRespDto.getCreateTime(), DATE_PATTERN);
                String endTime = DateUtil.getDateFormat(rebateUseLogExtRespDto.getEffectEndTime(), DATE_PATTERN);
                effectTime = beginTime + " ~ " + endTime;
            }
            rebateUseLogExportVo.setEffectTime(effectTime);
            // Missing amounts count as zero, so used balance is rebateAmount minus balance: 100
            // and 30 give 70, a null amount with balance 30 gives -30, and both null give 0.
            BigDecimal rebateAmount = Optional.ofNullable(rebateUseLogExtRespDto.getRebateAmount()).orElse(BigDecimal.ZERO);
            BigDecimal balance = Optional.ofNullable(rebateUseLogExtRespDto.getBalance()).orElse(BigDecimal.ZERO);
            rebateUseLogExportVo.setUsedBalance(rebateAmount.subtract(balance));

            // 状态
            RebateOrderStatusEnum rebateOrderStatusEnum = RebateOrderStatusEnum.getByCode(rebateUseLogExtRespDto.getStatus());
            // When getByCode returns null, the status column stays unset and the row is still
            // exported.
            if (Objects.nonNull(rebateOrderStatusEnum)) {
                rebateUseLogExportVo.setStatus(rebateOrderStatusEnum.getDesc());
            }
            rebateUseLogExportVos.add(rebateUseLogExportVo);
        }
        return rebateUseLogExportVos;
    }
}
