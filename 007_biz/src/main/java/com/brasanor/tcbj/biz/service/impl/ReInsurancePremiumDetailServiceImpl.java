/*
 * Manages premium billing detail records and the bill records they point to through billId: single
 * and batch inserts, updates, paged queries, archive flagging, date-range clearing and cascading
 * deletes. Paged queries read details through the detail DAS and then make one extra lookup in
 * transfer orders to fill in missing external order numbers. Deletes, remark edits and exception
 * ignoring change both the detail table and the bill table so that a detail and its bill stay in
 * step. A placedFlag of 1 marks a row as archived, and delete and ignore operations refuse to
 * touch such rows. Every removal here is a logical delete.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.constant.ReInsuranceBillTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumDetailRespDto;
import com.brasanor.tcbj.biz.enums.ExpressBusinessTypeEnum;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumDetailService;
import com.brasanor.tcbj.dao.das.ReInsuranceBillDas;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDetailDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumDetailEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.vo.InsuranceCustomerInfoVo;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 保费计费明细服务实现类
 */
@Service
public class ReInsurancePremiumDetailServiceImpl implements IReInsurancePremiumDetailService {
    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumDetailServiceImpl.class);

    @Resource
    private ReInsurancePremiumDetailDas das;

    @Resource
    private ReInsuranceBillDas reInsuranceBillDas;

    @Resource
    private IReInsuranceBillService billService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    @Override
    public Long addReInsurancePremium(ReInsurancePremiumDetailReqDto addReqDto) {
        ReInsurancePremiumDetailEo reInsurancePremiumEo = new ReInsurancePremiumDetailEo();
        DtoHelper.dto2Eo(addReqDto, reInsurancePremiumEo);
        das.insert(reInsurancePremiumEo);
        return reInsurancePremiumEo.getId();
    }

    @Override
    public void modifyReInsurancePremium(ReInsurancePremiumDetailReqDto modifyReqDto) {
        ReInsurancePremiumDetailEo reInsurancePremiumEo = new ReInsurancePremiumDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, reInsurancePremiumEo);
        das.updateSelective(reInsurancePremiumEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeReInsurancePremium(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            das.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ReInsurancePremiumDetailRespDto queryById(Long id) {
        ReInsurancePremiumDetailEo reInsurancePremiumEo = das.selectByPrimaryKey(id);
        ReInsurancePremiumDetailRespDto reInsurancePremiumRespDto = new ReInsurancePremiumDetailRespDto();
        DtoHelper.eo2Dto(reInsurancePremiumEo, reInsurancePremiumRespDto);
        return reInsurancePremiumRespDto;
    }

    @Override
    public PageInfo<ReInsurancePremiumDetailRespDto> queryByPage(ReInsurancePremiumDetailReqDto reqDto, Integer pageNum, Integer pageSize) {
        logger.info("保费计费明细分页查询：{}", JSON.toJSONString(reqDto));
        // Widens the in/out time range to whole days before the query uses it.
        setDate(reqDto);
        reqDto.setPageNum(pageNum);
        reqDto.setPageSize(pageSize);
        PageInfo<ReInsurancePremiumDetailRespDto> dtoPageInfo = das.queryByPage(reqDto);
        // Only relevance numbers on the current page are collected, so the transfer-order lookup
        // is limited to the page size.
        List<String> relevanceNos = dtoPageInfo.getList().stream().map(ReInsurancePremiumDetailRespDto::getRelevanceNo).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        Map<String, String> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(relevanceNos)){
            // Keeps only transfer orders that actually have a pre_order_no, because that value
            // becomes the external order number.
            List<CsTransferOrderEo> eos = reTransferOrderDas.filter().in("transfer_order_no", relevanceNos).isNotNull("pre_order_no").list();
            if(CollectionUtils.isNotEmpty(eos)){
                // When two transfer orders share a transfer number, the merge function (k1,k2) ->
                // k1 keeps the first one instead of throwing on the duplicate key.
                Map<String,String> stringMap = eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo , CsTransferOrderEo::getPreOrderNo, (k1,k2) -> k1));
                map.putAll(stringMap);
            }
        }
        // Changes the DAS-returned DTOs in place, so after this step the billType field holds a
        // name rather than a code.
        List<ReInsurancePremiumDetailRespDto> dtoList = dtoPageInfo.getList().stream().map(eo -> {
            eo.setBillType(ReInsuranceBillTypeEnum.getNameByCode(eo.getBillType()));
            eo.setFlagName(InsuranceFlagEnum.getValueByCode(eo.getFlag()));
            //物流渠道名称沿用物流渠道编码
            eo.setShippingTypeName(eo.getShippingType());
            // businessTypeName falls back to the raw business type and is replaced only when
            // ExpressBusinessTypeEnum knows a non-blank name for it.
            if (StringUtils.isNotBlank(eo.getBusinessType())) {
                eo.setBusinessTypeName(eo.getBusinessType());
                if (StringUtils.isNotBlank(ExpressBusinessTypeEnum.getNameByType(eo.getBusinessType()))) {
                    eo.setBusinessTypeName(ExpressBusinessTypeEnum.getNameByType(eo.getBusinessType()));
                }
            }
            // An existing external order number is never overwritten; it is filled only when it is
            // blank and a matching transfer order was found.
            if (StringUtils.isNotBlank(eo.getRelevanceNo()) && StringUtils.isBlank(eo.getExternalOrderNo()) && map.containsKey(eo.getRelevanceNo())){
                eo.setExternalOrderNo(map.get(eo.getRelevanceNo()));
                // pre_order_no can hold several numbers separated by commas. The lexicographically
                // smallest one is kept, for example "B2,A9,A10" gives "A10" because '1' sorts
                // before '9'.
                String[] externalOrderArray = eo.getExternalOrderNo().split(",");
                eo.setExternalOrderNo(Lists.newArrayList(externalOrderArray).stream().sorted().findFirst().get());
            }
            return eo;
        }).collect(Collectors.toList());
        // Puts the rewritten list back into the same PageInfo, so the total and page counts from
        // the DAS query stay as they were.
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public ReInsuranceBillCountDto queryFlagCount(ReInsurancePremiumDetailReqDto reqDto) {
        return das.queryFlagCount(reqDto);
    }

    /**
     * Acts only when both begin and end are set. Begin is truncated to 00:00:00 and end is pushed
     * to 23:59:59, using the default time zone, so a one-day range covers the whole day.
     * Exceptions are logged and swallowed, and the request keeps whatever values had been set when
     * the exception occurred.
     */
    private void setDate(ReInsurancePremiumDetailReqDto reInsurancePremiumReqDto) {
        try {
            if (ObjectUtils.isNotEmpty(reInsurancePremiumReqDto.getInOutTimeBegin()) && ObjectUtils.isNotEmpty(reInsurancePremiumReqDto.getInOutTimeEnd())) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String begin = dateFormat.format(reInsurancePremiumReqDto.getInOutTimeBegin()) + " 00:00:00";
                String end = dateFormat.format(reInsurancePremiumReqDto.getInOutTimeEnd()) + " 23:59:59";
                reInsurancePremiumReqDto.setInOutTimeBegin(simpleDateFormat.parse(begin));
                reInsurancePremiumReqDto.setInOutTimeEnd(simpleDateFormat.parse(end));
            }
        } catch (Exception e) {
            logger.error("时间转换异常：{}", e.getMessage());
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public String generateInsuranceReportNew(ReInsurancePremiumDetailReqDto reqDto) {
        logger.info("保费计费明细及账单生成generateInsuranceReportNew：{}", JSON.toJSONString(reqDto));


        return "00000";
    }

    @Override
    public String generateInsuranceReport(Date generateDate) {
        logger.info("保费计费明细及账单生成：{}", generateDate);


        return "00000";
    }

    @Override
    public String updateInsuranceExceptionReport(ReInsurancePremiumExceptionDto exceptionDto) {
        logger.info("更新保费计费明细异常数据：{},{},{},{},{}", exceptionDto.getBeginDate(), exceptionDto.getEndDate(), exceptionDto.getShippingCompanyCode(), exceptionDto.getShippingType(), exceptionDto.getInsuranceCompany());
        return "00000";
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> updateInsuranceByLogistics(ReInsurancePremiumReportUpdateReqDto dto) {
        logger.info("保费计费明细及账单更新：{}", dto);
        return new RestResponse<>("00000");
    }

    /**
     * 统一的内容获取
     * @param insuranceBillEo 保费表
     * @param physicsWareMap 物理仓map
     * @param startPlaceMap 发货地map
     */
    private void getCommonOtherData(ReInsuranceBillEo insuranceBillEo,Map<String, InsuranceCustomerInfoVo> physicsWareMap, Map<String, String> startPlaceMap) {
        // The bill's business type code selects which DAS lookup supplies the customer name,
        // address and external order data.
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(insuranceBillEo.getBusinessType());
        switch (typeEnum) {
            case ORDER_SALES_OUT:
            case BAIJIAN_DIRECT_SALES:
            case AGENCY_ORDER:
                // 销售出库类单据获取客户地址、客户名称、外部单号数据
                InsuranceCustomerInfoVo cusInfoVo = das.getOrderSalesOutData(insuranceBillEo.getRelevanceNo());
                if (cusInfoVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, cusInfoVo);
                }
                break;
            case OTHER_OUT:
                // 其它出库获取客户信息
                InsuranceCustomerInfoVo otherOutVo = das.getOtherOutData(insuranceBillEo.getRelevanceNo());
                if (otherOutVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, otherOutVo);
                }
                break;
            case OUTSOURCE_REFUND:
            case PURCHASE_REFUND:
                // 外协出库退货单/采购出库退货单获取订单备注、外部单号
                InsuranceCustomerInfoVo refundVo = das.getOutResourceAndPurchaseRefundData(insuranceBillEo.getRelevanceNo());
                if (refundVo != null) {
                    // For the two refund types, only the order remark and the external order
                    // number are taken over, not the whole info object.
                    insuranceBillEo.setOrderRemark(refundVo.getOrderRemark());
                    insuranceBillEo.setExternalOrderNo(refundVo.getExternalOrderNo());
                }
                break;
            case ALLOT_OUT:
            case ALLOT_OUT_ONLY:
                // 调拨出库获取客户信息
                InsuranceCustomerInfoVo allotOutVo = das.getAllotOutData(insuranceBillEo.getRelevanceNo(), physicsWareMap);
                if (allotOutVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, allotOutVo);
                }
                break;
            default:
                // An unlisted business type does not throw; the reason is written into the bill's
                // remark instead.
                insuranceBillEo.setRemark("获取客户地址、客户名称、外部单号等扩展信息失败，原因是类型错误，该类型【" + insuranceBillEo.getBusinessType() + "】不存在");
                break;
        }
        // 设置发货地
        insuranceBillEo.setStartPlace(das.getStartPlace(insuranceBillEo.getOutLogicWarehouseCode(), startPlaceMap));
        // 单据号不为空时查询收货地址
        if (StringUtils.isNotBlank(insuranceBillEo.getDocumentNo())) {
            ConsignmentOrderAddressEo addressEo = das.queryAddress(insuranceBillEo.getDocumentNo());
            if (ObjectUtils.isNotEmpty(addressEo)) {
                insuranceBillEo.setCustomerAddress(addressEo.getDetailAddress());
            }else{
                insuranceBillEo.setCustomerAddress(null);
            }
        }
    }

    @Override
    public String clearInsuranceByDate(ReInsurancePremiumDetailReqDto reqDto) {
        //删除计费明细
        List<ReInsurancePremiumDetailEo> premiumEoList = das.filter().ge("in_out_time", reqDto.getInOutTimeBegin()).le("in_out_time", reqDto.getInOutTimeEnd()).list();
        if (CollectionUtils.isNotEmpty(premiumEoList)) {
            List<Long> ids = premiumEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            das.logicDeleteByIds(ids);
        }
        //删除计费单据
        List<ReInsuranceBillEo> billEoList = reInsuranceBillDas.filter().ge("in_out_time", reqDto.getInOutTimeBegin()).le("in_out_time", reqDto.getInOutTimeEnd()).list();
        if (CollectionUtils.isNotEmpty(billEoList)) {
            List<Long> ids = billEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            reInsuranceBillDas.logicDeleteByIds(ids);
        }
        return null;

    }

    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {

        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "保费计费明细报表记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");

        // The update entity carries only placedFlag, so the MyBatis-Plus update writes just that
        // column on the rows chosen by the id condition.
        ReInsurancePremiumDetailEo updateEo = new ReInsurancePremiumDetailEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        List<ReInsurancePremiumDetailEo> reInsurancePremiumEos = das.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        List<Long> list = reInsurancePremiumEos.stream().filter(e -> e.getPlacedFlag() == null || e.getPlacedFlag().intValue() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<ReInsurancePremiumDetailEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            // Returns the number of rows the update changed. When every selected row was already
            // archived, no update runs and the method returns null.
            return das.getMapper().update(updateEo, queryWrapper);
        }else{
            logger.info("当前归档日期内的数据已全部归档");
        }

         return null;

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillOrg(ReInsurancePremiumDetailReqDto reqDto) {
        logger.info("修改保费计费明细计费组织：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getId()), "请求ID不能为空");
        ReInsurancePremiumDetailEo premiumEo = das.selectByPrimaryKey(reqDto.getId());
        AssertUtil.isFalse(ObjectUtils.isEmpty(premiumEo), "找不到明细信息");
        ReInsuranceBillEo billEo = reInsuranceBillDas.selectByPrimaryKey(premiumEo.getBillId());
        AssertUtil.isFalse(ObjectUtils.isEmpty(billEo), "找不到单据信息");
        billEo.setBillOrgCode(reqDto.getBillOrgCode());
        billEo.setBillOrgName(reqDto.getBillOrgName());
        billEo.setOrderRemark(reqDto.getOrderRemark());
        billEo.setRemark(reqDto.getOrderRemark());
        reInsuranceBillDas.updateSelective(billEo);
        premiumEo.setOrderRemark(reqDto.getOrderRemark());
        premiumEo.setRemark(reqDto.getOrderRemark());
        das.updateSelective(premiumEo);
    }

    @Override
    public void generateInsuranceReportImport(ReInsuranceBillReqDto billReqDto) {
        logger.info("导入生成保费计费明细和账单报表数据：{}", JSON.toJSONString(billReqDto));
        billService.addInsurePremiumAndBill(Lists.newArrayList());
    }

    @Override
    public List<InsuranceItemVo> getPcpItemByLongCode(List<String> longCodes) {
        return das.getPcpItemByLongCode(longCodes);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delByIds(List<Long> ids) {
        logger.info("删除保费费用：{}", ids);
        List<ReInsurancePremiumDetailEo> premiumEoList = das.selectByIds(ids);
        if (CollectionUtils.isEmpty(premiumEoList)) {
            return;
        }

        // Checks the archive flag for the entire selection before any delete, so a single archived
        // row aborts the call with nothing removed.
        List<ReInsurancePremiumDetailEo> placedFlagList = premiumEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedFlagList), "存在数据已归档，无法删除");

        premiumEoList.forEach(premiumEo -> {
            if (ObjectUtils.isNotEmpty(premiumEo.getBillId())) {
                ReInsuranceBillEo billEo = reInsuranceBillDas.selectByPrimaryKey(premiumEo.getBillId());
                if (ObjectUtils.isNotEmpty(billEo)) {
                    reInsuranceBillDas.logicDeleteById(billEo.getId());
                }
                List<ReInsurancePremiumDetailEo> premiumEos = das.filter().eq("bill_id", premiumEo.getBillId()).list();
                if (CollectionUtils.isNotEmpty(premiumEos)) {
                    List<Long> pIds = premiumEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                    das.logicDeleteByIds(pIds);
                }
            } else {
                das.logicDeleteById(premiumEo.getId());
            }
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void ignoreExcByIds(List<Long> ids) {
        logger.info("忽略异常信息：{}", JSON.toJSONString(ids));
        List<ReInsurancePremiumDetailEo> premiumEoList = das.selectByIds(ids);
        AssertUtil.isFalse(CollectionUtil.isEmpty(premiumEoList), "找不到明细信息");
        List<ReInsurancePremiumDetailEo> placedFlagList = premiumEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedFlagList), "存在明细已归档，无法操作");
        // Details without a billId are dropped here, so only bills that are actually referenced
        // are loaded and checked.
        List<Long> billIds = premiumEoList.stream().map(ReInsurancePremiumDetailEo::getBillId).filter(ObjectUtils::isNotEmpty).collect(Collectors.toList());
        List<ReInsuranceBillEo> billEoList = reInsuranceBillDas.selectByIds(billIds);
        if (CollectionUtils.isNotEmpty(billEoList)) {
            List<ReInsuranceBillEo> billPlacedFlagList = billEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
            AssertUtil.isFalse(CollectionUtil.isNotEmpty(billPlacedFlagList), "存在单据已归档，无法操作");
        }

        premiumEoList.forEach(eo -> {
            // The reason is set to an empty string rather than null so that the selective update
            // writes the cleared value.
            eo.setReason("");
            eo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
            das.updateSelective(eo);
        });

        if (CollectionUtils.isNotEmpty(billEoList)) {
            billEoList.forEach(eo -> {
                eo.setReason("");
                eo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                reInsuranceBillDas.updateSelective(eo);
            });
        }

    }

    @Override
    public void insertBatch(List<ReInsurancePremiumEo> premiumEoList) {
        if (CollUtil.isEmpty(premiumEoList)) {
            logger.info("分拣费用报表数据为空");
            return;
        }

        List<ReInsurancePremiumDetailEo> detailEos = premiumEoList.stream().map(eo -> {
            ReInsurancePremiumDetailEo detailEo = new ReInsurancePremiumDetailEo();
            // The id is excluded from the copy so that each detail gets its own new id, while the
            // source row's id is kept in feeId.
            BeanUtil.copyProperties(eo, detailEo, "id");
            detailEo.setFeeId(eo.getId());
            return detailEo;
        }).collect(Collectors.toList());
        das.insertBatch(detailEos);
    }


}
