/*
 * Keeps custom gift-control configuration rows. Each method converts a TrControlGiftConfigReqDto
 * into a TrControlGiftConfigEo, passes it to the injected TrControlGiftConfigDas, and maps results
 * back to TrControlGiftConfigRespDto through DtoHelper. saveOrUpdateControlGiftConfig picks
 * between the add and modify methods of this class based on whether the DTO carries an id. Lookups
 * work by row id or by organization id; the org lookup returns null when nothing matches. Removal
 * handles a comma-separated id list in one transaction, and paging takes a JSON filter string.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftConfigService;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftConfigDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 控赠品自定义配置Service接口实现
 * </p>
 *
 */
@Service
public class TrControlGiftConfigServiceImpl implements ITrControlGiftConfigService {

    @Resource
    private TrControlGiftConfigDas trControlGiftConfigDas;

    /**
     * 控赠品自定义配置新增
     *
     * @param addReqDto 控赠品自定义配置dto
     * @return
     */
    @Override
    public Long addTrControlGiftConfig(TrControlGiftConfigReqDto addReqDto) {

        // 将dto转化成eo
        TrControlGiftConfigEo trControlGiftConfigEo = new TrControlGiftConfigEo();
        // The returned id is read from this eo after insert, so it is whatever dto2Eo or insert
        // set on it; if neither did, the caller receives null.
        DtoHelper.dto2Eo(addReqDto, trControlGiftConfigEo);
        trControlGiftConfigDas.insert(trControlGiftConfigEo);
        return trControlGiftConfigEo.getId();
    }

    /**
     * 控赠品自定义配置修改
     *
     * @param modifyReqDto 控赠品自定义配置dto
     */
    @Override
    public void modifyTrControlGiftConfig(TrControlGiftConfigReqDto modifyReqDto) {

        // 将dto转换为eo
        TrControlGiftConfigEo trControlGiftConfigEo = new TrControlGiftConfigEo();
        // updateSelective gets only this eo, so the row it changes is identified by the id dto2Eo
        // copied from modifyReqDto.
        DtoHelper.dto2Eo(modifyReqDto, trControlGiftConfigEo);
        trControlGiftConfigDas.updateSelective(trControlGiftConfigEo);

    }

    /**
     * 根据 id 是否为空 保存或者修改 赠品自定义配置
     *
     * @param modifyReqDto 控赠品自定义配置dto
     */
    @Override
    public void saveOrUpdateControlGiftConfig(TrControlGiftConfigReqDto modifyReqDto) {

        // Spring's ObjectUtils.isEmpty is true for a Long only when it is null: id null calls
        // addTrControlGiftConfig, and any set id, 0 included, calls modifyTrControlGiftConfig; a
        // null modifyReqDto throws NullPointerException here.
        if (ObjectUtils.isEmpty(modifyReqDto.getId())
        ) {
            addTrControlGiftConfig(modifyReqDto);
        } else {
            modifyTrControlGiftConfig(modifyReqDto);
        }
    }


    /**
     * 控赠品自定义配置删除
     *
     * @param ids id，多个用逗号分隔
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlGiftConfig(String ids, Long instanceId) {

        // split(",") keeps inner empty pieces and drops trailing ones, so "5,6," removes two rows,
        // while "5,,6" or "5, 6" makes Long.valueOf throw NumberFormatException, and a null ids
        // throws NullPointerException.
        String[] removeIds=ids.split(",");
        // The method runs in one transaction with rollbackFor Exception, so a failing id part-way
        // through, as in "5,z", also reverses the logical delete of 5.
        for(String id:removeIds){
            // 将removeIds中的字符串，转为long类型，调用logicDeleteById逻辑删除方法
            trControlGiftConfigDas.logicDeleteById(Long.valueOf(id));
        }
    }


    /**
     * 控赠品自定义配置根据单个id查询
     *
     * @param id id
     * @return TrControlGiftConfigRespDto
     */
    @Override
    public TrControlGiftConfigRespDto queryById(Long id) {

        // 使用db操作，查询数据库
        TrControlGiftConfigEo trControlGiftConfigEo = trControlGiftConfigDas.selectByPrimaryKey(id);
        TrControlGiftConfigRespDto trControlGiftConfigRespDto = new TrControlGiftConfigRespDto();
        // 将eo的属性复制到trControlGiftConfigRespDto对象中
        DtoHelper.eo2Dto(trControlGiftConfigEo, trControlGiftConfigRespDto);
        return trControlGiftConfigRespDto;
    }

    /**
     * 控赠品自定义配置根据组织id查询
     *
     * @param orgId 组织id
     * @return TrControlGiftConfigRespDto，未找到时为null
     */
    @Override
    public TrControlGiftConfigRespDto queryByOrgId(Long orgId) {
        // orgId is asserted before the query is built; there is no isEmpty guard, so
        // AssertUtils.notNull alone decides how a null orgId fails.
        AssertUtils.notNull(orgId, "组织id不允许为空");
        TrControlGiftConfigEo trControlGiftConfigEo = new TrControlGiftConfigEo();
        trControlGiftConfigEo.setOrgId(orgId);
        // selectOne uses an example whose only field set here is orgId; when it finds nothing,
        // this method returns null rather than an empty dto, so callers must check for null.
        TrControlGiftConfigEo trControlGiftConfigEo1 = trControlGiftConfigDas.selectOne(trControlGiftConfigEo);
        if (trControlGiftConfigEo1==null){
            return null ;
        }
        TrControlGiftConfigRespDto trControlGiftConfigRespDto = new TrControlGiftConfigRespDto();
        // 将eo的属性复制到trControlGiftConfigRespDto对象中
        DtoHelper.eo2Dto(trControlGiftConfigEo1, trControlGiftConfigRespDto);
        return trControlGiftConfigRespDto;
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
    public PageInfo<TrControlGiftConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // The filter string is parsed as JSON into the request DTO and turned into the eo that
        // selectPage matches against, with pageNum and pageSize.
        TrControlGiftConfigReqDto trControlGiftConfigReqDto = JSON.parseObject(filter, TrControlGiftConfigReqDto.class);
        TrControlGiftConfigEo trControlGiftConfigEo = new TrControlGiftConfigEo();
        DtoHelper.dto2Eo(trControlGiftConfigReqDto, trControlGiftConfigEo);

        PageInfo<TrControlGiftConfigEo> eoPageInfo = trControlGiftConfigDas.selectPage(trControlGiftConfigEo, pageNum, pageSize);
        PageInfo<TrControlGiftConfigRespDto> dtoPageInfo = new PageInfo<>();
        // 将eoPageInfo对象中的属性复制到dtoPageInfo中，但不包含list和navigatepageNums属性
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        // list was excluded from the copy above because it holds eos; this converted dto list
        // takes its place, next to the copied page counters.
        List<TrControlGiftConfigRespDto> dtoList = new ArrayList<TrControlGiftConfigRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftConfigRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
