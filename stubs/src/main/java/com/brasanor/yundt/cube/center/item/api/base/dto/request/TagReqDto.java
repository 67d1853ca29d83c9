package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class TagReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @Data
    public static class BrandReqDto implements Serializable {
        private static final long serialVersionUID = 1L;

        private String code;

        private String createPerson;

        private Long instanceId;

        private String name;

        private Integer status;

        private Long tenantId;
    }
}
