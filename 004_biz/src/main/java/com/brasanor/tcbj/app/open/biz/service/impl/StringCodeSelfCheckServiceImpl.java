/*
 * Runs a serial-code self-check for outbound sale notice orders. check loads notice details
 * filtered by relevance numbers and an EAS verify-time window. checkExecute groups the details by
 * result document and resolves one third-party order number for each document. doCheck merges the
 * lines and looks up serial codes for that number. Third-party numbers come from a cache hash
 * first, then from the notice order and, depending on business type, from a transfer or sale
 * order. Serial codes that are found replace earlier self-check rows with the same EAS code
 * through save.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.api.query.ICsOutNoticeOrderDetailQueryApi;
import com.brasanor.tcbj.app.open.biz.apiimpl.query.StringCodeQueryApiImpl;
import com.brasanor.tcbj.app.open.biz.service.IStringCodeSelfCheckService;
import com.brasanor.tcbj.app.open.biz.service.IStringCodeService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.dao.das.StringCodeSelfDas;
import com.brasanor.tcbj.app.open.dao.eo.StringCodeSelfEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeCheckReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeSelfCheckReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeCheckRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeRespDto;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class StringCodeSelfCheckServiceImpl implements IStringCodeSelfCheckService {

    private final static Logger logger = LoggerFactory.getLogger(StringCodeSelfCheckServiceImpl.class);

    /**
     * Hash key read by getThirdNo: each field is a result document number, and its value is the
     * cached third-party order number for that document.
     */
    private static final String CHECK_ORDER_KEY = "StringCodeCheckEvent:thirdNo";

    @Resource
    private ICsOutNoticeOrderDetailQueryApi csOutNoticeOrderDetailQueryApi;

    @Resource
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;

    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;

    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private StringCodeQueryApiImpl stringCodeQueryApiImpl;

    @Resource
    private IStringCodeService stringCodeService;

    @Resource
    private StringCodeSelfDas stringCodeSelfDas;

    @Override
    public void check(StringCodeSelfCheckReqDto reqDto) {
        logger.info("串码自检：{}", JacksonUtil.toJson(reqDto));
        CsOutNoticeOrderDetailReqDto detailReqDto = new CsOutNoticeOrderDetailReqDto();
        detailReqDto.setRelevanceNoList(reqDto.getRelevanceNos());
        detailReqDto.setEasVerifyTimeStartDate(reqDto.getStartDate());
        detailReqDto.setEasVerifyTimeEndDate(reqDto.getEndDate());
        List<CsOutNoticeOrderDetailRespDto> list = RestResponseHelper.extractData(csOutNoticeOrderDetailQueryApi.querySaleByPagePost(detailReqDto));
        // The flag passed is the emptiness of the detail list, paired with code -1 and a not-found
        // message, so the assertion concerns a query that returned no notice details.
        AssertUtil.isTrues(CollectionUtil.isEmpty(list), "-1", "找不到通知明细");
        checkExecute(list);
    }

    private void checkExecute(List<CsOutNoticeOrderDetailRespDto> detailRespDtoList) {
        logger.info("StringCodeSelfCheckServiceImpl，checkExecute：{}", JacksonUtil.toJson(detailRespDtoList));
        // 根据 结果单 分组
        detailRespDtoList.stream().collect(Collectors.groupingBy(CsOutNoticeOrderDetailRespDto::getDocumentNo)).forEach((k, v) -> {
            // Each group holds every detail of one result document, so the third-party number is
            // resolved once from the group's first detail and reused for all its lines.
            logger.info("根据结果单分组执行校验：{}", k);
            // 获取第三方单号
            String thirdNo = getThirdNo(v.get(0));
            // Each detail becomes one check request: doneQuantity is narrowed with intValue, the
            // SKU code becomes the item long code, and syncView is set to false.
            List<StringCodeCheckReqDto> checkDtoList = v.stream().map(m -> {
                StringCodeCheckReqDto reqDto = new StringCodeCheckReqDto();
                reqDto.setDocumentNo(m.getDocumentNo());
                reqDto.setEasSaleOrderNo(thirdNo);
                reqDto.setNum(m.getDoneQuantity().intValue());
                reqDto.setItemLongCode(m.getSkuCode());
                reqDto.setBatch(m.getBatch());
                reqDto.setSyncView(false);
                return reqDto;
            }).collect(Collectors.toList());
            logger.info("根据结果单分组执行校验，checkDtoList：{}", JacksonUtil.toJson(checkDtoList));
            // doCheck runs inside the forEach, so an exception from one group's lookup or save
            // stops the groups that have not run yet.
            doCheck(checkDtoList);
        });

    }

    private void doCheck(List<StringCodeCheckReqDto> list) {
        logger.info("StringCodeSelfCheckServiceImpl，合并前：{}", JacksonUtil.toJson(list));
        // Lines sharing a third-party number and item long code collapse into the first one met,
        // and its num becomes the sum. For example, S1_A with 2 and S1_A with 3 leave one S1_A
        // line with 5, keeping the first line's batch and document number.
        list = new ArrayList<>(list.stream().collect(Collectors.toMap(k -> k.getEasSaleOrderNo() + "_" + k.getItemLongCode(), Function.identity(), (o, o1) -> {
            o.setNum(o.getNum() + o1.getNum());
            return o;
        })).values());
        logger.info("StringCodeSelfCheckServiceImpl，合并后：{}", JacksonUtil.toJson(list));
        List<StringCodeCheckRespDto> respList = Lists.newArrayList();
        // Requests are copied field by field into response DTOs so that isCheckResult can be read
        // while filtering.
        CubeBeanUtils.copyCollection(respList, list, StringCodeCheckRespDto.class);
        // Only lines whose check result is false contribute. Every line of one group carries the
        // same third-party number, so the distinct list holds at most one entry, which get(0) uses
        // as the lookup number.
        List<String> queryNos = respList.stream().filter(r -> !r.isCheckResult()).map(StringCodeCheckReqDto::getEasSaleOrderNo).distinct().collect(Collectors.toList());
        List<StringCodeRespDto> stringCodeRespDtoList = loadViewStringCode(queryNos.get(0));
        // save runs only when codes were found; otherwise nothing is written for this document.
        if (CollectionUtil.isNotEmpty(stringCodeRespDtoList)) {
            save(stringCodeRespDtoList);
        } else {
            logger.info("无串码数据");
        }
    }

    private void save(List<StringCodeRespDto> dtoList) {
        logger.info("保存串码自检数据：{}", JacksonUtil.toJson(dtoList));
        List<String> easCodes = dtoList.stream().map(StringCodeRespDto::getEasCode).collect(Collectors.toList());
        // Existing self-check rows with the same EAS codes are fetched so they can be logically
        // deleted before the fresh rows are inserted, leaving one current set per code.
        List<StringCodeSelfEo> selfEos = ((ExtQueryChainWrapper) stringCodeSelfDas.filter().in("eas_code", easCodes)).list();
        if (CollectionUtil.isNotEmpty(selfEos)) {
            stringCodeSelfDas.logicDeleteByIds(selfEos.stream().map(BaseEo::getId).collect(Collectors.toList()));
        }
        List<StringCodeSelfEo> stringCodeSelfEos = new ArrayList<>();
        // Each serial-code DTO is converted into a new self-check entity, and the whole list is
        // inserted in one batch.
        DtoHelper.dtoList2EoList(dtoList, stringCodeSelfEos, StringCodeSelfEo.class);
        stringCodeSelfDas.insertBatch(stringCodeSelfEos);
    }

    /**
     * 加载视图串码数据
     */
    private List<StringCodeRespDto> loadViewStringCode(String stringNo) {
        // The number is first matched as a warehouse serial-code number; an empty result here
        // leads to the EAS lookup below.
        List<StringCodeRespDto> stringCodeList = stringCodeService.queryByStringNo(stringNo);
        if (CollectionUtil.isEmpty(stringCodeList)) {
            // 如果仓库串码找不到，就去eas串码中查找
            stringCodeList = stringCodeService.queryByEasNo(stringNo);
            if (CollectionUtil.isEmpty(stringCodeList)) {
                // When both lookups are empty, an immutable empty list is returned, which doCheck
                // logs as having no serial-code data.
                return Collections.emptyList();
            }
        }
        return stringCodeList;
    }

    private String getThirdNo(CsOutNoticeOrderDetailRespDto detailRespDto) {
        // The cache field is the document number. On a miss, the notice order is queried by that
        // same number and the third-party number is derived from it. The derived value is not
        // written back to the cache here, so every miss repeats the remote call.
        return Optional.ofNullable(cacheService.hget(CHECK_ORDER_KEY, detailRespDto.getDocumentNo(), String.class)).orElseGet(() -> {
            CsOutNoticeOrderRespDto data = csOutNoticeOrderQueryApi.queryByDocumentNo(detailRespDto.getDocumentNo()).getData();
            return getThirdNo(data);
        });
    }

    private String getThirdNo(CsOutNoticeOrderRespDto noticeOrderRespDto) {
        // The business-type code of the notice order decides which linked order supplies the
        // third-party number.
        switch (CsPcpBusinessTypeEnum.getByCode(noticeOrderRespDto.getBusinessType())) {
            case INTERNAL_DEAL:
            case INTERNAL_DEAL_RETURN:
                // Internal deals use the transfer order's external purchase order number. If the
                // transfer order or that number is null, the notice's external order number is
                // used instead.
                return Optional.ofNullable(RestResponseHelper.extractData(csTransferOrderQueryApi.queryByTransferOrderNo(noticeOrderRespDto.getRelevanceNo()))).map(CsTransferOrderRespDto::getExternalPurchaseOrderNo).orElse(noticeOrderRespDto.getExternalOrderNo());
            case ALLOT_OUT:
            case MAIYOU_ALLOT_OUT:
            case ALLOT_IN_ONLY:
            case ALLOT_OUT_ONLY:
            case ALLOT_SALE:
            case ALLOT_SALE_BH:
                // Transfer types prefer the notice's own external order number and fall back to
                // the relevance number when it is null or empty.
                return Optional.ofNullable(noticeOrderRespDto.getExternalOrderNo()).filter(StringUtils::isNotEmpty).orElse(noticeOrderRespDto.getRelevanceNo());
            case OTHER_OUT:
            case OTHER_IN:
            case REPLENISH_ORDER:
            case INSPECTION_QUALIFIED:
                return noticeOrderRespDto.getRelevanceNo();
            case ALLOT_LOSE_EFFICACY:
                // This type returns the notice's own document number rather than any linked order
                // number.
                return noticeOrderRespDto.getDocumentNo();
            case NUTRITION_INTEGRAL:
            case OTHER_OUT_STOCK:
            case AGENCY_ORDER:
            case SHOPPE_ORDER:
            case INTEGRAL_ORDER:
            case REPLENISHMENT_ORDER:
            case ACTIVITY_ORDER:
            case INTERNAL_DISTRIBUTION:
            case SECONDARY_DISTRIBUTION:
            case COMPENSATION_ORDER:
            case QUALITY_REFUNDING_ORDER:
            case PRESALE_ORDER:
            case CUSTOMER_REFUNDING_ORDER:
            case CLAIM_POSTING:
            case CLAIM_REISSUE:
            case COMMON_ORDER: {
                // A missing sale order is replaced with an empty one, so getThirdOrderNo falls
                // through to the relevance number.
                BizSaleOrderRespDto data = Optional.ofNullable(saleOrderQueryApi.queryByOrderNo(noticeOrderRespDto.getRelevanceNo()).getData()).orElse(new BizSaleOrderRespDto());
                return getThirdOrderNo(noticeOrderRespDto.getRelevanceNo(), data);
            }
            default:
                // Any type not listed returns the external order number as it is, which may be
                // null.
                return noticeOrderRespDto.getExternalOrderNo();
        }
    }

    private String getThirdOrderNo(String relevanceNo, BizSaleOrderRespDto order) {
        // The split platform number wins only when both it and the EAS order number are non-blank.
        // Otherwise a non-blank EAS order number is used, and failing that the relevance number.
        // For example, split P9 with EAS E1 gives P9, split P9 with a blank EAS gives the
        // relevance number, and no split with EAS E1 gives E1.
        return Optional.ofNullable(order.getSplitPlatformNo()).filter(r -> StringUtils.isNotBlank(r) && StringUtils.isNotBlank(order.getEasOrderNo())).orElseGet(() -> Optional.ofNullable(order.getEasOrderNo()).filter(StringUtils::isNotBlank).orElse(relevanceNo));
    }
}
