/*
 * Stores and reads gift-blacklist rows belonging to gift rules. Requests pass from DTO to
 * TrControlGiftBlacklistEo through DtoHelper, then to the injected TrControlGiftBlacklistDas, and
 * results come back as TrControlGiftBlacklistRespDto objects. Single-row add, update and lookup
 * use the row id. Removal walks a comma-separated id list inside one transaction, and paging
 * builds its example eo from a JSON filter string. Deleting and listing by rule share one pattern:
 * an eo whose only field set here is ruleId, used as the example for the DAS call. Apart from the
 * injected DAS, the class holds no state.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftBlacklistReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftBlacklistRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftBlacklistService;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftBlacklistDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftBlacklistEo;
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
 * 赠品配置黑名单表Service接口实现
 * </p>
 *
 */
@Service
public class TrControlGiftBlacklistServiceImpl implements ITrControlGiftBlacklistService {

    @Resource
    private TrControlGiftBlacklistDas trControlGiftBlacklistDas;

    /**
     * 赠品配置黑名单表新增
     *
     * @param addReqDto 赠品配置黑名单表dto
     * @return
     */
    @Override
    public Long addTrControlGiftBlacklist(TrControlGiftBlacklistReqDto addReqDto) {
        // 将dto转化成eo
        TrControlGiftBlacklistEo trControlGiftBlacklistEo = new TrControlGiftBlacklistEo();
        // insert receives this eo, and the method then returns getId() from the same object, so
        // the caller gets whatever id dto2Eo or insert placed on it, possibly null.
        DtoHelper.dto2Eo(addReqDto, trControlGiftBlacklistEo);
        trControlGiftBlacklistDas.insert(trControlGiftBlacklistEo);
        return trControlGiftBlacklistEo.getId();
    }

    /**
     * 赠品配置黑名单表修改
     *
     * @param modifyReqDto 赠品配置黑名单表dto
     */
    @Override
    public void modifyTrControlGiftBlacklist(TrControlGiftBlacklistReqDto modifyReqDto) {
        // 将dto转换为eo
        TrControlGiftBlacklistEo trControlGiftBlacklistEo = new TrControlGiftBlacklistEo();
        // The only key updateSelective sees is the id that dto2Eo copied from modifyReqDto onto
        // this eo.
        DtoHelper.dto2Eo(modifyReqDto, trControlGiftBlacklistEo);
        trControlGiftBlacklistDas.updateSelective(trControlGiftBlacklistEo);

    }


    /**
     * 赠品配置黑名单表删除
     *
     * @param ids id，多个用逗号分隔
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlGiftBlacklist(String ids,Long instanceId) {
        // Pieces come from split(","), which removes trailing empties but keeps inner ones; "7,8,"
        // yields two ids, while "7,,8" or "7, 8" leaves a piece that Long.valueOf below rejects
        // with NumberFormatException, and a null ids throws NullPointerException.
        String[] removeIds=ids.split(",");
        // The whole loop runs in one transaction that rolls back on any Exception, so a failure on
        // the second id of "7,abc" also reverses the logical delete of 7.
        for(String id:removeIds){
            // 将removeIds中的字符串，转为long类型，调用logicDeleteById逻辑删除方法
            trControlGiftBlacklistDas.logicDeleteById(Long.valueOf(id));
        }
    }


    /**
     * 赠品配置黑名单表根据单个id查询
     *
     * @param id id
     * @return TrControlGiftBlacklistRespDto
     */
    @Override
    public TrControlGiftBlacklistRespDto queryById(Long id) {
        // 使用db操作，查询数据库
        TrControlGiftBlacklistEo trControlGiftBlacklistEo = trControlGiftBlacklistDas.selectByPrimaryKey(id);
        TrControlGiftBlacklistRespDto trControlGiftBlacklistRespDto = new TrControlGiftBlacklistRespDto();
        // 将eo的属性复制到trControlGiftBlacklistRespDto对象中
        DtoHelper.eo2Dto(trControlGiftBlacklistEo, trControlGiftBlacklistRespDto);
        return trControlGiftBlacklistRespDto;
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
    public PageInfo<TrControlGiftBlacklistRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO and then an eo, which selectPage uses as the query
        // example along with pageNum and pageSize.
        TrControlGiftBlacklistReqDto trControlGiftBlacklistReqDto = JSON.parseObject(filter, TrControlGiftBlacklistReqDto.class);
        TrControlGiftBlacklistEo trControlGiftBlacklistEo = new TrControlGiftBlacklistEo();
        DtoHelper.dto2Eo(trControlGiftBlacklistReqDto, trControlGiftBlacklistEo);
        PageInfo<TrControlGiftBlacklistEo> eoPageInfo = trControlGiftBlacklistDas.selectPage(trControlGiftBlacklistEo, pageNum, pageSize);
        PageInfo<TrControlGiftBlacklistRespDto> dtoPageInfo = new PageInfo<>();
        // 将eoPageInfo对象中的属性复制到dtoPageInfo中，但不包含list和navigatepageNums属性
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        // The property copy above skipped list, which holds eos; this list of converted dtos
        // replaces it, so the returned page pairs the copied counters with response DTOs.
        List<TrControlGiftBlacklistRespDto> dtoList = new ArrayList<TrControlGiftBlacklistRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftBlacklistRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据 规则id 删除 黑名单配置
     * @param ruleId
     */
    @Override
    public void deleteControlGiftBlacklistByRuleId(Long ruleId) {
        // With Spring's ObjectUtils, a Long counts as empty only when null, so the assertion is
        // reached only for a null ruleId, and AssertUtils.notNull determines what happens then.
        if(ObjectUtils.isEmpty(ruleId)){
            AssertUtils.notNull(ruleId,"规则id不允许为空");
        }
        // The example eo has only ruleId set here, so delete matches by rule id and not by row id,
        // in contrast to removeTrControlGiftBlacklist, which calls logicDeleteById per id.
        TrControlGiftBlacklistEo trControlGiftBlacklistEo = new TrControlGiftBlacklistEo();
        trControlGiftBlacklistEo.setRuleId(ruleId);
        trControlGiftBlacklistDas.delete(trControlGiftBlacklistEo);

    }

    /**
     *  根据 规则id 查询 黑名单
     * @param ruleId
     * @return
     */
    @Override
    public List<TrControlGiftBlacklistRespDto> queryGiftBlacklistRespDtoByRuleId(Long ruleId) {

        // The same null-only guard as the delete above; a non-null ruleId goes straight to the
        // query.
        if(ObjectUtils.isEmpty(ruleId)){
            AssertUtils.notNull(ruleId,"规则id不允许为空");
        }

        TrControlGiftBlacklistEo trControlGiftBlacklistEo = new TrControlGiftBlacklistEo();
        trControlGiftBlacklistEo.setRuleId(ruleId);

        // The select uses the ruleId-only example, the same shape that
        // deleteControlGiftBlacklistByRuleId hands to delete.
        List<TrControlGiftBlacklistEo> giftBlacklistEos = trControlGiftBlacklistDas.select(trControlGiftBlacklistEo);

        List<TrControlGiftBlacklistRespDto> giftBlacklistRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(giftBlacklistEos, giftBlacklistRespDtos, TrControlGiftBlacklistRespDto.class);
        return giftBlacklistRespDtos;
    }
}
