/*
 * Reads and writes order-quota configuration rows held per org through
 * TrControlItemAmountConfigDas, covering insert, selective update, save-or-update, comma-separated
 * logical delete and paged queries. queryByOrgId looks up the org's row and inserts a default when
 * none is found, so the first read for an org also writes to the store. saveOrUpdate picks between
 * insert and update by whether the request carries an id. Paged queries turn the JSON filter into
 * an Eo example and return the Eo page metadata with a converted DTO list.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.constant.AbatementScopeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.OrderAbatementWayEnum;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountConfigService;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountConfigDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class TrControlItemAmountConfigServiceImpl implements ITrControlItemAmountConfigService {

    private static final Logger LOGGER = LoggerFactory.getLogger(TrControlItemAmountConfigServiceImpl.class);

    @Resource
    private TrControlItemAmountConfigDas trControlItemAmountConfigDas;


    @Override
    public int addTrControlItemAmountConfig(TrControlItemAmountConfigReqDto addReqDto) {
        TrControlItemAmountConfigEo trControlItemAmountConfigEo = new TrControlItemAmountConfigEo();
        DtoHelper.dto2Eo(addReqDto, trControlItemAmountConfigEo);
        return trControlItemAmountConfigDas.insert(trControlItemAmountConfigEo);
    }

    @Override
    public void modifyTrControlItemAmountConfig(TrControlItemAmountConfigReqDto modifyReqDto) {
        TrControlItemAmountConfigEo trControlItemAmountConfigEo = new TrControlItemAmountConfigEo();
        DtoHelper.dto2Eo(modifyReqDto, trControlItemAmountConfigEo);
        trControlItemAmountConfigDas.updateSelective(trControlItemAmountConfigEo);
    }

    @Override
    public void saveOrUpdateTrControlItemAmountConfig(TrControlItemAmountConfigReqDto modifyReqDto) {
        // A request with no id goes to insert as a new row; otherwise it goes to the selective
        // modify path.
        if (ObjectUtils.isEmpty(modifyReqDto.getId())) {
            addTrControlItemAmountConfig(modifyReqDto);
        } else {
            modifyTrControlItemAmountConfig(modifyReqDto);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlItemAmountConfig(String ids, Long instanceId) {
        // Ids are comma-separated, and each part is parsed with Long.valueOf. A non-numeric part
        // throws, and the transaction then rolls back deletes already made in the same call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            trControlItemAmountConfigDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public TrControlItemAmountConfigRespDto queryByOrgId(Long orgId) {
        // orgId is required before the lookup.
        AssertUtils.notNull(orgId,"orgId不能为空！");
        TrControlItemAmountConfigEo controlItemAmountConfigEo = new TrControlItemAmountConfigEo();
        controlItemAmountConfigEo.setOrgId(orgId);
        // The lookup example carries only orgId, so the match is on org alone.
        TrControlItemAmountConfigEo trControlItemAmountConfigEo = trControlItemAmountConfigDas.selectOne(controlItemAmountConfigEo);

        // no configuration yet for this org: create and store a default one
        if (ObjectUtils.isEmpty(trControlItemAmountConfigEo)) {
            trControlItemAmountConfigEo = new TrControlItemAmountConfigEo();
            trControlItemAmountConfigEo.setOrgId(orgId);
            // The default deduction scope is stored as a JSON array string of the PRODUCT and GIFT
            // type codes, and the default deduction way is SUPPLY_PRICE.
            trControlItemAmountConfigEo.setOrderDeductionScope(JSON.toJSONString(Arrays.asList(AbatementScopeEnum.PRODUCT.getType(), AbatementScopeEnum.GIFT.getType())));
            trControlItemAmountConfigEo.setOrderDeductionWay(OrderAbatementWayEnum.SUPPLY_PRICE.getType());
            LOGGER.info("【订货额度】配置信息：{}", JSON.toJSONString(trControlItemAmountConfigEo));
            int result=trControlItemAmountConfigDas.insert(trControlItemAmountConfigEo);
            // The insert must report at least one row; otherwise the assertion fails and no
            // configuration is returned.
            AssertUtils.isTrue(result>0,"初始化配置失败");
        }

        TrControlItemAmountConfigRespDto trControlItemAmountConfigRespDto = new TrControlItemAmountConfigRespDto();
        // Converts either the stored configuration or the newly inserted default, so callers get a
        // result for every org that passes the checks.
        DtoHelper.eo2Dto(trControlItemAmountConfigEo, trControlItemAmountConfigRespDto);
        return trControlItemAmountConfigRespDto;
    }

    @Override
    public PageInfo<TrControlItemAmountConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed directly into the request DTO, which then becomes the Eo
        // example with no extra SqlFilters or ordering.
        TrControlItemAmountConfigReqDto trControlItemAmountConfigReqDto = JSON.parseObject(filter, TrControlItemAmountConfigReqDto.class);
        TrControlItemAmountConfigEo trControlItemAmountConfigEo = new TrControlItemAmountConfigEo();
        DtoHelper.dto2Eo(trControlItemAmountConfigReqDto, trControlItemAmountConfigEo);
        PageInfo<TrControlItemAmountConfigEo> eoPageInfo = trControlItemAmountConfigDas.selectPage(trControlItemAmountConfigEo, pageNum, pageSize);
        PageInfo<TrControlItemAmountConfigRespDto> dtoPageInfo = new PageInfo<TrControlItemAmountConfigRespDto>();
        // Copies the paging metadata but not list or navigatepageNums; the converted DTO list is
        // set below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<TrControlItemAmountConfigRespDto> dtoList = new ArrayList<TrControlItemAmountConfigRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlItemAmountConfigRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
