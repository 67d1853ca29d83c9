/*
 * Answers barcode flow queries by adding caller identity to the incoming request and forwarding it
 * as JSON to an external HTTP endpoint. queryBarcodeBizFlow runs checkParam first, which fills
 * loginAccount from the access token and jxsId from a customer lookup keyed by the seller org
 * header. Only then does queryBarCodeFlowByCSP serialize the request, so those fields are in place
 * before posting. httpPost sends the JSON and parses the reply into BarcodeResultDto2, whose code
 * decides whether the returned result also carries error fields.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IBarcodeService;
import com.brasanor.tcbj.app.open.biz.service.MarketingCloudService;
import com.brasanor.tcbj.center.openapi.api.dto.request.barcode.BarcodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.barcode.BarcodeResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.barcode.BarcodeResultDto2;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class BarcodeServiceImpl implements IBarcodeService {

    private final static Logger logger = LoggerFactory.getLogger(BarcodeServiceImpl.class);

    /**
     * Endpoint that httpPost targets for every barcode query, read from the barcode.cuanhuo.url
     * property.
     */
    @Value("${barcode.cuanhuo.url}")
    private String url;

    @Resource
    private MarketingCloudService marketingCloudService;


    @Autowired
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    /**
     * Injected request used only by checkParam to read the seller org header of the current call.
     */
    @Resource
    private HttpServletRequest request;


    @Override
    public BarcodeResultDto queryBarcodeBizFlow(BarcodeReqDto barcodeReqDto) {

        //入参校验
        checkParam(barcodeReqDto);

        return queryBarCodeFlowByCSP(barcodeReqDto);
    }

    private BarcodeResultDto queryBarCodeFlowByCSP(BarcodeReqDto barcodeReqDto){
        logger.info("【防伪码】获取串货查询入参：{}", JSONObject.toJSONString(barcodeReqDto));

        // Round-trips the DTO through a JSON string so that the fields set by checkParam go out as
        // a plain JSONObject body.
        JSONObject jsonParam = JSONObject.parseObject(JSONObject.toJSONString(barcodeReqDto));

        BarcodeResultDto2 resultDto = httpPost(url, jsonParam,
                BarcodeResultDto2.class);

        logger.info("【防伪码】获取串货查询响应：{}", JSONObject.toJSONString(resultDto));

        // Code "0" is success, and only the data is copied. Any other code, including null, keeps
        // the data and also copies code and msg into errorCode and errorMessage.
        if ("0".equals(resultDto.getCode())){
            return  BarcodeResultDto.builder().returnObject(resultDto.getData()).build();
        }else{
            return BarcodeResultDto.builder().returnObject(resultDto.getData()).errorCode(resultDto.getCode()).errorMessage(
                    resultDto.getMsg()).build();
        }

    }



    private void checkParam(BarcodeReqDto barcodeReqDto){

        // The token comes from the ServiceContext attachment, while the org id below comes from
        // the HTTP header. A missing value for either ends the call with a BizException.
        String token = ServiceContext.getContext().getAttachment("access-token");
        logger.info("获取 access-token={}", token == null ? null : "***");
        if(token == null){
            throw new BizException("token失效，请重新登录");
        }
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String formattedDate = now.format(formatter);
        // Treats the token as dot-separated segments and decodes the second one with the URL-safe
        // Base64 decoder; for a token "a.b.c" the payload is "b". The decoded JSON must contain
        // loginName.
        String payload = token.split("\\.")[1];
        byte[] decodedBytes = Base64.getUrlDecoder().decode(payload);
        String decodedStr = new String(decodedBytes);
        // 解析为 JSONObject
        JSONObject loginInfo = JSONObject.parseObject(decodedStr);
        String loginName = loginInfo.get("loginName").toString();
        // Logs the first barcode, so the request is expected to hold at least one.
        logger.info("人员账号: {}  查询时间: {}  查询码: {}", loginName,formattedDate,barcodeReqDto.getBarcodes().get(
                0));
        barcodeReqDto.setLoginAccount(loginName);

        String orgid = request.getHeader("yes-req-cus-b2b-sellerorgid");
        logger.info("获取 sellerorgid={}", orgid);
        if(orgid == null){
            throw new BizException("sellerorgid失效，请重新登录");
        }

        RestResponse<List<CustomerExtRespDto>> customerExtRespDtos
                =customerExtThreeQueryApi.queryByOrgIdList(Collections.singletonList(Long.valueOf(orgid)));
        // Only the first returned customer's third-party id is used as jxsId.
        List<CustomerExtRespDto> cusList = customerExtRespDtos.getData();
        logger.info("获取 cusList={}", JSONObject.toJSONString(cusList));
        //cuslist不为空一定有第一个分销商
        barcodeReqDto.setJxsId(cusList.get(0).getThirdPartyId());
    }



    public <T> T httpPost(String url,JSONObject json,Class<T> clazz){
        // Each call builds its own HttpClient, and each exit closes it: the catch below when
        // sending fails, the finally block when reading.
        HttpPost httppost = new HttpPost(url);
        httppost.setHeader("Content-Type", "application/json;charset=utf-8");
        HttpResponse response = null;
        HttpClient httpClient = HttpClientBuilder.create().build();

        try {
            logger.info("json: {}",json);
            StringEntity s = new StringEntity(json.toString(), "UTF-8");
            httppost.setEntity(s);
            // An IOException while sending closes the client and is rethrown as a BizException
            // with the request-failure message.
            response = httpClient.execute(httppost);
            logger.info("response: {}",response);
        } catch (IOException e) {
            e.printStackTrace();
            HttpClientUtils.closeQuietly(httpClient);
            throw new BizException("串货查询请求失败");
        }

        assert response != null;
        HttpEntity httpEntity = response.getEntity();

        logger.info("httpEntity: {}",httpEntity);

        String result = null;
        // The body is read into a string before the finally block closes the response. A read
        // failure becomes a BizException.
        try {
            result = EntityUtils.toString(httpEntity);
            logger.info("result: {}",result);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("串货查询响应读取失败");
        } finally {
            HttpClientUtils.closeQuietly(response);
            HttpClientUtils.closeQuietly(httpClient);
        }

        // Maps the raw JSON text onto the requested class with fastjson after the connection has
        // been closed.
        return JSONObject.parseObject(result, clazz);
    }




}
