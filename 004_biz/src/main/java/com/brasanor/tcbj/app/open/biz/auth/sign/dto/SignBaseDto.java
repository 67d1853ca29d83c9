/*
 * Serializable carrier for an app key, its secret and the request parameters as a fastjson
 * JSONObject, with Lombok accessors.
 */
package com.brasanor.tcbj.app.open.biz.auth.sign.dto;

import com.alibaba.fastjson.JSONObject;
import java.io.Serializable;
import lombok.Data;

@Data
public class SignBaseDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appKey;

    private String appSecret;

    private JSONObject reqParam;
}
