/*
 * Syncs a batch of item-extension records from a JSON payload into the item service. It validates
 * the raw maps and converts them into PcpItemExtend objects. It then fetches the existing
 * extensions for all item codes in one query, and updates each match or adds a new one. For each
 * matched extension that has an id, it loads a PCP item by that id, and after the loop it sends
 * all loaded items together as one MQ message. A validation failure throws before anything is
 * written.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.request.PcpItemExtend;
import com.brasanor.tcbj.app.open.biz.enums.PcpItemExtendColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.item.api.IItemExtendApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.google.common.base.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import liquibase.util.StringUtils;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品扩展
 * </p>
 *
 */
@Service("CenterHandlePcpItemExtendServiceImpl")
public class CenterHandlePcpItemExtendServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandlePcpItemExtendServiceImpl.class);

    @Resource
    private IItemExtendQueryApi itemExtendQueryApi;
    @Resource
    private IItemExtendApi itemExtendApi;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IPcpItemQueryApi iPcpItemQueryApi;

    @Override
    public String getModelType() {
        return ModelCodeEnum.PCP_ITEM_EXTEND.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        long startTime = System.currentTimeMillis();
        List<DataDistributeRespDto> respDtoList = new ArrayList<>();
        DataDistributeRespDto respDto = new DataDistributeRespDto();
        logger.info("商品扩展数据分发:{}", JSON.toJSONString(modelInfoReqDto));
        // dataStr must be a JSON array of objects; each element becomes a raw Map so field names
        // can be checked before any typed conversion.
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        String str = validaData(maps);
        if (StringUtils.isNotEmpty(str)) {
            // One invalid record anywhere throws here, so no record of the batch is saved.
            throw new BizException(str);
        }
        // Each map is serialised to JSON and read back with Jackson, turning the loose map into a
        // typed PcpItemExtend.
        List<PcpItemExtend> pcpItemExtendList = maps.stream()
                .map(map ->JacksonUtil.readValue(JacksonUtil.toJson(map), PcpItemExtend.class) )
                .collect(Collectors.toList());
        List<String> itemCodeList = pcpItemExtendList.stream().map(PcpItemExtend::getItemCode).collect(Collectors.toList());
        ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
        itemExtendReqDto.setItemCodeList(itemCodeList);
        // All existing extensions for the batch's item codes come back in a single query, not one
        // per record.
        List<ItemExtendRespDto> itemExtendRespDtos = (List<ItemExtendRespDto>) RestResponseHelper.extractData(itemExtendQueryApi.queryParam(itemExtendReqDto));
        // Keyed by item code; if the service returns two rows for one code, the merge function
        // keeps the first one seen.
        Map<String, ItemExtendRespDto> itemExtendMap = itemExtendRespDtos.stream().collect(Collectors.toMap(ItemExtendRespDto::getItemCode,
                Functions.identity(), (n1, n2) -> n1));

        // These counters feed only the summary log line.
        AtomicInteger insertCount = new AtomicInteger(0);
        AtomicInteger updateCount = new AtomicInteger(0);
        AtomicInteger failCount = new AtomicInteger(0);
        List<PcpItemRespDto> pcpItemRespDtoList = new ArrayList<>();
        for (PcpItemExtend dto : pcpItemExtendList) {
            ItemExtendRespDto itemExtendRespDto = itemExtendMap.get(dto.getItemCode());
            if (Objects.nonNull(itemExtendRespDto)) {
                // A matched extension's id is passed to the PCP item primary-key query, and the
                // result is collected for the MQ message; an extension without an id is still
                // updated but adds nothing to the message.
                if(itemExtendRespDto.getId() != null){
                    PcpItemRespDto pcpItemRespDto = RestResponseHelper.extractData(iPcpItemQueryApi.queryByPrimaryKey(itemExtendRespDto.getId()));
                    pcpItemRespDtoList.add(pcpItemRespDto);
                }
                ItemExtendReqDto modifyReqDto = new ItemExtendReqDto();
                // The existing id goes on the request along with the incoming fields, so the
                // update targets the stored row.
                modifyReqDto.setId(itemExtendRespDto.getId());
                CubeBeanUtils.copyProperties(modifyReqDto, dto);
                itemExtendApi.modifyItemExtend(modifyReqDto);
                updateCount.addAndGet(1);
            } else {
                // No extension exists for this item code, so a request without an id is built from
                // the incoming fields and added.
                ItemExtendReqDto addReqDto = new ItemExtendReqDto();
                CubeBeanUtils.copyProperties(addReqDto, dto);
                itemExtendApi.addItemExtend(addReqDto);
                insertCount.addAndGet(1);
            }
        }
        // The message is sent only when at least one item was loaded, so a batch of pure inserts
        // sends nothing; all loaded items go as one JSON array in a single message.
        if(CollectionUtils.isNotEmpty(pcpItemRespDtoList)){
            MessageVo  messageVo = new MessageVo();
            messageVo.setData(JSON.toJSONString(pcpItemRespDtoList));
            commonsMqService.sendSingleMessage("PRODUCT_INFORMATION_RECEIVING_LOG", messageVo);
        }
        // Total uses the raw record count: 3 records with 1 match log total 3, insert 2, update 1.
        logger.info("【PCP商品扩展新增同步mq】落库完成，共计：{}，新增：{}，更新：{}，异常：{}", maps.size(), insertCount, updateCount, failCount);
        long endTime = System.currentTimeMillis();
        logger.info("【PCP商品扩展新增同步mq】耗时：{}", (endTime - startTime) + "ms");
        logger.info("【PCP商品扩展新增同步mq】结束同步--------->");

        // The batch reports one response with only a reason set, with no per-record entries or
        // task ids.
        respDto.setReason("更新成功");
        respDtoList.add(respDto);
        return respDtoList;
    }

    /**
     * Returns the first error message found, or null when every record passes; the caller treats
     * any non-empty string as failure. Keys with no entry in PcpItemExtendColumnEnum are not
     * checked, and a null value reaches validate as null rather than the text "null".
     */
    private String validaData(List<Map> dataMap) {
        if (dataMap != null && dataMap.size() > 0) {
            for (Map map : dataMap) {
                for (Object s : map.keySet()) {
                    if (Objects.isNull(s)) {
                        return "同步数据字段名不能为空";
                    }
                    PcpItemExtendColumnEnum pcpItemExtendColumnEnum = PcpItemExtendColumnEnum.getByField(s.toString());
                    if (pcpItemExtendColumnEnum != null && !pcpItemExtendColumnEnum.validate(Objects.toString(map.get(s), null))) {
                        return String.format("%s不能为空", pcpItemExtendColumnEnum.getFieldName());
                    }
                }
            }
        } else {
            // A null or empty array is rejected outright.
            return "同步数据不能为空";
        }
        return null;
    }
}
