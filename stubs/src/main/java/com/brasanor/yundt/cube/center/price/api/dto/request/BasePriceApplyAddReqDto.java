package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.yundt.cube.center.price.api.dto.BasePriceApplySkuInfo;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class BasePriceApplyAddReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String applyName;

    private Integer channel;

    private Date effectTime;

    private Long instanceId;

    private Long organizationId;

    private List<BasePriceApplySkuInfo> skuList;

    private String status;

    private Long tenantId;
}
