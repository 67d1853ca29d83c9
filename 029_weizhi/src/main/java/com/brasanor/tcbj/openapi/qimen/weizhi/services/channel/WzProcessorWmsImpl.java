/*
 * Warehouse adapter for the WZ channel, whose one real operation is order merge. It looks up the
 * customer's Qimen properties and sends an HTTP GET to that server's combine-order endpoint. It
 * then decodes the quoted, escaped JSON body and returns it only when its status field is success.
 * Every other operation falls back to AbstractProcessorWms. restTemplate and qimenPropertiesConfig
 * are injected by Spring.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.services.channel;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.tcbj.center.openapi.common.wms.enums.ExternalWmsServiceEnum;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderMergeReqDto;
import com.brasanor.tcbj.openapi.qimen.weizhi.common.QimenPropertiesConfig;
import com.brasanor.tcbj.openapi.qimen.weizhi.services.AbstractProcessorWms;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;
import org.springframework.stereotype.Component;

@Component
public class WzProcessorWmsImpl extends AbstractProcessorWms {

    private final Logger logger = LoggerFactory.getLogger(WzProcessorWmsImpl.class);

    @Resource
    private RestTemplate restTemplate;

    @Resource
    private QimenPropertiesConfig qimenPropertiesConfig;

    @Override
    public String getChannelCode() {
        return ExternalWmsServiceEnum.WmsMappingEnum.WZ.getChannelCode();
    }

    @Override
    public JSONObject orderMerge(WmsOrderMergeReqDto reqDto) {
        logger.info("请求推送WMS合并：{}", JSON.toJSONString(reqDto));
        // The base URL is chosen per customer, so reqDto.getCustomerId() decides which host
        // receives the request.
        QimenPropertiesConfig.Properties byCustomer = qimenPropertiesConfig.findByCustomer(reqDto.getCustomerId());
        String url = byCustomer.getExtServerUrl() + "/tcbjwms/api/ehub/business/pcp-CombinOrder?kmhMasterOrderCode=%s&kmhOrderSplitNum=%s";
        // The order code fills kmhMasterOrderCode and the merge number fills kmhOrderSplitNum. For
        // example, order A1 with 3 gives
        // ...pcp-CombinOrder?kmhMasterOrderCode=A1&kmhOrderSplitNum=3.
        String format = String.format(url, reqDto.getOrderCode(), reqDto.getMergeOrderNum());
        ResponseEntity<String> forEntity = restTemplate.getForEntity(format, String.class);
        logger.info("请求推送WMS合并响应entity：{}", JSON.toJSONString(forEntity));
        // 响应体是被引号包裹且转义过的JSON字符串，先反转义再去掉外层引号
        JSONObject jsonObject = JSON.parseObject(StrUtil.unWrap(StringEscapeUtils.unescapeJava(forEntity.getBody()), "\"", "\""));
        // The call fails if the parse result is null or empty, if status is missing, or if status
        // is anything other than exactly success. The message is the JSON text, or "null" when
        // nothing was parsed.
        if (ObjectUtils.isEmpty(jsonObject) || ObjectUtils.isEmpty(jsonObject.get("status")) || !jsonObject.get("status").equals("success")) {
            throw new BizException("-1",String.valueOf(jsonObject));
        }
        return jsonObject;
    }
}
