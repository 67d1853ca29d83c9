/*
 * Stores and reads gift-area rows tied to gift rules. Each method turns a request DTO or plain
 * arguments into a TrControlGiftAreaEo, passes it to the injected TrControlGiftAreaDas, and
 * converts what comes back into response DTOs through DtoHelper. Add, modify and single lookup
 * work on one row id. Removal takes a comma-separated id list inside one transaction, and paging
 * builds its match example from a JSON filter string. The rule-level delete and list methods build
 * an eo whose only field set here is ruleId and use it as the example for the DAS delete and
 * select calls. The class keeps no state besides the DAS reference.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftAreaService;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftAreaDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftAreaEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 赠品配置区域Service接口实现
 * </p>
 *
 */
@Service
public class TrControlGiftAreaServiceImpl implements ITrControlGiftAreaService {

    @Resource
    private TrControlGiftAreaDas trControlGiftAreaDas;


    /**
     * 赠品配置区域新增
     *
     * @param addReqDto 赠品配置区域dto
     * @return
     */
    @Override
    public Long addTrControlGiftArea(TrControlGiftAreaReqDto addReqDto) {
        // 将dto转化成eo
        TrControlGiftAreaEo trControlGiftAreaEo = new TrControlGiftAreaEo();
        // The id returned below is read back from this same eo after insert, so it is whatever id
        // dto2Eo or insert left on the object; a null return means neither set one.
        DtoHelper.dto2Eo(addReqDto, trControlGiftAreaEo);
        trControlGiftAreaDas.insert(trControlGiftAreaEo);
        return trControlGiftAreaEo.getId();
    }

    /**
     * 赠品配置区域修改
     *
     * @param modifyReqDto 赠品配置区域dto
     */
    @Override
    public void modifyTrControlGiftArea(TrControlGiftAreaReqDto modifyReqDto) {
        // 将dto转换为eo
        TrControlGiftAreaEo trControlGiftAreaEo = new TrControlGiftAreaEo();
        DtoHelper.dto2Eo(modifyReqDto, trControlGiftAreaEo);
        // updateSelective is handed only this eo, so the row it targets comes from the id that
        // dto2Eo carried over from modifyReqDto.
        trControlGiftAreaDas.updateSelective(trControlGiftAreaEo);

    }


    /**
     * 赠品配置区域删除
     *
     * @param ids id，多个用逗号分隔
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlGiftArea(String ids, Long instanceId) {
        // split(",") drops trailing empty pieces but keeps inner ones: "3,4," gives ["3","4"],
        // while "3,,4" or "3, 4" yields a piece that Long.valueOf rejects with
        // NumberFormatException; a null ids throws NullPointerException here.
        String[] removeIds = ids.split(",");
        // Ids are deleted one at a time, and because the method is @Transactional with rollbackFor
        // Exception, a bad piece also undoes the earlier deletes: with "3,x", row 3 stays as it
        // was.
        for (String id : removeIds) {
            // 将removeIds中的字符串，转为long类型，调用logicDeleteById逻辑删除方法
            trControlGiftAreaDas.logicDeleteById(Long.valueOf(id));
        }
    }


    /**
     * 赠品配置区域根据单个id查询
     *
     * @param id id
     * @return TrControlGiftAreaRespDto
     */
    @Override
    public TrControlGiftAreaRespDto queryById(Long id) {
        // 使用db操作，查询数据库
        TrControlGiftAreaEo trControlGiftAreaEo = trControlGiftAreaDas.selectByPrimaryKey(id);
        TrControlGiftAreaRespDto trControlGiftAreaRespDto = new TrControlGiftAreaRespDto();
        // 将eo的属性复制到trControlGiftAreaRespDto对象中
        DtoHelper.eo2Dto(trControlGiftAreaEo, trControlGiftAreaRespDto);
        return trControlGiftAreaRespDto;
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
    public PageInfo<TrControlGiftAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into the request DTO and copied into an eo, which selectPage
        // uses as the match example together with pageNum and pageSize.
        TrControlGiftAreaReqDto trControlGiftAreaReqDto = JSON.parseObject(filter, TrControlGiftAreaReqDto.class);
        TrControlGiftAreaEo trControlGiftAreaEo = new TrControlGiftAreaEo();
        DtoHelper.dto2Eo(trControlGiftAreaReqDto, trControlGiftAreaEo);
        PageInfo<TrControlGiftAreaEo> eoPageInfo = trControlGiftAreaDas.selectPage(trControlGiftAreaEo, pageNum, pageSize);
        PageInfo<TrControlGiftAreaRespDto> dtoPageInfo = new PageInfo<>();
        // 将eoPageInfo对象中的属性复制到dtoPageInfo中，但不包含list和navigatepageNums属性
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        // The list was left out of the property copy above because it holds eos; this dto list,
        // built from eoPageInfo's list, takes its place, so the copied totals and page counters
        // sit next to converted rows.
        List<TrControlGiftAreaRespDto> dtoList = new ArrayList<TrControlGiftAreaRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftAreaRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据 规则id 删除 地区配置
     * @param ruleId
     */
    @Override
    public void deleteControlGiftAreaByRuleId(Long ruleId) {
        // Spring's ObjectUtils.isEmpty is true for a Long only when it is null, so
        // AssertUtils.notNull runs only for a null ruleId and decides how that case fails.
        if(ObjectUtils.isEmpty(ruleId)){
            AssertUtils.notNull(ruleId,"规则id不允许为空");
        }
        // Only ruleId is set on this example, so delete matches by rule rather than by row id,
        // unlike removeTrControlGiftArea, which calls logicDeleteById once per id.
        TrControlGiftAreaEo trControlGiftAreaEo = new TrControlGiftAreaEo();
        trControlGiftAreaEo.setRuleId(ruleId);
        trControlGiftAreaDas.delete(trControlGiftAreaEo);
    }

    /**
     * 根据 规则id 查询 地区限制列表
     * @param ruleId 规则Id
     * @return
     */
    @Override
    public List<TrControlGiftAreaRespDto> queryGiftAreaRespDtoByRuleId(Long ruleId) {
        if(ObjectUtils.isEmpty(ruleId)){
            AssertUtils.notNull(ruleId,"规则id不允许为空");
        }

        TrControlGiftAreaEo trControlGiftAreaEo = new TrControlGiftAreaEo();
        trControlGiftAreaEo.setRuleId(ruleId);

        // Rows are selected with the same ruleId-only example that deleteControlGiftAreaByRuleId
        // passes to delete.
        List<TrControlGiftAreaEo> giftAreaEos = trControlGiftAreaDas.select(trControlGiftAreaEo);

        List<TrControlGiftAreaRespDto> giftAreaRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(giftAreaEos,giftAreaRespDtoList,TrControlGiftAreaRespDto.class);

        return giftAreaRespDtoList;
    }
}
