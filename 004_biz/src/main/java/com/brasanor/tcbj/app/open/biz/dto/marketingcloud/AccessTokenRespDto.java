/*
 * Serializable holder of token reply strings; access_token keeps its underscore, so Lombok names
 * its accessors getAccess_token and setAccess_token.
 */
package com.brasanor.tcbj.app.open.biz.dto.marketingcloud;

import java.io.Serializable;
import lombok.Data;

@Data
public class AccessTokenRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String access_token;

    private String expiredTime;

    private String token;

    private String type;
}
