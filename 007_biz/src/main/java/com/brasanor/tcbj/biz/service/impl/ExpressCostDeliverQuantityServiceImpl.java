/*
 * Maintains monthly express-cost delivery statistics through ExpressCostDeliverQuantityDas. It
 * offers single and batch inserts, edits, logical deletes, lookups and two kinds of paging. It
 * also rebuilds a whole month's statistics from expense detail rows, writing one row per contract
 * and counting that contract's details. Editing a row's charge count passes the stored row to
 * IExpressCostDetailService on a background thread after the update.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDeliverQuantityRespDto;
import com.brasanor.tcbj.biz.service.IExpressCostDeliverQuantityService;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.dao.das.ExpressCostDeliverQuantityDas;
import com.brasanor.tcbj.dao.eo.ExpressCostDeliverQuantityEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExpressCostDeliverQuantityServiceImpl implements IExpressCostDeliverQuantityService {
    private static final Logger logger = LoggerFactory.getLogger(ExpressCostDeliverQuantityServiceImpl.class);

    @Resource
    private ExpressCostDeliverQuantityDas expressCostDeliverQuantityDas;

    @Resource
    private IExpressCostDetailService expressCostDetailService;

    @Override
    public Long addExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto addReqDto){
        ExpressCostDeliverQuantityEo expressCostDeliverQuantityEo = new ExpressCostDeliverQuantityEo();
        DtoHelper.dto2Eo(addReqDto, expressCostDeliverQuantityEo);
        // The id is read from the entity after the insert, so the caller gets the id assigned to
        // the stored row.
        this.expressCostDeliverQuantityDas.insert(expressCostDeliverQuantityEo);
        return expressCostDeliverQuantityEo.getId();
    }

    @Override
    public void modifyExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto modifyReqDto){
        logger.info("修改快递费用月统计发货量：{}", JSON.toJSONString(modifyReqDto));
        // The id must be present and the row must exist, or AssertUtil fails before anything is
        // written.
        AssertUtil.isFalse(ObjectUtil.isEmpty(modifyReqDto.getId()),"请求id不能为空");

        ExpressCostDeliverQuantityEo deliverQuantityEo = expressCostDeliverQuantityDas.selectByPrimaryKey(modifyReqDto.getId());
        AssertUtil.isFalse(ObjectUtil.isNull(deliverQuantityEo),"数据不存在");

        // Only the charge count and the remark are taken from the request. Every other field keeps
        // its stored value.
        deliverQuantityEo.setChargeNum(modifyReqDto.getChargeNum());
        deliverQuantityEo.setRemark(modifyReqDto.getRemark());

        expressCostDeliverQuantityDas.updateSelective(deliverQuantityEo);

        // The stored entity is copied, not the raw request, so the detail update sees the row's
        // month, warehouse, logistics and transport fields. runAsync runs that update on the
        // common fork-join pool, and this method returns without waiting for it.
        ExpressCostDeliverQuantityReqDto reqDto = BeanUtil.copyProperties(deliverQuantityEo, ExpressCostDeliverQuantityReqDto.class);
        //更新费用明细
        CompletableFuture.runAsync(()->expressCostDetailService.updateByExpressCostDeliverQuantity(reqDto));

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeExpressCostDeliverQuantity(String ids, Long instanceId){
        // ids is a comma-separated list such as "3,7", which deletes rows 3 and 7 one by one. A
        // non-numeric entry throws while parsing, and the transaction then rolls back the deletes
        // already made.
        String[] removeIds = ids.split(",");
        for(String id : removeIds) {
            this.expressCostDeliverQuantityDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public ExpressCostDeliverQuantityRespDto queryById(Long id){
        ExpressCostDeliverQuantityEo expressCostDeliverQuantityEo = expressCostDeliverQuantityDas.selectByPrimaryKey(id);
        ExpressCostDeliverQuantityRespDto expressCostDeliverQuantityRespDto = new ExpressCostDeliverQuantityRespDto();
        DtoHelper.eo2Dto(expressCostDeliverQuantityEo, expressCostDeliverQuantityRespDto);
        return expressCostDeliverQuantityRespDto;
    }

    @Override
    public PageInfo<ExpressCostDeliverQuantityRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize){
        // filter is the request DTO as JSON. Its fields are copied into an entity that selectPage
        // uses as the query example.
        ExpressCostDeliverQuantityReqDto expressCostDeliverQuantityReqDto = JSON.parseObject(filter, ExpressCostDeliverQuantityReqDto.class);
        ExpressCostDeliverQuantityEo expressCostDeliverQuantityEo = new ExpressCostDeliverQuantityEo();
        DtoHelper.dto2Eo(expressCostDeliverQuantityReqDto, expressCostDeliverQuantityEo);

        PageInfo<ExpressCostDeliverQuantityEo> eoPageInfo = expressCostDeliverQuantityDas.selectPage(expressCostDeliverQuantityEo, pageNum, pageSize);
        PageInfo<ExpressCostDeliverQuantityRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied field by field. The list and navigatepageNums are skipped
        // because the list is converted separately to the response type.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ExpressCostDeliverQuantityRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ExpressCostDeliverQuantityRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }


    @Override
    public PageInfo<ExpressCostDeliverQuantityRespDto> queryPage(ExpressCostDeliverQuantityReqDto reqDto) {
        logger.info("快递费用月统计发货量分页列表：{}", JSON.toJSONString(reqDto));
        // Each condition is added only when its value is present. For example, an empty warehouse
        // list adds no IN clause, and a blank month adds no month filter. Results come newest
        // update first.
        PageInfo<ExpressCostDeliverQuantityEo> eoPageInfo = ((ExtQueryChainWrapper) ((ExtQueryChainWrapper) ((ExtQueryChainWrapper) ((ExtQueryChainWrapper) ((ExtQueryChainWrapper) ((ExtQueryChainWrapper) expressCostDeliverQuantityDas.filter()
                .eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId()))
                .eq(StringUtils.isNotBlank(reqDto.getBookkeepingMonth()), "bookkeeping_month", reqDto.getBookkeepingMonth()))
                .in(CollectionUtil.isNotEmpty(reqDto.getWarehouseCodeList()), "warehouse_code", reqDto.getWarehouseCodeList()))
                .in(CollectionUtil.isNotEmpty(reqDto.getLogisticCodeList()), "logistic_code", reqDto.getLogisticCodeList()))
                .in(CollectionUtil.isNotEmpty(reqDto.getTransportTypeList()), "transport_type", reqDto.getTransportTypeList()))
                .orderByDesc("update_time"))
                .page(reqDto.getPageNum(),reqDto.getPageSize());

        PageInfo<ExpressCostDeliverQuantityRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ExpressCostDeliverQuantityRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ExpressCostDeliverQuantityRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void addExpressCostDeliverQuantity(List<ExpressCostDeliverQuantityReqDto> reqDtoList) {
        logger.info("批量新增快递费用月统计发货量：{}", JSON.toJSONString(reqDtoList));
        // Fields are copied by matching property names from each request DTO into a new entity,
        // and the whole list is inserted in one batch.
        List<ExpressCostDeliverQuantityEo> eoList = BeanUtil.copyToList(reqDtoList,ExpressCostDeliverQuantityEo.class);

        expressCostDeliverQuantityDas.insertBatch(eoList);
    }

    @Override
    public void addExpressCostDeliverQuantityByExpressDetail(List<ExpressCostDetailEo> expressCostDetailEoList) {
        logger.info("根据快递明细信息生成月发货统计数据：{}", JSON.toJSONString(expressCostDetailEoList));
        //根据合同id划分
        Map<Long, List<ExpressCostDetailEo>> detailMap = expressCostDetailEoList.stream().filter(f -> ObjectUtil.isNotEmpty(f.getContractId())).collect(Collectors.groupingBy(ExpressCostDetailEo::getContractId));
        // If no detail has a contract id, this returns before deleting, so the month's existing
        // statistics stay.
        if(ObjectUtil.isEmpty(detailMap)){
            logger.info("无数据需统计");
            return;
        }

        // The month is taken from the first element of the full input, which may be a detail
        // without a contract id. The input is therefore expected to cover a single month.
        ExpressCostDetailEo costDetailEo = expressCostDetailEoList.get(0);
        // Every existing row for that month is logically deleted before the new rows are inserted,
        // so the month is replaced, not merged.
        List<ExpressCostDeliverQuantityEo> deliverQuantityEoList = ((ExtQueryChainWrapper) expressCostDeliverQuantityDas.filter().eq("bookkeeping_month", costDetailEo.getBookkeepingMonth())).list();

        if(CollectionUtil.isNotEmpty(deliverQuantityEoList)){
            List<Long> ids = deliverQuantityEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            expressCostDeliverQuantityDas.logicDeleteByIds(ids);
        }

        List<ExpressCostDeliverQuantityEo> insertList = new ArrayList<>();
        detailMap.forEach((k,v)->{
            // Descriptive fields come from the group's first detail. For example, contract 5 with
            // 12 details yields one row whose charge count and stat count are both 12.
            ExpressCostDetailEo detailEo = v.get(0);
            ExpressCostDeliverQuantityEo deliverQuantityEo = new ExpressCostDeliverQuantityEo();
            deliverQuantityEo.setBookkeepingMonth(detailEo.getBookkeepingMonth());
            // The charge count starts equal to the counted stat count. A later edit can change
            // only the charge count, so the stat count keeps the original tally.
            deliverQuantityEo.setChargeNum(v.size());
            deliverQuantityEo.setStatNum(v.size());
            deliverQuantityEo.setLogisticCode(detailEo.getLogisticCode());
            deliverQuantityEo.setLogisticCompany(detailEo.getLogisticCompany());
            deliverQuantityEo.setWarehouseCode(detailEo.getWarehouseCode());
            deliverQuantityEo.setWarehouseName(detailEo.getWarehouseName());
            deliverQuantityEo.setTransportType(detailEo.getTransportType());
            insertList.add(deliverQuantityEo);
        });
        expressCostDeliverQuantityDas.insertBatch(insertList);
    }

    @Override
    public List<ExpressCostDeliverQuantityRespDto> queryList(ExpressCostDeliverQuantityReqDto reqDto) {
        logger.info("查询快递费用月统计发货量：{}", JSON.toJSONString(reqDto));
        // Request fields are copied into an entity that selectList uses as its match example, and
        // the results are copied back into response DTOs by property name.
        ExpressCostDeliverQuantityEo queryEo = BeanUtil.copyProperties(reqDto, ExpressCostDeliverQuantityEo.class);
        List<ExpressCostDeliverQuantityEo> deliverQuantityEoList = expressCostDeliverQuantityDas.selectList(queryEo);

        return BeanUtil.copyToList(deliverQuantityEoList,ExpressCostDeliverQuantityRespDto.class);
    }
}
