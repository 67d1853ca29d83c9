/*
 * Stand-in for the maker's framework: the MQ client's registry settings. The bean is bound from
 * huieryun.mqregistryvo.* (see MqStubConfig); type defaults to "aliyun".
 */
package com.brasanor.huieryun.mq.vo;

import java.io.Serializable;

import com.brasanor.huieryun.mq.constant.SerializeCode;

public class MessageRegistryVo implements Serializable {
    private String type = "aliyun";
    private String consumerId;
    private String producerId;
    private String accessKey;
    private String secretKey;
    private String address;
    private int consumeThreadNums = 4;
    private boolean passSvcContext = true;
    private SerializeCode serializeCode = SerializeCode.JSON_SERIALIZER;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getProducerId() {
        return producerId;
    }

    public void setProducerId(String producerId) {
        this.producerId = producerId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getConsumeThreadNums() {
        return consumeThreadNums;
    }

    public void setConsumeThreadNums(int consumeThreadNums) {
        this.consumeThreadNums = consumeThreadNums;
    }

    public boolean isPassSvcContext() {
        return passSvcContext;
    }

    public void setPassSvcContext(boolean passSvcContext) {
        this.passSvcContext = passSvcContext;
    }

    public SerializeCode getSerializeCode() {
        return serializeCode;
    }

    public void setSerializeCode(SerializeCode serializeCode) {
        this.serializeCode = serializeCode;
    }
}
