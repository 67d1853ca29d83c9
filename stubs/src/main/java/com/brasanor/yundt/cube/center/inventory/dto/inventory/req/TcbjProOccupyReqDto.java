package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class TcbjProOccupyReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderNo;

    private List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtos;
}
