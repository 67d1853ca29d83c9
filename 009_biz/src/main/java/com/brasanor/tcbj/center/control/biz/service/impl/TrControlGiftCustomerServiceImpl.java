/*
 * Manages customer rows attached to gift rules. Each method moves data from a
 * TrControlGiftCustomerReqDto to a TrControlGiftCustomerEo via DtoHelper, calls the injected
 * TrControlGiftCustomerDas, and returns TrControlGiftCustomerRespDto objects. Add, modify and
 * lookup use the row id. Removal handles a comma-separated id list in a single transaction, and
 * paging builds its match example from a JSON filter. The rule-level delete and list methods use
 * an eo whose only field set here is ruleId, after a null check that uses Apache Commons Lang
 * ObjectUtils instead of the Spring version.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftCustomerService;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftCustomerDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftCustomerEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 赠品配置客户Service接口实现
 * </p>
 *
 */
@Service
public class TrControlGiftCustomerServiceImpl implements ITrControlGiftCustomerService {

    @Resource
    private TrControlGiftCustomerDas trControlGiftCustomerDas;


    /**
     * 赠品配置客户新增
     *
     * @param addReqDto 赠品配置客户dto
     * @return
     */
    @Override
    public Long addTrControlGiftCustomer(TrControlGiftCustomerReqDto addReqDto) {
        // 将dto转化成eo
        TrControlGiftCustomerEo trControlGiftCustomerEo = new TrControlGiftCustomerEo();
        // The id returned below comes from this eo after insert, so it is whatever dto2Eo or
        // insert stored there, which can be null if neither set it.
        DtoHelper.dto2Eo(addReqDto, trControlGiftCustomerEo);
        trControlGiftCustomerDas.insert(trControlGiftCustomerEo);
        return trControlGiftCustomerEo.getId();
    }

    /**
     * 赠品配置客户修改
     *
     * @param modifyReqDto 赠品配置客户dto
     */
    @Override
    public void modifyTrControlGiftCustomer(TrControlGiftCustomerReqDto modifyReqDto) {
        // 将dto转换为eo
        TrControlGiftCustomerEo trControlGiftCustomerEo = new TrControlGiftCustomerEo();
        // The eo carries the id dto2Eo took from modifyReqDto, and that id is the only key
        // updateSelective is given.
        DtoHelper.dto2Eo(modifyReqDto, trControlGiftCustomerEo);
        trControlGiftCustomerDas.updateSelective(trControlGiftCustomerEo);

    }


    /**
     * 赠品配置客户删除
     *
     * @param ids id，多个用逗号分隔
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlGiftCustomer(String ids, Long instanceId) {
        // split(",") drops trailing empty strings but keeps inner ones: "9,10," gives two ids,
        // while "9,,10" or "9, 10" gives a piece that Long.valueOf rejects with
        // NumberFormatException; null ids throws NullPointerException.
        String[] removeIds=ids.split(",");
        // All deletes share one transaction that rolls back on any Exception, so with "9,q" the
        // logical delete of 9 is undone when "q" fails to parse.
        for(String id:removeIds){
            // 将removeIds中的字符串，转为long类型，调用logicDeleteById逻辑删除方法
            trControlGiftCustomerDas.logicDeleteById(Long.valueOf(id));
        }
    }


    /**
     * 赠品配置客户根据单个id查询
     *
     * @param id id
     * @return TrControlGiftCustomerRespDto
     */
    @Override
    public TrControlGiftCustomerRespDto queryById(Long id) {
        // 使用db操作，查询数据库
        TrControlGiftCustomerEo trControlGiftCustomerEo = trControlGiftCustomerDas.selectByPrimaryKey(id);
        TrControlGiftCustomerRespDto trControlGiftCustomerRespDto = new TrControlGiftCustomerRespDto();
        // 将eo的属性复制到trControlGiftCustomerRespDto对象中
        DtoHelper.eo2Dto(trControlGiftCustomerEo, trControlGiftCustomerRespDto);
        return trControlGiftCustomerRespDto;
    }

    /**
     * 分页查询
     *
     * @param filter   request 请求参数
     * @param pageNum  第几页
     * @param pageSize 每页大小
     * @return PageInfo
     */
    @Override
    public PageInfo<TrControlGiftCustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into the request DTO and converted into the eo that selectPage
        // uses as the example, along with pageNum and pageSize.
        TrControlGiftCustomerReqDto trControlGiftCustomerReqDto = JSON.parseObject(filter, TrControlGiftCustomerReqDto.class);
        TrControlGiftCustomerEo trControlGiftCustomerEo = new TrControlGiftCustomerEo();
        DtoHelper.dto2Eo(trControlGiftCustomerReqDto, trControlGiftCustomerEo);
        PageInfo<TrControlGiftCustomerEo> eoPageInfo = trControlGiftCustomerDas.selectPage(trControlGiftCustomerEo, pageNum, pageSize);
        PageInfo<TrControlGiftCustomerRespDto> dtoPageInfo = new PageInfo<>();
        // 将eoPageInfo对象中的属性复制到dtoPageInfo中，但不包含list和navigatepageNums属性
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        // The copy above left out list, which holds eos; this dto list, converted from
        // eoPageInfo's list, replaces it, so the page totals go back with response DTOs.
        List<TrControlGiftCustomerRespDto> dtoList = new ArrayList<TrControlGiftCustomerRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftCustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据 规则id 删除 赠品客户配置
     * @param ruleId 规则id
     */
    @Override
    public void deleteControlGiftCustomerByRuleId(Long ruleId) {
        // Apache Commons Lang ObjectUtils.isEmpty returns true for a Long only when it is null, so
        // AssertUtils.notNull is reached only for a null ruleId and governs that failure.
        if(ObjectUtils.isEmpty(ruleId)){
            AssertUtils.notNull(ruleId,"规则id不允许为空");
        }
        // Only ruleId is set on the example, so delete selects rows by rule, unlike
        // removeTrControlGiftCustomer, which calls logicDeleteById once per row id.
        TrControlGiftCustomerEo trControlGiftCustomerEo = new TrControlGiftCustomerEo();
        trControlGiftCustomerEo.setRuleId(ruleId);
        trControlGiftCustomerDas.delete(trControlGiftCustomerEo);
    }

    /**
     * 根据 规则id 查询 赠品客户配置
     * @param ruleId 规则id
     * @return
     */
    @Override
    public List<TrControlGiftCustomerRespDto> queryGiftCustomerRespDtoByRuleId(Long ruleId) {

        // This is the same null-only guard as in the delete; any non-null ruleId passes straight
        // through.
        if(ObjectUtils.isEmpty(ruleId)){
            AssertUtils.notNull(ruleId,"规则id不允许为空");
        }

        TrControlGiftCustomerEo trControlGiftCustomerEo = new TrControlGiftCustomerEo();
        trControlGiftCustomerEo.setRuleId(ruleId);

        // The query uses the ruleId-only example, the same shape that
        // deleteControlGiftCustomerByRuleId passes to delete.
        List<TrControlGiftCustomerEo> giftCustomerEos = trControlGiftCustomerDas.select(trControlGiftCustomerEo);

        List<TrControlGiftCustomerRespDto> giftCustomerRespDtos = Lists.newArrayList();

        // The list returned is the one created just above, filled by eoList2DtoList with
        // TrControlGiftCustomerRespDto objects converted from the selected eos.
        DtoHelper.eoList2DtoList(giftCustomerEos,giftCustomerRespDtos,TrControlGiftCustomerRespDto.class);

        return giftCustomerRespDtos;
    }
}
