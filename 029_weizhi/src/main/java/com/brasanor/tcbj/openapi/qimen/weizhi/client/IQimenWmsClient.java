package com.brasanor.tcbj.openapi.qimen.weizhi.client;

import com.qimen.api.QimenRequest;
import com.qimen.api.QimenResponse;

/**
 * 奇门客户端
 */
public interface IQimenWmsClient {

    /**
     * 服务调用：业务参数加密、签名后表单提交，返回解密后的响应报文
     */
    String invoke(String reqBody, String method, String appKey, String targetAppKey, String appSecret, String signMethod,
                  String partnerId, String format, String version, String url) throws Exception;

    /**
     * 奇门请求
     */
    QimenResponse invoke(QimenRequest qimenRequest) throws Exception;
}
