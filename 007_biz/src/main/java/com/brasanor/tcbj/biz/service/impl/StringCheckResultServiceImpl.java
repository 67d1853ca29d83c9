/*
 * Maintains string check result records, each with detail rows keyed by sales order number.
 * Single-record add, modify, delete and lookup copy between request DTOs and entities by property.
 * queryByPage filters on the copied entity and optional order and document number lists, then
 * fills in item names. It gets them with one item query keyed by long code. batchSave replaces
 * everything stored for the batch's order numbers: it deletes the old header and detail rows,
 * inserts the new headers and expands each header's serial number list into one detail row per
 * serial.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;
import com.brasanor.tcbj.api.dto.response.StringCheckResultRespDto;
import com.brasanor.tcbj.biz.service.IStringCheckResultService;
import com.brasanor.tcbj.dao.das.StringCheckResultDas;
import com.brasanor.tcbj.dao.das.StringCheckResultDetailDas;
import com.brasanor.tcbj.dao.eo.ItemEo;
import com.brasanor.tcbj.dao.eo.StringCheckResultDetailEo;
import com.brasanor.tcbj.dao.eo.StringCheckResultEo;
import com.brasanor.tcbj.dao.mapper.ItemMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 串码表 服务实现类
 * </p>
 */
@Service
public class StringCheckResultServiceImpl implements IStringCheckResultService {

    private static final Logger log = LoggerFactory.getLogger(StringCheckResultServiceImpl.class);

    @Resource
    private StringCheckResultDas stringCheckResultDas;

    @Resource
    private StringCheckResultDetailDas stringCheckResultDetailDas;

    @Resource
    private ItemMapper itemMapper;

    @Override
    public Long addStringCheckResult(StringCheckResultReqDto addReqDto) {
        StringCheckResultEo stringCheckResultEo = new StringCheckResultEo();
        DtoHelper.dto2Eo(addReqDto, stringCheckResultEo);
        stringCheckResultDas.insert(stringCheckResultEo);
        // Returns the ID that the insert leaves on the entity.
        return stringCheckResultEo.getId();
    }


    @Override
    public void modifyStringCheckResult(StringCheckResultReqDto modifyReqDto) {
        StringCheckResultEo stringCheckResultEo = new StringCheckResultEo();
        DtoHelper.dto2Eo(modifyReqDto, stringCheckResultEo);
        stringCheckResultDas.updateSelective(stringCheckResultEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStringCheckResult(String ids, Long instanceId) {
        // ids is a comma-separated list: "1,2,3" gives three logical deletes. A part that
        // Long.valueOf cannot parse throws, and rollbackFor = Exception rolls back the deletes
        // already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            stringCheckResultDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public StringCheckResultRespDto queryById(Long id) {
        StringCheckResultEo stringCheckResultEo = stringCheckResultDas.selectByPrimaryKey(id);
        StringCheckResultRespDto stringCheckResultRespDto = new StringCheckResultRespDto();
        DtoHelper.eo2Dto(stringCheckResultEo, stringCheckResultRespDto);
        return stringCheckResultRespDto;
    }


    @Override
    public PageInfo<StringCheckResultRespDto> queryByPage(StringCheckResultReqDto stringCheckResultReqDto) {
        StringCheckResultEo stringCheckResultEo = new StringCheckResultEo();
        DtoHelper.dto2Eo(stringCheckResultReqDto, stringCheckResultEo);

        // The copied entity is the filter. Each IN condition is added only when its list is
        // non-empty, so an empty list means no restriction, not no results.
        PageInfo<StringCheckResultEo> eoPageInfo = stringCheckResultDas.filter()
                .setEntity(stringCheckResultEo)
                .in(CollectionUtil.isNotEmpty(stringCheckResultReqDto.getEasSaleOrderNos()), "eas_sale_order_no", stringCheckResultReqDto.getEasSaleOrderNos())
                .in(CollectionUtil.isNotEmpty(stringCheckResultReqDto.getDocumentNos()), "document_no", stringCheckResultReqDto.getDocumentNos())
                .page(stringCheckResultReqDto.getPageNum(), stringCheckResultReqDto.getPageSize());
        PageInfo<StringCheckResultRespDto> dtoPageInfo = new PageInfo();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        // With no rows, the DTO page is returned without a list and the item lookup is skipped.
        if (CollectionUtil.isEmpty(eoPageInfo.getList())) {
            return dtoPageInfo;
        }
        // One item query covers all distinct long codes on the page. If several items share a long
        // code, the merge function keeps the first name instead of letting toMap throw on the
        // duplicate key.
        Map<String, String> itemNameMap = itemMapper.selectList(Wrappers.query(new ItemEo()).in("long_code", eoPageInfo.getList().stream().map(StringCheckResultEo::getLongCode).collect(Collectors.toSet())))
                .stream().collect(Collectors.toMap(ItemEo::getLongCode, ItemEo::getName, (existing, replacement) -> existing));
        List<StringCheckResultRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StringCheckResultRespDto.class);
        // Each DTO gets the name of its long code, or null when no item matches.
        dtoPageInfo.setList(dtoList.stream().peek(d -> d.setItemName(itemNameMap.get(d.getLongCode()))).collect(Collectors.toList()));
        return dtoPageInfo;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void batchSave(List<StringCheckResultEo> list) {
        log.info("串码列表入参list:{}", JSON.toJSONString(list));
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        // Deletes the existing header rows for every distinct order number in the batch, and the
        // next statement does the same for detail rows. A resave therefore replaces the stored
        // data instead of duplicating it, and the transaction undoes the deletes if a later insert
        // fails.
        Optional.of(list.stream().map(StringCheckResultEo::getEasSaleOrderNo).distinct().collect(Collectors.toList()))
                .filter(CollUtil::isNotEmpty).ifPresent(no -> stringCheckResultDas.getMapper().delete(Wrappers.query(new StringCheckResultEo()).in("eas_sale_order_no", no)));
        Optional.of(list.stream().map(StringCheckResultEo::getEasSaleOrderNo).distinct().collect(Collectors.toList()))
                .filter(CollUtil::isNotEmpty).ifPresent(no -> stringCheckResultDetailDas.getMapper().delete(Wrappers.query(new StringCheckResultDetailEo()).in("eas_sale_order_no", no)));
        stringCheckResultDas.insertBatch(list);
        List<StringCheckResultDetailEo> detailEos = new ArrayList<>();
        for (StringCheckResultEo eo : list) {
            // A header with no serial numbers is still inserted but produces no detail rows.
            if (CollectionUtil.isEmpty(eo.getSerialNoList())) {
                continue;
            }
            // One detail row per serial: a header with serials [S1, S2] yields two rows that share
            // its order number, document number, codes and status, and carry S1 and S2 as
            // securityCode.
            for (String no : eo.getSerialNoList()) {
                StringCheckResultDetailEo detailEo = new StringCheckResultDetailEo();
                detailEo.setEasSaleOrderNo(eo.getEasSaleOrderNo());
                detailEo.setDocumentNo(eo.getDocumentNo());
                detailEo.setStringCode(eo.getStringCode());
                detailEo.setLongCode(eo.getLongCode());
                detailEo.setSecurityCode(no);
                detailEo.setPcpNum(eo.getPcpNum());
                detailEo.setEasNum(eo.getPcpNum());
                detailEo.setStatus(eo.getStatus());
                detailEos.add(detailEo);
            }
        }
        stringCheckResultDetailDas.insertBatch(detailEos);
    }
}
