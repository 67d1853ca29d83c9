package com.brasanor.tcbj.biz.utils;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Location helpers: geocoding of an address through the geocoding service (its URL and key are
 * the settings tcbj.lbs.geocode-url and tcbj.lbs.key; results are cached per address), and the
 * distance in metres between two coordinates.
 * <p>
 * The service is asked with GET url?address=..&amp;key=.. and answers JSON of the form
 * {"status":"1","geocodes":[{"location":"lng,lat","province":..,"city":..,"district":..,"adcode":..}]}.
 */
@Component
public class LbsUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(LbsUtil.class);

    private static final String CACHE_GROUP = "LBS_GEO_ADDRESS";

    /** Cached geocoding results live 30 days. */
    private static final long CACHE_SECONDS = 30L * 24 * 3600;

    private static final double EARTH_RADIUS_METRES = 6371000D;

    @Value("${tcbj.lbs.geocode-url:}")
    private String geocodeUrl;

    @Value("${tcbj.lbs.key:}")
    private String key;

    @Value("${tcbj.lbs.timeout-millis:5000}")
    private int timeoutMillis;

    @Resource
    private ICacheService cacheService;

    /**
     * The geocoding result of the address, from the cache or the service. Never null: an address
     * that could not be geocoded gives an object without location.
     */
    public GeoAddressInfo getGeoAddressCache(String address) {
        GeoAddressInfo info = new GeoAddressInfo();
        info.setAddress(address);
        if (StringUtils.isBlank(address)) {
            return info;
        }
        String cacheKey = address.trim();
        GeoAddressInfo cached = cacheService.getCache(CACHE_GROUP, cacheKey, GeoAddressInfo.class);
        if (cached != null && StringUtils.isNotBlank(cached.getLocation())) {
            return cached;
        }
        GeoAddressInfo found = geocode(cacheKey);
        if (found == null) {
            return info;
        }
        cacheService.setCache(CACHE_GROUP, cacheKey, found, CACHE_SECONDS);
        return found;
    }

    private GeoAddressInfo geocode(String address) {
        if (StringUtils.isBlank(geocodeUrl)) {
            LOGGER.warn("地址解析服务地址未配置(tcbj.lbs.geocode-url)，地址:{}", address);
            return null;
        }
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("address", address);
            params.put("key", key);
            String body = HttpUtil.get(geocodeUrl, params, timeoutMillis);
            JSONObject result = JSON.parseObject(body);
            if (result == null || !"1".equals(result.getString("status"))) {
                LOGGER.warn("地址解析失败，地址:{}，返回:{}", address, body);
                return null;
            }
            JSONArray geocodes = result.getJSONArray("geocodes");
            if (geocodes == null || geocodes.isEmpty()) {
                return null;
            }
            JSONObject geocode = geocodes.getJSONObject(0);
            GeoAddressInfo info = new GeoAddressInfo();
            info.setAddress(address);
            info.setLocation(geocode.getString("location"));
            info.setProvince(text(geocode, "province"));
            info.setCity(text(geocode, "city"));
            info.setDistrict(text(geocode, "district"));
            info.setAdcode(text(geocode, "adcode"));
            return StringUtils.isBlank(info.getLocation()) ? null : info;
        } catch (RuntimeException e) {
            LOGGER.error("地址解析异常，地址:{}", address, e);
            return null;
        }
    }

    /** A text field; an empty JSON array (the service's "none") gives null. */
    private static String text(JSONObject object, String name) {
        Object value = object.get(name);
        return value instanceof String ? (String) value : null;
    }

    /**
     * The great-circle distance in metres between two points given as longitude and latitude,
     * as plain text rounded to two decimals.
     */
    public static String distance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double deltaLat = radLat1 - radLat2;
        double deltaLng = Math.toRadians(lng1) - Math.toRadians(lng2);
        double h = Math.pow(Math.sin(deltaLat / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(deltaLng / 2), 2);
        double metres = 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1D, Math.sqrt(h)));
        return BigDecimal.valueOf(metres).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Whether two points given as "longitude,latitude" lie at most maxMetres apart; false when a
     * point is missing or unreadable.
     */
    public static boolean distance(String lngLat1, String lngLat2, BigDecimal maxMetres) {
        double[] a = parse(lngLat1);
        double[] b = parse(lngLat2);
        if (a == null || b == null || maxMetres == null) {
            return false;
        }
        return new BigDecimal(distance(a[0], a[1], b[0], b[1])).compareTo(maxMetres) <= 0;
    }

    private static double[] parse(String lngLat) {
        if (StringUtils.isBlank(lngLat)) {
            return null;
        }
        String[] parts = lngLat.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
