package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code): a detail line of an other-storage order. */
@Data
public class CsOtherStorageOrderDetailRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String batch;
}
