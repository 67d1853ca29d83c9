/*
 * Turns SAP JSON replies into a data string or a BizException, with static methods only and a
 * private constructor. check requires code "200", and sapCheckCreateOrder requires status
 * "Success". Both map code "1000" to TOKEN_DISABLED_CODE, which SapClient treats as a signal to
 * retry with a new token. extractData is stricter still, since it also requires the data to
 * contain "SUCCESS".
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.SapRespBean;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class SapResponseHelper {
  private static final String SUCCESS = "SUCCESS";
  /**
   * Returned in place of the data when SAP reports code "1000"; SapClient compares returned
   * strings against this value to decide on a token retry.
   */
  public static final String TOKEN_DISABLED_CODE = "10000";
  private SapResponseHelper() {
  }

  /**
   * 检查返回结果，如果返回结果不是成功，则抛出异常
   * @param restResp
   */
  public static void checkOrThrow(SapRespBean restResp) {
    // The extracted data is discarded. It throws on a non-200 code or on data without "SUCCESS",
    // and a null response passes silently.
    extractData(restResp);
  }

  public static String checkData(String data) {
    if(StringUtils.isBlank(data)){
      throw new BizException("服务端异常,返回结果为空!");
    }
    SapRespBean sapRespBean = JSON.parseObject(data, SapRespBean.class);
    return check(sapRespBean);
  }

  public static String sapCheckCreateOrderData(String data) {
    if(StringUtils.isBlank(data)){
      throw new BizException("服务端异常,返回结果为空!");
    }
    SapRespBean sapRespBean = JSON.parseObject(data, SapRespBean.class);
    return sapCheckCreateOrder(sapRespBean);
  }

  public static String check(SapRespBean restResp) {
    if(restResp==null){
      throw new BizException("服务端异常,返回结果为空!");
    }
    String code = restResp.getCode();
    // Code "1000" is tested before the code-200 rule, so an expired token is returned as a marker
    // instead of being thrown as an error.
    if(Objects.equals(code,"1000")){
      return TOKEN_DISABLED_CODE;
    }else if(!Objects.equals(code,"200")){
      throw new BizException(restResp.getErrorMessage());
    }
    return restResp.getData();
  }
  public static String sapCheckCreateOrder(SapRespBean restResp) {
    if(restResp==null){
      throw new BizException("服务端异常,返回结果为空!");
    }
    String status = restResp.getStatus();
    String code = restResp.getCode();
    // Code "1000" takes priority even over the status; any other code is ignored when status
    // equals "Success" exactly.
    if(Objects.equals(code,"1000")){
      return TOKEN_DISABLED_CODE;
    }else if(!Objects.equals(status,"Success")){
      throw new BizException(restResp.getErrorMessage());
    }
    return restResp.getData();
  }

  /**
   * 检查返回结果是否为空，如果为空，则抛出异常
   * @param restResp
   */
  public static void notAllowNull(SapRespBean restResp) {
    // extractData returns null only for a null response and throws in every other failing case, so
    // this check in effect rejects null input.
    if (extractData(restResp)==null) {
      throw new BizException("服务端异常,返回结果为空!");
    }
  }

  public static Object extractData(SapRespBean restResp){
    if (restResp == null) {
      return null;
    }
    String code = restResp.getCode();
    if(!Objects.equals(code,"200")){
      throw new BizException(restResp.getErrorMessage());
    }
    String data = restResp.getData();
    // The match is case-sensitive; for example, data containing "SUCCESS" passes, while "FAIL" is
    // thrown with the data itself as the message.
    if(StringUtils.isBlank(data) || !data.contains(SUCCESS)){
      throw new BizException(data);
    }
    return data;

  }
}
