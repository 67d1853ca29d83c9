package com.yunxi.dg.base.center.report.dto.share;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class DgChannelInventoryPageReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer pageNum;

    private Integer pageSize;

    private List<String> skuCodeList;

    private List<String> warehouseCodeList;

    @Data
    public static class channelInv implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
