/*
 * Stores quality-inspection records and quality-inspection submit records. Besides single-row CRUD
 * and paging, it has two batch upserts keyed by external id. Each one collapses the input to one
 * entry per id, with the first entry winning. It then loads the matching stored rows, splits the
 * entries into updates and inserts, updates row by row and inserts in one batch. Rows whose stored
 * source is 2 keep their stored fields and take only the new report result. The import path marks
 * rows with source 2 and then publishes one MQ message per input entry. Submit records are
 * upserted by order number inside a transaction.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInspectionDataRespDto;
import com.brasanor.tcbj.biz.service.IQualityInspectionDataService;
import com.brasanor.tcbj.dao.das.ItemsDas;
import com.brasanor.tcbj.dao.das.QualityInspectionDataDas;
import com.brasanor.tcbj.dao.das.QualityInspectionSubmitDataDas;
import com.brasanor.tcbj.dao.eo.ItemEo;
import com.brasanor.tcbj.dao.eo.QualityInspectionDataEo;
import com.brasanor.tcbj.dao.eo.QualityInspectionSubmitDataEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class QualityInspectionDataServiceImpl implements IQualityInspectionDataService {

    private static final Logger log = LoggerFactory.getLogger(QualityInspectionDataServiceImpl.class);
    @Resource
    private QualityInspectionDataDas qualityInspectionDataDas;

    @Resource
    private QualityInspectionSubmitDataDas qualityInspectionSubmitDataDas;

    @Resource
    private ICommonsMqService commonsMqService;

    @Autowired
    private ItemsDas itemsDas;

    /**
     * Returns the id read from the entity after the insert.
     */
    @Override
    public Long addQualityInspectionData(QualityInspectionDataReqDto addReqDto) {
        QualityInspectionDataEo qualityInspectionDataEo = new QualityInspectionDataEo();
        DtoHelper.dto2Eo(addReqDto, qualityInspectionDataEo);
        // 新增真实的物理操作
        qualityInspectionDataDas.insert(qualityInspectionDataEo);
        return qualityInspectionDataEo.getId();
    }

    @Override
    public void modifyQualityInspectionData(QualityInspectionDataReqDto modifyReqDto) {
        QualityInspectionDataEo qualityInspectionDataEo = new QualityInspectionDataEo();
        DtoHelper.dto2Eo(modifyReqDto, qualityInspectionDataEo);
        // 修改真实的物理操作
        qualityInspectionDataDas.updateSelective(qualityInspectionDataEo);
    }

    /**
     * ids is a comma-separated list such as "3,7". Each id is logically deleted in turn within one
     * transaction. A non-numeric id throws NumberFormatException and rolls back the deletes
     * already made.
     */
    @Override
    @Transactional(rollbackFor =Exception.class)
    public void removeQualityInspectionData(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // 逻辑删除
            qualityInspectionDataDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public QualityInspectionDataRespDto queryById(Long id) {
        QualityInspectionDataEo qualityInspectionDataEo = qualityInspectionDataDas.selectByPrimaryKey(id);
        QualityInspectionDataRespDto qualityInspectionDataRespDto = new QualityInspectionDataRespDto();
        DtoHelper.eo2Dto(qualityInspectionDataEo, qualityInspectionDataRespDto);
        return qualityInspectionDataRespDto;
    }

    /**
     * filter is the request DTO as JSON. Its fields become the entity used as the query example.
     */
    @Override
    public PageInfo<QualityInspectionDataRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        QualityInspectionDataReqDto qualityInspectionDataReqDto = JSON.parseObject(filter, QualityInspectionDataReqDto.class);
        QualityInspectionDataEo qualityInspectionDataEo = new QualityInspectionDataEo();
        DtoHelper.dto2Eo(qualityInspectionDataReqDto, qualityInspectionDataEo);
        PageInfo<QualityInspectionDataEo> eoPageInfo = qualityInspectionDataDas.selectPage(qualityInspectionDataEo, pageNum, pageSize);
        PageInfo<QualityInspectionDataRespDto> dtoPageInfo = new PageInfo<>();
        // The list and navigatepageNums are excluded, so the DTO list is built separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<QualityInspectionDataRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, QualityInspectionDataRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void batchSave(List<QualityInspectionDataReqDto> list) {
        log.info("质检数据批量保存入参：{}", JSON.toJSONString(list));
        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        // Duplicate external ids collapse to the first entry. For example, two entries with id "A"
        // keep only the first, and the second is neither saved nor updated.
        Map<String, QualityInspectionDataReqDto> reqMap = list.stream().collect(Collectors.toMap(QualityInspectionDataReqDto::getExternalId, Function.identity(), (k1, k2) -> k1));

        Map<String, QualityInspectionDataEo> queryEoMap = qualityInspectionDataDas.filter()
                .in("external_id", Lists.newArrayList(reqMap.keySet()))
                .list(list.size()).stream().collect(Collectors.toMap(QualityInspectionDataEo::getExternalId, Function.identity(), (k1, k2) -> k1));

        List<String> longCodes = list.stream().map(QualityInspectionDataReqDto::getLongCode).distinct().collect(Collectors.toList());

        // Matches items on either the current or the old long code, so a request may carry either
        // one.
        List<ItemEo> itemEoList = itemsDas.filter().in("long_code", longCodes).or(o->o.in("old_long_code",longCodes)).list();

        // Two lookups, by current code and by old code. In each, the first item wins on a
        // duplicate key.
        Map<String,ItemEo> longCodeMap=Optional.ofNullable(itemEoList)
                .map(m->m.stream().filter(f-> StringUtils.isNotBlank(f.getLongCode()))
                        .collect(Collectors.toMap(ItemEo::getLongCode,Function.identity(),(o,o1)->o)))
                .orElse(new HashMap<>());
        Map<String,ItemEo> oldLongCodeMap=Optional.ofNullable(itemEoList)
                .map(m->m.stream().filter(f-> StringUtils.isNotBlank(f.getOldLongCode()))
                        .collect(Collectors.toMap(ItemEo::getOldLongCode,Function.identity(),(o,o1)->o)))
                .orElse(new HashMap<>());

        List<QualityInspectionDataEo> updateEoList = Lists.newArrayList();
        List<QualityInspectionDataEo> insterEoList = Lists.newArrayList();
        // If no user code is in the context, the person fields keep whatever the DTO copy set.
        Object userCode = ServiceContext.getContext().get("yes.req.userCode");
        reqMap.forEach((k, v) -> {
            QualityInspectionDataEo eo = new QualityInspectionDataEo();
            DtoHelper.dto2Eo(v, eo);
            // Report times arrive with an offset and milliseconds and are stored as "yyyy-MM-dd
            // HH:mm:ss". See dateFm.
            if(StringUtils.isNotBlank(eo.getReportTime())){
                eo.setReportTime(dateFm(eo.getReportTime()));
            }

            // A match on the current code is preferred over a match on the old code. Either way
            // the entity gets both codes from the item. With no match, the request's code is kept
            // and only an error is logged.
            if(ObjectUtil.isNotEmpty(longCodeMap.get(v.getLongCode()))){
                ItemEo itemEo = longCodeMap.get(v.getLongCode());
                eo.setLongCode(itemEo.getLongCode());
                eo.setOldLongCode(itemEo.getOldLongCode());
            }else if(ObjectUtil.isNotEmpty(oldLongCodeMap.get(v.getLongCode()))){
                ItemEo itemEo = oldLongCodeMap.get(v.getLongCode());
                eo.setLongCode(itemEo.getLongCode());
                eo.setOldLongCode(itemEo.getOldLongCode());
            }else {
                log.error("质检提单数据新增或编辑，匹配不到基础商品信息：{}", JSON.toJSONString(v));
            }

            if (queryEoMap.containsKey(k)) {
                QualityInspectionDataEo dataEo = queryEoMap.get(k);
                // For a stored row with source 2, the stored entity replaces the new one. Only the
                // report result changes, so the time formatting and code resolution above are not
                // applied.
                if (Objects.equals(dataEo.getSource(), 2)) {
                    eo = dataEo;
                    eo.setReportResult(v.getReportResult());
                }
                eo.setId(dataEo.getId());
                if (userCode != null) {
                    eo.setUpdatePerson(String.valueOf(userCode));
                }
                // Other existing rows are updated with the full new entity under the stored id.
                updateEoList.add(eo);
            } else {
                if (userCode != null) {
                    eo.setUpdatePerson(String.valueOf(userCode));
                    eo.setCreatePerson(String.valueOf(userCode));
                }
                insterEoList.add(eo);
            }
        });

        // Updates go one call per row, while new rows go in a single batch insert.
        if (CollectionUtil.isNotEmpty(updateEoList)) {
            updateEoList.forEach(i -> qualityInspectionDataDas.updateSelective(i));
        }
        if (CollectionUtil.isNotEmpty(insterEoList)) {
            qualityInspectionDataDas.insertBatch(insterEoList);
        }
    }

    @Override
    public void importBatchSave(List<QualityInspectionDataReqDto> list) {
        log.info("导入质检数据批量保存入参：{}", JSON.toJSONString(list));
        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        // Same collapse by external id as batchSave, but with no item-code resolution and no
        // report-time formatting.
        Map<String, QualityInspectionDataReqDto> reqMap = list.stream().collect(Collectors.toMap(QualityInspectionDataReqDto::getExternalId, Function.identity(), (k1, k2) -> k1));

        Map<String, QualityInspectionDataEo> queryEoMap = qualityInspectionDataDas.filter()
                .in("external_id", Lists.newArrayList(reqMap.keySet()))
                .list(list.size()).stream().collect(Collectors.toMap(QualityInspectionDataEo::getExternalId, Function.identity(), (k1, k2) -> k1));

        List<QualityInspectionDataEo> updateEoList = Lists.newArrayList();
        List<QualityInspectionDataEo> insterEoList = Lists.newArrayList();
        Object userCode = ServiceContext.getContext().get("yes.req.userCode");
        reqMap.forEach((k, v) -> {
            QualityInspectionDataEo eo = new QualityInspectionDataEo();
            DtoHelper.dto2Eo(v, eo);
            // Every imported row is marked source 2. Later batchSave or import calls on that
            // external id then change only its report result.
            eo.setSource(2);
            if (queryEoMap.containsKey(k)) {
                QualityInspectionDataEo dataEo = queryEoMap.get(k);
                if (Objects.equals(dataEo.getSource(), 2)) {
                    eo = dataEo;
                    eo.setReportResult(v.getReportResult());
                }
                eo.setId(dataEo.getId());
                if (userCode != null) {
                    eo.setUpdatePerson(String.valueOf(userCode));
                }
                updateEoList.add(eo);
            } else {
                if (userCode != null) {
                    eo.setUpdatePerson(String.valueOf(userCode));
                    eo.setCreatePerson(String.valueOf(userCode));
                }
                insterEoList.add(eo);
            }
        });

        if (CollectionUtil.isNotEmpty(updateEoList)) {
            updateEoList.forEach(i -> qualityInspectionDataDas.updateSelective(i));
        }

        if (CollectionUtil.isNotEmpty(insterEoList)) {
            qualityInspectionDataDas.insertBatch(insterEoList);
        }

        // Messages go out after the database writes and are built from the original list. An entry
        // dropped as a duplicate external id still sends its own message.
        for (QualityInspectionDataReqDto dto : list) {
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSON.toJSONString(dto));
            commonsMqService.sendSingleMessage("IMPORT_QUALITY_INSPECTION_REPORT", messageVo);
        }
    }

    /**
     * An empty or null query list returns an empty list without touching the DAS.
     */
    @Override
    public List<QualityInspectionDataRespDto> queryByList(List<QualityInspectionDataReqDto> queryList) {
        List<QualityInspectionDataRespDto> dtoList = Lists.newArrayList();
        if(CollectionUtil.isEmpty(queryList)){
            return dtoList;
        }
        List<QualityInspectionDataEo> eoList = qualityInspectionDataDas.queryList(queryList);
        DtoHelper.eoList2DtoList(eoList, dtoList,QualityInspectionDataRespDto.class);
        return dtoList;
    }

    /**
     * Only the id and report result are set on each entity, so only the report result is written.
     */
    @Override
    public void batchUpdate(List<QualityInspectionDataReqDto> list) {
        if(CollectionUtil.isEmpty(list)){
            return;
        }
        list.stream().forEach(i -> {
            QualityInspectionDataEo eo = new QualityInspectionDataEo();
            eo.setId(i.getId());
            eo.setReportResult(i.getReportResult());
            qualityInspectionDataDas.updateSelective(eo);
        });
    }

    /**
     * Upserts by order number within one transaction. An entry with a blank or unknown order
     * number is inserted. Two entries with the same known order number both update the one stored
     * row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSubmitDataCU(List<QualityInspectionSubmitDataReqDto> list) {
        log.info("质检提单数据新增或编辑：{}", JSON.toJSONString(list));
        List<String> orderNos = list.stream().map(QualityInspectionSubmitDataReqDto::getOrderNo).collect(Collectors.toList());
        Map<String, QualityInspectionSubmitDataEo> submitDataMap = new HashMap<>();
        // An empty input gives no order numbers, so there is no query and the loop does nothing.
        if (CollectionUtil.isNotEmpty(orderNos)) {
            List<QualityInspectionSubmitDataEo> submitDataEos = qualityInspectionSubmitDataDas.filter().in("order_no", orderNos).list();
            if (CollectionUtil.isNotEmpty(submitDataEos)) {
                // When several stored rows share an order number, the first one's id is used.
                submitDataMap = submitDataEos.stream().collect(Collectors.toMap(QualityInspectionSubmitDataEo::getOrderNo, Function.identity(), (k1, k2) -> k1));
            }
        }
        for (QualityInspectionSubmitDataReqDto dto : list) {
            QualityInspectionSubmitDataEo eo = new QualityInspectionSubmitDataEo();
            DtoHelper.dto2Eo(dto, eo);
            if (StringUtils.isNotBlank(dto.getOrderNo()) && ObjectUtil.isNotEmpty(submitDataMap.get(dto.getOrderNo()))) {
                eo.setId(submitDataMap.get(dto.getOrderNo()).getId());
                qualityInspectionSubmitDataDas.updateSelective(eo);
            } else {
                qualityInspectionSubmitDataDas.insert(eo);
            }
        }
    }

    @Override
    public List<QualityInspectionSubmitDataReqDto> queryListByNotAcceptDate() {
        return qualityInspectionSubmitDataDas.queryListByNotAcceptDate();
    }

    /**
     * Parses a pattern like "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" and writes the same local date and time
     * without the offset. Every space becomes '+', so an offset whose plus sign arrived as a space
     * still parses. Any parse failure is logged and the input is returned unchanged.
     */
    private String dateFm(String input){
        try {
            String normalizedTime = input.replace(" ", "+");
            DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            OffsetDateTime dateTime = OffsetDateTime.parse(normalizedTime, inputFormatter);
            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            return dateTime.format(outputFormatter);

        } catch (Exception e) {
            log.error("dateFm转换异常：{}", e.getMessage());
            return input;
        }
    }
}
