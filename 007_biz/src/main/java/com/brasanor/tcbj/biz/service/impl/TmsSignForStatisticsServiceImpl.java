/*
 * Stores TMS sign-for statistics as a table snapshot that syncTmsSignForStatistics rebuilds from
 * the home-page statistics assist service. A sync reads the source VOs, copies each one into an
 * entity by property, then deletes every stored row and inserts the new list. queryById runs a
 * full sync before each read, so a lookup returns data from the latest snapshot. The remaining
 * methods are the usual add, modify, comma-list logical delete, a paged query driven by a JSON
 * filter, and a DAS query by bill type.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.TmsSignForStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.TmsSignForStatisticsRespDto;
import com.brasanor.tcbj.biz.service.IHomePageStatisticsAssistService;
import com.brasanor.tcbj.biz.service.ITmsSignForStatisticsService;
import com.brasanor.tcbj.dao.das.TmsSignForStatisticsDas;
import com.brasanor.tcbj.dao.eo.TmsSignForStatisticsEo;
import com.brasanor.tcbj.dao.vo.TmsSignForStatisticsVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * TMS签收单统计 服务实现类
 * </p>
 */
@Service
public class TmsSignForStatisticsServiceImpl implements ITmsSignForStatisticsService {

    @Resource
    private TmsSignForStatisticsDas tmsSignForStatisticsDas;
    @Resource
    private IHomePageStatisticsAssistService homePageStatisticsAssistService;

    @Override
    public Long addTmsSignForStatistics(TmsSignForStatisticsReqDto addReqDto) {
        TmsSignForStatisticsEo tmsSignForStatisticsEo = new TmsSignForStatisticsEo();
        DtoHelper.dto2Eo(addReqDto, tmsSignForStatisticsEo);
        tmsSignForStatisticsDas.insert(tmsSignForStatisticsEo);
        // Returns the ID that the insert leaves on the entity.
        return tmsSignForStatisticsEo.getId();
    }

    @Override
    public void modifyTmsSignForStatistics(TmsSignForStatisticsReqDto modifyReqDto) {
        TmsSignForStatisticsEo tmsSignForStatisticsEo = new TmsSignForStatisticsEo();
        DtoHelper.dto2Eo(modifyReqDto, tmsSignForStatisticsEo);
        tmsSignForStatisticsDas.updateSelective(tmsSignForStatisticsEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTmsSignForStatistics(String ids, Long instanceId) {
        // ids is comma-separated: "4,7" logically deletes rows 4 and 7. An unparsable part throws
        // and rolls back the earlier deletes.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            tmsSignForStatisticsDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public TmsSignForStatisticsRespDto queryById(Long id) {
        // The table is rebuilt before the read, so each call pays for a full source query plus
        // delete and reinsert.
        syncTmsSignForStatistics();
        TmsSignForStatisticsEo tmsSignForStatisticsEo = tmsSignForStatisticsDas.selectByPrimaryKey(id);
        TmsSignForStatisticsRespDto tmsSignForStatisticsRespDto = new TmsSignForStatisticsRespDto();
        DtoHelper.eo2Dto(tmsSignForStatisticsEo, tmsSignForStatisticsRespDto);
        return tmsSignForStatisticsRespDto;
    }


    @Override
    public PageInfo<TmsSignForStatisticsRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object whose fields map onto TmsSignForStatisticsReqDto, and those
        // fields then become the example entity for selectPage.
        TmsSignForStatisticsReqDto tmsSignForStatisticsReqDto = JSON.parseObject(filter, TmsSignForStatisticsReqDto.class);
        TmsSignForStatisticsEo tmsSignForStatisticsEo = new TmsSignForStatisticsEo();
        DtoHelper.dto2Eo(tmsSignForStatisticsReqDto, tmsSignForStatisticsEo);
        PageInfo<TmsSignForStatisticsEo> eoPageInfo = tmsSignForStatisticsDas.selectPage(tmsSignForStatisticsEo, pageNum, pageSize);
        PageInfo<TmsSignForStatisticsRespDto> dtoPageInfo = new PageInfo();
        // Paging properties are copied without list and navigatepageNums, and the converted DTO
        // list is set afterwards.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<TmsSignForStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TmsSignForStatisticsRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncTmsSignForStatistics() {
        List<TmsSignForStatisticsVo> vos = homePageStatisticsAssistService.queryTmsSignForStatistics();
        // An empty source result returns before save, so the stored rows are kept rather than
        // wiped.
        if (CollectionUtil.isEmpty(vos)) {
            return;
        }
        List<TmsSignForStatisticsEo> eoList = handleData(vos);
        save(eoList);
    }

    @Override
    public List<TmsSignForStatisticsRespDto> queryTmsSignForStatistics(String billType) {
        // Selection by bill type is done entirely by the DAS query; this method only converts the
        // entities to DTOs.
        List<TmsSignForStatisticsEo> eos = tmsSignForStatisticsDas.queryTmsSignForStatistics(billType);
        List<TmsSignForStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eos, dtoList, TmsSignForStatisticsRespDto.class);
        return dtoList;
    }

    @Transactional(rollbackFor = Exception.class)
    private void save(List<TmsSignForStatisticsEo> eoList) {
        // Clearing comes before inserting so that the table holds exactly the new snapshot; in the
        // opposite order the delete would remove the fresh rows too.
        tmsSignForStatisticsDas.deleteAll();
        tmsSignForStatisticsDas.insertBatch(eoList);
    }

    private List<TmsSignForStatisticsEo> handleData(List<TmsSignForStatisticsVo> voList) {
        // Each VO is copied into a new entity by matching property names, and the list keeps the
        // source order.
        return voList.stream().map(i -> {
            TmsSignForStatisticsEo eo = new TmsSignForStatisticsEo();
            CubeBeanUtils.copyProperties(eo, i);
            return eo;
        }).collect(Collectors.toList());
    }
}
