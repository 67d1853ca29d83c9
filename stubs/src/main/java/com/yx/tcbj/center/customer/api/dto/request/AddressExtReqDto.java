package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class AddressExtReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<AddressAddReqDto> addressAddReqDtoList;

    private Long orgInfoId;
}
