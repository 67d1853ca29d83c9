/*
 * Keeps one apportion record per source order and tracks whether it has been pulled (ifPull) and
 * when pulling is open (openPullDate). Creation either copies a caller DTO or, given an order
 * number and type code, finds the source order through the type-specific query in queryOrder
 * before inserting. Records are then marked complete with ifPull 1 and a date, have their open
 * date refreshed to the current time, or are updated in bulk by main order number. Deletes,
 * lookups and paging copy between DTO and entity around SaleOrderApportionDas.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.constant.enums.ApportionOrderEnum;
import com.brasanor.tcbj.api.dto.request.SaleOrderApportionReqDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderApportionRespDto;
import com.brasanor.tcbj.biz.service.ISaleOrderApportionService;
import com.brasanor.tcbj.dao.das.SaleOrderApportionDas;
import com.brasanor.tcbj.dao.eo.SaleOrderApportionEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderApportionMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SaleOrderApportionServiceImpl implements ISaleOrderApportionService {

    private static final Logger logger = LoggerFactory.getLogger(SaleOrderApportionServiceImpl.class);

    @Resource
    private SaleOrderApportionDas saleOrderApportionDas;
    @Resource
    private SaleOrderApportionMapper saleOrderApportionMapper;

    /**
     * Idempotent by order number: if a record with this orderNo exists, its id is returned and
     * nothing is inserted.
     */
    @Override
    public Long addSaleOrderApportion(SaleOrderApportionReqDto addReqDto) {

        SaleOrderApportionEo queryEo = new SaleOrderApportionEo();
        queryEo.setOrderNo(addReqDto.getOrderNo());
        SaleOrderApportionEo saleOrderApportionEo = saleOrderApportionDas.selectOne(queryEo);
        if (ObjectUtil.isNotEmpty(saleOrderApportionEo)) {
            return saleOrderApportionEo.getId();
        }
        SaleOrderApportionEo insertEo = new SaleOrderApportionEo();
        DtoHelper.dto2Eo(addReqDto, insertEo);
        saleOrderApportionDas.insert(insertEo);
        return insertEo.getId();
    }

    /**
     * 分摊创建，查询原单据
     *
     * @param orderNo
     * @param type    {@link ApportionOrderEnum}
     * @return 创建的原单据数据
     */
    @Override
    public SaleOrderApportionRespDto addSaleOrderApportion(String orderNo, String type) {
        SaleOrderApportionEo queryEo = new SaleOrderApportionEo();
        queryEo.setOrderNo(orderNo);
        // Only an unpulled record whose extension string is exactly {"pullStatus":0} counts as a
        // match; anything else leads to a new insert.
        queryEo.setIfPull(0);
        queryEo.setOpenPullDate(null);
        queryEo.setExtension("{\"pullStatus\":0}");
        SaleOrderApportionEo saleOrderApportionEo = saleOrderApportionDas.selectOne(queryEo);
        if (ObjectUtil.isEmpty(saleOrderApportionEo)) {
            // 查询信息
            SaleOrderApportionRespDto saleOrderApportionRespDto = queryOrder(orderNo, type);
            if (ObjectUtil.isEmpty(saleOrderApportionRespDto)) {
                throw new BizException("找不到原单据");
            }

            saleOrderApportionRespDto.setType(type);
            saleOrderApportionRespDto.setIfPull(0);

            saleOrderApportionEo = new SaleOrderApportionEo();
            DtoHelper.dto2Eo(saleOrderApportionRespDto, saleOrderApportionEo);

            saleOrderApportionDas.insert(saleOrderApportionEo);
        }
        // Converts either the matched record or the newly inserted one, which now carries its
        // generated id.
        SaleOrderApportionRespDto saleOrderApportionRespDto = new SaleOrderApportionRespDto();
        DtoHelper.eo2Dto(saleOrderApportionEo, saleOrderApportionRespDto);
        return saleOrderApportionRespDto;
    }

    @Override
    public void modifySaleOrderApportion(SaleOrderApportionReqDto modifyReqDto) {
        SaleOrderApportionEo saleOrderApportionEo = new SaleOrderApportionEo();
        DtoHelper.dto2Eo(modifyReqDto, saleOrderApportionEo);
        // The DTO is copied first but only written when it has an id; without one the call is
        // logged and ignored.
        if (ObjectUtil.isEmpty(modifyReqDto.getId())) {
            logger.info("请求参数有误");
            return;
        }
        saleOrderApportionDas.updateSelective(saleOrderApportionEo);
    }

    /**
     * 根据父单据号，更新所有开放时间
     */
    @Override
    public void openPullDateByMain(String orderMainNo, Date openPullDate) {
        logger.info("根据主单号更新拉单时间：{}", orderMainNo);
        saleOrderApportionDas.openPullDateByMain(orderMainNo, openPullDate);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSaleOrderApportion(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            saleOrderApportionDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Loads the whole record and sets ifPull 1 with the given date, so the selective update writes
     * these along with the other loaded values.
     */
    @Override
    public void completeApportion(Long id, Date date) {
        logger.info("完成分摊更新：{}=={}", id, date);
        SaleOrderApportionEo saleOrderApportionEo = saleOrderApportionDas.selectByPrimaryKey(id);
        if (ObjectUtil.isEmpty(saleOrderApportionEo)) {
            throw new BizException("-1", "找不到对应的分摊记录");
        }
        // 更新拉单时间
        saleOrderApportionEo.setIfPull(1);
        saleOrderApportionEo.setOpenPullDate(date);

        saleOrderApportionDas.updateSelective(saleOrderApportionEo);
    }

    @Override
    public SaleOrderApportionRespDto queryById(Long id) {
        SaleOrderApportionEo saleOrderApportionEo = saleOrderApportionDas.selectByPrimaryKey(id);
        SaleOrderApportionRespDto saleOrderApportionRespDto = new SaleOrderApportionRespDto();
        DtoHelper.eo2Dto(saleOrderApportionEo, saleOrderApportionRespDto);
        return saleOrderApportionRespDto;
    }


    @Override
    public PageInfo<SaleOrderApportionRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        SaleOrderApportionReqDto saleOrderApportionReqDto = JSON.parseObject(filter, SaleOrderApportionReqDto.class);
        SaleOrderApportionEo saleOrderApportionEo = new SaleOrderApportionEo();
        DtoHelper.dto2Eo(saleOrderApportionReqDto, saleOrderApportionEo);
        PageInfo<SaleOrderApportionEo> eoPageInfo = saleOrderApportionDas.selectPage(saleOrderApportionEo, pageNum, pageSize);
        PageInfo<SaleOrderApportionRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SaleOrderApportionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SaleOrderApportionRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据原单据号和单据类型、刷新开放时间
     *
     * @param reqDto
     */
    @Override
    public void refreshOpenPullDate(SaleOrderApportionReqDto reqDto) {
        logger.info("刷新允许拉单时间：{}", JSON.toJSONString(reqDto));
        if (StringUtils.isBlank(reqDto.getOrderNo())) {
            logger.info("请求参数异常");
            return;
        }
        SaleOrderApportionEo queryEo = new SaleOrderApportionEo();
        DtoHelper.dto2Eo(reqDto, queryEo);
        List<SaleOrderApportionEo> select = saleOrderApportionDas.select(queryEo);
        if (CollectionUtil.isNotEmpty(select)) {
            select.forEach(eo -> {
                // Only records that already have an open date are moved to the current time;
                // records without one keep none.
                if (ObjectUtil.isNotEmpty(eo.getOpenPullDate())) {
                    // A fresh entity holding just the id and date keeps the selective update from
                    // touching other columns.
                    SaleOrderApportionEo updateEo = new SaleOrderApportionEo();
                    updateEo.setId(eo.getId());
                    updateEo.setOpenPullDate(new Date());
                    saleOrderApportionDas.updateSelective(updateEo);
                }
            });
        }
    }

    /**
     * Maps the type code to a lookup. SALE and SALE_REFUND each have their own query, and the five
     * listed internal-deal types share queryInternalDeal. If getByCode returns null,
     * requireNonNull throws NullPointerException. A constant not listed here returns null, which
     * makes the caller throw 找不到原单据.
     */
    private SaleOrderApportionRespDto queryOrder(String orderNo, String type) {
        switch (Objects.requireNonNull(ApportionOrderEnum.getByCode(type))) {
            case SALE:
                return saleOrderApportionDas.querySale(orderNo);
            case SALE_REFUND:
                return saleOrderApportionDas.queryRefundSale(orderNo);
            case INTERNAL_DEAL:
            case INTERNAL_DEAL_RETURN:
            case SALE_RETURN_INTERNAL_DEAL:
            case SALE_TRANSFER:
            case ROUTE_INTERNAL_DEAL:
                return saleOrderApportionDas.queryInternalDeal(orderNo);
        }
        return null;
    }


}
