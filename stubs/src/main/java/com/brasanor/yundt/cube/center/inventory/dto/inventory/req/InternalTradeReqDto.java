package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class InternalTradeReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessType;

    private String content;

    private String no;

    private String noParent;

    private String remark;

    private Integer sort;

    private String status;
}
