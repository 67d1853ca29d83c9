/*
 * Handles warehouse records pushed as a JSON array: validaData checks every record in order and
 * rewrites its numeric status into BANNED or NORMAL. The first failed check is returned as the
 * reason of a single response entry. When all records pass, warehouse and inventory organization
 * codes are gathered and a single "更新成功" entry is returned.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.WarehouseColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import liquibase.util.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 描述: 仓库数据推送
 */
@Service("centerHandleWarehouseServiceImpl")
public class CenterHandleWarehouseServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleWarehouseServiceImpl.class);

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Resource
    private RequestBaseData requestBaseData;

    @Override
    public String getModelType() {
        return null;
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        List<DataDistributeRespDto> respDtoList = new ArrayList<>();
        DataDistributeRespDto respDto = new DataDistributeRespDto();

        logger.info("仓库数据分发:{}", modelInfoReqDto.toString());
        //对象属性
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        //校验数据
        String str = validaData(maps);
        // Any non-empty message means validation stopped at the first bad record, and only that
        // message is returned.
        if (StringUtils.isNotEmpty(str)) {
            respDto.setReason(str);
            respDtoList.add(respDto);
            return respDtoList;
        }
        //收集仓库编码与库存组织编码
        List<String> codes = new ArrayList<>();
        List<String> orgCodes = new ArrayList<>();
        // Safe to call toString here because validaData has already rejected records lacking
        // ORGNUM or FNUMBER.
        for (Map map : maps) {
            codes.add(map.get(WarehouseColumnEnum.FNUMBER.name()).toString());
            orgCodes.add(map.get(WarehouseColumnEnum.ORGNUM.name()).toString());
        }
        // Whatever the number of records, exactly one response entry is returned.
        respDto.setReason("更新成功");
        respDtoList.add(respDto);
        return respDtoList;
    }

    /**
     * 校验集合
     */
    private String validaData(List<Map> dataMap) {
        // A null or empty list fails with "同步数据不能为空"; otherwise checks run per record in the order
        // status, status mapping, ORGNUM, FNUMBER, FNAME.
        if (dataMap != null && dataMap.size() > 0) {
            for (Map map : dataMap) {
                //WAREHOUSE_STATUS 0停用 1使用
                if (map.get(WarehouseColumnEnum.WAREHOUSE_STATUS.name()) == null) {
                    return "仓库状态不能为空";
                }

                String s = getStatus(map);
                if (s == null) {
                    return "仓库状态数值'" + map.get(WarehouseColumnEnum.WAREHOUSE_STATUS.name()) + "'无法对应";
                }
                // Mutates the caller's map, so records that pass carry BANNED or NORMAL instead of
                // the original 0 or 1.
                map.put(WarehouseColumnEnum.WAREHOUSE_STATUS.name(), s);

                if (map.get(WarehouseColumnEnum.ORGNUM.name()) == null) {
                    return "库存组织编码";
                }
                if (map.get(WarehouseColumnEnum.FNUMBER.name()) == null) {
                    return "仓库编码不能为空";
                }
                if (map.get(WarehouseColumnEnum.FNAME.name()) == null) {
                    return "仓库名称不能为空";
                }
            }
            return null;
        }
        return "同步数据不能为空";
    }

    /**
     * 取WAREHOUSE_STATUS 0停用 1使用 => 停用BANNED/正常NORMAL
     */
    private String getStatus(Map map) {
        Object o = map.get(WarehouseColumnEnum.WAREHOUSE_STATUS.name());
        if (o == null) {
            return null;
        }
        try {
            // Examples: 0 or "0" gives BANNED, "1" gives NORMAL, "2" gives null, and "abc" or " 1"
            // throws NumberFormatException, which is caught and also gives null.
            if (Integer.parseInt(o.toString()) == 0) {
                return "BANNED";
            } else if (Integer.parseInt(o.toString()) == 1) {
                return "NORMAL";
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
            return null;
        }

    }
}
