/*
 * Takes a product-tenant queue message holding a JSON array of objects and reads each entry's org
 * id and EAS number. For each pair it builds a view-data request for the PROD_ORG_REL model
 * filtered by those two values. The requests go to the data distribute service one entry at a time
 * in array order, and nothing is collected or compared between entries.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.enums.ProdOrgRelEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag = "tcbj-product-tenant-queue")
public class TenantItemProcessor implements IMessageProcessor<Object> {

    private static final Logger log = LoggerFactory.getLogger(TenantItemProcessor.class);

    @Resource
    private ICenterHandleRouteService centerHandleRouteService;

    @Resource
    private IDataDistributeService dataDistributeService;

    @Override
    public MessageResponse process(Object message) {
        log.info("接收租户物料关系同步消息:{}", message);

        List<Map> maps = JSONArray.parseArray(String.valueOf(message), Map.class);
        maps.forEach((map) -> {
            // Both keys must be present in every entry: a missing one yields null, toString
            // throws, and the remaining entries are not sent.
            String orgId = map.get(ProdOrgRelEnum.ORGID.name()).toString();
            String easNo = map.get(ProdOrgRelEnum.EASNO.name()).toString();
            ViewDateReqDto dateReqDto = new ViewDateReqDto();
            dateReqDto.setModelCode(ModelCodeEnum.PROD_ORG_REL.name());
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("D_ORGID", orgId);
            paramMap.put("D_EASNO", easNo);
            dateReqDto.setParams(paramMap);
            // Only the first page of at most 10 rows is requested for each org id and EAS number
            // pair.
            dateReqDto.setPageNum(1);
            dateReqDto.setPageSize(10);
            dataDistributeService.synViewDataReq(dateReqDto);
        });
        return MessageResponse.SUCCESS;
    }

}
