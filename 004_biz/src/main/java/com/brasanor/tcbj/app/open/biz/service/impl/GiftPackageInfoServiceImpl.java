/*
 * Stores and looks up GiftPackageInfo records by product number and lot, mapping between request
 * or response DTOs and GiftPackageInfoEo with DtoHelper and persisting through GiftPackageInfoDas.
 * queryList reads the local table first. Only when it finds nothing and ifSync is true does it
 * fetch from IExternalOutService and write the results back through addBatchGiftPackageInfo.
 * addBatchGiftPackageInfo deletes rows for the incoming order numbers before inserting.
 * queryByProNoAndLot loads rows for lists of product numbers and lots, removes duplicates and
 * groups the result.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.app.open.dao.das.GiftPackageInfoDas;
import com.brasanor.tcbj.app.open.dao.eo.GiftPackageInfoEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.GiftPackageInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GiftPackageInfoServiceImpl implements IGiftPackageInfoService {

    private static final Logger logger = LoggerFactory.getLogger(GiftPackageInfoServiceImpl.class);

    @Resource
    private GiftPackageInfoDas giftPackageInfoDas;
    @Resource
    private IExternalOutService externalOutService;

    @Override
    public Long addGiftPackageInfo(GiftPackageInfoReqDto addReqDto) {
        GiftPackageInfoEo giftPackageInfoEo = new GiftPackageInfoEo();
        DtoHelper.dto2Eo(addReqDto, giftPackageInfoEo);
        giftPackageInfoDas.insert(giftPackageInfoEo);
        // The id is read from the same entity object that was passed to insert.
        return giftPackageInfoEo.getId();
    }

    @Override
    public void modifyGiftPackageInfo(GiftPackageInfoReqDto modifyReqDto) {
        GiftPackageInfoEo giftPackageInfoEo = new GiftPackageInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, giftPackageInfoEo);
        giftPackageInfoDas.updateSelective(giftPackageInfoEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeGiftPackageInfo(String ids, Long instanceId) {
        // The ids are comma-separated, so "3,7" deletes 3 and then 7; a piece such as " 7" or "x"
        // makes Long.valueOf throw, and rollbackFor undoes deletions already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            giftPackageInfoDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public GiftPackageInfoRespDto queryById(Long id) {
        GiftPackageInfoEo giftPackageInfoEo = giftPackageInfoDas.selectByPrimaryKey(id);
        GiftPackageInfoRespDto giftPackageInfoRespDto = new GiftPackageInfoRespDto();
        DtoHelper.eo2Dto(giftPackageInfoEo, giftPackageInfoRespDto);
        return giftPackageInfoRespDto;
    }

    @Override
    public PageInfo<GiftPackageInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO, then an entity whose fields act as the query
        // example for selectPage.
        GiftPackageInfoReqDto giftPackageInfoReqDto = JSON.parseObject(filter, GiftPackageInfoReqDto.class);
        GiftPackageInfoEo giftPackageInfoEo = new GiftPackageInfoEo();
        DtoHelper.dto2Eo(giftPackageInfoReqDto, giftPackageInfoEo);

        PageInfo<GiftPackageInfoEo> eoPageInfo = giftPackageInfoDas.selectPage(giftPackageInfoEo, pageNum, pageSize);
        PageInfo<GiftPackageInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied except list and navigatepageNums, and the list is converted to
        // response DTOs separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<GiftPackageInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, GiftPackageInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<GiftPackageInfoRespDto> queryList(GiftPackageInfoReqDto reqDto) {

        logger.info("查询礼盒信息：{}", JSON.toJSONString(reqDto));
        // Both proNo and lot must be non-blank, otherwise BizException with code "-1" is thrown
        // before any query runs.
        if (StringUtils.isBlank(reqDto.getProNo()) || StringUtils.isBlank(reqDto.getLot())) {
            throw new BizException("-1", "请求参数proNo、lot不能为空");
        }

        //根据母品编、批号查询库内礼盒信息
        GiftPackageInfoEo queryEo = new GiftPackageInfoEo();
        DtoHelper.dto2Eo(reqDto, queryEo);
        List<GiftPackageInfoEo> eoList = giftPackageInfoDas.select(queryEo);
        // If any local rows exist they are returned, and the external system is not consulted.
        if (CollectionUtil.isNotEmpty(eoList)) {
            List<GiftPackageInfoRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(eoList, dtoList, GiftPackageInfoRespDto.class);
            return dtoList;
        }
        //是否请求第三方系统查询
        if (ObjectUtils.isNotEmpty(reqDto.getIfSync()) && reqDto.getIfSync()) {
            logger.info("库内不存在数据，去第三方系统查询");
            List<GiftPackageInfoRespDto> list = externalOutService.queryGiftPackageInfo(reqDto);
            List<GiftPackageInfoReqDto> reqDtoList = new ArrayList<>();
            // The external response DTOs are copied into request DTOs for the batch insert, and
            // the external list itself is returned rather than being read back from the table.
            CubeBeanUtils.copyCollection(reqDtoList, list, GiftPackageInfoReqDto.class);
            //查询结果批量新增到当前库
            this.addBatchGiftPackageInfo(reqDtoList);
            return list;
        }

        // Returns an empty list here, whereas queryByProNoAndLot returns null when nothing
        // matches.
        return new ArrayList<>();
    }

    @Override
    public Map<String, List<GiftPackageInfoReqDto>> queryByProNoAndLot(GiftPackageInfoReqDto reqDto) {
        // Both lists are required, so the conditional in(...) clauses below always apply.
        if (CollectionUtil.isEmpty(reqDto.getProNoList()) || CollectionUtil.isEmpty(reqDto.getLotList())) {
            throw new BizException("-1", "查询礼盒信息有误");
        }

        // Restricts results to rows with dr equal to 0 whose pro_no and lot appear in the given
        // lists.
        List<GiftPackageInfoEo> list = giftPackageInfoDas.filter().eq("dr", 0).in(CollectionUtil.isNotEmpty(
                reqDto.getProNoList()), "pro_no", reqDto.getProNoList()).in(CollectionUtil.isNotEmpty(reqDto.getLotList()), "lot",
                reqDto.getLotList()).list();
        if (CollectionUtil.isEmpty(list)) {
            // Callers get null, not an empty map, when no rows match.
            return null;
        }
        List<GiftPackageInfoReqDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, dtoList, GiftPackageInfoReqDto.class);
        // 按品编+批次+子品编+子批次去重，保留ID较大的
        int beforeDedup = dtoList.size();
        // Rows with the same proNo|lot|subProNo|subLot key collapse to the one with the larger id;
        // for ids 5 and 9, id 9 is kept, and the order of the values is not that of the query.
        dtoList = dtoList.stream()
            .collect(Collectors.toMap(
                    d -> d.getProNo() + "|" + d.getLot() + "|" + d.getSubProNo() + "|" + d.getSubLot(),
                    Function.identity(),
                    (existing, replacement) -> existing.getId() > replacement.getId() ? existing : replacement
            ))
            .values().stream().collect(Collectors.toList());
        int afterDedup = dtoList.size();
        if (beforeDedup != afterDedup) {
            logger.warn("礼盒信息去重: {} -> {}, 去重 {} 条", beforeDedup, afterDedup, beforeDedup - afterDedup);
        }
        // The group key joins proNo and lot with no separator, so "P1" and "L2" give "P1L2", and
        // callers must build keys the same way.
        return dtoList.stream().collect(Collectors.groupingBy(m -> m.getProNo() + m.getLot()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatchGiftPackageInfo(List<GiftPackageInfoReqDto> dtoList) {
        logger.info("批量新增礼盒信息：{}", JSON.toJSONString(dtoList));
        // Existing rows with these order numbers are deleted before insertBatch, inside one
        // transaction, so an insert failure also rolls back the deletion.
        List<String> orderNos = dtoList.stream().map(GiftPackageInfoReqDto::getOrderNo).collect(Collectors.toList());
        giftPackageInfoDas.deleteByOrderNo(orderNos);
        List<GiftPackageInfoEo> insEoList = new ArrayList<>();
        DtoHelper.dtoList2EoList(dtoList, insEoList, GiftPackageInfoEo.class);
        giftPackageInfoDas.insertBatch(insEoList);
    }

}
