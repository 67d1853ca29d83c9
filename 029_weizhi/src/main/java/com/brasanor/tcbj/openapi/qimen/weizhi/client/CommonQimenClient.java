/*
 * Sends requests through the Qimen gateway in two ways. The first invoke builds its own form: it
 * XOR-encodes the body, signs all public parameters, posts the form, and decodes the reply. The
 * other invoke uses the Qimen SDK with a client cached per customer. Each path throws BizException
 * when the reply flag reports failure; otherwise it returns the body, decoded when asked.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.client;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.tcbj.center.openapi.common.qimen.constant.AliConstants;
import com.brasanor.tcbj.openapi.qimen.weizhi.common.QimenPropertiesConfig;
import com.brasanor.tcbj.openapi.qimen.weizhi.exceptions.BizException;
import com.brasanor.tcbj.openapi.qimen.weizhi.exceptions.ConnectorExceptionCode;
import com.brasanor.tcbj.openapi.qimen.weizhi.util.HttpUtil;
import com.brasanor.tcbj.openapi.qimen.weizhi.util.SignUtil;
import com.brasanor.tcbj.openapi.qimen.weizhi.util.SymmetricEncoder;
import com.brasanor.util.DateUtil;
import com.qimen.api.DefaultQimenClient;
import com.qimen.api.QimenClient;
import com.qimen.api.QimenRequest;
import com.qimen.api.QimenResponse;
import com.taobao.api.internal.util.XmlWriter;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

import org.springframework.stereotype.Component;

/**
 * 默认-奇门客户端
 */
@Component
public class CommonQimenClient implements IQimenWmsClient {

    private final Logger logger = LoggerFactory.getLogger(CommonQimenClient.class);

    private final QimenPropertiesConfig qimenProperties;

    /**
     * Set to MD5 here, but the string invoke signs with its own signMethod argument instead.
     */
    private String signMethod = AliConstants.SIGN_METHOD_MD5;

    /**
     * Static cache of SDK clients keyed by Qimen customer id, shared by every instance for the
     * life of the process; an entry is built once and then reused.
     */
    private static final Map<String, QimenClient> CUSTOMER_CLIENT = new ConcurrentHashMap<>(4);

    public CommonQimenClient(QimenPropertiesConfig qimenProperties) {
        this.qimenProperties = qimenProperties;
    }

    /**
     * 服务调用
     *
     * @param reqBody    业务参数
     * @param method     接口名称，例如：starorder.create
     * @param signMethod 签名方式，md5、md5+response
     * @throws Exception 异常
     */
    @Override
    public String invoke(String reqBody, String method, String appKey, String targetAppKey, String appSecret, String signMethod, String partnerId, String format, String version, String url) throws Exception {
        // 公共参数
        Map<String, String> param = new TreeMap<>();
        // 加密
        reqBody = SymmetricEncoder.XORencode(reqBody, targetAppKey);
        // The body is put already encoded with targetAppKey, so the signature covers the encoded
        // text; the gateway reply is decoded with the same key below.
        param.put("reqBody", reqBody);
        param.put("app_key", appKey);
        param.put("target_app_key", targetAppKey);
        param.put("method", method);
        // Timestamp in "yyyy-MM-dd HH:mm:ss" taken from the local clock when the request is built.
        param.put("timestamp", DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        param.put("partner_id", partnerId);
        param.put("format", format);
        param.put("v", version);
        // The signature on the next statement is computed over everything put so far, sorted by
        // key, so every signed parameter must be added before it; sign itself is added last.
        param.put("sign_method", signMethod);
        // 签名
        param.put("sign", SignUtil.signTopRequest(SignUtil.sortByKey(param), appSecret, signMethod));
        logger.info("奇门请求：reqParam -> {}", param);
        String response = HttpUtil.postForm(url, param);
        logger.info("奇门响应：response -> {}", response);
        // The reply is expected to be JSON with a "response" object holding flag, code, message,
        // sub_code and the encoded respBody.
        JSONObject qiMenBody = JSONObject.parseObject(response);
        JSONObject qiMenResponseBody = qiMenBody.getJSONObject("response");
        // On a failure flag, the exception message joins code, message and sub_code with "->",
        // e.g. ":E01->bad->X".
        if (AliConstants.RESPONSE_FLAG_FAIL.equals(qiMenResponseBody.getString("flag"))) {
            throw new BizException(ConnectorExceptionCode.QIMEN_REQUEST_ERROR_FOUND.getCode(), ConnectorExceptionCode.QIMEN_REQUEST_ERROR_FOUND.getMsg() + ":" + qiMenResponseBody.getString("code") + "->" + qiMenResponseBody.getString("message") + "->" + qiMenResponseBody.getString("sub_code"));
        }
        String respBody = qiMenResponseBody.getString("respBody");
        // 解密
        respBody = SymmetricEncoder.XORdecode(respBody, targetAppKey);
        logger.info("开放平台响应：respBody -> {}", respBody);
        return respBody;

    }

    /**
     * Resolves the customer's configuration from the request's customerId, gets or builds that
     * customer's client, executes the request, and, when decode is true, turns the XOR-decoded
     * body back into a new QimenResponse.
     */
    public QimenResponse invoke(QimenRequest qimenRequest, Boolean decode) throws Exception {

        // 调用奇门开放平台
        XmlWriter xmlWriter = new XmlWriter(true, "request", QimenRequest.class);
        // The request and, later, the response are logged as XML by the same writer.
        logger.info("请求XML:{}", xmlWriter.write(qimenRequest));
        // 奇门
        QimenPropertiesConfig.Properties properties = qimenProperties.findByCustomer(qimenRequest.getCustomerId());
        // The customer's wmsRequest flag must be true; otherwise the call is rejected before any
        // client is built or used.
        if (!properties.getWmsRequest()){
            throw new BizException("0000","wms入口已关闭");
        }
        // The map is read again inside the lock, so only one client is created per customer; a
        // cached client keeps the URL, key and secret it was built with.
        QimenClient qimenClient = CUSTOMER_CLIENT.get(qimenRequest.getCustomerId());
        synchronized (CommonQimenClient.class) {
            qimenClient = CUSTOMER_CLIENT.get(qimenRequest.getCustomerId());
            if (qimenClient == null) {
                synchronized (CommonQimenClient.class) {
                    // Both connect and read timeouts are set to 300000 ms, which is five minutes.
                    qimenClient = new DefaultQimenClient(properties.getQimenServerUrl(), properties.getQimenAppKey(), properties.getQimenAppSecret());
                    ((DefaultQimenClient) qimenClient).setConnectTimeout(300000);
                    ((DefaultQimenClient) qimenClient).setReadTimeout(300000);
                    CUSTOMER_CLIENT.put(qimenRequest.getCustomerId(), qimenClient);
                }
            }
        }
        QimenResponse rsp = qimenClient.execute(qimenRequest);
        logger.info("响应XML01:{}", JSONObject.toJSONString(rsp));
        logger.info("响应XML02:{}", xmlWriter.write(rsp));
        // The failure check runs on the raw SDK response, before any decoding.
        if (AliConstants.RESPONSE_FLAG_FAIL.equals(rsp.getFlag())) {
            throw new BizException(ConnectorExceptionCode.QIMEN_REQUEST_ERROR_FOUND.getCode(), ConnectorExceptionCode.QIMEN_REQUEST_ERROR_FOUND.getMsg() + ":" + rsp.getCode() + "->" + rsp.getMessage());
        }
        // When decode is true, the body is decoded with the configured target app key and parsed
        // as JSON, so the caller gets a new object instead of rsp.
        if (decode) {
            String respBody = rsp.getBody();
            // 解密
            respBody = SymmetricEncoder.XORdecode(respBody, properties.getQimenTargetAppKey());
            logger.info("开放平台响应：respBody -> {}", respBody);
            return JSONObject.parseObject(respBody, QimenResponse.class);
        }
        return rsp;
    }

    /**
     * Defaults to returning the SDK response as received, with no body decoding.
     */
    @Override
    public QimenResponse invoke(QimenRequest qimenRequest) throws Exception {
        return invoke(qimenRequest, false);
    }

}
