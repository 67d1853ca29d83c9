package com.yunxi.dg.base.center.inventory.dto.entity;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ReceiveDeliveryResultOrderDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String remark;

    private String sapNo;
}
