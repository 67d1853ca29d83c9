/*
 * Geocodes an address by calling the configured map geocode URL with the access key and
 * URL-encoded address. It parses the JSON into MapRespDto, splits the first geocode's location
 * into two parts, and keeps only that geocode.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.biz.service.ILimitsService;
import com.brasanor.tcbj.app.open.biz.service.IMapService;
import com.brasanor.tcbj.center.openapi.api.dto.response.Geocode;
import com.brasanor.tcbj.center.openapi.api.dto.response.MapRespDto;
import com.brasanor.util.HttpUtil;

import java.net.URLEncoder;
import java.util.Arrays;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MapServiceImpl implements IMapService {

    private static final Logger LOGGER = LoggerFactory.getLogger(MapServiceImpl.class);

    @Value("${autoNavi.map.geocode.url}")
    private String autoNaviMapUrl;

    @Value("${autoNavi.map.access.token}")
    private String autoNaviKey;

    @Resource
    ILimitsService limitsService;

    @Override
    public MapRespDto parserStoreAddress(String address) {
        MapRespDto mapRespDto = null;
        try {
            StringBuffer param = new StringBuffer();
            param.append("key=").append(autoNaviKey);
            // URLEncoder turns spaces into '+'. Replacing them with %20 sends spaces
            // percent-encoded in the query string.
            param.append("&").append("address=").append(URLEncoder.encode(address, "UTF-8").replace("+", "%20"));
            String body = HttpUtil.sendGet(autoNaviMapUrl, param.toString());
            LOGGER.info("req【高德】获取地址数据 response :{}", body);
            mapRespDto = JSON.parseObject(body, MapRespDto.class);
            if (CollectionUtils.isNotEmpty(mapRespDto.getGeocodes())) {
                Geocode geocode = mapRespDto.getGeocodes().stream().findFirst().get();
                String location = geocode.getLocation();
                // The location is split at the first comma. For example, "116.48,39.99" gives log
                // "116.48" and lat "39.99".
                geocode.setLog(location.substring(0, location.indexOf(",")));
                geocode.setLat(location.substring(location.indexOf(",") + 1, location.length()));
                mapRespDto.setGeocodes(Arrays.asList(geocode));
            }
        } catch (Exception e) {
            // Any exception is logged and the finally block still returns mapRespDto. That is null
            // if the failure came before parsing, or the parsed object without log and lat set if
            // it came after.
            LOGGER.error("【高德地图】逆地址解析经纬度异常");
            e.printStackTrace();
        } finally {
            return mapRespDto;
        }
    }
}
