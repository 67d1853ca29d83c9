package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class TcbjResGenReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String notiNo;

    private String preNo;

    private String remark;

    private List<TcbjResGenItemReqDto> resGenItemReqDtos;

    private String shippingCode;

    private String shippingCompany;

    private String shippingCompanyCode;

    private Integer type;

    private String warehouseCode;
}
