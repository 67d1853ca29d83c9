package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
@lombok.EqualsAndHashCode(callSuper = true)
public class CsOtherStorageOrderRespDto extends BaseRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String costOrgCode;

    private List<CsOtherStorageOrderDetailRespDto> detailRespDtoList;


    private String mergeOrderNo;

    private String orderStatus;
}
