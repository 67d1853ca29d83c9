package com.yunxi.dg.base.center.share.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class InventoryQueryReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> cargoCodes;

    private List<String> warehouseCodes;

    private Integer pageNum;

    private Integer pageSize;
}
