/*
 * Converts one administrative-region payload into region records and writes them to the basic-data
 * region API in a single batch. It returns one success or failure entry per input row. A row's
 * level is derived from the length of its code. A row that throws while being built is reported as
 * a failure and left out of the batch.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.app.open.biz.enums.CustomerMaterialRelEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.enums.DictColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.RandomCodeUtil;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.basicdata.api.IPcpRegionApi;
import com.yunxi.dg.base.center.basicdata.dto.request.PcpRegionReqDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 描述： 地区字典处理
 *
 */
@Service("centerHandleDictImpl")
public class CenterHandleDictImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleDictImpl.class);

    @Resource
    private IPcpRegionApi pcpRegionApi;

    @Override
    public String getModelType() {
        // Returns the name of DIC_D011 as this handler's model type.
        return ModelCodeEnum.DIC_D011.name();
    }

    /**
     * Rows are built first and the batch write happens once, after the loop. An exception from
     * batchOperation is not caught here, so it leaves handle without returning the per-row
     * responses.
     */
    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("行政区域数据同步开始:{}", JSONObject.toJSONString(modelInfoReqDto));
        // dataStr must be a JSON array of objects. Each object becomes a raw map read through the
        // DictColumnEnum key names.
        List<Map> list = JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        List<DataDistributeRespDto> responseList = new ArrayList<>();
        List<PcpRegionReqDto> pcpRegionReqDtos = Lists.newArrayList();
        for (Map<String, String> map : list) {
            try {
                PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
                // 地址编码
                String code = map.get(DictColumnEnum.CODE.name());
                pcpRegionReqDto.setCode(code);
                // 父级地址编码
                pcpRegionReqDto.setParentCode(map.get(DictColumnEnum.PCODE.name()));
                // 名称
                pcpRegionReqDto.setName(map.get(DictColumnEnum.NAME.name()));
                //行政区域层级，0 省份、1 市、2 县区
                pcpRegionReqDto.setLevelId(getLevelIdByCode(code));
                pcpRegionReqDtos.add(pcpRegionReqDto);
                // The response task id is the row's CIDP_TASK_UUID when present. Otherwise it
                // falls back to RandomCodeUtil.generateTextCode(10, 0), so each response entry has
                // some id.
                responseList.add(dataResp(map.get(DictColumnEnum.CIDP_TASK_UUID.name()) == null ?
                                RandomCodeUtil.generateTextCode(10, 0) :
                                map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()),
                        DataDistributeRespEnum.SUCCESS.getCode(), DataDistributeRespEnum.SUCCESS.getValue()));
            } catch (Exception e) {
                // A failing row adds a FAILURE entry with the exception message as the reason, and
                // the loop continues with the next row.
                logger.info("省市区数据处理异常:{}  [{}]", map, e);
                e.printStackTrace();
                responseList.add(dataResp(map.get(DictColumnEnum.CIDP_TASK_UUID.name()) == null ?
                                RandomCodeUtil.generateTextCode(10, 0) :
                                map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()),
                        DataDistributeRespEnum.FAILURE.getCode(), e.getMessage()));
            }
        }
        // The remote batch call is skipped when no row was built successfully.
        if (CollectionUtils.isNotEmpty(pcpRegionReqDtos)) {
            pcpRegionApi.batchOperation(pcpRegionReqDtos);
        }
        logger.info("行政区域数据同步结束:{}", JSONObject.toJSONString(responseList));
        return responseList;
    }

    /**
     * 转换地址层级
     */
    private Integer getLevelIdByCode(String code) {
        // Code length decides the level. For example, "11" gives 0, "1101" gives 1, and "110101"
        // gives 2. Any other length, such as 3 or 5 characters, also falls through to 2.
        if (code.length() == 2) {
            return 0;
        } else if (code.length() == 4) {
            return 1;
        }
        return 2;
    }

    /**
     * Builds one response entry from the task id, the result code and the reason text.
     */
    private DataDistributeRespDto dataResp(String taskId, String type, String reason) {
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        dataDistributeRespDto.setTask_id(taskId);
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        return dataDistributeRespDto;
    }
}
