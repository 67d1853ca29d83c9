package com.yunxi.dg.base.center.basicdata.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PcpRegionReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private Integer levelId;

    private String name;

    private List<String> nameList;

    private String parentCode;
}
