package com.yx.demo.center.xx.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SellerBizStatusReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private String status;
}
