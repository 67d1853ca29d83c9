package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import java.io.Serializable;
import java.util.Collection;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsOtherStorageOrderRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String costOrgCode;

    private Collection<?> detailRespDtoList;

    private Long id;

    private String mergeOrderNo;

    private String orderStatus;

    @Data
    public static class detailRespDtoList implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
