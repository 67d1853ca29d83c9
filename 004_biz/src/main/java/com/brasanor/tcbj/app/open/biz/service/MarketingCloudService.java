/*
 * Calls the marketing cloud's HTTP endpoints (tenant–warehouse lookup, current-inventory query,
 * pickup push) and obtains the access tokens they need. Two token flows are cached through
 * ICacheService: getToken stores its token under tokenCacheKey, and getNewCspToken stores its
 * token under tokenCacheKey plus "newCsp". Each flow reads the cache first and only fetches on a
 * blank hit, then writes back through setTokenCache. The query methods accept an optional caller
 * token and otherwise fall back to getToken, while pushShippingPickup always uses getNewCspToken.
 * Untyped response parts are re-serialized with fastjson and parsed into typed DTOs, and a missing
 * or empty result comes back as null.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.core.util.HttpUtils;
import com.brasanor.tcbj.app.open.biz.config.MarketingCloudConfig;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.AccessTokenRespDto;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.HttpResponseDto;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.ReturnObjectDto;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.WarehouseTenantRespDto;
import com.brasanor.tcbj.app.open.biz.utils.HttpUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.YXYCurrInvQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.YXYCurrInvQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.YXYResponseDTO;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushRequestDto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MarketingCloudService {
    private static Logger logger = LoggerFactory.getLogger(MarketingCloudService.class);
    /**
     * Base cache key. getToken's token lives under this exact key, because it sets the suffix type
     * to "", while getNewCspToken's token lives under this key plus "newCsp".
     */
    @Value("${marketing.cache.tokenKey:MARKETING-TOKEN}")
    private String tokenCacheKey;
    @Resource
    private MarketingCloudConfig marketingCloudConfig;

    @Resource
    private HttpUtil httpUtil;

    @Resource
    private ICacheService cacheService;
    /**
     * Read only by getBcCspToken, which appends the credentials to it directly instead of
     * resolving a path through marketingCloudConfig.getUrl.
     */
    @Value("${csp.bc.tokenUrl:https://uat-api.example/api/openapi/auth/getToken}")
    private String tokenUrl;

    /**
     * 请求创建采购订单
     */
    public void createPurchaseOrder(){

    }

    /**
     * 根据经销商获取租户与仓库关联信息
     * @param extTenantIds 经销商租户ID列表
     * @param token 为空时自动获取营销云token
     */
    public List<WarehouseTenantRespDto> getWarehouseTenantList(List<String> extTenantIds,String token){
        logger.info("请求营销云服务，根据经销商获取租户与仓库关联信息：{}=={}", JSONObject.toJSONString(extTenantIds),token);
        Map<String,Object> params = new HashMap<>();

        // Only null or "" triggers the fallback, so a whitespace-only token is sent as given.
        if (token == null || token.equals("")) {
            params.put("access_token",getToken());
        }else{
            params.put("access_token",token);
        }
        Map jsonMap = new HashMap();
        // The whole id list goes under the single body key extTenantId.
        jsonMap.put("extTenantId",extTenantIds);

        HttpResponseDto rest= httpUtil.httpPost(marketingCloudConfig.getUrl(marketingCloudConfig.getTenantWarehouseRest()),params,jsonMap,HttpResponseDto.class);
        logger.info("请求营销云服务，根据经销商获取租户与仓库关联信息结果：{}", JSONObject.toJSONString(rest));
        if(ObjectUtils.isNotEmpty(rest)){
            // getReturnObject is untyped, so it is round-tripped through JSON to bind it into
            // ReturnObjectDto; its data is converted the same way into a typed list below.
            ReturnObjectDto  returnObject=JSONObject.parseObject(JSONObject.toJSONString(rest.getReturnObject()),ReturnObjectDto.class);
            if(ObjectUtils.isNotEmpty(returnObject)&&ObjectUtils.isNotEmpty(returnObject.getData())){
                return JSONObject.parseArray(JSONObject.toJSONString(returnObject.getData()),WarehouseTenantRespDto.class);
            }
        }
        // Returns null, not an empty list, when the response, its returnObject or its data is
        // empty, so callers must null-check.
        return null;
    }

    /**
     * 查询即时库存
     * @param reqDto 库存查询参数
     * @param token 为空时自动获取营销云token
     * @return 即时库存列表
     */
    public List<YXYCurrInvQueryRespDto> queryInCargoStorage(YXYCurrInvQueryReqDto reqDto, String token) {
        Map<String, Object> headerParams = new HashMap<>();
        // Uses isNotEmpty, so, as in getWarehouseTenantList, only null or "" falls back to
        // getToken.
        if (StringUtils.isNotEmpty(token)) {
            headerParams.put("access_token", token);
        } else {
            headerParams.put("access_token", this.getToken());
        }

        Map<String, Object> jsonMap = new HashMap<>();
        // Converts reqDto into a map via JSON so that its serialized fields become top-level body
        // keys; with fastjson's default settings, null fields are left out.
        jsonMap.putAll(JSONObject.parseObject(JSONObject.toJSONString(reqDto), Map.class));
        HttpResponseDto rest = httpUtil.httpPost(marketingCloudConfig.getUrl(marketingCloudConfig.getQueryCurrInvRest()), headerParams, jsonMap, HttpResponseDto.class);
        logger.info("请求营销云服务，查询即时库存数量：{}", JSONObject.toJSONString(rest));

        if (ObjectUtils.isNotEmpty(rest)) {
            // The payload is nested two levels deep: the outer returnObject holds a
            // YXYResponseDTO, whose own returnObject holds the inventory list.
            YXYResponseDTO returnObject = JSONObject.parseObject(JSONObject.toJSONString(rest.getReturnObject()), YXYResponseDTO.class);
            if (ObjectUtils.isNotEmpty(returnObject) && ObjectUtils.isNotEmpty(returnObject.getReturnObject())) {
                return JSONObject.parseArray(JSONObject.toJSONString(returnObject.getReturnObject()), YXYCurrInvQueryRespDto.class);
            }
        }

        return null;
    }

    /**
     * 实时推送拣货信息到营销云
     * @param request 请求参数
     * @return 接口返回信息
     */
    public HttpResponseDto pushShippingPickup(MarketingCloudPushRequestDto request) {
        // Both early exits return null without any HTTP call, so a null result cannot tell a
        // skipped push from an empty remote reply.
        if (request == null) {
            return null;
        }
        String pushRest = marketingCloudConfig.getShippingPickupPushRest();
        if (StringUtils.isBlank(pushRest)) {
            logger.warn("营销云拣货信息推送地址未配置，跳过HTTP推送");
            return null;
        }
        String url = marketingCloudConfig.getUrl(pushRest);

        Map<String, Object> params = new HashMap<>();
        // This endpoint takes the new CSP token under the key "token", not "access_token".
        params.put("token", getNewCspToken());
        Map<String, Object> jsonMap = new HashMap<>();
        // Only these nine request fields are copied into the body, each under its own name.
        jsonMap.put("yxyNumber", request.getYxyNumber());
        jsonMap.put("shippingNo", request.getShippingNo());
        jsonMap.put("shippingCompanyName", request.getShippingCompanyName());
        jsonMap.put("warehouseName", request.getWarehouseName());
        jsonMap.put("warehousePhone", request.getWarehousePhone());
        jsonMap.put("remark", request.getRemark());
        jsonMap.put("opertime", request.getOpertime());
        jsonMap.put("orderType", request.getOrderType());
        jsonMap.put("itemList", request.getItemList());

        // The response is returned unchecked, and callers must inspect its codes themselves.
        HttpResponseDto rest = httpUtil.httpPost(url, params, jsonMap, HttpResponseDto.class);
        logger.info("推送拣货信息到营销云结果：{}", JSONObject.toJSONString(rest));
        return rest;
    }

    /**
     * 获取营销云token
     * @return access_token
     */
    public String getToken(){
        logger.info("请求获取营销云token");
        // The key matches the write in setTokenCache because the type is set to "" below.
        String token=(String)cacheService.getCache(tokenCacheKey, String.class);
        logger.info("获取缓存：{}",token);
        if(StringUtils.isBlank(token)) {

            String url=marketingCloudConfig.getUrl(marketingCloudConfig.getAccessTokenRest()+"?appId="+marketingCloudConfig.getAppId()+"&appSecret="+marketingCloudConfig.getAppSecret() );
            // 日志中屏蔽 appSecret
            String logUrl=StringUtils.replace(url, marketingCloudConfig.getAppSecret(), "******");
            logger.info(logUrl);
            String result=HttpUtils.get(url);
            logger.info("请求营销云服务，获取token：{}, {}", logUrl, JSONObject.toJSONString(result));
            // An empty body throws BizException here, whereas getToken(appId, appSecret) returns
            // null in the same case.
            if(ObjectUtils.isNotEmpty(result)){
                HttpResponseDto rest= JSONObject.parseObject(result,HttpResponseDto.class);
                // "00" in errorCode means success; any other code fails the Assert with the remote
                // code and message.
                Assert.isTrue(rest.getErrorCode().equals("00"),rest.getErrorCode(),rest.getErrorMessage());
                AccessTokenRespDto dto=JSONObject.parseObject(JSONObject.toJSONString(rest.getReturnObject()),AccessTokenRespDto.class);
                token=dto.getAccess_token();
                // The empty type makes setTokenCache write under tokenCacheKey itself, the key
                // read above.
                dto.setType("");
                setTokenCache(dto);
            }else{
                throw new BizException("-1","获取营销云token失败");
            }
        }

        return token;
    }

    /**
     * Returns without caching when dto is empty, carries no token value, or has no expiredTime.
     * Any exception, such as a malformed expiry, is logged and swallowed, so the calling token
     * method still returns the token it fetched.
     */
    private void setTokenCache(AccessTokenRespDto dto) {

        logger.info("设置营销云Token缓存：{}", JSON.toJSONString(dto));
        try {

            if (ObjectUtils.isEmpty(dto)) {
                return;
            }
            // Prefers access_token and falls back to token, which is the field the newCsp flow
            // fills.
            String value = StringUtils.isNotBlank(dto.getAccess_token()) ? dto.getAccess_token() : dto.getToken();
            if (StringUtils.isBlank(value)) {
                return;
            }
            if (StringUtils.isNotBlank(dto.getExpiredTime())) {
                // The expiry must use the yyyy-MM-dd HH:mm:ss format and is parsed in the JVM's
                // default time zone.
                Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dto.getExpiredTime());
                // 缓存时长比过期时间提前15秒
                long seconds = (endDate.getTime() - new Date().getTime()) / 1000 - 15;
                logger.info("设置缓存参数：{},{},{}", tokenCacheKey + dto.getType(), value, seconds);
                // Example: an expiry 7200 s away gives 7200 − 15 = 7185 s. An expiry less than 15
                // s away or already past gives zero or a negative number, which is passed to
                // setCache unchanged.
                boolean b = cacheService.setCache(tokenCacheKey + dto.getType(), value, seconds);
                if (b) {
                    logger.info("设置缓存成功");
                } else {
                    logger.info("设置失败");
                }
            }
        }catch (Exception e){
            logger.error("设置营销云Token缓存异常");
            logger.error(e.getMessage(),e);
        }
    }

    /**
     * Sends the same token request as getToken() but with caller-supplied credentials, and neither
     * reads nor writes the cache. It returns null on an empty body instead of throwing.
     */
    public String getToken(String appId,String appSecret){
        logger.info("获取营销云TOKEN：{}，{}",appId,"******");
        String url=marketingCloudConfig.getUrl(marketingCloudConfig.getAccessTokenRest()+"?appId="+appId+"&appSecret="+appSecret );
        // 日志中屏蔽 appSecret
        String logUrl=StringUtils.replace(url, appSecret, "******");
        logger.info(logUrl);
        String result=HttpUtils.get(url);
        logger.info("请求营销云服务，获取token：{}, {}", logUrl, JSONObject.toJSONString(result));
        if(ObjectUtils.isNotEmpty(result)){
            HttpResponseDto rest= JSONObject.parseObject(result,HttpResponseDto.class);
            Assert.isTrue(rest.getErrorCode().equals("00"),rest.getErrorCode(),rest.getErrorMessage());
            AccessTokenRespDto dto=JSONObject.parseObject(JSONObject.toJSONString(rest.getReturnObject()),AccessTokenRespDto.class);
            return dto.getAccess_token();
        }
        return null;
    }

    /**
     * 获取BC销售调拨服务的token
     * @param appId 应用ID
     * @param appSecret 应用密钥
     * @return access_token
     */
    public String getBcCspToken(String appId,String appSecret){
        // Requests the token from the configured tokenUrl with the given credentials, without
        // caching, and returns null on an empty body.
        logger.info("获取营销云TOKEN：{}，{}",appId,"******");
        String url=tokenUrl+"?appId="+appId+"&appSecret="+appSecret;
        // 日志中屏蔽 appSecret
        String logUrl=StringUtils.replace(url, appSecret, "******");
        logger.info(logUrl);
        String result=HttpUtils.get(url);
        logger.info("请求营销云BC销售调拨服务，获取token：{}, {}", logUrl, JSONObject.toJSONString(result));
        if(ObjectUtils.isNotEmpty(result)){
            HttpResponseDto rest= JSONObject.parseObject(result,HttpResponseDto.class);
            // Success is checked the same way as in getToken, with "00" in errorCode; the token is
            // read from returnObject.access_token.
            Assert.isTrue(rest.getErrorCode().equals("00"),rest.getErrorCode(),rest.getErrorMessage());
            AccessTokenRespDto dto=JSONObject.parseObject(JSONObject.toJSONString(rest.getReturnObject()),AccessTokenRespDto.class);
            return dto.getAccess_token();
        }
        return null;
    }

    /**
     * Fetches with the pcp credentials from the newCsp token endpoint, which replies in a
     * different shape: success is code "200" and the token sits in data.token.
     */
    public String getNewCspToken(){
        logger.info("请求获取营销云token");
        // Reads tokenCacheKey with "newCsp" appended, the key this method's tokens are cached under.
        String token=(String)cacheService.getCache(tokenCacheKey + "newCsp", String.class);
        logger.info("获取缓存：{}",token);
        if(StringUtils.isBlank(token)) {

            String url=marketingCloudConfig.getUrl(marketingCloudConfig.getNewCspaccessTokenRest()+"?appId="+marketingCloudConfig.getPcpAppId()+"&appSecret="+marketingCloudConfig.getPcpAppSecret() );
            // 日志中屏蔽 appSecret
            String logUrl=StringUtils.replace(url, marketingCloudConfig.getPcpAppSecret(), "******");
            logger.info(logUrl);
            String result=HttpUtils.get(url);
            logger.info("请求营销云服务，获取token：{}, {}", logUrl, JSONObject.toJSONString(result));
            if(ObjectUtils.isNotEmpty(result)){
                HttpResponseDto rest= JSONObject.parseObject(result,HttpResponseDto.class);
                // A failure raises through Assert with the remote code and msg; an empty body
                // throws BizException in the else branch.
                Assert.isTrue(rest.getCode().equals("200"),rest.getCode(),rest.getMsg());
                AccessTokenRespDto dto=JSONObject.parseObject(JSONObject.toJSONString(rest.getData()),AccessTokenRespDto.class);
                token=dto.getToken();
                // The "newCsp" type makes setTokenCache write under the same suffixed key that is
                // read above.
                dto.setType("newCsp");
                setTokenCache(dto);
            }else{
                throw new BizException("-1","获取营销云token失败");
            }
        }

        return token;
    }
}
