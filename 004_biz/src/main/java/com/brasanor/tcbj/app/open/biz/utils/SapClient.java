/*
 * Calls SAP services over HTTP from static methods, using the Spring-injected config, cache and
 * lock service that init copies into static fields. The main path goes from execute or executeSap
 * to buildToken for a bearer token, then to execute_post to send the JSON body, then to
 * SapResponseHelper to turn the reply into a data string or an exception. When the helper reports
 * an expired token, the cached token is deleted, a new one is fetched, and the same request is
 * resent once. buildToken holds a distributed lock while it reads the shared token cache entry
 * and, if that entry is empty, fetches a new token with client credentials. The parse helpers wrap
 * execute to map the data string into objects or lists, while executeQueryLimsReport uses its own
 * endpoint and header and skips the token flow.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.http.Header;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.app.open.biz.config.SapConfig;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.SapLimsRespBean;
import com.brasanor.tcbj.center.openapi.api.enums.SapApiEnum;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Order(1)
@Component
public class SapClient {

  private static final Logger log = LoggerFactory.getLogger(SapClient.class);

  @Autowired
  private SapConfig sapConfig;

  @Resource
  private ICacheService cacheService;

  @Resource
  private ILockService lockService;



  /**
   * Static copies filled by init; every static method reads them, so a call made before this bean
   * has been initialised fails with a NullPointerException.
   */
  private static ILockService LOCK_SERVICE;
  private static SapClient sapClient;
  private static SapConfig SAP_CONFIG;
  private static ICacheService CACHE_SERVICE;



  /**
   * One cache entry shared by buildToken, both retry methods and refreshToken, so deleting it
   * anywhere forces the next buildToken call to fetch a new token.
   */
  public static final String SAP_TOKEN_KEY = "external:sap:SAP_TOKEN_KEY";
  private  static final String EXPIRED_TOKEN = "请重新登陆";
  private static final String SAP_TOKEN_REDIS_LOCK_KEY = "SAP_TOKEN_REDIS_LOCK_KEY";;

  @PostConstruct // 这个注解保证在注入完成后执行，是线程安全且可靠的初始化方式
  public void init() {
    sapClient = new SapClient();
    SAP_CONFIG = sapConfig;
    CACHE_SERVICE = cacheService;
    LOCK_SERVICE = lockService;
  }


  /**
   * Returns null when SAP reports success but has no data field; otherwise the data string,
   * checked under the code-200 rule, is parsed into tClass.
   */
  public static <T> T executeParseObject(Map<String, Object> param, SapApiEnum  sapApiEnum, Class<T> tClass) {
    String data = execute(param,sapApiEnum);
    if(data == null || data.isEmpty())return null;
    return JSONObject.parseObject(data,tClass);
  }

  /**
   * Same as executeParseObject except that success is judged by the status "Success" rule of
   * executeSap.
   */
  public static <T> T executeSapParseObject(Map<String, Object> param, SapApiEnum  sapApiEnum, Class<T> tClass) {
    String data = executeSap(param,sapApiEnum);
    if(data == null || data.isEmpty())return null;
    return JSONObject.parseObject(data,tClass);
  }

  /**
   * 解析SAP API返回的列表数据
   * 
   * 适用场景：查询型 API，返回数据列表
   * 
   * @param param SAP API 请求参数
   * @param sapApiEnum SAP API 枚举
   * @param tClass 返回数据的类型
   * @param listName SAP API 返回的列表键名
   * @return T类型的列表
   */
  public static <T> List<T> executeParseArray(Map<String, Object> param, SapApiEnum sapApiEnum, Class<T> tClass, String listName) {
    String data = execute(param, sapApiEnum);
    
    // 从响应中提取列表数据
    Object listObj = JSONObject.parseObject(data).get(listName);
    // Re-serialising the extracted value lets parseArray convert its elements to tClass whatever
    // concrete JSON type fastjson returned for the key.
    String listData = JSONObject.toJSONString(listObj);
    
    if (StringUtils.isBlank(listData)) {
      throw new BizException("API返回数据为空");
    }
    
    // The empty-list BizException thrown inside this try is also caught below and rethrown with a
    // prefix, so its final message still contains the original empty-list text that
    // executeParseSingleOrNull looks for.
    try {
      List<T> list = JSONObject.parseArray(listData, tClass);
      if (CollectionUtil.isEmpty(list)) {
        throw new BizException("解析结果为空列表");
      }
      return list;
    } catch (Exception e) {
      log.error("解析SAP API返回数据失败: {}", e.getMessage(), e);
      throw new BizException("解析SAP数据失败: " + e.getMessage());
    }
  }

  /**
   * 解析SAP API返回的单个或空结果（返回第一个元素或null）
   * 
   * 适用场景：SAP API 返回列表但业务只需要第一个或判断是否存在
   * 
   * @param param SAP API 请求参数
   * @param sapApiEnum SAP API 枚举
   * @param tClass 返回数据的类型
   * @param listName SAP API 返回的列表键名
   * @return T类型，无结果时返回null
   */
  public static <T> T executeParseSingleOrNull(Map<String, Object> param, SapApiEnum sapApiEnum, Class<T> tClass, String listName) {
    // An empty result arrives here as a BizException, because executeParseArray throws instead of
    // returning an empty list. Only that empty-result BizException becomes null. SAP error codes,
    // token failures and other exceptions still propagate.
    try {
      List<T> list = executeParseArray(param, sapApiEnum, tClass, listName);
      // executeParseArray throws instead of returning an empty list, so a list that reaches here
      // has at least one element.
      return list.isEmpty() ? null : list.get(0);
    } catch (BizException e) {
      // The check uses contains rather than equals because the message arrives wrapped with the
      // prefix added in executeParseArray's catch block.
      if (e.getMessage() == null || !e.getMessage().contains("解析结果为空列表")) {
        throw e;
      }
      log.warn("SAP API没有返回结果: {}", e.getMessage());
      return null;
    }
  }

  /**
   * Builds the URL from the configured base plus the enum's path and fetches a token before
   * sending. A reply carrying the token-expired marker gets exactly one retry with a new token. A
   * second marker raises BizException, and any other non-200 code is already thrown by checkData.
   */
  public static String execute(Map<String, Object> param, SapApiEnum sapApiEnum){
    String url = SAP_CONFIG.getUrl() + sapApiEnum.getApiLink();
    HttpRequest post = HttpUtil.createPost(url).header(Header.AUTHORIZATION, "Bearer "+buildToken());
    // Request-side tracking is recorded before sending; execute_post adds the response-side fields
    // to the same tracking context.
    TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
    TransactionTrackContextUtils.setTrackLogRequestData("requestData", param);
    String bodyStr = JSON.toJSONString(param);
    post.body(bodyStr);
    // checkData turns SAP code "1000" into TOKEN_DISABLED_CODE, throws for any other code that is
    // not "200", and otherwise returns the data field, which may be null.
    String data = SapResponseHelper.checkData(execute_post(post,param));
    if(SapResponseHelper.TOKEN_DISABLED_CODE.equals(data)){
      data = retryTokenCommon(post,param);
      if(SapResponseHelper.TOKEN_DISABLED_CODE.equals(data)){
        throw new BizException("SAP的TOKEN已经失效");
      }
    }
    return data;
  }

  /**
   * Differs from execute only in the reply check: sapCheckCreateOrderData accepts status "Success"
   * instead of code "200", on both the first attempt and the retry.
   */
  public static String executeSap(Map<String, Object> param, SapApiEnum sapApiEnum){
    String url = SAP_CONFIG.getUrl() + sapApiEnum.getApiLink();
    HttpRequest post = HttpUtil.createPost(url).header(Header.AUTHORIZATION, "Bearer "+buildToken());
    TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
    TransactionTrackContextUtils.setTrackLogRequestData("requestData", param);
    String bodyStr = JSON.toJSONString(param);
    post.body(bodyStr);
    String data = SapResponseHelper.sapCheckCreateOrderData(execute_post(post,param));
    if(SapResponseHelper.TOKEN_DISABLED_CODE.equals(data)){
      data = retrySapTokenCommon(post,param);
      if(SapResponseHelper.TOKEN_DISABLED_CODE.equals(data)){
        throw new BizException("SAP的TOKEN已经失效");
      }
    }
    return data;
  }




  /**
   * Reuses the same request and URL, so the body stays. Only the Authorization header changes, to
   * carry the new token. The cached token is deleted first,
   * so buildToken must fetch a new one.
   */
  private static String retryTokenCommon(HttpRequest post, Map<String, Object> bodyMap) {
    log.info("TOKEN过期，清除TOKEN重新请求");
    CACHE_SERVICE.delCache(SAP_TOKEN_KEY);
    String token = buildToken();
    post.header(Header.AUTHORIZATION, "Bearer " + token);
    return SapResponseHelper.checkData(execute_post(post, bodyMap));
  }

  /**
   * Same retry as retryTokenCommon, but the reply check matches executeSap's rule, so the retried
   * response is judged the same way as the first one.
   */
  private static String retrySapTokenCommon(HttpRequest post, Map<String, Object> bodyMap) {
    log.info("TOKEN过期，清除TOKEN重新请求");
    CACHE_SERVICE.delCache(SAP_TOKEN_KEY);
    String token = buildToken();
    post.header(Header.AUTHORIZATION, "Bearer " + token);
    return SapResponseHelper.sapCheckCreateOrderData(execute_post(post, bodyMap));
  }


  /**
   * The timeout is set on every send, including the token retry. responseStatus records
   * whether the HTTP status is 2xx, and responseCode records the HTTP status.
   */
  private static String execute_post(HttpRequest post, Map<String, Object> bodyMap) {
    log.info("execute_post:{}，参数：{}",post.getUrl(),JSON.toJSONString(bodyMap));
    Instant start = Instant.now();
    // Hutool takes this timeout in milliseconds and uses it for both connecting and reading.
    post.timeout(SAP_CONFIG.getTimeout());
    // Hutool does not throw on a non-2xx status, so an error body is still returned and left to
    // SapResponseHelper to judge; connection and timeout failures surface as exceptions.
    HttpResponse httpResponse = post.execute();
    String body = httpResponse.body();
    // 请求执行完成，返回值：httpResponse
    Instant end = Instant.now();
    log.info("调用SAP请求响应，请参数：{}", JSON.toJSONString(bodyMap));
    log.info("调用SAP请求响应，耗时：{}，结果：{}", Duration.between(start,end).toMillis(), body);
    TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
    TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
    TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());
    return body;
  }

  /**
   * Returns the cached token when one is present, otherwise fetches, caches and returns a new one.
   * Any failure yields null instead of an exception.
   */
  private static String buildToken() {
    Mutex mutex = null;
    try{
      log.info("获取SAP服务Token：{}，{}", SAP_TOKEN_KEY, SAP_TOKEN_KEY);
      // 获取锁
      mutex = LOCK_SERVICE.lock("SAPClient", SAP_TOKEN_REDIS_LOCK_KEY, 10);
      if(null == mutex){
        // Thrown inside the try, so the catch below logs it and the method returns null; the
        // caller does not see this exception.
        throw new BizException("获取SAP服务Token失败，获取分布式锁失败");
      }
      String cacheToken = CACHE_SERVICE.getCache(SAP_TOKEN_KEY, String.class);
      if(StringUtils.isNotBlank(cacheToken)){
        log.info("读取缓存内Token");
        return cacheToken;
      }
      String tokenUrl = SAP_CONFIG.getTokenUrl();
      // Client-credentials Basic authentication: Base64 of clientId, a colon, and clientSecret.
      String credentials = Base64.encode(SAP_CONFIG.getClientId() + ":" + SAP_CONFIG.getClientSecret());
      log.info("重新获取Token：{}，{}",tokenUrl, SAP_CONFIG.getTokenTimeout());
      HttpRequest post = HttpUtil.createPost(tokenUrl).header(Header.AUTHORIZATION, "Basic " + credentials);
      HttpResponse httpResponse = post.execute();
      String body = httpResponse.body();
      // 请求执行完成，返回值：httpResponse
      JSONObject bodyObj = JSON.parseObject(body);
      String token  = bodyObj.getString("access_token");
      log.info("重新获取Token结果：{}", StringUtils.isNotBlank(token) ? "成功" : "失败");
      // The token is stored for the configured tokenTimeout, and later calls read it back from
      // here until it expires or is deleted.
      CACHE_SERVICE.setCache(SAP_TOKEN_KEY, token, SAP_CONFIG.getTokenTimeout());
      return  token;
    }catch (Exception e){
      log.error("获取SAP服务Token失败，程序异常：{}", e.getMessage());
      log.error(e.getMessage(), e);
    } finally {
      // Unlocks only when the lock was actually acquired; the finally block runs on the early
      // cached-token return as well.
      if (null != mutex) {
        LOCK_SERVICE.unlock(mutex);
      }

    }
    return null;
  }
  /**
   * Forces a new token by deleting the cache entry first; if another caller refills the entry in
   * between, buildToken returns that caller's token.
   */
  public static String refreshToken() {
    CACHE_SERVICE.delCache(SAP_TOKEN_KEY);
    return buildToken();
  }


  /**
   * Sends the request to the LIMS report endpoint with a fixed auth header from config, without a
   * bearer token or retry. Throws BizException with code "-1" when succeed is blank or "false",
   * returns null when data is blank, and otherwise parses the data string as a JSON array of
   * tClass.
   */
  public static  <T> List<T> executeQueryLimsReport(Map<String, Object> param, Class<T> tClass){
    Instant start = Instant.now();  // 请求执行前开始时间

    HttpRequest post = HttpUtil.createPost(SAP_CONFIG.getStarLimsReportApi())
        .header("SL-API-Auth", SAP_CONFIG.getStarLimsReportAuth())
        .header(Header.CONTENT_TYPE,"application/json");
    TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", SAP_CONFIG.getStarLimsReportApi());
    TransactionTrackContextUtils.setTrackLogRequestData("requestData", param);
    String bodyStr = JSON.toJSONString(param);
    post.body(bodyStr,"application/json");

    post.timeout(SAP_CONFIG.getTimeout());
    HttpResponse httpResponse = post.execute();
    String body = httpResponse.body();
    // 请求执行完成，返回值：httpResponse
    Instant end = Instant.now();
    log.info("执行SAP API请求响应，请参数：{}", JSON.toJSONString(param));
    log.info("执行SAP API请求响应，耗时：{}，结果：{}", Duration.between(start,end).toMillis(), body);
    TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
    TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
    TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());

    SapLimsRespBean sapRespBean = JSON.parseObject(body, SapLimsRespBean.class);

    // For example, succeed "true" with data "[{...}]" returns a one-element list, while a blank
    // succeed or "false" throws with SAP's message.
    if(StringUtils.isBlank(sapRespBean.getSucceed()) || sapRespBean.getSucceed().equals("false")){
      throw new BizException("-1","请求异常：" + sapRespBean.getMessage());
    }else if(StringUtils.isBlank(sapRespBean.getData())){
      return null;
    }
    String data = sapRespBean.getData();
    return JSONObject.parseArray(data,tClass);
  }
}
