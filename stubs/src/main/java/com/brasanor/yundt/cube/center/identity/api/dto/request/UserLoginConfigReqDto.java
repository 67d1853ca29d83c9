package com.brasanor.yundt.cube.center.identity.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class UserLoginConfigReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String loginConfig;

    private Long userId;
}
