/*
 * Serialises the whole DTO list into one JSON body, posts it with hutool to the configured
 * suggested-price URL, logs the raw reply and parses it as a JSON array of MdmRespDto. The class
 * holds no state besides the URL.
 */
package com.brasanor.tcbj.app.open.biz.service;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.MdmRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.PullSuggestedPriceDto;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 主数据(ZSJ)建议零售价同步：批量数据以 JSON 发往主数据接口。
 */
@Service
public class ZsjQueryPriceService {

    private static final Logger log = LoggerFactory.getLogger(ZsjQueryPriceService.class);

    /**
     * The placeholder has no default, so Spring fails at startup when
     * external.zsj.suggestedPriceUrl is missing.
     */
    @Value("${external.zsj.suggestedPriceUrl}")
    private String suggestedPriceUrl;

    public List<MdmRespDto> pullSuggestedPrice(List<PullSuggestedPriceDto> dtoList) {
        // Only the reply body is read; whether it parses as a JSON array decides success, since
        // parseArray throws on any other body.
        String resp = HttpRequest.post(suggestedPriceUrl).body(JSON.toJSONString(dtoList), "application/json").execute().body();
        log.info("主数据建议零售价同步返回:{}", resp);
        return JSON.parseArray(resp, MdmRespDto.class);
    }
}
